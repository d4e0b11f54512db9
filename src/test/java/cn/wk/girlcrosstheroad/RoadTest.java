/*
 * Drives the game under Robolectric through GameHost as a user would, and checks what is drawn and
 * the static state of GamePanel, GameScreen and Game. Tests often set those shared static fields
 * directly, then act by taps, the back key or lifecycle calls and poll with waitFor for the
 * result.
 */
package cn.wk.girlcrosstheroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.MotionEvent;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu, a run on the road, game over, the back key and leaving the app, run from the start as
 * a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadTest {
	/**
	 * Set first in each test; JUnit makes a new RoadTest per test, so no host carries over.
	 */
	private GameHost host;

	@After
	public void stop() throws InterruptedException {
		host.stop();
	}

	@Test
	public void opensOnTheMenu() {
		host = GameHost.start();
		host.waitFor(() -> host.shows(host.asset("bg"), 0, 0, 200, 200, 0, 0)
				&& host.shows("kaishianniu", 245, 320), 5);
	}

	@Test
	public void startButtonOpensTheRoadWithTheSavedLives() {
		host = GameHost.start();
		GamePanel.game_life = 3;
		// Saves 3 lives, then clears the field, so the 3 checked after startRun can only come from
		// the saved data.
		GameMidlet.writeData();
		GamePanel.game_life = 0;
		host.startRun();
		assertEquals(0, GamePanel.gameScore);
		assertEquals(3, GamePanel.game_life);
		host.waitFor(() -> host.showsNumber("number", 0, 161, 19, 33, 33)
				&& host.showsNumber("number", 3, 161, 87, 33, 33) && host.shows("libao_button", 640, 0)
				&& host.shows("add_life", 73, 126) && host.shows("left", 0, 340)
				&& host.shows("right", 670, 340), 5);
	}

	@Test
	public void aPressInTheRightCornerMovesTheGirlAndCarsCome() {
		host = GameHost.start();
		host.startRun();
		// Pressed near where the right button is drawn at 670,340.
		host.touch(MotionEvent.ACTION_DOWN, 700, 400);
		host.touch(MotionEvent.ACTION_UP, 700, 400);
		host.waitFor(() -> GameScreen.role_x == 730, 5);
		host.waitFor(() -> !GameScreen.enemy_list.isEmpty(), 5);
	}

	@Test
	public void gameOverShowsTheScoreAndGoesBackOrAgain() {
		host = GameHost.start();
		host.startRun();
		GamePanel.game_life = 0;
		GamePanel.gameScore = 45;
		// With no lives left, declining the dialog after the hit must end the run and show the
		// score 45.
		GameHost.carOnGirl();
		host.answer("negative");
		host.waitFor(() -> GameScreen.state == GameScreen.GOGAMEOVER, 5);
		host.waitFor(() -> host.shows(host.asset("overframe"), 0, 0, 414, 100, 193, 89)
				&& host.showsNumber("number", 45, 390, 237, 33, 33), 5);
		// This tap starts again with score 0 and 5 lives; the tap at 280,320 below goes to the
		// menu.
		host.tap(520, 320);
		host.waitFor(() -> GameScreen.state == GameScreen.GOGAME, 5);
		assertEquals(0, GamePanel.gameScore);
		assertEquals(5, GamePanel.game_life);

		GamePanel.game_life = 0;
		GameHost.carOnGirl();
		host.answer("negative");
		host.waitFor(() -> GameScreen.state == GameScreen.GOGAMEOVER, 5);
		host.tap(280, 320);
		host.waitFor(() -> GameScreen.state == GameScreen.GOMENU, 5);
	}

	@Test
	public void backKeyGoesToTheMenu() {
		host = GameHost.start();
		host.startRun();
		host.back();
		host.waitFor(() -> GameScreen.state == GameScreen.GOMENU, 5);
		host.tap(660, 360);
		host.waitFor(() -> GameScreen.state == GameScreen.LOTTERY, 5);
		// Back on the lottery screen returns to the menu instead of leaving.
		host.back();
		host.waitFor(() -> GameScreen.state == GameScreen.GOMENU, 5);

		// On the menu it ends the app, though ps lists no process of the app here.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			host.back();
			fail("the app did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removed even when the check fails, so later tests run without it.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void backgroundAndSurfaceLossPauseAndResume() {
		host = GameHost.start();
		host.startRun();
		host.controller.pause();
		assertTrue(Game.isHide);
		host.controller.resume();
		assertFalse(Game.isHide);

		host.screen.surfaceDestroyed(host.screen.holder);
		// Lets drawing settle once the surface is gone; the frame counter must then stay still for
		// 300 more, and rise by more than 3 after the surface is back.
		host.idle(100);
		int frames = GameScreen.flush_time;
		host.idle(300);
		assertEquals(frames, GameScreen.flush_time);
		host.screen.surfaceCreated(host.screen.holder);
		host.waitFor(() -> GameScreen.flush_time > frames + 3, 5);
	}
}
