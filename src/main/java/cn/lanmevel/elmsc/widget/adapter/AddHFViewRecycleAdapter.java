/*
 * Adds an optional footer row after the data rows. It uses its own view type and holder, and its
 * holder is never bound. The footer sits at position datas.size(), and getItemCount adds one only
 * while a footer is set.
 */
package cn.lanmevel.elmsc.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecycleAdapter that can show one footer view after the rows.
 */
public class AddHFViewRecycleAdapter extends RecycleAdapter {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private View footerView;
    /**
     * Starts at Integer.MIN_VALUE and goes up with each new footer view. Every footer view
     * therefore gets its own view type, so a holder wrapping an older footer is not reused for a
     * new one.
     */
    private int footerType = TYPE_FOOTER;

    public AddHFViewRecycleAdapter(Context context, List datas, AdapterTemplate template) {
        super(context, datas, template);
    }

    public void addFooterView(View footer) {
        if (footer != footerView) {
            // Setting the same view again keeps its type. A different view moves to the next type
            // value.
            footerType++;
        }
        footerView = footer;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        footerView = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index just past the data is the footer. getItemCount makes that index exist
        // only while footerView is set.
        return position == datas.size() ? footerType : super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == footerType) {
            // The footer is stretched to the list width and sized to its content. Any layout
            // params set on it before are replaced.
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(footerView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // There is no data behind the footer position, so its holder is skipped here.
        if (!(holder instanceof FooterHolder)) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (footerView == null ? 0 : 1);
    }

    private static class FooterHolder extends BaseViewHolder<Object> {
        FooterHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Object data, int position) {
        }
    }
}
