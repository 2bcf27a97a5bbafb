/*
 * Lets the user pick a daily word count from fixed wheel options and saves it to EnDataManager. A
 * disabled seek bar shows learned words out of the total. The screen also shows how many days the
 * remaining words need at the picked rate. Leaving without the save button keeps the stored count.
 */
package flc.ast.activity;

import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import app.click.ActivityClickListener;
import app.dictionary.data.LearnRecRepository;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityStudyPlanBinding;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

/**
 * The daily word count: picked on the wheel, with the word book's progress and the days left.
 */
public class StudyPlanActivity extends BaseAc<ActivityStudyPlanBinding> {
    /**
     * The only counts the wheel offers, in wheel order.
     */
    private static final List<Integer> COUNTS = Arrays.asList(10, 15, 20, 30, 40, 50, 60, 80, 100);
    /**
     * Last value passed to showCount; this is what save stores.
     */
    private int count;
    /**
     * Words not yet learned; initData sets it before its first showCount so the day estimate uses
     * it.
     */
    private int leftCount;

    @Override
    public int onCreate() {
        return R.layout.activity_study_plan;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvBack.setOnClickListener(new ActivityClickListener(this, 15));
        mDataBinding.tvSave.setOnClickListener(this);
        // Display only, so the user cannot drag the progress.
        mDataBinding.sbCount.setEnabled(false);
        mDataBinding.wheelView.setCyclic(false);
        mDataBinding.wheelView.setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return COUNTS.size();
            }

            @Override
            public Integer getItem(int index) {
                return COUNTS.get(index);
            }

            @Override
            public int indexOf(Integer o) {
                return COUNTS.indexOf(o);
            }
        });
        // Each wheel selection updates count and both texts at once.
        mDataBinding.wheelView.setOnItemSelectedListener(index -> showCount(COUNTS.get(index)));
    }

    @Override
    public void initData() {
        int total = EnDbHelper.getTotalCount();
        int learned = LearnRecRepository.getAllLearnedWordIds().size();
        // Total words minus learned ones, e.g. 500 total and 120 learned leaves 380.
        leftCount = total - learned;
        mDataBinding.sbCount.setMax(total);
        mDataBinding.sbCount.setProgress(learned);
        showCount(EnDataManager.getInstance().getEverydayCount());
        // indexOf gives -1 for a stored count outside COUNTS, such as 25; Math.max turns that into
        // index 0, so the wheel shows 10.
        mDataBinding.wheelView.setCurrentItem(Math.max(0, COUNTS.indexOf(count)));
    }

    private void showCount(int count) {
        this.count = count;
        mDataBinding.tvCount.setText(getString(R.string.plan_count, count));
        // Rounds up: 95 words left at 20 a day gives (95 + 19) / 20 = 5 days, and 0 left gives 0.
        mDataBinding.tvDays.setText(getString(R.string.plan_days, (leftCount + count - 1) / count));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvStudyPlanSave) {
            // Only the save button writes the count.
            EnDataManager.getInstance().setEverydayCount(count);
            finish();
        }
    }
}
