package cn.wk.girlcrosstheroad;

import java.util.Vector;

public class Game { //判断牌型的方法
	/**
	 * Index of the bomb picked by bombPromt, kept between calls.
	 */
	public static int bombSelect;
	// 被别人打出的牌
	public static Vector lastHandCards;

	//取得炸弹
	public static Vector getAllBomb(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			// Cards of equal num must be adjacent. The skip of 3 plus the loop step moves past the
			// whole bomb.
			if (index + 3 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				Card c3 = (Card) cards.elementAt(index + 2);
				Card c4 = (Card) cards.elementAt(index + 3);

				if (c1.getNum() == c2.getNum() && c1.getNum() == c3.getNum()
						&& c3.getNum() == c4.getNum()) {
					Vector vector = new Vector();
					vector.addElement(c1);
					vector.addElement(c2);
					vector.addElement(c3);
					vector.addElement(c4);
					cVector.addElement(vector);
					index = index + 3;
				}
			}
		}
		return cVector;
	}

	// 取得第一张点数为13的牌
	public static Vector get2(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			Card c1 = (Card) cards.elementAt(index);

			if (c1.getNum() == 13) {
				Vector vector = new Vector();
				vector.addElement(c1);
				cVector.addElement(vector);
				break;
			}

		}
		return cVector;
	}

	// 取得所有火箭
	public static Vector getHuojian(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 1 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index); // 小王
				Card c2 = (Card) cards.elementAt(index + 1);// 大王
				// Only adjacent cards are tested and the first match returns, so at most one group
				// is returned.
				if (c1.getNum() + c2.getNum() == 29) {
					Vector vector = new Vector();
					vector.addElement(c1);
					vector.addElement(c2);
					cVector.addElement(vector);

					return cVector;
				}
			}
		}
		return cVector;
	}

	// 取得所有顺子(单顺子)

	public static Vector getAllOneConnect(Vector cards, int size, boolean rePeat) {
		Vector cVector = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			Vector temp = new Vector();
			for (int index = i; index < cards.size(); index++) {
				Card c = (Card) cards.elementAt(index);
				// A card of num 13 or higher ends the current straight.
				if (((Card) cards.elementAt(index)).getNum() >= 13)// 大于2了
					break;
				if (cVector.size() > 0) {

					if (((Card) (((Vector) cVector.elementAt(cVector.size() - 1))
							.elementAt(0))).getNum() == ((Card) cards
							.elementAt(index)).getNum())// 如果是已带牌有与当前相同则不查
						break;
					// Without repeats, a card not below the last card of the previous straight
					// ends the scan, so the straights found don't overlap.
					if (!rePeat) {
						Vector v = (Vector) cVector.elementAt(cVector.size()
								- 1);
						Card ca = (Card) v.elementAt(v.size() - 1);
						if (c.getNum() >= ca.getNum())
							break;
					}
				}
				if (temp.size() == 0)// 如果是为空则加入当前
					temp.addElement(c);
				else {
					Card c1 = (Card) temp.elementAt(temp.size() - 1);
					// Cards not exactly one apart are passed over rather than ending the run, so
					// duplicates inside a run are ignored.
					if (Math.abs(c1.getNum() - c.getNum()) == 1) {
						temp.addElement(c);
					}
				}
				if (rePeat) {
					if (size != 0) {
						if ((temp.size()) == size) {
							break;
						}
					}
				}
			}
			if (rePeat) {
				if (size != 0) {
					if (temp.size() == size) {
						cVector.addElement(temp);
					}
				} else {
					// Straights need at least 5 cards unless rePeat with a nonzero size asks for
					// exactly size cards.
					if (temp.size() >= 5) {
						cVector.addElement(temp);
					}
				}
			} else {
				if (temp.size() >= 5) {
					cVector.addElement(temp);
				}
			}
		}
		return cVector;
	}

	//对子的提示
	public static Vector getAllPairPromt(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 1 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				if (c1.getNum() == c2.getNum()) {
					boolean b = true;
					if (index + 3 < cards.size()) {
						Card c3 = (Card) cards.elementAt(index + 2);
						Card c4 = (Card) cards.elementAt(index + 3);

						// A four-of-a-kind is skipped whole, so a bomb is never offered as a pair.
						// A triple still yields a pair from its first two cards.
						if (c1.getNum() == c2.getNum()
								&& c2.getNum() == c3.getNum()
								&& c3.getNum() == c4.getNum()) {
							b = false;
							index = index + 3;
						}
					}
					if (b) {
						Vector vector = new Vector();
						vector.addElement(c1);
						vector.addElement(c2);
						cVector.addElement(vector);
						index = index + 1;
					}
				}
			}
		}
		return cVector;
	}

	//取得对子，排除连对，排除炸弹
	public static Vector getPairOnly(Vector cards)
	{
		Vector getPairOnly =new Vector();
		// Work on a copy; cards itself is only read.
		Vector bcards = new Vector();

		for (int i = 0; i < cards.size(); i++) {
			bcards.addElement(cards.elementAt(i));
		}
		// Bigger combinations are taken out first, in this order, so a card in a rocket, bomb,
		// plane, triple, straight or pair chain is not returned as a pair.
		Vector getHuojian = getHuojian(bcards);
		bcards = deletCards(bcards, getHuojian);
		Vector getAllbomb = getAllBomb(bcards);
		int allBombSize = getAllbomb.size();
		bcards = deletCards(bcards, getAllbomb);

		Vector getAllThreeConnectNoRpeat = getAllThreeConnect(bcards, 0, false);
		int getAllThreeConnectNoRpeatSize = getAllThreeConnectNoRpeat.size();
		bcards = deletCards(bcards, getAllThreeConnectNoRpeat);

		Vector getAllThree = getAllTree(bcards);
		int getAllThreeSize = getAllThree.size();
		bcards = deletCards(bcards, getAllThree);

		Vector getAllOneConnect = getAllOneConnect(bcards, 0, false);
		int getAllOneConnectSize = getAllOneConnect.size();
		bcards = deletCards(bcards, getAllOneConnect);

		Vector  getAllPairConnect=getAllPairConnet(bcards,0,false);
		int getAllPairConnectSize=getAllPairConnect.size();
		bcards=deletCards(bcards,  getAllPairConnect);

		Vector getAllPair = getAllPair(bcards);
		int getAllPairSize = getAllPair.size();
		bcards = deletCards(bcards, getAllPair);

		return getAllPair;
	}
	
	//对子
	public static Vector getAllPair(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 1 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				if (c1.getNum() == c2.getNum()) {
					boolean b = true;
					if (index + 2 < cards.size()) {
						Card c3 = (Card) cards.elementAt(index + 2);
						// Unlike getAllPairPromt, any run of three or more is skipped, so only
						// exact pairs are returned.
						if (c1.getNum() == c2.getNum()
								&& c2.getNum() == c3.getNum()) {
							b = false;
							index = index + 2;
						}
					}
					if (b) {
						Vector vector = new Vector();
						vector.addElement(c1);
						vector.addElement(c2);
						cVector.addElement(vector);
						index = index + 1;
					}
				}
			}
		}
		return cVector;
	}

	//取得三张，排除飞机
	public static Vector getThreeOnly(Vector cards)
	 {
	  Vector _v=new Vector();
	  int size=cards.size();
	  for(int i=0;i<size;i++){
	   _v.add(cards.elementAt(i));
	  }
	 // The plane search runs on cards while removal runs on the copy _v.
	 Vector getThreeConect=getAllThreeConnect(cards,0,false);
	 Vector getThree=getAllTree(deletCards(_v,getThreeConect));
	 return getThree;
	}
	// 三个
	public static Vector getAllTree(Vector cards) {
		Vector cVector = new Vector();
		for (int index = 0; index < cards.size(); index++) {
			if (index + 2 < cards.size()) {
				Card c1 = (Card) cards.elementAt(index);
				Card c2 = (Card) cards.elementAt(index + 1);
				Card c3 = (Card) cards.elementAt(index + 2);

				if (c1.getNum() == c2.getNum() && c2.getNum() == c3.getNum()) {
					// 如果有第4张
					if (index + 3 < cards.size()) {
						Card c4 = (Card) cards.elementAt(index + 3);
						// 如果第4张不等于前3张
						if (c4.getNum() != c1.getNum()) {
							Vector vector = new Vector();
							vector.addElement(c1);
							vector.addElement(c2);
							vector.addElement(c3);
							cVector.addElement(vector);
							index = index + 2;
						} else {
							// 如果等于，则跳过4张
							index = index + 3;
						}
					} else {
						// 如果没有第4张
							  Vector vector = new Vector();
							  vector.addElement(c1);
							  vector.addElement(c2);
							  vector.addElement(c3);
							  cVector.addElement(vector);
							  index = index + 2;
					}
				}
			}
		}
		return cVector;
	}

	//飞机带翅膀
	public static Vector getAllThreeConnectHasTow(Vector cards, int size) {
		Vector allVector = getAllThreeConnect(cards, size, true);
		
		return addThreeWing(cards, allVector);
	}

	//取得飞机(连续的三张)
	public static Vector getAllThreeConnect(Vector cards, int size, boolean isRrepeat) {
		Vector threeCards = getAllTree(cards);
		Vector allVector = new Vector();
		// Each start position i begins a new chain in threeCards. When i passes the triple count
		// the chain stays empty and is not kept.
		for (int i = 0; i < cards.size(); i++) {
			Vector cVector = new Vector();
			for (int num = i; num < threeCards.size(); num++)
			{
				Vector threeC = (Vector) threeCards.elementAt(num);
				Card c1 = (Card) threeC.elementAt(0);
				Card c2 = (Card) threeC.elementAt(1);
				Card c3 = (Card) threeC.elementAt(2);
				// Without repeats, a triple not below the last card of the previous plane ends the
				// scan, so the planes found don't overlap.
				if(!isRrepeat&&allVector.size()-1>=0){

					Vector v=(Vector)allVector.elementAt(allVector.size()-1);
					Card c=(Card)v.elementAt(v.size()-1);
					if(c3.getNum()>=c.getNum())
						break;
				}
				if (cVector.size() == 0) {
					// A triple whose num is 13 never starts a plane.
					if (c1.getNum() != 13) {
						cVector.addElement(c1);
						cVector.addElement(c2);
						cVector.addElement(c3);
					}
				} else {
					Card c = (Card) cVector.elementAt(cVector.size() - 1);
					if (Math.abs(c3.getNum() - c.getNum()) == 1) {
						cVector.addElement(c1);
						cVector.addElement(c2);
						cVector.addElement(c3);
					}
				}
				if (isRrepeat) {
					if (size != 0) {
						// size counts the whole play including wings. The plane body kept is size
						// - (size/5)*2, e.g. 10 gives 6, 15 gives 9 and 20 gives 12 cards.
						if ((cVector.size()) == size - (size / 5) * 2) {
							break;
						}
					}
				}
			}
			
			if (isRrepeat) {
				if (size != 0) {
					if (cVector.size() == size - (size / 5) * 2) {
						allVector.addElement(cVector);
					}
				}else{
					// Without a size, a plane needs at least two triples (6 cards).
					if (cVector.size() >= 6) {
						allVector.addElement(cVector);
					}
				}
			} else {
				if(size==0)
				{
					if (cVector.size() >= 6) {
						allVector.addElement(cVector);
					}
				}else{
					if (cVector.size() >= size) {
						allVector.addElement(cVector);
					}
				}
			}
		}
		return allVector;
	}

	//三带两(三带一跟三带二一样要去找一个对的牌加上)
	public static Vector getAllThreeHasTwo(Vector cards) {			
		Vector allTree=getAllTree(cards);  //取出可能是三不带带的牌型，是三带试,没有对子的去子里面拆对子
		Vector _pair;
		Card _pair_card1;
		Card _pair_card2;		
		if(allTree.size()==0){
			allTree=new Vector();
		}
		else {
		//手上有对子-----------------------------
		Vector getAllPairVector = getAllPair(cards);
		if (getAllPairVector.size() > 0) {
			//对列表中最后的对子
			_pair = (Vector) getAllPairVector.lastElement();
			_pair_card1 = (Card) _pair.elementAt(0);
			_pair_card2 = (Card) _pair.elementAt(1);			
			// A pair of num 13 or more is not used as wings while the hand holds more than 5
			// cards, and the result is then empty.
			if(_pair_card1.getNum()>=13&&cards.size()>5){
			     allTree=new Vector();
			}else{
				int size=allTree.size();
				for(int i=0;i<size;i++){
					Vector _v=(Vector)allTree.elementAt(i);
					// The same two Card objects are added to every triple, and the triple vectors
					// from getAllTree are changed in place.
					_v.add(_pair_card1);
					_v.add(_pair_card2);
				}      
			}		
		} else {
				allTree=new Vector();
			}

	  	}
		return allTree;
	}

	
  //增加翅膀 getAllThreeVector是3个或多个3在一起的牌
	public  static Vector addThreeWing(Vector cards, Vector getAllThreeVector) {
		// Candidate groups are built once from the whole hand and passed on.
		final Vector oneVector = getAllOneCard(cards);
		final Vector pairVector = getAllPair(cards);
		final Vector allPairConnet = getAllPairConnet(cards, 0, false);
		final Vector allOneConnect = getAllOneConnect(cards, 0, false);
		final Vector allThree = getAllTree(cards);
		return addThreeWing(cards, oneVector, pairVector, allPairConnet,
				allOneConnect, allThree, getAllThreeVector, false);
	}
	// 按上家出牌的张数给飞机加上翅膀
	public static Vector addThreeWing(Vector cards, Vector oneVector,
			Vector pairVector, Vector allPairConnet,
			Vector allOneConnect, Vector allThree, Vector vector,
			boolean isDelet) {
		// lastHandCards must be set before this runs. Its size alone picks the kind of wing, and
		// any size not listed here returns vector unchanged.
		int lastHandCardsSize=lastHandCards.size();
		// 三顺带单张
		if (lastHandCardsSize == 8)// lastHandCards 被别人打出的牌
		{
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				// One wing per triple, so a 6-card plane gets 2 singles. Wings come from the end
				// of oneVector, and the same cards go onto every group. A group is left without
				// wings when there are too few.
				int addWingLength = getAllThree.size() / 3;
				// 由低到大拼上单牌
				if (oneVector.size() >= addWingLength) {
					for (int j = oneVector.size() - 1; j >= oneVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) oneVector.elementAt(j))
								.firstElement());
					}
				}
			}
			return vector;
		} else if (lastHandCardsSize == 10)// 三顺带对
		{
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				int addWingLength = getAllThree.size() / 3;
				// 由低到大拼上对子
				if (pairVector.size() >= addWingLength) {
					for (int j = pairVector.size() - 1; j >= pairVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
								.firstElement());
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
								.elementAt(1));
					}
				}
			}
		}

		// 三顺带单张
		else if (lastHandCardsSize == 12) {
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				int addWingLength = getAllThree.size() / 3;
				if (oneVector.size() >= addWingLength) {
					for (int j = oneVector.size() - 1; j >= oneVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) oneVector.elementAt(j))
								.firstElement());
					}
				}
			}
		}
		// 三顺带对
		else if (lastHandCardsSize == 15) {
			int size = vector.size();
			for (int i = 0; i < size; i++) {
				Vector getAllThree = (Vector) vector.elementAt(i);
				int addWingLength = getAllThree.size() / 3;
				if (pairVector.size() >= addWingLength) {
					for (int j = pairVector.size() - 1; j >= pairVector.size()
							- addWingLength; j--) {
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
								.firstElement());
						getAllThree.add((Card) ((Vector) pairVector.elementAt(j))
										.elementAt(1));
					}
				}
			}
		}
		// 三顺带单张
		else if (lastHandCardsSize == 16) {

			{
				int size = vector.size();
				for (int i = 0; i < size; i++) {
					Vector getAllThree = (Vector) vector.elementAt(i);
					int addWingLength = getAllThree.size() / 3;
					if (oneVector.size() >= addWingLength) {
						for (int j = oneVector.size() - 1; j >= oneVector
								.size()
								- addWingLength; j--) {
							getAllThree.add((Card) ((Vector) oneVector.elementAt(j))
									.firstElement());
						}
					}
				}
			}
		}
		// 三顺带对或单张
		else if (lastHandCardsSize == 20) {
			// The first group's size picks pairs (4) or singles (5) as wings for every group.
			if(vector.size()>0){
				Vector getAllThree=(Vector)vector.firstElement();
				if(getAllThree.size()==4)
				{
					int size=vector.size();
					for(int i=0;i<size;i++)
					{
						Vector getAllThree1 = (Vector) vector.elementAt(i);
						int addWingLength = getAllThree1.size() / 3;
						if (pairVector.size() >= addWingLength) {
									for (int j = pairVector.size() - 1; j >= pairVector.size()
											- addWingLength; j--) {
										getAllThree1.add((Card) ((Vector) pairVector.elementAt(j))
												.firstElement());
										getAllThree1.add((Card) ((Vector) pairVector.elementAt(j))
												.elementAt(1));
									}
					    }
					 }
				}else if(getAllThree.size()==5)
				{
					int size=vector.size();
					for(int i=0;i<size;i++)
					{
						Vector getAllThree1 = (Vector) vector.elementAt(i);
						int addWingLength = getAllThree1.size() / 3;
						if (oneVector.size() >= addWingLength) {
									for (int j = oneVector.size() - 1; j >= oneVector.size()
											- addWingLength; j--) {
										getAllThree1.add((Card) ((Vector) oneVector.elementAt(j))
												.firstElement());
									}
					    }
					 }					
					
				}
			}
		} else if (lastHandCardsSize == 0)// 0为自由状态
		{
			// Free lead: the wing count comes from the first group only and is used for all
			// groups. If no source has enough cards, the result is an empty Vector.
			if (vector.size() > 0) {

				Vector getAllThree = (Vector) vector.firstElement();
				int addWingLength = getAllThree.size() / 3;
				// 先试图加除王和2以外的单牌，再加对，最后加单牌
				// 由低到大拼上单牌#
				Vector oneExceptWand2=getAllOneCardExceptWand2(cards);
				if (oneExceptWand2.size() >= addWingLength) {
					int size = vector.size();
					for (int i = 0; i < size; i++) {
						Vector getAllThree2 = (Vector) vector
								.elementAt(i);
						for (int j = oneExceptWand2.size() - 1; j >= oneExceptWand2
								.size()
								- addWingLength; j--) {
							getAllThree2.add((Card) ((Vector) oneExceptWand2.elementAt(j))
									.firstElement());
						}
					}
				}
				
				// 由低到大拼上对#
				else if (pairVector.size() >= addWingLength) {
					int size = vector.size();
					for (int i = 0; i < size; i++) {
						Vector getAllThree2 = (Vector) vector
								.elementAt(i);
						for (int j = pairVector.size() - 1; j >= pairVector
								.size()
								- addWingLength; j--) {
							getAllThree2.add((Card) ((Vector) pairVector.elementAt(j))
									.firstElement());
							getAllThree2.add((Card) ((Vector) pairVector.elementAt(j))
									.elementAt(1));
						}
					}
				} else if (oneVector.size() >= addWingLength) {
					int size = vector.size();
					for (int i = 0; i < size; i++) {
						Vector getAllThree2 = (Vector) vector
								.elementAt(i);
						for (int j = oneVector.size() - 1; j >= oneVector.size()
								- addWingLength; j--) {
							getAllThree2.add((Card) ((Vector) oneVector.elementAt(j))
									.firstElement());
						}
					}
				} else {
					vector = new Vector();
				}
			}
		}
		return vector;
	}
	public static void checkAddSwing()
	{	
	}
	//提示炸弹，选中其中一个
	public void bombPromt(Vector myCards)
	{
		Vector bomVector =getAllBomb(myCards);

		 if(bomVector.size()>0)
       {
		   // Each call moves to the previous bomb and wraps to the last one below 0. With 3 bombs
		   // and bombSelect 0, the picks go 2, 1, 0, 2. The clamp also keeps a stale index inside
		   // a smaller list.
		   bombSelect--;
		   if(bombSelect<0) bombSelect=bomVector.size()-1;
		   if(bombSelect>=bomVector.size()-1) bombSelect=bomVector.size()-1;
     	  Vector vector=(Vector)bomVector.elementAt(bombSelect);
     	  for(int i=0;i<vector.size();i++)
          {
          	Card card=(Card)vector.elementAt(i);
          	// Cards selected by an earlier call are not cleared here.
          	card.isSelect=true;
          } 
      }
       
	}
	//连对
	public static Vector getAllPairConnet(Vector cards, int size,
			boolean isRepeat) {
		Vector cVector = new Vector();
		for (int i = 0; i < cards.size(); i++) {
			Vector temp = new Vector();
			for (int index = i; index < cards.size(); index++) {
				if (index + 1 < cards.size()) {
					Card c1 = (Card) cards.elementAt(index);
					if (c1.getNum() >= 13)
						break;
					if (cVector.size() > 0) {
						if (((Card) (((Vector) cVector.elementAt(cVector
								.size() - 1)).elementAt(0))).getNum() == ((Card) cards
								.elementAt(index)).getNum())// 如果是已带牌有与当前相同则不查
							break;
						if(!isRepeat)
						{
							Vector v=(Vector)cVector.elementAt(cVector.size()-1);
							Card ca=(Card)v.elementAt(v.size()-1);
							if(c1.getNum()>=ca.getNum())
								break;
						}
					}
					Card c2 = (Card) cards.elementAt(index + 1);
					// index steps one card at a time. The second and third cards of a triple match
					// each other but are not added, since their difference from the chain's last
					// card is 0.
					if (c1.getNum() == c2.getNum()) {
						if (temp.size() == 0) {
							temp.addElement(c1);
							temp.addElement(c2);
						} else {
							// Only a pair exactly one lower than the last one extends the chain,
							// so cards are expected grouped by num in descending order.
							if ((((Card) temp.elementAt(temp.size() - 1))
									.getNum())
									- c2.getNum() == 1) {
								temp.addElement(c1);
								temp.addElement(c2);
							}
						}
					}
				}
				if (isRepeat) {
					if (size != 0) {
						if ((temp.size() / 2) == size) {
							break;
						}
					}
				}
			}
			if (isRepeat) {
				if (size != 0) {
					if ((temp.size() / 2) == size) {
						cVector.addElement(temp);
					}
				} else {
					// Chains of fewer than 3 pairs are dropped. With isRepeat and a nonzero size,
					// size counts pairs and the chain must hold exactly that many.
					if ((temp.size() / 2) >= 3) {
						cVector.addElement(temp);
					}
				}
			} else {
				if ((temp.size() / 2) >= 3) {
					cVector.addElement(temp);
				}
			}
		}
		return cVector;
	}
}
