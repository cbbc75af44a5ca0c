package com.sf.manager.input;

import android.graphics.Point;
import android.view.MotionEvent;

import com.sf.manager.IManager;

/**
 * handleTouchEvent comes from the UI thread; the rest runs on the frame loop and reads the state
 * taken by the last update_touch. Points are in screen pixels.
 */
public interface ITouchInputManager extends IManager {

	/**
	 * 处理触摸事件
	 */
	public void handleTouchEvent(MotionEvent event);

	/**
	 * 每帧更新触摸状态
	 */
	public void update_touch();

	/**
	 * 自上一帧以来是否有点击(按下)
	 */
	public boolean isPoint();

	/**
	 * 当前是否按住屏幕
	 */
	public boolean isDown();

	/**
	 * 最近一次触摸的位置
	 */
	public Point getTouchPoint();
}
