package cn.wk.girlcrosstheroad;
import android.media.AudioManager;
import android.media.SoundPool;
import game.common.Tools;
import java.util.HashMap;
import java.util.Vector;

/**
 * Title: 斗地主
 * 
 */
public class Game {

	public static boolean isPlayGameMusic = true;
	/**
	 * A percentage from 0 to 100, divided by 100 in playSound.
	 */
	public static float volumeNum = 100;
	/**
	 * 上一手出的牌
	 */
	public static Vector lastHandCards;

	public static boolean isBomb = false;
	public static boolean isHide=false;

	public static void loadBoySoundPool() {
	}

	public static void loadGrilSoundPool() {
	}

	/**
	 * 播放声音
	 * 
	 * @param sp
	 *            传入声音池
	 * @param bmap
	 *            传入声音id
	 * @param sound
	 *            播放声音
	 * @param loop
	 *            循环次数 0为不循环
	 */
	static public void playSound(SoundPool sp, HashMap<Integer, Integer> bmap,
			int sound, int loop) {

		// Returns silently when hidden, when the pool or map is null, when music is off, or when
		// sound has no entry in bmap.
		if (isHide||sp == null || bmap == null) {
			return;
		}
		if(!isPlayGameMusic){
			return;
		}
		if (bmap.get(sound) == null)
			return;
		AudioManager mgr = (AudioManager) GameScreen.mid
				.getSystemService("audio");
		float streamVolumeCurrent = mgr
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Scales by the system music stream level, then by volumeNum as a percentage. For example,
		// level 6 of 15 gives 0.4, and with volumeNum 50 both channels play at 0.2.
		float volume = streamVolumeCurrent / streamVolumeMax;
		sp.play(bmap.get(sound), volume*  volumeNum /100f, volume*  volumeNum /100f,
				1, loop, 1f);

	}
	public static void initSound() {
		initSound();
	}

	public static void playHandCardSound(Player player) {
	}

	/**
	 * 切换玩家当前所指牌的选中状态
	 * 
	 * @param player
	 *            要选牌的玩家对象
	 */
	public void selectCard(Player player) {
		// selectIndex must be a valid index into the player's cards, or elementAt throws.
		Card card = (Card) (player.getCards().elementAt(player.selectIndex));

		// Each call flips the flag, so two calls leave the card as it was.
		card.isSelect = !card.isSelect;
	}

	/** 拆分牌 给Ai用的 */
	static public Vector resolveCardsAll(Vector cards) {
		Vector getAllbomb = new Vector();// 所有炸弹
		Vector getHuojian = new Vector();// 火箭
		Vector getAllThreeConnectHasTow = new Vector();
		Vector getAllThreeConnectNoRpeat = new Vector();
		Vector getAllThree = new Vector();
		Vector getAllOneConnect = new Vector();
		Vector getAllPairConnect = new Vector();
		Vector endVector = new Vector();
		// Unlike resolveCards, every search here runs on the full hand, so one card can appear in
		// several groups.
		getHuojian = Game.getHuojian(cards);// 火箭
		getAllbomb = Game.getAllBomb(cards);//  所有的炸弹按数量从多到少 
		getAllThreeConnectHasTow = Game.getAllThreeConnectHasTow(cards, 0);
		getAllThreeConnectNoRpeat = Game.getAllThreeConnect(cards, 0, false);
		getAllThree = Game.getAllTree(cards);//  除炸弹,飞机以外的所有三条 
		getAllOneConnect = Game.getAllOneConnect(cards, 0, false);
		getAllPairConnect = Game.getAllPairConnet(cards, 0, false);

		endVector = addDecreaseCardVector(endVector, getHuojian);
		endVector = addDecreaseCardVector(endVector, getAllbomb);
		getAllThreeConnectNoRpeat = sortCardType(getAllThreeConnectNoRpeat);
		endVector = addDecreaseCardVector(endVector, getAllThreeConnectNoRpeat);
		getAllThree = sortCardType(getAllThree);
		endVector = addDecreaseCardVector(endVector, getAllThree);
		getAllOneConnect = sortCardType(getAllOneConnect);
		endVector = addDecreaseCardVector(endVector, getAllOneConnect);
		getAllPairConnect = sortCardType(getAllPairConnect);
		endVector = addDecreaseCardVector(endVector, getAllPairConnect);
		return endVector;
	}

