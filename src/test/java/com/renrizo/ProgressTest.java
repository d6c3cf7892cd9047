/*
 * Checks that the open level and the music choice survive a pause and are read back when a new
 * launcher starts.
 */
package com.renrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest
{
	@Test
	public void levelAndMusicChoiceAreSavedWhenTheAppPausesAndReadWhenItStarts()
	{
		Phone phone = new Phone();
		phone.start();
		MyGdxGame.open = 9;
		MyGdxGame.isMusicOff = true;
		// These values are set after start, so finding them later shows they were saved when the
		// app paused.
		phone.leave();
		// the next start is a new process, with the defaults
		MyGdxGame.open = 1;
		MyGdxGame.isMusicOff = false;
		// A fresh Phone builds a new launcher, which must replace these defaults with the saved
		// values.
		new Phone().start();
		assertEquals(9, MyGdxGame.open);
		assertTrue(MyGdxGame.isMusicOff);
	}
}
