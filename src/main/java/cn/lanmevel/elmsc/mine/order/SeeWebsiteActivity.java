/*
 * Shows a service point's name, address, contact and business hours beside an AMap map view, under
 * a titled bar with a back icon and with no presenter. The activity forwards its lifecycle to the
 * map view: create after the layout is set, resume after the super call, and pause and destroy
 * before it.
 */
package cn.lanmevel.elmsc.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;

import com.amap.api.maps2d.MapView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * 查看网点
 */
@Deprecated
public class SeeWebsiteActivity extends BaseActivity {

    @Bind(R.id.tvWebsiteName)
    TextView tvWebsiteName;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvContact)
    TextView tvContact;
    @Bind(R.id.tvBusinessTime)
    TextView tvBusinessTime;
    @Bind(R.id.map)
    MapView map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seewebsite);
        // Passing the saved state lets the map view restore its own state, and this call has to
        // follow setContentView.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the activity's own pause, the reverse of the resume order.
        map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("查看网点").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null means no presenter is attached to this screen.
        return null;
    }
}
