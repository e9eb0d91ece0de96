package app.encoding

import java.util.Base64
import javax.inject.Inject

/**
 * Encodes a string as URL-safe Base64 (UTF-8, no padding), so it can travel as one query value.
 */
class StringEncoder @Inject constructor() {

    fun encode(value: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(value.toByteArray(Charsets.UTF_8))
}
