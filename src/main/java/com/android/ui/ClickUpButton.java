/*
 * Turns raw touch events into single clicks. ACTION_DOWN records whether the touch began inside
 * the button, and ACTION_UP reports a click only when both the down and the up fell inside, then
 * clears that record. Touch points are divided by GameScreen's scale factors so they share the
 * design coordinates given to setPos.
 */
package com.android.ui;

import android.j2me.Graphics;
import android.j2me.Image;
import android.view.MotionEvent;

import cn.wk.girlcrosstheroad.GameScreen;

/**
 * A button of the card table that clicks when a touch that went down on it comes up on it.
 */
public class ClickUpButton {
	private Image img;
	private int x, y;
	private boolean down;

	public void setImage(Image img) {
		this.img = img;
	}

	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getW() {
		// With no image the button is 0 by 0, so no touch is ever inside it.
		return img == null ? 0 : img.getWidth();
	}

	public int getH() {
		return img == null ? 0 : img.getHeight();
	}

	public void initState() {
		down = false;
	}

	public void draw(Graphics g) {
		g.drawImage(img, x, y, 0);
	}

	/** event is in screen pixels; it is scaled to the design size like every touch. */
	public boolean clickEvent(MotionEvent event) {
		float ex = event.getX() / GameScreen.scalx;
		float ey = event.getY() / GameScreen.scaly;
		// The right and bottom edges lie outside: at x=100 with a 50-wide image, 149 hits and 150
		// misses.
		boolean inside = ex >= x && ex < x + getW() && ey >= y && ey < y + getH();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			down = inside;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			boolean clicked = down && inside;
			down = false;
			return clicked;
		}
		return false;
	}
}
