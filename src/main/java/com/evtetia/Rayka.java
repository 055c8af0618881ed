/*
 * Exposes ad calls on the Evtetia class as a B4A library object. Each ad callback becomes a B4A
 * event whose sub name is the Initialize prefix plus a fixed suffix, and the event is raised only
 * when that sub exists. Initialize must run before any other method. CachePopup and CacheVideo
 * register their listeners and then request the ad. ShowPopup and ShowVideo only display it.
 */
package com.evtetia;

import android.view.Gravity;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

@BA.Version(1.00f)
@BA.ShortName("Rayka")
@BA.Author("Rayka")
@BA.ActivityObject
public class Rayka {
  /**
   * Set only by Initialize and read by every other method, so calling anything first fails on a
   * null reference.
   */
  private BA mBA;
  private String event;
  /**
   * Click, close and show are raised with raiseEvent2. Fail, ready and request go through
   * raiseEventFromDifferentThread, which B4A uses to deliver an event on the main thread.
   */
  private void popupAdListener() {
    Evtetia.popupSetListener(mBA.context, new AdListener() {
      @Override
      public void onClick() {
        if(mBA.subExists(getSubName("_PopupClick"))) { 
        	mBA.raiseEvent2(this, true, getSubName("_PopupClick"), false); 
        }
      }
      @Override
      public void onClose() {
        if(mBA.subExists(getSubName("_PopupClose"))) { 
          mBA.raiseEvent2(this, true, getSubName("_PopupClose"), false); 
        }
      }

      @Override
      public void onFail() {
        if(mBA.subExists(getSubName("_PopupFail"))) { 
          mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_PopupFail"),true, new Object[0]); 
        }
      }

      @Override
      public void onReady() {
        if(mBA.subExists(getSubName("_PopupReady"))) { 
          mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_PopupReady"),true, new Object[0]); 
        }
      }

      @Override
      public void onRequest() {
        if(mBA.subExists(getSubName("_PopupRequest"))) { 
          mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_PopupRequest"),true, new Object[0]); 
        }
      }

      @Override
      public void onShow() {
        if(mBA.subExists(getSubName("_PopupShow"))) { 
          mBA.raiseEvent2(this, true, getSubName("_PopupShow"), false); 
        }
      }
    
    });
  }
	// call back for video ads
private void videoListener() {
	// Follows the popup pattern with _Video suffixes; start and click are raised directly, while
	// fail, ready and request are queued for the main thread.
	Evtetia.setVideoListener(new VideoAdListener() {
		@Override
		public void onClick() {
			if (mBA.subExists(getSubName("_VideoClick"))) {
				mBA.raiseEvent2(this, true, getSubName("_VideoClick"), false);
			}
		}
		
		@Override
		public void onFail() {
			if (mBA.subExists(getSubName("_VideoFail"))) {
				mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_VideoFail"), true, new Object[0]);
			}
		}
		
		@Override
		public void onReady() {
			if (mBA.subExists(getSubName("_VideoReady"))) {
				mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_VideoReady"), true, new Object[0]);
			}
		}

		@Override
		public void onRequest() {
			if (mBA.subExists(getSubName("_VideoRequest"))) {
				mBA.raiseEventFromDifferentThread(this, null, 0, getSubName("_VideoRequest"), true, new Object[0]);
			}
		}
		
		@Override
		public void onStart() {
			if (mBA.subExists(getSubName("_VideoStart"))) {
				mBA.raiseEvent2(this, true, getSubName("_VideoStart"), false);
			}
		}
	});}

  /**
   * Both parts are lowercased with B4A's culture, so an event of "Ads" with suffix "_PopupClick"
   * gives "ads_popupclick".
   */
  private String getSubName(String suf) {
    return event.toLowerCase(BA.cul) + suf.toLowerCase(BA.cul);
  }
  public void Initialize(BA ba, String event) {
    this.mBA = ba;
    this.event = event;
  }
  public void AddBanner(PanelWrapper pnl, String appId) {
    // The banner is wrapped in a centered LinearLayout sized to the panel's width and height at
    // call time, filling it from the top-left.
    Banner banner = new Banner(mBA.context, appId);
    LinearLayout lin = new LinearLayout(mBA.context);
    lin.setGravity(Gravity.CENTER);
    lin.addView(banner);
    pnl.AddView(lin, 0, 0, pnl.getWidth(), pnl.getHeight());
  }
  public void CachePopup(String appId) {
    // The listener is registered before the cache request so that any callback from that request
    // is delivered.
    popupAdListener();
    Evtetia.cachePopup(mBA.activity, appId);
  }
  public void ShowPopup() {
    Evtetia.showPopup(mBA.activity);
  }
public void CacheVideo(String appId) {
		videoListener();
		// the result listener is set before the video ad is cached
		Evtetia.setVideoResultListener(new VideoResult() {
			@Override
			public void onResult(boolean result) {
				if (mBA.subExists(getSubName("_VideoResult"))) {
					// The boolean from the SDK is passed as the sub's only argument.
					mBA.raiseEvent2(this, true, getSubName("_VideoResult"), false, new Object[]{result});
				}
			}
		});

		Evtetia.cacheVideo(mBA.activity, appId);}

	public void ShowVideo() {
		Evtetia.showVideo(mBA.activity);}

	public boolean getVideoReady() {
		// Asks the SDK directly each time rather than tracking the ready callback.
		return Evtetia.isReadyVideo(mBA.activity);}
}
