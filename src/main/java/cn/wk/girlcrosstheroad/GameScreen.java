/*
 * Runs the game as a screen state machine on one background thread. Each frame, run() tears down
 * the old screen, sets up the requested one, advances it and repaints, using the public static
 * current, requested and previous screen ids. Touch input is mapped back to design coordinates and
 * routed to GamePanel by screen, and painting scales the canvas by the same factors. In the
 * driving screen it spawns, moves, scores and collision-tests enemy cars against the player's role
 * and scrolls a two-strip background. It also keeps login names, passwords, auto-login and login
 * type in SharedPreferences, and controls music, vibration and brightness.
 */
package cn.wk.girlcrosstheroad;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.j2me.GameCanvas;
import android.j2me.GameRecord;
import android.j2me.Graphics;
import android.j2me.Image;
import android.media.MediaPlayer;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import game.common.Const;
import game.common.GameData;
import game.common.ImageUtil;
import game.common.Key;
import game.common.TextView;

import java.util.Random;
import java.util.Vector;

/**
 * 游戏画布类
 */
public class GameScreen extends GameCanvas implements Runnable {
	/**
	 * Screen ids stored in state and nextState; only their distinctness matters, and many ids fall
	 * into empty branches in every switch below.
	 */
	public static final int MENU = 0;
	public static final int GAMEMAIN = 1;
	public static final int MENU_TITLE = 2;
	public static final int REGISTER = 3;
	public static final int ROOM = 5;
	public static final int LINEUP = 6;
	public static final int LOADING = 7;
	public static final int HELP = 8;
	public static final int GAMESET = 9;
	public static final int FILLMONEY = 10;
	public static final int FILES = 11;
	public static final int ROLESELECT = 12;
	public static final int AREASELECT = 13;
	public static final int STATE_GUT = 14;
	public static final int BANK = 15;
	public static final int ACCOUNT = 16;
	public static final int MOSHI = 17;
	public static final int LOTTERY = 18;
	public static final int GOGAME = 55;
	public static final int GOGAMEOVER = 77;
	public static final int GOMENU = 66;
	public static Game game;
	/**
	 * Starts at -1 and nextState at -2 so they differ, letting init() switch once nextState is set
	 * to a real screen; lasState keeps the screen that was current before the last switch.
	 */
	public static int state = -1;
	public static int nextState = -2;
	public static int lasState = -3;

	public static Thread runner;

	public static TextView textView;
	public static TextView textView1;

	/**
	 * Set by the first start() so resources load and the loop thread starts only once while this
	 * stays true.
	 */
	public static boolean isResLoad = false;
	public static int mseWaitTime = 0;
	public static int x, y;
	public static String netType = "";
	public static GameRecord record;
	public static DisplayMetrics dm;
	public static GameMidlet mid;
	public static Vibrator vibrator;

	/**
	 * Device-to-design scale factors: touch coordinates are divided by them and the canvas is
	 * scaled by them while painting.
	 */
	public static float scalx, scaly;
	/**
	 * Volatile because start() and stop() can run on a different thread from run(), which reads it
	 * every pass.
	 */
	public static volatile boolean isPause = false;
	public static boolean isRuning = false;
	public static boolean isPauseUpadeMsg = false;
	/**
	 * Vertical offsets of the two background strips; resetGame puts them one screen height apart
	 * so together they cover the screen while scrolling.
	 */
	public static int gamebg_y = 0;
	public static int gamebg_y1 = 0;
	public static int role_index = 0;
	/**
	 * Role x in design pixels: moved 10 per tick by the touch flags, clamped to 16..730, reset to
	 * 378 by resetGame.
	 */
	public static int role_x = 378;
	public static boolean istouch_down_left = false;
	public static boolean istouch_down_right = false;
	
	public static MediaPlayer backPlayer;
	public static int width;
	public static int height;

