package com.galrabex.android.navily.port

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.galrabex.android.navily.R
import com.galrabex.android.navily.comment.databinding.CommentFragmentBindingImpl
import com.galrabex.android.navily.port.databinding.CellBookablePortNearbyBindingImpl
import com.galrabex.android.navily.port.databinding.CellPortMooringTypeBindingImpl
import com.galrabex.android.navily.port.databinding.PortPlanViewerFragmentBindingImpl
import com.galrabex.android.navily.report.databinding.ReportFragmentBindingImpl
import com.galrabex.android.navily.spotphotos.databinding.CropFragmentBindingImpl
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The screens whose binding classes were written for this area inflate their layouts, and each
 * binding finds its views there with the types it declares (as the module mappers build them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpotScreensLayoutTest {
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(layout, null, false)

    @Test
    fun writtenBindingsMatchTheirLayouts() {
        inflate(R.layout.crop_fragment).let { assertSame(it.findViewById<View>(R.id.cropImageView), CropFragmentBindingImpl(null, it).cropImageView) }
        inflate(R.layout.comment_fragment).let { assertSame(it.findViewById<View>(R.id.ratingBar), CommentFragmentBindingImpl(null, it).ratingBar) }
        inflate(R.layout.report_fragment).let { assertSame(it.findViewById<View>(R.id.sendBT), ReportFragmentBindingImpl(null, it).sendBT) }
        inflate(R.layout.cell_bookable_port_nearby).let { assertSame(it.findViewById<View>(R.id.showButton), CellBookablePortNearbyBindingImpl(null, it).showButton) }
        inflate(R.layout.cell_port_mooring_type).let { assertSame(it.findViewById<View>(R.id.icon), CellPortMooringTypeBindingImpl(null, it).icon) }
        inflate(R.layout.port_plan_viewer_fragment).let { assertSame(it.findViewById<View>(R.id.planViewer), PortPlanViewerFragmentBindingImpl(null, it).planViewer) }
    }
}
