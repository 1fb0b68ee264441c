// Stand-in for the Umeng share SDK's UMImage (com.umeng.socialize.media), which no registry serves: the image
// of a share, from a resource, a URL or a bitmap. Shares never leave this machine, so it is not loaded, only named.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final String source;

    public UMImage(Context context, int resId) {
        source = context.getResources().getResourceEntryName(resId);
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Override
    public String toString() {
        return source;
    }
}
