package com.tornelia.gallery_four.app.verification_code;

/**
 * What the captcha page hands to jsBridge.getData as JSON: ret 0 means passed, and randstr and
 * ticket go to the server with the request the captcha guards.
 */
public class VerificationResult {
    private int ret;
    private String randstr;
    private String ticket;

    public int getRet() {
        return ret;
    }

    public String getRandstr() {
        return randstr;
    }

    public String getTicket() {
        return ticket;
    }
}
