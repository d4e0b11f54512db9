/*
 * Runs several screens of the game through static state: a fading logo title, a main menu, a
 * lottery that costs gold, the in-play button overlay, a results board after a run, and a loading
 * screen. Each screen has an init method that loads its images and builds its GameButton objects,
 * so it must run before that screen's paint or pointer methods touch those buttons. Touch events
 * are passed to every button of the current screen, and listeners ask for a screen change only by
 * writing GameScreen.nextState. Per-frame counters such as timeControl, time_zhuangdong and
 * loadTime drive timing, and every gold spend or win is saved at once with Game.writeGameData.
 */
package cn.wk.girlcrosstheroad;

import android.j2me.Font;
import android.j2me.Graphics;
import android.os.Message;
import android.widget.SeekBar;

import game.common.Const;
import game.common.ImageUtil;
import game.common.Key;
import game.common.Tools;
import game.event.ActionEvent;
import game.event.ActionListener;
import game.widget.GameButton;

public class GamePanel {
	public static SeekBar SeekBarBar;
	public static int lasSelect;
	public static int select, subselect;
	public static int ownSlect, subOwnSlect;
	public static int lineUpControl;
	public static int menuCount;
	public static int nCount;
	public static boolean isSlectOwn = false;
	public static boolean isChange = false;
	public static boolean isIntoRoom = false;
	public static boolean isProfile;
	public static boolean loginPassWordIsRecord;
	public static boolean isPressChangButton;
	public static boolean isPressFillMoney;
	public static boolean isPressGameHelp;
	public static boolean isPressGameRank;
	public static boolean isPressGameRlogin;
	public static boolean isPressHelpButton;
	public static boolean isPressIntoRoom;
	public static boolean isPressLocalWork;
	public static boolean isPressManage;
	public static boolean isPressNetWork;
	public static boolean isPressProfile;
	public static boolean isPressRegisterButton;
	public static int changButtonSelect;
	public static int postionControl = 0;
	public static int[] menuArray;
	public static int[] roomY = new int[6];
	public static int wenziY, isGo, roomX, roomTimeX, roomTimeY;
	/**
	 * timeControl is shared. updateMenuTitle counts title frames with it, and initLoading resets
	 * it to 0 so paintLoading can reuse it as the 3-frame step for loadingNum.
	 */
	public static int baijinPostionControl = 0, loadingNum, loadTime, timeControl;
	public static int nfree = 0;
	public static short[] weather = new short[20];
	public static int postinC = 6;
	public static int postion = 20;
	public static int baijinPostion = Const.SCREEN_WIDTH * 3;
	public static int goldType;
	public static boolean isRunOver = false;
	public static boolean isNotic = false;
	public static int noticTime;
	public static String noticString;
	/**
	 * logoAlpha is the alpha of the overlay that paintMenuTitle draws with colour components
	 * 0,0,0. It starts at 0, and updateMenuTitle raises it toward 255.
	 */
	public static int resgitSex, logoAlpha;
	static int regitTyepe;
	public static boolean isSelectLevel = false;
	public static boolean isSussce;
	public static PDKEffect pubu;
	public static PDKEffect niao;
	public static GameButton syButton;
	public static GameButton xyButton;

	/**
	 * While a spin runs, isGoLogic is true and the start button ignores presses, so only one spin
	 * can run at a time and gold is taken once per spin.
	 */
	public static boolean isGoLogic = false;
	/**
	 * When true, the gift-pack button is neither painted nor given touches, in both
	 * paintGame_button and the Game pointer methods.
	 */
	public static boolean isbuy_libao = false;
	public static GameButton buttonstart;
	public static GameButton lottery_button;

	/**
	 * Stores the logo's image index in DataUtil.playplus_logo_heng, which paintMenuTitle looks up
	 * in ImageUtil.img.
	 */
	public static void initMenuTitle() {
		DataUtil.playplus_logo_heng = ImageUtil.getImage("playplus_logo_heng");
	}