	public Image enemyCarimg;
	/**
	 * Tick counter driving enemy spawns; role_flush_index counts invulnerability ticks while
	 * isdo_lifedown is true after a hit.
	 */
	public static int flush_time = 0;
	public static int role_flush_index = 0;
	public static boolean isdo_lifedown = false;
	/**
	 * Lane x positions a new enemy can take, picked at random.
	 */
	public int [] flush_x = new int [] {160,390,510,240,450};
	/**
	 * Spawn y, above the visible area, so cars enter from the top.
	 */
	public int Enemyrole_y = -350;
	/**
	 * Freezes gameUpdate() while GOGAME stays current; set when the role is hit with no lives
	 * left.
	 */
	public static boolean isgamePause = false;

	/**
	 * Live enemy cars, updated, drawn, recycled and collision-tested each GOGAME tick.
	 */
	public static Vector<GameEnemy> enemy_list = new Vector<GameEnemy>(10);
	public static String testString = "";
	public static boolean isVibrator = true;

	/**
	 * Registers itself as Game.myCanvas, creates the record helper and reads the display size. If
	 * the design size is 800x480, a 1280x720 display gives scalx 1.6 and scaly 1.5.
	 */
	public GameScreen(GameMidlet m) {
		super(m);
		this.setFullScreenMode(true);
		mid = m;
		Game.myCanvas = this;
		record = new GameRecord(this);

		dm = new DisplayMetrics();
		mid.getWindowManager().getDefaultDisplay().getMetrics(dm);
		System.out.println("dm.widthPixels=" + dm.widthPixels);
		System.out.println("dm.heightPixels" + dm.heightPixels);
		width = dm.widthPixels;
		height = dm.heightPixels;

		// scale from the 800x480 design resolution
		scalx = (float) dm.widthPixels / Const.SCREEN_WIDTH;
		scaly = (float) dm.heightPixels / Const.SCREEN_HEIGHT;
	}

	/**
	 * Loads data and images and creates the loading animation, then marks the loop running and
	 * requests GOMENU before starting the thread, so the first frame's init() switches to the
	 * menu.
	 */
	public void initRousource() {
		GameData.mid = mid;
		game = new Game(this);
		GameData.readRes();
		GameData.readImage();
		textView = new TextView();
		textView1 = new TextView();
		creatBuffer();
	
		// Type 6 effect, which PDKEffect animates every tick, centered horizontally and 80 pixels
		// above the bottom of the design area.
		Game.loadingSprite = new PDKEffect(6, 29,
				2, Const.SCREEN_WIDTH / 2,
				Const.SCREEN_HEIGHT - 80);

		isRuning = true;
		isPause = false;
		runner = new Thread(this);
		nextState = GOMENU;
		runner.start();
	}

	/**
	 * Unpauses the loop. Only the first call loads resources, starts the thread and starts music,
	 * while brightness is reapplied every time from Game.backLihghtNum on a 0..255 scale.
	 */
	@Override
	public void start() {
		isRuning = true;
		isPause = false;
		if (!isResLoad) {
			isResLoad = true;
			initRousource();
			playerBackMusic();
		}
		setBrightness(Game.backLihghtNum / 255.0f);
		Log.d("ok", "start thread");
		Log.d("ok", "isRuning==" + isRuning);
		Log.d("ok", "isPause==" + isPause);
	}

	/**
	 * Fills Game.userPass from keys password0, password1, ..., using an empty string for any
	 * missing key.
	 */
	public void readPass() {
		SharedPreferences sp = mid
				.getSharedPreferences("pass", Context.MODE_PRIVATE);
		for (int i = 0; i < Game.userPass.length; i++) {
			Game.userPass[i] = sp.getString("password" + i, "");
		}

		Game.isCheckPass = sp.getBoolean("isCheckPass", false);
	}

