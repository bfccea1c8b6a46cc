/*
 * Shows the page whose title and address arrive as the "key" and "url" extras in a WebView, with
 * home, back, forward and retry controls. The title picks the banner: StartApp for two titles, an
 * IronSource banner for titles containing "Definisi Pajak", otherwise the Google AdView loaded
 * through the application. KonekWebClient answers requests to hosts AdBlocker reports with an
 * empty body, hands Play Store links to another app, and on a load error shows a retry control
 * that reloads failedUrl. The banners live on the shared application object and are cleared in
 * onDestroy.
 */
package com.studio.anisa.cekpajakjakarta;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.studio.cekpajak.ads.AdBlocker;
import com.studio.cekpajak.ads.BannerLoadListener;

import d.b.b.b.b.j.j;
import d.d.e.h0;
import d.d.e.v;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CidKonek extends AppCompatActivity {
    public String pageUrl, pageKey;
    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleText, loadingText, errorText, jktText, blurText;
    public ImageView homeButton, backButton, forwardButton, retryButton;
    /**
     * Any link containing this text goes to an ACTION_VIEW intent instead of the WebView.
     */
    public String storeUrl = "https://play.google.com/store/apps";
    /**
     * Set by onReceivedError and read by the retry button; null until a load fails.
     */
    public String failedUrl;

    public CidGoJihanAdmob application;
    /**
     * As an inner class it reads and writes the activity's views and failedUrl directly.
     */
    public class KonekWebClient extends WebViewClient {

        /**
         * Caches the block decision per full URL, so each distinct URL is checked against
         * AdBlocker only once. The WebView asks from several threads at once.
         */
        public Map<String, Boolean> blockedByUrl = new ConcurrentHashMap<String, Boolean>();

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            boolean allowRequest = true;

            // Entries are only ever added, never removed, so a key found by containsKey still has
            // a value when get runs on another thread.
            if (blockedByUrl.containsKey(url)) {
                allowRequest = !blockedByUrl.get(url);
            } else {

                boolean hostInList = false;

                try {
                    String host = new URL(url).getHost();
                    hostInList = AdBlocker.isAd(host);
                } catch (MalformedURLException e) {
                    // A malformed URL is let through, and that result is cached like any other.
                    hostInList = false;
                }

                blockedByUrl.put(url, hostInList);
                allowRequest = !hostInList;
            }

            if (!allowRequest) { // kosongkan bila ad url yang coba diakses di list
                // An empty text body stands in for the blocked resource, so the page goes on
                // loading without it instead of failing.
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
            }

            // Allowed requests take the default handling, so the WebView fetches them itself.
            return super.shouldInterceptRequest(view, url);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            //naVigasi page ke aplikasi lain
            if (url.contains(storeUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);

            } else {

                // Returning true after loading the URL here keeps every other link inside this
                // WebView.
                view.loadUrl(url);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            progressBar.setVisibility(View.GONE);
            // Blanks the view so the WebView's own error page isn't left under the message.
            view.loadUrl("about:blank");
            errorText = findViewById(R.id.txtLoadErr);
            errorText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
            // Kept for the retry button, which reloads it and hides the error text and itself.
            failedUrl = failingUrl;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cid_konek);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "key" extra must be present: the code below calls equals on pageKey and throws
            // NullPointerException if it is null.
            pageKey = extras.getString("key");
            pageUrl = extras.getString("url");
        }

        jktText = findViewById(R.id.txtJKT);

        application = (CidGoJihanAdmob) getApplication();

        application.banner = findViewById(R.id.startAppBanner);
        // Hidden first; only the two titles below show it again.
        application.banner.hideBanner();
        j.p(this, application.getString(R.string.appkey_ironsource), h0.BANNER);
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        application.ironSourceBanner = j.m(this, v.d);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the IronSource banner first in the container; its listener gets the
        // application and the container.
        bannerContainer.addView(application.ironSourceBanner, 0, layoutParams);
        application.ironSourceBanner.setBannerListener(new BannerLoadListener(application, bannerContainer));

        // Exactly one banner path runs per title; for example "Definisi Pajak Kendaraan" contains
        // "Definisi Pajak", so the IronSource banner is passed to j.q.
        if (pageKey.equals("Daftar Plat Nomor Indonesia")) {
            application.banner.showBanner();
        } else if(pageKey.contains("Definisi Pajak")) {
            j.q(application.ironSourceBanner);
        } else if(pageKey.equals("Info STNK")) {
            application.banner.showBanner();
        } else {
            // Any other title loads the AdView with id adCidView from this activity's layout.
            application.loadBannerAd(this, R.id.adCidView);
        }

        if (pageKey.equals("Cek Pajak Kendaraan DKI Jakarta")){
            jktText.setVisibility(View.VISIBLE);
        } else {
            jktText.setVisibility(View.INVISIBLE);
        }

        titleText = findViewById(R.id.txtViCid);
        titleText.setText(pageKey);

        loadingText = findViewById(R.id.txtWebLoad);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        if (pageKey.contains("Daftar") || pageKey.contains("Wikipedia")) {
            // Titles containing "Daftar" or "Wikipedia" open at 95 percent scale.
            webView.setInitialScale(95);
        }
        webView.loadUrl(pageUrl);

        jktText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jktText.setVisibility(View.INVISIBLE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                loadingText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);

                // The bar and text hide once progress reaches 90, ahead of onPageFinished; any
                // later update below 90 shows them again.
                if (progress >= 90) {
                    progressBar.setVisibility(View.INVISIBLE);
                    loadingText.setVisibility(View.INVISIBLE);
                }
            }
        });
        webView.setWebViewClient(new KonekWebClient());

        homeButton = findViewById(R.id.imgHome);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
            }
        });

        forwardButton = findViewById(R.id.imgForward);
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goForward();
            }
        });

        retryButton = findViewById(R.id.imgCobaLagi);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the address recorded by onReceivedError.
                webView.loadUrl(failedUrl);
                errorText.setVisibility(View.INVISIBLE);
                retryButton.setVisibility(View.INVISIBLE);
            }
        });

        blurText = findViewById(R.id.txtSamar);
        // Setting a listener makes the text clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        blurText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Just Blank
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen; only the home button finishes it.
        Toast toast = Toast.makeText(getApplicationContext(),
                "Silahkan tekan tombol home untuk kembali ke menu utama", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView paused in onPause.
        webView.onResume();
        j.t(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's processing while the screen is not in front.
        webView.onPause();
        j.s(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banners are this screen's views: the application lets go of them when it closes.
        application.banner = null;
        application.ironSourceBanner = null;
    }
}
