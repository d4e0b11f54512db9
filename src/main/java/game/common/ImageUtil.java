/*
 * Loads PNG images from the app's assets and keeps a reference-counted table of named image slots.
 * Named Image fields are filled lazily by the load*Re and loadGameOver methods, and only while
 * still null. Slot users call getImage and deleteImage. These record pending work in loadList and
 * releaseList, and adding an index to one list cancels a pending entry for it in the other.
 * loadResource then frees the release list before loading everything on the load list. destroy
 * rebuilds every table empty.
 */
package game.common;

import android.graphics.BitmapFactory;
import android.j2me.Image;
import android.j2me.MIDlet;

import cn.wk.girlcrosstheroad.GameScreen;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtil {

	/**
	 * Number of valid entries at the front of loadList; later entries are stale.
	 */
	public static int loadListLen = 0;

	public static int releaseListLen = 0;

	/**
	 * Count of slots whose imgName is non-null; the slot search loops stop once they have passed
	 * this many named slots.
	 */
	public static int imgNum = 0;

	public static final int MODE_POINT_SAMPLE = 0x0;

	public static final int MODE_BOX_FILTER = 0x1;

	private static InputStream res_pal, res_png;

	static private byte data[];

	private static int dataSize;

	private static int index = 0;

	/**
	 * Initial capacity of loadList and releaseList, and the step by which each grows when full,
	 * e.g. 10 to 20.
	 */
	private static final int RESOURCE_SPACE = 10;

	private static final int version = 808594993;

	// PNG signature followed by the IHDR chunk header
	private static byte HEAD[] = new byte[] { -119, 80, 78, 71, 13, 10, 26, 10,
			0, 0, 0, 13, 73, 72, 68, 82 };

	public static Image GameScorenum_img;
	public static Image GameOverFrame;
	public static Image GameOverBack;
	public static Image GameOverGoOn;
	public static Image GameScore_img;
	public static Image GameOverBG_img;
	public static Image menu_bgimg;
	public static Image start_buttonimg;
	public static Image lottery_button_img;
	public static Image buy_libao_img;
	public static Image addlife_img;
	public static Image sound_on_img;
	public static Image sound_off_img;
	public static Image enemy1_img;
	public static Image enemy2_img;
	public static Image enemy3_img;
	public static Image choujiang_bg_img;
	public static Image choujiang_back_img;
	public static Image choujiang_start_img;
	public static Image choujiang_chongzhi_img;
	public static Image neirong_img1;
	public static Image neirong_img2;
	public static Image neirong_img3;
	public static Image neirong_img4;
	public static Image neirong_img5;
	public static Image zhuandong_img1;
	public static Image zhuandong_img2;
	public static Image zhuandong_img3;
	public static Image choujiang_kongbai_img;
	public static Image fuhuo_num_img;
	public static Image game_leftimg;
	public static Image game_rightimg;

	public static Image life_frame_img;

	/**
	 * Each field loads only while null, so repeated calls reuse images already held, and an image
	 * that failed (null) is tried again on the next call.
	 */
	public static void loadMenuRe() {
		if (menu_bgimg == null) {
			menu_bgimg = loadImage("bg", 0);
		}

		if (start_buttonimg == null) {
			start_buttonimg = loadImage("kaishianniu", 0);
		}

		if (sound_on_img == null)
			sound_on_img = loadImage("soundon", 0);
		if (sound_off_img == null)
			sound_off_img = loadImage("soundoff", 0);

	}

	/**
	 * game_bgimg1 and game_bgimg2 come from two separate loadImage calls on the same asset.
	 */
	public static void loadGameRe() {

		if (buy_libao_img == null)
			buy_libao_img = loadImage("libao_button", 0);
		if (addlife_img == null)
			addlife_img = loadImage("add_life", 0);
		if (life_frame_img == null)
			life_frame_img = loadImage("life_frame", 0);

		if (enemy1_img == null)
			enemy1_img = loadImage("cat1_1", 0);
		if (enemy2_img == null)
			enemy2_img = loadImage("cat2_1", 0);
		if (enemy3_img == null)
			enemy3_img = loadImage("cat3_1", 0);

		if (sound_on_img == null)
			sound_on_img = loadImage("soundon", 0);
		if (sound_off_img == null)
			sound_off_img = loadImage("soundoff", 0);
		if (GameScore_img == null)
			GameScore_img = loadImage("score_img", 0);

		if (GameScorenum_img == null)
			GameScorenum_img = loadImage("number", 0);

		if (game_bgimg1 == null)
			game_bgimg1 = loadImage("road1", 0);
		if (game_bgimg2 == null)
			game_bgimg2 = loadImage("road1", 0);

		if (game_leftimg == null)
			game_leftimg = loadImage("left", 0);
		if (game_rightimg == null)
			game_rightimg = loadImage("right", 0);

		if (gameRoleimg == null)
			gameRoleimg = loadImage("mouse_1", 0);
	}

	/**
	 * Like the other lazy loaders, this loads only the game-over images that are still null.
	 */
	public static void loadGameOver() {

		if (GameOverFrame == null)
			GameOverFrame = loadImage("overframe", 0);
		if (GameOverBack == null)
			GameOverBack = loadImage("backmenu", 0);
		if (GameOverGoOn == null)
			GameOverGoOn = loadImage("goongame", 0);

		if (GameOverBG_img == null)
			GameOverBG_img = loadImage("over_bg", 0);
	}

	/**
	 * Bitmaps indexed by the slot number that getImage returns.
	 */
	public static Image[] img;

	/**
	 * Assembles four bytes of data starting at index, lowest byte first, and advances index by 4;
	 * bytes 1,0,0,0 give 1.
	 */
	private static int readInt() {
		return ((data[index++] + 256) & 0xFF) + (((data[index++] + 256) & 0xFF) << 8)
				+ (((data[index++] + 256) & 0xFF) << 16)
				+ (((data[index++] + 256) & 0xFF) << 24);
	}

	/**
	 * Capacity of the parallel slot tables imgName, imgPal, imgUsed and img.
	 */
	public static int imgNumAll = 500;

	public static String imgName[] = new String[imgNumAll];

	public static int imgPal[] = new int[imgNumAll];

	/**
	 * Reference count per slot; a slot whose count drops to zero or below is queued for release.
	 */
	public static byte imgUsed[] = new byte[imgNumAll];

	public static int loadList[] = new int[RESOURCE_SPACE];

	public static int[] releaseList = new int[RESOURCE_SPACE];

	public static Image gameRoleimg;

	public static Image game_bgimg1;

	public static Image game_bgimg2;

	static {
		img = new Image[imgNumAll];
	}

	/**
	 * Leaves the slot tables null, so the slot methods must not run again until destroy rebuilds
	 * them.
	 */
	public void close() {
		index = 0;
		dataSize = 0;
		data = null;
		img = null;

		lottery_button_img = null;
		choujiang_bg_img = null;
		choujiang_back_img = null;
		choujiang_start_img = null;
		choujiang_chongzhi_img = null;
		neirong_img1 = null;
		neirong_img2 = null;
		neirong_img3 = null;
		neirong_img4 = null;
		neirong_img5 = null;
		zhuandong_img1 = null;
		zhuandong_img2 = null;
		zhuandong_img3 = null;
		choujiang_kongbai_img = null;
		fuhuo_num_img = null;

		imgName = null;
		imgPal = null;
		imgUsed = null;

	}

	/**
	 * If the index is waiting in releaseList, the image is still loaded, so the entry is removed
	 * by shifting later entries down and nothing is queued. Otherwise the index is appended once,
	 * and a duplicate is ignored.
	 */
	private static void addToLoadList(int nIndex) {
		if (releaseListLen > 0) {
			boolean isFind = false;
			int i;
			for (i = releaseListLen - 1; i >= 0; i--) {
				if (releaseList[i] == nIndex) {
					isFind = true;
					break;
				}
			}
			if (isFind) {
				for (; i < releaseListLen - 1; i++) {
					releaseList[i] = releaseList[i + 1];
				}
				releaseListLen--;
				return;
			}
		}
		for (int i = loadListLen - 1; i >= 0; i--) {
			if (loadList[i] == nIndex) {
				return;
			}
		}
		if (loadListLen == loadList.length) {
			int tmp[] = new int[loadListLen + RESOURCE_SPACE];
			System.arraycopy(loadList, 0, tmp, 0, loadListLen);
			loadList = tmp;
		}
		loadList[loadListLen++] = nIndex;
	}

	public static int getImage(String strImageName) {
		return getImage(strImageName, -1);
	}

	// Finds the slot of an image (registering it if new) and bumps its reference count
	public static int getImage(String stringName, int pal) {
		int i = 0, j = 0, nIndex = 0;
		int nIndexEmpty = -1;
		int pos = stringName.indexOf(".");
		if (pos > -1) {
			stringName = stringName.substring(0, pos);
		}
		// j walks every slot while i counts the named slots passed, and the first empty slot is
		// remembered. The loop ends on a match, after imgNum named slots, or at the end of the
		// table.
		while (i < imgNum && (imgName[j] == null || !stringName.equals(imgName[j]) || pal != imgPal[j])) {
			if (imgName[j] == null) {
				if (nIndexEmpty == -1)
					nIndexEmpty = j;
			} else {
				i++;
			}

			if (++j == imgNumAll) {
				break;
			}
		}
		// The whole table was scanned without a match, so an empty slot is reused, or -1 is
		// returned when every slot is named.
		if (j == imgNumAll) {
			if (nIndexEmpty != -1) {
				imgName[nIndexEmpty] = stringName;
				imgPal[nIndexEmpty] = pal;
				imgUsed[nIndexEmpty] = 1;
				imgNum++;
				addToLoadList(nIndexEmpty);
				nIndex = nIndexEmpty;
			} else {
				Tools.println("Error: Image buffer overflow.");
				nIndex = -1;
			}
		} else if (i == imgNum) {
			if (nIndexEmpty != -1) {
				imgName[nIndexEmpty] = stringName;
				imgPal[nIndexEmpty] = pal;
				imgUsed[nIndexEmpty] = 1;
				addToLoadList(nIndexEmpty);
				imgNum++;
				nIndex = nIndexEmpty;
			} else {
				imgName[i] = stringName;
				imgPal[i] = pal;
				imgUsed[i] = 1;
				addToLoadList(i);
				imgNum++;
				nIndex = i;
			}
		} else {
			// A count of zero means the slot is still named but queued for release; re-queuing it
			// for load takes it off the release list.
			if (imgUsed[j] == 0)
				addToLoadList(j);
			imgUsed[j]++;
			nIndex = j;
		}
		return nIndex;
	}

	/**
	 * Mirror of addToLoadList: an index still waiting to load is simply dropped from loadList,
	 * since it was never loaded. Otherwise it is appended once to releaseList.
	 */
	private static void addToReleaseList(int index) {
		if (loadListLen > 0) {
			boolean isFind = false;
			int i;
			for (i = loadListLen - 1; i >= 0; i--) {
				if (loadList[i] == index) {
					isFind = true;
					break;
				}
			}
			if (isFind) {
				for (; i < loadListLen - 1; i++) {
					loadList[i] = loadList[i + 1];
				}
				loadListLen--;
				return;
			}
		}

		for (int i = releaseListLen - 1; i >= 0; i--) {
			if (releaseList[i] == index) {
				return;
			}
		}
		if (releaseListLen == releaseList.length) {
			int tmp[] = new int[releaseListLen + RESOURCE_SPACE];
			System.arraycopy(releaseList, 0, tmp, 0, releaseListLen);
			releaseList = tmp;
		}
		releaseList[releaseListLen++] = index;
	}

	public static void deleteImage(String imgName) {
		deleteImage(imgName, -1);
	}

	/**
	 * Uses the same slot scan as getImage. When the name and palette are found, the count is
	 * decremented, and the slot is queued for release once it reaches zero.
	 */
	public static void deleteImage(String name, int pal) {
		int i = 0, j = 0;
		int pos = name.indexOf(".");
		if (pos > -1) {
			name = name.substring(0, pos);
		}
		while (i < imgNum && (imgName[j] == null || !name.equals(imgName[j]) || pal != imgPal[j])) {
			if (imgName[j] != null) {
				i++;
			}

			if (++j == imgNumAll) {
				break;
			}
		}
		if (i == imgNum) {
			Tools.println("Error: " + name + ".png not exist when deleteImage.");
		} else {
			imgUsed[j]--;
			if (imgUsed[j] <= 0) {
				addToReleaseList(j);
			}
		}
	}

	/**
	 * Out-of-range indexes, including -1 from a failed getImage, are ignored.
	 */
	public static void deleteImage(int index) {
		if (index >= 0 && index < imgUsed.length) {
			imgUsed[index]--;
			if (imgUsed[index] <= 0) {
				addToReleaseList(index);
			}
		}
	}

	public static void loadResource() {

		// Releases run first, so freed slots are cleared before any pending load is processed.
		deleteUselessResource();
		for (int i = loadListLen - 1; i >= 0; i--) {
			if (img[loadList[i]] != null) {
				// A slot may still hold an earlier bitmap, and it is recycled before being
				// replaced.
				img[loadList[i]].recycle();
			}
			img[loadList[i]] = loadImage(imgName[loadList[i]], imgPal[loadList[i]]);
		}

		try {
			// These images are reloaded on every call, whatever the state of the lists.
			lottery_button_img = loadImage("in_choujiang_button", 0);
			choujiang_bg_img = loadImage("choujiang", 0);
			choujiang_back_img = loadImage("choujiang_back", 0);
			choujiang_start_img = loadImage("choujiang_start", 0);
			choujiang_chongzhi_img = loadImage("chongzhi_button1", 0);
			neirong_img1 = loadImage("neirong1", 0);
			neirong_img2 = loadImage("neirong2", 0);
			neirong_img3 = loadImage("neirong3", 0);
			neirong_img4 = loadImage("neirong4", 0);
			neirong_img5 = loadImage("neirong5", 0);
			zhuandong_img1 = loadImage("zhuandong1", 0);
			zhuandong_img2 = loadImage("zhuandong2", 0);
			zhuandong_img3 = loadImage("zhuandong3", 0);
			choujiang_kongbai_img = loadImage("choujiangkongbai", 0);
			fuhuo_num_img = loadImage("num_0", 0);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Every pending load was attempted, so the list is emptied even for entries whose load
		// returned null.
		loadListLen = 0;
	}

	/**
	 * Loads step by step: num 0 runs the releases, and num k loads entry k-1. With three pending
	 * entries, calls 0, 1, 2, 3 finish the work, and num 3 also empties the list.
	 */
	public void loadResource(int num) {
		if (num > loadListLen || num < 0) {
			return;
		}
		if (num == 0) {
			deleteUselessResource();
		} else {
			int i = num - 1;
			img[loadList[i]] = loadImage(imgName[loadList[i]], imgPal[loadList[i]]);
			if (i == (loadListLen - 1)) {
				loadListLen = 0;
			}
		}
	}

	/**
	 * nSec is a position in loadList, not a slot number.
	 */
	public String getLoadListName(int nSec) {
		return imgName[loadList[nSec]];
	}

	/**
	 * Loads one slot only if it is pending in loadList, then removes it and returns nIdx. The i ==
	 * 0 test runs after the match test, so an entry at position 0 is still found. When decoding
	 * yields null, -1 is returned and the entry stays queued.
	 */
	public int loadImage(int nIdx) {
		if (loadListLen != 0) {
			int i = loadListLen - 1;
			for (; i >= 0; i--) {
				if (loadList[i] == nIdx) {
					break;
				}
				if (i == 0) {
					Tools.println("Error: image " + imgName[nIdx] + ".png not found in load list.");
					return -1;
				}
			}

			img[nIdx] = loadImage(imgName[nIdx], imgPal[nIdx]);
			if (img[nIdx] == null) {
				return -1;
			}
			for (; i < loadListLen - 1; i++) {
				loadList[i] = loadList[i + 1];
			}
			loadListLen--;
		} else {
			Tools.println("Error: image " + imgName[nIdx] + ".png not found in load list.");
			return -1;
		}
		return nIdx;
	}

	public static void deleteUselessResource() {
		// Each released slot decrements imgNum, has its bitmap recycled and its name cleared, so
		// getImage can reuse the slot.
		for (int i = releaseListLen - 1; i >= 0; i--) {
			imgNum--;
			if (img[releaseList[i]] != null) {
				img[releaseList[i]].recycle();
			}
			img[releaseList[i]] = null;
			imgName[releaseList[i]] = null;
			imgUsed[releaseList[i]] = 0;
		}
		releaseListLen = 0;
	}

	/**
	 * Recycles every held bitmap, then replaces all slot tables and both lists with fresh empty
	 * ones of default size.
	 */
	public void destroy() {
		index = 0;
		imgNum = 0;

		imgNumAll = 500;
		if (img != null) {
			for (int i = 0; i < img.length; i++) {
				if (img[i] != null) {
					img[i].recycle();
				}
			}
		}
		img = new Image[imgNumAll];
		imgName = new String[imgNumAll];
		imgPal = new int[imgNumAll];
		imgUsed = new byte[imgNumAll];
		for (int i = imgNumAll - 1; i >= 0; i--) {
			imgUsed[i] = 0;
		}
		loadListLen = 0;
		loadList = new int[RESOURCE_SPACE];
		releaseListLen = 0;
		releaseList = new int[RESOURCE_SPACE];
		System.gc();
	}

	/**
	 * 读取PNG图
	 */
	static public Image loadImage(String filename, int filetype) {
		// Reads filename + ".png" from the assets of GameScreen.mid. Any exception is printed and
		// null is returned, so callers test for null.
		Image image = null;
		try {
			Tools.println(filename + ".png");
			InputStream in = GameScreen.mid.getAssets().open(filename + ".png");
			image = Image.creatImage(BitmapFactory.decodeStream(in));
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return image;
	}

	private MIDlet miDlet;

	/**
	 * Resolves name relative to this class's package on the classpath.
	 */
	private synchronized InputStream getResourceAsStream(String name) {
		return this.getClass().getResourceAsStream(name);
	}

	/**
	 * Scans from the highest slot down and returns the first slot matching both name and palette,
	 * or -1; reference counts are left unchanged.
	 */
	public static int getImageIndex(String name, int pal) {
		int i, nReturn = -1;
		int pos = name.indexOf(".");
		if (pos > -1) {
			name = name.substring(0, pos);
		}
		for (i = imgNumAll - 1; i >= 0; i--) {
			if (imgName[i] != null) {
				if (name.equals(imgName[i]) && pal == imgPal[i]) {
					nReturn = i;
					break;
				}
			}
		}
		return nReturn;
	}

	/**
	 * Drops only the bitmap reference, keeping the name and count, so checkImage can reload the
	 * slot later.
	 */
	public static void releaseImage(int nIndex) {
		if (nIndex >= 0) {
			img[nIndex] = null;
		}

	}

	/**
	 * Reloads a slot whose bitmap was dropped but whose name is still registered.
	 */
	public void checkImage(int nId) {
		if (nId >= 0) {
			if (img[nId] == null && imgName[nId] != null) {
				img[nId] = loadImage(imgName[nId], imgPal[nId]);
			}
		}
	}

	// Overwrites the PLTE chunk data with the palette read from res_pal
	private static void changeColor(String ChangColorName) {

		byte[] dataChangColor = null;

		int i, idx = 0, dataLen;

		// An idx of 0 is treated as not found, so a marker at position 0 is never used.
		for (i = 0; i < dataSize; i++) {
			if (data[i] == 80 && data[i + 1] == 76 && data[i + 2] == 84 && data[i + 3] == 69) {
				idx = i;
				break;
			}
		}

		if (idx != 0) {
			// The four bytes before the chunk type hold the big-endian data length, and 4 is added
			// to cover the CRC; length bytes 0,0,0,48 give 52.
			dataLen = (data[idx - 4] & 0xFF) << 24 | (data[idx - 3] & 0xFF) << 16
					| (data[idx - 2] & 0xFF) << 8 | ((data[idx - 1] & 0xFF) + 4);

			try {
				if (res_pal == null) {
					// Without a palette stream the image data is left unchanged.
					return;
				}
				dataChangColor = new byte[dataLen];

				res_pal.read(dataChangColor, 0, dataLen);
				res_pal.close();
			} catch (IOException e) {
				Tools.println("Resource() error:" + e);
			}

			for (i = 0; i < dataLen; i++) {
				// Copies the replacement over the bytes right after the four-byte chunk type.
				data[idx + 4 + i] = dataChangColor[i];

			}
		}
	}

}
