/*
 * Exposes the error layout's group, progress bar and three action buttons as public final fields,
 * filled once from the subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

public abstract class ErrorBindingBase extends androidx.databinding.ViewDataBinding
  {
    /**
     * A ConstraintLayout Group, so changes made to it through the group reach each view it
     * references.
     */
    public final androidx.constraintlayout.widget.Group errorGroup;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button recoverDatabaseButton;
    public final android.widget.Button showDetailsButton;
    public final android.widget.Button tryAgainButton;

    public ErrorBindingBase(final Object bindingComponent,final View root,final androidx.constraintlayout.widget.Group errorGroup,final android.widget.ProgressBar progressBar,final android.widget.Button recoverDatabaseButton,final android.widget.Button showDetailsButton,final android.widget.Button tryAgainButton)
      {
        // Zero local fields are registered, so the superclass watches no observable data for this
        // layout.
        super(bindingComponent,root,0);
        this.errorGroup=errorGroup;
        this.progressBar=progressBar;
        this.recoverDatabaseButton=recoverDatabaseButton;
        this.showDetailsButton=showDetailsButton;
        this.tryAgainButton=tryAgainButton;
      }
  }
