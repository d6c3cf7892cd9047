/*
 * Checks that the splash shows between 8.5 and 9.5 s of device time, then the menu with the banner
 * and both house ad bars shown.
 */
package com.renrizo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	@Test
	public void splashThenMenuWithTheAdsShown()
	{
		Phone phone = new Phone();
		phone.start();
		assertTrue(phone.shown instanceof SplashScreen);
		phone.waitFor(8.5f);
		assertTrue(phone.shown instanceof SplashScreen);
		phone.waitFor(1);
		assertTrue(phone.shown instanceof MenuScreen);
		assertTrue(AndroidLauncher.adsHelperObj.revMobBannerObj.isShown());
		assertTrue(AndroidLauncher.adService.top.isShown());
		assertTrue(AndroidLauncher.adService.bottom.isShown());
	}
}
