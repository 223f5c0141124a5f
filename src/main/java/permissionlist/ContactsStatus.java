package permissionlist;

public final class ContactsStatus extends PermissionStatus {
    public ContactsStatus(boolean required, int titleRes, int messageRes, int headingRes, int iconRes) {
        super(required, titleRes, messageRes, headingRes, iconRes);
    }
}
