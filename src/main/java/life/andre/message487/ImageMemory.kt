/*
 * The working-memory budget of image work. withImageMemory runs one image job at a time, checks
 * that the job is still wanted before it starts, and reports memory exhaustion as
 * ImageMemoryException; workingPixelLimit is the largest ARGB bitmap a job may allocate.
 */
package life.andre.message487

class ImageMemoryException : IllegalStateException("Not enough memory for the image")

private val imageMemoryLock = Any()

internal fun <T> withImageMemory(checkActive: () -> Unit = {}, block: () -> T): T = synchronized(imageMemoryLock) {
    checkActive()
    try {
        block()
    } catch (_: OutOfMemoryError) {
        throw ImageMemoryException()
    }
}

/** A quarter of the heap, at four bytes a pixel. */
internal fun workingPixelLimit(): Long = Runtime.getRuntime().maxMemory() / 4 / 4
