// Stand-in for the smart-recycler-adapter library's view events (obfuscated oo.a_2, not served
// here): a_3 is a row click, with the clicked view and the row's position.
package oo

class a_2 {
    class a_3(@JvmField val b: android.view.View, @JvmField val a: Int)
}
