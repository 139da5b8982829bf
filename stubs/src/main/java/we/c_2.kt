// Stand-in for a preference-model library's Gson-backed property (obfuscated we.c_2, not served
// here): the value is stored as JSON under the property's name.
package we

import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class c_2<T : Any>(private val kClass: KClass<T>, private val type: Type) : ReadWriteProperty<ve.a_2, T> {
    private val gson = Gson()

    override fun getValue(thisRef: ve.a_2, property: KProperty<*>): T =
        kClass.javaObjectType.cast(gson.fromJson(thisRef.preferences.getString(property.name, null), type))

    override fun setValue(thisRef: ve.a_2, property: KProperty<*>, value: T) {
        thisRef.preferences.edit().putString(property.name, gson.toJson(value, type)).apply()
    }
}
