/*
 * Shared constants for the ks package: type codes, eight image-transform codes, an 8x8 lookup
 * table built from those codes, script function and parameter kinds, logic slot indices, section
 * separator markers and level bit flags. Classes can reach them by implementing the interface or
 * by naming it statically. TRANS_ARRAY is the only computed member. init_trans_array fills it
 * once, when the interface is initialised, by reading the TRANS_ constants declared further down.
 */
package norlerix.framework.ks;

public interface ConstKs {
	/**
	 * TYPE_NULL is -1, which lies outside the 0..3 range of the other type codes.
	 */
	public static final short		TYPE_NULL	= -1;
	public static final short		TYPE_IMG	= 0;
	public static final short		TYPE_RECT	= 1;
	public static final short		TYPE_TEXT	= 2;
	public static final short		TYPE_FRAME	= 3;
	
	/**
	 * Indexed as TRANS_ARRAY[a][b], where a and b are both TRANS_ codes in 0..7; any other index,
	 * such as -1, throws ArrayIndexOutOfBoundsException. Each row holds every code 0..7 exactly
	 * once. For example, TRANS_ARRAY[TRANS_ROT90][TRANS_ROT90] is ret[5][5], which is TRANS_ROT180
	 * (3).
	 */
	public static final byte TRANS_ARRAY[][] = init_trans_array();
	
	/**
	 * A static interface method, and so implicitly public. It runs during interface
	 * initialisation, even though the TRANS_ constants are declared below it. That works only
	 * because they are compile-time constants inlined here; a non-constant initialiser would read
	 * 0 at this point. The same reason lets the int constants go into byte slots, since constant
	 * values in -128..127 narrow implicitly.
	 */
	static byte[][] init_trans_array(){
		byte ret[][] = new byte[8][];
		
		{
			// Each new row starts as all zeros, and exactly one slot per row is never assigned, so
			// it keeps 0, which equals TRANS_NONE. Row 0 (TRANS_NONE) returns its column
			// unchanged: list[b] == b for every b.
			byte list[] = new byte[8];
	        list[1] = TRANS_MIRROR_ROT180;
	        list[2] = TRANS_MIRROR;
	        list[3] = TRANS_ROT180;
	        list[4] = TRANS_MIRROR_ROT270;
	        list[5] = TRANS_ROT90;
	        list[6] = TRANS_ROT270;
	        list[7] = TRANS_MIRROR_ROT90;
	        ret[0] = list;
		}
		
        {
        	byte list[] = new byte[8];
        	list[0] = TRANS_MIRROR_ROT180;
            list[2] = TRANS_ROT180;
            list[3] = TRANS_MIRROR;
            list[4] = TRANS_ROT90;
            list[5] = TRANS_MIRROR_ROT270;
            list[6] = TRANS_MIRROR_ROT90;
            list[7] = TRANS_ROT270;
        	ret[1] = list;
        }
        
        {
        	byte list[] = new byte[8];
        	list[0] = TRANS_MIRROR;
            list[1] = TRANS_ROT180;
            list[3] = TRANS_MIRROR_ROT180;
            list[4] = TRANS_ROT270;
            list[5] = TRANS_MIRROR_ROT90;
            list[6] = TRANS_MIRROR_ROT270;
            list[7] = TRANS_ROT90;
        	ret[2] = list;
        }
        
        {
        	byte list[] = new byte[8];
        	list[0] = TRANS_ROT180;
            list[1] = TRANS_MIRROR;
            list[2] = TRANS_MIRROR_ROT180;
            list[4] = TRANS_MIRROR_ROT90;
            list[5] = TRANS_ROT270;
            list[6] = TRANS_ROT90;
            list[7] = TRANS_MIRROR_ROT270;
        	ret[3] = list;
        }
        
        {
        	byte list[] = new byte[8];
        	list[0] = TRANS_MIRROR_ROT270;
        	list[1] = TRANS_ROT270;
            list[2] = TRANS_ROT90;
            list[3] = TRANS_MIRROR_ROT90;
            list[5] = TRANS_MIRROR;
            list[6] = TRANS_MIRROR_ROT180;
            list[7] = TRANS_ROT180;
        	ret[4] = list;
        }
        
        {
        	// The unassigned slot is not always on the diagonal. Row 5 (TRANS_ROT90) leaves index
        	// 6 (TRANS_ROT270) at 0, and row 6 leaves index 5 at 0, so
        	// TRANS_ARRAY[TRANS_ROT90][TRANS_ROT270] is TRANS_NONE.
        	byte list[] = new byte[8];
        	list[0] = TRANS_ROT90;
            list[1] = TRANS_MIRROR_ROT90;
            list[2] = TRANS_MIRROR_ROT270;
            list[3] = TRANS_ROT270;
            list[4] = TRANS_MIRROR_ROT180;
            list[5] = TRANS_ROT180;
            list[7] = TRANS_MIRROR;
        	ret[5] = list;
        }
        
        {
        	byte list[] = new byte[8];
        	list[0] = TRANS_ROT270;
            list[1] = TRANS_MIRROR_ROT270;
            list[2] = TRANS_MIRROR_ROT90;
            list[3] = TRANS_ROT90;
            list[4] = TRANS_MIRROR;
            list[6] = TRANS_ROT180;
            list[7] = TRANS_MIRROR_ROT180;
        	ret[6] = list;
        }

        {
        	byte list[] = new byte[8];
        	list[0] = TRANS_MIRROR_ROT90;
            list[1] = TRANS_ROT90;
            list[2] = TRANS_ROT270;
            list[3] = TRANS_MIRROR_ROT270;
            list[4] = TRANS_ROT180;
            list[5] = TRANS_MIRROR_ROT180;
            list[6] = TRANS_MIRROR;
        	ret[7] = list;
        }
        
        return ret;
	}

