/*
 * Runs an Android frame-loop framework hub: the host activity forwards its lifecycle calls here.
 * Those calls set up a fullscreen window, build the subsystem managers through ManagerFactory, and
 * pass control to abstract on_* hooks that a subclass fills in. start launches a background thread
 * that updates touch and key input, calls on_logic, draws through the UI manager, then yields
 * until the frame rate falls to target_fps. Two volatile flags link the threads: one ends the
 * loop, the other pauses it. on_activity_created must run before start, because start and the loop
 * use the managers it creates.
 */
package com.sf.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.sf.manager.image.IImageResManager;
import com.sf.manager.input.IKeyInputManager;
import com.sf.manager.input.ISensorInputManager;
import com.sf.manager.input.ITouchInputManager;
import com.sf.manager.msg.IMessageManager;
import com.sf.manager.sound.ISoundManager;
import com.sf.manager.ui.IUIManager;
import com.sf.utils.sys.SysInfo;

public abstract class AbstractManager implements IAbstractManager ,Runnable {

	protected Activity main_activity ;
	protected Application main_app;
	
	protected SysInfo sys_info;
	protected ISoundManager sound_manager;
	protected ITouchInputManager touch_input_manager;
	protected IKeyInputManager key_input_manager;
	protected IUIManager ui_manager;
	protected IMessageManager message_manager;
	protected IImageResManager image_res_manager;
	protected ISensorInputManager sensor_manager;
	

	
	// set on the UI thread, read by the loop thread
	protected volatile boolean flag_thread_active;
	/**
	 * While false the loop keeps spinning without updating, so pause_activity freezes frames
	 * without ending the thread.
	 */
	protected volatile boolean flag_manager_active;
	
	protected float target_fps;
	protected float fps;
	/**
	 * Wall-clock time at which the previous frame's wait ended; fps is measured from it.
	 */
	protected long preframe_ms;
	
	
	/**
	 * The default frame target is 25 per second; the activity and managers are filled in later by
	 * on_activity_created.
	 */
	protected AbstractManager(Application app)
	{
		target_fps =25.0f;
		main_app=app;
		
	}
	public Application getMain_app()
	{
		return main_app;
	}
	public Activity getMain_activity() {
		return main_activity;
	}
	public SysInfo getSys_info() {
		return sys_info;
	}
	public float getTarget_fps() {
		return target_fps;
	}

	public void setTarget_fps(float target_fps) {
		this.target_fps = target_fps;
	}