	/**
	 * With c true it stores every password; with c false it blanks only the slot at Game.loginType
	 * and keeps the others. commit() writes before returning.
	 */
	public void writePass(boolean c) {
		SharedPreferences sp = mid
				.getSharedPreferences("pass", Context.MODE_PRIVATE);
		Editor localEditor = sp.edit();

		if (c) {
			for (int i = 0; i < Game.userPass.length; i++) {
				localEditor.putString("password" + i, Game.userPass[i]);
			}
		} else {
			for (int i = 0; i < Game.userPass.length; i++) {
				if (i == Game.loginType) {
					localEditor.putString("password" + i, "");
				} else
					localEditor.putString("password" + i, Game.userPass[i]);
			}
		}
		localEditor.putBoolean("isCheckPass", c);
		localEditor.commit();
	}

	public void readName() {
		SharedPreferences sp = mid
				.getSharedPreferences("name", Context.MODE_PRIVATE);
		for (int i = 0; i < Game.userName.length; i++) {
			Game.userName[i] = sp.getString("username" + i, "");
		}

		Game.isCheckUser = sp.getBoolean("isCheckUser", false);
	}

	/**
	 * Same scheme as writePass, for user names in the "name" preferences.
	 */
	public void writeName(boolean c) {
		SharedPreferences sp = mid
				.getSharedPreferences("name", Context.MODE_PRIVATE);
		Editor localEditor = sp.edit();
		if (c) {
			for (int i = 0; i < Game.userName.length; i++) {
				localEditor.putString("username" + i, Game.userName[i]);
			}
		} else {
			for (int i = 0; i < Game.userName.length; i++) {
				if (i == Game.loginType) {
					localEditor.putString("username" + i, "");
				} else
					localEditor.putString("username" + i, Game.userName[i]);
			}
		}
		localEditor.putBoolean("isCheckUser", c);
		localEditor.commit();
	}

	public void writeZiDongDL(boolean c) {
		SharedPreferences sp = mid
				.getSharedPreferences("zidong", Context.MODE_PRIVATE);
		Editor localEditor = sp.edit();
		localEditor.putBoolean("isZidong", c);
		localEditor.commit();
	}

	/**
	 * False when auto-login was never saved.
	 */
	public boolean readIsZiDong() {
		SharedPreferences sp = mid
				.getSharedPreferences("zidong", Context.MODE_PRIVATE);
		return sp.getBoolean("isZidong", false);

	}

	/**
	 * Login type 0 when nothing is stored.
	 */
	public void readLoginType() {
		SharedPreferences sp = mid.getSharedPreferences("logintype",
				Context.MODE_PRIVATE);
		Game.loginType = sp.getInt("lotype", 0);
	}

	public void writeLoginType() {
		SharedPreferences sp = mid.getSharedPreferences("logintype",
				Context.MODE_PRIVATE);
		Editor localEditor = sp.edit();
		localEditor.putInt("lotype", Game.loginType);
		localEditor.commit();
	}

	/**
	 * Only pauses: isRuning stays true, so run() keeps looping but skips frame work until start()
	 * clears isPause.
	 */
	@Override
	public void stop() {
		isPause = true;

		Log.d("ok", "isRuning2==" + isRuning);
		Log.d("ok", "isPause2==" + isPause);
	}

	/**
	 * Pauses music, cancels vibration and flags Game.isHide when the canvas goes out of view.
	 */
	protected void hideNotify() {
		stopBackMusic();
		closeVibrator();
		Game.isHide = true;
	}

	/**
	 * Clearing the field lets startVibrator() fire again.
	 */
	public static void closeVibrator() {
		if (vibrator != null) {
			vibrator.cancel();
			vibrator = null;
		}
	}

	/**
	 * Vibrates 100 ms only when vibration is enabled and no vibrator is held, so repeated calls
	 * don't restart it until closeVibrator() runs.
	 */
	public static void startVibrator() {
		 if (isVibrator && vibrator == null) {
		vibrator = (Vibrator) mid.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(100);
		 }
	}

