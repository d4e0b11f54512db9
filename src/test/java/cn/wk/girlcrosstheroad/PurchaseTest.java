/*
 * Tests the life and gift-pack purchase dialogs during a run. Each test starts a run first, and
 * purchases stay unpaid unless answerWith sets a result code. The tests answer the game's own
 * dialogs through GameHost.answer and read the outcome from toasts, lives, the pause flag and the
 * screen state. Paid lives are also checked after they are read back from storage.
 */
package cn.wk.girlcrosstheroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Out of lives, buying lives and the gift pack, run from the start, and the paid path that only a
 * test can set.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private GameHost host;

	@Before
	public void startARun() {
		host = GameHost.start();
		host.startRun();
	}

	@After
	public void stop() throws InterruptedException {
		host.stop();
	}

	private void outOfLives() {
		// With no lives left, the next hit brings the out-of-lives dialog.
		GamePanel.game_life = 0;
		GameHost.carOnGirl();
		host.waitFor(() -> GameHost.dialog() != null, 5);
		assertEquals("生命不足", GameHost.dialogTitle());
		assertTrue(GameScreen.isgamePause);
	}

	private void assertRoadGoesOn() {
		// flush_time counts frames. More than three new frames show that the loop has resumed, and
		// the state must still be the road.
		int frames = GameScreen.flush_time;
		host.waitFor(() -> GameScreen.flush_time > frames + 3, 5);
		assertEquals(GameScreen.GOGAME, GameScreen.state);
	}

	@Test
	public void outOfLivesCancelGoesToGameOver() {
		outOfLives();
		host.answer("negative");
		host.waitFor(() -> GameScreen.state == GameScreen.GOGAMEOVER, 5);
	}

	@Test
	public void outOfLivesConfirmOpensTheBuyListAndUnpaidEndsTheGame() {
		outOfLives();
		host.answer("positive");
		assertEquals("购买生命 ", GameHost.dialogTitle());
		// The buy-life list offers nine items.
		assertEquals(9, GameHost.dialog().getListView().getCount());
		// Confirming with no payment answer set makes the purchase fail.
		host.answer("positive");
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		host.waitFor(() -> GameScreen.state == GameScreen.GOGAMEOVER, 5);
	}

	/** The button at x, y pauses the road and offers title; unpaid and cancel both resume it. */
	private void offerResumesWhenUnpaidOrCancelled(float x, float y, String title) {
		// tap already idles 200 ms, so the pause and the dialog are checked after some frames have
		// run.
		host.tap(x, y);
		assertTrue(GameScreen.isgamePause);
		assertEquals(title, GameHost.dialogTitle());
		host.answer("positive");
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		// An unpaid purchase leaves lives at the starting 5.
		assertEquals(5, GamePanel.game_life);
		assertRoadGoesOn();

		host.tap(x, y);
		host.answer("negative");
		assertRoadGoesOn();
	}

	@Test
	public void addLifeOffersThePacksAndUnpaidOrCancelResumes() {
		offerResumesWhenUnpaidOrCancelled(140, 150, "购买生命 ");
	}

	@Test
	public void giftOffersTwoLivesAndUnpaidOrCancelResumes() {
		offerResumesWhenUnpaidOrCancelled(715, 35, "首次登陆礼包");
	}

	@Test
	public void aPaidPackAddsItsLivesAndSavesThem() {
		// The result code set here makes the next purchase succeed, as the success toast shows.
		Purchase.getInstance().answerWith("1030000");
		host.tap(140, 150);
		// Choosing item 3 and confirming raises lives from 5 to 17, so that pack adds 12.
		host.answer("item 3");
		host.answer("positive");
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(17, GamePanel.game_life);
		// Lives are zeroed and then read back, which shows the 17 was saved.
		GamePanel.game_life = 0;
		GameMidlet.readData();
		assertEquals(17, GamePanel.game_life);
		assertRoadGoesOn();
	}

	@Test
	public void aPaidGiftAddsTwoLivesAndItsButtonIsGone() {
		Purchase.getInstance().answerWith("1030000");
		host.tap(715, 35);
		host.answer("positive");
		// The gift adds two lives, so 5 becomes 7.
		assertEquals(7, GamePanel.game_life);
		GamePanel.isbuy_libao = false;
		GameMidlet.readData_libao();
		assertTrue(GamePanel.isbuy_libao);
		// Once the gift button at 640, 0 is no longer drawn, a tap where it was neither pauses the
		// game nor shows a dialog.
		host.waitFor(() -> !host.shows("libao_button", 640, 0), 5);
		host.tap(715, 35);
		assertFalse(GameScreen.isgamePause);
		assertNull(GameHost.dialog());
	}

	@Test
	public void noSavedLivesOrZeroGiveFiveAtTheStartOfARun() throws InterruptedException {
		// The loop is stopped so that only resetGame changes lives.
		host.stop();
		GamePanel.game_life = 0;
		GameScreen.resetGame();
		assertEquals(5, GamePanel.game_life);
		GamePanel.game_life = 0;
		GameMidlet.writeData();
		GamePanel.game_life = 8;
		GameScreen.resetGame();
		// After 0 is saved, even 8 in memory becomes 5. resetGame therefore takes the saved lives
		// and treats 0 as none.
		assertEquals(5, GamePanel.game_life);
	}
}
