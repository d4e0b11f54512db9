package cn.wk.girlcrosstheroad;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.j2me.Graphics;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import cn.wk.girlcrosstheroadxx.R;
import game.common.Const;
import game.common.ImageUtil;
import game.common.Tools;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class Game {
    public static PDKEffect huojian;
    public static PDKEffect planeHasWing;
    public static Player myselfPlayer;
    public static Vector playerManger;
    public static short[] snow = new short[120];
    public static boolean isPlayGameMusic = true;
    public static float volumeNum = 100;
    public static int backLihghtNum = 255;
    public static Dialog dialogSet;

    /**
     * Returns -1 unless the hand has 8, 10, 12, 15, 16 or 20 cards and a run with a valid wing is
     * found. Otherwise it returns the number of the first card of the first run. Run length per
     * size: 8 and 10 use two triples, 12 and 15 use three, 16 and 20 use four.
     */
    public static int isThreeConnectHasWing(Vector myCard) {//判断三顺是否有翅膀
        int type = -1;
        if (myCard.size() == 8) {
            Vector threeVec = getAllThreeConnect(myCard, 6, false);
            if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 10) {
            Vector threeVec = getAllThreeConnect(myCard, 6, false);
            if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 12) {
            Vector threeVec = getAllThreeConnect(myCard, 9, false);
            if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 15) {
            Vector threeVec = getAllThreeConnect(myCard, 9, false);
            Vector fourVec = getAllThreeConnect(myCard, 12, false);
            // With 15 cards, a run of four triples makes the result -1 instead of being read as
            // three triples plus pairs.
            if (fourVec.size() > 0) {
            } else if (threeVec.size() > 0 && isHasWing(myCard, threeVec)) {
                type = ((Card) ((Vector) threeVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 16) {
            Vector fourVec = getAllThreeConnect(myCard, 12, false);
            if (fourVec.size() > 0 && isHasWing(myCard, fourVec)) {
                type = ((Card) ((Vector) fourVec.elementAt(0)).elementAt(0)).getNum();
            }
        } else if (myCard.size() == 20) {
            Vector fourVec = getAllThreeConnect(myCard, 12, false);
            if (fourVec.size() > 0 && isHasWing(myCard, fourVec)) {
                type = ((Card) ((Vector) fourVec.elementAt(0)).elementAt(0)).getNum();
            }
        }
        return type;
    }

    /**
     * Expects allThree to be non-empty and uses only its first group. Every card whose number
     * matches a run value is skipped, extra copies included, so unfilled slots stay 0. Example: a
     * hand of 3,3,3,4,4,4,7,9 gives three_num {3,4} and wing {7,9}.
     */
    public static int[] getWing(Vector myCard, Vector allThree) {//取出翅膀
        int wingLength = myCard.size() - ((Vector) allThree.elementAt(0)).size();
        int[] three_num = new int[((Vector) allThree.elementAt(0)).size() / 3];//三顺的三连对所有值
        int[] wing = new int[wingLength];//翅膀长度
        for (int i = 0, sizei = three_num.length; i < sizei; i++) {
            three_num[i] = ((Card) ((Vector) allThree.elementAt(0)).elementAt(i * 3)).getNum();
        }
        // A card goes into the wing only after it has been compared with every run value and none
        // matched.
        for (int i = 0, j = 0, where = 0; i < myCard.size(); i++) {
            for (j = 0; j < three_num.length; j++) {
                int my_num = ((Card) myCard.elementAt(i)).getNum();
                if (my_num == three_num[j]) {
                    break;
                } else if (j == three_num.length - 1) {
                    wing[where] = my_num;
                    where++;
                }
            }
            // Stops once the wing is full so where never indexes past its end.
            if (where > wing.length - 1) {
                break;
            }
        }
        return wing;
    }

    /**
     * The number of cards outside the first run decides which shape is checked. Singles must all
     * differ. Pairs are counted over the whole hand with getAllPair, not over the wing alone.
     */
    private static boolean isHasWing(Vector myCard, Vector groups) {//判断是否有翅膀
        int wing_three = myCard.size() - ((Vector) groups.elementAt(0)).size();
        int[] wing1 = getWing(myCard, groups);
        if (wing_three == 2) {//三顺带两单
            if (wing1[0] != wing1[1]) {
                return true;
            }
        } else if (wing_three == 3) {//三顺带三单
            if (wing1[0] != wing1[1] && wing1[1] != wing1[2] && wing1[0] != wing1[2]) {
                return true;
            }
        } else if (wing_three == 4) {//三顺带两对或四张单
            // Four extra cards count as two pairs only beside a six-card run. Beside a longer run
            // they must be four different singles.
            if (((Vector) groups.elementAt(0)).size() != 6) {
                for (int i = 0; i < wing1.length; i++) {
                    Tools.println("wings " + i + "=" + wing1[i]);
                }
                if (allOneDifferent(wing1)) {
                    return true;
                }
            } else {//三顺带两对
                Vector pairVec = getAllPair(myCard);
                if (pairVec.size() == 2) return true;
            }
        } else if (wing_three == 5) {//三顺带五单
            if (allOneDifferent(wing1)) return true;
        } else if (wing_three == 6) {//三顺带三对
            Vector pairVec = getAllPair(myCard);
            if (pairVec.size() == 3) return true;
        } else if (wing_three == 8) {//三顺带四对
            Vector pairVec = getAllPair(myCard);
            if (pairVec.size() == 4) return true;
        }
        return false;
    }

    /**
     * 刷新雪特效
     */
    public static void updateSnow() {
        if (snow != null) {
            for (int i = 0; i < snow.length / 3; i++) {
                if (snow[i] == 0) {
                    snow[i] = (short) Tools.getRan(-100, Const.SCREEN_WIDTH + 100);
                    snow[i * 3 + 1] = (short) Tools.getRan(-200, Const.SCREEN_HEIGHT);
                } else {
                    snow[i]++;
                    snow[i * 3 + 1] += 2;
                    // The frame counter cycles 0..3, which matches the four 12-pixel-wide cells
                    // read in paintSnow.
                    snow[i * 3 + 2]++;
                    if (snow[i * 3 + 2] > 3) {
                        snow[i * 3 + 2] = 0;
                    }
                    // x must be re-rolled before y is reset, because both lines test the old y
                    // against the screen height.
                    snow[i] = snow[i * 3 + 1] > Const.SCREEN_HEIGHT ? (short) Tools.getRan(-100, Const.SCREEN_WIDTH + 100) : snow[i];
                    snow[i * 3 + 1] = snow[i * 3 + 1] > Const.SCREEN_HEIGHT ? (short) Tools.getRan(-100, 50) : snow[i * 3 + 1];
                }
            }
        }
    }

    /**
     * 绘制雪花特效
     */
    public static void paintSnow(Graphics g) {
        for (int i = snow.length / 3; --i >= 0; ) {
            if (snow[i] > 0 && snow[i] < Const.SCREEN_HEIGHT && snow[i * 3 + 1] > 0 && snow[i * 3 + 1] < Const.SCREEN_HEIGHT) {
                g.fillArc(snow[i], snow[i * 3 + 1], 3, 3, 0, 360);
                // The frame selects a 12x12 cell, so frame 2 reads from source x 24.
                Tools.drawCutImage(g, ImageUtil.img[DataUtil.GD001], snow[i], snow[i * 3 + 1], snow[i * 3 + 2] * 12, 0, 12, 12);
            }
        }
    }

    /**
     * Clears the vector before appending boxed ids in order. An empty id array leaves it empty.
     */
    public static void addAllHead(Vector attached, int[] id) {
        attached.removeAllElements();
        for (int i = 0; i < id.length; i++) {
            attached.addElement(new Integer(id[i]));
        }
    }

    /**
     * Needs exactly one selected card. getRan(1,2) is re-rolled for every opponent, so possibly no
     * opponent is picked and false is returned. Number and suit are swapped in place, so each Card
     * object stays in its own hand.
     */
    public static boolean skill1(Player player) {//与其他玩家交换一张牌
        boolean ok = true;
        Vector<Card> vec = new Vector<>();
        vec = getSeletCards(player.cards);
        if (vec.size() == 1) {
            Player p1 = null;
            Card c1 = null;
            int k = 0;
            for (int i = 0; i < playerManger.size(); i++) {
                p1 = (Player) playerManger.elementAt(i);
                if (!player.equals(p1)) {
                    k++;
                    if (k == Tools.getRan(1, 2)) {
                        // Expects the chosen opponent to hold at least one card.
                        c1 = (Card) p1.cards.elementAt(Tools.getRan(0, p1.cards.size() - 1));
                        break;
                    }
                }
            }
            if (c1 != null) {//交换数据
                Card c2 = (Card) vec.elementAt(0);
                int num = c2.getNum();
                int suit = c2.getSuit();
                c2.setNum(c1.getNum());
                c2.setSuit(c1.getSuit());
                c1.setNum(num);
                c1.setSuit(suit);
            } else {
                return false;
            }
        } else {
            return false;
        }
        return ok;
    }

    /**
     * Needs exactly one selected card and removes the selected card from the hand.
     */
    public static boolean skill2(Player player) {//烧一张牌
        boolean ok = true;
        Vector<Card> vec = new Vector<>();
        if (player.cards.size() >= 1) {
            vec = getSeletCards(player.cards);
            if (vec.size() == 1) {
                for (int i = 0; i < player.cards.size(); i++) {
                    Card c = (Card) player.cards.elementAt(i);
                    if (c.isSelect) {
                        player.cards.removeElementAt(i);
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return ok;
    }

    /**
     * Always returns false.
     */
    public static boolean skill3(Player player) {
        return false;
    }

    /**
     * 写入游戏数据
     */
    public static void writeGameData() {
        SharedPreferences sp;
        sp = GameScreen.mid.getSharedPreferences("data", 0);
        SharedPreferences.Editor user = sp.edit();
        user.putInt("level", myselfPlayer.Level);
        user.putInt("gold", myselfPlayer.Gold);
        user.putString("ch", myselfPlayer.sNativeName);
        user.putFloat("zongj", myselfPlayer.totalJu);
        user.putFloat("yingj", myselfPlayer.winJu);
        user.putInt("playTime", myselfPlayer.playTime);
        user.putBoolean("isactivation", myselfPlayer.isactivation);
        user.commit();
    }

    /**
     * 读出游戏数据
     */
    public static void readGameData() {
        SharedPreferences sp;
        sp = GameScreen.mid.getSharedPreferences("data", 0);
        myselfPlayer.Level = sp.getInt("level", 1);
        myselfPlayer.Gold = sp.getInt("gold", 200);
        myselfPlayer.sNativeName = sp.getString("ch", "初学乍道");
        myselfPlayer.totalJu = sp.getFloat("zongj", 0);
        myselfPlayer.winJu = sp.getFloat("yingj", 0);
        myselfPlayer.playTime = sp.getInt("playTime", 0);
        myselfPlayer.isactivation = sp.getBoolean("isactivation", false);

        System.out.println("getpoint==" + GameScreen.mid.point);
        // After 20 seconds, on the timer thread, gold is raised to point if it is lower and then
        // saved. Each call creates a new Timer.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                if (myselfPlayer.Gold < GameScreen.mid.point) {
                    myselfPlayer.Gold = GameScreen.mid.point;
                }
                writeGameData();
            }
        }, 20000);
    }

    /**
     * 恢复明牌加倍效果
     */
    public static void recoverDoubleImg() {
        Player p;
        if (myselfPlayer.isDizhu) {
            if (myselfPlayer.isCanMingpai) {
            } else {
            }
        } else {
            if (myselfPlayer.isCanDouble) {
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (!p.isDizhu && p.seatLocation != myselfPlayer.seatLocation) {
                        if (p.isDouble) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Next-seat order is 0→3, 3→1, 1→0. Any other seat, or no player in the target seat, gives
     * null.
     */
    public static Player getNextPlayer(Player ply) {//获取下家
        Player p;
        switch (ply.seatLocation) {
            case 0:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 3) {
                        return p;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 0) {
                        return p;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 1) {
                        return p;
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Reverse of getNextPlayer: 0→1, 1→3, 3→0.
     */
    public static Player getLastPlayer(Player ply) {//上家
        Player p;
        switch (ply.seatLocation) {
            case 0:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 1) {
                        return p;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 3) {
                        return p;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < playerManger.size(); i++) {
                    p = (Player) playerManger.elementAt(i);
                    if (p.seatLocation == 0) {
                        return p;
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns false on any repeated value, or on a 0 that has a later element to compare with. An
     * empty or one-element array returns true. Example: {3,5,5} is false and {3,5,7} is true.
     */
    public static boolean allOneDifferent(int[] num) {
        for (int i = 0; i < num.length; i++) {
            for (int j = i + 1; j < num.length; j++) {
                if (num[i] == num[j] || num[i] == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 播放音效
     */
    public static void playAudio(MediaPlayer mMediaPlayer, int ID) {
        if (isPlayGameMusic) {
            try {
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                }
                MediaPlayer mp = MediaPlayer.create(GameScreen.mid, ID);
                if (mp != null) {
                    // volumeNum runs 0..100 and is scaled to 0..1, e.g. 75 gives 0.75.
                    mp.setVolume(volumeNum / 100, volumeNum / 100);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.release();
                        }
                    });
                    mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                            mediaPlayer.release();
                            return false;
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 关闭相应特效
     */
    public static void closeEffect() {
        if (huojian != null) {
            huojian.changeStatus(0);
        }

        if (planeHasWing != null) {
            planeHasWing.changeStatus(0);
        }
    }

    /**
     * 游戏设置界面
     */
    public static void gameSet() {
        try {
            dialogSet = new MyDialog(GameScreen.mid, R.style.Dialog_Fullscreen);
            // backLihghtNum runs 0..255, so 255 gives full brightness and 128 about 0.5.
            GameScreen.setBrightness(backLihghtNum / 255f);
            GameScreen.setBrightnessDialog(dialogSet, backLihghtNum / 255f);
            GamePanel.SeekBarBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Slider changes update volumeNum only while a background player exists.
                    if (GameScreen.backPlayer != null) {
                        volumeNum = progress;
                        GameScreen.backPlayer.setVolume(volumeNum / 100, volumeNum / 100);
                    }
                }

            });
            dialogSet.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
