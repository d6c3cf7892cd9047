/*
 * Wraps the RevMob SDK for one activity. The constructor starts a session, and the session-started
 * callback preloads the banner, shows it, and loads a fullscreen ad and a rewarded video. Load
 * callbacks set private flags that the public isXLoaded methods report, and the show methods read
 * them on the UI thread. After a fullscreen ad is dismissed or a video finishes, a new one is
 * requested at once, and a finished video also calls PlayScreen.rewardPoint().
 */
package com.renrizo;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

public class AdsHelper
{
	/**
	 * Holds the object returned by RevMob.startWithListener; every load method calls through it.
	 */
	public  RevMob revmobObj;
	public  RevMobFullscreen revmobFullPageAdObj;
	public  RevMobFullscreen revmobRewardVideoObj; 
	private boolean isRevMobBanner;
    private boolean isRevMobInterstitialLoaded;
    private boolean isRevMobRewardVideoLoaded;
    public  Activity activityObj;
	
    public AdsHelper(Activity activity)
    {
    	activityObj=activity;
		startRevMobSession(activityObj); 
    }

    
	public void startRevMobSession(Activity activity) {

        // The ads load only after the SDK reports the session started, not directly in the
        // constructor.
        revmobObj = RevMob.startWithListener(activity, new RevMobAdsListener() {
			
			@Override
			public void onRevMobSessionStarted() {
				// The banner is preloaded before showRevMobBanner, which posts a UI-thread task
				// that adds revMobBannerObj to a new layout.
				loadRevMobBannerAd();
				showRevMobBanner();
				loadRevMobFullPageAd();
				loadRevMobRewardedVideo();
			}
			
			@Override
			public void onRevMobSessionNotStarted(String message) {
			}
		});
	}
	
	
	public void loadRevMobFullPageAd()
	{
	// Each call replaces revmobFullPageAdObj; isRevMobInterstitialLoaded turns true only when this
	// object's onRevMobAdReceived fires.
	revmobFullPageAdObj = this.revmobObj.createFullscreen(this.activityObj,
			new RevMobAdsListener() {
				@Override
				public void onRevMobAdClicked() {
				}

				@Override
				public void onRevMobAdDisplayed() {
				}

				@Override
				public void onRevMobAdDismissed() {
					// A dismissed ad cannot be shown again, so a fresh one is requested and the
					// flag is cleared until that one arrives.
					loadRevMobFullPageAd();
					isRevMobInterstitialLoaded=false;
				}

				@Override
				public void onRevMobAdReceived() {
					isRevMobInterstitialLoaded=true;

				}

				@Override
				public void onRevMobAdNotReceived(String message) {
				}
			});

	}
		
	
	public void openLink(View v) {
		this.revmobObj.openLink(this.activityObj, new RevMobAdsListener() {
			@Override
			public void onRevMobAdClicked() {
			}
		});
    }
	
	private void toastOnUiThread(final String message) {
	}

    public void printEnvironmentInformation() {
        // Skipped until the session object exists.
        if (this.revmobObj != null) {
            revmobObj.printEnvironmentInformation(this.activityObj);
        }
    }
    
    public void loadRevMobRewardedVideo() {

      // Works like loadRevMobFullPageAd, but the flag follows the rewarded-video callbacks.
      this.revmobRewardVideoObj = this.revmobObj.createRewardedVideo(activityObj, new RevMobAdsListener() {

        @Override
        public void onRevMobAdClicked() {
        }

        @Override
        public void onRevMobRewardedVideoLoaded() {
          isRevMobRewardVideoLoaded = true;
        }

        @Override
        public void onRevMobRewardedVideoStarted() {
        }

        @Override
        public void onRevMobRewardedVideoCompleted() {
          // Queues the next video and clears the flag, then grants the reward once per completed
          // video.
          loadRevMobRewardedVideo();
          isRevMobRewardVideoLoaded = false;
          PlayScreen.rewardPoint();
        }

        @Override
        public void onRevMobAdNotReceived(String message) {
          // A failed load clears the flag, so showRevMobRewardVideo does nothing until a later
          // load succeeds.
          isRevMobRewardVideoLoaded = false;
        }
      });
    }
    
	public void loadRevMobBannerAd() {
		
		
		// Only preloads. Nothing is on screen until showRevMobBanner adds the banner view.
		revMobBannerObj = revmobObj.preLoadBanner(activityObj, new RevMobAdsListener() {
			  @Override
			  public void onRevMobAdReceived() {
			    isRevMobBanner = true;
			  }
			  @Override
			  public void onRevMobAdNotReceived(String message) {
			    isRevMobBanner = false;
			  }
			  @Override
			  public void onRevMobAdDisplayed() {
			  }
			});

	}

	public RevMobBanner revMobBannerObj;
	
	public void showRevMobBanner() {

	      this.activityObj.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	                // Sizes come from the current screen. Landscape 1920x1080 gives H =
	                // (int)(1080*0.12) = 129 and W = 960. Portrait 1080x1920 gives H =
	                // (int)(1920*0.081) = 155 and W = 1080.
	                float sWidth = activityObj.getResources().getDisplayMetrics().widthPixels;
	                float sHeight = activityObj.getResources().getDisplayMetrics().heightPixels;

	                int H;int W;
	                if(activityObj.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ){
	                  H = (int) (sHeight *0.12f);
	                  W = (int) (sWidth/2);
	                }else{
	                  H = (int) (sHeight *0.081f);
	                  W = (int) sWidth;
	                }

	                  // A full-screen overlay with bottom-centre gravity is laid over the existing
	                  // content, so the banner sits at the bottom edge above the game view.
	                  LinearLayout layout = new LinearLayout(activityObj);
	                  layout.setGravity(Gravity.BOTTOM | Gravity.CENTER);
	                  activityObj.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

	                 layout.addView(revMobBannerObj, W, H);
	                 layout.bringToFront();

	        }
	      });

	}


	/**
	 * Only bottom is read: false hides the banner and true shows it. Nothing happens while the
	 * banner is null.
	 */
	public void showHideRevMobBannerAd( final boolean top, final boolean bottom) {
		
		activityObj.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				if(revMobBannerObj != null && !bottom)
					revMobBannerObj.hide();
				else if(revMobBannerObj != null && bottom)
					revMobBannerObj.show();
				
			}
		});
	
	}
	
	public boolean isRevMobInterstitialLoaded()
	{
		return this.isRevMobInterstitialLoaded;
	}
	
	public void showRevMobInterstitial() { 
		activityObj.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {

				// A loaded ad is shown. An unloaded one triggers a new load instead, and this call
				// shows nothing. A null ad object is ignored.
				if (revmobFullPageAdObj != null && isRevMobInterstitialLoaded ) { 
					revmobFullPageAdObj.show();	

				}else if (revmobFullPageAdObj != null && !isRevMobInterstitialLoaded ) {
					loadRevMobFullPageAd();
			    }
			}
		});


	}
		
   public boolean isRevMobRewardVideoLoaded()
	{
		return this.isRevMobRewardVideoLoaded;
	}
	
   public void showRevMobRewardVideo() { 
		activityObj.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {

				// Unlike the interstitial, an unready video does not start a reload here.
				if (revmobRewardVideoObj != null && isRevMobRewardVideoLoaded ) {			
					revmobRewardVideoObj.showRewardedVideo();	
				} 
			}
		});


	}
	

	
	
}
