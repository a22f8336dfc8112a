/*
 * Turns a JSON object into a MeterResponse and back, using Moshi's streaming reader and writer.
 * fromJson walks the object key by key and reads type, value and sum through separate String, Int
 * and Double adapters. Each known key clears its own bit in an int mask. Once the object is
 * closed, the mask decides whether the plain constructor can be used or whether a cached
 * reflective constructor must fill in defaults. toJson writes the three fields in the same order
 * as options.
 */
package by.lanraren.bpaycontroller.network.response.minibus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "sum")

    /**
     * There is one adapter per property type, because each of the three fields has a different
     * nullable type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "value")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "sum")

    @Volatile
    private var constructorRef: Constructor<MeterResponse>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MeterResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): MeterResponse {
        var type: String? = null
        var value: Int? = null
        var sum: Double? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order of names in options, so adding a field means
            // extending options, this when and the mask check together.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    sum = nullableDoubleAdapter.fromJson(reader)
                    // Clears bit 2. With all three keys read, mask becomes 0xfffffff8, which lets
                    // the primary constructor be used.
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unlisted keys are skipped, name and value together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor, otherwise the one that applies defaults
        return if (mask == 0xfffffff8.toInt()) {
            MeterResponse(
                type = type,
                value = value,
                sum = sum
            )
        } else {
            // Example: {"type":"x","sum":1.5} clears bits 0 and 2, leaving mask 0xfffffffa, so
            // this path runs and value receives its default, null.
            val localConstructor: Constructor<MeterResponse> = this.constructorRef ?:
                    MeterResponse::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter; set bits in mask select defaults for
            // those parameters.
            localConstructor.newInstance(type, value, sum, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MeterResponse?) {
        if (value_ == null) {
            // A null MeterResponse is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)

        writer.name("sum")
        nullableDoubleAdapter.toJson(writer, value_.sum)

        writer.endObject()
    }
}
