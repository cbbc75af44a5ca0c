/*
 * Android entry activity that forwards its lifecycle, key and touch events to the MainManager
 * singleton. On creation, it tells a fresh launch from a re-creation by whether a saved-state
 * Bundle is present. The later callbacks check getInstance() for null before forwarding, and every
 * key and touch event is reported as handled.
 */
package norlerix.framework.main;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.emagsoftware.gamebilling.api.GameInterface;

public class MainActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each callback here calls super before forwarding, as Activity lifecycle methods require.
        super.onCreate(savedInstanceState);
        
        // The billing library is initialised before the manager sees the activity. Both branches
        // below dereference getInstance() without a null check, so MainManager.createInstance must
        // already have run when this activity is created.
        GameInterface.initializeApp(this);

        if (savedInstanceState != null) {
            // 恢复销毁时保存的Instance State
            MainManager.getInstance().on_activity_recreated(this);
        } else {
            // 全新启动
        	MainManager.getInstance().on_activity_created(this);
        }
        // Hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
    @Override
    protected void onStart() {
    	// start_activity is sent on every onStart, both at first launch and when the activity
    	// returns from the background.
    	super.onStart();
    	// 后台切换到前台
    	if (MainManager.getInstance() != null)
    		MainManager.getInstance().start_activity();
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	// 重新启动
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	if (MainManager.getInstance() != null)
    		MainManager.getInstance().resume_activity();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
		if (MainManager.getInstance() != null)
			MainManager.getInstance().pause_activity();
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	// 前台看不见后，挂起前台UI，转入后台
    	if (MainManager.getInstance() != null)
    		MainManager.getInstance().hang_activity();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
	@Override
	protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
        // 保存当前的Instance State
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys are handled here and never reach the key input manager; every other key is
		// forwarded. Returning true unconditionally marks each key as consumed, so default
		// Activity handling, such as Back finishing the activity, does not run.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			} else if (MainManager.getInstance() != null)
    			MainManager.getInstance().getKeyInputManager().keyDown(keyCode);
    	return true;
    }
    
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// Key-up is forwarded for every key, volume keys included, so the key manager can receive
    	// a key-up that has no matching key-down.
    	if (MainManager.getInstance() != null)
    		MainManager.getInstance().getKeyInputManager().keyUp(keyCode);
    	return true;
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event) {
  		// Each MotionEvent is passed whole to the touch manager and then consumed.
  		if (MainManager.getInstance() != null)
  		    			MainManager.getInstance().getTouchInputManager().handleTouchEvent(event);
    	return true;
    }
}
