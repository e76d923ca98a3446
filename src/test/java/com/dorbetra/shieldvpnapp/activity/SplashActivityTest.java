/*
 * Starts SplashActivity and runs the main looper, where the SDK's answer arrives. It then expects
 * the application's preferences to hold the default host and carrier, MainActivity to be started
 * next and the splash to be finishing.
 */
package com.dorbetra.shieldvpnapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.dorbetra.shieldvpnapp.MainActivity;
import com.dorbetra.shieldvpnapp.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void signsInAnonymouslyAndOpensTheMainScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences preferences = ((MainApplication) activity.getApplication()).getPreferences();
        // The defaults end up stored in the preferences, not only used, after the splash's
        // sign-in.
        assertEquals("https://backend.northghost.com", preferences.getString("com.northghost.afvclient.STORED_HOST_KEY", null));
        assertEquals("anonymous", preferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
