// Stand-in for the Crisp support-chat screen (no registry serves the SDK, and its chat service
// cannot be reached here): a plain screen saying the chat is not available, with the session data
// that the app set through Crisp.
package im.crisp.client

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class ChatActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lines = listOf("Support chat is not available.") + Crisp.sessionStrings.map { "${it.key}: ${it.value}" }
        setContentView(TextView(this).apply { text = lines.joinToString("\n") })
    }
}
