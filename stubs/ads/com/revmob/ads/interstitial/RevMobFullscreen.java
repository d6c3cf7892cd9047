package com.revmob.ads.interstitial;

import com.revmob.RevMobAdsListener;

/** Stand-in for the RevMob SDK's full-screen ad and rewarded video: showing one reports it played through at once. */
public class RevMobFullscreen
{
	final RevMobAdsListener listener;

	public RevMobFullscreen(RevMobAdsListener listener)
	{
		this.listener = listener;
	}

	public void show()
	{
		System.out.println("RevMob: interstitial shown");
		listener.onRevMobAdDisplayed();
		listener.onRevMobAdDismissed();
	}

	public void showRewardedVideo()
	{
		System.out.println("RevMob: rewarded video shown");
		listener.onRevMobRewardedVideoStarted();
		listener.onRevMobRewardedVideoCompleted();
	}
}
