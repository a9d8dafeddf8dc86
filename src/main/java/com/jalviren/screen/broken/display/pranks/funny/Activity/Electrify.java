/*
 * A custom view that keeps four touch slots, each with a path, a touched flag and a start point,
 * and strokes the paths of the claimed slots in yellow. A down event claims the first free slot
 * and moves that slot's path to the touch point. An up event resets every claimed slot. Each event
 * triggers a redraw.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Electrify extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four parallel arrays, all indexed by slot number 0 to 3.
     */
    private Path[] paths;
    private boolean[] touched;
    private float[] touchX, touchY;

    public Electrify(Context context) {
        this(context, null);
    }

    public Electrify(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.YELLOW);

        paths = new Path[4];
        touched = new boolean[4];
        touchX = new float[4];
        touchY = new float[4];

        for (int i = 0; i < 4; i++)
            paths[i] = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 4; i++)
            if (touched[i])
                canvas.drawPath(paths[i], paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // If all four slots are already claimed, the new touch is dropped.
            case MotionEvent.ACTION_DOWN:
                // find an available touch slot to use for this new touch point
                for (int i = 0; i < 4; i++) {
                    if (!touched[i]) {
                        touched[i] = true;
                        touchX[i] = event.getX();
                        touchY[i] = event.getY();
                        paths[i].moveTo(touchX[i], touchY[i]);
                        break;
                    }
                }
                break;
            // Every claimed slot is cleared on up, not only the slot that began the gesture.
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < 4; i++) {
                    if (touched[i]) {
                        // clear path of pressed down touch point
                        paths[i].reset();
                        touched[i] = false;
                    }
                }

                break;
        }
        invalidate();
        // Returning true consumes every event, so this view keeps receiving the rest of each
        // gesture.
        return true;
    }
}
