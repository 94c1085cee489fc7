/*
 * Drives MainActivity's emoji title bar under Robolectric by tapping buttons found by their index
 * in TITLES. The first test checks that only one category stays selected and that backspace leaves
 * the selection alone. The second checks which indices reach a listener.
 */
package dalbelia.com.emojikeyboard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index order matches what listeners receive: categories 0 to 5, with backspace last at 6.
     */
    private static final int[] TITLES = {R.id.recentTitle, R.id.smileyTitle, R.id.natureTitle,
            R.id.bellsTitle, R.id.vehicleTitle, R.id.numberTitle, R.id.backSpaceTitle};
    private final Activity activity = Robolectric.setupActivity(MainActivity.class);

    private ImageButton button(int title) {
        return activity.findViewById(TITLES[title]).findViewById(R.id.emoji_title);
    }

    private boolean lineActivated(int title) {
        return activity.findViewById(TITLES[title]).findViewById(R.id.bottomLine).isActivated();
    }

    @Test
    public void tapsSelectOneCategoryAndBackspaceChangesNothing() {
        // getCurrent() returns the drawable for the current state, so this captures the unselected
        // look of nature (index 2) before any tap.
        Drawable grey = button(2).getDrawable().getCurrent();
        button(2).performClick();
        assertNotSame(grey, button(2).getDrawable().getCurrent());
        button(4).performClick();
        // Backspace tapped after vehicle must not take the selection away from index 4.
        button(6).performClick();
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(i == 4, button(i).isActivated());
            assertEquals(i == 4, lineActivated(i));
        }
        assertSame(grey, button(2).getDrawable().getCurrent());
    }

    @Test
    public void listenerHearsCategoryTapsButNotBackspace() {
        List<Integer> heard = new ArrayList<>();
        // A second EmojiTitle bound to the same content view carries the listener, and tapping all
        // seven buttons in order should report only 0 to 5.
        new EmojiTitle(activity, activity.findViewById(android.R.id.content)).setOnClickListener(heard::add);
        for (int i = 0; i < TITLES.length; i++) button(i).performClick();
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), heard);
        // The later category taps moved the selection off index 0.
        assertFalse(button(0).isActivated());
    }
}
