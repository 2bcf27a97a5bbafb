/*
 * Builds an audio track view on top of TrackView. The constructor sets defaults for the inherited
 * drag flags, scale, time-label settings and colours, then overrides them from BaseTrackView XML
 * attributes. It next builds the track, text and play-line paints, and finally loads a wave bitmap
 * from AudioTrackView attributes. The handle and wave bitmaps come from the XML drawable when one
 * is set and from bundled mipmaps otherwise; with null attrs the constructor loads none of them.
 * setAudioWaveBmp swaps the wave bitmap and queues a redraw on the view's thread.
 */
package com.selranor.bottomtrackviewlib.widget;

import track.TimePos;
import track.TrackView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.selranor.bottomtrackviewlib.R;
import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.TimeUtil;

public class StkAudioTrackView extends TrackView {
    /**
     * Stays null when the view is built without attrs, until setAudioWaveBmp supplies one.
     */
    public Bitmap audioWaveBmp;

    public StkAudioTrackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        startDragging = false;
        endDragging = false;
        middleDragging = false;
        // One dp of width per 1000 time units: where 1dp is 3px, scale is 3 / 1000f = 0.003.
        scale = DensityUtil.dip2px(1.0F) / 1000f;
        showTimeText = false;
        timePos = TimePos.TOP;
        timeMargin = DensityUtil.dip2px(5.0F);

        // Labels are formatted from whatever startTime and endTime hold when the constructor runs.
        startText = TimeUtil.getMmss(startTime);
        endText = TimeUtil.getMmss(endTime);
        fixedWidth = 10.0F;
        // Alpha 00 makes these colours fully transparent; "#50666666" below is grey with alpha
        // 0x50 (80 of 255).
        selectedBorderColor = Color.parseColor("#00000000");
        unselectedColor = Color.parseColor("#50666666");
        selectedColor = Color.parseColor("#00000000");

        // These locals keep their defaults when attrs is null or an attribute is not set, and they
        // feed the paints below.
        int textSize = DensityUtil.dip2px(10.0F);
        int textColor = Color.parseColor("#000000");
        int linePaintColor = Color.parseColor("#FF0000");
        int linePaintWidth = DensityUtil.dip2px(2.0F);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTrackView);
            fixedWidth = typedArray.getDimension(7, fixedWidth);
            selectedBorderColor = typedArray.getColor(13, selectedBorderColor);
            unselectedColor = typedArray.getColor(R.styleable.BaseTrackView_btv_unselectedColor, unselectedColor);
            selectedColor = typedArray.getColor(R.styleable.BaseTrackView_btv_selectedColor, selectedColor);

            Drawable startBmpDrawable = typedArray.getDrawable(R.styleable.BaseTrackView_btv_startBitmap);
            if (startBmpDrawable != null) {
                startBitmap = ImageUtils.drawable2Bitmap(startBmpDrawable);
            }
            // Also covers a drawable that drawable2Bitmap could not convert, so a handle bitmap is
            // always present once attrs is non-null.
            if (startBitmap == null) {
                startBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.btv_start_handle);
            }

            Drawable endBmpDrawable = typedArray.getDrawable(R.styleable.BaseTrackView_btv_endBitmap);
            if (endBmpDrawable != null) {
                endBitmap = ImageUtils.drawable2Bitmap(endBmpDrawable);
            }
            if (endBitmap == null) {
                endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.btv_end_handle);
            }

            showTimeText = typedArray.getBoolean(R.styleable.BaseTrackView_btv_showTimeText, false);
            textSize = typedArray.getDimensionPixelSize(R.styleable.BaseTrackView_btv_timeTextSize, textSize);
            textColor = typedArray.getColor(R.styleable.BaseTrackView_btv_timeTextColor, textColor);
            // Maps the integer to the TimePos constant with that ordinal: an absent attribute
            // gives 0, the first constant, replacing the TOP default. A value with no matching
            // ordinal leaves timePos null.
            int textPosInt = typedArray.getInt(R.styleable.BaseTrackView_btv_timePos, 0);
            TimePos textPos = null;
            for (TimePos e : TimePos.values()) {
                if (e.ordinal() == textPosInt) {
                    textPos = e;
                    break;
                }
            }
            timePos = textPos;
            timeMargin = typedArray.getDimensionPixelSize(R.styleable.BaseTrackView_btv_timeMargin, timeMargin);
            // With no attribute the inset is 0, replacing any value set earlier.
            trackInset = typedArray.getDimensionPixelSize(R.styleable.BaseTrackView_btv_trackInset, 0);

            linePaintColor = typedArray.getColor(R.styleable.BaseTrackView_btv_playLineColor, linePaintColor);
            linePaintWidth = typedArray.getDimensionPixelSize(R.styleable.BaseTrackView_btv_playLineWidth, linePaintWidth);
            // Recycled before the second obtainStyledAttributes call below, which reads a
            // different styleable group.
            typedArray.recycle();
        }

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        updateTextPaint();

        playPaint = new Paint();
        playPaint.setAntiAlias(true);
        playPaint.setColor(linePaintColor);
        playPaint.setStrokeWidth(linePaintWidth);

        ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // Without attrs the constructor stops here, so audioWaveBmp is not loaded.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AudioTrackView);
        Drawable waveDrawable = typedArray.getDrawable(R.styleable.AudioTrackView_atv_waveBitmap);
        if (waveDrawable != null) {
            audioWaveBmp = ImageUtils.drawable2Bitmap(waveDrawable);
        }
        if (audioWaveBmp == null) {
            // Used when no wave drawable is set or drawable2Bitmap returned null.
            audioWaveBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.btv_wave);
        }
        typedArray.recycle();
    }

    public void setAudioWaveBmp(Bitmap audioWaveBmp) {
        this.audioWaveBmp = audioWaveBmp;
        // post queues invalidate on the view's message queue, so the setter can be called from a
        // thread other than the UI thread.
        post(() -> invalidate());
    }
}
