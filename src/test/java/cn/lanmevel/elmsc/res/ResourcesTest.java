/*
 * Loads every layout and a few numeric image ids inside a real activity, so theme attributes and
 * custom view classes resolve the same way they do in the app. A SplashActivity created by
 * Robolectric supplies the themed context for both checks.
 */
package cn.lanmevel.elmsc.res;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.guide.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every layout inflates in the app's theme, custom views included. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // R.layout's public static int fields are the layout ids, read by reflection with a null
        // target because they are static.
        for (Field field : R.layout.class.getFields()) {
            try {
                // Attaching to a fresh FrameLayout gives each layout a parent, so its layout
                // params are resolved as they would be on screen.
                inflater.inflate(field.getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                // Failures are collected rather than thrown, so one run reports every broken
                // layout; comparing against an empty list prints them all in the failure message.
                failed.add(field.getName() + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    /** The numeric image ids in the code name real images. */
    @Test
    public void pinnedImageIdsNameMipmaps() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        for (int id : new int[]{2130903195, 2130903253, 2130903356}) {
            // getResourceTypeName throws for an id that does not exist, and getDrawable must then
            // actually load the image.
            assertEquals("mipmap", activity.getResources().getResourceTypeName(id));
            activity.getResources().getDrawable(id, null);
        }
    }
}
