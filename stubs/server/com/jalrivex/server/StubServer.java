/*
 * Stand-in for the app's back end: a small HTTP server (the JDK's com.sun.net.httpserver) with its
 * state in memory. It serves the routes that config.Constant names (the path after the base URL),
 * one handler class per area, all registered in the table below. Replies use the envelope that
 * volley/http/FDHttpUtil reads: {"level":"success","error_code":"","message":..,"data":..}, or
 * {"level":"error","error_code":..,"message":..}.
 */
package com.jalrivex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** The routing table: one entry an area, each adding its own routes. */
    static final Area[] AREAS = {
            new AccountRoutes(),
            new HomeRoutes(),
            new PetRoutes(),
            new CommunityRoutes(),
            new WalkRoutes(),
            new ShopRoutes(),
            new OfflineRoutes(),
            new OfflinePagesRoutes(),
            new WebPagesRoutes(),
            new FamilyRoutes(),
    };

    private static StubServer running;

    final Store store = new Store();
    private final Map<String, Route> routes = new TreeMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        for (Area area : AREAS) {
            area.register(routes);
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** The route of a URL that config.Constant gives: its path after the base URL. */
    public static String path(String url) {
        return url.startsWith(baseUrl()) ? url.substring(baseUrl().length()) : url.replaceFirst("^[a-z]+://[^/]+/", "");
    }

    /** The base URL that the app reads from the setting jalrivex.server. */
    public static String baseUrl() {
        return System.getProperty("jalrivex.server", "http://localhost:8080/");
    }

    /**
     * Starts the stand-in on the port of the base URL, once per JVM. When the port is taken by a
     * stand-in started earlier (another class loader of the same JVM), that one keeps serving.
     */
    public static synchronized void ensureStarted() {
        if (running != null) {
            return;
        }
        int port = URI.create(baseUrl()).getPort();
        try {
            running = new StubServer(port);
        } catch (BindException alreadyServing) {
            // served by the stand-in that an earlier class loader started
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("jalrivex.server", args[0]);
        }
        ensureStarted();
        System.out.println("Back-end stand-in serving " + baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = Call.read(exchange, path, store);
        // a page of a folder of pages (web/article/N) is served by the folder's route (web/article/*)
        Route route = routes.getOrDefault(path, routes.get(path.replaceFirst("[^/]*$", "*")));
        Object body;
        int status = 200;
        if (route == null && store.files.containsKey(path)) {
            body = store.files.get(path);
        } else if (route == null) {
            status = 404;
            body = Reply.error("NOT_FOUND", "no route " + path);
        } else {
            try {
                synchronized (store) {
                    body = route.handle(call);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body = Reply.error("SERVER_ERROR", String.valueOf(e.getMessage()));
            }
        }
        byte[] bytes;
        if (body instanceof byte[]) {
            // a stored file (an uploaded picture), served as it was uploaded
            bytes = (byte[]) body;
            exchange.getResponseHeaders().set("Content-Type", contentType(bytes));
        } else {
            bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
            // a web page (OfflinePagesRoutes, WebPagesRoutes) is HTML; every other reply is JSON
            exchange.getResponseHeaders().set("Content-Type", String.valueOf(body).startsWith("<!DOCTYPE html>")
                    ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(byte[] bytes) {
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') {
            return "image/png";
        }
        if (bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** One area's routes. */
    interface Area {
        void register(Map<String, Route> routes);
    }

    /** One route: answers a call with the reply's JSON text, or with a stored file's bytes. */
    interface Route {
        Object handle(Call call);
    }
}
