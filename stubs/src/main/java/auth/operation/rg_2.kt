// Stand-in for the smart-recycler-adapter library's builder (obfuscated auth.operation.rg_2, not
// served here): the items, each model class's holder class, the click listener, then the adapter
// set on a RecyclerView.
package auth.operation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

class rg_2 {
    @JvmField
    var v: MutableList<Any?> = ArrayList()
    private val holders = LinkedHashMap<KClass<*>, KClass<*>>()
    private var listener: no.a_2? = null

    fun d(model: KClass<*>, holder: KClass<*>) {
        holders[model] = holder
    }

    fun a(listener: no.a_2) {
        this.listener = listener
    }

    fun b(recyclerView: RecyclerView): ko.a_2 {
        val adapter = ko.a_2(v, holders, listener)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        return adapter
    }
}
