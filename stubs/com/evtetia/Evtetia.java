// Stand-in for the Evtetia ad SDK.
package com.evtetia;

import android.app.*;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * Caching calls the stored listener's onRequest, then onFail for an empty app id, else onReady;
 * showing a cached ad opens a dialog once, and a video reports success if dismissed 5000 ms or
 * more after opening.
 */
interface Listener { void onClick(); void onFail(); void onReady(); void onRequest(); }
interface AdListener extends Listener { void onClose(); void onShow(); }
interface VideoAdListener extends Listener { void onStart(); }
interface VideoResult { void onResult(boolean result); }

class Banner extends TextView {
	Banner(Context context, String text) {
		super(context);
		setText(text);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.BLUE);
	}
}

public class Evtetia {
	private static AdListener popup;
	private static VideoAdListener video;
	private static VideoResult result;
	private static boolean popupWaits, videoWaits;

	public static void popupSetListener(Context context, AdListener listener) { popup = listener; }
	public static void setVideoListener(VideoAdListener listener) { video = listener; }
	public static void setVideoResultListener(VideoResult listener) { result = listener; }
	public static void cachePopup(Activity activity, String appId) { popupWaits = cache(popup, appId); }
	public static void cacheVideo(Activity activity, String appId) { videoWaits = cache(video, appId); }
	public static boolean isReadyVideo(Activity activity) { return videoWaits; }

	private static boolean cache(Listener listener, String appId) {
		listener.onRequest();
		if (appId.isEmpty()) listener.onFail(); else listener.onReady();
		return !appId.isEmpty();
	}

	public static void showPopup(Activity activity) {
		if (!popupWaits) return;
		popupWaits = false;
		show(activity, popup).setOnDismissListener(d -> popup.onClose());
		popup.onShow();
	}

	public static void showVideo(Activity activity) {
		if (!videoWaits) return;
		videoWaits = false;
		long start = SystemClock.uptimeMillis();
		show(activity, video).setOnDismissListener(d -> result.onResult(SystemClock.uptimeMillis() - start >= 5000));
		video.onStart();
	}

	private static Dialog show(Activity activity, Listener listener) {
		Banner ad = new Banner(activity, "Ad");
		ad.setOnClickListener(v -> listener.onClick());
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(ad);
		dialog.show();
		return dialog;
	}
}
