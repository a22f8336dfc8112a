/*
 * Converts UserMessage to and from JSON objects with the keys lang_ru and lang_en. fromJson clears
 * one mask bit for each key it finds. It builds the object directly when both keys appeared, and
 * otherwise through Kotlin's defaults constructor. toJson writes both keys in a fixed order.
 */
package by.lanraren.bpaycontroller.network.response.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserMessage>() {
    /**
     * Index 0 is lang_ru and index 1 is lang_en, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lang_ru",
            "lang_en")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "langRu")

    /**
     * Cached after its first reflective lookup and reused by later calls that miss a field.
     */
    @Volatile
    private var constructorRef: Constructor<UserMessage>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("UserMessage").append(')') }

    override fun fromJson(reader: JsonReader): UserMessage {
        var _langRu: String? = null
        var _langEn: String? = null
        // All bits start set; reading lang_ru clears bit 0 and reading lang_en clears bit 1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _langRu = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    _langEn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys appeared. If only lang_en is present, the mask is 0xfffffffe,
        // and bit 0 still set makes langRu take its default.
        return if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            UserMessage(_langRu, _langEn)
        } else {
            // The defaults constructor receives the mask, so any field whose bit is still set gets
            // its declared default of null.
            val localConstructor: Constructor<UserMessage> = this.constructorRef ?:
            UserMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(_langRu, _langEn, mask,
                    /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserMessage?) {
        if (value_ == null) {
            // A null value is refused here rather than written; nullSafe() handles nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lang_ru")
        nullableStringAdapter.toJson(writer, value_.langRu)
        writer.name("lang_en")
        nullableStringAdapter.toJson(writer, value_.langEn)
        writer.endObject()
    }
}
