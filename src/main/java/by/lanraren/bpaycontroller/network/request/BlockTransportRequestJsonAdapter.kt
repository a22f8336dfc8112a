/*
 * Converts BlockTransportRequest to and from a JSON object with the keys vehicleId, latitude and
 * longitude. Reading stores each known key in a nullable local and skips unknown keys. The object
 * is built only after the closing brace, so a missing key fails at that point. Writing always
 * emits all three keys in a fixed order.
 */
package by.lanraren.bpaycontroller.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockTransportRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BlockTransportRequest>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleId", "latitude", "longitude")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "vehicleId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "latitude")

    override fun toString(): String = "GeneratedJsonAdapter(${"BlockTransportRequest"})"

    override fun fromJson(reader: JsonReader): BlockTransportRequest {
        var vehicleId: Int? = null
        var latitude: Float? = null
        var longitude: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null throws instead of
                // leaving the property unset.
                0 -> vehicleId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
                1 -> latitude = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"vehicleId":5,"x":true,"latitude":1.5,"longitude":2.5} selects 0, -1, 1 and 2
        // and yields BlockTransportRequest(5, 1.5f, 2.5f). Without longitude, missingProperty
        // throws here.
        return BlockTransportRequest(
                vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockTransportRequest?) {
        // A null value is rejected here, and callers that need to write null wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicleId")
        intAdapter.toJson(writer, value_.vehicleId)
        writer.name("latitude")
        floatAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