	/**
	 * Frees the title images and sets three of the indices to -1, then lets ImageUtil drop
	 * resources that are no longer used.
	 */
	public static void destroyMenuTitle() {
		ImageUtil.deleteImage(DataUtil.fengm002);
		ImageUtil.deleteImage(DataUtil.fengm003);
		ImageUtil.deleteImage(DataUtil.GD001);
		ImageUtil.deleteImage(DataUtil.playplus_logo_heng);
		DataUtil.fengm002 = -1;
		DataUtil.fengm003 = -1;
		DataUtil.GD001 = -1;
		ImageUtil.deleteUselessResource();
	}

	public static void paintMenuTitle(Graphics g) {
		// Nothing is drawn once updateMenuTitle has set nextState to MENU.
		if (GameScreen.nextState != GameScreen.MENU) {
			Tools.refreshArea(g, -1, 0, 0, Const.SCREEN_WIDTH,
					Const.SCREEN_HEIGHT);
			g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
			// Centres the logo on both axes. For example, a 400-wide image on an 800-wide screen
			// starts at x = (800 - 400) / 2 = 200.
			g.drawImage(ImageUtil.img[DataUtil.playplus_logo_heng],
					(Const.SCREEN_WIDTH - ImageUtil.img[DataUtil.playplus_logo_heng]
							.getWidth()) / 2,
					(Const.SCREEN_HEIGHT - ImageUtil.img[DataUtil.playplus_logo_heng]
							.getHeight()) / 2, 0);
			g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
			g.setColor(-1);
			g.setFont(Const.normlFont);
			// The overlay is drawn last so it darkens everything painted before it. At logoAlpha
			// 255 it covers the whole screen.
			g.drawARGB(logoAlpha, 0, 0, 0);

		}
	}

	/**
	 * Called once per frame. On frames 61 to 65 logoAlpha grows by 10 each, reaching 50 when the
	 * menu is requested. The fade keeps going on later calls, capped at 255, because timeControl
	 * stays above 60.
	 */
	public static void updateMenuTitle() {
		timeControl++;
		if (timeControl > 60) {
			logoAlpha += 10;
			if (logoAlpha > 255) {
				logoAlpha = 255;
			}
		}

		// Jumping from 65 to 66 makes this branch fire exactly once. nextState is set only once,
		// even though the counter keeps rising.
		if (timeControl == 65) {
			timeControl = 66;
			GameScreen.nextState = GameScreen.MENU;
		}
	}

	/**
	 * _zhuandong_index cycles 0, 1, 2 to pick the spin frame. time_zhuangdong counts how many
	 * frames the current spin has shown.
	 */
	static int _zhuandong_index = 0;
	static int time_zhuangdong = 0;

	/**
	 * Maps a random slot to a prize code. paintLottery only draws slots 0 to 31. Among those, code
	 * 4 appears once, code 3 twice, code 2 three times, code 1 twice and code 5 twenty-four times,
	 * so a spin wins 200 gold with odds 1 in 32.
	 */
	static int name_price[] = { 
		5,5,4,5,2,3,5,1,2,5,5,3,5,5,5,5
		,5,5,5,5,5,5,5,5,5,5,1,2,5,5,5,5,5,3,5};
	
	/**
	 * The start button sets this together with isGoLogic. paintLottery clears it after choosing
	 * the prize, so each spin draws exactly one random slot.
	 */
	public static boolean check_price = false;

	/**
	 * Holds the last prize code. It stays 0 until the first spin finishes, and at 0 paintLottery
	 * shows no result images.
	 */
	static int price_index = 0;
	static int random_index = 0;

