/*
 * Declares an empty package-private class with no members.
 */
package com.galrabex.android.navily.cache.dto;

class CoordinateHelper {
}
