/*
 * Holds the game's shared static state: integer image handles, tables of screen rectangles, level,
 * reward and experience figures, and two small helpers. loadUIResource fills most handles by
 * calling ImageUtil.getImage with a string equal to each field's name. closeResouse releases a
 * subset by the same names, sets those fields back to -1, then asks ImageUtil to drop unused
 * resources and requests garbage collection. Everything is public and static, so loading must come
 * before any drawing that reads a handle, and released fields read -1 until loadUIResource runs
 * again.
 */
package cn.wk.girlcrosstheroad;

import game.common.ImageUtil;

import java.util.Hashtable;

/**
 * Every member is static, so callers reach handles and tables through the class name and all of
 * them share one copy.
 */
public class DataUtil {

	/**
	 * Handle fields start at -1, the same value closeResouse writes back after deleting an image,
	 * so -1 marks a handle that is not currently held.
	 */
	public static int fengm001 = -1;
	public static int fengm002 = -1;
	public static int fengm003 = -1;
	// logo
	public static int playplus_logo_heng = -1;
	public static int PDlogo = -1;
	public static int caid004 = -1;
	public static int caid006 = -1;
	// 箭头
	public static int jiant = -1;

	public static int pai001 = -1;
	public static int GD001 = -1;
	public static int WZ001 = -1;
	public static int beij001 = -1;
	public static int xiaop001 = -1;
	public static int xiaop004 = -1;
	public static int pai003 = -1;
	public static int xiaop002 = -1;
	public static int xiaop003 = -1;
	public static int xaw002 = -1;
	public static int daw001 = -1;
	public static int xaw003 = -1;
	public static int daw002 = -1;
	public static int slo001 = -1;
	public static int qp001 = -1;
	public static int ybq001 = -1;
	public static int dk001 = -1;
	public static int wjxx001 = -1;
	public static int beijin002 = -1;
	public static int chad001 = -1;
	public static int chad002 = -1;
	public static int xiant001 = -1;
	public static int bqsz001 = -1;
	public static int dui001 = -1;
	public static int tiao001 = -1;
	public static int tiao002 = -1;
	public static int tiao003 = -1;
	public static int cuo001 = -1;
	public static int ajs001 = -1;
	public static int yxs001 = -1;
	public static int jiantou001 = -1;
	public static int xuanke001 = -1;
	public static int fh001 = -1;
	public static int shuz001 = -1;
	public static int beij004 = -1;
	public static int fjlb002 = -1;
	public static int fjlb003 = -1;
	public static int jr001 = -1;
	public static int jiqir001 = -1;
	public static int jiqir002 = -1;
	public static int jiqir003 = -1;
	public static int jiqir004 = -1;
	public static int jiqir005 = -1;
	public static int jiqir006 = -1;

	public static int fjlb001 = -1;
	public static int xiantiao002 = -1;
	public static int bt001 = -1;

	public static int ztbvs001 = -1;
	public static int xuanx001 = -1;
	public static int szi001 = -1;
	public static int baik008 = -1;
	public static int baik001 = -1;
	public static int baik002 = -1;
	public static int baik003 = -1;
	public static int baik005 = -1;
	public static int baik006 = -1;
	public static int baik010 = -1;
	public static int paid001 = -1;
	public static int pdlb001 = -1;
	public static int baik011 = -1;
	public static int jr002 = -1;
	public static int nic001 = -1;
	public static int kaishi001 = -1;
	public static int kaishi002 = -1;
	public static int kaishi003 = -1;
	public static int jiqir008 = -1;
	public static int jiqir010 = -1;
	public static int jiqir011 = -1;
	public static int ditud001 = -1;
	public static int sz123456 = -1;
	public static int bv001 = -1;
	public static int kuangzx001 = -1;
	public static int tuogz001 = -1;

	public static int slo002 = -1;
	public static int fcad001 = -1;

	public static int jiqir015 = -1;

	public static int qipao001 = -1;

	public static int xinxin001 = -1;
	public static int fmanj001 = -1;
	public static int baijd003 = -1;

	public static int msxz001 = -1;
	public static int bangzzc001 = -1;
	public static int bangzzc002 = -1;
	public static int quedd003 = -1;

