/*
 * Collects a payee account and a payee role, then asks the server through the presenter whether
 * that payee may receive a transfer. The two checkbox click handlers and the text watcher all
 * write or read mAccountType and call setConfirmEnabled. That method attaches or removes the next
 * button's click listener and swaps its red or grey background. getParameters supplies the request
 * fields from the text box, the role and the balance_type extra. onCompleted then either opens
 * TransSubmitActivity with the payee details or shows a notice for three seconds; onError shows a
 * toast and disables the button.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.balance.m.TransConfirmEntity;
import cn.lanmevel.elmsc.mine.balance.presenter.TransConfirmPresenter;
import cn.lanmevel.elmsc.mine.balance.view.TransConfirmView;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class TransConfirmActivity extends BaseActivity implements TransConfirmView {

    @Bind(R.id.cbBuyerAccount)
    CheckBox mCbBuyerAccount;
    @Bind(R.id.cbSellerAccount)
    CheckBox mCbSellerAccount;
    @Bind(R.id.etTransAccount)
    EditText mEtTransAccount;
    @Bind(R.id.tvTransConfirmNext)
    TextView mTvTransConfirmNext;

    /**
     * 0 means no role has been chosen yet; the buyer checkbox sets 1 and the seller checkbox sets
     * 2. The value is sent as payeeRole and forwarded under the same extra name.
     */
    private int mAccountType = 0;
    /**
     * Built in initDialog at the end of initListeners; onCompleted shows it without a null check.
     */
    private NormalDialog mDialog;

    /**
     * The next button's click handler casts the inherited presenter field to
     * TransConfirmPresenter, so this must return that type.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_confirm);

        // Must follow setContentView, because the listeners are attached to controls from this
        // layout.
        initListeners();
    }

    private void initListeners() {
        // The two checkboxes act as a radio pair: each click checks its own box and unchecks the
        // other. A second click on the same box therefore leaves it checked instead of toggling it
        // off.
        mCbBuyerAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountType = 1;
                mCbSellerAccount.setChecked(false);
                mCbBuyerAccount.setChecked(true);

                // This only ever enables the button; it never disables it. With a role now chosen,
                // an 11-character field is enough. Otherwise the button keeps whatever state the
                // text watcher last gave it.
                if (!TextUtils.isEmpty(mEtTransAccount.getText().toString()) && mEtTransAccount.getText().toString().length() == 11) {
                    setConfirmEnabled(true);
                }
            }
        });

        mCbSellerAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountType = 2;
                mCbSellerAccount.setChecked(true);
                mCbBuyerAccount.setChecked(false);

                // Same rule as the buyer checkbox, now with role 2.
                if (!TextUtils.isEmpty(mEtTransAccount.getText().toString()) && mEtTransAccount.getText().toString().length() == 11) {
                    setConfirmEnabled(true);
                }
            }
        });

        // Runs again on every edit. For example, typing the 11th digit after picking a role
        // enables the button, and deleting one digit disables it again.
        mEtTransAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is empty the button is disabled.
                if (!TextUtils.isEmpty(s)) {
                    // the payee account is an 11-digit phone number and a role must be chosen
                    if (s.toString().trim().length() == 11 && mAccountType > 0) {
                        setConfirmEnabled(true);
                    } else
                        setConfirmEnabled(false);
                } else {
                    setConfirmEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts disabled, since the field is empty and no role is chosen; the watcher only reacts
        // to later edits.
        setConfirmEnabled(false);

        initDialog();

    }

    /**
     * The two states differ only in the background colour and whether a click listener is set;
     * with a null listener, taps do nothing. Each call builds a new drawable and listener,
     * replacing the previous ones.
     */
    private void setConfirmEnabled(boolean enabled) {
        if (enabled) {
            // Corner radius of 5 dp, converted to pixels.
            GradientDrawable gradientDrawable = ViewHelper.setGradientDr(this, 0, ScreenUtils.dip2px(5), 0, R.color.color_a20200);

            mTvTransConfirmNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TransConfirmPresenter) presenter).confirm();
                }
            });

            mTvTransConfirmNext.setBackgroundDrawable(gradientDrawable);

        } else {
            GradientDrawable gradientDrawable = ViewHelper.setGradientDr(this, 0, ScreenUtils.dip2px(5), 0, R.color.color_c6c6c6);
            mTvTransConfirmNext.setOnClickListener(null);
            mTvTransConfirmNext.setBackgroundDrawable(gradientDrawable);
        }
    }

    private int getBalanceType() {
        // Defaults to 1 when the launching intent carries no balance_type. The same value is sent
        // as burseType and forwarded to TransSubmitActivity.
        return getIntent().getIntExtra("balance_type", 1);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("转账到").setLeftDrawable(R.mipmap.icon_return);
    }

    protected TransConfirmPresenter createPresenter() {
        TransConfirmPresenter presenter = new TransConfirmPresenter();
        // The model is typed to TransConfirmEntity, matching getEClass, so the response is parsed
        // into the type that onCompleted receives.
        presenter.setModelView(new PostModel<TransConfirmEntity>(), this);
        return presenter;
    }

    @Override
    public Map<String, Object> getParameters() {

        // A new map is built on each call. The trimmed phone text used here is the same text later
        // forwarded as trans_account.
        Map<String, Object> map = new HashMap<>();
        map.put("payeePhone", mEtTransAccount.getText().toString().trim());
        map.put("payeeRole", mAccountType);
        map.put("burseType", getBalanceType());

        return map;
    }

    /**
     * entity.data is read without a null check; only isCertify decides which branch runs.
     */
    public void onCompleted(final TransConfirmEntity entity) {
        if (entity.data.isCertify) {
            // Certified: everything the submit screen needs comes either from the response (name,
            // ratio, words) or from this screen's own state.
            Intent intent = new Intent(this, TransSubmitActivity.class);
            intent.putExtra("balance_type", getBalanceType());
            intent.putExtra("trans_name", entity.data.payeeName);
            intent.putExtra("trans_account", mEtTransAccount.getText().toString().trim());
            intent.putExtra("payeeRole", mAccountType);
            intent.putExtra("trans_ratio", entity.data.ratio);
            intent.putExtra("msg", entity.data.words);
            startActivity(intent);
        } else {
            // Not certified: the notice is shown and the button disabled. The dismissal is posted
            // on the button with a 3000 ms delay. The button stays disabled until the field or a
            // checkbox re-enables it.
            mDialog.show();
            setConfirmEnabled(false);
            mTvTransConfirmNext.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDialog.dismiss();
                }
            }, 3000);
        }

    }

    @Override
    public String getUrlAction() {
        // Endpoint path for the certification query, given to the presenter through the view
        // interface.
        return "user/balance/payee-iscertify";
    }

    @Override
    public Class<TransConfirmEntity> getEClass() {
        return TransConfirmEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Every failure shows the server or error message and disables the button, so the user must
     * edit the field or click a role before trying again.
     */
    @Override
    public void onError(int flag, String msg) {
        ToastUtils.showShort(getContext(), msg);
        setConfirmEnabled(false);
    }

    private void initDialog() {
        // Only a single acknowledgement button label is set. The message says that a payee without
        // real-name verification cannot receive a transfer.
        mDialog = new NormalDialog(this, true);
        mDialog.setTitle("提示信息");
        mDialog.setMsg("收款方未进行实名认证不可转账");
        mDialog.setOneText("知道了");
    }
}
