/*
 * Runs the lottery through the live game. A tap on the menu opens it, presses on its start control
 * spend gold and spin the wheel, and the tests check gold in memory, on screen and after it is
 * read back from storage. A second case saves gold below the spin price and checks that start does
 * nothing.
 */
package cn.wk.girlcrosstheroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lottery, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
	/** The gold that each prize code of name_price pays. */
	private static final int[] PAYS = { 0, 5, 10, 50, 200, 0 };
	private GameHost host;

	@After
	public void stop() throws InterruptedException {
		host.stop();
	}

	private void openLottery() {
		// Design point 660, 360 is where the menu's lottery control is tapped.
		host.tap(660, 360);
		host.waitFor(() -> GameScreen.state == GameScreen.LOTTERY, 5);
	}

	private void pressStart() {
		// The down and the up are sent without idling, so the gold change is checked immediately
		// after the press is handled.
		host.touch(MotionEvent.ACTION_DOWN, 515, 247);
		host.touch(MotionEvent.ACTION_UP, 515, 247);
	}

	@Test
	public void aSpinCosts50AndPaysItsPrizeAndTheGoldIsKept() {
		host = GameHost.start();
		openLottery();
		assertEquals(200, Game.myselfPlayer.Gold);
		pressStart();
		assertEquals(150, Game.myselfPlayer.Gold);
		pressStart();
		// The second press comes while isGoLogic shows the wheel turning, so it must not spend
		// gold again.
		assertEquals("a press while the wheel turns", 150, Game.myselfPlayer.Gold);
		host.waitFor(() -> !GamePanel.isGoLogic, 5);
		// price_index picks the prize code. Code 3 pays 50, for example, which raises 150 to 200.
		int gold = 150 + PAYS[GamePanel.price_index];
		assertEquals(gold, Game.myselfPlayer.Gold);
		// The gold counter is drawn with the 20x24 digits of num_0, starting at 168, 55.
		host.waitFor(() -> host.showsNumber("num_0", gold, 168, 55, 20, 24), 5);

		host.tap(70, 400);
		host.waitFor(() -> GameScreen.state == GameScreen.GOMENU, 5);
		// Zeroing the field before reopening shows that the value comes back from storage.
		Game.myselfPlayer.Gold = 0;
		openLottery();
		assertEquals("read back", gold, Game.myselfPlayer.Gold);
	}

	@Test
	public void startDoesNothingUnder50Gold() {
		host = GameHost.start();
		// The saved gold is set before the lottery opens, because opening it takes the gold from
		// storage.
		GameScreen.mid.getSharedPreferences("data", 0).edit().putInt("gold", 40).commit();
		openLottery();
		pressStart();
		host.idle(300);
		assertFalse(GamePanel.isGoLogic);
		assertEquals(40, Game.myselfPlayer.Gold);
	}
}
