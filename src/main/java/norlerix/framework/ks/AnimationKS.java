package norlerix.framework.ks;

import android.content.Context;

import com.sf.utils.ui.img.AbstractImage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import norlerix.framework.main.MainManager;

/**
 * The actors of one data file, shared by every ActorKS that shows them. getAnimation gives one
 * instance per name ("ui", "effect", "racer"); loadActorData reads the data, the images it names
 * are loaded on first display and held here until released.
 * <p>
 * Data format: raw resource &lt;name&gt; (src/main/res/raw/&lt;name&gt;.txt), UTF-8, one statement a line,
 * tokens split by white space; blank lines and lines starting with '#' are skipped.
 * <pre>
 * actor &lt;id&gt;                     starts actor id (ids may have gaps)
 * action &lt;id&gt;                    starts action id of the current actor (gaps allowed)
 * frame [repeat]                 starts a frame of the current action, shown for repeat display
 *                                steps (default 1)
 * rect &lt;rrggbb&gt; &lt;x&gt; &lt;y&gt; &lt;w&gt; &lt;h&gt;  filled rect (TYPE_RECT)
 * text &lt;rrggbb&gt; &lt;x&gt; &lt;y&gt; &lt;anchor&gt; &lt;size&gt; &lt;word ...&gt;
 *                                string, the rest of the line (TYPE_TEXT); anchor is J2ME's
 *                                (1 HCENTER 2 VCENTER 4 LEFT 8 RIGHT 16 TOP 32 BOTTOM), size in px
 * img &lt;drawable&gt; &lt;x&gt; &lt;y&gt; [&lt;trans&gt; [&lt;sx&gt; &lt;sy&gt; &lt;sw&gt; &lt;sh&gt;]]
 *                                a drawable, top-left at x,y (TYPE_IMG); optional TRANS_* and
 *                                source region
 * box &lt;slot&gt; &lt;x&gt; &lt;y&gt; &lt;w&gt; &lt;h&gt;     logic box in slot (LOGIC_*; 0 = LOGIC_BODY)
 * </pre>
 * x,y are relative to the actor's position. Elements draw in file order. A frame's boxes of a slot
 * come back from ActorKS.getLogicBox(slot) as x,y,w,h,... in file order.
 */
public class AnimationKS implements ConstKs {

	private static final int LOGIC_SLOTS = 20;
	private static HashMap<String, AnimationKS> animations = new HashMap<String, AnimationKS>();

	/**
	 * One frame: elements as {type, ...} (rect: colour, x, y, w, h; text: colour, x, y, anchor,
	 * size; img: x, y, trans, sx, sy, sw, sh, sw -1 for the whole image), the text or drawable of
	 * each element, and boxes[slot] as flat relative x,y,w,h or null.
	 */
	static class Frame {
		int[][] elements = new int[0][];
		String[] strs = new String[0];
		int[][] boxes = new int[LOGIC_SLOTS][];
	}

	private String name;
	// actors[actor][action][step], a frame repeated for each step it is shown; null where missing
	private Frame[][][] actors = new Frame[0][][];
	private HashMap<String, AbstractImage> images = new HashMap<String, AbstractImage>();

	private AnimationKS(String name) {
		this.name = name;
	}

	public static AnimationKS getAnimation(String name) {
		AnimationKS ani = animations.get(name);
		if (ani == null) {
			ani = new AnimationKS(name);
			animations.put(name, ani);
		}
		return ani;
	}