	/**
	 * Floors brightness at 0.2; for example backLihghtNum 30 gives 30/255 ≈ 0.12, which is raised
	 * to 0.2.
	 */
	public static void setBrightness(Float brightness) {
		if (brightness < 0.2)
			brightness = 0.2f;
		WindowManager.LayoutParams lp = mid.getWindow().getAttributes();
		lp.screenBrightness = brightness;
		mid.getWindow().setAttributes(lp);
	}

	/**
	 * Same floor as setBrightness, applied to the dialog's own window, which has separate layout
	 * params.
	 */
	public static void setBrightnessDialog(Dialog dd, Float brightness) {
		if (brightness < 0.2)
			brightness = 0.2f;
		WindowManager.LayoutParams lp = dd.getWindow().getAttributes();
		lp.screenBrightness = brightness;
		dd.getWindow().setAttributes(lp);
	}

	/**
	 * Resumes music and clears Game.isHide.
	 */
	protected void showNotify() {
		playerBackMusic();
		Game.isHide = false;
	}

	public void creatBuffer() {
	}

	public void playerBackMusic() {
		if (Game.isPlayBackMusic) {
			if (backPlayer == null) {
				backPlayer.setLooping(true);
				backPlayer.setVolume(Game.volumeNum / 100.0f, Game.volumeNum / 100.0f);
				backPlayer.start();
			} else if (!backPlayer.isPlaying()) {
				backPlayer.setVolume(Game.volumeNum / 100.0f, Game.volumeNum / 100.0f);
				backPlayer.start();
			}
		}
	}

	/**
	 * Uses pause() rather than stop(), so playerBackMusic() can resume it with start().
	 */
	public void stopBackMusic() {
		if (backPlayer != null && backPlayer.isPlaying()) {
			backPlayer.pause();
		}
	}

	/**
	 * Key events go straight to Key, whose state is advanced once a frame by Key.updateKey() in
	 * update().
	 */
	public void keyPressed(int keyCode) {
		Key.keyPressed(keyCode);
	}

	public void keyReleased(int keyCode) {
		Key.keyReleased(keyCode);
	}

	/**
	 * Converts device pixels to design pixels before dispatch; for example x 640 with scalx 1.6
	 * becomes 400. Screens with empty branches ignore the touch.
	 */
	@Override
	public void pointerPressed(float x, float y) {
		x = x / scalx;
		y = y / scaly;
		switch (state) {
		case GOMENU:
			GamePanel.menuPointerPressed(x, y);
			break;
		case MENU:
			break;
		case GAMESET:
			break;
		case GAMEMAIN:
			break;
		case GOGAME:
			GamePanel.GamePointerPressed(x, y);
			break;
		case FILES:
			break;
		case REGISTER:
			break;
		case HELP:
			break;
		case ROLESELECT:
			break;
		case AREASELECT:
			break;
		case FILLMONEY:
			break;
		case STATE_GUT:
			break;
		case BANK:
			break;
		case LOTTERY:
			GamePanel.lotteryPointerPressed(x, y);
			break;
		case GOGAMEOVER:
			GamePanel.OverPointerPressed(x, y);
			break;
		}
	}

	@Override
	public void pointerDragged(float x, float y) {
		// Same conversion and per-screen routing as pointerPressed, for drags.
		x = x / scalx;
		y = y / scaly;

		switch (state) {
		case GOMENU:
			GamePanel.menuPointerDrag(x, y);
			break;
		case MENU:
			break;
		case GAMESET:
			break;
		case GAMEMAIN:
			break;
		case GOGAME:
			GamePanel.GamePointerDrag(x, y);
			break;
		case FILES:
			break;
		case REGISTER:
			break;
		case HELP:
			break;
		case ROLESELECT:
			break;
		case AREASELECT:
			break;
		case FILLMONEY:
			break;
		case STATE_GUT:
			break;
		case BANK:
			break;
		case LOTTERY:
			GamePanel.lotteryPointerDrag(x, y);
			break;
		case GOGAMEOVER:
			GamePanel.OverPointerDrag(x, y);
			break;
		}
	}

