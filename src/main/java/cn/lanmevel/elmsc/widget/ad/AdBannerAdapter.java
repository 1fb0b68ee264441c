package cn.lanmevel.elmsc.widget.ad;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 广告轮播图bin的适配器
 */
public class AdBannerAdapter extends PagerAdapter {

    /**
     * Shared with the owning banner view, which refills this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<View> list;
    private boolean isInfiniteScroll = true;
    private AdBannerView.OnImageClick onImageClick;

    public AdBannerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // With infinite scroll the pager gets a practically endless count, and instantiateItem
        // maps each position back into the list.
        return isInfiniteScroll ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Views are shared by the positions that map to them, so a page leaves the pager only once a
     * new set of banners has dropped its view from the list.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        if (!list.contains(object)) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * On notifyDataSetChanged a page whose view a new set of banners has dropped is rebuilt; pages
     * still showing a listed view, or made while the list was empty, stay where they are.
     */
    @Override
    public int getItemPosition(Object object) {
        return object == null || list.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public View instantiateItem(View container, int position) {
        View mView = null;
        // An empty list yields null.
        if (list.size() > 0) {
            int positionInList = position;
            if (isInfiniteScroll) {
                positionInList = position % list.size() < 0 ? list.size() + position : position % list.size();
            }
            if (list.get(positionInList).getParent() != null) {
                ((ViewGroup) list.get(positionInList).getParent())
                        .removeView(list.get(positionInList));
            }
            ((ViewPager) container).addView(list.get(positionInList));
            // Listeners get the list index, not the pager position. For example, position 7 with 3
            // views reports 1.
            final int clickPosition = positionInList;
            list.get(positionInList).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClick != null) {
                        onImageClick.onImageClick(clickPosition);
                    }
                }
            });
            mView = list.get(positionInList);
        }
        return mView;
    }

    public void setInfiniteScroll(boolean isInfiniteScroll) {
        this.isInfiniteScroll = isInfiniteScroll;
        notifyDataSetChanged();
    }

    public AdBannerView.OnImageClick getOnImageClick() {
        return onImageClick;
    }

    public void setOnImageClick(AdBannerView.OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

}
