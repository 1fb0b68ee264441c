/*
 * Handles the banner. getNpbanData posts a request built from the attached view and passes the
 * VpbanEntity result or the error straight back to it, showing a loading dialog first if asked.
 * getNpBanView turns a list of picture items into one VpageItemView each, in input order. Both
 * methods use the view, so it must be attached before either is called.
 */
package cn.lanmevel.elmsc.home.newproduct.vpban.presenter;

import android.view.View;

import cn.lanmevel.elmsc.home.homeface.widget.VpageItemView;
import cn.lanmevel.elmsc.home.newproduct.vpban.m.VpbanEntity;
import cn.lanmevel.elmsc.home.newproduct.vpban.presenter2.VpbanView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class NpBanPresenter extends BasePresenter<PostApi<VpbanEntity>,VpbanView> {

    public void getNpbanData(boolean showDialog) {
        if (showDialog)
            view.loading();
        Map<String, Object> parameters = view.getParameters();
        // The wrapper turns the raw response into the view's entity class before either callback
        // method runs.
        EntityCallback<VpbanEntity> enqueue  = new EntityCallback<>(view.getEClass(), new ResultCallback< VpbanEntity>() {
            @Override
            public void onCompleted(VpbanEntity item) {
              view.onCompleted(item);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
             view.onError(statusCode,errorMessage);
            }
        });
        addSubscription(model.post(view.getUrlAction(), parameters,enqueue));
    }
    /**
     * The item views are built with the attached view's context; an empty list gives an empty
     * result.
     */
    public Collection<? extends View> getNpBanView(ArrayList<VpbanEntity.VpbanSection.VpbanPicItem> content) {
       ArrayList<View> viewlist = new ArrayList<>();
        for (int i =0; i<content.size(); i++){
            VpageItemView vpageItemView = new VpageItemView(view.getContext());
            vpageItemView.setVpImage(content.get(i).picUrl);
            // Each item view gets its picture, its isNew flag, both price parts and its text1
            // caption, so all price formatting is left to VpageItemView.
            vpageItemView.setvisible(content.get(i).isNew);
            vpageItemView.setVpPrice(content.get(i).priceSell,content.get(i).priceEgg);
            vpageItemView.setVpName(content.get(i).text1);
            viewlist.add(vpageItemView);
        }
        return viewlist;
    }

}
