/*
 * Fragment base that creates a presenter for each created view and detaches it when that view is
 * destroyed.
 */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpFragment<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This runs before super.onViewCreated, which calls initView and initData, so both can use
        // mPresenter.
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract P createPresenter();

    public abstract IView getIView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }
}
