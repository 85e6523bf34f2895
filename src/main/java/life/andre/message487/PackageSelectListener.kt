/*
 * Turns a row's toggle callback into selectPackage calls for one fixed package name.
 */
package life.andre.message487

internal class PackageSelectListener(
    private val model: ConnectionViewModel,
    private val app: AppSource
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        model.selectPackage(app.packageName, selected)
    }
}
