/*
 * Integer ids naming this module's binding variables; _all, with id 0, stands for all of them at
 * once.
 */
package com.galrabex.android.navily.profileabout;

public class BR {
  public static final int _all = 0;

  public static final int navigationManager = 1;

  public static final int viewModel = 2;
}
