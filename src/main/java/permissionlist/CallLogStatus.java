package permissionlist;

public final class CallLogStatus extends PermissionStatus {
    public CallLogStatus(boolean required, int titleRes, int messageRes, int headingRes, int iconRes) {
        super(required, titleRes, messageRes, headingRes, iconRes);
    }
}
