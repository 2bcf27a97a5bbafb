// Stand-in for androidx.annotation.RecentlyNonNull (it ships in the SDK's android.jar only, not in an artifact).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
