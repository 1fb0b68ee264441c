/*
 * Account-management screen that builds its rows by hand inside llSetting, loads the user's
 * profile through a UserInfoPresenter, and sends single-field edits back through the same
 * presenter. onCompleted fills the rows from the fetched entity and unlocks birthday and gender
 * editing only when the server returned them blank; onUpdateInfo reflects each saved edit and sets
 * isModified, which onStop turns into one "personal_data_change" broadcast. onActivityResult
 * chains the photo pick, crop and upload steps and reads the address screen's result. A one-shot
 * AMap location runs on create and again on each tap of the location row, and is stopped and
 * destroyed with the activity.
 */
package cn.lanmevel.elmsc.mine.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.UploadModel;
import cn.lanmevel.elmsc.base.activity.CheckAMapPermissionsNewActivity;
import cn.lanmevel.elmsc.gdmap.AMapLocationManager;
import cn.lanmevel.elmsc.gdmap.LocationFormatter;
import cn.lanmevel.elmsc.mine.user.presenter.UserInfoPresenter;
import cn.lanmevel.elmsc.mine.user.address.AddressManagerActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.view.UserManagerView;
import cn.lanmevel.elmsc.mine.user.m.UserManagerEntity;
import cn.lanmevel.elmsc.third.pickerview.view.TimePickerView;
import cn.lanmevel.elmsc.utils.ImageUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.LineView;
import cn.lanmevel.elmsc.widget.OptionTextView;
import cn.lanmevel.elmsc.widget.dialog.ChangeNicknameDialog;
import cn.lanmevel.elmsc.widget.dialog.CheckGenderDialog;
import cn.lanmevel.elmsc.widget.dialog.PickPhotoDialog;

