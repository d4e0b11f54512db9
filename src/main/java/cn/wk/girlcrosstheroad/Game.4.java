package cn.wk.girlcrosstheroad;
import game.common.Tools;
import java.util.Vector;

/**
 * Shared static game state. lastHandCards is the hand to beat, and the *Select indexes persist
 * between hint calls so that pressing hint again cycles to another candidate.
 */
public class Game {
	//游戏类型
	public static int gameType;
	public static Vector<Card> dragSelectCards = new Vector<Card>();
	public static Vector lastHandCards;
	public static int lastPlayerSeat;
	
	public static Player myselfPlayer;
	
	public static boolean isBomb=false;
	//提示
	public static int oneSelect;
	public static int pairSelect;
	public static int threehasTwoSelect;
	public static int threehasOneSelect;
	public static int threeSelect;
	public static int threeConectSelect;
	public static int threeConnectHasTwo;
	public static int bombSelect;
	public static int oneConnectSelect;

	public static boolean isDeposit=false;

	/**
	 * Each isX check is taken to return -1 when the cards are not that shape, so a candidate of
	 * the wrong shape never compares greater. The candidate is always compared with lastHandCards.
	 * vc2 is only used for the size check in cases 9 and 18.
	 */
	public static boolean compareCards(Vector vc1,Vector vc2,int type,Player player){
		boolean bool=false;;
		switch(type){

		case 2://单张
		case -2:
			if(isOne(vc1)>isOne(lastHandCards)){
				bool=true;
			}
			break;
		case -3://对牌
		case 3://对牌
			if(isPair(vc1)>isPair(lastHandCards)){
				bool=true;
			}
			break;
		case 20://单个三张
			if(isThree(vc1)>isThree(lastHandCards)){
				bool=true;
			}

			break;

		case 10://三带二

			if(isThreehasTwo(vc1)>isThreehasTwo(lastHandCards)){
				bool=true;
			}

			break;
		case 19://三张带一个
			if(isThreeHasOne(vc1)>isThreeHasOne(lastHandCards)){
				bool=true;
			}
			break;
		case 7://一条连
			if(isOneConnect(vc1)>isOneConnect(lastHandCards)){
				bool=true;
			}
			break;
		case 8://连对
			if(isTwoConnect(vc1)>isTwoConnect(lastHandCards)){
				bool=true;
			}
			break;
		case 5://是炸弹
			 
			if(isBomb(vc1)>isBomb(lastHandCards)){
				bool=true;
			}
			break;
		case 9://三条连
			// Equal sizes make the two runs the same length, so only the rank returned by
			// isThreeConnect decides.
			if(vc1.size() == vc2.size()) {
				if(isThreeConnect(vc1)>isThreeConnect(lastHandCards)){
					bool=true;
				}
			}
			break;
		case 18://三带二连
			if(vc1.size() == vc2.size()) {
				if(isThreeConnectHasWing(vc1)>isThreeConnectHasWing(lastHandCards)){
					bool=true;
				}
			}
			break;
		
		default:
			break;

		}
		return bool;
	}
	/**
	 * 获得所有提示牌
	 * @param myCards 自己的牌
	 * @param type  上一个玩家出牌的类型
	 * @param player 当前玩家
	 */
	public static Vector getAllPromp(Vector myCards,int type,Player player){
		Vector cards=null;
		Vector oneCards=new Vector();
		
		switch(type){
		
		case -3://对子
			cards=getAllPair(myCards);
			break;
		case -2://单张
			cards=getAllOneCard(myCards);
			break;
		case 2://单张
			cards=getAllOnePromt(myCards);
			break;
		case 3://对子
			cards=getAllPairPromt(myCards);
			break;
		case 5://是炸弹
			cards=getAllBomb(myCards);
			break;
		case 7://顺子
			cards=getAllOneConnect(myCards,lastHandCards.size(),true);
			break;
		case 8://连对
			// Runs of pairs are asked for by pair count. For example, six last-played cards means
			// three pairs.
			cards=getAllPairConnet(myCards,lastHandCards.size()/2,true);
			break;
		case 9://飞机
			cards=getAllThreeConnect(myCards,0,true);
			break;
		case 10://三带二
			cards = getAllThreeHasTwo(myCards); 
			break;
		case 18://三带二连
			cards=getAllThreeConnectHasTow(myCards,lastHandCards.size());
			break;
		case 19://三张带一个
			cards=getAllThreeHasOne(myCards);
			break;
		case 20://单个三张
			cards=getAllTree(myCards);
			break;
		default:
			break;
		}
 
		for(int h=0;h<cards.size();h++){
			Vector t=(Vector)cards.elementAt(h);
			if(compareCards(t, lastHandCards, type, player)){
				oneCards.addElement(t);
			}
		}
		return oneCards;
	}
	/**
	 * The result is built in order: rockets (unless type 6), then bombs (unless type 5), then
	 * type-specific candidates. Rockets and bombs are added without comparison; only the last
	 * group is filtered through compareCards.
	 */
	public static Vector getAllPrompOld(Vector myCards,int type,Player player){
		Vector cards=null;
		Vector oneCards=new Vector();
		int flag=0;
		if(type!=6){
			if(flag!=0){
				cards.removeAllElements();
			}
		 cards=getHuojian(myCards);
		 for(int i=0;i<cards.size();i++){
			 oneCards.addElement(cards.elementAt(i));
		 }
		}
		if( type != 5){
		cards=getAllBomb(myCards);
		for(int i=0;i<cards.size();i++){
			oneCards.addElement(cards.elementAt(i));
		}
		}
		// Only the inner group vectors were copied into oneCards, so clearing this list does not
		// remove them from the result.
		if(cards!=null){
			cards.removeAllElements();
		}
		switch(type){
 
		     case -3://对子
		    	 cards=getAllPair(myCards);
		    	 break;
		     case -2://单张
		    	 cards=getAllOneCard(myCards);
		    	 break;
		     case 2://单张
		    	 cards=getAllOnePromt(myCards);
		    	 break;
		     case 3://对子
		    	 cards=getAllPairPromt(myCards);
		    	 break;
		     case 20://单个三张
		    	 cards=getAllTree(myCards);
		    	 break;
		     case 10://三带二
		    	 cards = getAllThreeHasTwo(myCards); 
		    	 break;
		     case 19://三张带一个
		    	 cards=getAllThreeHasOne(myCards);
		    	 break;
		     case 7://顺子
		    	 cards=getAllOneConnect(myCards,lastHandCards.size(),true); 
		    	 break; 
		     case 8://连对
		    	 cards=getAllPairConnet(myCards,lastHandCards.size()/2,true);
		    	 break;
		     case 5://是炸弹
		    	 cards=getAllBomb(myCards); 
		    	 break;
		     case 9://飞机
		    	 cards=getAllThreeConnect(myCards, 0, true);
		    	 break;
		     case 18://三带二连
		    	 cards=getAllThreeConnectHasTow(myCards, lastHandCards.size());
		    	 break;
		     default:
		    	 break;
		}
		for(int h=0;h<cards.size();h++){
			Vector t=(Vector)cards.elementAt(h);
			if (compareCards(t, lastHandCards, type, player)) {
				oneCards.addElement(t);
			}
		}
		return oneCards;
	}
	/**
	 * Needs more than three cards. The kicker is added straight into each triple vector that
	 * getAllTree returned.
	 */
	private static Vector getAllThreeHasOne(Vector myCards) {
		Vector allTree;
		if(myCards.size() > 3){
			allTree = getAllTree(myCards);
		}else{
			allTree = new Vector();
			return allTree;
		}
		if(allTree.size() > 0){
			int size = allTree.size();
			for(int i = 0;i < size;i++){
				Vector _v = (Vector)allTree.elementAt(i);
				// The last card-only single is preferred as the kicker. If there are none, the
				// last card of a copy of the hand is used, with every card of the triple's rank
				// removed so the kicker cannot repeat that rank.
				Vector onlyOneVector = getAllOneCardOnly(myCards);
				if(onlyOneVector.size() <= 0){
					Vector getAllOneExpVector = new Vector(myCards);
					for(int j= getAllOneExpVector.size() - 1;j>= 0;j--){
						Card _cCard = (Card)getAllOneExpVector.elementAt(j);
						Card _cCardThree = (Card)_v.firstElement();
						if(_cCard.getNum() == _cCardThree.getNum()){
							getAllOneExpVector.remove(j);
						}
					}
					Card _one_card = (Card)getAllOneExpVector.lastElement();
					_v.add(_one_card);
				}else{
					Card _one_card = (Card)((Vector)onlyOneVector.lastElement()).firstElement();
					_v.add(_one_card);				
				}
			}
			return allTree;
		}else{
			return allTree = new Vector();
		}
	}
	//提示牌与某个炸弹有相同点数时，向前换一个提示牌，直到不相同为止
	public static Vector diGuit(int slelect,Vector  oneCards){
		boolean isequals = false;//是否有相等的牌
		Vector oneCard = (Vector)oneCards.elementAt(slelect);
		for(int k = 0;k < oneCards.size();k++){
			Vector oneCard1 = (Vector)oneCards.elementAt(k);
			if(oneCard1.size() == 4){//是炸弹
				if(oneCard1.equals(oneCard)){//是 否是当前牌自身
				}else{//不是自身，判断牌的大小
					for(int m = 0;m < oneCard.size();m++){
						Card card = (Card)oneCard.elementAt(m);
						Card card1  = (Card)oneCard1.elementAt(0);
						if(card.getNum() == card1.getNum()){
							isequals = true;
							break;
						}
					}
					if(isequals){
						slelect -= 1;
						if(slelect < 0){
							slelect = oneCards.size() - 1;
						}
						if(slelect > (oneCards.size() - 1)){
							slelect = 0;
						}
					}
				}
			}
		}
		if(isequals)
		oneCard = diGuit( slelect,oneCards);
		return oneCard;
	}
	/**
	 * Steps one back from the previous index, wrapping. For example, with 3 candidates, 0 becomes
	 * 2. The second bound handles an index left from a longer earlier list: 5 becomes 4, which is
	 * then reset to 0. The returned index should be stored for the next call.
	 */
	public static int promtSelect(int slelect,Vector  oneCards){
		slelect -= 1;
		if(slelect < 0){
			slelect = oneCards.size() - 1;
		}
		if(slelect > (oneCards.size() - 1)){
			slelect = 0;
		}
		Vector oneCard = (Vector)oneCards.elementAt(slelect);//提示牌的当前牌
		//第一次提示牌
		for(int k = 0;k < oneCards.size();k++){
			Vector oneCard1 = (Vector)oneCards.elementAt(k);
			if(oneCard1.size() == 4){//是炸弹
				if(oneCard1.equals(oneCard)){//是 否是当前牌自身
				}else{//不是自身，判断牌的大小
					boolean isequals = false;//是否有相等的牌
					for(int m = 0;m < oneCard.size();m++){
						Card card = (Card)oneCard.elementAt(m);
						Card card1  = (Card)oneCard1.elementAt(0);
						if(card.getNum() == card1.getNum()){
							isequals = true;
							break;
						}
					}
					if(isequals){
						slelect -= 1;
						if(slelect < 0){
							slelect = oneCards.size() - 1;
						}
						if(slelect > (oneCards.size() - 1)){
							slelect = 0;
						}
					}
				}
			}
		}
		//第二次提示牌
		oneCard = (Vector)oneCards.elementAt(slelect);//提示牌的当前牌
		for(int k = 0;k < oneCards.size();k++){
			Vector oneCard1 = (Vector)oneCards.elementAt(k);
			if(oneCard1.size() == 4){//是炸弹
				if(oneCard1.equals(oneCard)){//是 否是当前牌自身
				}else{//不是自身，判断牌的大小
					boolean isequals = false;//是否有相等的牌
					for(int m = 0;m < oneCard.size();m++){
						Card card = (Card)oneCard.elementAt(m);
						Card card1  = (Card)oneCard1.elementAt(0);
						if(card.getNum() == card1.getNum()){
							isequals = true;
							break;
						}
					}
					if(isequals){
						slelect -= 1;
						if(slelect < 0){
							slelect = oneCards.size() - 1;
						}
						if(slelect > (oneCards.size() - 1)){
							slelect = 0;
						}
					}
				}
			}
		}
		//选中提示牌
		oneCard = (Vector)oneCards.elementAt(slelect);//提示牌的当前牌
		for(int m = 0;m < oneCard.size();m++){
			((Card)oneCard.elementAt(m)).isSelect=true;
		}
		return slelect;
	}
	//提示牌
	public static void helpSelectCards(Player player){  
		// Nothing to beat means no hint.
		if(lastHandCards.size()==0){
			return;
		}
		// Clears the previous selection so only the new hint stays marked.
		cancelCard(player);
		int i = 0;
		Vector myCards=player.getCards();
		Vector cards=new Vector();
 
		//看单张是不是最后一家所出的牌
		 if(isOne(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,2,player);
			  
			 if(oneCards.size()>0){
				 oneSelect=promtSelect(oneSelect,oneCards);//找到提示牌
			 }
		 }
		//对
		 if(isPair(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,3,player);
			 if(oneCards.size()>0){
				 pairSelect=promtSelect(pairSelect,oneCards);//找到提示牌
			 }
		 }
		 
		//三张
		 if(isThree(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,20,player);
			 if(oneCards.size()>0){
				 
				 threeSelect=promtSelect(threeSelect,oneCards);//找到提示牌
				  
			 }
		 }
		 
		//三张两个
		 if(isThreehasTwo(lastHandCards)!=-1){
			 
			 Vector oneCards=getAllPrompOld(myCards,10,player);
			  
			 if(oneCards.size()>0){
				 //提示牌
				 threehasTwoSelect = promtSelect(threehasTwoSelect, oneCards);
			 } 
		 }
		 
		//三张一个
		 if(isThreehasOne(lastHandCards)!=-1){
			
			 Vector oneCards=getAllPrompOld(myCards,19,player);
			  
			 if(oneCards.size()>0){
				 threehasOneSelect=promtSelect(threehasOneSelect,oneCards);//找到提示牌
			 }
		 }
		 
		 //给一条连
		 if(isOneConnect(lastHandCards)!=-1){
			 Vector oneCards=getAllPrompOld(myCards,7,player);
			
			 if(oneCards.size()>0){
				 oneConnectSelect=promtSelect(oneConnectSelect,oneCards);
			 }
		 }
		 
		//双顺
		 if(isTwoConnect(lastHandCards)!=-1){
			 
			 Vector oneCards=getAllPrompOld(myCards,8,player);
			 
			 if(oneCards.size()>0){
				 oneConnectSelect=promtSelect(oneConnectSelect,oneCards);
			 }
		 }
		 
		//四带二
		 if(isFourHasTwo(lastHandCards)!=-1){
			//找是否有炸弹
			 cards=getAllBomb(myCards);
			 if(cards.size()>0){
				 bombSelect--;
				 if(bombSelect<0){
					 bombSelect=cards.size()-1;
				 }
				 Vector nrr=(Vector)cards.elementAt(bombSelect);
				 for(i=0;i<nrr.size();i++){
					 ((Card)nrr.elementAt(i)).isSelect=true;
				 }
			 }
		 }
		 
		//飞机
		 if(isThreeConnect(lastHandCards)!=-1){
			 
			 Vector oneCards=getAllPrompOld(myCards,9,player);
			 if(oneCards.size()>0){
				 threeConectSelect=promtSelect(threeConectSelect,oneCards);
				 
			 }
		 }
		 
		//飞机带两个
		 if(isThreeConnectHasWing(lastHandCards)!=-1){
			  
			 Vector oneCards=getAllPrompOld(myCards,18,player);
			 
			 if(oneCards.size()>0){
				 threeConnectHasTwo=promtSelect(threeConnectHasTwo,oneCards);
			 }
		 }
		 
		//如果是炸弹
		 if(isBomb(lastHandCards)!=-1){
			 cards=getAllBomb(myCards);//找到所有炸弹
			 
			 // Against a bomb, the first rocket is offered first, then only bombs whose isBomb
			 // value is higher.
			 Vector brr=getHuojian(myCards);
			 
			 if(cards.size()>0){
				 Vector crr=new Vector();
				 if(brr.size()>0){
					 crr.addElement(brr.firstElement());
				 }
				 for(i=0;i<cards.size();i++){
					 Vector t=(Vector)cards.elementAt(i);
					 if(isBomb(t)>isBomb(lastHandCards)){
						 crr.addElement(t);
					 }
				 }
				 cards.removeAllElements();
				 if(crr.size()>0){
					 bombSelect--;
					 if(bombSelect<0){
						 bombSelect=crr.size()-1;
					 }
					 // The candidate list can be shorter than on the previous call, so the index
					 // is clamped into range.
					 if(bombSelect>crr.size()-1){
						 bombSelect=crr.size()-1;
					 }
					 Vector nrr=(Vector)crr.elementAt(bombSelect);
					 for(i=0;i<nrr.size();i++){
						 ((Card)nrr.elementAt(i)).isSelect=true;
					 }
					 
				 }
			 }else{
				 // With no bombs, only a rocket can answer.
				 if(brr.size()>0){
					 Vector nrr=(Vector)brr.firstElement();
					 for(int k=0;k<nrr.size();k++){
						 ((Card)nrr.elementAt(k)).isSelect=true; 
					 }
				 }
			 }
		 } 
		 if(player.equals(myselfPlayer)){
			 // The hint is mirrored into dragSelectCards for the local player only.
			 setDragSelectCards(myselfPlayer.cards);
		 }
		 
	}
	
