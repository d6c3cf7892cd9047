/*
 * Each factory returns its object at once; any success callback waits for the main looper, and
 * preLoadBanner posts none.
 */
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

/** Stand-in for the RevMob ad SDK (no registry serves it): no network; every report comes later on the main looper, as the real SDK's does. */
public class RevMob
{
	final Handler handler = new Handler(Looper.getMainLooper());

	public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener)
	{
		RevMob revmob = new RevMob();
		revmob.handler.post(new Runnable() {
			public void run() {
				listener.onRevMobSessionStarted();
			}
		});
		return revmob;
	}

	public RevMobFullscreen createFullscreen(Activity activity, final RevMobAdsListener listener)
	{
		handler.post(new Runnable() {
			public void run() {
				listener.onRevMobAdReceived();
			}
		});
		return new RevMobFullscreen(listener);
	}

	public RevMobFullscreen createRewardedVideo(Activity activity, final RevMobAdsListener listener)
	{
		handler.post(new Runnable() {
			public void run() {
				listener.onRevMobRewardedVideoLoaded();
			}
		});
		return new RevMobFullscreen(listener);
	}

	public RevMobBanner preLoadBanner(Activity activity, RevMobAdsListener listener)
	{
		return new RevMobBanner(activity);
	}

	public void openLink(Activity activity, RevMobAdsListener listener)
	{
		System.out.println("RevMob: openLink (stand-in, opens nothing)");
	}

	public void printEnvironmentInformation(Activity activity)
	{
		System.out.println("RevMob: stand-in SDK, no network");
	}
}
