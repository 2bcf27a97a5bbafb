/*
 * Drives the word-study screen through its four modes in one run, starting from the home screen
 * with the word database loaded and today's plan made. Today's planned words are read from the
 * data layer, so each check can name the word the screen should show. switchMode changes modes
 * through the mode dialog, and tapOption answers by the matching option's text. Learned and error
 * words, the user and the study time build up from step to step, so the steps must stay in this
 * order.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import app.dictionary.data.LearnRecRepository;
import flc.ast.R;
import flc.ast.WordsTestSupport;
import flc.ast.databinding.ActivityStudyWordBinding;

@RunWith(RobolectricTestRunner.class)
public class StudyWordActivityTest {

    @Test
    public void fourModesVipGateAndCompletion() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        // With no user signed in, the zs_grbd_3 and zs_grbd_4 modes are expected to be refused
        // until a VIP user is set further down.
        UserModule.userManager().setUser(null);
        // Every audio source reports a 300 ms length, so playback ends as soon as the looper is
        // idled or waited on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        StudyWordActivity study = WordsTestSupport.open(main.findViewById(R.id.tvHomeStudy), StudyWordActivity.class);
        ActivityStudyWordBinding b = study.mDataBinding;
        List<EnWord> words = EnDbHelper.getWordByIds(EnDataManager.getInstance().getTodayLearnRec().getValue().getNeedLearnWordIdList());
        int n = words.size();
        assertEquals(words.get(0).word_name, b.tvStudyWord.getText().toString());
        // Forget stores the first word as an error word; Know then marks the second as learned and
        // moves on to the third.
        WordsTestSupport.tap(b.tvForget);
        assertTrue(EnDataManager.getInstance().getErrWordIdList().contains(words.get(0).id));
        WordsTestSupport.tap(b.tvKnow);
        assertTrue(LearnRecRepository.getAllLearnedWordIds().contains(words.get(1).id));
        assertEquals(words.get(2).word_name, b.tvStudyWord.getText().toString());

        // After this switch the first word is asked again; answering with its meaning marks it
        // learned and the progress reads 2/n.
        switchMode(b, R.id.zs_grbd_2);
        tapOption(b, EnDicUtil.getMeanStr(words.get(0).getMeanList(), " "));
        assertTrue(LearnRecRepository.getAllLearnedWordIds().contains(words.get(0).id));
        assertEquals(study.getString(R.string.study_progress) + " 2/" + n, b.tvStudyProgress.getText().toString());

        String title = b.tvKindTitle.getText().toString();
        assertEquals(study.getString(R.string.study_mode_listen_choose) + " mode", title);
        // Without VIP, picking either locked mode leaves a notice dialog holding rlt_notice_open
        // on top, and the title stays the same, so no switch took place.
        for (int mode : new int[]{R.id.zs_grbd_3, R.id.zs_grbd_4}) {
            WordsTestSupport.tap(b.ivModeSwitch);
            WordsTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(mode));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rlt_notice_open) != null);
            assertEquals(title, b.tvKindTitle.getText().toString());
        }
        User vip = new User();
        vip.vip_info = new User.VipInfo();
        vip.vip_info.vip = true;
        UserModule.userManager().setUser(vip);
        switchMode(b, R.id.zs_grbd_3);
        WordsTestSupport.tap(b.ivPlay);
        // In this mode the screen moves on by itself once the 300 ms clip ends; the wait stops
        // when the third word shows.
        WordsTestSupport.waitFor(() -> b.tvStudyWord.getText().toString().equals(words.get(2).word_name));
        assertEquals(study.getString(R.string.study_progress) + " 3/" + n, b.tvStudyProgress.getText().toString());
        WordsTestSupport.tap(b.ivPlay);
        switchMode(b, R.id.zs_grbd_4);
        assertEquals(EnDicUtil.getMeanStr(words.get(0).getMeanList(), " "), b.kindFourView.getText().toString());
        tapOption(b, words.get(0).word_name);
        assertEquals(study.getString(R.string.study_progress) + " 2/" + n, b.tvStudyProgress.getText().toString());

        // Tapping Know once per planned word reaches the end and opens the completion dialog,
        // which shows the study time and counts exactly one study day, dated today.
        switchMode(b, R.id.zs_grbd_1);
        for (int i = 0; i < n; i++) WordsTestSupport.tap(b.tvKnow);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(((TextView) done.findViewById(R.id.zs_wcg_time)).getText().toString().endsWith(b.tvStudyTime.getText().toString()));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1, app.getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getInt("ADD_UP_STUDY_DAY", 0));
        assertTrue(TimeUtils.isToday(app.getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getString("ADD_UP_DAY", "")));
        WordsTestSupport.tap(done.findViewById(R.id.zs_wcg_c));
        assertTrue(study.isFinishing());
    }

    /**
     * Opens the mode dialog, picks the mode and confirms with zs_yw_yes, looking up the latest
     * dialog again at each tap so the one on top is used.
     */
    private static void switchMode(ActivityStudyWordBinding b, int modeId) {
        WordsTestSupport.tap(b.ivModeSwitch);
        WordsTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(modeId));
        WordsTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.zs_yw_yes));
    }

    /**
     * Taps the first option whose text equals answer and idles the main looper for a second so any
     * delayed step after the tap runs; fails if no option matches.
     */
    private static void tapOption(ActivityStudyWordBinding b, String answer) {
        for (TextView option : new TextView[]{b.tvOption1, b.tvOption2, b.tvOption3, b.tvOption4}) {
            if (option.getText().toString().equals(answer)) {
                WordsTestSupport.tap(option);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no option " + answer);
    }
}
