/*
 * Keeps the per-seat state of one player at a three-seat card table (seats 0, 1 and 3) and draws
 * that seat's head, card counts, hands, speech bubbles and turn clock. Most methods are meant to
 * be called once per frame: the counters handCardIndex, timeControl, sayDialogTime, doubleClock
 * and callPointClock advance by one per call and drive animation and timing. handCard is the
 * per-frame driver for a computer-run seat and branches on callPointState: state 1 runs point
 * calling, and state 3 runs the doubling offers and then plays cards. Turn order, buttons and card
 * rules live in static Game fields, which every instance reads and writes.
 */
package cn.wk.girlcrosstheroad;

import android.j2me.Font;
import android.j2me.Graphics;
import android.j2me.Image;

import game.Locality.TBalanceItem;
import game.common.Const;
import game.common.ConstStr;
import game.common.ImageUtil;
import game.common.Tools;
import game.ddz.mode.GameMode;

import java.util.Vector;

public class Player {
	
	/**
	 * Only 0, 1 and 3 pick a layout in the constructor and the paint methods; any other value gets
	 * no position and none of the seat-specific drawing.
	 */
	public int seatLocation;
	public String Account;
	public int headId;
	public String NikeName;
	public byte Sex;
	public Image head; 
	public String Guild;
	public String Rank;
	public String RankName;
	public int Level;
	/**
	 * Shown as the gold label only for seat 3, in paintUI.
	 */
	public int Gold = 200;
	public int Exp;
	public int MaxExp;
	public int Silver;
	public short GradeID;
	public int WinCount;
	public int LoseCount;
	public int DogFall;
	public int EscCount;
	public String sNativeName;
	public int nNativeCode;
	public int TableID;
	public byte btPlayOrd;
	public byte btFlag;
	public int nCharm;
	public int ChrID;
	public int dbChrd;
	public int cardsType;
	public short LoveLevel;
	public byte nGemLevel;
	/**
	 * Whole seconds left on the turn clock: initCLock sets it to 20, and paintClock counts it
	 * down. handCard acts only once it is below 20.
	 */
	public int ClockTime;
	public long waiTime;
	public int lasGold;
	public int tempGold;
	public float totalJu;
	public float winJu;
	public int time;
	public boolean isClock;
	public TBalanceItem balanceItem = new TBalanceItem();
	/**
	 * How many handCards are shown so far. The paint code adds one per frame, so played cards
	 * appear one at a time, and initCLock resets it.
	 */
	public int handCardIndex;
	public boolean isWin;
	/**
	 * Overwritten on every call to paintUI and paintClock, so the constructor's values only last
	 * until the first paint.
	 */
	public int x;
	public int y;
	public Card mainCard;
	public int timeSh;
	public boolean isSay;
	public int sayType;
	public int timeControl;
	public boolean isDizhu = false;
	public boolean isCanMingpai = false;
	public boolean isMingpai = false;
	public boolean isCanDouble = false;
	public boolean isDouble = false;
	/**
	 * The doubling code compares it with 1, 2 and 4.
	 */
	public int btDouble = 0;
	public boolean isSayDialog;
	public int sayDialogIndex;
	public boolean isBaoPei;
	public boolean isBomb;
	/**
	 * Kept within 0..3 by setCallPointState. handCard acts on 1 and 3, and callPoint moves the
	 * seat to 2 once it has called.
	 */
	public byte callPointState = 0;
	/**
	 * Frame counters that hold off the automatic double and point-call decisions for 15 calls. No
	 * code here resets them.
	 */
	public int doubleClock = 0;
	public int callPointClock = 0;
	public boolean hasCallPoint;
	public boolean isStartSay;
	public int sayDialogTime;
	public long startplayTime;
	public int playTime;
	public boolean outCardOk;
	public boolean clockStart;
	public boolean isactivation;
	/**
	 * The player's whole hand of Card objects. Seat 3 fans it out, and drawMingpai shows it
	 * face-up.
	 */
	public Vector cards  = new Vector();
	/**
	 * Cards put out in the current turn. initCLock clears it, and it is drawn as small cards while
	 * the game is in GAMING.
	 */
	public Vector handCards  = new Vector();
	public int selectIndex;
	public Vector sendHandcards = new Vector();
	public boolean isVisiblepalye;
	
	public Vector getCards() {
		return cards;
	}
	public Vector getHandCards() {
		return handCards;
	}
	/**
	 * Seats 0, 1 and 3 get starting coordinates, and other seats stay at (0,0). Level starts at 1,
	 * so the first addExp reads DataUtil.maxExp[0].
	 */
	public Player(int location) {
		seatLocation = location;
		Level = 1;
		switch (seatLocation) {
		case 0:
			x = 40;
			y = 96;
			break;
		case 1:
			x = 200;
			y = 96;
			break;
		case 3:
			x = 40;
			y = 220;
			break;
		}
	
	}
	
