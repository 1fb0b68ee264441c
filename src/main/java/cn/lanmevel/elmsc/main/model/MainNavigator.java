/*
 * Navigation contract for opening the message center and settings screens.
 */
package cn.lanmevel.elmsc.main.model;

import android.content.Context;

import com.moselin.rmlib.mvp.model.BaseModel;

public interface MainNavigator extends BaseModel {

    void startToMessageCenter(Context context);

    void startTosetting(Context context);
}
