package com.galrabex.android.navily.chat

import android.app.Application
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.fragment.app.FragmentActivity
import com.galrabex.android.navily.R
import com.galrabex.android.navily.alert.databinding.SosAlertCreateFragmentBinding
import com.galrabex.android.navily.alert.databinding.SosAlertDetailFragmentBinding
import com.galrabex.android.navily.alert.databinding.SosAlertTypeFragmentBinding
import com.galrabex.android.navily.alert.databinding.SpotAlertCreateFragmentBinding
import com.galrabex.android.navily.alert.databinding.SpotAlertTypeFragmentBinding
import com.galrabex.android.navily.chat.databinding.ChatCreateFragmentBinding
import com.galrabex.android.navily.chat.databinding.ChatHomeFragmentBinding
import com.galrabex.android.navily.chat.databinding.ChatLocationSheetFragmentBinding
import com.galrabex.android.navily.chat.databinding.ConversationFragmentBinding
import com.galrabex.android.navily.chat.databinding.ConversationShareSheetFragmentBinding
import com.galrabex.android.navily.chat.databinding.ConversationUsersFragmentBinding
import com.galrabex.android.navily.chat.databinding.LocationMapFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.kennyc.view.MultiStateView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each chat and alert screen's layout inflates in the app theme and binds through its module's mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatAlertScreensInflateTest {

    private val chatMapper = com.galrabex.android.navily.chat.DataBinderMapperImpl()
    private val alertMapper = com.galrabex.android.navily.alert.DataBinderMapperImpl()

    @Test
    fun everyScreenInflatesAndBinds() {
        val screens: List<Triple<Int, DataBinderMapper, Class<*>>> = listOf(
            Triple(R.layout.chat_home_fragment, chatMapper, ChatHomeFragmentBinding::class.java),
            Triple(R.layout.conversation_fragment, chatMapper, ConversationFragmentBinding::class.java),
            Triple(R.layout.chat_create_fragment, chatMapper, ChatCreateFragmentBinding::class.java),
            Triple(R.layout.conversation_users_fragment, chatMapper, ConversationUsersFragmentBinding::class.java),
            Triple(R.layout.location_map_fragment, chatMapper, LocationMapFragmentBinding::class.java),
            Triple(R.layout.conversation_share_sheet_fragment, chatMapper, ConversationShareSheetFragmentBinding::class.java),
            Triple(R.layout.chat_location_sheet_fragment, chatMapper, ChatLocationSheetFragmentBinding::class.java),
            Triple(R.layout.sos_alert_type_fragment, alertMapper, SosAlertTypeFragmentBinding::class.java),
            Triple(R.layout.sos_alert_create_fragment, alertMapper, SosAlertCreateFragmentBinding::class.java),
            Triple(R.layout.sos_alert_detail_fragment, alertMapper, SosAlertDetailFragmentBinding::class.java),
            Triple(R.layout.spot_alert_type_fragment, alertMapper, SpotAlertTypeFragmentBinding::class.java),
            Triple(R.layout.spot_alert_create_fragment, alertMapper, SpotAlertCreateFragmentBinding::class.java),
        )
        Robolectric.buildActivity(FragmentActivity::class.java).also { controller ->
            controller.get().setTheme(R.style.AppTheme)
            controller.setup()
            val host = controller.get()
            for ((layout, mapper, bindingClass) in screens) {
                val view = host.layoutInflater.inflate(layout, FrameLayout(host), false)
                val binding = mapper.getDataBinder(null, view, layout)
                assertTrue(host.resources.getResourceEntryName(layout), bindingClass.isInstance(binding))
            }
        }
    }

    @Test
    fun conversationErrorStateIsAnErrorView() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val view = host.layoutInflater.inflate(R.layout.conversation_fragment, FrameLayout(host), false)
        assertTrue((view as MultiStateView).getView(MultiStateView.ViewState.ERROR) is ErrorView)
    }
}
