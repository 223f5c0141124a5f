/*
 * Holds the alarm layout's views as public final fields, set once by the subclass constructor
 * after it casts them out of the bindings slots.
 */
package app.databinding;

import android.view.View;

public abstract class AlarmBindingBase extends androidx.databinding.ViewDataBinding
  {
    public final android.widget.TextView alarmBody;
    public final android.widget.Button alarmButton;
    public final android.widget.ImageView alarmRingImage;
    public final android.widget.TextView alarmTime;

    /**
     * Each view arrives already cast by AlarmBinding; the 0 given to the superclass means no
     * observable fields are tracked.
     */
    public AlarmBindingBase(final Object bindingComponent,final View root,final android.widget.TextView alarmBody,final android.widget.Button alarmButton,final android.widget.ImageView alarmRingImage,final android.widget.TextView alarmTime)
      {
        super(bindingComponent,root,0);
        this.alarmBody=alarmBody;
        this.alarmButton=alarmButton;
        this.alarmRingImage=alarmRingImage;
        this.alarmTime=alarmTime;
      }
  }
