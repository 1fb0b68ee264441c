/*
 * Runs the fuel card recharge screen. It loads a tip text and a list of face values, or, when
 * opened with an "order" extra, the card number, phone and values of an earlier order. The user
 * picks an in-stock value, and the card number and phone are checked as they are typed. The flow
 * then runs confirm preview, submit, and a jump to the pay center. Five request presenters are
 * built in initPresenters, and the public ...Completed and ...Error methods apply their results to
 * the views and shared fields. Six boolean flags, combined in updateSubmitState, gate the submit
 * button, and every handler that changes one of them calls that method again. The base presenter
 * is a separate egg-count presenter that is refreshed on each resume.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.fuelcard.holder.FuelCardRechargePriceHolder;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeBuyAgainEntity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeConfirmEntity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargePriceEntity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeSubmitEntity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeTipEntity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.BuyAgainPresenter;
import cn.lanmevel.elmsc.home.fuelcard.presenter.ConfirmPresenter;
import cn.lanmevel.elmsc.home.fuelcard.presenter.PricePresenter;
import cn.lanmevel.elmsc.home.fuelcard.presenter.RechargeTipPresenter;
import cn.lanmevel.elmsc.home.fuelcard.presenter.SubmitPresenter;
import cn.lanmevel.elmsc.home.fuelcard.view.BuyAgainRequest;
import cn.lanmevel.elmsc.home.fuelcard.view.ConfirmPreviewRequest;
import cn.lanmevel.elmsc.home.fuelcard.view.PriceListRequest;
import cn.lanmevel.elmsc.home.fuelcard.view.SubmitOrderRequest;
import cn.lanmevel.elmsc.home.fuelcard.view.TipPromptRequest;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.widget.FullyGridLayoutManager;
import cn.lanmevel.elmsc.mine.eggcenter.EggCenterActivity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggCountPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggCountViewImpl;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.FuelCardRechargeConfirmDialog;
import cn.lanmevel.elmsc.widget.dialog.FuelCardRechargeListWindow;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.UserNameWindow;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AdapterTemplate supplies the price adapter with the item class to layout map and the layout to
 * holder map below.
 */
