/*
 * Converts BlockTransportResponse to and from JSON with Moshi. fromJson reads the object field by
 * field through shared delegate adapters and records in a bitmask which of the six properties were
 * present. It then builds the instance through the ordinary constructor, or through the Kotlin
 * defaults constructor, found by reflection and cached, when any property was missing. toJson
 * writes the six properties in a fixed order, and the adapters and options table are created once
 * per adapter and reused.
 */
package by.lanraren.bpaycontroller.network.response.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BlockTransportResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlockTransportResponse>() {
    /**
     * The order of names here fixes the indices selectName returns, from 0 for dateTimeFrom to 5
     * for longitude, so reordering it would route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTimeFrom", "vehicleId",
            "validationCode", "latitude", "dateTimeTo", "longitude")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dateTimeFrom")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "vehicleId")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<BlockTransportResponse>? = null

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("BlockTransportResponse").append(')') }

    public override fun fromJson(reader: JsonReader): BlockTransportResponse {
        var dateTimeFrom: String? = null
        var vehicleId: Int? = null
        var validationCode: Int? = null
        var latitude: Float? = null
        var dateTimeTo: String? = null
        var longitude: Float? = null
        // Starts with every bit set, and bit n stays set while the parameter at index n is unseen;
        // a set bit later tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // dateTimeFrom
                    dateTimeFrom = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; an explicit JSON null still clears it, so that null is passed
                    // on rather than the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // vehicleId
                    vehicleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // validationCode
                    validationCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // latitude
                    latitude = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // dateTimeTo
                    dateTimeTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // longitude
                    longitude = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are skipped together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once all six low bits are cleared the mask equals this value; JSON holding only
        // vehicleId leaves 0xfffffffd instead, so bits 0 and 2 to 5 select defaults in the
        // reflective branch.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BlockTransportResponse(
                dateTimeFrom = dateTimeFrom,
                vehicleId = vehicleId,
                validationCode = validationCode,
                latitude = latitude,
                dateTimeTo = dateTimeTo,
                longitude = longitude
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BlockTransportResponse> =
                this.constructorRef ?:
                    BlockTransportResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing mask and null fill the synthetic constructor's extra int and marker
            // parameters that follow the six properties.
            return localConstructor.newInstance(
                dateTimeFrom,
                vehicleId,
                validationCode,
                latitude,
                dateTimeTo,
                longitude,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BlockTransportResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written in options order, and null values are handed to the delegate
        // adapters unchanged.
        writer.beginObject()
        writer.name("dateTimeFrom")
        nullableStringAdapter.toJson(writer, value_.dateTimeFrom)
        writer.name("vehicleId")
        nullableIntAdapter.toJson(writer, value_.vehicleId)
        writer.name("validationCode")
        nullableIntAdapter.toJson(writer, value_.validationCode)
        writer.name("latitude")
        nullableFloatAdapter.toJson(writer, value_.latitude)
        writer.name("dateTimeTo")
        nullableStringAdapter.toJson(writer, value_.dateTimeTo)
        writer.name("longitude")
        nullableFloatAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
