/*
 * Base dialog that shows a titled vertical list. Subclasses supply the rows through getDatas, plus
 * the row-class-to-layout and layout-to-holder maps. The constructor wires these into a
 * CommonRecycleViewAdapter with a one-unit vertical divider, and an adapter observable can be
 * supplied by overriding getAdapterObservable.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import java.util.List;
import java.util.Map;

public abstract class ListDialogHolder extends DialogViewHolder implements CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.ryView)
    protected RecyclerView ryView;
    @Bind(R.id.tvTitle)
    protected TextView tvTitle;
    private CommonRecycleViewAdapter adapter;
    private List<Object> datas;

    /**
     * ryView and tvTitle are used right after super(context), so the base constructor must already
     * have bound them. titleVisible and getDatas run here, before a subclass's own field
     * initializers, so overrides must not depend on subclass fields.
     */
    public ListDialogHolder(Context context) {
        super(context);
        if (titleVisible()) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        datas = getDatas();
        adapter = new CommonRecycleViewAdapter(context, datas, this, getAdapterObservable());
        ryView.setLayoutManager(new LinearLayoutManager(context));
        ryView.addItemDecoration(DividerItemDecoration.createVerticalDivider(context, 1));
        ryView.setAdapter(adapter);
    }

    public abstract List<Object> getDatas();

    protected CommonRecycleViewAdapter.AdapterObservable getAdapterObservable() {
        // Null by default, so the adapter gets no observable unless a subclass provides one.
        return null;
    }

    @Override
    protected int getHeight() {
        return 600;
    }

    @Override
    protected int getWidth() {
        return 300;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_dialog;
    }

    protected boolean titleVisible() {
        return true;
    }

    @Override
    public abstract Map<Class<?>, Integer> getItemViewType();

    @Override
    public abstract SparseArray<Class<? extends BaseViewHolder>> getViewHolder();

    public void notifyDataChange() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Positions at or beyond the list size are ignored. A valid position drops that row and
        // notifies only that position.
        if (datas != null && datas.size() > position) {
            datas.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
