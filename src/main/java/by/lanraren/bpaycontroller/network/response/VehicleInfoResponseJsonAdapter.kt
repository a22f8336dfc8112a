/*
 * Converts VehicleInfoResponse to and from a JSON object with nine fixed keys, each read or
 * written through one of two shared nullable adapters, one for strings and one for integers.
 * During reading, fromJson keeps a bit mask of the keys it has not yet seen. When every key was
 * present, it calls the constructor directly. Otherwise it reflectively calls the Kotlin defaults
 * constructor, so missing keys get their declared defaults. The reflective constructor is looked
 * up once and then cached in a field shared by all calls.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleInfoResponse>() {
  /**
   * selectName returns a name's position in this list, or -1 if the name is not in it, so this
   * order must match the when branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoparkCity", "autoparkId",
      "autoparkName", "id", "routeName", "routeNumber", "vehicleNumber",
      "vehicleRegistrationNumber", "vehicleType")

  /**
   * This one adapter serves all seven string properties, and the adapter below serves both integer
   * properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "autoparkCity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "autoparkId")

  /**
   * The field is volatile so a constructor stored by one thread is seen by others; if two threads
   * race, the lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<VehicleInfoResponse>? = null
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VehicleInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): VehicleInfoResponse {
    var autoparkCity: String? = null
    var autoparkId: Int? = null
    var autoparkName: String? = null
    var id: Int? = null
    var routeName: String? = null
    var routeNumber: String? = null
    var vehicleNumber: String? = null
    var vehicleRegistrationNumber: String? = null
    var vehicleType: String? = null
    reader.beginObject()
    // All bits start set, and each recognised key clears the bit equal to its index, even when its
    // value is null. If a key appears twice, the later value wins and its bit stays cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, including any nested object
          // or array.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          autoparkCity = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          autoparkId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          autoparkName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          routeName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          routeNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          vehicleNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          vehicleRegistrationNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          vehicleType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // -0x200 has exactly the low nine bits clear, which happens only when all nine keys were read.
    // An explicit JSON null counts as present, so it gives null rather than the default.
    if (mask == -0x200) {
      return VehicleInfoResponse(
        autoparkCity = autoparkCity,
        autoparkId = autoparkId,
        autoparkName = autoparkName,
        id = id,
        routeName = routeName,
        routeNumber = routeNumber,
        vehicleNumber = vehicleNumber,
        vehicleRegistrationNumber = vehicleRegistrationNumber,
        vehicleType = vehicleType
      )
    } else {
      // The trailing int is the Kotlin defaults mask, where each set bit means "use the default"
      // for that parameter. For example, JSON with only "id" and "vehicleType" leaves bits 0–2 and
      // 4–7 set, so those seven properties take their defaults.
      val localConstructorRef = constructorRef
      return (if (localConstructorRef == null) {
        val tmp = VehicleInfoResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = tmp
        tmp

      } else {
        localConstructorRef
      }).newInstance(autoparkCity, autoparkId, autoparkName, id, routeName, routeNumber,
          vehicleNumber, vehicleRegistrationNumber, vehicleType, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VehicleInfoResponse?) {
    // Only non-null values are accepted here; a nullable value must go through nullSafe() first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are always written in a fixed order, and null properties are handed to the
    // nullable adapters as well.
    writer.beginObject()
    writer.name("autoparkCity")
    nullableStringAdapter.toJson(writer, value_.autoparkCity)
    writer.name("autoparkId")
    nullableIntAdapter.toJson(writer, value_.autoparkId)
    writer.name("autoparkName")
    nullableStringAdapter.toJson(writer, value_.autoparkName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("routeName")
    nullableStringAdapter.toJson(writer, value_.routeName)
    writer.name("routeNumber")
    nullableStringAdapter.toJson(writer, value_.routeNumber)
    writer.name("vehicleNumber")
    nullableStringAdapter.toJson(writer, value_.vehicleNumber)
    writer.name("vehicleRegistrationNumber")
    nullableStringAdapter.toJson(writer, value_.vehicleRegistrationNumber)
    writer.name("vehicleType")
    nullableStringAdapter.toJson(writer, value_.vehicleType)
    writer.endObject()
  }
}
