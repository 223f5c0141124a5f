/*
 * Data binding mapper that looks layout ids up in a static SparseIntArray. A missing id yields 0,
 * and either getDataBinder overload then returns null. collectDependencies names the library's
 * base adapters mapper as the one other mapper for the framework to consult.
 */
package pl.solberia.mimetec.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Built empty with capacity 0 in the static block; get on an absent key returns 0.
     */
    public static final SparseIntArray layoutTypes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutTypes = sparseIntArray;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId2) {
        // Example: with the table empty, get(layoutId2) gives 0, so the method returns null before
        // the view is examined.
        int tag = layoutTypes.get(layoutId2);
        if (tag <= 0) {
            return null;
        }
        // A view for a layout that is in the table must carry a tag, otherwise a RuntimeException
        // is thrown.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId2) {
        // An empty array returns null here, before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        int tag = layoutTypes.get(layoutId2);
        if (tag <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
