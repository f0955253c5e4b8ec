// Stand-in for JPush's cn.jiguang.commons.x.d (HTTP response): only the members e.java calls.
package cn.jiguang.commons.x;

public class d {

    private final int status;
    private final String body;

    public d(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /** The HTTP status code. */
    public int d() {
        return status;
    }

    /** The response body. */
    public String a() {
        return body;
    }
}
