/*
 * Dialog with no title bar whose window takes the game's brightness setting; layoutId is passed as
 * Dialog's theme argument.
 */
package cn.wk.girlcrosstheroad;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 无标题栏对话框
 */
public class MyDialog extends Dialog {
	public MyDialog(Context context, int layoutId) {
		super(context, layoutId);
		GameScreen.setBrightnessDialog(this, Game.backLihghtNum / 255.0f);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}

}
