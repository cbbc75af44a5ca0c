package norlerix.framework.ks;

import android.graphics.Bitmap;

import com.sf.utils.ui.Graphics;
import com.sf.utils.ui.img.AbstractImage;

import norlerix.framework.game.common.ConstGame;

/**
 * One actor of an animation at a position, showing one action at a time. display draws the
 * current frame and steps to the next; at the last frame it wraps when loop is set and stays
 * otherwise. A missing actor or action draws nothing, has no boxes and counts as ended.
 */
public class ActorKS implements ConstKs {

	public boolean visible = true;
	public boolean loop;
	public int actionID;

	private AnimationKS ani;
	private int actorID = -1;
	private int frame_index;
	private int pos_x, pos_y;

	public ActorKS(AnimationKS ani) {
		this.ani = ani;
	}

	public ActorKS(AnimationKS ani, int actorId) {
		this.ani = ani;
		setActorID(actorId);
	}

	/**
	 * Keeps the action id and restarts at frame 0.
	 */
	public void setActorID(int id) {
		actorID = id;
		frame_index = 0;
	}

	public void setAction(int id) {
		actionID = id;
		frame_index = 0;
	}

	public void setPosition(int x, int y) {
		pos_x = x;
		pos_y = y;
	}

	/**
	 * The steps of the current action with frame_index kept inside them, or null when missing.
	 */
	private AnimationKS.Frame[] steps() {
		AnimationKS.Frame[] steps = ani.getFrames(actorID, actionID);
		if (steps != null && frame_index >= steps.length) {
			frame_index = steps.length - 1;
		}
		return steps;
	}

	public void display(Graphics g) {
		AnimationKS.Frame[] steps = steps();
		if (steps == null) {
			return;
		}
		if (visible) {
			draw_frame(g, steps[frame_index]);
		}
		if (frame_index < steps.length - 1) {
			frame_index++;
		} else if (loop) {
			frame_index = 0;
		}
	}

	private void draw_frame(Graphics g, AnimationKS.Frame frame) {
		// other drawing leaves small clips set
		g.setClip(0, 0, ConstGame.VIEWPORT_WIDTH, ConstGame.VIEWPORT_HEIGHT);
		float text_size = g.getPaint().getTextSize();
		for (int i = 0; i < frame.elements.length; i++) {
			int[] e = frame.elements[i];
			switch (e[0]) {
			case TYPE_RECT:
				g.setColor(e[1]);
				g.fillRect(pos_x + e[2], pos_y + e[3], e[4], e[5]);
				break;
			case TYPE_TEXT:
				g.setColor(e[1]);
				g.setTextSize(e[5]);
				g.drawString(frame.strs[i], pos_x + e[2], pos_y + e[3], e[4]);
				break;
			case TYPE_IMG:
				AbstractImage img = ani.getImage(frame.strs[i]);
				if (img == null) {
					break;
				}
				Bitmap bmp = img.getBitmap();
				if (e[6] < 0) {
					g.drawRegion(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), e[3], pos_x + e[1], pos_y + e[2], 0);
				} else {
					g.drawRegion(bmp, e[4], e[5], e[6], e[7], e[3], pos_x + e[1], pos_y + e[2], 0);
				}
				break;
			}
		}
		// callers measure text with this paint
		g.setTextSize(text_size);
	}

	public boolean isEndFrame() {
		AnimationKS.Frame[] steps = steps();
		return steps == null || frame_index >= steps.length - 1;
	}

	/**
	 * The current frame's boxes in slot as x,y,w,h,... in buffer coordinates, or null.
	 */
	public int[] getLogicBox(int slot) {
		AnimationKS.Frame[] steps = steps();
		if (steps == null || slot < 0 || slot >= steps[frame_index].boxes.length
				|| steps[frame_index].boxes[slot] == null) {
			return null;
		}
		int[] box = steps[frame_index].boxes[slot].clone();
		for (int i = 0; i < box.length; i += 4) {
			box[i] += pos_x;
			box[i + 1] += pos_y;
		}
		return box;
	}

	/**
	 * Moves to step frame, kept within the action's steps.
	 */
	public void setDifFrame(int frame) {
		frame_index = Math.max(0, Math.min(frame, getFramesCount() - 1));
	}

	public int getFramesCount() {
		AnimationKS.Frame[] steps = ani.getFrames(actorID, actionID);
		return steps == null ? 0 : steps.length;
	}

	public void releaseActorImgs() {
		ani.releaseImgs(actorID);
	}
}
