/*
 * Checks that level 7's new-item screen shows the added drink, lists the level's foods by id and
 * opens the counter on continue.
 */
package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewItemTest
{
	Player player = new Player();

	// level 7 adds the second drink
	@Test
	public void aLevelWithANewDrinkShowsItAndContinueOpensTheCounter()
	{
		player.toLevel(7);
		NewItemAdd screen = (NewItemAdd) player.shown;
		// The new-item group must include demo/13.png among its MyImage children.
		assertTrue(Player.images(screen.groupbasic).contains("demo/13.png"));
		assertEquals(Arrays.asList(2), NewItemAdd.nonVeg);
		assertEquals(Arrays.asList(3, 4), NewItemAdd.veg);
		assertEquals(Arrays.asList(12, 13), NewItemAdd.drinks);
		// (600, 95) is the continue button.
		player.touch(600, 95);
		assertTrue(player.shown instanceof PlayScreen);
	}
}
