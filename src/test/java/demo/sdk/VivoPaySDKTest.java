/*
 * Runs VivoPaySDK.pay end to end against a local HttpServer. @Before creates Wel, whose onCreate
 * hands VivoPaySDK an activity, starts the server on a free port and, once per JVM, routes https
 * URLs to it. Each test sets respCode or httpStatus, calls pay and checks the toast text. The
 * field posted keeps the last form body the server received and is written on the server's thread.
 */
package demo.sdk;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import demo.ui.activity.Wel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * pay() goes out through Volley as written; https is sent to a trade-server stand-in on
 * 127.0.0.1, which answers with the respCode (or HTTP status) that the test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoPaySDKTest {

    private static int port;
    /**
     * setURLStreamHandlerFactory may be called only once per JVM, and a second call throws Error,
     * so this flag skips it after the first time.
     */
    private static boolean redirected;
    private HttpServer server;
    private String respCode;
    private int httpStatus = 200;
    private Uri posted;

    @Before
    public void startWelAndTradeServer() throws IOException {
        Robolectric.buildActivity(Wel.class).setup();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Prefixing "?" lets Uri parse the form body as a query, so getQueryParameter returns
            // decoded values.
            posted = Uri.parse("?" + read(exchange.getRequestBody()));
            // A null respCode sends a body that is not JSON; respCode "200" gives
            // {"respCode":"200","cpOrderNumber":"<posted value>"}.
            String answer = respCode == null ? "not json"
                    : "{\"respCode\":\"" + respCode + "\",\"cpOrderNumber\":\""
                    + posted.getQueryParameter("cpOrderNumber") + "\"}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The same body is sent whatever the status, so the 500 test still receives respCode
            // 200 and only the status differs.
            exchange.sendResponseHeaders(httpStatus, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        port = server.getAddress().getPort();
        if (!redirected) {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
            });
            redirected = true;
        }
    }

    @After
    public void stopTradeServer() {
        server.stop(0);
        // paid is static and outlives a test, so it is reset here; otherwise later tests would see
        // a paid answer.
        VivoUnionSDK.answerPaid(false);
    }

    @Test
    public void signedOrderReachesPayV2WhichAnswersUnpaid() {
        respCode = "200";
        assertEquals("支付失败", pay("openid-1", "600"));
        assertEquals("600", posted.getQueryParameter("orderAmount"));
        assertEquals("解锁全部关卡", posted.getQueryParameter("productName"));
        assertTrue(posted.getQueryParameter("cpOrderNumber").matches("[0-9a-f]{32}"));
        assertEquals("MD5", posted.getQueryParameter("signMethod"));
        assertTrue(posted.getQueryParameter("signature").matches("[0-9a-f]{32}"));
    }

    @Test
    public void paidAnswerShowsSuccess() {
        respCode = "200";
        VivoUnionSDK.answerPaid(true);
        assertEquals("支付成功", pay("openid-1", "600"));
    }

    @Test
    public void otherRespCodeOrNoJsonIsAnOrderError() {
        respCode = "400";
        assertEquals("获取订单错误", pay("openid-1", "600"));
        respCode = null;
        assertEquals("获取订单错误", pay("openid-1", "600"));
    }

    @Test
    public void failedRequestIsAParameterError() {
        respCode = "200";
        httpStatus = 500;
        assertEquals("获取参数错误", pay("openid-1", "600"));
    }

    @Test
    public void signatureSortsNonEmptyParametersAndLeavesOutSignFields() {
        Map<String, String> params = new HashMap<>();
        params.put("orderAmount", "100");
        params.put("cpId", "2");
        params.put("appId", "1");
        params.put("extInfo", "");
        params.put("signature", "old");
        params.put("signMethod", "MD5");
        // printf 'appId=1&cpId=2&orderAmount=100&'$(printf key | md5sum | cut -c1-32) | md5sum
        assertEquals("3d8e317ae4ac54c7fbad7f5fa218834a", VivoSignUtils.getVivoSign(params, "key"));
    }

    /**
     * Returns the text of the first toast shown after the call, or null after about 10 seconds.
     * The HTTP reply arrives on another thread, so the main looper is idled repeatedly to run
     * whatever is posted back to it.
     */
    private static String pay(String openid, String price) {
        ShadowToast.reset();
        VivoPaySDK.getInstance().pay(openid, price);
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            idleMainLooper();
            if (ShadowToast.getTextOfLatestToast() != null) {
                return ShadowToast.getTextOfLatestToast();
            }
            Thread.yield();
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream; the loop also stops on 0, which read(byte[]) returns
        // only for a zero-length buffer.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
