/*
 * Declares the public surface of the manager hub. It covers accessors for the host activity,
 * application and system info, the frame-rate target, the lifecycle calls the host activity
 * forwards, starting the frame loop, and getters for each subsystem manager.
 */
package com.sf.manager;

import android.app.Activity;
import android.app.Application;

import com.sf.manager.image.IImageResManager;
import com.sf.manager.input.IKeyInputManager;
import com.sf.manager.input.ISensorInputManager;
import com.sf.manager.input.ITouchInputManager;
import com.sf.manager.msg.IMessageManager;
import com.sf.manager.sound.ISoundManager;
import com.sf.manager.ui.IUIManager;
import com.sf.utils.sys.SysInfo;

public interface IAbstractManager {

	public Activity getMain_activity();
	public Application getMain_app();
	public SysInfo getSys_info();

	public float getTarget_fps();
	public void setTarget_fps(float target_fps);


	public void on_activity_created(Activity activity);
	public void on_activity_recreated(Activity activity);
	public void start_activity();
	public void pause_activity();
	public void resume_activity();
	public void stop_activity();
	public void destroy_activity();
	public void hang_activity();

	/**
	 * In AbstractManager this requires on_activity_created to have run first, since start uses the
	 * key input manager created there.
	 */
	public void start(long start_delay)  ;

	public IUIManager getUIManager();
	public ISoundManager getSoundManager();
	public IKeyInputManager getKeyInputManager();
	public ITouchInputManager getTouchInputManager();
	public IMessageManager getMessageManager();
	public IImageResManager getImageResManager();
	public ISensorInputManager getSensorInputManager();
}