	public static int renwutx001 = -1;
	public static int fanhuix001 = -1;
	public static int youxizc004 = -1;

	public static int danjibj001 = -1;
	public static int cttc001 = -1;
	public static int cttc002 = -1;
	public static int danxitu001 = -1;

	public static int qiehy001 = -1;
	public static int qiehy002 = -1;
	public static int xuanzekx001 = -1;

	public static int gedmc002 = -1;

	public static int shij001 = -1;

	public static int baijind001 = -1;

	public static int jiantou003 = -1;

	public static int jiqir022 = -1;


	public static int bqsz021 = -1;

	public static int jiqir020 = -1;

	public static int jiqir007 = -1;
	public static int jiqir012 = -1;
	public static int jiqir009 = -1;

	public static int ztxq001 = -1;

	public static int cttc005 = -1;

	public static int pai002 = -1;
	public static int slo011 = -1;

	public static int xinxin002 = -1;
	public static int xinxin004 = -1;

	public static int jiaof003 = -1;
	public static int jiaof004 = -1;
	public static int jiaof005 = -1;
	public static int jiaof006 = -1;

	public static int jiaofz001 = -1;
	public static int dizhu003 = -1;

	public static int xiaop006 = -1;
	public static int xiaop008 = -1;

	public static int zxdp001 = -1;

	public static int daw005 = -1;
	public static int bdsj003 = -1;

	public static int dizhu001 = -1;
	public static int longm001 = -1;
	public static int jies002 = -1;

	public static int jiaof002 = -1;
	public static int dgenfm001 = -1;
	public static int jiesdf001 = -1;
	public static int fanpai001 = -1;
	public static int ybq002 = -1;
	public static int mypxkydgsj = -1;
	// 叫地主条
	public static int callPointBar = -1;
	
	public static int shuomdf01 = -1;
	public static int table = -1;
	public static int t1 = -1;
	public static int t2 = -1;
	public static int t3 = -1;
	
	public static int jiantou002 = -1;
	public static int bsxx = -1;
	public static int bspm = -1;
	public static int xxxx = -1;

	/**
	 * Ten consecutive constants, 0 through 9, matching the ten slots of stoneNum, so each one is a
	 * valid index into that array.
	 */
	public static final int LSTONE = 0;
	public static final int ZUMUSTONE = 1;
	public static final int MYANSTONE = 2;
	public static final int HSHUISTONE = 3;
	public static final int LVSSTONE = 4;
	public static final int HBSTONE = 5;
	public static final int SLSTONE = 6;
	public static final int ZSSTONE = 7;
	public static final int BXTONE = 8;
	public static final int HYSTONE = 9;

	/**
	 * Rows differ in length (three, four or five values), so code must check a row's length before
	 * reading past its third column; in the second row the last value is written as 2 * 98, giving
	 * 196.
	 */
	public static final int[][] areaData = {
			{ 376, 37, 1 }, { 60, 216, 2, 2 * 98 }, { 158, 300, 10, 10 * 96 },
			{ 580, 220, 60, 60, 60 * 96 }, { 563, 78, 500, 500 * 96 },
			{ 423, 261, 8000, 8000 * 96 }, { 231, 36, 60000, 60000 * 96 },
			{ 120, 60, 500, 500 * 100 }, };

	/**
	 * Nothing in this class assigns it, so it holds 0 until set.
	 */
	public static long start_time;
	// 每帧间隔(毫秒)
	public static final long delayTime = 42L;

