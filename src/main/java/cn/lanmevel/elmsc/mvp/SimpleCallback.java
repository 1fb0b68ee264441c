package cn.lanmevel.elmsc.mvp;

/**
 * Hands a parsed entity, or the failure, to a presenter callback.
 */
public class SimpleCallback<T> extends ResultCallback<T> {
    private final com.moselin.rmlib.mvp.presenter.ResultCallback<T> callback;

    public SimpleCallback(com.moselin.rmlib.mvp.presenter.ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(T entity) {
        callback.onCompleted(entity);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        callback.onError(500, "请求服务器出错，请稍候再试！");
    }
}
