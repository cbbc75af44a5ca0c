package norlerix.framework.game.scene;

import android.graphics.Point;
import android.graphics.Rect;

import com.sf.manager.input.ITouchInputManager;
import com.sf.utils.media.SoundStorage;
import com.sf.utils.ui.Graphics;

import java.io.IOException;
import java.util.Locale;

import norlerix.framework.game.common.ConstGame;
import norlerix.framework.game.common.ConstSound;
import norlerix.framework.game.common.GameUtil;
import norlerix.framework.game.common.UserConsts;
import norlerix.framework.game.common.UserFile;
import norlerix.framework.game.manager.GameLogicManager;
import norlerix.framework.ks.ActorKS;
import norlerix.framework.ks.AnimationKS;
import norlerix.framework.main.MainManager;

/**
 * The race: a Track, the coins, item boxes and bananas on it and six karts, the player's first
 * and five opponents. load_scene builds it over the loading frames, treat_scene runs one frame of
 * it and draw_scene draws the road from a camera behind the player, the objects, the karts and the
 * HUD. The HUD is actor ACTOR_chumo of raw/effect; its slot 0 boxes follow LAYOUT_INDEX_*.
 */
public class Scene implements UserConsts {
	public static Scene instance;

	public long pause_time_start;
	public long pause_time_passed;
	public AnimationKS ani_racer;

	// camera: distance behind the player, height, focal length, horizon row, near plane
	static final int CAM_BACK = 200, CAM_H = 90, FOCAL = 300, HORIZON = 118, NEAR = 20;
	static final int VIEW_SEGS = 40;
	static final int KARTS = 6;
	// gold a coin is worth
	static final int COIN_GOLD = 10;
	// frames after a collision before the same karts can stun again
	static final int BUMP_COOL = 10;
	// bananas on the road at most (the oldest goes)
	static final int BANANAS = 8;
	// frames the name of the item the player used shows
	static final int ITEM_TEXT_TIME = 24;
	// percent of load_scene at which each loading step runs
	private static final int[] LOAD_AT = { 1, 10, 20, 30, 100 };
	// map dot of each character, as its kart
	private static final int[] KART_COLOR = { 0xff60a0, 0x3070ff, 0x40c040 };

	private GameLogicManager game;
	Track track;
	Kart[] karts;
	Kart player;
	int nbLap;
	long race_time_start;
	long lap_time_start;
	// place 1..6 of each kart
	int[] rank = new int[KARTS];
	int finished;
	// frames until each coin and item box is back, 0 while it is there
	int[] goldWait, itemWait;
	float[] bananaPos = new float[BANANAS], bananaLat = new float[BANANAS];
	boolean[] bananaOn = new boolean[BANANAS];
	int bananaNext;
	// control held this frame (TOUCH_INDEX_*)
	int heldIndex = TOUCH_INDEX_NONE;
	int itemTextWait;
	private int loadStep;

	ActorKS actor_hud;
	private ActorKS actor_obj, actor_icon, actor_text, actor_count, actor_nitro, actor_banner;

	// camera and projection
	private float camX, camZ, camCos, camSin;
	private int camSeg;
	private float pz;
	private int px, py;
	private final float[] tmp = new float[3];
	private final float[] vx = new float[8], vy = new float[8], vz = new float[8];
	private final int[] sx = new int[8], sy = new int[8];
	// sprites of a frame: depth, screen point, kind (0 kart, 1 coin, 2 item box, 3 banana), index
	private static final int SPRITES = 96;
	private final float[] sprZ = new float[SPRITES];
	private final int[] sprX = new int[SPRITES], sprY = new int[SPRITES], sprKind = new int[SPRITES],
			sprIdx = new int[SPRITES];
	private int sprites;
	// mini map: track bounds
	private float mapMinX, mapMinZ, mapSize;

	private Scene(GameLogicManager game) {
		this.game = game;
		ani_racer = AnimationKS.getAnimation(ANIMATION_NAME_racer);
	}

	public static Scene createInstance(GameLogicManager game) {
		if (instance != null) {
			instance.release_scene();
		}
		instance = new Scene(game);
		return instance;
	}

	public static Scene getInstance() {
		return instance;
	}

	public void load_scene(int percent) {
		while (loadStep < LOAD_AT.length && LOAD_AT[loadStep] <= percent) {
			load(loadStep++);
		}
	}

