/*
 * A playing card with a rank (num) and a suit, drawn from sprite sheets in three sizes. The paint
 * methods record where the card was drawn in x, y, startx and starty. move() later steps the card
 * from that spot toward a target. Ranks below 14 are built from rank and suit glyphs cut from
 * sheets, placed at the top-left corner and again at the bottom-right. Ranks 14 and above draw a
 * single whole image instead. isSelect lifts the large card by GAP_Y, and bIsSelect draws a frame
 * over it.
 */
package cn.wk.girlcrosstheroad;

import android.j2me.Graphics;

import game.common.Const;
import game.common.ImageUtil;
import game.common.Tools;

public class Card {
	/**
	 * Used only to work out glyph offsets on the small card.
	 */
	private int smallWidth;
	private int num;
	private int suit;
	private int width;
	private int height;
	private int cardWidth;
	private int smallCardWidth;
	private int smallHeight;
	/**
	 * While true, the large paint methods set tempy to -15, drawing the card 15 px higher.
	 */
	public boolean isSelect = false;
	public boolean isInto = false;
	public int speedY;
	public static final int GAP_Y = 15;
	public static final int GAPY = 10;
	/**
	 * Current position. startx and starty record where the card was last drawn, and move()
	 * measures its step from them.
	 */
	public int x;
	public int startx;
	public int y;
	public int starty;
	/**
	 * Lift from the last large paint, either -15 or 0. It stays set afterwards and also shifts
	 * paintSmallCard(g, x, y).
	 */
	public int tempy;
	/**
	 * When true, the kuangzx001 frame is drawn over the large card.
	 */
	public boolean bIsSelect = false;

	public Card(int num, int suit) {
		this.num = num;
		this.suit = suit;
		this.smallWidth = 29;
		this.cardWidth = 109;
		this.height = 136;
		this.smallCardWidth = 75;
		this.smallHeight = 99;
		// Column step derived from screen width, not the card's drawn width. If SCREEN_WIDTH were
		// 800: (800 - 109 - 10) / 15 = 45 after integer division. The glyph inset is then (45 -
		// 35) / 2 + 2 = 7 px.
		this.width = ((Const.SCREEN_WIDTH - this.cardWidth - GAPY) / 15);
	}

