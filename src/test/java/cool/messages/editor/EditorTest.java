/*
 * Robolectric tests that drive the app's screens by opening each activity, typing into editText1
 * and checking the text each output field derives from it. They also cover the launcher's three
 * tabs, copying an output to the clipboard on double tap, the Rate menu's intent, and the ad and
 * analytics calls over the lifecycle. Those calls are checked through the log lines the stubbed
 * SDKs write, read back from ShadowLog. The assertions follow setText directly, so they need the
 * screens to fill their outputs as soon as the input changes.
 */
package cool.messages.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	/**
	 * setup() takes the activity through create, start, postCreate, resume and visible, so its
	 * layout exists and it is resumed before a test touches it.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The screen's output fields, editText2 upward, in layout order. */
	private static List<String> outputs(Activity screen, String input) {
		((EditText) screen.findViewById(R.id.editText1)).setText(input);
		List<String> texts = new ArrayList<>();
		// Fields are found by name from editText2 to editText17 and missing ones are skipped. The
		// list size therefore counts a screen's outputs (14 on the fancy-text screen, 16 on the
		// others), and index i holds editText(i + 2).
		for (int n = 2; n <= 17; n++) {
			int id = screen.getResources().getIdentifier("editText" + n, "id", screen.getPackageName());
			EditText output = screen.findViewById(id);
			if (output != null) {
				texts.add(output.getText().toString());
			}
		}
		return texts;
	}

	/**
	 * Down time and event time are the same, so each event stands alone and the double-tap test
	 * spaces presses only through the times it passes in.
	 */
	private static void touch(View view, int action, long time) {
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10, 10, 0));
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launcherOpensThreeTabsWithTheFirstShown() {
		Custom custom = open(Custom.class);
		TabHost tabHost = custom.findViewById(android.R.id.tabhost);
		// Each row holds a tab's tag, its indicator label and the activity class its content
		// intent starts, in tab order.
		String[][] tabs = { { "First Tab", "Fancy Text", MainActivity.class.getName() },
				{ "Second Tab", "Decoratio", Decorate_text.class.getName() },
				{ "Third Tab", "Art Text", Art_Text.class.getName() } };
		assertEquals("First Tab", tabHost.getCurrentTabTag());
		for (int i = 0; i < tabs.length; i++) {
			tabHost.setCurrentTab(i);
			TabHost.TabSpec spec = shadowOf(tabHost).getCurrentTabSpec();
			assertEquals(tabs[i][0], spec.getTag());
			assertEquals(tabs[i][1], shadowOf(spec).getIndicatorLabel());
			assertEquals(tabs[i][2], shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void fancyTextMapsLowercaseLettersOnly() {
		MainActivity screen = open(MainActivity.class);
		List<String> texts = outputs(screen, "ab Z1!");
		// The input mixes lowercase, uppercase, a digit, a symbol and a space, and only "ab" may
		// change in any output.
		assertEquals(14, texts.size());
		assertEquals("\u24d0\u24d1 Z1!", texts.get(0));
		assertEquals("\u249c\u249d Z1!", texts.get(1));
		assertEquals("a_b_ Z1!", texts.get(7));
		// Row r of cipherTables holds the mappings for 'a' and 'b' and feeds texts.get(r + 1),
		// i.e. editText(r + 3). Row 6 lands on index 7, so it must agree with the underscore
		// assertion above.
		for (int row = 1; row <= 12; row++) {
			assertEquals(screen.cipherTables[row][0] + screen.cipherTables[row][1] + " Z1!",
					texts.get(row + 1));
		}
	}

	@Test
	public void decorationWrapsTheTextInEachStyle() {
		Decorate_text screen = open(Decorate_text.class);
		// Style i must wrap the text on both sides in output i. With empty input only the style,
		// written twice, remains.
		String[] styles = screen.getResources().getStringArray(R.array.Decorate);
		List<String> texts = outputs(screen, "Hi you");
		assertEquals(16, texts.size());
		for (int i = 0; i < 16; i++) {
			assertEquals(styles[i] + "Hi you" + styles[i], texts.get(i));
		}
		texts = outputs(screen, "");
		for (int i = 0; i < 16; i++) {
			assertEquals(styles[i] + styles[i], texts.get(i));
		}
	}

	@Test
	public void artTextAppendsEachStyle() {
		Art_Text screen = open(Art_Text.class);
		// Here each style is appended after the text, so empty input leaves the bare style.
		String[] styles = screen.getResources().getStringArray(R.array.Art);
		List<String> texts = outputs(screen, "Hi you");
		assertEquals(16, texts.size());
		for (int i = 0; i < 16; i++) {
			assertEquals("Hi you" + styles[i], texts.get(i));
		}
		texts = outputs(screen, "");
		for (int i = 0; i < 16; i++) {
			assertEquals(styles[i], texts.get(i));
		}
	}

	@Test
	public void doubleTapCopiesTheTappedOutputAndSingleTapNothing() {
		for (Class<? extends Activity> screenClass : List.of(MainActivity.class, Decorate_text.class,
				Art_Text.class)) {
			Activity screen = open(screenClass);
			ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
			// The clipboard and toasts are cleared for each screen so that a copy made by the
			// previous screen cannot satisfy this one's checks.
			clipboard.clearPrimaryClip();
			ShadowToast.reset();
			outputs(screen, "copy me");
			EditText output = screen.findViewById(R.id.editText3);
			long time = SystemClock.uptimeMillis();
			touch(output, MotionEvent.ACTION_DOWN, time);
			// A press and release 50 ms apart is one tap, which must copy nothing and show no
			// toast.
			touch(output, MotionEvent.ACTION_UP, time + 50);
			assertFalse(clipboard.hasPrimaryClip());
			assertNull(ShadowToast.getLatestToast());
			// The second press, 100 ms after the release, must copy editText3's whole text and
			// show the toast before any release arrives.
			touch(output, MotionEvent.ACTION_DOWN, time + 150);
			assertEquals(output.getText().toString(),
					clipboard.getPrimaryClip().getItemAt(0).getText().toString());
			assertEquals("Text Copied to Clip Board", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void rateOpensTheStorePage() {
		MainActivity screen = open(MainActivity.class);
		RoboMenu menu = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertEquals("Rate", menu.findItem(R.id.rate).getTitle());
		// clickMenuItem routes through onOptionsItemSelected. Only the action and the "id" query
		// parameter of the started intent are checked, and that parameter must equal the package
		// name.
		assertTrue(shadowOf(screen).clickMenuItem(R.id.rate));
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("cool.messages.editor", intent.getData().getQueryParameter("id"));
	}

	@Test
	public void adsAndAnalyticsFollowTheLifecycle() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// After setup the start interstitial must already have been requested, but the exit one
		// must not have been.
		assertTrue(logs("MobileCore").contains("showInterstitial APP_START"));
		assertFalse(logs("MobileCore").contains("showInterstitial APP_EXIT"));
		assertTrue(logs("FlurryAgent").contains("onStartSession"));
		controller.get().onBackPressed();
		controller.pause().stop();
		// The StartApp calls must come in exactly this order, so any extra call or reordering
		// across create, back and pause fails the test.
		assertEquals(List.of("showSplash", "onResume", "onBackPressed", "onPause"), logs("StartAppAd"));
		assertTrue(logs("FlurryAgent").contains("onEndSession"));
	}
}
