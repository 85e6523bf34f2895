/*
 * One-argument function that returns null for any item given.
 */
package life.andre.message487

import kotlin.jvm.internal.Lambda

object SourcesScreenItemsDefaultKey : Lambda<Nothing?>(1), (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
