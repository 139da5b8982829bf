package json

/** Gson's field-name annotation under the name the data/vos files import it by. */
typealias JsonKey = com.google.gson.annotations.SerializedName
