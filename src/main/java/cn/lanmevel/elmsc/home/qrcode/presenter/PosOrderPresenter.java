/*
 * Looks up a POS order by its code with a GET request through GetApi. It shows loading and builds
 * parameters from the given code, and on either outcome it dismisses the dialog before passing on
 * the result or error.
 */
package cn.lanmevel.elmsc.home.qrcode.presenter;

import cn.lanmevel.elmsc.home.qrcode.view.PosOrderView;
import cn.lanmevel.elmsc.home.qrcode.m.PosOrderEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class PosOrderPresenter extends BasePresenter<GetApi<PosOrderEntity>, PosOrderView> {

    public void posOrderCheck(String str) {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(str), new EntityCallback<>(view.getEClass(), new ResultCallback<PosOrderEntity>() {
            @Override
            public void onCompleted(PosOrderEntity posOrderEntity) {
                // The dialog is dismissed here because PosOrderViewImpl's onCompleted and onError
                // do not dismiss it.
                view.dismiss();
                view.onCompleted(posOrderEntity);
            }

            @Override
            public void onError(int i, String s) {
                view.dismiss();
                view.onError(i, s);
            }
        })));
    }

}
