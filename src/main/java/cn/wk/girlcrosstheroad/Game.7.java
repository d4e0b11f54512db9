package cn.wk.girlcrosstheroad;

import android.j2me.Font;
import android.j2me.Graphics;
import android.j2me.Image;
import android.util.Log;
import game.common.Const;
import game.common.ImageUtil;
import game.common.Tools;

import java.math.BigDecimal;
import java.util.Vector;

public class Game {
	public static int gameState = -1;
	public static Vector playerManger;// 玩家管理类
	public static int gameType;// 游戏类型
	public static boolean isKeyStartGame = false;
	public static PDKEffect anniuSprite;//动画精灵帧
	public static float drawX, drawY;
	public static PDKEffect[] effects = new PDKEffect[5];
	public static int time;
	public static boolean isBomb;
	public static boolean isDeposit;
	public static Player myselfPlayer;
	public static int overTimeControl;// 超时控制
	public static boolean isDrag;
	public static boolean isDragSend;
	public static boolean isPressStart;
	public static boolean[] playInfor = new boolean[3];
	public static int faceX, faceY, faceWidth, faceHeight;
	// 拖动出牌
	public static Vector<Card> dragSelectCards = new Vector<Card>();
	//火箭
	public static PDKEffect huojian;
	//飞机有翅膀
	public static  PDKEffect planeHasWing;
	public static  boolean hasCardCanFollow = false;

	
	//弹出面板
	public static boolean isPressCloseFace;

	/**
	 * Bombs take precedence over the rocket: the rocket is only checked when the hand holds no
	 * bomb. Returns true as soon as one group has been marked selected.
	 */
	public  static  boolean shouldOutBombOrHuojian(Player player)
	{
		boolean isout=false;
		//判断是否能打出炸弹
		Vector bomb=getAllBomb(player.cards);
		if (bomb.size()>0)
		{
			// Takes the last group that getAllBomb returned and marks all of its cards selected.
			Vector v=(Vector)bomb.elementAt(bomb.size()-1);
			for (int i=0;i<v.size();i++)
			{
				Card c=(Card)v.elementAt(i);
				c.isSelect=true;
			}
			return true;
		}

		//判断是否能打出火箭
		Vector huojian_v=getHuojian(player.cards);
		if (huojian_v.size()>0)
		{
			Vector v=(Vector)huojian_v.lastElement();
			for (int i=0,length=v.size();i<length;i++)
			{
				Card c=(Card)v.elementAt(i);
				c.isSelect=true;
			}
			return true;
		}
		return isout;
	}

	/**
	 * 排序
	 * @param sortCard
	 * @return
	 */
	public static Vector sortCardType(Vector sortCard)
	{
		// Insertion sort in place, descending, keyed on each group's first card as (num<<4)|suit.
		// For example, num 5 suit 3 gives 83, which goes ahead of num 5 suit 2 (82). Every group
		// must be non-empty. An empty or one-group vector is returned unchanged.
		int len=sortCard.size();
		for(int j = 1;j<len;j++)
		{
			Vector v=(Vector)sortCard.elementAt(j);
			Card temp_c=(Card)v.elementAt(0);
			int i;
			for(i =j-1;i>=0;i--)
			{
				if (((temp_c.getNum()<<4) | temp_c.getSuit()) > ((((Card)((Vector)sortCard.elementAt(i)).elementAt(0)).getNum()<<4)
						| ((Card)((Vector)sortCard.elementAt(i)).elementAt(0)).getSuit()))
				{
					// Shifts smaller keys one slot right until the held group's key is no longer
					// greater.
					sortCard.setElementAt(sortCard.elementAt(i),i+1);
				}else
				{
					break;
				}
			}
			sortCard.setElementAt(v,i+1);
		}
		return sortCard;
	}

	/**
	 * Appends add to bAdd in its own order. bAdd is modified and returned, not copied.
	 */
	public static Vector addIncreaseCardVector(Vector bAdd, Vector add) {
		for (int i = 0; i < add.size(); i++) {
			bAdd.addElement(add.elementAt(i));
		}
		return bAdd;
	}

