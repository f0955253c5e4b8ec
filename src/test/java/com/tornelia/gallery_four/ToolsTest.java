/*
 * Exercises the tool chest and its five tools under Robolectric against the StubServer that
 * AppRunner provides. Each test launches one screen, waits with runUntil on a condition bounded by
 * WAIT, and then checks views, stored preferences or the intent the screen started. Expected tips
 * and titles are read from, or added to, server.store, always while holding a lock on the store.
 * AppConstants.lotteryType is a static that the app reads, so setUp and tearDown put it back to 2
 * around every test. Private helpers drive the year picker dialog (openPicker, turn, submit) and
 * feed accelerometer readings (shake).
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.ui.activity.NativeToolChestsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.NumberToolsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.QueryToolsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.SilkBagListActivity;
import com.tornelia.gallery_four.mvp.ui.activity.ToolsYaoYiYaoActivtiy;
import com.tornelia.gallery_four.mvp.ui.activity.ZodiacCardActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.collect;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tool chest and its tools, as the home shortcut 工具百宝 opens them, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ToolsTest {
    /**
     * Limit passed to every runUntil and nextStarted call in this class.
     */
    private static final long WAIT = 30_000;

    /**
     * Assigned fresh in setUp. tipTitles reads its store under the store's lock, and one test adds
     * to it under the same lock.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Starts with no screens left launched. The shake and card tests call closeLaunched again
        // mid-test so that the second launch must rebuild its state from what was persisted.
        AppRunner.closeLaunched();
        server = AppRunner.server();
        // Lottery 2 is the one whose stub data every expected value here was taken from.
        AppConstants.lotteryType = 2;
    }

    @After
    public void tearDown() {
        // queryToolsShowANumbersRecordAndRefuseOthers switches the static to 1, so it is reset
        // here to keep later tests on lottery 2.
        AppConstants.lotteryType = 2;
    }

    @Test
    public void toolChestShowsTodaysTipAndOpensEachTool() {
        Activity chest = AppRunner.launch(new Intent(app(), NativeToolChestsActivity.class));
        TextView title = chest.findViewById(R.id.tv_tip_title);
        // The tip arrives from the server after launch, so the test waits until the title is both
        // shown and non-empty before comparing text.
        AppRunner.runUntil("today's tip", WAIT, () -> title.isShown() && title.getText().length() > 0);
        assertEquals("第350期锦囊", title.getText().toString());
        assertEquals("平特一肖：龙\n五码中特：05 12 23 34 45", ((TextView) chest.findViewById(R.id.tv_tip_content)).getText().toString());

        // entries and tools are parallel arrays: the view at index i must start the activity at
        // index i. Adding a tool means adding to both arrays in the same position.
        int[] entries = {R.id.tool_silk_bag, R.id.tool_shake, R.id.tool_zodiac_card, R.id.tool_number, R.id.tool_query};
        Class<?>[] tools = {SilkBagListActivity.class, ToolsYaoYiYaoActivtiy.class, ZodiacCardActivity.class,
                NumberToolsActivity.class, QueryToolsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            chest.findViewById(entries[i]).performClick();
            // Each click must be followed by exactly that tool's activity as the next one started
            // from the chest.
            assertEquals(tools[i].getName(), AppRunner.nextStarted(chest, WAIT).getComponent().getClassName());
        }
    }

    @Test
    public void silkBagsOfTheYearExpandAndThePickerChangesTheYear() {
        Activity bags = AppRunner.launch(new Intent(app(), SilkBagListActivity.class));
        RecyclerView list = bags.findViewById(R.id.history_list);
        // The year comes from the device clock, so the expected titles for the current year are
        // computed from the store rather than written out.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> expected = tipTitles(thisYear);
        // The empty layout must be shown exactly when the current year has no tips, so the check
        // holds in any year the test runs.
        AppRunner.runUntil("this year's tips", WAIT, () -> AppRunner.texts(list, R.id.title).equals(expected)
                && (expected.isEmpty() == bags.findViewById(R.id.empty_layout).isShown()));

        pickYear(bags, 2026);
        // The stub's tips for that year come newest first: periods 350, 349, 348.
        AppRunner.runUntil("the 2026 tips", WAIT, () -> AppRunner.texts(list, R.id.title).equals(List.of("第350期锦囊", "第349期锦囊", "第348期锦囊")));
        View first = list.getChildAt(0);
        View content = first.findViewById(R.id.content_layout);
        // A row starts collapsed. Each click on title_layout toggles content_layout, and while
        // open the row hides arrow_line.
        assertFalse(content.isShown());
        first.findViewById(R.id.title_layout).performClick();
        assertTrue(content.isShown());
        assertEquals("平特一肖：龙", text(first, R.id.first_text));
        assertEquals("五码中特：05 12 23 34 45", text(first, R.id.second_text));
        assertFalse(first.findViewById(R.id.arrow_line).isShown());
        first.findViewById(R.id.title_layout).performClick();
        assertFalse(content.isShown());
        // A tip of one line leaves the second line empty.
        View third = list.getChildAt(2);
        // The row is clicked open before its two lines are read.
        third.findViewById(R.id.title_layout).performClick();
        assertEquals("平特一肖：鸡", text(third, R.id.first_text));
        assertEquals("", text(third, R.id.second_text));

        // The expanded first row, bound to another year's tip, shows it closed.
        first.findViewById(R.id.title_layout).performClick();
        pickYear(bags, 2025);
        AppRunner.runUntil("the 2025 tip", WAIT, () -> AppRunner.texts(list, R.id.title).equals(List.of("第150期锦囊")));
        // The rebound row must come back collapsed, showing that the expanded state is not carried
        // over to the new data.
        assertFalse(list.getChildAt(0).findViewById(R.id.content_layout).isShown());
    }

    @Test
    public void theYearPickerSpansTheYearsWithDrawsAndAYearWithoutTipsShowsTheEmptyView() {
        // The draw belongs to lottery type 9, not the selected 2, yet the picker's lower bound
        // still drops to its year 2023. The upper bound stays 2026.
        JsonObject draw = JsonParser.parseString("{\"lotteryType\": 9, \"year\": 2023, \"period\": 1, \"numbers\": []}").getAsJsonObject();
        // Appended under the store's lock before launch, so the years are already present when the
        // screen asks for them.
        synchronized (server.store) {
            server.store.data.getAsJsonArray("drawHistory").add(draw);
        }
        Activity bags = AppRunner.launch(new Intent(app(), SilkBagListActivity.class));
        NumberPicker years = openPicker(bags);
        assertEquals(2023, years.getMinValue());
        assertEquals(2026, years.getMaxValue());
        turn(years, 2023);
        submit();
        // 2023 has tips in no bag, so the empty layout shows and the list is hidden.
        AppRunner.runUntil("the empty view", WAIT, () -> bags.findViewById(R.id.empty_layout).isShown());
        assertFalse(bags.findViewById(R.id.history_list).isShown());
    }

    @Test
    public void aShakeDrawsThreeNumbersOnceADay() {
        // The accelerometer is registered with the shadow sensor manager before launch. Otherwise
        // the activity would find no sensor, and the listener count checked below would be 0.
        ShadowSensorManager sensors = shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        Activity shake = AppRunner.launch(new Intent(app(), ToolsYaoYiYaoActivtiy.class));
        LinearLayout balls = shake.findViewById(R.id.result_layout);
        assertEquals(1, sensors.getListeners().size());
        assertEquals(0, balls.getChildCount());

        // The reading at x = 0 sets the baseline. The reading at 200 a moment later is the jump
        // that counts as a shake.
        shake(sensors, accelerometer, 0f);
        shake(sensors, accelerometer, 200f);
        AppRunner.runUntil("the three balls", WAIT, () -> balls.getChildCount() == 3);
        // A successful shake vibrates for 300 ms.
        assertEquals(300, ((ShadowVibrator) Shadow.extract(app().getSystemService(Context.VIBRATOR_SERVICE))).getMilliseconds());
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TextView ball = (TextView) balls.getChildAt(i);
            numbers.add(ball.getText().toString());
            int value = Integer.parseInt(ball.getText().toString());
            assertTrue(value >= 1 && value <= 49);
            // Balls are zero-padded to two digits, for example 5 shows as "05", within 1 to 49.
            assertEquals(2, ball.getText().length());
        }
        // The three numbers are distinct.
        assertEquals(3, new HashSet<>(numbers).size());
        // The stored form drops the padding and joins with "-": balls "05", "12", "23" are stored
        // as "5-12-23".
        assertEquals(String.join("-", stripped(numbers)), SPUtils.getInstance().getString(AppConstants.YAO_YI_YAO_NUMBER));
        // More shaking changes nothing.
        shake(sensors, accelerometer, 0f);
        shake(sensors, accelerometer, 200f);
        assertEquals(3, balls.getChildCount());

        // Closing and relaunching shows that the draw is replayed from storage, in the same order.
        AppRunner.closeLaunched();
        Activity again = AppRunner.launch(new Intent(app(), ToolsYaoYiYaoActivtiy.class));
        LinearLayout shown = again.findViewById(R.id.result_layout);
        List<String> replay = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++) {
            replay.add(((TextView) shown.getChildAt(i)).getText().toString());
        }
        assertEquals(numbers, replay);
        // No listener is left: the closed screen's listener is gone, and the relaunched screen,
        // already holding today's draw, registers none.
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void aGentleMoveDrawsNothingAndYesterdaysDrawIsNotReplayed() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // A draw dated one day back must not be shown on launch, and must not be overwritten by a
        // move too small to count as a shake.
        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_TIME, yesterday.getTimeInMillis());
        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_NUMBER, "1-2-3");
        ShadowSensorManager sensors = shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        Activity shake = AppRunner.launch(new Intent(app(), ToolsYaoYiYaoActivtiy.class));
        LinearLayout balls = shake.findViewById(R.id.result_layout);
        assertEquals(0, balls.getChildCount());
        shake(sensors, accelerometer, 0f);
        // A jump from 0 to 3 is below the shake threshold, so no balls appear and "1-2-3" stays
        // stored.
        shake(sensors, accelerometer, 3f);
        idle();
        assertEquals(0, balls.getChildCount());
        assertEquals("1-2-3", SPUtils.getInstance().getString(AppConstants.YAO_YI_YAO_NUMBER));
    }

    @Test
    public void threeTapsTurnThreeZodiacCardsOnceADay() {
        Activity cards = AppRunner.launch(new Intent(app(), ZodiacCardActivity.class));
        GridView grid = cards.findViewById(R.id.card_grid);
        // The grid holds twelve cards.
        assertEquals(12, grid.getAdapter().getCount());
        List<Integer> turned = new ArrayList<>();
        for (int position : new int[]{7, 0, 11}) {
            // The card view is built straight from the adapter, outside the grid's layout. The
            // click reaches whatever listener the adapter attached, and the card's background
            // after the click is the turned face.
            View card = grid.getAdapter().getView(position, null, grid).findViewById(R.id.card);
            card.performClick();
            turned.add(shadowOf(card.getBackground()).getCreatedFromResId());
        }
        // After the third tap the grid hides and the result layout shows the three faces in tap
        // order.
        assertFalse(grid.isShown());
        assertTrue(cards.findViewById(R.id.result_layout).isShown());
        int[] results = {R.id.first_card, R.id.second_card, R.id.third_card};
        for (int i = 0; i < 3; i++) {
            assertEquals((int) turned.get(i), shadowOf(cards.findViewById(results[i]).getBackground()).getCreatedFromResId());
        }
        assertEquals(3, new HashSet<>(turned).size());
        String stored = SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER);
        // Stored as three numbers of one or two digits joined by "-", for example "8-1-12".
        assertTrue(stored, stored.matches("\\d{1,2}-\\d{1,2}-\\d{1,2}"));

        AppRunner.closeLaunched();
        Activity again = AppRunner.launch(new Intent(app(), ZodiacCardActivity.class));
        // Relaunching goes straight to the results with the same faces, so no second set of taps
        // is offered on the same day.
        assertTrue(again.findViewById(R.id.result_layout).isShown());
        for (int i = 0; i < 3; i++) {
            assertEquals((int) turned.get(i), shadowOf(again.findViewById(results[i]).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void numberToolsListEachZodiacAndWave() {
        Activity tools = AppRunner.launch(new Intent(app(), NumberToolsActivity.class));
        RecyclerView list = tools.findViewById(R.id.rv_numbers);
        // Fifteen rows: the twelve zodiac rows at positions 0 to 11, then rows for wave colours.
        AppRunner.runUntil("the attributes", WAIT, () -> list.getChildCount() == 15);
        // Number 1 is of the year's zodiac (蛇), each next number of the zodiac before.
        assertEquals(List.of("生肖 鼠", "06 18 30 42"), AppRunner.shownTexts(list.getChildAt(0)));
        assertEquals(List.of("生肖 蛇", "01 13 25 37 49"), AppRunner.shownTexts(list.getChildAt(5)));
        // Row 12, the first after the zodiac rows, is the red wave with its seventeen numbers.
        assertEquals(List.of("波色 红波", "01 02 07 08 12 13 18 19 23 24 29 30 34 35 40 45 46"), AppRunner.shownTexts(list.getChildAt(12)));
    }

    @Test
    public void queryToolsShowANumbersRecordAndRefuseOthers() {
        Activity query = AppRunner.launch(new Intent(app(), QueryToolsActivity.class));
        query("12", query);
        AppRunner.runUntil("the record of 12", WAIT, () -> query.findViewById(R.id.ll_result).isShown());
        // 12 is shown with its zodiac and wave, and its count of draws in the stub history.
        assertEquals("12 马 红波", text(query.getWindow().getDecorView(), R.id.tv_result_number));
        assertEquals("出现3次，遗漏0期", text(query.getWindow().getDecorView(), R.id.tv_result_count));
        query("50", query);
        // 50 lies outside 1 to 49, so a toast refuses it.
        awaitToast("请输入1-49的号码");
        // The record is of the selected lottery.
        AppConstants.lotteryType = 1;
        query("09", query);
        AppRunner.runUntil("the Hong Kong record of 09", WAIT,
                () -> text(query.getWindow().getDecorView(), R.id.tv_result_count).equals("出现2次，遗漏0期"));
    }

    private static Context app() {
        // The Robolectric application, used as the context for intents and system services.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Puts the number in the field and presses the query button. The result arrives later and is
     * waited for by the caller.
     */
    private static void query(String number, Activity query) {
        ((EditText) query.findViewById(R.id.et_number)).setText(number);
        query.findViewById(R.id.tv_query).performClick();
    }

    /**
     * A reading at least 100 ms after the last, with the x axis at the given value: a jump of 200
     * is a shake even after a slow turn (the speed rule asks 30 per 100 ms), one of 3 never is.
     */
    private static void shake(ShadowSensorManager sensors, Sensor sensor, float x) {
        // Advances the main looper's clock and also lets real time pass. Together these cover the
        // 100 ms gap whichever of the two clocks the listener measures it with.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of sending a reading too early.
            throw new AssertionError(e);
        }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[]{x, 0f, 9.8f}).build());
        // Runs what the listener posted, such as adding the balls, before the caller checks.
        idle();
    }

    /**
     * Turns padded balls into the stored form, for example "05" into "5".
     */
    private static List<String> stripped(List<String> numbers) {
        List<String> out = new ArrayList<>();
        for (String number : numbers) {
            out.add(String.valueOf(Integer.parseInt(number)));
        }
        return out;
    }

    /** Opens the year picker once the years have come (the button does nothing useful before). */
    private static NumberPicker openPicker(Activity bags) {
        // The button has no effect until the private field pvTime holds the picker, so the test
        // polls that field by reflection. Renaming the field breaks this helper.
        AppRunner.runUntil("the years", WAIT, () -> {
            try {
                Field picker = SilkBagListActivity.class.getDeclaredField("pvTime");
                picker.setAccessible(true);
                return picker.get(bags) != null;
            } catch (ReflectiveOperationException e) {
                // A missing field fails at once rather than after WAIT.
                throw new AssertionError(e);
            }
        });
        bags.findViewById(R.id.data).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<NumberPicker> pickers = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class::isInstance, pickers);
        // The dialog must contain exactly one NumberPicker, the year wheel.
        assertEquals(1, pickers.size());
        return pickers.get(0);
    }

    private static void pickYear(Activity bags, int year) {
        // Opening, turning and confirming must happen in this order. submit looks up the latest
        // dialog, which is the one just opened.
        turn(openPicker(bags), year);
        submit();
    }

    /** Turns the wheel to the value, as a finger would. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue does not notify the value-change listener, so the listener is called by hand
        // with the old and new values, as a scroll would do.
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Presses the picker's 完成 button. */
    private static void submit() {
        List<TextView> buttons = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class::isInstance, buttons);
        for (TextView button : buttons) {
            // contentEquals compares against the CharSequence without converting it. If no button
            // matches, nothing is clicked, and the caller's wait then runs out.
            if ("完成".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        idle();
    }

    /**
     * Titles of the stub bags whose date begins with the year and a hyphen, kept in store order.
     * The caller compares against the list's order, so the store must list bags in the order the
     * screen shows them.
     */
    private List<String> tipTitles(int year) {
        List<String> titles = new ArrayList<>();
        synchronized (server.store) {
            for (JsonElement bag : server.store.data.getAsJsonArray("silkBags")) {
                if (bag.getAsJsonObject().get("date").getAsString().startsWith(year + "-")) {
                    titles.add(bag.getAsJsonObject().get("title").getAsString());
                }
            }
        }
        return titles;
    }

}
