/*
 * Callbacks the conversation options sheet fires once an action is chosen.
 */
package com.galrabex.android.navily.chat.conversation.detail.options

interface OptionsSheetMenuListener {
    fun onToggleArchive()

    fun onToggleMute()

    fun onToggleBlock()

    fun onQuit()
}
