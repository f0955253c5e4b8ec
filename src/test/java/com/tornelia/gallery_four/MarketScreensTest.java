/*
 * Robolectric tests for the alternate-URL screen, the help list and article detail, the card pack
 * and the block list. Most expected values come from seed(), a deep copy of the stub server's data
 * taken under the store's lock, so assertions follow whatever the store holds instead of fixed
 * strings. The refresh test instead edits the live store, then pulls to refresh. Screens are
 * launched through intent() and polled with runUntil, and started activities are read from
 * Robolectric's shadows.
 */
package com.tornelia.gallery_four;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.gallery_four.mvp.model.bean.MyCardHolderBean;
import com.tornelia.gallery_four.mvp.ui.activity.DiscountsDetailsActivity;
import com.tornelia.gallery_four.mvp.ui.activity.alternate_url.AlternateURLActivity;
import com.tornelia.gallery_four.mvp.ui.activity.help_description.HelpDescriptionActivity;
import com.tornelia.gallery_four.mvp.ui.activity.me.CardPackActivity;
import com.tornelia.gallery_four.mvp.ui.activity.me.blacklist.BlackListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.tornelia.gallery_four.AppRunner.awaitToast;
import static com.tornelia.gallery_four.AppRunner.idle;
import static com.tornelia.gallery_four.AppRunner.text;
import static com.tornelia.gallery_four.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alternate URLs, help list and article detail, card pack and block list. */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {
    /**
     * Stub server whose store supplies both the screens' responses and the expected values.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.server();
    }

    @Test
    public void alternateUrlShowsTheThreeListsTheServerSends() {
        Activity screen = AppRunner.launch(intent(AlternateURLActivity.class));
        RecyclerView emails = screen.findViewById(R.id.rv03);
        // Only the e-mail list is awaited; the two domain lists are compared right after it.
        AppRunner.runUntil("the e-mail list", 30_000, () -> texts(emails, R.id.tvAlternateUrl).size() > 0);

        JsonObject spare = seed().getAsJsonObject("spareWebsite");
        // spareWebsite's arrays map in order to rv01 (permanentDomains), rv02 (spareDomains) and
        // rv03 (emails).
        assertEquals(strings(spare.getAsJsonArray("permanentDomains")), texts(screen.findViewById(R.id.rv01), R.id.tvAlternateUrl));
        assertEquals(strings(spare.getAsJsonArray("spareDomains")), texts(screen.findViewById(R.id.rv02), R.id.tvAlternateUrl));
        assertEquals(strings(spare.getAsJsonArray("emails")), texts(emails, R.id.tvAlternateUrl));
    }

    @Test
    public void helpListTapOpensTheArticleWithTitlePictureAndHtml() {
        Activity list = AppRunner.launch(intent(HelpDescriptionActivity.class));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        AppRunner.runUntil("the help list", 30_000, () -> texts(recycler, R.id.tvHelpName).size() > 0);
        JsonArray articles = seed().getAsJsonArray("helpArticles");
        List<String> names = new ArrayList<>();
        for (JsonElement article : articles) {
            names.add(article.getAsJsonObject().get("name").getAsString());
        }
        // Rows must keep the seed's article order, not just contain the same names.
        assertEquals(names, texts(recycler, R.id.tvHelpName));

        JsonObject article = articles.get(0).getAsJsonObject();
        recycler.getChildAt(0).performClick();
        // getNextStartedActivity reads the started Intent without waiting, so this relies on the
        // click starting the detail screen at once.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DiscountsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the article's name under "HelpDescription" and its numeric id
        // under "advertId".
        assertEquals(article.get("name").getAsString(), next.getStringExtra("HelpDescription"));
        assertEquals(article.get("id").getAsInt(), next.getIntExtra("advertId", 0));

        Activity detail = AppRunner.launch(next);
        WebView body = detail.findViewById(R.id.web_bannertext);
        // The body counts as loaded once loadDataWithBaseURL has been called on the WebView; its
        // data must equal the article's content.
        AppRunner.runUntil("the article body", 30_000, () -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertEquals(article.get("name").getAsString(), text(detail, R.id.title_name));
        assertEquals(article.get("content").getAsString(), shadowOf(body).getLastLoadDataWithBaseURL().data);
        ImageView picture = detail.findViewById(R.id.ivDiscountsImg);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The server's pictures are 64 x 96 (scaled to the view); the placeholder and error art are square.
        AppRunner.runUntil("the article picture", 30_000, () -> picture.getDrawable() != null
                && Math.abs(picture.getDrawable().getIntrinsicHeight() * 2 - picture.getDrawable().getIntrinsicWidth() * 3) <= 3);

        detail.findViewById(R.id.title_back).performClick();
        assertTrue(detail.isFinishing());
        // Lets ButterKnife's click debouncing turn itself on again for the tests after this one.
        idle();
    }

    @Test
    public void articleDetailTakesTheServerTitleHidesAMissingPictureAndShowsARefusal() {
        // The second seeded article has no picture. It is opened by id alone, without a
        // "HelpDescription" extra, so the title must come from the server.
        JsonObject noPicture = seed().getAsJsonArray("helpArticles").get(1).getAsJsonObject();
        Intent byIdOnly = intent(DiscountsDetailsActivity.class).putExtra("advertId", noPicture.get("id").getAsInt());
        Activity detail = AppRunner.launch(byIdOnly);
        WebView body = detail.findViewById(R.id.web_bannertext);
        AppRunner.runUntil("the article body", 30_000, () -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertEquals(noPicture.get("name").getAsString(), text(detail, R.id.title_name));
        assertEquals(View.GONE, detail.findViewById(R.id.ivDiscountsImg).getVisibility());

        // Id 9999 is not in the seed. The screen shows the server's refusal, never loads the
        // WebView and keeps the title passed in the extra.
        Activity unknown = AppRunner.launch(intent(DiscountsDetailsActivity.class)
                .putExtra("HelpDescription", "不存在").putExtra("advertId", 9999));
        awaitToast("该帮助说明不存在");
        assertNull(shadowOf((WebView) unknown.findViewById(R.id.web_bannertext)).getLastLoadDataWithBaseURL());
        assertEquals("不存在", text(unknown, R.id.title_name));
    }

    @Test
    public void pullToRefreshReplacesTheHelpListAndEndsTheIndicator() {
        Activity list = AppRunner.launch(intent(HelpDescriptionActivity.class));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        AppRunner.runUntil("the help list", 30_000, () -> texts(recycler, R.id.tvHelpName).size() > 0);
        // These are live store objects, not a seed copy, so the rename below changes what the next
        // request returns.
        JsonArray articles = server.store.data.getAsJsonArray("helpArticles");
        JsonObject first = articles.get(0).getAsJsonObject();
        synchronized (server.store) {
            first.addProperty("name", "刷新后的标题");
        }
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        AppRunner.drag(refresh, 1);
        AppRunner.runUntil("the refreshed list", 30_000,
                () -> texts(recycler, R.id.tvHelpName).contains("刷新后的标题"));
        // The count stays equal to the store's, so the refresh replaced the rows rather than
        // appending them.
        assertEquals(articles.size(), texts(recycler, R.id.tvHelpName).size());
        assertFalse("the refresh spinner is gone", spinnerShown(refresh));
    }

    @Test
    public void cardPackShowsTheRenameCardWithThePassedCount() {
        // The count is given as a JSON string, "3", and the screen shows it as 数量：3.
        MyCardHolderBean holder = new Gson().fromJson("{\"changeNicknameCount\":\"3\"}", MyCardHolderBean.class);
        Activity pack = AppRunner.launch(intent(CardPackActivity.class).putExtra("myCardHolderBean", holder));
        RecyclerView cards = pack.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the card row", 10_000, () -> cards.getChildCount() > 0);
        assertEquals(1, cards.getChildCount());
        assertEquals(List.of("改名卡"), texts(cards, R.id.tvCardPackTitle));
        assertEquals(List.of("数量：3"), texts(cards, R.id.tvCardPackCount));
        assertTrue(texts(cards, R.id.tvCardPackDescription).get(0).startsWith("购买年度VIP服务即可获得1张改名卡"));

        // Without the extra the single rename card still appears, with count 0.
        Activity none = AppRunner.launch(intent(CardPackActivity.class));
        RecyclerView noCards = none.findViewById(R.id.mRecyclerView);
        AppRunner.runUntil("the card row", 10_000, () -> noCards.getChildCount() > 0);
        assertEquals(List.of("数量：0"), texts(noCards, R.id.tvCardPackCount));
    }

    @Test
    public void blockListShowsItsTitleAndItsBackMarkCloses() {
        Activity blockList = AppRunner.launch(intent(BlackListActivity.class));
        View screen = blockList.getWindow().getDecorView();
        // shownText is used to find a visible view with the given text. The "<" view it finds is
        // tapped to close the screen.
        AppRunner.shownText(screen, "屏蔽名单");
        AppRunner.shownText(screen, "<").performClick();
        assertTrue(blockList.isFinishing());
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE cuts off its whole subtree, so
     * only a ProgressBar reachable through visible views counts.
     */
    private static boolean spinnerShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The instanceof test in the loop condition guards the cast, so leaf views skip the loop
        // and fall through to the ProgressBar check.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (spinnerShown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return view instanceof ProgressBar;
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Copies the data under the store's lock, so later edits to the store do not reach the
     * returned object.
     */
    private JsonObject seed() {
        synchronized (server.store) {
            return server.store.data.deepCopy();
        }
    }

    /**
     * Turns each array element into its string value, keeping the array order for list
     * comparisons.
     */
    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsString());
        }
        return list;
    }
}
