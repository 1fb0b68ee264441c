/*
 * Shows a pickup-point selection screen with a map, a list of website address rows and a
 * four-level cascading address picker for province, city, area and street. onCreate fills the
 * list, builds the adapter and the RegionPresenter, then requests provinces with type 0. Each
 * picker selection stores the chosen id in rId, sets type to the next level and calls postData.
 * refreshRegionInfo then uses type to decide which level's list receives the returned data. The
 * confirm button opens PickGoodsQRActivity, and the title bar's right text opens PayGiftActivity.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.region.model.RegionModelImpl;
import cn.lanmevel.elmsc.mine.region.presenter.RegionPresenter;
import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.mine.exchange.m.WebsiteAddressEntity;
import cn.lanmevel.elmsc.mine.exchange.v.RegionInfoView;
import cn.lanmevel.elmsc.mine.exchange.v.WebsiteAddressHolder;
import cn.lanmevel.elmsc.mine.order.PickGoodsQRActivity;
import cn.lanmevel.elmsc.third.pickerview.listener.OnDismissListener;
import cn.lanmevel.elmsc.third.pickerview.listener.OnItemSelectedListener;
import cn.lanmevel.elmsc.third.pickerview.view.AddressPickerView;
import cn.lanmevel.elmsc.widget.MaterialButton;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import com.amap.api.maps2d.MapView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：选择网点页面
 */

public class CheckWebsiteActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate {
    /**
     * 地图
     */
    @Bind(R.id.map)
    MapView map;
    /**
     * 当前地址
     */
    @Bind(R.id.tvAddress)
    TextView tvAddress;

    /**
     * 选择其它地址
     */
    @Bind(R.id.tvOther)
    TextView tvOther;
    /**
     * 选择网点列表
     */
    @Bind(R.id.rvList)
    RecyclerView rvList;
    /**
     * 确定按钮
     */
    @Bind(R.id.mbConfirm)
    MaterialButton mbConfirm;

    /**
     * Rows handed to the adapter; getItemViewType must have an entry for each row class, which
     * here is only WebsiteAddressEntity.
     */
    private List<Object> datas = new ArrayList<>();
    CommonRecycleViewAdapter recycleAdapter;

