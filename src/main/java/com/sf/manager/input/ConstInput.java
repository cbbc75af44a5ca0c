package com.sf.manager.input;

/**
 * Key masks that IKeyInputManager.isPressed tests.
 */
public interface ConstInput {
	/**
	 * The Back key.
	 */
	public static final int KEY_BACK = 524288;
}
