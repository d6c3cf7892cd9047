/*
 * Plays level results: a won level unlocks the next, a missed target offers a rewarded video worth
 * 15 more seconds, and the result panel's buttons go on, retry or go home. Each move on shows an
 * interstitial, seen as a new ad object in AndroidLauncher.adsHelperObj.
 */
package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.revmob.ads.interstitial.RevMobFullscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest
{
	Player player = new Player();

	// level 74 is the last but one: winning it unlocks the last
	@Test
	public void beatingTheTargetUnlocksTheNextLevelAndNextOpensItWithAnInterstitial()
	{
		player.toLevel(74);
		// serve returns at once when the service has ended, so this loop stops when time runs out.
		while (!PlayScreen.is_Pause)
			player.serve();
		// Five seconds lets the result panel come up before its Next button is tapped.
		player.waitFor(5);
		assertTrue(PlayScreen.finalScore >= NewItemAdd.score[74]);
		assertEquals(75, MyGdxGame.open);
		RevMobFullscreen ad = AndroidLauncher.adsHelperObj.revmobFullPageAdObj;
		// (460, 142) is the result panel's next/retry button.
		player.touch(460, 142);
		player.waitFor(1);
		assertTrue(player.shown instanceof PlayScreen);
		assertEquals(75, NewItemAdd.level);
		assertNotSame(ad, AndroidLauncher.adsHelperObj.revmobFullPageAdObj);
	}

	@Test
	public void missingTheTargetOffersAVideoThatGives15SecondsMoreThenRetryReplaysTheLevel()
	{
		player.toLevel(1);
		// 64.5 s outlasts level 1's clock, so the service has ended and the offer is up.
		player.waitFor(64.5f);
		assertTrue(PlayScreen.is_Pause);
		// (405, 180) is the offer's Watch button; the rewarded video's completion is posted to the
		// main looper, and the next frame delivers it.
		player.touch(405, 180);
		player.frame();
		assertFalse(PlayScreen.is_Pause);
		// The clock restarts at 15 s rather than adding to the spent time.
		assertEquals(15, PlayScreen.displayTime);
		player.waitFor(15);
		assertTrue(PlayScreen.is_Pause);
		// Six more seconds lets the result panel come up after the extra time ends.
		player.waitFor(6);
		PlayScreen played = player.counter();
		RevMobFullscreen ad = AndroidLauncher.adsHelperObj.revmobFullPageAdObj;
		player.touch(460, 142);
		player.waitFor(1);
		assertNotSame(played, player.shown);
		assertEquals(1, NewItemAdd.level);
		// The target was missed, so open stays at 1 and retry opens a new PlayScreen for level 1.
		assertEquals(1, MyGdxGame.open);
		assertNotSame(ad, AndroidLauncher.adsHelperObj.revmobFullPageAdObj);
	}

	@Test
	public void closingTheOfferShowsTheResultWhoseHomeButtonOpensTheMenu()
	{
		player.toLevel(1);
		player.waitFor(64.5f);
		// (505, 325) closes the offer.
		player.touch(505, 325);
		player.waitFor(2);
		// where the offer's Watch button was
		player.touch(380, 190);
		player.waitFor(1);
		// (305, 142) is the result panel's Home button.
		player.touch(305, 142);
		assertTrue(player.shown instanceof MenuScreen);
	}
}
