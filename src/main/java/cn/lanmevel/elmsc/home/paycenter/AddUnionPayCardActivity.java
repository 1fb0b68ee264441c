/*
 * Form for adding a bank card, with a debit/credit switch at the top. cardType (0 debit, 1 credit)
 * decides whether the validity-date and CVV2 rows are shown and which label is highlighted. One
 * TextWatcher on all six inputs calls updateNextStepButton on every edit; it recomputes
 * isBtNextStepAvail through isInputComplete and recolours the next-step button. Switching card
 * type runs the same check, because the set of required inputs changes with it. The two tip icons
 * share one dialog and swap its image before showing it.
 */
package cn.lanmevel.elmsc.home.paycenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.widget.dialog.AddUnionCardTipDialog;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class AddUnionPayCardActivity extends BaseActivity {


    /**
     * 当前卡是信用卡还是借记卡 0：借记卡 1：信用卡
     */
    private int cardType;

    /**
     * "下一步"按钮是否可用
     */
    private boolean isBtNextStepAvail;

    /**
     * 提示对话框
     */
    private AddUnionCardTipDialog mTipDialog;

    /**
     * 输入内容监听器
     */
    private TextWatcher mNextStepAvailWatcher;

    /**
     * Bound fields are package-private rather than private because the view binder in this package
     * assigns them directly.
     */
    @Bind(R.id.tvCreditCard)
    TextView mTvCreditCard;
    @Bind(R.id.tvDebitCard)
    TextView mTvDebitCard;

    @Bind(R.id.etUnionCardUserName)
    EditText mEtUnionCardUserName;

    @Bind(R.id.etUnionCardNum)
    EditText mEtUnionCardNum;

    @Bind(R.id.etUnionCardUserId)
    EditText mEtUnionCardUserId;

    @Bind(R.id.etUserPhone)
    EditText mEtUserPhone;

    @Bind(R.id.ivUnionCardCreditValidDateTip)
    ImageView mIvUnionCardCreditValidDateTip;

    @Bind(R.id.etUnionCardCreditValidDate)
    EditText mEtUnionCardCreditValidDate;

    @Bind(R.id.rlCreditCardValidDateArea)
    RelativeLayout mRlCreditCardValidDateArea;

    @Bind(R.id.ivCVV2CodeTip)
    ImageView mIvCVV2CodeTip;

    @Bind(R.id.etCVV2Code)
    EditText mEtCVV2Code;

    @Bind(R.id.rlCVV2CodeArea)
    RelativeLayout mRlCVV2CodeArea;

    @Bind(R.id.tvAddUnionCardNextStep)
    TextView mTvAddUnionCardNextStep;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initViews
        // touches any of the fields.
        setContentView(R.layout.activity_add_union_card);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {

        // cardType still holds its default 0 here, so the screen opens in debit mode with the
        // credit rows hidden.
        createContentView(cardType);

        // The button starts grey to match the empty form. updateNextStepButton uses the same call
        // with the red colour to mark it usable.
        mTvAddUnionCardNextStep.setBackgroundDrawable(ViewHelper.setGradientDr(this, 0, 5.0f, 0, R.color.color_c6c6c6));
        // One watcher instance serves all six inputs. onTextChanged fires on every edit, deletions
        // included, so availability is rechecked on each keystroke.
        mNextStepAvailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateNextStepButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        mEtUnionCardUserName.addTextChangedListener(mNextStepAvailWatcher);
        mEtUnionCardNum.addTextChangedListener(mNextStepAvailWatcher);
        mEtUnionCardUserId.addTextChangedListener(mNextStepAvailWatcher);
        mEtUserPhone.addTextChangedListener(mNextStepAvailWatcher);
        // The date and CVV2 inputs are watched even while hidden; isInputComplete simply ignores
        // them in debit mode.
        mEtUnionCardCreditValidDate.addTextChangedListener(mNextStepAvailWatcher);
        mEtCVV2Code.addTextChangedListener(mNextStepAvailWatcher);

        // The dialog is created once and reused; each tip click sets its image before calling
        // show.
        mTipDialog = new AddUnionCardTipDialog(this);
    }


    /**
     * 根据当前的银行卡类型，创建相应的界面
     */
    private void createContentView(int cardType) {
        // A cardType other than 0 or 1 changes nothing, leaving the previous visibility and
        // colours in place.
        if (cardType == 0) {
            //借记卡
            mRlCreditCardValidDateArea.setVisibility(View.GONE);
            mRlCVV2CodeArea.setVisibility(View.GONE);

            // The selected type's label is red (color_a20200) and the other grey (color_c6c6c6),
            // the same pair the next-step button uses for usable and not usable.
            mTvDebitCard.setTextColor(getResources().getColor(R.color.color_a20200));
            mTvCreditCard.setTextColor(getResources().getColor(R.color.color_c6c6c6));

        } else if (cardType == 1) {
            //信用卡
            mRlCreditCardValidDateArea.setVisibility(View.VISIBLE);
            mRlCVV2CodeArea.setVisibility(View.VISIBLE);

            mTvDebitCard.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            mTvCreditCard.setTextColor(getResources().getColor(R.color.color_a20200));
        }
    }


    @OnClick({
            R.id.tvDebitCard,
            R.id.tvCreditCard,
            R.id.ivUnionCardCreditValidDateTip,
            R.id.ivCVV2CodeTip,
            R.id.tvAddUnionCardNextStep
    })
    public void onClick(View view) {

        // Dispatch is by view id; the binder routes all five clickable views to this one method.
        switch (view.getId()) {
            case R.id.tvDebitCard:
                // cardType is set before both calls because isInputComplete, reached through
                // updateNextStepButton, reads the field. Example: switching to credit with only
                // the four shared fields filled turns the button grey again.
                cardType = 0;
                updateNextStepButton();
                createContentView(cardType);
                break;
            case R.id.tvCreditCard:
                cardType = 1;
                updateNextStepButton();
                createContentView(cardType);
                break;
            case R.id.ivUnionCardCreditValidDateTip:
                // The shared dialog's image is swapped just before show, so the date tip and the
                // CVV2 tip display different pictures.
                mTipDialog.setTipImgRes(R.mipmap.image_add_credit_card_date_tip);
                mTipDialog.show();
                break;
            case R.id.ivCVV2CodeTip:
                mTipDialog.setTipImgRes(R.mipmap.image_add_credit_card_cvv2_tip);
                mTipDialog.show();
                break;
            case R.id.tvAddUnionCardNextStep:
                // isBtNextStepAvail is refreshed only by updateNextStepButton, which runs on text
                // edits and card-type switches. While the flag is false, a tap shows a short toast
                // and returns.
                if (!isBtNextStepAvail) {
                    ToastUtils.showShort(this, "请完善所有信息");
                    return;
                }
                break;
        }
    }

    /**
     * 更新下一步按钮的状态(可用性、背景等)
     */
    private void updateNextStepButton() {
        // Example: in credit mode with all four shared fields filled but the CVV2 input blank,
        // isInputComplete returns false. The button then stays grey and a tap only shows the
        // toast.
        isBtNextStepAvail = isInputComplete();
        if (isBtNextStepAvail) {
            mTvAddUnionCardNextStep.setBackgroundDrawable(ViewHelper.setGradientDr(this, 0, 5.0f, 0, R.color.color_a20200));
        } else {
            mTvAddUnionCardNextStep.setBackgroundDrawable(ViewHelper.setGradientDr(this, 0, 5.0f, 0, R.color.color_c6c6c6));
        }
    }

    /**
     * 检测输入框是否输入完整
     */
    private boolean isInputComplete() {
        // Returns false as soon as any of the four fields that both card types need is blank.
        if (StringUtils.isBlank(mEtUnionCardUserName.getText().toString()) ||
                StringUtils.isBlank(mEtUnionCardNum.getText().toString()) ||
                StringUtils.isBlank(mEtUnionCardUserId.getText().toString()) ||
                StringUtils.isBlank(mEtUserPhone.getText().toString())) {
            return false;
        }

        boolean isCardIdInputComplete = false;
        // For a debit card, the four shared fields are enough. Any other cardType value also
        // requires the validity date and the CVV2 code to be non-blank.
        if (cardType == 0) { //借记卡
            isCardIdInputComplete = true;

        } else {

            if (StringUtils.isBlank(mEtUnionCardCreditValidDate.getText().toString()) ||
                    StringUtils.isBlank(mEtCVV2Code.getText().toString())) {
                isCardIdInputComplete = false;
            } else {
                isCardIdInputComplete = true;
            }

        }

        return isCardIdInputComplete;
    }


    @Override
    public View getTitleBar() {
        // The back arrow in the title bar finishes the activity through closeActivity.
        return createTitleBar().setTitle("添加银行卡").setLeftDrawable(R.mipmap.icon_return).setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }


    private void closeActivity() {
        finish();
    }


}
