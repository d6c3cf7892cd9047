/*
 * Level-select screen. It builds five 800x480 pages, each a background image with a 3x5 grid of
 * numbered buttons for levels 1 to 75, marked unlocked up to MyGdxGame.open. The pages sit side by
 * side in a Table inside a horizontally scrolling ScrollPane. Tapping an unlocked button shrinks
 * it, fades the stage, sets NewItemAdd.level and switches to NewItemAdd. show() scrolls to the
 * page of the highest unlocked level, installs a back-key handler and sets the ads. hide()
 * disposes everything, so each instance is shown once.
 */
package com.renrizo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class LevelScreen implements Screen{
	private Stage stage;
	/**
	 * Virtual size of the StretchViewport; each page is exactly one w by h screen.
	 */
	final float w=800,h=480;
    static Group group[];
   private  ScrollPane pane;
   static BitmapFont font;
   private Label label;
   private Table table;
   private Group groupLevel;
	@Override
	public void show() {
		// scroll to the page holding the highest unlocked level (15 levels per page)
		stage.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
			
			@Override
			public void run() {
	     // For example, open = 20 gives page 1 and scrollTo(800, 0, 800, 480). Any open above 60
	     // gives page 4, the last.
	     pane.scrollTo((MyGdxGame.open<=15?0:MyGdxGame.open<=30?1:MyGdxGame.open<=45?2:MyGdxGame.open<=60?3:4)*w, 0, w, h);
			}
		})));
		Gdx.input.setInputProcessor(stage);
		// Catching BACK delivers it to the stage listener instead of letting the system close the
		// activity.
		Gdx.input.setCatchBackKey(true);
		 
		 stage.addListener(new InputListener() {
		          public boolean keyDown (InputEvent event, int keycode) {
		             switch (keycode) {
		            case Keys.BACK :
		            case Keys.ESCAPE:
		               Game game=(Game) Gdx.app.getApplicationListener();
		               game.setScreen(new MenuScreen());
		               break;
		             }
		             // Returns false even when the key was handled.
		             return false;
		          }
		       });
		 if(MyGdxGame.adsObj!=null)
				{ 
			       // Asks for the bottom RevMob banner to be visible and both AdService banners
			       // shown.
			       MyGdxGame.adsObj.showHideRevMobBanner(false,true);
				MyGdxGame.adsObj.showAds(true,true);
				}
	}
	
	public LevelScreen() {
		
		stage=new Stage(new StretchViewport(w, h));
		 groupLevel=new Group();
		 font=new BitmapFont(Gdx.files.internal("font/fontlevel.fnt"));
		 // Scaled to 0.35 for the small level numbers. The font is static and disposed in
		 // dispose().
		 font.getData().setScale(0.35f);
	     groupLevel.setPosition(0, 0);
	     stage.addActor(groupLevel);
		group=new Group[5];
	// 24 frames for the animation placed on the second page.
	TextureRegion animRegion[] = { 
     		    new TextureRegion(new Texture(Gdx.files.internal("coffee/1.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/2.png"))), 
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/3.png"))),  	
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/4.png"))), 
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/5.png"))),	    		    
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/6.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/7.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/8.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/9.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/10.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/11.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/12.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/13.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/14.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/15.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/16.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/17.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/18.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/19.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/20.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("coffee/21.png"))),  
	  		    new TextureRegion(new Texture(Gdx.files.internal("coffee/22.png"))), 
	  		    new TextureRegion(new Texture(Gdx.files.internal("coffee/23.png"))), 	  		    
	  		    new TextureRegion(new Texture(Gdx.files.internal("coffee/24.png")))
		};
	
		for (int i = 0; i < group.length; i++) {
			group[i]=new Group();
		// Page i uses background level/(i+1).jpg.
		Image imgLevel=new Image(MyActor.getTexture("level/"+(i+1)+".jpg"));
		imgLevel.setSize(w, h);
		imgLevel.setOrigin(imgLevel.getWidth()/2, imgLevel.getHeight()/2);
		imgLevel.setPosition(0, 0);
			group[i].addActor(imgLevel); 
			// k runs from 1 to 15 across each page, row by row, so the level number is i*15+k. For
			// example, i=2, l=1, is=3 gives k=9 and level 39.
			int k=0; 
			for (int l = 0; l < 3; l++) {
				for (int is = 0; is < 5; is++) {
				k++;
		final	Image imgLevelButton=new Image(MyActor.getTexture("level/"+(i*15+k<=MyGdxGame.open?"unlock":"lock")+".png"));
		// Columns start at x=130 and step 115 to x=590. Rows go downward from y=305 to y=75.
		imgLevelButton.setPosition(130+is*115, 305-l*115);
		imgLevelButton.setSize(100, 100);
		imgLevelButton.setOrigin(imgLevelButton.getWidth()/2, imgLevelButton.getHeight()/2);
		// The name carries the level number, which the click handler parses back.
		imgLevelButton.setName(""+(i*15+k));
		group[i].addActor(imgLevelButton);
		 Label label =new Label((" ")+(i*15+k) , new LabelStyle(font , Color.WHITE));
		 // 32 px right of the button's left edge and 117 px above its bottom, just over the 100 px
		 // button.
		 label.setPosition(130+is*115+32, 305-l*115+117);
		 label.setAlignment(Align.top);
		 label.setSize(20, 20);		 
		  group[i].addActor(label);		
		  // Only unlocked buttons get a listener, so locked ones ignore taps.
		  if(i*15+k<=MyGdxGame.open)
			 imgLevelButton.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					// Shrinks to 0.95 over 0.5 s, then fades the whole stage over 0.5 s, and only
					// then changes screen.
					imgLevelButton.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f,0.5f,Interpolation.pow3In),Actions.run(new Runnable() {
						
						@Override
						public void run() {
							stage.addAction(Actions.sequence(Actions.fadeOut(0.5f),Actions.run(new Runnable() {
								
								@Override
								public void run() {
									// The chosen level is handed over through a static field
									// before NewItemAdd is constructed.
									NewItemAdd.level=Integer.parseInt(imgLevelButton.getName());
									Game game=(Game) Gdx.app.getApplicationListener();
									game.setScreen(new NewItemAdd()); 
								}
							})));  
						}
					})));  
				}
			});
			
				}
				
			}  
		}
		
		// Frames advance every 0.17 s and loop. The animation belongs to page index 1.
		SharkAnimation sa = new SharkAnimation(animRegion, 0.17f,
                Animation.PlayMode.LOOP, 234, 311, 266, 169);
		group[1].addActor(sa);
		
		TextureRegion animRegioncock[] = { 
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/1.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/2.png"))), 
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/3.png"))),  	
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/4.png"))), 
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/5.png"))),	    		    
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/6.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/7.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/8.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/9.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/10.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/11.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/12.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/13.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/14.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/15.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/16.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/17.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/18.png"))),  
	    		    new TextureRegion(new Texture(Gdx.files.internal("cock/19.png")))
		};

		// 19 frames at 0.2 s each, added to the first page.
		SharkAnimation sacock = new SharkAnimation(animRegioncock, 0.2f,
	                Animation.PlayMode.LOOP, 657, -40, 147, 149);
		group[0].addActor(sacock);  
		
		table=new Table();
	for (int i = 0; i < group.length; i++) {
		// All cells go into one table row, so page i starts at x = i*w, the offset that show()
		// scrolls to.
		table.add(group[i]).width(w).height(h);
	}
	pane = new ScrollPane(table);
	pane.setSize(w, h);
	// Horizontal scrolling only. Clamping and disabled overscroll keep the view within the five
	// pages.
	pane.setScrollingDisabled(false, true);
	pane.setClamp(true);
	pane.setFlickScroll(true);
	pane.setFadeScrollBars(true);
	pane.setOverscroll(false, false);
	pane.setPosition(0, 0);
	groupLevel.addActor(pane);
	}  
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.0f,0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// After the stretch update, the camera is recentred on (400, 240) so the 800x480 world
		// fills the view.
		stage.getCamera().position.x=w/2;
		stage.getCamera().position.y=h/2;
	    stage.getCamera().update();

	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// Because hiding disposes the screen, returning to level select needs a new LevelScreen.
		// The back handler and button handlers already create new screens.
		dispose();
	}

	@Override
	public void dispose() {
		// The stage root goes to MyActor.dispose before the stage and the shared font are
		// released.
		MyActor.dispose(stage.getRoot());
		stage.dispose();
		font.dispose();
	}

}
