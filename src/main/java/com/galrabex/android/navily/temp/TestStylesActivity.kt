/*
 * Activity that only sets activity_test_styles as its content view on creation and holds no state.
 */
package com.galrabex.android.navily.temp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galrabex.android.navily.R

class TestStylesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_styles)
    }

}
