/*
 * Adds a new delivery address or edits an existing one. onCreate reads the intent extras, prefills
 * the form when an address is passed in, and builds two pickers: a three-level
 * province/city/district picker and a one-level street picker. Region data from the region
 * presenter arrives in refreshRegionInfo. While item1 is unset it is treated as the province tree;
 * after that it is the street list of the district last chosen. Saving and deleting go to the
 * address edit presenter, the getters hand form values back with null mapped to an empty string,
 * and refresh returns the saved entity to the caller.
 */
package cn.lanmevel.elmsc.mine.user.address;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.region.model.RegionModelImpl;
import cn.lanmevel.elmsc.mine.region.presenter.RegionPresenter;
import cn.lanmevel.elmsc.mine.region.view.AddressRegionView;
import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.mine.user.address.presenter.AddressEditPresenter;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressPresenter;
import cn.lanmevel.elmsc.mine.user.address.view.AddressEditView;
import cn.lanmevel.elmsc.third.pickerview.view.OptionsPickerView;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.home.selectsite.RegionCache;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The four region ids are the shared state between the pickers, the prefill and the getters.
 * Choosing a new area resets the street id to null, so a save can never pair a street with another
 * district.
 */
public class EditAddressActivity extends BaseNewActivity {
    /**
     * Request code used to match the contact picker's reply in onActivityResult.
     */
    private static final int CONTENTPHONE = 0x3e9;
    @Bind(R.id.etiConsignee)
    EditTextWithIcon etiConsignee;
    @Bind(R.id.etiPhone)
    EditTextWithIcon etiPhone;
    @Bind(R.id.imgPhoneChoose)
    ImageView imgPhoneChoose;
    @Bind(R.id.tvAreaValue)
    TextView tvAreaValue;
    @Bind(R.id.llAreaValue)
    LinearLayout llAreaValue;
    @Bind(R.id.etiZipCode)
    EditTextWithIcon etiZipCode;
    @Bind(R.id.tvStreet)
    TextView tvStreet;
    @Bind(R.id.llStreet)
    LinearLayout llStreet;
    @Bind(R.id.etAddressDetail)
    EditText etAddressDetail;
    @Bind(R.id.cbDefault)
    CheckBox cbDefault;
    @Bind(R.id.llDeleteAddress)
    LinearLayout llDeleteAddress;
    private String streetId;
    private String areaId;
    private String cityId;

    private String provinceId;

    /**
     * True when no address extra was passed; it chooses between adding and updating on save and
     * hides nothing else.
     */
    private boolean isAdd;
    private OptionsPickerView pvOptions, streetOptions;
    /**
     * item1, item2 and item3 are indexed in parallel. For example, item2.get(p) holds the cities
     * of province p and item3.get(p).get(c) the districts of city c in that province, which is
     * what lets the picker's three indices be used directly.
     */
    private ArrayList<RegionInfo.Province> item1;
    private ArrayList<ArrayList<RegionInfo.City>> item2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionInfo.District>>> item3 = new ArrayList<>();
    /**
     * Stays null until a street list arrives after an area is chosen. The street row checks it
     * before opening its picker.
     */
    private ArrayList<RegionInfo.Province> streetItem;
    private RegionPresenter regionInfoPresenter;
    private String chooseArea = "";      //选择地区--省市区连接起来的字符串
    private String resTitle;
    private AddressEntity.AddressData data;
    private boolean isFirstAddress;             //是否从第一次添加新地址跳转过来

