/*
 * The outbox: every captured event is a row in a small SQLite database until the webhook has
 * taken it. Rows keep their attempt count, and their last error until delivery, for the journal. A repeat of the same
 * deduplication key inside the window is dropped when it is offered. Each write bumps changes,
 * which the view model turns into a fresh QueueSnapshot.
 */
package life.andre.message487

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class QueueEntry(
    val id: Long,
    val eventId: String,
    val messageType: String,
    val body: String,
    val createdAt: Long,
    val attempts: Int,
    val lastError: String?,
    val delivered: Boolean,
)

/** What one delivery sends: the stored JSON body of one row. */
data class QueuedRequest(val id: Long, val eventId: String, val body: String)

data class QueueSnapshot(val entries: List<QueueEntry> = emptyList(), val pending: Int = 0)

internal class Outbox(context: Context) : SQLiteOpenHelper(context, "outbox.db", null, 1) {
    private val mutableChanges = MutableStateFlow(0L)
    val changes: StateFlow<Long> = mutableChanges

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE outbox (id INTEGER PRIMARY KEY AUTOINCREMENT, event_id TEXT NOT NULL UNIQUE, " +
                "message_type TEXT NOT NULL, body TEXT NOT NULL, dedup_key TEXT, created_at INTEGER NOT NULL, " +
                "attempts INTEGER NOT NULL DEFAULT 0, last_error TEXT, delivered_at INTEGER)"
        )
        db.execSQL("CREATE INDEX outbox_dedup ON outbox (dedup_key, created_at)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    private fun changed() {
        mutableChanges.value = mutableChanges.value + 1
    }

    /**
     * Adds the event unless a row with the same key was created within windowSeconds; returns
     * whether it was added. A null key is never a duplicate.
     */
    @Synchronized
    fun enqueue(event: MessageEvent, dedupKey: String?, windowSeconds: Int, now: Long = System.currentTimeMillis()): Boolean {
        val db = writableDatabase
        if (dedupKey != null && windowSeconds > 0) {
            val since = now - windowSeconds * 1000L
            db.rawQuery(
                "SELECT 1 FROM outbox WHERE dedup_key = ? AND created_at >= ? LIMIT 1",
                arrayOf(dedupKey, since.toString()),
            ).use { if (it.moveToFirst()) return false }
        }
        db.insertOrThrow("outbox", null, ContentValues().apply {
            put("event_id", event.eventId)
            put("message_type", event.messageType)
            put("body", event.toJson(includeImageData = true))
            put("dedup_key", dedupKey)
            put("created_at", now)
        })
        changed()
        return true
    }

    fun entries(): List<QueueEntry> = query("1 ORDER BY id DESC LIMIT 200")

    private fun query(where: String, vararg args: String): List<QueueEntry> =
        readableDatabase.rawQuery(
            "SELECT id, event_id, message_type, body, created_at, attempts, last_error, delivered_at " +
                "FROM outbox WHERE $where",
            args,
        ).use { cursor ->
            buildList {
                while (cursor.moveToNext()) add(
                    QueueEntry(
                        id = cursor.getLong(0),
                        eventId = cursor.getString(1),
                        messageType = cursor.getString(2),
                        body = cursor.getString(3),
                        createdAt = cursor.getLong(4),
                        attempts = cursor.getInt(5),
                        lastError = cursor.getString(6),
                        delivered = !cursor.isNull(7),
                    )
                )
            }
        }

    fun pendingCount(): Int =
        readableDatabase.rawQuery("SELECT COUNT(*) FROM outbox WHERE delivered_at IS NULL", null)
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** The oldest undelivered entry; while paused, only a test. */
    fun next(paused: Boolean): Pair<QueueEntry, QueuedRequest>? =
        query(
            "delivered_at IS NULL AND (? = '0' OR message_type = 'test') ORDER BY id LIMIT 1",
            if (pauseBlocksDelivery(paused, test = false)) "1" else "0",
        ).firstOrNull()
            ?.let { it to QueuedRequest(it.id, it.eventId, it.body) }

    @Synchronized
    fun markDelivered(id: Long) = update(id, ContentValues().apply {
        put("delivered_at", System.currentTimeMillis())
        putNull("last_error")
    })

    @Synchronized
    fun markFailed(entry: QueueEntry, error: String) = update(entry.id, ContentValues().apply {
        put("attempts", entry.attempts + 1)
        put("last_error", error.take(500))
    })

    @Synchronized
    fun delete(id: Long) {
        writableDatabase.delete("outbox", "id = ?", arrayOf(id.toString()))
        changed()
    }

    @Synchronized
    fun clear() {
        writableDatabase.delete("outbox", null, null)
        changed()
    }

    private fun update(id: Long, values: ContentValues) {
        writableDatabase.update("outbox", values, "id = ?", arrayOf(id.toString()))
        changed()
    }
}
