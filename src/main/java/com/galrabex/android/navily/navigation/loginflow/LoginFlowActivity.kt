/*
 * Hosts the login flow's navigation layout and lends its NavController to the injected
 * LoginFlowNavigationManager only while resumed. Fragments' navigation requests therefore reach a
 * controller only in the foreground. Finishing fades out, and activity results are only logged.
 */
package com.galrabex.android.navily.navigation.loginflow

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.galrabex.android.navily.coreerrormanager.ErrorDialogFragment
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity
import com.galrabex.android.navily.main.R
import org.koin.android.ext.android.inject
import timber.log.Timber

class LoginFlowActivity : BaseActivity(), ErrorDialogFragment.IgnoredTokenErrorActivity {

    private val flowNavigationManager: LoginFlowNavigationManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_flow_activity)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the fade replaces the default closing transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        // Needs the layout set in onCreate; each bind here is undone by the unbind in onPause.
        flowNavigationManager.bind(findNavController(R.id.navHostFragment))
    }

    override fun onPause() {
        super.onPause()
        flowNavigationManager.unbind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult requestCode $requestCode, resultCode $resultCode, data $data")
    }
}
