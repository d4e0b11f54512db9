/*
 * A SurfaceView that registers itself for surface events, starts and stops its subclass hooks with
 * the surface, and paints through a locked canvas. Each touch is scaled into game coordinates and
 * stored in static fields. It is then passed to the pointer hooks and, in the road state, sets the
 * corner flags on GameScreen. During Game.GAMING the raw event is also forwarded to
 * Game.onTouchInGame. The paint, start, stop and pointer methods are empty here, for subclasses to
 * override.
 */
package android.j2me;

import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.wk.girlcrosstheroad.Game;
import cn.wk.girlcrosstheroad.GameScreen;
import game.common.Const;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback,
		View.OnTouchListener {
	public SurfaceHolder holder;
	public Graphics g;
	public MIDlet context;
	/**
	 * Last touch position in game coordinates, static and so shared by every instance; for
	 * example, with GameScreen.scalx at 1.5 a raw x of 300 is stored as 200.
	 */
	public static int touch_x;
	public static int touch_y;

	public GameCanvas(MIDlet context) {
		super(context);
		this.context = context;
		this.holder = getHolder();
		this.holder.addCallback(this);
		this.g = new Graphics();
	}

	/**
	 * Passing false changes nothing; it does not restore a title bar that was already removed.
	 */
	public void setFullScreenMode(boolean model) {
		if (model) {
			// requestFeature throws if window content was already set, so call this before that.
			this.context.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			this.context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public void paint(Graphics g) {
	}

	public void start() {
	}

	public void stop() {
	}

	/**
	 * The touch listener is installed only once the surface exists, so touches before that are not
	 * handled here.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		setOnTouchListener(this);
		setVisibility(View.VISIBLE);
		setFocusable(true);
		start();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d("ok", "surfaceDestroyed");
		stop();
	}

	/**
	 * lockCanvas can return null when the surface is not ready, and the frame is then skipped. An
	 * exception from paint is printed and swallowed, and the finally block still posts the locked
	 * canvas.
	 */
	public void repaint() {
		Canvas canvas = null;
		try {
			canvas = this.holder.lockCanvas();
			if (canvas != null)
				synchronized (this.holder) {
					this.g.setGraphics(canvas);
					paint(this.g);
				}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (canvas != null)
				this.holder.unlockCanvasAndPost(canvas);
		}
	}

	public void surfaceChanged(SurfaceHolder holder,
			int format, int width, int height) {
		Log.d("ok", "surfaceChanged");
	}

	/**
	 * Always returns true, so every event is consumed. touch_x and touch_y are updated for every
	 * action, but the pointer hooks get the raw, unscaled coordinates.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		touch_x = (int) (event.getX() / GameScreen.scalx);
		touch_y = (int) (event.getY() / GameScreen.scaly);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pointerPressed(event.getX(), event.getY());
			if (GameScreen.state == GameScreen.GOGAME) {
				// Only on the road (GOGAME): a press in the left or right corner zone (y 341..479)
				// sets one flag and clears the other. A press elsewhere leaves both flags as they
				// were.
				if ((touch_x > 0) && (touch_x < 130) && (touch_y > 340)
						&& (touch_y < Const.SCREEN_HEIGHT)) {
					GameScreen.istouch_down_left = true;
					GameScreen.istouch_down_right = false;
				} else if ((touch_x > 660) && (touch_x < Const.SCREEN_WIDTH) && (touch_y > 340)
						&& (touch_y < Const.SCREEN_HEIGHT)) {
					GameScreen.istouch_down_right = true;
					GameScreen.istouch_down_left = false;
				}
			}
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE)
			pointerDragged(event.getX(), event.getY());
		if (event.getAction() == MotionEvent.ACTION_UP)
			pointerReleased(event.getX(), event.getY());
		// This check is separate from the GameScreen.state test above, so every action type
		// reaches Game.onTouchInGame while Game is in GAMING.
		if (Game.gameState == Game.GAMING) {
			Game.onTouchInGame(event);
		}
		return true;
	}

	public void pointerPressed(float x, float y) {
	}

	public void pointerDragged(float x, float y) {
	}

	protected void pointerReleased(float x, float y) {
	}
}
