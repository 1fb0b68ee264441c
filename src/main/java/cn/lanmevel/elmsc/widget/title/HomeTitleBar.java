/*
 * A home-screen title bar with a location area, a search field, and scan and message icons. Each
 * click is handed to one caller-supplied listener or, when none is set, finishes the hosting
 * activity. All four setters write the same listener field, so the last one called receives clicks
 * from all four views. onClick passes the clicked view along so that listener can check its id.
 */
package cn.lanmevel.elmsc.widget.title;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

public class HomeTitleBar extends BaseCombinationView implements View.OnClickListener {

    @Bind(R.id.index_area)
    TextView indexArea;
    @Bind(R.id.index_dingwei)
    LinearLayout indexDingwei;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.home_scan)
    ImageView homeScan;
    @Bind(R.id.home_message)
    ImageView homeMessage;
    @Bind(R.id.index_top_hei)
    LinearLayout indexTopHei;
    private Activity activity;
    /**
     * A single listener is shared by all four clickable views. It stays null until a setter is
     * called, and until then every click finishes the activity.
     */
    private OnClickListener listener;

    public HomeTitleBar(Context context) {
        super(context);
        // A Context that is not an Activity makes this cast throw ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_bar;
    }

    @OnClick({R.id.home_search, R.id.home_scan, R.id.home_message, R.id.index_dingwei})
    @Override
    public void onClick(View v) {
        // Every case does the same thing, so the id only matters to the outer listener, which
        // receives v. An id outside the four cases matches no branch and does nothing.
        switch (v.getId()) {
            case R.id.home_search://搜索
               if (listener==null){
                   activity.finish();
               }else {
                   listener.onClick(v);
               }
                break;

            case R.id.home_scan://扫码
                if (listener==null){
                    activity.finish();
                }else {
                    listener.onClick(v);
                }
                break;

            case R.id.home_message:
                if (listener==null){
                    activity.finish();
                }else {
                    listener.onClick(v);
                }
                break;
            case R.id.index_dingwei:
                if (listener==null){
                    activity.finish();
                }else {
                    listener.onClick(v);
                }
                break;
        }
    }

    /**
     * setposition, setsearchgoods, setscan and setmessage each replace the same field. For
     * example, setscan(a) followed by setmessage(b) leaves only b, which then also handles scan,
     * search and location clicks.
     */
    public HomeTitleBar setposition(OnClickListener listener){
        this.listener=listener;
        return this;
    }

    public HomeTitleBar setsearchgoods(OnClickListener listener){
        this.listener=listener;
        return this;
    }
    public HomeTitleBar setscan(OnClickListener listener){
        this.listener=listener;
        return this;
    }
    public HomeTitleBar setmessage(OnClickListener listener){
        this.listener=listener;
        return this;
    }
}
