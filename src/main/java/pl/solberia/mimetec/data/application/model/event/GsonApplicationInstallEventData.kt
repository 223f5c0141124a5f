/*
 * Gson JSON record of an install event: package, app name, version name and code, the
 * installedByUser flag and a date, each under its SerializedName key. Because it is not a data
 * class, equals, hashCode and toString are written by hand over the same six fields, so equal
 * objects also hash alike.
 */
package pl.solberia.mimetec.data.application.model.event

import com.google.gson.annotations.SerializedName

class GsonApplicationInstallEventData(
    @SerializedName("packageName")
    private val packageName: String,
    @SerializedName("appName")
    private val name: String,
    @SerializedName("versionName")
    private val versionName: String,
    @SerializedName("installedByUser")
    private val user: Boolean,
    @SerializedName("versionCode")
    private val versionCode: String,
    @SerializedName("date")
    private val date: String
) {
    // Value semantics list versionCode before user, unlike the constructor order.
    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any field is compared.
        if (this === other) {
            return true
        }
        // Kotlin classes are final by default, so this check turns away only null and other types.
        if (other !is GsonApplicationInstallEventData) {
            return false
        }
        if (packageName != other.packageName) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (versionName != other.versionName) {
            return false
        }
        if (versionCode != other.versionCode) {
            return false
        }
        if (user != other.user) {
            return false
        }
        if (date != other.date) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as result*31+next, in the same order that equals checks them, and
        // Int overflow wraps silently. On the JVM, user adds 1231 when true and 1237 when false,
        // as Boolean.hashCode gives.
        var result = packageName.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + versionName.hashCode()
        result = result * 31 + versionCode.hashCode()
        result = result * 31 + user.hashCode()
        result = result * 31 + date.hashCode()
        return result
    }

    override fun toString(): String =
        "GsonApplicationInstallEventData(packageName=$packageName, name=$name, versionName=$versionName, " +
            "versionCode=$versionCode, user=$user, date=$date)"
}
