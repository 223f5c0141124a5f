/*
 * A shared function object that puts a bullet and a space before each joined entry.
 */
package pl.solberia.mimetec.app.ui.dialog.mtp

internal class AppInstalledBullet : (String?) -> CharSequence {
    override fun invoke(line: String?): CharSequence {
        return "• $line"
    }

    companion object {
        val INSTANCE = AppInstalledBullet()
    }
}
