package com.galrabex.android.navily.corepresentation.extensions

import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Stores [value] as its Java serialized form (Base64 text, since preferences hold strings).
 */
fun SharedPreferences.Editor.putSerializable(key: String, value: Serializable): SharedPreferences.Editor {
    val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(value) } }.toByteArray()
    return putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP))
}

/**
 * Reads back what [putSerializable] stored; null when the key is absent or its value is not a [type].
 */
fun <T : Serializable> SharedPreferences.getSerializable(key: String, type: Class<T>): T? {
    val text = getString(key, null) ?: return null
    return runCatching {
        ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { type.cast(it.readObject()) }
    }.getOrNull()
}
