/*
 * Bundles the storage, mapper and sender objects as one value, passed from GeofenceEventHandler to
 * GeofenceReactionHandler and on to the side-effect runnable.
 */
package geofence;

import credentials.CredentialsRepository2;
import app.startup.StartupMapper;
import kme.KmeDependencies;

public final class GeofenceDependencies {
    public final KmeDependencies storage;
    public final StartupMapper mapper;
    public final CredentialsRepository2 sender;

    public GeofenceDependencies(
        KmeDependencies storage,
        StartupMapper mapper,
        CredentialsRepository2 sender
    ) {
        this.storage = storage;
        this.mapper = mapper;
        this.sender = sender;
    }
}