	@Override
	public void pointerReleased(float x, float y) {
		// Same conversion and routing, for releases.
		x = x / scalx;
		y = y / scaly;

		switch (state) {
		case GOMENU:
			GamePanel.menuPointerReleased(x, y);
			break;
		case MENU:
			break;
		case GAMESET:
			break;
		case GAMEMAIN:
			break;
		case GOGAME:
			GamePanel.GamePointerReleased(x, y);
			break;
		case FILES:
			break;
		case REGISTER:
			break;
		case HELP:
			break;
		case ROLESELECT:
			break;
		case AREASELECT:
			break;
		case FILLMONEY:
			break;
		case BANK:
			break;
		case LOTTERY:
			GamePanel.lotteryPointerReleased(x, y);
			break;
		case GOGAMEOVER:
			GamePanel.OverPointerReleased(x, y);
			break;
		}
	}

	/**
	 * Runs setup for nextState only when it differs from state, then saves the old screen in
	 * lasState and commits the switch. It must follow destroy() in a frame so teardown still sees
	 * the old state.
	 */
	public void init() {
		if (state != nextState) {
			switch (nextState) {
			case GOMENU:
				GamePanel.initMenu();
				break;
			case MENU_TITLE:
				GamePanel.initMenuTitle();
				break;
			case LINEUP:
				break;
			case LOADING:
				GamePanel.initLoading();
				break;
			case GAMESET:
				break;
			case ROLESELECT:
				break;
			case AREASELECT:
				break;
			case STATE_GUT:
				break;
			case MENU:
				break;
			case BANK:
				break;
			case LOTTERY:
				GamePanel.initLottery();
				break;
			case GOGAME:
				GamePanel.initGame();
				break;
			case GOGAMEOVER:
				GamePanel.initGameOver();
				break;
			}

			lasState = state;
			state = nextState;
		}
	}

