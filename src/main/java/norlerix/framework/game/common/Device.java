/*
 * Fixed font height, width and medium size, each set to 15.
 */
package norlerix.framework.game.common;

public interface Device {
	public static final int FONT_HEIGHT = 15;
	public static final int FONT_WIDTH = 15;
	
	public static final int FONT_SIZE_MEDIUM = 15;
}