	/** 拆分牌 */
	static public Vector resolveCards(Vector cards) {
		Vector getAllbomb = new Vector();// 所有炸弹
		
		Vector getHuojian = new Vector();// 火箭
		Vector getAllThreeConnectNoRpeat = new Vector();
		Vector getAllThree = new Vector();
		Vector getAllOneConnect = new Vector();
		Vector getAllPairConnect = new Vector();
		Vector getAllOne = new Vector();// 所有单张
		Vector getAllPair = new Vector();// 所有对子
		Vector endVector = new Vector();
		Vector bcards = new Vector();
		
		
		// Works on a copy, so the removals below run on bcards while cards stays whole for
		// addThreeWing further down.
		for(int i=0;i<cards.size();i++){
			bcards.addElement(cards.elementAt(i));
		}
		// Each kind is searched only among the cards left after the earlier kinds were removed, so
		// this order sets priority: rocket, bombs, plane, triples, straights, pair straights,
		// pairs, singles.
		getHuojian = getHuojian(bcards);// 火箭
		bcards = deletCards(bcards, getHuojian);

		getAllbomb = getAllBomb(bcards);//  所有的炸弹按数量从多到少
		int bombNum = getAllbomb.size();
		bcards = deletCards(bcards, getAllbomb);
		getAllThreeConnectNoRpeat = getAllThreeConnect(bcards, 0, false);
		int threeSize = getAllThreeConnectNoRpeat.size();
		bcards = deletCards(bcards, getAllThreeConnectNoRpeat);
		getAllThree = getAllTree(bcards);//  除炸弹,飞机以外的所有三条 
		
		int threeSize2 = getAllThree.size();
		bcards = deletCards(bcards, getAllThree);

		
		getAllOneConnect = getAllOneConnect(bcards, 0, false);
		int oneSize = getAllOneConnect.size();
		
		bcards = deletCards(bcards, getAllOneConnect);
		
		getAllPairConnect = getAllPairConnet(bcards, 0, false);
		int pairSize = getAllPairConnect.size();
		bcards = deletCards(bcards, getAllPairConnect);
		
		
		getAllPair = getAllPair(bcards);//  所有的对子 
		int pSize = getAllPair.size();
		bcards = deletCards(bcards, getAllPair);
		getAllOne = getAllOneCard(bcards);//  所有的单牌 
		int oSize = getAllOne.size();
		bcards = deletCards(bcards, getAllOne);

		
		
		
		
		// The plane list is replaced only when attaching wings yields something; otherwise the
		// bare planes are kept.
		Vector addThreeWingVector = addThreeWing(cards, getAllOne, getAllPair,
				getAllPairConnect, getAllOneConnect, getAllThree,
				getAllThreeConnectNoRpeat, true);
		if (addThreeWingVector.size() > 0) {
			getAllThreeConnectNoRpeat = addThreeWingVector;
		}

		Vector addThreeVector = addThreeWing(cards, getAllOne, getAllPair,
				getAllPairConnect, getAllOneConnect, getAllThree, getAllThree,
				true);
		if (addThreeVector.size() > 0) {
			getAllThree = addThreeVector;
		}

		endVector = addDecreaseCardVector(endVector, getHuojian);
		
		
		endVector = addDecreaseCardVector(endVector, getAllbomb);
		getAllThreeConnectNoRpeat = sortCardType(getAllThreeConnectNoRpeat);
		endVector = addDecreaseCardVector(endVector, getAllThreeConnectNoRpeat);
		
		getAllThree = sortCardType(getAllThree);
		endVector = addDecreaseCardVector(endVector, getAllThree);
		getAllOneConnect = sortCardType(getAllOneConnect);
		endVector = addDecreaseCardVector(endVector, getAllOneConnect);
		getAllPairConnect = sortCardType(getAllPairConnect);
		endVector = addDecreaseCardVector(endVector, getAllPairConnect);
		
		
		
		Vector endVectorTemp = new Vector();
		endVectorTemp = addDecreaseCardVector(endVectorTemp, getAllOne);
		endVectorTemp = addDecreaseCardVector(endVectorTemp, getAllPair);
		
		
		
		// 按点数和花色从小到大插入排序
		for (int j = 1; j < endVectorTemp.size(); j++) {
			Vector temp = (Vector) endVectorTemp.elementAt(j);
			Card tempCard = (Card) temp.elementAt(0);
			int i = j - 1;
			do {
				// The sort key packs number and suit into one int, with the number shifted above
				// the suit, so number decides first and suit only breaks ties while suit stays
				// below 16. For example, number 5 with suit 2 gives 82 and number 6 with suit 0
				// gives 96.
				if (((tempCard.getNum() << 4) | tempCard.getSuit()) < ((((Card) ((Vector) endVectorTemp
						.elementAt(i)).elementAt(0)).getNum() << 4) | 
						(((Card) ((Vector) endVectorTemp.elementAt(i)).elementAt(0)).getSuit()))) {
					endVectorTemp.setElementAt(endVectorTemp.elementAt(i),
							i + 1);
					i--;
				} else {
					break;
				}
			} while (i != -1);
			endVectorTemp.setElementAt(temp, i + 1);
		}

		endVector = addIncreaseCardVector(endVector, endVectorTemp);
		// With exactly two groups, where the second starts with number 13 or 12, both groups are
		// re-sorted from high to low by the same key.
		if (endVector.size() == 2) {
			Vector temp = (Vector) endVector.elementAt(1);
			Card tempCard = (Card) temp.elementAt(0);
			if (tempCard.getNum() == 13 || tempCard.getNum() == 12) {
				for (int j = 1; j < endVector.size(); j++) {
					temp = (Vector) endVector.elementAt(j);
					tempCard = (Card) temp.elementAt(0);
					int i = j - 1;
					do {
						if (((tempCard.getNum() << 4) | tempCard.getSuit()) > ((((Card) ((Vector) endVector
								.elementAt(i)).elementAt(0)).getNum() << 4)
								| ((Card) ((Vector) endVector.elementAt(i))
										.elementAt(0)).getSuit())) {
							endVector.setElementAt(endVector.elementAt(i),
									i + 1);
							i--;
						} else {
							break;
						}
					} while (i != -1);
					endVector.setElementAt(temp, i + 1);
				}
			}
		}
		/** 炸弹最后出 */
		if (bombNum == endVector.size() - 1) {
			Vector vector = (Vector) endVector.elementAt(0);
			endVector.setElementAt(endVector.elementAt(endVector.size() - 1), 0);
			endVector.setElementAt(vector, endVector.size() - 1);
		}
		return endVector;
	}
	
