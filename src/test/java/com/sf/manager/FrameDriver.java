package com.sf.manager;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import norlerix.framework.game.manager.GameLogicManager;
import norlerix.framework.game.scene.Scene;
import norlerix.framework.game.ui.GameUI;
import norlerix.framework.game.ui.MainBufferedView;
import norlerix.framework.ks.ActorKS;
import norlerix.framework.main.MainActivity;
import norlerix.framework.main.MainManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test helper: starts the app as the launcher would (NorleRixApplication, then MainActivity), then
 * stops the frame-loop thread so that a test steps the frames itself with the loop's own steps.
 * Taps and points are in buffer coordinates (600x320) and are turned into screen pixels.
 */
public class FrameDriver {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final MainManager manager;
	public final MainBufferedView view;
	private final Canvas screen;
	private int touch_x, touch_y;

	private FrameDriver() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		manager = MainManager.getInstance();
		stop_loop(manager);
		view = GameUI.getInstance().getBuffered_render_view();
		screen = new Canvas(Bitmap.createBitmap(manager.getSys_info().rect_screen.width(),
				manager.getSys_info().rect_screen.height(), Bitmap.Config.ARGB_8888));
		idle();
	}

	/**
	 * A fresh app on a landscape screen; the singletons of an earlier start are dropped, as a new
	 * process would have them.
	 */
	public static FrameDriver start() {
		if (MainManager.getInstance() != null) {
			stop_loop(MainManager.getInstance());
		}
		set_static(MainManager.class, "instance", null);
		set_static(GameUI.class, "instance", null);
		Scene.instance = null;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		RuntimeEnvironment.setQualifiers("w640dp-h360dp-land");
		// Robolectric made the application before the test, while the old singletons stood
		RuntimeEnvironment.getApplication().onCreate();
		return new FrameDriver();
	}

	private static void stop_loop(AbstractManager m) {
		m.stop_thread();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().equals(AbstractManager.class.getName()) && e.getMethodName().equals("run")) {
					try {
						t.join(2000);
					} catch (InterruptedException ex) {
						throw new RuntimeException(ex);
					}
					break;
				}
			}
		}
	}

	private static void set_static(Class<?> c, String name, Object value) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * One pass of the frame loop (input, logic, paint, skipped while the manager is paused), then
	 * the UI thread's messages and the view's onDraw, which consumes the frame.
	 */
	public void frame() {
		if (manager.is_manager_active()) {
			manager.update_input();
			((AbstractManager) manager).on_logic();
			manager.on_paint();
		}
		idle();
		view.draw(screen);
		drop_records(view.getGraphics());
		drop_records(screen);
	}

	/**
	 * Robolectric's legacy canvas keeps every drawing call and copies the buffer's record into the
	 * screen's on each flush; a long run would fill the memory, so the records go after a frame.
	 */
	private static void drop_records(Object graphics_or_canvas) {
		Object canvas = graphics_or_canvas instanceof Canvas ? graphics_or_canvas : get_field(graphics_or_canvas, "canvas");
		if (!(Shadow.extract(canvas) instanceof ShadowLegacyCanvas)) {
			return;
		}
		ShadowLegacyCanvas sc = Shadow.extract(canvas);
		sc.resetCanvasHistory();
		Bitmap b = (Bitmap) get_field(sc, "targetBitmap");
		if (b != null) {
			((ShadowLegacyBitmap) Shadow.extract(b)).setDescription("");
		}
	}

	private static Object get_field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/**
	 * Steps frames until the state is reached; false when it is not within max frames.
	 */
	public boolean untilState(int state, int max) {
		for (int i = 0; i < max && GameLogicManager.curGameState != state; i++) {
			frame();
		}
		return GameLogicManager.curGameState == state;
	}

	public int state() {
		return GameLogicManager.curGameState;
	}

	private void touch(int action, int x, int y) {
		float sx = x * view.getGlobal_ratio() + view.getGlobal_offset_x();
		float sy = y * view.getGlobal_ratio() + view.getGlobal_offset_y();
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, sx, sy, 0);
		activity.onTouchEvent(e);
		e.recycle();
	}

	/**
	 * Puts a finger down at x, y and leaves it there; no frame is stepped.
	 */
	public void press(int x, int y) {
		touch_x = x;
		touch_y = y;
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	/**
	 * Lifts the finger; no frame is stepped.
	 */
	public void release() {
		touch(MotionEvent.ACTION_UP, touch_x, touch_y);
	}

	/**
	 * A tap at x, y, then one frame.
	 */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/**
	 * A tap at the centre of box index of the actor's body boxes, then one frame.
	 */
	public void tapBox(ActorKS actor, int index) {
		int[] box = actor.getLogicBox(0);
		tap(box[index * 4] + box[index * 4 + 2] / 2, box[index * 4 + 1] + box[index * 4 + 3] / 2);
	}

	/**
	 * The Back key pressed and let go, then one frame.
	 */
	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}
}
