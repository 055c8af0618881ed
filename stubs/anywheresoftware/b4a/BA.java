// Stand-in for the B4A runtime.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
	public @interface Version { float value(); }
	public @interface ShortName { String value(); }
	public @interface Author { String value(); }
	public @interface ActivityObject {}

	public static Locale cul = Locale.US;
	public Context context;
	public Activity activity;
	private final Object subs;

	public BA(Activity activity, Object subs) {
		context = this.activity = activity;
		this.subs = subs;
	}

	private Method sub(String name) {
		for (Method m : subs.getClass().getMethods()) if (m.getName().equals("_" + name)) return m;
		return null;
	}

	public boolean subExists(String sub) { return sub(sub) != null; }

	/**
	 * All flags are ignored here, so a missing sub always ends in a RuntimeException; B4A throws
	 * only when throwErrorIfMissingSub is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String sub, boolean throwErrorIfMissingSub, Object... params) {
		try {
			return sub(sub).invoke(subs, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String sub, boolean throwErrorIfMissingSub, Object[] params) {
		new Handler(activity.getMainLooper()).post(() -> raiseEvent2(sender, false, sub, throwErrorIfMissingSub, params));
	}
}
