/*
 * Loads a native library when the Android application process is created.
 */
package com.raldario.mmxxl;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
