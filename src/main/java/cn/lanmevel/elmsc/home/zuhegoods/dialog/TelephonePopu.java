/*
 * Full-screen popup that shows a phone number with confirm and cancel buttons. The caller supplies
 * a PhoneListener and the number; confirm hands control back through the listener, and cancel
 * dismisses the popup.
 */
package cn.lanmevel.elmsc.home.zuhegoods.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

public class TelephonePopu extends BasePopupwindow{
    @Bind(R.id.phone_num)
    TextView phoneNum;
    @Bind(R.id.phone_sure)
    TextView phoneSure;
    @Bind(R.id.phone_quit)
    TextView phoneQuit;
    private Activity activity;

    public void setPhoneLisenter(PhoneListener phoneLisenter) {
        this.phoneLisenter = phoneLisenter;
    }

    private PhoneListener phoneLisenter;


    public TelephonePopu(Context context) {
        super(context);
        // The context is cast to Activity, so building this popup from a non-Activity context
        // throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.phone_popu;
    }
    public void setPhoneNum(String num){
        phoneNum.setText(num);
    }

    @OnClick({R.id.phone_sure, R.id.phone_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_sure:
                // Confirm does not dismiss here; only the cancel branch calls dismiss.
                phoneLisenter.Phone();
            break;
            case R.id.phone_quit:
                dismiss();
            break;
        }
    }

    /**
     * Callback that runs when the confirm button is tapped.
     */
    public interface PhoneListener {
        void Phone();
    }
}
