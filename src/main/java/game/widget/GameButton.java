/*
 * Turns pointer presses, drags and releases, given in the same coordinates as setPosition, into
 * click notifications. pointerPressed arms the button, pointerDragged disarms it once the pointer
 * leaves, and pointerReleased tells every listener, in the order they were added, if the button is
 * still armed and the pointer is inside. The pressed flag also shifts the drawn image down.
 */
package game.widget;

import android.j2me.Graphics;
import android.j2me.Image;

import game.event.ActionEvent;
import game.event.ActionListener;

import java.util.Vector;

/**
 * A button drawn as an image. A press inside it followed by a release inside it tells the
 * listeners; a drag out of it drops the press. A hidden button is neither drawn nor pressed.
 */
public class GameButton {
	private final Image img;
	private int x, y;
	private boolean visible = true;
	private boolean pressed;
	private final Vector<ActionListener> listeners = new Vector<ActionListener>();

	/** name and type only label the button where it is made. */
	public GameButton(Image img, String name, int type) {
		this.img = img;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		// Hiding or showing the button drops any press in progress, so a button hidden mid-press
		// fires nothing on release.
		pressed = false;
	}

	private boolean contains(float px, float py) {
		// img must be non-null. The right and bottom edges lie outside the button.
		return px >= x && px < x + img.getWidth() && py >= y && py < y + img.getHeight();
	}

	/** Drawn 2 pixels lower while pressed. */
	public void paint(Graphics g) {
		if (visible) {
			g.drawImage(img, x, pressed ? y + 2 : y, 0);
		}
	}

	public void pointerPressed(float px, float py) {
		pressed = visible && contains(px, py);
	}

	public void pointerDragged(float px, float py) {
		if (!contains(px, py)) {
			pressed = false;
		}
	}

	public void pointerReleased(float px, float py) {
		// The flag is read before it is cleared, so each press fires at most once even if a
		// release is reported twice.
		boolean clicked = pressed && contains(px, py);
		pressed = false;
		if (clicked) {
			for (ActionListener listener : listeners) {
				// A fresh event is made for each listener.
				listener.actionPerformed(new ActionEvent(this));
			}
		}
	}
}
