package norlerix.framework.game.scene;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * A closed track read from raw/&lt;name&gt;, a UTF-8 text of one statement a line (tokens split by
 * white space; blank lines and lines starting with '#' are skipped):
 *
 * <pre>
 * width &lt;w&gt;           road width in units (default 240)
 * s &lt;n&gt;               n straight segments
 * l &lt;deg&gt; &lt;n&gt;         n segments turning left by deg in all
 * r &lt;deg&gt; &lt;n&gt;         n segments turning right by deg in all
 * gold &lt;n&gt; &lt;ratio&gt;    n coins, one on every second segment from the next one on, at ratio
 *                      across the road (0 left edge, 100 right edge)
 * item                 a row of item boxes (ratios 20, 50, 80) on the next segment
 * </pre>
 *
 * Every segment is SEG_LEN units long. The track starts at the origin heading +z (heading 90 is
 * +x, a right turn adds to the heading); the gap between the end of the last segment and the start
 * is spread over all segments, and the last segment's next is the first, so the chain is closed.
 * The start line is the start of segment 0. The track is flat (y 0).
 */
public class Track {
	public static final int SEG_LEN = 100;
	private static final int[] ITEM_RATIO = { 20, 50, 80 };

	public Segment[] segments;
	public int count;
	public int width = 240;
	public float length;
	// per segment: length, distance of its start from the start line, heading in degrees and the
	// turn to the next segment's heading
	public float[] len, start, heading, turn;
	// coins and item boxes: segment and offset from the centre line (negative is left)
	public int[] goldSeg, itemSeg;
	public float[] goldLat, itemLat;

	public static Track load(Context context, String name) throws IOException {
		int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
		InputStream in = context.getResources().openRawResource(id);
		try {
			return new Track(new BufferedReader(new InputStreamReader(in, "UTF-8")));
		} finally {
			in.close();
		}
	}

	private Track(BufferedReader reader) throws IOException {
		float[] turns = new float[64];
		int n = 0;
		int[] gs = new int[16], is = new int[16];
		float[] gl = new float[16], il = new float[16];
		int golds = 0, items = 0;
		int ratio;
		String line;
		while ((line = reader.readLine()) != null) {
			String[] t = line.trim().split("\\s+");
			if (t[0].length() == 0 || t[0].startsWith("#")) {
				continue;
			}
			if (t[0].equals("width")) {
				width = Integer.parseInt(t[1]);
			} else if (t[0].equals("s") || t[0].equals("l") || t[0].equals("r")) {
				int k = Integer.parseInt(t[t.length - 1]);
				float d = t[0].equals("s") ? 0 : Float.parseFloat(t[1]) / k * (t[0].equals("l") ? -1 : 1);
				for (int i = 0; i < k; i++) {
					if (n == turns.length) {
						turns = Arrays.copyOf(turns, turns.length * 2);
					}
					turns[n++] = d;
				}
			} else if (t[0].equals("gold")) {
				ratio = Integer.parseInt(t[2]);
				for (int i = 0; i < Integer.parseInt(t[1]); i++) {
					if (golds == gs.length) {
						gs = Arrays.copyOf(gs, gs.length * 2);
						gl = Arrays.copyOf(gl, gl.length * 2);
					}
					gs[golds] = n + i * 2;
					gl[golds++] = ratio;
				}
			} else if (t[0].equals("item")) {
				for (int i = 0; i < ITEM_RATIO.length; i++) {
					if (items == is.length) {
						is = Arrays.copyOf(is, is.length * 2);
						il = Arrays.copyOf(il, il.length * 2);
					}
					is[items] = n;
					il[items++] = ITEM_RATIO[i];
				}
			} else {
				throw new IOException("track: unknown statement " + line);
			}
		}
		build(turns, n);
		goldSeg = new int[golds];
		goldLat = new float[golds];
		for (int i = 0; i < golds; i++) {
			goldSeg[i] = gs[i] % n;
			goldLat[i] = (gl[i] / 100.0F - 0.5F) * width;
		}
		itemSeg = new int[items];
		itemLat = new float[items];
		for (int i = 0; i < items; i++) {
			itemSeg[i] = is[i] % n;
			itemLat[i] = (il[i] / 100.0F - 0.5F) * width;
		}
	}

