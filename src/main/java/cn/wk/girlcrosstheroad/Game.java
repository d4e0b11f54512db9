/*
 * Runs a three-seat card table from static state: init() applies a queued nextGameState and builds
 * the play buttons, update() and paint() act per frame on gameState, and the pointer handlers
 * hit-test DataUtil.pointHashtable rectangles and card bounds. Card analysis expects Vectors of
 * Card ordered from high to low number. The getAll* finders return Vectors of groups, deletCards
 * peels found groups off a copy for the next finder, and the is* checks return a play's lead
 * number or -1. handCard moves a valid selection into handCards and, for gameType 1, into
 * lastHandCards, which hints and computer turns compare against. Calling and saved player records
 * are handled near the end.
 */
package cn.wk.girlcrosstheroad;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.j2me.Font;
import android.j2me.GameCanvas;
import android.j2me.Graphics;
import android.j2me.Image;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.SeekBar;
import cn.wk.girlcrosstheroadxx.R;
import com.android.ui.ClickUpButton;
import game.Locality.TBalanceItem;
import game.common.Const;
import game.common.ConstStr;
import game.common.ImageUtil;
import game.common.SpriteObject;
import game.common.Tools;
import game.ddz.mode.GameMode;
import game.event.ActionEvent;
import game.event.ActionListener;
import game.widget.GameButton;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Nearly every member is static, so all Game instances read and write one shared table. The
 * constructor only stores the screen and resets effects and player data, and building a second
 * Game wipes the player list and the local player.
 */
public class Game{
	public static Dialog dialogPay;
	public static Dialog dialogSet;
	/**
	 * Game mode, compared with LOCAL (1) and NETWORK (0). With 1, initGame loads sound pools and
	 * handCard records each play into lastHandCards and lastPlayerSeat. With 0, state SEND deals
	 * one card from myselCards per update, and paintBar picks its icons and labels by this value
	 * too.
	 */
	public static int gameType = 0; // 游戏模式
	
	/**
	 * Current state. init() copies nextGameState here when the two differ and keeps the old value
	 * in lasGameState. Because nextGameState starts at -3, the first init() moves gameState from
	 * -1 to -3 without running any case.
	 */
	public static int gameState = -1;
	public static int lasGameState = -2;
	/**
	 * 下一状态
	 */
	public static int nextGameState = -3;
	public static int newGameState = -4;
	/**
	 * State codes. PREPARE draws the start button until isKeyStartGame is set, SEND deals, GAMING
	 * handles play and the qiang round, GAMEPROVER draws hands until update() switches to GAMEOVER
	 * once its counter passes 80, and GAMEOVER routes input to the result screen.
	 */
	public static final int PREPARE = 0;
	public static final int GAMING = 1;
	public static final int SEND = 2;
	public static final int GAMEOVER = 3;
	public static final int GAMEPROVER = 4;
	/**
	 * Blink counter for the gold icon in paintGameUI when Gold is 20 or less. It cycles 0..7:
	 * values 0 to 4 draw one cut of jiqir007 and values 5 to 7 draw the other, so each look lasts
	 * several frames.
	 */
	public static int ssJifen;
	public static boolean startGame;
	
	/**
	 * Index of the next card to deal from myselCards. It keeps counting past the array length, so
	 * the deal ends two calls after the last card is added; sendMyselCards then resets it to 0.
	 */
	public static int sendNum;    //已发牌计数
	/**
	 * Shared frame counter. paint() counts bomb display frames in it and clears isBomb once it
	 * passes 20, and initSend, initGameOver and sendMyselCards reset it to 0.
	 */
	public static int time;
	/**
	 * 超时计数
	 */
	public static int overTimeControl;
	public static boolean isKeyStartGame = false;
	public static String[] userName = { "", "", "", "" };
	public static String[] userPass = { "", "", "", "" };
	public static String userPassaffirm = "";
	public static final int ran = 5;
	public static int roleIndex;
	public static final int volumeLenth = 100;
	
	/**
	 * Fixed pool of five effect slots. creatEffect reuses the first slot whose state is 0 and
	 * drops the request when all five are busy. initEffect must fill the slots before update() or
	 * paint() read their state.
	 */
	public static PDKEffect effects[] = new PDKEffect[5];
	/**
	 * 按钮动画
	 */
	public static PDKEffect anniuSprite;
	public static PDKEffect loadingSprite;
	//火箭
	public static PDKEffect huojian;
	//飞机有翅膀
	public static  PDKEffect planeHasWing;
	
	/**
	 * One of the hint cursors; initSlect resets it to 0 together with the others after a
	 * successful play.
	 */
	public static int huojianSelect;
	
	/**
	 * 120 shorts hold 40 flakes of three values each: x, y and an animation frame 0..3. paintSnow
	 * uses the frame times 12 as the column in the GD001 strip, and updateSnow treats an x of 0 as
	 * a flake not yet placed.
	 */
	public static short[] snow = new short[120];
	/**
	 * Slide offset of the top bar in paintGameUI. isUiMoveLeft pushes it up to the bar image
	 * width, then flips isMainUi and starts isUiMoveRight, which brings it back to 0; uiTime is
	 * the growing step.
	 */
	public static int uiX;
	public static int uiTime;
	public static boolean isUiMoveLeft;
	public static boolean isUiMoveRight;
	
	public static HashMap<Integer, Integer> effHashMap = new HashMap<>();

	/**
	 * Stores the screen in the static field, so the last Game built is the one whose screen the
	 * GAMEOVER handler uses. initEffect runs before initGameData, and later init(), update() and
	 * paint() calls rely on both.
	 */
	public Game(GameScreen gameScreen) {
		screen = gameScreen;
		initEffect();
		initGameData();
	}
	
	/**
	 * Replaces each slot with a fresh PDKEffect, which drops any running animation. The continue
	 * path on the result screen calls it again for gameType 1 to start the next round with an idle
	 * pool.
	 */
	public static void initEffect(){
		for (int i = 0; i < effects.length; ++i) {
			effects[i] = new PDKEffect();
		}
	}

	/**
	 * Replaces any running huojian animation with a new one centred horizontally 150 px above the
	 * bottom edge, then vibrates. paint() in GAMING draws it and sets the field to null once
	 * curFrame reaches the last frame.
	 */
	public static void createHuojian(){
		huojian = null;
		huojian = new PDKEffect(12, 31, 2, Const.SCREEN_WIDTH/2, Const.SCREEN_HEIGHT - 150);
		GameScreen.startVibrator();
	}
	
	/**
	 * Same as createHuojian but for planeHasWing, placed 180 px above the bottom edge; paint()
	 * clears it after its last frame and closeEffect can stop it early.
	 */
	public static void createPlaneHasWing(){
		planeHasWing = null;
		planeHasWing = new PDKEffect(13, 30, 2, Const.SCREEN_WIDTH/2, Const.SCREEN_HEIGHT - 180);
		GameScreen.startVibrator();
	}
	
	
	/**
	 * Scans the pool in order and configures only the first idle slot (state 0), starting it with
	 * status 2 at x, y. With all five slots busy the request is silently ignored.
	 */
	public static void creatEffect(int type, int typeName, int x, int y) {
		for (int i = 0; i < effects.length; ++i) {
			if (effects[i].state == 0) {
				effects[i].type = type;
				effects[i].typeDataName = typeName;
				effects[i].changeStatus(2);
				effects[i].x = x;
				effects[i].y = y;
				return;
			}
		}
	}

	public static GameScreen screen;
	public static GameCanvas myCanvas;

	/**
	 * Draws only sprites whose state is non-zero; the array must contain no null entries, since
	 * each slot's state is read.
	 */
	public static void paintSpriteObject(Graphics g, SpriteObject[] sprite) {
		for (int i = 0; i < sprite.length; ++i) {
			if (sprite[i].state != 0) {
				sprite[i].draw(g);
			}
		}
	}

	/**
	 * Advances only sprites whose state is non-zero; like paintSpriteObject it reads every slot,
	 * so nulls are not allowed.
	 */
	public static void updateSpriteObject(SpriteObject[] sprite) {
		for (int i = 0; i < sprite.length; ++i) {
			if (sprite[i].state != 0) {
				sprite[i].update();
			}
		}
	}

	/**
	 * Instance flag checked by paintSentence together with faceIsOk(); the phrase list is drawn
	 * only while both hold.
	 */
	public boolean isSentence;

	public boolean isLayer2;
	public boolean isLayer3;
	public static boolean boSpring;
	public static int biSaiZong;
	public static int biSaiZiJi;
	public static int fourNum;
	public static int bombNum;//炸弹数
	public static int threeNum;
	public static int pairNum;
	public static int singleNum;
	public static final int NETWORK=0;
	public static final int LOCAL=1;
	/**
	 * Counts qiang and buqiang presses in the current round. The round closes when it reaches 3
	 * after any qiang press (isQiang set) or 2 when nobody has pressed qiang, and both handlers
	 * reset it to 0 then.
	 */
	public static int qiangNum;
	public static int qiangTime;
	/**
	 * Set by CallPointResult to the player who won the calling. The qiang handler makes this
	 * player the only isDizhu one, and both handlers let it speak.
	 */
	public static Player qiangPlayer;//地主玩家
	public static boolean isQiang;
	public static boolean isStartQiang;
	/**
	 * Seat of whoever played lastHandCards, or -1 when the table is clear. In gameType 1 handCard
	 * resets it to -1 and then sets it to the playing seat as the cards are added; lastHandCards
	 * itself drives every compare, hint and follow check, and an empty list means the next player
	 * leads.
	 */
	public static int lastPlayerSeat;
	// 被别人打出的牌
	public static Vector lastHandCards;
	/**
	 * 玩家列表
	 */
	public static Vector playerManger;
	public static int loginType;                       // 0 网络  1 单机
	public static int orderIndex;
	public static int csRenShu;
	public static int firstRoundIndex = 0;				// 第一轮出牌人的索引
	
	public static int bottonTime;
	public static int buttonShowTime;
	/**
	 * Multiplier drawn next to callPoint at the top of paintGameUI; each qiang press doubles it.
	 */
	public static int nTotalRate; //总的倍率
	public static MediaPlayer dialogSound;
	/**
	 * Volume percentage 0..100. playSound multiplies the system music ratio by it, playAudio and
	 * the background player divide it by 100, and the gameSet seek bar writes it.
	 */
	public static float volumeNum = 100;
	/**
	 * Brightness on a 0..255 scale; gameSet divides it by 255 to get the 0..1 value passed to the
	 * screen and the dialog.
	 */
	public static int backLihghtNum = 255;
	/**
	 * When false, playSound and playAudio return without playing anything.
	 */
	public static boolean isPlayGameMusic = true;    //播放背景音乐
	public static boolean isPlayBackMusic;
	public static boolean isXiTongTshi = true;    //系统提示
	
	public static boolean isRcnnect;
	public static boolean isGameRun;
	/**
	 * While set, pointerPressed only reacts to the 游戏托管 rectangle, pointerReleased and
	 * pointerDragged ignore input after clearing press flags, handCard turns an empty selection
	 * for the local seat into a pass, and paint() draws the deposit banner.
	 */
	public static boolean isDeposit;
	public static boolean isPassIng;
	public static int curGameSence;
	public static int writeTime;
	public static String nikeName;
	/**
	 * Each short packs a card as number in the high bits and suit in the low four bits: 0x35 gives
	 * number 3 and suit 5. sendMyselCards decodes it this way and sets the field to null once the
	 * deal ends.
	 */
	public static short [] myselCards;    //主玩家手上的牌
	public static TBalanceItem[] item;

	// 拖动出牌
	public static Vector<Card> dragSelectCards = new Vector<Card>();
	/**
	 * onTouchInGame refuses a press whose value is not above it, and CallPointResult copies it
	 * into callPoint after raising 0 to 1.
	 */
	public static byte curMaxCallPoint = 0;    //当前最高叫分 (0:未叫分 1:1分 2:两分 3:三分)
	public static int curMaxCallPointPlayerSeat = 0;    //当分数最高时候的玩家座位号
	public static byte callPointNum = 0;    //已叫分次数，等于3时由分数最高者当地主
	/**
	 * Highest getBigCardsVal score callPointAI has acted on this round. A hand scores a call only
	 * if it beats this value; initPrepare resets it to 0.
	 */
	public static byte curMaxCallPointAIVal = 0;
	//亮三张牌的逻辑
  	public static short [] threeMingpai=new short[3];
	public static Vector<Card> ThreeCards = new Vector<>();
	public static short[] threeMingpaiFromNet = new short[3];
	/**
	 * Set by CallPointResult. While true, drawThreeMingpai draws the three cards and drawCallPoint
	 * skips the jiaofz001 image; initPrepare and initGameOver clear it.
	 */
	public static boolean isThreeMingpaiVis = false;
	/**
	 * When false, the play and hint buttons act as a pass, and paint() in GAMING shows the
	 * mypxkydgsj image just above the hand.
	 */
	public static boolean hasCardCanFollow = false;
	public static byte sendDoublePacketId = 0;
	public static String rsName = "area";
	public static String rsNameGame = "gaming";
	public static String rsTask = "task";
	public static String rsTaskRoom = "taskroom";

	/**
	 * Builds the four call-point buttons once, centred in a row 5 px apart and two card heights
	 * above the bottom. For screen width 800 and button width 100 the row spans 4*100 + 3*5 = 415,
	 * so x starts at (800-415)/2 = 192 and steps by 105. Later calls only reset button states.
	 */
	public void initGame() {
		if (gameType == LOCAL) {
			loadGrilSoundPool();
			loadBoySoundPool();
			
		}
		
		DataUtil.loadUIResource();
		if (but_call_point == null) {
			but_call_point = new ClickUpButton[4];
			int _bord = 5;
			for (int i = 0, size = but_call_point.length; i < size; ++i) {
				but_call_point[i] = new ClickUpButton();
				but_call_point[i].setImage(ImageUtil.img[DataUtil.jiaof003 + i]);
				// 按钮水平居中排列，间距为 _bord
				but_call_point[i].setPos(
					(Const.SCREEN_WIDTH - (_bord * (size - 1) + but_call_point[i].getW() * size)) / 2
						+ (but_call_point[i].getW() + _bord) * i,
					Const.SCREEN_HEIGHT - ImageUtil.img[DataUtil.pai001].getHeight() * 2);
			} 
		}
		// Runs on every call, so buttons created in an earlier round come back in their initial
		// state.
		for (int i = 0, size = but_call_point.length; i < size; ++i) {
			but_call_point[i].initState();
		}
		if(but_double==null){
			but_double =new ClickUpButton();
			but_double.setPos((Const.SCREEN_WIDTH-but_double.getW())/2, Const.SCREEN_HEIGHT - ImageUtil.img[DataUtil.pai001].getHeight()*2-but_double.getH());
		}
		but_double.initState();
		isGameRun = true;
		recoverDoubleImg();
	}

	/**
	 * Four call buttons. onTouchInGame reads button i as a call of i + 1, and the fourth (value 4)
	 * records no call.
	 */
	public static ClickUpButton[] but_call_point;   // 叫分按钮
	public static ClickUpButton but_double;          //加倍
	
	/**
	 * Resets per-deal counters and flags and each player's isDizhu and isWin, so playerManger must
	 * already hold the players. anniuSprite is replaced by a new animation centred 50 px above the
	 * middle.
	 */
	public void initSend() {
		time = 0;
		startGame = false;
		overTimeControl = 0;
		isKeyStartGame = false;
		anniuSprite = new PDKEffect(4, 4, 2, Const.SCREEN_WIDTH / 2, Const.SCREEN_HEIGHT / 2 - 50);
		isDeposit = false;
		isBomb = false;
		for (int i = 0; i < playerManger.size(); ++i) {
			Player p = (Player) playerManger.elementAt(i);
			p.isDizhu = false;
			p.isWin = false;
		}
	}
	
	/**
	 * Clears every per-round player flag (call state, clock, mingpai and double flags), runs
	 * initSend, and queues SEND so the next init() call moves on to the deal. The call-point
	 * bookkeeping is zeroed here, so a new round starts with no calls counted and no fallback
	 * caller.
	 */
	public void initPrepare(){
		isThreeMingpaiVis = false;
		returnTable = false;
		anniuSprite = new PDKEffect(2, 2, 2, Const.SCREEN_WIDTH / 2, Const.SCREEN_HEIGHT / 2);
		GamePanel.wenziY = 0;
		GamePanel.postinC=5;
		GamePanel.postion = 20;
		GamePanel.postionControl = 0;
		for (int i = 0; i < playerManger.size(); ++i) {
			Player p = (Player) playerManger.elementAt(i);
			p.isDizhu = false;
			p.startplayTime = System.currentTimeMillis();
			p.isWin = false;
			p.isDizhu = false;
			p.isCanMingpai = false;    
			p.isMingpai = false;
			p.isCanDouble = false;
			p.isDouble = false;
			p.callPointState = 0;                                     //叫分状态clear
			p.callPointClock = 0;                                       //钟clear
			p.hasCallPoint = false;                 //true叫过分，false没叫分
		}
		// Keeps the three bottom cards hidden until a qiang round closes and sets it again.
		Game.isDrawThree=false;
		initSend();
		isDeposit = false;
		// Stops paint() drawing the start button in PREPARE.
		isKeyStartGame = true;
		nextGameState = SEND;
		curMaxCallPoint=0;
		curMaxCallPoint = 0;
		curMaxCallPointPlayerSeat = 0;
		callPointNum=0;
		getVisCardPlayer=null;
		curMaxCallPointAIVal = 0;
	}
	
	/**
	 * Leaves deposit mode and clears the drag preview and bomb flag when the end-of-play state
	 * begins.
	 */
	public void initGamePrOver(){
		isDeposit = false;
		dragSelectCards.removeAllElements();
		isBomb = false;
	}
	
	/**
	 * Shows or hides the four play buttons together; init() must have built all four in GAMING
	 * before this runs.
	 */
	public static void setAn(boolean state) {
		an_cp.setVisible(state);
		an_cx.setVisible(state);
		an_ts.setVisible(state);
		an_by.setVisible(state);
	}
	
	/**
	 * Shows or hides qiang and buqiang together; both must exist, as with setAn.
	 */
	public static void setQan(boolean state) {
		qiang.setVisible(state);
		buqiang.setVisible(state);
	}
	
	public static GameButton an_cp;
	public static GameButton an_cx;
	public static GameButton an_ts;
	public static GameButton an_by;
	public static GameButton qiang;    //按钮抢
	public static GameButton buqiang;    //按钮不抢
	
	public void initLottry() {
	}
	
	/**
	 * Stops the huojian and plane animations and clears GamePanel.gameOverArray entries 0..2. It
	 * reads playerManger indices 0 to 2, so three players must be present.
	 */
	public void initGameOver(){
		closeEffect();
		time = 0;
		isThreeMingpaiVis = false;
		for(int j = 0; j < 3; ++j){
			Player player = (Player) playerManger.elementAt(j);	
			GamePanel.gameOverArray[j] = 0;
		}
		isDeposit = false;
		GamePanel.isRunOver = false;
	}
	
	public static boolean isDrawThree;
	/**
	 * Acts only when nextGameState differs from gameState, so calling it each frame is cheap. Each
	 * case prepares its state, and gameState changes only after the switch, so code inside a case
	 * still sees the old state.
	 */
	public void init() {
		if (nextGameState != gameState) {
			switch (nextGameState) {
			case PREPARE:
				// Saves DataUtil.GamePoint under ConstStr.GamePointString before the round starts,
				// and again on entering GAMING.
				DataUtil.putPoint(ConstStr.GamePointString, DataUtil.GamePoint);
				initPrepare();
				break;
			case GAMING:
				DataUtil.putPoint(ConstStr.GamePointString, DataUtil.GamePoint);
				for(int i = 0; i < playerManger.size(); ++i){
					Player p = (Player) playerManger.elementAt(i);
					p.isWin = false;
				}
				// Reloads the local player's record; readGameData also schedules a save that runs
				// 20 seconds later.
				readGameData();
				// All six buttons and their listeners are built anew on each entry into GAMING,
				// replacing earlier instances.
				an_cp=new GameButton(ImageUtil.img[DataUtil.an_cp], "出牌", 0);
				an_cp.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// With nothing that can follow, the play button passes: selection cleared,
						// say(0), handCards emptied, clock stopped and buttons hidden.
						if (!hasCardCanFollow) {
							cancelCard(myselfPlayer);
							buttonIsClick[2]= true;
							myselfPlayer.initSay(0);
							noOutCard(myselfPlayer);
							myselfPlayer.handCards.removeAllElements();
							myselfPlayer.destroyClock();
							setAn(false);
							return;
						} else {
							buttonIsClick[2] = true;
							// Acts only during the local player's turn (isClock). handCard returns
							// false and leaves the hand untouched when the selection can't be
							// played, so the buttons stay visible for another try.
							if (myselfPlayer.isClock) {
								if (handCard(myselfPlayer)) {
									// After a successful play by the isDizhu player, call state 1
									// becomes 3 and whichever of isCanMingpai or isCanDouble is
									// still offered is dropped, mingpai first.
									if (myselfPlayer.isDizhu) {		
										if (myselfPlayer.getCallPointState() == 1) {
											myselfPlayer.setCallPointState((byte)3);
										}
										if (myselfPlayer.isCanMingpai) {
											myselfPlayer.isCanMingpai = false;
										} else if (myselfPlayer.isCanDouble) {
											myselfPlayer.isCanDouble = false;
										}
									}
									myselfPlayer.destroyClock();
									// Resets all hint cursors, so the next hint press starts again
									// from the end of its candidate list.
									initSlect();
									myselfPlayer.outCardOk=true;
									setAn(false);
								} 
							} 
						}
					}
				});
				
