package welcome;

import android.content.Context;

import java.util.List;

import permissionlist.PermissionStatus;

/**
 * Builds the text the welcome screen shows for permissions the system no longer asks for: one
 * "- title" line per permission.
 */
public final class WelcomeViewHelper {

    public final String describe(Context context, List<PermissionStatus> statuses) {
        StringBuilder sb = new StringBuilder();
        for (PermissionStatus status : statuses) {
            sb.append("- ");
            sb.append(context.getString(status.titleRes));
            sb.append("\n");
        }
        return sb.toString().trim();
    }
}
