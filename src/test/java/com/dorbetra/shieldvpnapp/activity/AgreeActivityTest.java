/*
 * Tests the consent screen. Tapping agree stores IsFirstTimeLaunch as true in the default shared
 * preferences, starts SplashActivity and finishes. Tapping the label opens the policy page. When
 * the flag is already true, the screen skips straight to the splash during setup. Robolectric
 * gives each test fresh preferences, so the other tests start with the flag unset.
 */
package com.dorbetra.shieldvpnapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import safoora.freevpn.freeproxyvpn.R;

@RunWith(RobolectricTestRunner.class)
public class AgreeActivityTest {
    /**
     * The consent screen must finish after starting the splash, so it leaves the back stack.
     */
    private static void assertStartedSplashAndFinished(AgreeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeingStoresTheFlagAndOpensTheSplash() {
        AgreeActivity activity = Robolectric.buildActivity(AgreeActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.agree_lblTxt);
        TextView button = activity.findViewById(R.id.agree_btnView);
        // These exact strings come from the layout's resources.
        assertEquals("By tapping I agree, you agree to our Privacy Policy.", label.getText().toString());
        assertEquals("I agree", button.getText().toString());

        button.performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IsFirstTimeLaunch", false));
        assertStartedSplashAndFinished(activity);
    }

    @Test
    public void theLabelAsksForThePolicyPage() {
        AgreeActivity activity = Robolectric.buildActivity(AgreeActivity.class).setup().get();
        activity.findViewById(R.id.agree_lblTxt).performClick();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The label opens the policy with a plain VIEW intent for its address, not an in-app
        // screen.
        assertEquals("https://policy.example/", view.getDataString());
    }

    @Test
    public void anAgreedUserGoesStraightToTheSplash() {
        // The flag is written before the activity is built because the check runs during setup().
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("IsFirstTimeLaunch", true).commit();
        assertStartedSplashAndFinished(Robolectric.buildActivity(AgreeActivity.class).setup().get());
    }
}
