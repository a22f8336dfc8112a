/*
 * Converts AccessTokenResponse to and from JSON with Moshi, reusing one nullable adapter per field
 * type. Reading walks the object's keys, stores each recognized value, clears the mask bit whose
 * position matches that parameter's index, and skips unknown keys. When all six keys appeared it
 * calls the constructor directly. Otherwise it passes the mask to the cached synthetic defaults
 * constructor so absent fields take their defaults. Writing always emits all six names in
 * declaration order.
 */
package by.lanraren.bpaycontroller.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccessTokenResponse>() {
  /**
   * The index of each name here is both the selectName result handled below and the mask bit
   * cleared for that field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type",
      "expires_in", "auditorId", "refresh_token", "roles")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  /**
   * Serves both expiresIn and auditorId; javaObjectType gives a boxed Int so a JSON null can be
   * returned.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expiresIn")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "roles")

  @Volatile
  private var constructorRef: Constructor<AccessTokenResponse>? = null

  override fun fromJson(reader: JsonReader): AccessTokenResponse {
    var accessToken: String? = null
    var tokenType: String? = null
    var expiresIn: Int? = null
    var auditorId: Int? = null
    var refreshToken: String? = null
    var roles: List<String>? = null
    // Every bit starts set, meaning each parameter still needs its default; the six branches below
    // clear bits 0 through 5.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and its bit is simply cleared again.
        0 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          tokenType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          expiresIn = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          auditorId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          roles = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is the start value with its low six bits cleared, reached only when every key
    // appeared, even if some held null.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccessTokenResponse(
          accessToken = accessToken,
          tokenType = tokenType,
          expiresIn = expiresIn,
          auditorId = auditorId,
          refreshToken = refreshToken,
          roles = roles
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AccessTokenResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a body with only access_token and expires_in leaves mask at 0xfffffffa, so bits
      // 1, 3, 4 and 5 stay set and those four fields get their null defaults.
      return localConstructor.newInstance(
          accessToken,
          tokenType,
          expiresIn,
          auditorId,
          refreshToken,
          roles,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccessTokenResponse?) {
    // Null input is rejected; wrapping this adapter with nullSafe writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.tokenType)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value_.expiresIn)
    writer.name("auditorId")
    nullableIntAdapter.toJson(writer, value_.auditorId)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("roles")
    nullableListOfStringAdapter.toJson(writer, value_.roles)
    writer.endObject()
  }

  /**
   * Capacity 41 is exactly the length of the produced text.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("AccessTokenResponse").append(')')
  }
}