	/**
	 * Screen setup comes before create_managers and on_create because Android requires
	 * requestWindowFeature to run before any content view is set.
	 */
	public void on_activity_created(Activity activity)
	{
		main_activity = activity;
		init_screen_param();
		create_managers();
		on_create();
	}
	/**
	 * Keeps the existing managers; only rebinds the new activity, redoes window setup and replaces
	 * sys_info.
	 */
	public void on_activity_recreated(Activity activity)
	{
		main_activity = activity;
		init_screen_param();
	}
	/**
	 * Failures in showing the root view or in on_start are printed and swallowed.
	 */
	public void start_activity()
	{
		try
		{
			ui_manager.show_root_view();
			on_start();
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	public void pause_activity()
	{		
		pause_manager();
		on_pause();
	}
	public void resume_activity()
	{
		active_manager();
		on_resume();	
	}
	public void stop_activity()
	{
		on_stop();
	}
	/**
	 * Clears the loop flag and destroys the managers, then ends the whole process.
	 */
	public void destroy_activity()
	{
		stop_thread();
		destroy_managers();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	public void hang_activity()
	{
		ui_manager.remove_root_view();
		on_hang();
	}
	protected abstract void on_create();
	protected abstract void on_start();
	protected abstract void on_pause();
	protected abstract void on_resume();
	protected abstract void on_stop();
	protected abstract void on_hang();
	protected abstract void on_logic();
	
	
	protected void init_screen_param()
	{
		main_activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		main_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		main_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);     //强制关闭屏幕锁定
		sys_info = new SysInfo(this);
		
	}
	/**
	 * Each create_* asks ManagerFactory for an instance by a fixed numeric id and casts it to the
	 * matching interface; if the id yields another type the cast throws ClassCastException.
	 */
	protected void create_managers()
	{
		create_ui_manager();
		create_key_input_manager();
		create_touch_input_manager();
		create_sound_manager();
		create_message_manager();
		create_image_res_manager();
		create_sensor_manager();
	}
	/**
	 * Each destroy_* calls destroy only on a non-null manager and then nulls the field, so a
	 * second call does nothing.
	 */
	protected void destroy_managers()
	{
		destroy_sound_manager();
		destroy_key_input_manager();
		destroy_touch_input_manager();
		destroy_ui_manager();
		destroy_message_manager();
		destroy_image_res_manager();
		destroy_sensor_manager();
	}
	
	
	
	public IUIManager getUIManager()
	{
		return ui_manager;
	}
	protected void create_ui_manager()
	{
		ui_manager = (IUIManager)ManagerFactory.getFactory(this).createManager(4);
	}
	protected void destroy_ui_manager()
	{
		if (ui_manager!=null)
			ui_manager.destroy();
		ui_manager = null;
	}
	
	
	public ISoundManager getSoundManager()
	{
		return sound_manager;
	}
	protected void create_sound_manager()
	{
		sound_manager = (ISoundManager)ManagerFactory.getFactory(this).createManager(1);
	}
	protected void destroy_sound_manager()
	{
		if (sound_manager!=null)
			sound_manager.destroy();
		sound_manager = null;
	}
	
	
	public IKeyInputManager getKeyInputManager()
	{
		return key_input_manager;
	}
	protected void create_key_input_manager()
	{
		key_input_manager = (IKeyInputManager)ManagerFactory.getFactory(this).createManager(2);
	}
	protected void destroy_key_input_manager()
	{
		if (key_input_manager!=null)
			key_input_manager.destroy();
		key_input_manager = null;
	}
	
	
	
	public ITouchInputManager getTouchInputManager()
	{
		return touch_input_manager;
	}
	protected void create_touch_input_manager()
	{
		touch_input_manager = (ITouchInputManager)ManagerFactory.getFactory(this).createManager(3);
	}
	protected void destroy_touch_input_manager()
	{
		if (touch_input_manager!=null)
			touch_input_manager.destroy();
		touch_input_manager = null;
	}
	
	
	
	
	public IMessageManager getMessageManager()
	{
		return message_manager;
	}
	protected void create_message_manager()
	{
		message_manager = (IMessageManager)ManagerFactory.getFactory(this).createManager(5);
	}
	protected void destroy_message_manager()
	{
		if (message_manager!=null)
			message_manager.destroy();
		message_manager = null;
	}
	

	
	public IImageResManager getImageResManager()
	{
		return image_res_manager;
	}
	protected void create_image_res_manager()
	{
		image_res_manager = (IImageResManager)ManagerFactory.getFactory(this).createManager(6);
	}
	protected void destroy_image_res_manager()
	{
		if (image_res_manager!=null)
			image_res_manager.destroy();
		image_res_manager = null;
	}
	


	
	public ISensorInputManager getSensorInputManager()
	{
		return sensor_manager;
	}
	protected void create_sensor_manager()
	{
		sensor_manager = (ISensorInputManager)ManagerFactory.getFactory(this).createManager(8);
	}
	protected void destroy_sensor_manager()
	{
		if (sensor_manager!=null)
			sensor_manager.destroy();
		sensor_manager = null;
	}
	

	/**
	 * Both flags are set before the thread starts, so run neither exits nor idles at once, and
	 * pending key state is cleared. A positive delay posts the thread start through a Handler
	 * bound to the calling thread's Looper, so the caller needs a thread that has one, such as the
	 * UI thread.
	 */
	public void start(long start_delay)
	{
		active_thread();
		active_manager();
		key_input_manager.clearKey();
		if (start_delay<=0)
			start_thread();
		else
		{
			new Handler().postDelayed(new Runnable(){public void run(){start_thread();}},start_delay);
		}
		 
	}
	private void start_thread()
	{
		new Thread(this).start();
	}
	
	protected boolean is_manager_active()
	{
		return flag_manager_active;
	}
	protected void pause_manager()
	{
		flag_manager_active = false;
	}
	protected void active_manager()
	{
		flag_manager_active = true;
	}
	
	
	protected void active_thread()
	{
		flag_thread_active=true;
	}
	protected void stop_thread()
	{
		flag_thread_active = false;
	}
	protected boolean is_thread_active()
	{
		return flag_thread_active;
	}
	
	
	//更新
	protected void update_input()
	{
		
		touch_input_manager.update_touch();
		
		key_input_manager.updateKey();
	}
	/**
	 * Rate implied by the time since preframe_ms: 40 ms elapsed gives 1000/40 = 25. If no
	 * millisecond has passed, the float division yields Infinity, which exceeds any target.
	 */
	private float updateFPS()
	{
		fps =1000f/ (System.currentTimeMillis() - preframe_ms);
		return fps;
	}
	public float getFps() {
		return fps;
	}
	protected void on_paint()
	{
		if (ui_manager!=null)
		{
			ui_manager.draw_ui();
		}

	}
	

	
	public void run()
	{
		preframe_ms = System.currentTimeMillis();
		while(is_thread_active())
		{
			if(!is_manager_active()) continue;
			try
			{
				
				update_input();
				
				on_logic();
				
				on_paint();
				
				// Yields until the measured rate is at or below target_fps. With a target of 25,
				// at 39 ms it reads about 25.6 and keeps yielding; at 40 ms it reads 25 and stops,
				// so frames last at least 40 ms.
				do
				{
					Thread.yield();
				}while (updateFPS()>target_fps);
				
				
				// Reset after the wait, so the next measurement includes that frame's input, logic
				// and paint work.
				preframe_ms = System.currentTimeMillis();
				
			}
			catch(Exception e)
			{
				// An exception from any step is logged and the loop carries on with the next frame
				// rather than ending the thread.
				Log.i("System","error"+e.getMessage());
				
			}
		}
	}
	
}
