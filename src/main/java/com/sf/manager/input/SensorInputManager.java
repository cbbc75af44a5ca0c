package com.sf.manager.input;

import com.sf.manager.IAbstractManager;

public class SensorInputManager implements ISensorInputManager {

	protected IAbstractManager main_manager;

	public SensorInputManager(IAbstractManager main_manager) {
		this.main_manager = main_manager;
	}

	/**
	 * Registers no sensor listener, so there is nothing to release.
	 */
	@Override
	public void destroy() {
	}
}
