/*
 * Checks what the first launch leaves behind and the six entries of the home screen. homeWithWords
 * has already brought in the word database, so its version key, the database file and today's plan
 * can be read at once. The scripts line comes later and has to be waited for. The six entry views
 * and the screens they must start are paired by index in two arrays. Each tap's started intent is
 * then taken from the application's queue in turn.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;

import java.io.File;
import java.util.List;

import app.tasks.DbNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import flc.ast.WordsTestSupport;
import flc.ast.activity.DictCollectActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.ScriptLibraryActivity;
import flc.ast.activity.StudyPlanActivity;
import flc.ast.activity.StudyWordActivity;
import flc.ast.activity.WrongQuestionActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void firstRunDownloadsTheWordsMakesThePlanAndOpensTheScreens() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1, SPUtils.getInstance("endic").getInt("key_module_version"));
        assertTrue(new File(DbNames.INSTANCE.getEndicDbPath()).length() > 0);
        DayLearnRec today = EnDataManager.getInstance().getTodayLearnRec().getValue();
        // Today's plan holds exactly the daily count of words.
        assertEquals(EnDataManager.getInstance().getEverydayCount(), today.getNeedLearnWordIdList().size());
        List<Integer> learned = today.getLearnedWordIdList();
        String plan = ((TextView) main.findViewById(R.id.tvHomePlan)).getText().toString();
        // The plan text is formatted from the planned count, the learned count (0 when the learned
        // list is null) and a third argument of 0.
        assertEquals(app.getString(R.string.home_plan, today.getNeedLearnWordIdList().size(),
                learned == null ? 0 : learned.size(), 0), plan);
        TextView scriptsView = main.findViewById(R.id.tvHomeScripts);
        // the scripts come from the server, apart from the word database
        WordsTestSupport.waitFor(() -> scriptsView.getText().length() > 0);
        String scripts = scriptsView.getText().toString();
        // Exactly two script lines are expected, and the text itself serves as the failure
        // message.
        assertEquals(scripts, 2, scripts.split("\n").length);
        // The default is true, so this passes only if the key was written as false.
        assertFalse(app.getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getBoolean("IS_FIRST_ADD", true));

        int[] ids = {R.id.tvHomeStudy, R.id.tvHomeStudyPlan, R.id.tvHomeDictCollect, R.id.tvHomeMyColl,
                R.id.tvHomeWrong, R.id.tvHomeScriptLibrary};
        Class<?>[] screens = {StudyWordActivity.class, StudyPlanActivity.class, DictCollectActivity.class,
                MyCollActivity.class, WrongQuestionActivity.class, ScriptLibraryActivity.class};
        for (int i = 0; i < ids.length; i++) {
            WordsTestSupport.tap(main.findViewById(ids[i]));
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
