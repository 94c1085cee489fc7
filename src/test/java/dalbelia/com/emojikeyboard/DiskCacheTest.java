/*
 * Checks under Robolectric that bitmaps added through DiskCache.with(context).add can be decoded
 * again from the app cache directory with their size and colour intact. Two solid-colour bitmaps
 * of different sizes go in under separate keys, and each is then read straight from disk.
 */
package dalbelia.com.emojikeyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Test
    public void addedBitmapsAreReadBackFromTheCacheDir() {
        Context context = RuntimeEnvironment.getApplication();
        DiskCache.with(context).add("red", bitmap(4, 3, Color.RED));
        DiskCache.with(context).add("blue", bitmap(2, 5, Color.BLUE));
        assertRead(context, "red", 4, 3, Color.RED);
        assertRead(context, "blue", 2, 5, Color.BLUE);
    }

    private static Bitmap bitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void assertRead(Context context, String key, int width, int height, int color) {
        // Each key is expected as a file named key plus ".0" inside getCacheDir().
        Bitmap read = BitmapFactory.decodeFile(new File(context.getCacheDir(), key + ".0").getPath());
        assertEquals(width, read.getWidth());
        assertEquals(height, read.getHeight());
        // The bitmaps are solid fills, so one corner pixel stands for all of them; for red 4x3
        // that is pixel (3, 2).
        assertEquals(color, read.getPixel(width - 1, height - 1));
    }
}
