/*
 * Two-type RecyclerView adapter for a category page: position 0 is an ad banner filled from the
 * pictures of a separately set CategoryItemEntity. Each later position shows one category node
 * from the list, with its subcategories in a nested four-column grid. List indices are offset by
 * one from positions. The banner pages and grid items live in the holders and are emptied and
 * refilled on every bind.
 */
package cn.lanmevel.elmsc.category.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.category.m.CategoryItemEntity;
import cn.lanmevel.elmsc.home.homeface.widget.BannerItemView;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @Package cn.lanmevel.elmsc.category.adapter
 * @Description: 分类列表的adapter，首项为广告轮播，其余为二级分类
 */
public class CategoryNewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CategoryItemEntity.CategoryItemData.CategoryNode> mCategoryList;
    /**
     * Supplies only the banner pictures; while it is null the banner row is hidden.
     */
    private CategoryItemEntity mCategoryItemEntity;

    private static final int VIEW_TYPE_BANNER = 0x01;
    private static final int VIEW_TYPE_CATEGORY = 0x02;


    /**
     * The list is kept by reference, so the caller's later changes show up once the adapter is
     * notified.
     */
    public CategoryNewAdapter(Context mContext, List<CategoryItemEntity.CategoryItemData.CategoryNode> categoryList) {
        this.mContext = mContext;
        mCategoryList = categoryList;
    }

    /**
     * Does not notify; the banner changes only when position 0 is next rebound.
     */
    public void setCategoryItemEntity(CategoryItemEntity categoryItemEntity) {
        mCategoryItemEntity = categoryItemEntity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the banner falls through to the category layout.
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                ADBannerViewHolder adBannerViewHolder = new ADBannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cate_banner, parent, false));
                return adBannerViewHolder;

            default:
                return new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.category_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ADBannerViewHolder) {
            final ADBannerViewHolder adHolder = (ADBannerViewHolder) holder;
            // The holder is reused, so playback is stopped and old banner pages removed before new
            // ones are added.
            adHolder.bannerView.stopPlay();
            adHolder.bannerViews.clear();
            // Once the entity is set, data and data.pic must be non-null; an empty picture list
            // hides the banner.
            if (mCategoryItemEntity != null && mCategoryItemEntity.data.pic.size() > 0) {
                adHolder.bannerView.setVisibility(View.VISIBLE);
                adHolder.bannerViews.addAll(getViews(mCategoryItemEntity.data.pic));
                adHolder.bannerView.setBanners(adHolder.bannerViews);
                adHolder.bannerView.startPlay();
                adHolder.bannerView.setFocusable(true);
            } else {
                adHolder.bannerView.setVisibility(View.GONE);
            }
        } else if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder cHolder = (CategoryViewHolder) holder;
            // Position 0 is the banner, so position 1 reads list index 0 and position n reads
            // index n-1.
            CategoryItemEntity.CategoryItemData.CategoryNode categoryNode = mCategoryList.get(position - 1);
            cHolder.titleView.setText(categoryNode.name);
            // This list is the same one the holder's inner CategroyItemAdapter reads. It is
            // refilled in place and that adapter is notified, instead of a new adapter being made.
            cHolder.items.clear();
            cHolder.items.addAll(categoryNode.subList);
            cHolder.adapter.notifyDataSetChanged();
            //没有子类 隐藏二级分类头布局
            if (cHolder.items.size() == 0) {
                cHolder.titleArea.setVisibility(View.GONE);
            } else {
                cHolder.titleArea.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one BannerItemView per picture, in list order, each showing that picture's URL.
     */
    public Collection<? extends View> getViews(ArrayList<CategoryItemEntity.CategoryItemData.PicData> list) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BannerItemView adView = new BannerItemView(mContext);
            adView.setBannerImage(list.get(i).picUrl);
            views.add(adView);
        }
        return views;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the banner, so an empty category list still yields one row.
        return mCategoryList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_BANNER;
        } else {
            return VIEW_TYPE_CATEGORY;
        }
    }


    /**
     * Each holder owns its own subcategory list and grid adapter, wired once here and reused
     * across binds.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView recyclerView;
        RelativeLayout titleArea;
        List<CategoryItemEntity.CategoryItemData.CategoryNode.SubCategoryNode> items;
        CategroyItemAdapter adapter;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.categry_second_title);
            titleArea = (RelativeLayout) itemView.findViewById(R.id.rlCateSecondTitleArea);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.categry_recycler);
            items = new ArrayList<>();
            adapter = new CategroyItemAdapter(mContext, items);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerView.setAdapter(adapter);
        }
    }

    public class ADBannerViewHolder extends RecyclerView.ViewHolder {
        AdBannerView bannerView;
        ArrayList<View> bannerViews = new ArrayList<>();


        public ADBannerViewHolder(View itemView) {
            super(itemView);
            bannerView = (AdBannerView) itemView.findViewById(R.id.adBVCategory);
        }
    }
}
