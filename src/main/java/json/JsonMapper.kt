/*
 * Parses JSON text into an instance of the given class with a single Gson; malformed text makes
 * Gson throw JsonSyntaxException.
 */
package json

import com.google.gson.Gson

/** Reads JSON text into the app's models with Gson. */
class JsonMapper {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)
}
