/*
 * Converts IdentificationResponse to and from a JSON object with six keys, using shared nullable
 * Int and String adapters. fromJson records which keys it saw in a bit mask. It builds the object
 * directly when all six keys appear, and otherwise through the cached Kotlin defaults constructor,
 * so absent keys become the class's null defaults.
 */
package by.lanraren.bpaycontroller.network.response.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdentificationResponse>() {
  /**
   * The order here fixes the index selectName returns, which must match the when branches and mask
   * bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
      "autoparkName", "autoparkCity", "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The field is volatile so a constructor looked up by one thread is visible to others; a race
   * only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IdentificationResponse>? = null
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IdentificationResponse").append(')') }

  override fun fromJson(reader: JsonReader): IdentificationResponse {
    var id: Int? = null
    var code: String? = null
    var name: String? = null
    var autoparkName: String? = null
    var autoparkCity: String? = null
    var status: String? = null
    reader.beginObject()
    // Each recognised key clears the bit at its index, even for an explicit null, and a repeated
    // key overwrites the earlier value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Any name outside the six keys is skipped along with its full value.
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          autoparkName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          autoparkCity = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // -0x40 means the low six bits are all cleared, so every key was present. For example, JSON
    // with only "id" and "status" clears bits 0 and 5, which leaves the mask unequal to -0x40 and
    // takes the reflective path.
    if (mask == -0x40) {
      return IdentificationResponse(
        id = id,
        code = code,
        name = name,
        autoparkName = autoparkName,
        autoparkCity = autoparkCity,
        status = status
      )
    } else {
      // In the passed mask, set bits mark which parameters take their default; in the example
      // above, those are code, name, autoparkName and autoparkCity, which become null.
      val localConstructorRef = constructorRef
      return (if (localConstructorRef == null) {
        val tmp = IdentificationResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = tmp
        tmp

      } else {
        localConstructorRef
      }).newInstance(id, code, name, autoparkName, autoparkCity, status, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentificationResponse?) {
    // Null values are rejected; callers must wrap this adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in a fixed order, and null properties still go through the nullable
    // adapters.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("autoparkName")
    nullableStringAdapter.toJson(writer, value_.autoparkName)
    writer.name("autoparkCity")
    nullableStringAdapter.toJson(writer, value_.autoparkCity)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
