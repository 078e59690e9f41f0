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
import com.galrabex.android.navily.chat.conversation.detail.adapter.ConversationMessagesAdapter
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.chat.databinding.ChatCreateFragmentBinding
import com.galrabex.android.navily.chat.databinding.ChatCreateSelectedUserItemBinding
import com.galrabex.android.navily.chat.databinding.ChatHomeFragmentBinding
import com.galrabex.android.navily.chat.databinding.ChatLocationSheetFragmentBinding
import com.galrabex.android.navily.chat.databinding.ConversationFragmentBinding
import com.galrabex.android.navily.chat.databinding.ConversationItemBinding
import com.galrabex.android.navily.chat.databinding.ConversationShareSheetFragmentBinding
import com.galrabex.android.navily.chat.databinding.ConversationUsersFragmentBinding
import com.galrabex.android.navily.chat.databinding.LocationMapFragmentBinding
import com.galrabex.android.navily.chat.databinding.SearchResultUserItemBinding
import com.galrabex.android.navily.chat.databinding.UserItemBinding
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.kennyc.view.MultiStateView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each chat and alert screen and row layout inflates in the app theme, binding through its module's mapper or making its view holder. */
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
            Triple(R.layout.conversation_item, chatMapper, ConversationItemBinding::class.java),
            Triple(R.layout.search_result_user_item, chatMapper, SearchResultUserItemBinding::class.java),
            Triple(R.layout.chat_create_selected_user_item, chatMapper, ChatCreateSelectedUserItemBinding::class.java),
            Triple(R.layout.user_item, chatMapper, UserItemBinding::class.java),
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

    @Test
    fun everyMessageRowMakesItsViewHolder() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val listener = object : ConversationMessagesAdapter.ConversationMessagesListener {
            override fun onMessageSpotClick(itemPosition: Int) = Unit
            override fun onMessageMediaClick(itemPosition: Int) = Unit
            override fun onMessageLocationClick(itemPosition: Int) = Unit
            override fun onMessageVideoClick(itemPosition: Int) = Unit
            override fun onMessageButtonClick(itemPosition: Int) = Unit
        }
        val adapter = ConversationMessagesAdapter(ConversationDetailsMapper(host), listener, {})
        val parent = androidx.recyclerview.widget.RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host) }
        listOf(
            R.layout.conversation_message_network_state_item,
            R.layout.conversation_message_from_other_item_layout,
            R.layout.conversation_message_from_me_item_layout,
            R.layout.conversation_message_location_from_me_item_layout,
            R.layout.conversation_message_location_from_other_item_layout,
            R.layout.conversation_message_media_from_me_item_layout,
            R.layout.conversation_message_media_from_other_item_layout,
            R.layout.conversation_message_spot_from_me_item_layout,
            R.layout.conversation_message_spot_from_other_item_layout,
            R.layout.conversation_message_video_layout,
            R.layout.conversation_message_button_layout,
            R.layout.conversation_date_section_item_layout,
            R.layout.conversation_message_auto_item_layout,
        ).forEach { layout ->
            assertTrue(host.resources.getResourceEntryName(layout), adapter.onCreateViewHolder(parent, layout).itemView.parent == null)
        }
    }

    @Test
    fun chatAndAlertGraphsInflateWithTheirDestinations() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = androidx.navigation.NavController(host)
        navController.navigatorProvider.addNavigator(
            androidx.navigation.fragment.FragmentNavigator(host, host.supportFragmentManager, android.R.id.content)
        )
        val chatGraph = navController.navInflater.inflate(R.navigation.chat_graph)
        val alertGraph = navController.navInflater.inflate(R.navigation.alert_graph)
        // The screens other areas open too stand on the main graph.
        val mainGraph = navController.navInflater.inflate(R.navigation.main_graph)
        listOf(R.id.chatFragment, R.id.chatCreateFragment)
            .forEach { assertTrue(host.resources.getResourceEntryName(it), chatGraph.findNode(it) != null) }
        listOf(R.id.sosAlertTypeFragment, R.id.sosAlertCreateFragment)
            .forEach { assertTrue(host.resources.getResourceEntryName(it), alertGraph.findNode(it) != null) }
        listOf(R.id.conversationFragment, R.id.conversationUsersFragment, R.id.locationMapFragment, R.id.sosAlertDetailFragment, R.id.spotAlertTypeFragment, R.id.spotAlertCreateFragment)
            .forEach { assertTrue(host.resources.getResourceEntryName(it), mainGraph.findNode(it) != null) }
        // The conversation screen holds the actions named from the chat home.
        assertTrue(mainGraph.findNode(R.id.conversationFragment)!!.getAction(R.id.action_chatFragment_to_locationMapFragment) != null)
    }
}