	/**
	 * Reads the data from in, or from the raw resource of this animation's name when in is null.
	 * Earlier data and images are dropped.
	 */
	public void loadActorData(InputStream in) {
		if (in == null) {
			int id = res_id(name, "raw");
			if (id == 0) {
				throw new IllegalStateException("no raw/" + name);
			}
			in = MainManager.getInstance().getMain_app().getResources().openRawResource(id);
		}
		releaseRes();
		Frame[][][] data = new Frame[0][][];
		int actor = -1, action = -1;
		Frame frame = null;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] t = line.split("\\s+");
				String key = t[0];
				if (key.equals("actor")) {
					actor = Integer.parseInt(t[1]);
					if (actor >= data.length) {
						data = Arrays.copyOf(data, actor + 1);
					}
					data[actor] = new Frame[0][];
					action = -1;
					frame = null;
				} else if (key.equals("action")) {
					action = Integer.parseInt(t[1]);
					if (action >= data[actor].length) {
						data[actor] = Arrays.copyOf(data[actor], action + 1);
					}
					data[actor][action] = new Frame[0];
					frame = null;
				} else if (key.equals("frame")) {
					int repeat = t.length > 1 ? Integer.parseInt(t[1]) : 1;
					if (repeat < 1) {
						throw new IllegalArgumentException("repeat below 1");
					}
					frame = new Frame();
					Frame[] steps = data[actor][action];
					steps = Arrays.copyOf(steps, steps.length + repeat);
					Arrays.fill(steps, steps.length - repeat, steps.length, frame);
					data[actor][action] = steps;
				} else if (key.equals("rect")) {
					add_element(frame, new int[] { TYPE_RECT, Integer.parseInt(t[1], 16), Integer.parseInt(t[2]),
							Integer.parseInt(t[3]), Integer.parseInt(t[4]), Integer.parseInt(t[5]) }, null);
				} else if (key.equals("text")) {
					add_element(frame, new int[] { TYPE_TEXT, Integer.parseInt(t[1], 16), Integer.parseInt(t[2]),
							Integer.parseInt(t[3]), Integer.parseInt(t[4]), Integer.parseInt(t[5]) },
							line.split("\\s+", 7)[6]);
				} else if (key.equals("img")) {
					if (t.length != 4 && t.length != 5 && t.length != 9) {
						throw new IllegalArgumentException("img takes 3, 4 or 8 values");
					}
					if (res_id(t[1], "drawable") == 0) {
						throw new IllegalArgumentException("no drawable " + t[1]);
					}
					int[] e = new int[] { TYPE_IMG, 0, 0, TRANS_NONE, 0, 0, -1, -1 };
					for (int i = 2; i < t.length; i++) {
						e[i - 1] = Integer.parseInt(t[i]);
					}
					add_element(frame, e, t[1]);
				} else if (key.equals("box")) {
					int slot = Integer.parseInt(t[1]);
					if (slot < 0 || slot >= LOGIC_SLOTS) {
						throw new IllegalArgumentException("slot " + slot + " out of 0.." + (LOGIC_SLOTS - 1));
					}
					int[] b = frame.boxes[slot];
					b = b == null ? new int[4] : Arrays.copyOf(b, b.length + 4);
					for (int i = 0; i < 4; i++) {
						b[b.length - 4 + i] = Integer.parseInt(t[2 + i]);
					}
					frame.boxes[slot] = b;
				} else {
					throw new IllegalArgumentException("unknown statement " + key);
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new IllegalStateException("raw/" + name + " unreadable", e);
		}
		actors = data;
	}

	private static int res_id(String res_name, String type) {
		Context context = MainManager.getInstance().getMain_app();
		return context.getResources().getIdentifier(res_name, type, context.getPackageName());
	}

	private static void add_element(Frame frame, int[] element, String str) {
		int n = frame.elements.length;
		frame.elements = Arrays.copyOf(frame.elements, n + 1);
		frame.elements[n] = element;
		frame.strs = Arrays.copyOf(frame.strs, n + 1);
		frame.strs[n] = str;
	}

	/**
	 * The steps of an action, or null when the actor or action is missing or has no frame.
	 */
	Frame[] getFrames(int actor, int action) {
		if (actor < 0 || actor >= actors.length || actors[actor] == null || action < 0
				|| action >= actors[actor].length || actors[actor][action] == null
				|| actors[actor][action].length == 0) {
			return null;
		}
		return actors[actor][action];
	}

	/**
	 * The image of a drawable, loaded on first use and held until released.
	 */
	AbstractImage getImage(String img_name) {
		AbstractImage img = images.get(img_name);
		if (img == null) {
			img = MainManager.getInstance().getImageResManager().getImageRes(img_name, false);
			if (img != null) {
				images.put(img_name, img);
			}
		}
		return img;
	}

	/**
	 * Drops the held images that the actor's frames name.
	 */
	void releaseImgs(int actor) {
		if (actor < 0 || actor >= actors.length || actors[actor] == null) {
			return;
		}
		for (Frame[] steps : actors[actor]) {
			if (steps == null) {
				continue;
			}
			for (Frame f : steps) {
				for (int i = 0; i < f.strs.length; i++) {
					if (f.elements[i][0] == TYPE_IMG) {
						images.remove(f.strs[i]);
					}
				}
			}
		}
	}

	public void releaseImgs() {
		images.clear();
	}

	public void releaseRes() {
		images.clear();
		actors = new Frame[0][][];
	}
}
