package app.security

interface AdminFlag {

    fun setEnabled(enabled: Boolean)

    val isEnabled: Boolean
}
