package permissionlist;

import pl.solberia.mimetec.R;

/**
 * The phone permission's entry, built without arguments: the phone strings and icon, required like the other basic
 * permissions.
 */
public final class PhoneStatus extends PermissionStatus {
    public PhoneStatus() {
        super(true, R.string.permission_phone_title, R.string.permission_phone_desc, R.string.empty_string,
                R.drawable.call_icon);
    }
}
