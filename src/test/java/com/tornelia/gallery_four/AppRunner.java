package com.tornelia.gallery_four;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhouyou.http.EasyHttp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: starts the stub server, launches activities as Android would and runs the main looper. */
public final class AppRunner {
    /** How long a test waits for an answer or a screen. */
    private static final long WAIT = 30_000;
    /** The activities launch started, which outlive a test unless closeLaunched destroys them. */
    private static final List<ActivityController<? extends Activity>> LAUNCHED = new ArrayList<>();

    private AppRunner() {
    }

    /**
     * Destroys the activities that launch started, so that their screens (registered with the
     * app-wide EventBus) no longer answer events posted in a later test.
     */
    public static void closeLaunched() {
        awaitRequests(WAIT);
        for (ActivityController<? extends Activity> controller : LAUNCHED) {
            controller.pause().stop().destroy();
        }
        LAUNCHED.clear();
    }

    /** The stub server, its store as seeded: a test starts from the seed whatever ran before it. */
    public static StubServer server() {
        try {
            StubServer server = StubServer.start();
            server.reset();
            return server;
        } catch (Exception e) {
            throw new AssertionError("stub server did not start", e);
        }
    }

    /**
     * Runs the main looper until no EasyHttp request is under way and nothing is queued, so that
     * the answers reach the screens that asked, not a later test's.
     */
    public static void awaitRequests(long timeoutMillis) {
        runUntil("the requests under way", timeoutMillis,
                () -> EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0
                        && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The launcher intent that the manifest declares. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names; closeLaunched destroys it. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            LAUNCHED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, moving its clock 200 ms a turn while real threads (network, ping) work,
     * until the condition holds; fails after the given real time.
     */
    public static void runUntil(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger dragging over the middle of the view, down (1) as for a refresh or up (-1) as for
     * loading more, then lifting.
     */
    public static void drag(View view, int direction) {
        float density = view.getResources().getDisplayMetrics().density;
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        float step = direction * 200 * density;
        long down = SystemClock.uptimeMillis();
        float[] path = {y, y + direction * 20 * density, y + step, y + 2 * step};
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 16L, action, x, path[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        MotionEvent up = MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, path[path.length - 1], 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }

    /** The non-empty texts of the text views shown in the view's tree, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown text view in the view's tree that reads this text, as the user finds it; fails if none. */
    public static TextView shownText(View view, String text) {
        TextView found = findShownText(view, text);
        assertTrue("no shown text " + text, found != null);
        return found;
    }

    /** The shown text view in the view's tree that reads this text; null if none. */
    public static TextView findShownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findShownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Writes a photo to the file: a PNG of random pixels, over PictureSelector's 1 KB floor. */
    public static File photo(File file, Random random) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        for (int p = 0; p < 32 * 32; p++) {
            bitmap.setPixel(p % 32, p / 32, random.nextInt());
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Whether an image view in the view's tree shows the picture in the file, pixel for pixel. A
     * picture scaled up on its way keeps its own pixels at the top left under Robolectric's legacy
     * graphics, so those are compared.
     */
    public static boolean showsPicture(View view, File picture) {
        Bitmap sent = BitmapFactory.decodeFile(picture.getPath());
        return first(view, shown -> shows(shown, sent)) != null;
    }

    private static boolean shows(View view, Bitmap sent) {
        if (!(view instanceof ImageView) || !(((ImageView) view).getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        boolean same = shown.getWidth() >= sent.getWidth() && shown.getHeight() >= sent.getHeight();
        for (int y = 0; same && y < sent.getHeight(); y++) {
            for (int x = 0; same && x < sent.getWidth(); x++) {
                same = sent.getPixel(x, y) == shown.getPixel(x, y);
            }
        }
        return same;
    }

    /** Runs the main looper's due tasks; this also lets ButterKnife's click debouncing turn itself on again. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the activity's view with that id and runs what the click posted. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The next screen the activity started, which must be of this type. */
    public static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent next = nextStarted(activity, WAIT);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs until the latest toast shows that text. */
    public static void awaitToast(String text) {
        try {
            runUntil("the message " + text, WAIT, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the view with that id in each row the list shows (rows without one are skipped). */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The view last added over the activity's content: an open in-window dialog. */
    public static View dialogRoot(Activity activity) {
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The list (R.id.select) of the popup window open over the activity. */
    public static RecyclerView popupList(Activity activity) {
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (root.findViewById(R.id.select) != null) {
                return root.findViewById(R.id.select);
            }
        }
        throw new AssertionError("no period popup");
    }

    /** The first image view in the view's tree; null if none. */
    public static ImageView firstPicture(View view) {
        return first(view, ImageView.class::isInstance);
    }

    /** The first view in the tree (the root, then each child's tree in order) that matches; null if none. */
    public static <V extends View> V first(View root, Predicate<View> match) {
        List<V> found = new ArrayList<>();
        collect(root, match, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the views in the tree that match, the root first, then each child's tree in order. */
    @SuppressWarnings("unchecked")
    public static <V extends View> void collect(View view, Predicate<View> match, List<V> into) {
        if (match.test(view)) {
            into.add((V) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, into);
            }
        }
    }

    /** Types the password into the open pay-password dialog and confirms it. */
    public static void payWith(String password) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etPayPwd)).setText(password);
        dialog.findViewById(R.id.tvPayPwdConfirm).performClick();
        idle();
    }

    /** Runs until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        runUntil("an activity started by " + activity.getClass().getSimpleName(), timeoutMillis,
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
