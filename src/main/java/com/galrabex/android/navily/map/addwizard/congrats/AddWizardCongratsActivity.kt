/*
 * Shows AddWizardCongratsFragment full screen and hands it the Spot from the launch intent.
 * getIntent stores the Spot under extras_spot, and argsSpot reads it back lazily on first use in
 * onCreate, giving null if the extra is absent.
 */
package com.galrabex.android.navily.map.addwizard.congrats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity
import com.galrabex.android.navily.model.Spot

class AddWizardCongratsActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context, spot: Spot?): Intent {
            val intent = Intent(context, AddWizardCongratsActivity::class.java)
            intent.putExtra("extras_spot", spot)
            return intent
        }
    }

    private val argsSpot: Spot? by lazy {
        intent?.getParcelableExtra<Spot>("extras_spot")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        // The container is built in code, so it needs this id for the fragment transaction to find
        // it.
        root.id = com.galrabex.android.navily.map.R.id.fragmentContainer
        setContentView(root)
        val fragment = AddWizardCongratsFragment()
        fragment.arguments = AddWizardCongratsFragment.getArgsBundle(argsSpot)
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, though it is then not kept on restore.
        supportFragmentManager.beginTransaction()
            .replace(
                com.galrabex.android.navily.map.R.id.fragmentContainer,
                fragment,
                "AddWizardCongratsFragment"
            )
            .commitAllowingStateLoss()
    }

    override fun finish() {
        super.finish()
        // Set right after super.finish so the closing transition fades in and out instead of using
        // the default animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
