// Stand-in for kpermissions' extensions (no usable version is served): permissionsBuilder on a
// Fragment or an activity, and the listeners DSL of a PermissionRequest.
package com.fondesa.kpermissions.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.request.PermissionNonce
import com.fondesa.kpermissions.request.PermissionRequest

class PermissionRequestBuilder internal constructor(
    private val activity: () -> FragmentActivity,
    private val permissions: List<String>
) {
    fun build() = PermissionRequest(activity, permissions)
}

/**
 * This stub takes any number of permissions, including none. In kpermissions the builder needs a
 * first permission before the rest.
 */
fun Fragment.permissionsBuilder(vararg permissions: String) =
    PermissionRequestBuilder({ requireActivity() }, permissions.toList())

fun FragmentActivity.permissionsBuilder(vararg permissions: String) =
    PermissionRequestBuilder({ this }, permissions.toList())

class PermissionListenersScope internal constructor(private val listener: PermissionRequest.Listener) {
    fun onAccepted(callback: (List<String>) -> Unit) {
        listener.onAccepted = callback
    }

    fun onDenied(callback: (List<String>) -> Unit) {
        listener.onDenied = callback
    }

    fun onPermanentlyDenied(callback: (List<String>) -> Unit) {
        listener.onPermanentlyDenied = callback
    }

    fun onShouldShowRationale(callback: (List<String>, PermissionNonce) -> Unit) {
        listener.onShouldShowRationale = callback
    }
}

fun PermissionRequest.listeners(block: PermissionListenersScope.() -> Unit) {
    val listener = PermissionRequest.Listener()
    PermissionListenersScope(listener).block()
    addListener(listener)
}
