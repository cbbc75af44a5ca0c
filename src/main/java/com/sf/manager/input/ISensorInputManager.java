package com.sf.manager.input;

import com.sf.manager.IManager;

/**
 * 传感器输入管理. The game reads no sensor, so the manager is only created and destroyed.
 */
public interface ISensorInputManager extends IManager {
}
