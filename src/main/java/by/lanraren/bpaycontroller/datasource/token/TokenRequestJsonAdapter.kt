/*
 * Converts TokenRequest to and from JSON through Moshi's streaming reader and writer, using one
 * shared String adapter for both fields. Reading matches keys against a prebuilt options table and
 * skips unknown keys. It fails if either field is null or absent. Writing emits both fields in a
 * fixed order.
 */
package by.lanraren.bpaycontroller.datasource.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenRequestJsonAdapter(moshi: Moshi): JsonAdapter<TokenRequest>() {

    /**
     * The position in this list is what selectName returns: 0 for userName and 1 for password.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userName", "password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "userName"
    )

    override fun fromJson(reader: JsonReader): TokenRequest {
        var userName: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // instead of being accepted.
                0 -> userName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userName", "userName", reader)
                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object has been read.
        return TokenRequest(
            userName ?: throw Util.missingProperty("userName", "userName", reader),
            password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TokenRequest").append(')') }

}
