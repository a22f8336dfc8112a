/*
 * Converts AvailableCarParkResponse objects to and from JSON objects with the keys id, name and
 * city, using Moshi. fromJson matches each key against options and reads its value with a nullable
 * adapter. It also records in a bitmask which keys appeared. toJson always writes all three keys
 * in a fixed order. The reflective constructor used when keys are missing is looked up once and
 * cached.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableCarParkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableCarParkResponse>() {

    /**
     * Option indexes 0, 1 and 2 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "city")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Filled lazily on first use; if two threads race, each performs the lookup and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AvailableCarParkResponse>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("AvailableCarParkResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): AvailableCarParkResponse {
        reader.beginObject()
        // Starts with all bits set, and each key read clears its bit. A bit still set marks a
        // parameter that the Kotlin default-argument constructor fills from its declared default.
        // A JSON null still clears the bit, so the field keeps null instead of the default. A
        // repeated key overwrites the earlier value.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var city: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }

                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }

                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were present. For example,
        // if only name is present, mask0 is -3, so id and city take their defaults.
        if (mask0 == -8) {
            return AvailableCarParkResponse(
                    id = id,
                    name = name,
                    city = city
            )
        } else {
            val localConstructor: Constructor<AvailableCarParkResponse> = this.constructorRef ?:
                AvailableCarParkResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id, name, city, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvailableCarParkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.endObject()
    }
}
