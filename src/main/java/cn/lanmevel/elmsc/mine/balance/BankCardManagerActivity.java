/*
 * Lists the user's bank cards and lets the user remove or add one. On create it builds a
 * RecyclerView adapter over the shared datas list and asks the presenter for the list. The
 * AdapterTemplate methods in this class describe how that adapter draws its rows. onCompleted then
 * shows either the rows or the empty panel. Removing a card passes through three dialogs in turn
 * and ends in a pay password that goes to the presenter with the card id. Adding a card opens
 * another screen for a result, and the card list it returns is shown as it comes back.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mine.balance.presenter.BankCardListPresenter;
import cn.lanmevel.elmsc.mine.balance.view.BankCardDelView;
import cn.lanmevel.elmsc.mine.balance.widget.adapter.BankCardItemViewHolder;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.DelBankCardDialog;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword.PayPasswordDialog;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡管理
 */
public class BankCardManagerActivity extends BaseActivity implements BankCardDelView, CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.rvList)
    RecyclerView mRvlist;
    @Bind(R.id.llNone)
    LinearLayout mLlNone;

    /**
     * The adapter and this class share one datas instance, so onCompleted refills that list in
     * place and only has to notify the adapter.
     */
    private RecycleAdapter adapter;//适配器
    private List<BankCardListEntity.BankCardBean> datas = new ArrayList<>();

    public static final int REQUEST_CODE = 1;

    private NormalTitleBarNew mTitleBar;

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new presenter on each call, wired with a PostModel and this activity as its
        // view; the later casts of presenter to BankCardListPresenter rely on this type.
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcardmanager);
        adapter = new RecycleAdapter(this, datas, this);
        mRvlist.setLayoutManager(new LinearLayoutManager(this));
        mRvlist.setAdapter(adapter);
        // Clicking a row starts deletion: a delete dialog opens first, then a confirm dialog whose
        // right button hands the card at the clicked position to confirmDelete.
        adapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(final int position) {
                DelBankCardDialog delDialog = new DelBankCardDialog(BankCardManagerActivity.this);
                delDialog.setOnDelListener(new DelBankCardDialog.onDelListener() {
                    @Override
                    public void Del() {
                        final NormalDialog confirmDialog
                                = new NormalDialog(BankCardManagerActivity.this);
                        confirmDialog.setTitle(getResources().getString(R.string.sureDelBankCard));
                        confirmDialog.setLeftText(getResources().getString(R.string.cancel));
                        confirmDialog.setRightText(getResources().getString(R.string.sure));
                        confirmDialog.setButtonClick(new OnDialogButtonClick() {
                            @Override
                            public void onLeftButtonClick() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void onRightButtonClick() {
                                // The card is read from datas at position only now, when the user
                                // confirms, so it is whatever row sits at that index at that
                                // moment.
                                confirmDelete(datas.get(position));
                            }
                        });
                        confirmDialog.show();
                    }
                });

                delDialog.show();
            }

            @Override
            public void onItemLongClick(int i) {

            }
        });
        ((BankCardListPresenter) presenter).getBankCardList();
    }

    @Override
    public View getTitleBar() {
        // Built once and cached; the right-hand add text opens AddBankCardActivity for a result
        // under REQUEST_CODE.
        if (mTitleBar == null) {
            mTitleBar = createTitleBar().setLeftDrawable(R.mipmap.icon_return).setTitle("管理银行卡").setRightText(R.string.add).setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(BankCardManagerActivity.this, AddBankCardActivity.class), REQUEST_CODE);
                }
            });
        }
        return mTitleBar;
    }

    protected BankCardListPresenter createPresenter() {
        BankCardListPresenter presenter = new BankCardListPresenter();
        presenter.setModelView(new PostModel<BankCardListEntity>(), this);
        return presenter;
    }

    /**
     * Each row class maps to a layout, and getViewHolder maps that layout to its holder, so a
     * BankCardBean row is drawn with bank_card_item by BankCardItemViewHolder.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BankCardListEntity.BankCardBean.class, R.layout.bank_card_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> viewHolder = new SparseArray<>();
        viewHolder.put(R.layout.bank_card_item, BankCardItemViewHolder.class);
        return viewHolder;
    }

    @Override
    public Map<String, Object> getDelParameters(String id, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pwd", pwd);
        return map;
    }

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    public void onCompleted(BankCardListEntity bankCardListEntity) {
        // A null entity or an empty data list hides the list and shows the none panel, and datas
        // is left as it was, only hidden. A non-empty result replaces datas wholly: with three
        // cards in datas and two returned, two remain.
        if (bankCardListEntity == null || bankCardListEntity.data.size() == 0) {
            mRvlist.setVisibility(View.GONE);
            mLlNone.setVisibility(View.VISIBLE);
        } else {
            mLlNone.setVisibility(View.GONE);
            mRvlist.setVisibility(View.VISIBLE);
            datas.clear();
            datas.addAll(bankCardListEntity.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getDelUrlAction() {
        return "user/bankDel";
    }

    @Override
    public String getUrlAction() {
        return "user/bankList";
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

    /**
     * The message s is shown as a short toast; the code i is not used.
     */
    @Override
    public void onError(int i, String s) {
        ToastUtils.showShort(this, s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the add-card screen count, and a cancel or a missing intent leaves the
        // list as it is. The returned BankCardList extra is shown through onCompleted directly,
        // with no new request.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                BankCardListEntity bankCardList = data.getParcelableExtra("BankCardList");
                onCompleted(bankCardList);
            }
        }
    }

    /**
     * The last step of deletion asks for the pay password and sends it with the card id to the
     * presenter. The message takes the last four characters of cardNum, so 1234567890 gives 7890;
     * cardNum must have at least four characters or substring throws.
     */
    private void confirmDelete(final BankCardListEntity.BankCardBean bean) {
        final PayPasswordDialog payDialog = new PayPasswordDialog(this, PayPasswordDialog.PaypsdDialogType.inputPsd);
        payDialog.setPaypsdMessage("删除尾号为" + bean.cardNum.substring(bean.cardNum.length() - 4) + "的银行卡");
        payDialog.setOnPasswordChangedListener(new PayPasswordDialog.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psd) {

            }

            // Only a finished entry sends the delete, and partial input in onTextChanged is
            // ignored. The dialog is dismissed right after the call, whatever the request's
            // outcome.
            @Override
            public void onInputFinish(String psd) {
                ((BankCardListPresenter) presenter).delBankCardList(bean.id, psd);
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }
}
