/*
 * Declares the views for a permission status row and the bound PermissionStatus variable. The
 * subclass implements setState to store the status and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import permissionlist.PermissionStatus;

public abstract class StatusBindingBase extends androidx.databinding.ViewDataBinding
  {
    public final android.widget.TextView messageText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    /**
     * Read by executeBindings in the subclass; null leaves every resource id at 0.
     */
    public PermissionStatus mState;

    public StatusBindingBase(final Object bindingComponent,final View root,final android.widget.TextView messageText,final android.widget.ImageView iconImage,final android.widget.TextView titleText)
      {
        super(bindingComponent,root,0);
        this.messageText=messageText;
        this.iconImage=iconImage;
        this.titleText=titleText;
      }

    /**
     * Implementations must raise a dirty bit and request a rebind so that the views follow the new
     * status.
     */
    public abstract void setState(final PermissionStatus state);
  }
