/*
 * Loads banner data through the model and passes the result or error back to the view. It also
 * turns banner items into page views for the pager. The view's loading, onCompleted and onError
 * calls bracket each request.
 */
package cn.lanmevel.elmsc.home.importgoods.banner.presenter;

import android.view.View;

import cn.lanmevel.elmsc.home.homeface.widget.VpageItemView;
import cn.lanmevel.elmsc.home.importgoods.banner.model.BannerModel;
import cn.lanmevel.elmsc.home.importgoods.banner.model.importbanEntity;
import cn.lanmevel.elmsc.home.importgoods.banner.view.BannerView;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BannerPresenter extends BasePresenter<BannerModel,BannerView> {
    public void getBannerData()
    {
        // Shows progress before the request starts; both onCompleted and onError in BannerViewImpl
        // dismiss it.
        view.loading();
        // Uses the parameterless GET, so the view's getParameters is never consulted. The
        // EntityCallback is built with a raw type and importbanEntity.class, and the subscription
        // goes to the inherited addSubscription.
        addSubscription(model.get(view.getUrlAction(),new EntityCallback(importbanEntity.class, new ResultCallback<importbanEntity>() {
            @Override
            public void onCompleted(importbanEntity importbanEntity) {
                view.onCompleted(importbanEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        })));
    }

    /**
     * Builds one VpageItemView per item, in list order, showing only picUrl and text1. An empty
     * list gives an empty collection, and a null list throws. Each view is created with the view's
     * context, so that context must be valid when this is called.
     */
    public Collection<? extends View> getVpView(ArrayList<cn.lanmevel.elmsc.home.importgoods.banner.model.importbanEntity.BannerItem> list) {
        List<VpageItemView> viewList=new ArrayList<>();
        for(int i=0;i<list.size();i++)
        {
            VpageItemView vpView=new VpageItemView(view.getContext());
            vpView.setVpImage(list.get(i).picUrl);
            vpView.setVpName(list.get(i).text1);
            viewList.add(vpView);
        }

        return viewList;
    }
}