public class FuelCardRechargeActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.etRechargeNum)
    EditText mEtRechargeNum;
    @Bind(R.id.etPhone)
    EditText mEtPhone;
    @Bind(R.id.rvRechargeList)
    RecyclerView mRvRechargeList;
    @Bind(R.id.tvAvailableEgg)
    TextView mTvAvailableEgg;
    @Bind(R.id.cbRechargeProtocol)
    CheckBox mCbRechargeProtocol;
    @Bind(R.id.tvRechargeProtocol)
    TextView mTvRechargeProtocol;
    @Bind(R.id.ivFuelCardNumShowHide)
    ImageView mIvFuelCardNumShowHide;
    @Bind(R.id.tvSubmit)
    TextView mTvSubmit;
    @Bind(R.id.vShow)
    View mVShow;
    @Bind(R.id.tvNoRechargeTip)
    TextView mTvNoRechargeTip;
    @Bind(R.id.tvRecharge)
    TextView mTvRecharge;
    @Bind(R.id.tvFuelCardRechargeTip)
    TextView mTvFuelCardRechargeTip;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;

    /**
     * Shares mFuelCardPriceList; handlers change that list in place and then call
     * notifyDataSetChanged.
     */
    private RecycleAdapter mPriceAdapter;
    private PricePresenter mPriceListPresenter;
    /**
     * Filled by appending, with at most nine entries added per load; the click handler keeps at
     * most one entry marked isSelected.
     */
    private List<FuelCardRechargePriceEntity.RechargePriceInfo> mFuelCardPriceList = new ArrayList<>();
    private ConfirmPresenter mConfirmPresenter;
    private SubmitPresenter mSubmitPresenter;
    private RechargeTipPresenter mTipPresenter;
    private BuyAgainPresenter mBuyAgainPresenter;

    private FuelCardRechargeListWindow mRechargeListWindow;
    private FuelCardRechargeConfirmDialog mConfirmDialog;

    /**
     * Id of the chosen value; it only means something while mSelectedOK is true.
     */
    private int mFuelRechargeId;
    /**
     * Taken from the "order" extra; when it is non-empty, onCreate fetches the earlier order
     * instead of the plain price list.
     */
    private String mOrderNum;
    /**
     * This flag and the next four, plus mNotConfirming, must all be true before updateSubmitState
     * enables submit.
     */
    private boolean mPhoneOk = false;
    private boolean mFuelCardNumOk = false;
    /**
     * Starts true, so the protocol does not block submit until the checkbox is unchecked.
     */
    private boolean mProtocolOk = true;
    private boolean mRechargeListOK = false;
    private boolean mSelectedOK = false;
    /**
     * False while a confirm preview request is in flight, which keeps submit disabled until the
     * confirm presenter's completion listener resets it.
     */
    private boolean mNotConfirming = true;
    /**
     * Lets the dropdown icon toggle the history popup; the popup's dismiss listener resets it too.
     */
    private boolean isListWindowShow = false;
    private FuelCardRechargeTipEntity mTipEntity;
    private FuelCardRechargeConfirmEntity mConfirmEntity;
    private FuelCardRechargePriceEntity mPriceEntity;
    private FuelCardRechargeBuyAgainEntity mBuyAgainEntity;

    /**
     * The egg-count presenter becomes the base presenter, which is why onResume casts
     * this.presenter back to EggCountPresenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createEggPresenter();
    }

    public String getCardNo() {
        // Raw field text; submit is only enabled when it has exactly 16 characters.
        return mEtRechargeNum.getText().toString();
    }

    public String getPhone() {
        return mEtPhone.getText().toString();
    }

    public int getFuelRechargeId() {
        return mFuelRechargeId;
    }

    public String getOrderNum() {
        return mOrderNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelcard_recharge);
        // Views must be bound before initViews touches them, and readOrderFromIntent must run
        // before the branch below reads mOrderNum.
        ButterKnife.bind(this);

        // 读取历史订单号
        readOrderFromIntent();

        // 初始化所有控件操作对象
        initPresenters();

        // 初始化所有View
        initViews();

        // 获取加油卡充值提示信息
        mTipPresenter.getRechargeTip();

        // 获取加油卡充值面值列表
        if (TextUtils.isEmpty(mOrderNum))
            mPriceListPresenter.getPriceList();
        else
            // 先获取之前的购买信息
            mBuyAgainPresenter.getBuyAgainInfo();
    }

    protected EggCountPresenter createEggPresenter() {
        EggCountPresenter presenter = new EggCountPresenter();
        // When the count arrives, updateEgg rewrites the voucher label.
        presenter.setModelView(new GetModel<EggEntity>(), new EggCountViewImpl(this, new EggCountViewImpl.OnCountListener() {
            @Override
            public void onCompleted(EggEntity result) {
                updateEgg(result);
            }
        }));
        return presenter;
    }

    public void updateEgg(EggEntity entity) {
        // For example, egg 3 gives "账户抵用券  共3可用"; zero or less shows that none are available.
        if (entity.data.egg > 0)
            mTvAvailableEgg.setText("账户抵用券" + "  共" + entity.data.egg + "可用");
        else
            mTvAvailableEgg.setText("账户抵用券" + "  无可用");
    }

    @Override
    public void onResume() {
        super.onResume();
        ((EggCountPresenter) this.presenter).getEggData();
    }

    /**
     * 读取订单号
     */
    private void readOrderFromIntent() {
        // Null when the extra is absent; TextUtils.isEmpty treats null and "" the same way.
        mOrderNum = getIntent().getStringExtra("order");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each of the five presenters created in initPresenters is unregistered here; the
        // egg-count presenter is not touched.
        mPriceListPresenter.unRegistRx();
        mConfirmPresenter.unRegistRx();
        mSubmitPresenter.unRegistRx();
        mBuyAgainPresenter.unRegistRx();
        mTipPresenter.unRegistRx();
    }

    private void initPresenters() {
        // 面值列表Adapter
        mPriceAdapter = new RecycleAdapter(this, mFuelCardPriceList, this);
        mPriceAdapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // A click on an out-of-stock value is ignored and the current selection stays as
                // it was.
                if (mFuelCardPriceList.get(position).stock <= 0)
                    return;
                // Marks the clicked entry and unmarks all others, so exactly one stays selected;
                // the chosen entry also sets the id, the installment text and the price line.
                for (int i = 0; i < mFuelCardPriceList.size(); i++) {
                    if (i == position) {
                        mFuelCardPriceList.get(i).isSelected = true;
                        mFuelRechargeId = mFuelCardPriceList.get(i).id;
                        createContentView(mFuelCardPriceList.get(i).stages);
                        setPriceText(mFuelCardPriceList.get(i).priceCash, mFuelCardPriceList.get(i).priceEgg);
                        mSelectedOK = true;
                    } else {
                        mFuelCardPriceList.get(i).isSelected = false;
                    }
                }
                // A full refresh is used because both the old and the new selected cells change.
                mPriceAdapter.notifyDataSetChanged();
                updateSubmitState();
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });

        // 加载加油卡面值列表Presenter
        mPriceListPresenter = new PricePresenter();
        mPriceListPresenter.setModelView(new GetModel<FuelCardRechargePriceEntity>(), new PriceListRequest(this));

        // 加载确认支付Presenter
        mConfirmPresenter = new ConfirmPresenter();
        mConfirmPresenter.setModelView(new PostModel<FuelCardRechargeConfirmEntity>(), new ConfirmPreviewRequest(this));
        // When the confirm request finishes, the in-flight flag is cleared so updateSubmitState
        // can enable submit again.
        mConfirmPresenter.setPresentCompleteListener(new BasePresenter.PresentCompleteListener() {
            @Override
            public void onComplete() {
                mNotConfirming = true;
                updateSubmitState();
            }
        });

        // 提交加油卡充值订单
        mSubmitPresenter = new SubmitPresenter();
        mSubmitPresenter.setModelView(new PostModel<FuelCardRechargeSubmitEntity>(), new SubmitOrderRequest(this));

        mBuyAgainPresenter = new BuyAgainPresenter();
        mBuyAgainPresenter.setModelView(new GetModel<FuelCardRechargeBuyAgainEntity>(), new BuyAgainRequest(this));

        // 获取充值提示文字
        mTipPresenter = new RechargeTipPresenter();
        mTipPresenter.setModelView(new GetModel<FuelCardRechargeTipEntity>(), new TipPromptRequest(this));
    }

    private void initViews() {
        // 提交按钮是否可用
        setSubmitEnabled(false);
        // 是否有选择的行
        mSelectedOK = false;
        // 协议
        mTvRechargeProtocol.setText(Html.fromHtml(getString(R.string.fuelCardRechargeProtocol)));

        // 面额列表
        mRvRechargeList.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mRvRechargeList.setAdapter(mPriceAdapter);

        // 协议是否勾选
        mCbRechargeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mProtocolOk = isChecked;
                updateSubmitState();
            }
        });

        // 手机号码
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The number is only checked at exactly 11 characters. A wrong one shows a toast
                // and clears the field, which fires this watcher again with length 0 and leaves
                // mPhoneOk false.
                if (s.length() == 11) {
                    if (!StringUtils.isMobileNO(s.toString())) {
                        ToastUtils.showShort(FuelCardRechargeActivity.this, R.string.phoneIsWrong);
                        mEtPhone.setText("");
                    } else
                        mPhoneOk = true;
                } else
                    mPhoneOk = false;
                updateSubmitState();
            }
        });

        // 加油卡号码是否合法
        mEtRechargeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked: any 16 characters count as a valid card number, and
                // 15 or 17 do not.
                if (s.length() == 16)
                    mFuelCardNumOk = true;
                else
                    mFuelCardNumOk = false;
                updateSubmitState();
            }
        });

        // 历史卡号记录
        mRechargeListWindow = new FuelCardRechargeListWindow(this);
        // Also runs when the popup closes by an outside touch, so the arrow icon and
        // isListWindowShow stay in step with the popup.
        mRechargeListWindow.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvFuelCardNumShowHide.setImageResource(R.mipmap.recharge_icon_dropdown);
                isListWindowShow = false;
            }
        });
        mRechargeListWindow.setOnItemClick(new UserNameWindow.OnItemClick() {
            @Override
            public void onItemClick(String number) {
                // Setting the text fires the card watcher, so mFuelCardNumOk is worked out again
                // for the chosen number.
                mEtRechargeNum.setText(number);
            }

            @Override
            public void onItemRemove() {

            }
        });

        // 提交订单对话框
        mConfirmDialog = new FuelCardRechargeConfirmDialog(this);
        mConfirmDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                // Only the right button submits the order; the left button does nothing here.
                mSubmitPresenter.submit();
            }
        });
    }

    /**
     * 获取充值列表成功
     */
    public void getPriceCompleted(FuelCardRechargePriceEntity entity) {
        mPriceEntity = entity;
        // A null or empty result goes to the else branch, which shows the no-values tip and blocks
        // submit.
        if (mPriceEntity.resultObject != null && mPriceEntity.resultObject.size() > 0) {
            // 数量不为0
            mTvNoRechargeTip.setVisibility(View.GONE);
            mRvRechargeList.setVisibility(View.VISIBLE);
            // 只显示9个
            if (mPriceEntity.resultObject.size() > 9)
                mFuelCardPriceList.addAll(mPriceEntity.resultObject.subList(0, 9));
            else
                mFuelCardPriceList.addAll(mPriceEntity.resultObject);
            // 只选中第一个有库存的面值
            for (int i = 0; i < mFuelCardPriceList.size(); i++) {
                if (mFuelCardPriceList.get(i).stock <= 0)
                    continue;
                mFuelCardPriceList.get(i).isSelected = true;
                mFuelRechargeId = mFuelCardPriceList.get(i).id;
                createContentView(mFuelCardPriceList.get(i).stages);
                setPriceText(mFuelCardPriceList.get(i).priceCash, mFuelCardPriceList.get(i).priceEgg);
                mSelectedOK = true;
                break;
            }
            mPriceAdapter.notifyDataSetChanged();
            mRechargeListOK = true;
        } else {
            // 没有面值数据
            mRechargeListOK = false;
            mTvNoRechargeTip.setVisibility(View.VISIBLE);
            mRvRechargeList.setVisibility(View.GONE);
            mSelectedOK = false;
        }
        updateSubmitState();
    }

    /**
     * 获取面值列表错误
     */
    public void getPriceError() {
        // The flags are left alone here, so mRechargeListOK keeps its earlier value.
        mTvNoRechargeTip.setVisibility(View.VISIBLE);
        mRvRechargeList.setVisibility(View.GONE);
    }

    /**
     * 获取再次购买信息成功
     */
    public void getBuyAgainInfoCompleted(FuelCardRechargeBuyAgainEntity entity) {
        mBuyAgainEntity = entity;
        if (mBuyAgainEntity.resultObject != null && mBuyAgainEntity.resultObject.productVOList.size() > 0) {
            // 数量不为0
            mTvNoRechargeTip.setVisibility(View.GONE);
            mRvRechargeList.setVisibility(View.VISIBLE);
            // Setting these texts fires the card and phone watchers, so both fields are validated;
            // an invalid 11-digit phone is cleared with a toast.
            mEtRechargeNum.setText(mBuyAgainEntity.resultObject.cardNo);
            mEtPhone.setText(mBuyAgainEntity.resultObject.receivePhone);
            // 只显示9个
            if (mBuyAgainEntity.resultObject.productVOList.size() > 9)
                mFuelCardPriceList.addAll(mBuyAgainEntity.resultObject.productVOList.subList(0, 9));
            else
                mFuelCardPriceList.addAll(mBuyAgainEntity.resultObject.productVOList);
            // 选中上次购买面值
            for (FuelCardRechargePriceEntity.RechargePriceInfo info : mFuelCardPriceList) {
                // Matches on amount and takes the first match. If that value has no stock the loop
                // stops without selecting anything, and there is no fallback to another value.
                if (info.amount == mBuyAgainEntity.resultObject.productRechargeAmount) {
                    if (info.stock <= 0)
                        break;
                    info.isSelected = true;
                    mFuelRechargeId = info.id;
                    createContentView(info.stages);
                    setPriceText(info.priceCash, info.priceEgg);
                    mSelectedOK = true;
                    break;
                }
            }
            mPriceAdapter.notifyDataSetChanged();
            mRechargeListOK = true;
        } else {
            // 没有面值数据
            mTvNoRechargeTip.setVisibility(View.VISIBLE);
            mRvRechargeList.setVisibility(View.GONE);
            mRechargeListOK = false;
            mSelectedOK = false;
        }
        updateSubmitState();
    }

    /**
     * 获取再次购买信息失败
     */
    public void getBuyAgainInfoError() {
        // Falls back to the plain price list, so the screen still gets values when the earlier
        // order cannot be loaded.
        mPriceListPresenter.getPriceList();
    }

    /**
     * 获取加油卡充值提示成功
     */
    public void getTipCompleted(FuelCardRechargeTipEntity entity) {
        mTvFuelCardRechargeTip.setText(entity.getResultObject());
    }

    /**
     * 获取加油卡充值提示失败
     */
    public void getTipError() {
        mTvFuelCardRechargeTip.setText("");
    }

    /**
     * 获取确认支付信息成功
     */
    public void getConfirmMsgCompleted(FuelCardRechargeConfirmEntity entity) {
        mConfirmEntity = entity;
        // When resultObject is null no dialog appears; submit is enabled again through the confirm
        // completion listener.
        if (mConfirmEntity.resultObject != null) {
            mConfirmDialog.setConfirmInfo(mConfirmEntity);
            mConfirmDialog.show();
        }
    }

    /**
     * 加油卡订单提交成功
     */
    public void submitCompleted(FuelCardRechargeSubmitEntity entity) {
        // The card number is saved to history first. The pay center then gets the amount, order
        // type 1 and order number, and finish removes this screen from the back stack.
        saveCardNumHistory(entity.resultObject.cardNo);
        Intent intent = new Intent(this, PayCenterActivity.class);
        intent.putExtra("priceAll", entity.resultObject.actualPayMoney);
        intent.putExtra("orderType", 1);
        intent.putExtra("order", entity.resultObject.orderNo);
        startActivity(intent);
        finish();
    }

    /**
     * 更新提交订单按钮状态
     */
    private void updateSubmitState() {
        // All six flags must be true; any one false disables the button.
        setSubmitEnabled(mFuelCardNumOk && mProtocolOk
                && mPhoneOk && mRechargeListOK && mSelectedOK && mNotConfirming);
    }

    private void setSubmitEnabled(boolean isEnbale) {
        GradientDrawable drawable;
        // The color only reflects the state; setEnabled is what stops clicks on the button.
        if (isEnbale)
            drawable = ViewHelper.setGradientDr(this, 0, 0, 0, R.color.color_a20200);
        else
            drawable = ViewHelper.setGradientDr(this, 0, 0, 0, R.color.color_c6c6c6);
        mTvSubmit.setBackgroundDrawable(drawable);
        mTvSubmit.setEnabled(isEnbale);
    }


    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("加油卡充值");
    }

    @OnClick({R.id.tvSubmit, R.id.ivFuelCardNumShowHide, R.id.rlAvailableEgg, R.id.tvRechargeProtocol})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views, and the view id picks the action.
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Submit is disabled before the request starts, so a second tap cannot send
                // another confirm request.
                mNotConfirming = false;
                updateSubmitState();
                mConfirmPresenter.getConfirmMsg();
                break;
            case R.id.ivFuelCardNumShowHide:
                if (isListWindowShow) {
                    mRechargeListWindow.dismiss();
                    isListWindowShow = false;
                } else {
                    // Opens only when there is history, sized to the card field's measured width
                    // and anchored to mVShow 0.5dp higher; otherwise a "no history" toast appears.
                    if (mRechargeListWindow.getDatas().size() > 0) {
                        mRechargeListWindow.setWidth(mEtRechargeNum.getMeasuredWidth());
                        mRechargeListWindow.show(mVShow, 0, -ScreenUtils.dip2px(0.5f), 5);
                        mIvFuelCardNumShowHide.setImageResource(R.mipmap.recharge_icon_upward);
                        isListWindowShow = true;
                    } else {
                        ToastUtils.showShort(this, "无历史记录");
                    }
                }
                break;
            case R.id.rlAvailableEgg:
                startActivity(new Intent(this, EggCenterActivity.class).putExtra("isFromFuelCard", true));
                break;
            case R.id.tvRechargeProtocol:
                startActivity(new Intent(this, FuelCardProtocolActivity.class));
                break;
        }
    }


    /**
     * 保存充值卡号历史记录
     *
     * @param number 充值卡号
     */
    private void saveCardNumHistory(String number) {
        // Builds a list without the number, drops the last entry when six remain, and then puts
        // the number first, so at most six are kept. For example, six stored plus a new number
        // gives 5 + 1 = 6; a number already stored is removed first, so no entry is dropped.
        Set<String> set = SpUtils.getStringSet(this, "fuelcard_num_set");
        List<String> list = new ArrayList<>();
        list.addAll(set);
        if (list.contains(number))
            list.remove(number);
        if (list.size() == 6)
            list.remove(list.size() - 1);
        list.add(0, number);
        set.clear();
        set.addAll(list);
        // The stored set is a new HashSet built from the reused set.
        SpUtils.putStringSet(this, "fuelcard_num_set", new HashSet<>(set));
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> itemViewType = new HashMap<>();
        // The adapter maps each RecyclerView item class to a layout here, and getViewHolder maps
        // that layout to its holder class.
        itemViewType.put(FuelCardRechargePriceEntity.RechargePriceInfo.class, R.layout.item_fuelcard_recharge);
        return itemViewType;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.item_fuelcard_recharge, FuelCardRechargePriceHolder.class);
        return holders;
    }

    /**
     * 根据期数来给tvRecharge赋值
     * @param period 期数
     */
    private void createContentView(int period){
        // For period 3 the text is "本面额充值将分成  3期  充值到账". indexOf("成") is 7, so start is 9, and
        // lastIndexOf("充") is 14, so end is 13. That highlights " 3期 ", and a two-digit period
        // moves end one place to the right.
        String str = "本面额充值将分成  "+period +"期  充值到账";
        int start= str.indexOf("成") + 2;
        int end = str.lastIndexOf("充") - 1;

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        BackgroundColorSpan backGroungColor = new BackgroundColorSpan(getResources().getColor(R.color.color_a20200));
        ForegroundColorSpan foreGroundColor = new ForegroundColorSpan(getResources().getColor(R.color.white));
        builder.setSpan(backGroungColor,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foreGroundColor,start,end,Spannable.SPAN_MARK_MARK);
        mTvRecharge.setText(builder);
    }

    private void setPriceText(double money,int egg){
        // Double concatenation keeps the decimal, so 100 and 20 give "100.0元+20抵用券".
        mTvPrice.setText(money + "元+"+egg + "抵用券");
    }
    @Receive(tag = "finish_eggactivity")
    public void finishaAtivity(){
        finish();
    }
}
