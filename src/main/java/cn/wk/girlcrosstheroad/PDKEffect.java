/*
 * Animated sprite whose per-tick behavior is chosen by its type and, for some types, its state.
 * Most types set action 0 and step frames with frameUpdate(true). Types 4 and 5, and type 7 in
 * state 2, drop to status 0 once frameUpdate returns true. Type 3 doesn't animate; it falls to a
 * fixed y and draws one image. Types 12 and 13 step at half rate.
 */
package cn.wk.girlcrosstheroad;

import android.j2me.Graphics;

import game.common.Const;
import game.common.ImageUtil;
import game.common.SpriteObject;
import game.common.Tools;

/**
 * 游戏动画效果类
 */
public class PDKEffect extends SpriteObject {

	/**
	 * Tick counter used only by types 12 and 13 to step frames on even ticks.
	 */
	private int frame_delay;
	public PDKEffect() {
	}
	public PDKEffect(int type, int typeDataName, int state, int x, int y) {
		super(type, typeDataName, state, x, y);
		frame_delay=0;
	}

	public int getTypeDataName() {
		return typeDataName;
	}

	@Override
	public void update() {
		switch (type) {
		case 1:
			action = 0;
			frameUpdate(true);
			break;
		case 2:
			action = 0;
			frameUpdate(true);
			break;
		case 3:
			// Falls farther each tick, the step growing by 2, and stops at SCREEN_HEIGHT/2 - 150.
			y += time++ * 2;
			if (y > Const.SCREEN_HEIGHT / 2 - 150) {
				y = Const.SCREEN_HEIGHT / 2 - 150;
			}
			break;
		case 4:
			action = 0;
			if (frameUpdate(true)) {
				changeStatus(0);
			}
			break;
		case 5:
			action = 0;
			if (frameUpdate(true)) {
				changeStatus(0);
			}
			break;
		case 6:
			action = 0;
			frameUpdate(true);
			break;
		case 7:
			switch (state) {
			case 2:
				action = 0;
				if (this.frameUpdate(true)) {
					changeStatus(0);
				}
				break;
			}
			break;
		case 8:
			action = 0;
			frameUpdate(true);
			break;

		case 9:
			switch (state) {
			case 2:
				action = 0;
				frameControl++;
				// Idles on action 0 until the counter passes a limit from Tools.getRan(30, 100),
				// then switches to state 3.
				if (frameControl > Tools.getRan(30, 100)) {
					frameControl = 0;
					changeStatus(3);
				}
				frameUpdate(true);
				break;
			case 3:
				// Plays action 1; after each pass that frameUpdate reports finished, it returns to
				// state 2 when the count equals a Tools.getRan(1, 2) value or reaches 2.
				action = 1;
				if (frameUpdate(true)) {
					frameControl++;
					if (frameControl == Tools.getRan(1, 2)) {
						frameControl = 0;
						changeStatus(2);
					}
					if (frameControl >= 2) {
						frameControl = 0;
						changeStatus(2);
					}
				}
				break;
			}
			break;

		case 10:
			switch (state) {
			case 2:
				action = 0;
				frameUpdate(true);
				break;
			}
			break;

		case 11:
			switch (state) {
			case 2:
				action = 0;
				frameUpdate(true);
				break;
			}
			break;
		case 12:
			switch (state) {
			case 2:
				// advance one frame every second tick
				frame_delay++;
				if (frame_delay % 2 ==0) {
					action = 0;
					frameUpdate(true);
				}
				break;
		}
			break;
		case 13:
			switch (state) {
			case 2:
				// Same even-tick stepping as type 12.
				frame_delay++;
				if (frame_delay % 2 ==0) {
					action = 0;
					frameUpdate(true);
				}
				break;
		}
			break;
			
		}

	}

	@Override
	public void draw(Graphics g) {
		
		if (type == 3) {
			// Type 3 draws the whole of the image at DataUtil.over at its current position instead
			// of a sprite frame.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.over], x, y, 0, 0,
					ImageUtil.img[DataUtil.over].getWidth(),
					ImageUtil.img[DataUtil.over].getHeight());
		} else {
			super.draw(g);
		}
	}	
	@Override
	public void draw(Graphics g, int dx, int dy) {
		super.draw(g, dx, dy);
	}

	

}
