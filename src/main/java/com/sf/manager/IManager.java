package com.sf.manager;

/**
 * Common base of the sub-managers that AbstractManager creates through ManagerFactory.
 */
public interface IManager {

	/**
	 * 释放Manager持有的资源
	 */
	public void destroy();
}
