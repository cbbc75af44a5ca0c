package com.sf.manager.input;

import com.sf.manager.IManager;

/**
 * keyDown and keyUp come from the UI thread; updateKey, isPressed and clearKey run on the frame
 * loop. A press is seen by isPressed on exactly one frame, the one after the next updateKey.
 */
public interface IKeyInputManager extends IManager {

	/**
	 * 按键按下
	 * @param keyCode Android的键值
	 */
	public void keyDown(int keyCode);

	/**
	 * 按键抬起
	 * @param keyCode Android的键值
	 */
	public void keyUp(int keyCode);

	/**
	 * 每帧更新按键状态
	 */
	public void updateKey();

	/**
	 * 清除所有按键
	 */
	public void clearKey();

	/**
	 * 本帧是否按下了mask中的键
	 * @param mask ConstInput中的键值
	 */
	public boolean isPressed(int mask);
}