	/**
	 * The largest products, 40 * 1000 * 1000 = 40,000,000 and 500 * 1000 * 1000 = 500,000,000,
	 * still fit in an int (limit about 2.147 billion); a larger factor here would overflow
	 * silently. The last entry is 0.
	 */
	public static final int[] npcShouqi = { 1 * 1000, 5 * 1000, 30 * 1000,
			250 * 1000, 40 * 1000 * 1000, 500 * 1000 * 1000, 0 };
	/**
	 * Rows hold two or three values, all between 15 and 26, so they fall inside the head numbering
	 * used by allBoyHead and allGirlHead and can be passed to getSex.
	 */
	public static final int[][] npcHeadIndex = { { 16, 17 }, { 20, 19, 16 },
			{ 15, 18 }, { 17, 24 }, { 19, 25, 16 }, { 23, 18 }, { 26, 16 } };
	/**
	 * Traced through getSex, 13 gives 0 and 14 gives 1, so the two entries cover one value of each
	 * result.
	 */
	public static final int[] roleHeadIndex = { 13, 14 };
	// 所有男生头像，共7种
	public static final int[] allBoyHead = { 13, 21, 22, 23, 24, 25, 26 };
	// 所有女生头像，共8种
	public static final int[] allGirlHead = { 14, 15, 16, 17, 18, 19, 20, 27 };

	/**
	 * Ten rows of four values; its length sizes levelPass and levelPassCurNum. levelReward,
	 * leveBossData, boosNameData, battleBoss and levelPassCondition also have ten entries each, so
	 * a level index valid in one is valid in all, and adding a level means extending every one of
	 * them.
	 */
	public static final int[][] levelData = {
			{ 500, 50000, 5, 5 },
			{ 500, 50000, 10, 5 },
			{ 1000, 100000, 15, 5 },
			{ 2000, 200000, 20, 5 },
			{ 2000, 200000, 25, 5 },
			{ 5000, 500000, 30, 5 },
			{ 5000, 500000, 35, 5 },
			{ 10000, 1000000, 40, 5 },
			{ 10000, 1000000, 45, 5 },
			{ 20000, 2000000, 50, 5 },
	};

	/**
	 * Six rows of two values; the second column doubles each step, 20, 40, 80, 160, 320, 640.
	 */
	public static final int[][] gutReward = { { 20, 20 },
			{ 100, 40 }, { 600, 80 }, { 5000, 160 }, { 80000, 320 },
			{ 1000000, 640 } };

	public static final int[][] levelReward = { { 10000, 20 },// 关卡奖励
			{ 10000, 25 }, { 25000, 30 }, { 50000, 40 }, { 80000, 50 },
			{ 125000, 70 }, { 200000, 100 }, { 500000, 150 }, { 500000, 2000 },
			{ 1500000, 5000 }, };

	/**
	 * The array reference is final but its elements are not; all ten start false.
	 */
	public static final boolean[] levelPass = new boolean[levelData.length];
	/**
	 * Ten counters, all starting at 0, one per row of levelData.
	 */
	public static int[] levelPassCurNum = new int[levelData.length];
	/**
	 * Every entry is 5, the same value as the fourth column of every levelData row.
	 */
	public static final int[] levelPassCondition = { 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5 };

	/**
	 * Ten rows of two values, one per level; in most rows both columns are equal.
	 */
	public static final int[][] leveBossData = { { 10000, 10000 },
			{ 10000, 10000 },
			{ 25000, 25000 }, { 50000, 50000 }, { 40000, 40000 },
			{ 125000, 100000 }, { 100000, 100000 }, { 250000, 250000 },
			{ 250000, 250000 }, { 1000000, 500000 } };

	/**
	 * First-column values run from 0 to 5, exactly the index range of bossHead's six entries.
	 */
	public static final int[][] boosNameData = { 
			{ 0, 1 },
			{ 0, 1 }, 
			{ 2, 0 }, { 2, 0 },
			{ 2, 1 },
			{ 3, 2 }, 
			{ 3, 2 }, 
			{ 3, 4 }, { 3, 4 }, 
			{ 5, 1 }, };
	/**
	 * One value per level, each 0, 1 or -1.
	 */
	public static final int[] battleBoss = { 
			0, 1, 0, 0, -1, 0,-1, -1, -1, 0, 
			};

	/**
	 * All six values lie in 21 to 26, so getSex returns 0 for each of them.
	 */
	public static final int[] bossHead = {
		26, 22, 21, 24, 25, 23
		};
	/**
	 * Three counters, zero-filled by Java on creation.
	 */
	public static int[] skillNum = new int[3];
	/**
	 * Ten counts, indexed by the stone constants 0 to 9 above.
	 */
	public static int[] stoneNum = new int[10];// 关卡元素石头
	
