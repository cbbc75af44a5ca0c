/*
 * Shared game constants: body-part logic slots, platform codes, eight sprite transforms with a
 * table for composing them, key indices, type tags and separator codes, level bit flags and the
 * fixed viewport size.
 */
package norlerix.framework.game.common;

import android.graphics.Rect;

public interface ConstGame {
	public static final byte LOGIC_BODY = 0;
	public static final byte LOGIC_FEET = 1;
	public static final byte LOGIC_ATCK = 2;
	public static final byte LOGIC_BEAT = 3;
	public static final byte LOGIC_BAK0 = 4;
	public static final byte LOGIC_BAK1 = 5;
	public static final byte LOGIC_BAK2 = 6;
	public static final byte LOGIC_BAK3 = 7;

	
	public static final byte PLATFORM_MIDP2 = 0;
	public static final byte PLATFORM_NOKIA = 1;
	public static final byte PLATFORM_MIDP1 = 2;
	
	/**
	 * Transform codes are not in rotation order, and TRANS_ARRAY is indexed by these exact values,
	 * so they must stay distinct and within 0 to 7.
	 */
	public static final byte TRANS_NONE = 0;
	public static final byte TRANS_ROT90 = 5;
	public static final byte TRANS_ROT180 = 3;
	public static final byte TRANS_ROT270 = 6;
	public static final byte TRANS_MIRROR = 2;
	public static final byte TRANS_MIRROR_ROT90 = 7;
	public static final byte TRANS_MIRROR_ROT270 = 4;
	public static final byte TRANS_MIRROR_ROT180 = 1;
	
	/**
	 * Built once when the interface loads. For example, TRANS_ARRAY[5][5] is 3, so two ROT90 turns
	 * give ROT180, and TRANS_ARRAY[5][6] is 0. The array is shared, so writing into it changes it
	 * for every user.
	 */
	public static final byte[][] TRANS_ARRAY = createTransArray();
			
	// Composition table: TRANS_ARRAY[a][b] is the transform that results from combining a and b.
	public static byte[][] createTransArray()
	{
		return new byte[][]{new byte[]{0,1,2,3,4,5,6,7},
									new byte[]{1,0,3,2,5,4,7,6},
									new byte[]{2,3,0,1,6,7,4,5},
									new byte[]{3,2,1,0,7,6,5,4},
									new byte[]{4,6,5,7,0,2,1,3},
									new byte[]{5,7,4,6,1,3,0,2},
									new byte[]{6,4,7,5,2,0,3,1},
									new byte[]{7,5,6,4,3,1,2,0}	};
		
	}
	
	
	/**
	 * Key values are distinct and cover 0 to 18 with no gaps.
	 */
	final public static int key_num0 = 9;
	final public static int key_num1 = 10;
	final public static int key_num2 = 11;
	final public static int key_num3 = 12;
	final public static int key_num4 = 13;
	final public static int key_num5 = 14;
	final public static int key_num6 = 15;
	final public static int key_num7 = 16;
	final public static int key_num8 = 17;
	final public static int key_num9 = 18;
	final public static int key_star = 8;
	final public static int key_pound = 7;
	final public static int key_LSoft = 5;
	final public static int key_RSoft = 6;
	final public static int key_enter = 4;
	final public static int key_up    = 0;
	final public static int key_left  = 1;
	final public static int key_down  = 2;
	final public static int key_right = 3;
	
	/**
	 * Interface fields are implicitly public static final, so these stay constants even without
	 * the final keyword.
	 */
	public static short TYPE_IMG = 0x0;
	public static short TYPE_RECT = 0x1;
	public static short TYPE_TEXT = 0x2;
	public static short TYPE_FRAME = 0x3;
	
	/**
	 * The cast makes TYPE_NULL equal to -1 as a short.
	 */
	public static short TYPE_NULL = (short)0xffff;
	
	/**
	 * This evaluates to 0x1909, and the five separator codes are all distinct.
	 */
	public static short SEPARATE_FRAME = (0x09|0x1900);
	public static short SEPARATE_LOGIC_BEG = 0x190a;
	public static short SEPARATE_LOGIC_END = 0x1a09;
	public static short SEPARATE_RECT = 0x1a0a;
	public static short SEPARATE_TEXT = 0x1a0b;
	
	/**
	 * Each level flag is a distinct single bit from 1 to 32, so flags can be combined with OR and
	 * tested with AND.
	 */
	public static byte LEVEL_FLAG_PHY = (byte)0x1;	
	public static byte LEVEL_TILE_BG =  0x1<<1;
	
	public static byte LEVEL_TILE_SUR =  0x1<<2;
	public static byte LEVEL_TILE_OBJ =  0x1<<3;
	
	public static byte LEVEL_OBJ_MASK = 	0x1<<4;
	public static byte LEVEL_OBJ_TRIGGER = 0x1<<5;
	
	/**
	 * The center values are half the width and height, and rect_viewport is one shared mutable
	 * Rect built from them.
	 */
	public static int VIEWPORT_WIDTH = 600;
	public static int VIEWPORT_HEIGHT = 320;
	public static int VIEWPORT_CENTER_X = 300;
	public static int VIEWPORT_CENTER_Y = 160;
	public static Rect rect_viewport = new Rect( 0, 0, VIEWPORT_WIDTH, VIEWPORT_HEIGHT );
	
}
