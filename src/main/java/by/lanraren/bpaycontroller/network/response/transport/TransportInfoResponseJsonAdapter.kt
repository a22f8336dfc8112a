/*
 * Converts between JSON objects and TransportInfoResponse using Moshi. fromJson reads keys in any
 * order and matches each one to an index in options. It stores every value in a local and clears
 * one bit of mask0 per property seen. Once the object closes, the mask decides between the plain
 * constructor and a synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all nine properties in a fixed order. Both directions share the
 * two delegate adapters, which are built once from the Moshi instance passed in.
 */
package by.lanraren.bpaycontroller.network.response.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransportInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransportInfoResponse>() {
    /**
     * The order of keys here fixes the index selectName returns, so the when branches in fromJson
     * and the bit each one clears must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "autoparkId",
        "autoparkCity", "vehicleNumber", "vehicleRegistrationNumber", "autoparkName",
        "vehicleType", "routeNumber", "routeName")

    /**
     * One boxed-Int adapter serves both Int properties, id and autoparkId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "autoparkCity")

    /**
     * The defaults constructor is looked up on first need and then reused. Volatile makes a stored
     * reference visible to other threads. Two threads racing the first lookup each store an equal
     * constructor, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<TransportInfoResponse>? = null

    override fun fromJson(reader: JsonReader): TransportInfoResponse {
        var id: Int? = null
        var autoparkId: Int? = null
        var autoparkCity: String? = null
        var vehicleNumber: String? = null
        var vehicleRegistrationNumber: String? = null
        var autoparkName: String? = null
        var vehicleType: String? = null
        var routeNumber: String? = null
        var routeName: String? = null
        // Starting from -1 sets all 32 bits. Bit n stays set until the property at options index n
        // is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the index into options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key both the name and the value must be consumed, so the
                    // reader ends up on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A duplicate key overwrites the earlier value. An explicit JSON null still
                    // clears the bit, so null is passed to the constructor in place of the
                    // default.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    autoparkId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    autoparkCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    vehicleNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    vehicleRegistrationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    autoparkName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    vehicleType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    routeNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    routeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present: use the primary constructor, otherwise the defaults one
        return if (mask0 == 0xfffffe00.toInt()) {
            TransportInfoResponse(
                id = id,
                autoparkId = autoparkId,
                autoparkCity = autoparkCity,
                vehicleNumber = vehicleNumber,
                vehicleRegistrationNumber = vehicleRegistrationNumber,
                autoparkName = autoparkName,
                vehicleType = vehicleType,
                routeNumber = routeNumber,
                routeName = routeName
            )
        } else {
            // The parameter list is the nine properties, then the Int mask, then the marker type.
            // It has to match the constructor Kotlin emits for default arguments, or the lookup
            // throws.
            val localConstructor = constructorRef ?:
                TransportInfoResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit tells the constructor to use that parameter's default and ignore the
            // value passed. Example: if only id and routeName appeared, bits 0 and 8 are clear and
            // mask0 is 0xfffffefe, so the other seven properties take their defaults.
            localConstructor.newInstance(
                id,
                autoparkId,
                autoparkCity,
                vehicleNumber,
                vehicleRegistrationNumber,
                autoparkName,
                vehicleType,
                routeNumber,
                routeName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransportInfoResponse?) {
        // A null value is refused here rather than written as JSON null; wrapping the adapter with
        // nullSafe handles null before this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Every property is handed to its adapter, nulls included. Whether a null name and value
        // pair reaches the output is decided by the writer's null-serialization setting.
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("autoparkId")
        nullableIntAdapter.toJson(writer, value.autoparkId)
        writer.name("autoparkCity")
        nullableStringAdapter.toJson(writer, value.autoparkCity)
        writer.name("vehicleNumber")
        nullableStringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("vehicleRegistrationNumber")
        nullableStringAdapter.toJson(writer, value.vehicleRegistrationNumber)
        writer.name("autoparkName")
        nullableStringAdapter.toJson(writer, value.autoparkName)
        writer.name("vehicleType")
        nullableStringAdapter.toJson(writer, value.vehicleType)
        writer.name("routeNumber")
        nullableStringAdapter.toJson(writer, value.routeNumber)
        writer.name("routeName")
        nullableStringAdapter.toJson(writer, value.routeName)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the exact length of the result: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TransportInfoResponse").append(')')
    }
}
