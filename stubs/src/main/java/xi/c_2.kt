// Stand-in for a random-id source (obfuscated xi.c_2, not served here): `v.a()` gives a new
// random id.
package xi

import java.util.UUID

object c_2 {
    @JvmField
    val v = IdSource()

    class IdSource {
        fun a(): UUID = UUID.randomUUID()
    }
}
