/*
 * Hands the application object to MainManager.createInstance as soon as the app process starts.
 */
package norlerix.framework.app;

import android.app.Application;

import norlerix.framework.main.MainManager;

public class NorleRixApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		MainManager.createInstance(this);
	}

}
