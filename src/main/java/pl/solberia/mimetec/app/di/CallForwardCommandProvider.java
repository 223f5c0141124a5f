/*
 * Two bindings share this class: kind 0 yields a new CallForwardCommand from a
 * CommandMapperModule, and any other kind yields a new RegTypeRules from a ModuleMarker.
 */
package pl.solberia.mimetec.app.di;

import calls.CallForwardCommand;
import pl.solberia.mimetec.app.ui.afw.RegTypeRules;

public final class CallForwardCommandProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public CallForwardCommandProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new CallForwardCommand();
            default:
                ((ModuleMarker) obj).getClass();
                return new RegTypeRules();
        }
    }
}
