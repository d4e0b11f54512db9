/*
 * Keeps one static flag that any key press sets and updateKey clears once a frame. A press is
 * therefore seen in its frame even if the key is released first. Which key was pressed is not
 * kept.
 */
package game.common;

/**
 * Key state: a key press counts from the press to the end of the next frame.
 */
public final class Key {
	private static boolean anyPressed;

	public static void keyPressed(int keyCode) {
		anyPressed = true;
	}

	/** A press still counts for its frame after the key is released. */
	public static void keyReleased(int keyCode) {
	}

	/** Called once a frame. */
	public static void updateKey() {
		anyPressed = false;
	}

	public static boolean isAnyKeyPressed() {
		return anyPressed;
	}
}
