/*
 * Maps J2ME drawing calls onto whichever Android Canvas setGraphics last supplied. One antialiased
 * Paint is shared, so its colour, text size and style carry over from one call to the next. Every
 * drawing method brackets its work with begin and end, which save and clip the canvas only while a
 * clip is set, so a clip lasts until the next setGraphics clears it. setGraphics also records this
 * instance as the static current that drawClipBitmapNum draws on. It must run before any drawing,
 * because canvas starts out null.
 */
package android.j2me;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import game.common.Tools;

/**
 * J2ME drawing on an Android Canvas with one Paint. Anchors are taken as TOP|LEFT (0 or 20, the
 * only ones the game passes). The clip is applied around each drawing call, so setClip replaces
 * it and leaves the canvas's own transform (the screen scale) as it is.
 */
public class Graphics {
	/** The Graphics now painting, for the static number drawing. */
	private static Graphics current;
	private Canvas canvas;
	private final Paint paint = new Paint();
	private Font font;
	private Rect clip;

	public Graphics() {
		paint.setAntiAlias(true);
	}

	public void setGraphics(Canvas canvas) {
		this.canvas = canvas;
		// A new canvas starts unclipped, and from here on the static number drawing targets this
		// instance.
		clip = null;
		current = this;
	}

	public Canvas getGraphics() {
		return canvas;
	}

	private void begin() {
		// begin and end both test the same clip field, so clip must not change between them or the
		// save and restore calls would not pair up.
		if (clip != null) {
			canvas.save();
			canvas.clipRect(clip);
		}
	}

	private void end() {
		if (clip != null) {
			canvas.restore();
		}
	}

	public void setClip(int x, int y, int w, int h) {
		// Stored as left, top, right, bottom, so setClip(10, 20, 30, 40) clips to the rectangle
		// from 10,20 to 40,60.
		clip = new Rect(x, y, x + w, y + h);
	}

	/**
	 * An RGB colour (top byte 0) is opaque, as in J2ME; otherwise the top byte is the alpha, so -1
	 * is opaque white.
	 */
	public void setColor(int color) {
		// For example, 0x00FF00 has a top byte of 0 and becomes 0xFF00FF00, opaque green, while
		// 0x80FF0000 keeps its half alpha.
		paint.setColor((color >>> 24) == 0 ? color | 0xFF000000 : color);
	}

	public void setFont(Font font) {
		this.font = font;
		// The Paint takes the size as well, so drawString and its ascent both reflect the chosen
		// font.
		paint.setTextSize(font.size);
	}

	public Font getFont() {
		return font;
	}

	public void drawColor(int color) {
		begin();
		canvas.drawColor(color);
		end();
	}

	public void drawARGB(int a, int r, int g, int b) {
		begin();
		canvas.drawARGB(a, r, g, b);
		end();
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		begin();
		// anchor is not read, so x, y is always the image's top left.
		canvas.drawBitmap(img.bitmap, x, y, paint);
		end();
	}

	/**
	 * Draws the w x h region at sx, sy of img with its top left at x, y; transform 2 mirrors it
	 * and 3 turns it 180 degrees (J2ME's TRANS_MIRROR and TRANS_ROT180).
	 */
	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y) {
		begin();
		// This inner save and restore undoes the matrix after drawing, so the turn never reaches
		// later calls or the clip's own save.
		canvas.save();
		Matrix m = new Matrix();
		if (transform == 2) {
			// Scaling by -1 about the destination's centre flips the image in place: with x=100
			// and w=40 the pivot is 120, so the image still covers 100 to 140.
			m.setScale(-1, 1, x + w / 2f, y + h / 2f);
		} else if (transform == 3) {
			m.setRotate(180, x + w / 2f, y + h / 2f);
		}
		// Any transform other than 2 or 3 leaves the identity matrix, so the region is drawn
		// unturned.
		canvas.concat(m);
		canvas.drawBitmap(img.bitmap, new Rect(sx, sy, sx + w, sy + h), new Rect(x, y, x + w, y + h), paint);
		canvas.restore();
		end();
	}

	public void fillRect(int x, int y, int w, int h) {
		begin();
		// The style is set on every call because the Paint is shared; it stays FILL for the calls
		// that follow.
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + w, y + h, paint);
		end();
	}

	public void fillArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		begin();
		paint.setStyle(Paint.Style.FILL);
		// The angles are negated because J2ME counts angles counterclockwise and Android's drawArc
		// counts clockwise. useCenter set to true makes the shape a pie slice.
		canvas.drawArc(new RectF(x, y, x + w, y + h), -startAngle, -arcAngle, true, paint);
		end();
	}

	/** y is the top of the text. */
	public void drawString(String s, int x, int y, int anchor) {
		begin();
		// ascent is negative, so subtracting it puts the baseline below y: with an ascent of -18,
		// y=100 draws the baseline at 118.
		canvas.drawText(s, x, y - paint.ascent(), paint);
		end();
	}

	/**
	 * Draws the decimal digits of num, left to right from x, y, gap apart, from a strip of ten w x
	 * h cells (0..9) at row srcY of img, onto the Graphics now painting.
	 */
	public static void drawClipBitmapNum(Image img, int num, int srcY, int x, int y, int gap,
			int w, int h, int anchor) {
		// Tools takes gap before x and y and takes srcY after them. current is whichever Graphics
		// setGraphics set last, and anchor is not passed on.
		Tools.drawImageNum(current, img, num, gap, x, y, srcY, w, h);
	}
}
