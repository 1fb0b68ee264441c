/*
 * Loads one page of egg records by POSTing the body the view builds for the page number, and
 * forwards the parsed EggListEntity or the error code and message to the view.
 */
package cn.lanmevel.elmsc.mine.eggcenter.presenter;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggListEntity;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggListView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class EggListPresenter extends BasePresenter<PostApi<EggListEntity>,EggListView> {

    public void getListData(int page){
        // The page size comes from the view, for example page 1 with size 20 from EggListViewImpl;
        // no loading dialog is shown here.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(page),new EntityCallback<>(view.getEClass(), new ResultCallback<EggListEntity>() {
            @Override
            public void onCompleted(EggListEntity eggListEntity) {
                view.onCompleted(eggListEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        })));
    }
}
