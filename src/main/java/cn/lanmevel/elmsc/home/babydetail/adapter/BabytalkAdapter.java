/*
 * Shows a list of pictures, one SimpleDraweeView per item, each loaded from the URL at that
 * position through ImageLoadUtils.
 */
package cn.lanmevel.elmsc.home.babydetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * One picture per item, loaded from the given URLs.
 */
public class BabytalkAdapter extends RecyclerView.Adapter<BabytalkAdapter.ViewHolder> {
    private Context context;
    private List<String> picUrls;

    public BabytalkAdapter(Context context, List<String> picUrls) {
        this.context = context;
        this.picUrls = picUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false takes the parent's layout params,
        // and RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.imgage_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoadUtils.showImage(picUrls.get(position), holder.image);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items. The list is kept by reference, so later changes show
        // only after a notify call.
        return picUrls == null ? 0 : picUrls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a SimpleDraweeView with id sdvIcon; otherwise image is
            // null, or the cast fails.
            image = (SimpleDraweeView) itemView.findViewById(R.id.sdvIcon);
        }
    }
}