	/**
	 * Six entries; the first two are equal, and from the second on each rises by 3.
	 */
	public static final int[] roomExp = { 3, 3, 6, 9, 12, 15 };
	/**
	 * Fifty entries; under the 1 - 50 note, level n reads index n - 1, and the last three entries
	 * all hold 2000.
	 */
	public static final int[] maxExp = {
			// 1 - 50
			3, 6, 14, 27, 36, 52, 76, 98, 128, 165, 200, 230, 260, 290, 320, 350, 380, 410, 440, 470, 500, 530, 560, 590, 620, 650, 680, 710, 740, 786, 828,
			860, 935, 970, 980, 1020, 1060, 1100, 1154, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2000, 2000, };

	// 游戏操作
	public static final int[][] GamePoint = {
			{ 462, 240, 599, 300 },
			{ 337, 240, 474, 300 }, { 194, 240, 331, 300 },
			{ 0, 0, 125, 125 }, { 675, 0, 800, 131 }, { 0, 211, 130, 341 },
			{ 195, 0, 264, 52 },
			{ 279, 0, 350, 52 }, { 467, 0, 541, 52 },
			{ 556, 0, 633, 52 },
			{ 599, 39, 674, 111 },
			{ 323, 133, 397, 200 },
			{ 322, 221, 397, 296 },
			{ 345, 332, 652, 367 },
			{ 65, 140, 98, 181 },
			{ 382, 140, 422, 181 },
			{ 101, 80, 379, 272 },
			{ 589, 2, 650, 52 },
			{ 395, 79, 488, 128 },
			{ 532, 446, 800, 480 },
			{ 301, 186, 500, 289 },
			{ 237, 79, 317, 128 },
			{ 325, 79, 409, 128 },
			{ 418, 79, 497, 128 },
			{ 508, 79, 589, 128 },
			{ 0, 428, 297, 480 },
			{ 606, 240, 746, 300 },
	};

	// 房间界面的点击区域
	public static final int[][] roomPoint = {
			// 0
			{ 18, 0, 87, 65 },
			// 1
			{ 120, 0, 200, 65 },
			// 2
			{ 512, 0, 623, 65 },
			// 3
			{ 253, 0, 370, 65 },
			// 4
			{ 596, 0, 679, 65 },
			// 5
			{ 699, 0, 777, 65 },
			// 6
			{ 265, 426, 538, 477 },
			// 7
			{ 0, 73, 799, 410 },
			// 8
			{ 599, 39, 674, 111 },
			{ 323, 133, 397, 200 },
			{ 322, 221, 397, 296 },
			{ 345, 332, 652, 367 },
			{ 0, 426, 240, 479 },
			{ 566, 426, 798, 479 },
	};

	// 游戏菜单的按钮
	public static final int[][] menuPoint = { { 227, 200, 583, 268 },
			{ 227, 280, 583, 348 }, { 27, 348, 201, 426 },
			{ 605, 348, 766, 426 }, { 597, 50, 710, 151 }, };
	// 选择角色页的按钮
	public static final int[][] roleSelectPoint = { { 620, 50, 707, 129 },
			{ 252, 99, 390, 380 }, { 421, 99, 561, 380 }, { 270, 400, 545, 452 },
	};

	// 地图区域的点击区域
	public static final int[][] areaPoint = {
			{ 223, 48, 299, 157 },
			{ 359, 69, 400, 154 },
			{ 552, 91, 625, 160 },
			{ 79, 92, 159, 178 },
			{ 0, 244, 114, 336 },
			{ 125, 326, 199, 409 },
			{ 407, 273, 481, 359 },
			{ 563, 224, 654, 373 },
			{ 0, 441, 152, 480 },
			{ 175, 441, 282, 480 },
			{ 324, 432, 476, 480 },
			{ 536, 441, 638, 480 },
			{ 678, 441, 800, 480 },

			{ 599, 39, 674, 111 },
			{ 323, 133, 397, 200 },
			{ 322, 221, 397, 296 },
			{ 345, 332, 652, 367 },
			{ 0, 400, 669, 480 },

			{ 669, 400, 800, 480 }, };

