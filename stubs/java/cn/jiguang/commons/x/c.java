// Stand-in for JPush's cn.jiguang.commons.x.c (HTTP request): what e.java and its loaders need.
package cn.jiguang.commons.x;

public class c {

    private final String url;
    private final String body;

    /** A GET request when body is null, otherwise a POST of body as JSON. */
    public c(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }
}
