/*
 * Wraps an Android Bitmap so the J2ME-style code can size, draw and free it. Graphics reads the
 * bitmap field directly within the package.
 */
package android.j2me;

import android.graphics.Bitmap;

/**
 * A J2ME image over an Android Bitmap.
 */
public class Image {
	final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public static Image creatImage(Bitmap bitmap) {
		return new Image(bitmap);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public void recycle() {
		bitmap.recycle();
	}
}