	private static boolean isSelect(Player handPlayer){
		for(int i = 0;i < handPlayer.getCards().size();i++){
			boolean _f = ((Card)handPlayer.getCards().elementAt(i)).isSelect;
			if(_f){
				return true;
			}
		}
		return false;
	}
	
	public static void cancelCard(Player player){
		for(int i = 0;i < player.getCards().size();i++){
			((Card)player.getCards().elementAt(i)).isSelect = false;
			((Card)player.getCards().elementAt(i)).bIsSelect = false;
		}
	}
	public static Vector getSeletCards(Vector cards){
		Vector seletVector=new Vector();
		for(int i=0;i<cards.size();i++){
			Card card=(Card)cards.elementAt(i);
			if(card.isSelect){
				seletVector.addElement(card);
			}
		}
		return seletVector;
	}
	public static void setDragSelectCards(Vector cards){
		dragSelectCards.removeAllElements();
		Vector<Card> seleCards = getSeletCards(cards);
		for(int i = 0;i < seleCards.size();i++){
			// New Card objects are made, so later changes to the hand's isSelect flags do not
			// affect this list.
			Card card = new Card(seleCards.elementAt(i).getNum(), seleCards.elementAt(i).getSuit());;
			dragSelectCards.add(card);
		}
	}
	/**
	 *  出牌：校验选中的牌，能出则从手牌移入出牌区
	 */
	public static boolean handCard(Player handPlayer){
		boolean isSuccess = false;//判定不能出牌，默认为假
		if(!isSelect(handPlayer)){//是否有选中的牌
			//若没有选中牌，进入该分支
			if(isDeposit&&handPlayer.seatLocation==myselfPlayer.seatLocation){
				noOutCard(myselfPlayer); //不出/不能出牌，相当于pass.
				myselfPlayer.handCards.removeAllElements();
				myselfPlayer.initSay(0);
				myselfPlayer.destroyClock(); 
			}
			
			Tools.println(handPlayer.seatLocation+"没有选中牌啊  from handCard(Game)");
			isSuccess = false;
		}else{
			
			//若有选中牌，进入该分支
			Vector cards = new Vector();
			cards.removeAllElements();
			cards = getSeletCards(handPlayer.cards);
			boolean vcIsBig = false;//比上家牌大的条件
			// Leading: any recognised shape may be played.
			if(lastHandCards.size() == 0){//自己是最后一个出牌者
				for(int i = 0;i < handPlayer.getCards().size();i++){
					Card card = (Card)handPlayer.getCards().elementAt(i);
				}
 
				//分两种情况
				//当前玩家手中的分解牌区中只有一种牌
				Vector vector = resolveCards(handPlayer.getCards());
 
				// If the whole hand splits into a single group, that group is played whatever was
				// selected.
				if(vector.size() == 1){//当前玩家手中的分解牌区中只有一种牌
					cancelCard(handPlayer);
					for(int i = 0;i < ((Vector)vector.elementAt(0)).size();i++){
						Card c = (Card)((Vector)vector.elementAt(0)).elementAt(i);;
						c.isSelect = true;
					}
					cards = getSeletCards(handPlayer.cards);
					vcIsBig = true;
				}
				else{//当前玩家手中的分解牌区中不只有一种牌
					if(isOne(cards) != -1||isPair(cards) != -1||isBomb(cards) != -1||isThree(cards) != -1
							  ||isOneConnect(cards) != -1||isThreehasOne(cards) != -1||isThreehasTwo(cards) != -1
							  ||isTwoConnect(cards) != -1||isThreeConnect(cards) != -1||
							  isThreeConnectHasWing(cards)!=-1||
							  isFourHasTwo(cards)!=-1||isHuojian(cards)||isFourConect(cards)!=-1
							  ){
								vcIsBig = true;
					}
				}
			}else{//不是最后一个出牌者
				Vector cards2 = lastHandCards;
				//手牌只剩两手且第一手是炸弹或火箭时，改为选中这一手
				if(cards.size() > 0){
					Vector vector = resolveCards(handPlayer.getCards());
					if(vector.size() == 2){
						if(isBomb((Vector)vector.firstElement()) != -1){
							if(cards2.size() != 4){
								cancelCard(handPlayer);
								for(int i = 0;i < ((Vector)vector.elementAt(0)).size();i++){
									Card c = (Card)((Vector)vector.elementAt(0)).elementAt(i);;
									c.isSelect = true;
								}
								cards = getSeletCards(handPlayer.cards);
							}
						}else if(isHuojian((Vector)vector.firstElement())){
							cancelCard(handPlayer);
							for(int i = 0;i < ((Vector)vector.elementAt(0)).size();i++){
								Card c = (Card)((Vector)vector.elementAt(0)).elementAt(i);;
								c.isSelect = true;
							}
							cards = getSeletCards(handPlayer.cards);
						}
					}
				}
				//若自己出牌数量和上家的出牌一样
				if(cards.size() == cards2.size()){
					if(isOne(cards)>isOne(cards2)){//单张					
						vcIsBig=true;
					}
					if(isPair(cards)>isPair(cards2)){//对子
						vcIsBig=true;
					}
					if(isOneConnect(cards)>isOneConnect(cards2)){//顺子	
						vcIsBig=true;
					}
					if(isThreehasTwo(cards)>isThreehasTwo(cards2)){//三带二		
						vcIsBig=true;
					}
					if(isThreehasOne(cards)>isThreehasOne(cards2)){//三带一
						vcIsBig=true;
					}
				 
					if(isThreeConnect(cards)>isThreeConnect(cards2)){//飞机		
						vcIsBig=true;
					}
					if(isThree(cards)>isThree(cards2)){//单个三张		
						vcIsBig=true;
					}
					if(isTwoConnect(cards)>isTwoConnect(cards2)){
						vcIsBig=true;
					}
					if(isThreeConnectHasWing(cards)>isThreeConnectHasWing(cards2)){//三带二连		
						vcIsBig=true;
					}
					if(isFourHasTwo(cards)>isFourHasTwo(cards2)){//四带二	
						vcIsBig=true;
					}
					if(isFourConect(cards)>isFourConect(cards2)){
						vcIsBig=true;
					}
					if(isBomb(cards)>isBomb(cards2)){
						vcIsBig=true;
					}
					if(isHuojian(cards)){
						vcIsBig=true;
					}
				}else{//数量不同时只有炸弹或火箭能出
					if(isBomb(cards)!=-1){
						vcIsBig=true;
					}
					if(isHuojian(cards)){
						vcIsBig=true;
					}
				}
			 
			}
			//vcIsBig为true，出牌
			if(vcIsBig){
				handPlayer.getHandCards().removeAllElements();
				// In game type 1, the table hand is rebuilt from this play and the seat is
				// recorded.
				if(gameType == 1){
					
					lastHandCards.removeAllElements();
					lastPlayerSeat=-1;
					handPlayer.sendHandcards.removeAllElements();
				}
				/**
				 * cards是选中的手持牌
				 * lastHandCards是上一个手持牌
				 */
				for(int j = 0;j <cards.size();j++){
					
					for(int i=0;i<handPlayer.cards.size();i++){
						if(handPlayer.cards.elementAt(i).equals(cards.elementAt(j))){
							handPlayer.cards.removeElementAt(i);
						}
					}
					
					handPlayer.handCards.addElement(cards.elementAt(j));
					if(gameType == 1){
						handPlayer.sendHandcards.addElement(cards.elementAt(j));
						lastHandCards.addElement(cards.elementAt(j));
						lastPlayerSeat = handPlayer.seatLocation;
					}
				}
				// cards came from getSeletCards, so clearing it leaves handCards and lastHandCards
				// untouched.
				cards.removeAllElements();
				 
				playHandCardSound(handPlayer);
				if(handPlayer.isWin){
					handPlayer.initSay(1);
				}
				isSuccess = true;//出牌成功
			}else{
				cards.removeAllElements();
				isSuccess = false;
			}
		}
		return isSuccess;
	}
}

/**
 * type:
 * -1 无牌
 * -2 一张
 * -3 一对
 * -4 二个小王
 * -5 三个3
 * 1  二个打王二个2
 * 2  一个单牌 
 * 3  一个对牌
 * 4  一个三张 
 * 5  一个炸弹
 * 6  王炸
 * 7  一条连牌
 * 8  二以上连续对
 * 9  二以上相同的三张
 * 10 地滚牌　三带二
 * 11 同花　顺子
 * 17  三枝花
 * 18  三枝花带二一
 * 19  三枝花带一个  
 * 20  一个三张  
 * 出牌 首家用类型为-1 后面为-2，-3，-4，-5.用于区分是首家出牌还是要不起的状态，-1默认为首家出牌
 *  
 * 
 * */
