/*
 * Fetches a configuration over the network, validates it and keeps the accepted value in d_3,
 * which is shared by every caller. c(callback) schedules a task on the NETWORK executor, and that
 * task runs d(callback). d lets only one thread fetch at a time by using e_3 as a flag; callbacks
 * that arrive during a fetch are queued and receive d_3 once it ends. g tries each URL in c_3 in
 * order and stops at the first valid payload. Subclasses supply the parameters, the request, the
 * parser, the validator and the default config.
 */
package cn.jiguang.commons.f;

import android.text.TextUtils;

import cn.jiguang.commons.L.ac;
import cn.jiguang.commons.L.m;
import cn.jiguang.commons.x.c;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * 配置加载器抽象基类 负责从网络请求、校验并缓存配置
 */
public abstract class e {
    /**
     * Candidate URLs, tried in list order; the copy-on-write list lets g iterate while another
     * thread changes it.
     */
    protected final CopyOnWriteArrayList<String> c_3 = new CopyOnWriteArrayList<String>();
    protected final AtomicReference<Object> d_3 = new AtomicReference<>();
    /**
     * True while a fetch runs; the compareAndSet in d(callback) admits only one fetching thread.
     */
    protected final AtomicBoolean e_3 = new AtomicBoolean(false);
    /**
     * Callbacks that arrived while a fetch was running; the fetching thread drains them in its
     * finally block.
     */
    private final ConcurrentLinkedQueue<f> h = new ConcurrentLinkedQueue<>();
    protected final String i;
    protected final long j_2;
    protected final String k_2;
    String a_4;
    final AtomicBoolean f = new AtomicBoolean(false);
    protected final AtomicLong g_2 = new AtomicLong(0);

    /**
     * Fields are assigned before e() runs because e() builds its preference key from k_2; d() runs
     * here before any subclass constructor body, so subclass fields are still unset.
     */
    protected e(String tag, String configKey, long interval, String prefix) {
        this.i = configKey;
        this.j_2 = interval;
        this.k_2 = prefix;
        this.a_4 = tag;
        d();
        e();
    }

    protected abstract void d();

    protected abstract Object c();

    protected abstract boolean a(Object config);

    protected abstract JSONObject a();

    protected abstract c a(String url, JSONObject params);

    protected abstract Object a(String content);

    /**
     * Restores d_3 from the payload stored under key i; a stored payload that fails a(config) is
     * deleted with m.d(i), and exceptions are only logged.
     */
    protected void f() {
        try {
            String cachedConfig = m.j(i);
            if (!TextUtils.isEmpty(cachedConfig)) {
                cn.jiguang.commons.w.a.a(a_4, "recovering config from cache:" + i);
                Object config = a(cachedConfig);
                if (a(config)) {
                    d_3.set(config);
                    cn.jiguang.commons.w.a.a(a_4, "config recovered from cache successfully");
                } else {
                    m.d(i);
                    cn.jiguang.commons.w.a.f(a_4, "invalid config recovered from cache");
                }
            }
        } catch (Exception e) {
            cn.jiguang.commons.w.a.c(a_4, "error recovering config from cache:" + e.getMessage());
        }
    }

    /**
     * Returns null when offline, when a() gives no parameters, when every URL fails or when
     * something throws.
     */
    protected String g() {
        try {
            if (!cn.jiguang.commons.L.g.d()) {
                cn.jiguang.commons.w.a.f(a_4, "network not available, skipping config request");
                return null;
            }
            JSONObject params = a();
            if (params == null) {
                cn.jiguang.commons.w.a.f(a_4, "failed to build request parameters");
                return null;
            }
            cn.jiguang.commons.w.a.a(a_4, "requesting config with params:" + params.toString());
            for (String url : c_3) {
                String configPayload = c(url, params);
                if (configPayload == null) {
                    continue;
                }
                return configPayload;
            }
            return null;
        } catch (Exception e) {
            cn.jiguang.commons.w.a.c(a_4, "request config failed:" + e.getMessage());
            return null;
        } finally {
            // Runs on every exit, including the offline early return, so each attempt updates g_2
            // and the stored time.
            a(System.currentTimeMillis());
        }
    }

    public void a(f callback) {
        this.f.set(true);
        c(callback);
    }

    /**
     * A null callback returns at once and starts no fetch.
     */
    public void c(final f callback) {
        if (callback == null) {
            return;
        }
        cn.jiguang.commons.C.a.c().a(new a(this, callback), cn.jiguang.commons.C.a.g.NETWORK);
    }