	private void build(float[] turns, int n) {
		count = n;
		float[] cx = new float[n], cz = new float[n];
		float x = 0, z = 0, h = 0;
		for (int i = 0; i < n; i++) {
			cx[i] = x;
			cz[i] = z;
			h += turns[i] / 2;
			x += SEG_LEN * Maths.sin(h);
			z += SEG_LEN * Maths.cos(h);
			h += turns[i] / 2;
		}
		// close the loop: spread the end's distance from the origin over the segments
		for (int i = 0; i < n; i++) {
			cx[i] -= x * i / n;
			cz[i] -= z * i / n;
		}
		len = new float[n];
		start = new float[n];
		heading = new float[n];
		turn = new float[n];
		length = 0;
		for (int i = 0; i < n; i++) {
			float dx = cx[(i + 1) % n] - cx[i], dz = cz[(i + 1) % n] - cz[i];
			len[i] = Maths.sqrt(dx * dx + dz * dz);
			heading[i] = (float) Math.toDegrees(Math.atan2(dx, dz));
			start[i] = length;
			length += len[i];
		}
		for (int i = 0; i < n; i++) {
			turn[i] = angleDiff(heading[(i + 1) % n], heading[i]);
		}
		// edge points lie across the mean heading of the two segments meeting there
		segments = new Segment[n];
		for (int i = 0; i < n; i++) {
			float hv = heading[i] - turn[(i + n - 1) % n] / 2;
			float rx = Maths.cos(hv) * width / 2, rz = -Maths.sin(hv) * width / 2;
			segments[i] = new Segment(new Vector3D(cx[i] - rx, 0, cz[i] - rz), new Vector3D(cx[i] + rx, 0, cz[i] + rz));
		}
		for (int i = 0; i < n; i++) {
			segments[i].setNext(segments[(i + 1) % n]);
		}
	}

	/**
	 * Builds every segment's meshes; all segments and links must exist first.
	 */
	public void initSegments() {
		for (int i = 0; i < count; i++) {
			segments[i].initSegment();
		}
	}

	static float angleDiff(float a, float b) {
		float d = (a - b) % 360;
		if (d > 180) {
			d -= 360;
		} else if (d < -180) {
			d += 360;
		}
		return d;
	}

	/**
	 * A distance along the track brought into 0 .. length.
	 */
	public float wrap(float pos) {
		pos %= length;
		return pos < 0 ? pos + length : pos;
	}

	/**
	 * The shortest signed distance from b to a along the loop.
	 */
	public float diff(float a, float b) {
		float d = wrap(a - b);
		return d > length / 2 ? d - length : d;
	}

	/**
	 * The segment holding a wrapped distance.
	 */
	public int segAt(float pos) {
		int lo = 0, hi = count - 1;
		while (lo < hi) {
			int mid = (lo + hi + 1) / 2;
			if (start[mid] <= pos) {
				lo = mid;
			} else {
				hi = mid - 1;
			}
		}
		return lo;
	}

	/**
	 * The ground point along units into segment seg and lat units right of the centre line, into
	 * out {x, y, z}.
	 */
	public void point(int seg, float along, float lat, float[] out) {
		Segment s = segments[seg], nx = s.getNext();
		float t = along / len[seg], u = lat / width + 0.5F;
		Vector3D l0 = s.getLeft(), r0 = s.getRight(), l1 = nx.getLeft(), r1 = nx.getRight();
		float lx = l0.x + (l1.x - l0.x) * t, lz = l0.z + (l1.z - l0.z) * t;
		float rx = r0.x + (r1.x - r0.x) * t, rz = r0.z + (r1.z - r0.z) * t;
		out[0] = lx + (rx - lx) * u;
		out[1] = 0;
		out[2] = lz + (rz - lz) * u;
	}

	/**
	 * The road's heading along units into segment seg.
	 */
	public float headingAt(int seg, float along) {
		return heading[seg] + turn[seg] * along / len[seg];
	}

	public void releaseRes() {
		if (segments != null) {
			for (int i = 0; i < segments.length; i++) {
				segments[i].releaseRes();
			}
			segments = null;
		}
	}
}
