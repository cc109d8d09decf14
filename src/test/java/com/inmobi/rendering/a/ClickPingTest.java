/*
 * Runs the click tasks against a local HTTP server that records each request path and answers 500
 * for /fail and 200 otherwise. Each test resets the shared config flag f and the telemetry events,
 * then starts a task, joins its thread and checks what the server, the telemetry or owner's
 * WebView received.
 */
package com.inmobi.rendering.a;

import static java.util.Collections.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.inmobi.commons.core.configs.b;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ClickPingTest {

    /**
     * Server handler threads add to this while the test thread reads it, so it is a copy-on-write
     * list.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;
    private c owner;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        b.a().networkConfig.f = false;
        com.inmobi.commons.core.d.c.a().events.clear();
        owner = new c(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Joining ensures the task's HTTP requests finish before the asserts; WebView loads still wait
     * on the main looper.
     */
    private static void run(Thread task) throws InterruptedException {
        task.start();
        task.join();
    }

    @Test
    public void httpClickIsPingedAndRetriedOnError() throws Exception {
        run(new ClickPingHttpTask(owner, base + "/click", false));
        assertEquals(singletonList("/click"), received);
        run(new ClickPingHttpTask(owner, base + "/fail", false));
        // One request for /click, then the retry setting plus one for /fail.
        assertEquals(1 + c.j.a + 1, received.size());
    }

    @Test
    public void paramsClickArrivesWithQueryAndMalformedOneGoesToTelemetry() throws Exception {
        owner.pingWithParams(base + "/click?id=1", singletonMap("q", "a b&c")).join();
        assertEquals(singletonList("/click?id=1&q=a+b%26c"), received);
        owner.pingWithParams("not a url", singletonMap("q", "1")).join();
        // The malformed URL fails inside the task and is expected as exactly one telemetry event.
        assertEquals(1, com.inmobi.commons.core.d.c.a().events.size());
    }

    @Test
    public void webViewClickIsLoaded() throws Exception {
        run(new ClickPingWebViewTask(owner, base + "/click", false));
        // The load was only posted, so the main looper must run before the WebView exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "/click", shadowOf(owner.webView).getLastLoadedUrl());
    }

    @Test
    public void nothingIsPingedWhileConfigFIsSet() throws Exception {
        b.a().networkConfig.f = true;
        run(new ClickPingHttpTask(owner, base + "/click", false));
        owner.pingWithParams(base + "/click", singletonMap("q", "1")).join();
        run(new ClickPingWebViewTask(owner, base + "/click", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received.size());
        // webView staying null shows that no WebView click reached the main thread.
        assertNull(owner.webView);
    }
}
