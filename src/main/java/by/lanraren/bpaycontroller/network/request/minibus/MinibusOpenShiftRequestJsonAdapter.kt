/*
 * Converts MinibusOpenShiftRequest to and from a JSON object with the keys driverId, vehicleId and
 * pushToken. Both Int fields share one adapter, and pushToken uses a String adapter. Reading fills
 * nullable locals key by key and skips unknown keys. It builds the object only after the closing
 * brace, so every key is required and none may be null.
 */
package by.lanraren.bpaycontroller.network.request.minibus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinibusOpenShiftRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MinibusOpenShiftRequest>() {
    /**
     * selectName returns 0, 1 or 2 for these keys in this order, and the when branches depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverId", "vehicleId", "pushToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "driverId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pushToken")

    override fun toString(): String = "GeneratedJsonAdapter(${"MinibusOpenShiftRequest"})"

    override fun fromJson(reader: JsonReader): MinibusOpenShiftRequest {
        var driverId: Int? = null
        var vehicleId: Int? = null
        var pushToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> driverId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("driverId", "driverId", reader)
                1 -> vehicleId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
                // A JSON null fails here rather than counting as absent, and a repeated key keeps
                // the last value.
                2 -> pushToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pushToken", "pushToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"driverId":2,"vehicleId":9,"pushToken":"t"} yields MinibusOpenShiftRequest(2,
        // 9, "t"). If pushToken is dropped, missingProperty throws here.
        return MinibusOpenShiftRequest(
                driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
                vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
                pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MinibusOpenShiftRequest?) {
        // Null cannot be written directly, so callers that need it wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driverId")
        intAdapter.toJson(writer, value_.driverId)
        writer.name("vehicleId")
        intAdapter.toJson(writer, value_.vehicleId)
        writer.name("pushToken")
        stringAdapter.toJson(writer, value_.pushToken)
        writer.endObject()
    }
}
