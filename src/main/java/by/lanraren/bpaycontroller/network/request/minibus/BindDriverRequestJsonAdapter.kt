/*
 * Converts BindDriverRequest to and from a JSON object with the integer keys auditorId and
 * vehicleId. Both fields share one Int adapter. Reading matches each key against the options list,
 * skips unknown keys, and checks after the closing brace that both keys were seen. Writing always
 * emits auditorId and then vehicleId.
 */
package by.lanraren.bpaycontroller.network.request.minibus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindDriverRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BindDriverRequest>() {
    /**
     * auditorId is index 0 and vehicleId is index 1 in the when below, so the order here matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auditorId", "vehicleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "auditorId")

    override fun toString(): String = "GeneratedJsonAdapter(${"BindDriverRequest"})"

    override fun fromJson(reader: JsonReader): BindDriverRequest {
        var auditorId: Int? = null
        var vehicleId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key replaces the earlier value, and a JSON null throws.
                0 -> auditorId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("auditorId", "auditorId", reader)
                1 -> vehicleId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"vehicleId":7} leaves auditorId null, so missingProperty throws for auditorId,
        // while {"auditorId":3,"vehicleId":7} yields BindDriverRequest(3, 7).
        return BindDriverRequest(
                auditorId = auditorId ?: throw Util.missingProperty("auditorId", "auditorId", reader),
                vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindDriverRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auditorId")
        intAdapter.toJson(writer, value_.auditorId)
        writer.name("vehicleId")
        intAdapter.toJson(writer, value_.vehicleId)
        writer.endObject()
    }
}
