/*
 * Wraps a MIDlet so that setCurrent makes a GameCanvas the activity's content view. Each
 * getDisplay call builds a fresh wrapper.
 */
package android.j2me;

/**
 * The MIDlet's display: the current canvas is the activity's content.
 */
public class Display {
	private final MIDlet midlet;

	private Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	public static Display getDisplay(MIDlet midlet) {
		return new Display(midlet);
	}

	public void setCurrent(GameCanvas canvas) {
		midlet.setContentView(canvas);
	}
}
