/*
 * Declares an empty public class whose unused warning is suppressed.
 */
package com.galrabex.android.navily;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
