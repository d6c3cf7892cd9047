/*
 * Screen shown before a level starts: show() rebuilds the static veg, non-veg and drink id lists
 * for the static level from the per-level tables. It then either goes straight to a new PlayScreen
 * or, at levels where a table value rises, calls setLevel to build a popup showing the newly
 * unlocked food or drink. The popup is built in groupbasic on an 800x480 stretched stage, and its
 * continue button switches to PlayScreen. Leaving the screen disposes the stage through hide().
 */
package com.renrizo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Arrays;

public class NewItemAdd implements Screen
{

	Stage stage;
	Group groupbasic;
	/**
	 * Current level, read by show() as the index into levelfood and leveDrink; these have 76
	 * entries each, so it must lie in 0..75.
	 */
	static int level = 0;
	/**
	 * Exclusive upper bound on food item ids per level: level 0 gives 4, so the loop in show()
	 * takes ids 2 and 3.
	 */
	static int[] levelfood = new int[] {4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7, 8,8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 11, 11, 11 , 11, 12, 12, 12, 12} ;
	/**
	 * Inclusive upper bound on drink ids per level: level 0 gives 12, so only drink 12 is
	 * available.
	 */
	static int[] leveDrink = new int[] {12, 12, 12, 12, 12, 12, 12, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17} ;
	
	static int[]  score  = new int[] {75,80,80,80,90, 90, 90, 100, 100, 100, 100, 110, 110, 110, 110, 120, 120, 120, 125, 125, 135, 135, 135, 135,150,150,
		                                             150, 150,150,150, 160, 160, 160, 160, 160, 165, 165, 165, 165, 165, 
		                                             170,170,170, 170, 170, 180, 180, 180, 180, 180, 185, 185, 190, 190, 195, 195, 200, 210, 215, 220, 225, 230, 230,230, 230, 230,230, 235,
		                                             235,235,235,235, 240, 240, 240, 240, 240, 240} ; 
                                                                                                     	
	/**
	 * These four lists are recreated on every show().
	 */
	static  ArrayList<Integer> veg ;      	// veg items
	static  ArrayList<Integer> nonVeg;  	// non-veg items
	static  ArrayList<Integer> sos ;
	static  ArrayList<Integer> drinks;		// drinks
	/**
	 * These id arrays must stay sorted ascending, because membership is tested with
	 * Arrays.binarySearch.
	 */
	static int[] spacial = new int[] {2,7,11} ;  // non-veg item ids
	static int[] vegetable = new int [] {3,4,5,6,8,9,10} ;    // veg item ids
	static int[] coldDrink = new int[] {12,13,14,15,16,17} ;
	
	/**
	 * Set in setLevel to levelfood[level]; the food shown is one below it, the highest id the
	 * exclusive loop admits.
	 */
	static int newItemAdd ;
	
	/**
	 * Set in setLevel to leveDrink[level], which is itself the drink id shown.
	 */
	static int newAddDrinks ;
	@Override
	public void show()
	{
		stage = new Stage(new StretchViewport(800, 480));
		
		groupbasic = new Group();

		veg = new ArrayList<Integer>();
		nonVeg = new ArrayList<Integer>();
		sos = new ArrayList<Integer>();
		drinks = new ArrayList<Integer>();
		
		int size = levelfood[level];
		
		
		// veg and non-veg items selection
		for(int i=2;i<size;i++)
		{
			// A non-negative result means i is in the array; ids 2..11 each fall in exactly one of
			// the two arrays. Example: level 12 gives size 6, so nonVeg is [2] and veg is [3,4,5].
			if(Arrays.binarySearch(spacial , i) >=0)     //binarySearch   --  number is present in the specified array or not
			{
				nonVeg.add(i);
			}
		
			if(Arrays.binarySearch(vegetable , i) >=0)
			{
				veg.add(i);
			}
			
		}
		
		// drinks selection
		int drinkSize = leveDrink[level];
		
				// Inclusive loop: level 17 has drinkSize 14, giving drinks [12,13,14].
				for(int i=12;i<=drinkSize;i++)
				{
					
					if(Arrays.binarySearch(coldDrink, i) >= 0)
					{
						drinks.add(i);
						
					}
				
				}
		
		
		 // These are exactly the levels where levelfood or leveDrink differs from the entry
		 // before. Level 0 is not listed, so level-1 in setLevel never goes negative.
		 if(level == 2 || level == 7 || level == 12 || level == 17 ||level == 22 || level == 28 || level ==35 || level ==41 || level ==49 || level ==56||level == 64 || level ==68 ||level == 72 )
		{
			setLevel(level);
		}	
		else
		{
			// Any other level skips the popup; setScreen calls hide() on this screen, which
			// disposes the stage just created.
			Game game = (Game) Gdx.app.getApplicationListener();
			game.setScreen(new PlayScreen());
		}
	}

