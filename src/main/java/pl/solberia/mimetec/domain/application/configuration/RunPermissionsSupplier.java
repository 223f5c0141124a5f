package pl.solberia.mimetec.domain.application.configuration;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import app.dto2.Entry;

public final class RunPermissionsSupplier implements Callable<List<Entry>> {

    @Override
    public List<Entry> call() {
        // Always returns a single entry, "allow_run" set to true, built fresh on each call.
        return CollectionsKt.listOf(new Entry("allow_run", Boolean.TRUE));
    }
}
