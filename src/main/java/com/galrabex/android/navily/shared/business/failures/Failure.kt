package com.galrabex.android.navily.shared.business.failures

/**
 * Base Class for handling errors/failures/exceptions.
 * Every feature specific failure should extend [Failure] class.
 */
abstract class Failure
