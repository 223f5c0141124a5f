/*
 * Holds two TextViews, an included toolbar binding and six tile bindings, each of its own type,
 * for MainBinding to fill from its mapped slots. The fields are final, so a binding keeps the same
 * views for its whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.RootBinding;
import app.binding.SimpleItemBinding;
import app.binding.SingleRootBinding;
import app.binding.SingleViewBinding;
import app.binding.TextViewBinding;
import app.binding.TitleItemBinding;
import app.binding.ToolbarBinding;

public abstract class MainBaseBinding extends ViewDataBinding {
  public final TextView connectionTime;

  public final TextView registeredOn;

  public final ToolbarBinding toolbar;

  /**
   * appsTile, filesTile and supportTile come from include slots and are rebound along with this
   * binding; infoTile, messagesTile and deviceTile are built by MainBinding's bind helpers.
   */
  public final SimpleItemBinding appsTile;

  public final SingleViewBinding infoTile;

  public final TitleItemBinding filesTile;

  public final SingleRootBinding messagesTile;

  public final TextViewBinding supportTile;

  public final RootBinding deviceTile;

  public MainBaseBinding(Object bindingComponent, View root, TextView connectionTime,
      TextView registeredOn, ToolbarBinding toolbar, SimpleItemBinding appsTile,
      SingleViewBinding infoTile, TitleItemBinding filesTile, SingleRootBinding messagesTile,
      TextViewBinding supportTile, RootBinding deviceTile) {
    // Four observed local fields; the subclass's onFieldChange() handles ids 0 to 3 and gives each its own
    // dirty bit.
    super(bindingComponent, root, 4);
    this.connectionTime = connectionTime;
    this.registeredOn = registeredOn;
    this.toolbar = toolbar;
    this.appsTile = appsTile;
    this.infoTile = infoTile;
    this.filesTile = filesTile;
    this.messagesTile = messagesTile;
    this.supportTile = supportTile;
    this.deviceTile = deviceTile;
  }
}
