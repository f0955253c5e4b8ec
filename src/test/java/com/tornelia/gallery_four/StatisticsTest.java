/*
 * Robolectric tests of the statistics screen. Before each test the lottery type is set to 2 and
 * NativeStatisticalInformationActivity is launched. Tabs 0 to 2 fill the rv_table list with one
 * row per draw, newest first: tab 0 shows the numbers, tab 1 大/小 and tab 2 野/家. Tab 3 hides that
 * table and shows the rv_bar chart. The tab helper clicks a segment, awaitRow waits for a row's
 * texts, and reds reads which number cells have the red background. lotteryType is a static field,
 * so tearDown puts it back to 2 for later tests.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.flyco.tablayout.SegmentTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.tornelia.gallery_four.AppRunner.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 资讯统计, as the home shortcut opens it: the tables of the latest draws and the bar chart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class StatisticsTest {
    private static final long WAIT = 30_000;
    /**
     * The six numbers come first and the special number last; awaitRow's cell texts and reds
     * follow this order.
     */
    private static final int[] CELLS = {R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6, R.id.special};

    private Activity stats;
    private RecyclerView table;

    @Before
    public void setUp() {
        AppRunner.closeLaunched();
        AppRunner.server();
        // Set before launch, because the screen loads the tables of the lottery in this static
        // field.
        AppConstants.lotteryType = 2;
        stats = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), NativeStatisticalInformationActivity.class));
        table = stats.findViewById(R.id.rv_table);
    }

    @After
    public void tearDown() {
        AppConstants.lotteryType = 2;
    }

    @Test
    public void tablesShowTheDrawsNewestFirstAndTheBarChartTheSpecialNumbersSides() {
        awaitRow(0, "2026350", "01", "12", "23", "34", "45", "16", "27");
        // Lottery 2 has 8 draws, one row each. The bar percentages below are counts out of these
        // 8.
        assertEquals(8, table.getChildCount());
        tab(1);
        awaitRow(0, "2026350", "小", "小", "小", "小", "大", "大", "大");
        tab(2);
        // 01 is of the year's zodiac 蛇 (wild), 12 马 (domestic), and so on back through the zodiacs.
        awaitRow(0, "2026350", "野", "家", "家", "野", "家", "野", "野");
        tab(3);
        RecyclerView bars = stats.findViewById(R.id.rv_bar);
        // The chart has four bars, and the table is hidden while it is shown.
        AppRunner.runUntil("the bars", WAIT, () -> bars != null && bars.getChildCount() == 4);
        assertFalse(stats.findViewById(R.id.ll_table).isShown());
        // 4 of 8 draws is 50.0%, 5 of 8 is 62.5% and 3 of 8 is 37.5%; bar 1 is not checked.
        assertEquals(List.of("单", "4次 50.0%"), AppRunner.shownTexts(bars.getChildAt(0)));
        assertEquals(List.of("大", "5次 62.5%"), AppRunner.shownTexts(bars.getChildAt(2)));
        assertEquals(List.of("小", "3次 37.5%"), AppRunner.shownTexts(bars.getChildAt(3)));
    }

    @Test
    public void aNumberTheDrawBeforeAlsoHadIsRedAndTheOldestDrawHasNone() {
        awaitRow(0, "2026350", "01", "12", "23", "34", "45", "16", "27");
        // 12 and 45 were also drawn in 349, 08 and 19 of 349 in 348.
        assertEquals(List.of(false, true, false, false, true, false, false), reds(0));
        assertEquals(List.of(false, true, false, false, false, true, false), reds(1));
        // Row 7 is the oldest draw and has no earlier draw to compare with, so none of its cells
        // is red.
        assertEquals(List.of(false, false, false, false, false, false, false), reds(7));
        // Rows are striped; an unmarked cell takes its row's stripe.
        int grey = ContextCompat.getColor(stats, R.color.bg);
        assertEquals(grey, ((ColorDrawable) table.getChildAt(0).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(stats, R.color.white), ((ColorDrawable) table.getChildAt(1).getBackground()).getColor());

        // 大 (and 野) are written in red, 小 (and 家) in the table's colour.
        tab(1);
        awaitRow(0, "2026350", "小", "小", "小", "小", "大", "大", "大");
        TextView small = table.getChildAt(0).findViewById(R.id.number1);
        TextView big = table.getChildAt(0).findViewById(R.id.number5);
        assertEquals(ContextCompat.getColor(stats, R.color.excel_text_color), small.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(stats, R.color.red_bar_color), big.getCurrentTextColor());
    }

    @Test
    public void theTablesAreOfTheSelectedLottery() {
        // The type changes after launch. Switching to another tab and back reloads the table for
        // lottery 1, which has only 2 draws.
        AppConstants.lotteryType = 1;
        tab(1);
        tab(0);
        awaitRow(0, "2026140", "05", "09", "18", "22", "31", "40", "48");
        assertEquals(2, table.getChildCount());
    }

    private List<Boolean> reds(int row) {
        View item = table.getChildAt(row);
        Boolean[] reds = new Boolean[CELLS.length];
        for (int i = 0; i < CELLS.length; i++) {
            View cell = item.findViewById(CELLS[i]);
            // A cell counts as red only if its background was created from excel_red_shape. A null
            // background, where the cell shows its row's stripe, counts as not red.
            reds[i] = cell.getBackground() != null && shadowOf(cell.getBackground()).getCreatedFromResId() == R.drawable.excel_red_shape;
        }
        return List.of(reds);
    }

    private void tab(int position) {
        SegmentTabLayout tabs = stats.findViewById(R.id.tl_stat);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        idle();
    }

    private void awaitRow(int row, String... cells) {
        // Waits until the row exists and its texts equal the expected cells exactly. The message
        // names the row and cells so a timeout shows what was awaited.
        AppRunner.runUntil("row " + row + " " + String.join(",", cells), WAIT, () -> table.getChildCount() > row
                && List.of(cells).equals(AppRunner.shownTexts(table.getChildAt(row))));
        // Checks that the table, not the bar chart, is the view on screen.
        assertTrue(table.isShown());
    }
}
