// Stand-in for the Umeng push SDK's IUmengCallback (com.umeng.message), whose served build fails to load
// under Robolectric: the outcome of switching push on or off.
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String s, String s1);
}
