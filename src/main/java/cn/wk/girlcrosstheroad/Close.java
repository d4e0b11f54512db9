/*
 * Click listener that cancels the MyDialog it was constructed with.
 */
package cn.wk.girlcrosstheroad;

import android.view.View;

class Close implements View.OnClickListener
{
	MyDialog dialog;
	public Close(MyDialog dialog)
	{
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) 
	{
		dialog.cancel();
	}
}
