/*
 * getCateItemData posts the view's parameters to the view's URL and forwards the
 * CategoryItemEntity or the error to the view. getViews turns a list of banner pictures into
 * banner item views.
 */
package cn.lanmevel.elmsc.category.presenter;

import android.view.View;

import cn.lanmevel.elmsc.category.m.CategoryItemEntity;
import cn.lanmevel.elmsc.category.view.CategoryItemRequest;
import cn.lanmevel.elmsc.home.homeface.widget.BannerItemView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CategoryItemPresenter extends BasePresenter<PostApi<CategoryItemEntity>, CategoryItemRequest> {

    /**
     * Passing false skips view.loading(); the request is sent either way.
     */
    public void getCateItemData(boolean isLoading) {
        if (isLoading) {
            view.loading();
        }
        // The result class comes from view.getEClass() rather than being fixed, so the view
        // supplies the class handed to EntityCallback.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<CategoryItemEntity>() {
            @Override
            public void onCompleted(CategoryItemEntity categoryItemEntity) {
                view.onCompleted(categoryItemEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }


    /**
     * Builds one BannerItemView per picture using the view's context, like
     * CategoryNewAdapter.getViews.
     */
    public Collection<? extends View> getViews(ArrayList<CategoryItemEntity.CategoryItemData.PicData> list) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BannerItemView adView = new BannerItemView(view.getContext());
            adView.setBannerImage(list.get(i).picUrl);
            views.add(adView);
        }
        return views;
    }
}
