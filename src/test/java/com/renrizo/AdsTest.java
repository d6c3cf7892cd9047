/*
 * Checks how the game drives its ads, playing through the Player helper on the Robolectric phone.
 * It covers which ad bars and banner show at the counter, how the RevMob interstitial is shown and
 * replaced, and how leaving the app stops the house ad service. Ad objects are read from static
 * fields of AndroidLauncher after each test's own start.
 */
package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.revmob.ads.interstitial.RevMobFullscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	Player player = new Player();

	@Test
	public void theCounterHidesTheTopAdBarAndKeepsTheBottomOneAndTheBannerWhichCanBeHidden()
	{
		player.toLevel(1);
		assertFalse(AndroidLauncher.adService.top.isShown());
		assertTrue(AndroidLauncher.adService.bottom.isShown());
		assertTrue(AndroidLauncher.adsHelperObj.revMobBannerObj.isShown());
		// With false, false the banner goes away, and only that hiding is checked here.
		player.launcher.showHideRevMobBanner(false, false);
		assertFalse(AndroidLauncher.adsHelperObj.revMobBannerObj.isShown());
		// Back from the counter returns to the level select screen, as CounterTest checks.
		player.back();
	}

	@Test
	public void theInterstitialShowsWhenLoadedAndIsLoadedWhenNot()
	{
		player.start();
		AndroidLauncher ads = player.launcher;
		RevMobFullscreen loaded = AndroidLauncher.adsHelperObj.revmobFullPageAdObj;
		// The frame that ends Phone.start idles the main looper, which runs the ad-received
		// callback, so the first interstitial already counts as loaded.
		assertTrue(ads.isRevMobInterstitialLoaded());
		ads.showRevMobInterstitial();
		// Showing does not swap the ad object at once: the displayed and dismissed calls are only
		// posted to the main looper.
		assertSame(loaded, AndroidLauncher.adsHelperObj.revmobFullPageAdObj);
		// dismissed: the next one is loading
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(ads.isRevMobInterstitialLoaded());
		RevMobFullscreen loading = AndroidLauncher.adsHelperObj.revmobFullPageAdObj;
		assertNotSame(loaded, loading);
		// Showing while nothing is loaded does not reuse the loading ad; another ad object takes
		// its place.
		ads.showRevMobInterstitial();
		assertNotSame(loading, AndroidLauncher.adsHelperObj.revmobFullPageAdObj);
		// One frame idles the looper for about 16 ms, which delivers the pending received
		// callback.
		player.frame();
		assertTrue(ads.isRevMobInterstitialLoaded());
	}

	@Test
	public void resumeAndPauseStartAndStopTheAdServiceAndRateItGivesThisGamesStorePage()
	{
		player.start();
		assertTrue(AndroidLauncher.adService.running);
		// leave pauses and stops the activity and returns only after the GL thread has handled the
		// pause.
		player.leave();
		assertFalse(AndroidLauncher.adService.running);
		assertEquals("https://play.google.com/store/apps/details?id=com.cg.superburgerchef", player.launcher.getRateIt());
	}
}
