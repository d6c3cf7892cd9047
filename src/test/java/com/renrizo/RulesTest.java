package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	Player player = new Player();

	// each order starts with the bottom bun, ends with the top bun, and asks only for the level's foods on the counter
	@Test
	public void burgerOrdersHoldOnlyTheLevelsFoodsBetweenTheBuns()
	{
		player.start();
		// Built without being shown, so burgerCombination can be called outside play; start() sets
		// up libGDX first.
		PlayScreen counter = new PlayScreen();
		// a level of each burger size that reGenerateOrder asks for: 5 up to level 21, then 7, 8 and 9
		int[][] levels = {{1, 5}, {31, 7}, {40, 8}, {75, 9}};
		for (int[] level : levels) {
			NewItemAdd.level = level[0];
			// show() fills the static nonVeg and veg lists for NewItemAdd.level.
			new NewItemAdd().show();
			// Ids 0 and 1 are the buns, and the level's foods follow. At level 7 that is 1 + 2 + 2
			// = 5, so ids 0 to 4.
			int foods = NewItemAdd.nonVeg.size() + NewItemAdd.veg.size() + 2;
			// Orders are random, so each size is tried 300 times.
			for (int i = 0; i < 300; i++) {
				// The list is cleared first, so each check sees one order only.
				counter.finalOrderList.clear();
				counter.burgerCombination(level[1]);
				List<Integer> order = counter.finalOrderList;
				assertEquals(0, (int) order.get(0));
				assertEquals(1, (int) order.get(order.size() - 1));
				for (int food : order)
					assertTrue(order + " at level " + level[0], food < foods);
			}
		}
	}

	@Test
	public void pointsGoBySpeedAndKindOfOrder()
	{
		player.toLevel(1);
		PlayScreen counter = player.counter();
		// kind of order, seconds taken, points
		int[][] points = {{0, 5, 14}, {0, 6, 12}, {0, 15, 10}, {1, 5, 14}, {1, 10, 13}, {1, 11, 12},
			{2, 2, 10}, {2, 3, 10}, {2, 6, 8}, {2, 7, 6}};
		for (int[] p : points) {
			// the burger stacked and the drink poured
			counter.rndValue = p[0];
			// A finished order: all 3 layers stacked and the drink poured, so OrderClear scores
			// it.
			counter.finalOrderList = new ArrayList<Integer>(Arrays.asList(0, 2, 1));
			counter.indexItem = 3;
			counter.indexDrinks = 1;
			// The time taken is set in seconds, as the table gives it.
			PlayScreen.pShowTime = p[1];
			int score = PlayScreen.finalScore;
			counter.OrderClear();
			assertEquals(Arrays.toString(p), score + p[2], PlayScreen.finalScore);
		}
		player.back();
	}

	// orders are picked from 0: a burger, 1: a burger with a drink, 2: a drink alone; the last choice each time
	@Test
	public void aDrinkAloneNeverComesTwiceInARow()
	{
		player.toLevel(1);
		PlayScreen counter = player.counter();
		counter.rnd = new Random() {
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		List<Integer> kinds = new ArrayList<Integer>();
		for (int i = 0; i < 3; i++) {
			player.serve();
			kinds.add(counter.rndValue);
		}
		// The draws take bounds 3, 2 and 3. A 1 after the first 2 shows the drink alone was left
		// out of the choices.
		assertEquals(Arrays.asList(2, 1, 2), kinds);
		player.back();
	}

	// the target is 80 at level 1: a quarter more gives two stars, a half more three
	@Test
	public void starsGoByTheMarginOverTheTarget()
	{
		player.toLevel(1);
		int[][] stars = {{80, 1}, {100, 2}, {120, 3}};
		for (int[] s : stars) {
			NewItemAdd.level = 1;
			// A fresh screen each row keeps stars from an earlier row out of the count.
			PlayScreen counter = new PlayScreen();
			((Game) Gdx.app.getApplicationListener()).setScreen(counter);
			PlayScreen.finalScore = s[0];
			counter.resultPannel();
			player.waitFor(3);
			int count = 0;
			// The result panel is the last group added to the stage root; its stars are image/0, 1
			// or 2.png.
			for (String image : Player.images((Group) counter.stage.getRoot().getChildren().peek()))
				if (image.matches("image/[012]\\.png"))
					count++;
			assertEquals(s[1], count);
		}
		player.back();
	}

	@Test
	public void anAppIsInstalledOnlyWhenThePackageManagerListsIt()
	{
		// The app under test's own package is listed by Robolectric's package manager.
		assertTrue(GameInfo.isApplicationIstalledByPackageName("com.cg.superburgerchef", RuntimeEnvironment.getApplication()));
		assertFalse(GameInfo.isApplicationIstalledByPackageName("com.slideme.sam.manager", RuntimeEnvironment.getApplication()));
		// A null name gives false rather than throwing.
		assertFalse(GameInfo.isApplicationIstalledByPackageName(null, RuntimeEnvironment.getApplication()));
	}
}
