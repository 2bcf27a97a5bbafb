/*
 * Opens settings from the home screen through the shared helpers and checks that the version line
 * shows the settings_version string filled with 1.0. It then checks that the back button finishes
 * the screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.WordsTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void opensFromHomeAndGoesBack() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        SettingsActivity settings = WordsTestSupport.open(main.findViewById(R.id.ivHomeSettings), SettingsActivity.class);
        assertEquals(settings.getString(R.string.settings_version, "1.0"),
                settings.mDataBinding.tvVersion.getText().toString());
        WordsTestSupport.tap(settings.mDataBinding.ivBack);
        assertTrue(settings.isFinishing());
    }
}
