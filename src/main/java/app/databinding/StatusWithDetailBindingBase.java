/*
 * Declares the four views of a permission row with detail, plus the bound PermissionStatus
 * variable. The subclass implements setState and reads mState during executeBindings.
 */
package app.databinding;

import android.view.View;

import permissionlist.PermissionStatus;

public abstract class StatusWithDetailBindingBase extends androidx.databinding.ViewDataBinding
  {
    public final android.widget.TextView headingText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView detailText;
    /**
     * Read once per executeBindings pass; its required field decides the detail text and colour.
     */
    public PermissionStatus mState;

    public StatusWithDetailBindingBase(final Object bindingComponent,final View root,final android.widget.TextView headingText,final android.widget.ImageView statusIcon,final android.widget.TextView summaryText,final android.widget.TextView detailText)
      {
        super(bindingComponent,root,0);
        this.headingText=headingText;
        this.statusIcon=statusIcon;
        this.summaryText=summaryText;
        this.detailText=detailText;
      }

    /**
     * Implementations store the status, raise a dirty bit and request a rebind so that the views
     * are refreshed.
     */
    public abstract void setState(final PermissionStatus state);
  }
