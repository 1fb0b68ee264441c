/*
 * Bottom sheet that lists the user's bank cards for a withdrawal and reports the picked card
 * through a listener. When the list is null or empty, the constructor shows a hint instead of the
 * list. Otherwise it builds a RecyclerView whose adapter maps each card class to a layout and each
 * layout to a holder. Tapping a card marks it as the only selected one, passes it to the listener
 * and closes the dialog. The add-card row opens the add-card screen from the host activity.
 */
package cn.lanmevel.elmsc.mine.balance.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.balance.AddBankCardActivity;
import cn.lanmevel.elmsc.mine.balance.WithdrawActivity;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mine.balance.widget.adapter.ChooseBankCardHolder;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.DialogFrameLayout;
import cn.lanmevel.elmsc.widget.dialog.DialogViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择银行卡对话框
 */
public class ChooseBankCardDialog extends DialogViewHolder implements CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.ivClose)
    ImageView mIvClose; //关闭按钮
    @Bind(R.id.rvContent)
    RecyclerView mRvContent; //银行卡列表
    @Bind(R.id.dfvContent)
    DialogFrameLayout mDfvContent; //内容的容器
    @Bind(R.id.llAddBankcard)
    LinearLayout mLlAddBankcard; //添加银行卡
    @Bind(R.id.tvNoCardHint)
    TextView mTvNoCardHint;//没有银行卡的提示

    private ItemClickLisenter mLisenter; //点击事件的回调监听

    /**
     * Held as the concrete activity so the add-card screen can be started for a result on it.
     */
    private WithdrawActivity mContext;

    private RecycleAdapter mAdapter;

    private List<BankCardListEntity.BankCardBean> mBankCards;

    /**
     * The bound views are used right after super(context), so they must already be set when it
     * returns.
     */
    public ChooseBankCardDialog(Context context, List<BankCardListEntity.BankCardBean> bankCards) {
        super(context);
        // The context must be a WithdrawActivity; any other context throws ClassCastException
        // here.
        mContext = (WithdrawActivity) context;
        mBankCards = bankCards;

        //如果没有银行卡需要进行提示
        if (mBankCards == null || mBankCards.size() == 0) {
            mDfvContent.setVisibility(View.GONE);
            mTvNoCardHint.setVisibility(View.VISIBLE);
        } else {
            mTvNoCardHint.setVisibility(View.GONE);
            mDfvContent.setVisibility(View.VISIBLE);
            initView(context);
        }
    }

    private void initView(Context context) {
        mAdapter = new RecycleAdapter(context, mBankCards, this);
        mAdapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Single selection: with three cards and a tap at position 2, all three are
                // cleared first and only index 2 ends up selected, so a card chosen earlier loses
                // its mark.
                for (BankCardListEntity.BankCardBean bankCard : mBankCards) {
                    bankCard.isSelected = false;
                }
                mBankCards.get(position).isSelected = true;
                // The flags are redrawn before dismissing, so the change shows while the dialog
                // closes.
                mAdapter.notifyDataSetChanged();
                if (mLisenter != null) {
                    // The listener is optional; without one the tap still updates selection and
                    // closes the dialog.
                    mLisenter.getBankCard(mBankCards.get(position));
                }
                dismiss();
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        // Adds a vertical divider between rows; the 1 is passed through as given.
        mRvContent.addItemDecoration(DividerItemDecoration.createVerticalDivider(context, 1));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> types = new HashMap<>();
        types.put(BankCardListEntity.BankCardBean.class, R.layout.item_bank_card_dialog);
        return types;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.item_bank_card_dialog, ChooseBankCardHolder.class);
        return holders;
    }

    //宽度match_parent
    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    //布局文件
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_bankcard;
    }

    //show的位置
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick({R.id.ivClose, R.id.llAddBankcard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose: //关闭
                dismiss();
                break;
            case R.id.llAddBankcard: //添加银行卡
                // The new card comes back to WithdrawActivity's onActivityResult under request
                // code 1, not to this dialog, which closes right away.
                mContext.startActivityForResult(new Intent(mContext, AddBankCardActivity.class), 1);
                dismiss();
                break;
        }
    }

    //对外提供的点击事件回调接口
    public interface ItemClickLisenter {
        //传出选中的银行卡bean
        void getBankCard(BankCardListEntity.BankCardBean bean);
    }

    //set方法
    public void setItemClickLisenter(ItemClickLisenter listenter) {
        mLisenter = listenter;
    }
}