import com.amap.api.location.AMapLocation;
import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserManagerActivity extends CheckAMapPermissionsNewActivity implements UserManagerView {

    /**
     * Container for every row; it is assigned by the generated binder and must be set before
     * initSettingItems adds children to it.
     */
    @Bind(R.id.llSetting)
    LinearLayout llSetting;

    OptionTextView avatarView;
    OptionTextView phoneView;
    OptionTextView nicknameView;
    OptionTextView birthdayView;
    OptionTextView genderView;
    OptionTextView addressView;
    OptionTextView locationView;
    OptionTextView accountSecurityView;
    LineView avatarDivider;
    LineView genderDivider;
    LineView locationDivider;

    /**
     * Crop output path, written when a gallery or camera result starts the crop and read again
     * when the crop result (2048) returns.
     */
    String photoPath;

    TimePickerView birthdayPicker;

    private PickPhotoDialog pickPhotoDialog;

    private CheckGenderDialog genderDialog;

    private ChangeNicknameDialog changeNicknameDialog;

    private AMapLocationManager mAMapLocationManager;

    /**
     * False until onCompleted sees a blank birthday, and reset to false after a pick, so a
     * birthday can be chosen at most once while the screen is open.
     */
    private boolean isBirthdayCanModify;

    /**
     * Same gate for gender: opened only by a blank server value and closed as soon as either
     * dialog button is pressed.
     */
    private boolean isSexCanModify;

    /**
     * Last formatted location text; it stays null until the first successful fix and is what a
     * long press shows.
     */
    private String locationStr;

    /**
     * Set by every successful update and cleared in onStop after the change broadcast is sent.
     */
    private boolean isModified;

    /**
     * Each call builds a new presenter through createPresenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_layout_parent);
        // Year-month-day picker that starts on the current day, does not wrap its wheels, and can
        // be dismissed.
        birthdayPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        birthdayPicker.setRange(false);
        birthdayPicker.setTime(new Date());
        birthdayPicker.setCyclic(false);
        birthdayPicker.setCancelable(true);
        birthdayPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, int position) {
                // The row shows the picked day at once and the same yyyy-MM-dd string is sent as
                // the BIRTHDAY update; editing is then locked whether or not the save succeeds.
                birthdayView.setValue(formatDate(date));
                ((UserInfoPresenter) presenter).updateInfo(BIRTHDAY, formatDate(date));
                isBirthdayCanModify = false;
            }
        });

        // The rows must exist before getUserInfo, because the response writes into them, and
        // initLocation must run before startLocation, which uses the manager it creates.
        initSettingItems();
        ((UserInfoPresenter) presenter).getUserInfo();
        initLocation(this);
        mAMapLocationManager.startLocation();
    }

    @Override
    protected void onStop() {
        // The broadcast is sent once per stop that follows a save; clearing the flag keeps later
        // stops from repeating it.
        if (isModified) {
            Apollo.get().send("personal_data_change");
            isModified = false;
        }
        super.onStop();
        // Stops location updates when the screen leaves view; onDestroy then releases the manager
        // completely.
        mAMapLocationManager.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapLocationManager.destroyLocation();
    }

    /**
     * format yyyy-MM-dd
     *
     * @param date date
     */
    private static String formatDate(Date date) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe and cannot
        // be shared safely.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Type codes used both by updateInfo and by getParameters; ADDRESS also serves as the request
     * code for the address screen, so it must stay clear of 1023, 1024 and 2048 handled in
     * onActivityResult.
     */
    public static final int AVATAR = 1;

    public static final int NICKNAME = 2;

    public static final int BIRTHDAY = 3;

    public static final int SEX = 4;

    public static final int ADDRESS = 5;

    public static final int LOCATION = 6;

    /**
     * Pairs the presenter with an UploadModel and with this activity as its view.
     */
    protected UserInfoPresenter createPresenter() {
        UserInfoPresenter p = new UserInfoPresenter();
        p.setModelView(new UploadModel<>(), this);
        return p;
    }

    private void initSettingItems() {
        avatarView = new OptionTextView(this, 0, "头像设置", null, "res:///" + R.mipmap.default_avatar);
        avatarView.hideRightInIcon();
        avatarView.setRoundAsCircle(true);
        phoneView = new OptionTextView(this, 0, "会员账号", "", null);
        nicknameView = new OptionTextView(this, 0, "昵称", "", null);
        // Placeholder values remain until onCompleted replaces them with non-blank server data.
        birthdayView = new OptionTextView(this, 0, "生日", "0000-00-00", null);
        genderView = new OptionTextView(this, 0, "性别", "未设置", null);
        addressView = new OptionTextView(this, 0, "收货地址", "未设置", null);
        locationView = new OptionTextView(this, 0, "定位信息", "请开启定位设置", null);
        locationView.setRightImage(R.mipmap.icon_gps);
        accountSecurityView = new OptionTextView(this, 0, "账号安全", "实名认证、修改密码", null);
        // Grey value text marks the row as a hint, not user data.
        accountSecurityView.setValueColor(getResources().getColor(R.color.color_c6c6c6));

        // Each divider is a separate instance because an Android View can have only one parent.
        avatarDivider = new LineView(this, 4, 0, 0, R.color.tipDivider, R.color.tipDivider);
        genderDivider = new LineView(this, 4, 0, 0, R.color.tipDivider, R.color.tipDivider);
        locationDivider = new LineView(this, 4, 0, 0, R.color.tipDivider, R.color.tipDivider);

        // The order of addView calls is the on-screen order, with the dividers separating the
        // avatar, profile and address/location groups from each other.
        llSetting.addView(avatarView);
        llSetting.addView(avatarDivider);
        llSetting.addView(phoneView);
        llSetting.addView(nicknameView);
        llSetting.addView(birthdayView);
        llSetting.addView(genderView);
        llSetting.addView(genderDivider);
        llSetting.addView(addressView);
        llSetting.addView(locationView);
        llSetting.addView(locationDivider);
        llSetting.addView(accountSecurityView);

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created on the first tap and reused afterwards; the isShow check
                // stops rapid taps from opening it twice.
                if (pickPhotoDialog == null) {
                    pickPhotoDialog = new PickPhotoDialog(UserManagerActivity.this);
                }
                if (!pickPhotoDialog.isShow()) {
                    pickPhotoDialog.show();
                }
            }
        });

        nicknameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNicknameDialog == null) {
                    // Blank input is dropped here, so no request is sent; the row changes only
                    // when onUpdateInfo reports success.
                    changeNicknameDialog = new ChangeNicknameDialog(UserManagerActivity.this) {
                        @Override
                        public void onChangeNickname(String nick) {
                            if (!StringUtils.isBlank(nick)) {
                                ((UserInfoPresenter) UserManagerActivity.this.presenter).updateInfo(NICKNAME, nick);
                            }
                        }
                    };
                }
                if (!changeNicknameDialog.isShow()) {
                    changeNicknameDialog.show();
                }
            }
        });

        birthdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while the birthday is already set on the server or has been
                // picked on this screen.
                if (isBirthdayCanModify)
                    birthdayPicker.show();
            }
        });

        genderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button sends true and the right sends false, which onUpdateInfo shows
                // as "男" and "女".
                if (isSexCanModify) {
                    if (genderDialog == null) {
                        genderDialog = new CheckGenderDialog(UserManagerActivity.this) {
                            @Override
                            public void onClickLeft() {
                                ((UserInfoPresenter) UserManagerActivity.this.presenter).updateInfo(SEX, true);
                                isSexCanModify = false;
                            }

                            @Override
                            public void onClickRight() {
                                ((UserInfoPresenter) UserManagerActivity.this.presenter).updateInfo(SEX, false);
                                isSexCanModify = false;
                            }
                        };
                    }
                    if (!genderDialog.isShow()) {
                        genderDialog.show();
                    }
                }
            }
        });

        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back in onActivityResult under the ADDRESS request
                // code.
                Intent intent = new Intent(UserManagerActivity.this, AddressManagerActivity.class);
                startActivityForResult(intent, ADDRESS);
            }
        });

        locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old text and asks for a new single fix, which arrives through the
                // listener installed in initLocation.
                locationView.setValue("");
                mAMapLocationManager.startLocation();
            }
        });

        locationView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Shows the whole location string, which may not fit in the row; returning true
                // consumes the long press, so the click handler does not also run.
                ToastUtils.showShort(v.getContext(), locationStr);
                return true;
            }
        });

        accountSecurityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserManagerActivity.this, SuperSetManagerActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initLocation(Context context) {
        // With one-shot mode each startLocation yields a single result. On success the string is
        // stored, but the row is updated only if it is non-blank; on failure the row shows "定位失败".
        mAMapLocationManager = new AMapLocationManager.Builder()
                .setOnceLocation(true)
                .setOnLocationChangeListener(new AMapLocationManager.LocationChangeListener() {
                    @Override
                    public void onSucceed(AMapLocation aMapLocation) {
                        locationStr = LocationFormatter.getLocationStr(aMapLocation);
                        if (!StringUtils.isBlank(locationStr)) {
                            locationView.setValue(locationStr, getResources().getColor(R.color.color_4a90e2));
                        }
                    }

                    @Override
                    public void onFailed() {
                        locationView.setValue("定位失败", getResources().getColor(R.color.color_4a90e2));
                    }
                })
                .build(context);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle(getString(R.string.accountManager));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery (1023) and camera (1024) results both start a crop with request code 2048, and
        // the crop result then shows the image and uploads it as the AVATAR file.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1023://获取选中图库图片
                    photoPath = ImageUtils.doCropPhoto(this, data.getData(),
                            2048, true);
                    break;
                case 1024://获取拍照图片
                    photoPath = ImageUtils.doCropPhoto(this, pickPhotoDialog.getUri(),
                            2048, true);
                    break;
                case 2048://获取裁剪图片
                    avatarView.setAvatar(Uri.fromFile(new File(photoPath)));
                    ((UserInfoPresenter) presenter).updateInfo(AVATAR, new File(photoPath));
                    break;
                case ADDRESS:
                    // Every entry flagged as default is written into the row, so if several are
                    // flagged the last one wins; a null or empty list leaves the row unchanged.
                    AddressEntity addressEntity = data.getParcelableExtra("address_data");
                    if (addressEntity != null && addressEntity.data != null && addressEntity.data.size() != 0) {
                        for (AddressEntity.AddressData entity : addressEntity.data) {
                            if (entity.isDefault) {
                                addressView.setValue(entity.getCompleteAddress(), getResources().getColor(R.color.color_c6c6c6));
                            }
                        }
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case ADDRESS:
                    addressView.setValue("未设置");
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open birthday picker first and only leaves the screen when the picker is
        // not showing.
        if (birthdayPicker.isShowing()) {
            birthdayPicker.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        // Returns a fresh empty map on each call.
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> getParameters(int type, Object value) {
        // Turns a type code into a one-key request map; for example SEX with true gives {"gender":
        // true}, while ADDRESS, LOCATION and unknown codes give an empty map.
        Map<String, Object> map = new HashMap<>();
        switch (type) {
            case AVATAR:
                map.put("headPic", value);
                break;
            case BIRTHDAY:
                map.put("birthday", value);
                break;
            case NICKNAME:
                map.put("nick", value);
                break;
            case SEX:
                map.put("gender", value);
                break;
        }
        return map;
    }

    public void onCompleted(UserManagerEntity entity) {
        // Results with any ret other than 1 are ignored. Each blank field keeps its placeholder,
        // and a blank birthday or gender is exactly what unlocks editing of that field.
        if (entity.ret == 1) {
            if (!StringUtils.isBlank(entity.data.headPic)) {
                avatarView.setAvatar(Uri.parse(entity.data.headPic));
            }
            if (!StringUtils.isBlank(entity.data.phone)) {
                phoneView.setValue(entity.data.phone);
            }
            if (!StringUtils.isBlank(entity.data.nick)) {
                nicknameView.setValue(entity.data.nick);
            }
            if (!StringUtils.isBlank(entity.data.birthday)) {
                birthdayView.setValue(entity.data.birthday, getResources().getColor(R.color.color_c6c6c6));
            } else {
                isBirthdayCanModify = true;
            }
            if (!StringUtils.isBlank(entity.data.gender)) {
                genderView.setValue(entity.data.gender, getResources().getColor(R.color.color_c6c6c6));
            } else {
                isSexCanModify = true;
            }
            if (!StringUtils.isBlank(entity.data.address)) {
                addressView.setValue(entity.data.address, getResources().getColor(R.color.color_c6c6c6));
            }
        }
    }

    @Override
    public void onUpdateInfo(int type, Object value) {
        // Every successful type marks the profile as modified, including AVATAR, which only shows
        // a toast. The value must be a String for BIRTHDAY and NICKNAME and a Boolean for SEX, or
        // the cast fails.
        isModified = true;
        switch (type) {
            case AVATAR:
                ToastUtils.showShort(this, "头像保存成功");
                break;
            case BIRTHDAY:
                birthdayView.setValue((String) value, getResources().getColor(R.color.color_c6c6c6));
                break;
            case NICKNAME:
                nicknameView.setValue((String) value);
                break;
            case SEX:
                genderView.setValue(((boolean) value) ? "男" : "女", getResources().getColor(R.color.color_c6c6c6));
                break;
        }
    }

    @Override
    public String getUrlAction() {
        // Action path for fetching the profile; updates use the separate path below.
        return "user/main";
    }

    @Override
    public String getUpdateInfoUrlAction() {
        return "user/updateInfo";
    }

    @Override
    public Class<UserManagerEntity> getEClass() {
        return UserManagerEntity.class;
    }

    /**
     * No progress indicator is shown while a request is running.
     */
    @Override
    public void loading() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int code, String msg) {
        // Only code -1 shows its message to the user; every other error is just logged.
        if (code == -1) {
            ToastUtils.showShort(this, msg);
        } else {
            Logger.w(msg);
        }
    }
}
