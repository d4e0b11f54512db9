/*
 * Hosts the game canvas on a J2ME-style MIDlet base, sells extra lives through the Purchase SDK,
 * and saves the life count and the gift-pack flag in private files. Game code posts messages to
 * the static myhandler: what 1 asks whether to buy lives, 2 opens the purchase list directly, and
 * 3 offers the first-login gift pack. Each purchase choice starts an SDK order and records in
 * bill_index how many lives it grants, or 99 for the pack. onBillingFinish passes bill_index to
 * doResult, which adds the lives and writes them to disk. The static flags isdoMsg and
 * isdobuy_libao decide whether a failed or cancelled purchase resumes play or moves the game to
 * game over.
 */
package cn.wk.girlcrosstheroad;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.j2me.Display;
import android.j2me.MIDlet;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.StringTokenizer;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class GameMidlet extends MIDlet  implements View.OnClickListener,OnPurchaseListener{

	public static int screenWidth = 0;
	public static int screenHeight = 0;

	public static int s_screenWidth = 0;
	public static int s_screenHeight = 0;

	public static final int BasicW = 800;
	public static final int BasicH = 480;


	public Display display;
	// 画板
	public GameScreen canvas;
	Purchase purchase;
	Handler handler = new Handler();
	PowerManager.WakeLock mWakeLock;
	public int point;
	/**
	 * Static so game code can reach it as GameMidlet.myhandler; it stays null until onCreate runs,
	 * and it is bound to the main thread, so its messages can show dialogs from any thread.
	 */
	public static Handler myhandler;
	/**
	 * True when the purchase list was opened directly (message 2); a cancel or failed purchase
	 * then only resumes play instead of ending the game.
	 */
	public static boolean isdoMsg = false;
	public static boolean isdobuy_libao = false;
	/**
	 * Number of lives the pending order grants, 99 for the gift pack and 0 when nothing is
	 * pending; onBillingFinish hands it to doResult.
	 */
	public static int bill_index = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The SDK is set up before any message can trigger an order.
		purInit();

		myhandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Every branch clears buy_index and bill_index so a stale choice from an earlier
				// dialog is never charged or granted.
				if (msg.what == 1) {
					dialog_tishi();
					isdoMsg = false;
					buy_index=0;
					bill_index=0;
					isdobuy_libao = false;
				} else if (msg.what == 2) {
					dialog_buy();
					isdoMsg = true;
					buy_index=0;
					bill_index=0;
					isdobuy_libao = false;
				}else if(msg.what == 3){
					dialog_tishi_for_libao();
					buy_index=0;
					bill_index=0;
					isdobuy_libao = true;
				}
			}
		};
	}
	/**
	 * 购买礼包弹出对话框
	 */
	public void dialog_tishi_for_libao(){
		Dialog dialog = new AlertDialog.Builder(this).setTitle("首次登陆礼包").setCancelable(false)
				.setMessage("0.1元购买2条生命！ ").setPositiveButton("购买", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						// Sets bill_index to 99, so a successful bill adds 2 lives and marks the
						// pack as bought.
						order_礼包();
					}

				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						// Declining the pack only resumes play; it never forces game over.
						GameScreen.isgamePause = false;
					}
				}).create();
		dialog.show();
	}
	
	
	
	public void dialog_tishi() {
		Dialog dialog = new AlertDialog.Builder(this).setTitle("生命不足").setCancelable(false)
				.setMessage("是否购买生命 ").setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						// isdoMsg stays false on this path, so cancelling the purchase list
						// afterwards ends the game.
						dialog.dismiss();
						dialog_buy();
						buy_index=0;
					}

				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						GameScreen.nextState = GameScreen.GOGAMEOVER;
						GameScreen.isgamePause = false;
						buy_index=0;
					}
				}).create();
		dialog.show();
	}
	/**
	 * 存储文件
	 */
	public static void writeData() {
		try {
				
					//对txt进行写处理
					FileOutputStream fos = GameScreen.mid.openFileOutput("datatxt", Context.MODE_PRIVATE);
					DataOutputStream dos = new DataOutputStream(fos);
					//写入成功则执行
					try {
						dos.writeInt(GamePanel.game_life);
						fos.close();
						dos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
		
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
		
			}
	
	/**
	 * 读取文档
	 */
	public static boolean readData(){
		
		try {
			// A missing file is only logged, and game_life keeps its in-memory value.
			FileInputStream fis = GameScreen.mid.openFileInput("datatxt");
			//对txt文档流对象的读
			DataInputStream dis = new DataInputStream(fis);
			try {
				//dis.available() 读的内容大于0就执行此读数据指令
				if (dis.available()>0) {
					try {
						GamePanel.game_life = dis.readInt();
						fis.close();
						dis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	
		// Returns false on every path; callers get the loaded data only through
		// GamePanel.game_life.
		return false ;
		
	}
	
	/**
	 * Row picked in the purchase list; it starts at 0 to match the pre-checked first row.
	 */
	int buy_index;
	public void dialog_buy() {
		new AlertDialog.Builder(this).setTitle("购买生命 ")
		.setCancelable(false).setSingleChoiceItems(new String[] {"1条生命 1元","3条生命 2元 ","7条生命  4元","12条生命  6元","17条生命 8元","22条生命 10元","27条生命 12元","50条生命 20元 ","85条生命  30元"}, 0, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Row index maps one-to-one to buy_index; tapping the "7条生命 4元" row (which 2) sets
				// buy_index to 2.
				switch (which) {
				case 0:
					buy_index=0;
					break;
				case 1:
					buy_index=1;
					break;
				case 2:
					buy_index=2;
					break;
				case 3:
					buy_index=3;
					break;
				case 4:
					buy_index=4;
					break;
				case 5:
					buy_index=5;
					break;
				case 6:
					buy_index=6;
					break;
				case 7:
					buy_index=7;
					break;
				case 8:
					buy_index=8;
					break;

				default:
					break;
				}
			}
		})
				.setPositiveButton("购买", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Here which is the button id, not the selected row; the row comes from
						// buy_index.
						System.out.println("-------------------"+which);
						// Example: buy_index 2 calls orderNumber7, which sets bill_index to 7, so
						// a successful bill adds 7 lives in doResult.
						switch (buy_index) {
						case 0:
							orderNumber1();
							break;
						case 1:
							orderNumber3();
							break;
						case 2:
							orderNumber7();
							break;
						case 3:
							orderNumber12();
							break;
						case 4:
							orderNumber17();
							break;
						case 5:
							orderNumber22();
							break;
						case 6:
							orderNumber27();
							break;
						case 7:
							orderNumber50();
							break;
						case 8:
							orderNumber85();
							break;

						default:
							break;
						}
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// When the list was opened directly, cancel just resumes; when reached
						// through the "生命不足" prompt, cancel ends the game.
						if (isdoMsg) {
							GameScreen.isgamePause = false;
							dialog.dismiss();
							isdoMsg = false;
						}else{
						GameScreen.nextState = GameScreen.GOGAMEOVER;
						GameScreen.isgamePause = false;
						dialog.dismiss();
						}
					}
				}).create().show();
	}

	public void purInit() {
		// Passes this activity as both context and listener, so billing results arrive in
		// onBillingFinish here.
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
			purchase.init(this, this);
		} catch (Exception e) {
			e.printStackTrace();
		}			
	}
	
	private void order_礼包(){
		try {
			purchase.order(this, "YOUR_PAYCODE_01", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// bill_index is set after order returns, even when order threw and was only logged.
		bill_index = 99;
	}

	private void orderNumber1(){
		try {
			purchase.order(this, "YOUR_PAYCODE_02", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 1;
	}

	private void orderNumber3(){
		try {
			purchase.order(this, "YOUR_PAYCODE_03", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 3;
	}

	private void orderNumber7(){
		try {
			purchase.order(this, "YOUR_PAYCODE_04", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 7;
	}

	private void orderNumber12(){
		try {
			purchase.order(this, "YOUR_PAYCODE_05", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 12;
	}
	
	private void orderNumber17(){
		try {
			purchase.order(this, "YOUR_PAYCODE_06", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 17;
	}
	
	private void orderNumber22(){
		try {
			purchase.order(this, "YOUR_PAYCODE_07", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 22;
	}
	
	private void orderNumber27(){
		try {
			purchase.order(this, "YOUR_PAYCODE_08", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 27;
	}
	
	private void orderNumber50(){
		try {
			purchase.order(this, "YOUR_PAYCODE_09", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 50;
	}
	
	private void orderNumber85(){
		try {
			purchase.order(this, "YOUR_PAYCODE_10", this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 85;
	}

	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}

	@Override
	public void onBillingFinish(String code, HashMap<String, Object> result) {
		String info = "";
		
		// Only these three result codes count as success; any other code goes to the failure
		// branch.
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {
			doResult(bill_index);
			info = "购买成功";
		} else {
			// On failure, a declined gift pack or a directly opened list only resumes play;
			// otherwise the life shortage ends the game.
			if (GameMidlet.isdobuy_libao) {
				GameScreen.isgamePause = false;
			}else if(isdoMsg){
				GameScreen.isgamePause = false;
			}else{
				GameScreen.nextState = GameScreen.GOGAMEOVER;
				GameScreen.isgamePause = false;
			}
			info = "购买失败";
		}
		// Pause is cleared and isdoMsg reset on every result, success or failure.
		GameScreen.isgamePause = false;
		isdoMsg = false;
		Toast.makeText(this,info, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Adds as many lives as the index says and saves them; 99 adds 2, sets the pack flag and saves
	 * both files. Any other index, including 0, changes nothing. Example: index 12 with game_life
	 * 3 gives 15, which is then written to "datatxt".
	 */
	public static void doResult(int index){
		
		switch (index) {
		case 1:
			GamePanel.game_life +=1;
			writeData();
			break;
		case 3:
			GamePanel.game_life +=3;
			writeData();
			break;
		case 7:
			GamePanel.game_life +=7;
			writeData();
			break;
		case 12:
			GamePanel.game_life +=12;
			writeData();
			break;
		case 17:
			GamePanel.game_life +=17;
			writeData();
			break;
		case 22:
			GamePanel.game_life +=22;
			writeData();
			break;
		case 27:
			GamePanel.game_life +=27;
			writeData();
			break;
		case 50:
			GamePanel.game_life +=50;
			writeData();
			break;
		case 85:
			GamePanel.game_life +=85;
			writeData();
			break;
		case 99:
			GamePanel.game_life +=2;
			writeData();
			GamePanel.isbuy_libao = true;
			writeData_libao();
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * Writes the gift-pack flag as a single boolean byte to "datlibao", replacing earlier content.
	 */
	public static void writeData_libao() {
		try {
				
					//对txt进行写处理
					FileOutputStream fos = GameScreen.mid.openFileOutput("datlibao", Context.MODE_PRIVATE);
					DataOutputStream dos = new DataOutputStream(fos);
					//写入成功则执行
					try {
						dos.writeBoolean(GamePanel.isbuy_libao);
						
						fos.close();
						dos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
		
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
		
			}

	public static boolean readData_libao(){
		
		try {
			FileInputStream fis = GameScreen.mid.openFileInput("datlibao");
			//对txt文档流对象的读
			DataInputStream dis = new DataInputStream(fis);
			try {
				//dis.available() 读的内容大于0就执行此读数据指令
				if (dis.available()>0) {
					try {
						// Read only when the file has data; otherwise GamePanel.isbuy_libao keeps
						// its current value.
						GamePanel.isbuy_libao = dis.readBoolean();
						fis.close();
						dis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		return false ;
		
	}

	@Override
	public void onInitFinish(String code) {
		
	}

	@Override
	public void onQueryFinish(String code, HashMap<String, Object> result) {
		
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		
	}
	
	public void openBrowser(){
		Intent intent=new  Intent(); 
		// Opens a fixed web page in whatever app handles a view intent for it.
		intent.setAction(Intent.ACTION_VIEW); 
		Uri  uri  = Uri.parse("http://g.10086.cn"); 
		intent.setData(uri);
		startActivity(intent);
	}



	
	/**
	 * J2me编写的程序退出函数执行
	 */
	public void destroyApp(boolean b) {
		notifyDestroyed();
	}

	public void pauseApp() {

	}

	/**
	 * 启动游戏
	 */
	public void startApp() {
		// Each call builds a new GameScreen and makes it the current display.
		canvas = new GameScreen(this);		// 创建应用程序画布
		display = Display.getDisplay(this);	// 获得设备显示对象
		display.setCurrent(canvas);			// 设置当前画布
	}

	//退出游戏
	public static void exitGame() {
		killProcess(GameScreen.mid);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean checkMessage = true;

		// Back is always consumed. It acts only when no state change is pending (state equals
		// nextState): away from the menu it requests the menu, and on the menu it exits.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (GameScreen.state == GameScreen.nextState) {
				if (GameScreen.state != GameScreen.GOMENU) {
					GameScreen.nextState = GameScreen.GOMENU;
				} else {
					GameMidlet.exitGame();
				}
			}
			checkMessage = true;

		} else {
			checkMessage = super.onKeyDown(keyCode, event);
		}

		return checkMessage;
	}

	//杀进程退出游戏
	public static void killProcess(Context mAct) {
		
		Log.d("ok", "killProcess");
	    	// Runs ps, takes the first output line that contains the package name, and reads its
	    	// second whitespace-separated token as the process id. Example: "u0_a45 1234 ..."
	    	// gives "1234", which is sent SIGTERM by kill -15.
	    	String packageName = mAct.getPackageName();
	    	try {
	    	String processId="";
	    	Runtime r = Runtime.getRuntime();
	    	Process p = r.exec("ps");
	    	BufferedReader br = new BufferedReader(new InputStreamReader(
	    	p.getInputStream()));
	    	String inline;
	    	while ((inline = br.readLine()) != null) {
	    	if (inline.contains(packageName)) {
	    	Log.d("ok", inline+"");
	    	break;
	    	}
	    	}
	    	br.close();
	    	// If no ps line matched, inline is null and no kill is sent.
	    	if (inline != null) {
	    	StringTokenizer processInfoTokenizer = new StringTokenizer(inline);
	    	int count = 0;
	    	while (processInfoTokenizer.hasMoreTokens()) {
	    	count++;
	    	processId = processInfoTokenizer.nextToken();
	    	if (count == 2)
	    	break;
	    	}
	    	Log.d("ok", "kill process : " + processId);
	    	r.exec("kill -15 " + processId);
	    	}
	    	} catch (IOException ex) {
	    	Log.d("ok", ex.getStackTrace()+"");
	    	}
	    	// Reached on every path, including after an IOException, so the process always exits
	    	// here.
	    	System.exit(0);

	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// canvas is null until startApp has run, so resume before that does nothing.
		if (canvas!=null) {
			canvas.showNotify();
		}
	}
	
	/**
	 * 程序处于后台保持的运行事件
	 */
	@Override
	protected void onPause(){
		super.onPause();
			if (canvas!=null) {
				// Tells the canvas it is hidden while the activity is paused; onResume undoes this
				// with showNotify.
				canvas.hideNotify();
			}
		}
	/**
	 * 程序进入后台后回调
	 */
	@Override
	protected void onStop(){
		super.onStop();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Any configuration change re-requests landscape orientation.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	public void spendPoints(int num) {
	}


	public void getPoint() {
	}

	// 显示提示框
	private void showToast(final String msg) {
		// Posting to a handler made on the main thread lets this be called from non-UI threads.
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), msg,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

}