	private void load(int step) {
		switch (step) {
		case 0:
			Segment.segmentIdMark = 0;
			try {
				track = Track.load(MainManager.getInstance().getMain_activity(),
						STR_TRACK_NAME[UserFile.currentLevel].toLowerCase(Locale.ROOT));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			nbLap = TRACK_NBLAP[UserFile.currentLevel];
			break;
		case 1:
			track.initSegments();
			float maxX = -1e9F, maxZ = -1e9F;
			mapMinX = mapMinZ = 1e9F;
			for (int i = 0; i < track.count; i++) {
				Vector3D c = track.segments[i].getCenter();
				mapMinX = Math.min(mapMinX, c.x);
				mapMinZ = Math.min(mapMinZ, c.z);
				maxX = Math.max(maxX, c.x);
				maxZ = Math.max(maxZ, c.z);
			}
			mapSize = Math.max(maxX - mapMinX, maxZ - mapMinZ);
			break;
		case 2:
			goldWait = new int[track.goldSeg.length];
			itemWait = new int[track.itemSeg.length];
			ani_racer.loadActorData(null);
			actor_hud = effect(ACTOR_chumo, ACTION_chumo_chumo);
			actor_obj = effect(ACTOR_Gold, 0);
			actor_icon = effect(ACTOR_daoju, 0);
			actor_text = effect(ACTOR_daojuwenzi, 0);
			actor_count = effect(ACTOR_Countdown, ACTION_Countdown_Countdown);
			actor_nitro = effect(ACTOR_Countdown, ACTION_Countdown_chaojijiasu);
			actor_nitro.loop = true;
			actor_banner = effect(ACTOR_cheshouhao, 0);
			break;
		case 3:
			create_karts();
			update_rank();
			break;
		case 4:
			GameLogicManager.level_gold = 0;
			GameLogicManager.level_stun = 0;
			GameLogicManager.level_rank = rank[0];
			GameLogicManager.levelPassed = false;
			GameLogicManager.raceTime_finish = 0;
			GameLogicManager.raceTime_lap = new long[nbLap];
			GameLogicManager.lap_passed = new boolean[nbLap];
			break;
		}
	}

	private static ActorKS effect(int actor, int action) {
		ActorKS a = new ActorKS(GameLogicManager.ani_effect, actor);
		a.setAction(action);
		a.setPosition(ConstGame.VIEWPORT_CENTER_X, ConstGame.VIEWPORT_CENTER_Y);
		return a;
	}

	/**
	 * The player at the back of the grid with its upgrades; the opponents are two of AI_LEVEL_LOW,
	 * two of AI_LEVEL_MEDIUM and one of AI_LEVEL_HIGH, whose level L for the track gives top speed
	 * 220 + L + L * L / 40 (at most 300), acceleration and, with their character, safety. While
	 * one is ahead of the player it is slowed by AI_ADJUST_*[racePlace][its place - 1] tenths of a
	 * percent.
	 */
	private void create_karts() {
		karts = new Kart[KARTS];
		int c = UserFile.character;
		int[] lv = UserFile.level[c];
		player = karts[0] = new Kart();
		player.player = true;
		player.character = c;
		player.spdMax = LEVEL_SPD_MAX[c][Math.min(lv[0], LEVEL_SPD_MAX[c].length - 1)];
		player.accStep = 2 + LEVEL_ACC[c][Math.min(lv[1], LEVEL_ACC[c].length - 1)] / 6.0F;
		player.sec = LEVEL_SEC[c][Math.min(lv[2], LEVEL_SEC[c].length - 1)];
		for (int i = 1; i < KARTS; i++) {
			Kart k = karts[i] = new Kart();
			int level;
			if (i <= 2) {
				level = AI_LEVEL_LOW[UserFile.currentLevel];
				k.adjust = AI_ADJUST_LOW[UserFile.racePlace];
			} else if (i <= 4) {
				level = AI_LEVEL_MEDIUM[UserFile.currentLevel];
				k.adjust = AI_ADJUST_MEDIUM[UserFile.racePlace];
			} else {
				level = AI_LEVEL_HIGH[UserFile.currentLevel];
				k.adjust = AI_ADJUST_HIGH[UserFile.racePlace];
			}
			k.character = (c + i) % CHARACTER_AMOUNT;
			k.spdMax = Math.min(300, 220 + level + level * level / 40);
			k.accStep = 4 + level / 10.0F;
			k.sec = LEVEL_SEC[k.character][Math.min(level / 10, LEVEL_SEC[k.character].length - 1)];
		}
		// grid: two karts a row behind the start line, the strongest in front, the player last; each
		// in a lane of its own, which the opponents keep
		for (int i = 0; i < KARTS; i++) {
			Kart k = karts[i];
			int slot = i == 0 ? KARTS - 1 : KARTS - 1 - i;
			k.place(track, -30 - 60 * (slot / 2), (slot % 2 == 0 ? -1 : 1) * (90 - 36 * (slot / 2)));
			k.home = k.lane = k.lat;
			k.actor = new ActorKS(ani_racer, k.character * SCALE.length);
		}
	}

	public void reset_race_time() {
		race_time_start = System.currentTimeMillis();
		pause_time_passed = 0;
		lap_time_start = 0;
	}

	/**
	 * Race time in ms: wall time since reset_race_time less the paused spans.
	 */
	long race_time() {
		return System.currentTimeMillis() - race_time_start - pause_time_passed;
	}

	public void treat_scene() {
		if (karts == null) {
			return;
		}
		switch (GameLogicManager.race_state) {
		case GameLogicManager.RACE_ST_START:
			// the countdown runs up to COUNT_GO, where the race clock starts
			if (GameLogicManager.race_ct == COUNT_START) {
				actor_count.setAction(ACTION_Countdown_Countdown);
			}
			if (GameLogicManager.race_ct > COUNT_GO) {
				race();
			}
			break;
		case GameLogicManager.RACE_ST_END:
			race();
			break;
		}
	}

	private void race() {
		read_controls();
		for (int i = 0; i < KARTS; i++) {
			Kart k = karts[i];
			if (k == player && k.finishOrder == 0) {
				int steer = heldIndex == TOUCH_INDEX_LEFT_TURN ? -1 : heldIndex == TOUCH_INDEX_RIGHT_TURN ? 1 : 0;
				k.drive(track, steer, heldIndex == TOUCH_INDEX_BRAKE, k.spdMax, false);
			} else {
				choose_lane(k);
				k.drive(track, 0, false, auto_top(i), true);
			}
			if (k.nitro > 0) {
				k.nitro--;
				if (k == player) {
					k.power -= CONSUME_POWER;
					if (k.power <= 0) {
						k.power = 0;
						k.nitro = 0;
					}
				}
			}
			if (k.shield > 0) {
				k.shield--;
			}
			if (k.bumpCool > 0) {
				k.bumpCool--;
			}
		}
		collide();
		pick_up();
		update_rank();
		for (int i = 1; i < KARTS; i++) {
			if (karts[i].items[0] >= 0 && --karts[i].itemWait <= 0) {
				use_item(karts[i], 0);
			}
		}
		if (itemTextWait > 0) {
			itemTextWait--;
		}
		count_laps();
	}

	/**
	 * Held controls steer and brake; a tap on an item box uses that item, one on the power box
	 * starts nitro.
	 */
	private void read_controls() {
		ITouchInputManager touch = MainManager.getInstance().getTouchInputManager();
		heldIndex = touch.isDown() ? getSceneTouchIndex() : TOUCH_INDEX_NONE;
		if (player.finishOrder != 0 || !touch.isPoint()) {
			return;
		}
		switch (getSceneTouchIndex()) {
		case TOUCH_INDEX_LEFT_ITEM:
			use_item(player, 0);
			break;
		case TOUCH_INDEX_RIGHT_ITEM:
			use_item(player, 1);
			break;
		case TOUCH_INDEX_POWER_ACC:
			if (player.nitro == 0 && player.stun == 0 && player.power >= CONSUME_POWER) {
				player.nitro = ACC_TIME;
				sound(ConstSound.SOUND_EFFECT_5);
			}
			break;
		}
	}

	/**
	 * An opponent keeps its lane and moves around a kart close ahead of it.
	 */
	private void choose_lane(Kart k) {
		float room = track.width / 2 - 20;
		k.lane = k.home;
		for (int i = 0; i < KARTS; i++) {
			Kart o = karts[i];
			float dp = track.diff(o.progress, k.progress);
			if (o != k && dp > 0 && dp < 150 && Math.abs(o.lat - k.lat) < Kart.CAR_W) {
				k.lane = o.lat > 0 ? o.lat - 50 : o.lat + 50;
				break;
			}
		}
		k.lane = Math.max(-room, Math.min(room, k.lane));
	}

	/**
	 * Top speed of a kart driving by itself: lower in curves, and an opponent ahead of the player
	 * slowed by its adjust for its place.
	 */
	private float auto_top(int i) {
		Kart k = karts[i];
		float top = k.spdMax * (1 - Math.abs(track.turn[k.seg]) * 100 / track.len[k.seg] * 0.008F);
		if (k.adjust != null && player.finishOrder == 0 && k.progress > player.progress) {
			top = top * (1000 - k.adjust[rank[i] - 1]) / 1000;
		}
		return top;
	}

	/**
	 * Karts that touch are pushed apart and the one behind loses speed; a kart whose safety is
	 * below CAR_COLLIDE_CON percent of the other's is stunned, and every opponent the player stuns
	 * counts in level_stun.
	 */
	private void collide() {
		for (int i = 0; i < KARTS; i++) {
			for (int j = i + 1; j < KARTS; j++) {
				Kart a = karts[i], b = karts[j];
				float dp = track.diff(a.progress, b.progress);
				float dl = a.lat - b.lat;
				if (Math.abs(dp) >= Kart.CAR_LEN || Math.abs(dl) >= Kart.CAR_W) {
					continue;
				}
				float push = (Kart.CAR_W - Math.abs(dl)) / 2 + 1;
				if (dl >= 0) {
					a.lat += push;
					b.lat -= push;
				} else {
					a.lat -= push;
					b.lat += push;
				}
				Kart back = dp < 0 ? a : b, front = dp < 0 ? b : a;
				if (a.bumpCool > 0 || b.bumpCool > 0) {
					back.speed = Math.min(back.speed, front.speed);
					continue;
				}
				back.speed = back.speed * 70 / 100;
				a.bumpCool = b.bumpCool = BUMP_COOL;
				if (a.sec * 100 < b.sec * CAR_COLLIDE_CON) {
					bump_stun(a, b);
				} else if (b.sec * 100 < a.sec * CAR_COLLIDE_CON) {
					bump_stun(b, a);
				}
				if (a == player || b == player) {
					sound(ConstSound.SOUND_EFFECT_2_1);
				}
			}
		}
	}

	private void bump_stun(Kart k, Kart by) {
		if (stun(k, ACTOR_zhuangji, 0) && by == player) {
			GameLogicManager.level_stun++;
		}
	}

	private boolean stun(Kart k, int fx, int extra) {
		if (!k.hit(fx, extra)) {
			return false;
		}
		if (fx >= 0) {
			if (k.fx == null) {
				k.fx = new ActorKS(GameLogicManager.ani_effect, fx);
			} else {
				k.fx.setActorID(fx);
			}
			k.fx.setAction(0);
			k.fx.loop = true;
		}
		return true;
	}

	/**
	 * Coins (gold and power for the player), item boxes (an item by place, ITEM_ASSIGN) and
	 * bananas (a stun) under the karts. Coins and boxes come back after ITEM_REFRESH_CT frames.
	 */
	private void pick_up() {
		for (int c = 0; c < goldWait.length; c++) {
			if (goldWait[c] > 0) {
				goldWait[c]--;
				continue;
			}
			int s = track.goldSeg[c];
			for (int i = 0; i < KARTS; i++) {
				if (karts[i].stun == 0 && karts[i].passed(track, track.start[s] + track.len[s] / 2, track.goldLat[c], 14)) {
					goldWait[c] = ITEM_REFRESH_CT;
					if (karts[i] == player) {
						GameLogicManager.level_gold += COIN_GOLD;
						player.power = Math.min(MAX_POWER, player.power + GOLD_POWER);
						sound(ConstSound.SOUND_EFFECT_3);
					}
					break;
				}
			}
		}
		for (int c = 0; c < itemWait.length; c++) {
			if (itemWait[c] > 0) {
				itemWait[c]--;
				continue;
			}
			int s = track.itemSeg[c];
			for (int i = 0; i < KARTS; i++) {
				Kart k = karts[i];
				int slot = k.items[0] < 0 ? 0 : k == player && k.items[1] < 0 ? 1 : -1;
				if (slot >= 0 && k.stun == 0 && k.passed(track, track.start[s] + track.len[s] / 2, track.itemLat[c], 16)) {
					itemWait[c] = ITEM_REFRESH_CT;
					k.items[slot] = assign_item(rank[i]);
					k.itemWait = GameUtil.getRandom(24, 96);
					if (k == player) {
						sound(ConstSound.SOUND_EFFECT_4);
					}
					break;
				}
			}
		}
		for (int b = 0; b < BANANAS; b++) {
			for (int i = 0; i < KARTS && bananaOn[b]; i++) {
				if (karts[i].passed(track, bananaPos[b], bananaLat[b], 10)) {
					bananaOn[b] = false;
					stun(karts[i], -1, 0);
				}
			}
		}
	}

	static int assign_item(int place) {
		int r = GameUtil.getRandom(100);
		int item = 0;
		while (item < ITEM_ASSIGN[place - 1].length - 1 && r >= ITEM_ASSIGN[place - 1][item]) {
			item++;
		}
		return item;
	}

	/**
	 * Uses a held item: the shield guards for SHD_TIME frames, nitro doubling doubles the power
	 * gauge (an opponent gets a burst instead), the bomb stuns the kart one place ahead, the
	 * lightning every kart ahead, and a banana is left on the road behind.
	 */
	void use_item(Kart k, int slot) {
		int item = k.items[slot];
		if (item < 0) {
			return;
		}
		k.items[slot] = -1;
		int place = rank[index(k)];
		switch (item) {
		case RACE_ITEM_盾:
			k.shield = SHD_TIME;
			break;
		case RACE_ITEM_氮气加倍:
			if (k == player) {
				k.power = Math.min(MAX_POWER, k.power * 2);
			} else {
				k.nitro = ACC_TIME;
			}
			break;
		case RACE_ITEM_炸弹:
			for (int i = 0; i < KARTS; i++) {
				if (rank[i] == place - 1 && stun(karts[i], ACTOR_Bomb, 8)) {
					karts[i].speed = 0;
				}
			}
			break;
		case RACE_ITEM_雷电:
			for (int i = 0; i < KARTS; i++) {
				if (rank[i] < place && stun(karts[i], ACTOR_leidian, 0)) {
					karts[i].speed /= 2;
				}
			}
			break;
		case RACE_ITEM_香蕉:
			bananaPos[bananaNext] = k.progress - 60;
			bananaLat[bananaNext] = k.lat;
			bananaOn[bananaNext] = true;
			bananaNext = (bananaNext + 1) % BANANAS;
			break;
		}
		if (k == player) {
			itemTextWait = ITEM_TEXT_TIME;
			actor_text.setAction(item);
			sound(ConstSound.SOUND_EFFECT_6);
		}
	}

	private int index(Kart k) {
		for (int i = 0; i < KARTS; i++) {
			if (karts[i] == k) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Places: karts that finished in their finishing order, then the others by distance.
	 */
	private void update_rank() {
		for (int i = 0; i < KARTS; i++) {
			Kart a = karts[i];
			int r = 1;
			for (int j = 0; j < KARTS; j++) {
				Kart b = karts[j];
				if (j == i) {
					continue;
				}
				if (b.finishOrder > 0 ? a.finishOrder == 0 || b.finishOrder < a.finishOrder
						: a.finishOrder == 0 && (b.progress > a.progress || b.progress == a.progress && j < i)) {
					r++;
				}
			}
			rank[i] = r;
		}
	}

	/**
	 * Lap times of the player, finishing order, and the race end when the player has done its
	 * laps.
	 */
	private void count_laps() {
		for (int i = 0; i < KARTS; i++) {
			Kart k = karts[i];
			while (k.lapsDone < nbLap && k.progress >= (k.lapsDone + 1) * track.length) {
				if (k == player) {
					long t = race_time();
					GameLogicManager.raceTime_lap[k.lapsDone] = t - lap_time_start;
					GameLogicManager.lap_passed[k.lapsDone] = true;
					lap_time_start = t;
				}
				k.lapsDone++;
				if (k.lapsDone == nbLap) {
					k.finishOrder = ++finished;
				}
			}
		}
		if (player.finishOrder > 0 && GameLogicManager.race_state == GameLogicManager.RACE_ST_START) {
			update_rank();
			GameLogicManager.raceTime_finish = race_time();
			GameLogicManager.level_rank = player.finishOrder;
			GameLogicManager.levelPassed = player.finishOrder <= TRACK_PASSLINE[UserFile.currentLevel];
			actor_banner.setAction(player.finishOrder - 1);
			player.lane = player.home = player.lat;
			sound(ConstSound.SOUND_EFFECT_11);
			game.switch_race_state(GameLogicManager.RACE_ST_END);
		}
	}

	private static void sound(String name) {
		MainManager.getInstance().getSoundManager().play_sound_eff(name, SoundStorage.SOUND_DEFAULT_VOLUME, 0);
	}

	public int getSceneTouchIndex() {
		return touch_index(MainManager.getInstance().getTouchInputManager().getTouchPoint());
	}

	/**
	 * The control box under a screen point: layout boxes 0..6 are touch 0..6 and the power button
	 * is TOUCH_INDEX_POWER_ACC.
	 */
	int touch_index(Point pt) {
		int[] boxes = actor_hud == null ? null : actor_hud.getLogicBox(0);
		if (pt == null || boxes == null) {
			return TOUCH_INDEX_NONE;
		}
		for (int i = LAYOUT_INDEX_LEFT_TURN; i <= LAYOUT_INDEX_PAUSE; i++) {
			if (in_box(boxes, i, pt)) {
				return i;
			}
		}
		return in_box(boxes, LAYOUT_INDEX_POWER_BTN, pt) ? TOUCH_INDEX_POWER_ACC : TOUCH_INDEX_NONE;
	}

	private boolean in_box(int[] boxes, int index, Point pt) {
		Rect r = game.getRectByIndex(boxes, index, true);
		return r != null && r.contains(pt.x, pt.y);
	}

	public void draw_scene(Graphics g) {
		if (karts == null) {
			return;
		}
		g.setClip(0, 0, ConstGame.VIEWPORT_WIDTH, ConstGame.VIEWPORT_HEIGHT);
		g.setColor(skyColor[UserFile.racePlace]);
		g.fillRect(0, 0, ConstGame.VIEWPORT_WIDTH, HORIZON);
		g.setColor(groundColor[UserFile.racePlace]);
		g.fillRect(0, HORIZON, ConstGame.VIEWPORT_WIDTH, ConstGame.VIEWPORT_HEIGHT - HORIZON);
		set_camera();
		for (int k = VIEW_SEGS; k >= -2; k--) {
			Segment s = track.segments[((camSeg + k) % track.count + track.count) % track.count];
			for (int m = 0; m < s.segMesh.length; m++) {
				draw_mesh(g, s.segMesh[m]);
			}
		}
		draw_sprites(g);
		draw_hud(g);
	}

	private void set_camera() {
		float cp = track.wrap(player.progress - CAM_BACK);
		camSeg = track.segAt(cp);
		float along = cp - track.start[camSeg];
		track.point(camSeg, along, player.lat * 0.6F, tmp);
		camX = tmp[0];
		camZ = tmp[2];
		float h = track.headingAt(camSeg, along);
		camCos = Maths.cos(h);
		camSin = Maths.sin(h);
	}

	/**
	 * Camera space of a world point into vx, vy, vz [i]: x right, y up, z ahead.
	 */
	private void to_camera(float x, float y, float z, int i) {
		float dx = x - camX, dz = z - camZ;
		vx[i] = dx * camCos - dz * camSin;
		vy[i] = y - CAM_H;
		vz[i] = dx * camSin + dz * camCos;
	}

	/**
	 * A mesh clipped at the near plane, projected and filled as a fan of triangles.
	 */
	private void draw_mesh(Graphics g, Mesh mesh) {
		int n = mesh.vertex_list.length;
		for (int i = 0; i < n; i++) {
			Vector3D v = mesh.vertex_list[i];
			to_camera(v.x, v.y, v.z, i);
		}
		int c = 0;
		float[] cx = tmp;
		for (int i = 0; i < n && c < 6; i++) {
			int j = (i + 1) % n;
			boolean in = vz[i] >= NEAR;
			if (in) {
				project(vx[i], vy[i], vz[i]);
				sx[c] = px;
				sy[c++] = py;
			}
			if (in != vz[j] >= NEAR) {
				float t = (NEAR - vz[i]) / (vz[j] - vz[i]);
				cx[0] = vx[i] + (vx[j] - vx[i]) * t;
				cx[1] = vy[i] + (vy[j] - vy[i]) * t;
				project(cx[0], cx[1], NEAR);
				sx[c] = px;
				sy[c++] = py;
			}
		}
		if (c < 3) {
			return;
		}
		g.setColor(mesh.color & 0xFFFFFF);
		for (int i = 1; i + 1 < c; i++) {
			g.fillTriangle(sx[0], sy[0], sx[i], sy[i], sx[i + 1], sy[i + 1]);
		}
	}

	private void project(float x, float y, float z) {
		pz = z;
		px = 300 + (int) (x * FOCAL / z);
		py = HORIZON - (int) (y * FOCAL / z);
	}

	/**
	 * Projects a ground point and adds it as a sprite when it is in view.
	 */
	private void add_sprite(int seg, float along, float lat, int kind, int index) {
		if (sprites == SPRITES) {
			return;
		}
		track.point(seg, along, lat, tmp);
		to_camera(tmp[0], 0, tmp[2], 0);
		if (vz[0] < CAM_BACK / 4 || vz[0] > VIEW_SEGS * Track.SEG_LEN) {
			return;
		}
		project(vx[0], vy[0], vz[0]);
		if (px < -100 || px > 700) {
			return;
		}
		int i = sprites++;
		// keep the list sorted far to near
		while (i > 0 && sprZ[i - 1] < pz) {
			sprZ[i] = sprZ[i - 1];
			sprX[i] = sprX[i - 1];
			sprY[i] = sprY[i - 1];
			sprKind[i] = sprKind[i - 1];
			sprIdx[i] = sprIdx[i - 1];
			i--;
		}
		sprZ[i] = pz;
		sprX[i] = px;
		sprY[i] = py;
		sprKind[i] = kind;
		sprIdx[i] = index;
	}

	private void draw_sprites(Graphics g) {
		sprites = 0;
		float camPos = track.start[camSeg];
		for (int i = 0; i < goldWait.length; i++) {
			if (goldWait[i] == 0 && in_view(track.start[track.goldSeg[i]], camPos)) {
				add_sprite(track.goldSeg[i], track.len[track.goldSeg[i]] / 2, track.goldLat[i], 1, i);
			}
		}
		for (int i = 0; i < itemWait.length; i++) {
			if (itemWait[i] == 0 && in_view(track.start[track.itemSeg[i]], camPos)) {
				add_sprite(track.itemSeg[i], track.len[track.itemSeg[i]] / 2, track.itemLat[i], 2, i);
			}
		}
		for (int i = 0; i < BANANAS; i++) {
			float p = track.wrap(bananaPos[i]);
			if (bananaOn[i] && in_view(p, camPos)) {
				int s = track.segAt(p);
				add_sprite(s, p - track.start[s], bananaLat[i], 3, i);
			}
		}
		for (int i = 0; i < KARTS; i++) {
			add_sprite(karts[i].seg, karts[i].along, karts[i].lat, 0, i);
		}
		for (int i = 0; i < sprites; i++) {
			int scale = scale_index(sprZ[i]);
			if (scale < 0) {
				continue;
			}
			switch (sprKind[i]) {
			case 0:
				draw_kart(g, karts[sprIdx[i]], scale, sprX[i], sprY[i]);
				break;
			case 1:
				draw_effect(g, actor_obj, ACTOR_Gold, scale, sprX[i], sprY[i]);
				break;
			case 2:
				draw_effect(g, actor_obj, ACTOR_Goods, scale, sprX[i], sprY[i]);
				break;
			case 3:
				draw_effect(g, actor_obj, ACTOR_banana, scale, sprX[i], sprY[i]);
				break;
			}
		}
	}

	private boolean in_view(float pos, float camPos) {
		float d = track.diff(pos, camPos);
		return d > -Track.SEG_LEN && d < VIEW_SEGS * Track.SEG_LEN;
	}

	/**
	 * The SCALE entry for a depth: 100 at the player's distance, -1 when too far to show.
	 */
	static int scale_index(float z) {
		float s = 100.0F * CAM_BACK / z;
		if (s < SCALE[SCALE.length - 1] / 2) {
			return -1;
		}
		int i = 0;
		while (i < SCALE.length - 1 && SCALE[i + 1] >= s) {
			i++;
		}
		return i;
	}

	private static void draw_effect(Graphics g, ActorKS a, int actor, int action, int x, int y) {
		a.setActorID(actor);
		a.setAction(action);
		a.setPosition(x, y);
		a.display(g);
	}

	private void draw_kart(Graphics g, Kart k, int scale, int x, int y) {
		int action;
		if (k.stun > 0) {
			action = ACTION_racer_100_Turning;
		} else if (k.shield > 0) {
			action = ACTION_racer_100_M_Driving;
		} else if (k.nitro > 0) {
			action = ACTION_racer_100_Acc_Driving;
		} else if (k.braking) {
			action = ACTION_racer_100_Braking;
		} else if (k.angle > Kart.MAX_ANGLE / 3) {
			action = ACTION_racer_100_Right_turn_1;
		} else if (k.angle < -Kart.MAX_ANGLE / 3) {
			action = ACTION_racer_100_Left_turn_1;
		} else {
			action = ACTION_racer_100_Driving;
		}
		int actor = k.character * SCALE.length + scale;
		if (actor != k.shownActor || action != k.shownAction) {
			k.actor.setActorID(actor);
			k.actor.setAction(action);
			k.shownActor = actor;
			k.shownAction = action;
		}
		k.actor.setPosition(x, y);
		k.actor.display(g);
		if (k.stun > 0 && k.fx != null && k.stunFx >= 0 && scale <= 3) {
			k.fx.setPosition(x, y);
			k.fx.display(g);
		}
	}

	private void draw_hud(Graphics g) {
		actor_hud.display(g);
		int[] box = actor_hud.getLogicBox(0);
		if (box == null) {
			return;
		}
		if (heldIndex >= 0 && heldIndex <= LAYOUT_INDEX_PAUSE) {
			g.setColor(0xffffff);
			g.drawRect(box[heldIndex * 4] + 2, box[heldIndex * 4 + 1] + 2, box[heldIndex * 4 + 2] - 5, box[heldIndex * 4 + 3] - 5);
		}
		int i = LAYOUT_INDEX_RACE_INFO_TIME * 4;
		long time = GameLogicManager.race_state == GameLogicManager.RACE_ST_END ? GameLogicManager.raceTime_finish
				: GameLogicManager.race_state == GameLogicManager.RACE_ST_START && GameLogicManager.race_ct > COUNT_GO ? race_time() : 0;
		int[] t = GameUtil.getTimeToArray(time, 2);
		g.setTextSize(16);
		GameUtil.drawBorderString(g, t[0] + ":" + two_digits(t[1]) + "." + two_digits(t[2]), box[i], box[i + 1], 0xffffff, 0, 20);
		i = LAYOUT_INDEX_RACE_INFO_LAP * 4;
		GameUtil.drawBorderString(g, Math.min(player.lapsDone + 1, nbLap) + "/" + nbLap, box[i], box[i + 1], 0xffffff, 0, 20);
		i = LAYOUT_INDEX_RACE_INFO_RANK * 4;
		GameUtil.drawBorderString(g, rank[0] + "/" + KARTS, box[i], box[i + 1], 0xffff00, 0, 20);
		i = LAYOUT_INDEX_SPEED_INFO_NUMBER * 4;
		GameUtil.drawBorderString(g, String.valueOf((int) player.speed), box[i] + box[i + 2], box[i + 1], 0xffffff, 0, 24);
		// power gauge: blue, cyan once a whole burst is there, orange while burning
		i = LAYOUT_INDEX_POWER_INFO * 4;
		g.setColor(0x202020);
		g.fillRect(box[i], box[i + 1], box[i + 2], box[i + 3]);
		g.setColor(player.nitro > 0 ? 0xff8000 : player.power >= CONSUME_POWER * ACC_TIME ? 0x00e0ff : 0x2060c0);
		g.fillRect(box[i], box[i + 1], box[i + 2] * player.power / MAX_POWER, box[i + 3]);
		for (int s = 0; s < 2; s++) {
			i = (s == 0 ? LAYOUT_INDEX_LEFT_ITEM : LAYOUT_INDEX_RIGHT_ITEM) * 4;
			if (player.items[s] >= 0) {
				draw_effect(g, actor_icon, ACTOR_daoju, player.items[s], box[i] + box[i + 2] / 2, box[i + 1] + box[i + 3] / 2);
			}
		}
		draw_map(g, box, LAYOUT_INDEX_MAP * 4);
		if (itemTextWait > 0) {
			actor_text.setPosition(300, 70);
			actor_text.display(g);
		}
		if (player.nitro > 0) {
			actor_nitro.setPosition(300, 70);
			actor_nitro.display(g);
		}
		if (GameLogicManager.race_state == GameLogicManager.RACE_ST_START && GameLogicManager.race_ct > COUNT_START
				&& GameLogicManager.race_ct <= COUNT_END) {
			actor_count.setPosition(300, 110);
			actor_count.display(g);
		}
		if (GameLogicManager.race_state == GameLogicManager.RACE_ST_END) {
			actor_banner.setPosition(300, 110);
			actor_banner.display(g);
		}
	}

	private static String two_digits(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}

	private void draw_map(Graphics g, int[] box, int i) {
		float scale = Math.min(box[i + 2] - 8, box[i + 3] - 8) / Math.max(1, mapSize);
		int ox = box[i] + 4, oy = box[i + 1] + box[i + 3] - 4;
		g.setClip(box[i], box[i + 1], box[i + 2], box[i + 3]);
		g.setColor(0xc0c0c0);
		for (int s = 0; s < track.count; s += 2) {
			Vector3D c = track.segments[s].getCenter();
			g.fillRect(ox + (int) ((c.x - mapMinX) * scale) - 1, oy - (int) ((c.z - mapMinZ) * scale) - 1, 2, 2);
		}
		for (int k = KARTS - 1; k >= 0; k--) {
			track.point(karts[k].seg, karts[k].along, 0, tmp);
			g.setColor(k == 0 ? 0xffff00 : KART_COLOR[karts[k].character]);
			g.fillRect(ox + (int) ((tmp[0] - mapMinX) * scale) - 2, oy - (int) ((tmp[2] - mapMinZ) * scale) - 2, 4, 4);
		}
		g.setClip(0, 0, ConstGame.VIEWPORT_WIDTH, ConstGame.VIEWPORT_HEIGHT);
	}

	public void release_scene() {
		if (track != null) {
			track.releaseRes();
			track = null;
		}
		if (karts != null) {
			for (int i = 0; i < KARTS; i++) {
				if (karts[i] != null && karts[i].actor != null) {
					karts[i].actor.releaseActorImgs();
				}
				if (karts[i] != null && karts[i].fx != null) {
					karts[i].fx.releaseActorImgs();
				}
			}
			karts = null;
			player = null;
		}
		if (actor_hud != null) {
			actor_hud.releaseActorImgs();
			actor_obj.releaseActorImgs();
			actor_icon.releaseActorImgs();
			actor_text.releaseActorImgs();
			actor_count.releaseActorImgs();
			actor_nitro.releaseActorImgs();
			actor_banner.releaseActorImgs();
			actor_hud = null;
		}
		ani_racer.releaseRes();
		if (instance == this) {
			instance = null;
		}
	}
}
