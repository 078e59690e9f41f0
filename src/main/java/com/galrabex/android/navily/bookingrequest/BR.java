/*
 * Gives each bindable variable name in this module's layouts a fixed int id, 0 to 16 in
 * alphabetical name order. setVariable methods compare against these ids, and the mapper's
 * InnerBrLookup turns some of them back into names.
 */
package com.galrabex.android.navily.bookingrequest;

public class BR {
  public static final int _all;

  public static final int callbackListener = 1;

  public static final int coordinate = 2;

  public static final int deleteClickListener = 3;

  public static final int isOffline = 4;

  public static final int item = 5;

  public static final int itineraryViewModel = 6;

  public static final int labelText = 7;

  public static final int mediaFileData = 8;

  public static final int navigationManager;

  public static final int showItinerary = 10;

  public static final int showTopContributorViews = 11;

  public static final int spot = 12;

  public static final int unitsFormatter = 13;

  public static final int userLocationSentence = 14;

  public static final int viewModel;

  public static final int wizardViewModel = 16;

  static {
    // _all, navigationManager and viewModel are blank finals set here, so they are not
    // compile-time constants and other classes read their values at run time instead of inlining
    // them.
    _all = 0;
    navigationManager = 9;
    viewModel = 15;
  }
}
