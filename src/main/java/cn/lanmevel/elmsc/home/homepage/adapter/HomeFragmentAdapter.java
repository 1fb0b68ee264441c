/*
 * Holds a context and a list of HomePageEntity objects passed to the constructor. It also declares
 * integer codes for row kinds: TYPE_ADCAROUSE, TYPE_MEMU, TYPE_MESSAGE, TYPE_LIST_STYLE,
 * TYPE_GRID_STYLE and TYPE_PRODUCT.
 */
package cn.lanmevel.elmsc.home.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.lanmevel.elmsc.home.homepage.m.HomePageEntity;

import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * mList and mContext keep the constructor arguments by reference.
     */
    private List<HomePageEntity> mList;
    private Context mContext;
    /**
     * The type codes are per-instance int fields rather than static constants, and they start at
     * 1.
     */
    private int TYPE_ADCAROUSE = 1;
    private int TYPE_MEMU = 2;
    private int TYPE_MESSAGE = 3;
    private int TYPE_LIST_STYLE = 4;
    private int TYPE_GRID_STYLE = 5;
    private int TYPE_PRODUCT = 5;

    public HomeFragmentAdapter(Context context, List<HomePageEntity> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
