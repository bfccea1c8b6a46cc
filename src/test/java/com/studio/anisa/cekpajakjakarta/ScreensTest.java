/*
 * Robolectric tests of the two screens, CidInfo and CidKonek, the web screen that is opened with a
 * key and a URL. open() builds CidKonek with those extras and runs it up to resumed; client() and
 * loaded() read the WebViewClient and the last loaded URL from the WebView's shadow, so page
 * events are fired by calling the client directly. Ads are checked through AdsTest.logs, and setUp
 * reuses AdsTest's lifecycle cleanup.
 */
package com.studio.anisa.cekpajakjakarta;

import static com.studio.anisa.cekpajakjakarta.AdsTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Robolectric's WebView only records loads, so this address is never fetched.
     */
    private static final String URL = "https://example.com/pajak";

    @Before
    public void setUp() {
        AdsTest.observeOnlyThisApp();
    }

    private static ActivityController<CidKonek> open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CidKonek.class)
                .putExtra("key", key).putExtra("url", URL);
        return Robolectric.buildActivity(CidKonek.class, intent).setup();
    }

    private static CidKonek.KonekWebClient client(CidKonek konek) {
        // The cast fails if the screen installed any other client than its KonekWebClient.
        return (CidKonek.KonekWebClient) shadowOf(konek.webView).getWebViewClient();
    }

    private static String loaded(CidKonek konek) {
        return shadowOf(konek.webView).getLastLoadedUrl();
    }

    @Test
    public void infoScreenClosesOnTapAndOnlyHintsOnBack() {
        // Declared outside the try, so the hint can be checked after the activity is closed.
        Toast hint;
        try (ActivityController<CidInfo> controller = Robolectric.buildActivity(CidInfo.class).setup()) {
            CidInfo info = controller.get();
            assertTrue(logs("MobileAds").contains("AdView loadAd adCidView"));
            // The first back press shows a hint; the second cancels that toast and shows a centred
            // one, and the screen stays open.
            info.onBackPressed();
            Toast first = ShadowToast.getLatestToast();
            info.onBackPressed();
            hint = ShadowToast.getLatestToast();
            assertTrue(shadowOf(first).isCancelled());
            assertEquals(Gravity.CENTER, hint.getGravity());
            assertFalse(info.isFinishing());
            // Only a tap on the main layout finishes the screen.
            info.findViewById(R.id.relatifMain).performClick();
            assertTrue(info.isFinishing());
        }
        // Closing the activity cancels the last hint as well.
        assertTrue(shadowOf(hint).isCancelled());
    }

    @Test
    public void webScreenShowsItsKeyAndPageAndFollowsTheLoad() {
        try (ActivityController<CidKonek> controller = open("Info Pajak Progresif")) {
            CidKonek konek = controller.get();
            // The key extra becomes the title, and the url extra is loaded with JavaScript
            // enabled.
            assertEquals("Info Pajak Progresif", konek.titleText.getText().toString());
            assertEquals(URL, loaded(konek));
            assertTrue(konek.webView.getSettings().getJavaScriptEnabled());
            assertTrue(logs("MobileAds").contains("AdView loadAd adCidView"));
            // The Jakarta note stays invisible for other keys.
            assertEquals(View.INVISIBLE, konek.jktText.getVisibility());

            // At progress 89 the loading text is still visible; at 90 the progress bar is
            // INVISIBLE, and onPageFinished then makes it GONE.
            shadowOf(konek.webView).getWebChromeClient().onProgressChanged(konek.webView, 89);
            assertEquals(View.VISIBLE, konek.loadingText.getVisibility());
            shadowOf(konek.webView).getWebChromeClient().onProgressChanged(konek.webView, 90);
            assertEquals(View.INVISIBLE, konek.progressBar.getVisibility());
            client(konek).onPageFinished(konek.webView, URL);
            assertEquals(View.GONE, konek.progressBar.getVisibility());

            // Back shows a toast but does not finish the screen.
            konek.onBackPressed();
            assertNotNull(ShadowToast.getLatestToast());
            assertFalse(konek.isFinishing());
            // Pausing after the resume from setup lets the test see both the WebView's onResume
            // and onPause calls and IronSource's matching log lines.
            controller.pause();
            assertTrue(shadowOf(konek.webView).wasOnResumeCalled() && shadowOf(konek.webView).wasOnPauseCalled());
            assertTrue(logs("IronSource").containsAll(java.util.List.of("onResume", "onPause")));
        }
    }

    @Test
    public void eachKeyGetsItsAdAndOnlyTheJakartaPageItsNote() {
        // These keys are expected to make the application's own banner view visible.
        for (String key : new String[]{"Daftar Plat Nomor Indonesia", "Info STNK"}) {
            try (ActivityController<CidKonek> controller = open(key)) {
                assertEquals(View.VISIBLE, controller.get().application.banner.getVisibility());
            }
        }
        // This key shows the banner container instead and leaves the application's banner GONE.
        try (ActivityController<CidKonek> controller = open("Definisi Pajak Kendaraan")) {
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.bannerContainer).getVisibility());
            assertEquals(View.GONE, controller.get().application.banner.getVisibility());
        }
        // None of these three keys loads the adCidView AdView.
        assertFalse(logs("MobileAds").contains("AdView loadAd adCidView"));

        // The Jakarta key hides the banner container and shows a note that hides itself when
        // tapped.
        try (ActivityController<CidKonek> controller = open("Cek Pajak Kendaraan DKI Jakarta")) {
            CidKonek konek = controller.get();
            assertEquals(View.GONE, konek.findViewById(R.id.bannerContainer).getVisibility());
            assertEquals(View.VISIBLE, konek.jktText.getVisibility());
            konek.jktText.performClick();
            assertEquals(View.INVISIBLE, konek.jktText.getVisibility());
        }
    }

    @Test
    public void adHostsAndTheirSubdomainsGetAnEmptyAnswerOncePerUrl() throws Exception {
        try (ActivityController<CidKonek> controller = open("Info STNK")) {
            CidKonek konek = controller.get();
            CidKonek.KonekWebClient client = client(konek);
            String ad = "https://stats.g.doubleclick.net/ad.js";
            // A blocked request gets a text/plain response whose body is empty, so the first
            // read() returns -1.
            assertEquals("text/plain", client.shouldInterceptRequest(konek.webView, ad).getMimeType());
            assertEquals(-1, client.shouldInterceptRequest(konek.webView, ad).getData().read());
            // null lets the WebView load normally: a name that only ends in doubleclick.net is not
            // treated as its subdomain, and neither is text that is not a URL.
            assertNull(client.shouldInterceptRequest(konek.webView, "https://notdoubleclick.net/x"));
            assertNull(client.shouldInterceptRequest(konek.webView, "not a url"));
            // Each URL's verdict is cached in blockedByUrl, and an unparsable URL is stored as
            // false.
            assertEquals(Boolean.FALSE, client.blockedByUrl.get("not a url"));
            // Seeding the cache with true blocks even the page URL, so the cache is read before
            // any host check.
            client.blockedByUrl.put(URL, true);
            assertNotNull(client.shouldInterceptRequest(konek.webView, URL));
        }
    }

    @Test
    public void storeLinksOpenOutsideAndOtherLinksLoadInPlace() {
        try (ActivityController<CidKonek> controller = open("Info STNK")) {
            CidKonek konek = controller.get();
            String store = "https://play.google.com/store/apps/details?id=x";
            // Play Store links return true and start an ACTION_VIEW Intent for the link.
            assertTrue(client(konek).shouldOverrideUrlLoading(konek.webView, store));
            Intent started = shadowOf(konek).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(store, started.getDataString());
            // Other links also return true, but they load in the same WebView and start no
            // activity.
            assertTrue(client(konek).shouldOverrideUrlLoading(konek.webView, "https://example.com/b"));
            assertNull(shadowOf(konek).getNextStartedActivity());
            assertEquals("https://example.com/b", loaded(konek));
        }
    }

    @Test
    public void loadErrorBlanksThePageAndRetryLoadsItAgain() {
        try (ActivityController<CidKonek> controller = open("Info STNK")) {
            CidKonek konek = controller.get();
            // After error -2 the page is replaced by about:blank, and the error text and the retry
            // button appear.
            client(konek).onReceivedError(konek.webView, -2, "offline", URL);
            assertEquals("about:blank", loaded(konek));
            assertEquals(View.VISIBLE, konek.findViewById(R.id.txtLoadErr).getVisibility());
            assertEquals(View.VISIBLE, konek.retryButton.getVisibility());
            // Retry reloads the url extra and hides both views again.
            konek.retryButton.performClick();
            assertEquals(URL, loaded(konek));
            assertEquals(View.INVISIBLE, konek.findViewById(R.id.txtLoadErr).getVisibility());
            assertEquals(View.INVISIBLE, konek.retryButton.getVisibility());
        }
    }

    @Test
    public void navigationButtonsMoveThroughHistoryAndHomeCloses() {
        try (ActivityController<CidKonek> controller = open("Info STNK")) {
            CidKonek konek = controller.get();
            // After two pushed entries the current entry is the second, so back goes to a and
            // forward returns to b.
            shadowOf(konek.webView).pushEntryToHistory("https://example.com/a");
            shadowOf(konek.webView).pushEntryToHistory("https://example.com/b");
            konek.backButton.performClick();
            assertEquals("https://example.com/a", konek.webView.getOriginalUrl());
            konek.forwardButton.performClick();
            assertEquals("https://example.com/b", konek.webView.getOriginalUrl());
            konek.homeButton.performClick();
            // Home finishes the screen rather than moving through history.
            assertTrue(konek.isFinishing());
        }
    }
}
