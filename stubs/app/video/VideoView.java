// Stand-in for the app's jzvd video view: a JzvdStd that lets the jzvd internals kept in the tree read its
// gesture and progress state.
package app.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class VideoView extends JzvdStd {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPosition(long position) {
        mCurrentPosition = position;
    }

    public boolean isTouchingProgressBar() {
        return mTouchingProgressBar;
    }

    public boolean isChangingPosition() {
        return mChangePosition;
    }

    public boolean isChangingVolume() {
        return mChangeVolume;
    }
}
