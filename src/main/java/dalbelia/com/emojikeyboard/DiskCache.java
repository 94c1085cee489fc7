/*
 * Keeps one shared disk-backed LRU cache in the app's cache directory and writes bitmaps into it
 * as PNG entries under string keys.
 */
package dalbelia.com.emojikeyboard;

import android.content.Context;
import android.graphics.Bitmap;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.OutputStream;

public class DiskCache {
    private static DiskCache instance = null;
    private DiskLruCache cache;
    private DiskCache(Context context) {
        try {
            // Uses app version 1 and one value per entry, and caps the cache size in bytes at the
            // heap limit the runtime reports.
            cache = DiskLruCache.open(context.getCacheDir(),1,1,Runtime.getRuntime().maxMemory());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static DiskCache with(Context context) {
        // Only the first call's context is used; every later call returns that same instance.
        if (instance == null) instance = new DiskCache(context);
        return instance;
    }

    public void add(String key, Bitmap data) {
        try {
            DiskLruCache.Editor editor = cache.edit(key);
            // Index 0 is the only value slot, matching the value count of 1 passed to open.
            OutputStream out = editor.newOutputStream(0);
            // PNG is lossless, so the quality argument of 100 has no effect.
            data.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }




}
