package app.encoding

import java.util.Base64
import javax.inject.Inject

/**
 * Decodes what [StringEncoder] made: URL-safe Base64, with or without padding, to a UTF-8 string.
 *
 * @throws IllegalArgumentException when the value is not Base64.
 */
class StringDecoder @Inject constructor() {

    fun decode(value: String): String =
        String(Base64.getUrlDecoder().decode(value), Charsets.UTF_8)
}
