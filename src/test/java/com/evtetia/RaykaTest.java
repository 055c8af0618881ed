/*
 * Replays the example and checks its layout, video readiness and event log, then checks that cache
 * failures arrive only once the main looper runs and only to subs that exist.
 */
package com.evtetia;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.widget.LinearLayout;
import anywheresoftware.b4a.BA;
import org.junit.Test;

public class RaykaTest extends RaykaExample {
	@Test
	public void run() {
		super.run();
		LinearLayout layout = (LinearLayout) panel.getChildAt(0);
		assertEquals(640, layout.getLayoutParams().width);
		assertEquals(100, layout.getLayoutParams().height);
		assertEquals(Gravity.CENTER, layout.getGravity());
		assertTrue(layout.getChildAt(0) instanceof Banner);
		// ShowVideo used up the cached video.
		assertFalse(ad.getVideoReady());
		assertEquals("PopupRequest PopupReady PopupShow PopupClick PopupClose "
				+ "VideoRequest VideoReady true VideoStart VideoClick VideoResult true ", events);
	}

	@Test
	public void failsComeLaterAndOnlyToSubsThatExist() {
		ad.Initialize(new BA(activity, this), "aD");
		ad.CachePopup("");
		ad.CacheVideo("");
		assertEquals("", events);
		ad.Initialize(new BA(activity, this), "Other");
		ad.CachePopup("id");
		ad.ShowPopup();
		watch();
		// All four come from the "aD" setup and are delivered during watch; the "Other" prefix has
		// no matching methods.
		assertEquals("PopupRequest PopupFail VideoRequest VideoFail ", events);
	}
}
