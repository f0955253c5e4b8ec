// Stand-in for RxEasyHttp 2.x (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.exception;

/**
 * A failed request: the HTTP status for a non-2xx answer, otherwise a code for a bad URL (1000),
 * an unreadable body (1001) or a network failure (1002).
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
