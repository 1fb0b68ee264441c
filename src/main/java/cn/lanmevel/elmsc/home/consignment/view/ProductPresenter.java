/*
 * One ProductRequest implementation shared by three hosts: the panic-buy list screen, the goods
 * search screen and the store's panic-buy fragment. Each constructor fills exactly one host field
 * and leaves the other two null. The non-null field decides which parameters are sent and who
 * receives results, checked in the order search, list, store. Product results and errors go to
 * whichever host is set. Carousel results reach only the list screen, and carousel errors are
 * dropped.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.PanicBuyActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuySearchGoodsActivity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsCarouselEntity;
import cn.lanmevel.elmsc.home.store.fragment.StorePanicBuyFragment;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ProductPresenter implements ProductRequest {

    PanicBuyActivity panicBuyActivity;
    PanicBuySearchGoodsActivity searchActivity;
    StorePanicBuyFragment storeFragment;

    public ProductPresenter(PanicBuyActivity activity) {
        panicBuyActivity = activity;
    }

    public ProductPresenter(PanicBuySearchGoodsActivity activity) {
        searchActivity = activity;
    }

    public ProductPresenter(StorePanicBuyFragment f) {
        storeFragment = f;
    }

    @Override
    public Map<String, Object> getPanicBuyGoodsCarouselParameters() {
        // The carousel request has no parameters, so this returns null rather than an empty map.
        return null;
    }

    @Override
    public String getPanicBuyGoodsCarouselUrlAction() {
        return "/api/sc/consignment/goods/carousel";
    }

    @Override
    public void onPanicBuyGoodsCarouselCompleted(PanicBuyGoodsCarouselEntity e) {
        // A search or store host gets no carousel callback.
        if (panicBuyActivity != null) {
            panicBuyActivity.onPanicBuyGoodsCarouselCompleted(e);
        }
    }

    @Override
    public Class<PanicBuyGoodsCarouselEntity> getPanicBuyGoodsCarouselClass() {
        return PanicBuyGoodsCarouselEntity.class;
    }

    @Override
    public void onPanicBuyGoodsCarouselError(int code, String Msg) {

    }

    @Override
    public void onError(int code, String Msg) {

    }

    @Override
    public Map<String, Object> getProductParameters() {
        // Every host pages with a pageSize of 20. For example, a store fragment on page 2 sends
        // page 2, pageSize 20 and its storeId.
        Map<String, Object> m = new HashMap<>();

        if (searchActivity != null) {
            m.put("keyword", searchActivity.getKeyWord());
            m.put("page", searchActivity.getPage());
            m.put("pageSize", 20);

            // A search sends storeId only when it is not empty, which limits results to one store;
            // the store fragment always sends its storeId.
            if (!StringUtils.isEmpty(searchActivity.getStoreId())) {
                m.put("storeId", searchActivity.getStoreId());
            }

        } else if (panicBuyActivity != null) {
            m.put("page", panicBuyActivity.getPage());
            m.put("pageSize", 20);

        } else if (storeFragment != null) {
            m.put("page", storeFragment.getPage());
            m.put("pageSize", 20);
            m.put("storeId", storeFragment.getStoreId());

        }

        return m;
    }

    @Override
    public String getProductUrlAction() {
        return "/api/sc/consignment/goods/list";
    }

    @Override
    public void onProductCompleted(PanicBuyEntity e) {
        if (searchActivity != null) {
            searchActivity.onProductCompleted(e);

        } else if (panicBuyActivity != null) {
            panicBuyActivity.onProductCompleted(e);

        } else if (storeFragment != null) {
            storeFragment.onProductCompleted(e);

        }
    }

    @Override
    public Class<PanicBuyEntity> getProductClass() {
        return PanicBuyEntity.class;
    }

    @Override
    public void onProductError(int code, String Msg) {
        if (searchActivity != null) {
            searchActivity.onProductError(code, Msg);

        } else if (panicBuyActivity != null) {
            panicBuyActivity.onProductError(code, Msg);

        } else if (storeFragment != null) {
            storeFragment.onProductError(code, Msg);

        }
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        // Falls through to the fragment when neither activity is set, so the fragment's context is
        // used only in that case.
        return searchActivity != null ? searchActivity
                : panicBuyActivity != null ? panicBuyActivity
                : storeFragment.getContext();
    }
}
