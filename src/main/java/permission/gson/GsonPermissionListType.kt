/*
 * Captures the generic List of GsonPermissionData so Gson can deserialize a JSON array into it.
 */
package permission.gson

import com.google.gson.reflect.TypeToken
import pl.solberia.mimetec.data.http.permission.GsonPermissionData

class GsonPermissionListType : TypeToken<List<GsonPermissionData>>()
