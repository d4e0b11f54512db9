/*
 * Holds the game's shared static tables. mid must be set before readRes, which parses sprite.dat
 * from the assets into nObjPos, nFramePos and nArea; readImage hands its work to ImageUtil.
 * Tools.drawSprite uses nObjPos to find a frame number and nFramePos to find that frame's pieces.
 * Each table starts empty, so any lookup made before a successful load is out of bounds.
 */
package game.common;

import android.j2me.MIDlet;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The game's data: the sprite tables that SpriteObject reads, and the images.
 */
public final class GameData {
	public static MIDlet mid;
	/** Per sprite type and action, the frames (indexes into nFramePos) it shows in turn. */
	public static int[][][] nObjPos = new int[0][][];
	/** Per frame, its pieces as Tools.drawSprite reads them. */
	public static int[][] nFramePos = new int[0][];
	public static int[] nArea = new int[0];

	/**
	 * Fills the sprite tables from the asset sprite.dat where the game ships one: big-endian
	 * shorts give each count, then the types' actions' frame indexes (shorts), the frames'
	 * numbers (ints) and the areas (ints). Without it the tables stay empty.
	 */
	public static void readRes() {
		// try-with-resources closes the stream whether reading succeeds or fails. A missing asset
		// also lands in the catch, because open throws an IOException.
		try (DataInputStream in = new DataInputStream(mid.getAssets().open("sprite.dat"))) {
			// Each table is assigned as soon as its count is read, so a read that fails partway
			// leaves the earlier tables filled and the current one with null rows.
			nObjPos = new int[in.readShort()][][];
			for (int t = 0; t < nObjPos.length; t++) {
				nObjPos[t] = new int[in.readShort()][];
				for (int a = 0; a < nObjPos[t].length; a++) {
					nObjPos[t][a] = new int[in.readShort()];
					for (int f = 0; f < nObjPos[t][a].length; f++) {
						// readShort is signed, so frame indexes from 0 to 32767 are the only ones
						// that read back as written.
						nObjPos[t][a][f] = in.readShort();
					}
				}
			}
			nFramePos = new int[in.readShort()][];
			for (int f = 0; f < nFramePos.length; f++) {
				nFramePos[f] = readInts(in);
			}
			nArea = readInts(in);
		} catch (IOException e) {
			Tools.println("no sprite data: " + e);
		}
	}

	private static int[] readInts(DataInputStream in) throws IOException {
		// Each int list is preceded by its count as a short: the bytes 00 02 followed by two
		// 4-byte ints give an array of length 2.
		int[] values = new int[in.readShort()];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	public static void readImage() {
		ImageUtil.loadResource();
	}
}
