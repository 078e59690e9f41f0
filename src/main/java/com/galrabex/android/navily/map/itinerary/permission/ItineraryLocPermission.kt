/*
 * Requests coarse location for the itinerary and routes each outcome to the view model. A grant
 * retries the itinerary, any refusal closes it, and a permanent refusal also shows the location
 * dialog. When a rationale is due, the dialog either continues the request through the nonce or
 * closes the itinerary.
 */
package com.galrabex.android.navily.map.itinerary.permission

import android.Manifest
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.home.tools.showUserLocDialog
import com.galrabex.android.navily.map.itinerary.MapItineraryViewModel
import com.fondesa.kpermissions.extension.listeners
import com.fondesa.kpermissions.extension.permissionsBuilder

fun askUserLocPermissionForItinerary(baseFragment: BaseFragment, mapItineraryViewModel: MapItineraryViewModel) {
    // The request is built from the fragment, so results are delivered within that fragment's
    // context.
    val permissionRequest = baseFragment.permissionsBuilder(Manifest.permission.ACCESS_COARSE_LOCATION).build()
    permissionRequest.listeners {
        onAccepted {
            mapItineraryViewModel.retryItinerary()
        }
        onDenied {
            mapItineraryViewModel.onCloseItineraryClick()
        }
        onPermanentlyDenied {
            mapItineraryViewModel.onCloseItineraryClick()
            showUserLocDialog(baseFragment, false)
        }
        onShouldShowRationale { _, nonce ->
            showUserLocDialog(
                baseFragment,
                rationaleMode = true,
                rationalePositiveButtonBlock = { nonce.use() },
                rationaleNegativeButtonBlock = { mapItineraryViewModel.onCloseItineraryClick() }
            )
        }
    }
    // Listeners are attached before send, so every outcome reaches one of the handlers above.
    permissionRequest.send()
}
