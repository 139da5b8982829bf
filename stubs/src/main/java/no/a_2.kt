// Stand-in for the smart-recycler-adapter library's click listener (obfuscated no.a_2, not served
// here): gets the click event of a row.
package no

fun interface a_2 {
    fun a(event: Any)
}
