/*
 * Builds store-specific links: store switches on the constant cid and fills the shared static
 * defaultUrl and RateUrl, building the rate link from the app's package name. For cid 304 the
 * branch asks isApplicationIstalledByPackageName whether a package is installed.
 */
package com.renrizo;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class GameInfo {
	
	public static String defaultUrl = "";
	public static String RateUrl = "";
	public static final int cid =301 ;/*301 for Play Store ,302 for Amazon ,303 for Samsung,304 for Slide Me*/
	public static final int pid_game = 113 ;
	
	
	public static void store(Context mContext){
		// No default branch, so an unlisted cid leaves both URLs unchanged.
		switch(cid){
		case 301:
			defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
			RateUrl = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
			break;
		case 302:
			defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Sample%20Brand&node=2350149011";
			RateUrl = "http://www.amazon.com/gp/mas/dl/android?p=" + mContext.getPackageName();
			break;
		case 303:
			RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId=" + mContext.getPackageName();
			defaultUrl ="http://apps.samsung.com/appquery/sellerProductList.as?SellerID=sampleseller"; 
			break;
		case 304:
			if(isApplicationIstalledByPackageName("com.slideme.sam.manager",mContext)){
				RateUrl="sam://details?id="+mContext.getPackageName();
				defaultUrl="sam://search?q=pub:SamplePublisher";
			} else {
				RateUrl="http://slideme.org/app/"+mContext.getPackageName();
				defaultUrl="http://slideme.org/user/SamplePublisher";
			}
			break;
			}
	}
	
	public static boolean isApplicationIstalledByPackageName(String packageName,Context mContext) {
		
	// Flag 0 requests no extra package details; the list is scanned for an exact name match.
	List<PackageInfo> pacakges = mContext.getPackageManager().getInstalledPackages(0);
	// A null list or null name falls through to false.
	if(pacakges!=null && packageName!=null ) {
		for(PackageInfo packageInfo : pacakges)
		if(packageName.equals(packageInfo.packageName))
		return true;
		}
			return false;
	}
	
	
	
		
}
