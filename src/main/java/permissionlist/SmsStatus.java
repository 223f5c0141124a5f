package permissionlist;

public final class SmsStatus extends PermissionStatus {
    public SmsStatus(boolean required, int titleRes, int messageRes, int headingRes, int iconRes) {
        super(required, titleRes, messageRes, headingRes, iconRes);
    }
}
