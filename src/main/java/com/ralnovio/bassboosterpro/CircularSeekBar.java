/*
 * Draws a light gray ring with a blue arc that sweeps clockwise from 12 o'clock in proportion to
 * progress, and turns touches into progress. A touch down or move is mapped to an angle around the
 * view's centre and passed to setProgress, which stores the value and invalidates so onDraw
 * repaints. The listener then gets the new value with fromUser set to true.
 */
package com.ralnovio.bassboosterpro;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;

/** A ring with a progress arc, 0 to 100 clockwise from the top, set by touch. */
public class CircularSeekBar extends View {

	public interface OnCircularSeekBarChangeListener {
		void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);
	}

	private Paint paint = new Paint();
	private int progress;
	private OnCircularSeekBarChangeListener listener;

	public CircularSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(30);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is inset by 30, the stroke width, so the whole stroke stays inside the view.
		float x = getWidth() / 2f, y = getHeight() / 2f, r = Math.min(x, y) - 30;
		paint.setColor(Color.LTGRAY);
		canvas.drawCircle(x, y, r, paint);
		paint.setColor(Color.BLUE);
		// Each unit of progress is 3.6 degrees, so 100 gives a full 360-degree ring; the start
		// angle of -90 is the top.
		canvas.drawArc(x - r, y - r, x + r, y + r, -90, progress * 3.6f, false, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
			// atan2(dx, dy) is measured from the downward axis. A touch at bottom centre gives 0
			// and so 50; at right middle it gives π/2 and so 25; at left middle 75; at the top 0
			// or 100.
			setProgress((int) Math.round(50 - Math.atan2(e.getX() - getWidth() / 2f, e.getY() - getHeight() / 2f) * 50 / Math.PI));
			listener.onProgressChanged(this, progress, true);
		}
		return true;
	}
}
