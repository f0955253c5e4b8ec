// Stand-in for JPush's cn.jiguang.commons.f.f (config-loaded callback): only the members e.java calls.
package cn.jiguang.commons.f;

public interface f {

    /** Receives the loaded config, or null when none could be had. */
    void a(Object config);
}
