/*
 * Used as a launcher rather than a check: it builds the chosen screen from the key and url system
 * properties, then prints the view tree and selected log tags to standard output. It asserts
 * nothing, so it passes whenever the screen starts.
 */
package com.studio.anisa.cekpajakjakarta;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in Robolectric as Android's launcher and the app's menu would: the manifest's
 * Application starts, then CidKonek opens with -Dkey and -Durl, or CidInfo when no key is given.
 * Prints what the screen shows and the Log lines of the app and the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void open() {
        String key = System.getProperty("key");
        // A missing key selects CidInfo; both extras are still put, with null values when the
        // properties are unset.
        Class<? extends AppCompatActivity> screen = key == null ? CidInfo.class : CidKonek.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("key", key).putExtra("url", System.getProperty("url"));
        View root = Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName());
        print(root);
        System.out.println("== Log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only these tags are printed, and framework log lines are left out.
            if (item.tag.matches("AppOpenManager|AdBlocker|MobileAds|StartApp|IronSource")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }

    private static void print(View view) {
        // Keeps views whose id has 0x7f as its top byte, the package id of app resources;
        // framework ids and views without an id (-1 gives 0xff after >>> 24) are skipped, but
        // their children are still walked.
        if (view.getId() >>> 24 == 0x7f) {
            String line = view.getResources().getResourceEntryName(view.getId())
                    + (view.isShown() ? " shown" : " hidden");
            if (view instanceof TextView) {
                line += " \"" + ((TextView) view).getText() + "\"";
            }
            if (view instanceof WebView) {
                // Robolectric's shadow reports the last URL passed to loadUrl.
                line += " " + shadowOf((WebView) view).getLastLoadedUrl();
            }
            System.out.println(line);
        }
        // Depth first, with each parent printed before its children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
