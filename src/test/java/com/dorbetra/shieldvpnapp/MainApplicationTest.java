/*
 * Checks that MainApplication starts the VPN SDK with the host and carrier stored in its
 * preferences, or with defaults when nothing is stored. It also checks that saveCredentials both
 * stores the values and starts the SDK again with them. signedInWith reads the ClientInfo back
 * from the SDK's answer, which is the only view of what the application passed it.
 */
package com.dorbetra.shieldvpnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.f_2;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.j0.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * The same preference keys are written out as literals in SplashActivityTest, so both must
     * change together.
     */
    private static final String HOST_KEY = "com.northghost.afvclient.STORED_HOST_KEY";
    private static final String CARRIER_KEY = "com.northghost.afvclient.CARRIER_ID_KEY";

    /** What the VPN SDK was started with, as its sign-in answers it. */
    private static ClientInfo signedInWith() {
        // A one-element array lets the anonymous callback hand its result back, since the callback
        // can only capture effectively final locals.
        User[] user = new User[1];
        HydraSdk.a(f_2.c(), new b_2<User>() {
            @Override
            public void a(User result) {
                user[0] = result;
            }

            @Override
            public void a(HydraException error) {
                // Throwing turns an SDK error into a failed test. The callback runs on the test
                // thread during idle(), so the error reaches the test.
                throw new AssertionError(error);
            }
        });
        // The answer arrives through the main looper, so without this idle() user[0] is still null
        // and the next line throws.
        shadowOf(Looper.getMainLooper()).idle();
        return user[0].clientInfo;
    }

    @Test
    public void startsTheSdkWithTheStoredCredentialsOrTheDefaults() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // Each signedInWith call asks the SDK again, so the values read after saveCredentials show
        // that it started the SDK again with the new credentials.
        assertEquals("https://backend.northghost.com", signedInWith().baseUrl);
        assertEquals("anonymous", signedInWith().carrierId);

        application.saveCredentials("https://vpn.example", "carrier7");

        assertEquals("https://vpn.example", application.getPreferences().getString(HOST_KEY, null));
        assertEquals("carrier7", application.getPreferences().getString(CARRIER_KEY, null));
        assertEquals("https://vpn.example", signedInWith().baseUrl);
        assertEquals("carrier7", signedInWith().carrierId);
    }

    @Test
    public void anEmptyOrNullCredentialFallsBackToTheDefault() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        application.saveCredentials("https://vpn.example", "carrier7");

        // Both an empty string and null count as unset: the keys are removed rather than stored
        // empty, and the defaults come back.
        application.saveCredentials("", null);

        assertFalse(application.getPreferences().contains(HOST_KEY));
        assertFalse(application.getPreferences().contains(CARRIER_KEY));
        assertEquals("https://backend.northghost.com", signedInWith().baseUrl);
        assertEquals("anonymous", signedInWith().carrierId);
    }
}
