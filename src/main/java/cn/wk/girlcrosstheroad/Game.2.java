package cn.wk.girlcrosstheroad;

import android.app.AlertDialog;
import android.content.DialogInterface;

import game.Locality.TBalanceItem;
import game.common.Const;
import game.common.Tools;
import game.widget.GameButton;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Game {

	// 游戏状态
	public static int gameState = -1;
	/**
	 * 下一状态
	 */
	public static int nextGameState = -3;

	public static PDKEffect[] effects = new PDKEffect[5];
	public static GameScreen screen;
	public static GameButton an_cp, an_ts, an_by, an_cx, qiang, buqiang;
	public static int gameType = 0; // 游戏模式

	// 按钮组
	public static boolean[] buttonIsClick = new boolean[4];
	public static boolean[] playInfor = new boolean[3];
	/**
	 * 按钮动画
	 */
	public static PDKEffect anniuSprite;
	/**
	 * 玩家列表
	 */
	public static Vector playerManger;
	/**
	 * 自己的player
	 */
	public static Player myselfPlayer;
	/**
	 * 超时计数
	 */
	public static int overTimeControl;

	/**
	 * 判断拖动方向的起点x
	 */
	public static float jugeX;
	public static float drawX, drawY;
	public static boolean isJuge;
	public static boolean isDrag, dragDirectRight, dragDirectLeft;
	public static int cardGapWidth;
	public static boolean isDragSend;

	public static boolean isMainUi = true;

	public static int oneSelect, pairSelect, threeConectSelect, threeSelect,
			threehasTwoSelect, threehasOneSelect, oneConnectSelect, bombSelect,
			twoConnectSelect, threeConnectHasTwo, huojianSelect;

	public static boolean isPress1, isPress2, isPress4, isPressCloseFace,
			isPressBackMusic, isPressGameMusic, isPressSentenceUp,
			isPressSentenceDown, isPressStart, isGameRun, isDeposit, isPress3;

	public void pointerPressed(Float xi, Float yi) {

		float x = xi.floatValue();
		float y = yi.floatValue();

		Hashtable<String, int[]> hashtable = DataUtil.pointHashtable;
		Enumeration<String> infor = hashtable.keys();

		// In deposit mode a press only checks the "游戏托管" rect, which opens a confirm dialog; the
		// return below drops every other touch. Here isDeposit is true, so the dialog asks
		// "是否取消托管".
		if (isDeposit) {
			infor = hashtable.keys();
			while (infor.hasMoreElements()) {
				String inforItem = (String) infor.nextElement();
				int[] rect = (int[]) hashtable.get(inforItem);
				if (rect != null) {
					// 判断点在rect中
					if (x > rect[0]
							&& x < rect[2]
							&& y > rect[1]
							&& y < rect[3]) {
						if (inforItem.equals("游戏托管")) {
							isPress3 = true;
							AlertDialog alertDialog = new AlertDialog.Builder(
									GameScreen.mid).setTitle("提示")
									.setMessage(isDeposit ? "是否取消托管" : "是否托管游戏?")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											// Runs later, when the user taps the positive button,
											// not during this press. It flips isDeposit, so the
											// next touch is handled normally or still swallowed.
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

		switch (Game.gameState) {
		case 0:
		case 1:
			// 是不是点中需要动画选择的
			if (myselfPlayer != null && myselfPlayer.getCards().size() > 0) {
				jugeX = x;
				isJuge = false;
				dragDirectLeft = false;
				dragDirectRight = false;
				// Scans from the last card down and stops at the first hit, so when cards overlap
				// only the highest-index card under the point gets bIsSelect.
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

				// Every key whose rect contains the point is handled. Hashtable key order is
				// unspecified, so no action may depend on another running first.
				while (infor.hasMoreElements()) {
					String inforItem = (String) infor.nextElement();
					int[] rect = (int[]) hashtable.get(inforItem);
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
						if (inforItem.equals("左上玩家头像")) {
							isinfo = true;
							playInfor[0] = false;
							playInfor[1] = false;
							playInfor[2] = false;
							playInfor[0] = false;
							// playInfor is indexed by position in playerManger, not by seat. Only
							// the first player with the matching seatLocation is flagged, and that
							// player must be within the first three entries.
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
						if (inforItem.equals("开始发牌")) {
							isPressStart = true;
						}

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
				// A press that hit no avatar closes all three info panels.
				if (!isinfo) {
					playInfor[0] = false;
					playInfor[1] = false;
					playInfor[2] = false;
				}

			}
			break;
		case 3:
			infor = hashtable.keys();
			while (infor.hasMoreElements()) {
				String inforItem = (String) infor.nextElement();
				int[] rect = (int[]) hashtable.get(inforItem);
				if (rect != null) {
					// 判断点在rect中
					if (x > rect[0] && x < rect[2] && y > rect[1]
							&& y < rect[3]) {// 返回开始列表
						// 1局加1
						if (inforItem.equals("返回开始列表")||inforItem.equals("继续游戏")) {
							// playTime counts finished rounds and goes up before both "返回开始列表" and
							// "继续游戏". Gold is copied into GameScreen.mid.point after getPoint().
							myselfPlayer.playTime++;
							GameScreen.mid.getPoint();
							GameScreen.mid.point = myselfPlayer.Gold;
						}
						
						if (inforItem.equals("返回开始列表")) {

							// 切換到选房列表

							Game.nextGameState = -1;
							GameScreen.nextState=0;
							isGameRun=false;
						}
						if (inforItem.equals("继续游戏")) {
							writeGameData();
							// 判断是不是激活状态
							if (myselfPlayer.isactivation) {
								// 金元大于0才可继续游戏
								if (myselfPlayer.Gold > 0) {
									// 游戏模式判断
									if (Game.gameType == 1) {
										Game.nextGameState = 0;
										// 释放玩家所占人的头像及控制
										Game.releasePlayerAtb();
										// 初始化特效
										Game.initEffect();
									} else {
										Game.overTimeControl = 0;
										Game.nextGameState = 0;
										screen.setMsgUpatePause(false);
									}

									// Each player gets a fresh TBalanceItem and slot i of
									// gameOverArray is zeroed. gameOverArray therefore needs at
									// least playerManger.size() entries.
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
									if (gameType == 1) {
										Game.nextGameState = 0;
										// 释放玩家所占人的头像及控制
										Game.releasePlayerAtb();
										// 初始化特效
										Game.initEffect();
									} else {
										Game.overTimeControl = 0;
										Game.nextGameState = 0;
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

	public void pointerReleased(Float xi, Float yi) {
		float x = xi.floatValue();
		float y = yi.floatValue();
		// All press highlights are cleared before the deposit check, so isPress3 set by the
		// deposit-mode press is cleared too.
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

		if (isDeposit) {
			return;
		}

		Hashtable<String, int[]> hashtable = DataUtil.pointHashtable;
		Enumeration<String> infor = hashtable.keys();

		switch (Game.gameState) {
		case 0:

			if (gameState == 0) {
				isPressStart = false;
				while (infor.hasMoreElements()) {
					String inforItem = (String) infor.nextElement();
					int[] rect = (int[]) hashtable.get(inforItem);
					// 判断点在rect中
					if (x > rect[0] && x < rect[2] && y > rect[1]
							&& y < rect[3]) {
						if (inforItem.equals("开始发牌")) {
						}
					}
				}
			}
			break;
		case 1:
			if (myselfPlayer != null) {
				// 自己是否按过牌
				if (myselfPlayer.getCards().size() > 0) {
					for (int i = myselfPlayer.getCards().size() - 1; i >= 0; i--) {
						Card c = (Card) myselfPlayer.getCards().elementAt(i);
						if (c.bIsSelect) {
							// 是手松起才执行 control
							if (y > c.y + c.tempy
									&& y < c.y + c.getCardHeight() + c.tempy) {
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
						myselfPlayer.destroyClock();
						initSlect();
						myselfPlayer.outCardOk = true;
						setAn(false);
					}
				}
				// Drag flags are reset on every release, whether or not a play went out.
				isDragSend = false;
				isDrag = false;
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

	public void pointerDragged(Float xi, Float yi) {
		float x = xi.floatValue();
		float y = yi.floatValue();

		if (isDeposit) {
			return;
		}

		switch (Game.gameState) {
		case 1:
			if (myselfPlayer != null) {
				// 判断是拖按滑按
				if (!isJuge) {
					isJuge = false;
					// A horizontal move of more than 20 from jugeX fixes the direction. For
					// example, a press at x=100 dragged to x=75 sets dragDirectLeft. A smaller
					// move inside the last card's vertical band starts a drag instead.
					if (x - jugeX < -20) {
						dragDirectLeft = true;

					} else if (x - jugeX > 20) {
						dragDirectRight = true;

					} else if (myselfPlayer.getCards().size() > 0) {
						Card c = (Card) myselfPlayer.getCards().elementAt(
								myselfPlayer.getCards().size() - 1);
						if (y > c.y + c.tempy
								&& y < c.y + c.getCardHeight() + c.tempy) {
							isDrag = true;
						}

					}
					if (isDrag) {
						drawX = x;
						drawY = y;
					}
				}

				if (myselfPlayer.getCards().size() > 0) {
					if (dragDirectLeft) {
						for (int i = 0; i < myselfPlayer.getCards().size(); i++) {
							// The left drag probes 64 - cardGapWidth to the right of the finger.
							// For example, with cardGapWidth 24 it tests x+40. The first hit in
							// index order is marked, cards before it are cleared, and cards after
							// it keep their flag.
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
						// The right drag scans from the last card, so cards after the hit are
						// cleared and earlier ones are left as they are.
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
		case 3:

			break;
		}
	}

	public static boolean isUiMoveLeft=false;
	public void update() {

		switch (gameState) {
		case 0:
			anniuSprite.x = Const.SCREEN_WIDTH / 2;
			anniuSprite.y = Const.SCREEN_HEIGHT / 2;
			anniuSprite.update();
			break;
		case 1:
		case 4:
			// Counts update calls in states 1 and 4. After 25 the button animation runs. After 80
			// every effect is reset to status 0, the counter returns to 0 and the game moves to
			// state 3. Every slot of effects must be non-null here.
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

				nextGameState = 3;
			}
			break;
		case 2:// 对方操作

			if (anniuSprite != null) {
				anniuSprite.update();
			}
			// In state 2 with gameType 0, sendMyselCards runs on every update.
			switch (gameType) {
			case 0:
				sendMyselCards();
				break;
			}
			break;
		}
	}

	/**
	 * Returns one single-card group per distinct getNum, keeping the first card seen, in the order
	 * of cards.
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

		Vector cVector = new Vector();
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

		Vector getAllThree = getAllTree(bcards);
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
	 * A card counts as single when no other card shares its num. While getHuojian finds anything,
	 * every num above 13 is excluded.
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
	 * Cards with num 13 or higher are never returned.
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
	 * Only four equal nums in consecutive positions are found, so cards must be grouped by num.
	 * Fewer than four cards always gives false.
	 */
	public static boolean hasBomb(Vector cards) {
		Vector cVector = new Vector();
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

}
