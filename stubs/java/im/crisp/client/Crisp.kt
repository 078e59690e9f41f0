// Stand-in for the Crisp support-chat SDK (no registry serves it, and its chat service cannot be
// reached here): it keeps the website id and the session data the app sets, which ChatActivity shows.
package im.crisp.client

import android.content.Context

object Crisp {
    internal val sessionStrings = linkedMapOf<String, String>()
    var websiteId: String? = null
        private set

    fun configure(context: Context, websiteId: String) {
        this.websiteId = websiteId
    }

    fun setSessionString(key: String, value: String) {
        sessionStrings[key] = value
    }
}
