package cool.messages.editor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

/**
 * Tab container hosting three activities, one per tab.
 */
public class Custom extends TabActivity {

	TabHost tabHost;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom);

		getActionBar();
		
		tabHost = (TabHost) findViewById(android.R.id.tabhost);		// ** TabHost is a complete layout for Tabs */
		
		// Each tab needs its own tag, because TabHost uses these strings to identify tabs.
		TabSpec tabSpec1 = tabHost.newTabSpec("First Tab");			// ** TabSpec is for specific Tabs (Tab1,Tab2,Tab3) */
		TabSpec tabSpec2 = tabHost.newTabSpec("Second Tab");
		TabSpec tabSpec3 = tabHost.newTabSpec("Third Tab");
		
		tabSpec1.setIndicator("Fancy Text");						// ** setIndicator is for assigning title to the Tab (tabSpec) */
		tabSpec1.setContent(new Intent(this,MainActivity.class));	// ** setContent assigns the Activity shown in the Tab */
			
		tabSpec2.setIndicator("Decoratio");
		tabSpec2.setContent(new Intent(this,Decorate_text.class));
		
		tabSpec3.setIndicator("Art Text");
		tabSpec3.setContent(new Intent(this,Art_Text.class));
	  
		// Tabs appear in the order they are added, and the first one added is shown when the
		// screen opens.
		tabHost.addTab(tabSpec1);  									//** Add the tab specifications to the Tab Host*/
		tabHost.addTab(tabSpec2);
		tabHost.addTab(tabSpec3);
		
	}

}
