/*
 * Inflates one list-item layout through its generated binding under a plain Application, then
 * checks that the binding's field and an id lookup on the root reach the same text view.
 */
package com.galrabex.android.navily

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.galrabex.android.navily.shop.databinding.TagItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's layouts, compiled by aapt, inflate through the app's own binding classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {
    @Test
    fun tagItemInflatesThroughItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        val binding = TagItemBinding.inflate(LayoutInflater.from(context))
        binding.tagName.text = "Fuel"
        // Checking the id and then finding the view through the root ties the binding's field to
        // the compiled resource id, not just to some view.
        assertEquals(R.id.tagName, binding.tagName.id)
        assertEquals("Fuel", binding.root.findViewById<android.widget.TextView>(R.id.tagName).text.toString())
    }
}