	/**
	 * Only sets isSelect flags on p's cards and returns nothing. It needs lastHandCards to be
	 * non-null and non-empty, and the type checks run in order, so the first match wins. If no
	 * branch finds a play, either shouldOutBombOrHuojian decides or nothing is selected.
	 */
	static public void followOutCard( Player p) {
		if (isOne(lastHandCards) != -1) {// 如果是单牌则同上家时
				// The return runs whether or not card 0 was selected.
				if(p.jugeLastCards()&&!p.isNextPlayerIsFriend()){
					if(!shouldOutBombOrHuojian(p))
					((Card)p.cards.elementAt(0)).isSelect = true;
					return;
				}
				Vector getCards = getAllOneCardOnly(p.cards);
				boolean isCan = false;
				if (getCards.size() > 0) {
					Card _oneCard = (Card) ((Vector) getCards.firstElement())
							.firstElement();

					if (_oneCard.getNum() > ((Card) lastHandCards.firstElement())
							.getNum()) {
						isCan = true;
					}
				}
				if (isCan) {// 有单牌.而且大于上一家..  
					// Index 0 holds the highest card, as the check above assumes, so scanning from
					// the end picks the lowest single that beats the last hand.
					for (int i = getCards.size() - 1; i >= 0; i--) {	
						Card _c = (Card) ((Vector) getCards.elementAt(i))
								.firstElement();
						if (_c.getNum() > ((Card) lastHandCards.firstElement())
								.getNum()) { 
							_c.isSelect = true;
							return;
						}
					}
				} else {
					Vector c_2 = get2(p.cards);// 所有的2
					Tools.println("c_2_size ========="+c_2.size());
					Vector bomb_Vec = getAllBomb(p.cards);//  所有的炸弹按数量从多到少
					boolean hasBomb2 = false;
					if (bomb_Vec.size() > 0) {//有炸弹
						Card bomb_2 = (Card) ((Vector) bomb_Vec.firstElement()).firstElement();
						
						if(bomb_2.getNum() ==13){
							hasBomb2=true;
						}
					}
					// A 2-group card is played only if the last single is below 13, such cards
					// exist and the top bomb is not made of 13s.
					if (((Card)lastHandCards.firstElement()).getNum()<13 && c_2.size() > 0&&!hasBomb2) {//有2张 
						Card cc_2 = ((Card) ((Vector) c_2.lastElement()).elementAt(0));
						cc_2.isSelect = true;
						
					} else {
						Vector getPair = getPairOnly(p.cards);
						Card paitMaxCard = null;
						Tools.println("getPair size ============"+getPair.size());
						if(getPair.size()>0){
							paitMaxCard = (Card) ((Vector)getPair.firstElement()).firstElement() ;
						}
						if (getPair.size() > 0
								&& paitMaxCard.getNum() > ((Card) lastHandCards.firstElement())
										.getNum()) {
							for (int i = getPair.size() - 1; i >= 0; i--) {
								Card _c = (Card) ((Vector) getPair.elementAt(i)).firstElement();
								if (_c.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
									_c.isSelect = true;
									return;
								}
							}
						} else {//检测单顺
							Vector getOneConect = getAllOneConnect(p.cards, 0, true);
							Card maxOneConectCard = null;
							if(getOneConect.size()>0){
								maxOneConectCard = (Card)((Vector)getOneConect.firstElement()).firstElement();
							}
							// A straight of at least 6 cards is broken for one card: its lowest
							// card if that beats the last hand, otherwise its highest.
							if (getOneConect.size() > 0
									&& ((Vector) getOneConect.firstElement()).size() >= 6
									&& maxOneConectCard.getNum() > ((Card) lastHandCards
											.firstElement()).getNum()) {
								Card minOneConectCard = (Card) ((Vector) getOneConect
										.firstElement()).lastElement();
								if (minOneConectCard.getNum() > ((Card) lastHandCards
										.firstElement()).getNum()) {
									minOneConectCard.isSelect = true;
								} else {
									maxOneConectCard.isSelect = true;
								}
							} else {// 检测是否存在三条
								Vector getThreeOnly = getThreeOnly(p.cards);

								Card maxThreeOnlyCard = null;
								if(getThreeOnly.size()>0){
									maxThreeOnlyCard = (Card)((Vector)getThreeOnly.firstElement()).firstElement();
								}
								
								if (getThreeOnly.size() > 0
										&& maxThreeOnlyCard.getNum() > ((Card) lastHandCards
												.firstElement()).getNum()) {
									for (int i = getThreeOnly.size() - 1; i >= 0; i--) {
										Card _c = (Card) ((Vector) getThreeOnly
												.elementAt(i)).firstElement();
										if (_c.getNum() > ((Card) lastHandCards
												.firstElement()).getNum()) {
											_c.isSelect = true;											
											return;
										}
									}
								} else {// 检测是否有三顺
									Vector getThreeConect = getAllThreeConnect(p.cards, 0, false);
									Card maxThreeConectCard = null;
									if(getThreeConect.size()>0){
										maxThreeConectCard =   (Card)((Vector)getThreeConect.firstElement()).firstElement();
									}
									
									if (getThreeConect.size() > 0
											&& maxThreeConectCard.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
										// Takes the first card of the last three-straight group as
										// the low end, not the last card of the first group as the
										// straight branch does.
										Card minThreeConectCard = (Card) ((Vector)getThreeConect.lastElement()).firstElement();
										if (minThreeConectCard.getNum() > ((Card) lastHandCards
												.firstElement()).getNum()) {
											minThreeConectCard.isSelect = true;
										} else {
											maxThreeConectCard.isSelect = true;
										}
									} else {
										
										Vector getPairConect = getAllPairConnet(
												p.cards, 0, false);
										
										Card maxPairConectCard = null;
										if(getPairConect.size()>0){
											maxPairConectCard = (Card) ((Vector)getPairConect
													.firstElement()).firstElement();
										}
										
										if (getPairConect.size() > 0
												&& maxPairConectCard.getNum() > ((Card) lastHandCards
														.firstElement()).getNum()) {
											
											// Only a pair straight longer than 3 cards tries its
											// low card first; shorter ones give up their top card.
											if(((Vector)getPairConect.elementAt(0)).size()>3){
												Card minPairConectCard =   (Card) ((Vector)getPairConect.lastElement()).firstElement();
												if (minPairConectCard.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
													minPairConectCard.isSelect = true;												
												}else{
													maxPairConectCard.isSelect = true;
												}
											}else{
												
												maxPairConectCard.isSelect = true;
											}
										}else{
											
											Vector getCards2 = getAllPromp(
													p.cards, -2, p);
											if (getCards2.size() > 0) {
												//最后一张 
												Vector oneCard = (Vector) getCards2
														.elementAt(getCards2.size() - 1);
												// When the hand has two cards and the first
												// suggested group starts with 13, that group is
												// played instead of the last one.
												if(p.cards.size()==2){
													Vector cardV = (Vector)getCards2.elementAt(0);
													 Card card = (Card)cardV.elementAt(0);
													if(card.getNum()==13){
														oneCard = (Vector) getCards2
														.elementAt(0);
													}
												}
												for (int i = 0; i < oneCard.size(); i++) {
													Card card = (Card) oneCard
															.elementAt(i);
													card.isSelect = true;
												}
											}else{
												shouldOutBombOrHuojian(p);
											}
										}
									}
								}
							}
						}
					}

				}
		} else if (isPair(lastHandCards) != -1) {
			Vector getPairOnly = getPairOnly(p.cards);
			Card maxPairOnlyCard = null;
			if(getPairOnly.size()>0){
				maxPairOnlyCard = (Card)((Vector)getPairOnly.firstElement()).firstElement();
			}
			
			if (getPairOnly.size() > 0&& maxPairOnlyCard.getNum() > ((Card) lastHandCards.firstElement()).getNum()) {
				for (int i = getPairOnly.size() - 1; i >= 0; i--) {
					Card _c = (Card) ((Vector) getPairOnly.elementAt(i))
							.firstElement();
					if (_c.getNum() > ((Card) lastHandCards.firstElement())
							.getNum()) {
						Card _c2 = (Card) ((Vector) getPairOnly.elementAt(i))
								.elementAt(1);
						_c.isSelect = true;
						_c2.isSelect = true;
						return;
					}
				}
			} else{
				Vector getPair = getAllPromp(p.cards, -3, p);
				if (getPair.size() > 0) {
					Vector oneCard = (Vector) getPair
							.elementAt(getPair.size() - 1);
					// With four cards left, a first suggestion starting with 12 or 11 is preferred
					// over the last one.
					if(p.cards.size()==4){
						Vector cardV = (Vector)getPair.elementAt(0);
						 Card card = (Card)cardV.elementAt(0);
						if(card.getNum()==12||card.getNum()==11){
							oneCard = (Vector) getPair
							.elementAt(0);
						}
					}
					for (int i = 0; i < oneCard.size(); i++) {
						Card card = (Card) oneCard.elementAt(i);
						card.isSelect = true;
					}
				}else{
					// A second search with a different kind code is tried before falling back to a
					// bomb or rocket.
					Vector getpairAll = getAllPromp(p.cards, 3, p);
					if (getpairAll.size() > 0) {
						Vector pairGroup = (Vector) getpairAll
								.elementAt(getpairAll.size() - 1);
						for (int i = 0; i < pairGroup.size(); i++) {
							Card card = (Card) pairGroup.elementAt(i);
							card.isSelect = true;
						}
					}else{
						shouldOutBombOrHuojian(p);
					}
				}
			}

		} else if (isOneConnect(lastHandCards) != -1) {// 检测单顺
			Vector getOneConnect = getAllPromp(p.cards, 7, p);
			if (getOneConnect.size() > 0) {
				Vector oneCard = (Vector) getOneConnect
						.elementAt(getOneConnect.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		} else if (isTwoConnect(lastHandCards) != -1) {// 检测双顺
			Vector getTwoConnect = getAllPromp(p.cards, 8, p);
			if (getTwoConnect.size() > 0) {
				Vector oneCard = (Vector) getTwoConnect.elementAt(getTwoConnect.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		} else if (isThreeConnect(lastHandCards) != -1) {// 检测三顺
			Vector getThreeConnect = getAllPromp(p.cards, 9, p);
			if (getThreeConnect.size() > 0) {
				Vector oneCard = (Vector) getThreeConnect.lastElement();
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}else if (isThreehasTwo(lastHandCards) != -1) {// 检测三带二
			Vector getThreehasTwo = getAllPromp(p.cards, 10, p);
			Tools.println("三带二=======================跟牌=getThreehasTwo.size:"+getThreehasTwo.size());
			if (getThreehasTwo.size() > 0) {
				Vector oneCard = (Vector) getThreehasTwo
						.elementAt(getThreehasTwo.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}else if (isThreehasOne(lastHandCards) != -1) {// 检测三带一
			Vector getThreehasOne = getAllPromp(p.cards, 19, p);
			Tools.println("三带一=======================跟牌=getThreehasOne.size:"+getThreehasOne.size());
			if (getThreehasOne.size() > 0) {
				Vector oneCard = (Vector) getThreehasOne
						.elementAt(getThreehasOne.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}
		else if (isThree(lastHandCards) != -1) {// 检测三条
			Vector getThree = getAllPromp(p.cards, 20, p);
			Tools.println("三条=======================跟牌=getThree.size:"+getThree.size());
			if (getThree.size() > 0) {
				Vector oneCard = (Vector) getThree.lastElement();
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					Tools.println("card"+i+"="+card.getNum());
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}
		
		else if (isThreeConnectHasWing(lastHandCards) != -1) {// 检测飞机带翅膀
			Vector getThreehasTwo = getAllPromp(p.cards, 18, p);
			if (getThreehasTwo.size() > 0) {
				Vector oneCard = (Vector) getThreehasTwo
						.elementAt(getThreehasTwo.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
				shouldOutBombOrHuojian(p);
			}
		}else if (isBomb(lastHandCards) != -1 || isFourHasTwo(lastHandCards)!=-1) {// 检测炸弹
			Vector getBomb = getAllPromp(p.cards, 5, p);
			if (getBomb.size() > 0) {
				Vector oneCard = (Vector) getBomb
						.elementAt(getBomb.size() - 1);
				for (int i = 0; i < oneCard.size(); i++) {
					Card card = (Card) oneCard.elementAt(i);
					card.isSelect = true;
				}
			}else{
					Vector getHuojian = getHuojian(p.cards);
					if (getHuojian.size() > 0) {
						Vector mingetHuojian = (Vector) getHuojian
								.lastElement();
						int size = mingetHuojian.size();
						for (int i = 0; i < size; i++) {
							Card _c = (Card) mingetHuojian.elementAt(i);
							_c.isSelect = true;
						}
					} 
			}
			
			
		}
		
	}
	
	
}
