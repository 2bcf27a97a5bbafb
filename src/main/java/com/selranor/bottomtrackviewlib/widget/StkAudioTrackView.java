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
    public Bitmap audioWaveBmp;

    public StkAudioTrackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        startDragging = false;
        endDragging = false;
        middleDragging = false;
        scale = DensityUtil.dip2px(1.0F) / 1000f;
        showTimeText = false;
        timePos = TimePos.TOP;
        timeMargin = DensityUtil.dip2px(5.0F);

        startText = TimeUtil.getMmss(startTime);
        endText = TimeUtil.getMmss(endTime);
        fixedWidth = 10.0F;
        selectedBorderColor = Color.parseColor("#00000000");
        unselectedColor = Color.parseColor("#50666666");
        selectedColor = Color.parseColor("#00000000");

        int textSize = DensityUtil.dip2px(10.0F);
        int textColor = Color.parseColor("#000000");
        int linePaintColor = Color.parseColor("#FF0000");
        int linePaintWidth = DensityUtil.dip2px(2.0F);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTrackView);
            fixedWidth = typedArray.getDimension(7, fixedWidth);
            selectedBorderColor = typedArray.getColor(13, selectedBorderColor);
            unselectedColor = typedArray.getColor(5, unselectedColor);
            selectedColor = typedArray.getColor(1, selectedColor);

            Drawable startBmpDrawable = typedArray.getDrawable(0);
            if (startBmpDrawable != null) {
                startBitmap = ImageUtils.drawable2Bitmap(startBmpDrawable);
            }
            if (startBitmap == null) {
                startBitmap = BitmapFactory.decodeResource(getResources(), 2131623956);
            }

            Drawable endBmpDrawable = typedArray.getDrawable(4);
            if (endBmpDrawable != null) {
                endBitmap = ImageUtils.drawable2Bitmap(endBmpDrawable);
            }
            if (endBitmap == null) {
                endBitmap = BitmapFactory.decodeResource(getResources(), 2131623962);
            }

            showTimeText = typedArray.getBoolean(12, false);
            textSize = typedArray.getDimensionPixelSize(11, textSize);
            textColor = typedArray.getColor(9, textColor);
            int textPosInt = typedArray.getInt(8, 0);
            TimePos textPos = null;
            for (TimePos e : TimePos.values()) {
                if (e.ordinal() == textPosInt) {
                    textPos = e;
                    break;
                }
            }
            timePos = textPos;
            timeMargin = typedArray.getDimensionPixelSize(10, timeMargin);
            trackInset = typedArray.getDimensionPixelSize(6, 0);

            linePaintColor = typedArray.getColor(2, linePaintColor);
            linePaintWidth = typedArray.getDimensionPixelSize(3, linePaintWidth);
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

        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AudioTrackView);
        Drawable bar_img = typedArray.getDrawable(0);
        if (bar_img != null) {
            audioWaveBmp = ImageUtils.drawable2Bitmap(bar_img);
        }
        if (audioWaveBmp == null) {
            audioWaveBmp = BitmapFactory.decodeResource(getResources(), 2131623968);
        }
        typedArray.recycle();
    }

    public void setAudioWaveBmp(Bitmap audioWaveBmp) {
        this.audioWaveBmp = audioWaveBmp;
        post(() -> invalidate());
    }
}
