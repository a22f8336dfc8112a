/*
 * Converts UpdateMeterRequest to and from JSON with Moshi, delegating each field to an adapter
 * fetched once from the Moshi instance. Reading gathers type, value and change into locals and
 * records in a bit mask whether change was seen. It then calls the plain constructor, or, when
 * change was absent, the cached synthetic defaults constructor found by reflection. Writing emits
 * the three names in a fixed order.
 */
package by.lanraren.bpaycontroller.network.request.minibus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateMeterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMeterRequest>() {
  /**
   * The position of each name here is the index selectName returns below, so reordering them
   * changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "change")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "change")

  @Volatile
  private var constructorRef: Constructor<UpdateMeterRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateMeterRequest {
    var type: String? = null
    var value: Int? = null
    var change: String? = null
    // All bits set means every defaulted parameter still needs its default; only bit 2, for change
    // at parameter index 2, is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type or value throws here, while an absent key is reported later as a
        // missing property.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> {
          change = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 marks change as supplied, even when its JSON value was null.
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"a","value":3,"change":null} leaves mask at 0xfffffffb and takes this
    // branch; omitting change keeps mask at -1 and goes to the reflective path.
    if (mask == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateMeterRequest(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          change = change
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UpdateMeterRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bit in mask tells the synthetic constructor to use the default for change, so a
      // missing change becomes null.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          change,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMeterRequest?) {
    // Null input is rejected; wrapping this adapter with nullSafe writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("change")
    nullableStringAdapter.toJson(writer, value_.change)
    writer.endObject()
  }

  /**
   * Capacity 40 is exactly the length of the produced text.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("UpdateMeterRequest").append(')')
  }
}
