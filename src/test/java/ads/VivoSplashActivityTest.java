/*
 * Checks the splash activity's timing under Robolectric by moving the main looper's clock in fixed
 * steps. The splash ad here loads in a posted task, so idleFor(0) is needed before its view
 * exists; it dismisses itself 3000 ms after presenting, and a click is answered in a posted task
 * too. NoAdSplashActivity gives an empty position id, so its load fails.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.swordfish.pixelmaster3d.vivo.R;
import com.vivo.mobilead.splash.SplashAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VivoSplashActivityTest {
    /**
     * Replaces the splash parameters with an empty position id; a load with an empty id fails and
     * reports onNoAD.
     */
    public static class NoAdSplashActivity extends VivoSplashActivity {
        @Override
        protected void buildSplashParams() {
            splashParamsBuilder = new SplashAdParams.Builder("");
        }
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The splash view is added to the content frame as a TextView, expected as its first child.
     */
    private static TextView splashView(VivoSplashActivity splash) {
        return (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void splashPresentsTitleAndFinishesWhenDismissed() {
        VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
        // Runs the posted load so the splash presents.
        idleFor(0);
        // The text is title, newline, description, so a prefix check against the title resource is
        // enough.
        assertTrue(splashView(splash).getText().toString().startsWith(splash.getString(R.string.vivo_splashAppTitle)));
        // Dismissal is posted 3000 ms after presenting: at 2900 ms the activity is still up, at
        // 3100 ms it is finishing.
        idleFor(2900);
        assertFalse(splash.isFinishing());
        idleFor(200);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesAtOnceWhenNoAdLoads() {
        VivoSplashActivity splash = Robolectric.buildActivity(NoAdSplashActivity.class).setup().get();
        idleFor(0);
        // onNoAD finishes the activity within the same idle, with no wait.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void clickedSplashStaysWhilePausedAndFinishesOnResume() {
        ActivityController<VivoSplashActivity> controller = Robolectric.buildActivity(VivoSplashActivity.class).setup();
        idleFor(0);
        // The click answer is posted, so the idleFor(0) after it delivers it before the pause.
        splashView(controller.get()).performClick();
        idleFor(0);
        controller.pause();
        // 5000 ms is past the 3000 ms dismissal, yet a clicked splash that is paused does not
        // finish.
        idleFor(5000);
        assertFalse(controller.get().isFinishing());
        // Resuming finishes it at once, without any idle.
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void clickedSplashFinishesWhenNothingPausesIt() {
        VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
        idleFor(0);
        splashView(splash).performClick();
        // With nothing pausing it after the click, finishing comes between 150 and 250 ms after
        // it.
        idleFor(150);
        assertFalse(splash.isFinishing());
        idleFor(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSwallowsBackAndHomeKeys() {
        VivoSplashActivity splash = Robolectric.buildActivity(VivoSplashActivity.class).setup().get();
        // onKeyDown returns true for both keys, marking them handled, and neither finishes the
        // splash.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }
}
