/*
 * Game entry point that holds the state shared by all screens in static fields: sounds, background
 * music, unlocked level, mute flag and ads object. create() reads saved preferences, loads the
 * audio, then shows the splash screen. pause() saves preferences, records timestamps and pauses
 * the music. resume() reloads preferences and, unless PlayScreen is in its own pause, moves
 * PlayScreen's start times forward by the time spent paused and restarts the music.
 */
package com.renrizo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class MyGdxGame extends Game 
{

	public static Sound ordergenerate;
	public static Sound rightorder ;
	public static Sound timer;
	public static Sound wrongorder;
	public static Sound win;
	public static Sound lose;
	
	public static String GAME_NAME = "Super Burger chef";
	/**
	 * Starts at 1 and is overwritten by the saved "level" value when one exists.
	 */
	public static int open = 1;
	public static boolean isMusicOff;
	public static Music bgmusic;
	public static int total = 75;
	long pauseTime;
	long pBarPauseTime;
	long rPauseTime;
	public static Ads adsObj;
	
	public MyGdxGame(Ads obj) 
	{
		// Stored statically so screens can reach it. The no-argument constructor leaves it null,
		// which MenuScreen checks for.
		adsObj=obj;	
		
	}

	public MyGdxGame()
	{
		
	}

	@Override
	public void create() 
	{
		// Preferences are read first, so isMusicOff is known before any screen decides whether to
		// play music.
		_getLevel();
		
		bgmusic = Gdx.audio.newMusic(Gdx.files.internal("sound/bgmusic.ogg"));
		bgmusic.setLooping(true);
		bgmusic.setVolume(0.6f);
		ordergenerate = Gdx.audio.newSound(Gdx.files.internal("sound/ordergenerate.ogg"));
		rightorder = Gdx.audio.newSound(Gdx.files.internal("sound/rightorder.ogg"));
		timer =  Gdx.audio.newSound(Gdx.files.internal("sound/timer.ogg"));	
		wrongorder =  Gdx.audio.newSound(Gdx.files.internal("sound/wrongorder.ogg"));	
		win =  Gdx.audio.newSound(Gdx.files.internal("sound/win.ogg"));	
		lose =  Gdx.audio.newSound(Gdx.files.internal("sound/lose.ogg"));	
	
		setScreen(new SplashScreen());


	}
	public void _getLevel() 
	{
		
			Preferences pref = Gdx.app.getPreferences(GAME_NAME);
			if (pref.contains("level"))
				{
					open =	pref.getInteger("level");
		    
				}
			if(pref.contains("isMusic"))
			{
				// The value saved under "isMusic" is the mute flag itself, so true means music is
				// off.
				isMusicOff = pref.getBoolean("isMusic");
			}
	}
	public static void _saveLevel() 
	{
			Preferences pref = Gdx.app.getPreferences(GAME_NAME);
			pref.putInteger("level",open);
			pref.putBoolean("isMusic",isMusicOff);
			// Without flush() the values stay in memory only and are lost when the app ends.
			pref.flush();
	}
	
	public void dispose() 
	{
		// Game.dispose() hides the current screen before the audio is freed.
		super.dispose();
		bgmusic.dispose();
		ordergenerate.dispose();
		rightorder.dispose();
		timer.dispose();
		wrongorder.dispose();
		win.dispose();
		lose.dispose();
	}
	
	public void pause() 
	{
		super.pause();
		_saveLevel();
		pauseTime = System.currentTimeMillis();
		pBarPauseTime = System.currentTimeMillis();
		rPauseTime = System.currentTimeMillis();
		if(bgmusic.isPlaying())
		{
			bgmusic.pause();
		}
	}
	public void resume() 
	{
		super.resume();
		_getLevel();
		if(!PlayScreen.is_Pause)
		{
			// Paired with the timestamps taken in pause(): if the app was paused for 5000 ms, each
			// start time moves 5000 ms later, so elapsed times measured from them leave the pause
			// out.
			PlayScreen.rewardStartTime += System.currentTimeMillis() - rPauseTime;
			rPauseTime = 0;
			
			PlayScreen.startTime += System.currentTimeMillis() - pauseTime; 
			pauseTime = 0;
			
			PlayScreen.pStartTime +=   System.currentTimeMillis() - pBarPauseTime; 
			pBarPauseTime = 0;
		
			if(!isMusicOff)
			{
				if(!bgmusic.isPlaying())
					bgmusic.play();
			}
		}
		
	}
	/**
	 * Pausing instead of stopping keeps the track position for the next play. The new flag is
	 * saved only on pause or exit.
	 */
	public static void toggleMusic()
	{
		if(!isMusicOff)
		{
			bgmusic.pause();
			isMusicOff = true;
		}
		else if(isMusicOff)
		{
			bgmusic.play();
			isMusicOff = false;
		
		}
	}

	
}
