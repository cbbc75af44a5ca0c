package norlerix.framework.game.scene;

import static norlerix.framework.game.manager.GameLogicManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import norlerix.framework.game.common.UserConsts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the race rests on, each in a race started from the app and played through the HUD
 * boxes; karts are put where a rule shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceRulesTest implements UserConsts {
	private RaceDriver race(int level) {
		RaceDriver r = RaceDriver.start(0, level);
		r.toGo();
		r.park();
		return r;
	}

	@Test
	public void steeringBrakeAndCurves() {
		RaceDriver r = race(0);
		Kart p = r.s.player;
		r.put(p, 100, 0, 200);
		r.hold(LAYOUT_INDEX_LEFT_TURN);
		r.frames(5);
		assertTrue(p.lat < -20);
		float lat = p.lat;
		r.hold(LAYOUT_INDEX_RIGHT_TURN);
		r.frames(10);
		assertTrue(p.lat > lat + 20);
		r.hold(LAYOUT_INDEX_BRAKE);
		float speed = p.speed;
		r.frames(5);
		assertEquals(speed - 5 * Kart.BRAKE, p.speed, 1);
		r.hold(TOUCH_INDEX_NONE);
		r.put(p, 100, 0, 100);
		r.frames(30);
		assertEquals("it speeds up by itself", p.spdMax, p.speed, 0);
		// left alone in a right-hand curve the kart drifts to the outer (left) side, then off the
		// road, where it is slower
		Track t = r.s.track;
		int curve = 0;
		while (t.turn[curve] < 1) {
			curve++;
		}
		r.put(p, t.start[curve], 0, p.spdMax);
		r.frames(8);
		assertTrue(p.lat < -30);
		r.put(p, t.start[curve], -t.width / 2 - 20, p.spdMax);
		r.frames(30);
		assertTrue(p.offRoad);
		assertEquals(p.spdMax / 2, p.speed, 1);
	}

	@Test
	public void lapsAndFinish() {
		RaceDriver r = race(0);
		Kart p = r.s.player;
		float length = r.s.track.length;
		r.put(p, length - 50, 0, 200);
		r.frames(5);
		assertEquals(1, p.lapsDone);
		assertTrue(lap_passed[0]);
		assertFalse(lap_passed[1]);
		assertEquals(RACE_ST_START, race_state);
		r.put(p, TRACK_NBLAP[0] * length - 50, 0, 200);
		r.frames(5);
		assertEquals(RACE_ST_END, race_state);
		assertEquals(TRACK_NBLAP[0], p.lapsDone);
		assertTrue(lap_passed[TRACK_NBLAP[0] - 1]);
		// after the finish the player's kart drives on by itself
		float pos = p.progress;
		r.frames(5);
		assertTrue(p.progress > pos);
	}

	/**
	 * Opponents that finished first rank before the player; on the first place's tracks the first
	 * four pass.
	 */
	@Test
	public void rankOrderAndPassLine() {
		RaceDriver r = race(0);
		Kart[] k = r.s.karts;
		float length = r.s.track.length;
		for (int i = 1; i < Scene.KARTS; i++) {
			r.put(k[i], 1000 - i * 100, 0, 0);
		}
		r.put(k[0], 650, 80, 0);
		r.frame();
		int[] expected = { 4, 1, 2, 3, 5, 6 };
		for (int i = 0; i < Scene.KARTS; i++) {
			assertEquals(expected[i], r.s.rank[i]);
		}
		for (int i = 1; i <= 4; i++) {
			r.put(k[i], TRACK_NBLAP[0] * length + 500 - i * 100, 0, 100);
		}
		r.frame();
		r.put(k[0], TRACK_NBLAP[0] * length - 10, 80, 200);
		r.put(k[5], TRACK_NBLAP[0] * length - 100, 0, 0);
		r.frames(3);
		assertEquals(RACE_ST_END, race_state);
		assertEquals(5, level_rank);
		assertFalse(levelPassed);
	}

	/**
	 * In a collision the kart whose safety is clearly lower is stunned; it spins to a stop and
	 * loses nitro, and every opponent the player stuns counts.
	 */
	@Test
	public void collisionsStunBySafety() {
		RaceDriver r = race(0);
		Kart p = r.s.player, o = r.s.karts[1];
		assertEquals(LEVEL_SEC[0][0], p.sec);
		p.power = 4000;
		o.sec = p.sec + 20;
		r.put(p, 100, 0, 200);
		r.put(o, 120, 0, 100);
		r.frame();
		assertTrue(p.stun > 0);
		assertEquals(0, o.stun);
		assertTrue(p.power < 4000);
		assertEquals(0, level_stun);
		r.frames(p.stun);
		assertEquals(0, p.stun);
		assertTrue(p.speed < 60);

		o.sec = p.sec - 5;
		r.frames(Scene.BUMP_COOL);
		r.put(p, 300, 0, 200);
		r.put(o, 320, 0, 100);
		r.frame();
		assertEquals(0, p.stun);
		assertTrue(o.stun > 0);
		assertEquals(1, level_stun);

		// equal safety bumps without a stun; a shield keeps the weaker one from it
		Kart e = r.s.karts[2];
		e.sec = p.sec;
		r.frames(Scene.BUMP_COOL);
		r.put(p, 500, 0, 200);
		r.put(e, 520, 0, 100);
		r.frame();
		assertEquals(0, p.stun + e.stun);
		o.sec = p.sec + 20;
		p.shield = 50;
		r.frames(Scene.BUMP_COOL);
		r.put(p, 700, 0, 200);
		r.put(o, 720, 0, 100);
		r.frame();
		assertEquals(0, p.stun);
		assertEquals(1, level_stun);
	}

	@Test
	public void goldPowerAndNitro() {
		RaceDriver r = race(0);
		Kart p = r.s.player;
		Track t = r.s.track;
		int seg = t.goldSeg[0];
		p.power = 0;
		r.put(p, t.start[seg] + t.len[seg] / 2 - 30, t.goldLat[0], 100);
		r.frames(2);
		assertEquals(Scene.COIN_GOLD, level_gold);
		assertTrue(p.power >= GOLD_POWER);
		assertTrue(r.s.goldWait[0] > 0);
		r.frames(ITEM_REFRESH_CT);
		assertEquals("the coin is back", 0, r.s.goldWait[0]);

		// every segment driven fills the gauge, not while burning it
		p.power = 0;
		r.put(p, 0, 80, 200);
		r.frames(20);
		assertEquals((p.seg) * SEGMENT_POWER, p.power);
		p.power = CONSUME_POWER - 1;
		r.tapHud(LAYOUT_INDEX_POWER_BTN);
		assertEquals("not enough for nitro", 0, p.nitro);
		p.power = 5000;
		r.tapHud(LAYOUT_INDEX_POWER_BTN);
		assertEquals(ACC_TIME - 1, p.nitro);
		assertEquals(5000 - CONSUME_POWER, p.power);
		r.frames(ACC_TIME / 2);
		assertTrue(p.speed > p.spdMax);
		r.frames(ACC_TIME - 1 - ACC_TIME / 2);
		assertEquals(0, p.nitro);
		assertEquals(5000 - ACC_TIME * CONSUME_POWER, p.power);
	}

	/**
	 * Each item does what the help says; a box gives one by place (ITEM_ASSIGN) and opponents use
	 * theirs.
	 */
	@Test
	public void items() {
		RaceDriver r = race(0);
		Scene s = r.s;
		Kart[] k = s.karts;
		Kart p = s.player;
		int spdMax = p.spdMax;
		// the player waits here while the items hit the karts around it
		p.spdMax = 0;
		r.put(p, 1000, 0, 0);
		r.put(k[1], 1600, 0, 0);
		r.put(k[2], 1300, 80, 0);
		for (int i = 3; i < Scene.KARTS; i++) {
			r.put(k[i], 200 - i * 100, 0, 0);
		}
		k[2].shield = 100;

		// shield: the player is spared what follows
		p.items[0] = RACE_ITEM_盾;
		r.tapHud(LAYOUT_INDEX_LEFT_ITEM);
		assertEquals(-1, p.items[0]);
		assertEquals(SHD_TIME - 1, p.shield);
		// nitro doubling doubles the gauge, up to MAX_POWER
		p.power = 3000;
		p.items[1] = RACE_ITEM_氮气加倍;
		r.tapHud(LAYOUT_INDEX_RIGHT_ITEM);
		assertEquals(6000, p.power);
		// bomb: only the kart one place ahead, unless shielded
		p.items[0] = RACE_ITEM_炸弹;
		r.tapHud(LAYOUT_INDEX_LEFT_ITEM);
		assertEquals("shielded", 0, k[2].stun);
		k[2].shield = 0;
		p.items[0] = RACE_ITEM_炸弹;
		r.tapHud(LAYOUT_INDEX_LEFT_ITEM);
		assertTrue(k[2].stun > 0);
		assertEquals(0, k[1].stun);
		// lightning: everyone ahead, nobody behind
		r.frames(k[2].stun);
		p.items[0] = RACE_ITEM_雷电;
		r.tapHud(LAYOUT_INDEX_LEFT_ITEM);
		assertTrue(k[1].stun > 0 && k[2].stun > 0);
		for (int i = 3; i < Scene.KARTS; i++) {
			assertEquals(0, k[i].stun);
		}
		// banana: left behind, it stuns the next kart over it and is gone
		p.items[1] = RACE_ITEM_香蕉;
		r.tapHud(LAYOUT_INDEX_RIGHT_ITEM);
		int b = (s.bananaNext + Scene.BANANAS - 1) % Scene.BANANAS;
		assertTrue(s.bananaOn[b]);
		assertTrue(s.bananaPos[b] < p.progress);
		r.put(p, 3000, 0, 0);
		Kart o = k[3];
		o.spdMax = 200;
		r.put(o, s.bananaPos[b] - 150, s.bananaLat[b], 150);
		for (int i = 0; i < 30 && o.stun == 0; i++) {
			r.frame();
		}
		assertTrue(o.stun > 0);
		assertFalse(s.bananaOn[b]);

		// an opponent uses its item by itself
		k[4].items[0] = RACE_ITEM_盾;
		k[4].itemWait = 2;
		r.frames(2);
		assertEquals(-1, k[4].items[0]);
		assertTrue(k[4].shield > 0);

		// an item box gives the player an item in a free slot
		p.spdMax = spdMax;
		p.items[0] = p.items[1] = -1;
		int seg = s.track.itemSeg[0];
		r.put(p, s.track.start[seg] + s.track.len[seg] / 2 - 30, s.track.itemLat[0], 100);
		r.frames(2);
		assertTrue(p.items[0] >= 0);
		assertTrue(s.itemWait[0] > 0);
		// items by place: the leader mostly gets bananas, the last mostly nitro doubling
		int[] first = new int[5], last = new int[5];
		for (int i = 0; i < 4000; i++) {
			first[Scene.assign_item(1)]++;
			last[Scene.assign_item(6)]++;
		}
		assertEquals(2000, first[RACE_ITEM_香蕉], 200);
		assertEquals(2000, last[RACE_ITEM_氮气加倍], 200);
		assertEquals(200, last[RACE_ITEM_盾], 100);
	}

	/**
	 * The race clock leaves out the time spent paused (pause box) and in the race menu (menu box).
	 */
	@Test
	public void pauseAndMenuAreNotRaceTime() throws Exception {
		RaceDriver r = race(0);
		r.frames(5);
		long before = r.s.race_time();
		r.tapHud(LAYOUT_INDEX_PAUSE);
		assertFalse(is_game_logic_active());
		float pos = r.s.player.progress;
		Thread.sleep(500);
		r.frames(3);
		assertEquals(pos, r.s.player.progress, 0);
		r.d.tap(300, 160);
		assertTrue(is_game_logic_active());
		assertTrue(r.s.race_time() - before < 300);

		before = r.s.race_time();
		r.tapHud(LAYOUT_INDEX_MENU);
		assertEquals(STATE_SUBMENU, r.d.state());
		Thread.sleep(500);
		r.d.tapBox(actor_ui, 0);
		assertTrue(r.d.untilState(STATE_RACE, 30));
		assertTrue(r.s.race_time() - before < 300);
		r.frames(3);
		assertTrue(r.s.player.progress > pos);
	}
}
