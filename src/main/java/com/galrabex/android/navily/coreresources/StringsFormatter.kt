package com.galrabex.android.navily.coreresources

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Class intended for resources formatting
 */
object StringsFormatter {
    /**
     * Matches one "[singular|plural]" group that contains exactly one "|", for example
     * "[item|items]".
     */
    private const val PLURAL_PATTERN = "\\[[^|\\[\\]]*\\|[^|\\[\\]]*\\]"

    private var mSB: StringBuilder = StringBuilder()

    /**
     * Formats string to be used in the resources and ReplaceText function
     * @param context Context, whose resources are used
     * @param resString String resource id, which has to be changed
     * @param strToReplace Placeholder name, written as %name% in the string
     * @param strNew String value, which is used to replace
     * @return changed string
     */
    @JvmStatic
    fun formatString(
        context: Context,
        @StringRes resString: Int,
        strToReplace: String,
        strNew: String?
    ): String = formatString(context.resources, resString, strToReplace, strNew)

    /**
     * Formats string to be used in the resources, ReplaceText functions and plurals ([first|second]: the part before | is used for 0 and 1, the part after it for other numbers)
     * @param resources Resources, from which the string is taken
     * @param resString String resource id, which has to be changed
     * @param strToReplace Placeholder name, written as %name% in the string
     * @param strNew String value, which is used to replace
     * @return changed string
     */
    @JvmStatic
    fun formatString(
        resources: Resources,
        @StringRes resString: Int,
        strToReplace: String,
        strNew: String?
    ): String {
        val newString = if (strNew == null) "" else strNew
        // A fresh builder, so the "%name%" token does not include text left over from an earlier
        // call.
        mSB = StringBuilder()
        // Plural groups are resolved only when strNew parses as an Int. Null or non-numeric values
        // only replace the placeholder and leave "[a|b]" as written.
        val intVal: Int = try {
            Integer.parseInt(newString)
        } catch (e: NumberFormatException) {
            return resources.getString(resString).replace(mSB.append("%").append(strToReplace).append("%").toString(), newString)
        }

        // "%n% [item|items]" with "3" becomes "3 [item|items]" here, and "3 items" after the loop.
        val preString = resources.getString(resString).replace(mSB.append("%").append(strToReplace).append("%").toString(), newString)

        val matcher = Pattern.compile(PLURAL_PATTERN).matcher(preString)
        val sb = StringBuffer()
        var found = false
        var lastPlural: String? = null
        while (matcher.find()) {
            lastPlural = matcher.group()

            // 0 and 1 take the part before "|". Every other value, negatives included, takes the
            // part after it.
            val strResult: String = if (intVal == 0 || intVal == 1) {
                lastPlural.substring(1, lastPlural.indexOf("|"))
            } else {
                lastPlural.substring(lastPlural.indexOf("|") + 1, lastPlural.length - 1)
            }

            matcher.appendReplacement(sb, strResult)
            found = true
        }
        var ret = preString
        if (found) {
            // appendReplacement copies text only up to each match, so the text after the last
            // group is appended here.
            ret = sb.append(preString.substring(preString.lastIndexOf(lastPlural!!) + lastPlural.length, preString.length)).toString()
        }
        return ret
    }

    /**
     * Formats string to be used in the resources, ReplaceText functions and plurals ([first|second]: the part before | is used for 0 and 1, the part after it for other numbers)
     * @param string String, which will replace all the plurals and strings
     * @param strToReplace Placeholder name, written as %name% in the string
     * @param strNew String value, which is used to replace
     * @return changed string
     */
    @JvmStatic
    fun formatString(string: String, strToReplace: String, strNew: String?): String {
        // Same rules as the Resources overload, applied to the given string instead of a resource.
        val newString = if (strNew == null) "" else strNew
        mSB = StringBuilder()
        val intVal: Int = try {
            Integer.parseInt(newString)
        } catch (e: NumberFormatException) {
            return string.replace(mSB.append("%").append(strToReplace).append("%").toString(), newString)
        }

        val preString = string.replace(mSB.append("%").append(strToReplace).append("%").toString(), newString)

        val matcher = Pattern.compile(PLURAL_PATTERN).matcher(preString)
        val sb = StringBuffer()
        var found = false
        var lastPlural: String? = null
        while (matcher.find()) {
            lastPlural = matcher.group()

            val strResult: String = if (intVal == 0 || intVal == 1) {
                lastPlural.substring(1, lastPlural.indexOf("|"))
            } else {
                lastPlural.substring(lastPlural.indexOf("|") + 1, lastPlural.length - 1)
            }

            matcher.appendReplacement(sb, strResult)
            found = true
        }
        var ret = preString
        if (found) {
            ret = sb.append(preString.substring(preString.lastIndexOf(lastPlural!!) + lastPlural.length, preString.length)).toString()
        }
        return ret
    }
}
