/*
 * Fetches the banner data with a GET request and turns its banner pictures into views. The view
 * provides the endpoint and a context, and the parsed FdbanEntity or the error code and hint are
 * passed back to it.
 */
package cn.lanmevel.elmsc.home.findgoodstore.presenter;

import android.view.View;

import cn.lanmevel.elmsc.home.findgoodstore.m.FdbanEntity;
import cn.lanmevel.elmsc.home.findgoodstore.view.BannerRequest;
import cn.lanmevel.elmsc.home.findgoodstore.widget.FdbanItemView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;

public class FdbanPresenter extends BasePresenter<GetApi<FdbanEntity>, BannerRequest> {

    public void getfdbanData() {
        // Unlike the list presenters, the loading view is requested on every call here.
        view.loading();
        addSubscription(model.get(view.getUrlAction(), new EntityCallback(FdbanEntity.class, new ResultCallback<FdbanEntity>() {
            @Override
            public void onCompleted(FdbanEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String hint) {
                view.onError(code, hint);
            }
        })));
    }

    public Collection<? extends View> getFdbanViews(ArrayList<FdbanEntity.BannerData.BannerPic> bannerPics) {
        // Builds one FdbanItemView per banner picture in list order, each created with the view's
        // context and showing that picture's URL; an empty list gives an empty result.
        ArrayList views = new ArrayList();
        for (int i = 0; i < bannerPics.size(); i++) {
            FdbanItemView fdbanItemView = new FdbanItemView(view.getContext());
            fdbanItemView.setFdBanImage(bannerPics.get(i).picUrl);
            views.add(fdbanItemView);
        }
        return views;

    }
}
