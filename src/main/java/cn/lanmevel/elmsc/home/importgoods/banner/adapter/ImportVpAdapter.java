/*
 * Pages a fixed list of prebuilt views in a ViewPager and uses each page's own view as its key
 * object. Taps on a page go to an optional listener with that page's position. The adapter keeps
 * the list reference it was given, so getCount follows the list's current size.
 */
package cn.lanmevel.elmsc.home.importgoods.banner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ImportVpAdapter extends PagerAdapter {
    private List<View> list;
    private ItemClickListener listener;
    public ImportVpAdapter(List<View> list)
    {
        this.list=list;
    }
    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the identical view object that instantiateItem returned for it.
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view=list.get(position);
        container.addView(view);
        // The listener field is read at tap time, so setListener can be called after pages are
        // built; with no listener set, a tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                {
                    listener.onItemClick(position);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the view up by position in the list rather than using the passed object; both are
        // the same view here.
        container.removeView(list.get(position));
    }
    public void setListener(ItemClickListener listener)
    {
        this.listener=listener;
    }
    public interface ItemClickListener
    {
        void onItemClick(int position);
    }
}
