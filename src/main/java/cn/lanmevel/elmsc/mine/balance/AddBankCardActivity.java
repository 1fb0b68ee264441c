/*
 * Screen for adding a bank card: the user enters holder name, card number and opening bank,
 * accepts the agreement, then submits. A shared text watcher and a checkbox listener keep the
 * submit button enabled only while all three fields are non-empty and the box is checked. On
 * submit, the presenter sends the parameters from getParameters to "user/bankAdd" and reports back
 * through onCompleted or onError. On success, the returned card list goes back to the caller as
 * the activity result.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mine.balance.presenter.AddBankCardPresenter;
import cn.lanmevel.elmsc.mine.balance.view.BankCardListView;
import cn.lanmevel.elmsc.mine.setting.AgreementActivity;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity implements TextWatcher, BankCardListView {

    @Bind(R.id.etCardHolderName)
    EditTextWithIcon mEtCardHolderName;
    @Bind(R.id.imgCardHolderName)
    ImageView mImgCardHolderName;
    @Bind(R.id.etCardNumber)
    EditTextWithIcon mEtCardNumber;
    @Bind(R.id.etOpeningBank)
    EditTextWithIcon mEtOpeningBank;
    @Bind(R.id.cbAccept)
    CheckBox mCbAccept;
    @Bind(R.id.mbAdd)
    MaterialTextView mMbAdd;

    private NormalDialog mDialog;


    /**
     * A new presenter is built on every call, so it should be called only once per activity.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard);
        // These input modes limit the holder name to Chinese text and the card number to digits.
        mEtCardHolderName.setIsInputChinese(true);
        mEtCardNumber.setIsInputNumber(true);
        // The activity watches all three fields, so any edit re-checks the whole form and not just
        // the edited field.
        mEtCardHolderName.addTextChangedListener(this);
        mEtCardNumber.addTextChangedListener(this);
        mEtOpeningBank.addTextChangedListener(this);
        //注册监听checkbox状态是否改变
        mCbAccept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box enables submit only if all three fields already hold text;
                // unchecking always disables it.
                if (isChecked) {
                    if (mEtOpeningBank.length() != 0 && mEtCardNumber.length() != 0 && mEtCardHolderName.length() != 0) {
                        setSubmitEnabled(true);
                    } else {
                        setSubmitEnabled(false);
                    }
                } else {
                    setSubmitEnabled(false);
                }
            }
        });
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle(R.string.addBankcard).setLeftDrawable(R.mipmap.icon_return);
    }

    protected AddBankCardPresenter createPresenter() {
        AddBankCardPresenter presenter = new AddBankCardPresenter();
        // The presenter gets a PostModel typed to BankCardListEntity, which matches getEClass, so
        // the response is parsed as a card list.
        presenter.setModelView(new PostModel<BankCardListEntity>(), this);
        return presenter;
    }

    @OnClick({R.id.imgCardHolderName, R.id.tvAgreement, R.id.mbAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCardHolderName:
                // The explanation dialog is built on first tap and reused on later taps.
                if (mDialog == null) {
                    mDialog = new NormalDialog(this, true);
                    mDialog.setTitle(getString(R.string.handleCardIllustration));
                    mDialog.setMsg(getString(R.string.handleCardIllustrationContent));
                    mDialog.setOneText(getString(R.string.understand));
                }
                mDialog.show();
                break;
            case R.id.tvAgreement:
                // web_type 4 tells AgreementActivity which agreement to show.
                startActivity(new Intent(this, AgreementActivity.class).putExtra("web_type", 4));
                break;
            case R.id.mbAdd:
                // The progress dialog is shown before the request; onCompleted and onError each
                // dismiss it.
                loading();
                ((AddBankCardPresenter) presenter).addBankCard();
                break;
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        // Only the opening bank and card number are sent; the holder name is checked for non-empty
        // but not put into the request.
        Map<String, Object> map = new HashMap<>();
        map.put("bankAddr", mEtOpeningBank.getText().toString());
        map.put("cardNum", mEtCardNumber.getText().toString());
        return map;
    }

    @Override
    public void onCompleted(BankCardListEntity data) {
        dismiss();
        // The caller reads the updated list from the "BankCardList" extra when the result is
        // RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("BankCardList", data));
        finish();
    }

    @Override
    public String getUrlAction() {
        return "user/bankAdd";
    }

    @Override
    public Class<BankCardListEntity> getEClass() {
        return BankCardListEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(this);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        // The server message is logged and shown as a toast; the form stays filled so the user can
        // retry.
        Logger.w(msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty edited field is enough to disable submit, without checking the others.
        if (s.length() == 0) {
            setSubmitEnabled(false);
        } else if (s.length() > 0) {
            // With text present, submit is enabled only when every field is non-empty and the
            // agreement is checked, the same rule the checkbox listener uses.
            if (mEtOpeningBank.length() != 0 && mEtCardNumber.length() != 0 && mEtCardHolderName.length() != 0 && mCbAccept.isChecked()) {
                setSubmitEnabled(true);
            } else {
                setSubmitEnabled(false);
            }
        }
    }

    private void setSubmitEnabled(boolean enabled) {
        mMbAdd.setEnabled(enabled);
        // The background is swapped along with the enabled state, so the button looks disabled as
        // well as being unclickable.
        mMbAdd.setBackgroundResource(enabled ? R.drawable.shape_withdraw_btn_normal : R.drawable.shape_withdraw_btn_no_enabled);
    }

}
