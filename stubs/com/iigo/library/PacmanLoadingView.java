// Stand-in for the PacmanLoadingView library (not served): a pie in the eater colour and a row of dots in the
// peas colour, redrawn while started.
package com.iigo.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PacmanLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int eaterColor = Color.YELLOW;
    private int peasColor = Color.WHITE;
    private ValueAnimator animator;

    public PacmanLoadingView(Context context) {
        super(context);
    }

    public PacmanLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEaterColor(int color) {
        eaterColor = color;
        invalidate();
    }

    public void setPeasColor(int color) {
        peasColor = color;
        invalidate();
    }

    public void start() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> invalidate());
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float mouth = animator == null ? 30f : 45f * (float) animator.getAnimatedValue();
        paint.setColor(eaterColor);
        canvas.drawArc(0, 0, size, size, mouth, 360f - 2 * mouth, true, paint);
        paint.setColor(peasColor);
        for (float x = size * 1.2f; x < getWidth(); x += size / 2) {
            canvas.drawCircle(x, size / 2, size / 10, paint);
        }
    }
}
