/*
 * Turns a URL-safe Base64 string into its UTF-8 text.
 */
package app.base

import android.util.Base64
import java.nio.charset.StandardCharsets

internal class DecodeLinkCoroutine(private val encodedLink: String) {

    /**
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    fun decodeLink(): String =
        Base64.decode(encodedLink.toByteArray(StandardCharsets.UTF_8), Base64.URL_SAFE)
            .toString(StandardCharsets.UTF_8)
}
