/*
 * Checks the road's rules frame by frame. After a run starts, the loop thread is stopped and
 * frames calls gameUpdate directly, so each call is exactly one frame. The tests cover car hit
 * boxes, losing a life with its save and the blinking, the girl's movement bounds, scoring when a
 * car leaves, GameButton clicks, and ImageUtil's counted image slots.
 */
package cn.wk.girlcrosstheroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import game.common.ImageUtil;
import game.widget.GameButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the road rests on, one frame at a time with the game's loop stopped. */
@RunWith(RobolectricTestRunner.class)
public class RoadRulesTest {
	private GameHost host;

	@Before
	public void startARunAndStopTheLoop() throws InterruptedException {
		host = GameHost.start();
		host.startRun();
		// Stopping the loop leaves the run's state in place.
		host.stop();
	}

	@After
	public void stop() throws InterruptedException {
		host.stop();
	}

	private void frames(int n) {
		for (int i = 0; i < n; i++) {
			host.screen.gameUpdate();
		}
	}

	@Test
	public void eachKindOfCarHitsWithinItsOwnBox() {
		// hit boxes from the car's corner: kind 1 (50,40) 185x200, kind 2 (35,62) 100x272,
		// kind 3 (33,62) 119x172; the girl is 10x10 here
		GameEnemy car1 = new GameEnemy(100, 0, 10, ImageUtil.enemy1_img, 1);
		// A car at x 100 gives kind 1 a box from 150 to 335 across and from 40 to 240 down. A girl
		// at 150 overlaps it, while one at 335, or at y 240, starts just on its edge and does not.
		assertTrue(car1.isCollsion(0, 0, 0, 0, 150, 40, 10, 10));
		assertFalse(car1.isCollsion(0, 0, 0, 0, 335, 40, 10, 10));
		assertFalse(car1.isCollsion(0, 0, 0, 0, 200, 240, 10, 10));
		GameEnemy car2 = new GameEnemy(100, 0, 10, ImageUtil.enemy2_img, 2);
		// Kind 2's box covers x 135 to 235 and y 62 to 334. A girl from 230 to 240 overlaps it,
		// and one starting at 236 does not.
		assertTrue(car2.isCollsion(0, 0, 0, 0, 230, 325, 10, 10));
		assertFalse(car2.isCollsion(0, 0, 0, 0, 236, 325, 10, 10));
		GameEnemy car3 = new GameEnemy(100, 0, 10, ImageUtil.enemy3_img, 3);
		// Kind 3's box covers y 62 to 234. A girl from 55 to 65 reaches into it, and one starting
		// at 234 does not.
		assertTrue(car3.isCollsion(0, 0, 0, 0, 125, 55, 10, 10));
		assertFalse(car3.isCollsion(0, 0, 0, 0, 125, 234, 10, 10));
	}

	@Test
	public void aHitTakesOneLifeSavesItAndTheGirlBlinksFor50Frames() {
		GameHost.carOnGirl();
		frames(1);
		// One hit takes one life and starts the blinking, and the loss is already saved, as
		// readData shows.
		assertEquals(4, GamePanel.game_life);
		assertTrue(GameScreen.isdo_lifedown);
		GamePanel.game_life = 0;
		GameMidlet.readData();
		assertEquals(4, GamePanel.game_life);

		GameHost.carOnGirl();
		// 48 more frames make 49 since the hit, so the girl is still blinking and the second car
		// does no harm. The 50th frame ends the blinking.
		frames(48);
		assertEquals("no hit while blinking", 4, GamePanel.game_life);
		assertTrue(GameScreen.isdo_lifedown);
		frames(1);
		assertFalse(GameScreen.isdo_lifedown);
	}

	@Test
	public void theGirlMovesTenAFrameWithin16And730() {
		GameScreen.istouch_down_right = true;
		frames(1);
		// The girl starts at 378 and moves 10 a frame. Forty more frames would take her to 788, so
		// stopping at 730 shows the right bound holding, and 80 frames to the left stop her at 16.
		assertEquals(388, GameScreen.role_x);
		frames(40);
		assertEquals(730, GameScreen.role_x);
		GameScreen.istouch_down_right = false;
		GameScreen.istouch_down_left = true;
		frames(80);
		assertEquals(16, GameScreen.role_x);
	}

	@Test
	public void aCarThatLeavesTheBottomAdds15() {
		GameScreen.enemy_list.add(new GameEnemy(160, 470, 10, ImageUtil.enemy1_img, 1));
		frames(1);
		// The first frame does not yet score; the second removes the car and adds 15.
		assertEquals(0, GamePanel.gameScore);
		frames(1);
		assertEquals(15, GamePanel.gameScore);
		assertTrue(GameScreen.enemy_list.isEmpty());
	}

	@Test
	public void aButtonFiresOnAPressAndReleaseInsideIt() {
		int[] fired = new int[1];
		GameButton button = new GameButton(ImageUtil.game_leftimg, "left", -1);
		button.setPosition(100, 100);
		button.addActionListener(e -> fired[0]++);
		// The press and the release may land at different points as long as both are inside.
		button.pointerPressed(110, 110);
		button.pointerReleased(120, 120);
		assertEquals(1, fired[0]);
		button.pointerPressed(110, 110);
		button.pointerDragged(300, 110);
		button.pointerReleased(110, 110);
		assertEquals("a drag out drops the press", 1, fired[0]);
		// A press outside never arms the button, so a release inside does nothing.
		button.pointerPressed(50, 50);
		button.pointerReleased(110, 110);
		assertEquals(1, fired[0]);
		button.setVisible(false);
		button.pointerPressed(110, 110);
		button.pointerReleased(110, 110);
		assertEquals("a hidden button is not pressed", 1, fired[0]);
	}

	@Test
	public void theImageTableCountsUsesAndReusesFreedSlots() {
		// getImage returns a slot index, and a name gives the same slot with or without ".png".
		int a = ImageUtil.getImage("a.png");
		assertEquals(a, ImageUtil.getImage("a"));
		int b = ImageUtil.getImage("b");
		assertNotEquals(a, b);
		ImageUtil.loadResource();
		// Slot "a" was taken twice, so one delete leaves one use and deleteUselessResource keeps
		// it.
		ImageUtil.deleteImage("a");
		ImageUtil.deleteUselessResource();
		assertEquals("still used once", a, ImageUtil.getImageIndex("a", -1));
		ImageUtil.deleteImage("a");
		ImageUtil.deleteUselessResource();
		// After the second delete the use count is zero and the slot is freed, so getImageIndex
		// returns the given default of -1.
		assertEquals(-1, ImageUtil.getImageIndex("a", -1));
		assertEquals("the freed slot is taken first", a, ImageUtil.getImage("c"));
		// Cleanup releases the remaining images, since the table is static and outlives this test.
		ImageUtil.deleteImage(b);
		ImageUtil.deleteImage("c");
		ImageUtil.deleteUselessResource();
	}
}
