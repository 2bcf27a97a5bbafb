/*
 * Opens the study plan from the home screen and drives its wheel with synthetic touch events. One
 * test drags the full height of one item, the other two thirds of one. Both expect the count label
 * to move to the wheel's next value. The first test then saves and checks three things: the screen
 * finishes, the daily count lands in the endic preferences, and today's list of words to learn
 * comes to that count.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.valtaza.endic.lib.model.EnDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.WordsTestSupport;
import flc.ast.databinding.ActivityStudyPlanBinding;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanActivityTest {

    @Test
    public void theWheelSetsTheDailyCountAndTodaysPlanFollows() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        StudyPlanActivity plan = WordsTestSupport.open(main.findViewById(R.id.tvHomeStudyPlan), StudyPlanActivity.class);
        ActivityStudyPlanBinding b = plan.mDataBinding;
        // The label starts from the daily count that the data manager already holds.
        int before = EnDataManager.getInstance().getEverydayCount();
        assertEquals(plan.getString(R.string.plan_count, before), b.tvCount.getText().toString());

        WheelView wheel = b.wheelView;
        // The value one row past the current one is the count that a one-item upward drag should
        // select.
        int next = (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem() + 1);
        long t = SystemClock.uptimeMillis();
        // Moving the finger up by one item height scrolls the wheel forward by one item.
        float y = 300, up = y - wheel.getItemHeight();
        // All three events share one down time and are spaced 400 ms apart, so the wheel sees one
        // drag that ends 800 ms after it began.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 100, up, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, up, 0));
        // The wheel settles and reports its selection asynchronously, so the label is polled.
        WordsTestSupport.waitFor(() -> b.tvCount.getText().toString().equals(plan.getString(R.string.plan_count, next)));
        assertEquals(plan.getString(R.string.plan_count, next), b.tvCount.getText().toString());

        WordsTestSupport.tap(b.tvSave);
        assertTrue(plan.isFinishing());
        // Save writes the chosen count under key_everyday_count in the endic preferences.
        assertEquals(next, SPUtils.getInstance("endic").getInt("key_everyday_count"));
        // Today's learning record is updated asynchronously, so the test polls until its
        // need-learn list length equals the new count.
        WordsTestSupport.waitFor(() -> EnDataManager.getInstance().getTodayLearnRec().getValue()
                .getNeedLearnWordIdList().size() == next);
        assertEquals(next, EnDataManager.getInstance().getTodayLearnRec().getValue().getNeedLearnWordIdList().size());
    }

    @Test
    public void aWheelLeftBetweenTwoCountsSettlesOnTheNearerOne() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        StudyPlanActivity plan = WordsTestSupport.open(main.findViewById(R.id.tvHomeStudyPlan), StudyPlanActivity.class);
        ActivityStudyPlanBinding b = plan.mDataBinding;
        WheelView wheel = b.wheelView;
        int next = (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem() + 1);
        long t = SystemClock.uptimeMillis();
        // Two thirds of an item height is more than half, so settling is expected to pick the next
        // item; for a 60-pixel item the drag is 40 pixels.
        float y = 300, up = y - wheel.getItemHeight() * 2 / 3;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 100, up, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, up, 0));
        WordsTestSupport.waitFor(() -> b.tvCount.getText().toString().equals(plan.getString(R.string.plan_count, next)));
        assertEquals(plan.getString(R.string.plan_count, next), b.tvCount.getText().toString());
    }
}
