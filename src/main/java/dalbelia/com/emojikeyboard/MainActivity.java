package dalbelia.com.emojikeyboard;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: shows the emoji title bar and lets EmojiTitle select a category on a tap.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs after setContentView so that the content view already holds the inflated title bar.
        new EmojiTitle(this, findViewById(android.R.id.content));
    }
}
