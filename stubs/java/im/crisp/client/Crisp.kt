// Stand-in for the Crisp support-chat SDK (no registry serves it, and its chat service cannot be
// reached here): it keeps the session data the app sets, which ChatActivity shows.
package im.crisp.client

object Crisp {
    internal val sessionStrings = linkedMapOf<String, String>()

    fun setSessionString(key: String, value: String) {
        sessionStrings[key] = value
    }
}