    /**
     * A new presenter is built on every call, so the base class is expected to call this once and
     * keep the result in presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * The extras are read before setContentView, but the views are touched only after it, since
     * they are looked up from that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resTitle = getIntent().getStringExtra("title");
        data = getIntent().getParcelableExtra("address_data");
        isFirstAddress = getIntent().getBooleanExtra("first_address", false);
        setContentView(R.layout.activity_edit_address);
        isAdd = data == null;

        if (!isAdd) {
            etiConsignee.setText(data.rName);
            etiPhone.setText(data.rPhone);
            // The area text is the three names joined with no separator, the same form the area
            // picker produces, so chooseArea comparisons and the non-empty check on the street row
            // work for prefilled addresses too.
            tvAreaValue.setText(data.regionP + data.regionC + data.regionD);
            etAddressDetail.setText(data.detail);
            tvStreet.setText(data.regionS);
            cbDefault.setChecked(data.isDefault);
            // A blank zip code is shown as empty rather than as whatever blank value the entity
            // carries.
            etiZipCode.setText(StringUtils.isBlank(data.zipCode) ? "" : data.zipCode);
            cbDefault.setChecked(data.isDefault);

            provinceId = data.regionPid;
            cityId = data.regionCid;
            areaId = data.regionDid;
            streetId = data.regionSid;

            etiConsignee.hideClearButton();
            etiPhone.hideClearButton();
            etiZipCode.hideClearButton();
            llDeleteAddress.setVisibility(View.VISIBLE);//删除收货地址 按钮
        }

        // Coming from the first-address flow forces the default box on, even over a prefilled
        // value.
        if (isFirstAddress) {
            cbDefault.setChecked(true);
        }
        etiConsignee.setIsInputChinese(true);

        pvOptions = new OptionsPickerView(this);
        streetOptions = new OptionsPickerView(this);
        // The listener reads regionInfoPresenter, which is assigned further down in onCreate; the
        // user can only pick after onCreate has finished.
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Example: indices (2, 0, 1) join the name of province 2, its city 0 and that
                // city's district 1 into one string, which is both the shown text and the key
                // compared with chooseArea.
                String tx = item1.get(options1).getPickerViewText()
                        + item2.get(options1).get(option2).getPickerViewText()
                        + item3.get(options1).get(option2).get(options3).getPickerViewText();
                // Re-picking the same area leaves the ids and the current street untouched; only a
                // different area resets the street and fetches new streets.
                if (!EditAddressActivity.this.chooseArea.equals(tx)) {
                    provinceId = item1.get(options1).id;
                    cityId = item2.get(options1).get(option2).id;
                    areaId = item3.get(options1).get(option2).get(options3).id;
                    tvAreaValue.setText(tx);
                    // The old street belongs to the previous district, so its text, id and list
                    // are cleared before the new street list is requested.
                    tvStreet.setText("");
                    streetId = null;
                    streetItem = null;
                    regionInfoPresenter.postData();//选择地址后，获取街道信息
                    chooseArea = tx;
                }
            }
        });
        // Only the first index is used because the street picker is single-level. streetItem
        // reuses the Province type for streets.
        streetOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                String txt = streetItem.get(options1).getPickerViewText();
                streetId = streetItem.get(options1).id;
                tvStreet.setText(txt);
            }
        });
        regionInfoPresenter = new RegionPresenter();
        regionInfoPresenter.setModelView(new RegionModelImpl(), new AddressRegionView(this));
        // Called last, after regionInfoPresenter exists, because the uncached path requests
        // provinces through it.
        getRegiondata();
    }

    protected AddressEditPresenter createPresenter() {
        AddressEditPresenter addressPresenter = new AddressEditPresenter();
        addressPresenter.setModelView(new AddressPresenter(), new AddressEditView(this));
        return addressPresenter;
    }


    /**
     * Both the left button and the hardware back key route through confirmExit, so leaving with
     * unsaved input always asks first. Save passes isAdd so the presenter knows whether to create
     * or update.
     */
    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitle(resTitle)
                .setRightText(R.string.save)
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmExit();
                    }
                })
                .setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AddressEditPresenter) presenter).postData(isAdd);
                    }
                });
    }


    /**
     * The result intent carries the presenter's entity under the same "address_data" key that
     * onCreate reads, then the screen closes.
     */
    public void refresh(AddressEntity data) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("address_data", data));
        finish();
    }

    /**
     * These getters never return null, so callers can send the form values without null checks.
     */
    public String getEtiConsignee() {
        return etiConsignee.getText() == null ? "" : etiConsignee.getText().toString();
    }

    public String getEtiPhone() {
        return etiPhone.getText() == null ? "" : etiPhone.getText().toString();
    }

    public String getEtAddressDetail() {
        return etAddressDetail.getText() == null ? "" : etAddressDetail.getText().toString();
    }

    public boolean getCbDefault() {
        return cbDefault.isChecked();
    }

    /**
     * An id never chosen comes back as an empty string; in add mode the street id stays empty
     * until a street is picked.
     */
    public String getRegionCid() {
        return cityId == null ? "" : cityId;
    }

    public String getRegionDid() {
        return areaId == null ? "" : areaId;
    }

    public String getRegionPid() {
        return provinceId == null ? "" : provinceId;
    }

    public String getRegionSid() {
        return streetId == null ? "" : streetId;
    }

    public String getZipCode() {
        return etiZipCode.getText() == null ? "" : etiZipCode.getText().toString();
    }

    /**
     * Empty in add mode, which is also when isAdd is true.
     */
    public String getId() {
        return data == null ? "" : data.id;
    }

    /**
     * The branch is chosen by item1, not by the payload. If provinces came from RegionCache, every
     * call here is therefore a street list.
     */
    public void refreshRegionInfo(RegionInfo region) {      //首次为省市区数据，之后为所选地区的街道数据
        // A null or empty list is ignored, so an area with no streets leaves streetItem null and
        // the street picker closed.
        if (region.data != null && region.data.size() > 0) {
            if (item1 == null) {
                // Storing the tree in RegionCache lets later openings of this screen skip the
                // province request in getRegiondata.
                RegionCache.setEntity(region);
                item1 = region.data;
                // Flattening the city and district lists runs on a new thread; the picker is only
                // filled back on the UI thread, so pvOptions.show before then opens with no data.
                Observable.just(item1).subscribeOn(Schedulers.newThread())
                        .subscribe(new Action1<ArrayList<RegionInfo.Province>>() {
                            @Override
                            public void call(ArrayList<RegionInfo.Province> region) {
                                for (RegionInfo.Province province : region) {
                                    item2.add(province.list);
                                }
                                for (ArrayList<RegionInfo.City> x : item2) {
                                    ArrayList<ArrayList<RegionInfo.District>> z = new ArrayList<>();
                                    for (RegionInfo.City y : x) {
                                        z.add(y.list);
                                    }
                                    item3.add(z);
                                }


                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pvOptions.setPicker(item1, item2, item3, true);
                                        pvOptions.setCyclic(false, false, false);
                                        pvOptions.setSelectOptions(0, 0, 0);
                                    }
                                });
                            }
                        });
            } else {
                // Each street delivery replaces the previous list and resets the selection to the
                // first street.
                streetItem = region.data;
                streetOptions.setPicker(streetItem);
                streetOptions.setCyclic(false, false, false);
                streetOptions.setSelectOptions(0);
            }
        }
    }


    /**
     * 获取数据
     */
    public void getRegiondata() {
        // With a cache hit, no request is made and the same background flattening as in
        // refreshRegionInfo builds item2 and item3. The item1 check keeps a second call from
        // appending the lists twice.
        if (RegionCache.getEntity() == null) {      //从缓存对象中获取地区实体对象
            regionInfoPresenter.getProvince();      //获取地区信息
        } else if (RegionCache.getEntity() != null && item1 == null) {
            item1 = RegionCache.getEntity().data;
            Observable.just(item1).subscribeOn(Schedulers.newThread())
                    .subscribe(new Action1<ArrayList<RegionInfo.Province>>() {
                        @Override
                        public void call(ArrayList<RegionInfo.Province> region) {
                            for (RegionInfo.Province p : region) {
                                item2.add(p.list);
                            }
                            for (ArrayList<RegionInfo.City> x : item2) {
                                ArrayList<ArrayList<RegionInfo.District>> z = new ArrayList<>();
                                for (RegionInfo.City y : x) {
                                    z.add(y.list);
                                }
                                item3.add(z);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pvOptions.setPicker(item1, item2, item3, true);
                                    pvOptions.setCyclic(false, false, false);
                                    pvOptions.setSelectOptions(0, 0, 0);
                                }
                            });
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        regionInfoPresenter.unRegistRx();
    }

    /**
     * The keyboard is hidden before either picker opens so it does not cover the picker.
     */
    @OnClick({R.id.imgPhoneChoose, R.id.llAreaValue, R.id.llStreet, R.id.llDeleteAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgPhoneChoose://跳转到系统界面获取电话号码
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("vnd.android.cursor.item/phone_v2");//筛选掉email地址
                startActivityForResult(intent, CONTENTPHONE);
                break;
            case R.id.llAreaValue:
                ScreenUtils.HideKeyboard(getContentView());
                pvOptions.show();
                break;
            case R.id.llStreet:
                // The gate is whether the area text is non-empty; in edit mode the prefilled
                // text passes it. The picker only opens once a street list has arrived.
                if (tvAreaValue.length() != 0) {
                    ScreenUtils.HideKeyboard(getContentView());
                    if (streetItem != null) {
                        streetOptions.show();
                    }
                } else {
                    // Shown only when no area text exists yet, i.e. in add mode before any area
                    // pick.
                    ToastUtils.showShort(EditAddressActivity.this, "请先选择所在地区");
                }
                break;
            case R.id.llDeleteAddress:
                NormalDialog dialog = new NormalDialog(this);
                dialog.setTitle(getString(R.string.sureDeleteAddress));
                dialog.setLeftText(getString(R.string.cancel));
                dialog.setRightText(getString(R.string.delete));
                // The left button does nothing beyond what the dialog does itself; only the right
                // button deletes, through the presenter.
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        ((AddressEditPresenter) presenter).deleteData();
                    }
                });
                dialog.show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The incoming data parameter shadows the address field here; only the intent reply is
        // read.
        switch (requestCode) {
            case CONTENTPHONE:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        //返回Cursor对象
                        Cursor cursor = getContentResolver().query(uri, new String[]{"display_name", "data1"}, null, null, null);
                        // If the cursor holds several rows, each one overwrites the fields, so the
                        // last row wins.
                        while (cursor.moveToNext()) {
                            String username = cursor.getString(0);
                            // The name is written when the field is blank or holds a different
                            // name; an identical name is left as is.
                            if (StringUtils.isBlank(etiConsignee.getText().toString()) || !username.equals(etiConsignee.getText().toString())) {
                                etiConsignee.setText(username);//设置名字
                                etiConsignee.hideClearButton();
                            }
                            // Spaces are stripped, e.g. "138 0000 0000" becomes "13800000000",
                            // before the number fills the field.
                            String phone = cursor.getString(1).replace(" ", "");
                            etiPhone.setText(phone);//设置电话号码
                            etiPhone.hideClearButton();
                            etiPhone.requestFocus();
                            // Focus and the cursor move to the end of the phone number so the user
                            // can check or extend it.
                            etiPhone.setSelection(phone.length());//设置光标位置
                        }
                        cursor.close();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmExit();//拦截点击返回按键，弹出Dialog对话 是否退出编辑
                // Returning true consumes the back key; the activity then closes only through
                // confirmExit.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 在询问确认退出编辑状态时 可选择 "确定" "取消" 退出此Activity
     */
    private void confirmExit() {
        // The dialog appears if any of the five text fields is non-blank. Zip code and the default
        // box are not checked, so a form holding only a zip code closes without asking. In edit
        // mode the prefilled text usually triggers the dialog.
        if (!(StringUtils.isBlank(etiConsignee.getText().toString()) &&
                StringUtils.isBlank(etiPhone.getText().toString()) &&
                StringUtils.isBlank(tvAreaValue.getText().toString()) &&
                StringUtils.isBlank(tvStreet.getText().toString()) &&
                StringUtils.isBlank(etAddressDetail.getText().toString()))) {
            NormalDialog dialog = new NormalDialog(this);
            dialog.setTitle(getString(R.string.contentNoSave));
            dialog.setLeftText(getString(R.string.cancel));
            dialog.setRightText(getString(R.string.sure));
            dialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick() {
                    finish();
                }
            });
            dialog.show();
        } else finish();
    }

}
