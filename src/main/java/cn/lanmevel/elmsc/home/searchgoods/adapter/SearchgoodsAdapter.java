/*
 * Displays a list of plain strings, one TextView per row from R.layout.item_searchgoods. A tap
 * forwards the row's position to a listener supplied through setListener.
 */
package cn.lanmevel.elmsc.home.searchgoods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;

import java.util.List;

public class SearchgoodsAdapter extends RecyclerView.Adapter<SearchgoodsAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    private SearchGoodsClickListener listener;

    /**
     * Elements must be Strings: the raw List type lets any list through, and each element is cast
     * when its row is bound.
     */
    public SearchgoodsAdapter(Context context, List keyWords) {
        this.context = context;
        this.list = keyWords;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_searchgoods, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.textView.setText(list.get(i));
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener must be set before the first tap. The index passed is the position
                // captured at bind time, not looked up again on click.
                listener.Onclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is not accepted, because size() is called without a check.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.search_goods_text);
        }
    }

    public void setListener(SearchGoodsClickListener listener) {
        this.listener = listener;
    }

    public interface  SearchGoodsClickListener{
        void Onclick(int i);
    }
}
