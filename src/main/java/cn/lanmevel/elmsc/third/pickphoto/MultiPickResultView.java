package cn.lanmevel.elmsc.third.pickphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.lanmevel.elmsc.utils.FileUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;

/**
 * Thumbnails of the picked photos and, while fewer than max are picked, an add icon that opens the
 * gallery. Picked photos are added as file paths to the list given to init.
 */
public class MultiPickResultView extends GridLayout {
    /** Photos can be added. */
    private static final int ACTION_SELECT = 1;
    private static final int REQUEST_CODE_PICK = 2817;

    private Activity activity;
    private int action;
    private List<String> photos = new ArrayList<>();
    private int max;
    private OnPickPhotoIconClick onPickPhotoIconClick;

    public MultiPickResultView(Context context) {
        this(context, null);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    public void init(Activity activity, int action, List<String> photos, int max, OnPickPhotoIconClick listener) {
        this.activity = activity;
        this.action = action;
        this.photos = photos != null ? photos : new ArrayList<String>();
        this.max = max;
        this.onPickPhotoIconClick = listener;
        refresh();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = toFile(data.getData());
            if (path != null) {
                photos.add(path);
                refresh();
            }
        }
    }

    /** A path for the picked image: its own for a file uri, else a copy in the cache folder. */
    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try {
            FileUtils.writeFile(file.getAbsolutePath(), getContext().getContentResolver().openInputStream(uri));
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void refresh() {
        removeAllViews();
        for (String path : photos) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageURI(Uri.fromFile(new File(path)));
            addView(image, cellParams());
        }
        if (action == ACTION_SELECT && photos.size() < max) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(30);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick();
                }
            });
            addView(add, cellParams());
        }
    }

    private LayoutParams cellParams() {
        LayoutParams params = new LayoutParams();
        params.width = ScreenUtils.dip2px(70);
        params.height = params.width;
        int margin = ScreenUtils.dip2px(4);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private void pick() {
        if (onPickPhotoIconClick != null) {
            onPickPhotoIconClick.onPickPhotoIconClick();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_PICK);
    }
}
