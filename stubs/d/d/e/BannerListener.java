package d.d.e;

/**
 * Stand-in for IronSource's banner listener.
 */
public interface BannerListener {
    void onBannerAdLoaded();
}
