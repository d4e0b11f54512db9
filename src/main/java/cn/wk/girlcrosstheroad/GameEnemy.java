package cn.wk.girlcrosstheroad;

import android.j2me.Graphics;
import android.j2me.Image;

public class GameEnemy {
	int index;
	int x;
	int y;
	int w;
	int h;
	int speed;
	Image bmp;
	int carType;

	public GameEnemy(int x, int y, int speed,
			Image bmp,int carType) {
		this.x = x;
		this.y = y;
		this.speed = speed;
		this.bmp = bmp;
		// w and h hold the size at construction; getImage_x and getImage_y read the bitmap each
		// time.
		this.w = bmp.getWidth();
		this.h = bmp.getHeight();
		this.carType = carType;
	}

	public void draw(Graphics g) {
		g.drawImage(this.bmp, this.x, this.y, 0);
	}

	/**
	 * Moves down by speed per call; a negative speed moves up.
	 */
	public void update() {
		this.y += this.speed;
	}

	public int getImage_x() {
		return this.bmp.getWidth();
	}

	public int getImage_y() {
		return this.bmp.getHeight();
	}

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public void setRoleY(int y) {
		this.y = y;
	}

	public boolean isCollsion(int x, int y, int w,
			int h, int x2, int y2, int w2,
			int h2) {

		// The hit box depends on the vehicle type and replaces the passed-in rectangle
		if(carType == 1){
			x = this.x + 50;
			y = this.y + 40;
			w = 185;
			h = 200;
		}else if(carType == 2){
			x = this.x + 35;
			y = this.y + 62;
			w = 100;
			h = 272;
		}else if(carType == 3){
			x = this.x + 33;
			y = this.y + 62;
			w = 119;
			h = 172;
		}
		// Strict comparisons, so boxes that only share an edge do not collide. carType 1 at x 100
		// tests x 150..334. Types other than 1 to 3 use the rectangle passed in.
		return ((x < x2) || (x < x2 + w2))
				&& ((x > x2) || (x + w > x2))
				&& ((y < y2)
						|| (y < y2 + h2))
				&& ((y > y2) || (y + h > y2));
	}
}
