/*
 * Function that AppRecheckController.onApplicationsChanged uses to fold a list of
 * ApplicationRecord into a map keyed by three Status values.
 */
package app.notification2;

import java.util.HashMap;
import java.util.List;

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status;

/**
 * Counts how many applications are in each status category.
 */
public final class AppStatusCountMapper implements io.reactivex.rxjava3.functions.Function {

    public final AppRecheckController recheck;

    public AppStatusCountMapper(AppRecheckController recheck) {
        this.recheck = recheck;
    }

    @Override
    public final Object apply(Object obj) {
        List<app.dto2.ApplicationRecord> recordList = (List<app.dto2.ApplicationRecord>) obj;
        int notInstalled = 0;
        int uninstallRequired = 0;
        int updateRequired = 0;
        // Example: a NOT_INSTALLED record installed by the user, a DOWNLOADED record not installed
        // by the user, one DOWNGRADE_REQUIRED record and two update records give NOT_INSTALLED=1,
        // UNINSTALL_REQUIRED=1 and UPDATE_REQUIRED=2.
        for (app.dto2.ApplicationRecord record : recordList) {
            switch (record.getStatus()) {
                case NOT_INSTALLED:
                case DOWNLOAD_ERROR:
                case DOWNLOADED:
                    // Records that are not installed, failed to download or are downloaded count
                    // only when the user installed them; other records in these states are
                    // skipped.
                    if (record.isInstalledByUser()) {
                        notInstalled++;
                    }
                    break;
                case UNINSTALL_REQUIRED:
                case DOWNGRADE_REQUIRED:
                    uninstallRequired++;
                    break;
                case UPDATE_REQUIRED:
                case UPDATE_REQUIRED_REPORTED:
                    updateRequired++;
                    break;
                default:
                    break;
            }
        }
        // All three keys are always present, with 0 when no record matched, and statuses outside
        // the listed cases are not counted under any key.
        HashMap<Object, Object> counts = new HashMap<>();
        counts.put(Status.NOT_INSTALLED, notInstalled);
        counts.put(Status.UNINSTALL_REQUIRED, uninstallRequired);
        counts.put(Status.UPDATE_REQUIRED, updateRequired);
        return counts;
    }
}
