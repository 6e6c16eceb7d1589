/*
 * Shows the fixed about text from the about_us layout; it holds no state and reads no extras.
 */
package com.veldarex.bilal;

import android.app.Activity;
import android.os.Bundle;

//Shows the about text, opened from Home's settings menu
public class AboutUs extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
    }
}
