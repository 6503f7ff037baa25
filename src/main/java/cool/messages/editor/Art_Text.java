/*
 * Fills sixteen output boxes with the text typed in the input box, each followed by one entry of
 * the Art string array resource, and lets a double tap copy any output box to the clipboard.
 * onCreate looks up the views and wires two kinds of listeners: a TextWatcher on the input that
 * rebuilds all sixteen outputs after every edit, and a touch listener on each output box. Each
 * touch listener records that box's text in the shared clipData field before handing the event to
 * one shared GestureDetector. Because the touch listener runs first, the double-tap handler copies
 * whichever box was touched most recently. buildStyledText returns nothing and leaves its result
 * in the styledBuilder field, so each call must be read before the next one.
 */
package cool.messages.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Activity shown by the Art Text tab that Custom sets up.
 */
public class Art_Text extends Activity {

	/**
	 * inputText receives the typing, and outputTextN shows that text combined with
	 * styleNames[N-1].
	 */
	EditText inputText,outputText1,outputText2,outputText3,outputText4,outputText5,outputText6;
	EditText outputText7,outputText8,outputText9,outputText10,outputText11,outputText12;
	EditText outputText13,outputText14,outputText15,outputText16;
	
	/**
	 * Loaded from R.array.Art in onCreate; the watcher reads indexes 0 to 15 on every edit, so the
	 * array needs at least sixteen entries or each edit throws ArrayIndexOutOfBoundsException.
	 */
	String[] styleNames ;
	
	/**
	 * Scratch result of buildStyledText, replaced by a new builder on every call, so it only ever
	 * holds the output for the most recent style.
	 */
	StringBuilder styledBuilder ;
	
	/**
	 * Overwritten on every touch of any output box, so it holds the text of the box touched last;
	 * only the double-tap handler reads it.
	 */
	ClipData clipData;
	ClipboardManager clipboardManager ;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.art);
		
		// Runs before the watcher is attached, so styleNames is already set when the first edit
		// arrives.
		styleNames = getResources().getStringArray(R.array.Art);
		
		// The layout IDs are offset by one: editText1 is the input and editText2 to editText17
		// become outputText1 to outputText16 in order.
		inputText = (EditText) findViewById(R.id.editText1);
		
		outputText1 = (EditText) findViewById(R.id.editText2);
		outputText2 = (EditText) findViewById(R.id.editText3);
		outputText3 = (EditText) findViewById(R.id.editText4);
		outputText4 = (EditText) findViewById(R.id.editText5);
		outputText5 = (EditText) findViewById(R.id.editText6);
		outputText6 = (EditText) findViewById(R.id.editText7);
		outputText7 = (EditText) findViewById(R.id.editText8);
		outputText8 = (EditText) findViewById(R.id.editText9);
		outputText9 = (EditText) findViewById(R.id.editText10);
		outputText10 = (EditText) findViewById(R.id.editText11);
		outputText11 = (EditText) findViewById(R.id.editText12);
		outputText12 = (EditText) findViewById(R.id.editText13);
		outputText13 = (EditText) findViewById(R.id.editText14);
		outputText14 = (EditText) findViewById(R.id.editText15);
		outputText15 = (EditText) findViewById(R.id.editText16);
		outputText16 = (EditText) findViewById(R.id.editText17);
		

		// Fetched once here and reused by the double-tap handler for every copy.
		clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		
		//** Given Text boxes will automatically change its text according to input TextBox */
		
		inputText.addTextChangedListener(new TextWatcher() {			//** Monitors the text in editText1 */
			
			// Left empty; all the work happens in afterTextChanged, once the edit is complete.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
			}
			
			@Override					   //** Called if target text in editText1(input TextBox) is changed. */
			public void afterTextChanged(Editable s) {
			
				// Each pair builds one string and then shows it; the next build call assigns a new
				// builder to styledBuilder, so each setText must come right after its own build.
				// Example: input "hi" with styleNames[0] equal to "*" puts "hi*" in outputText1,
				// and an empty input leaves just "*".
				buildStyledText(inputText.getText().toString(),styleNames[0],0);	//*** Takes input, Style and output edit text no. */
				outputText1.setText(styledBuilder);
				
				buildStyledText(inputText.getText().toString(),styleNames[1],1);
				outputText2.setText(styledBuilder);
				
				buildStyledText(inputText.getText().toString(),styleNames[2],2);
				outputText3.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[3],3);
				outputText4.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[4],4);
				outputText5.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[5],5);
				outputText6.setText(styledBuilder);
				
				// Index N always goes to outputText N+1, down to styleNames[15] in outputText16.
				buildStyledText(inputText.getText().toString(),styleNames[6],6);
				outputText7.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[7],7);
				outputText8.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[8],8);
				outputText9.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[9],9);
				outputText10.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[10],10);
				outputText11.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[11],11);
				outputText12.setText(styledBuilder);
				
				buildStyledText(inputText.getText().toString(),styleNames[12],12);
				outputText13.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[13],13);
				outputText14.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[14],14);
				outputText15.setText(styledBuilder);
				buildStyledText(inputText.getText().toString(),styleNames[15],15);
				outputText16.setText(styledBuilder);
			}
		});
		
		//** Copies the content to clipboard */
		
		final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
			//** Copies the content to clipboard when double tap */
		  @Override
		  @SuppressLint("NewApi")
		  public boolean onDoubleTap(MotionEvent e)
		  {
		    // clipData was set by the touch listener for this same event, so the copy holds the
		    // text of the box that was double tapped.
		    clipboardManager.setPrimaryClip(clipData);
		    Toast.makeText(getApplicationContext(), "Text Copied to Clip Board", Toast.LENGTH_SHORT).show();
		    // Returning true marks the double tap as consumed, which is the only case in which the
		    // touch listeners below return true.
		    return true;
		  }
		});

	
		// All sixteen listeners match except for which box's text they capture, and all of them
		// feed the one gestureDetector created above.
		outputText1.setOnTouchListener(new OnTouchListener() {
			@Override						// ** OnTouchListener is for when the TextBox is touched */
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				// The clip is rebuilt on every event (down, move and up alike), so it reflects the
				// box's text at the moment of the second tap.
				clipData = ClipData.newPlainText("text", outputText1.getText());  // ** ClipData holds the touched TextBox's text for copying */
				
				return gestureDetector.onTouchEvent(event); // ** Set and allows the gestureDetector on given TextBox after clipboard is assigned */
			}
		});
		
		
		// Same pattern as outputText1's listener, capturing outputText2's text instead.
		outputText2.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText2.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText3.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText3.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText4.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText4.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText5.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText5.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText6.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText6.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText7.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText7.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText8.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText8.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText9.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText9.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText10.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText10.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText11.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText11.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText12.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText12.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText13.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText13.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText14.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText14.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		outputText15.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText15.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		// Last box in the set; a new output box would need its own listener of this form to become
		// copyable.
		outputText16.setOnTouchListener(new OnTouchListener() {
			@Override
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText16.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
	}

	
	/**
	 * Concatenates targetText and then wrap. For targetText "abc" and wrap "~", styledBuilder ends
	 * as "abc~"; the length is always the sum of both lengths.
	 */
	public void buildStyledText(String targetText ,String wrap,int styleNo){	//** Appends the style after targetText. */
		// A fresh builder on each call discards the previous result; without it, every style would
		// be appended onto the text from earlier calls.
		styledBuilder = new StringBuilder();
		styledBuilder.append(targetText);
		styledBuilder.append(wrap);
	}
	
}
