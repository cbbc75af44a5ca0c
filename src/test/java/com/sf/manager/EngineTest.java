/*
 * Robolectric tests that drive the app through FrameDriver, which starts a fresh app with the
 * earlier singletons dropped, stops the frame-loop thread, and lets each test step frames, keys
 * and taps by hand. The tests check game states, one-shot input, layout requests from other
 * threads, screen-mode scaling and lifecycle handling, reading state from GameLogicManager's
 * static fields and the managers that MainManager exposes.
 */
package com.sf.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sf.utils.ui.view.buffer.AbstractBufferedView;

import norlerix.framework.game.common.GameUtil;
import norlerix.framework.game.manager.GameLogicManager;
import norlerix.framework.game.ui.MainBufferedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

	@Test
	public void startShowsTheSplashInTheWindow() {
		FrameDriver d = FrameDriver.start();
		// untilState steps at most five frames and returns false if the splash state is still not
		// reached.
		assertTrue(d.untilState(GameLogicManager.STATE_SPLASH, 5));
		assertTrue(d.view.isReadyForRender());
		assertSame(d.manager.getUIManager().getRoot_view(), d.view.getParent());
	}

	@Test
	public void backPressedOnceIsSeenOnce() {
		FrameDriver d = FrameDriver.start();
		d.untilState(GameLogicManager.STATE_SPLASH, 5);
		d.back();
		assertEquals(GameLogicManager.STATE_QUIT_CONFIRM, d.state());
		// a second sight of the same press would go back to the main menu
		d.frames(3);
		assertEquals(GameLogicManager.STATE_QUIT_CONFIRM, d.state());
	}

	@Test
	public void heldKeyRepeatsAddNoPress() {
		FrameDriver d = FrameDriver.start();
		d.untilState(GameLogicManager.STATE_SPLASH, 5);
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The same down event is sent twice with no key-up between, so the second one counts as a
		// repeat of a held key and must not add a press.
		d.activity.onKeyDown(KeyEvent.KEYCODE_BACK, down);
		d.frame();
		assertEquals(GameLogicManager.STATE_QUIT_CONFIRM, d.state());
		d.activity.onKeyDown(KeyEvent.KEYCODE_BACK, down);
		d.frame();
		assertEquals(GameLogicManager.STATE_QUIT_CONFIRM, d.state());
	}

	@Test
	public void tapIsSeenOnceAtItsPosition() {
		FrameDriver d = FrameDriver.start();
		// tap takes buffer coordinates and also steps one frame, so the point is checked right
		// after the frame that consumes it.
		d.tap(100, 50);
		assertTrue(d.manager.getTouchInputManager().isPoint());
		assertEquals(new Point(100 + d.view.getGlobal_offset_x(), 50 + d.view.getGlobal_offset_y()),
				d.manager.getTouchInputManager().getTouchPoint());
		// One more frame must clear the point, so a single tap is not handled twice.
		d.frame();
		assertFalse(d.manager.getTouchInputManager().isPoint());
	}

	@Test
	public void heldFingerIsDownUntilLifted() {
		FrameDriver d = FrameDriver.start();
		// press does not step a frame, so the two frames here are what make the finger count as
		// held.
		d.press(10, 10);
		d.frames(2);
		assertTrue(d.manager.getTouchInputManager().isDown());
		assertFalse(d.manager.getTouchInputManager().isPoint());
		d.release();
		d.frame();
		assertFalse(d.manager.getTouchInputManager().isDown());
	}

	@Test
	public void layoutRequestsRunOnTheUiThread() throws InterruptedException {
		FrameDriver d = FrameDriver.start();
		final View added = new View(d.activity);
		final View root = new FrameLayout(d.activity);
		// Both layout requests come from a thread that is not the main looper, so nothing may
		// change until idle runs the posted work.
		Thread t = new Thread(() -> {
			d.manager.getUIManager().query_set_root_layout(root);
			d.manager.getUIManager().query_add_layout(added, new FrameLayout.LayoutParams(10, 10));
		});
		t.start();
		t.join();
		assertNull(added.getParent());
		assertFalse(d.manager.getUIManager().getRoot_view() == root);
		d.idle();
		assertTrue(added.getParent() != null);
		assertSame(root, d.manager.getUIManager().getRoot_view());
		assertTrue(root.getParent() != null);
	}

	@Test
	public void screenModesGiveOffsetsAndRatio() {
		FrameDriver d = FrameDriver.start();
		// the screen is 640x360 and the buffer 600x320
		d.view.setScreen_mode(AbstractBufferedView.SCREEN_MODE_LT);
		assertMode(d, 0, 0, 1f);
		d.view.setScreen_mode(AbstractBufferedView.SCREEN_MODE_CENTER);
		// Centring leaves the scale at 1 and splits the spare space: (640 - 600) / 2 = 20 and (360
		// - 320) / 2 = 20.
		assertMode(d, 20, 20, 1f);
		d.view.setScreen_mode(AbstractBufferedView.SCREEN_MODE_FIT);
		assertMode(d, 0, 0, 640 / 600f);
		d.view.setScreen_mode(AbstractBufferedView.SCREEN_MODE_FIT_LARGE_SCREEN);
		// At ratio 1.5 the buffer is 900x480, so the offsets are (640 - 900) / 2 = -130 and (360 -
		// 480) / 2 = -60.
		assertMode(d, -130, -60, 1.5f);
	}

	private static void assertMode(FrameDriver d, int x, int y, float ratio) {
		assertEquals(x, d.view.getGlobal_offset_x());
		assertEquals(y, d.view.getGlobal_offset_y());
		assertEquals(ratio, d.view.getGlobal_ratio(), 0.0001f);
	}

	@Test
	public void screenSizeIsInPixelsAtAnyDensity() {
		FrameDriver d = FrameDriver.start();
		// The density changes after start, so getScreenSize has to read the current display
		// metrics in pixels.
		RuntimeEnvironment.setQualifiers("+xhdpi");
		DisplayMetrics dm = d.activity.getResources().getDisplayMetrics();
		assertArrayEquals(new int[] { dm.widthPixels, dm.heightPixels }, GameUtil.getScreenSize());
	}

	@Test
	public void bufferedViewOutOfAnyWindowProducesNoFrame() {
		FrameDriver d = FrameDriver.start();
		// This view was never attached to a window; the test passes only if render_buffer returns
		// without throwing.
		new MainBufferedView(d.manager, 600, 320).render_buffer();
	}

	@Test
	public void stopHidesTheRootViewAndStartShowsItAgain() {
		FrameDriver d = FrameDriver.start();
		View root = d.manager.getUIManager().getRoot_view();
		// The activity must pause before it stops; stop has to detach the root view and hide the
		// buffered view.
		d.controller.pause().stop();
		assertNull(root.getParent());
		assertFalse(d.view.isVisible());
		d.controller.restart();
		assertTrue(root.getParent() != null);
		assertEquals(View.VISIBLE, root.getVisibility());
		assertTrue(d.view.isVisible());
	}

	@Test
	public void activityPauseShowsThePauseScreenUntilATap() {
		FrameDriver d = FrameDriver.start();
		d.untilState(GameLogicManager.STATE_SPLASH, 5);
		d.controller.pause();
		assertFalse(GameLogicManager.is_game_logic_active());
		d.controller.resume();
		// Two frames after resume must leave the logic inactive, because only a tap ends the pause
		// screen.
		d.frames(2);
		assertFalse(GameLogicManager.is_game_logic_active());
		d.tap(5, 5);
		assertTrue(GameLogicManager.is_game_logic_active());
		assertEquals(GameLogicManager.STATE_SPLASH, d.state());
	}

	@Test
	public void volumeKeysChangeTheMusicStreamOnly() {
		FrameDriver d = FrameDriver.start();
		d.untilState(GameLogicManager.STATE_SPLASH, 5);
		AudioManager am = (AudioManager) d.activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 5, one volume-up press should give 6 on the music stream and leave the
		// game state unchanged.
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		d.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		d.frame();
		assertEquals(6, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(GameLogicManager.STATE_SPLASH, d.state());
	}
}
