/*
 * Robolectric test that starts MainActivity online and then offline, checking the WebView setup,
 * the offline toast and the back button in each state.
 */
package ir.gardavex.pelake;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void doesItsThreeJobs() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowWebView web = shadowOf(main.sitePelake);
        assertEquals("https://site.example/", web.getLastLoadedUrl());
        assertTrue(web.getWebViewClient() != null && main.sitePelake.getSettings().getJavaScriptEnabled() && main.sitePelake.getSettings().getBuiltInZoomControls());
        // A fresh WebView shadow has no history, so back is expected to finish the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Cleared before the second setupActivity so the new activity starts with no active
        // network.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main = Robolectric.setupActivity(MainActivity.class);
        web = shadowOf(main.sitePelake);
        assertEquals("لطفاً اینترنت را روشن کنید", ShadowToast.getTextOfLatestToast());
        assertNull(web.getLastLoadedUrl());
        // Faking history makes back expected to call goBack instead of finishing.
        web.setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
    }
}
