package cn.lanmevel.elmsc.home.findgoodstore.presenter;

import cn.lanmevel.elmsc.home.findgoodstore.m.FdItemEntity;
import cn.lanmevel.elmsc.home.findgoodstore.view.FdItemView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.base.BasePresenter;
import com.moselin.rmlib.mvp.base.DataCallback;

import java.util.Map;

public class FdItemPresenter extends BasePresenter<PostApi<FdItemEntity>, FdItemView> {

    /**
     * Loads the store list. Pass false to fetch without showing the progress dialog.
     */
    public void getFdItemData(boolean showLoadingView) {

        if (showLoadingView) {
            view.loading();
        }
        Map<String, Object> params = view.getParameters();

        // Both outcomes are forwarded to the view unchanged, and the view decides how to render or
        // report them.
        addRequest(model.post(view.getUrlAction(), params, new EntityCallback<>(view.getEClass(), new DataCallback<FdItemEntity>() {

            @Override
            public void onCompleted(FdItemEntity fdItemEntity) {
                view.onCompleted(fdItemEntity);
            }

            @Override
            public void onError(int code, String hint) {
                view.onError(code, hint);
            }
        })));
    }

}
