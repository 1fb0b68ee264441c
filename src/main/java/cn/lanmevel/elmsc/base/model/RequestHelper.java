/*
 * Builds RxJava subscriptions for HTTP calls made through the request service from ServiceFactory.
 * Each method picks a service call (get, post, upload or download), runs it on the io scheduler
 * and delivers results to the given callback on the Android main thread. Callers keep the returned
 * Subscription so they can unsubscribe later. The download path also turns the response body into
 * a stream and writes it to a file on the computation scheduler before the subscriber is notified.
 * The two overloads that take a base URL are instance methods, so they need a RequestHelper
 * object.
 */
package cn.lanmevel.elmsc.base.model;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.ResultCallback;
import cn.lanmevel.elmsc.mvp.ServiceFactory;

import cn.lanmevel.elmsc.utils.FileUtils;

import com.moselin.rmlib.progress.ProgressListener;
import com.moselin.rmlib.utils.Logger;

import java.io.InputStream;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 描述：封装请求，发射请求
 */

public class RequestHelper {
    /**
     * 转换为Subscription
     */
    public static <T> Subscription getSubscription(Observable<T> observable, ResultCallback<T> resultCallback) {
        // The caller supplies the observable, and only the threading is added here: subscribe on
        // io, observe on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultCallback);
    }

    /**
     * 转换为Subscription
     */
    public static <T> Subscription getGetSubscription(String action, EntityCallback<T> entityCallback) {
        Logger.i("请求urlget= " + action);
        return ServiceFactory.getRequestService().get(action)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(entityCallback);
    }

    /**
     * 转换为Subscription
     */
    public static <T> Subscription getGetSubscription(String action, Map<String, Object> params, final EntityCallback<T> entityCallback) {
        Logger.i("请求urlget= " + action);

        // A null map falls back to the get call without parameters, so callers may pass null
        // instead of an empty map.
        return (null == params ? ServiceFactory.getRequestService().get(action) : ServiceFactory.getRequestService().get(action, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entityCallback);
    }

    /**
     * 转换为Subscription
     */
    public static <T> Subscription getPostSubscription(String action, Map<String, Object> params, final EntityCallback<T> entityCallback) {
        Logger.i("请求urlpost= " + action);

        // Same null fallback as the get overload, here choosing between the two post calls.
        return (null == params ? ServiceFactory.getRequestService().post(action) : ServiceFactory.getRequestService().post(action, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entityCallback);
    }

    /**
     * Unlike the static overloads, this one uses the service returned for baseUrl instead of the
     * default service.
     */
    public <T> Subscription getGetSubscription(String baseUrl, String url, final EntityCallback<T> entityCallback) {
        Logger.i("请求urlget= " + url);
        return ServiceFactory.getRequestService(baseUrl).get(url)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(entityCallback);
    }

    public <T> Subscription getPostSubscription(String baseUrl, String action, Map<String, Object> params, final EntityCallback<T> entityCallback) {
        Logger.i("请求urlget= " + action);

        // params goes straight to post here, with no null fallback to the call without parameters.
        return ServiceFactory.getRequestService(baseUrl).post(action, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entityCallback);
    }

    public static <T> Subscription getUploadSubscription(String action, RequestBody body, EntityCallback<T> entityCallback) {
        return ServiceFactory.getRequestService().upload(action, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entityCallback);
    }

    /**
     * download is called with baseUrl itself, so baseUrl is the address of the file. The progress
     * listener is handed to ServiceFactory together with that address.
     */
    public static Subscription getDownloadSubscription(String baseUrl, final String path, ProgressListener progressListener, Subscriber subscriber) {
        return ServiceFactory.getRequestService(baseUrl, progressListener).download(baseUrl)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                }).observeOn(Schedulers.computation())//指定事件在改线程执行
                .doOnNext(new Action1<InputStream>() {
                    @Override
                    public void call(InputStream inputStream) {
                        FileUtils.writeFile(path, inputStream);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//指定事件接收处理在主线程执行
                .subscribe(subscriber);
    }

}
