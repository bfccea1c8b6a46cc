/*
 * Robolectric tests of the application's ad setup. They read the Log lines written under tags such
 * as MobileAds, StartApp and IronSource, and drive the app-open manager through foreground events.
 * Because the process lifecycle object is static across tests, setUp first removes observers left
 * by earlier apps.
 */
package com.studio.anisa.cekpajakjakarta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.studio.cekpajak.ads.AppOpenAdContentCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Robolectric builds the manifest's Application for each test, so this instance is new and its
     * onCreate has already run.
     */
    private final CidGoJihanAdmob app = (CidGoJihanAdmob) RuntimeEnvironment.getApplication();

    static List<String> logs(String tag) {
        // Only the messages are kept, in logging order, so a test can compare whole lists or count
        // matching lines.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Each test has a new app, but the process lifecycle is static: only this app's manager stays on it. */
    static void observeOnlyThisApp() {
        // Reads the private observers map of the lifecycle object by reflection; its keys are the
        // observers that were added.
        Map<?, ?> observers = ReflectionHelpers.getField(ProcessLifecycleOwner.get(), "observers");
        // Every observer is cast to AppOpenManager, so an observer of any other type would make
        // this throw ClassCastException.
        observers.keySet().removeIf(observer -> ((AppOpenManager) observer).app != RuntimeEnvironment.getApplication());
    }

    @Before
    public void setUp() {
        observeOnlyThisApp();
    }

    /** The manager that the app created, found among its activity lifecycle callbacks. */
    private AppOpenManager appOpenManager() {
        // Reads Application's private callback list by reflection; get() throws if no
        // AppOpenManager was registered.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    /** The app comes to the foreground and leaves it again. */
    private static void foreground() {
        // setup() runs create, start and resume, which is one trip to the foreground; close()
        // tears the activity down, so the next call starts again from no started activity.
        Robolectric.buildActivity(CidInfo.class).setup().close();
    }

    @Test
    public void appStartSetsUpEachAdNetwork() {
        assertSame(app, CidGoJihanAdmob.appContext);
        // At startup the interstitial is loaded, and its load is the only MobileAds line; the
        // app-open manager holds its unit id but has no ad yet.
        assertTrue(app.interstitialAd.isLoaded());
        assertEquals(List.of("InterstitialAd loadAd " + app.getString(R.string.interstitial_ad_unit_id)), logs("MobileAds"));
        assertEquals(app.getString(R.string.app_open_unit_id), appOpenManager().adUnitId);
        // StartApp is expected to be initialised with returnAds=false, then to have its splash
        // disabled and test ads enabled, in that order.
        assertEquals(List.of("StartAppSDK init " + app.getString(R.string.app_id_startapp) + " returnAds=false",
                "StartAppAd disableSplash", "StartAppSDK setTestAdsEnabled true"), logs("StartApp"));
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnTheNext() {
        AppOpenManager manager = appOpenManager();
        assertNull(manager.appOpenAd);
        // The first foreground is expected to find no ad and load one.
        foreground();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // Shown over the started screen, dismissed and replaced: a fresh ad is never reloaded otherwise.
        foreground();
        assertTrue(logs("MobileAds").contains("AppOpenAd show " + manager.adUnitId + " over CidInfo"));
        assertNotNull(manager.appOpenAd);
        // A different ad proves the shown one was dismissed and replaced by a new load.
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdShowsOnlyWhenUnderFourHoursOldAndNoneIsShowing() {
        // The activity stays started for the whole test, so each direct onStart call has a screen
        // to show over.
        try (ActivityController<CidInfo> controller = Robolectric.buildActivity(CidInfo.class).setup()) {
            // Clears the setup logs, so a show line can come only from this test.
            ShadowLog.clear();
            AppOpenManager manager = appOpenManager();
            String shownLine = "AppOpenAd show " + manager.adUnitId + " over CidInfo";
            manager.loadAd();
            AppOpenAd stale = manager.appOpenAd;
            // 14400000 ms is four hours: an ad exactly that old counts as stale, so onStart loads
            // a new one instead of showing it.
            manager.loadTime -= 14400000L;
            manager.onStart();
            assertNotSame(stale, manager.appOpenAd);
            AppOpenAd fresh = manager.appOpenAd;
            // The fresh ad is now four hours less one minute old, still within the limit; with the
            // showing flag set, onStart must neither show nor reload.
            manager.loadTime -= 14400000L - 60000L;
            AppOpenManager.isShowingAd = true;
            // finally clears the static flag, so an exception from onStart cannot leave it set for
            // later tests.
            try {
                manager.onStart();
            } finally {
                AppOpenManager.isShowingAd = false;
            }
            assertFalse(logs("MobileAds").contains(shownLine));
            assertSame(fresh, manager.appOpenAd);
            // Same fresh ad, flag cleared: now it is shown.
            manager.onStart();
            assertTrue(logs("MobileAds").contains(shownLine));

            AppOpenAd shown = manager.appOpenAd;
            // A separate callback for the same manager drives the show and dismiss events
            // directly.
            AppOpenAdContentCallback callback = new AppOpenAdContentCallback(manager);
            callback.onAdShowedFullScreenContent();
            assertTrue(AppOpenManager.isShowingAd);
            callback.onAdDismissedFullScreenContent();
            assertFalse(AppOpenManager.isShowingAd);
            // Dismissal is expected to leave a new ad in place of the shown one.
            assertNotSame(shown, manager.appOpenAd);
        }
    }

    @Test
    public void adapterCallsOnStartOncePerLoggerAndNotForOnAny() {
        try (ActivityController<CidInfo> controller = Robolectric.buildActivity(CidInfo.class).setup()) {
            ShadowLog.clear();
            // The adapter routes ON_START to the manager's onStart, which logs "onStart" under the
            // AppOpenManager tag.
            AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(appOpenManager());
            MethodCallsLogger logger = new MethodCallsLogger();
            // The call with onAny true is expected not to reach onStart.
            adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, null);
            // One logger approves each method once, so the two calls that share it log onStart
            // only once.
            adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
            adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
            assertEquals(1, Collections.frequency(logs("AppOpenManager"), "onStart"));
            // Without a logger nothing is skipped, which gives the second onStart.
            adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
            assertEquals(2, Collections.frequency(logs("AppOpenManager"), "onStart"));
        }
    }

    @Test
    public void interstitialIsReplacedByAFreshOneWhenClosedOrFailed() {
        InterstitialAd first = app.interstitialAd;
        // Showing a loaded interstitial logs the show as the second MobileAds line, after the
        // startup load, and leaves a newly loaded ad in its place.
        app.showInterstitial();
        assertEquals("InterstitialAd show " + app.getString(R.string.interstitial_ad_unit_id), logs("MobileAds").get(1));
        assertNotSame(first, app.interstitialAd);
        assertTrue(app.interstitialAd.isLoaded());

        InterstitialAd second = app.interstitialAd;
        // Fires a load failure, error code 3, on the listener the app attached, read by
        // reflection; a failure also replaces the ad.
        ReflectionHelpers.<AdListener>getField(second, "listener").onAdFailedToLoad(3);
        assertNotSame(second, app.interstitialAd);
    }

    @Test
    public void randomAdShowsEachOutcomeOrNothing() {
        CidInfo activity = Robolectric.buildActivity(CidInfo.class).get();
        // With 400 draws, an outcome that has any real chance is very unlikely never to appear.
        for (int i = 0; i < 400; i++) {
            app.showRandomAd(activity);
        }
        int interstitials = Collections.frequency(logs("MobileAds"), "InterstitialAd show " + app.getString(R.string.interstitial_ad_unit_id));
        int startApp = Collections.frequency(logs("StartApp"), "StartAppAd showAd");
        int offers = Collections.frequency(logs("IronSource"), "showOfferwall");
        assertTrue(interstitials > 0 && startApp > 0 && offers > 0);
        // Fewer than 200 shows in 400 draws means more than half of the draws showed nothing.
        assertTrue(interstitials + startApp + offers < 200);
    }

    @Test
    public void bannerLoadsTheAdViewWithTheGivenId() {
        try (ActivityController<CidInfo> controller = Robolectric.buildActivity(CidInfo.class).setup()) {
            ShadowLog.clear();
            app.loadBannerAd(controller.get(), R.id.adCidView);
            // The AdView is logged by the resource entry name of the id it was given.
            assertEquals(List.of("AdView loadAd adCidView"), logs("MobileAds"));
        }
    }

    @Test
    public void offerwallIsShown() {
        app.showIronSourceOffers();
        assertEquals(List.of("showOfferwall"), logs("IronSource"));
    }
}
