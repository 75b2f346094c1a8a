/*
 * Shows, reloads and removes a banner ad over the Unity player in response to messages sent
 * through UnityHelper's static handler. onCreate installs that handler, and each message code runs
 * turnOn, turnOff or refreshAd. turnOn builds and attaches the banner once and loads it, turnOff
 * tears it down and detaches it, and refreshAd acts only while a banner exists.
 */
package com.zallador.adriaairrace;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

public class AdMobTestActivity extends UnityPlayerActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before any UnityHelper call, since unityHandler is null until then; created
		// here on the main thread, so handleMessage touches views there.
		UnityHelper.unityHandler = new MyHandler();
	}
	
	private class MyHandler extends Handler{
		@Override
		public void handleMessage(Message m){
			switch (m.what) {
			case UnityHelper.TURN_ON:
				turnOn();
				break;
			case UnityHelper.TURN_OFF:
				turnOff();
				break;
			case UnityHelper.REFRESH_AD:
				refreshAd();
				break;
			}
			
		}
	}
	
	/*
	 * ADS
	 */
	
	private AdView adView;
	
	private void turnOn(){
		// Repeated TURN_ON messages do nothing while a banner already exists.
		if(adView == null){
			adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
			adView.setGravity(Gravity.CENTER);
			this.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			adView.setVisibility(View.VISIBLE);
			refreshAd();
		}
	}
	
	private void turnOff(){
		if(adView != null){
			adView.setVisibility(View.GONE);
			adView.stopLoading();
			adView.destroy();
			((ViewGroup) adView.getParent()).removeView(adView);
			// Clearing the field lets a later turnOn build a fresh banner.
			adView = null;
		}
	}

	/**
	 * AdMob ad unit ID.
	 */
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	private void refreshAd() 
	{
		if(adView != null){
			AdRequest adRequest = new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			adRequest.addTestDevice("3A0E6981A9AC75D8BDDC43E5FBBB789C");// test device
			adView.loadAd(adRequest);
		}
	}

	@Override
	public void onDestroy() 
	{
		if(adView != null){
			adView.setVisibility(View.GONE);
			adView.stopLoading();
			adView.destroy();
			adView = null;
		}
		super.onDestroy();
	}
}
