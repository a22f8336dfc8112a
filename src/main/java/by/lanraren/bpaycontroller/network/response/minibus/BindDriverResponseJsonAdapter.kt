/*
 * Turns a JSON object into a BindDriverResponse and back, using Moshi's streaming reader and
 * writer. fromJson matches keys against a fixed options table and reads each known value through
 * one nullable Int adapter. It records in a bitmask which keys appeared, and that mask chooses
 * between the plain constructor and a reflective one that applies defaults. toJson always writes
 * both fields in a fixed order.
 */
package by.lanraren.bpaycontroller.network.response.minibus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindDriverResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BindDriverResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auditorId", "vehicleId")

    /**
     * Both properties are Int?, so this one adapter reads and writes both auditorId and vehicleId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "auditorId")

    @Volatile
    private var constructorRef: Constructor<BindDriverResponse>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("BindDriverResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): BindDriverResponse {
        var auditorId: Int? = null
        var vehicleId: Int? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    auditorId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0; an explicit JSON null still counts as present, so auditorId is
                    // null through the primary constructor.
                    mask = mask and (1.inv())
                }
                1 -> {
                    vehicleId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so the next hasNext and
                    // selectName start at the following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor, otherwise the one that applies defaults
        return if (mask == 0xfffffffc.toInt()) {
            BindDriverResponse(
                auditorId = auditorId,
                vehicleId = vehicleId
            )
        } else {
            // Reached when a key was missing: with only auditorId present, mask is 0xfffffffe, so
            // bit 1 stays set and the constructor fills vehicleId with its default, null.
            val localConstructor: Constructor<BindDriverResponse> = this.constructorRef ?:
                    BindDriverResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(auditorId, vehicleId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BindDriverResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auditorId")
        nullableIntAdapter.toJson(writer, value_.auditorId)

        writer.name("vehicleId")
        nullableIntAdapter.toJson(writer, value_.vehicleId)

        writer.endObject()
    }
}
