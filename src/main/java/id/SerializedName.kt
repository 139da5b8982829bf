/*
 * Gives Gson's SerializedName five names in this package, so model classes can annotate a field
 * with any of them and get the same behaviour.
 */
package id

/** Gson's field-name annotation under the names the model files import it by. */
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias b_2 = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
