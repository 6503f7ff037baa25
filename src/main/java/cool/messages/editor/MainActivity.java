/*
 * Turns whatever the user types into a set of stylised versions, one per output field, and lets
 * the user copy any of them with a double tap. A text watcher on the input field reruns every
 * conversion on each edit. applyAlphabetMap swaps each lowercase letter for the char at the same
 * position in a symbol string, and substitute swaps it for a string from one row of cipherTables.
 * Both helpers write into the shared result field instead of returning a value, so each call must
 * be read before the next one starts. Touch listeners on the output fields store the touched
 * field's text in clip, and one shared gesture detector puts clip on the system clipboard on a
 * double tap. The lifecycle methods also start the ad and analytics libraries and forward events
 * to them.
 */
package cool.messages.editor;

import lib.sdk.core.startup.SdkStarter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.Toast;

import com.lib.sdk.StartupKit;
import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
	/**
	 * The first field holds what the user types; the other fourteen are filled by the text watcher
	 * in onCreate and are the fields the double tap copies from.
	 */
	EditText inputField, outputOne, outputTwo, outputThree, outputFour,
			outputFive, outputSix, outputSeven, outputEight, outputNine,
			outputTen, outputEleven, outputTwelve, outputThirteen,
			outputFourteen;
	ClipboardManager clipboard;
	/**
	 * Last text captured by an output field's touch listener; it is replaced on every touch event,
	 * so a double tap copies whichever field was touched most recently.
	 */
	ClipData clip;
	/**
	 * Built during field initialization with this activity, before onCreate runs; the back, resume
	 * and pause overrides below forward their events to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Output buffer shared by substitute and applyAlphabetMap; each call assigns a fresh builder,
	 * so a caller must read it right after the call that filled it.
	 */
	StringBuilder result;

	/**
	 * Only these 26 lowercase letters are converted; indexOf gives the position 0 to 25 used to
	 * index the tables, while capitals, digits, spaces and every other char give -1 and are copied
	 * through unchanged.
	 */
	String alphabet = "abcdefghijklmnopqrstuvwxyz";

	/**
	 * Each row holds 26 replacement strings in alphabet order, read as cipherTables[row][letter
	 * index]; entries are strings, so one letter can grow into several chars. For example row 6
	 * maps 'a' to "a_" and 'c' to "c_", so "ab c" becomes "a_b_ c_".
	 */
	String cipherTables[][] = {
			{ "\ufffd?\ufffd?", "\u00c3\u00be", "\u00c2\u00a2", "\u00c3\ufffd", "3", "\u00c6\u2019", "g",
					"\u00d1\u2019", "\u00c3\u00ae", "j", "k", "\u00e2\u201e\u201c", "\ufffd?\u00bc", "\u00e2\u201a\u00aa",
					"\u00c3\u00b8", "\u00c3\u017e", "Q", "\ufffd?\u00af", "\u00c2\u00a7", "\u00e2\u20ac\u00a0", "\u00c3\u00bb",
					"\u00e2\u02c6\u0161", "w", "\u00c3\u2014", "\u00c2\u00a5", "\u00c5\u00be" },
			{ "\u00e0\u00b8\u201e", "\u00e0\u00b9\u2019", "\ufffd?\u201a", "\u00e0\u00b9\ufffd?", "\u00d1\ufffd?",
					"\u00c5\u00a6", "\u00ef\u00bb\u00ae", "\u00d1\u2019", "\u00e0\u00b9\u20ac", "\u00d7\u0178", "\ufffd?\u00ba",
					"l", "\u00e0\u00b9\u201c", "\u00e0\u00b8\u00a0", "\u00e0\u00b9\ufffd", "\u00d7\u00a7", "\u00e1\u00bb\u00a3",
					"\ufffd?\u00b3", "\u00e0\u00b8\u00a3", "t", "\u00e0\u00b8\u00a2", "\u00d7\u00a9", "\u00e0\u00b8\u00ac",
					"\u00d7\u00a5", "\u00d7\ufffd", "z" },
			{ "\u00c2\u00aa", "b", "\u00c2\u00a2", "\u00c3\u017e", "\u00c3\u02c6", "F", "\u00e2\u2122\u20ac",
					"\u00c4\u00a4", "\u00c3\u017d", "j", "\u00ce\u0161", "\u00c2\u00a6", "\u00e2\u02c6\u017e", "\u00ce\u00b7",
					"\u00e2\u2014\u0160", "p", "\u00c3\u2022", "r", "S", "\u00e2\u0160\u00a5", "\u00c2\u00b5",
					"\u00e2\u02c6\u0161", "w", "\u00c3\u2014", "\u00c3\u00bd", "z" },
			{ "\u00ce\u00ac", "\ufffd?\u00b2", "\ufffd?\u201a", "\u00e2\u02c6\u201a", "\u00ce\u00ad", "\u00d2\u201c",
					"\u00c4\u00a3", "\u00c4\u00a7", "\u00ce\u00af", "\u00d1\u02dc", "\u00c4\u00b7", "\u00c4\u00bb",
					"\ufffd?\u00bc", "\u00ce\u00ae", "\ufffd?\u0152", "\ufffd?\ufffd", "q", "\u00c5\u2022", "\u00c5\u0178",
					"\u00c5\u00a3", "\u00c3\u00b9", "\u00ce\u00bd", "\ufffd?\u017d", "x", "\u00d1\u2021", "\u00c5\u00be" },
			{ "\u00e2\ufffd?\u0152a\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152b\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152c\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152d\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152e\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152f\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152g\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152h\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152i\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152j\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152k\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152l\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152m\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152n\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152o\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152p\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152q\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152r\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152s\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152t\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152u\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152v\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152w\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152x\u00e2\ufffd?\ufffd",
					"\u00e2\ufffd?\u0152y\u00e2\ufffd?\ufffd", "\u00e2\ufffd?\u0152z\u00e2\ufffd?\ufffd" },
			{ "\u00ce\u00b1", "\ufffd?\u00b2", "\u00c2\u00a2", "\u00e2\u02c6\u201a", "\u00d1\ufffd?", "f", "g",
					"\ufffd?\u00bd", "\u00ce\u00b9", "\u00d7\u00a0", "\ufffd?\u00ba", "\u00e2\u201e\u201c", "\ufffd?\u00bc",
					"\ufffd?\u00b8", "\ufffd?\u0192", "\ufffd?\ufffd", "q", "\u00d1\ufffd", "\u00d1\u2022", "\u00d1\u201a",
					"\ufffd?\u2026", "\u00ce\u00bd", "\ufffd?\u2030", "\ufffd?\u2021", "\u00d1\u0192", "z" },
			{ "a_", "b_", "c_", "d_", "e_", "f_", "g_", "h_", "i_", "j_", "k_", "l_", "m_", "n_", "o_", "p_", "q_", "r_",
					"s_", "t_", "u_", "v_", "w_", "x_", "y_", "z_" },
			{ "\u00ce\u203a", "B", "C", "D", "\u00ce\u00a3", "F", "G", "\u00ce\u2030", "I", "J", "K", "L", "M",
					"\ufffd?\u0178", "\u00d3\u00a8", "P", "Q", "\ufffd?\u00af", "S", "\u00c5\u00a6", "\ufffd?\u00a6", "V",
					"\ufffd?\u00a9", "X", "Y", "Z" },
			{ "\u00ce\u203a", "\u00c3\u017e", "\u00e2\u0160\u201a", "\u00c3\ufffd", "\u00ce\u00be", "\u00e2\u02c6\u00ab",
					"g", "\u00e2\u02c6\ufffd", "\u00c2\u00a1", "j", "k", "l", "m", "\u00e2\u02c6\u00a9", "\u00e2\u2122\u00a1",
					"p", "\ufffd?\u0192", "\u00c2\u00ae", "\u00c2\u00a7", "t", "\u00e2\u02c6\u00aa", "\u00ce\u00bd", "w",
					"\u00c3\u2014", "\u00c3\u00bf", "2" },
			{ "a", "\ufffd?\u00b2", "c", "d", "e", "\u00d2\u201c", "g", "\ufffd?\u00bd", "\u00ce\u00b9", "j",
					"\u00c4\u00b8", "l", "\ufffd?\u00bc", "n", "o", "p", "q", "r", "\u00d1\u2022", "\u00d1\u201a",
					"\ufffd?\u2026", "v", "w", "\u00d1\u2026", "y", "z" },
			{ "\u00c3\u00a4", "b", "\u00c4\u2039", "d", "\u00c3\u00ab", "f", "\u00c4\u00a1", "h", "\u00c3\u00af", "j",
					"k", "l", "m", "n", "\u00c3\u00b6", "p", "q", "r", "s", "t", "\u00c3\u00bc", "v", "w", "x", "\u00c3\u00bf",
					"\u00c5\u00bc" },
			{ "\u00c3\u0192", "\u00ce\u00b2", "\u00c4\u0152", "\u00c4\u017d", "\u00e1\u00ba\u00b8", "\u00e2\u201a\u00a3",
					"\u00c4\u017e", "\u00c4\u00a4", "\u00c4\u00ae", "\u00c4\u00b4", "\ufffd?\u0152", "\u00c4\u00b9",
					"\u00e2\u201e\u00b3", "\u00c5\u2021", "\u00e1\u00bb\u2013", "\u00d2\u017d", "Q", "\u00c5\u02dc",
					"\u00c5\u0153", "\u00c5\u00a4", "\u00e1\u00bb\u00a4", "V", "\u00c5\u00b4", "\ufffd?\u2013", "\ufffd?\u017d",
					"\u00c5\u00bb" },
			{ "\u00c4\u2026", "\u00ce\u00b2", "\u00c4\ufffd", "\u00c4\ufffd", "\u00e2\u201a\u00ac", "\u00c6\u2019",
					"\u00ce\u00b4", "\ufffd?\u201a", "\u00ce\u00af", "j", "\ufffd?\u0152", "\u00e2\u201e\u201c",
					"\u00e0\u00b9\u201c", "\u00c5\u2039", "\u00e0\u00b9\ufffd", "\ufffd?\ufffd", "\u00e1\u00bb\u00a3",
					"\u00d1\ufffd", "$", "\u00c5\u00a3", "\u00c2\u00b5", "\u00d1\u00b5", "\ufffd?\u017d", "\ufffd?\u00b6",
					"\u00c2\u00a5", "\u00c5\u00ba" },
			{ "a", "b", "\ufffd?\u201a", "d", "\u00d1\ufffd?", "\u00c5\u00a6", "\u00ef\u00bb\u00ae", "\u00d1\u2019", "i",
					"j", "\ufffd?\u00ba", "l", "m", "n", "o", "\u00d7\u00a7", "\u00e1\u00bb\u00a3", "\ufffd?\u00b3", "s", "t",
					"u", "\u00d7\u00a9", "w", "\u00d7\u00a5", "\u00d7\ufffd", "z" },
			{ "\u00c3\ufffd", "\u00c3\u0178", "\u00c4\u0152", "\u00c4\u017d", "\u00c4\ufffd?", "\u00c5\u00a6",
					"\u00c4\u017e", "\u00c4\u00a4", "\u00c4\u00a8", "\u00c4\u00b4", "\u00c4\u00b6", "\u00c4\u00b9", "M",
					"\u00c5\u0192", "\u00c5\ufffd", "P", "Q", "\u00c5\ufffd?", "\u00c5\u0161", "\u00c5\u00a4", "\u00c3\u0161",
					"V", "\u00c5\u00b4", "\ufffd?\u2013", "\u00c5\u00b6", "\u00c5\u00b9" },
			{ "\u00c3\u201e", "B", "\u00c4\u0160", "\u00c4\ufffd", "\u00c3\u2039", "\u00e2\u201a\u00a3", "\u00c4\u00a0",
					"\u00c4\u00a6", "\u00c3\ufffd", "\u00c4\u00b4", "\u00c4\u00b6", "\u00c4\u00bb", "M", "\u00c5\u2026",
					"\u00c3\u2013", "P", "\u00d2\u00a8", "\u00c5\u2013", "\u00c5\u0161", "\u00c5\u00a4", "\u00c5\u00ae", "V",
					"\u00c5\u00b4", "X", "\u00c5\u00b8", "\u00c5\u00b9" }

	};

	/**
	 * Each string supplies one char per letter, read with charAt at the letter's alphabet
	 * position, so it needs at least 26 chars or a 'z' in the input throws. From index 4 on, each
	 * string repeats a single symbol, so every letter maps to the same mark.
	 */
	String symbolSets[] = {
			"\u24d0\u24d1\u24d2\u24d3\u24d4\u24d5\u24d6\u24d7\u24d8\u24d9\u24da\u24db\u24dc\u24dd\u24de\u24df\u24e0\u24e1\u24e2\u24e3\u24e4\u24e5\u24e6\u24e7\u24e8\u24e9",
			"\u249c\u249d\u249e\u249f\u24a0\u24a1\u24a2\u24a3\u24a4\u24a5\u24a6\u24a7\u24a8\u24a9\u24aa\u24ab\u24ac\u24ad\u24ae\u24af\u24b0\u24b1\u24b2\u24b3\u24b4\u24b5",
			"\u0391\u0392\u0393\u0394\u0395\u0396\u0397\u0398\u0399\u039a\u039b\u039c\u039d\u039e\u039f\u03a0\u03a1\u03a2\u03a3\u03a4\u03a5\u03a6\u03a7\u03a8\u03a9u03AA",
			"\u03b1\u03b2\u03b3\u03b4\u03b5\u03b6\u03b7\u03b8\u03b9\u03ba\u03bb\u03bc\u03bd\u03be\u03bf\u03c0\u03c1\u03c2\u03c3\u03c4\u03c5\u03c6\u03c7\u03c8\u03c9\u0240",
			"\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665\u2665",
			"\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3\u27b3",
			"\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6\u10e6",
			"\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010\u2010",
			"\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605\u2605",
			"\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a\u263a",
			"\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733\u2733",
			"\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744\u2744",
			"\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728\u2728",
			"\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705\u2705",
			"\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b\u270b" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The startup kit and the three ad and analytics libraries are set up here, before the
		// layout is inflated and before any of their other calls in this class.
		SdkStarter.start(this, new StartupKit());
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.INTERSTITIAL);
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

		setContentView(R.layout.activity_main);
		// The splash call comes after setContentView and receives the same bundle onCreate was
		// given.
		StartAppAd.showSplash(this, savedInstanceState);
		// Flurry code to check usage start
		FlurryAgent.onStartSession(this);

		// Requests an interstitial for both app start and app exit; nothing is shown here, the
		// listener below shows it once the library reports it ready.
		MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL,
				MobileCore.AD_UNIT_TRIGGER.APP_START,
				MobileCore.AD_UNIT_TRIGGER.APP_EXIT);
		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
			@Override
			public void onAdUnitEvent(MobileCore.AD_UNITS adUnitType,
					EVENT_TYPE eventType, MobileCore.AD_UNIT_TRIGGER... adUnitTrigger) {
				// Only an INTERSTITIAL reaching AD_UNIT_READY is acted on; other unit types and
				// events are ignored. The loop shows the ad only for the APP_START trigger, so a
				// ready event carrying just APP_EXIT displays nothing from this listener.
				if (adUnitType == MobileCore.AD_UNITS.INTERSTITIAL
						&& eventType == EVENT_TYPE.AD_UNIT_READY) {
					for (MobileCore.AD_UNIT_TRIGGER trigger : adUnitTrigger) {
						if (trigger
								.equals(MobileCore.AD_UNIT_TRIGGER.APP_START)) {
							// MainActivity.this is needed because a plain this inside the
							// anonymous listener refers to the listener, not to the activity.
							MobileCore.showInterstitial(MainActivity.this,
									MobileCore.AD_UNIT_TRIGGER.APP_START, null);
						}
					}

				}
			}
		});

		// Each field is looked up by its layout id, and the id numbers do not run in step with the
		// field names (outputThree is editText5), so match fields to the layout by id rather than
		// by counting.
		inputField = (EditText) findViewById(R.id.editText1);

		outputOne = (EditText) findViewById(R.id.editText2);
		outputTwo = (EditText) findViewById(R.id.editText3);
		outputThree = (EditText) findViewById(R.id.editText5);
		outputFour = (EditText) findViewById(R.id.editText6);
		outputFive = (EditText) findViewById(R.id.editText7);
		outputSix = (EditText) findViewById(R.id.editText8);
		outputSeven = (EditText) findViewById(R.id.editText9);
		outputEight = (EditText) findViewById(R.id.editText10);
		outputNine = (EditText) findViewById(R.id.editText11);
		outputTen = (EditText) findViewById(R.id.editText12);
		outputEleven = (EditText) findViewById(R.id.editText13);
		outputTwelve = (EditText) findViewById(R.id.editText14);

		outputThirteen = (EditText) findViewById(R.id.editText15);
		outputFourteen = (EditText) findViewById(R.id.editText16);

		// Fetched once here and reused by the double tap handler for every output field.
		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Only afterTextChanged does work; the other two callbacks exist to satisfy the interface
		// and are left empty.
		TextWatcher watch = new TextWatcher() {
			// after every change has been made to this editText, we would like
			// to check.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// The whole input is reconverted on every edit rather than only the changed range,
				// so each output always matches the full current text; an empty input gives empty
				// builders and so clears every output.
				String inputText = inputField.getText().toString();
				// Mode 0 is a plain one-to-one swap, e.g. 'b' becomes symbolSets[0].charAt(1)
				// while a space stays a space.
				applyAlphabetMap(inputText, symbolSets[0], 0);

				outputOne.setText(result);

				applyAlphabetMap(inputText, symbolSets[1], 1);

				outputTwo.setText(result);

				applyAlphabetMap(inputText, symbolSets[2], 2);

				// Rows 1 to 12 of cipherTables feed outputThree to outputFourteen in order; each
				// setText must stay directly after its own substitute call, or a field would show
				// the next row's output.
				substitute(inputText, cipherTables, 1);
				outputThree.setText(result);
				substitute(inputText, cipherTables, 2);
				outputFour.setText(result);
				substitute(inputText, cipherTables, 3);
				outputFive.setText(result);
				substitute(inputText, cipherTables, 4);
				outputSix.setText(result);
				substitute(inputText, cipherTables, 5);
				outputSeven.setText(result);
				substitute(inputText, cipherTables, 6);
				outputEight.setText(result);
				substitute(inputText, cipherTables, 7);
				outputNine.setText(result);
				substitute(inputText, cipherTables, 8);
				outputTen.setText(result);
				substitute(inputText, cipherTables, 9);
				outputEleven.setText(result);
				substitute(inputText, cipherTables, 10);
				outputTwelve.setText(result);
				substitute(inputText, cipherTables, 11);
				outputThirteen.setText(result);
				substitute(inputText, cipherTables, 12);
				outputFourteen.setText(result);
			}

		};

		// Only the input field is watched, so the setText calls on the outputs inside
		// afterTextChanged do not re-enter the watcher.
		inputField.addTextChangedListener(watch);

		// One detector serves all fourteen output fields; it only recognises the gesture, and
		// which text it copies depends on clip, set by the touch listener that forwarded the
		// event.
		final GestureDetector gestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					@SuppressLint("NewApi")
					public boolean onDoubleTap(MotionEvent event) {
						// clip holds whatever the forwarding touch listener stored just before
						// calling onTouchEvent, so it is the touched field's text at the moment of
						// the second tap; returning true marks the double tap as handled.
						clipboard.setPrimaryClip(clip);
						Toast.makeText(getApplicationContext(),
								"Text Copied to Clip Board", Toast.LENGTH_SHORT).show();
						return true;
					}
				});

		outputOne.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// clip is set before the event reaches the detector so that, when this event
				// completes a double tap, onDoubleTap copies this field and not the one touched
				// earlier. The detector's answer is returned, so events it does not consume still
				// reach the EditText's own touch handling, such as cursor placement.
				clip = ClipData.newPlainText("text",
						outputOne.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputTwo.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Same capture-then-forward order as outputOne, applied to this field's text; each
				// listener below repeats it for its own field.
				clip = ClipData.newPlainText("text",
						outputTwo.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputThree.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputThree.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputFour.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputFour.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputFive.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputFive.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputSix.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputSix.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputSeven.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputSeven.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputEight.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputEight.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputNine.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputNine.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputTen.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputTen.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputEleven.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputEleven.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});

		outputTwelve.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputTwelve.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputThirteen.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputThirteen.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});
		outputFourteen.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clip = ClipData.newPlainText("text",
						outputFourteen.getText());
				return gestureDetector.onTouchEvent(event);
			}
		});

	}

	/**
	 * Builds result by walking str one char at a time: a lowercase letter at alphabet position
	 * index becomes cipherTables[lookUp][index], anything else is appended as is. The parameter
	 * shadows the field of the same name, so the passed array is the one read. lookUp must name a
	 * row with 26 entries, or the first letter that reaches past it throws
	 * ArrayIndexOutOfBoundsException. Example with lookUp 6: "Hi!" gives "Hi_!", since only i is
	 * lowercase.
	 */
	public void substitute(String str, String[][] cipherTables, int lookUp) {

		// A fresh builder on every call keeps text from an earlier conversion out of this one; a
		// null str throws at length() before anything is built.
		result = new StringBuilder();
		final int strLength = str.length();

		for (int i = 0; i < strLength; i++) {

			final char currentChar = str.charAt(i);
			final int index = alphabet.indexOf(currentChar);

			if (index > -1) {

				result.append(cipherTables[lookUp][index]);

			} else {

				result.append(currentChar);
			}
		}
	}

	/**
	 * Reads single chars from a symbol string instead of strings from a table: below 4,
	 * mappingDuplicate selects a plain swap of each letter for symbolSet.charAt(index); 4 or more
	 * keeps the letter and surrounds it with that symbol. With mode 4, "ab" becomes symbol(a),
	 * 'a', symbol(a), symbol(b), 'b', symbol(b), six chars from two letters.
	 */
	public void applyAlphabetMap(String str, String symbolSet,
			int mappingDuplicate) {

		result = new StringBuilder(); // output string
		final int strLength = str.length();

		// The threshold is the only use of mappingDuplicate, so 0, 1 and 2 all produce the same
		// plain swap; only the symbolSet passed in makes their outputs differ.
		if (mappingDuplicate < 4) {
			for (int i = 0; i < strLength; i++) {
				final char currentChar = str.charAt(i);
				final int index = alphabet.indexOf(currentChar);

				if (index > -1) {
					result.append(symbolSet.charAt(index));
				} else {
					result.append(currentChar);
				}
			}
		} else {
			// each letter is wrapped between two copies of its symbol
			for (int i = 0; i < strLength; i++) {
				final char currentChar = str.charAt(i);
				final int index = alphabet.indexOf(currentChar);

				if (index > -1) {

					// Symbol, original letter and symbol again are appended in that order, giving
					// three chars per letter and one per other char, so "a b" turns into seven
					// chars.
					result.append(symbolSet.charAt(index));
					result.append(currentChar);

					result.append(symbolSet.charAt(index));
				} else {
					result.append(currentChar);
				}
			}
		}
	}

	/**
	 * Every menu item opens the app's store listing: the https page is tried first, and the market
	 * scheme only if no activity handles it. The rate item reports the selection as handled; any
	 * other item opens the listing too and then returns the superclass's onOptionsItemSelected
	 * result.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.rate:
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=cool.messages.editor")));
			} catch (ActivityNotFoundException anfe) {
				// This fallback is outside any try, so if no activity handles the market scheme
				// either, its ActivityNotFoundException leaves this method.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=cool.messages.editor")));
			}
			return true;

		default:
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=cool.messages.editor")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=cool.messages.editor")));
			}

			// Reached for every id other than rate, after the listing has already been opened.
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public void onBackPressed() {
		// The ad object hears about the back press before the default handling runs, which
		// finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The ad object receives every resume and, below, every pause the activity gets, each one
		// after the superclass call.
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	/**
	 * Starts the analytics session again when the activity comes back after onStop.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		// Together with the start in onCreate, each visible period opens one session and the
		// onStop below closes it.
		FlurryAgent.onStartSession(this);
	}

	/**
	 * Ends the analytics session begun in onCreate or onRestart.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

}