	/**
	 * Reads the saved game data first, so Gold holds the stored amount before any button can spend
	 * it.
	 */
	public static void initLottery() {
		Game.readGameData();
		choujiang_start_button = new GameButton(ImageUtil.choujiang_start_img,
				"开始抽奖", -1);
		choujiang_start_button.setPosition(441, 197);
		choujiang_start_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.out.println("---------------------->>star_choujian");
				// 判断金币值
				if (!isGoLogic && Game.myselfPlayer.Gold >= 50) {

					// Each spin costs 50 gold. With Gold at 120 a press leaves 70 and starts a
					// spin; with 40 the press does nothing. The cost is saved before the result is
					// known.
					isGoLogic = true;
					check_price = true;
					Game.myselfPlayer.Gold -= 50;
					Game.writeGameData();
				}

			}
		});

		choujiang_back_button = new GameButton(ImageUtil.choujiang_back_img,
				"抽奖返回", -1);
		choujiang_back_button.setPosition(0, 370);
		choujiang_back_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.out.println("---------------->>> choujiangBack");
				// The back button returns to the menu through the GOMENU state.
				GameScreen.nextState = GameScreen.GOMENU;
			}
		});

		choujiang_chongzhi_button = new GameButton(
				ImageUtil.choujiang_chongzhi_img, "充值", -1);
		choujiang_chongzhi_button.setPosition(660, 10);
		choujiang_chongzhi_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.out
						.println("------------------->>>> choujiang_chongzhi_button");
			}
		});

	}

	/**
	 * 抽奖按钮
	 */
	public static GameButton choujiang_chongzhi_button;
	public static GameButton choujiang_back_button;
	public static GameButton choujiang_start_button;

	/**
	 * Loads the menu images, then builds the start button (requests GOGAME) and the lottery button
	 * (requests LOTTERY).
	 */
	public static void initMenu() {
		ImageUtil.loadMenuRe();
		buttonstart = new GameButton(ImageUtil.start_buttonimg, "start", -1);
		buttonstart.setPosition(245, 320);
		buttonstart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				GameScreen.nextState = GameScreen.GOGAME;
			}
		});
		lottery_button = new GameButton(ImageUtil.lottery_button_img, "lottery", -1);
		lottery_button.setPosition(565, 320);
		lottery_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				GameScreen.nextState = GameScreen.LOTTERY;
			}
		});
	}

	/**
	 * loadGameRe must come first, because the gift button's x position reads buy_libao_img's
	 * width. resetGame and readData_libao then reset the run and the gift-pack state before the
	 * buttons exist.
	 */
	public static void initGame() {
		ImageUtil.loadGameRe();
		// 重置所有数据
		GameScreen.resetGame();
		// 礼包购买状态
		GameMidlet.readData_libao();

		buy_libao_button = new GameButton(ImageUtil.buy_libao_img, "touch",
				-1);
		// Places the gift button 10 px from the right edge. For example, an image 100 wide on an
		// 800-wide screen gives x = 800 - 100 - 10 = 690.
		buy_libao_button.setPosition(Const.SCREEN_WIDTH
				- ImageUtil.buy_libao_img.getWidth() - 10, 0);
		buy_libao_button.addActionListener(new ActionListener() {// 购买礼包
					public void actionPerformed(ActionEvent e) {
						// Posts message code 3 to GameMidlet.myhandler and pauses the game. The
						// handler does the work on its own queue, not inside this touch callback.
						Message msg = new Message();
						msg.what = 3;
						GameMidlet.myhandler.sendMessage(msg);
						GameScreen.isgamePause = true;
					}
				});

		addlife_button = new GameButton(ImageUtil.addlife_img, "left",
				-1);
		addlife_button.setPosition(73, 126);
		addlife_button.addActionListener(new ActionListener() {// 增加复活次数
					public void actionPerformed(ActionEvent e) {
						// Pauses first, then posts message code 2 to the same handler.
						GameScreen.isgamePause = true;

						Message msg = new Message();
						msg.what = 2;
						GameMidlet.myhandler.sendMessage(msg);

					}
				});

		left_button = new GameButton(ImageUtil.game_leftimg, "left",
				-1);
		left_button.setPosition(0, 340);
		left_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});

		right_button = new GameButton(ImageUtil.game_rightimg, "right",
				-1);
		right_button.setPosition(670, 340);
		right_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});
	}

	// 再来一次
	public static GameButton goOnGame;
	// 返回
	public static GameButton backMenu;

	public static void initGameOver() {
		ImageUtil.loadGameOver();
		backMenu = new GameButton(ImageUtil.GameOverBack, "back",
				-1);
		backMenu.setPosition(212, 290);
		backMenu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				GameScreen.nextState = GameScreen.GOMENU;
			}
		});

		goOnGame = new GameButton(ImageUtil.GameOverGoOn, "goon",
				-1);
		goOnGame.setPosition(452, 290);
		goOnGame.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Goes to the same state GOGAME as the menu start button, after resetGame has run.
				GameScreen.resetGame();// 重置
				GameScreen.nextState = GameScreen.GOGAME;
			}
		});
	}

	/**
	 * Paints the in-game layer first, using the caller's background offsets, so the run stays
	 * visible under the results frame, the final gameScore and the two buttons.
	 */
	public static void paintOver(Graphics g, int gamebg_y, int gamebg_y1) {
		paintGame_button(g, gamebg_y, gamebg_y1);
		g.drawImage(ImageUtil.GameOverBG_img, 0, 0, 0);
		g.drawImage(ImageUtil.GameOverFrame, 193, 89, 0);
		Graphics.drawClipBitmapNum(ImageUtil.GameScorenum_img, gameScore, 0,
				390, 237, 0, 33, 33, 4);
		backMenu.paint(g);
		goOnGame.paint(g);
	}

	/**
	 * Frees the four menu images and sets their indices to -1.
	 */
	public static void destroyMenu() {
		ImageUtil.deleteImage(DataUtil.menu_back);
		ImageUtil.deleteImage(DataUtil.button_gameabout);
		ImageUtil.deleteImage(DataUtil.button_gamestart);
		ImageUtil.deleteImage(DataUtil.button_gamehelp);
		DataUtil.menu_back = -1;
		DataUtil.button_gameabout = -1;
		DataUtil.button_gamestart = -1;
		DataUtil.button_gamehelp = -1;
		ImageUtil.deleteUselessResource();
	}

	/**
	 * Called once per frame, this method both paints and changes state. While a spin runs it picks
	 * the prize, animates, and after the 21st frame credits gold and saves. Otherwise it shows the
	 * images for the last prize.
	 */
	public static void paintLottery(Graphics g) {

		g.drawImage(ImageUtil.choujiang_kongbai_img, 252, 119, 0);

		g.drawImage(ImageUtil.choujiang_bg_img, 0, 0, 0);
		if (isGoLogic) {
			// 设置随机数
			if (check_price) {
				// Math.random() is in [0, 1), so the cast gives a slot from 0 to 31.
				random_index = (int) (Math.random() * 32.0);
				price_index = name_price[random_index];
				check_price = false;
				System.out
						.println("---------------------------->>>>>>>>>"
								+ price_index);
			}
			switch (_zhuandong_index) {
			case 0:
				g.drawImage(ImageUtil.zhuandong_img1, 265, 129, 0);
				break;
			case 1:
				g.drawImage(ImageUtil.zhuandong_img2, 265, 129, 0);
				break;
			case 2:
				g.drawImage(ImageUtil.zhuandong_img3, 265, 129, 0);
				break;
			}

			// This gives the three-frame cycle 0, 1, 2, 0, so each spin image shows for one frame
			// in turn.
			_zhuandong_index++;
			if (_zhuandong_index > 2) {
				_zhuandong_index = 0;
			}

			time_zhuangdong++;
			// time_zhuangdong reaches 21 on the 21st frame of a spin. It is then reset for the
			// next spin and isGoLogic is cleared, which re-enables the start button.
			if (time_zhuangdong > 20) {
				time_zhuangdong = 0;
				isGoLogic = false;

				// 设置奖励
				switch (price_index) {
				case 1:
					Game.myselfPlayer.Gold += 5;
					break;
				case 2:
					Game.myselfPlayer.Gold += 10;
					break;
				case 3:
					Game.myselfPlayer.Gold += 50;
					break;
				case 4:
					Game.myselfPlayer.Gold += 200;
					break;
				}
				Game.writeGameData();

			}
		} else {
			System.out.println("price_index---------------" + price_index);
			// Each prize code shows three images at fixed rows y = 133, 221 and 308. Code 0,
			// before any spin, draws none.
			switch (price_index) {
			case 1:
				g.drawImage(ImageUtil.neirong_img2, 265, 133, 0);
				g.drawImage(ImageUtil.neirong_img1, 265, 221, 0);
				g.drawImage(ImageUtil.neirong_img5, 265, 308, 0);
				break;
			case 2:
				g.drawImage(ImageUtil.neirong_img4, 265, 133, 0);
				g.drawImage(ImageUtil.neirong_img2, 265, 221, 0);
				g.drawImage(ImageUtil.neirong_img3, 265, 308, 0);
				break;
			case 3:
				g.drawImage(ImageUtil.neirong_img5, 265, 133, 0);
				g.drawImage(ImageUtil.neirong_img3, 265, 221, 0);
				g.drawImage(ImageUtil.neirong_img5, 265, 308, 0);
				break;
			case 4:
				g.drawImage(ImageUtil.neirong_img1, 265, 133, 0);
				g.drawImage(ImageUtil.neirong_img4, 265, 221, 0);
				g.drawImage(ImageUtil.neirong_img5, 265, 308, 0);
				break;
			case 5:
				g.drawImage(ImageUtil.neirong_img3, 265, 133, 0);
				g.drawImage(ImageUtil.neirong_img5, 265, 221, 0);
				g.drawImage(ImageUtil.neirong_img1, 265, 308, 0);
				break;
			}
		}

		// The gold total is drawn every frame, so a deduction or win shows on the next frame.
		Graphics.drawClipBitmapNum(ImageUtil.fuhuo_num_img,
				Game.myselfPlayer.Gold, 0, 168, 55, 0, 20, 24, 4);

		choujiang_start_button.paint(g);
		choujiang_back_button.paint(g);
		choujiang_chongzhi_button.paint(g);

	}

	/**
	 * Every lottery button gets each event with the same coordinates. The three methods must be
	 * used together as press, drag and release.
	 */
	public static void lotteryPointerPressed(float x, float y) {
		choujiang_start_button.pointerPressed(x, y);
		choujiang_back_button.pointerPressed(x, y);
		choujiang_chongzhi_button.pointerPressed(x, y);

	}

	public static void lotteryPointerReleased(float x, float y) {
		choujiang_start_button.pointerReleased(x, y);
		choujiang_back_button.pointerReleased(x, y);
		choujiang_chongzhi_button.pointerReleased(x, y);
	}

	public static void lotteryPointerDrag(float x, float y) {
		choujiang_start_button.pointerDragged(x, y);
		choujiang_back_button.pointerDragged(x, y);
		choujiang_chongzhi_button.pointerDragged(x, y);
	}

	/**
	 * Draws the menu background, then both buttons on top of it.
	 */
	public static void paintMenu(Graphics g) {

		g.drawImage(ImageUtil.menu_bgimg, 0, 0, 0);
		buttonstart.paint(g);
		lottery_button.paint(g);
	}

	/**
	 * The two background images take their y offsets from the caller. Score and lives are drawn
	 * with the same digit image at y = 19 and y = 87.
	 */
	public static void paintGame_button(Graphics g, int gamebg_y, int gamebg_y1) {

		g.drawImage(ImageUtil.game_bgimg1, 0, gamebg_y, 0);
		g.drawImage(ImageUtil.game_bgimg2, 0, gamebg_y1, 0);

		g.drawImage(ImageUtil.GameScore_img, 0, 16, 0);
		Graphics.drawClipBitmapNum(ImageUtil.GameScorenum_img, gameScore, 0,
				161, 19, 0, 33, 33, 4);

		g.drawImage(ImageUtil.life_frame_img, 38, 72, 0);
		Graphics.drawClipBitmapNum(ImageUtil.GameScorenum_img, game_life, 0,
				161, 87, 0, 33, 33, 4);
		left_button.paint(g);
		right_button.paint(g);
		addlife_button.paint(g);
		if (!isbuy_libao) {
			buy_libao_button.paint(g);
		}
	}

	public static void menuPointerPressed(float x, float y) {
		buttonstart.pointerPressed(x, y);
		lottery_button.pointerPressed(x, y);
	}

	public static void menuPointerReleased(float x, float y) {
		buttonstart.pointerReleased(x, y);
		lottery_button.pointerReleased(x, y);
	}

	public static void menuPointerDrag(float x, float y) {
		buttonstart.pointerDragged(x, y);
		lottery_button.pointerDragged(x, y);
	}

	/**
	 * The gift button gets touches only when it is painted, so a hidden button cannot be pressed.
	 */
	public static void GamePointerPressed(float x, float y) {
		left_button.pointerPressed(x, y);
		right_button.pointerPressed(x, y);
		addlife_button.pointerPressed(x, y);
		if (!isbuy_libao) {
			buy_libao_button.pointerPressed(x, y);
		}

	}

	public static void GamePointerReleased(float x, float y) {
		left_button.pointerReleased(x, y);
		right_button.pointerReleased(x, y);
		addlife_button.pointerReleased(x, y);
		if (!isbuy_libao) {
			buy_libao_button.pointerReleased(x, y);
		}
	}

	public static void GamePointerDrag(float x, float y) {
		left_button.pointerDragged(x, y);
		right_button.pointerDragged(x, y);
		addlife_button.pointerDragged(x, y);
		if (!isbuy_libao) {
			buy_libao_button.pointerDragged(x, y);
		}
	}

	public static void OverPointerPressed(float x, float y) {
		backMenu.pointerPressed(x, y);
		goOnGame.pointerPressed(x, y);
	}

	public static void OverPointerReleased(float x, float y) {
		backMenu.pointerReleased(x, y);
		goOnGame.pointerReleased(x, y);
	}

	public static void OverPointerDrag(float x, float y) {
		backMenu.pointerDragged(x, y);
		goOnGame.pointerDragged(x, y);
	}

	/**
	 * Sets gameType to 1, the only value for which updateLoading moves on to the main game.
	 */
	public static void initgoGame() {
		Game.gameType = 1;
	}

	public static void help() {
	}

	public static void destroyLineUp() {
		return;
	}

	/**
	 * Any key press sets effect 0 to status 0.
	 */
	public static void keyMenuTitle() {
		if (Key.isAnyKeyPressed()) {
			Game.effects[0].changeStatus(0);
		}
	}

	/**
	 * Only sets colour, small font and clip to the given rectangle, leaving g ready for later text
	 * drawing.
	 */
	public static void drawMenu(Graphics g, String leftString,
			String rightString, int textColor, int x, int y, int w, int h) {
		// 绘制文字
		g.setColor(textColor);
		g.setFont(Const.smallFont);
		g.setClip(x, y, w, h);

	}

	public static void paintGameOver(Graphics g) {
		// The full results board is drawn only when nextGameState is GAMEOVER. Otherwise only the
		// background is drawn.
		if (Game.nextGameState == Game.GAMEOVER) {
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.beij001], 0, 0, 0, 0,
					Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
			// num holds the four board values. Spring is drawn as 1 or 0.
			int[] num = new int[4];
			num[0] = Game.callPoint;
			num[1] = Game.bombNum;
			num[2] = Game.boSpring ? 1 : 0;
			num[3] = Game.nTotalRate;
			// Chooses which 29-px label row of jiesdf001 each column shows: columns 0 to 3 use
			// rows 0, 1, 3, 2.
			int[] rowIndex = new int[4];
			rowIndex[1] = 1;
			rowIndex[2] = 3;
			rowIndex[3] = 2;

			// Columns are 201 px apart. For example, column 2 starts at x = 402, its label at 410
			// and its number at 482.
			for (int i = 0; i < 4; i++) {
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.jies002],
						i * 201, 0, 0, 0,
						ImageUtil.img[DataUtil.jies002].getWidth(),
						ImageUtil.img[DataUtil.jies002].getHeight());
				Tools.drawCutImage(g, ImageUtil.img[DataUtil.jiesdf001],
						i * 201 + 8, 8, 0, rowIndex[i] * 29, 76, 29);
				Tools.drawImageNum(g, ImageUtil.img[DataUtil.szi001], num[i],
						-5, i * 201 + 80, 15, 20, 18, 19);
			}

			for (int i = 0; i < Game.playerManger.size(); i++) {
				Player player = (Player) Game.playerManger.elementAt(i);
				// 玩家的头像
				if (i == 0) {
					// 背景
					Tools.drawCutImage(g, ImageUtil.img[DataUtil.baik002],
							223, i * 137 + 60, 0, 0,
							ImageUtil.img[DataUtil.baik002].getWidth(),
							ImageUtil.img[DataUtil.baik002].getHeight());
					player.paintHead(g, 124, 115);
					Tools.drawCutImage(g, ImageUtil.img[DataUtil.dizhu003], 30,
							100, 0, 0,
							ImageUtil.img[DataUtil.dizhu003].getWidth(),
							ImageUtil.img[DataUtil.dizhu003].getHeight());
					int addPoint = player.balanceItem.AddPoint;
					player.paintHead(g, 124, i * 125 + 125);
					// The width is 25 per element of Tools.formatNum for the absolute score, plus
					// 25 for the sign cell. For a score of -120 with three digits, w = 100 and the
					// sign starts at (356 - 100) / 2 + 260 = 388, with the digits from 413.
					int w = 25
							* Tools.formatNum(Math.abs(gameOverArray[i])).length
							+ 25;

					// draw玩家头像后面的那个接收初始分数的box
					if (player.getSeat() == 3) {
						// This block runs only for i == 0, so only ys[0] = 151 is read.
						int[] ys = { 151, 286, 401 };
						// Positive scores take the sign cell at source x 250 and negative ones at
						// 275. A zero score draws no sign, only its digits.
						if (gameOverArray[i] != 0) {
							if (gameOverArray[i] > 0) {
								Tools.drawCutImage(g,
										ImageUtil.img[DataUtil.baik008],
										(356 - w) / 2 + 260, ys[i], 250, 0, 25,
										26);

							} else {
								Tools.drawCutImage(g,
										ImageUtil.img[DataUtil.baik008],
										(356 - w) / 2 + 260, ys[i], 275, 0, 25,
										26);
							}
						}
						Tools.drawImageNum(g, ImageUtil.img[DataUtil.baik008],
								Math.abs(gameOverArray[i]), 0,
								(356 - w) / 2 + 260 + 25, ys[i], 0, 25, 26);
					}
				}
				// For a player in seat 3, the right-hand total lasGold and its label are drawn on
				// row y 146, 284 or 400 for i = 0, 1 or 2.
				if (player.getSeat() == 3) {
					// 右侧的总的分数
					if (i == 0) {
						Tools.drawImageNum(g, ImageUtil.img[DataUtil.baik008],
								player.lasGold, -4, 573, i * 136 + 126 + 20,
								52, 25, 26);

						Tools.drawCutImage(g, ImageUtil.img[DataUtil.ztbvs001],
								500, i * 136 + 126 + 20, 0, 130, 86, 26);
					} else if (i == 1) {
						Tools.drawImageNum(g, ImageUtil.img[DataUtil.baik008],
								player.lasGold, -4, 573, 284, 52, 25, 26);
						Tools.drawCutImage(g, ImageUtil.img[DataUtil.ztbvs001],
								500, 285, 0, 130, 86, 26);
					} else if (i == 2) {
						Tools.drawImageNum(g, ImageUtil.img[DataUtil.baik008],
								player.lasGold, -4, 573, 400, 52, 25, 26);
						Tools.drawCutImage(g, ImageUtil.img[DataUtil.ztbvs001],
								500, 397, 0, 130, 86, 26);
					}
				}

				g.setColor(-1);
				g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
				g.setFont(new Font(22));
			}
			// Each player's cards are drawn 25 px apart from x = 250, on rows y = 73, 204 and 320
			// for the first three players. Players past the third have no row.
			for (int i = 0; i < Game.playerManger.size(); i++) {
				Player player = (Player) Game.playerManger.elementAt(i);
				for (int j = 0; j < player.cards.size(); j++) {
					Card card = (Card) player.cards.get(j);
					if (i == 0) {
						card.paintSmallCard1(g, j * 25 + 250, 73);
					} else if (i == 1) {
						card.paintSmallCard1(g, j * 25 + 250, 204);
					} else if (i == 2) {
						card.paintSmallCard1(g, j * 25 + 250, 320);
					}
				}
			}

			// Draws the two bottom corner panels, mirrored at the left and right edges, with their
			// strips inset over them.
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.baik005], -5,
					Const.SCREEN_HEIGHT - 47, 0, 0, 290, 60);
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.baik005],
					Const.SCREEN_WIDTH - 290 + 5, Const.SCREEN_HEIGHT - 47, 0,
					0, 290, 60);

			Tools.drawCutImage(g, ImageUtil.img[DataUtil.baik006], 20,
					Const.SCREEN_HEIGHT - 42, 0, 35, 183, 35);
			Tools.drawCutImage(g, ImageUtil.img[DataUtil.baik006],
					Const.SCREEN_WIDTH - 183 - 5 - 15,
					Const.SCREEN_HEIGHT - 42, 0, 0, 183, 35);

		} else {
			g.drawImage(ImageUtil.img[DataUtil.beij001], 0, 0, 0);
		}

	}

	/**
	 * Resets the loading counters. When newGameState is 0, it also queues PREPARE and lets message
	 * updates run again.
	 */
	public static void initLoading() {
		loadingNum = 0;
		timeControl = 0;
		if (Game.newGameState == 0) {
			Game.nextGameState = Game.PREPARE;
			Game.screen.setMsgUpatePause(false);
		}
	}

	public static void paintLoading(Graphics g) {
		Tools.refreshArea(g, -1, 0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
		g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);

		g.drawImage(ImageUtil.img[DataUtil.beij001], 0, 0, 0);

		g.drawImage(ImageUtil.img[DataUtil.PDlogo],
				(Const.SCREEN_WIDTH - ImageUtil.img[DataUtil.PDlogo].getWidth())
						/ 2 + 20, 66, 0);

		g.drawImage(ImageUtil.img[DataUtil.baijind001], 180, 72, 0);
		// loadingNum advances every third frame and wraps from 5 to 0. Because timeControl resets
		// on passing 2, each step lasts three frames.
		timeControl++;
		if (timeControl > 2) {
			timeControl = 0;
			loadingNum++;
			if (loadingNum > 5) {
				loadingNum = 0;
			}
		}
		Game.loadingSprite.update();
		Game.loadingSprite.draw(g);

		g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
		g.setColor(-1);
		g.setFont(Const.normlFont);
		// The loading text is centred on x and placed 240 px above the bottom edge.
		g
				.drawString("资源加载中.....",
						(Const.SCREEN_WIDTH - Const.normlFont
								.stringWidth("资源加载中.....")) / 2,
						Const.SCREEN_HEIGHT - 240, 0);
	}

	/**
	 * Runs only when gameType is 1. loadTime is compared against a fresh Tools.getRan(10, 50)
	 * value each frame, so the moment it passes that limit varies from load to load.
	 */
	public static void updateLoading() {
		if (Game.gameType == 1) {
			loadTime++;
			if (loadTime > Tools.getRan(10, 50)) {
				loadTime = 0;
				// Keep this order: nextGameState is PREPARE before the 15-frame wait is queued and
				// SEND after it.
				GameScreen.nextState = GameScreen.GAMEMAIN;
				Game.nextGameState = Game.PREPARE;
				// 等待15帧 动画
				Game.screen.msgWait(15);
				Game.nextGameState = Game.SEND;
			}
		}
	}

	/**
	 * Each list group is cleared only if its owner exists, so this can run before any player or
	 * player list has been made.
	 */
	public static void initDataPlayer() {
		if (Game.myselfPlayer != null) {
			Game.myselfPlayer.cards.removeAllElements();
			Game.myselfPlayer.handCards.removeAllElements();
			Game.myselfPlayer.sendHandcards.removeAllElements();
		}
		if (Game.playerManger != null) {
			Game.playerManger.removeAllElements();
			Game.lastHandCards.removeAllElements();
			Game.dragSelectCards.removeAllElements();
		}
	}

	/**
	 * The current run's score, shown on the game screen and again on the results board.
	 */
	public static int gameScore = 0; // 游戏分数
	/**
	 * Lives left in the run. It starts at 5 and is drawn on the game screen.
	 */
	public static int game_life = 5; // 游戏生命
	
	public static GameButton buy_libao_button;// 购买礼包
	public static GameButton addlife_button;//复活生命
	public static GameButton left_button;// 左键 人物移动
	public static GameButton right_button;// 右键人物移动
	
	public static int bankType = 2;
	/**
	 * Per-player score change read by paintGameOver. Its sign chooses the plus or minus cell, and
	 * its absolute value gives the digits.
	 */
	public static int[] gameOverArray = new int[3];

}
