/*
 * Turns a per-item key function into a per-index one: invoke(i) fetches items[i] and returns its
 * key.
 */
package life.andre.message487

import kotlin.jvm.internal.Lambda

class SourcesScreenItemsKey(
  private val `$key`: (Any?) -> Any?,
  private val `$items`: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return `$key`.invoke(`$items`.`get`(index))
  }
}
