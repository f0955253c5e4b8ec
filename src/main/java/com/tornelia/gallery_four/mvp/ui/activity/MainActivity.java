/*
 * Switches between three tab fragments from a bottom RadioGroup. A checked change maps the button
 * id to its index, and showTab hides every fragment the manager holds, then shows that tab's
 * fragment, creating it and tagging it "tab" + index the first time. The public static curIndex
 * records the tab in front and can be read without an instance. The activity also subscribes to
 * EventBus so a "just_tl" event opens the 淘料 tab; registering in onCreate is paired with
 * unregistering in onDestroy.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.mvp.ui.fragment.HomeFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.amoy_market.AmoyMarketFragment;
import com.tornelia.gallery_four.mvp.ui.fragment.discountssum.DiscountsSumV2Fragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The app's shell after the splash: a bottom tab bar over one fragment per tab, home first.
 */
public class MainActivity extends AppCompatActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_TAO_LIAO = 1;
    public static final int TAB_DISCOUNTS = 2;
    /**
     * Position i holds the button of tab index i (TAB_HOME, TAB_TAO_LIAO, TAB_DISCOUNTS), and both
     * the listener and the check calls rely on this order.
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_tao_liao, R.id.rb_discounts};

    /** The bottom tab in front; 0 is home. */
    public static int curIndex;

    private RadioGroup rgTabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rgTabs = findViewById(R.id.rg_tabs);
        rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            // Linear search of TAB_IDS; a checked id that is not in the array shows nothing.
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        // Checking home fires the listener above, which is what shows the first fragment on start.
        rgTabs.check(TAB_IDS[TAB_HOME]);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Opens the 淘料 tab. */
    public void openTaoLiao() {
        rgTabs.check(TAB_IDS[TAB_TAO_LIAO]);
    }

    /**
     * The String payload is ignored, so any post with tag "just_tl" and a String argument switches
     * to 淘料.
     */
    @Subscriber(tag = "just_tl")
    public void onJustTaoLiao(String ignored) {
        openTaoLiao();
    }

    private void showTab(int index) {
        curIndex = index;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every fragment first leaves only the chosen one visible.
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        // The tag, e.g. "tab1" for 淘料, lets a later switch find the existing fragment and show it
        // with its state instead of creating a new one.
        Fragment tab = manager.findFragmentByTag("tab" + index);
        if (tab == null) {
            transaction.add(R.id.fl_content, createTab(index), "tab" + index);
        } else {
            transaction.show(tab);
        }
        // commitNow applies the transaction at once, so a quick second switch already finds the
        // newly added fragment by its tag.
        transaction.commitNow();
    }

    /** The fragment of each tab. */
    private Fragment createTab(int index) {
        // Any index other than TAB_TAO_LIAO or TAB_DISCOUNTS gets the home fragment.
        if (index == TAB_TAO_LIAO) {
            return AmoyMarketFragment.newInstance();
        }
        if (index == TAB_DISCOUNTS) {
            return DiscountsSumV2Fragment.newInstance();
        }
        return HomeFragment.newInstance();
    }
}
