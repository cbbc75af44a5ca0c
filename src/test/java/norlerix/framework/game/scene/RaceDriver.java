package norlerix.framework.game.scene;

import static norlerix.framework.game.manager.GameLogicManager.*;
import static org.junit.Assert.assertTrue;


import com.sf.manager.FrameDriver;

import java.lang.reflect.Field;
import java.util.Random;

import norlerix.framework.game.common.GameUtil;
import norlerix.framework.game.common.UserConsts;
import norlerix.framework.game.common.UserFile;


/**
 * Test helper: a fresh app whose profile opens levels 0..level for a character, taken by taps from
 * the splash to that race, and a driver that plays it through the HUD boxes.
 */
class RaceDriver implements UserConsts {
	final FrameDriver d;
	final Scene s;
	private int held = TOUCH_INDEX_NONE;

	RaceDriver(FrameDriver d) {
		this.d = d;
		this.s = Scene.instance;
	}

	void frame() {
		d.frame();
	}

	/**
	 * The race of a level, its place's story dialog already read; the game's random numbers
	 * (items, tips) come in a fixed order, so the race plays the same every time.
	 */
	static RaceDriver start(int character, int level) {
		return start(character, level, true);
	}

	static RaceDriver start(int character, int level, boolean dialogRead) {
		try {
			Field random = GameUtil.class.getDeclaredField("myRandom");
			random.setAccessible(true);
			random.set(null, new Random(level));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		FrameDriver.start();
		UserFile.character = character;
		for (int i = 0; i <= level; i++) {
			UserFile.level_open[character][i] = true;
		}
		UserFile.dialog[character][level / 3] = dialogRead;
		UserFile.playCnt = 2;
		UserFile.exportUserFile();
		FrameDriver d = FrameDriver.start();
		assertTrue(d.untilState(STATE_SPLASH, 5));
		d.tapBox(actor_ui, 0);
		toRace(d, level);
		return new RaceDriver(d);
	}

	/**
	 * From the main menu by taps to the race of a level of the chosen character.
	 */
	static void toRace(FrameDriver d, int level) {
		tap(d, actor_ui, 0, STATE_CHOOSE_CHARACTER);
		tap(d, actor_buttons[1], 0, STATE_CHOOSE_CONTINUE);
		continueToRace(d, level);
	}

	/**
	 * From the continue menu by taps to the race of a level.
	 */
	static void continueToRace(FrameDriver d, int level) {
		tap(d, actor_ui, 0, STATE_CHOOSE_PLACE);
		tap(d, actor_items[level / 3], 0, STATE_CHOOSE_TRACK);
		tap(d, actor_layout, level % 3, STATE_LOAD_RACE);
		assertTrue(d.untilState(STATE_RACE, 105));
	}

	private static void tap(FrameDriver d, norlerix.framework.ks.ActorKS actor, int box, int state) {
		d.tapBox(actor, box);
		assertTrue("state " + state, d.untilState(state, 10));
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/**
	 * Puts a kart at a distance from the start line and offset, at a speed.
	 */
	void put(Kart k, float pos, float lat, float speed) {
		k.place(s.track, pos, lat);
		k.speed = speed;
		k.home = k.lane = lat;
	}

	/**
	 * Stops the opponents half a lap away from the player, where they meet nothing.
	 */
	void park() {
		for (int i = 1; i < Scene.KARTS; i++) {
			put(s.karts[i], s.player.progress + s.track.length / 2 + i * 60, 0, 0);
			s.karts[i].spdMax = 0;
		}
	}

	/**
	 * Frames until the countdown is over and the karts may move.
	 */
	void toGo() {
		for (int i = 0; i < 200 && !(race_state == RACE_ST_START && race_ct > COUNT_GO); i++) {
			frame();
		}
		assertTrue(race_state == RACE_ST_START && race_ct > COUNT_GO);
	}

	int x(int layout) {
		int[] b = s.actor_hud.getLogicBox(0);
		return b[layout * 4] + b[layout * 4 + 2] / 2;
	}

	int y(int layout) {
		int[] b = s.actor_hud.getLogicBox(0);
		return b[layout * 4 + 1] + b[layout * 4 + 3] / 2;
	}

	/**
	 * A tap on a HUD box (LAYOUT_INDEX_*), then one frame.
	 */
	void tapHud(int layout) {
		hold(TOUCH_INDEX_NONE);
		d.press(x(layout), y(layout));
		d.release();
		frame();
	}

	/**
	 * Keeps a finger on a HUD box (or none) from the next frame on.
	 */
	void hold(int layout) {
		if (layout != held) {
			if (held != TOUCH_INDEX_NONE) {
				d.release();
			}
			if (layout != TOUCH_INDEX_NONE) {
				d.press(x(layout), y(layout));
			}
			held = layout;
		}
	}

	/**
	 * One frame of a driver who picks the lane with the most room ahead (keeping to the inside of
	 * curves), burns nitro whenever a whole burst is there and uses its items at once.
	 */
	void drive() {
		Kart p = s.player;
		Track t = s.track;
		float turn = t.turn[p.seg] + t.turn[(p.seg + 1) % t.count] + t.turn[(p.seg + 2) % t.count];
		float inside = turn > 3 ? t.width / 6 : turn < -3 ? -t.width / 6 : 0;
		float target = 0, best = -1e9F;
		for (float lane = -t.width / 3; lane <= t.width / 3; lane += 10) {
			float room = 400;
			for (Kart o : s.karts) {
				float dp = t.diff(o.progress, p.progress);
				if (o != p && dp > -Kart.CAR_LEN && dp < room && Math.abs(o.lat - lane) < Kart.CAR_W + 10) {
					room = Math.max(0, dp);
				}
			}
			for (int b = 0; b < Scene.BANANAS; b++) {
				float dp = t.diff(s.bananaPos[b], p.progress);
				if (s.bananaOn[b] && dp > 0 && dp < room && Math.abs(s.bananaLat[b] - lane) < Kart.CAR_W) {
					room = dp;
				}
			}
			float score = room - Math.abs(lane - inside) / 2 - Math.abs(lane - p.lat) / 2;
			if (score > best) {
				best = score;
				target = lane;
			}
		}
		float err = p.lat + p.angle - target;
		if (p.nitro == 0 && p.stun == 0 && p.power >= CONSUME_POWER * ACC_TIME) {
			tapHud(LAYOUT_INDEX_POWER_BTN);
		} else if (p.items[0] >= 0) {
			tapHud(LAYOUT_INDEX_LEFT_ITEM);
		} else if (p.items[1] >= 0) {
			tapHud(LAYOUT_INDEX_RIGHT_ITEM);
		} else {
			hold(err > 10 ? LAYOUT_INDEX_LEFT_TURN : err < -10 ? LAYOUT_INDEX_RIGHT_TURN : TOUCH_INDEX_NONE);
			frame();
		}
	}

	/**
	 * Drives until the player has finished; false when that takes more than max frames.
	 */
	boolean driveToEnd(int max) {
		for (int i = 0; i < max && race_state != RACE_ST_END; i++) {
			drive();
		}
		hold(TOUCH_INDEX_NONE);
		return race_state == RACE_ST_END;
	}
}
