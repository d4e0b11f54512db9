/*
 * Holds a game object's position, speed, size, state and animation counters. frameUpdate steps
 * curFrame through the frame list that GameData.nObjPos holds for typeDataName and an action. The
 * draw methods pass that frame to Tools.drawSprite, offset by the GameScreen position, and a state
 * of 0 draws nothing. getKeyFrameData and getAttackRect read packed per-frame data from GameData.
 */
package game.common;

import android.j2me.Graphics;

import cn.wk.girlcrosstheroad.GameScreen;

public class SpriteObject {

	public short curFrame; // current animation frame

	public short frameIndex;

	public short frameNumber; // frame count of the current animation

	public short ID;

	public short hp;

	public short frameCount;
	public int colx, coly, colw, colh;
	public int atColx, atColy, atColw, atColh;

	public int x, y, w, h;
	public int action;
	public int lastx, lasty;
	public int x_speed, y_speed;
	public boolean islive;
	public byte state;
	byte direction;

	public byte time;
	public int type;
	public int typeDataName;
	public byte lasStatus;
	public byte lasStatus1;
	public byte lasDirect;
	public byte direct;
	public int actionIndex;
	public byte hitNum;
	public byte statuTime;
	public byte objectUpdateTime;
	public byte frameControl;
	public byte isAttack = -1;
	public byte attackTime;
	public byte lasFrame[] = new byte[4];
	public byte jumpNum;

	public SpriteObject() {
	}

	public SpriteObject(int type, int typeDataName, int state, int x, int y) {
		this.type = type;
		this.typeDataName = typeDataName;
		this.x = x;
		this.y = y;
		this.state = (byte) state;
	}

	public void setSpeed(int xSpeed, int ySpeed) {
		// The byte casts wrap values outside -128..127; 200 becomes -56.
		this.x_speed = (byte) xSpeed;
		this.y_speed = (byte) ySpeed;
	}

	public void setObjectSize(int width, int height) {
		this.w = (short) width;
		this.h = (short) height;
	}

	/**
	 * Keeps the two previous states and restarts the animation from frame 0.
	 */
	public void changeStatus(int status) {
		lasStatus1 = lasStatus;
		lasStatus = state;
		state = (byte) status;
		frameIndex = -1;
		curFrame = 0;
		time = 0;
	}

	/**
	 * Uses the given action rather than the field. With four frames, curFrame goes 0, 1, 2, 3 and
	 * then returns true, moving to 0 when looping or staying at 3 otherwise.
	 */
	public boolean frameUpdate(boolean loop, int action) {

		frameNumber = (short) GameData.nObjPos[typeDataName][action].length;
		if (curFrame >= frameNumber - 1) {
			curFrame = (short) (loop ? 0 : frameNumber - 1);
			return true;
		} else {
			curFrame++;
		}
		return false;
	}

	/**
	 * Advances the animation frame; returns true when the last frame is reached.
	 */
	public boolean frameUpdate(boolean loop) {

		if (GameData.nObjPos != null) {
			frameNumber = (short) GameData.nObjPos[typeDataName][action].length;
			if (curFrame >= frameNumber - 1) {
				curFrame = (short) (loop ? 0 : frameNumber - 1);
				return true;
			} else {
				curFrame++;
			}
		}
		return false;
	}

	public int getArea(int nIdx) {
		// Bits 13-25 of nIdx select the entry; the mask keeps nType non-negative, and an index
		// past the table yields 0.
		int nType = (nIdx >> 13) & 0x1FFF;
		return (nType >= 0 && nType < GameData.nArea.length) ? GameData.nArea[nType] : 0;
	}

	/**
	 * Returns the key frame data of the current frame, or -1 if it has none.
	 */
	public int getKeyFrameData() {
		int frame = GameData.nObjPos[typeDataName][action][curFrame];
		// The last value of the current frame's nFramePos entry is key data only when its top two
		// bits are 1 and 0, which makes the shift give -2.
		int nData = GameData.nFramePos[frame][GameData.nFramePos[frame].length - 1];
		if ((nData >> 30) != -2) {
			nData = -1;
		}
		return nData;
	}

	public int[] getAttackRect(int nv) {
		int nAttRect[] = new int[4];
		// Each byte maps to its unsigned value minus 128. Bytes 0x78,0x80,0x88,0x90 give -8, 0, 8,
		// 16, so width 16, height 16, at x-8, y.
		nAttRect[0] = (byte) ((byte) ((nv >> 24) & 0xFF) - 128);
		nAttRect[1] = (byte) ((byte) ((nv >> 16) & 0xFF) - 128);
		nAttRect[2] = (byte) ((byte) ((nv >> 8) & 0xFF) - 128) - nAttRect[0];
		nAttRect[3] = (byte) ((byte) (nv & 0xFF) - 128) - nAttRect[1];
		nAttRect[0] = (byte) ((byte) ((nv >> 24) & 0xFF) - 128) + x;
		nAttRect[1] = (byte) ((byte) ((nv >> 16) & 0xFF) - 128) + y;

		return nAttRect;
	}

	public void update() {
		if (state == 0) {
			return;
		}
	}

	public void draw(Graphics g) {
		if (state==0) {
			return;
		}
		Tools.drawSprite(g, typeDataName, action, curFrame, x - GameScreen.x, y - GameScreen.y);
	}

	/**
	 * The given x and y replace the object's own position for this draw.
	 */
	public void draw(Graphics g, int x, int y) {
		if (state==0) {
			return;
		}
		Tools.drawSprite(g, typeDataName, action, curFrame, x - GameScreen.x, y - GameScreen.y);
	}

	public void draw(Graphics g, int action, int x, int y) {
		if (state== 0) {
			return;
		}
		Tools.drawSprite(g, typeDataName, action, curFrame, x - GameScreen.x, y - GameScreen.y);
	}

	public void changeDirect(int dir) {
		lasDirect = direct;
		direct = (byte) dir;
	}

}
