package cn.wk.girlcrosstheroad;

import game.common.Tools;
import java.util.Vector;

/**
 * Only selfOutCard is shown. It returns nothing and reports its choice solely by setting isSelect
 * to true on cards. Nothing here ever sets the flag back to false, so flags left over from earlier
 * calls remain set.
 */
public class Game
{

    //选择要出的牌：轮到自己先出牌时，按牌型拆分手牌后挑出要出的牌
    public static void selfOutCard(Player p)
    {
        // A separate Vector is built so the group removals below work on it and not on p.cards. It
        // holds the same Card references as p.cards.
        Vector bcards = new Vector();
        for (int i = 0; i < p.cards.size(); i++)
        {
            bcards.addElement(p.cards.elementAt(i));
        }
        //火箭不能拆
        Vector getHuojian = Game.getHuojian(bcards);
        int huojianSize = getHuojian.size();
        // Each search below runs on bcards as left by the earlier deletCards calls. This order
        // sets the priority between group types: rockets, bombs, three-connects, threes,
        // straights, pair-connects, pairs, then singles last.
        bcards = Game.deletCards(bcards, getHuojian);
        //炸弹尽量不拆

        Vector getAllbomb = Game.getAllBomb(bcards);
        int bombNum = getAllbomb.size();
        if (bombNum > 0)
        {
            // This only logs; having a bomb does not change the choice made here.
            Tools.println("有炸弹");
        }
        bcards = Game.deletCards(bcards, getAllbomb);

        //三连不带
        Vector getAllThreeConnectNoRpeat = Game.getAllThreeConnect(bcards, 0,
                false);
        int threeConnectNoRpeatNum = getAllThreeConnectNoRpeat.size();
        // allThreeNum is counted after bombs are removed but before the three-connects are, while
        // threeNum is counted after. So allThreeNum can be larger than threeNum. The carry tests
        // below use allThreeNum, but the branches that actually select a three check threeNum or
        // threeConnectNoRpeatNum.
        int allThreeNum = Game.getAllTree(bcards).size();
        Tools.println("seat:" + p.seatLocation + ",allThreeNum========" + allThreeNum);
        bcards = Game.deletCards(bcards, getAllThreeConnectNoRpeat);

        //三不带-单
        Vector getAllThree = Game.getAllTree(bcards);
        int threeNum = getAllThree.size();
        bcards = Game.deletCards(bcards, getAllThree);

        //顺子
        Vector getAllOneConnect = Game.getAllOneConnect(bcards, 0, false);
        int oneConnectNum = getAllOneConnect.size();
        bcards = Game.deletCards(bcards, getAllOneConnect);

        //连对
        Vector getAllPairConnect = Game.getAllPairConnet(bcards, 0, false);
        int pairConnectNum = getAllPairConnect.size();
        bcards = Game.deletCards(bcards, getAllPairConnect);
        //一对
        Vector getAllPair = Game.getAllPair(bcards);
        int pairNum = getAllPair.size();
        bcards = Game.deletCards(bcards, getAllPair);
        //单张

        Vector getAllOne = Game.getAllOneCard(bcards);
        int oneNum = getAllOne.size();
        bcards = Game.deletCards(bcards, getAllOne);

        // The plane search scans the full hand p.cards, not the reduced bcards, so none of the
        // removals above affect its result. When it finds anything, the first group it returns is
        // selected and the method returns at once. A plane therefore outranks every rule below,
        // including the checks for an opponent holding one card.
        Vector getAllThreeConnectHasTow = Game.getAllThreeConnectHasTow(
                p.cards, 0);
        if (getAllThreeConnectHasTow.size() > 0)
        {
            // Only the first plane group is selected, even when several were found.
            Vector _Plane = (Vector) getAllThreeConnectHasTow.firstElement();
            for (int i = 0, size = _Plane.size(); i < size; i++)
            {
                Card _c = (Card) _Plane.elementAt(i);
                _c.isSelect = true;
            }
            return;
        }

        // hand_num is the number of groups found, one per play if every group is led on its own
        // without carried cards. Example: 1 bomb, 1 straight, 2 pairs and 3 singles give hand_num
        // 7.
        int hand_num = huojianSize + bombNum + threeConnectNoRpeatNum
                + threeNum + oneConnectNum + pairConnectNum + pairNum + oneNum;
        Tools.println("hand_num=======" + hand_num + "from Game selfOutCard" + ",seat="
                + p.seatLocation);

        //只要有人只有一张牌了，悲观就不行

        if (p.isDizhu)
        {
            // For the dizhu, the warning fires when either neighbour holds exactly one card, not
            // only the next player.
            if (getNextPlayer(p).getCards().size() == 1
                    || getLastPlayer(p).getCards().size() == 1)
            {
                Tools.println("要注意了 " + "有人只有一张牌了");
                // When every group is a single, hand_num equals oneNum and there is nothing else
                // to lead. In that case oneNum is left alone, so the hand can still be played.
                if (hand_num != oneNum)
                {
                    boolean notOne = false;
                    // This "can carry" test compares the number of threes with the pairs and
                    // singles left over. Example: allThreeNum 2, pairNum 1, oneNum 2 gives 2 > 1,
                    // true; allThreeNum 1 with the same pairs and singles gives 1 > 1, false.
                    // Singles stay playable only when the test holds and a plain three (threeNum >
                    // 0) exists to carry one.
                    if (allThreeNum > pairNum + oneNum - 2 && threeNum > 0)//能带的牌
                    {
                        notOne = true;
                    }
                    if (!notOne)
                    {
                        // Clearing oneNum sends the lead to the oneNum == 0 branch at the end of
                        // the method, which plays pairs, chains or threes instead of a single.
                        // hand_num is not recomputed and still counts the singles. getAllOne also
                        // keeps its groups, so only the branches that test oneNum see the change.
                        oneNum = 0;
                    }
                }
            }
        }
        else
        {
            if (getNextPlayer(p).getCards().size() == 1)
            {
                Tools.println("要注意了 " + "下家只有一张牌了");
                if (getNextPlayer(p).isDizhu && p.isDizhu)
                {
                    if (hand_num != oneNum)
                    {
                        boolean notOne = false;
                        if (allThreeNum > pairNum + oneNum - 2 && threeNum > 0)//能带的牌
                        {
                            notOne = true;
                        }
                        if (!notOne)
                        {
                            oneNum = 0;
                        }
                    }
                }

            }
        }

        if (oneNum > 0)
        {
            // This line needs oneNum > 0, because lastElement throws NoSuchElementException on an
            // empty Vector. The code treats the last group of getAllOne as the lowest single and
            // the first group as the highest.
            Card _min_one_card = (Card) ((Vector) getAllOne.lastElement())
                    .firstElement();
            boolean hasThree = false;
            // A three is taken only when the carry test passes. If it fails, hasThree stays false
            // and the lead is decided by the single-card rules in the else branch.
            if (allThreeNum > pairNum + oneNum - 2)//能带的牌
            {

                if (threeNum > 0)
                {
                    // The three is taken from the last group of getAllThree, the one the code
                    // treats as lowest.
                    Vector _three = (Vector) getAllThree.lastElement();
                    for (int i = 0, size = _three.size(); i < size; i++)
                    {
                        Card _c = (Card) _three.elementAt(i);
                        _c.isSelect = true;
                        if (!hasThree)
                        {
                            hasThree = true;
                        }

                    }
                }
                else
                {
                    // oneNum >= 2 is required because two singles are taken with the
                    // three-connect, the second from index size - 2.
                    if (threeConnectNoRpeatNum > 0 && oneNum >= 2)
                    {
                        Card _oneCard2 = (Card) ((Vector) getAllOne
                                .elementAt(getAllOne.size() - 2))
                                .firstElement();
                        //考虑到2最大，a次之，所以，a 再拆牌
                        if (!(_min_one_card.getNum() >= 13 || _oneCard2.getNum() >= 13))
                        {
                            // The three-connect is taken from the last group of
                            // getAllThreeConnectNoRpeat.
                            Vector _three = (Vector) getAllThreeConnectNoRpeat
                                    .lastElement();
                            for (int i = 0, size = _three.size(); i < size; i++)
                            {
                                Card _c = (Card) _three.elementAt(i);
                                _c.isSelect = true;
                                if (!hasThree)
                                {
                                    hasThree = true;
                                }

                            }
                            _min_one_card.isSelect = true;
                            _oneCard2.isSelect = true;

                        }
                        else
                        {
                            // If either of the two lowest singles has getNum() of 13 or more, the
                            // three-connect is led with them only when hand_num is at most 2.
                            // Otherwise nothing is selected here, hasThree stays false, and the
                            // single-card rules below apply.
                            if (hand_num <= 2)
                            {
                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                        .lastElement();
                                for (int i = 0, size = _three.size(); i < size; i++)
                                {
                                    Card _c = (Card) _three.elementAt(i);
                                    _c.isSelect = true;
                                    if (!hasThree)
                                    {
                                        hasThree = true;
                                    }

                                }
                                _min_one_card.isSelect = true;
                                _oneCard2.isSelect = true;
                            }
                        }

                    }

                }

            }
            // hasThree is true only when a three or a three-connect was selected above. The
            // follow-up may set isSelect again on singles already selected by the three-connect
            // path. That is harmless because the flag is only ever set to true.
            if (hasThree)
            {
                // A lowest single of 13 or more is carried only when hand_num is at most 2.
                // Otherwise the lowest pair is carried, or the single anyway when there is no
                // pair.
                if (_min_one_card.getNum() >= 13)
                {
                    if (hand_num <= 2)
                    {
                        _min_one_card.isSelect = true;

                    }
                    else
                    {
                        if (pairNum > 0)
                        {
                            Vector _pair = (Vector) getAllPair.lastElement();
                            for (int i = 0, size = _pair.size(); i < size; i++)
                            {
                                Card _c = (Card) _pair.elementAt(i);
                                _c.isSelect = true;

                            }
                        }
                        else
                        {
                            _min_one_card.isSelect = true;
                        }

                    }
                }
                else
                {
                    _min_one_card.isSelect = true;
                }
            }
            else
            {
                //如果只有一张的话，单张无疑了
                //采用见一张，出一张的原则
                if (getNextPlayer(p).getCards().size() == 1)
                {
                    //需要配合

                    if (p.isNextPlayerIsFriend())
                    {
                        // The next player holds one card and is a friend, so the lowest single is
                        // led, which gives the friend a chance to follow with their last card.
                        _min_one_card.isSelect = true;

                    }
                    else
                    {
                        //否则需要压住，不出单张

                        boolean hasThree_2 = false;
                        // The next player holds one card and is not a friend, so this branch
                        // avoids leading a single. It prefers the lowest pair, with a three
                        // carrying it when the carry test passes. With no pairs it tries
                        // pair-connects, straights, three-connects and threes before anything
                        // else.
                        if (pairNum > 0)
                        {
                            Card _min_pair_card = (Card) ((Vector) getAllPair
                                    .lastElement()).elementAt(0);

                            if (allThreeNum > pairNum + oneNum - 2)//能带的牌
                            {
                                if (threeNum > 0)
                                {
                                    Vector _three = (Vector) getAllThree
                                            .lastElement();
                                    for (int i = 0, size = _three.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _three.elementAt(i);
                                        _c.isSelect = true;
                                        if (!hasThree_2)
                                        {
                                            hasThree_2 = true;
                                        }
                                    }
                                }
                                else
                                {
                                    // pairNum >= 2 is required because two pairs are taken with
                                    // the three-connect, the second from index size - 2.
                                    if (threeConnectNoRpeatNum > 0
                                            && pairNum >= 2)
                                    {
                                        Card _oneCard2 = (Card) ((Vector) getAllPair
                                                .elementAt(getAllPair.size() - 2))
                                                .firstElement();
                                        if (!(_min_pair_card.getNum() >= 13 || _oneCard2
                                                .getNum() >= 13))
                                        {
                                            Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                    .lastElement();
                                            for (int i = 0, size = _three
                                                    .size(); i < size; i++)
                                            {
                                                Card _c = (Card) _three
                                                        .elementAt(i);
                                                _c.isSelect = true;
                                                if (!hasThree_2)
                                                {
                                                    hasThree_2 = true;
                                                }
                                            }

                                            // This takes the last two pair groups, at index size -
                                            // 1 and then size - 2. Each group must hold at least
                                            // two cards, since elementAt(0) and elementAt(1) are
                                            // both read.
                                            for (int i = 0; i < 2; i++)
                                            {
                                                Vector getAllPairVector = (Vector) getAllPair
                                                        .elementAt(getAllPair
                                                                .size()
                                                                - 1 - i);
                                                Card _card1 = (Card) getAllPairVector
                                                        .elementAt(0);
                                                _card1.isSelect = true;
                                                Card _card2 = (Card) getAllPairVector
                                                        .elementAt(1);
                                                _card2.isSelect = true;
                                            }
                                        }
                                        else
                                        {
                                            if (hand_num <= 2)
                                            {
                                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                        .lastElement();
                                                for (int i = 0, size = _three
                                                        .size(); i < size; i++)
                                                {
                                                    Card _c = (Card) _three
                                                            .elementAt(i);
                                                    _c.isSelect = true;
                                                    if (!hasThree_2)
                                                    {
                                                        hasThree_2 = true;
                                                    }

                                                }
                                                for (int i = 0; i < 2; i++)
                                                {
                                                    Vector getAllPairVector = (Vector) getAllPair
                                                            .elementAt(getAllPair
                                                                    .size()
                                                                    - 1 - i);
                                                    Card _card1 = (Card) getAllPairVector
                                                            .elementAt(0);
                                                    _card1.isSelect = true;
                                                    Card _card2 = (Card) getAllPairVector
                                                            .elementAt(1);
                                                    _card2.isSelect = true;
                                                }
                                            }

                                        }

                                    }

                                }

                            }
                            if (hasThree_2)
                            {
                                // A lowest pair of 13 or more is carried only when hand_num is
                                // exactly 2. Otherwise the highest single is selected with the
                                // three instead.
                                if (_min_pair_card.getNum() >= 13)
                                {
                                    if (hand_num == 2)
                                    {
                                        Vector _pair = (Vector) getAllPair
                                                .lastElement();
                                        for (int i = 0, size = _pair.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _pair.elementAt(i);
                                            _c.isSelect = true;

                                        }

                                    }
                                    else
                                    {
                                        if (oneNum > 0)
                                        {
                                            Card _max_one_card = (Card) ((Vector) getAllOne
                                                    .firstElement())
                                                    .elementAt(0);
                                            _max_one_card.isSelect = true;
                                        }

                                    }
                                }
                                else
                                {
                                    Vector _pair = (Vector) getAllPair
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                            }
                            else
                            {
                                // No three was selected, so the lowest pair is led alone.
                                Vector _pair = (Vector) getAllPair.lastElement();

                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }

                        }
                        else
                        {
                            //首先看是否有连对
                            if (pairConnectNum > 0)
                            {
                                // With no pairs, the lead order is pair-connect, then straight,
                                // then three-connect without carried cards, then a three.
                                Vector _pair = (Vector) getAllPairConnect
                                        .lastElement();
                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }
                            else
                            {
                                //然后看是否有顺子
                                if (oneConnectNum > 0)
                                {
                                    Vector _pair = (Vector) getAllOneConnect
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                                else
                                {
                                    if (threeConnectNoRpeatNum > 0)
                                    {
                                        Vector _v = (Vector) getAllThreeConnectNoRpeat
                                                .lastElement();
                                        for (int i = 0, size = _v.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _v.elementAt(i);
                                            _c.isSelect = true;

                                        }
                                    }
                                    else
                                    {
                                        if (threeNum > 0)
                                        {
                                            Vector _v = (Vector) getAllThree
                                                    .lastElement();
                                            for (int i = 0, size = _v.size(); i < size; i++)
                                            {
                                                Card _c = (Card) _v
                                                        .elementAt(i);
                                                _c.isSelect = true;

                                            }
                                            if (oneNum >= 1)
                                            {
                                                Card card = (Card) ((Vector) getAllOne
                                                        .lastElement())
                                                        .elementAt(0);
                                                // The three carries the lowest single, unless that
                                                // single is 13 or more. In that case it carries the
                                                // single only when hand_num is exactly 2.
                                                if (card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        _min_one_card.isSelect = true;
                                                    }
                                                }
                                                else
                                                {
                                                    _min_one_card.isSelect = true;
                                                }

                                            }
                                            if (pairNum >= 1)
                                            {
                                                Card _min_pair_card = (Card) ((Vector) getAllPair
                                                        .lastElement())
                                                        .elementAt(0);
                                                if (_min_pair_card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        Vector _v2 = (Vector) getAllPair
                                                                .lastElement();
                                                        for (int i = 0, size = _v2
                                                                .size(); i < size; i++)
                                                        {
                                                            Card _c = (Card) _v2
                                                                    .elementAt(i);
                                                            _c.isSelect = true;
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    Vector _v2 = (Vector) getAllPair
                                                            .lastElement();
                                                    for (int i = 0, size = _v2
                                                            .size(); i < size; i++)
                                                    {
                                                        Card _c = (Card) _v2
                                                                .elementAt(i);
                                                        _c.isSelect = true;
                                                    }
                                                }
                                            }

                                        }
                                        else
                                        {
                                            // When shouldOutBombOrHuojian returns true, this
                                            // method selects nothing further. When it returns
                                            // false, the highest single is led rather than the
                                            // lowest, against a one-card opponent.
                                            if (shouldOutBombOrHuojian(p))
                                            {

                                            }
                                            else
                                            {
                                                Card _max_one_card = (Card) ((Vector) getAllOne
                                                        .firstElement())
                                                        .elementAt(0);
                                                _max_one_card.isSelect = true;
                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }
                else
                {
                    //如果有多张，依然可以单张走，单张最后 会走 剩下最大的
                    if (oneNum == 1 && hand_num >= 2)
                    {
                        // Exactly one single and at least one other group: the single is kept for
                        // later and the other groups are led first. The order is the same as in
                        // the opponent branch above: the lowest pair with a possible three, then
                        // pair-connects, straights, three-connects and threes.
                        boolean hasThree_2 = false;
                        if (pairNum > 0)
                        {
                            Card _min_pair_card = (Card) ((Vector) getAllPair
                                    .lastElement()).elementAt(0);

                            if (allThreeNum > pairNum + oneNum - 2)//能带的牌
                            {
                                if (threeNum > 0)
                                {
                                    Vector _three = (Vector) getAllThree
                                            .lastElement();
                                    for (int i = 0, size = _three.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _three.elementAt(i);
                                        _c.isSelect = true;
                                        if (!hasThree_2)
                                        {
                                            hasThree_2 = true;
                                        }
                                    }
                                }
                                else
                                {
                                    if (threeConnectNoRpeatNum > 0
                                            && pairNum >= 2)
                                    {
                                        // As in the singles case, the two lowest pairs go with the
                                        // three-connect only when neither has getNum() of 13 or
                                        // more, or when hand_num is at most 2.
                                        Card _oneCard2 = (Card) ((Vector) getAllPair
                                                .elementAt(getAllPair.size() - 2))
                                                .firstElement();
                                        //考虑到2最大，a次之，所以，a 再拆牌
                                        if (!(_min_pair_card.getNum() >= 13 || _oneCard2
                                                .getNum() >= 13))
                                        {
                                            Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                    .lastElement();
                                            for (int i = 0, size = _three
                                                    .size(); i < size; i++)
                                            {
                                                Card _c = (Card) _three
                                                        .elementAt(i);
                                                _c.isSelect = true;
                                                if (!hasThree_2)
                                                {
                                                    hasThree_2 = true;
                                                }

                                            }

                                            for (int i = 0; i < 2; i++)
                                            {
                                                Vector getAllPairVector = (Vector) getAllPair
                                                        .elementAt(getAllPair
                                                                .size()
                                                                - 1 - i);
                                                Card _card1 = (Card) getAllPairVector
                                                        .elementAt(0);
                                                _card1.isSelect = true;
                                                Card _card2 = (Card) getAllPairVector
                                                        .elementAt(1);
                                                _card2.isSelect = true;
                                            }
                                        }
                                        else
                                        {
                                            if (hand_num <= 2)
                                            {
                                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                                        .lastElement();
                                                for (int i = 0, size = _three
                                                        .size(); i < size; i++)
                                                {
                                                    Card _c = (Card) _three
                                                            .elementAt(i);
                                                    _c.isSelect = true;
                                                    if (!hasThree_2)
                                                    {
                                                        hasThree_2 = true;
                                                    }

                                                }
                                                for (int i = 0; i < 2; i++)
                                                {
                                                    Vector getAllPairVector = (Vector) getAllPair
                                                            .elementAt(getAllPair
                                                                    .size()
                                                                    - 1 - i);
                                                    Card _card1 = (Card) getAllPairVector
                                                            .elementAt(0);
                                                    _card1.isSelect = true;
                                                    Card _card2 = (Card) getAllPairVector
                                                            .elementAt(1);
                                                    _card2.isSelect = true;
                                                }
                                            }

                                        }

                                    }

                                }

                            }
                            if (hasThree_2)
                            {
                                // A lowest pair of 13 or more is carried only when hand_num is
                                // exactly 2. Otherwise the highest single is selected instead.
                                if (_min_pair_card.getNum() >= 13)
                                {
                                    if (hand_num == 2)
                                    {
                                        Vector _pair = (Vector) getAllPair
                                                .lastElement();
                                        for (int i = 0, size = _pair.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _pair.elementAt(i);
                                            _c.isSelect = true;

                                        }

                                    }
                                    else
                                    {
                                        if (oneNum > 0)
                                        {
                                            Card _max_one_card = (Card) ((Vector) getAllOne
                                                    .firstElement())
                                                    .elementAt(0);
                                            _max_one_card.isSelect = true;
                                        }

                                    }
                                }
                                else
                                {
                                    Vector _pair = (Vector) getAllPair
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                            }
                            else
                            {
                                Vector _pair = (Vector) getAllPair.lastElement();
                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }

                        }
                        else
                        {
                            //首先看是否有连对
                            if (pairConnectNum > 0)
                            {
                                Vector _pair = (Vector) getAllPairConnect
                                        .lastElement();
                                for (int i = 0, size = _pair.size(); i < size; i++)
                                {
                                    Card _c = (Card) _pair.elementAt(i);
                                    _c.isSelect = true;

                                }
                            }
                            else
                            {
                                //然后看是否有顺子
                                if (oneConnectNum > 0)
                                {
                                    Vector _pair = (Vector) getAllOneConnect
                                            .lastElement();
                                    for (int i = 0, size = _pair.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _pair.elementAt(i);
                                        _c.isSelect = true;

                                    }
                                }
                                else
                                {
                                    if (threeConnectNoRpeatNum > 0)
                                    {
                                        Vector _v = (Vector) getAllThreeConnectNoRpeat
                                                .lastElement();
                                        for (int i = 0, size = _v.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _v.elementAt(i);
                                            _c.isSelect = true;

                                        }
                                    }
                                    else
                                    {
                                        if (threeNum > 0)
                                        {
                                            Vector _v = (Vector) getAllThree
                                                    .lastElement();
                                            for (int i = 0, size = _v.size(); i < size; i++)
                                            {
                                                Card _c = (Card) _v
                                                        .elementAt(i);
                                                _c.isSelect = true;

                                            }
                                            if (oneNum >= 1)
                                            {
                                                // This reassigns _min_one_card to the same last
                                                // group of getAllOne that it already came from.
                                                _min_one_card = (Card) ((Vector) getAllOne
                                                        .lastElement())
                                                        .elementAt(0);
                                                if (_min_one_card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        _min_one_card.isSelect = true;
                                                    }
                                                }
                                                else
                                                {
                                                    _min_one_card.isSelect = true;
                                                }

                                            }
                                            if (pairNum >= 1)
                                            {
                                                Card _min_pair_card = (Card) ((Vector) getAllPair
                                                        .lastElement())
                                                        .elementAt(0);
                                                if (_min_pair_card.getNum() >= 13)
                                                {
                                                    if (hand_num == 2)
                                                    {
                                                        Vector _v2 = (Vector) getAllPair
                                                                .lastElement();
                                                        for (int i = 0, size = _v2
                                                                .size(); i < size; i++)
                                                        {
                                                            Card _c = (Card) _v2
                                                                    .elementAt(i);
                                                            _c.isSelect = true;
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    Vector _v2 = (Vector) getAllPair
                                                            .lastElement();
                                                    for (int i = 0, size = _v2
                                                            .size(); i < size; i++)
                                                    {
                                                        Card _c = (Card) _v2
                                                                .elementAt(i);
                                                        _c.isSelect = true;
                                                    }
                                                }
                                            }

                                        }
                                        else
                                        {
                                            //已经无咒可念
                                            //or选择炸弹
                                            shouldOutBombOrHuojian(p);
                                        }

                                    }

                                }

                            }

                        }

                    }
                    else
                    {
                        // This is reached when there are two or more singles, or when the lone
                        // single is the whole hand (hand_num 1). The lowest single is led.
                        _min_one_card.isSelect = true;
                    }

                }

            }

        }
        else
        {
            //首选看一下是否有对子
            boolean hasThree_2 = false;
            // Here oneNum is 0, either because the hand has no singles or because the one-card
            // warning cleared it. The lowest pair is led, with a three carrying it when the carry
            // test passes.
            if (pairNum > 0)
            {
                Card _min_pair_card = (Card) ((Vector) getAllPair.lastElement())
                        .elementAt(0);
                // This is the same carry test as above, now with oneNum 0. Example: allThreeNum 1
                // and pairNum 1 give 1 > -1, true.
                if (allThreeNum > pairNum + oneNum - 2)//能带的牌
                {
                    if (threeNum > 0)
                    {
                        Vector _three = (Vector) getAllThree.lastElement();
                        for (int i = 0, size = _three.size(); i < size; i++)
                        {
                            Card _c = (Card) _three.elementAt(i);
                            _c.isSelect = true;
                            if (!hasThree_2)
                            {
                                hasThree_2 = true;
                            }

                        }
                    }
                    else
                    {
                        if (threeConnectNoRpeatNum > 0 && pairNum >= 2)
                        {
                            Card _oneCard2 = (Card) ((Vector) getAllPair
                                    .elementAt(getAllPair.size() - 2))
                                    .firstElement();
                            // The three-connect takes the two lowest pairs only when neither has
                            // getNum() of 13 or more, or when hand_num is at most 2.
                            if (!(_min_pair_card.getNum() >= 13 || _oneCard2
                                    .getNum() >= 13))
                            {
                                Vector _three = (Vector) getAllThreeConnectNoRpeat
                                        .lastElement();
                                for (int i = 0, size = _three.size(); i < size; i++)
                                {
                                    Card _c = (Card) _three.elementAt(i);
                                    _c.isSelect = true;
                                    if (!hasThree_2)
                                    {
                                        hasThree_2 = true;
                                    }

                                }

                                for (int i = 0; i < 2; i++)
                                {
                                    Vector getAllPairVector = (Vector) getAllPair
                                            .elementAt(getAllPair.size() - 1 - i);
                                    Card _card1 = (Card) getAllPairVector
                                            .elementAt(0);
                                    _card1.isSelect = true;
                                    Card _card2 = (Card) getAllPairVector
                                            .elementAt(1);
                                    _card2.isSelect = true;
                                }

                            }
                            else
                            {
                                if (hand_num <= 2)
                                {
                                    Vector _three = (Vector) getAllThreeConnectNoRpeat
                                            .lastElement();
                                    for (int i = 0, size = _three.size(); i < size; i++)
                                    {
                                        Card _c = (Card) _three.elementAt(i);
                                        _c.isSelect = true;
                                        if (!hasThree_2)
                                        {
                                            hasThree_2 = true;
                                        }

                                    }
                                    for (int i = 0; i < 2; i++)
                                    {
                                        Vector getAllPairVector = (Vector) getAllPair
                                                .elementAt(getAllPair.size()
                                                        - 1 - i);
                                        Card _card1 = (Card) getAllPairVector
                                                .elementAt(0);
                                        _card1.isSelect = true;
                                        Card _card2 = (Card) getAllPairVector
                                                .elementAt(1);
                                        _card2.isSelect = true;
                                    }
                                }

                            }

                        }

                    }

                }
                if (hasThree_2)
                {
                    // A lowest pair of 13 or more is carried with the three only when hand_num is
                    // exactly 2.
                    if (_min_pair_card.getNum() >= 13)
                    {
                        if (hand_num == 2)
                        {
                            Vector _pair = (Vector) getAllPair.lastElement();
                            for (int i = 0, size = _pair.size(); i < size; i++)
                            {
                                Card _c = (Card) _pair.elementAt(i);
                                _c.isSelect = true;

                            }

                        }
                        else
                        {
                            if (oneNum > 0)
                            {
                                Card _max_one_card = (Card) ((Vector) getAllOne
                                        .firstElement()).elementAt(0);
                                _max_one_card.isSelect = true;
                            }

                        }
                    }
                    else
                    {
                        Vector _pair = (Vector) getAllPair.lastElement();
                        for (int i = 0, size = _pair.size(); i < size; i++)
                        {
                            Card _c = (Card) _pair.elementAt(i);
                            _c.isSelect = true;

                        }
                    }
                }
                else
                {
                    // No three was selected, so the lowest pair is led on its own.
                    Vector _pair = (Vector) getAllPair.lastElement();

                    for (int i = 0, size = _pair.size(); i < size; i++)
                    {
                        Card _c = (Card) _pair.elementAt(i);
                        _c.isSelect = true;

                    }
                }

            }
            else
            {
                //首先看是否有连对
                if (pairConnectNum > 0)
                {
                    // With no pairs, a pair-connect is led first, then a straight, then a
                    // three-connect, then a three.
                    Vector _pair = (Vector) getAllPairConnect.lastElement();
                    for (int i = 0, size = _pair.size(); i < size; i++)
                    {
                        Card _c = (Card) _pair.elementAt(i);
                        _c.isSelect = true;

                    }
                }
                else
                {
                    //然后看是否有顺子
                    if (oneConnectNum > 0)
                    {
                        Vector _pair = (Vector) getAllOneConnect.lastElement();
                        for (int i = 0, size = _pair.size(); i < size; i++)
                        {
                            Card _c = (Card) _pair.elementAt(i);
                            _c.isSelect = true;

                        }
                    }
                    else
                    {
                        if (threeConnectNoRpeatNum > 0)
                        {
                            Vector _v = (Vector) getAllThreeConnectNoRpeat
                                    .lastElement();
                            for (int i = 0, size = _v.size(); i < size; i++)
                            {
                                Card _c = (Card) _v.elementAt(i);
                                _c.isSelect = true;

                            }
                        }
                        else
                        {
                            if (threeNum > 0)
                            {
                                // The last three group is led. In this branch pairNum is 0, so the
                                // pair check below finds nothing to carry.
                                Vector _v = (Vector) getAllThree.lastElement();
                                for (int i = 0, size = _v.size(); i < size; i++)
                                {
                                    Card _c = (Card) _v.elementAt(i);
                                    _c.isSelect = true;

                                }
                                if (oneNum >= 1)
                                {
                                    Card _min_one_card = (Card) ((Vector) getAllOne
                                            .lastElement()).elementAt(0);
                                    if (_min_one_card.getNum() >= 13)
                                    {
                                        if (hand_num == 2)
                                        {
                                            _min_one_card.isSelect = true;
                                        }
                                    }
                                    else
                                    {
                                        _min_one_card.isSelect = true;
                                    }

                                }
                                if (pairNum >= 1)
                                {
                                    Card _min_pair_card = (Card) ((Vector) getAllPair
                                            .lastElement()).elementAt(0);
                                    if (_min_pair_card.getNum() >= 13)
                                    {
                                        if (hand_num == 2)
                                        {
                                            Vector _v2 = (Vector) getAllPair
                                                    .lastElement();
                                            for (int i = 0, size = _v2.size(); i < size; i++)
                                            {
                                                Card _c = (Card) _v2
                                                        .elementAt(i);
                                                _c.isSelect = true;
                                            }
                                        }
                                    }
                                    else
                                    {
                                        Vector _v2 = (Vector) getAllPair
                                                .lastElement();
                                        for (int i = 0, size = _v2.size(); i < size; i++)
                                        {
                                            Card _c = (Card) _v2.elementAt(i);
                                            _c.isSelect = true;
                                        }
                                    }
                                }

                            }
                            else
                            {
                                // No pairs, chains or threes remain among the counted groups; an
                                // empty hand also ends here. The return value of
                                // shouldOutBombOrHuojian is ignored, and this method selects
                                // nothing else on this path.
                                shouldOutBombOrHuojian(p);

                            }

                        }

                    }

                }

            }

        }
    }
}
