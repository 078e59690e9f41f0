package com.galrabex.android.navily.profileabout

import com.galrabex.android.navily.corepresentation.NavilyViewModel
import java.util.GregorianCalendar

class AboutViewModel : NavilyViewModel() {

    val versionText
        get() = "V5.28.3-436"

    /**
     * The year is read from the device clock on every access.
     */
    val copyrightText
        get() = "Copyright \u00A9 " + GregorianCalendar().get(GregorianCalendar.YEAR) + " Navily"
}
