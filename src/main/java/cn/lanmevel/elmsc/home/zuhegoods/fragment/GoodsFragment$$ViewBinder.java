/*
 * Binds GoodsFragment's view fields to views looked up by resource id in a layout source, attaches
 * click handling to seven of them, and clears the fields again on unbind. bind fetches each id
 * with findRequiredView, casts it with castView to the field's declared type and stores it on the
 * target. For every clickable view it also installs a debouncing listener that forwards to the
 * fragment's single onClick. unbind nulls the same 33 fields in the same order, so a bound field
 * added to or removed from the fragment has to be changed in both methods.
 */
package cn.lanmevel.elmsc.home.zuhegoods.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * Type-parameterised on GoodsFragment so one binder serves the fragment and any subclass; the
 * fields it writes are package-private in the fragment, which is why it lives in the same package.
 */
public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener is attached to whatever view it
        // holds right after that view's lookup.
        View view;
        view = finder.findRequiredView(source, R.id.baby_banner, "field 'babyBanner'");
        target.babyBanner = finder.castView(view, R.id.baby_banner, "field 'babyBanner'");
        view = finder.findRequiredView(source, R.id.baby_name, "field 'babyName'");
        target.babyName = finder.castView(view, R.id.baby_name, "field 'babyName'");
        view = finder.findRequiredView(source, R.id.baby_price, "field 'babyPrice'");
        target.babyPrice = finder.castView(view, R.id.baby_price, "field 'babyPrice'");
        view = finder.findRequiredView(source, R.id.youhuijia_price, "field 'youhuijiaprice'");
        target.youhuijiaprice = finder.castView(view, R.id.youhuijia_price, "field 'youhuijiaprice'");
        view = finder.findRequiredView(source, R.id.baby_num, "field 'babyNum'");
        target.babyNum = finder.castView(view, R.id.baby_num, "field 'babyNum'");
        view = finder.findRequiredView(source, R.id.attribute_choose, "field 'attributeChoose'");
        target.attributeChoose = finder.castView(view, R.id.attribute_choose, "field 'attributeChoose'");
        // The description names both the field and onClick because this view is stored and also
        // made clickable; the listener below is set on this same view before the variable is
        // reassigned.
        view = finder.findRequiredView(source, R.id.forth_layout, "field 'forthLayout' and method 'onClick'");
        target.forthLayout = finder.castView(view, R.id.forth_layout, "field 'forthLayout'");
        // DebouncingOnClickListener passes a tap to doClick only while its enabled flag is set and
        // re-enables it on a later main-thread pass, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views call the same target.onClick, which tells them apart
                // by view id; an id added here needs a matching case there.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.baby_talk, "field 'babyTalk'");
        target.babyTalk = finder.castView(view, R.id.baby_talk, "field 'babyTalk'");
        view = finder.findRequiredView(source, R.id.baby_good_talk, "field 'babyGoodTalk'");
        target.babyGoodTalk = finder.castView(view, R.id.baby_good_talk, "field 'babyGoodTalk'");
        view = finder.findRequiredView(source, R.id.six_layout, "field 'sixLayout' and method 'onClick'");
        target.sixLayout = finder.castView(view, R.id.six_layout, "field 'sixLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.customer_photo, "field 'customerPhoto'");
        target.customerPhoto = finder.castView(view, R.id.customer_photo, "field 'customerPhoto'");
        view = finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
        target.customerName = finder.castView(view, R.id.customer_name, "field 'customerName'");
        view = finder.findRequiredView(source, R.id.customer_data, "field 'customerData'");
        target.customerData = finder.castView(view, R.id.customer_data, "field 'customerData'");
        view = finder.findRequiredView(source, R.id.customer_talk, "field 'customerTalk'");
        target.customerTalk = finder.castView(view, R.id.customer_talk, "field 'customerTalk'");
        // The field and id keep their spelling as written; the binder only has to match the
        // fragment's field name and the layout id exactly.
        view = finder.findRequiredView(source, R.id.buby_talk_phpto, "field 'bubyTalkPhpto'");
        target.bubyTalkPhpto = finder.castView(view, R.id.buby_talk_phpto, "field 'bubyTalkPhpto'");
        view = finder.findRequiredView(source, R.id.baby_talk_layout, "field 'babyTalkLayout'");
        target.babyTalkLayout = finder.castView(view, R.id.baby_talk_layout, "field 'babyTalkLayout'");
        view = finder.findRequiredView(source, R.id.baby_store_name, "field 'babyStoreName'");
        target.babyStoreName = finder.castView(view, R.id.baby_store_name, "field 'babyStoreName'");
        view = finder.findRequiredView(source, R.id.baby_store_induct, "field 'babyStoreInduct'");
        target.babyStoreInduct = finder.castView(view, R.id.baby_store_induct, "field 'babyStoreInduct'");
        view = finder.findRequiredView(source, R.id.baby_tv_connect, "field 'babyTvConnect' and method 'onClick'");
        target.babyTvConnect = finder.castView(view, R.id.baby_tv_connect, "field 'babyTvConnect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.entry_cert_bt, "field 'entryCertBt' and method 'onClick'");
        target.entryCertBt = finder.castView(view, R.id.entry_cert_bt, "field 'entryCertBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Field and id names differ here (babyStore is bound to baby_store_image), so renaming one
        // does not imply the other.
        view = finder.findRequiredView(source, R.id.baby_store_image, "field 'babyStore'");
        target.babyStore = finder.castView(view, R.id.baby_store_image, "field 'babyStore'");
        view = finder.findRequiredView(source, R.id.baby_scr, "field 'babyScr'");
        target.babyScr = finder.castView(view, R.id.baby_scr, "field 'babyScr'");
        // The web view that shows the detail and spec HTML switched by the two tab texts bound
        // below.
        view = finder.findRequiredView(source, R.id.ttWeb, "field 'ttWeb'");
        target.ttWeb = finder.castView(view, R.id.ttWeb, "field 'ttWeb'");
        view = finder.findRequiredView(source, R.id.baby_container, "field 'babyContainer'");
        target.babyContainer = finder.castView(view, R.id.baby_container, "field 'babyContainer'");
        view = finder.findRequiredView(source, R.id.baby_web_detail, "field 'babyWebDetail' and method 'onClick'");
        target.babyWebDetail = finder.castView(view, R.id.baby_web_detail, "field 'babyWebDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.baby_web_param, "field 'babyWebParam' and method 'onClick'");
        target.babyWebParam = finder.castView(view, R.id.baby_web_param, "field 'babyWebParam'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.baby_details_layout, "field 'detailsLayout'");
        target.detailsLayout = finder.castView(view, R.id.baby_details_layout, "field 'detailsLayout'");
        view = finder.findRequiredView(source, R.id.baby_price_all, "field 'babyPriceAll'");
        target.babyPriceAll = finder.castView(view, R.id.baby_price_all, "field 'babyPriceAll'");
        view = finder.findRequiredView(source, R.id.baby_egg_des, "field 'babyEggDes'");
        target.babyEggDes = finder.castView(view, R.id.baby_egg_des, "field 'babyEggDes'");
        view = finder.findRequiredView(source, R.id.baby_talk_sm, "field 'babyTalkSm'");
        target.babyTalkSm = finder.castView(view, R.id.baby_talk_sm, "field 'babyTalkSm'");
        view = finder.findRequiredView(source, R.id.eight_layout, "field 'eightLayout'");
        target.eightLayout = finder.castView(view, R.id.eight_layout, "field 'eightLayout'");
        view = finder.findRequiredView(source, R.id.baby_image_big, "field 'mBabyImageBig'");
        target.mBabyImageBig = finder.castView(view, R.id.baby_image_big, "field 'mBabyImageBig'");
        // Last binding; the share row uses the same debounced forwarding as the other clickable
        // views.
        view = finder.findRequiredView(source, R.id.llBaby_share, "field 'mLlBabyShare' and method 'onClick'");
        target.mLlBabyShare = finder.castView(view, R.id.llBaby_share, "field 'mLlBabyShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Called when the fragment releases its views; dropping these references lets the destroyed
     * view hierarchy be collected, while the click listeners stay attached to the now-unreferenced
     * views.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind set them, which makes it easy to check that
        // the two lists still match.
        target.babyBanner = null;
        target.babyName = null;
        target.babyPrice = null;
        target.youhuijiaprice = null;
        target.babyNum = null;
        target.attributeChoose = null;
        target.forthLayout = null;
        target.babyTalk = null;
        target.babyGoodTalk = null;
        target.sixLayout = null;
        target.customerPhoto = null;
        target.customerName = null;
        target.customerData = null;
        target.customerTalk = null;
        target.bubyTalkPhpto = null;
        target.babyTalkLayout = null;
        target.babyStoreName = null;
        target.babyStoreInduct = null;
        target.babyTvConnect = null;
        target.entryCertBt = null;
        target.babyStore = null;
        target.babyScr = null;
        target.ttWeb = null;
        target.babyContainer = null;
        target.babyWebDetail = null;
        target.babyWebParam = null;
        target.detailsLayout = null;
        target.babyPriceAll = null;
        target.babyEggDes = null;
        target.babyTalkSm = null;
        target.eightLayout = null;
        target.mBabyImageBig = null;
        target.mLlBabyShare = null;
    }
}
