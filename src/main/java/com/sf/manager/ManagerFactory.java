/*
 * Each call to createManager builds a new sub-manager and hands it the main manager given to
 * getFactory, so every sub-manager reaches the shared application through that one object. Nothing
 * is cached, so two calls with the same id give two separate managers.
 */
package com.sf.manager;

import com.sf.manager.image.ImageResManager;
import com.sf.manager.input.KeyInputManager;
import com.sf.manager.input.SensorInputManager;
import com.sf.manager.input.TouchInputManager;
import com.sf.manager.msg.MessageManager;
import com.sf.manager.sound.SoundManager;
import com.sf.manager.ui.UIManager;

/**
 * Builds the sub-managers by id: 1 sound, 2 key input, 3 touch input, 4 UI, 5 message, 6 image,
 * 8 sensor. An unknown id gives null.
 */
public class ManagerFactory {

	protected IAbstractManager main_manager;

	protected ManagerFactory(IAbstractManager main_manager) {
		this.main_manager = main_manager;
	}

	public static ManagerFactory getFactory(IAbstractManager main_manager) {
		return new ManagerFactory(main_manager);
	}

	/**
	 * The result is typed Object, so the caller has to cast it; id 7, like any id not listed,
	 * falls through to null.
	 */
	public Object createManager(int manager_id) {
		switch (manager_id) {
		case 1:
			return new SoundManager(main_manager);
		case 2:
			return new KeyInputManager(main_manager);
		case 3:
			return new TouchInputManager(main_manager);
		case 4:
			return new UIManager(main_manager);
		case 5:
			return new MessageManager(main_manager);
		case 6:
			return new ImageResManager(main_manager);
		case 8:
			return new SensorInputManager(main_manager);
		}
		return null;
	}
}
