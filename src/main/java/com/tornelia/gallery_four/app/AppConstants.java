package com.tornelia.gallery_four.app;

/**
 * App-wide state and the SharedPreferences keys shared between screens.
 */
public class AppConstants {
    /** SP key of the API host that the splash picked, e.g. https://api-one.example. */
    public static final String GALLERY_BASE_URL = "GALLERY_BASE_URL";

    /** The lottery the screens show: 2 澳门, 1 香港, 5 新澳门, 3 or 7 快乐8. */
    public static int lotteryType = 2;

    /** EventBus tag under which ShareUtils reports a finished share: the screen that started it. */
    public static String shareType = "";

    /** H5 host from the start picture answer. */
    public static String APP_H5_DOMAIN = "";

    /** SP keys of the day's shake draw: when it was stored, and its numbers as "a-b-c". */
    public static final String YAO_YI_YAO_TIME = "YAO_YI_YAO_TIME";
    public static final String YAO_YI_YAO_NUMBER = "YAO_YI_YAO_NUMBER";

    /** SP keys of the day's zodiac card draw: when it was stored, and its card indices as "a-b-c". */
    public static final String ZODIA_CARD_TIME = "ZODIA_CARD_TIME";
    public static final String ZODIA_CARD_NUMBER = "ZODIA_CARD_NUMBER";
}
