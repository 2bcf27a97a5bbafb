package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import flc.ast.activity.MainActivity;
import localserver.LocalServer;

/** The word screens' start: home with the word database downloaded, then a screen opened from an entry. */
public final class WordsTestSupport {

    public static MainActivity homeWithWords() throws Exception {
        LocalServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView plan = main.findViewById(R.id.tvHomePlan);
        waitFor(() -> !plan.getText().toString().equals(main.getString(R.string.home_dict_loading)));
        return main;
    }

    public static <T extends Activity> T open(View entry, Class<T> cls) throws Exception {
        tap(entry);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        waitFor(() -> true);
        return screen;
    }

    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A user's tap: not within the fast-click interval of the last one. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock going on, until done holds, however slow the machine: the work behind it
     * runs on other threads. Fails only if done never holds.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(5);
        while (!done.getAsBoolean()) {
            assertTrue("never came: the state the test waits for", System.nanoTime() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
