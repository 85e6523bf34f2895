package life.andre.message487

import java.security.MessageDigest

/**
 * Hashes the UTF-8 bytes of value and returns 64 lowercase hex characters.
 */
internal fun digest(value: String): String {
    return MessageDigest
        .getInstance("SHA-256")
        .digest(value.toByteArray())
        .joinToString(separator = "") { "%02x".format(it) }
}
