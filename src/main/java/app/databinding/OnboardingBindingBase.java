/*
 * Holds the onboarding layout's two buttons and its permissions list as final fields, each set
 * once from the subclass constructor.
 */
package app.databinding;

import android.view.View;

public abstract class OnboardingBindingBase extends androidx.databinding.ViewDataBinding
  {
    public final android.widget.Button applyButton;
    /**
     * Only the RecyclerView itself is stored here; its adapter and contents are set outside this
     * class.
     */
    public final androidx.recyclerview.widget.RecyclerView permissionsList;
    public final android.widget.Button skipButton;

    public OnboardingBindingBase(final Object bindingComponent,final View root,final android.widget.Button applyButton,final androidx.recyclerview.widget.RecyclerView permissionsList,final android.widget.Button skipButton)
      {
        super(bindingComponent,root,0);
        this.applyButton=applyButton;
        this.permissionsList=permissionsList;
        this.skipButton=skipButton;
      }
  }
