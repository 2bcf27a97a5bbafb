/*
 * Draws and edits a time range over an audio track. A start handle bitmap and an end handle bitmap
 * bound a selected middle region, and the areas outside it are shaded. A vertical line marks
 * playTime, and labels from TimeUtil.getMmss can sit above, beside or below the handles. onMeasure
 * builds every rectangle from the padding and the startBitmap size, sets scale in pixels per time
 * unit, and shifts the handles to startTime and endTime. onTouchEvent moves the same rectangles,
 * converts handle positions back into times, and reports to the SeekListener on release.
 */
package track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.selranor.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.utils.TimeUtil;

/**
 * 音轨视图
 */
public abstract class TrackView extends View {

    /**
     * Colours for the full-width background, the selected middle region and the shaded outer
     * areas, in that order.
     */
    public int selectedBorderColor, selectedColor, unselectedColor;

    /**
     * lastX is the finger x at the previous event, so each move applies only the change since
     * then; scale is pixels per time unit, set by setDuration.
     */
    public float lastX, lastY, scale;
    /**
     * Records which part ACTION_DOWN grabbed. At most one flag is set, and all three are cleared
     * on ACTION_UP or ACTION_CANCEL.
     */
    public boolean startDragging, endDragging, middleDragging;

    public String startText, endText;

    public float startTextX, startTextY, endTextX, endTextY;

    /**
     * startBitmap's size sets both handle sizes and the view height, so it must exist before the
     * first measure.
     */
    public Bitmap startBitmap, endBitmap;

    /**
     * trackPaint is recoloured for each area in onDraw; textPaint's alignment, and the textHeight
     * taken from it, come from updateTextPaint.
     */
    public Paint trackPaint, textPaint, playPaint;
    /**
     * startHandleRect and endHandleTouchRect hold the two handle bitmaps at full handle height.
     * endHandleRect is the shaded area from the end handle's left edge to trackRight, trimmed to
     * track height.
     */
    public RectF startHandleRect, endHandleTouchRect, endHandleRect;
    /**
     * The selected region from the start handle's right edge to the end handle's left edge.
     */
    public RectF middleRect;
    /**
     * Shaded area from the track's left edge to the start handle's right edge, inset vertically by
     * trackInset.
     */
    public RectF trackRect;

    /**
     * Left and right pixel bounds of the whole track, taken from the padding.
     */
    public float trackLeftEdge, trackRight;

    /**
     * Track width minus both handle widths: the pixel span that maps onto the full duration.
     */
    public int usableWidth;

    /**
     * prevStartTime and prevEndTime hold the times seen at ACTION_DOWN, so release can tell
     * whether the drag changed anything.
     */
    public long startTime, endTime, prevStartTime, prevEndTime;

    public long duration, playTime;

    /**
     * fixedWidth is the corner radius of the rounded rectangles; textHeight is one label line's
     * full font height.
     */
    public float fixedWidth, textHeight;

    /**
     * trackInset trims the track above and below relative to the handles; timeMargin separates the
     * labels from the handles.
     */
    public int trackInset, timeMargin;

    public boolean showTimeText;

    public TimePos timePos;

    public SeekListener seekListener;

    /**
     * For TOP or BOTTOM the end label is centred over the end handle. Its baseline is placed so
     * the text top sits at the top padding, or timeMargin below the handle. For CENTER the label
     * ends timeMargin left of the handle, at the handle's vertical middle.
     */
    public final void layoutEndText() {
        float textWidth = textPaint.measureText(endText);
        if (timePos == TimePos.TOP || timePos == TimePos.BOTTOM) {
            if (timePos == TimePos.TOP) {
                endTextY = getPaddingTop() + Math.abs(textPaint.getFontMetrics().top);
            } else {
                endTextY = endHandleTouchRect.bottom + timeMargin + Math.abs(textPaint.getFontMetrics().top);
            }
            endTextX = endHandleTouchRect.left + endHandleTouchRect.width() / 2;
            // A centred label that would cross the right padding is shifted left by the overflow.
            // Example: width 500, right padding 10, handle centre 480 and text 60 wide give a
            // right edge of 510, 20 past 490, so x becomes 460.
            if (endTextX + textWidth / 2 > getMeasuredWidth() - getPaddingRight()) {
                endTextX = endTextX - (endTextX + textWidth / 2 - (getMeasuredWidth() - getPaddingRight()));
            }
        } else {
            endTextX = endHandleTouchRect.left - timeMargin - textWidth;
            endTextY = endHandleTouchRect.top + endHandleTouchRect.height() / 2;
        }
    }

