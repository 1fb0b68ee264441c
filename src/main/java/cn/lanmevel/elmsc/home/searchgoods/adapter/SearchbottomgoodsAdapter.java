/*
 * Shows hot-search keywords as a list of tappable text rows. A tap reports the row's position to a
 * listener set through setListener. Each row displays the keyWord of a SearchEntity.SearchKeyword
 * element.
 */
package cn.lanmevel.elmsc.home.searchgoods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.searchgoods.bean.SearchEntity;

import java.util.List;

public class SearchbottomgoodsAdapter extends RecyclerView.Adapter<SearchbottomgoodsAdapter.ViewHolder> {

    private Context context;
    private List<SearchEntity.SearchKeyword> list;
    private SearchHistoryClickListener listener;

    /**
     * Elements must be SearchKeyword objects: the raw List type accepts any list, and an element
     * of another type fails with a ClassCastException only when its row is bound.
     */
    public SearchbottomgoodsAdapter(Context context, List keyWords) {
        this.context = context;
        this.list = keyWords;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_search_history, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.keywordText.setText(list.get(i).keyWord);
        viewHolder.keywordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // setListener must be called before the first tap. Only the index is passed, so
                // the listener must look up the keyword by that index itself.
                listener.Onclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, because size() is called on it directly.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView keywordText;

        public ViewHolder(View itemView) {
            super(itemView);
            keywordText = (TextView) itemView.findViewById(R.id.search_history_tv);
        }
    }

    public void setListener(SearchHistoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Click callback that carries only the adapter position captured when the tapped row was
     * bound.
     */
    public interface SearchHistoryClickListener {
        void Onclick(int i);
    }
}
