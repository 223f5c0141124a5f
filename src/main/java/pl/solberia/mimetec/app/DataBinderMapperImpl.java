/*
 * Maps layout resource ids to generated ViewDataBinding classes for the Android data-binding
 * framework. A static table turns each of 16 layout ids into a local constant. getDataBinder
 * switches on that constant, checks the root view's tag against the expected layout string and
 * constructs the matching binding, throwing when the tag is missing or unexpected. Layouts absent
 * from the table yield null, and collectDependencies lists two further mappers from other
 * packages.
 */
package pl.solberia.mimetec.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BadgeItemBinding;
import app.binding.BadgeItemCompactBinding;
import app.binding.BrightnessSettingImplBinding;
import app.binding.ClearAppDataBinding;
import app.binding.CredentialsBinding;
import app.binding.IconTextBinding;
import app.binding.IconTextItemBinding2;
import app.binding.InfoAdminBinding;
import app.binding.InteractionRequiredBinding;
import app.binding.ItemBinding;
import app.binding.LogoProgressBinding;
import app.binding.MailBinding;
import app.binding.PermissionItemDetailBinding;
import app.binding.PhoneNumberBinding;
import app.binding.ProgressItemBinding;
import app.binding.ToolbarWithSearchBinding;
import app.binding.VolumeSettingsBindingImpl;

import java.util.ArrayList;
import java.util.List;

import pl.solberia.mimetec.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYUPDATE = 1;

  private static final int LAYOUT_FRAGMENTKIOSKBRIGHTNESS = 2;

  private static final int LAYOUT_FRAGMENTKIOSKVOLUME = 3;

  private static final int LAYOUT_FRAGMENTMANAGESPACENORMAL = 4;

  private static final int LAYOUT_ITEMPERMISSIONDETAILS = 5;

  private static final int LAYOUT_ROWENROLLCREDENTIALS = 6;

  private static final int LAYOUT_ROWINFOADMIN = 7;

  private static final int LAYOUT_ROWPOLICYPROGRESS = 8;

  private static final int LAYOUT_STYLEDGRIDKIOSKAPPITEM = 9;

  private static final int LAYOUT_TILEAPPS = 10;

  private static final int LAYOUT_TILEFILES = 11;

  private static final int LAYOUT_TILEMESSAGES = 12;

  private static final int LAYOUT_TILESUPPORTMAILCONTACT = 13;

  private static final int LAYOUT_TILESUPPORTPHONECONTACT = 14;

  private static final int LAYOUT_TOOLBARCENTERED = 15;

  private static final int LAYOUT_TOOLBARDEFAULT = 16;

  /**
   * Sized for the 16 entries put in the static block; it is written only there and read
   * afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout id maps to one constant above; adding a layout needs a new constant, an entry
    // here and a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kiosk_brightness, LAYOUT_FRAGMENTKIOSKBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kiosk_volume, LAYOUT_FRAGMENTKIOSKVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_space_normal, LAYOUT_FRAGMENTMANAGESPACENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_details, LAYOUT_ITEMPERMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_enroll_credentials, LAYOUT_ROWENROLLCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_info_admin, LAYOUT_ROWINFOADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_policy_progress, LAYOUT_ROWPOLICYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.styled_grid_kiosk_app_item, LAYOUT_STYLEDGRIDKIOSKAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_apps, LAYOUT_TILEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_files, LAYOUT_TILEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_messages, LAYOUT_TILEMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_support_mail_contact, LAYOUT_TILESUPPORTMAILCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_support_phone_contact, LAYOUT_TILESUPPORTPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_centered, LAYOUT_TOOLBARCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Two dependent mappers, one from the data-binding base adapters library and one from the data
    // package's own DataBinderMapperImpl.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.solberia.mimetec.data.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.tile_files gives 11, selecting BadgeItemCompactBinding; an id not in
    // the table gives 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with strings of the form layout/<name>_0; a view without a tag cannot
      // be matched, so that is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so once a known layout is found the method
      // never reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUPDATE: {
          // A known layout with an unexpected tag throws IllegalArgumentException naming the
          // received tag, as every case below does.
          if ("layout/activity_update_0".equals(tag)) {
            return new LogoProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIOSKBRIGHTNESS: {
          if ("layout/fragment_kiosk_brightness_0".equals(tag)) {
            return new BrightnessSettingImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kiosk_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIOSKVOLUME: {
          if ("layout/fragment_kiosk_volume_0".equals(tag)) {
            return new VolumeSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kiosk_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESPACENORMAL: {
          if ("layout/fragment_manage_space_normal_0".equals(tag)) {
            return new ClearAppDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_space_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONDETAILS: {
          if ("layout/item_permission_details_0".equals(tag)) {
            return new PermissionItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWENROLLCREDENTIALS: {
          if ("layout/row_enroll_credentials_0".equals(tag)) {
            return new CredentialsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_enroll_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINFOADMIN: {
          if ("layout/row_info_admin_0".equals(tag)) {
            return new InfoAdminBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_info_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOLICYPROGRESS: {
          if ("layout/row_policy_progress_0".equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_policy_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLEDGRIDKIOSKAPPITEM: {
          // This layout has two variants: a tag of layout-land/styled_grid_kiosk_app_item_0 yields
          // IconTextItemBinding2 and layout/styled_grid_kiosk_app_item_0 yields IconTextBinding,
          // so the binding class depends on which resource folder the view came from.
          if ("layout-land/styled_grid_kiosk_app_item_0".equals(tag)) {
            return new IconTextItemBinding2(bindingComponent, view);
          }
          if ("layout/styled_grid_kiosk_app_item_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for styled_grid_kiosk_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEAPPS: {
          if ("layout/tile_apps_0".equals(tag)) {
            return new BadgeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEFILES: {
          if ("layout/tile_files_0".equals(tag)) {
            return new BadgeItemCompactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_files is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEMESSAGES: {
          if ("layout/tile_messages_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_TILESUPPORTMAILCONTACT: {
          if ("layout/tile_support_mail_contact_0".equals(tag)) {
            return new MailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_support_mail_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_TILESUPPORTPHONECONTACT: {
          if ("layout/tile_support_phone_contact_0".equals(tag)) {
            return new PhoneNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_support_phone_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCENTERED: {
          if ("layout/toolbar_centered_0".equals(tag)) {
            return new InteractionRequiredBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_centered is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDEFAULT: {
          if ("layout/toolbar_default_0".equals(tag)) {
            return new ToolbarWithSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    // For a known layout this variant only checks that the first view has a tag, then returns null
    // as it does for unknown ids; no layout in the table gets a binding from an array of views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
