/*
 * Converts ControllerQRInfoResponse objects to and from JSON with the single key qr, using Moshi
 * and the same bitmask scheme as AvailableCarParkResponseJsonAdapter. fromJson tracks whether qr
 * appeared and chooses a constructor from that. toJson always writes qr.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ControllerQRInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ControllerQRInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("qr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "qr")

    @Volatile
    private var constructorRef: Constructor<ControllerQRInfoResponse>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ControllerQRInfoResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ControllerQRInfoResponse {
        reader.beginObject()
        // Bit 0 is cleared once qr is read, even when its JSON value is null.
        var mask0 = -1
        var qr: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }

                -1 -> {
                    // Keys other than qr are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means qr was present, so the primary constructor receives it directly. Otherwise
        // mask0 stays -1, and the reflective default-argument constructor substitutes the declared
        // default of null.
        if (mask0 == -2) {
            return ControllerQRInfoResponse(
                    qr = qr
            )
        } else {
            // Looked up once and cached in the volatile field. The trailing null passed to
            // newInstance fills the marker parameter this constructor requires.
            val localConstructor: Constructor<ControllerQRInfoResponse> = this.constructorRef ?:
                ControllerQRInfoResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(qr, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ControllerQRInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qr")
        nullableStringAdapter.toJson(writer, value_.qr)
        writer.endObject()
    }
}
