/*
 * Switches among three fragment pages inside one container view, each paired with a tab view at
 * the same array index. A click on tab i asks for page type i + 1, and page type 1 is shown at
 * start. A page is added to the container only the first time it is picked, and afterwards it is
 * hidden and shown rather than removed.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.DictFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TranFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The start: tabs for home, translation and the dictionary, each tab by its page type.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    /**
     * Order must match tabs: showPage pairs pages[i] with tabs[i], and both arrays hold three
     * entries.
     */
    private final BaseNoModelFragment<?>[] pages = {new HomeFragment(), new TranFragment(), new DictFragment()};
    private View[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // showPage indexes this array, so it must be filled before the first showPage call.
        tabs = new View[]{mDataBinding.tvTab1, mDataBinding.tvTab2, mDataBinding.tvTab3};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(1);
    }

    @Override
    public void onClickCallback(View v) {
        // Turns the clicked view into its index; the second tab, for example, asks for page type
        // 2.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) showPage(i + 1);
        }
    }

    private void showPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            boolean show = pages[i].getPageType() == pageType;
            tabs[i].setSelected(show);
            // The first showing adds the fragment to flMainPage, a later showing unhides it, and
            // other pages that were added are hidden; a page that was never added is skipped.
            if (show && !pages[i].isAdded()) {
                transaction.add(R.id.flMainPage, pages[i]);
            } else if (show) {
                transaction.show(pages[i]);
            } else if (pages[i].isAdded()) {
                transaction.hide(pages[i]);
            }
        }
        // commitNow applies the transaction at once instead of queuing it.
        transaction.commitNow();
    }
}
