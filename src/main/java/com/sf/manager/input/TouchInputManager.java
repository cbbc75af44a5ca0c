/*
 * Hands touch input from the UI thread to the frame loop. handleTouchEvent records the latest
 * position and down state and latches a pending press. update_touch copies these into the
 * per-frame fields once a frame. Every method is synchronized on the instance, so neither thread
 * sees a half-written update.
 */
package com.sf.manager.input;

import android.graphics.Point;
import android.view.MotionEvent;

import com.sf.manager.IAbstractManager;

public class TouchInputManager implements ITouchInputManager {

	protected IAbstractManager main_manager;
	// state written by the UI thread
	private boolean touch_down;
	private boolean touch_pending;
	private int touch_x, touch_y;
	// state of the current frame
	private boolean is_point;
	private boolean is_down;
	private Point touch_point = new Point();

	public TouchInputManager(IAbstractManager main_manager) {
		this.main_manager = main_manager;
	}

	@Override
	public synchronized void handleTouchEvent(MotionEvent event) {
		// The position is taken for every action, including moves, so the point follows the
		// finger.
		touch_x = (int) event.getX();
		touch_y = (int) event.getY();
		// The masked action drops the pointer index; any action other than down, up or cancel only
		// updates the position.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touch_pending = true;
			touch_down = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touch_down = false;
			break;
		}
	}

	@Override
	public synchronized void update_touch() {
		// A press latched since the last frame shows for this frame only. A tap that goes down and
		// up between two frames still gives isPoint true, with isDown false.
		is_point = touch_pending;
		touch_pending = false;
		is_down = touch_down;
		touch_point.set(touch_x, touch_y);
	}

	@Override
	public synchronized boolean isPoint() {
		return is_point;
	}

	@Override
	public synchronized boolean isDown() {
		return is_down;
	}

	@Override
	public synchronized Point getTouchPoint() {
		// Returns a copy, so a caller changing it cannot alter the frame's point.
		return new Point(touch_point);
	}

	@Override
	public synchronized void destroy() {
		touch_pending = touch_down = is_point = is_down = false;
	}
}
