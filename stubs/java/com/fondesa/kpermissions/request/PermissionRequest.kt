// Stand-in for kpermissions' PermissionRequest (no usable version is served): send() checks the
// permissions with the platform. All granted: accepted. Otherwise, when the platform says a
// rationale should be shown, the listeners get the rationale with a nonce that asks when used;
// else it asks at once. The answer reports accepted, denied (may be asked again) or permanently
// denied (the platform will not ask again).
package com.fondesa.kpermissions.request

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionRequest internal constructor(
    private val activity: () -> FragmentActivity,
    private val permissions: List<String>
) {
    /** Callbacks of one listener; any of them may be left unset. */
    class Listener {
        var onAccepted: ((List<String>) -> Unit)? = null
        var onDenied: ((List<String>) -> Unit)? = null
        var onPermanentlyDenied: ((List<String>) -> Unit)? = null
        var onShouldShowRationale: ((List<String>, PermissionNonce) -> Unit)? = null
    }

    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun detachAllListeners() {
        listeners.clear()
    }

    fun send() {
        val activity = activity()
        val missing = permissions.filter { !isGranted(activity, it) }
        when {
            missing.isEmpty() -> notify { it.onAccepted?.invoke(permissions) }
            missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> {
                val nonce = PermissionNonce { ask(activity, missing) }
                notify { it.onShouldShowRationale?.invoke(missing, nonce) }
            }
            else -> ask(activity, missing)
        }
    }

    private fun isGranted(activity: FragmentActivity, permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun ask(activity: FragmentActivity, missing: List<String>) {
        val fragment = AskFragment()
        fragment.onAnswer = {
            val refused = permissions.filter { !isGranted(activity, it) }
            when {
                refused.isEmpty() -> notify { it.onAccepted?.invoke(permissions) }
                refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    notify { it.onPermanentlyDenied?.invoke(refused) }
                else -> notify { it.onDenied?.invoke(refused) }
            }
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, AskFragment.TAG).commitNowAllowingStateLoss()
        @Suppress("DEPRECATION")
        fragment.requestPermissions(missing.toTypedArray(), AskFragment.REQUEST_CODE)
    }

    /** A listener may detach the others while being told, so a copy is walked. */
    private fun notify(action: (Listener) -> Unit) = listeners.toList().forEach(action)

    /** Headless fragment that receives the platform's answer and removes itself. */
    class AskFragment : Fragment() {
        internal var onAnswer: (() -> Unit)? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onAnswer?.invoke()
        }

        internal companion object {
            const val TAG = "kpermissions-stand-in"
            const val REQUEST_CODE = 0x5e3
        }
    }
}

/** Asks for the permissions once, when the user has seen the rationale. */
class PermissionNonce internal constructor(private val ask: () -> Unit) {
    private var used = false

    fun use() {
        if (used) return
        used = true
        ask()
    }
}
