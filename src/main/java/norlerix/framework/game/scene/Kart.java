package norlerix.framework.game.scene;

import norlerix.framework.game.common.UserConsts;
import norlerix.framework.ks.ActorKS;

/**
 * One racer: its strength, where it is on the track and what is happening to it. Speeds are in
 * km/h as on the HUD; a frame moves speed * 100 / SPD_RATIO units. lat is the offset from the
 * centre line (negative is left).
 */
public class Kart implements UserConsts {
	// steering angle limit in degrees
	static final int MAX_ANGLE = 24;
	// how far off the road edge a kart can go, and its size for collisions
	static final int EDGE = 40;
	static final int CAR_W = 30;
	static final int CAR_LEN = 36;
	// km/h lost a frame when braking, and when over the top speed
	static final int BRAKE = 12;
	static final int SLOW = 5;
	// percent added to the top speed by nitro
	static final int NITRO_BONUS = 25;
	// sideways drift in a curve: units per unit driven, per degree of turn every 100 units, at 250
	// km/h
	static final float DRIFT = 0.028F;

	public int character;
	public boolean player;
	public int spdMax, sec;
	public float accStep;

	public float speed;
	// distance from the start line (negative on the grid) now and a frame ago, and the same as
	// segment and units into it
	public float progress;
	public float lastProgress;
	public int seg;
	public float along;
	public float lat;
	public float angle;
	public boolean offRoad;
	public boolean braking;

	public int power;
	// frames left of nitro, shield, stun and the bump pause after a collision
	public int nitro, shield, stun, bumpCool;
	// the effect actor drawn on the stun (-1 none)
	public int stunFx = -1;
	public int[] items = { -1, -1 };
	public int lapsDone;
	// 1.. in the order karts cross the line after the last lap, 0 before
	public int finishOrder;

	// driving by itself: the offset steered to and the one it keeps when the way is free;
	// opponents: slow-down by place while ahead of the player (tenths of a percent), frames until
	// the held item is used
	public float lane, home;
	public int[] adjust;
	public int itemWait;

	public ActorKS actor;
	public ActorKS fx;
	// racer actor and action last set on actor
	int shownActor = -1, shownAction = -1;

	/**
	 * Places the kart at a distance from the start line, stopped.
	 */
	void place(Track track, float pos, float lat) {
		progress = lastProgress = pos;
		float p = track.wrap(pos);
		seg = track.segAt(p);
		along = p - track.start[seg];
		this.lat = lat;
		speed = 0;
		angle = 0;
	}

	/**
	 * One frame of driving. steer -1 left, 0 straight, 1 right; with auto the kart steers toward
	 * lane by itself instead (opponents, and the player after the finish). top is this frame's top
	 * speed without nitro.
	 */
	void drive(Track track, int steer, boolean brake, float top, boolean auto) {
		lastProgress = progress;
		braking = false;
		offRoad = Math.abs(lat) > track.width / 2;
		float d;
		if (stun > 0) {
			stun--;
			speed = speed * 85 / 100;
			angle = 0;
			d = speed * 100 / SPD_RATIO;
		} else {
			if (nitro > 0) {
				top = top * (100 + NITRO_BONUS) / 100;
			}
			if (offRoad) {
				top = top / 2;
			}
			if (brake) {
				braking = true;
				speed = Math.max(0, speed - BRAKE);
			} else if (speed < top) {
				speed = Math.min(top, speed + (nitro > 0 ? accStep * 2 : accStep));
			} else {
				speed = Math.max(top, speed - SLOW);
			}
			d = speed * 100 / SPD_RATIO;
			if (!auto) {
				// holding a side turns the kart further that way; letting go straightens it
				float step = speed > 150 ? CAR_ANGLE_STEP_MIN : CAR_ANGLE_STEP_MAX;
				if (steer != 0) {
					angle = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle + steer * step));
				} else if (angle > 0) {
					angle = Math.max(0, angle - CAR_ANGLE_STEP_MAX);
				} else {
					angle = Math.min(0, angle + CAR_ANGLE_STEP_MAX);
				}
				lat += d * Maths.sin(angle);
				// a curve carries the kart to its outer side, the more the faster it goes
				lat -= d * speed / 250 * track.turn[seg] * 100 / track.len[seg] * DRIFT;
			} else {
				float max = d * 0.35F;
				float want = Math.max(-max, Math.min(max, lane - lat));
				lat += want;
				angle = want > 2 ? MAX_ANGLE : want < -2 ? -MAX_ANGLE : 0;
			}
		}
		float edge = track.width / 2 + EDGE;
		lat = Math.max(-edge, Math.min(edge, lat));
		progress += d;
		along += d;
		while (along >= track.len[seg]) {
			along -= track.len[seg];
			seg = (seg + 1) % track.count;
			if (player && nitro == 0 && stun == 0 && !offRoad) {
				power = Math.min(MAX_POWER, power + SEGMENT_POWER);
			}
		}
	}

	/**
	 * Stuns the kart unless a shield is up: it spins to a stop for a time that is shorter the
	 * safer it is, and loses part of its nitro. Returns whether it was stunned.
	 */
	boolean hit(int fxActor, int extra) {
		if (shield > 0 || stun > 0) {
			return false;
		}
		stun = 24 - sec / 5 + extra;
		stunFx = fxActor;
		nitro = 0;
		power -= power * (120 - sec) / 300;
		return true;
	}

	/**
	 * Whether the kart drove over the spot at distance pos and offset lat this frame.
	 */
	boolean passed(Track track, float pos, float lat, float reach) {
		float dd = track.diff(pos, lastProgress);
		return dd >= -reach && dd <= progress - lastProgress + reach && Math.abs(this.lat - lat) < reach + CAR_W / 2;
	}
}