				an_by=new GameButton(ImageUtil.img[DataUtil.an_by], "不要", 0);
				// Pass button: same steps as the play button's pass path, without marking
				// buttonIsClick.
				an_by.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						cancelCard(myselfPlayer);
						myselfPlayer.initSay(0);
						noOutCard(myselfPlayer);
						myselfPlayer.handCards.removeAllElements();
						myselfPlayer.destroyClock();
						setAn(false);
					}
				});
				an_ts=new GameButton(ImageUtil.img[DataUtil.an_ts], "提示", 0);
				an_ts.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						// buttonIsClick index 1 marks the hint press and index 3 the pass made
						// through it; index 0 is reselect and 2 is play. pointerReleased clears
						// all four.
						buttonIsClick[1] = true;
						if (!hasCardCanFollow) {
							cancelCard(myselfPlayer);
							buttonIsClick[3] = true;
							myselfPlayer.initSay(0);
							noOutCard(myselfPlayer);
							myselfPlayer.handCards.removeAllElements();
							myselfPlayer.destroyClock();
							setAn(false);
							return;
						} else {
							// Hints are offered only during the local player's turn;
							// helpSelectCards also returns at once when the table is clear.
							if (myselfPlayer.isClock) {		
								helpSelectCards(myselfPlayer);
							}
						}
					}
				});
				an_cx=new GameButton(ImageUtil.img[DataUtil.an_cx], "重选", 0);
				an_cx.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						// Reselect only clears isSelect and bIsSelect on the local hand; it
						// doesn't touch hint cursors.
						buttonIsClick[0] = true;
						cancelCard(myselfPlayer);
					}
				});
				qiang=new GameButton(ImageUtil.img[DataUtil.qdz01], "抢地主", 0);
				qiang.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						//抢地主
						nTotalRate*=2;
						// Each qiang press doubles nTotalRate, then only qiangPlayer stays
						// isDizhu, and isQiang raises the closing count from 2 to 3.
						qiangPlayer.initSay(-11);
						for (int i = 0; i < playerManger.size(); ++i) {
							Player player = (Player) playerManger.get(i);
							player.isDizhu = false;
						}
						qiangPlayer.isDizhu = true;
						isQiang = true;
						qiangTime = 0;
						qiangNum++;
						setQan(false);
						System.out.println("抢");
						// Worked: qiang then buqiang gives qiangNum 2 against a target of 3, so
						// the round stays open; two buqiang presses give 2 against 2 and close it.
						if(qiangNum == (isQiang?3:2)){
							// Round over: every clock stops and only the isDizhu player gets a new
							// one; isDrawThree lets paintGameUI draw the three bottom cards.
							for(int i = 0; i < playerManger.size(); ++i){
								Player player = (Player) playerManger.elementAt(i);
								player.destroyClock();
								if(player.isDizhu){
									player.initCLock();
								}
							}
							qiangNum = 0;
							isQiang = false;
							isStartQiang = false;
							isDrawThree = true;
						}
					}
				});
				// Fixed pixel positions: qiang at x 400 and buqiang at x 240, both at y 240.
				qiang.setPosition(400, 240);
				buqiang=new GameButton(ImageUtil.img[DataUtil.qdz02], "不抢", 0);
				buqiang.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						//不抢地主
						qiangPlayer.initSay(-12);
						// buqiang leaves isDizhu and nTotalRate as they are; it only speaks and
						// counts toward qiangNum.
						qiangTime = 0;
						qiangNum++;
						setQan(false);
						System.out.println("不抢");
						if(qiangNum == (isQiang?3:2)){
							for(int i = 0; i < playerManger.size(); ++i){
								Player player = (Player) playerManger.elementAt(i);
								player.destroyClock();
								if(player.isDizhu){
									player.initCLock();
								}
							}
							qiangNum = 0;
							isQiang = false;
							isStartQiang = false;
							isDrawThree = true;
						}
					}
				});
				buqiang.setPosition(240, 240);
				// Both button sets start hidden; turn logic elsewhere shows them.
				setAn(false);
				setQan(false);
				break;
			// Deal state: initSend resets counters and the sprite, then isDizhu is cleared again
			// for every player.
			case SEND:
				initSend();
				
				for (int i = 0; i < playerManger.size(); ++i) {
					Player p = (Player) playerManger.elementAt(i);
					p.isDizhu = false;
				}
				break;
			case GAMEOVER:
				initGameOver();
				// The result screen uses a new sprite at the fixed point 46, 74.
				anniuSprite = new PDKEffect(8, 8, 2, 46, 74);
				break;
			case GAMEPROVER:
				initGamePrOver();
				break;
			default:
				break;
			}
			// Recording the old state before switching lets later code compare lasGameState with
			// gameState.
			lasGameState = gameState;
			gameState = nextGameState;
		}
	}
	
	public static boolean	isPress1;
	public static boolean	isPress2;
	public static boolean	isPress3;
	public static boolean	isPress4;
	public static boolean	isPressStart;	// 开始游戏
	public static boolean	isPressGameMusic;
	public static boolean	isPressBackMusic;
	//弹出面板
	public static boolean isPressCloseFace;
	public static boolean	isPressSentenceUp;
	public static boolean	isPressSentenceDown;
	public static boolean	isPressCard;
	
	public static boolean	isShowCard;

	
	/**
	 * The local player. initGameData replaces it with a new Player(3), and most handlers read it
	 * directly, so initGameData must run before input or painting.
	 */
	public static Player myselfPlayer;					//自己
	
	public static boolean isSoundSet;

	public static MediaPlayer handCardSound;			//手牌音效
	public static MediaPlayer effectPlayer;
	
	/** 初始化 所有数据  **/
	public static void initGameData() {
		// Replaces the player list with an empty one, clears the table history with lastPlayerSeat
		// -1, and creates a new local player; existing references to the old objects keep the old
		// state.
		playerManger = null;
		playerManger = new Vector<>();
		lastHandCards = null;
		lastPlayerSeat = -1;
		lastHandCards = new Vector<Card>();
		myselfPlayer = null;
		myselfPlayer = new Player(3);
	}

	/**
	 * Resets each player's balance item and round flags and the gameOverArray entry with the same
	 * list index, then bombNum and curMaxCallPoint. gameOverArray must be at least as long as
	 * playerManger.
	 */
	public static void releasePlayerAtb() {
		for (int i = 0; i < playerManger.size(); ++i) {
			Player p = (Player) playerManger.elementAt(i);
			p.balanceItem = null;
			p.balanceItem = new TBalanceItem();
			GamePanel.gameOverArray[i] = 0;
			p.isWin = false;
			p.isDizhu = false;
			p.btFlag = 0;
			p.isCanMingpai = false;
			p.isMingpai = false;
			p.isCanDouble = false;
			p.isDouble = false;
			p.btDouble = 0;
			p.hasCallPoint = false;
			p.setCallPointState((byte) 0);
			p.callPointClock = 0;
			p.doubleClock = 0;
		}
		bombNum = 0;
		curMaxCallPoint = 0;
	}

	/**
	 * Base score shown at the top of paintGameUI; CallPointResult sets it from curMaxCallPoint,
	 * which is at least 1 by then.
	 */
	public static int callPoint; //当前的基本叫分
	public static final int[] poolId_b={};
	public static final int[] poolId_g={};
	/**
	 * Chooses between the main bar (icons, gold, bottom cards) and the alternate bar (return icon,
	 * scrolling text) in paintGameUI, and which named rectangles pointerPressed honours.
	 */
	public static boolean isMainUi = true;

	public static boolean buttonIsClick[] =new boolean[4];
	/**
	 * One flag per playerManger index; paintPlayerInfor draws a player's info panel only while its
	 * flag is set, and a press outside every avatar clears all three.
	 */
	public static boolean playInfor[] =new boolean[3];
	public static ImageButton button1;
	public static ImageButton button2;
	//提示
	public static int oneSelect;
	/**
	 * Hint cursors here and below index candidate lists. promtSelect steps a cursor down by one
	 * with wrap-around on each press, so repeated presses walk through candidates, and initSlect
	 * zeros them after a play.
	 */
	public static int twoConnectSelect;
	public static int sentenceSelect;
	//判断牌型的方法
	public static int bombSelect;
	public static int oneConnectSelect;
	public static int threeConectSelect;
	public static int threehasOneSelect;
	public static int threehasTwoSelect;
	public static int pairSelect;
	public static int threeConnectHasTwo;
	public static int threeSelect;
	public static boolean isCheckUser;		//用于标识是否要求记住用户名
	public static boolean isCheckPass;
	
	/**
	 * Used when all three calls pass: onTouchInGame gives this player a call of 1 and makes it win
	 * the calling. initPrepare sets it to null, so it must be set again before that point.
	 */
	public static Player getVisCardPlayer;		//直接出牌的玩家
	public static int suSentenceSelect;
	
	public static boolean isFace;
	public static float drawX;
	public static float drawY;
	/**
	 * Panel rectangle recomputed by paintFace on each call; paintSentence positions its rows from
	 * these values.
	 */
	public static int faceX;    //背景面板左上角X
	public static int faceY;    //背景面板左上角Y
	public static int faceWidth;    //背景面板宽度
	public static int faceHeight;    //背景面板高度
	public static boolean isPromt;
	
	public static boolean isHelp;
	public static boolean isBomb;
	public static boolean isJuge;
	
	/**
	 * 判断拖动方向的起点x
	 */
	public static float jugeX;
	
	/**
	 * paint() sets it when the drag point is more than 10 px above the first hand card.
	 * pointerReleased then tries handCard and clears it either way.
	 */
	public static boolean isDragSend;     //拖到发牌区发牌
	public static float moveSlelectCardX;
	/**
	 * Used by the left-sweep probe in pointerDragged, which tests x + (64 - cardGapWidth) against
	 * card bounds.
	 */
	public static int cardGapWidth;
	public static int taskx1;    //滚动任务文字X坐标
	public static int taskx2 = 0;
	public static int lasMoveSelectCard = -1;					//上一个选中的牌
	
	public static boolean isDrag;
	public static Card VisibleCard;
	public static boolean isHide;
	
	public static boolean returnTable;
	public static String PAYMENT_ID_ACTIVATE = "YOUR_PAYMENT_ID_ACTIVATE"; //激活
	public static String PAYMENT_ID_100 = "002";
	public static String PAYMENT_ID_200 = "003";
	public static String PAYMENT_ID_300 = "004";
	public static String PAYMENT_ID_500 = "005";
	public static boolean dragDirectLeft;
	public static boolean dragDirectRight;

	/**
	 * Hit-tests named rectangles in DataUtil.pointHashtable, each an int[] {left, top, right,
	 * bottom} with strict bounds. Under isDeposit only 游戏托管 works and the method returns early. In
	 * PREPARE and GAMING it marks the card under the finger with bIsSelect, which pointerReleased
	 * turns into a toggle, forwards the press to the six buttons, and checks the named rectangles;
	 * in GAMEOVER it handles continue and return.
	 */
	public void pointerPressed(float x, float y) {

		Hashtable<String, int[]> hashtable = DataUtil.pointHashtable;
		Enumeration<String> infor = hashtable.keys();

		// Deposit mode swallows all other presses, so the player can only leave it through this
		// dialog.
		if (isDeposit) {
			infor = hashtable.keys();
			while (infor.hasMoreElements()) {
				String inforItem = infor.nextElement();
				int[] rect = hashtable.get(inforItem);
				if (rect != null) {
					// 判断点在rect中
					if (x > rect[0]
							&& x < rect[2]
							&& y > rect[1]
							&& y < rect[3]) {
						if (inforItem.equals("游戏托管")) {
							isPress3 = true;
							// Since isDeposit is true here, the message asks whether to cancel
							// deposit; the positive button flips the flag and the negative one
							// just dismisses the dialog.
							AlertDialog alertDialog = new AlertDialog.Builder(
									GameScreen.mid).setTitle("提示")
									.setMessage(isDeposit ? "是否取消托管" : "是否托管游戏?")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											isDeposit = !isDeposit;
										}
									})
									.setNegativeButton("取消",new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
										}
									}).create();
							alertDialog.show();
						}
					}
				}
			}
			return;
		}

		// Each case below uses the enumeration made at method entry; the deposit branch above
		// returned before reaching here, so the enumeration is still unread.
		switch (Game.gameState) {
		case PREPARE:
		case GAMING:
			// 是不是点中需要动画选择的
			if (myselfPlayer != null && myselfPlayer.getCards().size() > 0) {
				// The press point becomes the origin for pointerDragged's direction test, and the
				// gesture flags are cleared for a new gesture.
				jugeX = x;
				isJuge = false;
				dragDirectLeft = false;
				dragDirectRight = false;
				// Scans from the last card back, so where card rectangles overlap the card later
				// in the list wins; tempy is added to y as the card's raised offset.
				for (int i = myselfPlayer.getCards().size() - 1; i >= 0; i--) {
					Card c = (Card) myselfPlayer.getCards().elementAt(i);
					if (x > c.x && x < c.x + c.getCardWidth()
							&& y > c.y + c.tempy
							&& y < c.y + c.getCardHeight() + c.tempy) {
						c.bIsSelect = true;
						break;
					}

				}
			}
			// 点击了弹出界面按钮
			if (an_cp != null)
				an_cp.pointerPressed(x, y);
			// Forwarded unconditionally; each GameButton decides whether the point is inside it.
			if (an_cx != null)
				an_cx.pointerPressed(x, y);
			if (an_ts != null)
				an_ts.pointerPressed(x, y);
			if (an_by != null)
				an_by.pointerPressed(x, y);
			if (buqiang != null)
				buqiang.pointerPressed(x, y);
			if (qiang != null)
				qiang.pointerPressed(x, y);
			{
				// 点按
				boolean isinfo = false;

				// Any key whose rectangle contains the point is handled, so overlapping rectangles
				// can trigger more than one action in one press.
				while (infor.hasMoreElements()) {
					String inforItem = infor.nextElement();
					int[] rect = hashtable.get(inforItem);
					// 判断点在rect中
					if (x > rect[0] && x < rect[2] && y > rect[1]
							&& y < rect[3]) {
						if (myselfPlayer.isClock) {
							if (inforItem.equals("出牌按钮")) {
							} else if (inforItem.equals("提示按钮")) {
							} else if (inforItem.equals("重选按钮")) {
							} else if (inforItem.equals("不要按钮")) {
							}
						}
						// Avatar rectangles open one info panel: the player at seat 0 for 左上, seat
						// 1 for 右上 and seat 3 for 本家. The flags are cleared first, and isinfo
						// keeps them from being cleared again below.
						if (inforItem.equals("左上玩家头像")) {
							isinfo = true;
							playInfor[0] = false;
							playInfor[1] = false;
							playInfor[2] = false;
							playInfor[0] = false;
							for (int i = 0; i < Game.playerManger.size(); i++) {
								Player player = (Player) playerManger
										.elementAt(i);
								if (player.seatLocation == 0) {
									playInfor[i] = true;
									break;
								}
							}

						}
						if (inforItem.equals("右上玩家头像")) {
							isinfo = true;
							playInfor[0] = false;
							playInfor[1] = false;
							playInfor[2] = false;
							playInfor[0] = false;
							Tools.println("ccccccccccc");
							for (int i = 0; i < Game.playerManger.size(); i++) {
								Player player = (Player) playerManger
										.elementAt(i);
								if (player.seatLocation == 1) {
									playInfor[i] = true;
									break;
								}
							}

						}
						if (inforItem.equals("本家玩家头像")) {
							isinfo = true;
							playInfor[0] = false;
							playInfor[1] = false;
							playInfor[2] = false;
							playInfor[0] = false;
							for (int i = 0; i < Game.playerManger.size(); i++) {
								Player player = (Player) playerManger
										.elementAt(i);
								if (player.seatLocation == 3) {
									playInfor[i] = true;
									break;
								}
							}

						}
						// Only sets the pressed look; paint() swaps the start image while
						// isPressStart is true, and pointerReleased clears it.
						if (inforItem.equals("开始发牌")) {
							isPressStart = true;
						}

						// The main bar's rectangles open help or settings; on the alternate bar
						// only 返回 works, starting the slide back.
						if (isMainUi) {
							if (inforItem.equals("语音表情")) {
								GamePanel.help();
								isPress1 = true;

							}
							if (inforItem.equals("任务信息")) {
								gameSet();
								isPress2 = true;
							}
							if (inforItem.equals("游戏托管")) {
								if (!myselfPlayer.isactivation) {

								}
							}
							if (inforItem.equals("设置")) {

							}
						} else {
							if (inforItem.equals("返回")) {
								isUiMoveLeft = true;
							}
						}
					}
				}
				// A press outside every avatar hides any open info panel.
				if (!isinfo) {
					playInfor[0] = false;
					playInfor[1] = false;
					playInfor[2] = false;
				}

			}
			break;
		case GAMEOVER:
			// Unlike the GAMING branch, this loop checks for a missing rectangle before reading
			// its bounds.
			infor = hashtable.keys();
			while (infor.hasMoreElements()) {
				String inforItem = infor.nextElement();
				int[] rect = hashtable.get(inforItem);
				if (rect != null) {
					// 判断点在rect中
					if (x > rect[0] && x < rect[2] && y > rect[1]
							&& y < rect[3]) {// 返回开始列表
						// 1局加1
						if (inforItem.equals("返回开始列表")||inforItem.equals("继续游戏")) {
							// Either result button counts one more game in playTime, refreshes
							// GameScreen.mid's point and then overwrites that point with the
							// player's Gold.
							myselfPlayer.playTime++;
							GameScreen.mid.getPoint();
							GameScreen.mid.point = myselfPlayer.Gold;
						}
						
						if (inforItem.equals("返回开始列表")) {

							// 切換到选房列表

							Game.nextGameState = -1;
							GameScreen.nextState=GameScreen.MENU;
							isGameRun=false;
						}
						if (inforItem.equals("继续游戏")) {
							// Saves the record before the gold check, so the raised playTime is
							// kept even when the round can't continue.
							writeGameData();
							// 判断是不是激活状态
							if (myselfPlayer.isactivation) {
								// 金元大于0才可继续游戏
								if (myselfPlayer.Gold > 0) {
									// 游戏模式判断
									if (Game.gameType == 1) {
										// Activated player with Gold above 0: queue PREPARE. For
										// gameType 1 players and effects are reset here; otherwise
										// the overtime counter is cleared and the screen's message
										// updates resume.
										Game.nextGameState = PREPARE;
										// 释放玩家所占人的头像及控制
										Game.releasePlayerAtb();
										// 初始化特效
										Game.initEffect();
									} else {
										Game.overTimeControl = 0;
										Game.nextGameState = PREPARE;
										screen.setMsgUpatePause(false);
									}

									// Clears balance items and gameOverArray entries by list
									// index; releasePlayerAtb below resets them once more along
									// with the round flags.
									for (int i = 0; i < playerManger.size(); i++) {
										Player pl = (Player) playerManger
												.elementAt(i);
										pl.balanceItem = null;
										pl.balanceItem = new TBalanceItem();
										GamePanel.gameOverArray[i] = 0;
										 
									}
									Game.releasePlayerAtb();
									Game.closeEffect();
								}
							} else {
								// 未激活状态

								// 前几局且金元大于0时可继续
								if (myselfPlayer.playTime <= 2 && (myselfPlayer.playTime >= 3 || Game.myselfPlayer.Gold > 0)) {
									// Taken when playTime is at most 2 and Gold is above 0, since
									// playTime >= 3 can't hold alongside playTime <= 2. With
									// playTime raised just above, starting from 0 the first two
									// presses pass and the third does not.
									if (gameType == 1) {
										Game.nextGameState = PREPARE;
										// 释放玩家所占人的头像及控制
										Game.releasePlayerAtb();
										// 初始化特效
										Game.initEffect();
									} else {
										Game.overTimeControl = 0;
										Game.nextGameState = PREPARE;
										screen.setMsgUpatePause(false);
									}
									
									for (int i = 0; i < playerManger.size(); i++) {
										Player pl = (Player) playerManger
												.elementAt(i);
										pl.balanceItem = null;
										pl.balanceItem = new TBalanceItem();
										GamePanel.gameOverArray[i] = 0;
									}
									Game.releasePlayerAtb();
									Game.closeEffect();
								}
							}

						}
					}
				}
			}
			break;
		}
	}

	private static void noOutCard(Player player) {

	}

	/**
	 * Clears every press flag first, even under isDeposit, so pressed images drop back before the
	 * early return. In GAMING it settles taps on cards, tries a drag-play, rebuilds the drag
	 * preview and forwards the release to the buttons.
	 */
	public void pointerReleased(float x, float y) {
		buttonIsClick[0] = false;
		buttonIsClick[1] = false;
		buttonIsClick[2] = false;
		buttonIsClick[3] = false;
		isPress1 = false;
		isPress2 = false;
		isPress3 = false;
		isPress4 = false;
		isPressCloseFace = false;
		isPressBackMusic = false;
		isPressGameMusic = false;
		isPressSentenceUp = false;
		isPressSentenceDown = false;
		isPressStart = false;

		// Deposit mode ignores the release after the flags above are cleared.
		if (isDeposit) {
			return;
		}

		Hashtable<String, int[]> hashtable = DataUtil.pointHashtable;
		Enumeration<String> infor = hashtable.keys();

		switch (Game.gameState) {
		case PREPARE:

			if (gameState == PREPARE) {
				isPressStart = false;
				while (infor.hasMoreElements()) {
					String inforItem = infor.nextElement();
					int[] rect = hashtable.get(inforItem);
					// 判断点在rect中
					if (x > rect[0] && x < rect[2] && y > rect[1]
							&& y < rect[3]) {
						if (inforItem.equals("开始发牌")) {
						}
					}
				}
			}
			break;
		case GAMING:
			if (myselfPlayer != null) {
				// 自己是否按过牌
				if (myselfPlayer.getCards().size() > 0) {
					// Only cards marked with bIsSelect at press or drag time are settled, and
					// bIsSelect is cleared on each of them.
					for (int i = myselfPlayer.getCards().size() - 1; i >= 0; i--) {
						Card c = (Card) myselfPlayer.getCards().elementAt(i);
						if (c.bIsSelect) {
							// 是手松起才执行 control
							if (y > c.y + c.tempy
									&& y < c.y + c.getCardHeight() + c.tempy) {
								// Only the vertical band is checked here, so a card marked during
								// a sideways sweep still toggles when the finger lifts inside the
								// hand row.
								c.isSelect = !c.isSelect;
							}
							c.bIsSelect = false;
							if (c.isSelect) {
							}
						}
					}

				}
				// 是否出牌
				if (isDragSend && myselfPlayer.isClock) {
					// 是否有出牌权
					if (handCard(myselfPlayer)) {
						// A drag into the play area plays the selection like the play button, but
						// without the isDizhu call-state updates.
						myselfPlayer.destroyClock();
						initSlect();
						myselfPlayer.outCardOk = true;
						setAn(false);
					}
				}
				isDragSend = false;
				isDrag = false;
				// Copies only number and suit of the selected cards into new Card objects, so the
				// preview can't alter the hand.
				setDragSelectCards(myselfPlayer.getCards());

			}
			if (an_cp != null)
				an_cp.pointerReleased(x, y);
			if (an_cx != null)
				an_cx.pointerReleased(x, y);
			if (an_ts != null)
				an_ts.pointerReleased(x, y);
			if (an_by != null)
				an_by.pointerReleased(x, y);
			if (buqiang != null)
				buqiang.pointerReleased(x, y);
			if (qiang != null)
				qiang.pointerReleased(x, y);
			break;
		}
	}

	/**
	 * Classifies the gesture once per press: a horizontal move of more than 20 px marks a left or
	 * right sweep, otherwise a finger inside the last hand card's vertical band starts a drag.
	 * isJuge locks the choice until the next press resets it.
	 */
	public void pointerDragged(float x, float y) {

		if (isDeposit) {
			return;
		}

		switch (Game.gameState) {
		case GAMING:
			if (myselfPlayer != null) {
				// 判断是拖按滑按
				if (!isJuge) {
					// Worked: pressing at x 300 and dragging to 275 gives -25, below -20, so the
					// gesture is a left sweep.
					if (x - jugeX < -20) {
						dragDirectLeft = true;

					} else if (x - jugeX > 20) {
						dragDirectRight = true;

					} else if (myselfPlayer.getCards().size() > 0) {
						// The last card supplies the band for the drag test; cards share a row, so
						// its vertical bounds stand for the hand.
						Card c = (Card) myselfPlayer.getCards().elementAt(
								myselfPlayer.getCards().size() - 1);
						if (y > c.y + c.tempy
								&& y < c.y + c.getCardHeight() + c.tempy) {
							isDrag = true;
						}

					}
					// Once any of the three is set, later drags skip classification; while
					// dragging, drawX and drawY follow the finger for the preview.
					isJuge = dragDirectLeft || dragDirectRight || isDrag;
					if (isDrag) {
						drawX = x;
						drawY = y;
					}
				}

				if (myselfPlayer.getCards().size() > 0) {
					if (dragDirectLeft) {
						for (int i = 0; i < myselfPlayer.getCards().size(); i++) {
							// The probe is shifted right by 64 - cardGapWidth; with cardGapWidth
							// 30 it tests 34 px to the right of the finger. Cards before the hit
							// lose bIsSelect, later cards keep theirs.
							float x1 = x + (64 - cardGapWidth);
							Card c = (Card) myselfPlayer.getCards().elementAt(
									i);
							if (x1 > c.x && x1 < c.x + c.getCardWidth()
									&& y > c.y + c.tempy
									&& y < c.y + c.getCardHeight() + c.tempy) {
								c.bIsSelect = true;
								break;
							} else {
								c.bIsSelect = false;
							}
						}
					}

					if (dragDirectRight) {
						// Scans from the back; cards after the hit lose bIsSelect and the hit card
						// is marked, mirroring the left sweep.
						for (int i = myselfPlayer.getCards().size() - 1; i >= 0; i--) {
							Card c = (Card) myselfPlayer.getCards().elementAt(
									i);
							if (x > c.x && x < c.x + c.getCardWidth()
									&& y > c.y + c.tempy
									&& y < c.y + c.getCardHeight() + c.tempy) {
								c.bIsSelect = true;
								break;
							} else {
								c.bIsSelect = false;
							}
						}
					}

				}
				// 按钮拖动
				if (an_cp != null)
					an_cp.pointerDragged(x, y);
				if (an_cx != null)
					an_cx.pointerDragged(x, y);
				if (an_ts != null)
					an_ts.pointerDragged(x, y);
				if (an_by != null)
					an_by.pointerDragged(x, y);
				if (buqiang != null)
					buqiang.pointerDragged(x, y);
				if (qiang != null)
					qiang.pointerDragged(x, y);
			}

			break;
		case GAMEOVER:

			break;
		}
	}
	/**
	 * Per-frame logic by gameState. PREPARE recentres anniuSprite before advancing it, GAMING and
	 * GAMEPROVER count toward the automatic switch to GAMEOVER, and SEND advances the sprite and
	 * deals.
	 */
	public void update() {

		switch (gameState) {
		case PREPARE:
			anniuSprite.x = Const.SCREEN_WIDTH / 2;
			anniuSprite.y = Const.SCREEN_HEIGHT / 2;
			anniuSprite.update();
			break;
		case GAMING:
		case GAMEPROVER:
			// Counts update calls in states GAMING and GAMEPROVER. After 25 the button animation
			// runs. After 80 every effect is reset to status 0, the counter returns to 0 and the game
			// moves to state GAMEOVER. Every slot of effects must be non-null here.
			overTimeControl++;
			// 超过25帧刷新动画
			if (overTimeControl > 25) {
				anniuSprite.update();

			}

			if (overTimeControl > 80) {
				for (int i = 0; i < effects.length; i++) {
					if (effects[i].state != 0) {
						effects[i].changeStatus(0);
					}
				}
				overTimeControl = 0;

				nextGameState = GAMEOVER;
			}
			break;
		case SEND:// 对方操作

			// In SEND the sprite is created by initSend, but a null check still guards it.
			if (anniuSprite != null) {
				anniuSprite.update();
			}
			// In state SEND with gameType 0, sendMyselCards runs on every update.
			switch (gameType) {
			case 0:
				sendMyselCards();
				break;
			}
			break;
		}
	}

	/**
	 * Returns one single-card group per distinct number, keeping the first card met for each
	 * number in input order. Worked: numbers 9,9,7,5,5 give [9], [7], [5].
	 */
	public static Vector getAllOnePromt(Vector cards) {
		Vector cVector = new Vector();
		for (int k = 0; k < cards.size(); k++) {
			Card c = (Card) cards.elementAt(k);
			boolean b = true;// 判断开关
			for (int i = 0; i < cVector.size(); i++) {
				Vector vec = (Vector) cVector.elementAt(i);
				for (int j = 0; j < vec.size(); j++) {
					if (c.getNum() == ((Card) vec.elementAt(j)).getNum()) {
						b = false;
					}
				}
			}
			if (b) {
				Vector v = new Vector();
				v.addElement(c);
				cVector.addElement(v);
			}
		}

		return cVector;

	}

	/**
	 * Zeros every hint cursor so the next hint press starts again from the end of its candidate
	 * list.
	 */
	public static void initSlect() {
		oneSelect = 0;
		pairSelect = 0;
		threeConectSelect = 0;
		threeSelect = 0;
		threehasTwoSelect = 0;
		threehasOneSelect = 0;
		oneConnectSelect = 0;
		bombSelect = 0;
		twoConnectSelect = 0;
		threeConnectHasTwo = 0;
		huojianSelect = 0;
	}

	/********************************************************************/

	public static Vector getAllOneCardOnly(Vector cards) {

		// Works on a copy so the caller's hand is untouched. Groups are peeled off in a fixed
		// order (sum-29 pair, fours, runs of threes, threes, straights, pair runs, pairs) and only
		// the singles left at the end are returned.
		Vector bcards = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			bcards.addElement(cards.elementAt(i));
		}

		Vector getHuojian = getHuojian(bcards);
		bcards = deletCards(bcards, getHuojian);
		Vector getAllbomb = getAllBomb(bcards);
		int len2 = getAllbomb.size();
		bcards = deletCards(bcards, getAllbomb);
		Vector getAllThreeConnectNoRpeat = getAllThreeConnect(bcards, 0, false);
		int len3 = getAllThreeConnectNoRpeat.size();
		bcards = deletCards(bcards, getAllThreeConnectNoRpeat);

		Vector getAllThree = getAllThree(bcards);
		int len4 = getAllThree.size();
		bcards = deletCards(bcards, getAllThree);
		Vector getAllOneConnect = getAllOneConnect(bcards, 0, false);
		int len5 = getAllOneConnect.size();
		bcards = deletCards(bcards, getAllOneConnect);
		Vector getAllPairConnect = getAllPairConnet(bcards, 0, false);
		int len6 = getAllPairConnect.size();
		bcards = deletCards(bcards, getAllPairConnect);
		Vector getAllPair = getAllPair(bcards);
		int len7 = getAllPair.size();
		bcards = deletCards(bcards, getAllPair);
		Vector getAllOne = getAllOneCard(bcards);
		return getAllOne;
	}

	/**
	 * A card counts as single when no other card shares its number; when the list also holds a
	 * sum-29 pair, any card above 13 is excluded as well. Card.equals keeps a card from ruling
	 * itself out.
	 */
	public static Vector getAllOneCard(Vector cards) {
		Vector cVector = new Vector();
		Vector huojianVec = getHuojian(cards);
		int huojianVec_Len = huojianVec.size();

		for (int i = 0; i < cards.size(); i++) {
			Card c = (Card) cards.elementAt(i);
			boolean b = true;
			for (int j = 0; j < cards.size(); j++) {
				Card t = (Card) cards.elementAt(j);
				if (!c.equals(t)) {
					if (c.getNum() == t.getNum()) {
						b = false;
					}
					if (c.getNum() > 13 && huojianVec_Len > 0) {
						b = false;
					}
				}
			}
			if (b) {
				Vector temVector = new Vector();
				temVector.addElement(c);
				cVector.addElement(temVector);
			}
		}
		return cVector;
	}

	/**
	 * Like getAllOneCard but also drops every card numbered 13 or above, and its inner scan stops
	 * at the first duplicate.
	 */
	public static Vector getAllOneCardExceptWand2(Vector cards) {
		Vector cVector = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			Card c = (Card) cards.elementAt(i);
			boolean b = true;
			for (int j = 0; j < cards.size(); j++) {
				Card t = (Card) cards.elementAt(j);
				if (!c.equals(t))
					if (c.getNum() == t.getNum()) {
						b = false;
						break;
					}
			}

			if (c.getNum() >= 13) {
				b = false;
			}
			if (b) {
				Vector temVector = new Vector();
				temVector.addElement(c);
				cVector.addElement(temVector);
			}
		}

		return cVector;
	}

	/**
	 * Looks for four equal numbers in four consecutive positions, so equal numbers must sit next
	 * to each other, as in a sorted hand.
	 */
	public static boolean hasBomb(Vector cards) {
		for (int k = 0; k < cards.size(); k++) {
			if (k + 3 < cards.size()) {
				Card c1 = (Card) cards.elementAt(k);
				Card c2 = (Card) cards.elementAt(k + 1);
				Card c3 = (Card) cards.elementAt(k + 2);
				Card c4 = (Card) cards.elementAt(k + 3);
				if (c1.getNum() == c2.getNum() && c1.getNum() == c3.getNum()
						&& c3.getNum() == c4.getNum()) {
					return true;
				}

			}
		}

		return false;
	}


	//取得炸弹
	public static Vector getAllBomb(Vector cards) {
		// Each run of four adjacent equal numbers becomes a group and the index skips past it; a
		// run of three or fewer yields nothing.
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 3 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				Card c3 = (Card) cards.elementAt(index + 2);
				Card c4 = (Card) cards.elementAt(index + 3);

				if (c1.getNum() == c2.getNum() && c1.getNum() == c3.getNum()
						&& c3.getNum() == c4.getNum()) {
					Vector vector = new Vector();
					vector.addElement(c1);
					vector.addElement(c2);
					vector.addElement(c3);
					vector.addElement(c4);
					cVector.addElement(vector);
					index = index + 3;
				}
			}
		}
		return cVector;
	}

	// 取得第一张点数为13的牌
	public static Vector get2(Vector cards) {
		// Returns at most one group: the first card numbered 13.
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);

			if (c1.getNum() == 13) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				break;
			}

		}
		return cVector;
	}

	// 取得所有火箭
	public static Vector getHuojian(Vector cards) {
		// Checks adjacent pairs for numbers summing to 29 and returns at the first match, so the
		// result holds zero or one group.
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 1 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index); // 小王
				Card c2 = (Card) cards.elementAt(index + 1);// 大王
				if (c1.getNum() + c2.getNum() == 29) {
					Vector vector = new Vector();
					vector.addElement(c1);
					vector.addElement(c2);
					cVector.addElement(vector);

					return cVector;
				}
			}
		}
		return cVector;
	}

	// 取得所有顺子(单顺子)

	public static Vector getAllOneConnect(Vector cards, int size, boolean rePeat) {
		// Builds straights of consecutive numbers below 13, starting at each index. With rePeat
		// false, a new run stops once it reaches the previous accepted run's lowest number, and
		// runs under 5 cards are dropped: 10,9,9,8,7,6,5 yields just [10,9,8,7,6,5]. With rePeat
		// true and size 5, the same hand yields [10..6] and [9..5], each exactly size cards.
		Vector cVector = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			Vector temp = new Vector();
			for (int index = i; index < cards.size(); index++) {
				Card c = (Card) cards.elementAt(index);
				if (((Card) cards.elementAt(index)).getNum() >= 13)// 大于2了
					break;
				// A start number equal to the lead of the last accepted run ends this start, so
				// duplicate cards don't produce a second copy of the same straight.
				if (cVector.size() > 0) {

					if (((Card) (((Vector) cVector.elementAt(cVector.size() - 1))
							.elementAt(0))).getNum() == ((Card) cards
							.elementAt(index)).getNum())// 如果是已带牌有与当前相同则不查
						break;
					if (!rePeat) {
						Vector v = (Vector) cVector.elementAt(cVector.size()
								- 1);
						Card ca = (Card) v.elementAt(v.size() - 1);
						if (c.getNum() >= ca.getNum())
							break;
					}
				}
				// A duplicate number or a gap leaves temp as it is and the scan continues: 9,9
				// keeps one 9, and 9 followed by 7 skips the 7.
				if (temp.size() == 0)// 如果是为空则加入当前
					temp.addElement(c);
				else {
					Card c1 = (Card) temp.elementAt(temp.size() - 1);
					if (Math.abs(c1.getNum() - c.getNum()) == 1) {
						temp.addElement(c);
					}
				}
				if (rePeat) {
					if (size != 0) {
						if ((temp.size()) == size) {
							break;
						}
					}
				}
			}
			if (rePeat) {
				if (size != 0) {
					if (temp.size() == size) {
						cVector.addElement(temp);
					}
				} else {
					if (temp.size() >= 5) {
						cVector.addElement(temp);
					}
				}
			} else {
				if (temp.size() >= 5) {
					cVector.addElement(temp);
				}
			}
		}
		return cVector;
	}

	//对子的提示
	public static Vector getAllPairPromt(Vector cards) {
		// Pairs from adjacent equal numbers, skipping a number that has four cards. Unlike
		// getAllPair, a number with three cards still gives a pair: 8,8,8,5,5 yields [8,8] and
		// [5,5].
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 1 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				if (c1.getNum() == c2.getNum()) {
					boolean b = true;
					if (index + 3 < cards.size()) {
						Card c3 = (Card) cards.elementAt(index + 2);
						Card c4 = (Card) cards.elementAt(index + 3);

						if (c1.getNum() == c2.getNum()
								&& c2.getNum() == c3.getNum()
								&& c3.getNum() == c4.getNum()) {
							b = false;
							index = index + 3;
						}
					}
					if (b) {
						Vector vector = new Vector();
						vector.addElement(c1);
						vector.addElement(c2);
						cVector.addElement(vector);
						index = index + 1;
					}
				}
			}
		}
		return cVector;
	}

	//取得对子，排除连对，排除炸弹
	public static Vector getPairOnly(Vector cards)
	{
		// Same peeling as getAllOneCardOnly on a copy, but returns the pairs left after fours,
		// runs of threes, threes, straights and pair runs are removed.
		Vector bcards = new Vector();

		for (int i = 0; i < cards.size(); i++) {
			bcards.addElement(cards.elementAt(i));
		}
		Vector getHuojian = getHuojian(bcards);
		bcards = deletCards(bcards, getHuojian);
		Vector getAllbomb = getAllBomb(bcards);
		int allBombSize = getAllbomb.size();
		bcards = deletCards(bcards, getAllbomb);

		Vector getAllThreeConnectNoRpeat = getAllThreeConnect(bcards, 0, false);
		int getAllThreeConnectNoRpeatSize = getAllThreeConnectNoRpeat.size();
		bcards = deletCards(bcards, getAllThreeConnectNoRpeat);

		Vector getAllThree = getAllThree(bcards);
		int getAllThreeSize = getAllThree.size();
		bcards = deletCards(bcards, getAllThree);

		Vector getAllOneConnect = getAllOneConnect(bcards, 0, false);
		int getAllOneConnectSize = getAllOneConnect.size();
		bcards = deletCards(bcards, getAllOneConnect);

		Vector  getAllPairConnect=getAllPairConnet(bcards,0,false);
		int getAllPairConnectSize=getAllPairConnect.size();
		bcards=deletCards(bcards,  getAllPairConnect);

		Vector getAllPair = getAllPair(bcards);
		int getAllPairSize = getAllPair.size();
		bcards = deletCards(bcards, getAllPair);

		return getAllPair;
	}
	
	//对子
	public static Vector getAllPair(Vector cards) {
		// A number with three or more adjacent cards yields no pair: 8,8,8,5,5 gives only [5,5],
		// and 8,8,8,8,5,5 also gives only [5,5], because the skip lands the fourth 8 next to a 5.
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 1 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				if (c1.getNum() == c2.getNum()) {
					boolean b = true;
					if (index + 2 < cards.size()) {
						Card c3 = (Card) cards.elementAt(index + 2);
						if (c1.getNum() == c2.getNum()
								&& c2.getNum() == c3.getNum()) {
							b = false;
							index = index + 2;
						}
					}
					if (b) {
						Vector vector = new Vector();
						vector.addElement(c1);
						vector.addElement(c2);
						cVector.addElement(vector);
						index = index + 1;
					}
				}
			}
		}
		return cVector;
	}

	//取得三张，排除飞机
	public static Vector getThreeOnly(Vector cards)
	 {
	  // Runs of threes are removed from a copy first, so threes that belong to a run are not
	  // offered alone; the run search reads the original list.
	  Vector _v=new Vector();
	  int size=cards.size();
	  for(int i=0;i<size;i++){
	   _v.add(cards.elementAt(i));
	  }
	 Vector getThreeConect=getAllThreeConnect(cards,0,false);
	 return getAllThree(deletCards(_v,getThreeConect));
	}
	// 三个
	public static Vector getAllThree(Vector cards) {
		// Collects three adjacent equal numbers but skips four equal cards whole: 9,9,9,6,6,6,6
		// gives only [9,9,9].
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 2 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				Card c3 = (Card) cards.elementAt(index + 2);

				if (c1.getNum() == c2.getNum() && c2.getNum() == c3.getNum()) {
					// 如果有第4张
					if (index + 3 < cards.size()) {
						Card c4 = (Card) cards.elementAt(index + 3);
						// 如果第4张不等于前3张
						if (c4.getNum() != c1.getNum()) {
							Vector vector = new Vector();
							vector.addElement(c1);
							vector.addElement(c2);
							vector.addElement(c3);
							cVector.addElement(vector);
							index = index + 2;
						} else {
							// 如果等于，则跳过4张
							index = index + 3;
						}
					} else {
						// 如果没有第4张
							  Vector vector = new Vector();
							  vector.addElement(c1);
							  vector.addElement(c2);
							  vector.addElement(c3);
							  cVector.addElement(vector);
							  index = index + 2;
					}
				}
			}
		}
		return cVector;
	}

	//飞机带翅膀
	public static Vector getAllThreeConnectHasTwo(Vector cards, int size) {
		// Finds runs of threes of the target length for size, then adds wings chosen by
		// lastHandCards.size() through addThreeWing.
		Vector allVector = getAllThreeConnect(cards, size, true);
		
		return addThreeWing(cards, allVector);
	}

	//取得飞机(连续的三张)
	public static Vector getAllThreeConnect(Vector cards, int size, boolean isRrepeat) {
		// Chains the three-groups from getAllThree, adding a three whose number is one below the
		// run's last card; number 13 can't start a run. With isRrepeat and size > 0 the target is
		// size - (size/5)*2 cards: size 10 gives 6, 15 gives 9, 20 gives 12. Without isRrepeat, a
		// non-zero size is a minimum count, and 0 means at least 6.
		Vector threeCards = getAllThree(cards);
		Vector allVector = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			Vector cVector = new Vector();
			for (int num = i; num < threeCards.size(); num++)
			{
				Vector threeC = (Vector) threeCards.elementAt(num);
				Card c1 = (Card) threeC.elementAt(0);
				Card c2 = (Card) threeC.elementAt(1);
				Card c3 = (Card) threeC.elementAt(2);
				// Without isRrepeat, a start reaching the previous run's lowest number stops, so
				// accepted runs don't overlap.
				if(!isRrepeat&&allVector.size()-1>=0){

					Vector v=(Vector)allVector.elementAt(allVector.size()-1);
					Card c=(Card)v.elementAt(v.size()-1);
					if(c3.getNum()>=c.getNum())
						break;
				}
				// The outer index runs over cards but indexes threeCards, so each three-group is
				// tried as a start and indexes past the last group add nothing.
				if (cVector.size() == 0) {
					if (c1.getNum() != 13) {
						cVector.addElement(c1);
						cVector.addElement(c2);
						cVector.addElement(c3);
					}
				} else {
					Card c = (Card) cVector.elementAt(cVector.size() - 1);
					if (Math.abs(c3.getNum() - c.getNum()) == 1) {
						cVector.addElement(c1);
						cVector.addElement(c2);
						cVector.addElement(c3);
					}
				}
				if (isRrepeat) {
					if (size != 0) {
						if ((cVector.size()) == size - (size / 5) * 2) {
							break;
						}
					}
				}
			}
			
			if (isRrepeat) {
				if (size != 0) {
					if (cVector.size() == size - (size / 5) * 2) {
						allVector.addElement(cVector);
					}
				}else{
					if (cVector.size() >= 6) {
						allVector.addElement(cVector);
					}
				}
			} else {
				if(size==0)
				{
					if (cVector.size() >= 6) {
						allVector.addElement(cVector);
					}
				}else{
					if (cVector.size() >= size) {
						allVector.addElement(cVector);
					}
				}
			}
		}
		return allVector;
	}

	//三带两(三带一跟三带二一样要去找一个对的牌加上)
	public static Vector getAllThreeHasTwo(Vector cards) {			
		// Attaches the last pair from getAllPair, the lowest in a high-to-low hand, to every
		// three. The result is empty when there is no three, no pair, or the pair's number is 13
		// or more and the hand holds more than five cards.
		Vector allThree=getAllThree(cards);  //取出可能是三不带带的牌型，是三带试,没有对子的去子里面拆对子
		Vector _pair;
		Card _pair_card1;
		Card _pair_card2;		
		if(allThree.size()==0){
			allThree=new Vector();
		}
		else {
		//手上有对子-----------------------------
		Vector getAllPairVector = getAllPair(cards);
		if (getAllPairVector.size() > 0) {
			//对列表中最后的对子
			_pair = (Vector) getAllPairVector.lastElement();
			_pair_card1 = (Card) _pair.elementAt(0);
			_pair_card2 = (Card) _pair.elementAt(1);			
			if(_pair_card1.getNum()>=13&&cards.size()>5){
			     allThree=new Vector();
			}else{
				int size=allThree.size();
				for(int i=0;i<size;i++){
					Vector _v=(Vector)allThree.elementAt(i);
					// The same two Card objects are added to every triple, and the triple vectors
					// from getAllThree are changed in place.
					_v.add(_pair_card1);
					_v.add(_pair_card2);
				}      
			}		
		} else {
				allThree=new Vector();
			}

	  	}
		return allThree;
	}

	
  //增加翅膀 getAllThreeVector是3个或多个3在一起的牌
	public  static Vector addThreeWing(Vector cards, Vector getAllThreeVector) {
		// Computes each group list from the whole hand and passes them to the full form with
		// isDelet false; groups in getAllThreeVector are extended in place.
		final Vector oneVector = getAllOneCard(cards);
		final Vector pairVector = getAllPair(cards);
		final Vector allPairConnet = getAllPairConnet(cards, 0, false);
		final Vector allOneConnect = getAllOneConnect(cards, 0, false);
		final Vector allThree = getAllThree(cards);
		return addThreeWing(cards, oneVector, pairVector, allPairConnet,
				allOneConnect, allThree, getAllThreeVector, false);
	}
	// 按上家出牌的张数给飞机加上翅膀
	public static Vector addThreeWing(Vector cards, Vector oneVector,
			Vector pairVector, Vector allPairConnet,
			Vector allOneConnect, Vector allThree, Vector vector,
			boolean isDelet) {
		// Wing kind follows lastHandCards.size(): 8, 12 and 16 add singles; 10 and 15 add pairs;
		// 20 chooses by the first group's size; 0 tries singles below 13, then pairs, then any
		// singles. Each group gets size/3 wings from the end of the source list, the lowest in a
		// high-to-low hand, and groups change in place.
		int lastHandCardsSize=lastHandCards.size();
		// 三顺带单张
		if (lastHandCardsSize == 8)// lastHandCards 被别人打出的牌
		{
			// Worked: a 6-card run needs 6/3 = 2 wings; with five singles it takes indices 4 and
			// 3. A group whose source list is too short stays without wings but is still returned.
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				int addWingLength = getAllThree.size() / 3;
				// 由低到大拼上单牌
				if (oneVector.size() >= addWingLength) {
					for (int j = oneVector.size() - 1; j >= oneVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) oneVector.elementAt(j))
								.firstElement());
					}
				}
			}
			return vector;
		} else if (lastHandCardsSize == 10)// 三顺带对
		{
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				int addWingLength = getAllThree.size() / 3;
				// 由低到大拼上对子
				if (pairVector.size() >= addWingLength) {
					for (int j = pairVector.size() - 1; j >= pairVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
								.firstElement());
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
								.elementAt(1));
					}
				}
			}
		}

		// 三顺带单张
		else if (lastHandCardsSize == 12) {
			// With 12 cards on the table the runs are expected to hold 9 cards, so three singles
			// are added to each.
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				int addWingLength = getAllThree.size() / 3;
				if (oneVector.size() >= addWingLength) {
					for (int j = oneVector.size() - 1; j >= oneVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) oneVector.elementAt(j))
								.firstElement());
					}
				}
			}
		}
		// 三顺带对
		else if (lastHandCardsSize == 15) {
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				int addWingLength = getAllThree.size() / 3;
				if (pairVector.size() >= addWingLength) {
					for (int j = pairVector.size() - 1; j >= pairVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
								.firstElement());
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
										.elementAt(1));
					}
				}
			}
		}
		// 三顺带单张
		else if (lastHandCardsSize == 16) {

			{
				int size = vector.size();
				for (int i = 0; i < size; i++) {
					Vector getAllThree = (Vector) vector.elementAt(i);
					int addWingLength = getAllThree.size() / 3;
					if (oneVector.size() >= addWingLength) {
						for (int j = oneVector.size() - 1; j >= oneVector
								.size()
								- addWingLength; j--) {
							getAllThree.add((Card) ((Vector) oneVector.elementAt(j))
									.firstElement());
						}
					}
				}
			}
		}
		// 三顺带对或单张
		else if (lastHandCardsSize == 20) {
			// The first group's size picks pairs (12 cards, four triples) or singles (15 cards, five
			// triples) as wings for every group.
			if(vector.size()>0){
				Vector getAllThree=(Vector)vector.firstElement();
				if(getAllThree.size()==12)
				{
					int size=vector.size();
					for(int i=0;i<size;i++)
					{
						Vector getAllThree1 = (Vector) vector.elementAt(i);
						int addWingLength = getAllThree1.size() / 3;
						if (pairVector.size() >= addWingLength) {
									for (int j = pairVector.size() - 1; j >= pairVector.size()
											- addWingLength; j--) {
										getAllThree1.add((Card) ((Vector) pairVector.elementAt(j))
												.firstElement());
										getAllThree1.add((Card) ((Vector) pairVector.elementAt(j))
												.elementAt(1));
									}
					    }
					 }
				}else if(getAllThree.size()==15)
				{
					int size=vector.size();
					for(int i=0;i<size;i++)
					{
						Vector getAllThree1 = (Vector) vector.elementAt(i);
						int addWingLength = getAllThree1.size() / 3;
						if (oneVector.size() >= addWingLength) {
									for (int j = oneVector.size() - 1; j >= oneVector.size()
											- addWingLength; j--) {
										getAllThree1.add((Card) ((Vector) oneVector.elementAt(j))
												.firstElement());
									}
					    }
					 }					
					
				}
			}
		} else if (lastHandCardsSize == 0)// 0为自由状态
		{
			// When leading, the wing count comes from the first group only and one source is
			// chosen for all groups; if no source has enough cards, the whole result becomes an
			// empty Vector.
			if (vector.size() > 0) {

				Vector getAllThree = (Vector) vector.firstElement();
				int addWingLength = getAllThree.size() / 3;
				// 先试图加除王和2以外的单牌，再加对，最后加单牌
				// 由低到大拼上单牌#
				Vector oneExceptWand2=getAllOneCardExceptWand2(cards);
				if (oneExceptWand2.size() >= addWingLength) {
					int size = vector.size();
					for (int i = 0; i < size; i++) {
						Vector getAllThree2 = (Vector) vector
								.elementAt(i);
						for (int j = oneExceptWand2.size() - 1; j >= oneExceptWand2
								.size()
								- addWingLength; j--) {
							getAllThree2.add((Card) ((Vector) oneExceptWand2.elementAt(j))
									.firstElement());
						}
					}
				}
				
				// 由低到大拼上对#
				else if (pairVector.size() >= addWingLength) {
					int size = vector.size();
					for (int i = 0; i < size; i++) {
						Vector getAllThree2 = (Vector) vector
								.elementAt(i);
						for (int j = pairVector.size() - 1; j >= pairVector
								.size()
								- addWingLength; j--) {
							getAllThree2.add((Card) ((Vector) pairVector.elementAt(j))
									.firstElement());
							getAllThree2.add((Card) ((Vector) pairVector.elementAt(j))
									.elementAt(1));
						}
					}
				} else if (oneVector.size() >= addWingLength) {
					int size = vector.size();
					for (int i = 0; i < size; i++) {
						Vector getAllThree2 = (Vector) vector
								.elementAt(i);
						for (int j = oneVector.size() - 1; j >= oneVector.size()
								- addWingLength; j--) {
							getAllThree2.add((Card) ((Vector) oneVector.elementAt(j))
									.firstElement());
						}
					}
				} else {
					vector = new Vector();
				}
			}
		}
		return vector;
	}
	public static void checkAddSwing()
	{	
	}
	//提示炸弹，选中其中一个
	public void bombPromt(Vector myCards)
	{
		// Steps bombSelect back by one, wrapping below 0 to the last bomb, and selects that bomb's
		// cards; the second clamp pulls an index at or past the last back to the last.
		Vector bomVector =getAllBomb(myCards);

		 if(bomVector.size()>0)
       {
		   bombSelect--;
		   if(bombSelect<0) bombSelect=bomVector.size()-1;
		   if(bombSelect>=bomVector.size()-1) bombSelect=bomVector.size()-1;
     	  Vector vector=(Vector)bomVector.elementAt(bombSelect);
     	  for(int i=0;i<vector.size();i++)
          {
          	Card card=(Card)vector.elementAt(i);
          	card.isSelect=true;
          } 
      }
       
	}
	//连对
	public static Vector getAllPairConnet(Vector cards, int size,
			boolean isRepeat) {
		// Builds runs of adjacent pairs whose numbers step down by one, ignoring numbers 13 and
		// above. Without isRepeat, later runs must stay below the previous run's lowest card, and
		// runs need at least three pairs; with isRepeat and size > 0 only runs of exactly size
		// pairs are kept. Worked: 7,7,6,6,5,5 gives one 6-card run.
		Vector cVector = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			Vector temp = new Vector();
			for (int index = i; index < cards.size(); index++) {
				if (index + 1 < cards.size()) {
					Card c1 = (Card) cards.elementAt(index);
					if (c1.getNum() >= 13)
						break;
					if (cVector.size() > 0) {
						if (((Card) (((Vector) cVector.elementAt(cVector
								.size() - 1)).elementAt(0))).getNum() == ((Card) cards
								.elementAt(index)).getNum())// 如果是已带牌有与当前相同则不查
							break;
						if(!isRepeat)
						{
							Vector v=(Vector)cVector.elementAt(cVector.size()-1);
							Card ca=(Card)v.elementAt(v.size()-1);
							if(c1.getNum()>=ca.getNum())
								break;
						}
					}
					Card c2 = (Card) cards.elementAt(index + 1);
					// Only an adjacent equal pair extends the run, and only when its number is one
					// below the run's last card: in 7,7,6,6 the step from index 1 (7 then 6) is
					// not a pair and is skipped.
					if (c1.getNum() == c2.getNum()) {
						if (temp.size() == 0) {
							temp.addElement(c1);
							temp.addElement(c2);
						} else {
							if ((((Card) temp.elementAt(temp.size() - 1))
									.getNum())
									- c2.getNum() == 1) {
								temp.addElement(c1);
								temp.addElement(c2);
							}
						}
					}
				}
				if (isRepeat) {
					if (size != 0) {
						if ((temp.size() / 2) == size) {
							break;
						}
					}
				}
			}
			if (isRepeat) {
				if (size != 0) {
					if ((temp.size() / 2) == size) {
						cVector.addElement(temp);
					}
				} else {
					if ((temp.size() / 2) >= 3) {
						cVector.addElement(temp);
					}
				}
			} else {
				if ((temp.size() / 2) >= 3) {
					cVector.addElement(temp);
				}
			}
		}
		return cVector;
	}


	/**
	 * Scores vc1 and lastHandCards with the is* check for the type and returns true only when vc1
	 * scores higher; vc2 is read just for the size test in types 9 and 18. A vc1 of the wrong
	 * shape scores -1 and loses. Types without a case, such as 6, return false.
	 */
	public static boolean compareCards(Vector vc1,Vector vc2,int type,Player player){
		boolean bool=false;;
		switch(type){

		case 2://单张
		case -2:
			if(isOne(vc1)>isOne(lastHandCards)){
				bool=true;
			}
			break;
		case -3://对牌
		case 3://对牌
			if(isPair(vc1)>isPair(lastHandCards)){
				bool=true;
			}
			break;
		case 20://单个三张
			if(isThree(vc1)>isThree(lastHandCards)){
				bool=true;
			}

			break;

		case 10://三带二

			if(isThreehasTwo(vc1)>isThreehasTwo(lastHandCards)){
				bool=true;
			}

			break;
		case 19://三张带一个
			if(isThreeHasOne(vc1)>isThreeHasOne(lastHandCards)){
				bool=true;
			}
			break;
		case 7://一条连
			if(isOneConnect(vc1)>isOneConnect(lastHandCards)){
				bool=true;
			}
			break;
		case 8://连对
			if(isTwoConnect(vc1)>isTwoConnect(lastHandCards)){
				bool=true;
			}
			break;
		case 5://是炸弹
			 
			if(isBomb(vc1)>isBomb(lastHandCards)){
				bool=true;
			}
			break;
		case 9://三条连
			if(vc1.size() == vc2.size()) {
				if(isThreeConnect(vc1)>isThreeConnect(lastHandCards)){
					bool=true;
				}
			}
			break;
		case 18://三带二连
			if(vc1.size() == vc2.size()) {
				if(isThreeConnectHasWing(vc1)>isThreeConnectHasWing(lastHandCards)){
					bool=true;
				}
			}
			break;
		
		default:
			break;

		}
		return bool;
	}
	/**
	 * 获得所有提示牌
	 * @param myCards 自己的牌
	 * @param type  上一个玩家出牌的类型
	 * @param player 当前玩家
	 */
	public static Vector getAllPromp(Vector myCards,int type,Player player){
		// Finds candidate groups of the given type in myCards and keeps those that beat
		// lastHandCards. Type 7 asks for straights of the table's length, type 8 for pair runs of
		// half that length; shown callers pass only types that have a case here.
		Vector cards=null;
		Vector oneCards=new Vector();
		
		switch(type){
		
		case -3://对子
			cards=getAllPair(myCards);
			break;
		case -2://单张
			cards=getAllOneCard(myCards);
			break;
		case 2://单张
			cards=getAllOnePromt(myCards);
			break;
		case 3://对子
			cards=getAllPairPromt(myCards);
			break;
		case 5://是炸弹
			cards=getAllBomb(myCards);
			break;
		case 7://顺子
			cards=getAllOneConnect(myCards,lastHandCards.size(),true);
			break;
		case 8://连对
			cards=getAllPairConnet(myCards,lastHandCards.size()/2,true);
			break;
		case 9://飞机
			cards=getAllThreeConnect(myCards,0,true);
			break;
		case 10://三带二
			cards = getAllThreeHasTwo(myCards); 
			break;
		case 18://三带二连
			cards=getAllThreeConnectHasTwo(myCards,lastHandCards.size());
			break;
		case 19://三张带一个
			cards=getAllThreeHasOne(myCards);
			break;
		case 20://单个三张
			cards=getAllThree(myCards);
			break;
		default:
			break;
		}
 
		// The filter keeps candidate order, so a high-to-low hand gives candidates from strongest
		// to weakest.
		for(int h=0;h<cards.size();h++){
			Vector t=(Vector)cards.elementAt(h);
			if(compareCards(t, lastHandCards, type, player)){
				oneCards.addElement(t);
			}
		}
		return oneCards;
	}
	/**
	 * Unlike getAllPromp, it first adds the sum-29 pair unless type is 6 and every bomb unless
	 * type is 5, unfiltered, ahead of the type candidates that beat lastHandCards. Hint lists can
	 * therefore include bombs.
	 */
	public static Vector getAllPrompOld(Vector myCards,int type,Player player){
		Vector cards=null;
		Vector oneCards=new Vector();
		int flag=0;
		if(type!=6){
			if(flag!=0){
				cards.removeAllElements();
			}
		 cards=getHuojian(myCards);
		 for(int i=0;i<cards.size();i++){
			 oneCards.addElement(cards.elementAt(i));
		 }
		}
		if( type != 5){
		cards=getAllBomb(myCards);
		for(int i=0;i<cards.size();i++){
			oneCards.addElement(cards.elementAt(i));
		}
		}
		// Clearing the bomb list leaves the groups already copied into oneCards intact, since only
		// the outer Vector is emptied.
		if(cards!=null){
			cards.removeAllElements();
		}
		switch(type){
 
		     case -3://对子
		    	 cards=getAllPair(myCards);
		    	 break;
		     case -2://单张
		    	 cards=getAllOneCard(myCards);
		    	 break;
		     case 2://单张
		    	 cards=getAllOnePromt(myCards);
		    	 break;
		     case 3://对子
		    	 cards=getAllPairPromt(myCards);
		    	 break;
		     case 20://单个三张
		    	 cards=getAllThree(myCards);
		    	 break;
		     case 10://三带二
		    	 cards = getAllThreeHasTwo(myCards); 
		    	 break;
		     case 19://三张带一个
		    	 cards=getAllThreeHasOne(myCards);
		    	 break;
		     case 7://顺子
		    	 cards=getAllOneConnect(myCards,lastHandCards.size(),true); 
		    	 break; 
		     case 8://连对
		    	 cards=getAllPairConnet(myCards,lastHandCards.size()/2,true);
		    	 break;
		     case 5://是炸弹
		    	 cards=getAllBomb(myCards); 
		    	 break;
		     case 9://飞机
		    	 cards=getAllThreeConnect(myCards, 0, true);
		    	 break;
		     case 18://三带二连
		    	 cards=getAllThreeConnectHasTwo(myCards, lastHandCards.size());
		    	 break;
		     default:
		    	 break;
		}
		for(int h=0;h<cards.size();h++){
			Vector t=(Vector)cards.elementAt(h);
			if (compareCards(t, lastHandCards, type, player)) {
				oneCards.addElement(t);
			}
		}
		return oneCards;
	}
	/**
	 * Needs more than three cards. The kicker is added straight into each triple vector that
	 * getAllThree returned.
	 */
	private static Vector getAllThreeHasOne(Vector myCards) {
		Vector allThree;
		if(myCards.size() > 3){
			allThree = getAllThree(myCards);
		}else{
			allThree = new Vector();
			return allThree;
		}
		if(allThree.size() > 0){
			int size = allThree.size();
			for(int i = 0;i < size;i++){
				Vector _v = (Vector)allThree.elementAt(i);
				// The kicker is the lowest lone single from getAllOneCardOnly; this list is
				// rebuilt for each three.
				Vector onlyOneVector = getAllOneCardOnly(myCards);
				if(onlyOneVector.size() <= 0){
					// With no spare single, the kicker is the last card in the hand whose number
					// isn't the three's, so it may come from a pair or another three.
					Vector getAllOneExpVector = new Vector(myCards);
					for(int j= getAllOneExpVector.size() - 1;j>= 0;j--){
						Card _cCard = (Card)getAllOneExpVector.elementAt(j);
						Card _cCardThree = (Card)_v.firstElement();
						if(_cCard.getNum() == _cCardThree.getNum()){
							getAllOneExpVector.remove(j);
						}
					}
					Card _one_card = (Card)getAllOneExpVector.lastElement();
					_v.add(_one_card);
				}else{
					Card _one_card = (Card)((Vector)onlyOneVector.lastElement()).firstElement();
					_v.add(_one_card);				
				}
			}
			return allThree;
		}else{
			return allThree = new Vector();
		}
	}
	//提示牌与某个炸弹有相同点数时，向前换一个提示牌，直到不相同为止
	public static Vector diGuit(int slelect,Vector  oneCards){
		// Steps slelect back one, wrapping, whenever the current candidate shares a number with
		// another four-card candidate, and recurses from the new index until no clash is found.
		boolean isequals = false;//是否有相等的牌
		Vector oneCard = (Vector)oneCards.elementAt(slelect);
		for(int k = 0;k < oneCards.size();k++){
			Vector oneCard1 = (Vector)oneCards.elementAt(k);
			if(oneCard1.size() == 4){//是炸弹
				if(oneCard1.equals(oneCard)){//是 否是当前牌自身
				}else{//不是自身，判断牌的大小
					for(int m = 0;m < oneCard.size();m++){
						Card card = (Card)oneCard.elementAt(m);
						Card card1  = (Card)oneCard1.elementAt(0);
						if(card.getNum() == card1.getNum()){
							isequals = true;
							break;
						}
					}
					if(isequals){
						slelect -= 1;
						if(slelect < 0){
							slelect = oneCards.size() - 1;
						}
						if(slelect > (oneCards.size() - 1)){
							slelect = 0;
						}
					}
				}
			}
		}
		if(isequals)
		oneCard = diGuit( slelect,oneCards);
		return oneCard;
	}
	/**
	 * Moves slelect down one with wrap (0 goes to the last index), checks the candidate twice
	 * against other four-card candidates and steps down on a shared number, then selects the
	 * chosen cards and returns the index for the next press. Worked: three candidates and slelect
	 * 0 give index 2, the last and lowest in a high-to-low list.
	 */
	public static int promtSelect(int slelect,Vector  oneCards){
		slelect -= 1;
		if(slelect < 0){
			slelect = oneCards.size() - 1;
		}
		if(slelect > (oneCards.size() - 1)){
			slelect = 0;
		}
		Vector oneCard = (Vector)oneCards.elementAt(slelect);//提示牌的当前牌
		//第一次提示牌
		for(int k = 0;k < oneCards.size();k++){
			// Only four-card candidates count as bombs here; the candidate itself is skipped by
			// Vector equality.
			Vector oneCard1 = (Vector)oneCards.elementAt(k);
			if(oneCard1.size() == 4){//是炸弹
				if(oneCard1.equals(oneCard)){//是 否是当前牌自身
				}else{//不是自身，判断牌的大小
					boolean isequals = false;//是否有相等的牌
					for(int m = 0;m < oneCard.size();m++){
						Card card = (Card)oneCard.elementAt(m);
						Card card1  = (Card)oneCard1.elementAt(0);
						if(card.getNum() == card1.getNum()){
							isequals = true;
							break;
						}
					}
					if(isequals){
						slelect -= 1;
						if(slelect < 0){
							slelect = oneCards.size() - 1;
						}
						if(slelect > (oneCards.size() - 1)){
							slelect = 0;
						}
					}
				}
			}
		}
		//第二次提示牌
		oneCard = (Vector)oneCards.elementAt(slelect);//提示牌的当前牌
		// Second pass, because the first one may have stepped onto another candidate that clashes
		// with a bomb.
		for(int k = 0;k < oneCards.size();k++){
			Vector oneCard1 = (Vector)oneCards.elementAt(k);
			if(oneCard1.size() == 4){//是炸弹
				if(oneCard1.equals(oneCard)){//是 否是当前牌自身
				}else{//不是自身，判断牌的大小
					boolean isequals = false;//是否有相等的牌
					for(int m = 0;m < oneCard.size();m++){
						Card card = (Card)oneCard.elementAt(m);
						Card card1  = (Card)oneCard1.elementAt(0);
						if(card.getNum() == card1.getNum()){
							isequals = true;
							break;
						}
					}
					if(isequals){
						slelect -= 1;
						if(slelect < 0){
							slelect = oneCards.size() - 1;
						}
						if(slelect > (oneCards.size() - 1)){
							slelect = 0;
						}
					}
				}
			}
		}
		//选中提示牌
		oneCard = (Vector)oneCards.elementAt(slelect);//提示牌的当前牌
		for(int m = 0;m < oneCard.size();m++){
			((Card)oneCard.elementAt(m)).isSelect=true;
		}
		return slelect;
	}
	//提示牌
	public static void helpSelectCards(Player player){  
		// Does nothing when leading. Otherwise it clears the selection and, for each shape that
		// lastHandCards matches, cycles that shape's cursor and selects a candidate; the pair-run
		// hint shares oneConnectSelect with the straight hint.
		if(lastHandCards.size()==0){
			return;
		}
		cancelCard(player);
		int i = 0;
		Vector myCards=player.getCards();
		Vector cards=new Vector();
 
		//看单张是不是最后一家所出的牌
		 if(isOne(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,2,player);
			  
			 if(oneCards.size()>0){
				 oneSelect=promtSelect(oneSelect,oneCards);//找到提示牌
			 }
		 }
		//对
		 if(isPair(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,3,player);
			 if(oneCards.size()>0){
				 pairSelect=promtSelect(pairSelect,oneCards);//找到提示牌
			 }
		 }
		 
		//三张
		 if(isThree(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,20,player);
			 if(oneCards.size()>0){
				 
				 threeSelect=promtSelect(threeSelect,oneCards);//找到提示牌
				  
			 }
		 }
		 
		//三张两个
		 if(isThreehasTwo(lastHandCards)!=-1){
			 
			 Vector oneCards=getAllPrompOld(myCards,10,player);
			  
			 if(oneCards.size()>0){
				 //提示牌
				 threehasTwoSelect = promtSelect(threehasTwoSelect, oneCards);
			 } 
		 }
		 
		//三张一个
		 if(isThreehasOne(lastHandCards)!=-1){
			
			 Vector oneCards=getAllPrompOld(myCards,19,player);
			  
			 if(oneCards.size()>0){
				 threehasOneSelect=promtSelect(threehasOneSelect,oneCards);//找到提示牌
			 }
		 }
		 
		 //给一条连
		 if(isOneConnect(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,7,player);
			
			 if(oneCards.size()>0){
				 oneConnectSelect=promtSelect(oneConnectSelect,oneCards);
			 }
		 }
		 
		//双顺
		 if(isTwoConnect(lastHandCards)!=-1){
			 
			 Vector oneCards=getAllPrompOld(myCards,8,player);
			 
			 if(oneCards.size()>0){
				 oneConnectSelect=promtSelect(oneConnectSelect,oneCards);
			 }
		 }
		 
		//四带二
		 if(isFourHasTwo(lastHandCards)!=-1){
			//找是否有炸弹
			 cards=getAllBomb(myCards);
			 // Against four cards with two, any bomb is offered without comparing, cycling
			 // bombSelect like bombPromt.
			 if(cards.size()>0){
				 bombSelect--;
				 if(bombSelect<0){
					 bombSelect=cards.size()-1;
				 }
				 if(bombSelect>cards.size()-1){
					 bombSelect=cards.size()-1;
				 }
				 Vector nrr=(Vector)cards.elementAt(bombSelect);
				 for(i=0;i<nrr.size();i++){
					 ((Card)nrr.elementAt(i)).isSelect=true;
				 }
			 }
		 }
		 
		//飞机
		 if(isThreeConnect(lastHandCards)!=-1){
			 
			 Vector oneCards=getAllPrompOld(myCards,9,player);
			 if(oneCards.size()>0){
				 threeConectSelect=promtSelect(threeConectSelect,oneCards);
				 
			 }
		 }
		 
		//飞机带两个
		 if(isThreeConnectHasWing(lastHandCards)!=-1){
			  
			 Vector oneCards=getAllPrompOld(myCards,18,player);
			 
			 if(oneCards.size()>0){
				 threeConnectHasTwo=promtSelect(threeConnectHasTwo,oneCards);
			 }
		 }
		 
		//如果是炸弹
		 if(isBomb(lastHandCards)!=-1){
			 // Candidates are the sum-29 pair first when present, then bombs that beat the table.
			 // With no bomb in hand at all, the sum-29 pair alone is selected.
			 cards=getAllBomb(myCards);//找到所有炸弹
			 
			 Vector brr=getHuojian(myCards);
			 
			 if(cards.size()>0){
				 Vector crr=new Vector();
				 if(brr.size()>0){
					 crr.addElement(brr.firstElement());
				 }
				 for(i=0;i<cards.size();i++){
					 Vector t=(Vector)cards.elementAt(i);
					 if(isBomb(t)>isBomb(lastHandCards)){
						 crr.addElement(t);
					 }
				 }
				 cards.removeAllElements();
				 if(crr.size()>0){
					 bombSelect--;
					 if(bombSelect<0){
						 bombSelect=crr.size()-1;
					 }
					 if(bombSelect>crr.size()-1){
						 bombSelect=crr.size()-1;
					 }
					 Vector nrr=(Vector)crr.elementAt(bombSelect);
					 for(i=0;i<nrr.size();i++){
						 ((Card)nrr.elementAt(i)).isSelect=true;
					 }
					 
				 }
			 }else{
				 if(brr.size()>0){
					 Vector nrr=(Vector)brr.firstElement();
					 for(int k=0;k<nrr.size();k++){
						 ((Card)nrr.elementAt(k)).isSelect=true; 
					 }
				 }
			 }
		 } 
		 // Refreshes the drag preview so it matches the hinted selection.
		 if(player.equals(myselfPlayer)){
			 setDragSelectCards(myselfPlayer.cards);
		 }
		 
	}
	
	/**
	 * True when any hand card has isSelect set.
	 */
	private static boolean isSelect(Player handPlayer){
		for(int i = 0;i < handPlayer.getCards().size();i++){
			boolean _f = ((Card)handPlayer.getCards().elementAt(i)).isSelect;
			if(_f){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Clears both the toggled flag and the touch-time mark on every hand card.
	 */
	public static void cancelCard(Player player){
		for(int i = 0;i < player.getCards().size();i++){
			((Card)player.getCards().elementAt(i)).isSelect = false;
			((Card)player.getCards().elementAt(i)).bIsSelect = false;
		}
	}
	/**
	 * Returns the selected cards in hand order; the same Card objects, not copies.
	 */
	public static Vector getSeletCards(Vector cards){
		Vector seletVector=new Vector();
		for(int i=0;i<cards.size();i++){
			Card card=(Card)cards.elementAt(i);
			if(card.isSelect){
				seletVector.addElement(card);
			}
		}
		return seletVector;
	}
	/**
	 * Rebuilds the preview from scratch, copying number and suit into new Cards so drawing them
	 * can't touch the hand.
	 */
	public static void setDragSelectCards(Vector cards){
		dragSelectCards.removeAllElements();
		Vector<Card> seleCards = getSeletCards(cards);
		for(int i = 0;i < seleCards.size();i++){
			Card card = new Card(seleCards.elementAt(i).getNum(), seleCards.elementAt(i).getSuit());;
			dragSelectCards.add(card);
		}
	}
	/**
	 *  出牌：校验选中的牌，能出则从手牌移入出牌区
	 */
	public static boolean handCard(Player handPlayer){
		// Validates the selection and, when playable, moves it from cards into handCards. Leading:
		// a hand that resolveCards splits into one group is played whole whatever was selected,
		// otherwise any recognised shape passes. Following: equal-size plays must score higher; a
		// size mismatch passes only with a four-card bomb (not over a sum-29 pair) or a sum-29
		// pair.
		boolean isSuccess = false;//判定不能出牌，默认为假
		if(!isSelect(handPlayer)){//是否有选中的牌
			//若没有选中牌，进入该分支
			if(isDeposit&&handPlayer.seatLocation==myselfPlayer.seatLocation){
				// Under isDeposit, a turn with no selection for the local seat becomes a pass; the
				// method still returns false.
				noOutCard(myselfPlayer); //不出/不能出牌，相当于pass.
				myselfPlayer.handCards.removeAllElements();
				myselfPlayer.initSay(0);
				myselfPlayer.destroyClock(); 
			}
			
			Tools.println(handPlayer.seatLocation+"没有选中牌啊  from handCard(Game)");
			isSuccess = false;
		}else{
			
			//若有选中牌，进入该分支
			Vector cards = new Vector();
			cards.removeAllElements();
			cards = getSeletCards(handPlayer.cards);
			boolean vcIsBig = false;//比上家牌大的条件
			// An empty lastHandCards means this player leads.
			if(lastHandCards.size() == 0){//自己是最后一个出牌者
				for(int i = 0;i < handPlayer.getCards().size();i++){
					Card card = (Card)handPlayer.getCards().elementAt(i);
				}
 
				//分两种情况
				//当前玩家手中的分解牌区中只有一种牌
				Vector vector = resolveCards(handPlayer.getCards());
 
				// One group left means the hand can go out in one play, so that group replaces the
				// selection.
				if(vector.size() == 1){//当前玩家手中的分解牌区中只有一种牌
					cancelCard(handPlayer);
					for(int i = 0;i < ((Vector)vector.elementAt(0)).size();i++){
						Card c = (Card)((Vector)vector.elementAt(0)).elementAt(i);;
						c.isSelect = true;
					}
					cards = getSeletCards(handPlayer.cards);
					vcIsBig = true;
				}
				else{//当前玩家手中的分解牌区中不只有一种牌
					// Leading accepts any shape one of these checks recognises; sizes are not
					// compared because nothing is on the table.
					if(isOne(cards) != -1||isPair(cards) != -1||isBomb(cards) != -1||isThree(cards) != -1
							  ||isOneConnect(cards) != -1||isThreehasOne(cards) != -1||isThreehasTwo(cards) != -1
							  ||isTwoConnect(cards) != -1||isThreeConnect(cards) != -1||
							  isThreeConnectHasWing(cards)!=-1||
							  isFourHasTwo(cards)!=-1||isHuojian(cards)||isFourConect(cards)!=-1
							  ){
								vcIsBig = true;
					}
				}
			}else{//不是最后一个出牌者
				Vector cards2 = lastHandCards;
				//手牌只剩两手且第一手是炸弹或火箭时，改为选中这一手
				if(cards.size() > 0){
					// With exactly two groups left and the first a bomb (unless the table holds
					// four cards) or a sum-29 pair, that group replaces the selection.
					Vector vector = resolveCards(handPlayer.getCards());
					if(vector.size() == 2){
						if(isBomb((Vector)vector.firstElement()) != -1){
							if(cards2.size() != 4){
								cancelCard(handPlayer);
								for(int i = 0;i < ((Vector)vector.elementAt(0)).size();i++){
									Card c = (Card)((Vector)vector.elementAt(0)).elementAt(i);;
									c.isSelect = true;
								}
								cards = getSeletCards(handPlayer.cards);
							}
						}else if(isHuojian((Vector)vector.firstElement())){
							cancelCard(handPlayer);
							for(int i = 0;i < ((Vector)vector.elementAt(0)).size();i++){
								Card c = (Card)((Vector)vector.elementAt(0)).elementAt(i);;
								c.isSelect = true;
							}
							cards = getSeletCards(handPlayer.cards);
						}
					}
				}
				//若自己出牌数量和上家的出牌一样
				if(cards.size() == cards2.size()){
					// Sizes match, so each check compares the same shape on both sides; any one
					// passing check sets vcIsBig.
					if(isOne(cards)>isOne(cards2)){//单张					
						vcIsBig=true;
					}
					if(isPair(cards2)!=-1&&isPair(cards)>isPair(cards2)){//对子
						vcIsBig=true;
					}
					if(isOneConnect(cards2)!=-1&&isOneConnect(cards)>isOneConnect(cards2)){//顺子	
						vcIsBig=true;
					}
					if(isThreehasTwo(cards2)!=-1&&isThreehasTwo(cards)>isThreehasTwo(cards2)){//三带二		
						vcIsBig=true;
					}
					if(isThreehasOne(cards2)!=-1&&isThreehasOne(cards)>isThreehasOne(cards2)){//三带一
						vcIsBig=true;
					}
				 
					if(isThreeConnect(cards2)!=-1&&isThreeConnect(cards)>isThreeConnect(cards2)){//飞机		
						vcIsBig=true;
					}
					if(isThree(cards2)!=-1&&isThree(cards)>isThree(cards2)){//单个三张		
						vcIsBig=true;
					}
					if(isTwoConnect(cards2)!=-1&&isTwoConnect(cards)>isTwoConnect(cards2)){
						vcIsBig=true;
					}
					if(isThreeConnectHasWing(cards2)!=-1&&isThreeConnectHasWing(cards)>isThreeConnectHasWing(cards2)){//三带二连		
						vcIsBig=true;
					}
					if(isFourHasTwo(cards2)!=-1&&isFourHasTwo(cards)>isFourHasTwo(cards2)){//四带二	
						vcIsBig=true;
					}
					if(isFourConect(cards2)!=-1&&isFourConect(cards)>isFourConect(cards2)){
						vcIsBig=true;
					}
					// A bomb beats any equal-size play that isn't a bomb, since isBomb then scores
					// the table -1: 4,4,4,4 beats 7,7,7,3.
					if(isBomb(cards)>isBomb(cards2)){
						vcIsBig=true;
					}
					if(isHuojian(cards)){
						vcIsBig=true;
					}
				}else{//数量不同时只有炸弹或火箭能出
					// Across different sizes only a bomb (not over a sum-29 pair) or a sum-29 pair
					// can be played.
					if(isBomb(cards)!=-1&&!isHuojian(cards2)){
						vcIsBig=true;
					}
					if(isHuojian(cards)){
						vcIsBig=true;
					}
				}
			 
			}
			//vcIsBig为true，出牌
			if(vcIsBig){
				// handCards is cleared so it holds only this play; for gameType 1 the table
				// history is cleared too and rebuilt below with these cards and this seat.
				handPlayer.getHandCards().removeAllElements();
				if(gameType == 1){
					
					lastHandCards.removeAllElements();
					lastPlayerSeat=-1;
					handPlayer.sendHandcards.removeAllElements();
				}
				/**
				 * cards是选中的手持牌
				 * lastHandCards是上一个手持牌
				 */
				for(int j = 0;j <cards.size();j++){
					
					// Each selected card is removed from cards by Card.equals and appended to
					// handCards in selection order.
					for(int i=0;i<handPlayer.cards.size();i++){
						if(handPlayer.cards.elementAt(i).equals(cards.elementAt(j))){
							handPlayer.cards.removeElementAt(i);
						}
					}
					
					handPlayer.handCards.addElement(cards.elementAt(j));
					if(gameType == 1){
						handPlayer.sendHandcards.addElement(cards.elementAt(j));
						lastHandCards.addElement(cards.elementAt(j));
						lastPlayerSeat = handPlayer.seatLocation;
					}
				}
				cards.removeAllElements();
				 
				// Plays the card sound, and lets a winning player speak.
				playHandCardSound(handPlayer);
				if(handPlayer.isWin){
					handPlayer.initSay(1);
				}
				isSuccess = true;//出牌成功
			}else{
				cards.removeAllElements();
				isSuccess = false;
			}
		}
		return isSuccess;
	}

/**
 * type:
 * -1 无牌
 * -2 一张
 * -3 一对
 * -4 二个小王
 * -5 三个3
 * 1  二个打王二个2
 * 2  一个单牌 
 * 3  一个对牌
 * 4  一个三张 
 * 5  一个炸弹
 * 6  王炸
 * 7  一条连牌
 * 8  二以上连续对
 * 9  二以上相同的三张
 * 10 地滚牌　三带二
 * 11 同花　顺子
 * 17  三枝花
 * 18  三枝花带二一
 * 19  三枝花带一个  
 * 20  一个三张  
 * 出牌 首家用类型为-1 后面为-2，-3，-4，-5.用于区分是首家出牌还是要不起的状态，-1默认为首家出牌
 *  
 * 
 * */

	/**
	 * Title: 斗地主
	 * 
	 */

	public static void loadBoySoundPool() {
	}

	public static void loadGrilSoundPool() {
	}

	/**
	 * 播放声音
	 * 
	 * @param sp
	 *            传入声音池
	 * @param bmap
	 *            传入声音id
	 * @param sound
	 *            播放声音
	 * @param loop
	 *            循环次数 0为不循环
	 */
	static public void playSound(SoundPool sp, HashMap<Integer, Integer> bmap,
			int sound, int loop) {

		// Returns early when the view is hidden, sound is off or the id isn't mapped. Volume is
		// the music stream's current/max ratio scaled by volumeNum: stream 6 of 15 with volumeNum
		// 50 plays at 0.4 * 0.5 = 0.2 on both channels.
		if (isHide||sp == null || bmap == null) {
			return;
		}
		if(!isPlayGameMusic){
			return;
		}
		if (bmap.get(sound) == null)
			return;
		AudioManager mgr = (AudioManager) GameScreen.mid
				.getSystemService("audio");
		float streamVolumeCurrent = mgr
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float volume = streamVolumeCurrent / streamVolumeMax;
		sp.play(bmap.get(sound), volume*  volumeNum /100f, volume*  volumeNum /100f,
				1, loop, 1f);

	}
	public static void initSound() {
		loadGrilSoundPool();
		loadBoySoundPool();
	}

	public static void playHandCardSound(Player player) {
	}

	/**
	 * 切换玩家当前所指牌的选中状态
	 * 
	 * @param player
	 *            要选牌的玩家对象
	 */
	public void selectCard(Player player) {
		// Toggles the card at selectIndex, which must be a valid hand index.
		Card card = (Card) (player.getCards().elementAt(player.selectIndex));

		card.isSelect = !card.isSelect;
	}

	/** 拆分牌 给Ai用的 */
	static public Vector resolveCardsAll(Vector cards) {
		// Collects every group kind from the full, unpeeled hand, so one card can sit in several
		// groups. Lists are appended as sum-29 pair, bombs, runs of threes, threes, straights and
		// pair runs, each sorted high to low and then added in reverse.
		Vector getAllbomb = new Vector();// 所有炸弹
		Vector getHuojian = new Vector();// 火箭
		Vector getAllThreeConnectHasTwo = new Vector();
		Vector getAllThreeConnectNoRpeat = new Vector();
		Vector getAllThree = new Vector();
		Vector getAllOneConnect = new Vector();
		Vector getAllPairConnect = new Vector();
		Vector endVector = new Vector();
		getHuojian = Game.getHuojian(cards);// 火箭
		getAllbomb = Game.getAllBomb(cards);//  所有的炸弹按数量从多到少 
		getAllThreeConnectHasTwo = Game.getAllThreeConnectHasTwo(cards, 0);
		getAllThreeConnectNoRpeat = Game.getAllThreeConnect(cards, 0, false);
		getAllThree = Game.getAllThree(cards);//  除炸弹,飞机以外的所有三条 
		getAllOneConnect = Game.getAllOneConnect(cards, 0, false);
		getAllPairConnect = Game.getAllPairConnet(cards, 0, false);

		// sortCardType puts larger leads first, and addDecreaseCardVector adds in reverse, so each
		// kind lands lowest first.
		endVector = addDecreaseCardVector(endVector, getHuojian);
		endVector = addDecreaseCardVector(endVector, getAllbomb);
		getAllThreeConnectNoRpeat = sortCardType(getAllThreeConnectNoRpeat);
		endVector = addDecreaseCardVector(endVector, getAllThreeConnectNoRpeat);
		getAllThree = sortCardType(getAllThree);
		endVector = addDecreaseCardVector(endVector, getAllThree);
		getAllOneConnect = sortCardType(getAllOneConnect);
		endVector = addDecreaseCardVector(endVector, getAllOneConnect);
		getAllPairConnect = sortCardType(getAllPairConnect);
		endVector = addDecreaseCardVector(endVector, getAllPairConnect);
		return endVector;
	}

	/** 拆分牌 */
	static public Vector resolveCards(Vector cards) {
		// Peels a copy of the hand in order into sum-29 pair, bombs, runs of threes, threes,
		// straights, pair runs, pairs and singles, so each card lands in one group. Wings from the
		// single and pair lists are then added to runs and threes according to
		// lastHandCards.size(), and groups are ordered strong kinds first, then singles and pairs.
		Vector getAllbomb = new Vector();// 所有炸弹
		
		Vector getHuojian = new Vector();// 火箭
		Vector getAllThreeConnectNoRpeat = new Vector();
		Vector getAllThree = new Vector();
		Vector getAllOneConnect = new Vector();
		Vector getAllPairConnect = new Vector();
		Vector getAllOne = new Vector();// 所有单张
		Vector getAllPair = new Vector();// 所有对子
		Vector endVector = new Vector();
		Vector bcards = new Vector();
		
		
		for(int i=0;i<cards.size();i++){
			bcards.addElement(cards.elementAt(i));
		}
		getHuojian = getHuojian(bcards);// 火箭
		bcards = deletCards(bcards, getHuojian);

		getAllbomb = getAllBomb(bcards);//  所有的炸弹按数量从多到少
		int bombNum = getAllbomb.size();
		bcards = deletCards(bcards, getAllbomb);
		getAllThreeConnectNoRpeat = getAllThreeConnect(bcards, 0, false);
		int threeSize = getAllThreeConnectNoRpeat.size();
		bcards = deletCards(bcards, getAllThreeConnectNoRpeat);
		getAllThree = getAllThree(bcards);//  除炸弹,飞机以外的所有三条 
		
		int threeSize2 = getAllThree.size();
		bcards = deletCards(bcards, getAllThree);

		
		getAllOneConnect = getAllOneConnect(bcards, 0, false);
		int oneSize = getAllOneConnect.size();
		
		bcards = deletCards(bcards, getAllOneConnect);
		
		getAllPairConnect = getAllPairConnet(bcards, 0, false);
		int pairSize = getAllPairConnect.size();
		bcards = deletCards(bcards, getAllPairConnect);
		
		
		getAllPair = getAllPair(bcards);//  所有的对子 
		int pSize = getAllPair.size();
		bcards = deletCards(bcards, getAllPair);
		getAllOne = getAllOneCard(bcards);//  所有的单牌 
		int oSize = getAllOne.size();
		bcards = deletCards(bcards, getAllOne);

		
		
		
		
		// A non-empty result replaces the runs list; when the leading rules find too few wings,
		// addThreeWing returns a new empty Vector and the plain runs are kept.
		Vector addThreeWingVector = addThreeWing(cards, getAllOne, getAllPair,
				getAllPairConnect, getAllOneConnect, getAllThree,
				getAllThreeConnectNoRpeat, true);
		if (addThreeWingVector.size() > 0) {
			getAllThreeConnectNoRpeat = addThreeWingVector;
		}

		Vector addThreeVector = addThreeWing(cards, getAllOne, getAllPair,
				getAllPairConnect, getAllOneConnect, getAllThree, getAllThree,
				true);
		if (addThreeVector.size() > 0) {
			getAllThree = addThreeVector;
		}

		// Each kind is appended lowest lead first, after the sum-29 pair and bombs.
		endVector = addDecreaseCardVector(endVector, getHuojian);
		
		
		endVector = addDecreaseCardVector(endVector, getAllbomb);
		getAllThreeConnectNoRpeat = sortCardType(getAllThreeConnectNoRpeat);
		endVector = addDecreaseCardVector(endVector, getAllThreeConnectNoRpeat);
		
		getAllThree = sortCardType(getAllThree);
		endVector = addDecreaseCardVector(endVector, getAllThree);
		getAllOneConnect = sortCardType(getAllOneConnect);
		endVector = addDecreaseCardVector(endVector, getAllOneConnect);
		getAllPairConnect = sortCardType(getAllPairConnect);
		endVector = addDecreaseCardVector(endVector, getAllPairConnect);
		
		
		
		// Singles and pairs are merged into one list and then sorted together by lead card.
		Vector endVectorTemp = new Vector();
		endVectorTemp = addDecreaseCardVector(endVectorTemp, getAllOne);
		endVectorTemp = addDecreaseCardVector(endVectorTemp, getAllPair);
		
		
		
		// 按点数和花色从小到大插入排序
		for (int j = 1; j < endVectorTemp.size(); j++) {
			Vector temp = (Vector) endVectorTemp.elementAt(j);
			Card tempCard = (Card) temp.elementAt(0);
			int i = j - 1;
			do {
				// Key packs number above suit: number 9 with suit 2 gives 9 << 4 | 2 = 146, which
				// orders by number, then suit, while suits stay below 16. This insertion sort runs
				// ascending.
				if (((tempCard.getNum() << 4) | tempCard.getSuit()) < ((((Card) ((Vector) endVectorTemp
						.elementAt(i)).elementAt(0)).getNum() << 4) | 
						(((Card) ((Vector) endVectorTemp.elementAt(i)).elementAt(0)).getSuit()))) {
					endVectorTemp.setElementAt(endVectorTemp.elementAt(i),
							i + 1);
					i--;
				} else {
					break;
				}
			} while (i != -1);
			endVectorTemp.setElementAt(temp, i + 1);
		}

		// Singles and pairs go after the strong kinds in ascending order.
		endVector = addIncreaseCardVector(endVector, endVectorTemp);
		// With exactly two groups and the second led by number 13 or 12, both are re-sorted high
		// to low by lead key, so that group comes first.
		if (endVector.size() == 2) {
			Vector temp = (Vector) endVector.elementAt(1);
			Card tempCard = (Card) temp.elementAt(0);
			if (tempCard.getNum() == 13 || tempCard.getNum() == 12) {
				for (int j = 1; j < endVector.size(); j++) {
					temp = (Vector) endVector.elementAt(j);
					tempCard = (Card) temp.elementAt(0);
					int i = j - 1;
					do {
						if (((tempCard.getNum() << 4) | tempCard.getSuit()) > ((((Card) ((Vector) endVector
								.elementAt(i)).elementAt(0)).getNum() << 4)
								| ((Card) ((Vector) endVector.elementAt(i))
										.elementAt(0)).getSuit())) {
							endVector.setElementAt(endVector.elementAt(i),
									i + 1);
							i--;
						} else {
							break;
						}
					} while (i != -1);
					endVector.setElementAt(temp, i + 1);
				}
			}
		}
		/** 炸弹最后出 */
		if (bombNum == endVector.size() - 1) {
			// When all groups but one are bombs, the first and last swap: [bomb, single 5] becomes
			// [single 5, bomb].
			Vector vector = (Vector) endVector.elementAt(0);
			endVector.setElementAt(endVector.elementAt(endVector.size() - 1), 0);
			endVector.setElementAt(vector, endVector.size() - 1);
		}
		return endVector;
	}
	
	/**
	 * Chooses cards for p to answer lastHandCards by setting isSelect, trying cheaper answers
	 * first for each shape and falling back to shouldOutBombOrHuojian, which selects a bomb or
	 * sum-29 pair when one exists. It only marks cards; handCard does the playing.
	 */
	static public void followOutCard( Player p) {
		if (isOne(lastHandCards) != -1) {// 如果是单牌则同上家时
				// When p.jugeLastCards() holds and the next player isn't a friend, p answers a
				// single with its first card, the highest in a high-to-low hand, unless a bomb or
				// sum-29 pair is selected instead.
				if(p.jugeLastCards()&&!p.isNextPlayerIsFriend()){
					if(!shouldOutBombOrHuojian(p))
					((Card)p.cards.elementAt(0)).isSelect = true;
					return;
				}
				Vector getCards = getAllOneCardOnly(p.cards);
				boolean isCan = false;
				if (getCards.size() > 0) {
					Card _oneCard = (Card) ((Vector) getCards.firstElement())
							.firstElement();

					// getCards runs high to low, so its first lone single decides whether any lone
					// single beats the table; the loop below then picks from the end, the lowest
					// that beats it.
					if (_oneCard.getNum() > ((Card) lastHandCards.firstElement())
							.getNum()) {
						isCan = true;
					}
				}
				if (isCan) {// 有单牌.而且大于上一家..  
					for (int i = getCards.size() - 1; i >= 0; i--) {	
						Card _c = (Card) ((Vector) getCards.elementAt(i))
								.firstElement();
						if (_c.getNum() > ((Card) lastHandCards.firstElement())
								.getNum()) { 
							_c.isSelect = true;
							return;
						}
					}
				} else {
					// No lone single beats the table, so stronger sources are tried in turn: a 13,
					// a card from a pair, a straight of six or more, a three, a run of threes, a
					// pair run, then any lone single that wins.
					Vector c_2 = get2(p.cards);// 所有的2
					Tools.println("c_2_size ========="+c_2.size());
					Vector bomb_Vec = getAllBomb(p.cards);//  所有的炸弹按数量从多到少
					boolean hasBomb2 = false;
					if (bomb_Vec.size() > 0) {//有炸弹
						Card bomb_2 = (Card) ((Vector) bomb_Vec.firstElement()).firstElement();
						
						if(bomb_2.getNum() ==13){
							hasBomb2=true;
						}
					}
					// Against a single below 13, a 13 is used unless the first bomb is of 13s; c_2
					// holds at most one card.
					if (((Card)lastHandCards.firstElement()).getNum()<13 && c_2.size() > 0&&!hasBomb2) {//有2张 
						Card cc_2 = ((Card) ((Vector) c_2.lastElement()).elementAt(0));
						cc_2.isSelect = true;
						
					} else {
						Vector getPair = getPairOnly(p.cards);
						Card paitMaxCard = null;
						Tools.println("getPair size ============"+getPair.size());
						if(getPair.size()>0){
							paitMaxCard = (Card) ((Vector)getPair.firstElement()).firstElement() ;
						}
						// The highest pair decides whether any pair can win; the loop picks the
						// lowest pair that beats the table and plays one of its cards.
						if (getPair.size() > 0
								&& paitMaxCard.getNum() > ((Card) lastHandCards.firstElement())
										.getNum()) {
							for (int i = getPair.size() - 1; i >= 0; i--) {
								Card _c = (Card) ((Vector) getPair.elementAt(i)).firstElement();
								if (_c.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
									_c.isSelect = true;
									return;
								}
							}
						} else {//检测单顺
							Vector getOneConect = getAllOneConnect(p.cards, 0, true);
							Card maxOneConectCard = null;
							if(getOneConect.size()>0){
								maxOneConectCard = (Card)((Vector)getOneConect.firstElement()).firstElement();
							}
							// Only the first straight is used and only if it has six or more
							// cards: its lowest card if that wins, else its highest.
							if (getOneConect.size() > 0
									&& ((Vector) getOneConect.firstElement()).size() >= 6
									&& maxOneConectCard.getNum() > ((Card) lastHandCards
											.firstElement()).getNum()) {
								Card minOneConectCard = (Card) ((Vector) getOneConect
										.firstElement()).lastElement();
								if (minOneConectCard.getNum() > ((Card) lastHandCards
										.firstElement()).getNum()) {
									minOneConectCard.isSelect = true;
								} else {
									maxOneConectCard.isSelect = true;
								}
							} else {// 检测是否存在三条
								// A three that beats the table gives up one card, the lowest
								// qualifying three being chosen.
								Vector getThreeOnly = getThreeOnly(p.cards);

								Card maxThreeOnlyCard = null;
								if(getThreeOnly.size()>0){
									maxThreeOnlyCard = (Card)((Vector)getThreeOnly.firstElement()).firstElement();
								}
								
								if (getThreeOnly.size() > 0
										&& maxThreeOnlyCard.getNum() > ((Card) lastHandCards
												.firstElement()).getNum()) {
									for (int i = getThreeOnly.size() - 1; i >= 0; i--) {
										Card _c = (Card) ((Vector) getThreeOnly
												.elementAt(i)).firstElement();
										if (_c.getNum() > ((Card) lastHandCards
												.firstElement()).getNum()) {
											_c.isSelect = true;											
											return;
										}
									}
								} else {// 检测是否有三顺
									// The lowest run's lead card is tried first; if it doesn't
									// win, the highest run's lead card is used.
									Vector getThreeConect = getAllThreeConnect(p.cards, 0, false);
									Card maxThreeConectCard = null;
									if(getThreeConect.size()>0){
										maxThreeConectCard =   (Card)((Vector)getThreeConect.firstElement()).firstElement();
									}
									
									if (getThreeConect.size() > 0
											&& maxThreeConectCard.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
										Card minThreeConectCard = (Card) ((Vector)getThreeConect.lastElement()).firstElement();
										if (minThreeConectCard.getNum() > ((Card) lastHandCards
												.firstElement()).getNum()) {
											minThreeConectCard.isSelect = true;
										} else {
											maxThreeConectCard.isSelect = true;
										}
									} else {
										
										Vector getPairConect = getAllPairConnet(
												p.cards, 0, false);
										
										Card maxPairConectCard = null;
										if(getPairConect.size()>0){
											maxPairConectCard = (Card) ((Vector)getPairConect
													.firstElement()).firstElement();
										}
										
										if (getPairConect.size() > 0
												&& maxPairConectCard.getNum() > ((Card) lastHandCards
														.firstElement()).getNum()) {
											
											// Pair runs with more than three cards offer their
											// lowest run's lead first; shorter ones use the first
											// run's lead card.
											if(((Vector)getPairConect.elementAt(0)).size()>3){
												Card minPairConectCard =   (Card) ((Vector)getPairConect.lastElement()).firstElement();
												if (minPairConectCard.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
													minPairConectCard.isSelect = true;												
												}else{
													maxPairConectCard.isSelect = true;
												}
											}else{
												
												maxPairConectCard.isSelect = true;
											}
										}else{
											
											// Last resort: lone singles from getAllOneCard that
											// win, taking the last (lowest).
											Vector getCards2 = getAllPromp(
													p.cards, -2, p);
											if (getCards2.size() > 0) {
												//最后一张 
												Vector oneCard = (Vector) getCards2
														.elementAt(getCards2.size() - 1);
												// With two cards left and the first winning single
												// numbered 13, that one is played instead.
												if(p.cards.size()==2){
													Vector cardV = (Vector)getCards2.elementAt(0);
													 Card card = (Card)cardV.elementAt(0);
													if(card.getNum()==13){
														oneCard = (Vector) getCards2
														.elementAt(0);
													}
												}
												for (int i = 0; i < oneCard.size(); i++) {
													Card card = (Card) oneCard
															.elementAt(i);
													card.isSelect = true;
												}
											}else{
												shouldOutBombOrHuojian(p);
											}
										}
									}
								}
							}
						}
					}

				}
		} else if (isPair(lastHandCards) != -1) {
			// Pair on the table: the lowest standalone pair (after peeling) that beats it, then
			// any pair that wins, then pairs broken from threes, then a bomb or sum-29 pair.
			Vector getPairOnly = getPairOnly(p.cards);
			Card maxPairOnlyCard = null;
			if(getPairOnly.size()>0){
				maxPairOnlyCard = (Card)((Vector)getPairOnly.firstElement()).firstElement();
			}
			
			if (getPairOnly.size() > 0&& maxPairOnlyCard.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
				for (int i = getPairOnly.size() - 1; i >= 0; i--) {
					Card _c = (Card) ((Vector) getPairOnly.elementAt(i))
							.firstElement();
					if (_c.getNum() > ((Card) lastHandCards.firstElement())
							.getNum()) {
						Card _c2 = (Card) ((Vector) getPairOnly.elementAt(i))
								.elementAt(1);
						_c.isSelect = true;
						_c2.isSelect = true;
						return;
					}
				}
			} else{
				Vector getPair = getAllPromp(p.cards, -3, p);
				if (getPair.size() > 0) {
					Vector oneCard = (Vector) getPair
							.elementAt(getPair.size() - 1);
					// With four cards left and the first winning pair numbered 12 or 11, that pair
					// is played instead of the lowest.
					if(p.cards.size()==4){
						Vector cardV = (Vector)getPair.elementAt(0);
						 Card card = (Card)cardV.elementAt(0);
						if(card.getNum()==12||card.getNum()==11){
							oneCard = (Vector) getPair
							.elementAt(0);
						}
					}
					for (int i = 0; i < oneCard.size(); i++) {
						Card card = (Card) oneCard.elementAt(i);
						card.isSelect = true;
					}
				}else{
					// Type 3 uses getAllPairPromt, which can take a pair from a three.
					Vector getpairAll = getAllPromp(p.cards, 3, p);
					if (getpairAll.size() > 0) {
						Vector pairGroup = (Vector) getpairAll
								.elementAt(getpairAll.size() - 1);
						for (int i = 0; i < pairGroup.size(); i++) {
							Card card = (Card) pairGroup.elementAt(i);
							card.isSelect = true;
						}
					}else{
						shouldOutBombOrHuojian(p);
					}
				}
			}

		} else if (isOneConnect(lastHandCards) != -1) {// 检测单顺
			// For the remaining shapes the last candidate from getAllPromp is taken, the lowest in
			// a high-to-low candidate list, with a bomb or sum-29 pair as fallback.
			Vector getOneConnect = getAllPromp(p.cards, 7, p);
			if (getOneConnect.size() > 0) {
				Vector oneCard = (Vector) getOneConnect
						.elementAt(getOneConnect.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		} else if (isTwoConnect(lastHandCards) != -1) {// 检测双顺
			Vector getTwoConnect = getAllPromp(p.cards, 8, p);
			if (getTwoConnect.size() > 0) {
				Vector oneCard = (Vector) getTwoConnect.elementAt(getTwoConnect.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		} else if (isThreeConnect(lastHandCards) != -1) {// 检测三顺
			Vector getThreeConnect = getAllPromp(p.cards, 9, p);
			if (getThreeConnect.size() > 0) {
				Vector oneCard = (Vector) getThreeConnect.lastElement();
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}else if (isThreehasTwo(lastHandCards) != -1) {// 检测三带二
			// Three-with-two candidates all share one pair, attached by getAllThreeHasTwo.
			Vector getThreehasTwo = getAllPromp(p.cards, 10, p);
			Tools.println("三带二=======================跟牌=getThreehasTwo.size:"+getThreehasTwo.size());
			if (getThreehasTwo.size() > 0) {
				Vector oneCard = (Vector) getThreehasTwo
						.elementAt(getThreehasTwo.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}else if (isThreehasOne(lastHandCards) != -1) {// 检测三带一
			Vector getThreehasOne = getAllPromp(p.cards, 19, p);
			Tools.println("三带一=======================跟牌=getThreehasOne.size:"+getThreehasOne.size());
			if (getThreehasOne.size() > 0) {
				Vector oneCard = (Vector) getThreehasOne
						.elementAt(getThreehasOne.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}
		else if (isThree(lastHandCards) != -1) {// 检测三条
			Vector getThree = getAllPromp(p.cards, 20, p);
			Tools.println("三条=======================跟牌=getThree.size:"+getThree.size());
			if (getThree.size() > 0) {
				Vector oneCard = (Vector) getThree.lastElement();
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					Tools.println("card"+i+"="+card.getNum());
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}
		
		else if (isThreeConnectHasWing(lastHandCards) != -1) {// 检测飞机带翅膀
			Vector getThreehasTwo = getAllPromp(p.cards, 18, p);
			if (getThreehasTwo.size() > 0) {
				Vector oneCard = (Vector) getThreehasTwo
						.elementAt(getThreehasTwo.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}else if (isBomb(lastHandCards) != -1 || isFourHasTwo(lastHandCards)!=-1) {// 检测炸弹
			// Four cards with two on the table isn't a bomb, so isBomb scores it -1 and any bomb
			// in hand beats it.
			Vector getBomb = getAllPromp(p.cards, 5, p);
			if (getBomb.size() > 0) {
				Vector oneCard = (Vector) getBomb
						.elementAt(getBomb.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
					// No winning bomb: the sum-29 pair is selected when present, otherwise nothing
					// is selected and p passes.
					Vector getHuojian = getHuojian(p.cards);
					if (getHuojian.size() > 0) {
						Vector mingetHuojian = (Vector) getHuojian
								.lastElement();
						int size = mingetHuojian.size();
						for (int i = 0; i < size; i++) {
							Card _c = (Card) mingetHuojian.elementAt(i);
							_c.isSelect = true;
						}
					} 
			}
			
			
		}
		
	}


    //选择要出的牌：轮到自己先出牌时，按牌型拆分手牌后挑出要出的牌
    public static void selfOutCard(Player p)
    {
        // Picks a lead for p. A copy of the hand is peeled like resolveCards and the group counts
        // drive the choice. A winged run of threes from the full hand is played outright;
        // otherwise the ladder prefers a three with a kicker, then the lowest single or pair, then
        // pair runs, straights, runs of threes or threes, adjusting when a neighbour holds one
        // card.
        Vector bcards = new Vector();
        for (int i = 0; i < p.cards.size(); i++)
        {
            bcards.addElement(p.cards.elementAt(i));
        }
        //火箭不能拆
        Vector getHuojian = Game.getHuojian(bcards);
        // The sum-29 pair is taken out first so its cards never join other groups.
        int huojianSize = getHuojian.size();
        bcards = Game.deletCards(bcards, getHuojian);
        //炸弹尽量不拆

        Vector getAllbomb = Game.getAllBomb(bcards);
        int bombNum = getAllbomb.size();
        if (bombNum > 0)
        {
            Tools.println("有炸弹");
        }
        bcards = Game.deletCards(bcards, getAllbomb);

        //三连不带
        Vector getAllThreeConnectNoRpeat = Game.getAllThreeConnect(bcards, 0,
                false);
        int threeConnectNoRpeatNum = getAllThreeConnectNoRpeat.size();
        // allThreeNum is counted before runs of threes are removed, so threes inside a run count
        // toward the kicker test below.
        int allThreeNum = Game.getAllThree(bcards).size();
        Tools.println("seat:" + p.seatLocation + ",allThreeNum========" + allThreeNum);
        bcards = Game.deletCards(bcards, getAllThreeConnectNoRpeat);

        //三不带-单
        Vector getAllThree = Game.getAllThree(bcards);
        int threeNum = getAllThree.size();
        bcards = Game.deletCards(bcards, getAllThree);

        //顺子
        Vector getAllOneConnect = Game.getAllOneConnect(bcards, 0, false);
        int oneConnectNum = getAllOneConnect.size();
        bcards = Game.deletCards(bcards, getAllOneConnect);

        //连对
        Vector getAllPairConnect = Game.getAllPairConnet(bcards, 0, false);
        int pairConnectNum = getAllPairConnect.size();
        bcards = Game.deletCards(bcards, getAllPairConnect);
        //一对
        Vector getAllPair = Game.getAllPair(bcards);
        int pairNum = getAllPair.size();
        bcards = Game.deletCards(bcards, getAllPair);
        //单张

        Vector getAllOne = Game.getAllOneCard(bcards);
        int oneNum = getAllOne.size();
        bcards = Game.deletCards(bcards, getAllOne);

        // Built from p.cards rather than the peeled copy; with an empty table, addThreeWing
        // applies its leading rules.
        Vector getAllThreeConnectHasTwo = Game.getAllThreeConnectHasTwo(
                p.cards, 0);
        if (getAllThreeConnectHasTwo.size() > 0)
        {
            Vector _Plane = (Vector) getAllThreeConnectHasTwo.firstElement();
            for (int i = 0, size = _Plane.size(); i < size; i++)
            {
                Card _c = (Card) _Plane.elementAt(i);
                _c.isSelect = true;
            }
            return;
        }

        // Total group count, used to spot near-empty hands: one bomb, two pairs and three singles
        // give hand_num 6.
        int hand_num = huojianSize + bombNum + threeConnectNoRpeatNum
                + threeNum + oneConnectNum + pairConnectNum + pairNum + oneNum;
        Tools.println("hand_num=======" + hand_num + "from Game selfOutCard" + ",seat="
                + p.seatLocation);

        //只要有人只有一张牌了，悲观就不行

        if (p.isDizhu)
        {
            // For the isDizhu player facing a one-card neighbour, singles are suppressed (oneNum =
            // 0) unless the kicker test passes with at least one plain three; a hand made only of
            // singles keeps them.
            if (getNextPlayer(p).getCards().size() == 1
                    || getLastPlayer(p).getCards().size() == 1)
            {
                Tools.println("要注意了 " + "有人只有一张牌了");
                if (hand_num != oneNum)
                {
                    boolean notOne = false;
                    if (allThreeNum > pairNum + oneNum - 2 && threeNum > 0)//能带的牌
                    {
                        notOne = true;
                    }
                    if (!notOne)
                    {
                        oneNum = 0;
                    }
                }
            }
        }
        else
        {
            if (getNextPlayer(p).getCards().size() == 1)
            {
                Tools.println("要注意了 " + "下家只有一张牌了");
                if (getNextPlayer(p).isDizhu && p.isDizhu)
                {
                    if (hand_num != oneNum)
                    {
                        boolean notOne = false;
                        if (allThreeNum > pairNum + oneNum - 2 && threeNum > 0)//能带的牌
                        {
                            notOne = true;
                        }
                        if (!notOne)
                        {
                            oneNum = 0;
                        }
                    }
                }

            }
        }

        // Here _min_one_card is the last single, the lowest in a high-to-low hand.
        if (oneNum > 0)
        {
            Card _min_one_card = (Card) ((Vector) getAllOne.lastElement())
                    .firstElement();
            boolean hasThree = false;
            // Kicker test: more threes than pairs plus singles minus 2. Worked: allThreeNum 2,
            // pairNum 1, oneNum 1 gives 2 > 0, so a three is led with a kicker added below.
            if (allThreeNum > pairNum + oneNum - 2)//能带的牌
            {

                if (threeNum > 0)
                {
                    Vector _three = (Vector) getAllThree.lastElement();
                    for (int i = 0, size = _three.size(); i < size; i++)
                    {
                        Card _c = (Card) _three.elementAt(i);
                        _c.isSelect = true;
                        if (!hasThree)
                        {
                            hasThree = true;
                        }

                    }
                }
                else
                {
                    // With only runs of threes, the two lowest singles go along when neither is 13
                    // or above; otherwise only when hand_num is at most 2.
                    if (threeConnectNoRpeatNum > 0 && oneNum >= 2)
                    {
                        Card _oneCard2 = (Card) ((Vector) getAllOne
                                .elementAt(getAllOne.size() - 2))
                                .firstElement();
                        //考虑到2最大，a次之，所以，a 再拆牌
                        if (!(_min_one_card.getNum() >= 13 || _oneCard2.getNum() >= 13))
                        {
                            Vector _three = (Vector) getAllThreeConnectNoRpeat
                                    .lastElement();
                            for (int i = 0, size = _three.size(); i < size; i++)
                            {
                                Card _c = (Card) _three.elementAt(i);
                                _c.isSelect = true;
                                if (!hasThree)
                                {
                                    hasThree = true;
                                }

                            }
                            _min_one_card.isSelect = true;
                            _oneCard2.isSelect = true;

                        }
                        else
                        {
                            if (hand_num <= 2)
                            {
                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                        .lastElement();
                                for (int i = 0, size = _three.size(); i < size; i++)
                                {
                                    Card _c = (Card) _three.elementAt(i);
                                    _c.isSelect = true;
                                    if (!hasThree)
                                    {
                                        hasThree = true;
                                    }

                                }
                                _min_one_card.isSelect = true;
                                _oneCard2.isSelect = true;
                            }
                        }

                    }

                }

            }
            // After a three: a single of 13 or more is attached only when hand_num is at most 2,
            // else the lowest pair, or the single if there is no pair; a lower single is attached
            // directly.
            if (hasThree)
            {
                if (_min_one_card.getNum() >= 13)
                {
                    if (hand_num <= 2)
                    {
                        _min_one_card.isSelect = true;

                    }
                    else
                    {
                        if (pairNum > 0)
                        {
                            Vector _pair = (Vector) getAllPair.lastElement();
                            for (int i = 0, size = _pair.size(); i < size; i++)
                            {
                                Card _c = (Card) _pair.elementAt(i);
                                _c.isSelect = true;

                            }
                        }
                        else
                        {
                            _min_one_card.isSelect = true;
                        }

                    }
                }
                else
                {
                    _min_one_card.isSelect = true;
                }
            }
            else
            {
                //如果只有一张的话，单张无疑了
                //采用见一张，出一张的原则
                if (getNextPlayer(p).getCards().size() == 1)
                {
                    //需要配合

                    if (p.isNextPlayerIsFriend())
                    {
                        // No three led and the next player holds one card: a friend is fed the
                        // lowest single; otherwise the branch below avoids singles and leads
                        // pairs, pair runs, straights, runs of threes or threes.
                        _min_one_card.isSelect = true;

                    }
                    else
                    {
                        //否则需要压住，不出单张

                        boolean hasThree_2 = false;
                        // Same three-plus-pair logic as the no-singles branch at the end, applied
                        // while a one-card opponent sits next.
                        if (pairNum > 0)
                        {
                            Card _min_pair_card = (Card) ((Vector) getAllPair
                                    .lastElement()).elementAt(0);

                            if (allThreeNum > pairNum + oneNum - 2)//能带的牌
                            {
                                if (threeNum > 0)
                                {
                                    Vector _three = (Vector) getAllThree
                                            .lastElement();
                                    for (int i = 0, size = _three.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _three.elementAt(i);
                                        _c.isSelect = true;
                                        if (!hasThree_2)
                                        {
                                            hasThree_2 = true;
                                        }
                                    }
                                }
                                else
                                {
                                    if (threeConnectNoRpeatNum > 0
                                            && pairNum >= 2)
                                    {
                                        Card _oneCard2 = (Card) ((Vector) getAllPair
                                                .elementAt(getAllPair.size() - 2))
                                                .firstElement();
                                        if (!(_min_pair_card.getNum() >= 13 || _oneCard2
                                                .getNum() >= 13))
                                        {
                                            Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                    .lastElement();
                                            for (int i = 0, size = _three
                                                    .size(); i < size; i++)
                                            {
                                                Card _c = (Card) _three
                                                        .elementAt(i);
                                                _c.isSelect = true;
                                                if (!hasThree_2)
                                                {
                                                    hasThree_2 = true;
                                                }
                                            }

                                            for (int i = 0; i < 2; i++)
                                            {
                                                Vector getAllPairVector = (Vector) getAllPair
                                                        .elementAt(getAllPair
                                                                .size()
                                                                - 1 - i);
                                                Card _card1 = (Card) getAllPairVector
                                                        .elementAt(0);
                                                _card1.isSelect = true;
                                                Card _card2 = (Card) getAllPairVector
                                                        .elementAt(1);
                                                _card2.isSelect = true;
                                            }
                                        }
                                        else
                                        {
                                            if (hand_num <= 2)
                                            {
                                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                        .lastElement();
                                                for (int i = 0, size = _three
                                                        .size(); i < size; i++)
                                                {
                                                    Card _c = (Card) _three
                                                            .elementAt(i);
                                                    _c.isSelect = true;
                                                    if (!hasThree_2)
                                                    {
                                                        hasThree_2 = true;
                                                    }

                                                }
                                                for (int i = 0; i < 2; i++)
                                                {
                                                    Vector getAllPairVector = (Vector) getAllPair
                                                            .elementAt(getAllPair
                                                                    .size()
                                                                    - 1 - i);
                                                    Card _card1 = (Card) getAllPairVector
                                                            .elementAt(0);
                                                    _card1.isSelect = true;
                                                    Card _card2 = (Card) getAllPairVector
                                                            .elementAt(1);
                                                    _card2.isSelect = true;
                                                }
                                            }

                                        }

                                    }

                                }

                            }
                            // With a three chosen, a pair of 13 or more is attached only at
                            // hand_num 2; otherwise the highest single goes with it. A lower pair
                            // is attached directly.
                            if (hasThree_2)
                            {
                                if (_min_pair_card.getNum() >= 13)
                                {
                                    if (hand_num == 2)
                                    {
                                        Vector _pair = (Vector) getAllPair
                                                .lastElement();
                                        for (int i = 0, size = _pair.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _pair.elementAt(i);
                                            _c.isSelect = true;

                                        }

                                    }
                                    else
                                    {
                                        if (oneNum > 0)
                                        {
                                            Card _max_one_card = (Card) ((Vector) getAllOne
                                                    .firstElement())
                                                    .elementAt(0);
                                            _max_one_card.isSelect = true;
                                        }

                                    }
                                }
                                else
                                {
                                    Vector _pair = (Vector) getAllPair
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                            }
                            else
                            {
                                Vector _pair = (Vector) getAllPair.lastElement();

                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }

                        }
                        else
                        {
                            //首先看是否有连对
                            if (pairConnectNum > 0)
                            {
                                // No pairs: the lowest pair run, then the lowest straight, run of
                                // threes or three is led in that order.
                                Vector _pair = (Vector) getAllPairConnect
                                        .lastElement();
                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }
                            else
                            {
                                //然后看是否有顺子
                                if (oneConnectNum > 0)
                                {
                                    Vector _pair = (Vector) getAllOneConnect
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                                else
                                {
                                    if (threeConnectNoRpeatNum > 0)
                                    {
                                        Vector _v = (Vector) getAllThreeConnectNoRpeat
                                                .lastElement();
                                        for (int i = 0, size = _v.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _v.elementAt(i);
                                            _c.isSelect = true;

                                        }
                                    }
                                    else
                                    {
                                        if (threeNum > 0)
                                        {
                                            Vector _v = (Vector) getAllThree
                                                    .lastElement();
                                            for (int i = 0, size = _v.size(); i < size; i++)
                                            {
                                                Card _c = (Card) _v
                                                        .elementAt(i);
                                                _c.isSelect = true;

                                            }
                                            // With a three led, a single of 13 or more joins only
                                            // at hand_num 2; lower singles always join here.
                                            if (oneNum >= 1)
                                            {
                                                Card card = (Card) ((Vector) getAllOne
                                                        .lastElement())
                                                        .elementAt(0);
                                                if (card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        _min_one_card.isSelect = true;
                                                    }
                                                }
                                                else
                                                {
                                                    _min_one_card.isSelect = true;
                                                }

                                            }
                                            // The lowest pair may also join the three under the
                                            // same 13-or-more rule, so both a single and a pair
                                            // can end up selected.
                                            if (pairNum >= 1)
                                            {
                                                Card _min_pair_card = (Card) ((Vector) getAllPair
                                                        .lastElement())
                                                        .elementAt(0);
                                                if (_min_pair_card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        Vector _v2 = (Vector) getAllPair
                                                                .lastElement();
                                                        for (int i = 0, size = _v2
                                                                .size(); i < size; i++)
                                                        {
                                                            Card _c = (Card) _v2
                                                                    .elementAt(i);
                                                            _c.isSelect = true;
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    Vector _v2 = (Vector) getAllPair
                                                            .lastElement();
                                                    for (int i = 0, size = _v2
                                                            .size(); i < size; i++)
                                                    {
                                                        Card _c = (Card) _v2
                                                                .elementAt(i);
                                                        _c.isSelect = true;
                                                    }
                                                }
                                            }

                                        }
                                        else
                                        {
                                            // Only singles remain: a bomb or sum-29 pair is
                                            // preferred, otherwise the highest single is led
                                            // rather than the lowest.
                                            if (shouldOutBombOrHuojian(p))
                                            {

                                            }
                                            else
                                            {
                                                Card _max_one_card = (Card) ((Vector) getAllOne
                                                        .firstElement())
                                                        .elementAt(0);
                                                _max_one_card.isSelect = true;
                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }
                else
                {
                    //如果有多张，依然可以单张走，单张最后 会走 剩下最大的
                    if (oneNum == 1 && hand_num >= 2)
                    {
                        // Exactly one single with other groups present: the single is held back
                        // and the pair/run ladder runs instead.
                        boolean hasThree_2 = false;
                        if (pairNum > 0)
                        {
                            Card _min_pair_card = (Card) ((Vector) getAllPair
                                    .lastElement()).elementAt(0);

                            if (allThreeNum > pairNum + oneNum - 2)//能带的牌
                            {
                                if (threeNum > 0)
                                {
                                    Vector _three = (Vector) getAllThree
                                            .lastElement();
                                    for (int i = 0, size = _three.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _three.elementAt(i);
                                        _c.isSelect = true;
                                        if (!hasThree_2)
                                        {
                                            hasThree_2 = true;
                                        }
                                    }
                                }
                                else
                                {
                                    if (threeConnectNoRpeatNum > 0
                                            && pairNum >= 2)
                                    {
                                        Card _oneCard2 = (Card) ((Vector) getAllPair
                                                .elementAt(getAllPair.size() - 2))
                                                .firstElement();
                                        //考虑到2最大，a次之，所以，a 再拆牌
                                        if (!(_min_pair_card.getNum() >= 13 || _oneCard2
                                                .getNum() >= 13))
                                        {
                                            Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                    .lastElement();
                                            for (int i = 0, size = _three
                                                    .size(); i < size; i++)
                                            {
                                                Card _c = (Card) _three
                                                        .elementAt(i);
                                                _c.isSelect = true;
                                                if (!hasThree_2)
                                                {
                                                    hasThree_2 = true;
                                                }

                                            }

                                            for (int i = 0; i < 2; i++)
                                            {
                                                Vector getAllPairVector = (Vector) getAllPair
                                                        .elementAt(getAllPair
                                                                .size()
                                                                - 1 - i);
                                                Card _card1 = (Card) getAllPairVector
                                                        .elementAt(0);
                                                _card1.isSelect = true;
                                                Card _card2 = (Card) getAllPairVector
                                                        .elementAt(1);
                                                _card2.isSelect = true;
                                            }
                                        }
                                        else
                                        {
                                            if (hand_num <= 2)
                                            {
                                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                        .lastElement();
                                                for (int i = 0, size = _three
                                                        .size(); i < size; i++)
                                                {
                                                    Card _c = (Card) _three
                                                            .elementAt(i);
                                                    _c.isSelect = true;
                                                    if (!hasThree_2)
                                                    {
                                                        hasThree_2 = true;
                                                    }

                                                }
                                                for (int i = 0; i < 2; i++)
                                                {
                                                    Vector getAllPairVector = (Vector) getAllPair
                                                            .elementAt(getAllPair
                                                                    .size()
                                                                    - 1 - i);
                                                    Card _card1 = (Card) getAllPairVector
                                                            .elementAt(0);
                                                    _card1.isSelect = true;
                                                    Card _card2 = (Card) getAllPairVector
                                                            .elementAt(1);
                                                    _card2.isSelect = true;
                                                }
                                            }

                                        }

                                    }

                                }

                            }
                            if (hasThree_2)
                            {
                                if (_min_pair_card.getNum() >= 13)
                                {
                                    if (hand_num == 2)
                                    {
                                        Vector _pair = (Vector) getAllPair
                                                .lastElement();
                                        for (int i = 0, size = _pair.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _pair.elementAt(i);
                                            _c.isSelect = true;

                                        }

                                    }
                                    else
                                    {
                                        if (oneNum > 0)
                                        {
                                            Card _max_one_card = (Card) ((Vector) getAllOne
                                                    .firstElement())
                                                    .elementAt(0);
                                            _max_one_card.isSelect = true;
                                        }

                                    }
                                }
                                else
                                {
                                    Vector _pair = (Vector) getAllPair
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                            }
                            else
                            {
                                Vector _pair = (Vector) getAllPair.lastElement();
                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }

                        }
                        else
                        {
                            //首先看是否有连对
                            if (pairConnectNum > 0)
                            {
                                Vector _pair = (Vector) getAllPairConnect
                                        .lastElement();
                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }
                            else
                            {
                                //然后看是否有顺子
                                if (oneConnectNum > 0)
                                {
                                    Vector _pair = (Vector) getAllOneConnect
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                                else
                                {
                                    if (threeConnectNoRpeatNum > 0)
                                    {
                                        Vector _v = (Vector) getAllThreeConnectNoRpeat
                                                .lastElement();
                                        for (int i = 0, size = _v.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _v.elementAt(i);
                                            _c.isSelect = true;

                                        }
                                    }
                                    else
                                    {
                                        if (threeNum > 0)
                                        {
                                            Vector _v = (Vector) getAllThree
                                                    .lastElement();
                                            for (int i = 0, size = _v.size(); i < size; i++)
                                            {
                                                Card _c = (Card) _v
                                                        .elementAt(i);
                                                _c.isSelect = true;

                                            }
                                            if (oneNum >= 1)
                                            {
                                                _min_one_card = (Card) ((Vector) getAllOne
                                                        .lastElement())
                                                        .elementAt(0);
                                                if (_min_one_card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        _min_one_card.isSelect = true;
                                                    }
                                                }
                                                else
                                                {
                                                    _min_one_card.isSelect = true;
                                                }

                                            }
                                            if (pairNum >= 1)
                                            {
                                                Card _min_pair_card = (Card) ((Vector) getAllPair
                                                        .lastElement())
                                                        .elementAt(0);
                                                if (_min_pair_card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        Vector _v2 = (Vector) getAllPair
                                                                .lastElement();
                                                        for (int i = 0, size = _v2
                                                                .size(); i < size; i++)
                                                        {
                                                            Card _c = (Card) _v2
                                                                    .elementAt(i);
                                                            _c.isSelect = true;
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    Vector _v2 = (Vector) getAllPair
                                                            .lastElement();
                                                    for (int i = 0, size = _v2
                                                            .size(); i < size; i++)
                                                    {
                                                        Card _c = (Card) _v2
                                                                .elementAt(i);
                                                        _c.isSelect = true;
                                                    }
                                                }
                                            }

                                        }
                                        else
                                        {
                                            //已经无咒可念
                                            //or选择炸弹
                                            if (!shouldOutBombOrHuojian(p))
                                            {
                                                _min_one_card.isSelect = true;
                                            }
                                        }

                                    }

                                }

                            }

                        }

                    }
                    else
                    {
                        // More than one single, or the single is the only group: lead the lowest
                        // single.
                        _min_one_card.isSelect = true;
                    }

                }

            }

        }
        else
        {
            //首选看一下是否有对子
            boolean hasThree_2 = false;
            // No singles: lead a pair, placing the lowest three or a run of threes in front when
            // the kicker test passes.
            if (pairNum > 0)
            {
                Card _min_pair_card = (Card) ((Vector) getAllPair.lastElement())
                        .elementAt(0);
                // With oneNum 0 this test reads allThreeNum > pairNum - 2: one three and two pairs
                // give 1 > 0.
                if (allThreeNum > pairNum + oneNum - 2)//能带的牌
                {
                    if (threeNum > 0)
                    {
                        Vector _three = (Vector) getAllThree.lastElement();
                        for (int i = 0, size = _three.size(); i < size; i++)
                        {
                            Card _c = (Card) _three.elementAt(i);
                            _c.isSelect = true;
                            if (!hasThree_2)
                            {
                                hasThree_2 = true;
                            }

                        }
                    }
                    else
                    {
                        if (threeConnectNoRpeatNum > 0 && pairNum >= 2)
                        {
                            Card _oneCard2 = (Card) ((Vector) getAllPair
                                    .elementAt(getAllPair.size() - 2))
                                    .firstElement();
                            if (!(_min_pair_card.getNum() >= 13 || _oneCard2
                                    .getNum() >= 13))
                            {
                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                        .lastElement();
                                for (int i = 0, size = _three.size(); i < size; i++)
                                {
                                    Card _c = (Card) _three.elementAt(i);
                                    _c.isSelect = true;
                                    if (!hasThree_2)
                                    {
                                        hasThree_2 = true;
                                    }

                                }

                                for (int i = 0; i < 2; i++)
                                {
                                    Vector getAllPairVector = (Vector) getAllPair
                                            .elementAt(getAllPair.size() - 1 - i);
                                    Card _card1 = (Card) getAllPairVector
                                            .elementAt(0);
                                    _card1.isSelect = true;
                                    Card _card2 = (Card) getAllPairVector
                                            .elementAt(1);
                                    _card2.isSelect = true;
                                }

                            }
                            else
                            {
                                if (hand_num <= 2)
                                {
                                    Vector _three = (Vector) getAllThreeConnectNoRpeat
                                            .lastElement();
                                    for (int i = 0, size = _three.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _three.elementAt(i);
                                        _c.isSelect = true;
                                        if (!hasThree_2)
                                        {
                                            hasThree_2 = true;
                                        }

                                    }
                                    for (int i = 0; i < 2; i++)
                                    {
                                        Vector getAllPairVector = (Vector) getAllPair
                                                .elementAt(getAllPair.size()
                                                        - 1 - i);
                                        Card _card1 = (Card) getAllPairVector
                                                .elementAt(0);
                                        _card1.isSelect = true;
                                        Card _card2 = (Card) getAllPairVector
                                                .elementAt(1);
                                        _card2.isSelect = true;
                                    }
                                }

                            }

                        }

                    }

                }
                // A pair of 13 or more joins the three only at hand_num 2; otherwise the highest
                // single would join, and with no singles the three goes alone.
                if (hasThree_2)
                {
                    if (_min_pair_card.getNum() >= 13)
                    {
                        if (hand_num == 2)
                        {
                            Vector _pair = (Vector) getAllPair.lastElement();
                            for (int i = 0, size = _pair.size(); i < size; i++)
                            {
                                Card _c = (Card) _pair.elementAt(i);
                                _c.isSelect = true;

                            }

                        }
                        else
                        {
                            if (oneNum > 0)
                            {
                                Card _max_one_card = (Card) ((Vector) getAllOne
                                        .firstElement()).elementAt(0);
                                _max_one_card.isSelect = true;
                            }

                        }
                    }
                    else
                    {
                        Vector _pair = (Vector) getAllPair.lastElement();
                        for (int i = 0, size = _pair.size(); i < size; i++)
                        {
                            Card _c = (Card) _pair.elementAt(i);
                            _c.isSelect = true;

                        }
                    }
                }
                else
                {
                    Vector _pair = (Vector) getAllPair.lastElement();

                    for (int i = 0, size = _pair.size(); i < size; i++)
                    {
                        Card _c = (Card) _pair.elementAt(i);
                        _c.isSelect = true;

                    }
                }

            }
            else
            {
                //首先看是否有连对
                if (pairConnectNum > 0)
                {
                    // Without pairs the order is pair run, straight, run of threes, then three
                    // with optional kicker.
                    Vector _pair = (Vector) getAllPairConnect.lastElement();
                    for (int i = 0, size = _pair.size(); i < size; i++)
                    {
                        Card _c = (Card) _pair.elementAt(i);
                        _c.isSelect = true;

                    }
                }
                else
                {
                    //然后看是否有顺子
                    if (oneConnectNum > 0)
                    {
                        Vector _pair = (Vector) getAllOneConnect.lastElement();
                        for (int i = 0, size = _pair.size(); i < size; i++)
                        {
                            Card _c = (Card) _pair.elementAt(i);
                            _c.isSelect = true;

                        }
                    }
                    else
                    {
                        if (threeConnectNoRpeatNum > 0)
                        {
                            Vector _v = (Vector) getAllThreeConnectNoRpeat
                                    .lastElement();
                            for (int i = 0, size = _v.size(); i < size; i++)
                            {
                                Card _c = (Card) _v.elementAt(i);
                                _c.isSelect = true;

                            }
                        }
                        else
                        {
                            // Kickers follow the same 13-or-more rule as above; with oneNum 0 only
                            // the pair check can add cards.
                            if (threeNum > 0)
                            {
                                Vector _v = (Vector) getAllThree.lastElement();
                                for (int i = 0, size = _v.size(); i < size; i++)
                                {
                                    Card _c = (Card) _v.elementAt(i);
                                    _c.isSelect = true;

                                }
                                if (oneNum >= 1)
                                {
                                    Card _min_one_card = (Card) ((Vector) getAllOne
                                            .lastElement()).elementAt(0);
                                    if (_min_one_card.getNum() >= 13)
                                    {
                                        if (hand_num == 2)
                                        {
                                            _min_one_card.isSelect = true;
                                        }
                                    }
                                    else
                                    {
                                        _min_one_card.isSelect = true;
                                    }

                                }
                                if (pairNum >= 1)
                                {
                                    Card _min_pair_card = (Card) ((Vector) getAllPair
                                            .lastElement()).elementAt(0);
                                    if (_min_pair_card.getNum() >= 13)
                                    {
                                        if (hand_num == 2)
                                        {
                                            Vector _v2 = (Vector) getAllPair
                                                    .lastElement();
                                            for (int i = 0, size = _v2.size(); i < size; i++)
                                            {
                                                Card _c = (Card) _v2
                                                        .elementAt(i);
                                                _c.isSelect = true;
                                            }
                                        }
                                    }
                                    else
                                    {
                                        Vector _v2 = (Vector) getAllPair
                                                .lastElement();
                                        for (int i = 0, size = _v2.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _v2.elementAt(i);
                                            _c.isSelect = true;
                                        }
                                    }
                                }

                            }
                            else
                            {
                                // No pairs, chains or threes remain among the counted groups; an
                                // empty hand also ends here. Without a bomb or rocket, the highest
                                // single left is led, against a one-card opponent.
                                if (!shouldOutBombOrHuojian(p) && getAllOne.size() > 0)
                                {
                                    Card _max_one_card = (Card) ((Vector) getAllOne
                                            .firstElement()).elementAt(0);
                                    _max_one_card.isSelect = true;
                                }

                            }

                        }

                    }

                }

            }

        }
    }


	/**
	 * Selects the last bomb found, the lowest in a high-to-low hand, and returns true; without
	 * bombs it selects the sum-29 pair. Returns false and selects nothing when neither exists,
	 * which callers use to decide their fallback.
	 */
	public  static  boolean shouldOutBombOrHuojian(Player player)
	{
		boolean isout=false;
		//判断是否能打出炸弹
		Vector bomb=getAllBomb(player.cards);
		if (bomb.size()>0)
		{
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
		// Insertion sort in place, largest lead key first, keyed on the lead card as num << 4 |
		// suit: lead keys 82 and 146 end as [146, 82].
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
	 * Appends add to bAdd in order and returns the same bAdd, which is changed in place.
	 */
	public static Vector addIncreaseCardVector(Vector bAdd, Vector add) {
		for (int i = 0; i < add.size(); i++) {
			bAdd.addElement(add.elementAt(i));
		}
		return bAdd;
	}

	/**
	 * Appends add to bAdd in reverse; after sortCardType this yields lowest lead first.
	 */
	public static Vector addDecreaseCardVector(Vector bAdd,Vector add){
		for (int i = add.size()-1; i >= 0; i--) {
			bAdd.addElement(add.elementAt(i));
		}
		return bAdd;
	}
	// 从引索位置 将一队牌从牌集合中删除
		public static Vector deletCards(Vector bcards,Vector allVector) {
			// Removes the cards of every group from bcards, changed in place and returned. Numbers
			// up to 13 match on number and suit; above 13 a card matches on number alone, so it
			// removes every entry of that number.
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
			// Collects the selected cards; for three of them it walks the distinct numbers
			// counting against the first and third, but the counts are not stored or returned.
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
		// Clears isSelect on the card at selectIndex; the index must be valid.
		Card c=(Card) player.getCards().elementAt(player.selectIndex);
		c.isSelect=false;
	}
	
	/**
	 * Releases DataUtil resources; the state switch has no per-state work.
	 */
	public void destroy() {
		DataUtil.closeResouse();
		switch (gameState) {
		case PREPARE:
			break;
		case GAMING:
			break;
		}
	}

	/**
	 * Draws the screen by gameState, then the deposit banner on top when isDeposit is set.
	 */
	public void paint(Graphics g) {
		// Until the next screen state is GAMEMAIN, only the background is drawn.
		if (GameScreen.nextState != GameScreen.GAMEMAIN) {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.beij001], 0, 0, 0, 0,
					ImageUtil.img[DataUtil.beij001].getWidth(),
					ImageUtil.img[DataUtil.beij001].getHeight());
		} else {
			switch (gameState) {
			case PREPARE:
				paintGameUI(g);
				paintClock(g);
				// The start button is drawn until initPrepare sets isKeyStartGame; kaishi002
				// replaces kaishi001 while pressed, and kaishi003 overlays it 5 px higher.
				if (!isKeyStartGame) {
					int kaishi001_w = ImageUtil.img[DataUtil.kaishi001]
							.getWidth();
					int kaishi001_h = ImageUtil.img[DataUtil.kaishi001]
							.getHeight();
					if (isPressStart) {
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
			case GAMING:
				paintGameUI(g);
				paintClock(g);
				// All hands are drawn before any speech, so speech sits on top of every player's
				// cards.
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
					// While isBomb is set, time counts frames; after 20 the flag and each player's
					// isBomb are cleared.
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
					// The preview appears only while the finger is more than 10 px above the first
					// hand card, which also arms isDragSend for release.
					Card card = (Card) myselfPlayer.cards.elementAt(0);
					if (drawY < card.y - 10) {
						isDragSend = true;
						// Preview width is count times small width plus 31, centred on the finger:
						// 3 cards of width 20 give 91, so the first card's left edge sits at drawX
						// - 45.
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
					// Each animation draws its final frame once, then the field is cleared so it
					// stops drawing.
					huojian.draw(g);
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
				
				
				// The notice is centred and placed 5 px above a card-height band at the bottom.
				if (!hasCardCanFollow) {
					int x = ImageUtil.img[DataUtil.mypxkydgsj].getWidth();
					int y = ImageUtil.img[DataUtil.mypxkydgsj].getHeight();
					int cardheight = ImageUtil.img[DataUtil.pai001].getHeight();
					x = (Const.SCREEN_WIDTH - x) >> 1;
					y = Const.SCREEN_HEIGHT - cardheight - y - 5;
					Tools.drawCutImage(g, ImageUtil.img[DataUtil.mypxkydgsj], x,
							y, 0, 0,
							ImageUtil.img[DataUtil.mypxkydgsj].getWidth(),
							ImageUtil.img[DataUtil.mypxkydgsj].getHeight());
				}
				break;
			case SEND:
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
			case GAMEOVER:
				GamePanel.paintGameOver(g);
				break;
			case GAMEPROVER:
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

				// GAMEPROVER shows anniuSprite once overTimeControl passes 20, while update()
				// moves on after 80.
				if (overTimeControl > 20) {
					anniuSprite.draw(g);
				}
				break;
			}
			// 托管中
			if (isDeposit) {
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.tuogz001],
						(Const.SCREEN_WIDTH - 136) / 2 - 15, 150, 0, 0, 132, 36);
				// Cycles 0..4, picking a 14-px row of jr002 for the deposit animation each frame.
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
		// Grows the panel by a quarter of the image size per call until it reaches full size,
		// centred on screen, so opening takes four frames.
		int instrWidth = ImageUtil.img[DataUtil.beijin002].getWidth();
		int instrHeight = ImageUtil.img[DataUtil.beijin002].getHeight();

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
		// The divider appears only at full size; faceIsOk compares the current size with the image
		// size.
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
			 // The close button uses the 70-px lower cut of chad001 while pressed and the upper
			 // cut otherwise.
			 if (isPressCloseFace)
			{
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
		// Bar slots sit at barx + 18 + i * 89; for gameType 1 slot 1 shifts 50 px right and slot 2
		// is skipped.
		int barx = (Const.SCREEN_WIDTH - 361) / 2;
		int bary = 59;
		int[] ImageIndex = new int[4];
		ImageIndex[0] = DataUtil.jiqir015;
		ImageIndex[1] = DataUtil.jiqir005;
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
						Tools.drawCutImage(g, ImageUtil.img[ImageIndex[i]],
								barx + 18 + i * 89, 55, 0, h[i], w[i], h[i]);
					} else {
						Tools.drawCutImage(g, ImageUtil.img[ImageIndex[i]],
								barx + 18 + i * 89, bary, 0, 0, w[i], h[i]);
					}
				
			}
		}

		// Labels follow the same slot layout as the icons.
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


	/**
	 * Draws the info panel for each player whose playInfor flag is set, by seat 0, 1 or 3; the win
	 * rate is winJu/totalJu as a percent rounded half up to two places, so 7 of 9 gives 77.78.
	 */
	public void paintPlayerInfor(Graphics g)
	{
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
			// A zero totalJu skips the division and shows 0.
			if(p.totalJu!=0){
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
		g.setFont(Const.smallFont);
	}


    /**
     * Draws seven phrase rows starting at suSentenceSelect, so ConstStr.yuyin must hold at least
     * suSentenceSelect + 7 entries; the highlight row follows sentenceSelect.
     */
    public void paintSentence(Graphics g) {
    	if(faceIsOk()&&isSentence){
    	//背景
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.bqsz001], faceX + (faceWidth - ImageUtil.img[DataUtil.bqsz001].getWidth())/2, faceY + 15, 0, 0, 106, 27);
		Tools.drawCutImage(g, ImageUtil.img[DataUtil.xuanke001], faceX + (faceWidth - ImageUtil.img[DataUtil.xuanke001].getWidth())/2, faceY + 78 +sentenceSelect*27+4- 27, 0, 0, 276, 28);
		
		for(int i=suSentenceSelect;i<suSentenceSelect+7;i++){
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.xiant001], faceX + (faceWidth - 341)/2, faceY + 78 + (i-suSentenceSelect)*27, 0, 8, 341, 8);
			g.setClip(faceX, faceY, faceWidth, faceHeight);
			g.setFont(Const.bigFont);
			g.drawString(ConstStr.yuyin[i],
					faceX + (faceWidth - Const.bigFont.stringWidth(ConstStr.yuyin[i]))/2, faceY + 58 + (i-suSentenceSelect)*27, 20);
		}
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
    
    /**
     * True once paintFace has grown the panel to the full beijin002 size.
     */
    public static boolean faceIsOk(){
    	int w=ImageUtil.img[DataUtil.beijin002].getWidth();
    	int h=ImageUtil.img[DataUtil.beijin002].getHeight();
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
		// Draws background, the base score and multiplier, the sliding top bar, main-bar icons or
		// scrolling text, the call-point UI and buttons in GAMING, a clock from the device's local
		// time, and each player's UI.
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
		// Slide accelerates: uiTime grows by 2 per frame, so uiX gains 10, 20, 30 px and so on
		// until it passes the bar width.
		if(isUiMoveLeft){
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
			
			// At 20 gold or less the gold icon blinks between two cuts instead of showing the
			// pressed state.
			if(myselfPlayer.Gold<=20){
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
			// The three bottom cards sit with the main bar and only after a qiang round closes.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.dk001], (Const.SCREEN_WIDTH-ImageUtil.img[DataUtil.dk001].getWidth())/2, 4, 0, 0, 91, 46);//dk
    	//画三张底牌
    	if(isDrawThree)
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
			// Alternate bar: a return icon and scrolling text that move 2 px left per frame and
			// wrap to the right once fully off the left edge.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.fh001], x1+gg1 - 83, 5, 0, 0, 72, 43);//返回
			
			// 滚动显示任务文字
			g.setClip(x1+20, y, gg1-70, gg2);
			g.setColor(0xffffffff);
			if(gameType==0){
				g.drawString("网络模块任务暂时未开", taskx1+x1+20, 6, 0);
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
		
    	 // Buttons are painted here only in GAMING, after the bar, so they draw over it.
    	 if (gameState == GAMING) {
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
		// Hours above 9 take two digit cells; smaller hours get a leading zero cell. Digits are
		// 22-px cells, and cell 10 (x 220) is the separator.
		Date d = c.getTime();
		int h = d.getHours();
		int mi = d.getMinutes();
		int imgy=305;
		if (h> 9) {
			Tools.drawImageNum(g, ImageUtil.img[DataUtil.shij001], h, 0, 662,imgy, 22,24);
		} else {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.shij001], 662,imgy, 0, 0, 22,24);
			Tools.drawImageNum(g, ImageUtil.img[DataUtil.shij001], h, 0, 684,imgy, 22,24);
		}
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
	
	/**
	 * The jiaofz001 image shows until the three bottom cards are revealed; the call buttons show
	 * only while the local call state is 1.
	 */
	private void drawCallPoint(Graphics g) {
		if(!isThreeMingpaiVis){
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
		// The bar is split into six equal units; call value goes in unit 1 and bomb count in unit
		// 3, shifted 8 px when it has one digit.
		final int _y=52;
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
		// Bottom cards are drawn 25 px apart and centred; a packed value with number 0 ends the
		// drawing.
		int cardSheetHalfH=ImageUtil.img[DataUtil.xiaop008].getHeight()/2;
		int backUnitW=ImageUtil.img[DataUtil.xiaop006].getWidth()/4;
		
		int _num;
		ImageUtil.img[DataUtil.zxdp001].getWidth();
		int tmp_first_card_x=(Const.SCREEN_WIDTH-(threeMingpai.length*25+25))/2;
		int c_y=5;
		final int size = threeMingpai.length;
		for(int i3 = 0; i3 < size; i3++){
			_num= threeMingpai[i3] >> 4;
			if(_num==0)
				return;
			final int _suit= threeMingpai[i3] & 0xf;
			Card card=new Card(_num,_suit);
			card.paintSmallCard1(g, tmp_first_card_x+25*i3, c_y);
		}
		}
	}
	
	/**
	 * True when exactly two cards are numbered 14 or 15.
	 */
	public static boolean isHasBigSmallCard(Player p){
		int n=0;
		for (int i = 0; i < p.cards.size(); i++) {
			Card c=(Card)p.cards.elementAt(i);
			if(c.getNum()==15||c.getNum()==14)
				n++;
		}
		return n==2;
	}
    /**
	 *触摸事件
	 */
	public static void onTouchInGame(MotionEvent event) {
		// 叫分时候，用户触摸区
		if (myselfPlayer.getCallPointState() == 1) {
			// Button i stands for a call of i + 1; a press not above curMaxCallPoint is ignored.
			// Value 4 records no call; a 3 ends the calling at once; other values run callPointAI
			// on the player's cards, whose return value isn't used here.
			final int size = but_call_point.length;
			for (int i = 0; i < size; i++) {
				if (but_call_point[i].clickEvent(event)) {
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
					// After the third call, unless a 3 already settled it: with no calls
					// getVisCardPlayer wins with 1, otherwise the highest caller's seat.
					callPointNum++;
					myselfPlayer.initSay(i + 3);
					if (callPointNum == 3)
					if (myselfPlayer.getCallPointState() != 3) {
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
		// moves on to state GAMING.
		if(myselCards==null){
			Tools.println("从服务器得到牌失败,请检查");
			return;
		}
		// One card per call: with 17 cards they are added on calls 1 to 17, and the deal ends on
		// call 19 when sendNum 19 exceeds 18, two frames after the last card.
		if(sendNum<myselCards.length){
	    	int num  = myselCards[sendNum]>>4;
	    	int suit = myselCards[sendNum]&0xF;
	    	Card c=new Card(num,suit);
	    	myselfPlayer.cards.addElement(c);
		}
    	sendNum++;
    	if(sendNum>myselCards.length+1){
    		//发牌完成
    		myselCards=null;
    		sendNum=0;
    		time=0;
    		nextGameState=GAMING;
    	}
	}
	
	/**
	 * 确定地主后，接下要做需要的角色数值的初始化,seat为地主的座位号
	 */
	public static void CallPointResult(int seat) {
		// Marks the seat's player isDizhu and qiangPlayer, starts the qiang round and reveals the
		// three cards. Every player gets call state 3, non-isDizhu players who never called get
		// isCanDouble unless GameMode.isTest, and doubleClock starts at -10 per list index (-20
		// for index 2).
		System.out.println("CallPointResult");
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
			p.doubleClock = -i*10;
		}
	}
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
		// Only a score above curMaxCallPointAIVal calls: 7 or more calls 3; 5 or 6 calls 3 if the
		// current max is 2, else 2; 3 or 4 calls 2 if the max is 1, else 1; lower returns 0.
		// Worked: one 13 and a bomb score 2 + 6 = 8, so 3.
		byte _val=getBigCardsVal(cards);
		byte _callPointResult=0;
		Tools.println("当前最高分值："+curMaxCallPointAIVal+",玩家分值："+_val);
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

	@SuppressWarnings("unchecked")
	public static byte getBigCardsVal(Vector cards) {
		// Scores strong cards on a copy. Two cards above 13 give 8 and are removed; otherwise the
		// first card above 13 adds num - 11 (14 gives 3, 15 gives 4). Each bomb adds 6 but removes
		// only one of its cards, and each remaining 13 adds 2, so a bomb of 13s totals 6 + 3*2 =
		// 12.
		Vector tmp_card = new Vector();
		for (int i = 0, size = cards.size(); i < size; i++) {
			tmp_card.add(cards.elementAt(i));
		}

		byte _val = 0;
		if (hasHuojian(tmp_card)) {
			int _index = 0;
			for (int i = 0, size = tmp_card.size(); i < size; i++) {

				int _num = ((Card) tmp_card.elementAt(i)).getNum();
				if (_num > 13) {
					tmp_card.remove(i--);
					
					if (++_index == 2)
						break;
				}
			}
			_val = 8;
			Tools.println("火箭加分");
		} else {
			for (int i = 0, size = tmp_card.size(); i < size; i++) {
				int _num = ((Card) tmp_card.elementAt(i)).getNum();
				
				if (_num > 13) {
					_val += (_num - 15 + 4);
					Tools.println("大小王加分");
					tmp_card.remove(i--);
					break;
				}
			}
		}

		Vector _allBombVector = getAllBomb(tmp_card);
		int _bomb_num = _allBombVector.size();
		if (_bomb_num > 0) {

			for (int i = 0; i < _bomb_num; i++) {
				int _bomb_val = ((Card) ((Vector) _allBombVector.elementAt(i))
						.elementAt(0)).getNum();
				for (int j = 0, size = tmp_card.size(); j < size; j++) {
					int _num = ((Card) tmp_card.elementAt(j)).getNum();
					if (_num == _bomb_val) {
						tmp_card.remove(j--);
						break;
					}
				}
			}
			_val += _bomb_num * 6;
			Tools.println("炸弹加分");
		}

		for (int i = 0, size = tmp_card.size(); i < size; i++) {
			int _num = ((Card) tmp_card.elementAt(i)).getNum();

			if (_num == 13) {
				_val += 2;
				Tools.println("单个2加分");
			}
		}

		return _val;
	}

	public static Vector getDaWang(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);
			if (c1.getNum() == 14) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				break;
			}
		}
		return cVector;
	}

	public static Vector getXiaoWang(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);
			if (c1.getNum() == 15) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				break;
			}
		}
		return cVector;
	}

	public static Vector getA(Vector cards) {

		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);
			if (c1.getNum() == 12) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				if (cVector.size() >= 4)
					break;
			}
		}
		return cVector;
	}

	@SuppressWarnings({ "unchecked", "unchecked" })
	public static int getCardsVal(Vector cards) {
		// Weighted sum over a peeled copy: sum-29 pair 30, bomb 28, card 14 16, card 15 14, first
		// 13 8, each 12 (up to four) 6, run of threes 26, three 12, straight 10, pair run 8, pair
		// 2. Worked: one bomb and two pairs give 28 + 4 = 32.
		int _val = 0;

		Vector bcards = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			bcards.addElement(cards.elementAt(i));
		}
		Vector getHuojian = getHuojian(bcards);
		bcards = deletCards(bcards, getHuojian);
		if (getHuojian.size() > 0) {
			_val += 30;
		}

		Vector getAllbomb = getAllBomb(bcards);
		int bombNum = getAllbomb.size();
		if (bombNum > 0) {
			_val += bombNum * 28;
		}
		bcards = deletCards(bcards, getAllbomb);

		Vector getDaWang = getDaWang(bcards);
		if (getDaWang.size() > 0) {
			_val += 16;
			bcards = deletCards(bcards, getDaWang);
		}
		Vector getXiaoWang = getXiaoWang(bcards);
		if (getXiaoWang.size() > 0) {
			_val += 14;

			bcards = deletCards(bcards, getXiaoWang);
		}
		Vector get2 = get2(bcards);
		if (get2.size() > 0) {
			_val += get2.size() * 8;

			bcards = deletCards(bcards, get2);
		}

		Vector getA = getA(bcards);
		if (getA.size() > 0) {
			_val += getA.size() * 6;

			bcards = deletCards(bcards, getA);

		}
		Vector getAllThreeConnectNoRpeat = getAllThreeConnect(bcards, 0, false);
		int threeConnectNoRpeatNum=getAllThreeConnectNoRpeat.size();
		if (threeConnectNoRpeatNum > 0) {
			_val += threeConnectNoRpeatNum* 26;
		}
		bcards = deletCards(bcards, getAllThreeConnectNoRpeat);

		
		Vector getAllThree = getAllThree(bcards);
		int threeNum=getAllThree.size();
		if (threeNum > 0) {
			_val += threeNum* 12;
		}
		bcards = deletCards(bcards, getAllThree);
		
		Vector getAllOneConnect = getAllOneConnect(bcards, 0, false);
		int oneConnectNum=getAllOneConnect.size();
		if (oneConnectNum > 0) {
			_val += oneConnectNum* 10;
		}
		bcards = deletCards(bcards, getAllOneConnect);
		
		Vector getAllPairConnect = getAllPairConnet(bcards, 0, false);
		int pairConnectNum=getAllPairConnect.size();
		if (pairConnectNum > 0) {
			_val += pairConnectNum*  8;
		}
		bcards = deletCards(bcards, getAllPairConnect);
		
		Vector getAllPair = getAllPair(bcards);
		int pairNum=getAllPair.size();
		if (pairNum> 0) {
			_val += pairNum*2;
		}
		bcards = deletCards(bcards, getAllPair);


		return _val;

	}


	public static Vector getSingleInk(Vector cards) {
		return null;
	}

	public static Vector getTwoInk(Vector cards) {
		return null;
	}

	public static Vector getPairs(Vector cards) {
		return null;
	}

	public static Vector getSingle(Vector cards) {
		return null;

	}

	/**
	 * True when the first user name is non-null and non-empty; the password, nickname and confirm
	 * checks below follow the same rule.
	 */
	public static boolean isInputUserName() {
		return userName[0] != null && !userName[0].equals("");
	}

	public static boolean isInputPassWord() {
		return userPass[0] != null && !userPass[0].equals("");
	}

	public static boolean isInputNikeName() {

		return nikeName != null && !nikeName.equals("");
	}
	public static boolean isInputPassWordAffire() {
		return userPassaffirm != null && !userPassaffirm.equals("");
	}



	/**
	 * Returns the single card's number, or -1 for any other size.
	 */
	public static int isOne(Vector cards) {
		if (cards.size() == 1) {
			return ((Card) cards.elementAt(0)).getNum();
		}
		return -1;
	}

	/**
	 * Six cards score when they hold a four and at least two lone singles; eight cards when they
	 * hold a four and two pairs. Worked: 9,9,9,9,5,3 returns 9. getAllPair skips the four's
	 * number, so it never counts as a pair.
	 */
	public static int isFourHasTwo(Vector cards) {

		if (cards.size() == 6) {
			Vector bombVector = getAllBomb(cards);
			if (bombVector.size() > 0) {
				Card bombCard = (Card) ((Vector) bombVector.firstElement())
						.firstElement();

				Vector oneVector = getAllOneCard(cards);
				for (int i = 0, size = oneVector.size(); i < size; i++) {
					Card _Card = (Card) ((Vector) oneVector.elementAt(i))
							.firstElement();
					Tools
							.println("four has two =========c" + i + "="
									+ _Card.getNum());
				}

				if (oneVector.size() >= 2) {
					return bombCard.getNum();
				}
			}
		} else if (cards.size() == 8) {
			Vector bombVector = getAllBomb(cards);
			if (bombVector.size() > 0) {
				Card bombCard = (Card) ((Vector) bombVector.firstElement())
						.firstElement();

				Vector pairVector = getAllPair(cards);
				if (pairVector.size() >= 2) {
					return bombCard.getNum();
				}
			}
		}
		return -1;
	}
	/**
	 * Same as getAllOneCard without the sum-29 exclusion: singles are numbers no other card
	 * shares.
	 */
	public static Vector getAllOneCard1(Vector cards) {

		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c = (Card) cards.elementAt(index);
			boolean b = true;
			for (int i = 0; i < cards.size(); i++) {
				Card t = (Card) cards.elementAt(i);
				if (!c.equals(t)) {
					if (c.getNum() == t.getNum()) {
						b = false;
					}
				}
			}
			if (b) {
				Vector temVector = new Vector();
				temVector.addElement(c);
				cVector.addElement(temVector);
			}
		}
		return cVector;
	}
	@SuppressWarnings("unchecked")
	public static int isFourConect(Vector cards) {
		// Needs at least eight cards and two or more fours from getAllFourConnect, then lone
		// singles or pairs numbering twice the four count; returns the fourth card's number of the
		// last group.
		if (cards.size() >= 8) {
		
		  Vector CardsFours=getAllFourConnect(cards);
		  if(CardsFours.size()>0){
			  int num=CardsFours.size();
			  Vector threeC = (Vector) CardsFours.elementAt(CardsFours.size() - 1);
				Card card = (Card) threeC.elementAt(0);
				Card card1 = (Card) threeC.elementAt(1);
				Card card2 = (Card) threeC.elementAt(2);
				Card c4 = (Card) threeC.elementAt(3);
				if(num>=2){
					Vector vector=getAllOneCard1(cards);
					if(vector.size()==num*2){
						return c4.getNum();
					}else{
						Vector allpair=getAllPair(cards);
						if(allpair.size()==num*2){
							return c4.getNum();
						}
					}
				}
		  }
		}
		return -1;
	}
	@SuppressWarnings("unchecked")
	public static Vector getAllFourConnect(Vector cards) {
		// Adds the cards of each four to one shared Vector and adds that Vector once per four,
		// stopping when a four's number isn't one below the shared Vector's last card.
		Vector fourCards = getAllFour(cards);
		Vector allVector = new Vector();
		Vector cVector = new Vector();
		for (int index = 0; index < fourCards.size(); index++) {
			
			Vector threeC = (Vector) fourCards.elementAt(index);
			Card c1 = (Card) threeC.elementAt(0);
			Card c2 = (Card) threeC.elementAt(1);
			Card c3 = (Card) threeC.elementAt(2);
			Card c4 = (Card) threeC.elementAt(3);
			if ((allVector.size() - 1) >= 0) {
				Vector v = (Vector) allVector.elementAt(allVector.size() - 1);
				Card c = (Card) v.elementAt(v.size() - 1);
				if (c.getNum() - c4.getNum() != 1) {
					break;
				}
			}
			cVector.addElement(c1);
			cVector.addElement(c2);
			cVector.addElement(c3);
			cVector.addElement(c4);
			allVector.addElement(cVector);
		}
		return allVector;
	}
	@SuppressWarnings("unchecked")
	public static Vector getAllFour(Vector cards) {
		// Same scan as getAllBomb, except it stops once fewer than four cards remain.
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if ((index + 3) < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				Card c3 = (Card) cards.elementAt(index + 2);
				Card c4 = (Card) cards.elementAt(index + 3);
				if (c1.getNum() == c2.getNum() && c2.getNum() == c3.getNum()
						&& c3.getNum() == c4.getNum()) {
					Vector vector = new Vector();
					vector.addElement(c1);
					vector.addElement(c2);
					vector.addElement(c3);
					vector.addElement(c4);
					cVector.addElement(vector);
					index += 3;
				}
			} else {
				break;
			}
		}
		return cVector;
	}
	
	
	/**
	 * True for three to five cards containing three of one number.
	 */
	public static boolean isThreeHas(Vector cards) {
		if ((cards.size() >= 3) && cards.size() < 6) {
			for (int index = 0; index < cards.size(); index++) {
				Card c = (Card) cards.elementAt(index);
				int num = 0;
				for (int i = 0; i < cards.size(); i++) {
					Card t = (Card) cards.elementAt(i);
					if (c.getNum() == t.getNum()) {
						num++;
						if (num == 3) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public static boolean isThreeConnethas() {
		return false;
	}

	/**
	 * Returns the pair's number, or -1 for any other size or mismatched numbers.
	 */
	public static int isPair(Vector cards) {
		if (cards.size() == 2) {
			Card c1 = (Card) cards.elementAt(0);
			Card c2 = (Card) cards.elementAt(1);
			if (c1.getNum() == c2.getNum()) {
				return c1.getNum();
			}
		}
		return -1;
	}

	/**
	 * Returns the number of three equal cards, or -1.
	 */
	public static int isThree(Vector cards) {
		if (cards.size() == 3) {
			Card c1 = (Card) cards.elementAt(0);
			Card c2 = (Card) cards.elementAt(1);
			Card c3 = (Card) cards.elementAt(2);
			if (c1.getNum() == c2.getNum() && c1.getNum() == c3.getNum()) {
				return c1.getNum();
			}
		}
		return -1;
	}

	/**
	 * Accepts the three at the front or the back with a different fourth card: 9,9,9,4 and 9,4,4,4
	 * both score; the result is the three's number.
	 */
	public static int isThreeHasOne(Vector cards) {
		if (cards.size() == 4) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			if (num == num_2 && num == num_3 && num_4 != num) {
				return num;
			} else {
				if (num_2 == num_3 && num_3 == num_4 && num != num_2) {
					return num_2;
				}
			}
		}
		return -1;
	}

	/**
	 * Assumes cards are sorted high to low and the first card is below 13. Mirrored pairs are
	 * checked from both ends: for 11,10,9,8,7, 11-7 must be 4 and 10-8 must be 2. An odd-length
	 * run also needs the middle card to differ from both neighbours, and each card must be one
	 * below the card before it.
	 */
	public static int isOneConnect(Vector cards) {

		if (cards.size() >= 5) {

			for (int count = 0; count < cards.size() / 2; count++) {
				if (((Card) cards.elementAt(0)).getNum() >= 13) {
					return -1;
				}

				int dValue = ((Card) cards.elementAt(count)).getNum()
						- ((Card) cards.elementAt(cards.size() - 1 - count))
								.getNum();

				if (dValue != (cards.size() - 1 - count * 2)) {
					return -1;
				}
				if (((Card) cards.elementAt(count)).getNum() - ((Card) cards.elementAt(count + 1)).getNum() != 1
						|| ((Card) cards.elementAt(cards.size() - 2 - count)).getNum()
								- ((Card) cards.elementAt(cards.size() - 1 - count)).getNum() != 1) {
					return -1;
				}

				if (cards.size() % 2 != 0) {
					int low = ((Card) cards.elementAt((cards.size() / 2) - 1))
							.getNum();
					int midle = ((Card) cards.elementAt(cards.size() / 2))
							.getNum();
					int high = ((Card) cards.elementAt((cards.size() / 2) + 1))
							.getNum();
					if (low == midle) {
						return -1;
					} else if (high == midle) {
						return -1;
					}
				}

			}
			return ((Card) cards.elementAt(0)).getNum();
		}
		return -1;
	}

	/**
	 * Needs six or more cards, an even count, pairs from getAllPair equal to half the size (so no
	 * number has three), a lead below 13, and each pair one below the previous. Worked:
	 * 8,8,7,7,6,6 returns 8.
	 */
	public static int isTwoConnect(Vector cards) {
		if (cards.size() < 6) {
			return -1;
		}

		if (cards.size() % 2 != 0) {
			return -1;
		}
		Vector _pairVec = getAllPair(cards);
		if (_pairVec.size() != (cards.size() / 2)) {
			return -1;
		}
		for (int index = 0; index < cards.size(); index += 2) {
			if (((Card) cards.elementAt(index)).getNum() >= 13) {
				return -1;
			}

			if (index + 2 < cards.size()) {
				int dValue = Math.abs(((Card) cards.elementAt(index))
						.getNum()
						- ((Card) cards.elementAt(index + 2))
								.getNum());
				if (dValue != 1) {
					return -1;
				}
			}
		}
		return ((Card) cards.elementAt(0)).getNum();
	}

	/**
	 * Checks mirrored positions from both ends, stepping by three over the first half: for
	 * 9,9,9,8,8,8 the three position pairs each differ by 2 - 1 - 0 = 1. It also needs the first
	 * and last three cards to match, and for an odd count of threes, the middle three too.
	 */
	public static int isThreeConnect(Vector cards) {

		if (cards.size() < 6) {
			return -1;
		}
		if (cards.size() % 3 != 0) {
			return -1;
		}

		for (int count = 0; count < cards.size() / 2; count += 3) {

			if (((Card) cards.elementAt(count)).getNum() >= 13) {
				return -1;
			}

			int dValue = ((Card) cards.elementAt(count)).getNum()
					- ((Card) cards.elementAt(cards.size() - 1 - count))
							.getNum();
			if (dValue != ((cards.size() / 3) - 1 - (count / 3) * 2)) {
				return -1;
			}

			dValue = ((Card) cards.elementAt(count + 1)).getNum()
					- ((Card) cards.elementAt(cards.size() - 1 - 1 - count))
							.getNum();
			if (dValue != ((cards.size() / 3) - 1 - (count / 3) * 2)) {
				return -1;
			}

			dValue = ((Card) cards.elementAt(count + 2)).getNum()
					- ((Card) cards.elementAt(cards.size() - 1 - 2 - count))
							.getNum();
			if (dValue != ((cards.size() / 3) - 1 - (count / 3) * 2)) {
				return -1;
			}

			if (((Card) cards.elementAt(0)).getNum() != ((Card) cards
					.elementAt(1)).getNum()) {
				return -1;
			}
			if (((Card) cards.elementAt(0)).getNum() != ((Card) cards
					.elementAt(2)).getNum()) {
				return -1;
			}

			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 2)).getNum()) {
				return -1;
			}

			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 3)).getNum()) {
				return -1;
			}

			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 2)).getNum()) {
				return -1;
			}
			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 3)).getNum()) {
				return -1;
			}

			if (((cards.size() / 3) % 2) != 0) {
				int middle = (cards.size() / 3 / 2);
				if (((Card) cards.elementAt(middle * 3)).getNum() != (((Card) cards
						.elementAt(middle * 3 + 1)).getNum())) {
					return -1;
				}
				if (((Card) cards.elementAt(middle * 3)).getNum() != (((Card) cards
						.elementAt(middle * 3 + 2)).getNum())) {
					return -1;
				}
			}

		}
		return ((Card) cards.elementAt(0)).getNum();
	}

	/**
	 * Accepts three then pair, pair then three, or a three in positions 1 to 3 with the pair's
	 * cards at both ends; returns the three's number.
	 */
	public static int isThreehasTwo(Vector cards) {
		if (cards.size() == 5) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			int num_5 = ((Card) cards.elementAt(4)).getNum();

			if (num == num_2 && num == num_3 && num_4 == num_5) {
				return num;
			} else {
				if (num_3 == num_4 && num_3 == num_5 && num == num_2) {
					return num_3;
				} else {
					if (num_2 == num_3 && num_2 == num_4 && num == num_5) {
						return num_2;
					}
				}

			}
		}
		return -1;
	}

	/**
	 * Same test as isThreeHasOne: a three at the front or back plus one different card.
	 */
	public static int isThreehasOne(Vector cards) {
		if (cards.size() == 4) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			if (num == num_2 && num == num_3 && num_4 != num) {
				return num;
			} else {
				if (num_2 == num_3 && num_3 == num_4 && num != num_2) {
					return num_2;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns the number when all four cards share it, else -1.
	 */
	public static int isBomb(Vector cards) {
		if (cards.size() == 4) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			if (num == num_2 && num == num_3 && num == num_4 && num_2 == num_3
					&& num_2 == num_4 && num_3 == num_4) {
				return num;
			}
		}
		return -1;
	}

	/**
	 * True for exactly two cards whose numbers sum to 29.
	 */
	public static boolean isHuojian(Vector cards) {

		if (cards.size() == 2) {

			int num_1 = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();

			if ((num_1 + num_2) == 29) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True as soon as two cards numbered above 13 are seen, without checking that their numbers
	 * differ.
	 */
	public static boolean hasHuojian(Vector cards) {
		boolean result;
		int index = 0;
		for (int i = 0, size = cards.size(); i < size; i++) {

			if (((Card) cards.elementAt(i)).getNum() > 13) {
				index++;
			}
			if (index == 2) {
				result = true;
				return result;
			}
		}

		result = false;
		return result;

	}


    /**
     * Sizes 8 and 10 need a run of at least 6 three-cards, 12 and 15 at least 9, 16 and 20 at
     * least 12, and the leftover cards must form valid wings; 15 is refused when a 12-card run
     * exists. Returns the run's lead number or -1.
     */
    public static int isThreeConnectHasWing(Vector myCard) {//判断三顺是否有翅膀
        int type = -1;
        if (myCard.size() == 8) {
            Vector threeVec = getAllThreeConnect(myCard, 6, false);
            if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 10) {
            Vector threeVec = getAllThreeConnect(myCard, 6, false);
            if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 12) {
            Vector threeVec = getAllThreeConnect(myCard, 9, false);
            if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 15) {
            Vector threeVec = getAllThreeConnect(myCard, 9, false);
            Vector fourVec = getAllThreeConnect(myCard, 12, false);
            if (fourVec.size() > 0) {
            } else if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 16) {
            Vector fourVec = getAllThreeConnect(myCard, 12, false);
            if (fourVec.size() > 0 && isHasWing(myCard, fourVec)) {
                type = ((Card) ((Vector) fourVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 20) {
            Vector fourVec = getAllThreeConnect(myCard, 12, false);
            if (fourVec.size() > 0 && isHasWing(myCard, fourVec)) {
                type = ((Card) ((Vector) fourVec.elementAt(0)).elementAt(0)).getNum();
            }
        }
        return type;
    }

    /**
     * Lists, in hand order, the numbers of cards not in the first run's threes, up to the size
     * difference. Worked: 9,9,9,8,8,8,5,3 with the 9-8 run gives [5, 3].
     */
    public static int[] getWing(Vector myCard, Vector allThree) {//取出翅膀
        int wingLength = myCard.size() - ((Vector) allThree.elementAt(0)).size();
        int[] three_num = new int[((Vector) allThree.elementAt(0)).size() / 3];//三顺的三连对所有值
        int[] wing = new int[wingLength];//翅膀长度
        for (int i = 0, sizei = three_num.length; i < sizei; i++) {
            three_num[i] = ((Card) ((Vector) allThree.elementAt(0)).elementAt(i * 3)).getNum();
        }
        for (int i = 0, j = 0, where = 0; i < myCard.size(); i++) {
            for (j = 0; j < three_num.length; j++) {
                int my_num = ((Card) myCard.elementAt(i)).getNum();
                if (my_num == three_num[j]) {
                    break;
                } else if (j == three_num.length - 1) {
                    wing[where] = my_num;
                    where++;
                }
            }
            if (where > wing.length - 1) {
                break;
            }
        }
        return wing;
    }

    /**
     * Reads the wing count: 2, 3 or 5 need distinct singles; 4 needs two pairs with a 6-card run
     * or four distinct singles otherwise; 6 and 8 need three or four pairs in the hand.
     */
    private static boolean isHasWing(Vector myCard, Vector groups) {//判断是否有翅膀
        int wing_three = myCard.size() - ((Vector) groups.elementAt(0)).size();
        int[] wing1 = getWing(myCard, groups);
        if (wing_three == 2) {//三顺带两单
            if (wing1[0] != wing1[1]) {
                return true;
            }
        } else if (wing_three == 3) {//三顺带三单
            if (wing1[0] != wing1[1] && wing1[1] != wing1[2] && wing1[0] != wing1[2]) {
                return true;
            }
        } else if (wing_three == 4) {//三顺带两对或四张单
            if (((Vector) groups.elementAt(0)).size() != 6) {
                for (int i = 0; i < wing1.length; i++) {
                    Tools.println("wings " + i + "=" + wing1[i]);
                }
                if (allOneDifferent(wing1)) {
                    return true;
                }
            } else {//三顺带两对
                Vector pairVec = getAllPair(myCard);
                if (pairVec.size() == 2) return true;
            }
        } else if (wing_three == 5) {//三顺带五单
            if (allOneDifferent(wing1)) return true;
        } else if (wing_three == 6) {//三顺带三对
            Vector pairVec = getAllPair(myCard);
            if (pairVec.size() == 3) return true;
        } else if (wing_three == 8) {//三顺带四对
            Vector pairVec = getAllPair(myCard);
            if (pairVec.size() == 4) return true;
        }
        return false;
    }

    /**
     * 刷新雪特效
     */
    public static void updateSnow() {
        // Each call places unplaced flakes at random, or drifts a flake 1 px right and 2 px down
        // and advances its frame 0..3. A flake below the screen gets a new x and a y between -100
        // and 50.
        if (snow != null) {
            for (int i = 0; i < snow.length / 3; i++) {
                if (snow[i * 3] == 0) {
                    snow[i * 3] = (short) Tools.getRan(-100, Const.SCREEN_WIDTH + 100);
                    snow[i * 3 + 1] = (short) Tools.getRan(-200, Const.SCREEN_HEIGHT);
                } else {
                    snow[i * 3]++;
                    snow[i * 3 + 1] += 2;
                    snow[i * 3 + 2]++;
                    if (snow[i * 3 + 2] > 3) {
                        snow[i * 3 + 2] = 0;
                    }
                    snow[i * 3] = snow[i * 3 + 1] > Const.SCREEN_HEIGHT ? (short) Tools.getRan(-100, Const.SCREEN_WIDTH + 100) : snow[i * 3];
                    snow[i * 3 + 1] = snow[i * 3 + 1] > Const.SCREEN_HEIGHT ? (short) Tools.getRan(-100, 50) : snow[i * 3 + 1];
                }
            }
        }
    }

    /**
     * 绘制雪花特效
     */
    public static void paintSnow(Graphics g) {
        // Draws only flakes whose x and y are strictly inside the screen, as a small filled arc
        // plus a 12-px frame from GD001.
        for (int i = snow.length / 3; --i >= 0; ) {
            if (snow[i * 3] > 0 && snow[i * 3] < Const.SCREEN_WIDTH && snow[i * 3 + 1] > 0 && snow[i * 3 + 1] < Const.SCREEN_HEIGHT) {
                g.fillArc(snow[i * 3], snow[i * 3 + 1], 3, 3, 0, 360);
                Tools.drawCutImage(g, ImageUtil.img[DataUtil.GD001], snow[i * 3], snow[i * 3 + 1], snow[i * 3 + 2] * 12, 0, 12, 12);
            }
        }
    }

    /**
     * Replaces the contents of attached with the ids as Integer objects, in array order.
     */
    public static void addAllHead(Vector attached, int[] id) {
        attached.removeAllElements();
        for (int i = 0; i < id.length; i++) {
            attached.addElement(new Integer(id[i]));
        }
    }

    /**
     * Needs exactly one selected card. Walks the other players, counting them, and stops at the
     * first whose count equals a fresh Tools.getRan(1, 2) draw, then swaps number and suit between
     * the selected card and a random card of that player. Returns false when no draw matches.
     */
    public static boolean skill1(Player player) {//与其他玩家交换一张牌
        boolean ok = true;
        Vector<Card> vec = new Vector<>();
        vec = getSeletCards(player.cards);
        if (vec.size() == 1) {
            Player p1 = null;
            Card c1 = null;
            int k = 0;
            for (int i = 0; i < playerManger.size(); i++) {
                p1 = (Player) playerManger.elementAt(i);
                if (!player.equals(p1)) {
                    k++;
                    if (k == Tools.getRan(1, 2)) {
                        c1 = (Card) p1.cards.elementAt(Tools.getRan(0, p1.cards.size() - 1));
                        break;
                    }
                }
            }
            // Only values swap; both Card objects stay in their hands.
            if (c1 != null) {//交换数据
                Card c2 = (Card) vec.elementAt(0);
                int num = c2.getNum();
                int suit = c2.getSuit();
                c2.setNum(c1.getNum());
                c2.setSuit(c1.getSuit());
                c1.setNum(num);
                c1.setSuit(suit);
            } else {
                return false;
            }
        } else {
            return false;
        }
        return ok;
    }

    /**
     * With exactly one selected card, removes it from the hand and returns true; otherwise false
     * with the hand unchanged.
     */
    public static boolean skill2(Player player) {//烧一张牌
        boolean ok = true;
        Vector<Card> vec = new Vector<>();
        if (player.cards.size() >= 1) {
            vec = getSeletCards(player.cards);
            if (vec.size() == 1) {
                for (int i = 0; i < player.cards.size(); i++) {
                    Card c = (Card) player.cards.elementAt(i);
                    if (c.isSelect) {
                        player.cards.removeElementAt(i);
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return ok;
    }

    public static boolean skill3(Player player) {
        return false;
    }

    /**
     * 写入游戏数据
     */
    public static void writeGameData() {
        // Writes the local player's record under fixed keys in "data"; commit writes
        // synchronously, and readGameData reads the same keys.
        SharedPreferences sp = GameScreen.mid.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor user = sp.edit();
        user.putInt("level", myselfPlayer.Level);
        user.putInt("gold", myselfPlayer.Gold);
        user.putString("ch", myselfPlayer.sNativeName);
        user.putFloat("zongj", myselfPlayer.totalJu);
        user.putFloat("yingj", myselfPlayer.winJu);
        user.putInt("playTime", myselfPlayer.playTime);
        user.putBoolean("isactivation", myselfPlayer.isactivation);
        user.commit();
    }

    /**
     * 读出游戏数据
     */
    public static void readGameData() {
        // Defaults apply on first run: level 1, gold 200, title 初学乍道, zero games and playTime, not
        // activated.
        SharedPreferences sp = GameScreen.mid.getSharedPreferences("data", Context.MODE_PRIVATE);
        myselfPlayer.Level = sp.getInt("level", 1);
        myselfPlayer.Gold = sp.getInt("gold", 200);
        myselfPlayer.sNativeName = sp.getString("ch", "初学乍道");
        myselfPlayer.totalJu = sp.getFloat("zongj", 0);
        myselfPlayer.winJu = sp.getFloat("yingj", 0);
        myselfPlayer.playTime = sp.getInt("playTime", 0);
        myselfPlayer.isactivation = sp.getBoolean("isactivation", false);

        System.out.println("getpoint==" + GameScreen.mid.point);
        // After 20 seconds, on the timer thread, gold is raised to point if it is lower and then
        // saved. Each call creates a new Timer, cancelled once its task has run.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                if (myselfPlayer.Gold < GameScreen.mid.point) {
                    myselfPlayer.Gold = GameScreen.mid.point;
                }
                writeGameData();
                t.cancel();
            }
        }, 20000);
    }

    /**
     * 恢复明牌加倍效果
     */
    public static void recoverDoubleImg() {
        // Reads the local player's mingpai and double flags and scans the other non-isDizhu
        // players for isDouble, but changes no state.
        Player p;
        if (myselfPlayer.isDizhu) {
            if (myselfPlayer.isCanMingpai) {
            } else {
            }
        } else {
            if (myselfPlayer.isCanDouble) {
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (!p.isDizhu && p.seatLocation != myselfPlayer.seatLocation) {
                        if (p.isDouble) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Seat order 0 → 3 → 1 → 0; returns null for any other seat or when the next seat is missing.
     */
    public static Player getNextPlayer(Player ply) {//获取下家
        Player p;
        switch (ply.seatLocation) {
            case 0:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 3) {
                        return p;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 0) {
                        return p;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 1) {
                        return p;
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Reverse of getNextPlayer: 0 → 1, 1 → 3, 3 → 0; null when not found.
     */
    public static Player getLastPlayer(Player ply) {//上家
        Player p;
        switch (ply.seatLocation) {
            case 0:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 1) {
                        return p;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 3) {
                        return p;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 0) {
                        return p;
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * False when any two values match or any value but the last is 0; arrays of zero or one value
     * return true.
     */
    public static boolean allOneDifferent(int[] num) {
        for (int i = 0; i < num.length; i++) {
            for (int j = i + 1; j < num.length; j++) {
                if (num[i] == num[j] || num[i] == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 播放音效
     */
    public static void playAudio(MediaPlayer mMediaPlayer, int ID) {
        // Stops and releases the passed player, then creates a new one for ID. The new player
        // isn't returned and releases itself when playback completes or fails; exceptions are
        // printed and swallowed.
        if (isPlayGameMusic) {
            try {
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                }
                MediaPlayer mp = MediaPlayer.create(GameScreen.mid, ID);
                if (mp != null) {
                    mp.setVolume(volumeNum / 100, volumeNum / 100);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.release();
                        }
                    });
                    mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                            mediaPlayer.release();
                            return false;
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 关闭相应特效
     */
    public static void closeEffect() {
        // Stops the rocket and plane animations if present; the fields stay set until paint()
        // clears them.
        if (huojian != null) {
            huojian.changeStatus(0);
        }

        if (planeHasWing != null) {
            planeHasWing.changeStatus(0);
        }
    }

    /**
     * 游戏设置界面
     */
    public static void gameSet() {
        // Opens the settings dialog and applies the stored brightness to the screen and the
        // dialog. The seek bar sets volumeNum only while a background player exists and applies it
        // at once.
        try {
            dialogSet = new MyDialog(GameScreen.mid, R.style.Dialog_Fullscreen);
            GameScreen.setBrightness(backLihghtNum / 255f);
            GameScreen.setBrightnessDialog(dialogSet, backLihghtNum / 255f);
            GamePanel.SeekBarBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // Progress goes straight into volumeNum and is divided by 100 for MediaPlayer:
                // progress 40 sets 0.4 on both channels.
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (GameScreen.backPlayer != null) {
                        volumeNum = progress;
                        GameScreen.backPlayer.setVolume(volumeNum / 100, volumeNum / 100);
                    }
                }

            });
            dialogSet.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
