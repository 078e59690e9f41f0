package com.galrabex.android.navily.model.campaign

import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class AdCampaignResponse(
    val id: Int,
    val name: String,
    val link: String,
    val adTargetingLanguageId: Int?,
    val media: Media,
) {
    val uri get() = link.getNavilyURI()

    /**
     * A null scheme or host counts as not a navily link.
     */
    val isDeeplink get() = this.uri.scheme.let { it == "navily" } || (this.uri.host ?: "").contains("navily.com")
}

/**
 * Rewrites navily.com web links into navily:// deep links (dropping a leading language segment)
 * and falls back to an https URI when the result is not a usable navily/http URI.
 */
fun String.getNavilyURI(): URI {
    fun getUrl(): String =
        if (this.contains("navily.com")) {
            this.split("navily.com").getOrNull(1)?.let {
                if (listOf("it", "es", "fr", "de", "en").any { l -> "/$l/" == if (it.length > 5) it.substring(0, l.length + 2) else "" }) {

                    "navily://".plus(it.substring(4))
                } else "navily:/".plus(it)
            }?:this
        } else this
    val uri = try{
        URI(getUrl())
    }catch (_:Exception){
        null
    }

    return if ((getUrl().startsWith("navily") || getUrl().startsWith("http")) && uri != null) {
        uri
    } else "https://".plus(getUrl()).let {
        try {
            URI(it)
        } catch (_: Exception) {
            URI("https", "//".plus(getUrl()), null)
        }
    }
}
