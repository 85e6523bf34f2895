/*
 * Chooses which sample images a test message carries; the all-false default means none.
 */
package life.andre.message487

data class TestMessageOptions(
  val bigPicture: Boolean = false,
  val gallery: Boolean = false,
  val avatar: Boolean = false,
  val appIcon: Boolean = false,
)