	/**
	 * Like addIncreaseCardVector, but appends add in reverse order.
	 */
	public static Vector addDecreaseCardVector(Vector bAdd,Vector add){
		for (int i = add.size()-1; i >= 0; i--) {
			bAdd.addElement(add.elementAt(i));
		}
		return bAdd;
	}
	// 从引索位置 将一队牌从牌集合中删除
		public static Vector deletCards(Vector bcards,Vector allVector) {
			// Removes from bcards, in place, every card that matches a card in any group. Cards
			// with num above 13 match on num alone. All other cards must match both num and suit.
			for(int i=0,length1=allVector.size();i<length1;i++){
				Vector all=(Vector)allVector.elementAt(i);
				for(int j=0,length2=all.size();j<length2;j++){
					Card c=(Card)all.elementAt(j);
				for(int k=0;k<bcards.size();k++){
						Card c1=(Card)bcards.elementAt(k);
						if(c.getNum()>13){
							if(c.getNum()==c1.getNum()){
								bcards.removeElementAt(k);
								k=0;
							}
						}else{
							if(c.getNum()==c1.getNum() && c.getSuit()==c1.getSuit()){
								bcards.removeElementAt(k);
								k=0;
							}
						}
					}
				}
			}
			return bcards;
		}
	/**
	 * 提示选择牌
	 */
	  public static void selectCardPromt() {
			Vector cards = new Vector();
			cards.removeAllElements();
			for(int i=0;i<myselfPlayer.getCards().size();i++){
				if (((Card)myselfPlayer.getCards().elementAt(i)).isSelect){
					cards.addElement(myselfPlayer.getCards().elementAt(i));
				}
			}
			if (cards.size() == 3) {
				Card c1 = (Card) cards.elementAt(0);
				Card c2 = (Card) cards.elementAt(1);
				Card c3 = (Card) cards.elementAt(2);
				if (c1 == c2 || c2 == c3) {
					Vector vector = Game.getAllOnePromt(myselfPlayer.getCards());
					for(int i=0;i<vector.size();i++){
						Vector v = (Vector)vector.elementAt(i);
						int num=0;
						for (int j = 0; j < v.size(); j++) {
							Card c = (Card) v.elementAt(j);
							if (c.getNum() >= c1.getNum())
								num += 1;
							if (c.getNum() <= c3.getNum())
								num += 1;
							if (num == 2)
								break;
						}
					}
				}
			}
	} 
	/**
	 * 取消选牌
	 * @param player
	 */
	public void cancelSelectCard(Player player)
	{
		// selectIndex must be a valid index into the player's cards.
		Card c=(Card) player.getCards().elementAt(player.selectIndex);
		c.isSelect=false;
	}
	
	public void destroy() {
		DataUtil.closeResouse();
		switch (gameState) {
		case 0:
			break;
		case 1:
			break;
		}
	}

