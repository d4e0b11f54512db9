/*
 * Hands the application to Helper.install right after the base context is attached.
 */
package cn.wk.girlcrosstheroad;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

public class MyApplication  extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Helper.install(this);

	}

}