	/**
	 * One driving tick: spawn, move, recycle and score cars, test collisions, count down
	 * invulnerability, then scroll the background and move the role.
	 */
	public void gameUpdate() {
		
		flush_time++;
		// Spawns one car every 55 ticks (ticks 55, 110, ...) in a random lane with one of three
		// images; the last argument 1, 2 or 3 matches the image chosen.
		if (flush_time % 55 == 0) {
			switch (new Random().nextInt(3)) {
			case 0:
				enemy_list.add(new GameEnemy(flush_x[new Random().nextInt(5)],
						Enemyrole_y, 10, ImageUtil.enemy1_img,1));
				break;
			case 1:
				enemy_list.add(new GameEnemy(flush_x[new Random().nextInt(5)],
						Enemyrole_y, 10, ImageUtil.enemy2_img,2));
				break;
			case 2:
				enemy_list.add(new GameEnemy(flush_x[new Random().nextInt(5)],
						Enemyrole_y, 10, ImageUtil.enemy3_img,3));
				break;
			}

		}
		//更新敌车
		for (int i = 0; i < enemy_list.size(); i++) {
			if (enemy_list.size() > 0) {
				enemy_list.get(i).update();
			}
		}
		//回收敌车
		if (enemy_list.size() > 0) {
			for (int i = 0; i < enemy_list.size(); i++) {
				// A car whose y passes the bottom of the design area is dropped and adds 15 to the
				// score.
				if (enemy_list.get(i).y > Const.SCREEN_HEIGHT) {
					enemy_list.remove(i);
					GamePanel.gameScore += 15;
				}

			}
		}
		//碰撞检测
		if (!isdo_lifedown) {

			// Only runs outside the invulnerability window, so a car overlapping the role for
			// several ticks isn't counted again until the window ends.
			if (enemy_list.size() > 0) {
				for (int i = 0; i < enemy_list.size(); i++) {

					// Tests the car's box against the role's box at (role_x, 305), sized like the
					// role image.
					if (enemy_list.get(i).isCollsion(
							enemy_list.get(i).getX(),
							enemy_list.get(i).getY(),
							enemy_list.get(i).getImage_x(),
							enemy_list.get(i).getImage_y(), role_x, 305,
							ImageUtil.gameRoleimg.getWidth(),
							ImageUtil.gameRoleimg.getHeight())) {
						System.out.println("----------碰撞------------");
						// With a life left, spends one and saves it via writeData; with none,
						// freezes gameUpdate() and posts message 1 to GameMidlet's handler.
						if (GamePanel.game_life>=1) {
							GamePanel.game_life--;
							GameMidlet.writeData();
							isdo_lifedown = true;
						} else {
							isdo_lifedown = true;
							isgamePause = true;
							Message msg = new Message();
							msg.what = 1;
							GameMidlet.myhandler.sendMessage(msg);
						}

					}

				}
			}
		}

		// Invulnerability lasts 50 ticks: role_flush_index counts up to 50, then resets and
		// collision tests resume.
		if (isdo_lifedown) {
			role_flush_index++;
			if (role_flush_index >= 50) {
				role_flush_index = 0;
				isdo_lifedown = false;
			}
		}
		// role_index cycles 0, 1, 2.
		role_index++;
		if (role_index > 2) {
			role_index = 0;
		}

		// Each strip moves 5 pixels a tick and jumps to one screen height above the top once it
		// leaves the bottom, so the pair keeps the screen covered.
		gamebg_y += 5;
		gamebg_y1 += 5;

		if (gamebg_y > Const.SCREEN_HEIGHT) {
			gamebg_y = -Const.SCREEN_HEIGHT;
		}

		if (gamebg_y1 > Const.SCREEN_HEIGHT) {
			gamebg_y1 = -Const.SCREEN_HEIGHT;
		}
		// Holding left or right moves the role 10 pixels a tick, kept within 16..730.
		if (istouch_down_left) {
			role_x -= 10;
			if (role_x <= 16) {
				role_x = 16;
			}
		}
		if (istouch_down_right) {
			role_x += 10;
			if (role_x >= 730) {
				role_x = 730;
			}
		}
	}

	/**
	 * Clears cars, score and timers, puts the strips one screen apart and the role at its start x,
	 * then reloads saved data and refills lives to 5 only when the saved count is zero or less.
	 */
	public static void resetGame() {
		enemy_list.removeAllElements();
		GamePanel.gameScore = 0;
		flush_time = 0;

		gamebg_y = 0;
		gamebg_y1 = -Const.SCREEN_HEIGHT;
		role_x = 378;
		isdo_lifedown = false;
		role_flush_index = 0;
		isgamePause = false;
		GameMidlet.readData();
		if (GamePanel.game_life <= 0) {
			GamePanel.game_life = 5;
		}
		istouch_down_left = false;
		istouch_down_right = false;
	}

	/**
	 * Advances the current screen, with GOGAME skipping gameUpdate() while isgamePause is set;
	 * Key.updateKey() runs after the screen logic every frame.
	 */
	public void update() {

		switch (state) {
		case MENU_TITLE:
			GamePanel.updateMenuTitle();
			break;
		case MENU:
			break;
		case GAMESET:
			break;
		case GAMEMAIN:
			break;
		case GOGAME:
			if (!isgamePause) {
				gameUpdate();
			}
			break;
		case LINEUP:
			break;
		case FILES:
			break;
		case LOADING:
			GamePanel.updateLoading();
			break;
		case REGISTER:
			break;
		case HELP:
			break;
		case ROLESELECT:
			break;
		case AREASELECT:
			break;
		case FILLMONEY:
			break;
		case STATE_GUT:
			break;
		case BANK:
			break;
		case LOTTERY:
			break;
		}
		Key.updateKey();
	}

