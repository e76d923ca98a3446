/*
 * Starts PrivacyPolicyActivity and reads what its WebView was given through the shadow. It checks
 * that this is the policy HTML, then taps the toolbar's up button with MainActivityTest's helper
 * and expects the activity to finish.
 */
package com.dorbetra.shieldvpnapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dorbetra.shieldvpnapp.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import safoora.freevpn.freeproxyvpn.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void showsThePolicyAndUpClosesIt() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // This gives null if the page was loaded another way, such as loadUrl, so the activity
        // must use loadDataWithBaseURL.
        ShadowWebView.LoadDataWithBaseURL page =
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // Only the opening of the text is checked, so edits further into the policy do not break
        // this test.
        assertTrue(page.data.startsWith("<p>The following Privacy policy govern your use of the VPN services"));
        assertEquals("text/html", page.mimeType);

        MainActivityTest.clickNavigationButton(activity.findViewById(R.id.my_toolbar));
        assertTrue(activity.isFinishing());
    }
}