    /**
     * Mirrors layoutEndText for the start handle; CENTER labels begin timeMargin right of the
     * handle.
     */
    public final void layoutStartText() {
        if (timePos == TimePos.TOP || timePos == TimePos.BOTTOM) {
            if (timePos == TimePos.TOP) {
                startTextY = getPaddingTop() + Math.abs(textPaint.getFontMetrics().top);
            } else {
                startTextY = startHandleRect.bottom + timeMargin + Math.abs(textPaint.getFontMetrics().top);
            }
            startTextX = startHandleRect.left + startHandleRect.width() / 2;
            float textWidth = textPaint.measureText(startText);
            // A centred label is pushed right so it does not start before the left padding.
            // Example: handle centre 25, text 60 wide and left padding 10 give a left edge of -5,
            // so x moves by 15 to 40.
            if (startTextX - textWidth / 2 < getPaddingLeft()) {
                startTextX = startTextX + getPaddingLeft() - (startTextX - textWidth / 2);
            }
        } else {
            startTextX = startHandleRect.right + timeMargin;
            startTextY = startHandleRect.top + startHandleRect.height() / 2;
        }
    }

    /**
     * Does nothing until textPaint exists. CENTER labels are placed by their left end, so they
     * align LEFT; TOP and BOTTOM labels are placed by their middle, so they align CENTER.
     * textHeight sums the ascent and descent extents and feeds getCalHeight.
     */
    public final void updateTextPaint() {
        if (textPaint == null) return;
        if (timePos == TimePos.CENTER) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top);
    }

    /**
     * Height is the padding plus the handle bitmap height, plus one text line and timeMargin when
     * labels sit above or below the handles. The int += drops textHeight's fraction: paddings 10
     * and 10, text 30.5, margin 8 and bitmap 60 give 118.
     */
    public int getCalHeight() {
        int h = getPaddingTop() + getPaddingBottom();
        if (showTimeText && (timePos == TimePos.TOP || timePos == TimePos.BOTTOM)) {
            h += textHeight;
            h += timeMargin;
        }
        h += startBitmap.getHeight();
        return h;
    }

    /**
     * Ignores zero or negative values. A new duration resets endTime to the full length but leaves
     * startTime. scale is recomputed only once onMeasure has set usableWidth, e.g. 880 px over
     * 88000 gives 0.01.
     */
    public void setDuration(long dur) {
        if (dur <= 0) return;
        if (duration != dur) {
            duration = dur;
            endTime = duration;
            endText = TimeUtil.getMmss(duration);
        }
        if (usableWidth > 0) {
            scale = 1.0f * usableWidth / duration;
            layoutEndText();
        }
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setListener(SeekListener listener) {
        this.seekListener = listener;
    }

    /**
     * Paints back to front: background, wave bitmap, the two shaded outer areas, the selected
     * middle, the handle bitmaps, the play line, then the labels.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //background
        trackPaint.setColor(selectedBorderColor);
        // A copy lets the background span trackLeftEdge to trackRight without changing trackRect
        // itself.
        RectF bgTrackRect = new RectF(trackRect);
        bgTrackRect.left = trackLeftEdge;
        bgTrackRect.right = trackRight;
        canvas.drawRoundRect(bgTrackRect, fixedWidth, fixedWidth, trackPaint);

        // The cast requires every instance to be a StkAudioTrackView. Its wave bitmap is stretched
        // across the whole track, under the shading.
        StkAudioTrackView view = (StkAudioTrackView) this;
        if (view.audioWaveBmp != null) {
            RectF waveRect = new RectF(view.trackRect);
            waveRect.left = view.trackLeftEdge;
            waveRect.right = view.trackRight;
            canvas.drawBitmap(view.audioWaveBmp, null, waveRect, null);
        }
        //shadow
        trackPaint.setColor(unselectedColor);
        // trackRect covers the area left of the start handle and endHandleRect the area right of
        // the end handle, both in the shading colour.
        canvas.drawRoundRect(trackRect, fixedWidth, fixedWidth, trackPaint);
        canvas.drawRoundRect(endHandleRect, fixedWidth, fixedWidth, trackPaint);

        //shadow between middle
        trackPaint.setColor(selectedColor);
        canvas.drawRoundRect(middleRect, 0f, 0f, trackPaint);

        //icon
        canvas.drawBitmap(startBitmap, null, startHandleRect, null);
        canvas.drawBitmap(endBitmap, null, endHandleTouchRect, null);

        // The play line starts one handle width past the track's left edge. Left edge 20, handle
        // 40, scale 0.01 and playTime 5000 put it at x 110.
        float playX = trackLeftEdge + startHandleRect.width() + scale * playTime;
        canvas.drawLine(playX, trackRect.top, playX, trackRect.bottom, playPaint);

        // The labels are still laid out while hidden; only drawing them is skipped.
        if (!showTimeText) return;
        canvas.drawText(startText, startTextX, startTextY, textPaint);
        canvas.drawText(endText, endTextX, endTextY, textPaint);
    }

    /**
     * Keeps the measured width but replaces the height with getCalHeight. It then rebuilds every
     * rectangle with the handles at the two track ends, and only afterwards moves them to the
     * current times.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidth = getMeasuredWidth();
        setMeasuredDimension(specWidth, getCalHeight());
        trackLeftEdge = getPaddingLeft();
        startHandleRect = new RectF(0, 0, startBitmap.getWidth(), startBitmap.getHeight());
        if (showTimeText && timePos == TimePos.TOP) {
            // With labels on top, the handles drop below one text line and timeMargin.
            startHandleRect.offset(getPaddingLeft(), getPaddingTop() + textHeight + timeMargin);
        } else {
            startHandleRect.offset(getPaddingLeft(), getPaddingTop());
        }
        trackRect = new RectF(startHandleRect);
        trackRect.top += trackInset;
        trackRect.bottom -= trackInset;
        layoutStartText();

        trackRight = specWidth - getPaddingRight();
        endHandleTouchRect = new RectF(startHandleRect);
        endHandleTouchRect.right = trackRight;
        endHandleTouchRect.left = trackRight - startHandleRect.width();
        endHandleRect = new RectF(endHandleTouchRect);
        endHandleRect.top = trackRect.top;
        endHandleRect.bottom = trackRect.bottom;
        layoutEndText();

        //middle between other two
        middleRect = new RectF();
        middleRect.left = startHandleRect.right;
        middleRect.right = this.endHandleTouchRect.left;
        middleRect.top = trackRect.top;
        middleRect.bottom = trackRect.bottom;

        // Example: width 1000, padding 20 on each side and 40 px handles give 960 minus 80, so 880
        // px.
        usableWidth = (int) (trackRight - trackLeftEdge - startBitmap.getWidth() * 2);

        // Recomputes scale for the new usableWidth. Until a positive duration has been set,
        // setDuration returns early and scale keeps its previous value.
        setDuration(duration);
        // the handles keep the times chosen before this layout
        startHandleRect.offset(scale * startTime, 0f);
        // An endTime below duration gives a leftward shift: at scale 0.01, endTime 60000 of 88000
        // moves the end handle 280 px left.
        endHandleTouchRect.offset(scale * (endTime - duration), 0f);
        // The shaded areas and the middle region are re-anchored to the moved handles, and both
        // labels are laid out again.
        trackRect.right = middleRect.left = startHandleRect.right;
        endHandleRect.left = middleRect.right = endHandleTouchRect.left;
        layoutStartText();
        layoutEndText();
    }

    /**
     * Returning true on ACTION_DOWN, only when a part is hit, makes the view receive the rest of
     * that gesture. Hits are tested on the start handle first, then the end handle, then the
     * middle.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved so release can skip the listener when a drag leaves the times unchanged.
                prevStartTime = startTime;
                prevEndTime = endTime;

                lastX = event.getX();
                lastY = event.getY();
                if (startHandleRect.contains(lastX, lastY)) {
                    startDragging = true;
                    return true;
                } else if (endHandleTouchRect.contains(lastX, lastY)) {
                    endDragging = true;
                    return true;
                } else if (middleRect.contains(lastX, lastY)) {
                    middleDragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float beginOffset;
                float currentX = event.getX();
                // Only the change since the previous event is applied, because lastX moves forward
                // every time.
                beginOffset = currentX - lastX;
                lastX = currentX;
                if (startDragging) {
                    // Stops parent views from intercepting the rest of the gesture while a part is
                    // held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (beginOffset != 0f) {
                        if (beginOffset > 0f) {
                            // Moving right is capped at the gap between the handles, so the start
                            // handle can at most touch the end handle: a 30 px gap and a 50 px
                            // move give 30.
                            float most = endHandleTouchRect.left - startHandleRect.right;
                            if (most < beginOffset) {
                                beginOffset = most;
                            }
                            startHandleRect.offset(beginOffset, 0f);
                            middleRect.left += beginOffset;
                            if (middleRect.left > middleRect.right) {
                                middleRect.left = middleRect.right;
                            }
                        } else {
                            // Moving left is capped so the start handle stops at trackLeftEdge;
                            // here most is zero or negative.
                            float most = trackLeftEdge - startHandleRect.left;
                            if (most > beginOffset) {
                                beginOffset = most;
                            }
                            startHandleRect.offset(beginOffset, 0f);
                            middleRect.left += beginOffset;
                            if (middleRect.left < startHandleRect.right) {
                                middleRect.left = startHandleRect.right;
                            }
                        }
                    }
                    if (beginOffset != 0f) {
                        trackRect.right = startHandleRect.right;
                        // The pixel offset from the track's left edge divided by scale gives the
                        // time: 100 px at 0.01 is 10000.
                        startTime = (long) ((startHandleRect.left - trackLeftEdge) / scale);
                        startText = TimeUtil.getMmss(startTime);
                        layoutStartText();
                        invalidate();
                    }
                } else if (endDragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (beginOffset != 0f) {
                        if (beginOffset > 0f) {
                            // The end handle stops at trackRight when moving right, and at the
                            // start handle's right edge when moving left.
                            float most = trackRight - endHandleTouchRect.right;
                            if (most < beginOffset) {
                                beginOffset = most;
                            }
                            endHandleTouchRect.offset(beginOffset, 0f);
                            middleRect.right += beginOffset;
                            if (middleRect.right > endHandleTouchRect.left) {
                                middleRect.right = endHandleTouchRect.left;
                            }
                        } else {
                            float most = startHandleRect.right - endHandleTouchRect.left;
                            if (most > beginOffset) {
                                beginOffset = most;
                            }
                            endHandleTouchRect.offset(beginOffset, 0f);
                            middleRect.right += beginOffset;
                            if (middleRect.right < middleRect.left) {
                                middleRect.right = middleRect.left;
                            }
                        }
                    }
                    if (beginOffset != 0f) {
                        endHandleRect.left = endHandleTouchRect.left;
                        // The time counts from the handle's left edge less one handle width. With
                        // a track from 20 to 980, 40 px handles and scale 0.01, a handle at the
                        // far right (left edge 940) gives (940-20-40)/0.01 = 88000, the full
                        // duration.
                        endTime = (long) ((endHandleTouchRect.left - trackLeftEdge - startHandleRect.width()) / scale);
                        endText = TimeUtil.getMmss(endTime);
                        layoutEndText();
                        invalidate();
                    }
                } else if (middleDragging) {
                    // The whole selection moves as one, by a delta clamped by whichever handle
                    // would leave the track, so its pixel width stays the same.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (beginOffset != 0f) {
                        if (beginOffset > 0f) {
                            float most = trackRight - endHandleTouchRect.right;
                            if (most < beginOffset) {
                                beginOffset = most;
                            }
                        } else {
                            float most = trackLeftEdge - startHandleRect.left;
                            if (most > beginOffset) {
                                beginOffset = most;
                            }
                        }
                    }
                    if (beginOffset != 0f) {
                        startHandleRect.offset(beginOffset, 0f);
                        middleRect.offset(beginOffset, 0f);
                        endHandleTouchRect.offset(beginOffset, 0f);
                        trackRect.right = startHandleRect.right;
                        endHandleRect.left = endHandleTouchRect.left;

                        startTime = (long) ((startHandleRect.left - trackLeftEdge) / scale);
                        endTime = (long) ((endHandleTouchRect.left - trackLeftEdge - startHandleRect.width()) / scale);

                        startText = TimeUtil.getMmss(startTime);
                        endText = TimeUtil.getMmss(endTime);
                        layoutStartText();
                        layoutEndText();
                        invalidate();
                    }
                } else {
                    // Moves in a gesture this view did not claim go to the default handling.
                    return super.onTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release, each drag kind reports through a different callback, and only when
                // its times changed. The start handle calls onSeekMove with startTime, the end
                // handle onSeekStart with endTime, and the middle onSeekEnd with startTime.
                if (seekListener != null) {
                    if (startDragging) {
                        if (startTime != prevStartTime) {
                            seekListener.onSeekMove(startTime);
                        }
                    } else if (endDragging) {
                        if (endTime != prevEndTime) {
                            seekListener.onSeekStart(endTime);
                        }
                    } else if (middleDragging) {
                        if (startTime != prevStartTime || endTime != prevEndTime) {
                            seekListener.onSeekEnd(startTime);
                        }
                    }
                }
                // Cleared before the default handling, so the next ACTION_DOWN starts with no part
                // held.
                startDragging = endDragging = middleDragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A colour change does not affect size, so a redraw is enough.
     */
    public void setTimeTextColor(@ColorInt int color) {
        if (textPaint == null) return;
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * Text size changes textHeight and therefore the view height, so a new layout is requested
     * rather than just a redraw.
     */
    public void setTimeTextSize(float textSize) {
        if (textPaint == null) return;
        textPaint.setTextSize(textSize);
        updateTextPaint();
        requestLayout();
    }

    /**
     * 设置时间文字显示位置
     */
    public void setTimePos(TimePos pos) {
        // Setting the same position again does no work.
        if (timePos == pos) return;
        timePos = pos;
        updateTextPaint();
        requestLayout();
    }

    /**
     * 设置音轨的进度条
     */
    public void setPlayTime(long time) {
        // Redraws only when the time changes; the line's x is computed in onDraw.
        if (playTime == time) return;
        playTime = time;
        invalidate();
    }

    /**
     * 在所有背景上层，设置阴影层
     */
    public void setShadowColor(int color) {
        // Used for the area left of the start handle and the area right of the end handle.
        unselectedColor = color;
        invalidate();
    }

    /**
     * 中间选中区域背景
     */
    public void setMiddleShadowColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /**
     * 设置音轨的背景
     */
    public void setTrackBgColor(int color) {
        // Drawn as the full-width layer beneath the wave bitmap.
        selectedBorderColor = color;
        invalidate();
    }

    /**
     * Only passes the arguments to View. The subclass must assign the paints, bitmaps, colours,
     * timePos and insets before the first measure, since onMeasure and onDraw use them without
     * null checks.
     */
    public TrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
