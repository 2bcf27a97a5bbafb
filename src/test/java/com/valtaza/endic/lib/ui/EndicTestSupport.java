package com.valtaza.endic.lib.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;

import org.robolectric.Robolectric;

import stark.common.basic.utils.FastClickUtil;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.dictionary.data.LearnRecRepository;
import app.tasks.DbNames;
import flc.ast.WordsTestSupport;

/** The word library's screens over the shipped word database (as home downloads it), opened as the library starts them. */
final class EndicTestSupport {

    /** The word database in place and today's plan made; learns the first n words of today's plan. */
    static DayLearnRec today(int learned) throws Exception {
        ResourceUtils.copyFileFromAssets("endic/endic.db", DbNames.INSTANCE.getEndicDbPath());
        WordsTestSupport.waitFor(() -> EnDataManager.getInstance().getTodayLearnRec().getValue() != null);
        DayLearnRec rec = EnDataManager.getInstance().getTodayLearnRec().getValue();
        for (int id : rec.getNeedLearnWordIdList().subList(0, learned)) {
            rec.addLearnedWordId(id);
        }
        LearnRecRepository.update(rec);
        // Room hands the stored record back through the live data, from its own thread
        WordsTestSupport.waitFor(() -> {
            DayLearnRec stored = EnDataManager.getInstance().getTodayLearnRec().getValue();
            return stored != rec && stored != null && stored.id == rec.id
                    && java.util.Objects.equals(stored.learnedWordIds, rec.learnedWordIds);
        });
        settle();
        return rec;
    }

    static <T extends Activity> T open(Intent intent) throws Exception {
        // the clock restarts with each test: forget the last click of the one before
        java.lang.reflect.Field lastClick = FastClickUtil.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        @SuppressWarnings("unchecked")
        T activity = (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        layout(activity);
        settle();
        return activity;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void clickItem(Activity activity, RecyclerView rv, int position, int childId) throws Exception {
        rv.scrollToPosition(position);
        layout(activity);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        settle();
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * Runs the main looper for 2 s of clock time: what the screens post for later (sounds, animations, delayed
     * steps). Work on other threads is waited for by its state, with {@link WordsTestSupport#waitFor}.
     */
    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
