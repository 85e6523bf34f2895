/*
 * Invokes the given block once, directly on the caller's thread.
 */
package life.andre.message487

internal fun runNumberSettingBlock(block: () -> Unit) {
    block()
}
