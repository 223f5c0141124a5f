/*
 * Holds an optional error message and a list of permission names parsed from JSON. Both fields are
 * private, so their values show only through toString.
 */
package pl.solberia.mimetec.data.cmd.nopermission

import com.google.gson.annotations.SerializedName

data class GsonCmdNoPermissionData(
    @SerializedName("error")
    private val error: String? = null,

    @SerializedName("permissions")
    private val permissions: List<String>? = null
) {
    override fun toString(): String {
        return "GsonCmdNoPermissionData(error=$error, permissions=$permissions)"
    }
}