	public void setSeat(int seat) {
		seatLocation = seat;
	}
	
	public int getSeat() {
		return seatLocation;
	}
	
	public void update() {
	
	}
	
	/**
	 * Centres the head image on (x, y). A null head skips the portrait, but the badge below is
	 * still drawn.
	 */
	public void paintHead(Graphics g, int x, int y) {	
		if(head != null) 
		{
			Tools.drawCutImage(g,head,x- head.getWidth()/2,y-head.getHeight()/2,0,0,
				head.getWidth(),head.getHeight());
		}
	
		
		
		if(Game.gameState == Game.GAMING)
		{
			
			if(isDizhu) {	
			    // The badge is placed so its right edge is at x+65 and its bottom at y+70.
			    // Example: a 40x30 image with x=45, y=67 is drawn at (70,107).
			    Tools.drawCutImage(g,ImageUtil.img[DataUtil.dizhu003],x+65-ImageUtil.img[DataUtil.dizhu003].getWidth(),y-ImageUtil.img[DataUtil.dizhu003].getHeight()+70,0,0,ImageUtil.img[DataUtil.dizhu003].getWidth(),ImageUtil.img[DataUtil.dizhu003].getHeight());
			}
			else
			{
					
				if((isDouble && btDouble == 4)
					|| (isDouble && btDouble == 1)
					||!isDouble )    //不加倍
				{		
						
				}		
			}
		}
	}
	
	private void drawMingpai(Graphics g,int x,int y) {
		// Draws nothing unless this player has isDizhu and isMingpai set and is not in the seat of
		// Game.myselfPlayer.
		if(!isDizhu || seatLocation == Game.myselfPlayer.seatLocation
			|| !isMingpai)
		{
	
			return;
		}
		int col = 5;
		// The number strip is cut into 13 columns and 2 rows, with the row chosen by suit parity.
		// The suit strip is cut into 4 columns.
		int num_w = ImageUtil.img[DataUtil.xiaop008].getWidth()/13;
		int num_h = ImageUtil.img[DataUtil.xiaop008].getHeight()/2;
		int suit_w = ImageUtil.img[DataUtil.xiaop006].getWidth()/4;
	

		Card c;
		int max = cards.size();
		int c_x;
		int c_y;
		for (int i=0; i<max; i++)
		{
			c = (Card)cards.elementAt(i);
			
			// Cards fill columns of five from top to bottom. Example: i=7 goes in column 1, row 2,
			// at (x + background width, y + 2*num_h).
			c_x = x + (i /col) * ImageUtil.img[DataUtil.zxdp001].getWidth();
			c_y = y  + (i % col) * num_h;
			
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.zxdp001], c_x, c_y, 0, 0, ImageUtil.img[DataUtil.zxdp001].getWidth(), ImageUtil.img[DataUtil.zxdp001].getHeight());
		
