/*
 * Runs MainActivity with its real layout under Robolectric. @Before builds and resumes the
 * activity, runs the tasks that startup posted to the main looper and keeps the drawer. settle
 * advances the looper so drawer animations finish. select fires a navigation item as a tap would
 * and returns the intent this produced. The tests cover the title and the home list, opening the
 * drawer, the back key, each drawer item's intent, and the fallback for the rate item.
 * clickNavigationButton is public static so other activity tests can reuse it.
 */
package com.dorbetra.shieldvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.dorbetra.shieldvpnapp.activity.HomeFragment;
import com.dorbetra.shieldvpnapp.activity.PrivacyPolicyActivity;
import com.dorbetra.shieldvpnapp.adapter.RegionListAdapter;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import safoora.freevpn.freeproxyvpn.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private DrawerLayout drawer;

    /** Clicks the toolbar's navigation (home or up) button. */
    public static void clickNavigationButton(Toolbar toolbar) {
        // The first ImageButton child is taken to be the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        // An AssertionError makes a toolbar without the button fail the test with a clear message
        // instead of passing silently.
        throw new AssertionError("the toolbar has no navigation button");
    }

    @Before
    public void startMainScreen() {
        // setup() runs create, start, post-create, resume and makes the activity visible.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that startup posted to the main looper before any test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Lets the drawer's animation end. */
    private void settle() {
        // Advancing the looper clock by a second lets the timed drawer animation run out.
        // computeScroll then steps the drawer's settling to its end, and the last idle runs the
        // callbacks it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performIdentifierAction runs the item's action as a tap would, which reaches the activity's
     * item-selected listener.
     */
    private Intent select(int itemId) {
        ((NavigationView) activity.findViewById(R.id.nvView)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each select sees only its own
        // intent, and it gives null if the item started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheTitleAndTheHomeRegionList() {
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        // The activity must add HomeFragment under the tag "home" into the flContent container,
        // which the parent id check confirms.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(home instanceof HomeFragment);
        assertEquals(R.id.flContent, ((View) home.getView().getParent()).getId());
        ListAdapter regions = ((ListView) home.getView()).getAdapter();
        assertTrue(regions instanceof RegionListAdapter);
        // 5 is the number of flags in HomeFragment, and getItem returns the name, so region_names
        // must begin with "United States".
        assertEquals(5, regions.getCount());
        assertEquals("United States", regions.getItem(0));
    }

    @Test
    public void theToolbarButtonOpensTheDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        clickNavigationButton(toolbar);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer toggle hears the drawer and describes the button as closing it now.
        assertEquals(activity.getString(R.string.closeDrawer), toolbar.getNavigationContentDescription());
    }

    @Test
    public void backWithTheDrawerOpenOnlyClosesIt() {
        // START is the side the layout puts the navigation drawer on.
        drawer.openDrawer(GravityCompat.START);
        settle();
        // The first back press must only close the drawer. With the drawer then closed, the second
        // press finishes the activity, and isFinishing is set at once, so no settle is needed
        // there.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachDrawerItemDoesWhatItsCaseSays() {
        // The help item sends a chooser that wraps a SENDTO intent. The address is the
        // scheme-specific part of the mailto data, not an extra.
        Intent chooser = select(R.id.help);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.email_id_for_mail), mail.getData().getSchemeSpecificPart());

        assertEquals(PrivacyPolicyActivity.class.getName(), select(R.id.policy).getComponent().getClassName());
        // The default Robolectric setup records started intents without checking that anything
        // resolves them, so the market link is what gets recorded here.
        assertEquals("market://details?id=safoora.freevpn.freeproxyvpn", select(R.id.rate).getDataString());

        Intent share = select(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_description), share.getStringExtra(Intent.EXTRA_TEXT));

        // Every item re-showed the current fragment, and none added a second one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Installs one browser-like activity that handles only http VIEW intents and turns on activity
     * checking. The market intent then has no handler, and the activity must fall back to the web
     * page, which the browser resolves.
     */
    @Test
    public void rateFallsBackToTheWebPageWithoutAMarketApp() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Android delivers implicit startActivity intents only to filters that carry
        // CATEGORY_DEFAULT, so without it the browser would not match.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        // With checking on, startActivity throws ActivityNotFoundException for an intent that no
        // registered activity resolves.
        shadowOf(activity.getApplication()).checkActivities(true);

        assertEquals("http://play.google.com/store/apps/details?id=safoora.freevpn.freeproxyvpn",
                select(R.id.rate).getDataString());
    }
}
