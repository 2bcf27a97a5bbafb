/*
 * Dialog base that adds nothing to BaseNoModelDialog; subclasses still supply the layout id and
 * initView.
 */
package stark.common.basic.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends BaseNoModelDialog<DB> {

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }
}
