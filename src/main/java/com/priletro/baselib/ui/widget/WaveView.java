/*
 * Draws an animated water level: two copies of one sine wave, shifted by different offsets, are
 * filled from the wave down to the bottom edge inside a rounded-rectangle clip. onSizeChanged must
 * run before onDraw, as it allocates the wave arrays sized to the width, builds the clip path and
 * derives per-frame speeds from the width. Each onDraw rotates the base wave into the left and
 * right arrays, draws them at a height set by progress, advances both offsets and requests the
 * next frame while waveHeight is positive.
 */
package com.priletro.baselib.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import app.tool.DebugLog;
import app.core.base.Styleables;

/**
 * 自定义View，水波纹
 */
public class WaveView extends View {

    // 控件宽度
    public int viewWidth;
    // 控件高度
    public int viewHeight;
    // 进度值
    public int progress;
    // 最大进度值
    public int maxProgress = 100;

    // 水波震幅
    public float waveHeight;
    // 基本波形
    public float[] baseWave;
    // 左波
    public float[] leftWave;
    // 右波
    public float[] rightWave;
    // 左波移动
    public int leftOffset;

    /**
     * Pixels leftOffset advances per frame, set in onSizeChanged.
     */
    public int leftSpeed;

    // 右波移动
    public int rightOffset;

    /**
     * Pixels rightOffset advances per frame, half the left rate before integer rounding.
     */
    public int rightSpeed;

    public Paint paint;
    public int waveColor;

    public Path wavePath;

    public Context context;

    /**
     * Frame count and draw times are only used to log slow frames.
     */
    public int frameCount = 0;
    public long drawStartTime = 0;
    public long drawEndTime = 0;

    /**
     * Eight values give the x and y radius in pixels for each of the four corners of the clip.
     */
    public float[] cornerRadii = {10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f,
            10.0f};

    public DrawFilter drawFilter;

    public WaveView(Context context) {
        super(context);
        init(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The result is truncated to int, e.g. 1.5 dp at density 1 gives 1.
     */
    public final int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.WaveProgressView);
        // Only the wave colour, progress and wave height come from attributes.
        waveColor = typedArray.getColor(Styleables.WaveProgressView_wave_color, 0xC815BC83);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        // Applied to the canvas in onDraw so every line is drawn with anti-aliasing and bitmap
        // filtering.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        int progress = typedArray.getInt(Styleables.WaveProgressView_progress, 30);
        // getDimension returns pixels; the fallback 50 is used as pixels too.
        waveHeight = typedArray.getDimension(Styleables.WaveProgressView_wave_height, 50);
        setProgress(progress);
        wavePath = new Path();
        typedArray.recycle();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        frameCount++;
        drawStartTime = System.currentTimeMillis();

        canvas.setDrawFilter(drawFilter);

        canvas.save();
        // Clipping to the rounded rectangle keeps the vertical lines from painting over the
        // corners.
        canvas.clipPath(wavePath);

        shiftWaves();
        // Progress maps the baseline from viewHeight (0) up to 2 (maxProgress); e.g. height 200
        // and progress 30 give 200 - 0.3 * 198 = 140.6.
        float baseHeight = viewHeight - (progress / (float) maxProgress) * (viewHeight - 2);
        // Each column gets two vertical lines from its wave point to the bottom, so where both
        // waves cover a column it is painted twice.
        for (int i = 0; i < viewWidth; i++) {
            // baseWave lies in [-2 * waveHeight, 0], so the wave top sits between baseHeight and
            // baseHeight + 2 * waveHeight.
            float left = baseHeight - leftWave[i];
            canvas.drawLine(i, left, i, viewHeight, paint);
            float right = baseHeight - rightWave[i];
            canvas.drawLine(i, right, i, viewHeight, paint);
        }

        canvas.restore();

        leftOffset += leftSpeed;
        rightOffset += rightSpeed;

        // Left wraps at width and right only beyond it; at offset equal to width shiftWaves copies
        // zero elements first and the whole array second.
        if (leftOffset >= viewWidth) {
            leftOffset = 0;
        }
        if (rightOffset > viewWidth) {
            rightOffset = 0;
        }

        // Each frame schedules the next one, so the animation runs continuously unless waveHeight
        // is 0 or negative.
        if (waveHeight > 0) {
            postInvalidate();
        }

        drawEndTime = System.currentTimeMillis();

        // Frames taking over 100 ms are logged with frame number, end time and duration.
        if (drawEndTime - drawStartTime > 100) {
            DebugLog.log(frameCount + "--end--->" + drawEndTime + "--->" + (drawEndTime - drawStartTime));
        }
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        viewWidth = newWidth;
        viewHeight = newHeight;
        // The three arrays must have equal length for shiftWaves.
        baseWave = new float[viewWidth];
        leftWave = new float[viewWidth];
        rightWave = new float[viewWidth];
        // 将周期定为view的宽度
        float wGap = (float) (2 * Math.PI / viewWidth);
        for (int i = 0; i < viewWidth; i++) {
            // One full sine period spans the width, shifted down by waveHeight; e.g. height 50
            // gives -50 at i = 0, about 0 at a quarter width and about -100 at three quarters.
            baseWave[i] = (float) (waveHeight * Math.sin(i * wGap) - waveHeight);
        }
        wavePath.reset();
        wavePath.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), cornerRadii, Path
                .Direction.CW);

        // Integer math: width 660 px at density 2 gives 660 * 4 / 660 = 4 px per frame left and 2
        // right; widths below px(330) / px(2) give a speed of 0.
        leftSpeed = viewWidth * dpToPx(context, 2) / dpToPx(context, 330);
        rightSpeed = viewWidth * dpToPx(context, 1) / dpToPx(context, 330);
    }

    /**
     * 将基本波形偏移得到左波和右波
     */
    public final void shiftWaves() {
        // Rotates baseWave left by the offset: leftWave[j] = baseWave[(j + offset) % length], e.g.
        // [a,b,c,d] with offset 1 becomes [b,c,d,a].
        System.arraycopy(baseWave, leftOffset, leftWave, 0, baseWave.length - leftOffset);
        System.arraycopy(baseWave, 0, leftWave, baseWave.length - leftOffset, leftOffset);
        System.arraycopy(baseWave, rightOffset, rightWave, 0, baseWave.length - rightOffset);
        System.arraycopy(baseWave, 0, rightWave, baseWave.length - rightOffset, rightOffset);
    }

    /**
     * 设置进度
     */
    @SuppressLint("DefaultLocale")
    public void setProgress(int progress) {
        // Not clamped to maxProgress; postInvalidate lets this be called off the UI thread.
        this.progress = progress;
        postInvalidate();
    }

    public void setWavePaintColor(int color) {
        waveColor = color;
        // No invalidate here; the new colour shows on the next animated frame.
        paint.setColor(waveColor);
    }
}
