package norlerix.framework.main;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import java.io.FileOutputStream;

import norlerix.framework.game.ui.GameUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start (not part of the tests): starts the app as the launcher would, lets the real
 * frame-loop thread run while the UI thread draws what it produces, and writes the screen to
 * target/screen.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class StartApp {
	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Bitmap screen = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		// The layout shows black around the buffered view. The view draws only when the loop has
		// a new frame, so drawing it alone keeps the last frame on the canvas.
		canvas.drawColor(Color.BLACK);
		long end = System.currentTimeMillis() + Long.getLong("seconds", 5) * 1000;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(40);
			shadowOf(Looper.getMainLooper()).idle();
			GameUI.getInstance().getBuffered_render_view().draw(canvas);
		}
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("state " + norlerix.framework.game.manager.GameLogicManager.curGameState
				+ ", screen written to target/screen.png");
		activity.finish();
	}
}
