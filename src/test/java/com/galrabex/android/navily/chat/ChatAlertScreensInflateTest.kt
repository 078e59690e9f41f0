/*
 * Checks under Robolectric with a plain Application that chat layouts inflate in the app theme.
 * One test binds a layout through the chat module's generated DataBinderMapperImpl and checks the
 * binding class. Another finds an ErrorView as the conversation screen's error state. A third has
 * the conversation adapter build a view holder for each listed message layout. Each test builds a
 * FragmentActivity and sets AppTheme before setup, so theme attributes resolve when inflating.
 */
package com.galrabex.android.navily.chat

import android.app.Application
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.fragment.app.FragmentActivity
import com.galrabex.android.navily.R
import com.galrabex.android.navily.chat.conversation.detail.adapter.ConversationMessagesAdapter
import com.galrabex.android.navily.chat.conversation.detail.data.ConversationDetailsMapper
import com.galrabex.android.navily.chat.databinding.ChatLocationSheetFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.kennyc.view.MultiStateView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat and alert layouts the job tests do not reach inflate in the app theme, binding through their module's mapper or making their view holder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatAlertScreensInflateTest {

    /**
     * The chat module's generated mapper, which turns a layout id and its inflated view into that
     * layout's binding.
     */
    private val chatMapper = com.galrabex.android.navily.chat.DataBinderMapperImpl()

    @Test
    fun askLocationSheetInflatesAndBinds() {
        // The job tests (ChatTest, AlertTest) open every other chat and alert screen from the launcher.
        val screens: List<Triple<Int, DataBinderMapper, Class<*>>> = listOf(
            Triple(R.layout.chat_location_sheet_fragment, chatMapper, ChatLocationSheetFragmentBinding::class.java),
        )
        // Each triple pairs a layout with the mapper that knows it and the binding class expected
        // back.
        Robolectric.buildActivity(FragmentActivity::class.java).also { controller ->
            controller.get().setTheme(R.style.AppTheme)
            controller.setup()
            val host = controller.get()
            for ((layout, mapper, bindingClass) in screens) {
                // attachToRoot is false, so the FrameLayout only supplies layout params and the
                // view stays detached.
                val view = host.layoutInflater.inflate(layout, FrameLayout(host), false)
                val binding = mapper.getDataBinder(null, view, layout)
                // The layout's resource name is the failure message, so a failing entry names its
                // layout.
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
        // The error state of the MultiStateView must inflate as the shared ErrorView.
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
        // The listener and the trailing callback do nothing; only view holder creation is
        // exercised.
        val adapter = ConversationMessagesAdapter(ConversationDetailsMapper(host), listener, {})
        val parent = androidx.recyclerview.widget.RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host) }
        // Text, location and place rows show in the job tests.
        listOf(
            R.layout.conversation_message_network_state_item,
            R.layout.conversation_message_media_from_me_item_layout,
            R.layout.conversation_message_media_from_other_item_layout,
            R.layout.conversation_message_video_layout,
            R.layout.conversation_message_button_layout,
            R.layout.conversation_date_section_item_layout,
            R.layout.conversation_message_auto_item_layout,
        ).forEach { layout ->
            assertTrue(host.resources.getResourceEntryName(layout), adapter.onCreateViewHolder(parent, layout).itemView.parent == null)
        }
    }
}
