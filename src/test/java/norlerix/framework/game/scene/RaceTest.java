/*
 * Plays whole races through the running app and checks the game's shared static state after each
 * step. RaceDriver sets up a track and a level, drives frames and puts karts at chosen distances,
 * and its inner driver taps screen points or HUD boxes and waits a bounded number of frames for
 * each screen state. Race facts such as race_state, level_rank and the lap times are read from the
 * statically imported GameLogicManager fields, and saved progress is read from UserFile. Every
 * path needs the same order: toGo before driving, the finish, a tap that leaves the race, then the
 * result and the menus.
 */
package norlerix.framework.game.scene;

import static norlerix.framework.game.manager.GameLogicManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import norlerix.framework.game.common.UserConsts;
import norlerix.framework.game.common.UserFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A whole race through the app: from the track select screen by taps, the welcome, three laps
 * driven through the HUD boxes, the result, and on to the next track.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceTest implements UserConsts {
	@Test
	public void raceFromTrackSelectToResultAndNextTrack() {
		// The second argument is the level index, as the retry test later expects currentLevel 11
		// after start(0, 11).
		RaceDriver r = RaceDriver.start(0, 0);
		Scene s = r.s;
		Track t = s.track;
		assertEquals(RACE_ST_WELCOME, race_state);
		// the track of City1 is one closed chain of segments numbered from 0
		for (int i = 0; i < t.count; i++) {
			assertEquals(i, t.segments[i].segmentId);
			// The modulo closes the chain, so with count 10, i = 9 gives index 0 and the last
			// segment leads back to the first.
			assertSame(t.segments[(i + 1) % t.count], t.segments[i].getNext());
		}
		// The player's top speed comes from this track's row of the table, indexed by the level
		// saved in UserFile.
		assertEquals(LEVEL_SPD_MAX[0][UserFile.level[0][0]], s.player.spdMax);

		// Grid positions are kept so that the check after toGo can prove no kart moved during the
		// countdown.
		float[] grid = new float[Scene.KARTS];
		for (int i = 0; i < Scene.KARTS; i++) {
			grid[i] = s.karts[i].progress;
		}
		r.toGo();
		for (int i = 0; i < Scene.KARTS; i++) {
			assertEquals("nothing moves before the start", grid[i], s.karts[i].progress, 0);
		}

		int gold = UserFile.gold;
		int frames = 0;
		// The 3000-frame cap stops a race that never ends from looping forever; the assertion
		// below then fails instead.
		while (race_state != RACE_ST_END && frames < 3000) {
			r.drive();
			frames++;
		}
		assertEquals(RACE_ST_END, race_state);
		// three laps take one to two minutes at 12 frames a second
		assertTrue("frames " + frames, frames > 12 * 60 && frames < 12 * 120);
		// a driver who steers and burns nitro wins the first track without upgrades
		assertEquals(1, level_rank);
		assertTrue(levelPassed);
		assertTrue(raceTime_finish > 0);
		long laps = 0;
		for (int i = 0; i < TRACK_NBLAP[0]; i++) {
			assertTrue(lap_passed[i]);
			laps += raceTime_lap[i];
		}
		// The finish time must match the sum of the lap times to within 50.
		assertEquals(raceTime_finish, laps, 50);
		for (int i = 1; i < Scene.KARTS; i++) {
			// More than twice the track length means each opponent has covered over two laps
			// before the race ends.
			assertTrue("opponents drive the track", s.karts[i].progress > 2 * t.length);
		}

		r.frames(10);
		assertEquals("the race goes on until a tap", STATE_RACE, r.d.state());
		r.d.tap(300, 160);
		assertTrue(r.d.untilState(STATE_RESULT, 3));
		// Leaving the race clears the scene singleton.
		assertNull(Scene.instance);
		assertEquals(gold + level_result_all_bonus, UserFile.gold);
		// Reloading the save and seeing the same gold shows the bonus was written, not only held
		// in memory.
		UserFile.importUserFile();
		assertEquals(gold + level_result_all_bonus, UserFile.gold);
		assertEquals(1, UserFile.level_best_rank[0][0]);
		assertTrue(UserFile.level_open[0][1]);

		// result -> upgrade -> continue -> the next track, which starts with its welcome again
		r.d.tapBox(actor_buttons[0], 0);
		assertTrue(r.d.untilState(STATE_UPGRADE, 10));
		r.d.tapBox(actor_buttons[1], 0);
		assertTrue(r.d.untilState(STATE_CHOOSE_CONTINUE, 10));
		r.d.tapBox(actor_ui, 0);
		assertTrue(r.d.untilState(STATE_CHOOSE_PLACE, 10));
		r.d.tapBox(actor_items[0], 0);
		assertTrue(r.d.untilState(STATE_CHOOSE_TRACK, 10));
		// Box 1 of the layout picks the next track, which the check currentLevel == 1 confirms at
		// the end.
		r.d.tapBox(actor_layout, 1);
		assertTrue(r.d.untilState(STATE_LOAD_RACE, 10));
		// Loading the next race gets far more frames than the menu steps do.
		assertTrue(r.d.untilState(STATE_RACE, 105));
		assertNotSame(s, Scene.instance);
		assertEquals(RACE_ST_WELCOME, race_state);
		assertEquals(1, UserFile.currentLevel);
	}

	@Test
	public void winningTheLastLevelLeadsToVictoryAndLosingToRetry() {
		RaceDriver r = RaceDriver.start(0, 11);
		winToResult(r);
		r.d.tapBox(actor_buttons[0], 0);
		// After the last level, the result leads to victory instead of the upgrade screen.
		assertTrue(r.d.untilState(STATE_VICTORY, 10));

		r = RaceDriver.start(0, 11);
		r.toGo();
		for (int i = 1; i < Scene.KARTS; i++) {
			// Each opponent is put past the finish at a different distance, so i = 1 is 60 beyond
			// the line and i = 2 is 110.
			r.put(r.s.karts[i], TRACK_NBLAP[11] * r.s.track.length + 10 + i * 50, 0, 200);
		}
		r.frame();
		// The player is put 10 short of the line only after the opponents have had a frame to
		// finish, so the player comes in last, at rank 6.
		r.put(r.s.player, TRACK_NBLAP[11] * r.s.track.length - 10, 0, 200);
		r.frames(3);
		assertEquals(6, level_rank);
		assertFalse(levelPassed);
		r.d.tap(300, 160);
		assertTrue(r.d.untilState(STATE_RESULT, 3));
		r.d.tapBox(actor_buttons[0], 0);
		assertTrue(r.d.untilState(STATE_UPGRADE, 10));
		r.d.tapBox(actor_buttons[1], 0);
		// A lost race skips the continue menu and loads the same level again.
		assertTrue(r.d.untilState(STATE_LOAD_RACE, 10));
		assertEquals(11, UserFile.currentLevel);
	}

	@Test
	public void storyDialogBeforeTheFirstRaceAtAPlaceUntilClearRecord() {
		RaceDriver r = RaceDriver.start(0, 0, false);
		assertEquals(RACE_ST_DIALOG, race_state);
		float[] grid = new float[Scene.KARTS];
		for (int i = 0; i < Scene.KARTS; i++) {
			grid[i] = r.s.karts[i].progress;
		}
		int taps = 0;
		for (int i = 0; i < 400 && race_state == RACE_ST_DIALOG; i++) {
			// The loop taps only in sub state 2 and otherwise advances frames, and the 400-step
			// cap bounds it.
			if (race_sub_state == 2) {
				r.d.tap(300, 160);
				taps++;
			} else {
				r.frame();
			}
		}
		assertEquals(RACE_ST_START, race_state);
		assertTrue("a page at least for each line", taps >= STR_DIALOG[0].length / 2);
		assertTrue(UserFile.dialog[0][0]);
		for (int i = 0; i < Scene.KARTS; i++) {
			assertEquals("the karts wait on the grid", grid[i], r.s.karts[i].progress, 0);
		}

		winToContinueMenu(r);
		RaceDriver.continueToRace(r.d, 1);
		// The dialog flag was saved with the win, so the next race at the place opens with the
		// welcome instead.
		assertEquals("read once at the place, saved with the result", RACE_ST_WELCOME, race_state);

		winToContinueMenu(new RaceDriver(r.d));
		// Box 2 of the UI and then the first button clear the record, and the main menu shows that
		// it worked.
		r.d.tapBox(actor_ui, 2);
		r.d.frames(4);
		r.d.tapBox(actor_buttons[0], 0);
		assertTrue("clear record", r.d.untilState(STATE_MENU_MAIN, 10));
		RaceDriver.toRace(r.d, 0);
		// With the record cleared, the dialog flag is gone and level 0 shows the story again.
		assertEquals(RACE_ST_DIALOG, race_state);
	}

	/**
	 * The opponents parked, the player over the line first, then a tap to the result.
	 */
	private static void winToResult(RaceDriver r) {
		r.toGo();
		// The opponents are parked, so the player, put 10 short of this level's full race
		// distance, finishes first.
		r.park();
		r.put(r.s.player, TRACK_NBLAP[UserFile.currentLevel] * r.s.track.length - 10, 0, 200);
		r.frames(3);
		assertEquals(1, level_rank);
		r.d.tap(300, 160);
		assertTrue(r.d.untilState(STATE_RESULT, 3));
	}

	private static void winToContinueMenu(RaceDriver r) {
		winToResult(r);
		r.d.tapBox(actor_buttons[0], 0);
		assertTrue(r.d.untilState(STATE_UPGRADE, 10));
		r.d.tapBox(actor_buttons[1], 0);
		assertTrue(r.d.untilState(STATE_CHOOSE_CONTINUE, 10));
	}
}
