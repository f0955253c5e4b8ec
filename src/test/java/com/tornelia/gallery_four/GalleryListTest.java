/*
 * Robolectric tests that launch the gallery list, the picture series list and one series' pictures
 * screen with hand-built intents. They check what each screen shows from the stub server and which
 * detail intent a row tap starts. Each test launches into the screen field before using list,
 * awaitNames, awaitTexts or popup, because those helpers read it. setUp closes leftover screens,
 * starts the server and pins AppConstants.lotteryType to 2, and tearDown closes the launched
 * screen again. Row lookup, taps and the wait bound come from GalleryDetailTest.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.app.AppConstants;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryActivity;
import com.tornelia.gallery_four.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.tornelia.gallery_four.mvp.ui.activity.TuZhiSearchActivity;
import com.tornelia.gallery_four.mvp.ui.activity.TuZhiXiLieSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static com.tornelia.gallery_four.AppRunner.texts;
import static com.tornelia.gallery_four.GalleryDetailTest.WAIT;
import static com.tornelia.gallery_four.GalleryDetailTest.row;
import static com.tornelia.gallery_four.GalleryDetailTest.tap;
import static org.junit.Assert.assertEquals;

/**
 * The gallery list (LiuheGalleryActivity) and the picture series screens, opened with the intents
 * the home tab sends, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class GalleryListTest {
    /**
     * The activity under test, assigned by each test's launch; list and popup dereference it, so
     * calling them first fails with a null pointer.
     */
    private Activity screen;

    @Before
    public void setUp() {
        // Closes whatever an earlier test left launched, so the screen opened below is the one the
        // helpers look at.
        AppRunner.closeLaunched();
        AppRunner.server();
        // lotteryType is a static field, so a value set by another test class would otherwise
        // carry into these screens.
        AppConstants.lotteryType = 2;
    }

    @After
    public void tearDown() {
        // Closing here as well keeps this class's screen from reaching the next test's setUp.
        AppRunner.closeLaunched();
    }

    @Test
    public void galleryListShowsTheYearsPicturesInItsColourAndOpensTheirDetail() {
        // A year of the home ranking row.
        screen = AppRunner.launch(gallery("2025", "2", true));
        // The year extra 2025 from the intent appears in the title bar text.
        AppRunner.shownText(screen.findViewById(R.id.tb_titleBar), "2025年六合图库");
        // The wait ends only when the tv_name column equals exactly these two names in this order;
        // an extra or missing row keeps it waiting.
        awaitNames(List.of("澳门玄机图", "黑白跑狗"));
        // Tapping the 黑白跑狗 row must start the detail screen with its picture id, type id and name,
        // all as string extras.
        tap(row(list(), "黑白跑狗"));
        Intent detail = AppRunner.nextStarted(screen, WAIT);
        assertEquals(LiuheGalleryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("18003", detail.getStringExtra("pictureId"));
        assertEquals("18", detail.getStringExtra("pictureTypeId"));
        assertEquals("黑白跑狗", detail.getStringExtra("pictureName"));

        tap(screen.findViewById(R.id.tvColour));
        // After the colour tab is tapped, the wait passes only once the RecyclerView holds exactly
        // ten child views.
        AppRunner.runUntil("the colour pictures", WAIT, () -> list().getChildCount() == 10);
        ImageView picture = list().getChildAt(0).findViewById(R.id.iv_image);
        // A picture counts as loaded only once the first row's ImageView holds a BitmapDrawable.
        AppRunner.runUntil("a decoded picture", WAIT, () -> picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void galleryListFromTheSearchIconWaitsForASearchByName() {
        screen = AppRunner.launch(gallery(null, "1", false));
        // A one-second wall-clock pause gives any request the screen makes time to land, so the
        // empty list below means nothing was loaded, not that nothing had arrived yet.
        long second = System.currentTimeMillis() + 1000;
        AppRunner.runUntil("a second", WAIT, () -> System.currentTimeMillis() > second);
        // Opened with no year and isRequest false, the list is expected to stay empty until a
        // search.
        assertEquals(List.of(), texts(list(), R.id.tv_name));
        ((TextView) screen.findViewById(R.id.etKeyword)).setText("跑狗");
        tap(screen.findViewById(R.id.tvSearch));
        // All years: the colour one only, then the black-and-white one.
        awaitNames(List.of("澳门跑狗图"));
        tap(screen.findViewById(R.id.tvBlack));
        awaitNames(List.of("黑白跑狗"));
    }

    @Test
    public void pictureSeriesBrowseSearchAndOpenOneSeries() {
        // The home tab's 查看更多 tile.
        screen = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TuZhiXiLieSearchActivity.class));
        // Series names are read from each row's tvWebsiteDirectory and must match these four in
        // order.
        AppRunner.runUntil("the series", WAIT, () -> texts(list(), R.id.tvWebsiteDirectory).equals(List.of("新澳彩图", "澳门跑狗", "澳门玄机", "澳门四不像")));
        ((TextView) screen.findViewById(R.id._search)).setText(" 澳门 ");
        // The query is padded with spaces, and the expected answer is the three 澳门 series, with
        // 新澳彩图 dropped.
        tap(screen.findViewById(R.id.search));
        AppRunner.runUntil("the found series", WAIT, () -> texts(list(), R.id.tvWebsiteDirectory).equals(List.of("澳门跑狗", "澳门玄机", "澳门四不像")));
        tap(row(list(), "澳门跑狗"));
        // The series tap must start TuZhiSearchActivity with the title as a string and the id as
        // an int; getIntExtra's default of 0 makes a missing id fail the check against 2.
        Intent series = AppRunner.nextStarted(screen, WAIT);
        assertEquals(TuZhiSearchActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("澳门跑狗", series.getStringExtra("title"));
        assertEquals(2, series.getIntExtra("id", 0));
    }

    @Test
    public void seriesPicturesByColourAndNameOpenTheirDetail() {
        // Opens the series screen with the same title and int id extras the series list sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TuZhiSearchActivity.class);
        intent.putExtra("title", "新澳彩图");
        intent.putExtra("id", 1);
        screen = AppRunner.launch(intent);
        // The title_name view shows the title extra as given.
        assertEquals("新澳彩图", ((TextView) screen.findViewById(R.id.title_name)).getText().toString());
        List<String> colour = List.of("新澳彩图一", "新澳彩图二", "澳门彩图三", "澳门彩图四", "澳门彩图五", "澳门彩图六");
        // Series pictures are read from each row's text view, not tv_name as in the gallery list.
        awaitTexts(colour);
        ImageView picture = list().getChildAt(0).findViewById(R.id.image);
        AppRunner.runUntil("a decoded picture", WAIT, () -> picture.getDrawable() instanceof BitmapDrawable);

        // The colour applies from the next search on; this series has no black-and-white picture.
        tap(screen.findViewById(R.id.tv_color));
        // The heibai option lives in a popup window, not in the activity's own view tree, so popup
        // searches the window manager's roots.
        tap(popup(R.id.heibai));
        assertEquals("黑白", ((TextView) screen.findViewById(R.id.tv_color)).getText().toString());
        assertEquals(colour, texts(list(), R.id.text));
        tap(screen.findViewById(R.id.search));
        awaitTexts(List.of());

        tap(screen.findViewById(R.id.tv_color));
        // Switching back to colour before searching, so the keyword below is matched among the
        // colour pictures.
        tap(popup(R.id.caise));
        ((TextView) screen.findViewById(R.id._search)).setText("彩图三");
        tap(screen.findViewById(R.id.search));
        // The 彩图三 keyword narrows the six colour pictures to the single 澳门彩图三 row.
        awaitTexts(List.of("澳门彩图三"));
        tap(row(list(), "澳门彩图三"));
        Intent detail = AppRunner.nextStarted(screen, WAIT);
        // The detail intent carries that picture's ids as strings.
        assertEquals("109", detail.getStringExtra("pictureId"));
        assertEquals("19", detail.getStringExtra("pictureTypeId"));
    }

    /**
     * Builds the gallery list intent; a null year leaves the extra out entirely, color goes as a
     * string and isRequest as a boolean.
     */
    private static Intent gallery(String year, String color, boolean isRequest) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiuheGalleryActivity.class);
        if (year != null) {
            intent.putExtra("year", year);
        }
        intent.putExtra("color", color);
        intent.putExtra("isRequest", isRequest);
        return intent;
    }

    private RecyclerView list() {
        // Both the gallery list and the series screens use R.id.recycler for their list.
        return screen.findViewById(R.id.recycler);
    }

    private void awaitNames(List<String> expected) {
        // The wait's label includes the expected names, and equality is checked in order against
        // the tv_name column.
        AppRunner.runUntil("pictures " + expected, WAIT, () -> texts(list(), R.id.tv_name).equals(expected));
    }

    private void awaitTexts(List<String> expected) {
        // Same wait as awaitNames, but on the text column used by the series picture rows.
        AppRunner.runUntil("pictures " + expected, WAIT, () -> texts(list(), R.id.text).equals(expected));
    }

    /** A view of the open popup window. */
    private View popup(int id) {
        // Robolectric's window-manager shadow returns each root view added to the activity's
        // window manager; the first shown root holding the id wins, so a hidden root with the same
        // id is skipped.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            if (root.isShown() && root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        // Failing here, instead of returning null, reports a missing popup as an assertion rather
        // than as a NullPointerException at the tap.
        throw new AssertionError("no popup");
    }
}
