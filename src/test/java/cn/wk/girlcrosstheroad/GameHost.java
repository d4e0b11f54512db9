/*
 * Test fixture that runs the game as a live process under Robolectric. The constructor resets the
 * static game state, sets up GameMidlet, and swaps GameScreen's holder for a proxy whose
 * lockCanvas returns a canvas over the frame bitmap. start then calls surfaceCreated and waits for
 * the menu while the game's loop runs. Input helpers scale design coordinates into screen pixels,
 * and every wait idles the main looper so that posted work such as dialogs and toasts can run.
 * Pixel checks compare asset pixels against frame.
 */
package cn.wk.girlcrosstheroad;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import game.common.ImageUtil;

import mm.purchasesdk.Purchase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part that Robolectric lacks: it starts GameMidlet as Android would, gives its
 * GameScreen a surface (a holder whose canvas draws into a Bitmap) and plays a user's touches,
 * keys and dialog answers while the game's own loop runs.
 */
public class GameHost {
	public final ActivityController<GameMidlet> controller;
	public final GameMidlet midlet;
	public final GameScreen screen;
	/** The last frame that the game drew. */
	public final Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	private GameHost() {
		// The reset happens before the activity is built, so onCreate and startApp see a fresh
		// process state.
		resetProcess();
		controller = Robolectric.buildActivity(GameMidlet.class).setup();
		midlet = controller.get();
		screen = midlet.canvas;
		final Canvas canvas = new Canvas(frame);
		// The proxy answers lockCanvas with the one canvas over frame, so every frame the game
		// draws lands in that bitmap.
		screen.holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						return canvas;
					}
					// Every other holder call does nothing, returning false for boolean methods
					// and null for all others.
					return method.getReturnType() == boolean.class ? false : null;
				});
	}

	/** Starts the app and its surface, and waits for the menu. */
	public static GameHost start() {
		GameHost host = new GameHost();
		// The proxy holder is passed in because no real surface exists under Robolectric.
		host.screen.surfaceCreated(host.screen.holder);
		host.waitFor(() -> GameScreen.state == GameScreen.GOMENU, 10);
		return host;
	}

	/**
	 * The static state that a new process of the app starts with, since the tests share one.
	 */
	private static void resetProcess() {
		// Static fields outlive each test within one JVM. Without this reset a test would start
		// with the previous test's lives, score, states and purchase flags.
		GameScreen.isResLoad = false;
		GameScreen.state = -1;
		GameScreen.nextState = -2;
		GameScreen.lasState = -3;
		GameScreen.isgamePause = false;
		GamePanel.game_life = 5;
		GamePanel.gameScore = 0;
		GamePanel.isbuy_libao = false;
		GamePanel.isGoLogic = false;
		GamePanel.price_index = 0;
		GameMidlet.isdoMsg = false;
		GameMidlet.isdobuy_libao = false;
		// A null answer makes purchases go unpaid unless a test sets a result with answerWith, as
		// PurchaseTest's paid cases do.
		Purchase.getInstance().answerWith(null);
	}

	/** Starts a run from the menu. */
	public void startRun() {
		tap(400, 360);
		waitFor(() -> GameScreen.state == GameScreen.GOGAME, 5);
	}

	/** Puts a car of the first kind where it hits the girl on the next frame. */
	public static void carOnGirl() {
		// Kind 1's hit box starts 50 to the right of the car's x and is 185 wide. A car at role_x
		// - 60 therefore covers role_x - 10 to role_x + 175, which includes the girl.
		GameScreen.enemy_list.add(new GameEnemy(GameScreen.role_x - 60, 200, 10, ImageUtil.enemy1_img, 1));
	}

	/** Ends the game's loop thread. */
	public void stop() throws InterruptedException {
		GameScreen.isRuning = false;
		// Clearing isRuning lets the loop end on its own, and join waits up to 5 s for it. Calling
		// stop a second time returns at once, because the thread has already ended.
		GameScreen.runner.join(5000);
	}

	/** Idles the main looper while the game runs, until the condition holds. */
	public void waitFor(BooleanSupplier condition, double seconds) {
		// The condition is polled about every 20 ms, and the main looper is idled between checks.
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				// The message includes the current state to show where the game stood when the
				// wait ran out.
				throw new AssertionError("timed out after " + seconds + " s, state " + GameScreen.state);
			}
			idle(20);
		}
	}

	/** Lets the game run for the time given, idling the main looper. */
	public void idle(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			// Robolectric's main looper runs only when idled, so dialogs, toasts and callbacks
			// posted from the game's thread happen here.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// Each sleep lasts at most 20 ms and is never negative. Because this is a
				// do-while, the looper is idled at least once even for 0 ms.
				Thread.sleep(Math.min(20, Math.max(0, end - System.currentTimeMillis())));
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
		// A last idle runs any work posted during the final sleep.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the screen at x, y of the 800x480 design and lifts, then lets a few frames pass. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// 200 ms lets several frames handle the touch before the caller checks the result.
		idle(200);
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Design coordinates are multiplied by the scale factors because touch handling divides by
		// them, as ClickUpButton does. On a screen twice as wide as the design, x 400 is sent as
		// 800.
		MotionEvent e = MotionEvent.obtain(now, now, action, x * GameScreen.scalx, y * GameScreen.scaly, 0);
		screen.dispatchTouchEvent(e);
		// The event is recycled after dispatch, as MotionEvent.obtain expects.
		e.recycle();
	}

	public Bitmap asset(String name) {
		try {
			// Reads name.png from the app's assets, and a missing file fails the test.
			return BitmapFactory.decodeStream(midlet.getAssets().open(name + ".png"));
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether the last frame shows the image asset (its opaque pixels) with its top left at x, y. */
	public boolean shows(String asset, int x, int y) {
		Bitmap img = asset(asset);
		return shows(img, 0, 0, img.getWidth(), img.getHeight(), x, y);
	}

	/** Whether the last frame shows num in the w x h digits of the strip asset from x, y on. */
	public boolean showsNumber(String asset, int num, int x, int y, int w, int h) {
		Bitmap img = asset(asset);
		String digits = String.valueOf(num);
		for (int i = 0; i < digits.length(); i++) {
			// Digit d's cell starts at d * w in the strip. This check expects the digits exactly w
			// apart, with no gap between them.
			if (!shows(img, (digits.charAt(i) - '0') * w, 0, w, h, x + i * w, y)) {
				return false;
			}
		}
		return true;
	}

	/** Whether the last frame shows the w x h region at sx, sy of img at x, y. */
	public boolean shows(Bitmap img, int sx, int sy, int w, int h, int x, int y) {
		// The whole scan runs while holding the holder's monitor, so code that draws under that
		// same monitor cannot change frame partway through.
		synchronized (screen.holder) {
			for (int i = 0; i < w; i++) {
				for (int j = 0; j < h; j++) {
					int p = img.getPixel(sx + i, sy + j);
					// Only fully opaque asset pixels are compared, so transparent and blended
					// edges never fail the check, while opaque pixels must match exactly.
					if (Color.alpha(p) == 255 && frame.getPixel(x + i, y + j) != p) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public void back() {
		// Back goes through the activity's key dispatch as a down and then an up event.
		midlet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		midlet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(200);
	}

	/** The dialog showing, or null. */
	public static AlertDialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// A dismissed dialog counts as none. The cast expects every dialog the game shows to be an
		// AlertDialog.
		return d != null && d.isShowing() ? (AlertDialog) d : null;
	}

	public static String dialogTitle() {
		AlertDialog d = dialog();
		return d == null ? null : String.valueOf(shadowOf(d).getTitle());
	}

	/**
	 * Presses "positive" or "negative", or the list item "item N", of the dialog showing, waiting
	 * up to 90 s for one to show.
	 */
	public void answer(String what) {
		waitFor(() -> dialog() != null, 90);
		AlertDialog d = dialog();
		if (what.startsWith("item")) {
			// "item 3" gives index 3 after trimming, and clickOnItem counts list items from 0.
			shadowOf(d).clickOnItem(Integer.parseInt(what.substring(4).trim()));
		} else {
			// Any answer other than "positive" presses the negative button.
			d.getButton(what.equals("positive") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE)
					.performClick();
		}
		idle(200);
	}
}
