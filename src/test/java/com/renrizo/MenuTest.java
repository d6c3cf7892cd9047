/*
 * Checks the menu's more-games, privacy and music buttons, and that Back saves the music choice
 * and closes the app. Each test reaches the menu through toMenu, and phone.opened holds the data
 * URL of the last activity started.
 */
package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	Phone phone = new Phone();

	/**
	 * Music is switched on before start so the menu plays it; ten seconds covers the splash, which
	 * SplashTest finds ends before 9.5 s.
	 */
	void toMenu()
	{
		MyGdxGame.isMusicOff = false;
		phone.start();
		phone.waitFor(10);
	}

	@Test
	public void moreGamesAndPrivacyOpenTheirPages()
	{
		toMenu();
		// (275, 130) is the more-games button and (542, 130) the privacy button.
		phone.touch(275, 130);
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", phone.opened);
		phone.touch(542, 130);
		assertEquals("http://policy.example/page.html", phone.opened);
	}

	// a game built without an ads object has no more-games page to open
	@Test
	public void moreGamesOpensNothingWithoutAnAdsObject()
	{
		toMenu();
		// Cleared after the menu is up, so only the tap finds no ads object.
		MyGdxGame.adsObj = null;
		phone.touch(275, 130);
		assertNull(phone.opened);
	}

	@Test
	public void musicButtonSwapsItsIconAndPausesOrPlaysTheMusicAndBackSavesTheChoiceAndCloses()
	{
		toMenu();
		MenuScreen menu = (MenuScreen) phone.shown;
		assertTrue(MyGdxGame.bgmusic.isPlaying());
		// (765, 445) is the music button; its sprite's texture name tells which icon it shows.
		phone.touch(765, 445);
		assertFalse(MyGdxGame.bgmusic.isPlaying());
		assertEquals("image/musicoff.png", ((SpriteDrawable) menu.musicBtn.getDrawable()).getSprite().getTexture().toString());
		phone.touch(765, 445);
		assertTrue(MyGdxGame.bgmusic.isPlaying());
		assertEquals("image/musicon.png", ((SpriteDrawable) menu.musicBtn.getDrawable()).getSprite().getTexture().toString());
		// A third tap turns music back on, so Back must save isMusic as true.
		phone.touch(765, 445);
		phone.back();
		phone.waitFor(1);
		// Back finishes the activity, and the next frame closes it through Phone.close.
		assertTrue(phone.launcher.isDestroyed());
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences(MyGdxGame.GAME_NAME, 0);
		assertTrue(saved.getBoolean("isMusic", false));
	}
}
