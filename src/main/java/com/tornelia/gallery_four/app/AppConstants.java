package com.tornelia.gallery_four.app;

/**
 * App-wide state and the SharedPreferences keys shared between screens.
 */
public class AppConstants {
    /** SP key of the API host that the splash picked, e.g. https://api-one.example. */
    public static final String GALLERY_BASE_URL = "GALLERY_BASE_URL";

    /** H5 host from the start picture answer. */
    public static String APP_H5_DOMAIN = "";
}
