/*
 * Static helpers that turn the game's drawing needs into Graphics calls: cutting image regions,
 * drawing numbers from digit strips, outlined text, filled areas, and sprites assembled from
 * GameData's tables and ImageUtil's image slots. Numbers are split into digits by formatNum, and
 * each digit's cell is cut from a strip. One shared Random serves getRan.
 */
package game.common;

import android.j2me.Graphics;
import android.j2me.Image;
import android.util.Log;

import java.util.Random;

/**
 * Drawing and number helpers shared by the screens.
 */
public final class Tools {
	private static final Random random = new Random();

	/** Draws the w x h region at srcX, srcY of img at x, y. */
	public static void drawCutImage(Graphics g, Image img, int x, int y, int srcX, int srcY, int w,
			int h) {
		// Transform 0 means no turn in Graphics.drawRegion.
		g.drawRegion(img, srcX, srcY, w, h, 0, x, y);
	}

	/** As drawCutImage, turned by a J2ME transform: 2 mirrors, 3 turns 180 degrees. */
	public static void drawRCutImage(Graphics g, Image img, int x, int y, int srcX, int srcY, int w,
			int h, int transform) {
		g.drawRegion(img, srcX, srcY, w, h, transform, x, y);
	}

	public static void drawImageNum(Graphics g, Image img, long num, int gap, int x, int y, int w,
			int h) {
		// This form takes the digit strip from the image's top row.
		drawImageNum(g, img, num, gap, x, y, 0, w, h);
	}

	/**
	 * Draws the decimal digits of num left to right from x, each cell w wide and gap apart, taken
	 * from a strip of ten w x h cells (0..9) at row srcY of img.
	 */
	public static void drawImageNum(Graphics g, Image img, long num, int gap, int x, int y,
			int srcY, int w, int h) {
		byte[] digits = formatNum(num);
		for (int i = 0; i < digits.length; i++) {
			// The cell for digit d starts at d * w in the strip. With w=20, gap=2 and num=305, the
			// digits land at x, x+22 and x+44, taken from source columns 60, 0 and 100.
			drawCutImage(g, img, x + i * (w + gap), y, digits[i] * w, srcY, w, h);
		}
	}

	/** Draws s in color over a one-pixel outline in outlineColor. */
	public static void drawString(Graphics g, String s, int x, int y, int anchor, int color,
			int outlineColor) {
		// The outline is drawn first as four copies offset one pixel left, right, up and down, and
		// the text goes on top. The colour left set afterwards is color.
		g.setColor(outlineColor);
		g.drawString(s, x - 1, y, anchor);
		g.drawString(s, x + 1, y, anchor);
		g.drawString(s, x, y - 1, anchor);
		g.drawString(s, x, y + 1, anchor);
		g.setColor(color);
		g.drawString(s, x, y, anchor);
	}

	/** The decimal digits of num, most significant first: 305 gives 3, 0, 5. */
	public static byte[] formatNum(long num) {
		String s = String.valueOf(num);
		byte[] digits = new byte[s.length()];
		for (int i = 0; i < digits.length; i++) {
			// num must be zero or more, because a leading minus sign does not map to a digit from
			// 0 to 9.
			digits[i] = (byte) (s.charAt(i) - '0');
		}
		return digits;
	}

	/** A random number from min to max, both included. */
	public static int getRan(int min, int max) {
		// max must be at least min. getRan(3, 3) gives nextInt a bound of 1 and so always returns
		// 3, while max less than min gives a bound of 0 or less, which nextInt rejects.
		return min + random.nextInt(max - min + 1);
	}

	public static void println(String s) {
		Log.d("game", s);
	}

	public static void refreshArea(Graphics g, int color, int x, int y, int w, int h) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Draws frame frameIndex of the action of sprite type at x, y. A frame of GameData.nFramePos
	 * is a list of pieces, seven numbers each: the image slot in ImageUtil.img, the region's x,
	 * y, width and height, and its offset from x, y; an odd number left at the end is the
	 * frame's key frame data.
	 */
	public static void drawSprite(Graphics g, int type, int action, int frameIndex, int x, int y) {
		// There are two lookups: the action's frame list gives an index into nFramePos. The tables
		// are empty until GameData.readRes fills them.
		int[] frame = GameData.nFramePos[GameData.nObjPos[type][action][frameIndex]];
		// The loop stops before an incomplete group, so a frame of 15 numbers draws two pieces and
		// leaves the last number for the key frame data.
		for (int i = 0; i + 7 <= frame.length; i += 7) {
			drawCutImage(g, ImageUtil.img[frame[i]], x + frame[i + 5], y + frame[i + 6],
					frame[i + 1], frame[i + 2], frame[i + 3], frame[i + 4]);
		}
	}
}
