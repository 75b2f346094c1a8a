/*
 * Static bridge for Unity-side calls: each method posts an empty message whose code the activity's
 * handler maps to showing, hiding or reloading the banner, so unityHandler must be set first.
 */
package com.zallador.adriaairrace;

import android.os.Handler;

public class UnityHelper {
	
	public static final int TURN_ON = 1;
	public static final int TURN_OFF = 0;
	public static final int REFRESH_AD = 2;
	public static Handler unityHandler;
	
	public static void TurnOff(){
		unityHandler.sendEmptyMessage(TURN_OFF);
	}
	
	public static void TurnOn(){
		unityHandler.sendEmptyMessage(TURN_ON);
	}
	
	public static void RefreshAd(){
		unityHandler.sendEmptyMessage(REFRESH_AD);
	}
	
}
