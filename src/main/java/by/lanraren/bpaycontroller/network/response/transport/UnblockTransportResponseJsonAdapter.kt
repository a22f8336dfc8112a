/*
 * Converts between JSON and UnblockTransportResponse for six text properties. fromJson records in
 * mask0 which keys appeared. It calls the plain constructor if all six were seen, or otherwise the
 * reflected defaults constructor with the mask. Every default is null, so both routes build equal
 * objects for the same input. toJson writes the six properties in a fixed order through one shared
 * String adapter.
 */
package by.lanraren.bpaycontroller.network.response.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnblockTransportResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnblockTransportResponse>() {
    /**
     * A key's position in this list is the index selectName returns and the bit its branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dateTimeFrom", "autoparkCity", "vehicleNumber", "dateTimeTo",
            "autoparkName", "vehicleType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateTimeFrom")

    /**
     * This constructor is filled on first use and reused afterwards. Volatile makes the stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<UnblockTransportResponse>? = null

    override fun fromJson(reader: JsonReader): UnblockTransportResponse {
        var dateTimeFrom: String? = null
        var autoparkCity: String? = null
        var vehicleNumber: String? = null
        var dateTimeTo: String? = null
        var autoparkName: String? = null
        var vehicleType: String? = null
        // All bits are set at the start. A cleared bit n means the key at options index n was
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value lets extra keys pass without breaking
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // The also block clears the bit after the value is read. A repeated key overwrites
                // the earlier value, and an explicit null still counts as present.
                0 -> dateTimeFrom = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x1.inv()}
                1 -> autoparkCity = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x2.inv()}
                2 -> vehicleNumber = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x4.inv()}
                3 -> dateTimeTo = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x8.inv()}
                4 -> autoparkName = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x10.inv()}
                5 -> vehicleType = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x20.inv()}
            }
        }
        reader.endObject()
        // All properties were present: use the primary constructor, otherwise the defaults one
        return if (mask0 == 0xffffffc0.toInt()) {
            UnblockTransportResponse(
                dateTimeFrom = dateTimeFrom,
                autoparkCity = autoparkCity,
                vehicleNumber = vehicleNumber,
                dateTimeTo = dateTimeTo,
                autoparkName = autoparkName,
                vehicleType = vehicleType
            )
        } else {
            // The parameter types must match the synthetic default-argument constructor: six
            // Strings, the Int mask, then the marker type.
            val localConstructor: Constructor<UnblockTransportResponse> =
                this.constructorRef ?: UnblockTransportResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Example: with only vehicleNumber present, only bit 2 is clear and mask0 is
            // 0xfffffffb, so the other five properties take their null defaults. The marker
            // argument is always passed as null.
            localConstructor.newInstance(
                dateTimeFrom,
                autoparkCity,
                vehicleNumber,
                dateTimeTo,
                autoparkName,
                vehicleType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UnblockTransportResponse?) {
        // A null value is refused; callers that need null support wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written with its name, in the same order as options.
        writer.name("dateTimeFrom")
        nullableStringAdapter.toJson(writer, value.dateTimeFrom)
        writer.name("autoparkCity")
        nullableStringAdapter.toJson(writer, value.autoparkCity)
        writer.name("vehicleNumber")
        nullableStringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("dateTimeTo")
        nullableStringAdapter.toJson(writer, value.dateTimeTo)
        writer.name("autoparkName")
        nullableStringAdapter.toJson(writer, value.autoparkName)
        writer.name("vehicleType")
        nullableStringAdapter.toJson(writer, value.vehicleType)
        writer.endObject()
    }

    /**
     * The capacity of 46 equals the exact length of the result: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UnblockTransportResponse").append(')')
    }
}
