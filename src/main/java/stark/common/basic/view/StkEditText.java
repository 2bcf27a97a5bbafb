/*
 * Edit text with no behaviour of its own: both constructors pass straight to AppCompatEditText, so
 * it acts exactly like its parent.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class StkEditText extends AppCompatEditText {

    public StkEditText(@NonNull Context context) {
        super(context);
    }

    public StkEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
