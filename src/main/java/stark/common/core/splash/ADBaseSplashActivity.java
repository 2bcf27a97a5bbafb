/*
 * Splash activity that opens the subclass's main activity one second after creation, or sooner if
 * goToMainActivity is called first, and then finishes itself.
 */
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/** Splash screen: shows for a moment, then opens the main screen and closes. */
public abstract class ADBaseSplashActivity extends AppCompatActivity {
    private static final long SPLASH_MILLIS = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected abstract Class<? extends Activity> getMainActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler.postDelayed(this::goToMainActivity, SPLASH_MILLIS);
    }

    public void goToMainActivity() {
        if (isFinishing()) return;
        // Drops the pending delayed call so that an early call does not start the main activity a
        // second time.
        mHandler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
