package com.revmob.ads.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.revmob.RevMobAdsListener;

/** Stand-in for the RevMob SDK's full-screen ad and rewarded video: one shown plays through at once, and says so later on
 * the main looper, as the real SDK's player does. */
public class RevMobFullscreen
{
	final RevMobAdsListener listener;
	final Handler handler = new Handler(Looper.getMainLooper());

	public RevMobFullscreen(RevMobAdsListener listener)
	{
		this.listener = listener;
	}

	public void show()
	{
		System.out.println("RevMob: interstitial shown");
		handler.post(new Runnable() {
			public void run() {
				listener.onRevMobAdDisplayed();
				listener.onRevMobAdDismissed();
			}
		});
	}

	public void showRewardedVideo()
	{
		System.out.println("RevMob: rewarded video shown");
		handler.post(new Runnable() {
			public void run() {
				listener.onRevMobRewardedVideoStarted();
				listener.onRevMobRewardedVideoCompleted();
			}
		});
	}
}
