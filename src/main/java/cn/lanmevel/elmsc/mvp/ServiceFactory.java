/*
 * One shared OkHttpClient carries the cookie jar and a host-rewriting interceptor for every
 * service built here; the progress variant copies it and adds a network interceptor that wraps
 * each body in ProgressBody. create turns any URL into a folder base and builds a Retrofit service
 * with Gson conversion and RxJava observables. RequestService returns raw bodies for GET, POST,
 * form POST, upload and streaming download, plus one typed update check.
 */
package cn.lanmevel.elmsc.mvp;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.mine.setting.m.CheckUpdateEntity;

import com.moselin.rmlib.progress.ProgressListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Builds the Retrofit services on the app's base URL (App.getUrl()) or a given one. Paths starting
 * with "/" resolve against the host root. All services share one cookie store, which keeps the
 * login session. Where App.getOutsideUrl() is set, requests to any other host go to that address.
 */
public final class ServiceFactory {

    public interface RequestService {
        @GET
        Observable<ResponseBody> get(@Url String url);

        @GET
        Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> params);

        @POST
        Observable<ResponseBody> post(@Url String url);

        /**
         * Each map entry is sent as a form field in the body.
         */
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> params);

        @POST
        Observable<ResponseBody> upload(@Url String url, @Body RequestBody body);

        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);

        @GET("app/checkUpdate?from=1")
        Observable<CheckUpdateEntity> checkUpdate();
    }

    /**
     * Cookies by host name, shared by CLIENT and every client copied from it; both jar methods
     * synchronize on this map.
     */
    private static final Map<String, List<Cookie>> COOKIES = new HashMap<>();

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    synchronized (COOKIES) {
                        // Merges by name: an incoming cookie replaces an old one of the same name
                        // and the rest stay, e.g. stored a, b and incoming b, c leave a, then the
                        // new b and c.
                        List<Cookie> kept = new ArrayList<>();
                        List<Cookie> old = COOKIES.get(url.host());
                        if (old != null) {
                            List<String> replaced = names(cookies);
                            for (Cookie cookie : old) {
                                if (!replaced.contains(cookie.name())) {
                                    kept.add(cookie);
                                }
                            }
                        }
                        kept.addAll(cookies);
                        COOKIES.put(url.host(), kept);
                    }
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    synchronized (COOKIES) {
                        List<Cookie> cookies = COOKIES.get(url.host());
                        // A copy is handed out, so callers cannot change the stored list.
                        return cookies == null ? new ArrayList<Cookie>() : new ArrayList<>(cookies);
                    }
                }
            })
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Every request from any service of this factory passes through outside()
                    // before it is sent.
                    return chain.proceed(chain.request().newBuilder().url(outside(chain.request().url())).build());
                }
            })
            .build();

    private ServiceFactory() {
    }

    private static List<String> names(List<Cookie> cookies) {
        List<String> names = new ArrayList<>();
        for (Cookie cookie : cookies) {
            names.add(cookie.name());
        }
        return names;
    }

    /** A URL on a host other than the app's goes to the outside address, if one is set. */
    private static HttpUrl outside(HttpUrl url) {
        String outsideUrl = App.getInstance().getOutsideUrl();
        HttpUrl appUrl = HttpUrl.parse(App.getInstance().getUrl());
        // An unset outside address, an unparsable app URL or a request to the app's own host keeps
        // the URL as it is.
        if (outsideUrl == null || outsideUrl.isEmpty() || appUrl == null || appUrl.host().equals(url.host())) {
            return url;
        }
        HttpUrl target = HttpUrl.get(outsideUrl);
        // Only scheme, host and port change; e.g. path /a with query x=1 on a foreign host goes to
        // the outside address's scheme, host and port with /a?x=1 kept.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static RequestService getRequestService() {
        return getRequestService(App.getInstance().getUrl());
    }

    public static RequestService getRequestService(String baseUrl) {
        return create(baseUrl, CLIENT);
    }

    /** For downloads: the listener hears the bytes of each response body as they are read. */
    public static RequestService getRequestService(String baseUrl, final ProgressListener listener) {
        // newBuilder copies CLIENT's settings, so cookies and host rewriting still apply; this
        // interceptor exists only on the copy.
        OkHttpClient client = CLIENT.newBuilder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
            }
        }).build();
        return create(baseUrl, client);
    }

    private static RequestService create(String url, OkHttpClient client) {
        // Retrofit needs a base ending in "/"; a file URL keeps its folder.
        String baseUrl = url.endsWith("/") ? url : url.substring(0, url.lastIndexOf('/') + 1);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RequestService.class);
    }

    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return Okio.buffer(new ForwardingSource(body.source()) {
                // Running byte total for this one source; every source() call starts a fresh
                // counter at 0.
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // The -1 of end of stream adds nothing and makes the last argument true; e.g.
                    // reads of 8192, 8192, 100 then -1 report 8192, 16384, 16484 and again 16484
                    // with true. The length is -1 when the server sends none.
                    read += count == -1 ? 0 : count;
                    if (listener != null) {
                        listener.progress(read, contentLength(), count == -1);
                    }
                    return count;
                }
            });
        }
    }
}