	/**
	 * Builds the popup into groupbasic and then hands the stage input; at every listed level only
	 * one of the food and drink branches below runs.
	 */
	public void setLevel(final int level)
	{
		
		
		Image imgbg = MyActor.getMyImage("newitem/newitembg.png", 0, 0, 100, 200, 1, 1, 0, true, Touchable.disabled, groupbasic);
		
		Image imgStar = MyActor.getMyImage("newitem/star.png", 0, 0, 0, 0, 1, 1, 0, true, Touchable.disabled, groupbasic);
		// Centres the star on the background; it then spins one full clockwise turn every 20
		// seconds, forever.
		imgStar.setPosition(imgbg.getWidth()/2 - imgStar.getWidth()/2, imgbg.getHeight()/2-imgStar.getHeight()/2);
		imgStar.addAction(Actions.forever(Actions.rotateBy(-360, 20)));
	
		MyActor.getMyImage("image/newitemadd.png", imgbg.getWidth()/2-200, 400, 0, 0, 1, 1, 0, true, Touchable.disabled, groupbasic );
		
		Image imgBtn = MyActor.getMyImage("image/continue.png", 0, 0, 0, 0, 0.7f, 0.7f, 0, true, Touchable.enabled, groupbasic );
		imgBtn.setPosition(500, 55);
		
		
		//for all items
		if(levelfood[level-1] != levelfood[level])
						{
							newItemAdd = levelfood[level];
							// Example level 2: levelfood rises from 4 to 5, so newItemAdd is 5 and
							// veg item 4 is shown with demo/4.png and textfood/4.png.
							if(Arrays.binarySearch(spacial ,(newItemAdd-1)) >=0 || Arrays.binarySearch(vegetable , (newItemAdd-1)) >=0)
							{
								Image imgNewFood = MyActor.getMyImage("demo/"+(newItemAdd-1)+".png", 0, 0, 0, 0, 0.7f, 0.7f, 0, true, Touchable.disabled, groupbasic );
								imgNewFood.setPosition(imgbg.getWidth()/2-imgNewFood.getWidth()/2, imgbg.getHeight()/2-imgNewFood.getHeight()/2);
								
								Image imgNameFood = MyActor.getMyImage("textfood/"+(newItemAdd-1)+".png", 0, 0, 0, 0, 0.5f, 0.5f, 0, true, Touchable.disabled, groupbasic);
								// The name sits 80 units below the bottom edge of the item image.
								imgNameFood.setPosition(imgbg.getWidth()/2-imgNameFood.getWidth()/2, imgNewFood.getY() - 80);
							}
							
						}
		
		
		//cold drinks
		if(leveDrink[level-1] != leveDrink[level])
		{
			newAddDrinks = leveDrink[level];
			// The guard checks newAddDrinks-1, while the images use newAddDrinks itself. At level
			// 7, leveDrink rises from 12 to 13, 12 passes the check, and demo/13.png is shown.
			if(Arrays.binarySearch(coldDrink, (newAddDrinks-1)) >=0)
			{
				Image imgNewDrinks = MyActor.getMyImage("demo/"+newAddDrinks+".png", 0, 0, 0, 0, 0.7f, 0.7f, 0, true, Touchable.disabled, groupbasic );
				imgNewDrinks.setPosition(imgbg.getWidth()/2-imgNewDrinks.getWidth()/2, imgbg.getHeight()/2-imgNewDrinks.getHeight()/2);
				
				Image imgNamedrink = MyActor.getMyImage("textdrink/"+newAddDrinks+".png", 0, 0, 0, 0, 0.8f, 0.8f, 0, true, Touchable.disabled, groupbasic);
				imgNamedrink.setPosition(imgbg.getWidth()/2-imgNamedrink.getWidth()/2, imgNewDrinks.getY() - 60);
				
			}
		}
		
		imgBtn.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
							
							Game game = (Game) Gdx.app.getApplicationListener();
							game.setScreen(new PlayScreen());
							// cancel() stops the event from reaching other listeners, and
							// returning false means this listener gets no touchUp for this touch.
							event.cancel();
					return false;
			}
		});
		
		
		// The group and input are attached only here, so at levels without a popup the stage is
		// never given input.
		stage.addActor(groupbasic);
		Gdx.input.setInputProcessor(stage);
	}
	
	
	@Override
	public void render(float delta) 
	{
		
		// act() without arguments advances actions, such as the star rotation, by the frame's
		// delta time.
		stage.act();
		stage.draw();
				
	}

	@Override
	public void resize(int width, int height) 
	{
		// The viewport is updated without centring, so the camera is centred by hand at half the
		// 800x480 virtual size.
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 800/2;
		stage.getCamera().position.y = 480/2;
		stage.getCamera().update();
		
	}

	@Override
	public void pause() 
	{
		
		
	}

	@Override
	public void resume() 
	{
		
		
	}

	@Override
	public void hide()
	{
		
		// Leaving the screen frees the stage; show() builds a fresh one if the screen is shown
		// again.
		dispose();
	}

	@Override
	public void dispose() 
	{
		stage.dispose();
		
	}
	
}
