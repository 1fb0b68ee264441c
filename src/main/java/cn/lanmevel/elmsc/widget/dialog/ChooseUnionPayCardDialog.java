/*
 * Full-width dialog, animated from the bottom, that lists UnionPay cards. The constructor builds a
 * RecycleAdapter over one fixed list, mapping UnionCardInfo items to the item_union_pay_card
 * layout and that layout to UnionCardItemHolder. setUnionCardList refills that same list and
 * refreshes the adapter. An item tap reaches the listener set through setSelectListener as a
 * position, and the close icon dismisses the dialog.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.paycenter.holder.UnionCardItemHolder;
import cn.lanmevel.elmsc.home.paycenter.m.CardListEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ChooseUnionPayCardDialog extends DialogViewHolder {

    @Bind(R.id.rvUnionCardList)
    RecyclerView mRvUnionCardList;

    private Context mContext;
    /**
     * Created once and only ever cleared and refilled, so it stays the same object that was handed
     * to the adapter.
     */
    private List<CardListEntity.UnionCardInfo> mUnionCardList = new ArrayList<>();
    private RecycleAdapter mUnionAdapter;
    /**
     * May be null, in which case item taps are ignored. The listener gets only the index, so the
     * caller must map it back to the list it supplied.
     */
    onSelectListener mSelectListener;

    public ChooseUnionPayCardDialog(Context context) {
        super(context);
        // Stored before initView, because initView builds the adapter and the layout manager from
        // mContext.
        mContext = context;
        getWindow().setWindowAnimations(R.style.fromBottomToUp);
        initView();
    }

    private void initView() {
        mUnionAdapter = new RecycleAdapter(mContext, mUnionCardList, new CommonRecycleViewAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                // Item types are keyed by class, so a UnionCardInfo row gets item_union_pay_card;
                // the holder map below must use that same layout id as its key to reach
                // UnionCardItemHolder.
                Map<Class<?>, Integer> types = new HashMap<>();
                types.put(CardListEntity.UnionCardInfo.class, R.layout.item_union_pay_card);
                return types;
            }

            @Override
            public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends BaseViewHolder>> holder = new SparseArray<>();
                holder.put(R.layout.item_union_pay_card, UnionCardItemHolder.class);
                return holder;
            }
        }, new CommonRecycleViewAdapter.AdapterObservable() {
            // The adapter's event stream is not used here; row selection arrives only through
            // setClick.
            @Override
            public void observable(Observable<Object> observable) {

            }
        });
        mRvUnionCardList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvUnionCardList.setAdapter(mUnionAdapter);

        mUnionAdapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (mSelectListener != null) {
                    mSelectListener.onSelect(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    /**
     * A null argument throws NullPointerException from addAll after the old rows have already been
     * cleared. An empty list leaves the dialog showing no cards.
     */
    public void setUnionCardList(List<CardListEntity.UnionCardInfo> unionCardList) {
        mUnionCardList.clear();
        mUnionCardList.addAll(unionCardList);
        mUnionAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_union_card_list;
    }

    @OnClick(R.id.ivCloseUnionDialog)
    public void onClick(View view) {
        dismiss();
    }

    public interface onSelectListener {
        void onSelect(int position);
    }

    public void setSelectListener(onSelectListener selectListener) {
        mSelectListener = selectListener;
    }
}
