// Stand-in for the smart-recycler-adapter library's adapter (obfuscated ko.a_2, not served here):
// rows made by the holder class paired with each model's class; a click reaches the listener.
package ko

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

class a_2(
    @JvmField val h: MutableList<Any?>,
    private val holders: Map<KClass<*>, KClass<*>>,
    private val listener: no.a_2?
) : RecyclerView.Adapter<qo.d_2<Any>>() {
    private val viewTypes = holders.keys.toList()

    /** The number of rows. */
    val d: Int
        get() = h.size

    override fun getItemCount() = h.size

    override fun getItemViewType(position: Int) = viewTypes.indexOf(h[position]!!::class)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): qo.d_2<Any> =
        holders.getValue(viewTypes[viewType]).java.getConstructor(ViewGroup::class.java).newInstance(parent) as qo.d_2<Any>

    override fun onBindViewHolder(holder: qo.d_2<Any>, position: Int) {
        holder.bind(h[position]!!)
        holder.itemView.setOnClickListener { view -> listener?.a(oo.a_2.a_3(view, holder.adapterPosition)) }
    }
}
