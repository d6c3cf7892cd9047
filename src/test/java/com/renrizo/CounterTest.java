/*
 * Plays level 1 at the counter to check scoring, a wrong layer, the pause button and muted music
 * across a pause. Scores, coins and the countdown are static fields of PlayScreen, so each test
 * reads them before acting and compares the change.
 */
package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CounterTest
{
	Player player = new Player();

	@Test
	public void servingAnOrderScoresItsPointsAndCoins()
	{
		player.toLevel(1);
		int score = PlayScreen.finalScore, coins = PlayScreen.localCoin;
		player.serve();
		PlayScreen counter = player.counter();
		int kind = counter.rndValue;
		// serve answers at once, so the fastest bracket applies: a drink alone (kind 2) scores 10,
		// and a burger order scores 14, as RulesTest's table gives.
		int points = kind == 2 ? 10 : 14;
		assertEquals(score + points, PlayScreen.finalScore);
		// Coins grow by the points plus a bonus for the kind, e.g. kind 1 gives 4 + 14 = 18 more.
		assertEquals(coins + new int[] {3, 4, 2}[kind] + points, PlayScreen.localCoin);
		assertEquals(String.valueOf(PlayScreen.finalScore), counter.finalLable.getText().toString());
		player.back();
	}

	@Test
	public void aWrongLayerKnocksTheStackDown()
	{
		player.toLevel(1);
		PlayScreen counter = player.counter();
		// burgers only
		counter.rnd = new Random() {
			// Every bounded draw returns 0, so each random choice is the first one: orders are
			// kind 0.
			public int nextInt(int bound) {
				return 0;
			}
		};
		player.nextOrder();
		// Food 0 is the bottom bun that every order starts with, so it is accepted and indexItem
		// moves to 1.
		player.tapFood(0);
		assertEquals(1, counter.indexItem);
		// Food 1 is the top bun, which only ends an order of at least five layers, so as the
		// second layer it is wrong; half a second lets the stack fall, resetting indexItem with no
		// points.
		player.tapFood(1);
		player.waitFor(0.5f);
		assertEquals(0, counter.indexItem);
		assertEquals(0, PlayScreen.finalScore);
		player.back();
	}

	@Test
	public void pauseStopsBothClocksAndAnOrderNotServedInTimeMakesWayForANewOne()
	{
		player.toLevel(1);
		PlayScreen counter = player.counter();
		player.nextOrder();
		Image order = counter.imgOrderbord;
		long clock = PlayScreen.displayTime;
		// (30, 455) is the pause button in game space, y up; the first tap pauses, and the second
		// resumes.
		player.touch(30, 455);
		player.waitFor(20);
		assertSame(order, counter.imgOrderbord);
		// Twenty paused seconds leave both the order board and the countdown as they were.
		assertEquals(clock, PlayScreen.displayTime);
		player.touch(30, 455);
		player.waitFor(16);
		assertNotSame(order, counter.imgOrderbord);
		// displayTime counts whole seconds, and frames step 16 or 17 ms, so one second of slack is
		// allowed.
		assertTrue(Math.abs(clock - 16 - PlayScreen.displayTime) <= 1);
		player.back();
		assertTrue(player.shown instanceof LevelScreen);
	}

	@Test
	public void pauseAndResumeKeepTheMusicMuted()
	{
		// Set before start so the game begins muted; pausing and resuming must not start bgmusic.
		MyGdxGame.isMusicOff = true;
		player.toLevel(1);
		player.touch(30, 455);
		player.touch(30, 455);
		assertTrue(MyGdxGame.isMusicOff);
		assertFalse(MyGdxGame.bgmusic.isPlaying());
		player.back();
	}
}
