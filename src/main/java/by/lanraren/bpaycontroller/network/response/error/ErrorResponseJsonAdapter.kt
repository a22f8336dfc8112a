/*
 * Converts ErrorResponse to and from JSON objects. fromJson matches keys against options, records
 * in a bitmask which of the four fields appeared, and then builds the object. It calls the primary
 * constructor when every field appeared, and otherwise Kotlin's defaults constructor, so absent
 * fields keep their declared defaults. UserMessage values go through their own adapter from the
 * shared Moshi instance, while the three strings share one string adapter.
 */
package by.lanraren.bpaycontroller.network.response.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
    /**
     * The order of these names fixes the indices 0 to 3 that selectName returns, so it must match
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userMessage",
            "code",
            "devMessage",
            "internalCode")

    private val nullableUserMessageAdapter: JsonAdapter<UserMessage?> =
            moshi.adapter(UserMessage::class.java, emptySet(), "userMessage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Looked up on first use and then reused; if threads race, each finds the same constructor and
     * the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var _userMessage: UserMessage? = null
        var _code: String? = null
        var _devMessage: String? = null
        var _internalCode: String? = null
        // Starts with all bits set, and each field that is read clears its own bit, even when its
        // JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not listed in options give -1, and their value is skipped, so unknown keys are
            // ignored.
            when (reader.selectName(options)) {
                0 -> {
                    _userMessage = nullableUserMessageAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    _code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    _devMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    _internalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result is 0xfffffff0 only when all four low bits were cleared, meaning every field
        // appeared. For example, a body holding only "code" leaves the mask at 0xfffffffd, so it
        // takes the else branch.
        return if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ErrorResponse(_userMessage, _code, _devMessage, _internalCode)
        } else {
            // This constructor takes the four values plus the mask and a marker; for each bit
            // still set, it uses that parameter's default instead of the passed value.
            val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
            ErrorResponse::class.java.getDeclaredConstructor(UserMessage::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With the mask 0xfffffffd, userMessage, devMessage and internalCode fall back to
            // their defaults, and code keeps the value that was read.
            localConstructor.newInstance(_userMessage, _code, _devMessage, _internalCode, mask,
                    /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected here; nullable use needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written in a fixed order, including those whose values are null.
        writer.beginObject()
        writer.name("userMessage")
        nullableUserMessageAdapter.toJson(writer, value_.userMessage)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("devMessage")
        nullableStringAdapter.toJson(writer, value_.devMessage)
        writer.name("internalCode")
        nullableStringAdapter.toJson(writer, value_.internalCode)
        writer.endObject()
    }
}