	/**
	 * A Hashtable, so each put, get and clear is synchronized; it stores the very row arrays
	 * passed in, not copies, so changing a stored row changes the source table too.
	 */
	public static Hashtable<String, int[]> pointHashtable = new Hashtable<String, int[]>();

	/**
	 * Clears the table first, so only the latest call's pairs remain, then pairs keys[i] with
	 * point[i] for every row of point. keys must have at least point.length entries or indexing
	 * throws ArrayIndexOutOfBoundsException; a repeated key keeps the later row; a null key or row
	 * makes Hashtable.put throw NullPointerException. Example: keys {"a","b"} with the first two
	 * roomPoint rows maps "a" to {18, 0, 87, 65} and "b" to {120, 0, 200, 65}.
	 */
	public static final void putPoint(String keys[], int point[][]) {
		pointHashtable.clear();
		for (int i = 0; i < point.length; i++) {
			pointHashtable.put(keys[i], point[i]);
		}
	}

	public static int[] loginType = { 0, 2, 5, 3, };

	/**
	 * Returns 1 for 14 to 20 and for 27, exactly the values in allGirlHead, and 0 for 13 and 21 to
	 * 26, the values in allBoyHead. For example, 16 takes the first branch and gives 1, while 22
	 * takes the third and gives 0.
	 */
	public static int getSex(int headIndex) {
		if ((headIndex >= 14 && headIndex <= 20) || (headIndex == 27)) {
			// 女
			return 1;
		} else if (headIndex == 13) {
			// 男
			return 0;
		} else if (headIndex >= 21 && headIndex <= 26) {
			// 男
			return 0;
		} else {
			// Any value outside 13 to 27, negatives included, also gives 0.
			return 0;
		}
	}

