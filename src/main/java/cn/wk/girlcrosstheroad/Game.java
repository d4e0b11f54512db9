package cn.wk.girlcrosstheroad;

import android.app.Dialog;
import android.j2me.GameCanvas;
import android.j2me.Graphics;
import android.media.MediaPlayer;
import android.widget.ImageButton;

import com.android.ui.ClickUpButton;

import game.Locality.TBalanceItem;
import game.common.Const;
import game.common.ConstStr;
import game.common.ImageUtil;
import game.common.SpriteObject;
import game.event.ActionEvent;
import game.event.ActionListener;
import game.widget.GameButton;
import java.util.HashMap;
import java.util.Vector;

public class Game{
	public static Dialog dialogPay;
	public static Dialog dialogSet;
	public static int gameType;
	
	/**
	 * The four starting values are distinct negatives outside 0..4, so the first init() call falls
	 * to the default branch and only copies nextGameState into gameState.
	 */
	public static int gameState = -1;
	public static int lasGameState = -2;
	public static int nextGameState = -3;
	public static int newGameState = -4;
	public static final int PREPARE = 0;
	public static final int GAMING = 1;
	public static final int SEND = 2;
	public static final int GAMEOVER = 3;
	public static final int GAMEPROVER = 4;
	public static int ssJifen;
	public static boolean startGame;
	
	public static int sendNum;
	public static int time;
	public static int overTimeControl;
	public static boolean isKeyStartGame = false;
	public static String[] userName = { "", "", "", "" };
	public static String[] userPass = { "", "", "", "" };
	public static String userPassaffirm = "";
	public static final int ran = 5;
	public static int roleIndex;
	public static final int volumeLenth = 100;
	
	public static PDKEffect effects[] = new PDKEffect[5];
	public static  PDKEffect anniuSprite;
	public static PDKEffect loadingSprite;
	public static PDKEffect huojian;
	public static PDKEffect planeHasWing;
	
	public static int huojianSelect;
	
	public static short[] snow = new short[120];
	public static int uiX;
	public static int uiTime;
	public static boolean isUiMoveLeft;
	public static boolean isUiMoveRight;
	
	public static HashMap<Integer, Integer> effHashMap = new HashMap<>();

	/**
	 * The fields set here are static. A new Game therefore replaces the shared screen and resets
	 * the effect pool and player data for every user of this class.
	 */
	public Game(GameScreen gameScreen) {
		screen = gameScreen;
		initEffect();
		initGameData();
	}
	
	public static void initEffect(){
		for (int i = 0; i < effects.length; ++i) {
			effects[i] = new PDKEffect();
		}
	}

	/**
	 * Replaces any previous effect rather than adding one, and vibrates each time.
	 */
	public static void createHuojian(){
		huojian = null;
		huojian = new PDKEffect(12, 31, 2, Const.SCREEN_WIDTH/2, Const.SCREEN_HEIGHT - 150);
		GameScreen.startVibrator();
	}
	
	public static void createPlaneHasWing(){
		planeHasWing = null;
		planeHasWing = new PDKEffect(13, 30, 2, Const.SCREEN_WIDTH/2, Const.SCREEN_HEIGHT - 180);
		GameScreen.startVibrator();
	}
	
	
	/**
	 * Takes the first idle slot (state 0) among the five. When all slots are busy, the effect is
	 * silently dropped. initEffect must have run first.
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
	 * Slots with state 0 are idle and skipped. Every element must be non-null.
	 */
	public static void paintSpriteObject(Graphics g, SpriteObject[] sprite) {
		for (int i = 0; i < sprite.length; ++i) {
			if (sprite[i].state != 0) {
				sprite[i].draw(g);
			}
		}
	}

	/**
	 * Same rule as painting: idle slots are skipped and no element may be null.
	 */
	public static void updateSpriteObject(SpriteObject[] sprite) {
		for (int i = 0; i < sprite.length; ++i) {
			if (sprite[i].state != 0) {
				sprite[i].update();
			}
		}
	}

