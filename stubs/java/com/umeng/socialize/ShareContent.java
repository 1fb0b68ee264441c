// Stand-in for the Umeng share SDK's ShareContent (com.umeng.socialize), which no registry serves: what a
// ShareAction has collected so far.
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

public class ShareContent {

    public String mTitle;
    public String mText;
    public String mTargetUrl;
    public UMImage mMedia;
}