    private void e() {
        String key = k_2 + "config_last_request_time";
        long lastTime = ac.a().a(key, 0L);
        g_2.set(lastTime);
        cn.jiguang.commons.w.a.a(a_4, "loaded last request time:" + lastTime);
    }

    private void a(long time) {
        String key = k_2 + "config_last_request_time";
        ac.a().c(key, time);
        g_2.set(time);
        cn.jiguang.commons.w.a.a(a_4, "saved last request time:" + time);
    }

    /**
     * Succeeds only with status 200, a non-empty body and a parsed config that passes a(config);
     * for example, a 404 from the first URL returns null, and g moves on to the next URL.
     */
    private String c(String url, JSONObject params) {
        try {
            c request = a(url, params);
            cn.jiguang.commons.x.d response = cn.jiguang.commons.x.e.e(request);
            int statusCode = response.d();
            cn.jiguang.commons.w.a.a(a_4, "response code from " + url + ":" + statusCode);
            if (statusCode != 200) {
                cn.jiguang.commons.w.a.f(a_4, "response code is not 200 from " + url + ": " + statusCode);
                return null;
            }
            String configPayload = response.a();
            cn.jiguang.commons.w.a.a(a_4, "ori response=" + configPayload);
            if (TextUtils.isEmpty(configPayload)) {
                cn.jiguang.commons.w.a.f(a_4, "response body is empty from " + url);
            } else {
                try {
                    Object config = a(configPayload);
                    if (a(config)) {
                        // Stores the raw payload under key i before publishing the parsed config
                        // in d_3.
                        m.c(i, configPayload);
                        d_3.set(config);
                        return configPayload;
                    }
                } catch (Exception e) {
                    cn.jiguang.commons.w.a.c(a_4, "error parsing config from " + url + ":" + e.getMessage());
                }
            }
        } catch (Exception e) {
            cn.jiguang.commons.w.a.c(a_4, "error sending request to " + url + ":" + e.getMessage());
        }
        return null;
    }

    private void a(f callback, Object result) {
        if (callback != null) {
            callback.a(result);
        }
    }

    private void d(f callback) {
        boolean acquired = false;
        boolean delivered = false;
        try {
            if (!cn.jiguang.commons.L.g.d()) {
                cn.jiguang.commons.w.a.f(a_4, "network not available, using cached/default config");
                // Offline, the default from c() replaces d_3 even when a fetched config is already
                // held.
                Object defaultConfig = c();
                d_3.set(defaultConfig);
                delivered = true;
                a(callback, defaultConfig);
                return;
            }
            // A concurrent caller is queued and gets no answer now; a null callback is not queued
            // at all.
            if (!e_3.compareAndSet(false, true)) {
                cn.jiguang.commons.w.a.a(a_4, "request already in progress, adding callback to queue");
                if (callback != null) {
                    h.offer(callback);
                }
                return;
            }
            acquired = true;
            cn.jiguang.commons.w.a.a(a_4, "requesting config from network");
            String result = g();
            Object currentConfig;
            if (result != null) {
                cn.jiguang.commons.w.a.a(a_4, "network config request successful");
                cn.jiguang.commons.y.a.c(a_4);
                currentConfig = d_3.get();
            } else {
                // A failed fetch keeps the previous config and uses the default only when none
                // exists yet.
                currentConfig = d_3.get();
                if (currentConfig == null) {
                    currentConfig = c();
                    d_3.set(currentConfig);
                }
            }
            delivered = true;
            a(callback, currentConfig);
        } catch (Exception e) {
            // An exception before delivery answers this caller with null.
            if (!delivered) {
                a(callback, null);
            }
        } finally {
            // Only the thread that set e_3 resets it; queued callbacks get d_3 as it is then,
            // which can be null if an exception came before anything was set.
            if (acquired) {
                // 释放请求标记并通知排队等待的回调
                e_3.set(false);
                f queuedCallback;
                while ((queuedCallback = h.poll()) != null) {
                    queuedCallback.a(d_3.get());
                }
            }
        }
    }

    /**
     * Carries the loader and the callback onto the executor thread.
     */
    private static class a implements Runnable {
        private final e loader;
        private final f callback;

        a(e loader, f callback) {
            this.loader = loader;
            this.callback = callback;
        }

        @Override
        public void run() {
            loader.d(this.callback);
        }
    }
}
