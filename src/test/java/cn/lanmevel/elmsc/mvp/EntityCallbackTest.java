/*
 * Checks how EntityCallback turns replies into results, against a ShopServer started on a free
 * local port for each test. Each request goes through HttpRequestModel to the base URL set on App.
 * The outcome reaches a ResultCallback that writes into a one-slot array, and await polls that
 * slot while running the main looper. The three cases are a success parsed into the requested
 * entity class, a refusal reported with the server's code and message, and a port with nothing
 * listening reported as a fixed 500 error.
 */
package cn.lanmevel.elmsc.mvp;

import android.os.Looper;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.homepage.m.MenuEntity;
import cn.lanmevel.elmsc.server.ShopServer;

import com.moselin.rmlib.mvp.presenter.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The request layer: the success rule, the server's failures, and network failures. */
@RunWith(RobolectricTestRunner.class)
public class EntityCallbackTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so parallel or repeated runs do not collide.
        // The App URL has to point at it before any HttpRequestModel sends a request.
        server = new ShopServer(0);
        server.start();
        App.getInstance().setUrl(server.getUrl());
    }

    @After
    public void stopServer() {
        // Runs even when an assertion fails, so the port is released for the next test.
        server.stop();
    }

    /** Waits for the callback; returns the entity, or "code msg" on error. */
    private static Object await(Object[] result) throws InterruptedException {
        // Tries at most 100 times at 50 ms each, about five seconds. Idling the Robolectric main
        // looper runs callbacks posted to the main thread; without it the slot would stay null. A
        // null return means no callback arrived in time.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    /**
     * The one-element array is a mutable cell the anonymous callback can write into. Success
     * stores the entity, and an error stores the code and message joined by one space, so a test
     * can compare the whole outcome with a single assertEquals.
     */
    private static <E> EntityCallback<E> callback(Class<E> type, final Object[] result) {
        return new EntityCallback<>(type, new ResultCallback<E>() {
            @Override
            public void onCompleted(E entity) {
                result[0] = entity;
            }

            @Override
            public void onError(int code, String msg) {
                result[0] = code + " " + msg;
            }
        });
    }

    @Test
    public void parsesASuccessIntoTheEntity() throws Exception {
        Object[] result = new Object[1];
        EntityCallback<MenuEntity> callback = callback(MenuEntity.class, result);
        // The path begins with a slash while the other requests use relative paths, so both forms
        // are exercised against the same base URL.
        new HttpRequestModel().get("/api/optimization/menu/list", null, callback);
        MenuEntity menu = (MenuEntity) await(result);
        assertFalse(menu.resultObject.isEmpty());
    }

    @Test
    public void reportsFailuresWithTheServersCodeAndMessage() throws Exception {
        Object[] refused = new Object[1];
        EntityCallback<ApiResult> callback = callback(ApiResult.class, refused);
        new HttpRequestModel().post("user/main", new HashMap<String, Object>(), callback);
        // The login-only endpoint, posted with an empty form and no session, comes back as code
        // -100 with the server's own message.
        assertEquals("-100 请先登录", await(refused));

        Object[] missing = new Object[1];
        callback = callback(ApiResult.class, missing);
        new HttpRequestModel().get("no/such/path", null, callback);
        // Only the code is compared: splitting "0 message" on spaces and keeping the first token
        // checks that an unknown path gives code 0, whatever the message says.
        assertEquals("0", String.valueOf(await(missing)).split(" ")[0]);
    }

    @Test
    public void reportsAnUnreachableServerAsAnError() throws Exception {
        int closedPort;
        // Binding a socket to port 0 and closing it at once yields a port with nothing listening,
        // so the request fails while connecting rather than with a server reply.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        App.getInstance().setUrl("http://127.0.0.1:" + closedPort + "/api/");
        Object[] result = new Object[1];
        EntityCallback<ApiResult> callback = callback(ApiResult.class, result);
        new HttpRequestModel().get("user/main", null, callback);
        assertEquals("500 请求服务器出错，请稍候再试！", await(result));
    }
}
