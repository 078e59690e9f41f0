/*
 * Shows a user's avatar, first name and boat, inflated from a fixed layout. An XML flag can drop
 * the bold style from the name at construction. After that, callers pass a User to setUser, or to
 * setUserWithInfo to also fill the longer boat description built with the shared units formatter.
 */
package com.galrabex.android.navily.corepresentation.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.databinding.avatarMedia
import com.galrabex.android.navily.corepresentation.extensions.model.getBoatInfo
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.model.User

class ProfileBannerView : ConstraintLayout {

    /**
     * No attributes here, so the name keeps the layout's typeface.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.profile_banner_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.profile_banner_layout, this, true)

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.profile_banner_layout, this, true)

        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ProfileBannerView, 0, 0).let {
                val isNameBold = it.getBoolean(R.styleable.ProfileBannerView_user_name_bold, true)
                // Only an explicit false changes anything; the default true keeps the layout's
                // typeface.
                if (!isNameBold) findViewById<AppCompatTextView>(R.id.titleTV).setTypeface(null, Typeface.NORMAL)

                it.recycle()
            }
        }
    }

    fun setUserWithInfo(user: User?) {
        // A null user leaves the banner unchanged.
        user ?: return
        setUser(user, true)
    }

    fun setUser(user: User, displayFullBoatInfo: Boolean = false) {
        findViewById<ImageView>(R.id.avatarIV).avatarMedia(
            user.avatar,
            null,
            true,
            null,
            true
        )

        findViewById<AppCompatTextView>(R.id.titleTV).text = user.firstName
        // A user with no boat clears the boat name.
        findViewById<TextView>(R.id.boatNameTV).text = user.boat?.name
        // When false, boatInfoTV is left alone, so text from an earlier full call stays.
        if (displayFullBoatInfo) {
            findViewById<TextView>(R.id.boatInfoTV).text =
                user.boat?.getBoatInfo(resources, UnitsFormatterSingleton.unitsFormatter, false)
        }
    }
}
