/*
 * Fixes the 800x480 design size that the screens draw in and four shared font sizes. smallFont and
 * smallBordFont are both size 20.
 */
package game.common;

import android.j2me.Font;

/**
 * The design size that every screen draws in, and the game's fonts.
 */
public final class Const {
	public static final int SCREEN_WIDTH = 800;
	public static final int SCREEN_HEIGHT = 480;

	public static final Font smallFont = new Font(20);
	public static final Font normlFont = new Font(22);
	public static final Font bigFont = new Font(30);
	public static final Font smallBordFont = new Font(20);
}
