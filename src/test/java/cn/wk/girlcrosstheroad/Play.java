/*
 * Plays a scripted session for inspection by hand. The steps from the steps property run in order,
 * then the game idles until the seconds property has passed since the start. It then stops the
 * game, prints a summary of the game state and saves the last frame as a PNG.
 */
package cn.wk.girlcrosstheroad;

import java.io.FileOutputStream;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game under Robolectric, outside the test suite (see the README):
 * -Dsteps="tap X Y; back; dialog positive|negative|item N; wait S" are played in turn, the game
 * runs on until -Dseconds have passed since the start, and the last frame is written to -Dpng.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		long start = System.currentTimeMillis();
		GameHost host = GameHost.start();
		// An empty steps property gives one empty step, which the "" case skips. Spaces around
		// each ';' are trimmed.
		for (String step : System.getProperty("steps", "").split(";")) {
			String[] w = step.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "back":
				host.back();
				break;
			case "dialog":
				// Everything after "dialog" is passed on, so "dialog item 2" becomes "item 2".
				host.answer(step.trim().substring(6).trim());
				break;
			case "wait":
				host.idle((long) (Double.parseDouble(w[1]) * 1000));
				break;
			case "":
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
		}
		double seconds = Double.parseDouble(System.getProperty("seconds", "0"));
		// Time is counted from the start of the test, not from the end of the steps. seconds=10
		// with 4 s of steps idles about 6 s more, and the wait is never negative.
		host.idle(Math.max(0, start + (long) (seconds * 1000) - System.currentTimeMillis()));
		host.stop();
		System.out.println("state " + GameScreen.state + ", score " + GamePanel.gameScore + ", lives "
				+ GamePanel.game_life + ", gold " + Game.myselfPlayer.Gold + ", dialog "
				+ GameHost.dialogTitle() + ", toast " + ShadowToast.getTextOfLatestToast());
		// The output defaults to target/screen.png, and its directory must already exist.
		try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "target/screen.png"))) {
			host.frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
