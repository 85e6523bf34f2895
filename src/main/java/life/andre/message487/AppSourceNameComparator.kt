/*
 * Sorts app sources by lowercased name, with Locale.ROOT so that the device locale cannot change
 * the order.
 */
package life.andre.message487

import java.util.Locale

internal class AppSourceNameComparator : Comparator<AppSource> {
    override fun compare(left: AppSource, right: AppSource): Int =
        compareValues(
            left.name.lowercase(Locale.ROOT),
            right.name.lowercase(Locale.ROOT),
        )
}
