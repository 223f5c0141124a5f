/*
 * Carries the permission names for this screen as a string array read from a Bundle. Arrays
 * compare by identity in Kotlin, so equals, hashCode and toString use content-based functions
 * instead.
 */
package pl.solberia.mimetec.app.ui.enroll.permissions

import android.os.Bundle
import androidx.navigation.NavArgs

class PermissionsDetailsFragmentArgs(
  val permissions: kotlin.Array<kotlin.String>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PermissionsDetailsFragmentArgs) return false

    if (!permissions.contentEquals(other.permissions)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = permissions.contentHashCode()
    return result
  }

  override fun toString(): String =
      "PermissionsDetailsFragmentArgs(permissions=${permissions.contentToString()})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PermissionsDetailsFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its values.
      bundle.setClassLoader(PermissionsDetailsFragmentArgs::class.java.classLoader)
      val __permissions : kotlin.Array<kotlin.String>?
      if (bundle.containsKey("permissions")) {
        __permissions = bundle.getStringArray("permissions")
        if (__permissions == null) {
          throw IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permissions\" is missing and does not have an android:defaultValue")
      }
      return PermissionsDetailsFragmentArgs(__permissions)
    }
  }
}
