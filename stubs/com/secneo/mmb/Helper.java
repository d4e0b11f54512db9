/*
 * Stand-in for the app packer's helper (not the real one, which can't be had here): the game
 * runs unpacked, so install has nothing to do.
 */
package com.secneo.mmb;

import android.content.Context;

public class Helper {
	public static void install(Context context) {
	}
}
