/*
 * The diagnostic log: a bounded text file in the app's files folder with one timestamped line per
 * recorded event, and beside it the record of the last crash with a marker that the crash has not
 * been offered yet. record never blocks and never throws: it queues the line and a single
 * background thread runs flush, which appends every queued line. readTail and the
 * crash handler flush directly. Past MAX_BYTES the file keeps only its newer half. Any file error
 * sets ioFailed, which stays set until a clear succeeds.
 */
package life.andre.message487.diagnostics

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import life.andre.message487.boundedExecutor

class DiagnosticLog(dir: File) {
    constructor(context: Context) : this(context.filesDir)

    private val logFile = File(dir, "diagnostics.log")
    private val crashFile = File(dir, "crash.txt")
    private val crashMarker = File(dir, "crash.pending")

    @Volatile
    var ioFailed = false
        private set

    fun record(event: DiagnosticEvent, error: Throwable? = null) {
        val detail = error?.let { ": ${it.javaClass.name}: ${it.message.orEmpty().take(300)}" }.orEmpty()
        queued.add(this to "${timestamp()} ${event.name}$detail".replace('\n', ' '))
        // A full queue only means a flush is already waiting, and it takes this line too.
        try { writer.execute(flushTask) } catch (_: Exception) {}
    }

    /** The newest TAIL_BYTES of the log, cut at a line start. */
    fun readTail(): String {
        flush()
        return io {
            if (!logFile.exists()) return@io ""
            RandomAccessFile(logFile, "r").use { file ->
                val start = maxOf(0L, file.length() - TAIL_BYTES)
                val bytes = ByteArray((file.length() - start).toInt())
                file.seek(start)
                file.readFully(bytes)
                val text = String(bytes, Charsets.UTF_8)
                if (start > 0) text.substringAfter('\n') else text
            }
        }
    }

    /** Empties the log and removes the crash record. */
    fun clear() {
        flush()
        io {
            for (file in listOf(logFile, crashFile, crashMarker)) {
                if (file.exists() && !file.delete()) throw IOException("Could not delete ${file.name}")
            }
        }
        ioFailed = false
    }

    fun copyCrashTo(out: OutputStream) {
        io { if (crashFile.exists()) crashFile.inputStream().use { it.copyTo(out) } }
    }

    internal val crashWaiting: Boolean get() = crashMarker.exists()

    internal fun writeCrash(thread: Thread, error: Throwable) {
        record(DiagnosticEvent.CRASH, error)
        flush()
        io {
            crashFile.writeText("${timestamp()} thread ${thread.name}\n${error.stackTraceToString().take(MAX_CRASH)}")
            crashMarker.writeText("")
        }
    }

    internal fun dismissCrash() {
        io { if (crashMarker.exists() && !crashMarker.delete()) throw IOException("Could not dismiss crash") }
    }

    private fun append(line: String) {
        try {
            logFile.appendText(line + "\n")
            if (logFile.length() > MAX_BYTES) {
                val bytes = logFile.readBytes()
                var start = bytes.size - (MAX_BYTES / 2).toInt()
                while (start < bytes.size && bytes[start - 1] != '\n'.code.toByte()) start++
                logFile.writeBytes(bytes.copyOfRange(start, bytes.size))
            }
        } catch (_: IOException) {
            ioFailed = true
        }
    }

    private fun <T> io(block: () -> T): T = synchronized(lock) {
        try { block() } catch (error: IOException) { ioFailed = true; throw error }
    }

    companion object {
        private const val MAX_BYTES = 256 * 1024L
        private const val TAIL_BYTES = 32 * 1024L
        private const val MAX_CRASH = 64 * 1024
        private val lock = Any()
        private val queued = ConcurrentLinkedQueue<Pair<DiagnosticLog, String>>()
        private val writer = boundedExecutor("diagnostic-log", 1)
        private val flushTask = app.task.DiagnosticTask()

        private fun timestamp() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())

        /** Appends every queued line to its log; runs on the log thread (app.task.DiagnosticTask calls it). */
        @JvmStatic
        fun flush() = synchronized(lock) {
            while (true) {
                val (log, line) = queued.poll() ?: break
                log.append(line)
            }
        }
    }
}
