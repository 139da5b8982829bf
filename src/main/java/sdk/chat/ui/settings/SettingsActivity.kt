/*
 * Builds a settings list from the items supplied by ChatSDKUI's shared instance and sends taps on
 * those items to their view models. onCreate registers six view-model classes, each with its
 * view-holder class, adds one click handler, and finally builds the adapter on the recyclerView.
 * The click handler looks up the tapped model by adapter position. Navigation and button models
 * get click, and radio models behave as single-choice groups.
 */
package sdk.chat.ui.settings

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import auth.operation.rg_2
import sdk.chat.ui.ChatSDKUI
import sdk.chat.ui.R
import sdk.chat.ui.activities.BaseActivity
import sdk.chat.ui.recycler.ButtonViewHolder
import sdk.chat.ui.recycler.ButtonViewModel
import sdk.chat.ui.recycler.DividerViewHolder
import sdk.chat.ui.recycler.DividerViewModel
import sdk.chat.ui.recycler.NavigationViewHolder
import sdk.chat.ui.recycler.NavigationViewModel
import sdk.chat.ui.recycler.RadioViewHolder
import sdk.chat.ui.recycler.RadioViewModel
import sdk.chat.ui.recycler.SectionViewHolder
import sdk.chat.ui.recycler.SectionViewModel
import sdk.chat.ui.recycler.ToggleViewHolder
import sdk.chat.ui.recycler.ToggleViewModel
import ii.s_2
import ui.v_2
import ui.y_2

class SettingsActivity : BaseActivity() {

    /**
     * Assigned only at the end of onCreate; the click handler reads it, so a click handled before
     * that assignment would throw for an uninitialized lateinit.
     */
    lateinit var smartRecyclerAdapter: ko.a_2


    public override fun getLayout(): Int {
        return R.layout.activity_smart_recycler
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)

        initViews()

        var settingsItems = ChatSDKUI.shared().settingsItems

        val builder = rg_2()

        val safe = y_2.a(if (!ga.a_2.S0(settingsItems)) {
            s_2.L1(settingsItems)
        } else {
            settingsItems
        })
        builder.v = safe
        // Six registrations, each passing a view-model class together with the view-holder class
        // used for that kind of row.
        builder.d(v_2.a(SectionViewModel::class.java), v_2.a(SectionViewHolder::class.java))
        builder.d(v_2.a(NavigationViewModel::class.java), v_2.a(NavigationViewHolder::class.java))
        builder.d(v_2.a(RadioViewModel::class.java), v_2.a(RadioViewHolder::class.java))
        builder.d(v_2.a(ButtonViewModel::class.java), v_2.a(ButtonViewHolder::class.java))
        builder.d(v_2.a(DividerViewModel::class.java), v_2.a(DividerViewHolder::class.java))
        builder.d(v_2.a(ToggleViewModel::class.java), v_2.a(ToggleViewHolder::class.java))

        builder.a(no.a_2 { view ->
            val holder = view as oo.a_2.a_3
            holder.b.clearAnimation()
            // Get the view model from the position in the adapter
            val position = holder.a
            val viewModel = smartRecyclerAdapter.h[position]

            // Call click on them
            if (viewModel is NavigationViewModel) {
                viewModel.click()
            }
            // The type checks are separate ifs rather than an else chain, and a model matching
            // none of them is ignored.
            if (viewModel is ButtonViewModel) {
                viewModel.click(this@SettingsActivity)
            }
            if (viewModel is RadioViewModel) {
                // Tapping a radio that is already checked does nothing, not even click.
                if (!viewModel.checked) {

                    // Uncheck all other boxes with the same group and
                    // then check this one if it's for the same group
                    val count = smartRecyclerAdapter.d
                    // Every position in the range is notified, non-radio rows included. For
                    // example, with radios of group "g" at positions 0 and 2, tapping position 2
                    // unchecks 0 and checks 2, while radios of other groups keep their state.
                    for (i in 0 until count) {
                        val iViewModel = smartRecyclerAdapter.h[i]
                        if (iViewModel is RadioViewModel) {
                            if (iViewModel.group ==
                                viewModel.group) {
                                iViewModel.checked = iViewModel == viewModel
                            }
                        }
                        smartRecyclerAdapter.notifyItemChanged(i)
                    }

                    // click runs after the group has been updated, so the model already sees
                    // itself as checked.
                    viewModel.click()
                }
            }
        })

        val locationRV = findViewById<RecyclerView>(R.id.recyclerView)
        smartRecyclerAdapter = builder.b(locationRV)

    }
}
