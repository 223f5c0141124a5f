/*
 * Data class giving equality on package and class names; toString prints both.
 */
package pl.solberia.mimetec.domain.application

data class ComponentName2(val packageName: String, val className: String) {
    override fun toString() = "ComponentName(packageName=$packageName, className=$className)"
}
