/*
 * Android activity that hosts the libGDX game and its ads. onCreate places the game view inside
 * the RelativeLayout from activity_main, attaches AdService banners to that same layout, and
 * creates the AdsHelper. It implements Ads and passes itself to MyGdxGame, so game code reaches
 * both ad systems through it. isTop and isBottom remember the last requested banner visibility, so
 * onResume and onPause can apply it again.
 */
package com.renrizo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.cg.superburgerchef.R;

public class AndroidLauncher extends AndroidApplication implements Ads {
	RelativeLayout rl;
	/**
	 * Static, so these are reachable without a reference to the activity.
	 */
	public static AdService adService;
	public static AdsHelper adsHelperObj;
	Activity activityObj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock = true;
		GameInfo.store(this);
		setContentView(R.layout.activity_main);
		rl=findViewById(R.id.rl);
		// The game view goes into rl rather than becoming the content view, which lets the ad
		// views share its container.
		rl.addView(initializeForView(new MyGdxGame(this), config));
		
		adService = new AdService();
		adService.addView(this, this,rl, true,true,false,GameInfo.cid,GameInfo.pid_game,true);
	
		activityObj = this;
		// Constructing AdsHelper starts the RevMob session and, through it, the banner and ad
		// loads.
		adsHelperObj =new AdsHelper(activityObj);
		
		
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Restarts the service and restores the visibility last set by showAds.
		adService.StartAdService();
	    adService.isTopAdVisible(isTop);
	    adService.isBottomAdVisible(isBottom);
		
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		adService.StopAdService();
	    adService.isBottomAdVisible(isBottom);
	    adService.isTopAdVisible(isTop);
	}
	
	/**
	 * Both stay false until showAds is first called.
	 */
	boolean isTop;
	 boolean isBottom;

	
	@Override
	public void showAds(boolean top, boolean bottom)
	{
		// Stored so the lifecycle methods can apply the same state again later.
		isTop=top;
		isBottom=bottom;
		adService.isTopAdVisible(isTop);
	    adService.isBottomAdVisible(isBottom);
	}
	
	public String getDefaultURL(){
		return GameInfo.defaultUrl;
	}
	public String getRateIt(){
		return GameInfo.RateUrl;
	}
	
	
	@Override
	public void showHideRevMobBanner(boolean top, boolean bottom)
	{
			// The remaining Ads methods only forward to the shared AdsHelper.
			adsHelperObj.showHideRevMobBannerAd( top,  bottom);
	}

	@Override
	public boolean isRevMobInterstitialLoaded() {
		return adsHelperObj.isRevMobInterstitialLoaded();
	}
	@Override
	public boolean isRevMobRewardVideoLoaded() {
		return adsHelperObj.isRevMobRewardVideoLoaded();
	}
	@Override
	public void showRevMobRewardVideo() { 
		adsHelperObj.showRevMobRewardVideo();
	}
	@Override
	public void showRevMobInterstitial() {
		adsHelperObj.showRevMobInterstitial();
	}
}
