/*
 * Holds a text size and measures a string's width with a new Paint set to that size on each call.
 */
package android.j2me;

import android.graphics.Paint;

/**
 * A text size; widths are measured at that size.
 */
public class Font {
	final int size;

	public Font(int size) {
		this.size = size;
	}

	public int stringWidth(String s) {
		Paint paint = new Paint();
		paint.setTextSize(size);
		return (int) paint.measureText(s);
	}
}
