package com.sf.manager.logic;

import com.sf.manager.IManager;
import com.sf.utils.ui.Graphics;

/**
 * 游戏逻辑: exec_logic and paint_logic run once per frame on the frame loop.
 */
public interface IGameLogicManager extends IManager {

	public void pause_logic();

	public void resume_logic();

	public void exec_logic();

	public void paint_logic(Graphics g);
}
