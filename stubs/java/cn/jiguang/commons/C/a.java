// Stand-in for JPush's cn.jiguang.commons.C.a (thread pools by kind of work): only the members e.java calls.
package cn.jiguang.commons.C;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a {

    /** Kinds of work; each kind runs on its own pool. */
    public enum g {
        NETWORK
    }

    private static final a INSTANCE = new a();

    private final Map<g, ExecutorService> pools = new EnumMap<>(g.class);

    private a() {
    }

    public static a c() {
        return INSTANCE;
    }

    public synchronized void a(Runnable task, g kind) {
        ExecutorService pool = pools.get(kind);
        if (pool == null) {
            pool = Executors.newCachedThreadPool();
            pools.put(kind, pool);
        }
        pool.execute(task);
    }
}
