@file:JvmName("FirebaseServiceKt")

package by.lanraren.bpaycontroller.datasource.service

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable

/**
 * Checks run top to bottom, so String wins over CharSequence, Bundle over Parcelable, and arrays
 * over Serializable. Null or unlisted types throw IllegalArgumentException, and entries already
 * put stay in the bundle.
 */
fun <V> Map<String, V>.toBundle(bundle: Bundle = Bundle()): Bundle = bundle.apply {
    forEach { (key: String, value: V) ->
        when (value) {
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is IBinder -> putBinder(key, value)
            is Bundle -> putBundle(key, value)
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            is Short -> putShort(key, value)
            is ShortArray -> putShortArray(key, value)
            else -> throw IllegalArgumentException(
                "$value is of a type that is not currently supported"
            )
        }
    }
}
