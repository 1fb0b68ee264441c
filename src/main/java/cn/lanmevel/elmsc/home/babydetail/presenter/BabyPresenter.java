/*
 * Loads item detail data through two separate post requests and builds the views for the banner.
 * getBabyData calls loading and posts the first request, delivering its result to onCompleted;
 * getSecondData posts its own action and parameters and delivers to SecondCompleted. Both requests
 * parse into the class from getEClass and report failures to the same onError, so the view cannot
 * tell from the callback alone which request failed.
 */
package cn.lanmevel.elmsc.home.babydetail.presenter;

import android.view.View;

import cn.lanmevel.elmsc.home.babydetail.request.MainCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.zuhegoods.widget.BannerbabyView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class BabyPresenter extends BasePresenter<PostApi<BabyEntity>,
        MainCallback> {
    public void getBabyData() {
        view.loading();
        Map<String, Object> parameters = view.getFrishParameters();
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(),
                new ResultCallback<BabyEntity>() {
            @Override
            public void onCompleted(BabyEntity data) {
                view.onCompleted(data);
            }


            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
    /**
     * No loading call is made here, so this request runs without the view being told to show its
     * loading state.
     */
    public void getSecondData(){
        addSubscription(model.post(view.getSecondAction(), view.getSecondParameters(), new EntityCallback
                <>(view.getEClass(), new ResultCallback<BabyEntity>() {
            @Override
            public void onCompleted(BabyEntity data) {
                view.SecondCompleted(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
    //填充轮播控件
    public Collection<? extends View> getViews(ArrayList<String> bannerImage) {
        // Creates one BannerbabyView per image string, in list order, using the view's Context; an
        // empty list yields an empty collection.
        ArrayList<BannerbabyView> list = new ArrayList<>();
        for (int i = 0; i < bannerImage.size(); i++) {
            BannerbabyView bannerbabyView = new BannerbabyView(view.getContext());
            bannerbabyView.setBannerImage(bannerImage.get(i));
            list.add(bannerbabyView);
        }
        return list;
    }
}
