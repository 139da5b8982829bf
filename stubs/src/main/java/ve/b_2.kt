// Stand-in for a type-capture helper (obfuscated ve.b_2, like Gson's TypeToken; not served here):
// an anonymous subclass gives its type argument in `a`.
package ve

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class b_2<T> {
    @JvmField
    val a: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