	/**
	 * Loads a larger set than closeResouse releases; calling it twice overwrites each handle with
	 * whatever getImage returns the second time.
	 */
	public static void loadUIResource() {
		

		// Each call passes a string identical to the field it fills, so renaming a field or a
		// string alone breaks that pairing, and closeResouse depends on the same strings.
		pai001 = ImageUtil.getImage("pai001");
		beij001 = ImageUtil.getImage("beij001");
		xiaop001 = ImageUtil.getImage("xiaop001");
		xiaop004 = ImageUtil.getImage("xiaop004");
		pai003 = ImageUtil.getImage("pai003");
		xiaop002 = ImageUtil.getImage("xiaop002");
		xiaop003 = ImageUtil.getImage("xiaop003");
		xaw002 = ImageUtil.getImage("xaw002");
		daw001 = ImageUtil.getImage("daw001");
		xaw003 = ImageUtil.getImage("xaw003");
		daw002 = ImageUtil.getImage("daw002");
		slo001 = ImageUtil.getImage("slo001");
		ybq001 = ImageUtil.getImage("ybq001");
		qp001 = ImageUtil.getImage("qp001");
		dk001 = ImageUtil.getImage("dk001");
		wjxx001 = ImageUtil.getImage("wjxx001");
		nic001 = ImageUtil.getImage("nic001");

		beijin002 = ImageUtil.getImage("beijin002");
		chad001 = ImageUtil.getImage("chad001");
		chad002 = ImageUtil.getImage("chad002");
		xiant001 = ImageUtil.getImage("xiant001");
		bqsz001 = ImageUtil.getImage("bqsz001");
		dui001 = ImageUtil.getImage("dui001");
		tiao001 = ImageUtil.getImage("tiao001");
		tiao002 = ImageUtil.getImage("tiao002");
		tiao003 = ImageUtil.getImage("tiao003");
		cuo001 = ImageUtil.getImage("cuo001");
		ajs001 = ImageUtil.getImage("ajs001");
		yxs001 = ImageUtil.getImage("yxs001");
		jiantou001 = ImageUtil.getImage("jiantou001");
		xuanke001 = ImageUtil.getImage("xuanke001");
		fh001 = ImageUtil.getImage("fh001");
		shuz001 = ImageUtil.getImage("shuz001");
		beij004 = ImageUtil.getImage("beij004");

		baik001 = ImageUtil.getImage("baik001");
		baik002 = ImageUtil.getImage("baik002");
		baik003 = ImageUtil.getImage("baik003");
		baik005 = ImageUtil.getImage("baik005");
		baik006 = ImageUtil.getImage("baik006");
		baik008 = ImageUtil.getImage("baik008");
		baik010 = ImageUtil.getImage("baik010");

		
		ztbvs001 = ImageUtil.getImage("ztbvs001");

		kaishi001 = ImageUtil.getImage("kaishi001");
		kaishi002 = ImageUtil.getImage("kaishi002");
		kaishi003 = ImageUtil.getImage("kaishi003");
		jiqir008 = ImageUtil.getImage("jiqir008");
		jiqir009 = ImageUtil.getImage("jiqir009");
		jiqir010 = ImageUtil.getImage("jiqir010");
		jiqir011 = ImageUtil.getImage("jiqir011");
		ditud001 = ImageUtil.getImage("ditud001");
		bv001 = ImageUtil.getImage("bv001");
		sz123456 = ImageUtil.getImage("sz123456");
		kuangzx001 = ImageUtil.getImage("kuangzx001");
		tuogz001 = ImageUtil.getImage("tuogz001");
		jr002 = ImageUtil.getImage("jr002");
		slo002 = ImageUtil.getImage("slo002");
		fcad001 = ImageUtil.getImage("fcad001");

		jiqir015 = ImageUtil.getImage("jiqir015");

		jiqir005 = ImageUtil.getImage("jiqir005");

		jiqir006 = ImageUtil.getImage("jiqir006");

		qipao001 = ImageUtil.getImage("qipao001");

		shij001 = ImageUtil.getImage("shij001");

		jiqir022 = ImageUtil.getImage("jiqir022");

		jiqir007 = ImageUtil.getImage("jiqir007");

		jiqir012 = ImageUtil.getImage("jiqir012");

		pai002 = ImageUtil.getImage("pai002");

		slo011 = ImageUtil.getImage("slo011");

		jiaof003 = ImageUtil.getImage("jiaof003");
		jiaof004 = ImageUtil.getImage("jiaof004");
		jiaof005 = ImageUtil.getImage("jiaof005");
		jiaof006 = ImageUtil.getImage("jiaof006");

		jiaofz001 = ImageUtil.getImage("jiaofz001");

		dizhu003 = ImageUtil.getImage("dizhu003");

		xiaop006 = ImageUtil.getImage("xiaop006");
		xiaop008 = ImageUtil.getImage("xiaop008");

		zxdp001 = ImageUtil.getImage("zxdp001");
		daw005 = ImageUtil.getImage("daw005");
		bdsj003 = ImageUtil.getImage("bdsj003");
		dizhu001 = ImageUtil.getImage("dizhu001");
		longm001 = ImageUtil.getImage("longm001");
		jies002 = ImageUtil.getImage("jies002");
		jiaof002 = ImageUtil.getImage("jiaof002");
		dgenfm001 = ImageUtil.getImage("dgenfm001");
		jiesdf001 = ImageUtil.getImage("jiesdf001");
		fanpai001 = ImageUtil.getImage("fanpai001");
		szi001 = ImageUtil.getImage("szi001");
		ybq002 = ImageUtil.getImage("ybq002");
		mypxkydgsj = ImageUtil.getImage("mypxkydgsj");
		callPointBar = ImageUtil.getImage("callPointBar");

		// These fields are declared near the end of the class; a method body may use static fields
		// declared later, so the order of declarations here is not a problem.
		an_cp = ImageUtil.getImage("an_cp");
		an_by = ImageUtil.getImage("an_by");
		an_ts = ImageUtil.getImage("an_ts");
		an_cx = ImageUtil.getImage("an_cx");
		qdz01 = ImageUtil.getImage("qdz01");
		qdz02 = ImageUtil.getImage("qdz02");
		pai0031 = ImageUtil.getImage("pai0031");
		xiaop0011 = ImageUtil.getImage("xiaop0011");
		xiaop0021 = ImageUtil.getImage("xiaop0021");
		xaw0031 = ImageUtil.getImage("xaw0031");
		daw0021 = ImageUtil.getImage("daw0021");
		over = ImageUtil.getImage("over");
	}

