package com.renrizo;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.List;

/** Test helper: a player on the phone stand-in, who taps the buttons where the game puts them. */
class Player extends Phone
{
	Image served;

	// from the menu through the level select screen (levels unlocked up to n) into level n
	void toLevel(int n)
	{
		MyGdxGame.open = n;
		start();
		waitFor(10);
		// (400, 130) is the menu's play button.
		touch(400, 130);
		// the screen fades in, then scrolls to the page of level n
		waitFor(2.5f);
		// Levels fill pages of 15 in 5 columns by 3 rows, 115 apart. Level 7 gives k = 6, at (295,
		// 240); level 15 gives k = 14, at (640, 125).
		int k = (n - 1) % 15;
		touch(180 + k % 5 * 115, 355 - k / 5 * 115);
		waitFor(1.1f);
	}

	// the images that a group shows, by file
	static List<String> images(Group group)
	{
		List<String> images = new ArrayList<String>();
		// Only MyImage children count. The test compares the drawable's texture toString with file
		// paths.
		for (Actor actor : group.getChildren())
			if (actor instanceof MyImage)
				images.add(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().toString());
		return images;
	}

	PlayScreen counter()
	{
		return (PlayScreen) shown;
	}

	void tapFood(int id)
	{
		// Foods sit in a grid two rows high from the left, so id 3 is at (115, 165).
		touch(id / 2 * 70 + 45, id % 2 * 70 + 95);
	}

	void tapDrink(int id)
	{
		// Drink ids start at 12, so id 13 is at (620, 165).
		touch((id - 12) / 2 * 70 + 620, (id - 12) % 2 * 70 + 95);
	}

	// waits until the next order is on the board, or the service ends
	void nextOrder()
	{
		PlayScreen counter = counter();
		// The last order handed out is skipped, and so is one still animating. The wait stops when
		// the round pauses at time out.
		while ((counter.imgOrderbord == served || counter.imgOrderbord.hasActions()) && !PlayScreen.is_Pause)
			frame();
		served = counter.imgOrderbord;
	}

	// taps the next order's layers from the bottom bun up, and its drink
	void serve()
	{
		PlayScreen counter = counter();
		nextOrder();
		if (PlayScreen.is_Pause)
			return;
		// The ids are copied because the taps may change the order list while it is walked.
		for (int id : new ArrayList<Integer>(counter.finalOrderList))
			tapFood(id);
		// Kind 0 is a burger alone, with no drink.
		if (counter.rndValue > 0)
			tapDrink(counter.imgDrinks.id);
		waitFor(0.3f);
	}
}
