/*
 * Builds and runs the main menu on an 800x480 stretched stage: a background, a rotating ray, a
 * bobbing burger, a play button, two link buttons and a music toggle. show() creates every actor
 * and wires its listener, render() advances and draws the stage, and hide() frees everything
 * through dispose(). The screen reads and changes static state in MyGdxGame (mute flag, background
 * music, ads object). Tapping play shrinks the button, fades the stage, then swaps in a
 * LevelScreen. Back or Escape saves progress and quits.
 */
package com.renrizo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MenuScreen implements Screen
{
	Stage stage;
	Group groupBasic;
	Image imgPlay;
	Image musicBtn;
	Image circle;
	
	@Override public void show()
	{
		stage = new Stage(new StretchViewport(800, 480));
	
		groupBasic = new Group();
		stage.addActor(groupBasic);
		
		Image img = MyActor.getMyImage("image/mainpage.jpg", 0, 0, 0, 0, 1, 1, 0, true, Touchable.disabled, groupBasic);

		Image imgray = MyActor.getMyImage("image/ray.png", 0, 0, 0, 0, 1, 1, 0, true, Touchable.disabled, groupBasic);
		// Centers the ray horizontally on the background, 40 units above the bottom; for example,
		// an 800-wide background and a 400-wide ray give x = 200.
		imgray.setPosition( img.getWidth()/2 -  imgray.getWidth()/2 , 40);
		// Turns -360 degrees every 20 seconds, which is clockwise in scene2d. The turn happens
		// around the image's center because getMyImage sets the origin there.
		imgray.addAction(Actions.forever(Actions.rotateBy(-360, 20)));
		
		Image imgburger = MyActor.getMyImage("image/burger.png", 0, 0, 0, 0, 0.9f, 0.9f, 0, true, Touchable.disabled, groupBasic);
		imgburger.setPosition(img.getWidth()/2 - imgburger.getWidth()/2, img.getHeight()/2 );
		// Bobs the burger between 20 and 15 units below mid-height, one second for each leg.
		// getWidth() is the unscaled width, but the origin is at the center, so the 0.9 scale
		// still leaves the burger centered.
		imgburger.addAction(Actions.forever(Actions.sequence(Actions.moveTo(img.getWidth()/2 - imgburger.getWidth()/2 , img.getHeight()/2 -20, 1),
															Actions.moveTo(img.getWidth()/2 - imgburger.getWidth()/2, img.getHeight()/2 -15, 1))));
		
		imgPlay = MyActor.getMyImage("image/playbtn.png", 0, 0, 100, 100, 1, 1, 0, true, Touchable.enabled, groupBasic);
		imgPlay.setPosition(img.getWidth() / 2 - imgPlay.getWidth()/2,70);
		
		Image imgMore = MyActor.getMyImage("image/moregame.png", 215,70, 0, 0, 0.75f, 0.75f, 0, true, Touchable.enabled, groupBasic);
		Image imgPrivacy = MyActor.getMyImage("image/privacyp.png", 482, 70, 0, 0, 0.75f, 0.75f, 0, true, Touchable.enabled, groupBasic);
		
		musicBtn = new Image(MyActor.getTexture(!MyGdxGame.isMusicOff ? "image/musicon.png" : "image/musicoff.png"));
		musicBtn.setSize(50, 50);
		musicBtn.setPosition(740, 420);
		groupBasic.addActor(musicBtn);
		
		// Returning false leaves the touch unhandled, so this listener gets no touchUp or drag
		// events for it.
		imgMore.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				// adsObj is null when the game was built with the no-argument constructor.
				if(MyGdxGame.adsObj != null)
					Gdx.net.openURI(MyGdxGame.adsObj.getDefaultURL());
				return false;
			}
			
		});
		
		imgPrivacy.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				if(imgPrivacy != null)
				{
					Gdx.net.openURI("http://policy.example/page.html");
				}
				return false;
			}
			
		});
		
			if(!MyGdxGame.isMusicOff)
			{
			 MyGdxGame.bgmusic.play();
			}

		musicBtn.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				MyGdxGame.toggleMusic();

				// The old texture is freed before the drawable is replaced, because after
				// setDrawable it can no longer be reached. Each toggle loads one new texture.
				MyActor.dispose(musicBtn);
				musicBtn.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(!MyGdxGame.isMusicOff ? "image/musicon.png" : "image/musicoff.png"))));
				return false;
			} 
		});
		
		
		imgPlay.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) 
			{
			

				// The button shrinks over 0.3 s, then the whole stage fades over 0.3 s, and only
				// then is the screen swapped. setScreen calls hide() here, which disposes this
				// stage.
				imgPlay.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),
							   		Actions.run(new Runnable()
							   		{
										@Override public void run() 
										{
											stage.addAction(Actions.sequence( Actions.fadeOut(0.3f)  , 	Actions.run(new Runnable() 
																				 	{
																						@Override public void run()
																						{
																								Game game = (Game) Gdx.app.getApplicationListener();
																								game.setScreen(new LevelScreen());
																						}
																					})));
									}
								})));
							return false;
			}
		});
		
	
//to receive input
		Gdx.input.setInputProcessor(stage);
		// Catching the back key keeps Android from leaving the app directly, so the key reaches
		// the listener below.
		Gdx.input.setCatchBackKey(true);

		// With no keyboard focus set, the stage sends key events to its root, which is where this
		// listener is attached.
		stage.addListener(new ClickListener()
		{
			@Override
			public boolean keyDown(InputEvent event, int keycode)
			{
				if(keycode == Keys.BACK || keycode == Keys.ESCAPE)
				{
					// Saves the unlocked level and the mute flag before the app exits. Every key
					// is reported as handled.
					MyGdxGame._saveLevel();
					Gdx.app.exit();
				} 
				return true;
			}
		});
		
		
		if(MyGdxGame.adsObj != null)
		{
			MyGdxGame.adsObj.showHideRevMobBanner(false, true);
			MyGdxGame.adsObj.showAds(true, true);
		}
	}
	
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// act() runs the rotation, bobbing and fade actions using the frame's delta time.
		stage.act();
		stage.draw();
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
		// Because show() builds a new stage each time, this screen can be shown again after hide()
		// has disposed it.
		dispose();
	}

	@Override
	public void resize(int width, int height)
	{
		stage.getViewport().update(width, height);
		// viewport.update(width, height) does not recenter the camera, so the camera is placed at
		// the center of the 800x480 world (400, 240) to keep it fully in view.
		stage.getCamera().position.x = 800 / 2;
		stage.getCamera().position.y = 480 / 2;
		stage.getCamera().update();

	}

	@Override
	public void dispose()
	{
		// Textures are freed first because stage.dispose() clears the actors, and the root's
		// children could no longer be walked afterwards.
		MyActor.dispose(stage.getRoot());
		stage.dispose();
	}

	

}
