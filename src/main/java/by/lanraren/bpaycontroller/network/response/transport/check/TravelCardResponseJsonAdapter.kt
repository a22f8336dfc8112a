/*
 * Converts TravelCardResponse to and from JSON objects with Moshi. fromJson walks the object's
 * keys, matches each against options and reads it with one of three shared adapters. It records in
 * a bit mask which of the 17 properties appeared, and that mask decides whether a plain
 * constructor call or a cached reflective constructor that applies defaults builds the result.
 * toJson writes every property under the same names and in the same order as options. The adapters
 * and the cached constructor are the only state, and every call shares them.
 */
package by.lanraren.bpaycontroller.network.response.transport.check

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TravelCardResponseJsonAdapter(moshi: Moshi): JsonAdapter<TravelCardResponse>() {
    /**
     * Index i of this list is the number selectName returns for that key, and fromJson maps it to
     * property i and to bit i of the mask, so inserting or reordering names shifts both the when
     * branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "autoparkName",
            "autoparkCity", "dateTime", "type", "period", "validFrom", "validTo", "price", "number",
            "status", "valid", "validDateTimeLast", "validCount", "info", "validationCode",
            "vehicleRegistrationNumber")
    /**
     * One adapter per value type is reused for every property of that type; this one serves id and
     * validCount, and the boxed Int type lets the parsed value sit in a nullable Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "id")
    /**
     * Shared by the 14 String properties, everything except id, validCount and price.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "autoparkName")
    /**
     * Used only for price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaObjectType,
            emptySet(), "price")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("TravelCardResponse").append(')') }

    @Volatile
    private var constructorRef: Constructor<TravelCardResponse>? = null

    override fun fromJson(reader: JsonReader): TravelCardResponse? {
        reader.beginObject()
        var id: Int? = null
        var autoparkName: String? = null
        var autoparkCity: String? = null
        var dateTime: String? = null
        var type: String? = null
        var period: String? = null
        var validFrom: String? = null
        var validTo: String? = null
        var price: Double? = null
        var number: String? = null
        var status: String? = null
        var valid: String? = null
        var validDateTimeLast: String? = null
        var validCount: Int? = null
        var info: String? = null
        var validationCode: String? = null
        var vehicleRegistrationNumber: String? = null
        // Starts with all 32 bits set, and each key read clears its own bit, so after the loop the
        // low 17 bits show which properties were absent; a key present with a JSON null still
        // clears its bit, so that property gets null rather than its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader is left at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value, and clearing the same bit
                    // again changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    autoparkName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    autoparkCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    period = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    validFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    validTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    valid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    validDateTimeLast = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    validCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    validationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    vehicleRegistrationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()
        // This is the value with bits 0 to 16 all cleared, meaning every key appeared, so no
        // default is needed. Example: a body with only id and price clears bits 0 and 8, leaving
        // 0xfffffefe, which differs and takes the reflective branch.
        if (mask0 == 0xfffe0000.toInt()) {
            return TravelCardResponse(
                    id = id,
                    autoparkName = autoparkName,
                    autoparkCity = autoparkCity,
                    dateTime = dateTime,
                    type = type,
                    period = period,
                    validFrom = validFrom,
                    validTo = validTo,
                    price = price,
                    number = number,
                    status = status,
                    valid = valid,
                    validDateTimeLast = validDateTimeLast,
                    validCount = validCount,
                    info = info,
                    validationCode = validationCode,
                    vehicleRegistrationNumber = vehicleRegistrationNumber
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<TravelCardResponse>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the 17 property types in declaration order, then the int
                // mask and Moshi's marker class, the shape of the Kotlin constructor that fills in
                // defaults; it must stay in step with TravelCardResponse's properties or the
                // lookup throws NoSuchMethodException.
                localConstructor = TravelCardResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Set bits in mask0 tell that constructor which parameters to replace with their
            // declared defaults, so the nulls passed in those positions are ignored; the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(id, autoparkName, autoparkCity, dateTime, type, period,
                    validFrom, validTo, price, number, status, valid, validDateTimeLast, validCount, info,
                    validationCode, vehicleRegistrationNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TravelCardResponse?) {
        // A null top-level value is rejected here instead of being written; the message names
        // nullSafe() as the wrapper that handles it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 17 names are written on every call, null properties included, and what a null
        // becomes in the output is left to the adapters and writer settings; the names must match
        // options so the output parses back through fromJson.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("autoparkName")
        nullableStringAdapter.toJson(writer, value_.autoparkName)
        writer.name("autoparkCity")
        nullableStringAdapter.toJson(writer, value_.autoparkCity)
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("period")
        nullableStringAdapter.toJson(writer, value_.period)
        writer.name("validFrom")
        nullableStringAdapter.toJson(writer, value_.validFrom)
        writer.name("validTo")
        nullableStringAdapter.toJson(writer, value_.validTo)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("valid")
        nullableStringAdapter.toJson(writer, value_.valid)
        writer.name("validDateTimeLast")
        nullableStringAdapter.toJson(writer, value_.validDateTimeLast)
        writer.name("validCount")
        nullableIntAdapter.toJson(writer, value_.validCount)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("validationCode")
        nullableStringAdapter.toJson(writer, value_.validationCode)
        writer.name("vehicleRegistrationNumber")
        nullableStringAdapter.toJson(writer, value_.vehicleRegistrationNumber)
        writer.endObject()
    }
}
