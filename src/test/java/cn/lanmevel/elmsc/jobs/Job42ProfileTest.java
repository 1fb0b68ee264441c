/*
 * Drives the signed-in app into account management and sets the avatar by picking a gallery image,
 * with the same file also given for the crop step that follows. It then submits a blank nickname
 * and a real one, goes back, and checks the profile tab on the main screen shows the kept name.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.user.UserManagerActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 42: the avatar from the gallery through the crop, a blank nickname refused, then a nickname the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class Job42ProfileTest {
    /**
     * Built with the test object, so each JUnit run gets its own Phone, which stop() ends
     * afterwards.
     */
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void avatarAndNicknameAreStoredAndShownOnTheProfileTab() throws Exception {
        phone.start().home().login("13800000000", "123456").tap("ivClose").tap("账户管理");
        assertEquals(UserManagerActivity.class, phone.activity().getClass());
        // The image is read from the test resources as a file path, so it must be on the test
        // classpath; a null resource fails here with a NullPointerException.
        String picture = getClass().getResource("/start/avatar.png").getPath();
        // photo is called twice with one file, once for the gallery pick and once for the crop;
        // the short wait comes before the screen text is read.
        phone.tap("头像设置").tap("从相册选择").photo(picture).photo(picture).waitFor(500);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("头像保存成功"));

        // 昵称 is tapped a second time after the blank try, so the refused value must leave the
        // editor reachable for the real one.
        phone.tap("昵称").type("etNick", " ").tap("mbSure").tap("昵称").type("etNick", "小明").tap("mbSure");
        phone.back().waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        // The name is read on the main screen's profile tab, not on the edit screen, so it must
        // survive the way back.
        assertEquals("小明", ((TextView) phone.find("tvName")).getText().toString());
    }
}
