package com.tornelia.gallery_four.app;

/**
 * The envelope of every server answer: success flag, messages and the payload.
 */
public class BaseResponse<T> {
    private boolean success;
    private String message;
    private String subMsg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public T getData() {
        return data;
    }
}
