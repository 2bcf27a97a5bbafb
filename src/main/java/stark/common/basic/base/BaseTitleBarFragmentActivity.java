/*
 * Activity that shows a title bar above a container filled with the subclass's fragment. It passes
 * itself as the bar's listener, so the left button acts as back. Subclasses can set up the bar
 * before the fragment is placed.
 */
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

import app.dialog.DeviceCallbackB;
import stark.common.basic.R;

public abstract class BaseTitleBarFragmentActivity extends BaseNoModelActivity<ViewDataBinding>
        implements DeviceCallbackB {

    protected TitleBar mTitleBar;

    @Override
    public int onCreate() {
        return R.layout.activity_stk_title_bar_fragment;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.stk_title_bar);
        mTitleBar.setOnTitleBarListener(this);
        onConfigTitleBar(mTitleBar);
        // replace leaves only this fragment in the container; getFragment must not return null.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.stk_fragment_container, getFragment()).commit();
    }

    @Override
    public void initData() {
    }

    @NonNull
    public abstract Fragment getFragment();

    public void onConfigTitleBar(TitleBar titleBar) {
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }
}
