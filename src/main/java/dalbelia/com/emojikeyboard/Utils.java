/*
 * Reports whether the running device is at API level 21 (Lollipop) or newer.
 */
package dalbelia.com.emojikeyboard;

import android.os.Build;

public class Utils {
    public static boolean isAtleastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