			// Values 1..13 are cut from the number and suit strips. 14 and above use daw005 split
			// into halves: 14 takes the left half and 15 the right half.
			if (c.getNum() < 14)
			{
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop008], c_x, c_y, (c.getNum() - 1) * num_w, (c.getSuit() %2) * num_h, num_w, num_h);
			
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiaop006], c_x + ImageUtil.img[DataUtil.zxdp001].getWidth() -suit_w, c_y, c.getSuit() * suit_w, 0, suit_w, ImageUtil.img[DataUtil.xiaop006].getHeight());
		
			}
			else
			{
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.daw005], c_x, c_y, ((ImageUtil.img[DataUtil.daw005].getWidth()>>1) * (c.getNum() - 
				14)), 0, ImageUtil.img[DataUtil.daw005].getWidth()>>1, ImageUtil.img[DataUtil.daw005].getHeight());
				
			}	
		}

	}

	public void paintUI(Graphics g) {
		if(Sex == 0)
		{
	
		}
		// Sets this seat's panel origin each frame, then draws the head at a fixed offset from it.
		switch (seatLocation) {
		case 0:
			y = 42;
			x = 41;
			paintHead(g, x + 25 - 5, y + 25);//对方玩家头像
			break;
		case 1:
			
			x = Const.SCREEN_WIDTH - 79;
			y = 48;
			paintHead(g, x + 25 -5, y + 25);
			break;
		case 3:
			x = 42;
			y = 242;
			paintHead(g, x + 25 -5, y + 20);
			break;
		}
		// Seats 0 and 1 show their remaining card count while GAMING, unless their cards are shown
		// face-up. Seat 3 shows its gold instead.
		if(seatLocation != 3)
		{
			if(!isMingpai && Game.gameState == Game.GAMING){
				Font font = new Font(22);
				g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
				g.setColor(0xffffff);
				// Centres NikeName's width inside a 122-pixel span that starts at x-50. Example:
				// x=41 and a 60-pixel name give xs = -9 + 31 = 22.
				int xs =x - 50 + (122 - font.stringWidth(NikeName))/2;
				String s = "牌数:" + cards.size();
			
				// A negative start is pulled in to 2. If the text would run past the right edge,
				// the count label is right-aligned to the screen edge.
				if(xs < 0){
					xs = 2;
				}
				else if(font.stringWidth(NikeName) + xs > Const.SCREEN_WIDTH)
				{
					xs = Const.SCREEN_WIDTH - font.stringWidth("牌数:" + cards.size());
				}
				g.drawString(s,xs,y + 78, 0);
			}
		}
		else
		{
			g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
			g.setColor(0xffffff);
			g.drawString("金币:" + Gold,10,y + 75, 0);
			
		}
		
	
		
		// Places the face-up grid below each opponent panel; seat 3 gets none.
		if(seatLocation == 0)
		{
			drawMingpai(g,x - 42,y + 80);
		}
		else if(seatLocation == 1)
		{
			drawMingpai(g,x - 77,y + 80);
		}
	}


	public void paintClock(Graphics g) {
		if (!isClock) {
			
			return;
		}
			
		// Counts down at most one second per call, timed against startplayTime, which is reset on
		// each tick. If calls come more than a second apart, the count falls behind real time, and
		// a startplayTime of 0 ticks on the first call.
		if(System.currentTimeMillis() - startplayTime >= 1000)
		{
			startplayTime = System.currentTimeMillis();
			if (ClockTime > 0) {
				ClockTime--;
				if(Game.gameType == 0)
				{
					if(ClockTime>0 && ClockTime > 5)
					{
					
					}
				}
			}
		}
		// Moves x and y to the clock anchor for this seat. This replaces the values paintUI set,
		// so whichever runs last in a frame leaves its position.
		switch (seatLocation) {
		case 0:	
		
			x = 151;
			y = 57;
		
			break;
		case 1:
			x = 610;
			y = 57;
			break;
		case 3:
			x = 120;
			y = 232;
			break;
		}
	
	}

	public void setCallPointState(byte i) {
		// Values outside 0..3 are ignored, and the previous state is kept.
		if(i>=0&&i<=3)
			callPointState = i;
	}

	public byte getCallPointState() {
		return callPointState;
	}

	
	/**
	 * Starts a turn: clears the cards shown this turn, arms the clock at 20 seconds and restarts
	 * the reveal count. Only seat 3 lays out the action buttons.
	 */
	public void initCLock() {
		handCards.removeAllElements();
		isClock = true;
		ClockTime = 20;
		handCardIndex = 0;
		if (seatLocation == 3)
		{
			int temp = 240;
			// When nothing can follow, only an_by and an_ts are shown, at x=240 and 385.
			if(!Game.hasCardCanFollow)
			{
				temp = 240;
				Game.setAn(true);
				Game.an_by.setPosition(temp, 240);
				Game.an_ts.setPosition(temp + 145, 240);
				Game.an_cx.setVisible(false);
				Game.an_cp.setVisible(false);
			}
			else if(Game.lastHandCards.size() == 0)
			{
				temp = 200;
				Game.setAn(true);
				Game.an_cx.setPosition(temp, 240);
				Game.an_ts.setPosition(temp + 145, 240);
				Game.an_cp.setPosition(temp + 290, 240);
				Game.an_by.setVisible(false);
			}
			else
			{
				// When following, all four buttons appear 145 pixels apart: an_by at 150, an_cx at
				// 295, an_ts at 440 and an_cp at 585.
				temp = 150;
				Game.setAn(true);
				Game.an_cx.setPosition(temp + 145, 240);
				Game.an_by.setPosition(temp, 240);
				Game.an_ts.setPosition(temp + 290, 240);
				Game.an_cp.setPosition(temp + 435, 240);
			}
		}
	}

	 
	public void destroyClock() {

		// Sets Game.hasCardCanFollow back to true for the myself seat, so the next initCLock
		// starts from that default.
		if (seatLocation == Game.myselfPlayer.seatLocation)
		{
			Game.hasCardCanFollow = true;
		}
		isClock = false;
		clockStart = false;
		
		ClockTime = 0; 
		outCardOk = false;
		Game.buttonShowTime = 0;
	}

	/**
	 * Starts the speech bubble that paintSay shows, restarting its 30-frame lifetime.
	 */
	public void initSayButSound(int say) {
		isSay = true;
		
		timeControl = 0;
		isStartSay = false;
		sayType = say;
	}

	public void initSay(int say) {
		
		
	}


	public void destroySay() {
		isSay = false;
		isStartSay = false;
		timeControl = 0;
		// Also stops the vibrator through GameScreen whenever a bubble ends.
		GameScreen.closeVibrator();
	}

	public void sayDialog(int dialog) {
		// The index selects a ConstStr.yuyin entry in paintSayDialog, so it has to be a valid
		// index into that array.
		sayDialogIndex = dialog;
		isSayDialog = true;
		sayDialogIndex = dialog;
		isSayDialog = true;
	}

	
	/**
	 * Builds a bubble from one strip: a 43-pixel left cap, 113-pixel middle tiles taken from
	 * source x 43, a remainder tile, and a 13-pixel right cap taken from source x 167.
	 */
	public void paintSayDialog(Graphics g) {
		
		if (!isSayDialog) return;
		int x = 80;
		int y = 150;
		switch (seatLocation) {
		case 0:	
			x = 90;
			y = 90;
			break;
		case 1:
			x = Const.SCREEN_WIDTH - 110;
			y = 90;
			break;
		case 3:
			x = 120;
			y = 250;
			break;
		}
		g.setFont(Const.smallFont);
		g.setColor(-1);
		if(seatLocation == 1) 
 		{
			// Mirrored bubble, growing to the left
			Tools.drawRCutImage(g,ImageUtil.img[DataUtil.qipao001],x,y,0,0,43,46,2);
			
			int w = Const.smallFont.stringWidth(ConstStr.yuyin[sayDialogIndex]);
			// Text wider than 40 pixels widens the bubble. Example: 300 pixels gives w=260, so
			// num=2 and lenth=34. Text narrower than 40 pixels makes w negative, giving num=0 and
			// a lenth of zero or less.
			w -= 40;
			int num = w/113;
			int lenth = w%113;
			
			for(int i=0; i<num; i++)
			{
				
				Tools.drawRCutImage(g,ImageUtil.img[DataUtil.qipao001],x -i *113  - 113,y,43,0,113,46,2);
			}
			
			// The remainder tile and end cap are placed to the left of the full tiles, mirroring
			// the steps used for the other seats.
			Tools.drawRCutImage(g,ImageUtil.img[DataUtil.qipao001],x -(num*113)  -lenth,y,43,0,lenth,46,2);
			
			
			Tools.drawRCutImage(g,ImageUtil.img[DataUtil.qipao001],x-(num*113+lenth) -13 ,y,167,0,13,46,2);
			g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
			g.setColor(0xffffff);
			g.drawString(ConstStr.yuyin[sayDialogIndex],x -(num*113+lenth)-10,y + 15, 0);
			// Counts frames. On the 31st call the bubble hides and the index goes back to 0.
			sayDialogTime++;
			if(sayDialogTime > 30)
			{
				sayDialogTime = 0;
				isSayDialog = false;
				sayDialogIndex = 0;
			}
			return;
		}
		Tools.drawCutImage(g,ImageUtil.img[DataUtil.qipao001],x,y,0,0,43,46);
			
		int w = Const.smallFont.stringWidth(ConstStr.yuyin[sayDialogIndex]);
		
		w -= 40;
		int num = w/113;
		int lenth = w%113;
		
		for(int i=0; i<num; i++)
		{
			// Example, continuing w=260: tiles at x+43 and x+156, the remainder at x+269 and the
			// end cap at x+303.
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.qipao001],x+43+i*113,y,43,0,113,46);
		}
		Tools.drawCutImage(g,ImageUtil.img[DataUtil.qipao001],x+43+num*113,y,43,0,lenth,46);
		Tools.drawCutImage(g,ImageUtil.img[DataUtil.qipao001],x+43+num*113 +lenth ,y,167,0,13,46);
		g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
		g.setColor(0xffffff);
		g.drawString(ConstStr.yuyin[sayDialogIndex],x + 10, y + 15, 0);
		sayDialogTime++;
		if(sayDialogTime > 30)
		{
			sayDialogTime = 0;
			isSayDialog = false;
			sayDialogIndex = 0;
		}
		
		
	}
	
	public void paintSay(Graphics g) {
		int x = 0;
		int y = 0;
		
		if (!isSay) return;
		// In gameType 1, on the tenth frame of the bubble, types below 3 and types 12 and 13 set
		// outCardOk.
		timeControl++;
		if(Game.gameType == 1)
		{
			if(timeControl == 10)
			{
				if(sayType < 3||sayType == 12||sayType == 13)
				{
					// -11 and -12 are also below 3, and this test keeps them from setting
					// outCardOk.
					if(sayType != -11 && sayType != -12)
					{
						outCardOk = true;
					
					}

				}
			}
			
		}
		// destroySay runs on frame 31, but this call still draws, since nothing returns here.
		if (timeControl > 30) {
			destroySay();
		}
		// Nudges the icon 5 pixels toward the inside of the bubble; for seat 1, whose bubble is
		// mirrored, the nudge goes the other way.
		int b=0;
		switch (seatLocation) {
		case 0:	
			x = 129;
			y = 60;
			b = 5;
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.qp001],x,y,0,0,129,75);
			break;
		case 1:
			x = 560;
			y = 60;
			b = -5;
			Tools.drawRCutImage(g,ImageUtil.img[DataUtil.qp001],x,y,0,0,129,75,2);
			break;
		case 3:
			x = 115;
			y = 260;
			b = 5;
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.qp001],x,y,0,0,129,75);
			break;
		}
		// Each type picks a row in an icon strip. Types 0, 1 and 2 use source y 0, 76 and 38 of
		// ybq001. Types 3..7 use jiaof002 rows 38 pixels apart. Types 8..11 use quarters of
		// dgenfm001, and 12..13 use thirds of ybq002.
		if(sayType == 0)
		{
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.ybq001],x + 18 + b,y + 18,0,0,92,38);
		}
		else if(sayType == 1)
		{
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.ybq001],x + 18 + b,y + 18,0,76,92,38);
		}
		else if(sayType == 2)
		{
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.ybq001],x + 18+b,y + 18,0,38,92,38);
		}
		else if(sayType >= 3 && sayType <= 7)
		{
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.jiaof002],x + 18+b,y + 18,0,(sayType - 3) * 38,ImageUtil.img[DataUtil.jiaof002].getWidth(),38);
		}
		else if(sayType >= 8 && sayType <= 11)
		{
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.dgenfm001],x + 18+b,y + 18,0,(sayType - 8) * (ImageUtil.img[DataUtil.dgenfm001].getHeight()>>2),ImageUtil.img[DataUtil.dgenfm001].getWidth(),(ImageUtil.img[DataUtil.dgenfm001].getHeight()>>2));
		}
		else if(sayType >= 12 && sayType <= 13)
		{
			// Example: the row is sayType-11, so 12 draws the middle third and 13 the bottom
			// third.
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.ybq002],x + 18+b,y + 18,0,(sayType - 11) * (ImageUtil.img[DataUtil.ybq002].getHeight()/3),ImageUtil.img[DataUtil.ybq002].getWidth(),ImageUtil.img[DataUtil.ybq002].getHeight()/3);
		}
		else if(sayType == -11)
		{
			// 190 and 228 are rows 5 and 6 of the 38-pixel jiaof002 strip.
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.jiaof002],x + 18+b,y + 18,0,190,ImageUtil.img[DataUtil.jiaof002].getWidth(),38);
		}
		else if(sayType == -12)
		{
			Tools.drawCutImage(g,ImageUtil.img[DataUtil.jiaof002],x + 18+b,y + 18,0,228,ImageUtil.img[DataUtil.jiaof002].getWidth(),38);
		}
	}

	public void paintCards(Graphics g) {
		int TempX = 0;
		int TempY = 0;
		int w = 0;
		int h = 0;
		g.setFont(Const.smallFont);
		int handYTemp = 23;
		g.setColor(0xffffff);
	
			switch (seatLocation) {
			case 0:

				if(Game.gameState == Game.GAMING)
				{
					if(handCards.size() > 0)
					{
						TempX = 145;
						TempY = handYTemp +53;	
						// Shows one more card each frame until all handCards are visible.
						handCardIndex++;
						if(handCardIndex > handCards.size())
						{
							handCardIndex = handCards.size();
						}
				
						for(int i=0; i< handCardIndex; i++)
						{
							Card c = ((Card)handCards.elementAt(i));
							c.paintSmallCard(g, i * c.getSmallWidth() + TempX,TempY);
						}
					}
				}
				if(Game.gameState == Game.GAMEPROVER)
				{
				}

				break;
			case 1:
		
				if(Game.gameState == Game.GAMING)
				{
					if(handCards.size() > 0)
					{
						// Right-aligns the row. Example: screen width 800, small width 20 and 3
						// cards give 800 - (60 + 187) = 553.
						TempX = Const.SCREEN_WIDTH - (((Card)handCards.elementAt(0)).getSmallWidth() * handCards.size() + 31 + 156);
						TempY = handYTemp +53;
						handCardIndex++;
						if(handCardIndex > handCards.size())
						{
							handCardIndex = handCards.size();
						}
						for(int i=0; i< handCardIndex; i++)
						{
							Card c = ((Card)handCards.elementAt(i));
							c.paintSmallCard(g, i * c.getSmallWidth() + TempX,TempY);
						}
					}
				}
				
				if(Game.gameState == Game.GAMEPROVER)
				{
					int num = cards.size();
				
				}
			
				break;
			case 3:
	
				// Seat 3 fans the whole hand across the bottom edge.
				if(cards.size() > 0)
				{
				
					Card c = (Card)cards.elementAt(0);
					h = c.getHeight() - 3;
					int tempw = 0;
					int tw = c.getCardWidth() - 15;
					if(cards.size() - 1 > 0)
					{
						// The gap fills the width left after one card and a 10-pixel margin. It is
						// capped at the card width minus 15, so neighbours always overlap by at
						// least 15 pixels.
						tempw = (Const.SCREEN_WIDTH - c.getCardWidth() - 10)/(cards.size() - 1);
						
						if(tempw > tw)
						{
							tempw = tw;
						}
				
						Game.cardGapWidth = tempw;
						// Example: width 800, card width 100 and 20 cards give a gap of 690/19 =
						// 36, so w = 720 + 64 = 784 and TempX = 8. With a single card the gap
						// stays 0, and Game.cardGapWidth keeps its old value.
						w = ((cards.size() * tempw)  + (c.getCardWidth() - tempw));
				
					}
					else
					{
						w = c.getCardWidth();
					}
				
				
					TempX = (Const.SCREEN_WIDTH - w) >> 1;
					TempY = Const.SCREEN_HEIGHT - h;
			
					// While cards are sent out or in GAMEPROVER, cards are drawn straight at their
					// slots. Otherwise each one moves toward its slot through c.x.
					if(Game.gameState == Game.SEND || Game.gameState == Game.GAMEPROVER)
					{
						for(int i=0; i<cards.size(); i++)
					
						{
							c = (Card)cards.elementAt(i);
							c.paint(g, i * tempw + TempX,TempY);
		
						}
					}
					else
					{
		
						// Keeps selectIndex in 0..size-1. An empty hand never reaches this point.
						if(selectIndex > cards.size() -1)
						{
							selectIndex = cards.size() -1;
						
						}
						if(selectIndex < 0)
						{
							selectIndex = 0;
						
						}		
	
						// Slide each card 20px per frame towards its slot
						for(int i=0; i<cards.size(); i++)
					
						{
						
							c = (Card)cards.elementAt(i);
							// An overshoot is clamped so the card lands exactly on its slot.
							// Example: c.x=100 with slot 135 moves to 120, then to 140, which is
							// clamped to 135.
							if(c.x < i * tempw + TempX){
								c.x += 20;
								if (c.x > i * tempw + TempX){
									c.x = i * tempw + TempX;
								}
							}
							if(c.x > i * tempw + TempX){
								c.x -= 20;
								if (c.x < i * tempw + TempX){
									c.x = i * tempw + TempX;
								}
							}
							c.paint(g);
		
						}
	
					}	
				}
				if(Game.gameState == Game.GAMING)
				{
					int temph = 115;
					if(handCards.size() > 0)
					{
						Card c = (Card)handCards.elementAt(0);
						// The row is centred, and it sits the card height plus 115 pixels above
						// the bottom edge.
						w = c.getSmallWidth() * handCards.size() + 37;
						h = c.getHeight() + temph;
				
						TempX = (Const.SCREEN_WIDTH - w) >> 1;
						TempY = Const.SCREEN_HEIGHT - h;
						handCardIndex++;
						if(handCardIndex > handCards.size())
						{
							handCardIndex = handCards.size();
						}
						for(int i=0; i< handCardIndex; i++)
						{
							Card c1 = ((Card)handCards.elementAt(i));
			
							// The card's position is stored through move before painting, so the
							// card carries its on-screen place.
							c1.move(i * c1.getSmallWidth() + TempX,TempY + 5);
							c1.paintSmallCard(g);
		
						}
					}
				}
				break;
			}
	
		}
	

	
	public void handCard() {
	
		// Called every frame. State 1 counts down to a point call. State 3 handles the doubling
		// offers and then plays once the clock has ticked.
		if(getCallPointState() == 1)
		{
			callPoint();
		}
		else if(getCallPointState() == 3)
		{
			inDoubleState();
			// ClockTime < 20 waits for at least one second tick after initCLock, and outCardOk
			// stops a second play in the same turn.
			if(isClock && !outCardOk &&ClockTime < 20)
			{
				thinkHandCards(Game.lastHandCards);
				if(Game.handCard(this))
				{
					// destroyClock clears outCardOk, so it has to run before outCardOk is set to
					// true here.
					destroyClock();
					outCardOk = true;
				}
				
			
			}
	
		}

	}
	
	/**
	 * Does nothing while GameMode.isTest is set. Otherwise, after 15 frames of doubleClock, each
	 * offer flag is cleared before it is evaluated, so each offer is decided only once.
	 */
	private void inDoubleState() {
		if(GameMode.isTest)
		{
		
		}
		else
		{
			if(isCanMingpai || isCanDouble)
			{
				if(doubleClock < 15)
				{
					doubleClock++;
				
				}
				else
				{
					if(isDizhu)
					{
						if(isCanMingpai)
						{
							isCanMingpai = false;
							// Compares the Game.getBigCardsVal score of the hand with 14 and 10,
							// and with the scores of the players who do not have isDizhu.
							if(Game.getBigCardsVal(cards) >= 14)
							{
								for(int i=0; i<Game.playerManger.size(); i++)
								{
									Player p = (Player)Game.playerManger.elementAt(i);
									if(!p.isDizhu)
									{
										if(Game.getBigCardsVal(cards) >= 10)
										{
											if(Game.getBigCardsVal(cards) >= Game.getBigCardsVal(p.cards))
											{
											
												break;
											}
							
										}
									}
								}
								
							}
						}
						if(isCanDouble)
						{
							isCanDouble = false;
							if(Game.getBigCardsVal(cards) >= 10)
							{
								for(int i=0; i<Game.playerManger.size(); i++)
								{
									Player p = (Player)Game.playerManger.elementAt(i);
									if(!p.isDizhu)
									{		
										if(Game.getBigCardsVal(cards) >= Game.getBigCardsVal(p.cards))
										{
											
											break;
										}
										
									}
								}
							}
							if(isDouble)
							{
								for(int i=0; i<Game.playerManger.size(); i++)
								{
									Player p = (Player)Game.playerManger.elementAt(i);
									if(!p.isDizhu)
									{	
										if(p.isDouble)
										{
										
											
										}
										
									}
								}
							}

						}
						
					}
					else
					{
						// A player without isDizhu compares its score with the isDizhu player's
						// and branches on btDouble. On 2 it calls diZhuCanDouble. On 1 it calls
						// diZhuCanDouble only if the other non-isDizhu player has hasCallPoint
						// set.
						if(isCanDouble)
						{
							isCanDouble = false;
							for(int i=0; i<Game.playerManger.size(); i++)
							{
								Player p = (Player)Game.playerManger.elementAt(i);
								if(p.isDizhu)
								{
									if(Game.getBigCardsVal(cards) >= Game.getBigCardsVal(p.cards))
									{
										int j = 0;
										for(; j <Game.playerManger.size(); j++)
										{
											Player p2 = (Player)Game.playerManger.elementAt(j);
											if(!p2.isDizhu && p2.seatLocation != seatLocation)
											{
												if(p2.isDouble && p2.btDouble==1)
												{
													break;
												}
											}
										}
										if(btDouble != 1)
										{
										
										}
										if(btDouble == 2)
										{
											diZhuCanDouble();
										}
										else if(btDouble == 1)
										{
											for(j =0; j <Game.playerManger.size(); j++)
											{
												Player p2 = (Player)Game.playerManger.elementAt(j);
												if(!p2.isDizhu && p2.seatLocation != seatLocation)
												{
													if(p2.hasCallPoint)
													{
														diZhuCanDouble();
													}
													break;
												}
											}
										}
									}
									else
									{
										// With a lower score, the other non-isDizhu player's
										// isDouble flag decides whether diZhuCanDouble runs, and
										// this seat is then marked as having called.
										int j = 0;
										for(; j <Game.playerManger.size(); j++)
										{
											Player p2 = (Player)Game.playerManger.elementAt(j);
											if(!p2.isDizhu && p2.seatLocation != seatLocation)
											{
												if(p2.isDouble)
												{
													diZhuCanDouble();
												}
												break;
											}
										}
										hasCallPoint = true;
										
									}
									// Runs once after the isDizhu player is found, whichever
									// branch was taken.
									Game.recoverDoubleImg();
									break;
								}
							}
							
						}
					}
				}
		
			}
		}
	
	}

	/**
	 * Walks Game.playerManger up to the first player with isDizhu set.
	 */
	private void diZhuCanDouble() {
		for(int j = 0; j <Game.playerManger.size(); j++)
		{
			Player p2 = (Player)Game.playerManger.elementAt(j); 
			if(p2.isDizhu)
			{
				break;
			}
		}
		
	}

	private void callPoint() {


		// Waits 15 calls, then moves to state 2, so the call happens only once.
		if(callPointClock < 15)
		{
			callPointClock++;
		
		}
		else
		{
			setCallPointState((byte) 2);
			byte callPointValue = Game.callPointAI(cards);
			if(callPointValue > 0)
			{
				Game.curMaxCallPoint = callPointValue;
				// The say code is the called value plus 2, so calls 1..3 give 3..5, and a pass
				// uses 6. A call of 3 settles the result at once.
				initSay(Game.curMaxCallPoint + 2);
				Game.curMaxCallPointPlayerSeat = seatLocation;
				hasCallPoint = true;
				if(Game.curMaxCallPoint == 3)
				{
					Tools.println(" 叫分最高分者叫主===============" + (1));
					Game.CallPointResult(seatLocation);
				}
			}
			else
			{
				hasCallPoint = true;
				initSay(6);
			}
			Game.callPointNum++;
			
			// After the third call, unless the myself player is already in state 3, the highest
			// caller takes the result. If nobody called, Game.getVisCardPlayer takes it.
			if(Game.callPointNum == 3)
			{
				if(Game.myselfPlayer.getCallPointState() != 3)
				{
					if(Game.curMaxCallPoint > 0)
					{
						Tools.println("3完 最高分者叫主===============" + (1));
						Game.CallPointResult(Game.curMaxCallPointPlayerSeat);
					}
					else
					{
						Tools.println("摸到明牌者叫主===============" + (1));
						Game.getVisCardPlayer.initSay(3);
						Game.CallPointResult(Game.getVisCardPlayer.seatLocation);
					}
				}
				
			}
			Tools.println("谁叫分=========="+seatLocation);
		}

	}

	/**
	 * Returns true when one specific other seat has exactly one card left: seat 0 checks seat 3,
	 * seat 1 checks seat 0, and seat 3 checks seat 1. Any other seat gets false.
	 */
	public boolean jugeLastCards() {
		switch(seatLocation)
		{
		case 0:
			for(int i=0; i<Game.playerManger.size(); i++)
			{
				Player p = (Player)Game.playerManger.elementAt(i);
				if(p.seatLocation == 3)
				{
					if(p.getCards().size() == 1)
					{
						return true;
					}
				}
			}
			break;
		
		case 1:
			for(int i=0; i<Game.playerManger.size(); i++)
			{
				Player p = (Player)Game.playerManger.elementAt(i);
				if(p.seatLocation == 0)
				{
					if(p.getCards().size() == 1)
					{
						return true;
					}
				}
			}
			break;
		case 3:
			for(int i=0; i<Game.playerManger.size(); i++)
			{
				Player p = (Player)Game.playerManger.elementAt(i);
				if(p.seatLocation == 1)
				{
					if(p.getCards().size() == 1)
					{
						return true;
					}
				}
			}
			break;
	
			
		}
		return false;
	}

	public void thinkHandCards(Vector lastHandCards) {	
		// Clears the current selection first. An empty lastHandCards means this seat leads;
		// otherwise it follows.
		Game.cancelCard(this);
		if(lastHandCards.size() == 0)
		{
			Game.selfOutCard(this);
		}
		else
		{
			Game.followOutCard(this);			
		}
		
	}

	public void addExp(int addExp) {
		// Levels stop at 50, and maxExp is read at Level-1, so it needs entries 0..48. Reaching
		// the threshold sets Exp to 0 and drops the excess, so a call gains at most one level.
		// Example: maxExp[0]=100 with Exp 90 + 30 gives Level 2 and Exp 0.
		if (Level < 50) {
			Exp += addExp;
			if (Exp >= DataUtil.maxExp[Level - 1]) {
				Exp = 0;
				Level++;
			}
		}
		
	}
	
	public boolean isFriend(Player p)
	{
		// Players are friends only when neither has isDizhu set. A player compared with itself
		// counts as a friend if it lacks isDizhu.
		if(!isDizhu && !p.isDizhu) return true;
		return false;
	}
	
	public boolean isNextPlayerIsFriend()
	{
		Player p =Game.getNextPlayer(this);
		
		return isFriend(p); 
	}
	
	public boolean isLastPlayerIsFriend()
	{
		Player p = Game.getLastPlayer(this);
		
		return isFriend(p);
	}
	
	public boolean isLastOutCardPlayerIsFriend()
	{
		Player lastPlayer = null;
		for(int i=0; i<Game.playerManger.size(); i++)
		{
			Player p = (Player)Game.playerManger.elementAt(i);
			if(p.seatLocation == Game.lastPlayerSeat)
			{
				lastPlayer = p;
				break;
			}
		}
		// If this seat made the last play, the result is false before its own isDizhu flag is
		// checked.
		if(Game.lastPlayerSeat == seatLocation)
		{
		
			return false;
		}
		else if(isFriend(lastPlayer))
		{
			Tools.println("是朋友啊============");
			return true;
		}
		else
		{
			return false;
		}
	}

}
