/*
 * Runs one timed level of an order-serving game on an 800x480 scene2d stage, where the player
 * builds burgers from food icons and serves drinks. show builds the scene and the touch listener,
 * then reGenerateOrder picks a random order and draws it on the order board. Each tap is checked
 * against finalOrderList or the ordered drink, and a complete order goes through OrderClear and
 * score before the next order is generated. render counts down the level clock and the per-order
 * bar every frame; an expired order goes to timeCancelationOrder, and the end of the level goes
 * through endOfService to resultPannel. Timers, scores and pause flags are static, so they outlive
 * this screen object until reset zeroes them.
 */
package com.renrizo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen implements Screen {
	/**
	 * groupbasic holds the food icons, labels, tray and pause button, and groupbasic1 holds the
	 * order board. groupAction holds the food stacked on the tray and groupDrinks the drinks
	 * placed. groupbasicdrinks holds the drink icons, particles and end-of-service banner, and
	 * groupResult holds the reward and result popups.
	 */
	private Group groupbasic,groupAction,groupResult,groupDrinks,groupbasic1,groupbasicdrinks;
	/**
	 * The drink shown on the order board for the current order. It is set when an order includes a
	 * drink and nulled when such an order is completed. Its id is what a tapped drink icon must
	 * equal.
	 */
	MyImage imgDrinks=null;
	/**
	 * tray, imgOrderbord and pYellow are replaced by each reGenerateOrder. imgRetry and imgNext
	 * exist only on the failed or passed result panel. imgdemo is used only as a carrier for timed
	 * actions.
	 */
	Image imgOrderbord,imgRect,tray,imgRight,imgRetry,imgNext,pYellow,playresumebtn,
	printPoint,imgdemo;
	/**
	 * Labels for the clock, coins, running score and target. finalScoreLabel and resultLable
	 * belong to the result panel.
	 */
	Label timelabel,localCoinLable,finalLable,targetLable,finalScoreLabel,resultLable;
	/**
	 * Millisecond timestamps from System.currentTimeMillis. startTime is the level start,
	 * rewardStartTime the start of the bonus countdown and pStartTime the current order's start.
	 * pauseTime, rPauseTime and pPauseTime hold the readings taken when pause was pressed, so
	 * resuming can shift each start forward by the paused span.
	 */
	static long startTime,currentTime,rewardStartTime,RewardVideotime,pStartTime,pCurrentTime,pPauseTime,rPauseTime;
	/**
	 * displayTime is the whole seconds left on the visible clock. pShowTime is the whole seconds
	 * the current order has been up; it drives both the order bar and the speed bonus.
	 */
	static long displayTime,pShowTime,pauseTime;
	/**
	 * isRewardTimeCalculation is true while the normal level clock runs; rewardPoint sets it false
	 * to switch render to the bonus countdown. is_Pause freezes both clocks and blocks taps.
	 * isTimerTicking stops the last-ten-seconds ticking from being scheduled more than once.
	 */
	static boolean isRewardTimeCalculation=true,isRewardVideoShown,is_Pause,isTimerTicking,isFullPageAds;
	/**
	 * Mute setting saved when pausing, because pausing forces MyGdxGame.isMusicOff to true.
	 */
	boolean isMusicOffBeforePause;
	/**
	 * localScore holds the points of the order just completed, and score zeroes it. finalScore is
	 * the level total compared with NewItemAdd.score, and localCoin is the coins earned this
	 * level.
	 */
	static int localScore,finalScore,localCoin,rewardTime;
	/**
	 * newTime is the fraction of the order bar left, from 1 down to 0. x and y hold the next
	 * star's position for getStar.
	 */
	float newTime=-1,x=0,y=0;
	Stage stage;
	/**
	 * rndValue is the current order kind: 0 for burger only, 1 for burger plus drink and 2 for
	 * drink only. indexItem counts correct food taps and indexDrinks counts placed drinks, which
	 * are 0 or 1. k numbers the icons as they are created. The level clock is totalTime plus
	 * extraTime seconds, and count is the number of stars already shown.
	 */
	int rndValue,k,count,indexDrinks,indexItem,drinkOnlyInARow=0,extraTime,totalTime=60;
	Random rnd=new Random();
	/**
	 * Food ids of the current order from bottom to top. A food tap is correct only if it equals
	 * the entry at indexItem.
	 */
	ArrayList<Integer> finalOrderList=new ArrayList<Integer>();
	/**
	 * Set when the reward video button is pressed and read by rewardPoint.
	 */
	static long rewardVideoPlayedTime;
	/**
	 * Particle actors reused for every order. score re-adds the one matching the order kind to
	 * groupbasicdrinks and restarts it.
	 */
	ParticleEffectActor pe2,pe3,pe4;
	BitmapFont font,font1,fonttimer;
	/**
	 * textWidth is the full bar length before the 2.4 stretch in render. textureCurrentheight is
	 * the current length, newTime times textWidth.
	 */
	float textWidth,textureCurrentheight;
	/**
	 * Builds the whole level scene, sets the level's extra time and installs the pause and tap
	 * listeners, then generates the first order and adds the labels.
	 */
	@Override
	public void show() {	
		is_Pause=false;
		// Level clock origin. Pause and resume shift startTime rather than storing elapsed time.
		startTime=System.currentTimeMillis();
		// All coordinates in this class are in this 800x480 virtual space, stretched to the
		// window.
		stage=new Stage(new StretchViewport(800, 480));
		
		groupbasic=new Group();
		groupAction=new Group();
		groupDrinks=new Group();
		groupbasic1=new Group();		
		// The order board group scales around (680,350), so its shrink and grow animations
		// collapse toward the board area.
		groupbasic1.setOrigin(680, 350);		
		groupbasicdrinks=new Group();
		groupAction.setPosition(0, 0);		
		
		groupResult=new Group();
		// The result popup starts at scale 0 around its centre so that it can grow in later.
		groupResult.setScale(0, 0);
		groupResult.setSize(800, 480);
		groupResult.setOrigin(groupResult.getWidth()/2,groupResult.getHeight()/2);
		
		textWidth=100;
		// Linear filtering keeps the bitmap fonts smooth when they are scaled, as fonttimer is to
		// 0.9.
		font=new BitmapFont(Gdx.files.internal("font/font.fnt"));
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		fonttimer=new BitmapFont(Gdx.files.internal("font/fonttimer.fnt"));
		fonttimer.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		fonttimer.getData().setScale(0.9f, 0.9f);

		// Bonus seconds added to the 60-second clock by level band. For example, level 25 falls in
		// 20 to 28, so extraTime is 20 and the clock starts at 80. Levels outside 14 to 75 keep
		// the default 0.
		if(NewItemAdd.level>=14 &&  19>=NewItemAdd.level ){
			extraTime=10;
		}else if(NewItemAdd.level>=20 &&  28>=NewItemAdd.level ){
			extraTime=20;
		}else if(NewItemAdd.level>=29 &&  41>=NewItemAdd.level ){
			extraTime=30;
		}else if(NewItemAdd.level>=42 &&  52>=NewItemAdd.level ){
			extraTime=40;
		}else if(NewItemAdd.level>=53 &&  62>=NewItemAdd.level ){
			extraTime=50;
		}else if(NewItemAdd.level>=63 &&  75>=NewItemAdd.level ){
			extraTime=60;
		}

		// imgdemo is used below only to schedule delayed runs: the countdown ticks, the order
		// sound and the music restart.
		imgdemo=MyActor.getMyImage("image/demo.png", 0, 0,0, 0, 0.1f, 0, true, Touchable.disabled, stage);
		MyActor.getMyImage("image/playbg.png", 0, 0,0, 0, 1f, 0, true, Touchable.disabled, stage);
		MyActor.getMyImage("image/panel.png", 0, 60,0, 150, 1f, 0, true, Touchable.disabled, stage);
		// The tick shown on a completed order starts at scale 3 and shrinks to 1 in OrderClear. It
		// is added to groupbasic1 only then.
		imgRight=new Image(MyActor.getTexture("image/right.png"));
		imgRight.setScale(3, 3);
		imgRight.setOrigin(imgRight.getWidth()/2, imgRight.getHeight()/2);
		
		// Each effect is loaded once here with its image folder. score positions and starts one
		// per completed order.
		pe2= new ParticleEffectActor();
		pe2.load(Gdx.files.internal("particle/pe2"), Gdx.files.internal("particle"));
		pe2.setSize(500, 500);
		pe3= new ParticleEffectActor();
		pe3.load(Gdx.files.internal("particle/pe3"), Gdx.files.internal("particle"));
		pe3.setSize(500, 500);
		pe4= new ParticleEffectActor();
		pe4.load(Gdx.files.internal("particle/pe4"), Gdx.files.internal("particle"));
		pe4.setSize(500, 500);
		
		// One food icon per food, two per column 70 units apart. For i=5: x=5/2*70+45=185 and
		// y=5%2*70+95=165. k is passed as each icon's number, counting up from 0, which the tap
		// handler compares with finalOrderList. Icon i loads crossfood/i.png, so an image must
		// exist for every index below nonVeg plus veg plus 2.
		for(int i=0;i<NewItemAdd.nonVeg.size()+NewItemAdd.veg.size()+2;i++){	
			MyActor.getMyImage("crossfood/"+i+".png",  i/2*70+13+32,i%2*70+95, 0.24f, 0.24f, k++, true, Touchable.enabled, groupbasic);
		}
		
		// When this level's food entry differs from the previous level's, the icon at child index
		// newItemAdd-1 pulses three times. level-1 is used as an index, so level must be at least
		// 1.
		if(NewItemAdd.levelfood[NewItemAdd.level-1]!=NewItemAdd.levelfood[NewItemAdd.level]){
			groupbasic.getChildren().get(NewItemAdd.newItemAdd-1).addAction(Actions.repeat(3, Actions.sequence(Actions.scaleTo(0.35f, 0.35f, 0.3f),
					Actions.scaleTo(0.24f, 0.24f, 0.3f))));
		}				
		// Drink icons are numbered from 12, which is how the tap handler tells drinks (id 12 and
		// up) from food (below 12).
		k=12;
		// Same two-row layout starting at x=495. For i=3: x=1*70+495=565 and y=1*70-30=40.
		for(int i=0;i<NewItemAdd.drinks.size();i++){	
			MyActor.getMyImage("crossdrink/"+i+".png",  i/2*70+595-100,i%2*70-30, 0f, 0f,0.24f, 0.24f, k++, true, Touchable.enabled, groupbasicdrinks);
		}
		// The newest drink icon pulses; newAddDrinks-12 turns its number into a child index of
		// groupbasicdrinks.
		if(NewItemAdd.leveDrink[NewItemAdd.level-1]!=NewItemAdd.leveDrink[NewItemAdd.level]){
			groupbasicdrinks.getChildren().get(NewItemAdd.newAddDrinks-12).addAction(Actions.repeat(3, Actions.sequence(Actions.scaleTo(0.35f, 0.35f, 0.3f),
					Actions.scaleTo(0.24f, 0.24f, 0.3f))));
		}
		
		playresumebtn=new Image(MyActor.getTexture("image/pausebtn.png"));
		playresumebtn.setSize(50, 50);
		playresumebtn.setPosition(5, 430);
		groupbasic.addActor(playresumebtn);		
		// Toggles pause on each touch. Pausing records the current clock readings, and resuming
		// adds the paused span to each start time so that every countdown continues where it
		// stopped.
		playresumebtn.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				if(!is_Pause){
					playresumebtn.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture("image/playresumebtn.png"))));
					is_Pause=true;
					// currentTime and pCurrentTime are the last values render took, so the pause
					// is measured from the last frame.
					pauseTime =currentTime;
					pPauseTime=pCurrentTime;
					// The bonus clock is only recorded while it is the one running.
					if(!isRewardTimeCalculation){						
						rPauseTime =currentTime;						
					}					
					// Music is paused, and isMusicOff is forced true so that the guarded sound
					// effects stay silent while paused.
					MyGdxGame.bgmusic.pause();
					isMusicOffBeforePause=MyGdxGame.isMusicOff;
					MyGdxGame.isMusicOff=true;
				}else if(is_Pause){
					playresumebtn.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture("image/pausebtn.png"))));
					is_Pause=false;
					MyGdxGame.isMusicOff=isMusicOffBeforePause;
					if(!MyGdxGame.isMusicOff) MyGdxGame.bgmusic.play();
					// Resuming restores the saved mute choice and restarts the music only if it
					// was on.
					currentTime = System.currentTimeMillis();
					// For example, paused at 30000 ms and resumed at 35000 ms: startTime moves
					// 5000 ms later, so displayTime reads as it did before the pause.
					PlayScreen.startTime+=(currentTime - pauseTime);
					if(!isRewardTimeCalculation){						
						currentTime = System.currentTimeMillis();
						PlayScreen.rewardStartTime+=(currentTime - rPauseTime);
						rPauseTime=0;						
					}					
					pauseTime=0;
					// The order bar's start shifts the same way, so pShowTime and the speed bonus
					// ignore the pause.
					pCurrentTime = System.currentTimeMillis();
					pStartTime+=(pCurrentTime - pPauseTime);
					pPauseTime=0;
					}
				// Returning false leaves the touch unhandled, so this listener gets no touchUp or
				// drag for it.
				return false;			                                		         
			}
		});
		
		// Later groups draw on top, so drink icons and banners draw over the tray and order board.
		stage.addActor(groupbasic);
		stage.addActor(groupbasic1);
		stage.addActor(groupAction);
		stage.addActor(groupDrinks);
		stage.addActor(groupbasicdrinks);
		Gdx.input.setInputProcessor(stage);
		// Lets the Android back key reach the keyDown listener below instead of closing the app.
		Gdx.input.setCatchBackKey(true);
		// Stage-wide listener: keyDown handles leaving the level, and touchDown handles every icon
		// tap and judges it against the current order.
		stage.addListener(new InputListener() {
			public boolean keyDown(InputEvent event, int keycode)
			{
			   // Back or Escape leaves for the level screen and drops this level's score and order
			   // state.
			   if(keycode==Keys.BACK ||keycode==Keys.ESCAPE)
			   {					   
				   // Game.setScreen calls hide on this screen, and hide disposes the stage and
				   // fonts.
				   Game game = (Game)Gdx.app.getApplicationListener();
				   game.setScreen(new LevelScreen());						  				   			   
				   indexItem=0;
				   indexDrinks=0;
				   finalOrderList.clear();
				   is_Pause=false;
				   startTime=System.currentTimeMillis();					  
				   reset();					    			
			   }
				return false;					   
			}	
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				// The listener sits on the stage, so x and y are stage coordinates. Only MyImage
				// icons react, and only while not paused.
				Actor actor = stage.hit(x, y, true);
				if(actor!=null && actor instanceof MyImage && !is_Pause){
					// Every tapped icon gets a quick press bounce from 0.2 back to its resting
					// 0.24 scale, whether the tap is right or wrong.
					MyImage touchObj=((MyImage)actor);
					touchObj.addAction(Actions.sequence(Actions.scaleTo(0.2f, 0.2f, 0.1f),
							Actions.scaleTo(0.24f, 0.24f, 0.1f)));						
					// Food taps.
					if(touchObj.id<12){							
						// Correct food: the id matches the next expected entry, and taps past the
						// end of the order are ignored.
						if(finalOrderList.size()>0 && finalOrderList.size()>indexItem && touchObj.id==finalOrderList.get(indexItem)){
							// An empty tray means this is the first layer. It is centred at x=150
							// with images for the tapped id from both drink/ and food/, each
							// scaling up to 0.8.
							if(groupAction.getChildren().size==0){								
								indexItem++;
								Image imgDrink=MyActor.getMyImage("drink/"+touchObj.id+".png", 0,0,0,0,0,true,Touchable.disabled, groupAction);
								imgDrink.setPosition(150-imgDrink.getWidth()/2, 180);
								imgDrink.addAction(Actions.sequence(Actions.scaleTo(0.1f, 0.1f, 0.08f),Actions.scaleTo(0.8f, 0.8f, 0.1f)));
								Image img=MyActor.getMyImage("food/"+touchObj.id+".png", 0,0,0,0,0,true,Touchable.disabled, groupAction);
								img.setPosition(150-img.getWidth()/2, 200);
								img.addAction(Actions.sequence(Actions.scaleTo(0.01f, 0.01f, 0.1f),Actions.scaleTo(0.8f, 0.8f, 0.11f)));
							}else{								
								indexItem++;
								Actor imgActor=groupAction.getChildren().get(groupAction.getChildren().size-1);									
								Image img=MyActor.getMyImage("food/"+touchObj.id+".png", 0,0,0.8f,0.8f,0,true,Touchable.disabled,groupAction);
								img.setPosition(150-img.getWidth()/2,imgActor.getY()+imgActor.getHeight()-63);
								// Starts at index 1 so the first child is left out of the elastic
								// settle that every other layer gets.
								for(int i=1;i<groupAction.getChildren().size;i++){
									Actor imgAct=groupAction.getChildren().get(i);	
									imgAct.addAction(Actions.parallel(
											Actions.scaleTo(0.8f, 0.8f,1f,Interpolation.elasticOut),
											Actions.scaleTo(0.74f, 0.754f, 1,Interpolation.elasticOut)));
								}
								// The last layer completes the food. OrderClear decides whether
								// the whole order is done, and food taps are disabled meanwhile.
								if(finalOrderList.size()==indexItem){
									OrderClear();
									groupbasic.setTouchable(Touchable.disabled);
								}
							}												
						}else if(actor!=null && touchObj.id<12 && finalOrderList.size()>0 && groupAction.getChildren().size>=1){							
							// Food taps stay off until the shrink callback below turns them back
							// on.
							groupbasic.setTouchable(Touchable.disabled);
							Actor imgActor=groupAction.getChildren().get(groupAction.getChildren().size-1);									
							Image img=MyActor.getMyImage("food/"+touchObj.id+".png", 0,0,0.8f,0.8f,0,true,Touchable.disabled, groupAction);
							img.setPosition(150-img.getWidth()/2,imgActor.getY()+imgActor.getHeight()-70);							
							// Each child waits 0.2 s, then moves to (140,230) while shrinking; its
							// end callback clears the group and resets the counters.
							for(Actor act:groupAction.getChildren()){	
								act.addAction(Actions.delay(0.2f,Actions.parallel(Actions.moveToAligned(140.0f, 230,Align.center, 0.2f),
										Actions.sequence(Actions.scaleTo(0.01f,0.01f,0.2f),
										Actions.run(new Runnable() {
									public void run() {
										groupAction.clear();
										indexItem=0;
										indexDrinks=0;										
										groupbasic.setTouchable(Touchable.enabled);
									}})))));	
							}
							// Placed drinks collapse the same way, toward (390,230).
							for(Actor imgDrinkActor:groupDrinks.getChildren()){	
								imgDrinkActor.addAction(Actions.delay(0.2f,Actions.parallel(Actions.moveToAligned(390.0f, 230,Align.center, 0.2f),
										Actions.sequence(Actions.scaleTo(0.01f,0.01f,0.2f),
										Actions.run(new Runnable() {
									public void run() {
										groupDrinks.clear();
										indexItem=0;
										indexDrinks=0;										
									}})))));	
							}
							// The sound returns an id, and setVolume applies 0.6 to that one
							// playing instance.
							if(!MyGdxGame.isMusicOff) MyGdxGame.wrongorder.setVolume(MyGdxGame.wrongorder.play(), 0.6f);
						}
					}else if(touchObj.id>=12 && imgDrinks!=null && touchObj.id==imgDrinks.id && indexDrinks<1){
						Image img;
						// Drink-only orders put the drink at x=250; burger-plus-drink orders put
						// it at x=400 beside the tray. Drink taps stay off until the order
						// completes.
						if(rndValue==2){							
							groupbasicdrinks.setTouchable(Touchable.disabled);
							indexDrinks++;									
							img=MyActor.getMyImage("drink/"+touchObj.id+".png",0,0,0,0,0,true,Touchable.disabled,groupDrinks);								
							img.setPosition(250-img.getWidth()/2, 200);
						} else{
							groupbasicdrinks.setTouchable(Touchable.disabled);
							indexDrinks++;									
							img=MyActor.getMyImage("drink/"+touchObj.id+".png",0,0,0,0,0,true,Touchable.disabled,groupDrinks);								
							img.setPosition(400-img.getWidth()/2, 220);
						}
						// After the drink grows in, OrderClear is tried. For a burger-plus-drink
						// order it only finishes if every layer is already placed.
						img.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.2f,Interpolation.elasticOut),
								Actions.run(new Runnable() {
							public void run() {
								// Drink taps come back on only when indexDrinks is 1. If the food
								// is still incomplete, OrderClear does nothing here, and the drink
								// icons are turned back on by the next order's board callback.
								if(indexDrinks == 1){									
									OrderClear();
									groupbasicdrinks.setTouchable(Touchable.enabled);									
								}									
							}})));												
					}else if(touchObj.id>=12 && indexDrinks<1 && rndValue>=1){
						groupbasicdrinks.setTouchable(Touchable.disabled);
						// The wrong drink is shown at (330,200) before everything in groupDrinks
						// collapses toward (400,220).
						Image imgDrink=MyActor.getMyImage("drink/"+touchObj.id+".png",0,0,0.8f,0.8f,0,true,Touchable.disabled,groupDrinks);
						imgDrink.setPosition(330, 200);
						for(Actor imgDrinkActor:groupDrinks.getChildren()){	
							imgDrinkActor.addAction(Actions.delay(0.2f,Actions.parallel(Actions.moveToAligned(400.0f, 220,Align.center, 0.2f),
									Actions.sequence(Actions.scaleTo(0.01f,0.01f,0.2f),
									Actions.run(new Runnable() {
								public void run() {
									groupDrinks.clear();
									indexItem=0;
									indexDrinks=0;
									groupbasicdrinks.setTouchable(Touchable.enabled);
								}})))));	
						}
						for(Actor act:groupAction.getChildren()){	
							act.addAction(Actions.delay(0.2f,Actions.parallel(Actions.moveToAligned(150.0f, 230,Align.center, 0.2f),
									Actions.sequence(Actions.scaleTo(0.01f,0.01f,0.2f),
									Actions.run(new Runnable() {
								public void run() {
									groupAction.clear();
									indexItem=0;
									indexDrinks=0;									
									groupbasic.setTouchable(Touchable.enabled);
								}})))));	
						}
						// Same wrong-order sound as for food.
						if(!MyGdxGame.isMusicOff) MyGdxGame.wrongorder.setVolume(MyGdxGame.wrongorder.play(), 0.6f);
					}					
				}
				// Returning false leaves the event unhandled for other listeners.
				return false;
			}		
			});
			
		// Starts the first order. This also sets pStartTime, which render needs for the order bar.
		reGenerateOrder();		
		// The labels show the static values as they stand when the screen opens; score and render
		// update them afterwards.
		timelabel=new Label(String.valueOf(displayTime),new Label.LabelStyle(fonttimer, Color.WHITE));
		timelabel.setPosition(470, 445);
		timelabel.setAlignment(Align.top);
		groupbasic.addActor(timelabel);
		localCoinLable=new Label(String.valueOf(localCoin),new Label.LabelStyle(fonttimer, Color.WHITE));
		localCoinLable.setPosition(355, 445);
		localCoinLable.setAlignment(Align.top);
		groupbasic.addActor(localCoinLable);
		finalLable=new Label(String.valueOf(finalScore),new Label.LabelStyle(font, Color.WHITE));
		finalLable.setPosition(496, 136);
		finalLable.setAlignment(Align.top);		
		groupbasic.addActor(finalLable);
		// Target score for the current level, the same NewItemAdd.score entry that endOfService
		// and resultPannel compare finalScore against.
		targetLable=new Label(String.valueOf(NewItemAdd.score[NewItemAdd.level]),new Label.LabelStyle(font, Color.WHITE));
		targetLable.setPosition(490, 70);
		targetLable.setAlignment(Align.top);
		groupbasic.addActor(targetLable);
		// Cleared on entry so that the interstitial on Next or Retry is allowed to show.
		if(isFullPageAds){
			isFullPageAds=false;
		}	
		// adsObj may be null, so every ad call in this class is guarded by a null check.
		if(MyGdxGame.adsObj !=null){
			MyGdxGame.adsObj.showHideRevMobBanner(false ,true);
			MyGdxGame.adsObj.showAds(false,true);
		}
	}
	/**
	 * Finishes the order if it is complete for its kind and awards points by pShowTime. It then
	 * plays the tick, animates the board and tray away and, in the final callback, clears state
	 * and generates the next order. It does nothing if the order is not complete.
	 */
	public void OrderClear(){
		// Burger only, with every layer placed. The bonus is 14 for 0 to 5 s, 12 for 6 to 10 s and
		// 10 for 11 to 15 s. Any other time adds nothing, but score still runs and adds the kind's
		// base coins.
		if(finalOrderList.size()==indexItem && rndValue==0){									
			if(!MyGdxGame.isMusicOff) MyGdxGame.rightorder.setVolume(MyGdxGame.rightorder.play(), 0.6f);
			if(pShowTime<=5){
				localScore+=14;
			}else if(pShowTime>=6  && pShowTime<=10){
				localScore+=12;				
			}else if(pShowTime>=11  && pShowTime<=15){
				localScore+=10;				
			}
			// score reads and then zeroes localScore, so it must follow the bonus.
			score();
			// The tick is re-added to the board and shrinks from 3 to 1, then after half a second
			// the board shrinks and the tray contents slide 550 units left.
			groupbasic1.addActor(imgRight);
			imgRight.setPosition(645, 300);
			imgRight.addAction(Actions.sequence(Actions.scaleTo(1f, 1f,0.05f),
					Actions.delay(0.5f),Actions.run(new Runnable() {			
				@Override
				public void run() {
					// Shrinking groupbasic1 hides the board and tick together before they are
					// cleared.
					groupbasic1.addAction(Actions.sequence(Actions.scaleTo(0, 0,0.3f)));
					groupAction.addAction(Actions.delay(0.3f,Actions.sequence(Actions.moveBy(-550.0f, 0f, 0.3f),
							Actions.run(new Runnable() {
						public void run() {
							// Runs after the slide. It empties the board and tray, resets the
							// index and builds the next order at the reset position.
							groupbasic1.clear();
							finalOrderList.clear();
							groupAction.clear();
							indexItem=0;
							reGenerateOrder();
							groupAction.setPosition(0, 0);
							imgRight.setScale(3,3);
							// Taps stay off until the new order's board finishes its one-second
							// grow, which turns them back on.
							groupbasic.setTouchable(Touchable.disabled);
							groupbasicdrinks.setTouchable(Touchable.disabled);
							groupbasic1.addAction((Actions.sequence(Actions.scaleTo(1, 1,0.3f))));							
						}}))));
					// The old tray slides off and is removed; reGenerateOrder has already added a
					// new one.
					tray.addAction(Actions.delay(0.3f,Actions.sequence(Actions.moveTo(-550.0f, 200,0.3f),Actions.removeActor())));
				}
			})));											
		}else if(finalOrderList.size()==indexItem && indexDrinks==1 && rndValue==1){
			if(!MyGdxGame.isMusicOff) MyGdxGame.rightorder.setVolume(MyGdxGame.rightorder.play(), 0.6f);
			if(pShowTime<=5){
				localScore+=14;
				score();
			}else if(pShowTime>=6  && pShowTime<=10){
				localScore+=13;				
				score();
			}else if(pShowTime>=11  && pShowTime<=15){
				localScore+=12;				
				score();
			}
			groupbasic1.addActor(imgRight);
			imgRight.setPosition(645, 300);
			imgRight.addAction(Actions.sequence(Actions.scaleTo(1f, 1f,0.05f),
					Actions.delay(0.5f),Actions.run(new Runnable() {			
				@Override
				public void run() {	
					// The ordered drink on the board shrinks too and is nulled in the callback, so
					// a later drink tap cannot match this order's drink.
					imgDrinks.addAction((Actions.sequence(Actions.scaleTo(0.01f, 0.01f,0.3f))));
					groupbasic1.addAction(Actions.sequence(Actions.scaleTo(0, 0,0.3f)));
					groupAction.addAction(Actions.delay(0.3f,Actions.sequence(Actions.moveBy(-550.0f, 0f, 0.3f),
							Actions.run(new Runnable() {
						public void run() {
							groupbasic1.clear();
							// Removing and nulling imgDrinks before reGenerateOrder lets the new
							// order set its own drink.
							imgDrinks.remove();
							imgDrinks=null;
							finalOrderList.clear();
							groupAction.clear();
							groupDrinks.clear();							
							indexItem=0;
							indexDrinks=0;
							reGenerateOrder();
							imgRight.setScale(3,3);
							groupAction.setPosition(0, 0);
							groupDrinks.setPosition(0, 0);
							groupbasic.setTouchable(Touchable.disabled);
							groupbasicdrinks.setTouchable(Touchable.disabled);
							groupbasic1.addAction((Actions.sequence(Actions.scaleTo(1, 1,0.3f))));
						}}))));
					tray.addAction(Actions.delay(0.3f,Actions.sequence(Actions.moveTo(-550.0f, 200,0.3f),Actions.removeActor())));
					// Placed drinks slide off with the tray. This callback only restores the
					// group's position, because the clearing is done in the tray callback.
					groupDrinks.addAction(Actions.delay(0.3f,Actions.sequence(Actions.moveBy(-550.0f, 0f, 0.3f),
							Actions.run(new Runnable() {
						public void run() {	
							groupDrinks.setPosition(0, 0);
						}}))));									
				}
			})));						
		} else if( indexDrinks==1 && rndValue==2){
			if(!MyGdxGame.isMusicOff) MyGdxGame.rightorder.setVolume(MyGdxGame.rightorder.play(), 0.6f);
			if(pShowTime<=3){
				localScore+=10;
			}
			if(pShowTime>=4  && pShowTime<=6){
				localScore+=8;				
			}
			if(pShowTime>=7  && pShowTime<=10){
				localScore+=6;				
			}
			// score runs whatever the time, so even a slow drink earns the kind's base of 2 coins.
			score();
			groupbasic1.addActor(imgRight);
			imgRight.setPosition(645, 300);
			imgRight.addAction(Actions.sequence(Actions.scaleTo(1f, 1f,0.05f),
					Actions.delay(0.5f),Actions.run(new Runnable() {			
						@Override
						public void run() {
							groupbasic1.addAction(Actions.sequence(Actions.scaleTo(0, 0,0.3f)));
							// The clearing here waits for the drinks' slide. The tray still holds
							// no food, so only groupDrinks moves.
							groupDrinks.addAction(Actions.delay(0.3f,Actions.sequence(Actions.moveBy(-550.0f, 0f, 0.3f),
									Actions.run(new Runnable() {
										public void run() {
											groupbasic1.clear();
											imgRight.setScale(3,3);
											groupDrinks.setPosition(0, 0);		
											groupAction.setPosition(0, 0);
											groupDrinks.clear();
											// The board drink is removed and nulled so the next
											// order starts with no drink to match.
											imgDrinks.remove();
											finalOrderList.clear();
											imgDrinks=null;
											indexDrinks=0;
											reGenerateOrder();
											groupbasic.setTouchable(Touchable.disabled);
											groupbasicdrinks.setTouchable(Touchable.disabled);
											groupbasic1.addAction((Actions.sequence(Actions.scaleTo(1, 1,0.3f))));
										}}))));
							tray.addAction(Actions.delay(0.3f,Actions.sequence(Actions.moveTo(-550.0f, 200,0.3f),Actions.removeActor())));												
						}})));													
		}
	}
	/**
	 * Shows the order's points as a rising image, adds them to finalScore, starts the effect for
	 * the order kind and adds coins. Coins are a base of 3, 4 or 2 for kinds 0, 1 and 2, plus the
	 * points. For example, a fast burger-only order gives localScore 14, so finalScore rises by 14
	 * and localCoin by 3+14=17.
	 */
	public void score(){
		// The path uses localScore, so a point image must exist for every value awarded, including
		// 0.
		printPoint=MyActor.getMyImage("point/"+localScore+".png", 470, 160, 0, 0, 1f, 1f, 0, true, Touchable.disabled, groupbasic);
		printPoint.addAction(Actions.sequence(Actions.moveBy(0,50.0f,0.5f),Actions.removeActor()));	
		// The running total is shown at once in finalLable.
		finalScore+=localScore;
		finalLable.setText(String.valueOf(finalScore));
		// The effect is positioned at (650,250) over the board and restarted on each completed
		// order.
		if(rndValue==0){
			groupbasicdrinks.addActor(pe3);
			pe3.setPosition(650, 250);
			pe3.start();				
			localCoin+=3;
		}else if(rndValue==1){
			groupbasicdrinks.addActor(pe4);
			pe4.setPosition(650, 250);
			pe4.start();				
			localCoin+=4;
		}else{
			groupbasicdrinks.addActor(pe2);
			pe2.setPosition(650, 250);
			pe2.start();				
			localCoin+=2;
		}
		// The order's points are also counted as coins on top of the base.
		localCoin += localScore;
		// Zeroed so that the next order's points start from nothing.
		localScore=0;
		localCoinLable.setText(String.valueOf(localCoin));		
	}
	/**
	 * Grants a 15-second bonus countdown after a reward video and switches render to it. is_Pause
	 * was set when time ran out, and clearing it lets render count again.
	 */
	public static void rewardPoint(){
		// Milliseconds since the video button was pressed.
		RewardVideotime=System.currentTimeMillis()-rewardVideoPlayedTime;
		is_Pause=false;
		rewardTime=15;
		// now minus (now minus rewardVideoPlayedTime) equals rewardVideoPlayedTime, so the 15
		// seconds are counted from the moment the video button was pressed.
		rewardStartTime =-RewardVideotime+System.currentTimeMillis();			
		isRewardTimeCalculation=false;
	}
	/**
	 * Each frame: runs and draws the stage, updates the level or bonus clock, ends the level at
	 * zero, formats the clock and updates the per-order bar.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 0, 1, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
       
        // Actions run before the clock update, so callbacks scheduled this frame still see the
        // previous frame's clock values.
        stage.act();
        stage.draw();
        // Both clocks are frozen while paused, so displayTime keeps its last value.
        if(!is_Pause){			
			currentTime = System.currentTimeMillis();
			if(!isRewardTimeCalculation){				
				// Bonus countdown: for example, 4200 ms after rewardStartTime it reads 15-4=11.
				displayTime=(rewardTime-((currentTime - rewardStartTime)/1000));				
			}else{
				// Level clock in whole seconds, with integer division. For example, with extraTime
				// 20 and 45500 ms elapsed: 80-45=35.
				displayTime = (extraTime+totalTime)-((currentTime - startTime)/1000);
			}			
			// At ten seconds or less, ten ticks are queued, each after a one-second delay. A muted
			// game skips this frame and checks again on the next. isTimerTicking is cleared only
			// by reset, so the bonus countdown gets no second set of ticks.
			if(displayTime<=10 && !MyGdxGame.isMusicOff && !isTimerTicking){
				isTimerTicking=true;
				imgdemo.addAction(Actions.repeat(10, Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {			
					@Override
					public void run() {
						MyGdxGame.timer.setVolume(MyGdxGame.timer.play(),0.6f);
					}}))));
			}
		}
        // endOfService runs only on the first frame the clock reaches zero, because is_Pause is
        // set right after and is checked first.
        if(displayTime <= 0){
        	displayTime = 0;
			if(!is_Pause){
				endOfService();
			}
        	// Leaving is_Pause set freezes both clocks and blocks taps until rewardPoint or a
        	// screen change.
        	is_Pause=true;
			
        }
        if(timelabel!=null){
        	// m:ss with leading zeros. For example, 75 seconds gives m=1 and s=15, shown as 01:15.
        	int m= (int)(displayTime / 60);
        	int s = (int)(displayTime - (m * 60));
        	timelabel.setText(""+(m>9?m:("0"+m))+":"+(s>9? s : ("0"+s)));
        }
        if(!is_Pause){
        	// Order bar: pShowTime is the whole seconds since pStartTime.
        	pCurrentTime = System.currentTimeMillis();
        	pShowTime=((pCurrentTime-pStartTime)/1000);        	 
        	// Drink-only orders get a 10-second bar and the others 15. For example, pShowTime 6 on
        	// a burger order gives (15-6)/15=0.6.
        	if(rndValue==2){
        		newTime=(10-pShowTime)/10f;
        	}else {
        		newTime=(15-pShowTime)/15f;
			}        	
        	// Once the order has run over, newTime is clamped to 0 and the order is cancelled.
        	if(newTime<0){
        		newTime=0;        		
        		timeCancelationOrder(newTime);
        	}
        	// For example, newTime 0.6 gives 60 here and a bar of 60*2.4=144 units.
        	textureCurrentheight = (newTime)*textWidth;
        }	      
        // Guarded because pYellow is null until reGenerateOrder first runs. The width stays 19 and
        // only the height follows the timer.
        if(pYellow!=null){
        	pYellow.setSize(19, textureCurrentheight*2.4f);
        }
	}
	/**
	 * Drops an order that ran out of time: the board shrinks, the tray slides off, all order state
	 * is cleared and a new order is generated with taps disabled until it appears. No points or
	 * coins are given.
	 */
	public void timeCancelationOrder(float time){
		// The clearing waits for the 0.3 s shrink plus a short delay, so the board is hidden
		// before its children are removed.
		groupbasic1.addAction(Actions.sequence(Actions.scaleTo(0.0f, 0.0f,0.3f),Actions.delay(0.03f),
				Actions.run(new Runnable() {			
					@Override
					public void run() {
						// The tray may be null if no order has been generated yet.
						if(tray!=null){
							tray.addAction(Actions.sequence(Actions.moveTo(-550.0f, 200,0.3f),Actions.removeActor()));
						}
						groupbasic1.clear();
						finalOrderList.clear();
						groupAction.clear();
						groupDrinks.clear();
						indexItem=0;
						indexDrinks=0;
						reGenerateOrder();
						groupAction.setPosition(0, 0);
						groupDrinks.setPosition(0, 0);						
						groupbasic.setTouchable(Touchable.disabled);
						groupbasicdrinks.setTouchable(Touchable.disabled);
						groupbasic1.addAction((Actions.sequence(Actions.scaleTo(1, 1,0.3f))));
							}})));			
	}
	/**
	 * Zeroes the static level state and detaches the play groups. It is called on every path that
	 * leaves this screen: back key, Home, Next and Retry.
	 */
	public void reset(){
		isRewardTimeCalculation=true;
		RewardVideotime=0;
		rewardStartTime=0;
		rewardTime=0;
		finalScore=0;
		localScore=0;
		localCoin=0;
		currentTime=0;
		finalOrderList.clear();		
		// Removing the groups from their parent keeps them from acting or drawing, and they are
		// not re-added anywhere in this class.
		groupAction.remove();
		groupDrinks.remove();
		groupbasicdrinks.remove();
		groupbasic.remove();
		textureCurrentheight=0;
		indexItem=0;
		indexDrinks=0;
		// totalTime is an instance field, so a new PlayScreen still starts from its own 60.
		totalTime=0;
		startTime=0;
		pStartTime=0;
		isTimerTicking=false;
		isRewardVideoShown=false;
		groupAction.setPosition(0, 0);
		groupDrinks.setPosition(0, 0);
	}
	/**
	 * Slides an end-of-service banner in from the right, holds it for two seconds and slides it
	 * out. It then shows the result panel if the target was reached; otherwise it offers a reward
	 * video once per level when one is loaded, or shows the result panel as a failure.
	 */
	public void endOfService(){
		// The banner goes into groupbasicdrinks so that it draws above the tray and board.
		Image imgEndService=MyActor.getMyImage("image/endofservice.png", 0, 0, 0, 0, 1f, 1f, 0, true, Touchable.disabled, groupbasicdrinks);
		imgEndService.setSize(444, 60);
		imgEndService.setPosition(800, 240);
		// Moves to x=180 with a swing-out ease, waits 2 s, swings out to x=-450, runs the decision
		// and then removes itself.
		imgEndService.addAction(Actions.sequence(Actions.moveTo(180,240,0.5f,Interpolation.swingOut),
				Actions.delay(2f,Actions.moveTo(-450,240,0.5f,Interpolation.swingIn)),
				Actions.run(new Runnable() {public void run() {
					indexItem=0;
					indexDrinks=0;
					groupAction.setPosition(0, 0);
					groupDrinks.setPosition(0, 0);
					
					// Reaching the target skips any reward offer.
					if(finalScore>= NewItemAdd.score[NewItemAdd.level]){
						resultPannel();
					}else if(!isRewardVideoShown && MyGdxGame.adsObj != null && MyGdxGame.adsObj.isRevMobRewardVideoLoaded()){
						if(MyGdxGame.bgmusic.isPlaying())MyGdxGame.bgmusic.pause();
						// The popup reuses groupResult, which resultPannel clears before showing
						// the result.
						stage.addActor(groupResult);
						imgRect=MyActor.getMyImage("image/blackrect.png",0,0,0,0,1,1,0,true,Touchable.disabled,groupResult);
						MyActor.getMyImage("reward/rewardpannel.png",250,180,0,0,1,1,0,true,Touchable.disabled,groupResult);
						// final so that the listener callbacks below can use them.
						final Image button=MyActor.getMyImage("reward/videobutton.png",305,150,0,0,1,1,0,true,Touchable.enabled,groupResult);
						final Image close=MyActor.getMyImage("reward/rewardcross.png",480,300,0,0,1,1,0,true,Touchable.enabled,groupResult);
						groupResult.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1.0f, Interpolation.swingOut),
								Actions.run(new Runnable() {					
							@Override
							public void run() {
								// The listeners are attached only after the popup finishes
								// growing, so taps during the animation do nothing.
								button.addListener(new ClickListener(){				
									@Override
									public void clicked(InputEvent event, float x,float y)
									{								
										// The popup is removed and the start time recorded for
										// rewardPoint. isRewardVideoShown keeps the offer from
										// repeating this level.
										MyGdxGame.adsObj.showRevMobRewardVideo();								
										groupResult.remove();
										isRewardVideoShown=true;	
										rewardVideoPlayedTime=System.currentTimeMillis();
										super.clicked(event, x, y);
									}});
								// The cross declines the offer and goes straight to the failed
								// result.
								close.addListener(new ClickListener(){				
									@Override
									public void clicked(InputEvent event, float x,float y)
									{
										groupResult.remove();
										resultPannel();
										super.clicked(event, x, y);
									}});
								
							}})));
					}else{
						resultPannel();
					}
				}}),Actions.removeActor()));
	}
	/**
	 * Builds and grows the result popup showing the level number. A pass shows the score, stars
	 * and Next and advances the level and open counters; a fail shows a failed stamp and Retry.
	 * Home, Next and Retry each call reset before changing screen.
	 */
	public void resultPannel(){
		// imgRect is set only by the reward offer.
		if(imgRect != null){
			imgRect.remove();
		}
		// the reward offer's buttons must not stay under the result
		groupResult.clearChildren();
		// The scale goes back to 0 so that the popup grows in again even if the reward offer had
		// already scaled it to 1.
		groupResult.setScale(0, 0);		
		if(MyGdxGame.bgmusic.isPlaying())MyGdxGame.bgmusic.pause();
		
		// font1 is loaded here only, which is why dispose checks it for null.
		font1=new BitmapFont(Gdx.files.internal("font/font1.fnt"));
		font1.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		// Shows NewItemAdd.level as it is before any level advance below.
		resultLable=new Label(String.valueOf(NewItemAdd.level),new Label.LabelStyle(font1, Color.WHITE));
		resultLable.setPosition(435, 405);
		resultLable.setAlignment(Align.top);
		
		// Re-adding groupResult after the offer removed it puts it back on top of the stage.
		stage.addActor(groupResult);		
		MyActor.getMyImage("image/blackrect.png",0,0,0,0,1,1,0,true,Touchable.disabled,groupResult);
		MyActor.getMyImage("image/res.png",100,55,0,0,0.9f,0.95f,0,true,Touchable.disabled,groupResult);
		MyActor.getMyImage("image/emptystar.png",240,250,0,0,0.8f,0.8f,0,true,Touchable.disabled,groupResult);		
		Image imgHomebtn=MyActor.getMyImage("image/homebtn.png",245,82,0,0,1,1,0,true,Touchable.enabled,groupResult);
		// The pass check is repeated in the grow callback, where Next's listener and the stars are
		// added.
		if(finalScore>= NewItemAdd.score[NewItemAdd.level]){
			MyActor.getMyImage("image/scoretxt.png",350,220,0,0,1,1,0,true,Touchable.disabled,groupResult);
			MyActor.getMyImage("image/scorepanel.png",290,150,0,0,1,1,0,true,Touchable.disabled,groupResult);
			imgNext= MyActor.getMyImage("image/next.png",400,82,0,0,1,1,0,true,Touchable.enabled,groupResult);
		}else{					
			imgRetry=MyActor.getMyImage("image/retry.png", 400,82,0,0,1,1,0,true,Touchable.enabled,groupResult);
		}
		groupResult.addActor(resultLable);
		// Home is active at once, while Next and Retry get their listeners only after their
		// animations.
		imgHomebtn.addListener(new ClickListener(){				
			@Override
			public void clicked(InputEvent event, float x,float y)
			{					
				// reset must come before setScreen so that the static state is zero when the menu
				// opens.
				reset();								
				Game game = (Game)Gdx.app.getApplicationListener();						
				game.setScreen(new MenuScreen());													   							
				super.clicked(event, x, y);
			}});		
		// Grows the popup with a swing ease, then awards stars, the score and Next, or the failed
		// stamp and Retry.
		groupResult.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1.0f, Interpolation.swing),
				Actions.run(new Runnable() {
				
				@Override
				public void run() {	
					if(finalScore>= NewItemAdd.score[NewItemAdd.level]){
						if(!MyGdxGame.isMusicOff) MyGdxGame.win.setVolume(MyGdxGame.win.play(), 0.6f);
						// Stars by margin over the target T: 1.5T or more gives 3, 1.25T or more
						// gives 2, otherwise 1. For example, with T=200: 300 or more gives 3, 250
						// to 299 gives 2 and 200 to 249 gives 1.
						if(finalScore>=NewItemAdd.score[NewItemAdd.level]+NewItemAdd.score[NewItemAdd.level]/2){								
							getStar(3);
						}else if(finalScore>=NewItemAdd.score[NewItemAdd.level]+NewItemAdd.score[NewItemAdd.level]/4){								
							getStar(2);
						}else{								
							getStar(1);
						}
						finalScoreLabel=new Label(String.valueOf(finalScore),new Label.LabelStyle(font, Color.WHITE));
						finalScoreLabel.setPosition(375, 170);
						finalScoreLabel.setAlignment(Align.top);
						groupResult.addActor(finalScoreLabel);
						// Next shows an interstitial unless isFullPageAds is set, then opens
						// NewItemAdd with the level already advanced below.
						imgNext.addListener(new ClickListener(){				
							@Override
							public void clicked(InputEvent event, float x,float y)
							{													
								reset();								
								Game game = (Game)Gdx.app.getApplicationListener();						
								game.setScreen(new NewItemAdd());
								if(!isFullPageAds && MyGdxGame.adsObj !=null){
									MyGdxGame.adsObj.showRevMobInterstitial();
								}
								super.clicked(event, x, y);
							}});
					}	
					// A pass advances the level, capped at MyGdxGame.total. When the new level
					// exceeds MyGdxGame.open, open rises by one.
					if(finalScore>=NewItemAdd.score[NewItemAdd.level]){
						if((NewItemAdd.level+1)<=MyGdxGame.total) NewItemAdd.level++;	
						if(NewItemAdd.level>MyGdxGame.open){
							MyGdxGame.open++;
						}					
					}else {
						// The failed stamp grows from scale 0, then the lose sound plays and Retry
						// becomes active.
						Image imgfailed=MyActor.getMyImage("image/failed.png",230,200,0,0,0,0,0,true,Touchable.disabled,groupResult);								
						imgfailed.addAction(Actions.sequence(Actions.scaleTo(1,1,1.0f, Interpolation.swingOut),
								Actions.run(new Runnable() {											
									@Override
									public void run() {	
										if(!MyGdxGame.isMusicOff) MyGdxGame.lose.setVolume(MyGdxGame.lose.play(), 0.6f);
										// Retry resets and reopens NewItemAdd at the same level,
										// since the level is only advanced on a pass.
										imgRetry.addListener(new ClickListener(){				
											@Override
											public void clicked(InputEvent event, float x,float y){																						
												reset();
												if(!isFullPageAds && MyGdxGame.adsObj !=null){
													MyGdxGame.adsObj.showRevMobInterstitial();
												}
												Game game = (Game)Gdx.app.getApplicationListener();												
												game.setScreen(new NewItemAdd());
												super.clicked(event, x, y);
											}});	
									}})));							
					}
				}})));
		// Music restarts five seconds after the panel opens unless muted. imgdemo is then removed
		// from the stage.
		imgdemo.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
			
			@Override
			public void run() {
			if(!MyGdxGame.isMusicOff) MyGdxGame.bgmusic.play();
				
			}
		}),Actions.removeActor()));
	}
	/**
	 * Shows n stars one after another: each star's end callback increments count and calls getStar
	 * again until count reaches n. Star images are image/0.png, image/1.png and image/2.png at
	 * (275,255), (350,280) and (445,255). count is never reset in this class, so a screen object
	 * shows its stars once.
	 */
	public void getStar(final int n){		
		if(count<n){
			if(count==0){
				x=275;
				y=255;
			}else if(count==1){
				x=350;
				y=280;
			}else if(count==2){
				x=445;
				y=255;
			}
			// Each star drops from scale 3 to 1 with a bounce, then waits 0.2 s before the next.
			Image imgStarOne= MyActor.getMyImage("image/"+count+".png",x,y,0,0,3,3,0,true,Touchable.disabled,groupResult);								
			imgStarOne.addAction(Actions.sequence(Actions.scaleTo(1,1,0.2f,Interpolation.bounceOut),
					Actions.delay(0.2f),Actions.run(new Runnable() {											
				@Override
				public void run() {
					count++;
					getStar(n);
				}})));
		}
	}	
	/**
	 * Updates the stretch viewport and re-centres the camera on the middle of the 800x480 area,
	 * (400,240).
	 */
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 400;
		stage.getCamera().position.y = 240;
		stage.getCamera().update();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Disposes as soon as another screen replaces this one, so this object cannot be shown again.
	 */
	@Override
	public void hide() {
		dispose();
	}

	/**
	 * Frees the stage and the fonts loaded by this screen; font1 exists only once the result panel
	 * has been opened.
	 */
	@Override
	public void dispose() {
		stage.dispose();
		font.dispose();		
		fonttimer.dispose();
		if(font1!=null) font1.dispose();
	}
	// Fills finalOrderList with a random stack of food ids, bottom bun (0) first and top bun (1) last.
	public void burgerCombination(int size) {		
		// MathUtils.random(3, size) includes both ends, so size 5 gives 3, 4 or 5 items. The item
		// count picks a table of fixed patterns, and each veg or nonVeg slot is a random pick from
		// that list. veg and nonVeg must not be empty, because Random.nextInt(0) throws.
		int layer=MathUtils.random(3,size);
		// Three three-item patterns, each with a single filling.
		if(layer==3){			
			int inerlayer=rnd.nextInt(3);
			if(inerlayer==0){
				finalOrderList.add(0);				
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==1){						
				finalOrderList.add(0);				
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);
			}if(inerlayer==2){						
				finalOrderList.add(0);				
				finalOrderList.add(3);
				finalOrderList.add(1);
			}
		}else if(layer==4){
			// Each pattern adds exactly as many ids as the chosen item count, which
			// reGenerateOrder uses to space the board.
			int inerlayer=rnd.nextInt(9);
			if(inerlayer==0){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(1);
			}else if(inerlayer==1){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==2){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==3){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==4){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==5){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}else if(inerlayer==6){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==7){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==8){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}
		}else if(layer==5){
			int inerlayer=rnd.nextInt(23);
			if(inerlayer==0){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==1){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);	
				finalOrderList.add(1);
			}else if(inerlayer==2){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==3){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==4){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}else if(inerlayer==5){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==6){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==7){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}
			else if(inerlayer==8){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}
			else if(inerlayer==9){
				finalOrderList.add(0);
				finalOrderList.add(3);	
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}
		
			else if(inerlayer==10){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==11){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==12){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==13){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}
			else if(inerlayer==14){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==15){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==16){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}else if(inerlayer==17){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}
			else if(inerlayer==18){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==19){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}
			else if(inerlayer==20){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}else if(inerlayer==21){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==22){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}
		}else if(layer==6){
			int inerlayer=rnd.nextInt(12);
			if(inerlayer==0){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==1){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==2){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);		
				finalOrderList.add(1);
			}else if(inerlayer==3){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);		
				finalOrderList.add(1);
			}else if(inerlayer==4){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==5){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));				
				finalOrderList.add(1);
			}else if(inerlayer==6){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));				
				finalOrderList.add(1);
			}else if(inerlayer==7){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));				
				finalOrderList.add(1);
			}else if(inerlayer==8){
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));				
				finalOrderList.add(6);
				finalOrderList.add(1);
			}else if(inerlayer==9){
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));				
				finalOrderList.add(0);
				finalOrderList.add(6);				
				finalOrderList.add(1);
			}else if(inerlayer==10){
				finalOrderList.add(0);				
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==11){
				finalOrderList.add(0);				
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}
		}else if(layer==7){
			int inerlayer=rnd.nextInt(11);
			if(inerlayer==0){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==1){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(1);
			}else if(inerlayer==2){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);
				finalOrderList.add(1);
			}else if(inerlayer==3){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);
			}else if(inerlayer==4){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==5){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==6){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==7){
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==8){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}
			else if(inerlayer==9){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(1);				
			}
			else if(inerlayer==10){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(1);				
			}
		}else if(layer==8){
			int inerlayer=rnd.nextInt(11);
			if(inerlayer==0){
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);
				finalOrderList.add(1);
			}else if(inerlayer==1){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==2){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);
			}else if(inerlayer==3){
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==4){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==5){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==6){
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==7){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==8){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);
				finalOrderList.add(1);				
			}
			else if(inerlayer==9){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}
			else if(inerlayer==10){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}
		}else if(layer==9){
			int inerlayer=rnd.nextInt(12);
			if(inerlayer==0){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==1){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);
			}else if(inerlayer==2){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);
				finalOrderList.add(1);				
			}else if(inerlayer==3){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==4){
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==5){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==6){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}else if(inerlayer==7){
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(6);
				finalOrderList.add(0);				
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==8){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(1);				
			}
			else if(inerlayer==9){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(3);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}
			else if(inerlayer==10){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(6);
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(1);				
			}else if(inerlayer==11){
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(6);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(NewItemAdd.veg.get(rnd.nextInt(NewItemAdd.veg.size())));
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(0);
				finalOrderList.add(NewItemAdd.nonVeg.get(rnd.nextInt(NewItemAdd.nonVeg.size())));
				finalOrderList.add(1);				
			}
		}
	}
	/**
	 * Starts a new order. It resets the order bar's start, adds a new tray and a fresh order
	 * board, and after the board grows in, picks the order kind, fills the board and re-enables
	 * taps. It adds to groupbasic1 without clearing it, so callers clear the old board first.
	 */
	public void reGenerateOrder(){
		System.out.println(" is order ganerate is time is");
		// Resetting here refills the order bar and restarts the speed bonus.
		pStartTime= System.currentTimeMillis();	
		 // The new tray pops in over 0.2 s; the previous one is removed by its own slide-off
		 // action.
		 tray=MyActor.getMyImage("image/tray.png",0,200,700,70,0,0,0,true,Touchable.disabled,groupbasic);
		tray.addAction(Actions.sequence(Actions.scaleTo(0.01f, 0.01f, 0.1f),Actions.scaleTo(1f, 1f, 0.1f)));
		
		
		// The board and the yellow bar start at scale 0 and grow elastically over one second.
		imgOrderbord=MyActor.getMyImage("image/orderbord.png",570,210,0,0,0,0,0,true,Touchable.disabled,groupbasic1);
		pYellow=MyActor.getMyImage("image/pyellow.png",573,228,0,0,0,0,0,true,Touchable.disabled,groupbasic1);
		pYellow.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1.0f, Interpolation.elastic), Actions.run(new Runnable() {			
			@Override
			public void run() {
			}
		})));
		// The order sound plays 0.9 s in, just before the board finishes growing.
		imgdemo.addAction(Actions.delay(0.9f, Actions.run(new Runnable() {
			
			@Override
			public void run() {
				if(!MyGdxGame.isMusicOff) MyGdxGame.ordergenerate.setVolume(MyGdxGame.ordergenerate.play(), 0.6f);
				
			}
		})));
		// The order is chosen only after the board animation, so the icons are disabled until
		// then.
		imgOrderbord.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1.0f, Interpolation.elastic),
				Actions.run(new Runnable() {
			
			@Override
			public void run() {									
				// 0: burger only, 1: burger with a drink, 2: drink only (never twice in a row)
				if(drinkOnlyInARow==0){
					// nextInt(3) gives each kind a one-in-three chance. After a drink-only order,
					// nextInt(2) splits the draw between the two burger kinds.
					rndValue=rnd.nextInt(3);
				}else{
					rndValue=rnd.nextInt(2);
				}				
				if(rndValue==0){
					// Level bands cap the item count: below level 22 up to 5, below 32 up to 7,
					// below 42 up to 8, otherwise up to 9.
					if(NewItemAdd.level<22){
						burgerCombination(5);
					}else if(NewItemAdd.level<32){
						burgerCombination(7);					
					}else if(NewItemAdd.level<42){
						burgerCombination(8);
					}else{
						burgerCombination(9);
					}
					for(int i=0;i<finalOrderList.size();i++){
						// Layers are spread over 260 units with a spacing of 260/(n+2) in integer
						// division. For example, with 5 items 260/7=37, so item i sits at
						// y=225+37+37i, from 262 up to 410.
						float pannelHeight=(260/(finalOrderList.size()+2));
						float pannelWidth =700;
						MyActor.getMyImage("food/"+finalOrderList.get(i)+".png",pannelWidth,225+pannelHeight+i*pannelHeight,0.45f,0.45f,0,true,Touchable.disabled,groupbasic1);													
					}
					// Any order with food resets the drink-only streak.
					drinkOnlyInARow=0;
				}else if(rndValue==1){
					if(!MyGdxGame.isMusicOff) MyGdxGame.ordergenerate.setVolume(MyGdxGame.ordergenerate.play(), 0.6f);
					if(NewItemAdd.level<22){
						burgerCombination(5);
					}else if(NewItemAdd.level<32){
						burgerCombination(7);					
					}else if(NewItemAdd.level<42){
						burgerCombination(8);
					}else{
						burgerCombination(9);
					}
					for(int i=0;i<finalOrderList.size();i++){
						// Same spacing, but at x=665 and from y=240 up, leaving room for the drink
						// at x=750.
						float pannelHeight=(260/(finalOrderList.size()+2));						
						MyActor.getMyImage("food/"+finalOrderList.get(i)+".png",665,i*pannelHeight+(240+pannelHeight),0.45f,0.45f,0,true,Touchable.disabled,groupbasic1);	
						
					}
					// Drink id picked at random from NewItemAdd.drinks and stored on the board
					// image as the id a tapped drink must equal.
					int p=NewItemAdd.drinks.get(rnd.nextInt(NewItemAdd.drinks.size()));	
					imgDrinks=MyActor.getMyImage("drink/"+p+".png",750,355,0.45f,0.45f,0,true,Touchable.disabled,groupbasic1);	
					imgDrinks.id=p;
					drinkOnlyInARow=0;
				}else if(rndValue==2){
					// Counts drink-only orders, so the next draw above excludes kind 2.
					drinkOnlyInARow++;
					int p=NewItemAdd.drinks.get(rnd.nextInt(NewItemAdd.drinks.size()));					
					imgDrinks=MyActor.getMyImage("drink/"+p+".png",700,355,0.45f,0.45f,0,true,Touchable.disabled,groupbasic1);
					imgDrinks.id=p;
				}	
				// Taps are re-enabled only once the new order is on the board, which ends the
				// disabled spell that callers set.
				groupbasic.setTouchable(Touchable.enabled);
				groupbasicdrinks.setTouchable(Touchable.enabled);								
				}
			})));
	}

}
