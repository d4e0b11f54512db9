/*
 * Maps the J2ME MIDlet life cycle onto an Android Activity: onCreate calls startApp once the
 * activity's own setup has run, and notifyDestroyed finishes the activity. Nothing here calls
 * pauseApp or destroyApp.
 */
package android.j2me;

import android.app.Activity;
import android.os.Bundle;

/**
 * A J2ME MIDlet on Android: creating the activity starts the MIDlet life cycle.
 */
public abstract class MIDlet extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startApp();
	}

	public abstract void startApp();

	public abstract void pauseApp();

	public abstract void destroyApp(boolean unconditional);

	public void notifyDestroyed() {
		finish();
	}
}
