package game.ddz.mode;

/**
 * How the card table runs.
 */
public class GameMode {
	/** Set only to test the card table; off in the game. */
	public static boolean isTest;
}