	public boolean isSentence;

	public boolean isLayer2;
	public boolean isLayer3;
	public static boolean boSpring;
	public static int biSaiZong;
	public static int biSaiZiJi;
	public static int fourNum;
	public static int bombNum;
	public static int threeNum;
	public static int pairNum;
	public static int singleNum;
	public static final int NETWORK=0;
	public static final int LOCAL=1;
	public static int qiangNum;
	public static int qiangTime;
	public static Player qiangPlayer;
	public static boolean isQiang;
	public static boolean isStartQiang;
	public static int lastPlayerSeat;
	public static Vector lastHandCards;
	public static Vector playerManger;
	public static int loginType;                       // 0 网络  1 单机
	public static int orderIndex;
	public static int csRenShu;
	public static int firstRoundIndex = 0;				// 第一轮出牌人的索引
	
	public static int bottonTime;
	public static int buttonShowTime;
	public static int nTotalRate;
	public static MediaPlayer dialogSound;
	public static float volumeNum = 100.0F;
	public static int backLihghtNum = 255;
	public static boolean isPlayGameMusic = true;    //播放背景音乐
	public static boolean isPlayBackMusic;
	public static boolean isXiTongTshi = true;    //系统提示
	
	public static boolean isRcnnect;
	public static boolean isGameRun;
	public static boolean isDeposit;
	public static boolean isPassIng;
	public static int curGameSence;
	public static int writeTime;
	public static String nikeName;
	public static short[] myselCards;
	public static TBalanceItem[] item;

	public static Vector<Card> dragSelectCards = new Vector<>();
	public static byte curMaxCallPoint = 0;
	public static int curMaxCallPointPlayerSeat = 0;
	public static byte callPointNum = 0;
	public static byte curMaxCallPointAIVal = 0;
	public static short[] threeMingpai = new short[3];
	public static Vector<Card> ThreeCards = new Vector<>();
	public static short[] threeMingpaiFromNet = new short[3];
	public static boolean isThreeMingpaiVis = false;
	public static boolean hasCardCanFollow = false;
	public static byte sendDoublePacketId = 0;
	public static String rsName = "area";
	public static String rsNameGame = "gaming";
	public static String rsTask = "task";
	public static String rsTaskRoom = "taskroom";

	public void initGame() {
		if (gameType == LOCAL) {
			loadGrilSoundPool();
			loadBoySoundPool();
			
		}
		
		DataUtil.loadUIResource();
		// The buttons are built once and reused; only their state is reset every game.
		if (but_call_point == null) {
			but_call_point = new ClickUpButton[4];
			// Example: four buttons 100 wide on an 800-wide screen give a row width of 3*5 + 4*100
			// = 415. The first button sits at (800-415)/2 = 192, and each next one is 105 further
			// right. The row sits two card heights above the bottom.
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
		for (int i = 0, size = but_call_point.length; i < size; ++i) {
			but_call_point[i].initState();
		}
		if(but_double==null){
			but_double =new ClickUpButton();
			// Centred, with its bottom edge on the top of the call-point row.
			but_double.setPos((Const.SCREEN_WIDTH-but_double.getW())/2, Const.SCREEN_HEIGHT - ImageUtil.img[DataUtil.pai001].getHeight()*2-but_double.getH());
		}
		but_double.initState();
		isGameRun = true;
		recoverDoubleImg();
	}

	public static ClickUpButton[] but_call_point;   // 叫分按钮
	public static ClickUpButton but_double;          //加倍
	
	public void initSend() {
		time = 0;
		startGame = false;
		overTimeControl = 0;
		isKeyStartGame = false;
		anniuSprite = new PDKEffect(4, 4, 2, Const.SCREEN_WIDTH / 2, Const.SCREEN_HEIGHT / 2 - 50);
		isDeposit = false;
		isBomb = false;
		// Requires playerManger to be set, as initGameData does.
		for (int i = 0; i < playerManger.size(); ++i) {
			Player p = (Player) playerManger.elementAt(i);
			p.isDizhu = false;
			p.isWin = false;
		}
	}
	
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
		Game.isDrawTree=false;
		// initSend clears the landlord and win flags again, resets the timers and replaces
		// anniuSprite.
		initSend();
		isDeposit = false;
		isKeyStartGame = true;
		nextGameState = SEND;
		curMaxCallPoint=0;
		curMaxCallPoint = 0;
		curMaxCallPointPlayerSeat = 0;
		callPointNum=0;
		getVisCardPlayer=null;
		curMaxCallPointAIVal = 0;
	}
	
