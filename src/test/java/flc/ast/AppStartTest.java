/*
 * Launches the app the way the launcher does. The package manager resolves the launch intent for
 * this package, and Robolectric builds and sets up the named activity class with that intent. Once
 * home shows its plan and scripts, a recursive walk of the view tree gathers the visible texts,
 * which are printed, and the screen is drawn at 1080×1920 into a PNG. The checks then require
 * MainActivity and the three tab labels.
 */
package flc.ast;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/**
 * The start: the host's part (the local servers, the launcher intent as Android resolves it), then the app.
 * `mvn -B test -Dtest=AppStartTest` starts the app this way, prints the texts on its screen and leaves
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheTabs() throws Exception {
        LocalServer.start();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the resolved component, and asSubclass fails the test
        // if it is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // the start is over when home shows today's plan (the word database downloaded) and the chosen scripts
        TextView plan = activity.findViewById(R.id.tvHomePlan);
        TextView scripts = activity.findViewById(R.id.tvHomeScripts);
        // Waiting ends only when the plan no longer shows the loading text and the scripts line is
        // non-empty.
        waitFor(() -> !plan.getText().toString().equals(app.getString(R.string.home_dict_loading))
                && scripts.getText().length() > 0);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts: " + texts);
        // Exact 1080 by 1920 measure specs give the decor view the same size as the bitmap it is
        // drawn into below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The PNG goes to target/app-start.png relative to the working directory, and
        // try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("flc.ast.activity.MainActivity", cls.getName());
        // The first check uses all the gathered texts as its failure message.
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.main_tab_home)));
        assertTrue(texts.contains(app.getString(R.string.main_tab_tran)));
        assertTrue(texts.contains(app.getString(R.string.main_tab_dict)));
    }

    private static void collectTexts(View v, List<String> out) {
        // A view not marked VISIBLE is skipped along with all its children, and an empty TextView
        // adds nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
