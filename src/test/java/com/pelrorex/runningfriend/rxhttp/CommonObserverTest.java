/*
 * Checks how CommonObserver turns request failures into user messages, using the app's own
 * HttpClient pointed at loopback. failedRequestAt moves the base URL to a chosen port and
 * subscribes through TransformerLoading with a progress dialog. It then waits for onError and
 * checks that the dialog was up during the request and down afterwards. The two tests feed it a
 * closed port and a server that answers 500.
 */
package com.pelrorex.runningfriend.rxhttp;

import android.app.Activity;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.api.bean.BaseRespnse;
import com.pelrorex.runningfriend.utils.rxutils.TransformerLoading;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommonObserverTest extends AppTest {
    /**
     * A single GET on a relative path, so the request goes to whatever host and port the service
     * was built with.
     */
    interface Api {
        @GET("anything")
        Observable<BaseRespnse> get();
    }

    /**
     * Set by onError and polled by waitFor; it stays null until the request fails.
     */
    private String error;

    /** Requests through the app's HTTP layer on loopback at the given port; returns onError's message. */
    private String failedRequestAt(int port) {
        String url = System.getProperty("base_url");
        // Replaces the first colon-digits-slash, so ":8080/" becomes ":" + port + "/" with host
        // and path unchanged; the original value is restored right after the service is built, so
        // other tests keep it.
        System.setProperty("base_url", url.replaceFirst(":\\d+/", ":" + port + "/"));
        Api api = HttpClient.getInstance().createService(Api.class);
        System.setProperty("base_url", url);
        CustomProgressDialog dialog = new CustomProgressDialog(Robolectric.buildActivity(Activity.class).setup().get(), "正在加载");
        api.get().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.<BaseRespnse>switchSchedulers(dialog))
                .subscribe(new CommonObserver<BaseRespnse>(dialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        error = errorMsg;
                    }

                    @Override
                    protected void onSuccess(BaseRespnse baseRespnse) {
                    }
                });
        assertTrue(dialog.isShowing());
        waitFor(() -> error != null);
        assertFalse(dialog.isShowing());
        return error;
    }

    @Test
    public void closedPortGivesNoConnectionMessage() throws Exception {
        // Binding port 0 gets a free loopback port; closing it at once leaves that port with no
        // listener, so the connection is refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        assertEquals("网络连接失败，请检查网络", failedRequestAt(socket.getLocalPort()));
    }

    @Test
    public void httpErrorGivesItsCode() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 tells HttpServer there is no response body, so the client gets a bare
            // 500.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("服务器错误：500", failedRequestAt(server.getAddress().getPort()));
        } finally {
            server.stop(0);
        }
    }
}
