/*
 * Supplies a RecyclerView with one row per entry in a list of share responses. Each row inflates
 * item_consign_share, and a holder caches its phone and time text views. The row count follows the
 * size of the list.
 */
package cn.lanmevel.elmsc.home.consignment.share.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.share.m.ShareEntity;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private Context mContext;
    private List<ShareEntity> mList;

    public ShareAdapter(Context context, List<ShareEntity> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets the RecyclerView, not the inflater, add the row to
        // the parent when it lays the row out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consign_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvPhone.setText("");
        holder.tvTime.setText("");
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter reports zero rows instead of throwing a
        // NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhone, tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPhone = (TextView) itemView.findViewById(R.id.tvPhone);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        }
    }
}
