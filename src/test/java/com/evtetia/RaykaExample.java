/*
 * Runs a Rayka ad wrapper end to end under Robolectric: a 640x100 frame in the activity takes the
 * banner, then a popup and a video are cached, and each ready event shows its ad at once. The test
 * object is BA's sub holder, so raised events call its methods named "_" plus the sub name, and
 * these log into events.
 */
package com.evtetia;

import android.app.*;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RaykaExample {
	final Activity activity = Robolectric.setupActivity(Activity.class);
	final FrameLayout panel = new FrameLayout(activity);
	final Rayka ad = new Rayka();
	String events = "";

	@Test
	public void run() {
		activity.setContentView(panel, new FrameLayout.LayoutParams(640, 100));
		ad.Initialize(new BA(activity, this), "Ad");
		ad.AddBanner(new PanelWrapper(panel), "banner");
		ad.CachePopup("popup");
		watch();
		ad.CacheVideo("video");
		watch();
	}

	static void watch() {
		// Runs posted events first, so the ready handler has opened its dialog before it is
		// fetched.
		ShadowLooper.idleMainLooper();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Advances the clock 5000 ms, the least a video must stay open to be reported as watched.
		android.os.SystemClock.sleep(5000);
		dialog.dismiss();
		// Lets the dismiss listener, and with it the close or result event, run before returning.
		ShadowLooper.idleMainLooper();
	}

	void event(String name) {
		System.out.println(name);
		events += name + " ";
	}

	public void _ad_popuprequest() { event("PopupRequest"); }
	public void _ad_popupready() { event("PopupReady"); ad.ShowPopup(); }
	public void _ad_popupfail() { event("PopupFail"); }
	public void _ad_popupshow() { event("PopupShow"); }
	public void _ad_popupclick() { event("PopupClick"); }
	public void _ad_popupclose() { event("PopupClose"); }
	public void _ad_videorequest() { event("VideoRequest"); }
	/**
	 * Readiness is read before ShowVideo clears it, so this logs true.
	 */
	public void _ad_videoready() { event("VideoReady " + ad.getVideoReady()); ad.ShowVideo(); }
	public void _ad_videofail() { event("VideoFail"); }
	public void _ad_videostart() { event("VideoStart"); }
	public void _ad_videoclick() { event("VideoClick"); }
	public void _ad_videoresult(boolean watched) { event("VideoResult " + watched); }
}
