/*
 * Adds identifying headers to each request passing through it, signs the request, and turns
 * flagged responses into exceptions. intercept adds fixed headers, then an MD5 signature of the
 * path joined with the secret, then optional token and position headers, and may move the call to
 * the dev host. apiParameters is a var, so replacing it changes language, token, coordinate and
 * host choice for later requests. A response flagged by X-App-HasError never reaches the caller;
 * its body is parsed into an ApiError and thrown.
 */
package com.galrabex.android.navily.networking.domain

import com.galrabex.android.navily.networking.configuration.ApiFixedConfiguration
import com.galrabex.android.navily.networking.configuration.ApiParameters
import com.squareup.moshi.Moshi
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ApiHeadersInterceptor(
    private val moshi: Moshi,
    private val apiFixedConfiguration: ApiFixedConfiguration,
    var apiParameters: ApiParameters
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBase = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("X-App-Key", apiFixedConfiguration.apiKey)
            .addHeader("X-App-Info", apiFixedConfiguration.appInfo.description)
            .addHeader("X-App-Device", apiFixedConfiguration.deviceInfo.description)
            .addHeader("Accept-Language", apiParameters.language)

        // The signature is taken from the original request's path, so the host swap below leaves
        // it valid.
        val requestWitSignature =
            requestBase.addHeader("X-App-Signature", sign(getMethodUrl(chain.request().url())))

        if (!apiParameters.useProdDomain) {
            // The system property app.api.dev.url points the dev host elsewhere, e.g. at this machine.
            val devUrl = System.getProperty("app.api.dev.url", "https://api-dev.backend.example/")
            // Only the host is replaced; scheme, port, path and query stay. A property value that
            // doesn't parse as a URL makes the !! throw.
            requestWitSignature.url(
                chain.request().url().newBuilder().host(HttpUrl.parse(devUrl)!!.host()).build()
            )
        }

        apiParameters.token?.let { requestWitSignature.addHeader("Authorization", it) }

        // A coordinate pair (43.5, 7.1), for example, is sent as "43.5/7.1".
        apiParameters.coordinate?.let {
            requestWitSignature.addHeader(
                "X-App-Position",
                "${it.first}/${it.second}"
            )
        }

        val response = chain.proceed(requestWitSignature.build())

        if (response.header("X-App-HasError") == "true") {
            val adapter = moshi.adapter(ApiError::class.java)

            // Reading the body consumes it. A null body or a null parse result falls back to code
            // -1, and because ApiError is an IOException the call fails with it.
            throw response.body()?.string()?.let { adapter.fromJson(it) }
                ?: ApiError("Unknown", ApiError.UNKNOWN_ERROR_CODE)
        }

        return response
    }

    /**
     * Will get calculated the method url based on the given request.
     */
    private fun getMethodUrl(url: HttpUrl): String {
        // For example, "/v1/ports" becomes "v1/ports" before signing.
        val stringUrl = url.encodedPath()
        return if (stringUrl.startsWith("/"))
            url.encodedPath().substring(1)
        else
            stringUrl
    }

    /**
     * Signs a methodUrl with the secret key.
     *
     * @param methodUrl methodUrl to sign.
     */
    private fun sign(methodUrl: String): String {
        return md5(methodUrl + apiFixedConfiguration.apiSecret)
    }

    private fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charset.forName("UTF8")))
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF undoes sign extension, so byte -1 gives "ff" rather than
                // "ffffffff". Padding turns 0x0a's "a" into "0a", so the result is always 32 hex
                // characters.
                var h = Integer.toHexString((0xFF and aMessageDigest.toInt()))
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }
}
