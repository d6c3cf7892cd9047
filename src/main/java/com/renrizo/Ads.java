/*
 * Declares the ad display calls, ad load-state checks and store link accessors that an
 * implementation must supply.
 */
package com.renrizo;

public interface Ads {
	public void showAds(boolean top, boolean bottom);
	public String getDefaultURL();
	public String getRateIt();
	public void showHideRevMobBanner(boolean top, boolean bottom);
	public void showRevMobInterstitial();
	public void showRevMobRewardVideo();
	public boolean isRevMobRewardVideoLoaded();
	public boolean isRevMobInterstitialLoaded();
}
