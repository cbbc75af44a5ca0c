/*
 * Tests how an ActorKS steps through its frames and where its logic boxes land, using actor data
 * written as text. setUp starts the FrameDriver, takes the "test" animation and draws on a 600 by
 * 320 bitmap. load feeds each test's text to the animation before an actor for one of its ids is
 * built.
 */
package norlerix.framework.ks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.sf.manager.FrameDriver;
import com.sf.utils.ui.Graphics;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActorKSTest {
	private AnimationKS ani;
	private Graphics g;

	@Before
	public void setUp() {
		FrameDriver.start();
		ani = AnimationKS.getAnimation("test");
		g = new Graphics(Bitmap.createBitmap(600, 320, Bitmap.Config.ARGB_8888));
	}

	private void load(String data) {
		ani.loadActorData(new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void displayStepsThroughRepeatedFramesAndStopsOrWraps() {
		// "frame 2" repeats its frame twice, and one plain frame follows, so the action has 3
		// frames.
		load("actor 2\naction 1\nframe 2\nrect ff0000 0 0 4 4\nframe\nimg number_a 0 0\ntext ffffff 0 0 3 12 A B\n");
		ActorKS a = new ActorKS(ani, 2);
		a.setAction(1);
		assertEquals(3, a.getFramesCount());
		// Two displays step from the first of the three frames to the last.
		a.display(g);
		a.display(g);
		assertTrue(a.isEndFrame());
		a.display(g);
		assertTrue("stays on the last frame", a.isEndFrame());
		a.loop = true;
		a.display(g);
		assertFalse("wraps to frame 0", a.isEndFrame());
		a.releaseActorImgs();
		// An offset far past the last frame still counts as the end, and -1 does not.
		a.setDifFrame(99);
		assertTrue(a.isEndFrame());
		a.setDifFrame(-1);
		assertFalse(a.isEndFrame());
		assertEquals(1, a.actionID);
	}

	@Test
	public void logicBoxesAreOffsetByThePositionPerSlot() {
		load("actor 0\naction 0\nframe\nbox 0 -10 -20 30 40\nbox 0 1 2 0 0\nbox 3 5 5 5 5\n");
		ActorKS a = new ActorKS(ani, 0);
		a.setPosition(300, 160);
		// Both boxes of slot 0 shift by the position: -10 + 300 = 290 and -20 + 160 = 140, while
		// widths and heights stay the same.
		assertArrayEquals(new int[] { 290, 140, 30, 40, 301, 162, 0, 0 }, a.getLogicBox(0));
		assertArrayEquals(new int[] { 305, 165, 5, 5 }, a.getLogicBox(3));
		// Slot 1 has no box, so the result is null and not an empty array.
		assertNull(a.getLogicBox(1));
		// Action 7 is not in the data, so there are no boxes, no frames, and the actor counts as
		// being at its end frame.
		a.setAction(7);
		assertNull("missing action", a.getLogicBox(0));
		a.display(g);
		assertTrue(a.isEndFrame());
		assertEquals(0, a.getFramesCount());
	}
}
