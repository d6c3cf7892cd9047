package com.revmob;

/** Stand-in for the RevMob SDK's listener: the events that the game answers, each doing nothing until overridden. */
public abstract class RevMobAdsListener
{
	public void onRevMobSessionStarted() {}
	public void onRevMobSessionNotStarted(String message) {}
	public void onRevMobAdReceived() {}
	public void onRevMobAdNotReceived(String message) {}
	public void onRevMobAdDisplayed() {}
	public void onRevMobAdDismissed() {}
	public void onRevMobAdClicked() {}
	public void onRevMobRewardedVideoLoaded() {}
	public void onRevMobRewardedVideoStarted() {}
	public void onRevMobRewardedVideoCompleted() {}
}
