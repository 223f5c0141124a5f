/*
 * Resolves a layout resource id to a binding for an inflated view. layoutIds turns the resource id
 * into a local number from 1 to 16; getDataBinder switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding class. Unknown
 * layouts yield null, a missing tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException. The array overload only checks the first view's tag and returns null.
 */
package pl.solberia.mimetec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AlarmBinding;
import app.databinding.ClearDialogBinding;
import app.databinding.ErrorBinding;
import app.databinding.InteractionItemBinding;
import app.databinding.KeyEntryBinding;
import app.databinding.MainBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PermissionListBinding;
import app.databinding.PermissionsBinding;
import app.databinding.ProgressIndexBinding;
import app.databinding.QuestionBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.ReportBinding;
import app.databinding.SearchBinding;
import app.databinding.StatusBinding;
import app.databinding.StatusWithDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layouts to their generated bindings; the mappers of its dependencies are
 * listed by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 16 matches the sixteen entries put in the static block; SparseIntArray.get returns
     * 0 for an id never added, which the lookups read as no mapping.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);
    
    static {
        // Numbers start at 1 so that 0, the default for a missing key, can mean no mapping; each
        // number must have its own case in getDataBinder.
        layoutIds.put(R.layout.activity_interaction, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_manage_space_safe_mode, 3);
        layoutIds.put(R.layout.activity_permissions, 4);
        layoutIds.put(R.layout.activity_registration_permissions, 5);
        layoutIds.put(R.layout.activity_splash, 6);
        layoutIds.put(R.layout.activity_welcome, 7);
        layoutIds.put(R.layout.dialog_alarm, 8);
        layoutIds.put(R.layout.dialog_confirm_clear_safe_mode, 9);
        layoutIds.put(R.layout.dialog_report, 10);
        layoutIds.put(R.layout.dialog_validate, 11);
        layoutIds.put(R.layout.item_permission_element, 12);
        layoutIds.put(R.layout.item_permission_welcome_element, 13);
        layoutIds.put(R.layout.row_interaction_element, 14);
        layoutIds.put(R.layout.search_default, 15);
        layoutIds.put(R.layout.view_backup_index, 16);
    }
    
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 fits the three mappers added below; a new instance of each is created on
        // every call.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new pl.solberia.mimetec.app.DataBinderMapperImpl());
        result.add(new pl.solberia.mimetec.data.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int localizedLayoutId) {
        // For example R.layout.dialog_report yields 10 and reaches case 10, while any id not put
        // in layoutIds yields 0.
        final int localLayoutId = DataBinderMapperImpl.layoutIds.get(localizedLayoutId);
        // For unregistered layouts the view is not touched at all and the method falls through to
        // return null.
        if (localLayoutId > 0) {
            final Object tag = view.getTag();
            // The cases tell layouts apart by this tag, so a registered layout whose root has no
            // tag cannot be matched.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases run from 16 down to 1, each number once, so order has no effect. Every case
            // builds its binding only when the tag equals its expected string and otherwise throws
            // naming the layout and the tag received.
            switch (localLayoutId) {
                case 16: {
                    // equals is called on the literal, so a tag that is not a String just fails
                    // the match instead of throwing ClassCastException.
                    if ("layout/view_backup_index_0".equals(tag)) {
                        // Apart from cases 15 and 14, the layouts build their binding from just
                        // the component and view, with no view mapping or dirty-flag setup here.
                        return new ProgressIndexBinding(component, view);
                    }
                    // Example: a view tagged "layout/dialog_report_0" passed with
                    // view_backup_index's id lands here, and the message shows both names.
                    throw new IllegalArgumentException("The tag for view_backup_index is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/search_default_0".equals(tag)) {
                        // mapBindings fills an array of 2 views indexed as in
                        // SearchBinding.sViewsWithIds; slot 0 holds the root LinearLayout given to
                        // the constructor.
                        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SearchBinding.sViewsWithIds);
                        final LinearLayout layout = (LinearLayout) bindings[0];
                        final EditText text = (EditText) bindings[1];
                        final SearchBinding binding = new SearchBinding(component, view, layout);
                        // -1L sets all 64 bits of the dirty mask before the binding is attached
                        // and invalidated.
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        // The binding is attached to the root view under R.id.dataBinding before
                        // invalidateAll() is called.
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for search_default is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/row_interaction_element_0".equals(tag)) {
                        // mapBindings fills a 6-slot array; the constructor takes slots 5, 1, 3
                        // and 0 in that order.
                        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, InteractionItemBinding.sViewsWithIds);
                        // Each cast checks a mapped view's type, so a layout whose views differ
                        // from InteractionItemBinding.sViewsWithIds fails here with
                        // ClassCastException.
                        final Guideline guideline = (Guideline) bindings[4];
                        final ImageView imageView = (ImageView) bindings[5];
                        final TextView textView3 = (TextView) bindings[3];
                        final TextView textView1 = (TextView) bindings[1];
                        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        final View view2 = (View) bindings[2];
                        final InteractionItemBinding binding = new InteractionItemBinding(component, view, imageView, textView1, textView3, layout);
                        // Same setup order as search_default: flags, tag reset, attach, then invalidateAll().
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for row_interaction_element is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/item_permission_welcome_element_0".equals(tag)) {
                        return new StatusWithDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_permission_welcome_element is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_permission_element_0".equals(tag)) {
                        return new StatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_permission_element is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/dialog_validate_0".equals(tag)) {
                        return new QuestionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_validate is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/dialog_report_0".equals(tag)) {
                        return new ReportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/dialog_confirm_clear_safe_mode_0".equals(tag)) {
                        return new KeyEntryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_clear_safe_mode is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/dialog_alarm_0".equals(tag)) {
                        return new AlarmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alarm is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_registration_permissions_0".equals(tag)) {
                        return new PermissionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration_permissions is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_permissions_0".equals(tag)) {
                        return new PermissionListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_manage_space_safe_mode_0".equals(tag)) {
                        return new ClearDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manage_space_safe_mode is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 1: {
                    if ("layout/activity_interaction_0".equals(tag)) {
                        return new RecyclerToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_interaction is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds returned 0, since every registered number has a case that
        // either returns or throws.
        return null;
    }
    
    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // An empty array yields null before any lookup, so views[0] below always exists.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for registered layouts.
        if (DataBinderMapperImpl.layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // null comes back in every case that does not throw, registered layout or not.
        return null;
    }
}
