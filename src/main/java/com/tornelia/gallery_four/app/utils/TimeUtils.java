package com.tornelia.gallery_four.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** The year of the date, four digits ("2026"). */
    public static String getTime_yyyy(Date date) {
        return new SimpleDateFormat("yyyy", Locale.US).format(date);
    }
}
