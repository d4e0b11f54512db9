/*
 * Saves sound settings and one flag in private SharedPreferences, using GameScreen.mid as the
 * context. The two sound booleans live on each instance, in the "set" file. The TB flag is static
 * and kept in its own "TB" file. The setters change only memory, so a write method must run for a
 * value to persist.
 */
package android.j2me;

import android.content.Context;
import android.content.SharedPreferences;

import cn.wk.girlcrosstheroad.GameScreen;

public class GameRecord {
	private GameScreen screen;
	public boolean isBackPlayerMusic;
	public boolean isStopMusic;
	private static boolean isTB = false;
	public GameRecord(GameScreen screen) {
		this.screen = screen;
	}

	/**
	 * Missing keys fall back to true for "back" and false for "music".
	 */
	public void readSoundSet() {
		SharedPreferences user = GameScreen.mid
				.getSharedPreferences("set", Context.MODE_PRIVATE);
		isBackPlayerMusic = user.getBoolean("back", true);
		isStopMusic = user.getBoolean("music", false);
	}

	public void writeSoundSet() {
		SharedPreferences.Editor user = GameScreen.mid
				.getSharedPreferences("set", Context.MODE_PRIVATE).edit();
		user.putBoolean("back", isBackPlayerMusic);
		user.putBoolean("music", isStopMusic);
		// commit writes synchronously before returning.
		user.commit();
	}
	
	public static void writeIsTB() {
		SharedPreferences.Editor sharedata = GameScreen.mid
				.getSharedPreferences("TB", Context.MODE_PRIVATE)
				.edit();
		sharedata.putBoolean("TB", isTB);
		sharedata.commit();
	}

	public static void readIsTB() {
		SharedPreferences sharedata = GameScreen.mid.getSharedPreferences("TB",
				Context.MODE_PRIVATE);
		isTB = sharedata.getBoolean("TB", false);
	}
	
	public static boolean getIsTB(){
		return isTB;
	}
	
	/**
	 * Changes only the in-memory value; writeIsTB must follow for it to survive a restart.
	 */
	public static void setIsTB(boolean is){
		isTB = is;
	}
}
