package cn.wk.girlcrosstheroad;
import android.j2me.Font;
import android.j2me.Graphics;
import android.j2me.Image;
import android.view.MotionEvent;

import com.android.ui.ClickUpButton;
import game.common.Const;
import game.common.ConstStr;
import game.common.ImageUtil;
import game.common.Tools;
import game.ddz.mode.GameMode;
import game.widget.GameButton;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class Game {
	 public static int faceX;    //背景面板左上角X
	 public static int faceY;    //背景面板左上角Y
	 public static int faceWidth;    //背景面板宽度
	 public static int faceHeight;    //背景面板高度
	 public static short [] myselCards;    //主玩家手上的牌
	 public static int sendNum;    //已发牌计数
	 public static int gameState = -1;    //当前游戏状态
	 public static int time;
	 public static int nextGameState = -3;    //下一个游戏状态，-3为等待状态
	 public static byte curMaxCallPoint = 0;    //当前最高叫分 (0:未叫分 1:1分 2:两分 3:三分)
	 public static int curMaxCallPointPlayerSeat = 0;    //当分数最高时候的玩家座位号
	 public static byte callPointNum = 0;    //已叫分次数，等于3时由分数最高者当地主
	 public static boolean isStartQiang = false;
    public static boolean isMainUi = true;
    public static int uiX;
    public static int uiTime;
    public static int taskx1;    //滚动任务文字X坐标
    public static int gameType;
    //亮三张牌的逻辑
  	public static short [] threeMingpai=new short[3];
  	public static boolean isThreeMingpaiVis = false;
  	public static boolean isDrawTree;
    public static GameButton an_cp;
    public static GameButton an_cx;
    public static GameButton an_ts;
    public static GameButton an_by;
    public static GameButton qiang;    //按钮抢
    public static GameButton buqiang;    //按钮不抢

    public static ClickUpButton[] but_call_point;    //叫分按钮
    public static Player getVisCardPlayer;
    public static int	sentenceSelect;
    public boolean	isSentence;
    public static int 	suSentenceSelect;
    public static boolean		isPressSentenceUp;
    public static boolean		isPressSentenceDown;
    public static boolean		isPress2;
    public static boolean		isPress3;
    public static int bombNum;//炸弹数
    public static boolean isUiMoveLeft;
    public static boolean isUiMoveRight;
    public static int	ssJifen;
    public static Vector playerManger;

    public void paintSentence(Graphics g) {
    	if(faceIsOk()&&isSentence){
    	//背景
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.bqsz001], faceX + (faceWidth - ImageUtil.img[DataUtil.bqsz001].getWidth())/2, faceY + 15, 0, 0, 106, 27);
		// The highlight sits on row sentenceSelect. Row 0 is at faceY+55, and each row is 27 px
		// lower.
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.xuanke001], faceX + (faceWidth - ImageUtil.img[DataUtil.xuanke001].getWidth())/2, faceY + 78 +sentenceSelect*27+4- 27, 0, 0, 276, 28);
		
		// Seven rows are shown from suSentenceSelect, so suSentenceSelect+7 must not exceed the
		// length of ConstStr.yuyin.
		for(int i=suSentenceSelect;i<suSentenceSelect+7;i++){
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiant001], faceX + (faceWidth - 341)/2, faceY + 78 + (i-suSentenceSelect)*27, 0, 8, 341, 8);
			g.setClip(faceX, faceY, faceWidth, faceHeight);
			g.setFont(Const.bigFont);
			g.drawString(ConstStr.yuyin[i],
					faceX + (faceWidth - Const.smallFont.stringWidth(ConstStr.yuyin[i]))/2, faceY + 58 + (i-suSentenceSelect)*27, 20);
		}
		// Source y 39 is the pressed frame of the arrow and 0 is the normal frame.
		if(isPressSentenceUp){
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiantou001], faceX+7, faceY + (faceHeight- 39)/2, 0, 39, 40, 39);
		}else{
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiantou001], faceX+7, faceY + (faceHeight- 39)/2, 0, 0, 40, 39);
		}
		if(isPressSentenceDown){
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.jiantou001], faceX+faceWidth-40-7, faceY + (faceHeight- 39)/2, 0, 39, 40, 39, 2);
		}else{
			Tools.drawRCutImage(g, ImageUtil.img[DataUtil.jiantou001], faceX+faceWidth-40-7, faceY + (faceHeight- 39)/2, 0, 0, 40, 39, 2);
		}
    	}
		
	}
    
    public static boolean faceIsOk(){
    	int w=ImageUtil.img[DataUtil.beijin002].getWidth();
    	int h=ImageUtil.img[DataUtil.beijin002].getHeight();
    	// The panel counts as ready only when its size matches the beijin002 image exactly. Until
    	// then paintSentence draws nothing.
    	if(faceWidth==w&&faceHeight==h){
    		return true;
    	}
    	return false;
    }
	/**
    * 绘制玩家闹钟
    * @param g
    */
    public void paintClock(Graphics g) {
    		for (int i = 0; i < playerManger.size(); i++) {
    			Player p=(Player)playerManger.elementAt(i);
				p.paintClock(g);
			}
    }
    /**
     * 绘制玩家状态
     * @param g
     */
    public void paintPlayerUI(Graphics g){
    	for (int i = 0; i < playerManger.size(); i++) {
			Player player = (Player)playerManger.elementAt(i);
			player.paintUI(g);
		}
    }
    /**
	 * 绘制游戏中的ui
	 * @param g
	 */
	public void paintGameUI(Graphics g) {
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.beij001], 0, 0,0, 0, ImageUtil.img[DataUtil.beij001].getWidth(), ImageUtil.img[DataUtil.beij001].getHeight());
		//绘制底分和倍率
		g.setFont(new Font(30));
		int w=g.getFont().stringWidth("底分:" + callPoint + "   倍率:" + nTotalRate);
		Tools.drawString(g, "底分:" + callPoint + "   倍率:" + nTotalRate, (Const.SCREEN_WIDTH-w)/2, 100, 0,0xff2e86cc, 0xff1b5486);
		int y;
		Image ditudIm;
		if(isMainUi){
			y=3;
			ditudIm=ImageUtil.img[DataUtil.ditud001];
		}else{
			y=3;
			ditudIm=ImageUtil.img[DataUtil.ditud001];
		}
		int x1=(Const.SCREEN_WIDTH-ditudIm.getWidth())/2;
		int gg1=ditudIm.getWidth();
		int gg2=ditudIm.getHeight();
		if(isUiMoveLeft){
			// The speed grows by 10 px each frame, so uiX runs 10, 30, 60, 100 and so on. At the
			// far edge it clamps, swaps the panel content and slides back to 0.
			uiTime+=2;
			uiX+=uiTime*5;
			if(uiX>gg1){
				uiX=gg1;
				uiTime=0;
				isMainUi=!isMainUi;
				isUiMoveLeft=false;
				isUiMoveRight=true;
			}
		}
		if(isUiMoveRight){
			uiTime+=2;
			uiX-=uiTime*5;
			if(uiX<0){
				uiX=0;
				uiTime=0;
				isUiMoveRight=false;
			}
		}
		g.setClip(x1, y, gg1, gg2);
		g.drawImage( ditudIm, x1-uiX, y, 20);
		if(!isUiMoveLeft&&!isUiMoveRight){
		if(isMainUi){
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiqir011], 290, 0, 0, 0+(isPress2?72:0), 60, 72);//star
			
			if(myselfPlayer.Gold<=20){
				// ssJifen cycles 1 to 7 then 0. The first cut shows on 5 of every 8 frames, so the
				// icon blinks while Gold is 20 or less.
				ssJifen++;
				ssJifen%=8;
				if(ssJifen<=4){
					Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiqir007], 467, -8, 0, 160, 80, 80);//jifen
				}else{
					Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiqir007], 467, -8, 0, 0, 160, 80);//jifen	
				}
			}else{
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiqir007], 467, -8, 0, 0+(isPress3?80:0), 80, 80);//jifen
			}
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.dk001], (Const.SCREEN_WIDTH-ImageUtil.img[DataUtil.dk001].getWidth())/2, 4, 0, 0, 91, 46);//dk
    	//画三张底牌
    	if(isDrawTree)
    		drawThreeMingpai(g);
    	
		String[] str=new String[2];
		str[0]="";
		str[1]="";
		int i=0;
		for(;i<2;i++){
			g.setColor(0x103b51);
			g.setClip(199+i*97, 15, 40, 65);
			g.setFont(new Font(20));
			Tools.drawString(g, str[i], 199+i*97, 25, 0,0xffffffff, 0xff000000);
		}
		
		String[] str1=new String[2];
		str1[0]="";
		str1[1]="";
		for(i=0;i<2;i++){
			g.setColor(0x103b51);
			g.setClip(482+i*97, 15, 40, 65);
			g.setFont(new Font(20));
			Tools.drawString(g, str1[i], 482+i*97, 25, 0,0xffffffff, 0xff000000);
		}
		}
		else{
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.fh001], x1+gg1 - 83, 5, 0, 0, 72, 43);//返回
			
			// 滚动显示任务文字
			g.setClip(x1+20, y, gg1-70, gg2);
			g.setColor(0xffffffff);
			if(gameType==0){
				g.drawString("网络模块任务暂时未开", taskx1+x1+20, 6, 0);
				// The text moves 2 px left each frame. Once it is fully off the left side, it
				// restarts at the right edge of the clip.
				taskx1-=2;
		    	if(taskx1<-Const.smallFont.stringWidth("网络模块任务暂时未开")){
		    		taskx1=gg1-70+20;
		    	}
			}
			if(gameType==1){
				g.drawString("s", taskx1+x1+20, 6, 0);
				taskx1-=2;
		    	if(taskx1<-Const.smallFont.stringWidth("s")){
		    		taskx1=gg1-70+20;
		    	}
			}
	    	
		}
		}
		
    	 if (gameState == 1) {
			// 叫分阶段的界面和按钮
			drawCallPoint(g);
			if (an_cp != null) an_cp.paint(g);
			if (an_cx != null) an_cx.paint(g);
			if (an_ts != null) an_ts.paint(g);
			if (an_by != null) an_by.paint(g);
			if (qiang != null) qiang.paint(g);
			if (buqiang != null) buqiang.paint(g);
    	 }
    	 
    	//时间**
		Calendar c = Calendar.getInstance();
		Date d = c.getTime();
		int h = d.getHours();
		int mi = d.getMinutes();
		int imgy=305;
		// A one-digit hour is padded with the zero cell at x 662, then the digit is drawn at 684.
		if (h> 9) {
			Tools.drawImageNum(g, ImageUtil.img[DataUtil.shij001], h, 0, 662,imgy, 22,24);
		} else {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.shij001], 662,imgy, 0, 0, 22,24);
			Tools.drawImageNum(g, ImageUtil.img[DataUtil.shij001], h, 0, 684,imgy, 22,24);
		}
		// Cell 10 of the digit strip, at source x 22*10 = 220, holds the separator.
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.shij001], 706,imgy, 1*22*10, 0, 22, 24);// 时
		int x2;
		if (mi > 9) {
			x2=728;
			Tools.drawImageNum(g, ImageUtil.img[DataUtil.shij001], mi, 0, x2,imgy, 22,24);// 分
		} else {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.shij001],728,imgy, 0, 0, 22, 24);
			x2=750;
			Tools.drawImageNum(g, ImageUtil.img[DataUtil.shij001], mi, 0, x2,imgy, 22,24);// 分
		}
		paintPlayerUI(g);
	}
	
	private void drawCallPoint(Graphics g) {
		if(!isThreeMingpaiVis){
			// Minus binds tighter than >>, so this is (SCREEN_WIDTH - width)/2.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiaofz001], Const.SCREEN_WIDTH-ImageUtil.img[DataUtil.jiaofz001].getWidth()>>1, (Const.SCREEN_HEIGHT-ImageUtil.img[DataUtil.jiaofz001].getHeight())/2-40, 0, 0, ImageUtil.img[DataUtil.jiaofz001].getWidth(), ImageUtil.img[DataUtil.jiaofz001].getHeight());
		}
		// 画叫分按钮
		if (myselfPlayer.getCallPointState() == 1) {
			final int size = but_call_point.length;
			for (int i = 0; i < size; i++) {
				but_call_point[i].draw(g);
			}
		}
	}

	private void drawDouble(Graphics g) {
		if (myselfPlayer.isDizhu) {
			//这就是地主
			boolean isCanMingpai=myselfPlayer.isCanMingpai;
			boolean isCanDouble=myselfPlayer.isCanDouble;
		} else if (!myselfPlayer.isCanMingpai) {
			boolean isCanDouble=myselfPlayer.isCanDouble;
		}
	}

	/**
	 * 画叫分时候的条幅
	 * @param g
	 */
	private void drawCallPointBar(Graphics g) {
		// 画文字背景
		final int _x=Const.SCREEN_WIDTH-ImageUtil.img[DataUtil.callPointBar].getWidth()>>1;
		final int _y=52;
		// The bar is split into 6 columns. The call point goes in column 1 and the bomb count in
		// column 3, and a one-digit bomb count is moved 8 px right.
		int _unit_w=ImageUtil.img[DataUtil.callPointBar].getWidth()/6;
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.callPointBar], _x, _y, 0, 0, ImageUtil.img[DataUtil.callPointBar].getWidth(), ImageUtil.img[DataUtil.callPointBar].getHeight());
		if(isThreeMingpaiVis){
			if(curMaxCallPoint>0){
				Tools.drawImageNum(g, ImageUtil.img[DataUtil.shuz001], curMaxCallPoint, 0, _x+_unit_w, _y+6, 18, 21);
			}
			if(bombNum>0){
				if(bombNum>9)
					Tools.drawImageNum(g, ImageUtil.img[DataUtil.shuz001], bombNum, 0, _x+_unit_w*3, _y+6, 18, 21);
				else
					Tools.drawImageNum(g, ImageUtil.img[DataUtil.shuz001], bombNum, 0, _x+_unit_w*3+8, _y+6, 18, 21);
			}
		}
	} 

	/**
	 * 绘制底牌比较小
	 * @param g
	 */
	private void drawThreeMingpai(Graphics g){
		if(isThreeMingpaiVis){
	    //	*******角落三张底牌
		int cardSheetUnitW=ImageUtil.img[DataUtil.xiaop008].getWidth()/13;
		int cardSheetHalfH=ImageUtil.img[DataUtil.xiaop008].getHeight()/2;
		int backUnitW=ImageUtil.img[DataUtil.xiaop006].getWidth()/4;
		
		int _num;
		ImageUtil.img[DataUtil.zxdp001].getWidth();
		// The cards are 25 px apart and centred on a width of length*25+25. With 3 cards that
		// width is 100, so the first card is at (SCREEN_WIDTH-100)/2.
		int tmp_first_card_x=(Const.SCREEN_WIDTH-(threeMingpai.length*25+25))/2;
		int c_y=5;
		final int size = threeMingpai.length;
		for(int i3 = 0; i3 < size; i3++){
			// A rank of 0 marks an empty slot, and drawing stops at the first one. Any cards after
			// it are not drawn.
			_num= threeMingpai[i3] >> 4;
			if(_num==0)
				return;
			final int _suit= threeMingpai[i3] & 0xf;
			Card card=new Card(_num,_suit);
			card.paintSmallCard1(g, tmp_first_card_x+25*i3, c_y);
		}
		}
	}
	
	public static boolean isHasBigSmallCard(Player p){
		int n=0;
		for (int i = 0; i < p.cards.size(); i++) {
			Card c=(Card)p.cards.elementAt(i);
			if(c.getNum()==15||c.getNum()==14)
				n++;
		}
		// This is true for exactly two cards ranked 14 or 15 in any mix. Two of the same rank also
		// count.
		return n==2;
	}
    /**
	 *触摸事件
	 */
	public static void onTouchInGame(MotionEvent event) {
		// 叫分时候，用户触摸区
		if (myselfPlayer.getCallPointState() == 1) {
			final int size = but_call_point.length;
			for (int i = 0; i < size; i++) {
				if (but_call_point[i].clickEvent(event)) {
					// Button i stands for a call of i+1 points, and 4 means no call.
					// curMaxCallPoint never goes above 3, so the no-call button always gets past
					// the check below.
					byte tmp_callPoint = (byte) (i + 1);// 点了哪个分数
					//不高于当前最高分的分数不能叫
					if(tmp_callPoint<=curMaxCallPoint)
						return;
					// 点了，不管是什么分数，只要有点了，就是有立场了
					myselfPlayer.hasCallPoint = true;
					
					if (tmp_callPoint != 4) {
						myselfPlayer.setCallPointState((byte) 2);
						//记录最高分数
						curMaxCallPoint = tmp_callPoint;
						//记录最高分数玩家
						curMaxCallPointPlayerSeat=myselfPlayer.seatLocation;
						// A call of 3 settles the landlord at once. CallPointResult then puts
						// every player in state 3, so the check at the third call below does not
						// settle it a second time.
						if (curMaxCallPoint == 3) {
							//分数最大的已经诞生了，所以就可以知道了地主
							CallPointResult(myselfPlayer.seatLocation);
							Tools.println(" 叫分最高分者叫主===============2");
						} else {
							callPointAI(myselfPlayer.cards);
						}
					} else {
						//不叫
						myselfPlayer.setCallPointState((byte) 2);
					}
					callPointNum++;
					myselfPlayer.initSay(i + 3);
					// This unbraced if covers only the inner if. The landlord is settled only when
					// the third call is made.
					if (callPointNum == 3)
					if (myselfPlayer.getCallPointState() != 3) {
						// If nobody called, the player holding the shown card becomes landlord
						// with a base of 1.
						if (curMaxCallPoint == 0) {
							// 都没叫分时由摸到明牌者叫主
							curMaxCallPoint = 1;
							getVisCardPlayer.initSay(3);
							CallPointResult(getVisCardPlayer.seatLocation);
							Tools.println("摸到明牌者叫主===============2");
						} else {
							CallPointResult(curMaxCallPointPlayerSeat);
							Tools.println("3完 最高分者叫主===============2");
						}
					}
				}

			}
		}
		final boolean isDizhu = myselfPlayer.isDizhu;
	}
	
	/**
	 * 把服务器发来的牌逐张加入主玩家手牌，发完后进入叫分状态
	 */
	public static void sendMyselCards(){
		// When there are no cards, the method returns before sendNum is counted, so the deal never
		// moves on to state 1.
		if(myselCards==null){
			Tools.println("从服务器得到牌失败,请检查");
			return;
		}
		if(sendNum<myselCards.length){
	    	// Each short holds the rank in the upper bits and the suit in the low 4 bits. For
	    	// example, 0x35 gives rank 3 and suit 5.
	    	int num  = myselCards[sendNum]>>4;
	    	int suit = myselCards[sendNum]&0xF;
	    	Card c=new Card(num,suit);
	    	myselfPlayer.cards.addElement(c);
		}
    	sendNum++;
    	// sendNum rises on every call, even after the last card, so the deal ends two calls after
    	// it. With 17 cards, cards are added on calls 1 to 17 and the deal finishes on call 19,
    	// when sendNum is 19 and the limit is 18.
    	if((int)sendNum>(int)myselCards.length+1){
    		//发牌完成
    		myselCards=null;
    		sendNum=0;
    		time=0;
    		nextGameState=1;
    	}
	}
	
	/**
	 * 确定地主后，接下要做需要的角色数值的初始化,seat为地主的座位号
	 */
	public static void CallPointResult(int seat) {
		System.out.println("CallPointResult");
		// The base score is never 0. When nobody called, the landlord plays for 1.
		if (curMaxCallPoint == 0) {
			curMaxCallPoint = 1;
		}
		callPoint = curMaxCallPoint;
		for (int i = 0; i < playerManger.size(); i++) {
			Player p=(Player)playerManger.elementAt(i);
			if(p.seatLocation==seat){
				//这个就是地主了
				p.isDizhu = true;
				isStartQiang = true;
				qiangPlayer = p;
				p.hasCallPoint=true;
				int _src=p.seatLocation;
				int _dest=myselfPlayer.seatLocation;
				
				isThreeMingpaiVis=true;
				Tools.println("地主是:"+p.seatLocation+",总牌数："+p.cards.size());
			}
			p.setCallPointState((byte) 3);
			if (!p.isDizhu && !p.hasCallPoint) {
				if(!GameMode.isTest)
					p.isCanDouble = true;
				int _src=p.seatLocation;
				int _dest=myselfPlayer.seatLocation;
			}
			// The double clocks are staggered by seat order: 0, -10, -20 for three players.
			p.doubleClock = -i*10;
		}
	}
	
	public static byte curMaxCallPointAIVal=0;
	/**
	 * <p>
	 * 伪机器人的脑袋，就是为了应付游戏
	 * </p>
	 * 
	 * @param cards
	 *            要判断的手牌
	 * @return 要选择叫几分
	 */
	public static byte callPointAI(Vector cards) {
		byte _val=getBigCardsVal(cards);
		byte _callPointResult=0;
		Tools.println("当前最高分值："+curMaxCallPointAIVal+",玩家分值："+_val);
		// A hand scoring 7 or more calls 3. A score of 5 or 6 calls 3 over a current 2, otherwise
		// 2. A score of 3 or 4 calls 2 over a current 1, otherwise 1. A lower score, or one not
		// above the best score so far, gives 0.
		if(_val>curMaxCallPointAIVal){
			if(_val>=7){
				_callPointResult=3;
				curMaxCallPointAIVal=_val;
			}else if(_val>=5){
				//要在权衡下
				if(curMaxCallPoint==2){
					_callPointResult=3;
				}else{
					_callPointResult=2;
				}
				curMaxCallPointAIVal=_val;
			}else if(_val>=3){
				//要在权衡下
				if(curMaxCallPoint==1){
					_callPointResult=2;
				}else{
					_callPointResult=1;
				}
				curMaxCallPointAIVal=_val;
			}
		}
		
		return _callPointResult;
	}
	
	public static int nTotalRate; //总的倍率
	public static int callPoint; //当前的基本叫分
	public static Player myselfPlayer;//本地玩家
	public static Player qiangPlayer;//地主玩家
	
}
