/*
 * Describes a captured image file by MIME type, size, kind and presentation. The checksum defaults
 * to a hash of the file, and neither toJson nor toString exposes the file or the checksum.
 */
package life.andre.message487

import java.io.File

import org.json.JSONObject

data class NotificationImage(
    val mimeType: String,
    val width: Int,
    val height: Int,
    val file: File,
    val kind: String = "attachment",
    val checksum: String = imageFileHash(file),
    val presentation: String = "file",
) {
    fun toJson(): JSONObject =
        JSONObject().put("mime_type", mimeType).put("width", width).put("height", height)
            .put("kind", kind).put("presentation", presentation)

    override fun toString(): String = "NotificationImage(redacted)"
}
