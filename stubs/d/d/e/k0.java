/*
 * A banner layout whose public listener field j.q calls directly to report a load.
 */
package d.d.e;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for IronSource's banner layout (obfuscated name).
 */
public class k0 extends FrameLayout {
    public BannerListener listener;

    public k0(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