	/**
	 * Tears down the current screen when a switch is pending, before init() overwrites state, then
	 * requests a garbage collection.
	 */
	public void destroy() {
		if (nextState != state) {
			switch (state) {
			case LINEUP:
				GamePanel.destroyLineUp();
				break;
			case MENU:
				break;
			case MENU_TITLE:
				GamePanel.destroyMenuTitle();
				break;
			case GAMESET:
				break;
			case GAMEMAIN:
				break;
			case GOGAME:
				game.destroy();
				break;
			case REGISTER:
				break;
			case FILES:
				break;
			case HELP:
				break;
			case ROOM:
				break;
			case MOSHI:
				break;
			case ROLESELECT:
				break;
			case AREASELECT:
				break;
			case FILLMONEY:
				break;
			case STATE_GUT:
				break;
			case BANK:
				break;
			case GOMENU:
				GamePanel.destroyMenu();
				break;
			}

			System.gc();
		}
	}

	@Override
	public void paint(Graphics g) {
		// Everything below draws in design coordinates because the canvas is scaled between save()
		// and restore(); each frame starts from opaque black.
		g.getGraphics().save();
		g.getGraphics().scale(scalx, scaly, 0, 0);
		if (state <= -1) {
			g.drawColor(0xFF000000);
		}
		g.drawColor(0xFF000000);
		switch (state) {
		case MENU_TITLE:
			GamePanel.paintMenuTitle(g);
			break;
		case MENU:
			break;
		case GAMESET:
			break;
		case GAMEMAIN:
			break;
		case GOGAME:
			GamePanel.paintGame_button(g, gamebg_y,gamebg_y1);
			if (isdo_lifedown) {
				// blink the role while it is invulnerable after a hit
				if (role_flush_index % 2 != 0) {
					g.drawImage(ImageUtil.gameRoleimg, role_x, 300, 0);
				}

			} else {
				g.drawImage(ImageUtil.gameRoleimg, role_x, 300, 0);
			}
			// Cars are drawn after the role, so they appear on top of it.
			for (int i = 0; i < enemy_list.size(); i++) {
				if (enemy_list.size() > 0) {
					enemy_list.get(i).draw(g);
				}

			}
			break;
		case LINEUP:
			break;
		case REGISTER:
			break;
		case LOADING:
			GamePanel.paintLoading(g);
			break;
		case FILES:
			break;
		case HELP:
			break;
		case ROLESELECT:
			break;
		case AREASELECT:
			break;
		case FILLMONEY:
			break;
		case STATE_GUT:
			break;
		case BANK:
			break;
		case LOTTERY:
			GamePanel.paintLottery(g);
			break;
		case GOMENU:
			GamePanel.paintMenu(g);
			break;
		case GOGAMEOVER:
			GamePanel.paintOver(g, gamebg_y,gamebg_y1);
			break;
		}
		g.getGraphics().restore();
	}

	public static void creatHelpDialog(String string) {
	}

	public void msgWait(int time) {
		mseWaitTime = time;
	}

	public void setMsgUpatePause(boolean isPause) {
		isPauseUpadeMsg = isPause;
	}

	/**
	 * While not paused, each pass holds this canvas's lock and stamps DataUtil.start_time. It then
	 * runs destroy, init, update and repaint in that order and yields until DataUtil.delayTime ms
	 * have passed since the stamp. Clearing isRuning ends the thread.
	 */
	@Override
	public void run() {
		Log.d("ok", "isRuning1==" + isRuning);
		Log.d("ok", "isPause1==" + isPause);
		Log.d("ok", "state" + state);
		while (isRuning) {
			if (isPause) {
			} else
				synchronized (this) {
					DataUtil.start_time = System.currentTimeMillis();
					destroy();
					init();
					update();
					repaint();
					// hold each frame for at least 42 ms
					while (true) {
						if (System.currentTimeMillis() - DataUtil.start_time >= DataUtil.delayTime) {
							break;
						}
						Thread.yield();
					}

				}
		}
	}
}