	public void initGamePrOver(){
		isDeposit = false;
		dragSelectCards.removeAllElements();
		isBomb = false;
	}
	
	/**
	 * The four action buttons exist only after init() has entered GAMING once; calling this
	 * earlier throws NullPointerException. setQan has the same rule.
	 */
	public static void setAn(boolean state) {
		an_cp.setVisible(state);
		an_cx.setVisible(state);
		an_ts.setVisible(state);
		an_by.setVisible(state);
	}
	
	public static void setQan(boolean state) {
		qiang.setVisible(state);
		buqiang.setVisible(state);
	}
	
	public static GameButton an_cp;
	public static GameButton an_cx;
	public static GameButton an_ts;
	public static GameButton an_by;
	public static GameButton qiang;
	public static GameButton buqiang;
	
	public void initLottry() {
	}
	
	public void initGameOver(){
		closeEffect();
		time = 0;
		isThreeMingpaiVis = false;
		// Assumes at least three players in playerManger; fewer throws
		// ArrayIndexOutOfBoundsException.
		for(int j = 0; j < 3; ++j){
			Player player = (Player) playerManger.elementAt(j);	
			GamePanel.gameOverArray[j] = 0;
		}
		isDeposit = false;
		GamePanel.isRunOver = false;
	}
	
	public static boolean isDrawTree;
	public void init() {
		// The setup for nextGameState runs only when it differs from gameState. Afterwards
		// gameState takes whatever nextGameState holds at that moment, so a case that changes
		// nextGameState moves the game straight to that new state.
		if (nextGameState != gameState) {
			switch (nextGameState) {
			case 0:
				DataUtil.putPoint(ConstStr.GamePointString, DataUtil.GamePoint);
				// initPrepare sets nextGameState to SEND, so gameState ends as SEND here and the
				// SEND case is not run. initPrepare calls initSend itself for that reason.
				initPrepare();
				break;
			case 1:
				DataUtil.putPoint(ConstStr.GamePointString, DataUtil.GamePoint);
				for(int i = 0; i < playerManger.size(); ++i){
					Player p = (Player) playerManger.elementAt(i);
					p.isWin = false;
				}
				readGameData();
				// The action buttons are rebuilt with fresh listeners every time the game enters
				// GAMING, and stay hidden until a turn shows them.
				an_cp=new GameButton(ImageUtil.img[DataUtil.an_cp], "出牌", 0);
				an_cp.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// When nothing can be played on the table, 出牌 acts as a pass (the same
						// steps as 不要) and also flags buttonIsClick[2].
						if (!hasCardCanFollow) {
							cancelCard(myselfPlayer);
							buttonIsClick[2]= true;
							myselfPlayer.initSay(0);
							noOutCard(myselfPlayer);
							myselfPlayer.handCards.removeAllElements();
							myselfPlayer.destroyClock();
							an_cp.setVisible(false);
							return;
						} else {
							buttonIsClick[2] = true;
							// A play goes through only on the player's own turn and when handCard
							// accepts the selection; otherwise the buttons stay visible.
							if (myselfPlayer.isClock) {
								if (handCard(myselfPlayer)) {
									// After the landlord's first accepted play, a call-point state
									// of 1 becomes 3, and a pending show-cards offer is dropped
									// before a pending double offer.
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
									initSlect();
									myselfPlayer.outCardOk=true;
									setAn(false);
								} 
							} 
						}
					}
				});
				
