/*
 * Row holder for a collected shop. Each bind rebuilds the action row with a "看相似" button and a
 * more icon, and makes ivExpanse toggle an expandable area. It also refills a three-column nested
 * grid of DynamicEntity cells, each shown by OneImageViewHolder through CommonRecycleViewAdapter.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.collect.m.DynamicEntity;
import cn.lanmevel.elmsc.mine.collect.m.ShopCollectEntity;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.GridItemDecoration;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCollectHolder extends BaseViewHolder<ShopCollectEntity> {

    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.llAction)
    LinearLayout llAction;
    @Bind(R.id.ivExpanse)
    ImageView ivExpanse;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.rvList)
    RecyclerView rvList;
    /**
     * Backing list for the nested grid; it is the same list object across binds and is cleared and
     * refilled each time.
     */
    private List<Object> datas = new ArrayList<>();
    CommonRecycleViewAdapter adapter;
    LinearLayout expandLayout;
    /**
     * Remembers whether the grid spacing decoration is already on rvList, since the holder is
     * bound again for each row it shows.
     */
    private boolean decorationAdded;

    public ShopCollectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ShopCollectEntity data, int position) {
        //操作部分
        llAction.removeAllViews();
        // -2 is LayoutParams.WRAP_CONTENT for both width and height; the left margin is 2 + 10 =
        // 12 pixels, applied to both action views.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.leftMargin = 2 + 10;
        // The buttons are added in order, so the bordered "看相似" view sits left of the more icon.
        View blackview = ViewHelper.getOrderBlackBorderView(context, "看相似");
        View moreimage = ViewHelper.getMoreImageView(context);
        llAction.addView(blackview, params);
        llAction.addView(moreimage, params);

        // 展开子Layout
        ivExpanse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips expandLayout between GONE and VISIBLE; any other state, such as
                // INVISIBLE, becomes GONE.
                if (expandLayout.getVisibility() == View.GONE) {
                    expandLayout.setVisibility(View.VISIBLE);
                } else {
                    expandLayout.setVisibility(View.GONE);
                }
            }
        });

        // Always yields exactly three empty DynamicEntity items, so the grid shows one full row of
        // three default images whatever data holds.
        datas.clear();
        for (int i = 0; i < 3; i++) {
            DynamicEntity entity = new DynamicEntity();
            datas.add(entity);
        }
        // A new adapter is built on each bind. It maps the DynamicEntity class to the imgage_view
        // layout and that layout to OneImageViewHolder, so both maps must use the same layout id.
        adapter = new CommonRecycleViewAdapter(context, datas, new CommonRecycleViewAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap();
                map.put(DynamicEntity.class, R.layout.imgage_view);
                return map;
            }

            @Override
            public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
                array.put(R.layout.imgage_view, OneImageViewHolder.class);
                return array;
            }
        });
        // Three columns, matching the three items and the span count given to GridItemDecoration.
        rvList.setLayoutManager(new GridLayoutManager(context, 3));
        // addItemDecoration adds to a list instead of replacing it, so without this flag every
        // rebind would add another 20-pixel spacing decoration.
        if (!decorationAdded) {
            rvList.addItemDecoration(new GridItemDecoration(20, 3));
            decorationAdded = true;
        }
        rvList.setAdapter(adapter);
    }
}
