// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for an app
// (served by no registry): the merged mapper that DataBindingUtil asks, holding the app's own mapper
// (pl.solberia.mimetec.DataBinderMapperImpl, found by name so that this runtime builds while that file is left out)
// and, through it, the mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "pl.solberia.mimetec.DataBinderMapperImpl";

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("data binding: no mapper " + APP_MAPPER, e);
        }
    }
}
