/*
 * Shows a one-time consent screen and then hands control to SplashActivity. onCreate reads the
 * boolean stored under "IsFirstTimeLaunch" in the default shared preferences and, when it is
 * already true, starts the splash screen and finishes. Tapping the button stores true under that
 * key before moving on, so later launches skip this screen. Tapping the label opens the policy
 * page in an outside viewer.
 */
package com.dorbetra.shieldvpnapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import java.util.HashMap;

import safoora.freevpn.freeproxyvpn.R;

public final class AgreeActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    private boolean agreed;
    private HashMap<Integer, View> viewCache;

    /**
     * Static entry used by the button's click listener; it only forwards to navigateToSplash on
     * the given activity.
     */
    public static final void proceedAfterAgree(AgreeActivity con) {
        con.navigateToSplash();
    }

    private void navigateToSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        // Removing this activity from the back stack means pressing back on the splash screen does
        // not return to the consent screen.
        finish();
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id gives null, which is stored but looked up again on the next call, since a
        // null from the map counts as absent.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        ButterKnife.bind(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        agreed = prefs.getBoolean("IsFirstTimeLaunch", false);
        // finish() does not end onCreate, so the label and button below are still set up before
        // the activity closes.
        if (agreed) {
            navigateToSplash();
        }

        // Label text with the underlined privacy policy link
        ((TextView) findCachedViewById(R.id.agree_lblTxt)).setText(Html.fromHtml("By tapping I agree, you agree to our <u>Privacy Policy.</u>"));
        ((Button) findCachedViewById(R.id.agree_btnView)).setOnClickListener(view -> {
            // apply() updates the in-memory preferences at once and writes them to storage in the
            // background.
            getPrefs().edit().putBoolean("IsFirstTimeLaunch", true).apply();
            proceedAfterAgree(this);
        });
        ((TextView) findCachedViewById(R.id.agree_lblTxt)).setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://policy.example/"));
                startActivity(intent);
            }
            catch (Exception ex) {
                ex.getStackTrace();
            }
        });
    }
}
