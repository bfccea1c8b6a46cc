/*
 * Fills a static set of host names from an asset once, then answers each host check by stripping
 * leading labels one at a time.
 */
package com.studio.cekpajak.ads;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * The ad hosts that the WebView screen blocks, read from the hosts list that ships with the app.
 */
public class AdBlocker {
    private static final String AD_HOSTS_FILE = "ad_hosts.txt";
    /**
     * Shared by all callers and filled only by init; before init, or when the asset cannot be
     * read, every check is false.
     */
    public static final Set<String> AD_HOSTS = new HashSet<>();

    public static void init(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(AD_HOSTS_FILE)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line becomes one entry after trimming surrounding whitespace.
                AD_HOSTS.add(line.trim());
            }
        } catch (IOException e) {
            // A read error is logged, not thrown, and lines read before it stay in the set.
            Log.e("AdBlocker", "Can not read " + AD_HOSTS_FILE, e);
        }
    }

    /** The host, or a parent domain of it, is on the list. */
    public static boolean isAd(String host) {
        int dot = host.indexOf('.');
        // Example: stats.g.doubleclick.net is checked, then g.doubleclick.net, then
        // doubleclick.net, then net; the recursion ends when no dot is left.
        return AD_HOSTS.contains(host) || dot >= 0 && isAd(host.substring(dot + 1));
    }
}
