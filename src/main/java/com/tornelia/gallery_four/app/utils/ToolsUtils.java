package com.tornelia.gallery_four.app.utils;

import com.tornelia.gallery_four.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Helpers of the daily draw tools (shake, zodiac cards). */
public class ToolsUtils {
    /** The numbers of the red and the blue wave; every other number 1-49 is of the green wave. */
    private static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    /** count different entries of the pool, in random order. */
    public static Integer[] getRandomArray(int count, Integer[] pool) {
        List<Integer> shuffled = new ArrayList<>(Arrays.asList(pool));
        Collections.shuffle(shuffled);
        return shuffled.subList(0, count).toArray(new Integer[0]);
    }

    /** The ball background of a number ("07") in its wave's colour. */
    public static int getBigBarBgId(String number) {
        int value = Integer.parseInt(number);
        if (RED.contains(value)) {
            return R.drawable.big_bar_red;
        }
        return BLUE.contains(value) ? R.drawable.big_bar_blue : R.drawable.big_bar_green;
    }
}
