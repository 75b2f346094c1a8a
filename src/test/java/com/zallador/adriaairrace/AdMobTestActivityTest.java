/*
 * Tests how UnityHelper's TurnOn, TurnOff and RefreshAd calls affect the AdView banners inside the
 * content view of AdMobTestActivity, which Robolectric builds. Each call runs on a background
 * thread, and the main looper is then idled so that posted UI work finishes before the test checks
 * the views.
 */
package com.zallador.adriaairrace;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdMobTestActivityTest {
	/**
	 * JUnit makes a new test instance for each test, so every test gets its own activity that
	 * setup has already resumed.
	 */
	private final ActivityController<AdMobTestActivity> controller = Robolectric.buildActivity(AdMobTestActivity.class).setup();
	private final ViewGroup content = controller.get().findViewById(android.R.id.content);

	/**
	 * Joining the thread and then idling the main looper makes sure the UI-thread work the call
	 * posted has run.
	 */
	private void call(Runnable gameCall) throws Exception {
		Thread game = new Thread(gameCall);
		game.start();
		game.join();
		ShadowLooper.idleMainLooper();
	}

	private AdView banner(int index) {
		return (AdView) content.getChildAt(index);
	}

	@Test
	public void turnOnShowsOneBannerWithARequest() throws Exception {
		call(UnityHelper::TurnOn);
		// A second TurnOn must reuse the existing banner instead of adding another.
		call(UnityHelper::TurnOn);
		assertEquals(1, content.getChildCount());
		assertEquals(View.VISIBLE, banner(0).getVisibility());
		assertNotNull(banner(0).lastRequest);
	}

	@Test
	public void refreshAdLoadsANewRequestIntoTheBanner() throws Exception {
		call(UnityHelper::RefreshAd);
		call(UnityHelper::TurnOn);
		Object first = banner(0).lastRequest;
		call(UnityHelper::RefreshAd);
		// Each refresh must pass a new AdRequest object, not reuse the earlier one.
		assertNotSame(first, banner(0).lastRequest);
	}

	@Test
	public void turnOffRemovesTheBannerAndTurnOnBuildsAFreshOne() throws Exception {
		// TurnOff runs here before any banner exists.
		call(UnityHelper::TurnOff);
		call(UnityHelper::TurnOn);
		call(UnityHelper::TurnOff);
		assertEquals(0, content.getChildCount());
		call(UnityHelper::TurnOn);
		assertEquals(View.VISIBLE, banner(0).getVisibility());
	}

	@Test
	public void destroyHidesTheBanner() throws Exception {
		call(UnityHelper::TurnOn);
		// After destroy the banner is still a child of the content view but is hidden.
		controller.destroy();
		assertEquals(View.GONE, banner(0).getVisibility());
	}
}
