/*
 * Walks the level select screen: locked and open slots, Back to the menu, textures given back on
 * close, and opening on the page of a high level. Taps use the slot grid of Player.toLevel.
 */
package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest
{
	Player player = new Player();

	@Test
	public void lockedLevelsDoNothingUnlockedOnesStartAndBackReturnsToTheMenu()
	{
		// Levels 1 and 2 are open; by the grid x = 180 + k % 5 * 115, (410, 355) is slot k = 2
		// (level 3, locked) and (295, 355) is k = 1 (level 2).
		MyGdxGame.open = 2;
		player.start();
		player.waitFor(10);
		player.touch(400, 130);
		player.waitFor(1);
		player.touch(410, 355);
		player.waitFor(2);
		assertTrue(player.shown instanceof LevelScreen);
		player.back();
		assertTrue(player.shown instanceof MenuScreen);
		player.touch(400, 130);
		player.waitFor(1);
		player.touch(295, 355);
		player.waitFor(2);
		assertTrue(player.shown instanceof NewItemAdd);
		assertEquals(2, NewItemAdd.level);
	}

	@Test
	public void theLevelSelectScreenAndTheMenuGiveBackTheirTexturesWhenTheyClose()
	{
		player.start();
		player.waitFor(10);
		player.touch(400, 130);
		player.waitFor(1);
		player.back();
		// Counted after one open and close, so textures that stay loaded for good are left out; a
		// second round must not change the count.
		int textures = Texture.getNumManagedTextures();
		player.touch(400, 130);
		player.waitFor(1);
		player.back();
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	// level 15 is the last of the first page; its clock has 10 s more
	@Test
	public void opensOnThePageOfTheHighestOpenLevel()
	{
		// Level 15 is slot k = 14: column 4, row 2, so x = 180 + 4 * 115 = 640 and y = 355 - 2 *
		// 115 = 125.
		player.toLevel(15);
		assertTrue(player.shown instanceof PlayScreen);
		assertEquals(15, NewItemAdd.level);
		assertEquals("01:10", player.counter().timelabel.getText().toString());
	}
}