	public void paint(Graphics g) {
		// Until the next screen state is 1, only the background is drawn.
		if (GameScreen.nextState != 1) {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.beij001], 0, 0, 0, 0,
					ImageUtil.img[DataUtil.beij001].getWidth(),
					ImageUtil.img[DataUtil.beij001].getHeight());
		} else {
			switch (gameState) {
			case 0:
				paintGameUI(g);
				paintClock(g);
				if (!isKeyStartGame) {
					int kaishi001_w = ImageUtil.img[DataUtil.kaishi001]
							.getWidth();
					int kaishi001_h = ImageUtil.img[DataUtil.kaishi001]
							.getHeight();
					if (isPressStart) {
						// The pressed image is cut using kaishi001's size, so both start images
						// must share dimensions.
						Tools.drawCutImage(g,
								ImageUtil.img[DataUtil.kaishi002],
								(Const.SCREEN_WIDTH - kaishi001_w) / 2,
								(Const.SCREEN_HEIGHT - kaishi001_h) / 2, 0, 0,
								kaishi001_w, kaishi001_h);
					} else {
						Tools.drawCutImage(g,
								ImageUtil.img[DataUtil.kaishi001],
								(Const.SCREEN_WIDTH - kaishi001_w) / 2,
								(Const.SCREEN_HEIGHT - kaishi001_h) / 2, 0, 0,
								kaishi001_w, kaishi001_h);
					}
					kaishi001_w = ImageUtil.img[DataUtil.kaishi003].getWidth();
					kaishi001_h = ImageUtil.img[DataUtil.kaishi003].getHeight();
					Tools.drawCutImage(g, ImageUtil.img[DataUtil.kaishi003],
							(Const.SCREEN_WIDTH - kaishi001_w) / 2,
							(Const.SCREEN_HEIGHT - kaishi001_h) / 2 - 5, 0, 0,
							kaishi001_w, kaishi001_h);
				}
				paintPlayerInfor(g);
				break;
			case 1:
				paintGameUI(g);
				paintClock(g);
				for (int i = 0; i < playerManger.size(); i++) {
					Player p = (Player) playerManger.elementAt(i);
					p.paintCards(g);
				}
				for (int i = 0; i < playerManger.size(); i++) {
					Player p = (Player) playerManger.elementAt(i);
					p.paintSay(g);
				}

				paintSpriteObject(g, effects);
				// 出牌中
				if (isBomb) {
					for (int i = 0; i < playerManger.size(); i++) {
						Player p = (Player) playerManger.elementAt(i);
						byte[] num2 = Tools.formatNum(1L);
						int x = 0;
						switch (p.seatLocation) {
						case 1:
							x = Const.SCREEN_WIDTH - 10 - num2.length * 20 - 60;
							break;
						case 3:
							x = (Const.SCREEN_WIDTH - num2.length * 20 - 50) / 2;
							break;
						}
					}
					// 记录播放图片个数
					time++;
					// The bomb effect stays up for 21 frames before the flag clears.
					if (time > 20) {
						time = 0;
						isBomb = false;
						for (int i = 0; i < playerManger.size(); i++) {
							Player p = (Player) playerManger.elementAt(i);
							p.isBomb = true;
							p.isBomb = false;
						}
					}
				}
				paintPlayerInfor(g);
				// 拖动出牌
				if (isDrag && dragSelectCards.size() > 0 && myselfPlayer.cards.size()>0) {
					Card card = (Card) myselfPlayer.cards.elementAt(0);
					if (drawY < card.y - 10) {
						isDragSend = true;
						// Centres the row on drawX. For example, 3 cards 40 px wide give 151, so
						// the first card starts at drawX - 75.
						int cardTotalWidth = (dragSelectCards.size() * card
								.getSmallWidth()) + 30+1;
						Card c = null;
						for (int i = 0; i < dragSelectCards.size(); i++) {
							c = (Card) dragSelectCards.elementAt(i);
							c.paintSmallCard(g, (int) (drawX - cardTotalWidth
									/ 2 + c.getSmallWidth() * i), (int) drawY
									- c.getSmallHeight() / 2);
						}
					}
				}
				//火箭动画
				if(huojian!=null){
					huojian.draw(g);
					// One-shot animation: the reference is dropped after its last frame is drawn,
					// so it never loops.
					if(huojian.curFrame==huojian.frameNumber-1){
						huojian=null;
					}
				}
				//飞机有翅膀动画
				if(planeHasWing!=null){
					planeHasWing.draw(g);
					if(planeHasWing.curFrame==planeHasWing.frameNumber-1){
						planeHasWing=null;
					}
				}
				
				
				if (!hasCardCanFollow) {
					int x = ImageUtil.img[DataUtil.mypxkydgsj].getWidth();
					int y = ImageUtil.img[DataUtil.mypxkydgsj].getHeight();
					int cardheight = ImageUtil.img[DataUtil.pai001].getHeight();
					x = (Const.SCREEN_WIDTH - x) >> 1;
					// Places the hint 5 px above the hand area, which is the height of one pai001
					// card.
					y = Const.SCREEN_HEIGHT - cardheight - y - 5;
					Tools.drawCutImage(g, ImageUtil.img[DataUtil.mypxkydgsj], x,
							y, 0, 0,
							ImageUtil.img[DataUtil.mypxkydgsj].getWidth(),
							ImageUtil.img[DataUtil.mypxkydgsj].getHeight());
				}
				break;
			case 2:
				paintGameUI(g);
				for (int i = 0; i < playerManger.size(); i++) {
					Player p = (Player) playerManger.elementAt(i);
					p.paintCards(g);
				}
				for (int i = 0; i < playerManger.size(); i++) {
					Player p = (Player) playerManger.elementAt(i);
					p.paintSay(g);
				}
			
				if(anniuSprite!=null){
					anniuSprite.draw(g);
				}
				break;
			case 3:
				GamePanel.paintGameOver(g);
				break;
			case 4:
				paintGameUI(g);
				for (int i = 0; i < playerManger.size(); i++) {
					Player p = (Player) playerManger.elementAt(i);
					p.paintCards(g);
				}
				for (int i = 0; i < playerManger.size(); i++) {
					Player p = (Player) playerManger.elementAt(i);
					p.paintSay(g);
				}
				for (int i = 0; i < playerManger.size(); i++) {
					Player p = (Player) playerManger.elementAt(i);
					if (p.cards.size() > 0) {
						int x = 0;
						byte[] byts = Tools.formatNum(p.cards.size());
						byte[] num = Tools.formatNum(1L);
						switch (p.seatLocation) {
						case 1:
							x = Const.SCREEN_WIDTH - 10 - num.length * 20
									- byts.length * 20 - 20;
							break;
						}
					}
				}

				if (overTimeControl > 20) {
					// The button animation appears only after overTimeControl passes 20.
					anniuSprite.draw(g);
				}
				break;
			}
			// 托管中
			if (isDeposit) {
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.tuogz001],
						(Const.SCREEN_WIDTH - 136) / 2 - 15, 150, 0, 0, 132, 36);
				// timeControl cycles 0 to 4 and selects a 14 px strip of jr002. Frame 4 is read
				// from source y 56.
				GamePanel.timeControl++;
				if (GamePanel.timeControl > 4) {
					GamePanel.timeControl = 0;
				}
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.jr002],
						(Const.SCREEN_WIDTH - 136) / 2 + 120, 160, 0,
						GamePanel.timeControl * 14, 53, 14);
			}
			
		}
	}

	/**
	 * 打印面版
	 * 
	 * @param g
	 * @param isClose
	 */
	public static void paintFace(Graphics g, boolean isClose) {
		int instrWidth = ImageUtil.img[DataUtil.beijin002].getWidth();
		int instrHeight = ImageUtil.img[DataUtil.beijin002].getHeight();

		// Each call grows the panel by a quarter, clamped to the image size. From 0, a 400 px
		// width goes 100, 200, 300, 400. Nothing here resets the size, so the caller must zero it
		// to replay the opening.
		faceWidth += instrWidth / 4;
		if (faceWidth > instrWidth) {
			faceWidth = instrWidth;
		}
		faceHeight += instrHeight / 4;
		if (faceHeight > instrHeight) {
			faceHeight = instrHeight;
		}
		faceX = (Const.SCREEN_WIDTH - faceWidth) / 2;
		faceY = (Const.SCREEN_HEIGHT - faceHeight) / 2;
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.beijin002], faceX, faceY,
				0, 0, faceWidth, faceHeight);// 控制面板
		// The divider is drawn only once the panel is fully open.
		if (faceIsOk()) {
			int instrX = 45;
			int instrY = 24;
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiant001],
					((faceWidth - 341) / 2) + faceX,
					faceY + instrX + instrY, 0, 0, 341, 8);
		}
		//是否点击了关闭按钮
		if (!isClose)
		{
			 if (isPressCloseFace)
			{
				// The pressed close button is read from source row y=70 of the same sheet.
				Tools.drawCutImage(g,ImageUtil.img[DataUtil.chad001],faceX+faceWidth-ImageUtil.img[DataUtil.chad001].getWidth()-5,faceY+3,0,70,71,70);
			}else
			{
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.chad001], faceX + faceWidth
						- ImageUtil.img[DataUtil.chad001].getWidth() - 5,
						faceY + 3, 0, 0, 71, 70);
			}
		}
	}

	/**
	 * 打印顶部栏
	 * 
	 * @param g
	 */
	public void paintBar(Graphics g) {
		int barx = (Const.SCREEN_WIDTH - 361) / 2;
		int bary = 59;
		int[] ImageIndex = new int[4];
		ImageIndex[0] = DataUtil.jiqir015;
		ImageIndex[1] = DataUtil.jiqir005;
		// In game type 1, slots 2 and 3 use different images and sizes than in other types.
		ImageIndex[2] = (Game.gameType == 1 ? DataUtil.jiqir012 : DataUtil.jiqir006);
		ImageIndex[3] = (Game.gameType == 1 ? DataUtil.jiqir007 : DataUtil.chad001);
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.fcad001], barx, bary, 0, 0,
				361, 59);
		int w[] = new int[4];
		w[0] = 50;
		w[1] = 50;
		w[2] = 50;
		w[3] = (Game.gameType == 1 ? 53 : 56);
		int h[] = new int[4];
		h[0] = 50;
		h[1] = 44;
		h[2] = 44;
		h[3] = (Game.gameType == 1 ? 46 : 56);
		for (int i = 0; i < ImageIndex.length; i++) {
			if (gameType == 1) {
				switch (i) {
				case 1:
					// Game type 1 skips slot 2 and moves slot 1 right by 50 px.
					Tools.drawCutImage(g, ImageUtil.img[ImageIndex[i]], barx
							+ 18 + i * 89 + 50, bary, 0, 0, w[i], h[i]);
					break;
				case 2:
					break;
				default:
					Tools.drawCutImage(g, ImageUtil.img[ImageIndex[i]], barx
							+ 18 + i * 89, bary, 0, 0, w[i], h[i]);
					break;
				}
			} else {
					if (i == 3) {
						// Outside game type 1, icon 3 is cut from its second row (source y = h[3])
						// and drawn at y 55.
						Tools.drawCutImage(g, ImageUtil.img[ImageIndex[i]],
								barx + 18 + i * 89, 55, 0, h[i], w[i], h[i]);
					} else {
						Tools.drawCutImage(g, ImageUtil.img[ImageIndex[i]],
								barx + 18 + i * 89, bary, 0, 0, w[i], h[i]);
					}
				
			}
		}

		String[] str;
		if (gameType == 0) {
			str = new String[] { "设置", "帮助", "返回", "关闭" };
		} else {
			str = new String[] { "设置", "帮助", "网络", "返回" };
		}
		for (int i = 0; i < str.length; i++) {
			if (gameType == 1) {
				switch (i) {
				case 1:
					g.setColor(0x103B51);
					// The clip keeps each label within 35x60 px at its icon's x position.
					g.setClip(barx + 18 + i * 89 + 50, 75, 35, 60);
					g.setFont(Const.smallBordFont);
					Tools.drawString(g, str[i], barx + 18 + i * 89 + 50, 85, 0,
							-1, -16777216);
					break;
				case 2:
					break;
				default:
					g.setColor(0x103B51);
					g.setClip(barx + 18 + i * 89, 75, 35, 60);
					g.setFont(Const.smallBordFont);
					Tools.drawString(g, str[i], barx + 18 + i * 89, 85, 0,
							-1, -16777216);
					break;
				}
			} else {
				g.setColor(0x103B51);
				g.setClip(barx + 18 + i * 89, 75, 35, 60);
				g.setFont(Const.smallBordFont);
				Tools.drawString(g, str[i], barx + 18 + i * 89, 85, 0,
						-1, -16777216);
			}
		}
	}


	public void paintPlayerInfor(Graphics g)
	{
		// playInfor is indexed by position in playerManger, not by seat, and holds 3 entries.
		if(playerManger.size()>3){
			Log.d("ok","playerManger=="+playerManger.size());
		}
		g.setFont(new Font(20));
		Image image=ImageUtil.img[DataUtil.wjxx001];
		int w=image.getWidth();
		int h=image.getHeight();
		for (int i=0;i<playerManger.size();i++)
		{
			Player p=(Player)playerManger.elementAt(i);
			float winTemp=0f;
			if(p.totalJu!=0){
				// Win rate as a percentage rounded half-up to 2 decimals. For example, 7 wins of 9
				// games gives 77.78. The totalJu check avoids dividing by zero.
				winTemp=new BigDecimal((p.winJu*100.0F)/p.totalJu).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			}
			String[] infor=new String[]{
					"人物:"+p.NikeName,
					"等级:"+p.Level,
					"胜负率:"+(p.totalJu==0?0f:winTemp)+"%",
					"称号:"+p.sNativeName,
			};
			switch (p.seatLocation)
			{
				case 0:
				{
					if (playInfor[i])
					{
						int x=127,y=41;
						Tools.drawCutImage(g,ImageUtil.img[DataUtil.wjxx001],
								x,
								y+15,0,0,181,160);
						for (int j=0;j<infor.length;j++)
						{
							g.setClip(x,y,w,h);
							g.setColor(-1);
							g.drawString(infor[j],x+18,94+j*22,0);
						}
					}
					break;
				}
				case 1:
				{
					if (playInfor[i])
					{
						int x=500,y=41;
						// Seats 1 and 3 draw the panel through drawRCutImage, with transform 2 and
						// 1 respectively.
						Tools.drawRCutImage(g,ImageUtil.img[DataUtil.wjxx001],
								x,y+15,0,
								0,181,160,2);
						for (int j=0;j<infor.length;j++)
						{
							g.setClip(x,y,w,h);
							g.setColor(-1);
							g.drawString(infor[j],x+18,94+j*22,0);
						}
					}
					break;
				}
				case 3:
				{
					if (playInfor[i])
					{
						int x=120,y=85;
						Tools.drawRCutImage(g,ImageUtil.img[DataUtil.wjxx001],
								x,y+15,0,0,181,160,1);
						for (int j=0;j<infor.length;j++)
						{
							g.setClip(x,y,w,h);
							g.setColor(-1);
							g.drawString(infor[j],x+18,y+18+j*22,0);
						}
					}
					break;
				}
			}
		}
		// Restores the default font after the 20 px info font.
		g.setFont(Const.smallFont);
	}
}
