// Stand-in for the contrarywind WheelView library (not served): a vertical picker wheel. Its scroll
// tasks and message handler are the library pieces kept in the tree (wheelview.*).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheelview.InertiaTask;
import wheelview.SettleScrollTask;
import wheelview.WheelHandler;

/**
 * Draws items as flat text rows one item height apart, with none of the curved, shrunken or faded
 * rows the library draws; drags, flings and settle tasks all move one scroll offset from which the
 * centred item is read.
 */
public class WheelView extends View {
    public enum ACTION { CLICK, FLING, DAGGLE }

    public final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> mFuture;
    private final Handler handler = new WheelHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int itemsVisible = 5;
    private float lineSpacingMultiplier = 2.0f;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem = -1;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        setTextSize(18);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        setTextColorCenter(0xFF2A2A2A);
        setTextColorOut(0xFFA8A8A8);
        setDividerColor(0xFFD5D5D5);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public final void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        selectedItem = currentItem;
        totalScrollY = 0;
        cancelFuture();
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return isLoop ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
        float h = getItemHeight(), rest = (totalScrollY % h + h) % h;
        if (rest < 1 || rest > h - 1) {
            onItemSelected();
        }
    }

    public final void onItemSelected() {
        int index = getCurrentItem();
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) post(() -> onItemSelectedListener.onItemSelected(index));
        }
    }

    public final void scrollBy(float velocityY) {
        cancelFuture();
        mFuture = mExecutor.scheduleWithFixedDelay(new InertiaTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * The action is ignored, and the wheel always settles to the nearest row; in the library a
     * CLICK instead scrolls the tapped row to the centre.
     */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float itemHeight = getItemHeight();
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        offset = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        mFuture = mExecutor.scheduleWithFixedDelay(new SettleScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        float centerY = getHeight() / 2f;
        float textOffset = (paintCenter.descent() + paintCenter.ascent()) / 2;
        for (int i = -itemsVisible / 2 - 1; i <= itemsVisible / 2 + 1; i++) {
            int index = initPosition + change + i;
            if (isLoop) index = (index % count + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            canvas.drawText(getContentText(adapter.getItem(index)), getWidth() / 2f, y - textOffset, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
    }

    private String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                if (!isLoop) {
                    float itemHeight = getItemHeight();
                    totalScrollY = Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                break;
            default:
                if (!consumed) smoothScroll(ACTION.DAGGLE);
                break;
        }
        invalidate();
        return true;
    }
}
