/*
 * Gives a checkbox a button tint built from theme colors while useMaterialThemeColors is on. The
 * tint list is built once and cached in tintList; setUseMaterialThemeColors applies it or clears
 * the tint, and onAttachedToWindow reapplies it when the flag is on but no tint is set.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.config2.ThemedCheckBox;

import pl.solberia.mimetec.R;

import compat.ButtonTintCompat;

import theme.ThemeColors;

public final class MaterialThemeCheckBox extends ThemedCheckBox {

  /**
   * Rows pair with the color array by index: enabled and checked, enabled and unchecked, disabled
   * and checked, disabled and unchecked; a negated attribute means that state is absent.
   */
  public static final int[][] stateMatrix = {
    {android.R.attr.state_enabled, android.R.attr.state_checked},
    {android.R.attr.state_enabled, -android.R.attr.state_checked},
    {-android.R.attr.state_enabled, android.R.attr.state_checked},
    {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  public boolean useMaterialThemeColors;

  public ColorStateList tintList;

  public MaterialThemeCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (useMaterialThemeColors && ButtonTintCompat.Impl.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] colorStateArray = new int[4];
      int colorActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
      // Each color is ThemeColors.layer over colorSurface: factor 1 with colorControlActivated for
      // enabled checked, 0.54 with colorOnSurface for enabled unchecked, and 0.38 with
      // colorOnSurface for both disabled rows.
      colorStateArray[0] = ThemeColors.layer(1f, colorSurface, colorActivated);
      colorStateArray[1] = ThemeColors.layer(0.54f, colorSurface, colorOnSurface);
      colorStateArray[2] = ThemeColors.layer(0.38f, colorSurface, colorOnSurface);
      colorStateArray[3] = ThemeColors.layer(0.38f, colorSurface, colorOnSurface);
      tintList = new ColorStateList(stateMatrix, colorStateArray);
    }
    return tintList;
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      ButtonTintCompat.Impl.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      ButtonTintCompat.Impl.setButtonTintList(this, null);
    }
  }
}
