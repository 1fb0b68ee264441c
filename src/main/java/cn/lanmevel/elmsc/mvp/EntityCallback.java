package cn.lanmevel.elmsc.mvp;

import cn.lanmevel.elmsc.utils.JsonResultUtils;

import com.google.gson.Gson;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Parses a response body into the entity class and reports it to the callback: success as judged by
 * JsonResultUtils (ret == 1, or code == 1 where there is no ret), anything else, network failures
 * included, as onError(code, msg).
 */
public class EntityCallback<E> extends Subscriber<ResponseBody> {
    private static final Gson GSON = new Gson();
    private static final int ERROR_CODE = 500;
    private static final String ERROR_MSG = "请求服务器出错，请稍候再试！";

    private final Class<E> eClass;
    private final ResultCallback<E> callback;

    public EntityCallback(Class<E> eClass, ResultCallback<E> callback) {
        this.eClass = eClass;
        this.callback = callback;
    }

    @Override
    public void onNext(ResponseBody body) {
        String json;
        E entity;
        try {
            json = body.string();
            entity = GSON.fromJson(json, eClass);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(ERROR_CODE, ERROR_MSG);
            return;
        }
        if (JsonResultUtils.checkResult(json)) {
            callback.onCompleted(entity);
        } else {
            callback.onError(JsonResultUtils.getCode(json), JsonResultUtils.getMessage(json));
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
            try {
                String json = ((HttpException) e).response().errorBody().string();
                callback.onError(JsonResultUtils.getCode(json), JsonResultUtils.getMessage(json));
                return;
            } catch (Exception ignored) {
                // falls through to the generic failure
            }
        }
        e.printStackTrace();
        callback.onError(ERROR_CODE, ERROR_MSG);
    }
}
