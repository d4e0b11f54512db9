package cn.wk.girlcrosstheroad;
import game.common.Tools;
import java.util.Vector;

public class Game {

	public static String nikeName;
	public static String[] userName = { "", "", "", "" };
	public static String[] userPass = { "", "", "", "" };
	public static String userPassaffirm="";
	/**
	 * Scores the high cards of a hand. It works on a copy, so the caller's vector keeps its cards.
	 * Example: both jokers, one bomb and one other card of num 13 give 8 + 6 + 2 = 16.
	 */
	@SuppressWarnings("unchecked")
	public static byte getBigCardsVal(Vector cards) {
		Vector tmp_card = new Vector();
		for (int i = 0, size = cards.size(); i < size; i++) {
			tmp_card.add(cards.elementAt(i));
		}

		// _val is a byte, and the compound += narrows without an error, so a large total would
		// wrap.
		byte _val = 0;
		if (hasHuojian(tmp_card)) {
			int _index = 0;
			for (int i = 0, size = tmp_card.size(); i < size; i++) {

				int _num = ((Card) tmp_card.elementAt(i)).getNum();
				if (_num > 13) {
					// i-- keeps the loop on the element shifted into the freed slot. The size
					// bound goes stale after a removal. That is harmless only because hasHuojian
					// guaranteed a second card above 13, so the break is reached.
					tmp_card.remove(i--);
					
					if (++_index == 2)
						break;
				}
			}
			_val = 8;
			Tools.println("火箭加分");
		} else {
			for (int i = 0, size = tmp_card.size(); i < size; i++) {
				int _num = ((Card) tmp_card.elementAt(i)).getNum();
				
				if (_num > 13) {
					// Only the first joker found counts: num 14 adds 3 and num 15 adds 4.
					_val += (_num - 15 + 4);
					Tools.println("大小王加分");
					tmp_card.remove(i--);
					break;
				}
			}
		}

		// Bombs are looked up after the jokers are removed. Each bomb adds 6.
		Vector _allBombVector = getAllBomb(tmp_card);
		int _bomb_num = _allBombVector.size();
		if (_bomb_num > 0) {

			for (int i = 0; i < _bomb_num; i++) {
				int _bomb_val = ((Card) ((Vector) _allBombVector.elementAt(i))
						.elementAt(0)).getNum();
				for (int j = 0, size = tmp_card.size(); j < size; j++) {
					int _num = ((Card) tmp_card.elementAt(j)).getNum();
					if (_num == _bomb_val) {
						// Breaking right after the removal keeps the stale size bound from being
						// read.
						tmp_card.remove(j--);
						break;
					}
				}
			}
			_val += _bomb_num * 6;
			Tools.println("炸弹加分");
		}

		// Only the num 13 cards still left in tmp_card add 2 each.
		for (int i = 0, size = tmp_card.size(); i < size; i++) {
			int _num = ((Card) tmp_card.elementAt(i)).getNum();

			if (_num == 13) {
				_val += 2;
				Tools.println("单个2加分");
			}
		}

		return _val;
	}

