/*
 * Shows the input text wrapped on both sides by each of the first sixteen entries of the Decorate
 * string array, one result per output box, and copies a box's text to the clipboard on double tap.
 * onCreate binds the views, and then a TextWatcher rebuilds all sixteen boxes after each edit.
 * Each output box's touch listener stores its own text in the shared clipData field before passing
 * the event to a single GestureDetector, whose double-tap handler copies whatever clipData holds:
 * the text of the box touched last. buildWrappedText leaves its result in styledBuilder, so every
 * call is followed immediately by the setText that reads it.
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
 * Activity shown by the second tab that Custom sets up.
 */
public class Decorate_text extends Activity {

	/**
	 * outputTextN displays the input wrapped with styleNames[N-1]; inputText is the only box that
	 * is watched.
	 */
	EditText inputText,outputText1,outputText2,outputText3,outputText4,outputText5,outputText6;
	EditText outputText7,outputText8,outputText9,outputText10,outputText11,outputText12;
	EditText outputText13,outputText14,outputText15,outputText16;
	
	/**
	 * Taken from R.array.Decorate; the watcher reads indexes 0 to 15, so fewer than sixteen
	 * entries makes every edit throw ArrayIndexOutOfBoundsException.
	 */
	String[] styleNames ;
	
	/**
	 * Holds only the latest result of buildWrappedText and is replaced on each call.
	 */
	StringBuilder styledBuilder ;
	
	/**
	 * Written by every output box's touch listener and read only in onDoubleTap.
	 */
	ClipData clipData;
	ClipboardManager clipboardManager ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decorate);
		
		// Loaded before the watcher is attached, so it is set by the time any edit arrives.
		styleNames = getResources().getStringArray(R.array.Decorate);
		
		// editText1 is the source box, and editText2 to editText17 are the outputs in order.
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
		

		// Obtained once and reused for every double-tap copy.
		clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		
		// Only inputText is watched, so the setText calls on the outputs inside this watcher do
		// not trigger it again.
		inputText.addTextChangedListener(new TextWatcher() {

			// Intentionally empty, along with beforeTextChanged; the outputs are rebuilt only
			// after the edit is applied.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
				// Example: input "hi" with styleNames[0] equal to "~" gives "~hi~" in outputText1,
				// and clearing the input leaves "~~".
				buildWrappedText(inputText.getText().toString(),styleNames[0],0);
				outputText1.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[1],1);
				outputText2.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[2],2);
				outputText3.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[3],3);
				outputText4.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[4],4);
				outputText5.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[5],5);
				outputText6.setText(styledBuilder);
				
				buildWrappedText(inputText.getText().toString(),styleNames[6],6);
				outputText7.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[7],7);
				outputText8.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[8],8);
				outputText9.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[9],9);
				outputText10.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[10],10);
				outputText11.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[11],11);
				outputText12.setText(styledBuilder);
				
				// The last group continues the mapping of index N to outputText N+1, ending with
				// styleNames[15].
				buildWrappedText(inputText.getText().toString(),styleNames[12],12);
				outputText13.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[13],13);
				outputText14.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[14],14);
				outputText15.setText(styledBuilder);
				buildWrappedText(inputText.getText().toString(),styleNames[15],15);
				outputText16.setText(styledBuilder);
			}
		});
		
		// One detector serves all sixteen boxes; only onDoubleTap is overridden, so it acts on
		// nothing but double taps.
		final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
		  @Override
		  @SuppressLint("NewApi")
		  public boolean onDoubleTap(MotionEvent e)
		  {
		    // clipData cannot be stale here, because each touch listener assigns it before
		    // forwarding the event to this detector.
		    clipboardManager.setPrimaryClip(clipData);
		    Toast.makeText(getApplicationContext(), "Text Copied to Clip Board", Toast.LENGTH_SHORT).show();
		    return true;
		  }
		});

		
		// onTouch returns the detector's result: true only for the consumed double tap, otherwise
		// false, so the EditText still handles ordinary taps, cursor placement and selection.
		outputText1.setOnTouchListener(new OnTouchListener() {
			@Override	
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				// Captured on every touch event, so the copy matches the box's contents at the
				// second tap.
				clipData = ClipData.newPlainText("text", outputText1.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
		
		
		// Same pattern as outputText1's listener, capturing outputText2's text.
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
		
		// Final output box; each box needs its own listener like this one to be copyable.
		outputText16.setOnTouchListener(new OnTouchListener() {
			@Override	
			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {
				
				clipData = ClipData.newPlainText("text", outputText16.getText());  
				return gestureDetector.onTouchEvent(event); 
			}
		});
	}

	
	// Wraps targetText with the style on both sides
	public void buildWrappedText(String targetText ,String wrap,int styleNo){
		// A new builder per call keeps results from accumulating across the sixteen calls of one
		// edit.
		styledBuilder = new StringBuilder();
		// The same wrap goes on both sides: "~" around "abc" yields "~abc~", whose length is twice
		// wrap's length plus targetText's length.
		styledBuilder.append(wrap);
		styledBuilder.append(targetText);
		styledBuilder.append(wrap);
	}

}
