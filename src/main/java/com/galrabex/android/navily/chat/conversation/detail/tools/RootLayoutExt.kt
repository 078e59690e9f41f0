/*
 * MotionLayout helpers that move the chat root between its idle and typing layouts and take focus
 * away from the message input.
 */
package com.galrabex.android.navily.chat.conversation.detail.tools

import androidx.constraintlayout.motion.widget.MotionLayout

import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard

fun MotionLayout.openTypingUiIfNeeded() {
    // The typing transition starts only when the layout is not already at its end state.
    if (currentState != endState) {
        setTransition(R.id.set_idling, R.id.set_typing)
        transitionToEnd()
    }
}

fun MotionLayout.closeTypingUi() {
    transitionToStart()
}

fun MotionLayout.removeMessageFocus() {
    hideKeyboard()
    callOnClick()
    requestFocus()
}
