package com.galrabex.android.navily.port

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.galrabex.android.navily.R
import com.galrabex.android.navily.comment.databinding.CommentFragmentBinding
import com.galrabex.android.navily.mooring.databinding.MooringEditFragmentBinding
import com.galrabex.android.navily.mooring.databinding.MooringFragmentBinding
import com.galrabex.android.navily.mooring.databinding.SeagrassDetailFragmentBinding
import com.galrabex.android.navily.report.databinding.ReportFragmentBinding
import com.galrabex.android.navily.spotphotos.adapter.SpotPhotosPagerAdapter
import com.galrabex.android.navily.spotphotos.databinding.CropFragmentBinding
import com.galrabex.android.navily.spotphotos.databinding.SpotPhotosFragmentBinding
import com.galrabex.android.navily.spotphotos.databinding.SpotPhotosPhotoItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Each mooring, photo, comment and report screen inflates its layout as the screen does, and every
 * view it binds or reads is there with its type (the port screens are opened by PortPageTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpotScreensLayoutTest {
    private val host: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /** Through the binding class's own inflate, that is the merged binder mapper: no binding field is left empty. */
    @Test
    fun everyScreenInflatesThroughItsBinding() {
        listOf(
            MooringFragmentBinding::class.java, MooringEditFragmentBinding::class.java, SeagrassDetailFragmentBinding::class.java,
            SpotPhotosFragmentBinding::class.java, SpotPhotosPhotoItemBinding::class.java, CropFragmentBinding::class.java,
            CommentFragmentBinding::class.java, ReportFragmentBinding::class.java,
        ).forEach { type ->
            val binding = (if (type.methods.any { it.name == "inflate" && it.parameterCount == 3 })
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, host.layoutInflater, FrameLayout(host), false)
            // A <merge> layout inflates into its parent.
            else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, host.layoutInflater, FrameLayout(host))) as ViewBinding
            type.fields.filter { !Modifier.isStatic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type)) }
                .forEach { assertNotNull("${type.simpleName}.${it.name}", it.get(binding)) }
            (binding as? ViewDataBinding)?.executePendingBindings()
        }
    }

    /** The views the screens and their inner views look up by id or through synthetic properties. */
    @Test
    fun everyViewLookedUpIsInItsLayout() {
        listOf(
            "mooring_edit_fragment", "port_pager_photo_item", "mooring_practical_info_view_edit_layout", "spot_alert_view_layout",
        ).forEach { name ->
            val layout = host.resources.getIdentifier(name, "layout", host.packageName)
            val facade = name.replaceFirstChar(Char::uppercaseChar) + "Kt"
            val properties = runCatching { Class.forName("kotlinx.android.synthetic.main.$name.view.$facade") }
                .getOrElse { Class.forName("kotlinx.android.synthetic.main.$name.$facade") }
            val receiver: Any = if (properties.methods.any { it.parameterTypes.singleOrNull() == Fragment::class.java }) {
                Fragment(layout).also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
            } else FrameLayout(host).also { host.layoutInflater.inflate(layout, it, true) }
            properties.methods.filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("get") && it.parameterCount == 1 }
                .forEach { assertNotNull("$name.${it.name}", it.invoke(null, receiver)) }
        }
        val holder = SpotPhotosPagerAdapter.ViewHolder(FrameLayout(host))
        assertNotNull(SpotPhotosPagerAdapter.getImage(holder))
        assertNotNull(SpotPhotosPagerAdapter.getLikeButton(holder))
    }
}
