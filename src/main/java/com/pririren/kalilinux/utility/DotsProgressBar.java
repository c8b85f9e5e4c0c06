/*
 * Custom view that draws a centred row of filled circles, highlighting one at a time and bouncing
 * the highlight from end to end. A Runnable on a Handler moves the highlight every 300 ms,
 * redraws, and reposts itself. restartAnimation starts that chain at construction and on attach to
 * a window, and detach removes it. onMeasure fixes the height to one dot diameter plus vertical
 * padding, and onDraw spaces the dots from the measured width.
 */
package com.pririren.kalilinux.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.pririren.kalilinux.R;

public class DotsProgressBar extends View {

    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created when the view is constructed, so it posts to that thread's looper, and all the state
     * below is touched only there.
     */
    private Handler handler = new Handler();
    /**
     * Index of the highlighted dot. step is +1 or -1 and gives the direction of the next move.
     */
    private int currentDot = 0;
    private float dotRadius;
    private int dotSpacing = 7;
    private int dotsCount = 6;

    private int step = 1;


    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {

        // Radius in pixels. It also fixes the view's height in onMeasure.
        dotRadius = 8;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(getResources().getColor(R.color.dotactive));
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(getResources().getColor(R.color.dotinactive));
        restartAnimation();
    }

    // Moves the active dot back and forth across the row every 300 ms.
    private Runnable animationTask = new Runnable() {
        @Override
        public void run() {
            // With six dots the highlight goes 0,1,...,5. The next step gives 6, which is above 5,
            // so it goes to 4 with step -1 and back down to 0. There -1 turns it to 1 with step
            // +1. With one dot, 1 is above 0 and 1-2 is negative, so it stays at 0.
            currentDot += step;

            if (currentDot < 0) {
                currentDot = 1;
                step = 1;
            } else if (currentDot > dotsCount - 1) {
                if (dotsCount - 2 >= 0) {
                    currentDot = dotsCount - 2;
                    step = -1;
                } else {
                    currentDot = 0;
                    step = 1;
                }
            }

            invalidate();

            // The task reposts itself while the view is attached; onDetachedFromWindow removes it.
            handler.postDelayed(animationTask, 300);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(animationTask);
    }

    public void restartAnimation() {
        // Starting at -1 makes the first run land on dot 0.
        currentDot = -1;
        step = 1;

        // Removing first keeps only one self-reposting chain alive, even though restartAnimation
        // runs at construction and again at each attach.
        handler.removeCallbacks(animationTask);
        handler.post(animationTask);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row horizontally, e.g. width 200, six dots of radius 8 and spacing 7: (200 -
        // 96 - 35) / 2 + 8 = 42.5 for the first centre.
        float startX = (width - (dotsCount * dotRadius * 2) - ((dotsCount - 1) * dotSpacing)) / 2f + dotRadius;
        // Integer division, so an odd height puts the centre half a pixel above the middle.
        float centerY = height / 2;
        for (int i = 0; i < dotsCount; i++) {
            if (i == currentDot) {
                canvas.drawCircle(startX, centerY, dotRadius, activePaint);
            } else {
                canvas.drawCircle(startX, centerY, dotRadius, inactivePaint);
            }

            startX += dotRadius * 2;
            startX += dotSpacing;
        }
    }

    private int width;

    private int height;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores the parent's height spec. With radius 8 and no padding it is 16.
        height = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();

        setMeasuredDimension(width, height);
    }

    /**
     * Does not trigger a redraw itself; the new count appears at the next redraw, which the
     * running animation asks for every 300 ms.
     */
    public void setDotsCount(int count) {
        this.dotsCount = count;
    }
}
