package com.tornelia.gallery_four.app.api;

/**
 * Base of the EasyHttp request URLs; the splash replaces it with the host it picks.
 */
public class ApiConstants {
    public static final String DEFAULT_HOST = "https://api-one.example";

    public static String APP_DOMAIN = DEFAULT_HOST + "/gallerynew/";
}
