/*
 * Builds a bottom sheet of conversation actions from a menu resource, then removes or retitles
 * each item based on the conversation's permissions and the other user's block permission before
 * showing it. When an item is picked, archive and quit go through a confirmation dialog. Mute and
 * block ask for confirmation only when switching on, and call the listener directly when undoing.
 * Both the menu setup and the click handler read the same conversation and otherUser values, so
 * each action matches the title that was shown.
 */
package com.galrabex.android.navily.chat.conversation.detail.options

import android.content.Context
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.chat.Conversation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import com.kennyc.bottomsheet.menu.BottomSheetMenu

/**
 * otherUser may be null; for a SINGLE conversation that removes the block item, since neither
 * permission check below can match.
 */
fun showOptionsMenu(
        context: Context,
        fragmentManager: FragmentManager,
        otherUser: User?,
        conversation: Conversation,
        listener: OptionsSheetMenuListener
) {
    val resources = context.resources

    // The menu is filled from XML before any lookups so that every later findItem call returns an
    // item to adjust; removed items just never appear in the sheet.
    val menu = BottomSheetMenu(context)
    val inflater = MenuInflater(context)
    inflater.inflate(R.menu.conversation_bottom_sheet_options_menu, menu)

    // Set archive menu item title or remove it
    val archiveMenuItem = menu.findItem(R.id.archive)
    // Any value other than ALLOWED, including UNDO_ALLOWED, drops the archive item, so no
    // unarchive title is ever set here.
    when (conversation.permissions.archive) {
        Permission.ALLOWED -> {
            archiveMenuItem.title =
                    resources.getString(R.string.conversation_action_archive)
        }

        else -> {
            menu.removeItem(R.id.archive)
        }
    }

    // Set mute/unmute menu item title or remove it
    val muteMenuItem = menu.findItem(R.id.mute)
    // UNDO_ALLOWED means the conversation is already muted, so the same item is relabeled to
    // unmute; the click handler relies on this same distinction.
    when (conversation.permissions.mute) {
        Permission.ALLOWED -> {
            muteMenuItem.title =
                    resources.getString(R.string.conversation_action_mute)
        }

        Permission.UNDO_ALLOWED -> {
            muteMenuItem.title =
                    resources.getString(R.string.conversation_action_unmute)
        }

        else -> {
            menu.removeItem(R.id.mute)
        }
    }

    // Set block/unblock menu item title or remove it
    val blockMenuItem = menu.findItem(R.id.block)
    if (conversation.type != Conversation.Type.SINGLE) {
        // Block is only valid for 1:1 conversations
        menu.removeItem(R.id.block)
    } else {
        when {
            // Safe calls send a null user or null permissions to the else branch; for example, a
            // SINGLE conversation with no otherUser loses the block item.
            otherUser?.permissions?.block == Permission.ALLOWED -> {
                blockMenuItem.title =
                        resources.getString(R.string.conversation_action_block)
            }

            otherUser?.permissions?.block == Permission.UNDO_ALLOWED -> {
                blockMenuItem.title =
                        resources.getString(R.string.conversation_action_unblock)
            }

            else -> {
                menu.removeItem(R.id.block)
            }
        }
    }

    // Unlike archive and mute, only NOT_ALLOWED removes quit; any other value keeps the item, but
    // the click handler acts only when quit is ALLOWED.
    if (conversation.permissions.quit == Permission.NOT_ALLOWED) {
        menu.removeItem(R.id.quit)
    }

    BottomSheetMenuDialogFragment.Builder(context, R.style.NavilySheetMenuStyle)
            .setMenu(menu)
            .setListener(object : BottomSheetListener {
                override fun onSheetShown(
                    bottomSheet: BottomSheetMenuDialogFragment,
                    tag: Any?
                ) {
                    // Expansion is posted so it runs after the sheet's view is attached; its
                    // parent is cast to View and passed to BottomSheetBehavior.from, which expects
                    // that container to carry a bottom sheet behavior.
                    bottomSheet.view?.post {
                        bottomSheet.view?.parent?.let { sheetContainer ->
                            BottomSheetBehavior.from(sheetContainer as View).state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                override fun onSheetItemSelected(
                        bottomSheet: BottomSheetMenuDialogFragment,
                        item: MenuItem,
                        tag: Any?
                ) {
                    // Items are matched by id, and a selected id not listed here is ignored.
                    when (item.itemId) {
                        R.id.archive -> {
                            // Always show the dialog for archive
                            MaterialDialog(context)
                                    .title(R.string.conversation_alert_archive_title)
                                    .message(R.string.conversation_alert_archive_text)
                                    .positiveButton(R.string.conversation_alert_archive_archive) {
                                        listener.onToggleArchive()
                                    }
                                    .negativeButton(R.string.word_cancel)
                                    .show()
                        }

                        R.id.mute -> {
                            // Rechecks the permission captured when the sheet was built: ALLOWED
                            // means the item read mute and needs confirmation, while UNDO_ALLOWED
                            // calls the listener at once.
                            if (conversation.permissions.mute == Permission.ALLOWED) {
                                // Only show the mute confirmation dialog, the unmute is immediate
                                MaterialDialog(context)
                                        .title(R.string.conversation_alert_mute_title)
                                        .message(R.string.conversation_alert_mute_text)
                                        .positiveButton(R.string.conversation_alert_mute_mute) {
                                            listener.onToggleMute()
                                        }
                                        .negativeButton(R.string.word_cancel)
                                        .show()
                            } else {
                                listener.onToggleMute()
                            }
                        }

                        R.id.block -> {
                            // A null otherUser falls to the else branch, but this item only exists
                            // when the block permission was ALLOWED or UNDO_ALLOWED at build time.
                            if (otherUser?.permissions?.block == Permission.ALLOWED) {
                                // Only show the block confirmation dialog, the unblock is immediate
                                MaterialDialog(context)
                                        .title(R.string.conversation_alert_block_title)
                                        .message(R.string.conversation_alert_block_text)
                                        .positiveButton(R.string.conversation_alert_block_block) {
                                            listener.onToggleBlock()
                                        }
                                        .negativeButton(R.string.word_cancel)
                                        .show()
                            } else {
                                listener.onToggleBlock()
                            }
                        }

                        R.id.quit -> {
                            // If quit is neither ALLOWED nor NOT_ALLOWED, the item stays in the
                            // sheet but selecting it does nothing.
                            if (conversation.permissions.quit == Permission.ALLOWED) {
                                // Always show the dialog for quit
                                MaterialDialog(context)
                                        .title(R.string.conversation_alert_quit_title)
                                        .message(R.string.conversation_alert_quit_text)
                                        .positiveButton(R.string.conversation_alert_quit_quit) {
                                            listener.onQuit()
                                        }
                                        .negativeButton(R.string.word_cancel)
                                        .show()
                            }
                        }
                    }
                }

                // Dismissal needs no handling here; the listener only hears about confirmed or
                // immediate actions.
                override fun onSheetDismissed(
                        bottomSheet: BottomSheetMenuDialogFragment,
                        tag: Any?,
                        dismissEvent: Int
                ) {

                }
            })
            .show(fragmentManager)
}
