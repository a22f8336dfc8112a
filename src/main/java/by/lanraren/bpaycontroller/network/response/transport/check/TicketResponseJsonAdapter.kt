/*
 * Converts TicketResponse objects to and from JSON objects with Moshi. It shares one nullable
 * adapter per value type: Int, Double and String. Reading matches each key against a fixed name
 * table and stores its value in a local. It also clears the mask bit whose position equals that
 * name's index. If every key was seen, the plain constructor is called; otherwise the
 * default-argument constructor is found by reflection, cached in constructorRef, and given the
 * mask so that absent properties take the constructor's defaults. Writing emits all 21 keys in
 * table order.
 */
package by.lanraren.bpaycontroller.network.response.transport.check

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketResponse>() {

    /**
     * Each name's position is both the index selectName returns and the mask bit fromJson clears,
     * so inserting or reordering names means shifting the when branches, bit constants and
     * constructor arguments together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "vehicleId", "price",
        "number", "dateTime", "autoparkName", "autoparkNumber", "autoparkCity", "routeNumber",
        "routeName", "routeStationFrom", "routeStationTo", "vehicleNumber", "vehicleType", "status",
        "phone", "info", "validDateTimeLast", "validCount", "valid", "vehicleRegistrationNumber")

    /**
     * Being nullable lets an explicit JSON null come through as null rather than failing; this one
     * instance also serves vehicleId and validCount, and the name argument is only a label.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * Caches the reflective constructor lookup across calls; volatile makes a stored reference
     * visible to other threads, and concurrent first calls may each do the lookup and store an
     * equal result.
     */
    @Volatile
    private var constructorRef: Constructor<TicketResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TicketResponse)"

    /**
     * Reads one JSON object whose keys may come in any order; a repeated key keeps its last value,
     * and keys not in options are dropped.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): TicketResponse {
        var id: Int? = null
        var vehicleId: Int? = null
        var price: Double? = null
        var number: String? = null
        var dateTime: String? = null
        var autoparkName: String? = null
        var autoparkNumber: String? = null
        var autoparkCity: String? = null
        var routeNumber: String? = null
        var routeName: String? = null
        var routeStationFrom: String? = null
        var routeStationTo: String? = null
        var vehicleNumber: String? = null
        var vehicleType: String? = null
        var status: String? = null
        var phone: String? = null
        var info: String? = null
        var validDateTimeLast: String? = null
        var validCount: Int? = null
        var valid: String? = null
        var vehicleRegistrationNumber: String? = null
        // Starts with all 32 bits set; bit n stays set only while the key at options index n has
        // not been read, and a key whose value is null still clears it.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 marks id as present; each later branch clears the bit
                    // matching its index, e.g. branch 3 masks with 0xfffffff7 to clear bit 3.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    vehicleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    autoparkName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    autoparkNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    autoparkCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    routeNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    routeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    routeStationFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    routeStationTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    vehicleNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    vehicleType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    validDateTimeLast = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    validCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    valid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    vehicleRegistrationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all 21 low bits leaves exactly 0xffe00000, with the 11 high bits untouched,
        // meaning every key was present and no defaults are needed; a body with only id and price
        // gives 0xfffffffa and takes the reflective branch.
        if (mask0 == 0xffe00000.toInt()) {
            return TicketResponse(
                id = id,
                vehicleId = vehicleId,
                price = price,
                number = number,
                dateTime = dateTime,
                autoparkName = autoparkName,
                autoparkNumber = autoparkNumber,
                autoparkCity = autoparkCity,
                routeNumber = routeNumber,
                routeName = routeName,
                routeStationFrom = routeStationFrom,
                routeStationTo = routeStationTo,
                vehicleNumber = vehicleNumber,
                vehicleType = vehicleType,
                status = status,
                phone = phone,
                info = info,
                validDateTimeLast = validDateTimeLast,
                validCount = validCount,
                valid = valid,
                vehicleRegistrationNumber = vehicleRegistrationNumber
            )
        } else {
            // Parameter types mirror the properties in options order, followed by an int mask and
            // the marker type that together pick Kotlin's default-argument constructor; the lookup
            // runs only while constructorRef is still null.
            val localConstructor: Constructor<TicketResponse> =
                this.constructorRef ?: TicketResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to replace with their defaults: with
            // 0xfffffffa, id and price keep the values read and every other property takes its
            // default, while the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                vehicleId,
                price,
                number,
                dateTime,
                autoparkName,
                autoparkNumber,
                autoparkCity,
                routeNumber,
                routeName,
                routeStationFrom,
                routeStationTo,
                vehicleNumber,
                vehicleType,
                status,
                phone,
                info,
                validDateTimeLast,
                validCount,
                valid,
                vehicleRegistrationNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under the same key as in options and in the same order, null or not; a
     * null goes through the nullable adapter as a JSON null, which JsonWriter drops along with its
     * name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: TicketResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("vehicleId")
        nullableIntAdapter.toJson(writer, value_.vehicleId)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("autoparkName")
        nullableStringAdapter.toJson(writer, value_.autoparkName)
        writer.name("autoparkNumber")
        nullableStringAdapter.toJson(writer, value_.autoparkNumber)
        writer.name("autoparkCity")
        nullableStringAdapter.toJson(writer, value_.autoparkCity)
        writer.name("routeNumber")
        nullableStringAdapter.toJson(writer, value_.routeNumber)
        writer.name("routeName")
        nullableStringAdapter.toJson(writer, value_.routeName)
        writer.name("routeStationFrom")
        nullableStringAdapter.toJson(writer, value_.routeStationFrom)
        writer.name("routeStationTo")
        nullableStringAdapter.toJson(writer, value_.routeStationTo)
        writer.name("vehicleNumber")
        nullableStringAdapter.toJson(writer, value_.vehicleNumber)
        writer.name("vehicleType")
        nullableStringAdapter.toJson(writer, value_.vehicleType)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("validDateTimeLast")
        nullableStringAdapter.toJson(writer, value_.validDateTimeLast)
        writer.name("validCount")
        nullableIntAdapter.toJson(writer, value_.validCount)
        writer.name("valid")
        nullableStringAdapter.toJson(writer, value_.valid)
        writer.name("vehicleRegistrationNumber")
        nullableStringAdapter.toJson(writer, value_.vehicleRegistrationNumber)
        writer.endObject()
    }
}
