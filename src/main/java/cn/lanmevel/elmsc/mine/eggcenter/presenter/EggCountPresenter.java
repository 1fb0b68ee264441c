/*
 * Fetches the egg count with a GET to the view's URL action and hands either the parsed EggEntity
 * or the error code and message straight back to the view.
 */
package cn.lanmevel.elmsc.mine.eggcenter.presenter;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggCountView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class EggCountPresenter extends BasePresenter<GetApi<EggEntity>,EggCountView>{

    public void getEggData(){
        // Unlike the deal and status presenters, no loading dialog is shown or dismissed around
        // this request.
        addSubscription(model.get(view.getUrlAction(),new EntityCallback<>(view.getEClass(), new ResultCallback<EggEntity>() {
            @Override
            public void onCompleted(EggEntity eggEntity) {
                view.onCompleted(eggEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        })));
    }
}