	/**
	 * Works through a fixed list: delete an image by name, then reset its field to -1; then clean
	 * up unused resources and request garbage collection.
	 */
	public static void closeResouse() {

		// These two names have no matching field in this class, so only the images are deleted.
		ImageUtil.deleteImage("ditu001");
		ImageUtil.deleteImage("UI001");
		ImageUtil.deleteImage("pai001");
		// The reset follows each delete so that code reading the field sees -1 instead of a handle
		// to a released image.
		pai001 = -1;
		ImageUtil.deleteImage("beijin002");
		beijin002 = -1;
		ImageUtil.deleteImage("jiaofz001");
		jiaofz001 = -1;
		ImageUtil.deleteImage("dizhu003");
		dizhu003 = -1;
		ImageUtil.deleteImage("xiaop006");
		xiaop006 = -1;
		ImageUtil.deleteImage("xiaop008");
		xiaop008 = -1;
		ImageUtil.deleteImage("zxdp001");
		zxdp001 = -1;
		ImageUtil.deleteImage("daw005");
		daw005 = -1;
		ImageUtil.deleteImage("bdsj003");
		bdsj003 = -1;
		ImageUtil.deleteImage("dizhu001");
		dizhu001 = -1;
		ImageUtil.deleteImage("longm001");
		longm001 = -1;
		ImageUtil.deleteImage("jies002");
		jies002 = -1;
		ImageUtil.deleteImage("jiaof002");
		jiaof002 = -1;
		ImageUtil.deleteImage("dgenfm001");
		dgenfm001 = -1;
		ImageUtil.deleteImage("jiesdf001");
		jiesdf001 = -1;
		ImageUtil.deleteImage("fanpai001");
		fanpai001 = -1;
		ImageUtil.deleteImage("szi001");
		szi001 = -1;
		ImageUtil.deleteImage("ybq002");
		ybq002 = -1;
		ImageUtil.deleteImage("mypxkydgsj");
		mypxkydgsj = -1;
		ImageUtil.deleteImage("callPointBar");
		callPointBar = -1;
		ImageUtil.deleteImage("xaw002");
		xaw002 = -1;
		ImageUtil.deleteImage("daw001");
		daw001 = -1;
		ImageUtil.deleteImage("xaw003");
		xaw003 = -1;
		ImageUtil.deleteImage("daw002");
		daw002 = -1;
		
		ImageUtil.deleteImage("nic001");
		nic001 = -1;
		
		ImageUtil.deleteImage("ybq002");
		ybq002 = -1;
		
		ImageUtil.deleteImage("yxs001");
		yxs001 = -1;
		
		ImageUtil.deleteImage("an_cp");
		an_cp = -1;
		ImageUtil.deleteImage("an_cx");
		an_cx = -1;
		ImageUtil.deleteImage("an_by");
		an_by = -1;
		ImageUtil.deleteImage("an_ts");
		an_ts = -1;
		// Runs after the named deletions so the cleanup sees them already released; System.gc only
		// requests a collection and does not guarantee one.
		ImageUtil.deleteUselessResource();
		System.gc();
	}
	
	public static int menu_back = -1;
	public static int button_more = -1;
	public static int button_gamestart = -1;
	public static int button_gamehelp = -1;
	public static int button_gameabout = -1;
	
	// 人物头像
	public static int head0 = -1;
	public static int head1 = -1;
	public static int head2 = -1;
	public static int head3 = -1;
	public static int head4 = -1;
	public static int head5 = -1;
	public static int head6 = -1;
	/**
	 * Of the handles from here down, loadUIResource fills all, but closeResouse resets only an_cp,
	 * an_by, an_ts and an_cx; the rest keep their loaded values after it runs.
	 */
	public static int an_cp = -1;
	public static int an_by = -1;
	public static int an_ts = -1;
	public static int an_cx = -1;
	public static int pai0031 = -1;
	public static int xiaop0011 = -1;
	public static int xiaop0021 = -1;
	public static int xaw0031 = -1;
	public static int daw0021 = -1;
	public static int over = -1;
	public static int qdz01 = -1;
	public static int qdz02 = -1;
}
