/*
 * Hosts the app's main screen: a toolbar, a side navigation drawer, a banner ad and one home
 * fragment placed in the content frame. onCreate finds the views, starts the ads loading, creates
 * the Handler, wires the drawer and, on a fresh start, shows the fragment. showCurrentFragment
 * shares the static currentTag with Companion.getTag: the tag used to look up an existing fragment
 * is the same tag the new fragment is added under. handler, drawerLayout and the support action
 * bar must be set before showCurrentFragment or setupNavigationDrawer runs, or those methods throw
 * NullPointerException.
 */
package com.dorbetra.shieldvpnapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.dorbetra.shieldvpnapp.activity.PrivacyPolicyActivity;
import com.dorbetra.shieldvpnapp.adapter.AppMarker;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import safoora.freevpn.freeproxyvpn.R;

public final class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives any one activity instance; the shown code only ever sets it to
     * "home", in onCreate on a fresh start.
     */
    private static String currentTag = "home";
    /**
     * Built with a null marker argument; its only member reads currentTag.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first findCachedView call and filled from then on.
     */
    private HashMap<Integer, View> viewCache;
    private InterstitialAd interstitialAd;
    /**
     * Created in onCreate on the main thread, so posted tasks run later on the main thread.
     */
    private Handler handler;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;

    /**
     * Static bridges that let the anonymous Runnable and listener classes reach the private
     * methods.
     */
    public static final Fragment getFragment(MainActivity main) {
        return main.createFragment();
    }

    public static final void showFragment(MainActivity main) {
        main.showCurrentFragment();
    }

    public static final String getCurrentTag() {
        return currentTag;
    }

    /**
     * Each call returns a new HomeFragment, whatever currentTag holds.
     */
    private final Fragment createFragment() {
        return new com.dorbetra.shieldvpnapp.activity.HomeFragment();
    }

    /**
     * Sets the title first, then either just closes the drawer or posts the add transaction,
     * closes the drawer and rebuilds the options menu.
     */
    private final void showCurrentFragment() {
        updateActionBarTitle();
        // A fragment already present under the current tag is kept: only closeDrawers is called and
        // no transaction is made.
        if (getSupportFragmentManager().findFragmentByTag(currentTag) != null) {
            DrawerLayout drawer = this.drawerLayout;
            if (drawer == null) {
                Intrinsics.throwNpe();
                throw null;
            }else
            drawer.closeDrawers();
            return;
        }
        // Posted rather than run now, so the transaction runs after the current callback, such as
        // a drawer item click, has returned.
        Runnable showFragmentTask = new Runnable() {
            @Override
            public final void run() {
                Fragment fragment = MainActivity.getFragment(MainActivity.this);
                FragmentTransaction beginTransaction = MainActivity.this.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "supportFragmentManager.beginTransaction()");
                beginTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // Uses add rather than replace. The tag equals currentTag, so the next
                // showCurrentFragment finds this fragment and adds no second copy.
                beginTransaction.add(R.id.flContent, fragment, MainActivity.Companion.getTag());
                beginTransaction.commit();
            }
        };
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(showFragmentTask);
            DrawerLayout drawer = this.drawerLayout;
            if (drawer == null) {
                Intrinsics.throwNpe();
                throw null;
            }else
            drawer.closeDrawers();
            invalidateOptionsMenu();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The title is always the app_name string from the library's resource class, whatever tag is
     * current.
     */
    private final void updateActionBarTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(com.anchorfree.pingtool.R.string.app_name));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Needs navigationView, drawerLayout and toolbar already found by onCreate.
     */
    private final void setupNavigationDrawer() {
        NavigationView navigationView = this.navigationView;
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public final boolean onNavigationItemSelected(MenuItem menuItem) {
                    Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
                    // Only these four ids start something; any other item goes straight to the
                    // checking and fragment code below.
                    switch (menuItem.getItemId()) {
                        case R.id.help:
                            // A mailto URI built from the address in a string resource, shown
                            // through a chooser so the user picks the mail app.
                            Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", MainActivity.this.getString(R.string.email_id_for_mail), null));
                            emailIntent.putExtra("android.intent.extra.SUBJECT", "Request");
                            MainActivity.this.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                            break;
                        case R.id.policy:
                            startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
                            break;
                        case R.id.rate:
                            // Tries the store app's market scheme first. If no activity handles
                            // it, ActivityNotFoundException falls back to the web details page for
                            // the same package name.
                            Uri uri = Uri.parse("market://details?id=" + MainActivity.this.getPackageName());
                            Intent rateIntent = new Intent("android.intent.action.VIEW", uri);
                            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                            try
                            {
                                MainActivity.this.startActivity(rateIntent);
                            }
                            catch (ActivityNotFoundException ex)
                            {
                                MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
                            }
                            break;
                        case R.id.share:
                            Intent shareIntent = new Intent();
                            shareIntent.setAction("android.intent.action.SEND");
                            shareIntent.putExtra("android.intent.extra.TEXT", MainActivity.this.getString(R.string.share_description));
                            shareIntent.setType("text/plain");
                            startActivity(shareIntent);
                            break;
                    }
                    // Whichever branch runs, the setChecked(true) that follows leaves the item
                    // checked.
                    if (menuItem.isChecked()) {
                        menuItem.setChecked(false);
                    } else {
                        menuItem.setChecked(true);
                    }
                    menuItem.setChecked(true);
                    // Runs after every item, including help, share and rate. With the home
                    // fragment already present, this only closes the drawers.
                    MainActivity.showFragment(MainActivity.this);
                    return true;
                }
            });
            // The toggle links the toolbar's home button to the drawer and gives the open and
            // close strings. Its overrides only check that the view is not null and then defer to
            // the base class.
            this.drawerLayout.addDrawerListener(new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.openDrawer, R.string.closeDrawer) {
                @Override
                public void onDrawerOpened(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "drawerView");
                    super.onDrawerOpened(view);
                }

                @Override
                public void onDrawerClosed(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "drawerView");
                    super.onDrawerClosed(view);
                }
            });
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Looks the id up in the map first. On a miss it calls findViewById and stores the result, so
     * for example a second call for R.id.adView returns the stored view. A null result is stored
     * too, but it reads back as a miss and is searched again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = this.drawerLayout;
        if (drawer != null) {
            // When isDrawerOpen(...) is true, back only calls closeDrawers and the activity is not
            // left.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                DrawerLayout drawer2 = this.drawerLayout;
                if (drawer2 != null) {
                    drawer2.closeDrawers();
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main);
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedView(R.id.adView)).loadAd(adRequest);
        this.interstitialAd = new InterstitialAd(this);
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // The unit id has to be set before loadAd is called on the interstitial.
            ad.setAdUnitId(getString(R.string.admob_interstitial_id));
            InterstitialAd ad2 = this.interstitialAd;
            if (ad2 != null) {
                ad2.loadAd(adRequest);
                this.toolbar = findViewById(R.id.toolbar);
                setSupportActionBar(this.toolbar);
                this.handler = new Handler();
                this.drawerLayout = findViewById(R.id.drawer_layout);
                this.navigationView = findViewById(R.id.nvView);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
                    setupNavigationDrawer();
                    // A non-null bundle means the activity is being recreated; the fragment
                    // manager restores its fragments, so nothing is added and currentTag is left
                    // alone.
                    if (bundle == null) {
                        currentTag = "home";
                        showCurrentFragment();
                        return;
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This is the only constructor that can be called outside
         * the class, since the no-argument one is private.
         */
        public Companion(AppMarker marker) {
            this();
        }

        public final String getTag() {
            return MainActivity.getCurrentTag();
        }
    }
}