	/**
	 * Returns at most one one-card group, holding the first card of num 14. Returns an empty
	 * vector if there is none.
	 */
	public static Vector getDaWang(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);
			if (c1.getNum() == 14) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				break;
			}
		}
		return cVector;
	}

	/**
	 * Same as getDaWang, but for num 15.
	 */
	public static Vector getXiaoWang(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);
			if (c1.getNum() == 15) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				break;
			}
		}
		return cVector;
	}

	/**
	 * Puts each card of num 12 in its own one-card group and stops after four.
	 */
	public static Vector getA(Vector cards) {

		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);
			if (c1.getNum() == 12) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				if (cVector.size() >= 4)
					break;
			}
		}
		return cVector;
	}

	/**
	 * Values a hand by taking combinations out in a fixed order. Each category's groups go to
	 * deletCards, and bcards is replaced by the result. So reordering the steps changes which
	 * category a card is scored under. Points: rocket 30, each bomb 28, jokers 16 and 14, each
	 * group from get2 8, each 12 6, each three-connect 26, each three 12, each one-connect 10,
	 * each pair-connect 8, each pair 2. Example: one bomb and two pairs give 28 + 2 * 2 = 32.
	 */
	@SuppressWarnings({ "unchecked", "unchecked" })
	public static int getCardsVal(Vector cards) {
		int _val = 0;
		Vector _v = new Vector();

		Vector bcards = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			bcards.addElement(cards.elementAt(i));
		}
		Vector getHuojian = getHuojian(bcards);
		bcards = deletCards(bcards, getHuojian);
		if (getHuojian.size() > 0) {
			_val += 30;
		}

		Vector getAllbomb = getAllBomb(bcards);
		int bombNum = getAllbomb.size();
		if (bombNum > 0) {
			_val += bombNum * 28;
		}
		bcards = deletCards(bcards, getAllbomb);

		Vector getDaWang = getDaWang(bcards);
		if (getDaWang.size() > 0) {
			_val += 16;
			bcards = deletCards(bcards, getDaWang);
		}
		Vector getXiaoWang = getXiaoWang(bcards);
		if (getXiaoWang.size() > 0) {
			_val += 14;

			bcards = deletCards(bcards, getXiaoWang);
		}
		Vector get2 = get2(bcards);
		if (get2.size() > 0) {
			_val += get2.size() * 8;

			bcards = deletCards(bcards, get2);
		}

		Vector getA = getA(bcards);
		if (getA.size() > 0) {
			_val += getA.size() * 6;

			bcards = deletCards(bcards, getA);

		}
		Vector getAllThreeConnectNoRpeat = getAllThreeConnect(bcards, 0, false);
		int threeConnectNoRpeatNum=getAllThreeConnectNoRpeat.size();
		if (threeConnectNoRpeatNum > 0) {
			_val += threeConnectNoRpeatNum* 26;
		}
		bcards = deletCards(bcards, getAllThreeConnectNoRpeat);

		
		Vector getAllThree = getAllTree(bcards);
		int threeNum=getAllThree.size();
		if (threeNum > 0) {
			_val += threeNum* 12;
		}
		bcards = deletCards(bcards, getAllThree);
		
		Vector getAllOneConnect = getAllOneConnect(bcards, 0, false);
		int oneConnectNum=getAllOneConnect.size();
		if (oneConnectNum > 0) {
			_val += oneConnectNum* 10;
		}
		bcards = deletCards(bcards, getAllOneConnect);
		
		Vector getAllPairConnect = getAllPairConnet(bcards, 0, false);
		int pairConnectNum=getAllPairConnect.size();
		if (pairConnectNum > 0) {
			_val += pairConnectNum*  8;
		}
		bcards = deletCards(bcards, getAllPairConnect);
		
		Vector getAllPair = getAllPair(bcards);
		int pairNum=getAllPair.size();
		if (pairNum> 0) {
			_val += pairNum*2;
		}
		bcards = deletCards(bcards, getAllPair);


		return _val;

	}


	public static Vector getSingleInk(Vector cards) {
		return null;
	}

	public static Vector getTowInk(Vector cards) {
		return null;
	}

	public static Vector getPairs(Vector cards) {
		return null;
	}

	public static Vector getSingle(Vector cards) {
		return null;

	}

	/**
	 * Only the first slot is checked. Both null and "" count as not entered.
	 */
	public static boolean isInputUserName() {
		return userName[0] != null && !userName[0].equals("");
	}

	public static boolean isInputPassWord() {
		return userPass[0] != null && !userPass[0].equals("");
	}

	public static boolean isInputNikeName() {

		return nikeName != null && !nikeName.equals("");
	}
	public static boolean isInputPassWordAffire() {
		return userPassaffirm != null && !userPassaffirm.equals("");
	}

	/**
	 * This field has the same name as isBomb(Vector). Java keeps fields and methods apart, so both
	 * compile.
	 */
	public static boolean isBomb;



	/**
	 * -1 means the cards do not form this pattern. Otherwise the pattern methods return a card
	 * num.
	 */
	public static int isOne(Vector cards) {
		if (cards.size() == 1) {
			return ((Card) cards.elementAt(0)).getNum();
		}
		return -1;
	}

	/**
	 * Six cards need a bomb plus at least two groups from getAllOneCard. Eight cards need a bomb
	 * plus at least two groups from getAllPair. Returns the bomb's num.
	 */
	public static int isFourHasTwo(Vector cards) {

		if (cards.size() == 6) {
			Vector bombVector = getAllBomb(cards);
			if (bombVector.size() > 0) {
				Card bombCard = (Card) ((Vector) bombVector.firstElement())
						.firstElement();

				Vector oneVector = getAllOneCard(cards);
				for (int i = 0, size = oneVector.size(); i < size; i++) {
					Card _Card = (Card) ((Vector) oneVector.elementAt(i))
							.firstElement();
					Tools
							.println("four has two =========c" + i + "="
									+ _Card.getNum());
				}

				if (oneVector.size() >= 2) {
					return bombCard.getNum();
				}
			}
		} else if (cards.size() == 8) {
			Vector bombVector = getAllBomb(cards);
			if (bombVector.size() > 0) {
				Card bombCard = (Card) ((Vector) bombVector.firstElement())
						.firstElement();

				Vector pairVector = getAllPair(cards);
				if (pairVector.size() >= 2) {
					return bombCard.getNum();
				}
			}
		}
		return -1;
	}
	/**
	 * Keeps a card only when no other card object has the same num. Each kept card becomes its own
	 * group. The cost grows with the square of the hand size.
	 */
	public static Vector getAllOneCard1(Vector cards) {

		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c = (Card) cards.elementAt(index);
			boolean b = true;
			for (int i = 0; i < cards.size(); i++) {
				Card t = (Card) cards.elementAt(i);
				if (!c.equals(t)) {
					if (c.getNum() == t.getNum()) {
						b = false;
					}
				}
			}
			if (b) {
				Vector temVector = new Vector();
				temVector.addElement(c);
				cVector.addElement(temVector);
			}
		}
		return cVector;
	}
	/**
	 * Needs at least eight cards and a run of two or more entries from getAllFourConnect. Singles
	 * or pairs must also number twice that run. Returns the num of the fourth card of the last
	 * entry.
	 */
	@SuppressWarnings("unchecked")
	public static int isFourConect(Vector cards) {
		if (cards.size() >= 8) {
		
		  Vector CardsFours=getAllFourConnect(cards);
		  if(CardsFours.size()>0){
			  int num=CardsFours.size();
			  Vector threeC = (Vector) CardsFours.elementAt(CardsFours.size() - 1);
				Card card = (Card) threeC.elementAt(0);
				Card card1 = (Card) threeC.elementAt(1);
				Card card2 = (Card) threeC.elementAt(2);
				Card c4 = (Card) threeC.elementAt(3);
				if(num>=2){
					Vector vector=getAllOneCard1(cards);
					if(vector.size()==num*2){
						return c4.getNum();
					}else{
						Vector allpair=getAllPair(cards);
						if(allpair.size()==num*2){
							return c4.getNum();
						}
					}
				}
		  }
		}
		return -1;
	}
	/**
	 * Groups from getAllFour must step down by exactly 1 in num, and the scan stops at the first
	 * gap. Every entry added is the same growing cVector, so only the entry count gives the run
	 * length.
	 */
	@SuppressWarnings("unchecked")
	public static Vector getAllFourConnect(Vector cards) {
		Vector fourCards = getAllFour(cards);
		Vector allVector = new Vector();
		Vector cVector = new Vector();
		for (int index = 0; index < fourCards.size(); index++) {
			
			Vector threeC = (Vector) fourCards.elementAt(index);
			Card c1 = (Card) threeC.elementAt(0);
			Card c2 = (Card) threeC.elementAt(1);
			Card c3 = (Card) threeC.elementAt(2);
			Card c4 = (Card) threeC.elementAt(3);
			if ((allVector.size() - 1) >= 0) {
				Vector v = (Vector) allVector.elementAt(allVector.size() - 1);
				Card c = (Card) v.elementAt(v.size() - 1);
				// Compares with the last card collected so far.
				if (c.getNum() - c4.getNum() != 1) {
					break;
				}
			}
			cVector.addElement(c1);
			cVector.addElement(c2);
			cVector.addElement(c3);
			cVector.addElement(c4);
			allVector.addElement(cVector);
		}
		return allVector;
	}
	/**
	 * Assumes equal nums sit next to each other. After a match, index skips past those four cards,
	 * so five cards of one num yield a single group.
	 */
	@SuppressWarnings("unchecked")
	public static Vector getAllFour(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if ((index + 3) < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				Card c3 = (Card) cards.elementAt(index + 2);
				Card c4 = (Card) cards.elementAt(index + 3);
				if (c1.getNum() == c2.getNum() && c2.getNum() == c3.getNum()
						&& c3.getNum() == c4.getNum()) {
					Vector vector = new Vector();
					vector.addElement(c1);
					vector.addElement(c2);
					vector.addElement(c3);
					vector.addElement(c4);
					cVector.addElement(vector);
					index += 3;
				}
			} else {
				break;
			}
		}
		return cVector;
	}
	
	
	/**
	 * True for three to five cards when some num appears three times.
	 */
	public static boolean isThreeHas(Vector cards) {
		if ((cards.size() >= 3) && cards.size() < 6) {
			for (int index = 0; index < cards.size(); index++) {
				Card c = (Card) cards.elementAt(index);
				int num = 0;
				for (int i = 0; i < cards.size(); i++) {
					Card t = (Card) cards.elementAt(i);
					if (c.getNum() == t.getNum()) {
						num++;
						if (num == 3) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public static boolean isThreeConnethas() {
		return false;
	}

	public static int isPair(Vector cards) {
		if (cards.size() == 2) {
			Card c1 = (Card) cards.elementAt(0);
			Card c2 = (Card) cards.elementAt(1);
			if (c1.getNum() == c2.getNum()) {
				return c1.getNum();
			}
		}
		return -1;
	}

	public static int isThree(Vector cards) {
		if (cards.size() == 3) {
			Card c1 = (Card) cards.elementAt(0);
			Card c2 = (Card) cards.elementAt(1);
			Card c3 = (Card) cards.elementAt(2);
			if (c1.getNum() == c2.getNum() && c1.getNum() == c3.getNum()) {
				return c1.getNum();
			}
		}
		return -1;
	}

	/**
	 * Relies on sorted order: the three equal cards must come first or last. The odd card must
	 * differ, so a bomb is rejected.
	 */
	public static int isThreeHasOne(Vector cards) {
		if (cards.size() == 4) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			if (num == num_2 && num == num_3 && num_4 != num) {
				return num;
			} else {
				if (num_2 == num_3 && num_3 == num_4 && num != num_2) {
					return num_2;
				}
			}
		}
		return -1;
	}

	/**
	 * Assumes cards are sorted high to low and the first card is below 13. Mirrored pairs are
	 * checked from both ends: for 11,10,9,8,7, 11-7 must be 4 and 10-8 must be 2. An odd-length
	 * run also needs the middle card to differ from both neighbours.
	 */
	public static int isOneConnect(Vector cards) {

		if (cards.size() >= 5) {

			for (int count = 0; count < cards.size() / 2; count++) {
				if (((Card) cards.elementAt(0)).getNum() >= 13) {
					return -1;
				}

				int dValue = ((Card) cards.elementAt(count)).getNum()
						- ((Card) cards.elementAt(cards.size() - 1 - count))
								.getNum();

				if (dValue != (cards.size() - 1 - count * 2)) {
					return -1;
				}

				if (cards.size() % 2 != 0) {
					int low = ((Card) cards.elementAt((cards.size() / 2) - 1))
							.getNum();
					int midle = ((Card) cards.elementAt(cards.size() / 2))
							.getNum();
					int high = ((Card) cards.elementAt((cards.size() / 2) + 1))
							.getNum();
					if (low == midle) {
						return -1;
					} else if (high == midle) {
						return -1;
					}
				}

			}
			return ((Card) cards.elementAt(0)).getNum();
		}
		return -1;
	}

	/**
	 * Needs an even count of six or more and exactly size/2 pairs. Every pair must be below 13,
	 * and neighbouring pairs must be one apart. For 10,10,9,9,8,8 it returns 10.
	 */
	public static int isTwoConnect(Vector cards) {
		if (cards.size() < 6) {
			return -1;
		}

		if (cards.size() % 2 != 0) {
			return -1;
		}
		Vector _pairVec = getAllPair(cards);
		if (_pairVec.size() != (cards.size() / 2)) {
			return -1;
		}
		for (int index = 0; index < cards.size(); index += 2) {
			if (((Card) cards.elementAt(index)).getNum() >= 13) {
				return -1;
			}

			if (index + 2 < cards.size()) {
				int dValue = Math.abs(((Card) cards.elementAt(index))
						.getNum()
						- ((Card) cards.elementAt(index + 2))
								.getNum());
				if (dValue != 1) {
					return -1;
				}
			}
		}
		return ((Card) cards.elementAt(0)).getNum();
	}

	/**
	 * Needs six or more cards in a multiple of three. Trio k from each end must differ by trios -
	 * 1 - 2k; for 9,9,9,8,8,8 that is 9 - 8 = 1. The first and last trios must each be equal, and
	 * so must the middle one when the trio count is odd.
	 */
	public static int isThreeConnect(Vector cards) {

		if (cards.size() < 6) {
			return -1;
		}
		if (cards.size() % 3 != 0) {
			return -1;
		}

		for (int count = 0; count < cards.size() / 2; count += 3) {

			if (((Card) cards.elementAt(count)).getNum() >= 13) {
				return -1;
			}

			int dValue = ((Card) cards.elementAt(count)).getNum()
					- ((Card) cards.elementAt(cards.size() - 1 - count))
							.getNum();
			if (dValue != ((cards.size() / 3) - 1 - (count / 3) * 2)) {
				return -1;
			}

			dValue = ((Card) cards.elementAt(count + 1)).getNum()
					- ((Card) cards.elementAt(cards.size() - 1 - 1 - count))
							.getNum();
			if (dValue != ((cards.size() / 3) - 1 - (count / 3) * 2)) {
				return -1;
			}

			dValue = ((Card) cards.elementAt(count + 2)).getNum()
					- ((Card) cards.elementAt(cards.size() - 1 - 2 - count))
							.getNum();
			if (dValue != ((cards.size() / 3) - 1 - (count / 3) * 2)) {
				return -1;
			}

			if (((Card) cards.elementAt(0)).getNum() != ((Card) cards
					.elementAt(1)).getNum()) {
				return -1;
			}
			if (((Card) cards.elementAt(0)).getNum() != ((Card) cards
					.elementAt(2)).getNum()) {
				return -1;
			}

			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 2)).getNum()) {
				return -1;
			}

			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 3)).getNum()) {
				return -1;
			}

			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 2)).getNum()) {
				return -1;
			}
			if (((Card) cards.elementAt(cards.size() - 1)).getNum() != ((Card) cards
					.elementAt(cards.size() - 3)).getNum()) {
				return -1;
			}

			if (((cards.size() / 3) % 2) != 0) {
				int middle = (cards.size() / 3 / 2);
				if (((Card) cards.elementAt(middle * 3)).getNum() != (((Card) cards
						.elementAt(middle * 3 + 1)).getNum())) {
					return -1;
				}
				if (((Card) cards.elementAt(middle * 3)).getNum() != (((Card) cards
						.elementAt(middle * 3 + 2)).getNum())) {
					return -1;
				}
			}

		}
		return ((Card) cards.elementAt(0)).getNum();
	}

	/**
	 * Five cards made of a three and a pair, in either order. Returns the three's num.
	 */
	public static int isThreehasTwo(Vector cards) {
		if (cards.size() == 5) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			int num_5 = ((Card) cards.elementAt(4)).getNum();

			if (num == num_2 && num == num_3 && num_4 == num_5) {
				return num;
			} else {
				if (num_3 == num_4 && num_3 == num_5 && num == num_2) {
					return num_3;
				} else {
					if (num_2 == num_3 && num_2 == num_4 && num == num_5) {
						return num_2;
					}
				}

			}
		}
		return -1;
	}

	public static int isThreehasOne(Vector cards) {
		if (cards.size() == 4) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			if (num == num_2 && num == num_3 && num_4 != num) {
				return num;
			} else {
				if (num_2 == num_3 && num_3 == num_4 && num != num_2) {
					return num_2;
				}
			}
		}
		return -1;
	}

	public static int isBomb(Vector cards) {
		if (cards.size() == 4) {
			int num = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();
			int num_3 = ((Card) cards.elementAt(2)).getNum();
			int num_4 = ((Card) cards.elementAt(3)).getNum();
			if (num == num_2 && num == num_3 && num == num_4 && num_2 == num_3
					&& num_2 == num_4 && num_3 == num_4) {
				return num;
			}
		}
		return -1;
	}

	/**
	 * 29 is 14 + 15, the nums of the two jokers.
	 */
	public static boolean isHuojian(Vector cards) {

		if (cards.size() == 2) {

			int num_1 = ((Card) cards.elementAt(0)).getNum();
			int num_2 = ((Card) cards.elementAt(1)).getNum();

			if ((num_1 + num_2) == 29) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True once two cards above 13 are seen. It does not check that the two differ.
	 */
	public static boolean hasHuojian(Vector cards) {
		boolean result;
		int index = 0;
		for (int i = 0, size = cards.size(); i < size; i++) {

			if (((Card) cards.elementAt(i)).getNum() > 13) {
				index++;
			}
			if (index == 2) {
				result = true;
				return result;
			}
		}

		result = false;
		return result;

	}
}
