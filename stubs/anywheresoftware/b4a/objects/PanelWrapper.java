// Stand-in for the B4A runtime's panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;

public class PanelWrapper {
	private final FrameLayout panel;

	public PanelWrapper(FrameLayout panel) { this.panel = panel; }

	/**
	 * Ignores left and top, which B4A uses to position the view.
	 */
	public void AddView(View view, int left, int top, int width, int height) {
		panel.addView(view, new FrameLayout.LayoutParams(width, height));
	}

	public int getWidth() { return panel.getLayoutParams().width; }
	public int getHeight() { return panel.getLayoutParams().height; }
}