	/**
	 * These eight values are a permutation of 0..7 and serve directly as the row and column
	 * indices of TRANS_ARRAY. Renumbering any of them changes which table cell every lookup
	 * reaches.
	 */
	public static final int		TRANS_NONE			= 0;
	public static final int		TRANS_ROT90			= 5;
	public static final int		TRANS_ROT180		= 3;
	public static final int		TRANS_ROT270		= 6;
	public static final int		TRANS_MIRROR		= 2;
	public static final int		TRANS_MIRROR_ROT90	= 7;
	public static final int		TRANS_MIRROR_ROT180	= 1;
	public static final int		TRANS_MIRROR_ROT270	= 4;
	
	public static final String	STR_SCRIPT			= "/script";
	
	public static final byte	FUN_TRIGGER			= 0;
	public static final byte	FUN_CONTEXT			= 1;
	public static final byte	FUN_EXECUTION		= 2;
	
	public static final byte	PARAM_INT			= 0;
	public static final byte	PARAM_STR			= 1;
	public static final byte	PARAM_INT_VAR		= 2;
	public static final byte	PARAM_STR_VAR		= 3;
	public static final byte	PARAM_INT_ID		= 4;
	
	/**
	 * The LOGIC_ indices run consecutively from 0 to 19, twenty slots in all.
	 */
	public static final byte	LOGIC_BODY			= 0;
	public static final byte	LOGIC_FEET			= 1;
	public static final byte	LOGIC_ATCK			= 2;
	public static final byte	LOGIC_BEAT			= 3;
	public static final byte	LOGIC_BAK0			= 4;
	public static final byte	LOGIC_BAK1			= 5;
	public static final byte	LOGIC_BAK2			= 6;
	public static final byte	LOGIC_BAK3			= 7;
	public static final byte	LOGIC_BAK4			= 8;
	public static final byte	LOGIC_BAK5			= 9;
	public static final byte	LOGIC_BAK6			= 10;
	public static final byte	LOGIC_BAK7			= 11;
	public static final byte	LOGIC_BAK8			= 12;
	public static final byte	LOGIC_BAK9			= 13;
	public static final byte	LOGIC_BAK10			= 14;
	public static final byte	LOGIC_BAK11			= 15;
	public static final byte	LOGIC_BAK12			= 16;
	public static final byte	LOGIC_BAK13			= 17;
	public static final byte	LOGIC_BAK14			= 18;
	public static final byte	LOGIC_BAK15			= 19;
	
	/**
	 * All five markers are distinct and below 0x7fff, so each is the same number whether a 16-bit
	 * value is read as signed or unsigned.
	 */
	public static final short SEPARATE_FRAME = 0x1909;//6409
	public static final short SEPARATE_LOGIC_BEG = 0x190a;//6410
	public static final short SEPARATE_LOGIC_END = 0x1a09;//6665
	public static final short SEPARATE_RECT = 0x1a0a;//6666
	public static final short SEPARATE_TEXT = 0x1a0b;//6667

	/**
	 * Each LEVEL_ flag is a separate bit, from 0x01 up to 0x20, so several can be combined with |
	 * in one byte and tested with &. Bits 0x40 and 0x80 are not assigned here.
	 */
	public static final byte LEVEL_FLAG_PHY = 0x01;//有物理遮罩的
	public static final byte LEVEL_TILE_BG = 0x02;//普通TILE
	public static final byte LEVEL_TILE_SUR = 0x04;//贴边的TILE
	public static final byte LEVEL_TILE_OBJ = 0x08;//带墙的TILE
	public static final byte LEVEL_OBJ_MASK = 0x10;//遮罩物体
	public static final byte LEVEL_OBJ_TRIGGER = 0x20;//触发器物体
	
	/**
	 * LOGIC_ALL is -1, which lies outside the 0..19 range of the LOGIC_ indices.
	 */
	public static final byte LOGIC_ALL = -1;
}
