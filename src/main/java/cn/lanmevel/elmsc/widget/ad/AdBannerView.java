/*
 * Shows a row of banner views in a swipeable pager with a row of dot indicators and an optional
 * caption, and can turn pages on its own every three seconds. The view list is shared with
 * AdBannerAdapter, so setBanners refills it in place, notifies the adapter and then rebuilds or
 * clears the dots. A java.util.Timer task runs on its own thread and only posts the next page
 * number to a Handler, which calls setCurrentItem. The Timer is dropped on detach and recreated on
 * attach, where play resumes if it was on.
 */
package cn.lanmevel.elmsc.widget.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class AdBannerView extends LinearLayout {

    private Context context;
    private CustomViewPager mPager;
    private ImageView[] imageViews;
    private LinearLayout layout;
    private AdBannerAdapter adapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled, never
     * reassigned.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    private ArrayList<String> strs = new ArrayList<>();
    private Handler mHandler;
    private Timer mTimer;
    private BannerTimerTask mTimerTask;
    private boolean playing;
    private int pageCount;
    /**
     * Drawable ids for the selected and unselected dot; 0 means no drawable was chosen.
     */
    private int checkRec, noCheckRec;
    private boolean infiniteScroll = true;
    private TextView tv_banner_name;
    private int dotfocus = R.mipmap.home_page_selected;
    private int dotnofocus = R.mipmap.home_page_normal;
    private OnImageClick onImageClick;

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.adbanner, this);
        mPager = (CustomViewPager) findViewById(R.id.vp_banner);
        layout = (LinearLayout) findViewById(R.id.ll_img_group);
        adapter = new AdBannerAdapter(mViews);
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if ((imageViews != null) && (imageViews.length > 0)) {
                    // With infinite scroll positions run up to Integer.MAX_VALUE, so they are
                    // reduced by the dot count: position 7 with 3 dots selects dot 1.
                    int index = infiniteScroll ? position % imageViews.length : position;
                    for (int i = 0; i < imageViews.length; i++) {
                        imageViews[index].setBackgroundResource(checkRec);
                        if (index != i) {
                            imageViews[i].setBackgroundResource(noCheckRec);
                        }
                    }
                }
                // 如果有名字
                if ((tv_banner_name != null) && (strs.size() > 0)) {
                    // Captions are always taken modulo their count, even without infinite scroll:
                    // position 5 with 2 captions shows caption 1.
                    int index = position % strs.size();
                    tv_banner_name.setText(strs.get(index));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Receives the target page in msg.what from BannerTimerTask, so the pager is changed on
        // this Handler's thread rather than the Timer thread.
        mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                mPager.setCurrentItem(msg.what);
                super.handleMessage(msg);
            }
        };
        mTimer = new Timer();

        adapter.setOnImageClick(new OnImageClick() {

            @Override
            public void onImageClick(int position) {
                if (onImageClick != null) {
                    onImageClick.onImageClick(position);
                }
            }
        });
    }

    /**
     * The four-argument call runs first with the given dots, and only afterwards are they stored
     * as the defaults used by later calls that pass 0.
     */
    public void setBanners(ArrayList<View> list, int dotfocus, int dotnofocus) {
        setBanners(list, null, dotfocus, dotnofocus);
        this.dotfocus = dotfocus;
        this.dotnofocus = dotnofocus;
    }

    public void setBanners(ArrayList<View> list) {
        setBanners(list, null, 0, 0);
    }

    public void setBanners(ArrayList<View> list, ArrayList<String> strs) {
        setBanners(list, strs, 0, 0);
    }

    public void setBanners(ArrayList<View> list, ArrayList<String> strs, int dotfocus,
            int dotnofocus) {
        // A 0 falls back to the stored default, so setBanners(list) uses home_page_selected and
        // home_page_normal unless dotStatue or the dot overload changed them.
        this.checkRec = dotfocus == 0 ? this.dotfocus : dotfocus;
        this.noCheckRec = dotnofocus == 0 ? this.dotnofocus : dotnofocus;
        // A null caption list keeps the captions from the previous call.
        if (strs != null) {
            this.strs.clear();
            this.strs.addAll(strs);
        }
        mViews.clear();
        mViews.addAll(list);
        // Notified after the list is refilled, so getItemPosition compares existing pages against
        // the new views.
        adapter.notifyDataSetChanged();
        pageCount = list.size();
        // Two or more banners get dots and swiping; one or none clear the dots, set imageViews to
        // null so onPageSelected skips them, and lock swiping.
        if ((this.checkRec == 0) && (this.noCheckRec == 0)) {
            layout.setVisibility(View.GONE);
        } else if (pageCount > 1) {
            initPoint();
            setBannerNoScroll(false);
        } else {
            layout.removeAllViews();
            imageViews = null;
            setBannerNoScroll(true);
        }
    }

    public interface OnImageClick {
        public void onImageClick(int position);
    }

    /**
     * 设置点的样式
     * 
     * @param style 样式
     */
    public void dotStatue(int style) {
        // Only style 1 changes the defaults, and they take effect on the next setBanners call that
        // passes 0.
        if (style == 1) {
            dotfocus = R.mipmap.pagination_selected;
            dotnofocus = R.mipmap.pagination_normal;
        }
    }

    private void initPoint() {
        imageViews = new ImageView[pageCount];
        layout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 0, 0, 0);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(16, 16));
            imageViews[i] = imageView;

            // The dot matching the pager's current item modulo the banner count starts selected.
            if (i == (mPager.getCurrentItem() % pageCount)) {
                imageViews[i].setBackgroundResource(checkRec);
            } else {
                imageViews[i].setBackgroundResource(noCheckRec);
            }
            layout.addView(imageViews[i], params);
        }
        // On first setup with infinite scroll and no timer task yet, the pager jumps to item
        // pageCount, which maps to banner 0 yet leaves earlier items to swipe back to: with 3
        // banners it starts at item 3.
        if (infiniteScroll && (mTimerTask == null)) {
            mPager.setCurrentItem(pageCount);
        }
    }

    public void startPlay() {
        playing = true;
        if (mTimer != null) {
            if (mTimerTask != null) {
                // Cancelling the previous task keeps repeated calls from stacking timers; a new
                // task first fires after 3000 ms and then every 3000 ms.
                mTimerTask.cancel();
            }
            mTimerTask = new BannerTimerTask();
            mTimer.schedule(mTimerTask, 3000, 3000);
        }
    }

    public void stopPlay() {
        playing = false;
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule again, so onDetachedFromWindow nulls it and a fresh
        // one is made here; a startPlay made while detached only sets playing and is carried out
        // here.
        if (mTimer == null) {
            mTimer = new Timer();
            if (playing) {
                startPlay();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDetachedFromWindow();
    }

    public void setPointGravity(int gravity) {
        layout.setGravity(gravity);
    }

    public void setBannerName(TextView tv_banner_name) {
        this.tv_banner_name = tv_banner_name;
    }

    private class BannerTimerTask extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            // With fewer than two views no page change is sent.
            if (mViews.size() > 1) {
                int pos = mPager.getCurrentItem();
                // Without infinite scroll the last page wraps to 0, so 3 views at item 2 go to
                // item 0; with it the item just increases.
                if (!infiniteScroll) {
                    if (pos == (mViews.size() - 1)) {
                        msg.what = 0;
                    } else {
                        pos++;
                        msg.what = pos;
                    }
                } else {
                    pos++;
                    msg.what = pos;
                }
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 
     * @param height 高度
     */
    public void setBannerHeight(int height) {
        // The height is in pixels and the width fills the parent.
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        mPager.setLayoutParams(lp);
    }

    public void setInfiniteScroll(boolean infiniteScroll) {
        this.infiniteScroll = infiniteScroll;
        adapter.setInfiniteScroll(infiniteScroll);
        // The adapter now reports only the list size, so an old large position is reset to the
        // first page.
        if (!infiniteScroll) {
            mPager.setCurrentItem(0);
        }
    }

    public OnImageClick getOnImageClick() {
        return onImageClick;
    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    public void setBannerNoScroll(boolean noScroll) {
        mPager.setNoScroll(noScroll);
    }
}
