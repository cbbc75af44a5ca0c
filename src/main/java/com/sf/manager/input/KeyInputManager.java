package com.sf.manager.input;

import android.view.KeyEvent;

import com.sf.manager.IAbstractManager;

public class KeyInputManager implements IKeyInputManager, ConstInput {

	protected IAbstractManager main_manager;
	// keys held down, so the repeats of a held key add no new press
	private int key_held;
	// presses not yet taken by updateKey
	private int key_pending;
	// presses of the current frame
	private int key_pressed;

	public KeyInputManager(IAbstractManager main_manager) {
		this.main_manager = main_manager;
	}

	private int get_key_mask(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			return KEY_BACK;
		}
		return 0;
	}

	@Override
	public synchronized void keyDown(int keyCode) {
		int mask = get_key_mask(keyCode);
		key_pending |= mask & ~key_held;
		key_held |= mask;
	}

	@Override
	public synchronized void keyUp(int keyCode) {
		key_held &= ~get_key_mask(keyCode);
	}

	@Override
	public synchronized void updateKey() {
		key_pressed = key_pending;
		key_pending = 0;
	}

	@Override
	public synchronized void clearKey() {
		key_held = 0;
		key_pending = 0;
		key_pressed = 0;
	}

	@Override
	public synchronized boolean isPressed(int mask) {
		return (key_pressed & mask) != 0;
	}

	@Override
	public void destroy() {
		clearKey();
	}
}
