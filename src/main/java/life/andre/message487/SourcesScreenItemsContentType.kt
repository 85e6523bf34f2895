/*
 * Adapts a per-item content-type function to index form, applying it to the item found at the
 * given index.
 */
package life.andre.message487

import kotlin.jvm.internal.Lambda

class SourcesScreenItemsContentType(
  private val `$contentType`: (Any?) -> Any?,
  private val `$items`: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return `$contentType`.invoke(`$items`.`get`(index))
  }
}
