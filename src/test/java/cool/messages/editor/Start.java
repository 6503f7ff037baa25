/*
 * The launcher is found through the package manager's launch intent rather than by class name, and
 * its tabs are then walked by index. Each tab's content intent builds a separate activity, not the
 * one hosted in the tab, and every field beside the input is printed.
 */
package cool.messages.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app on Robolectric, the host here: opens the launcher's tabs, types -Dtext into each
 * tab's screen and prints its outputs. Run with: mvn -q test -Dtest=Start -Dtext="your text"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// This sends every log line, including the stubbed SDK calls, to standard output, where
		// they interleave with the printed fields.
		ShadowLog.stream = System.out;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("cool.messages.editor");
		Activity launcher = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		TabHost tabHost = launcher.findViewById(android.R.id.tabhost);
		for (int tab = 0;; tab++) {
			tabHost.setCurrentTab(tab);
			if (tabHost.getCurrentTabTag() == null) {
				break;
			}
			TabSpec spec = shadowOf(tabHost).getCurrentTabSpec();
			Intent intent = shadowOf(spec).getContentAsIntent();
			System.out.println("Tab " + spec.getTag() + " | " + shadowOf(spec).getIndicatorLabel() + " | "
					+ intent.getComponent().getShortClassName());
			// This is a fresh activity started from the tab's intent, so typing here leaves the
			// tab's own screen untouched.
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			EditText input = screen.findViewById(R.id.editText1);
			// Without -Dtext the input is empty, and the outputs show what each screen derives
			// from empty text.
			input.setText(System.getProperty("text", ""));
			ViewGroup fields = (ViewGroup) input.getParent();
			// Child 0 is skipped as the input. Every other child of its parent is cast to
			// EditText, so a sibling of another type would throw ClassCastException.
			for (int i = 1; i < fields.getChildCount(); i++) {
				EditText output = (EditText) fields.getChildAt(i);
				System.out.println("  " + screen.getResources().getResourceEntryName(output.getId()) + ": "
						+ output.getText());
			}
		}
	}
}
