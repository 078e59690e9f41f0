/*
 * Numeric ids for this module's bindable variables; bindings compare them with the variableId
 * given to setVariable, and the module mapper turns each back into its name using the same
 * numbers.
 */
package com.galrabex.android.navily.bookingmybookings;

public class BR {
  /**
   * 0 stands for every property of an observed object at once.
   */
  public static final int _all = 0;

  public static final int callbackListener = 1;

  public static final int coordinate = 2;

  public static final int deleteClickListener = 3;

  public static final int isOffline = 4;

  public static final int item = 5;

  public static final int itineraryViewModel = 6;

  public static final int labelText = 7;

  public static final int mediaFileData = 8;

  public static final int navigationManager = 9;

  public static final int showItinerary = 10;

  public static final int showTopContributorViews = 11;

  public static final int spot = 12;

  public static final int unitsFormatter = 13;

  public static final int userLocationSentence = 14;

  public static final int viewModel = 15;

  public static final int wizardViewModel = 16;
}