				an_by=new GameButton(ImageUtil.img[DataUtil.an_by], "不要", 0);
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
						buttonIsClick[1] = true;
						// With nothing that can be played, the hint button passes instead of
						// hinting and flags buttonIsClick[3].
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
						qiangPlayer.initSay(-11);
						// Each grab doubles nTotalRate (two grabs turn 3 into 12), and the grabber
						// becomes the only landlord.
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
						// isQiang was just set, so this compares with 3: once anyone grabs, the
						// round closes after three answers.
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
							isDrawTree = true;
						}
					}
				});
				qiang.setPotion(400, 240);
				buqiang=new GameButton(ImageUtil.img[DataUtil.qdz02], "不抢", 0);
				buqiang.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						//不抢地主
						qiangPlayer.initSay(-12);
						qiangTime = 0;
						qiangNum++;
						setQan(false);
						System.out.println("不抢");
						// Without a grab the round closes after two refusals; after a grab it
						// takes three answers. On close every clock stops and only the landlord's
						// clock restarts.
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
							isDrawTree = true;
						}
					}
				});
				buqiang.setPotion(240, 240);
				setAn(false);
				setQan(false);
				break;
			case 2:
				initSend();
				
				for (int i = 0; i < playerManger.size(); ++i) {
					Player p = (Player) playerManger.elementAt(i);
					p.isDizhu = false;
				}
				break;
			case 3:
				initGameOver();
				anniuSprite = new PDKEffect(8, 8, 2, 46, 74);
				break;
			case 4:
				initGamePrOver();
				break;
			default:
				break;
			}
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
	public static boolean	isPressCloseFace;
	public static boolean	isPressSentenceUp;
	public static boolean	isPressSentenceDown;
	public static boolean	isPressCard;
	
	public static boolean	isShowCard;

	
	public static Player myselfPlayer;					//自己
	
	public static boolean isSoundSet;

	public static MediaPlayer handCardSound;			//手牌音效
	public static MediaPlayer effectPlayer;
	
	/** 初始化 所有数据  **/
	public static void initGameData() {
		playerManger = null;
		playerManger = new Vector<>();
		lastHandCards = null;
		// -1 marks that nobody has played a hand yet.
		lastPlayerSeat = -1;
		lastHandCards = new Vector<Card>();
		myselfPlayer = null;
		myselfPlayer = new Player(3);
	}

	public static void releasePlayerAtb() {
		for (int i = 0; i < playerManger.size(); ++i) {
			Player p = (Player) playerManger.elementAt(i);
			p.balanceItem = null;
			p.balanceItem = new TBalanceItem();
			// gameOverArray is indexed by player position, so it must have a slot for every
			// player.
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

	public static int callPoint;
	public static final int[] poolId_b={};
	public static final int[] poolId_g={};
	public static boolean isMainUi = true;

	/**
	 * Index 0 is set by 重选, 1 by 提示, 2 by 出牌, and 3 by a pass made through 提示.
	 */
	public static boolean buttonIsClick[] =new boolean[4];
	public static boolean playInfor[] =new boolean[3];
	public static ImageButton button1;
	public static ImageButton button2;
	public static int oneSelect;
	public static int twoConnectSelect;
	public static int sentenceSelect;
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
	
	public static Player getVisCardPlayer;		//直接出牌的玩家
	public static int suSentenceSelect;
	
	public static boolean isFace;
	public static float drawX;
	public static float drawY;
	public static int faceX;
	public static int faceY;
	public static int faceWidth;
	public static int faceHeight;
	public static boolean isPromt;
	
	public static boolean isHelp;
	public static boolean isBomb;
	public static boolean isJuge;
	
	public static float jugeX;
	
	public static boolean isDragSend;     //拖到发牌区发牌
	public static float moveSlelectCardX;
	public static int cardGapWidth;
	public static int taskx1 = 0;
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
}