	public void paint(Graphics g, int x, int y) {
		if (this.isSelect) {
			// The lift goes into starty and the drawing position only; y keeps the unlifted value
			// passed in.
			tempy = 0 - GAP_Y;
		} else
			tempy = 0;
		this.x = x;
		this.startx = this.x;
		this.y = y;
		this.starty = (this.y + tempy);
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.pai001],
				this.x, this.y + tempy, 0, 0, this.cardWidth, this.height);
		// Row of the sheet: suits 0 and 2 use row 1 (source y 31), suits 1 and 3 use row 0. For
		// num 5, suit 2 the rank cell is cut at (140, 31).
		int i = (this.suit == 0) || (this.suit == 2) ? 1 : 0;
		// 14 draws xaw002 and any higher rank draws daw001, each at its natural size. No corner
		// glyphs are drawn for these ranks.
		if (this.num >= 14) {
			if (this.num == 14) {
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.xaw002],
						this.x, this.y + tempy, 0, 0,
						ImageUtil.img[DataUtil.xaw002].getWidth(),
						ImageUtil.img[DataUtil.xaw002].getHeight());
			} else
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.daw001],
						this.x, this.y + tempy, 0, 0,
						ImageUtil.img[DataUtil.daw001].getWidth(),
						ImageUtil.img[DataUtil.daw001].getHeight());

		} else {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop003], this.x
					+ ((this.width - 35) / 2 + 2), this.y + tempy + 7,
					35 * (this.num - 1), 31 * i, 35, 31);
			// The same rank cell is drawn again with transform argument 3 at the bottom-right,
			// mirroring the top-left placement. It ends 7 px above the card bottom and, with the
			// 45 px step, starts at x + 109 - 7 - 35 = x + 67.
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop003], this.x
					+ this.cardWidth - ((this.width - 35) / 2 + 2) - 35,
					this.y + this.height - 7 - 31 + tempy, 35
							* (this.num - 1), 31 * i, 35, 31,3);
			// Suit cells are 29x29, chosen by column 29 * suit, and drawn 36 px below the card
			// top.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop004], this.x
					+ ((this.width - 29) / 2 + 2), this.y + tempy + 36,
					29 * this.suit, 0, 29, 29);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop004], this.x
					+ this.cardWidth - ((this.width - 29) / 2 + 2) - 29,
					this.y + this.height - 36 + tempy - 29, 29 * this.suit, 0,
					29, 29,3);
		}
		if (this.bIsSelect) {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.kuangzx001], this.x, this.y
					+ tempy, 0, 0, this.cardWidth, this.height);
		}
	}

	/**
	 * Draws at the stored x and y, for example after move(). Refreshing startx and starty here
	 * means that, when this runs between move() calls, each step is a third of what remains.
	 */
	public void paint(Graphics g) {
		if (this.isSelect) {
			tempy = 0 - GAP_Y;
		} else
			tempy = 0;
		this.startx = this.x;

		// A card above y 50 is sent to the bottom: y = SCREEN_HEIGHT - 133, so its 136 px face
		// reaches 3 px past the screen edge.
		if (this.y < 50) {
			this.y = (Const.SCREEN_HEIGHT - (this.height - 3));
		}
		this.starty = (this.y + tempy);
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.pai001],
				this.x, this.y + tempy, 0, 0, this.cardWidth, this.height);
		int i = (this.suit == 0) || (this.suit == 2) ? 1 : 0;
		if (this.num >= 14) {
			if (this.num == 14) {
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.xaw002],
						this.x, this.y + tempy, 0, 0,
						ImageUtil.img[DataUtil.xaw002].getWidth(),
						ImageUtil.img[DataUtil.xaw002].getHeight());
			} else
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.daw001],
						this.x, this.y + tempy, 0, 0,
						ImageUtil.img[DataUtil.daw001].getWidth(),
						ImageUtil.img[DataUtil.daw001].getHeight());

		} else {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop003], this.x
					+ ((this.width - 35) / 2 + 2), this.y + tempy + 7,
					35 * (this.num - 1), 31 * i, 35, 31);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop003], this.x
					+ this.cardWidth - ((this.width - 35) / 2 + 2) - 35,
					this.y + this.height - 7 - 31 + tempy, 35
							* (this.num - 1), 31 * i, 35, 31,3);
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop004], this.x
					+ ((this.width - 29) / 2 + 2), this.y + tempy + 36,
					29 * this.suit, 0, 29, 29);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop004], this.x
					+ this.cardWidth - ((this.width - 29) / 2 + 2) - 29,
					this.y + this.height - 36 + tempy - 29, 29 * this.suit, 0,
					29, 29,3);
		}
		if (this.bIsSelect) {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.kuangzx001], this.x, this.y
					+ tempy, 0, 0, this.cardWidth, this.height);
		}
	}

	/**
	 * The 75x99 small card at the stored position, with no lift and no selection frame.
	 */
	public void paintSmallCard(Graphics g) {
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.pai003], this.x,
				this.y, 0, 0, this.smallCardWidth, this.smallHeight);
		int i = (this.suit == 0) || (this.suit == 2) ? 1 : 0;
		if (this.num >= 14) {
			if (this.num == 14)
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.xaw003],
						this.x, this.y, 0, 0, this.smallCardWidth,
						this.smallHeight);
			else
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.daw002],
						this.x, this.y, 0, 0, this.smallCardWidth,
						this.smallHeight);
		} else {
			// Rank cells are 27x24. The inset is (29 - 27) / 2 + 5 = 6 px, so the bottom-right
			// copy sits at x + 75 - 6 - 27 = x + 42.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop001], this.x
					+ ((this.smallWidth - 27) / 2 + 5), this.y + 7,
					27 * (this.num - 1), 24 * i, 27, 24);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop001], this.x
					+ this.smallCardWidth
					- ((this.smallWidth - 27) / 2 + 5) - 27,
					this.y + this.smallHeight - 7 - 24, 27 * (this.num - 1),
					24 * i, 27, 24,3);
			// Suit cells are 21x19, cut at column 21 * suit, with an inset of (29 - 21) / 2 + 5 =
			// 9 px, 30 px below the top.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop002], this.x
					+ ((this.smallWidth - 21) / 2 + 5), this.y + 24 + 6,
					21 * this.suit, 0, 21, 19);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop002], this.x
					+ this.smallCardWidth
					- ((this.smallWidth - 21) / 2 + 5) - 21,
					this.y + this.smallHeight - 24 - 6 - 19, this.suit * 21, 0,
					21, 19,3);
		}
	}

	public void paintSmallCard(Graphics g, int x, int y) {
		this.x = x;
		this.startx = this.x;
		// Subtracting tempy undoes any lift left by an earlier large paint: with tempy -15, a y of
		// 200 is drawn at 215.
		this.y = (y - tempy);
		this.starty = this.y;
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.pai003], this.x,
				this.y, 0, 0, this.smallCardWidth, this.smallHeight);
		int i = (this.suit == 0) || (this.suit == 2) ? 1 : 0;
		if (this.num >= 14) {
			if (this.num == 14)
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.xaw003],
						this.x, this.y, 0, 0, this.smallCardWidth,
						this.smallHeight);
			else
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.daw002],
						this.x, this.y, 0, 0, this.smallCardWidth,
						this.smallHeight);
		} else {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop001], this.x
					+ ((this.smallWidth - 27) / 2 + 5), this.y + 7,
					27 * (this.num - 1), 24 * i, 27, 24);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop001], this.x
					+ this.smallCardWidth
					- ((this.smallWidth - 27) / 2 + 5) - 27,
					this.y + this.smallHeight - 7 - 24, 27 * (this.num - 1),
					24 * i, 27, 24,3);
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop002], this.x
					+ ((this.smallWidth - 21) / 2 + 5), this.y + 24 + 6,
					21 * this.suit, 0, 21, 19);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop002], this.x
					+ this.smallCardWidth
					- ((this.smallWidth - 21) / 2 + 5) - 21,
					this.y + this.smallHeight - 24 - 6 - 19,
					21 * this.suit, 0, 21, 19,3);
		}
	}

	/**
	 * The smallest card. The local 50x68 values override the fields for glyph placement only. Card
	 * and joker images all take the natural size of pai0031.
	 */
	public void paintSmallCard1(Graphics g, int x1, int y1) {
		int smallHeight = 68;
		int smallCardWidth = 50;
		this.x = x1;
		this.startx = this.x;
		this.y = (y1 - tempy);
		this.starty = this.y;
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.pai0031],
				this.x, this.y, 0, 0, ImageUtil.img[DataUtil.pai0031].getWidth(),
				ImageUtil.img[DataUtil.pai0031].getHeight());
		int i = (this.suit == 0) || (this.suit == 2) ? 1 : 0;
		if (this.num >= 14) {
			if (this.num == 14)
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.xaw0031],
						this.x, this.y, 0, 0, ImageUtil.img[DataUtil.pai0031].getWidth(),
						ImageUtil.img[DataUtil.pai0031].getHeight());
			else
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.daw0021],
						this.x, this.y, 0, 0,ImageUtil.img[DataUtil.pai0031].getWidth(),
						ImageUtil.img[DataUtil.pai0031].getHeight());
		} else {
			// Rank cells are 14x17 at a fixed 4 px inset; the mirrored copy sits at x + 50 - 4 -
			// 14 = x + 32.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop0011], this.x
					+ ((2) + (2)), this.y + 7,
					14 * (this.num - 1), 17 * i, 14, 17);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop0011], this.x
					+ smallCardWidth
					- ((4)) - 14,
					this.y + smallHeight - 7 - 17, 14 * (this.num - 1),
					17 * i, 14, 17,3);
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop0021], this.x
					+ ((2) + (2)), this.y + 22, 14 * this.suit,
					0, 14, 17);
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.xiaop0021], this.x
					+ smallCardWidth
					- ((4)) - 14,
					this.y + smallHeight - 22 - 17,
					14 * this.suit, 0, 14, 17,3);
		}
	}

	/**
	 * Draws the 26x35 region at (52, 32) of the small card sheet, plus the rank glyph, at the
	 * given point. It leaves the stored x and y unchanged and has no branch for num 14 and above.
	 */
	public void paintBack(Graphics g, int x, int y) {
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.pai003], x,
				y, 52, 32, 26, 35);
		int i = (this.suit == 0) || (this.suit == 2) ? 1 : 0;
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop0011], x
				+ ((this.smallWidth - 14) / 2 + 2), y + 7,
				14 * (this.num - 1), 17 * i, 14, 17);
	}

	/**
	 * Each call moves x one third of |startx - endx| toward endx from either side, clamped so it
	 * never passes endx. y only ever decreases and stops at endy. Example: starty 300, endy 150
	 * gives a step of 50, so y goes from 300 to 250.
	 */
	public void move(int endx, int endy) {
		if (this.x < endx) {
			this.x += Math.abs(this.startx - endx) / 3;
			if (this.x > endx)
				this.x = endx;
		}
		if (this.x > endx) {
			this.x -= Math.abs(this.startx - endx) / 3;
			if (this.x < endx)
				this.x = endx;
		}
		this.y -= Math.abs(this.starty - endy) / 3;
		if (this.y <= endy)
			this.y = endy;
	}

	/**
	 * Returns the derived column step, not the drawn width; getCardWidth gives 109, and getHeight
	 * and getCardHeight both give 136.
	 */
	public int getWidth() {
		return width;
	}

	public int getSmallWidth() {
		return smallWidth;
	}

	public int getSmallHeight() {
		return smallHeight;
	}

	public int getHeight() {
		return height;
	}

	public int getCardHeight() {
		return height;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getSuit() {
		return suit;
	}

	public void setSuit(int suit) {
		this.suit = suit;
	}

	public int getCardWidth() {
		return cardWidth;
	}
}