    private RegionPresenter regionInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_website);
        // MapView needs the activity lifecycle forwarded to it, starting with onCreate here and
        // continuing in onResume, onPause and onDestroy below.
        map.onCreate(savedInstanceState);
        // Fills twenty identical rows before the adapter is built, so the list shows them as soon
        // as it is attached.
        for (int i = 0; i < 20; i++) {
            WebsiteAddressEntity entity = new WebsiteAddressEntity();
            entity.name = "示例路示例网点服装服务服装服务服装服务服装服务服装服务";
            entity.address = "示例市示例区示例大道示例大厦";
            datas.add(entity);
        }
        // The activity itself is passed as the AdapterTemplate that maps row classes to layouts
        // and holders.
        recycleAdapter = new CommonRecycleViewAdapter(this, datas, this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(DividerItemDecoration.createVerticalDivider(this, 1));
        rvList.setAdapter(recycleAdapter);
        //地址联动对象
        regionInfoPresenter = new RegionPresenter();
        regionInfoPresenter.setModelView(new RegionModelImpl(), new RegionInfoView(this));
        // refreshRegionInfo calls addressPicker.notifyDataChange, so the picker must be built
        // before any region data can arrive.
        initAddressPicker();
        // type 0 routes the coming province result into provinceItem.
        type = 0;
        regionInfoPresenter.getProvince();
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        map.onDestroy();
        super.onDestroy();
    }

    /**
     * rId holds the id of the most recently chosen level and is read through getRegionDid. The
     * name fields are joined into tvAddress once a street is picked.
     */
    private String rId;
    private String province;
    private String city;
    private String area;
    private String street;
    AddressPickerView addressPicker;

    /**
     * These four lists are the picker columns; setPicker receives these same list objects, and
     * refreshRegionInfo refills them in place.
     */
    private ArrayList<RegionInfo.Province> provinceItem = new ArrayList<>();
    private ArrayList<RegionInfo.Province> cityItem = new ArrayList<>();
    private ArrayList<RegionInfo.Province> areaItem = new ArrayList<>();
    private ArrayList<RegionInfo.Province> streetItem = new ArrayList<>();

    private void initAddressPicker() {
        addressPicker = new AddressPickerView(this);
        addressPicker.setTitle("选择城市");
        addressPicker.setPicker(provinceItem, cityItem, areaItem, streetItem);
        //监听选择点击事件及返回结果
        addressPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The size check skips a selection while the column is still empty, so no request
                // is made before provinces have loaded.
                if (provinceItem.size() > 0) {
                    rId = provinceItem.get(position).id;
                    province = provinceItem.get(position).name;
                    // Setting type before postData makes the next refreshRegionInfo put its result
                    // in cityItem. For example, picking the province at position 2 stores
                    // provinceItem.get(2).id in rId and sets type to 1.
                    type = 1;
                    regionInfoPresenter.postData();
                }
            }
        }, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (cityItem.size() > 0) {
                    type = 2;
                    rId = cityItem.get(position).id;
                    city = cityItem.get(position).name;
                    regionInfoPresenter.postData();
                }
            }
        }, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (areaItem.size() > 0) {
                    type = 3;
                    rId = areaItem.get(position).id;
                    area = areaItem.get(position).name;
                    regionInfoPresenter.postData();
                }
            }
        }, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Street is the last level, so it requests nothing further and only writes the
                // joined address: the province, city, area and street names concatenated with no
                // separators.
                if (streetItem.size() > 0) {
                    street = streetItem.get(position).name;
                    tvAddress.setText(province + city + area + street);
                }
            }
        });

        addressPicker.setListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                //取消时，清空地址栏
                tvAddress.setText("");
            }
        });

    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("选择网点").setLeftDrawable(R.mipmap.icon_return)
                .setRightText("选择物流").setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(CheckWebsiteActivity.this, PayGiftActivity.class));
                    }
                });
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is supplied to the base class; region loading goes through
        // regionInfoPresenter, which this activity creates and holds itself.
        return null;
    }

    @OnClick({R.id.tvOther,R.id.mbConfirm})
    public void onClick(View view) {
        // tvOther opens the address picker, and mbConfirm moves on to PickGoodsQRActivity without
        // passing any extras.
        switch (view.getId()) {
            case R.id.tvOther:
                addressPicker.show();
                break;
            case R.id.mbConfirm:
                startActivity(new Intent(CheckWebsiteActivity.this, PickGoodsQRActivity.class));
                break;
        }
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Builds a new map on each call, keyed by row class, so the adapter can look up the layout
        // for a row.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(WebsiteAddressEntity.class, R.layout.website_address_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        // Keyed by the same layout id that getItemViewType returns, so the two maps must be
        // changed together.
        SparseArray<Class<? extends BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.website_address_item, WebsiteAddressHolder.class);
        return holders;
    }

    public String getRegionDid() {
        return rId;
    }

    /**
     * Names the picker level the next refreshRegionInfo result belongs to: 0 province, 1 city, 2
     * area, 3 street. Only onCreate and the selection listeners set it.
     */
    private int type;

    /**
     * 更新地址数据
     *
     * @param info
     */
    public void refreshRegionInfo(RegionInfo info) {
        // A null or empty result is ignored, so the previous list for that level stays unchanged.
        if (info != null && info.data != null && info.data.size() > 0) {
            if (type == 0) {
                provinceItem.clear();
                provinceItem.addAll(info.data);
                addressPicker.notifyDataChange(provinceItem);
            } else if (type == 1) {
                cityItem.clear();
                cityItem.addAll(info.data);
                // Each level's list is passed in its own argument slot, with null in the slots
                // before it: one null for city, two for area, three for street.
                addressPicker.notifyDataChange(null, cityItem);
            } else if (type == 2) {
                areaItem.clear();
                areaItem.addAll(info.data);
                addressPicker.notifyDataChange(null, null, areaItem);
            } else if (type == 3) {
                streetItem.clear();
                streetItem.addAll(info.data);
                addressPicker.notifyDataChange(null, null, null, streetItem);
            }
        }
    }


}
