package d.c.a.a.b;

import android.text.TextUtils;

import java.util.List;

/**
 * Stand-in for an obfuscated helper: one string joining a list's entries.
 */
public class e_2 {
    public static String g(List list) {
        return TextUtils.join(",", list);
    }
}
