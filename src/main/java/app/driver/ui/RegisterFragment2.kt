/*
 * Loads a list of terms from RegisterViewModel's preload call and shows them through
 * QuestionListAdapter, switching between loading, empty and error panels. Before the request is
 * sent, onCreateView reads the first stored driver row from AppDatabase and copies its driverId
 * and sessionId into AppState. The response is observed with the view's lifecycle owner, and
 * setEmptyState hides the loading panel once data or its absence is known. The Try again button on
 * the error panel repeats the same preload and observation. The previous and next buttons hand
 * codes 14 and 13, together with this fragment, to click listener classes.
 */
package app.driver.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QuestionListAdapter
import app.booking.DriverDao
import app.booking.status.ActivityClickListener
import app.booking.status.MultiClickListener
import com.mm.mti.driver.data.model.getDriverInformation.TncDriverAnswerList
import app.dialog.MessageDialog
import app.driver.viewmodel.DriverInformationViewModel
import app.driver.viewmodel.RegisterViewModel
import app.injection.provideDriverInformationViewModelFactory
import app.injection.provideRegisterViewModelFactory
import app.listener.DialogListener
import app.listener.RegisterHost
import app.state.AppState
import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.RegisterActivity
import com.mm.mti.driver.components.BorderLessButton
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.data.model.register.tnclist
import java.util.ArrayList
import java.util.HashMap

class RegisterFragment2 : ErrorAwareFragment(),DialogListener{
    companion object {
        @JvmField
        val requestCache = HashMap<Int, Int>()
    }
    /**
     * tnclList is a mutable copy of the last response list, while tnclItems keeps the response
     * list itself; both are replaced on every successful response.
     */
    @JvmField
    var tnclList : ArrayList<tnclist> = arrayListOf()
    @JvmField
    var tnclItems = listOf<tnclist>()
    @JvmField
    var tracker = MessageDialog()

    /**
     * Assigned in onAttach by casting the host context, so the host must implement RegisterHost.
     */
    @JvmField
    var listener: RegisterHost?=null

    /**
     * This holds the Lazy itself, not the view model. Because its factory dereferences activity
     * with !!, first use before the fragment is attached throws.
     */
    @JvmField val tncViewModel = viewModels<DriverInformationViewModel> { provideDriverInformationViewModelFactory(this.activity!!.applicationContext) }
    val registerViewModel: RegisterViewModel by viewModels { provideRegisterViewModelFactory(this.activity!!.applicationContext) }

    override fun onSelected(integer: Int?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_register_2, container, false)

        val recyclerRegister = view.findViewById<View>(R.id.rv_register) as RecyclerView
        val btnNext = view.findViewById<View>(R.id.btn_next) as Button
        // Sets the shared static documentType on RegisterActivity to 2 each time this view is
        // built.
        RegisterActivity.documentType=2

        // The DAO is read synchronously inside apply on the calling thread, and database and
        // tnclDao are assigned here.
        database = AppDatabase.getAppDatabase(activity!!.applicationContext)!!.apply {

            tnclDao =routeDao()
            val db = tnclDao!!.getAll()
            if(db.isNotEmpty()) {
                // Only the first row is considered; an empty driverId leaves AppState unchanged.
                if(db[0].driverId!="") {
                    AppState.driverId = db[0].driverId
                    AppState.sessionId = db[0].sessionId
                }
            }


        }
        // The loading panel stays visible until setEmptyState or showRetryView hides it.
        view.findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
        val emptyRequest = EmptyRequest()
        registerViewModel.preloadRegister(emptyRequest)
        // A missing data or tnclist shows the empty panel. A non-null but empty list also shows
        // it, while still installing an adapter with no rows.
        registerViewModel.registerPreloadResponse.observe(viewLifecycleOwner, Observer { response ->
            if(response.data?.tnclist!=null) {
                tnclList =ArrayList(response.data?.tnclist!!)
                tnclItems=response.data?.tnclist!!
                setEmptyState(tnclItems.isEmpty())
                val adapter = QuestionListAdapter(requireActivity(), tnclItems, ArrayList<TncDriverAnswerList>())
                recyclerRegister.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                recyclerRegister.adapter = adapter
            }
            else
            {
                setEmptyState(true)
            }
        })

         // The previous button uses ActivityClickListener with code 14, and the next button uses
         // MultiClickListener with code 13.
         view.findViewById<BorderLessButton>(R.id.btn_previous).setOnClickListener(ActivityClickListener(14, this))
        btnNext.setOnClickListener(MultiClickListener(13, this))
        val btnTryAgain = view.findViewById<MaterialButton>(R.id.btnTryAgain)

        // Try again shows the loading panel, hides the error panel and sends the same preload
        // request again.
        btnTryAgain.setOnClickListener {
            view.findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
            view.findViewById<View>(R.id.clError).visibility = View.GONE
            val emptyRequest = EmptyRequest()
            registerViewModel.preloadRegister(emptyRequest)
            registerViewModel.registerPreloadResponse.observe(viewLifecycleOwner, Observer { response ->
                if (response?.data?.tnclist != null) {
                    tnclList =ArrayList(response.data?.tnclist!!)

                    tnclItems=response.data?.tnclist!!
                    setEmptyState(tnclItems.isEmpty())

                    val adapter = QuestionListAdapter(requireActivity(), tnclItems, ArrayList<TncDriverAnswerList>())
                    // After a retry the terms are laid out as a three-column grid instead of the
                    // vertical list used on first load.
                    recyclerRegister.layoutManager = GridLayoutManager(requireContext(), 3)
                    recyclerRegister.adapter = adapter

                }
                else
                {
                    setEmptyState(true)
                }
            })

        }


        return view
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as RegisterHost
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    /**
     * Always hides the loading panel; vpEmpty is shown only when isEmpty is true. The view? calls
     * make this a no-op once the view is gone.
     */
    fun setEmptyState(isEmpty: Boolean) {
        view?.findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
        if (isEmpty) {
            view?.findViewById<View>(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.vpEmpty)?.visibility = View.GONE
        }
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var database : AppDatabase
    @JvmField
    var tnclDao: DriverDao? =null

    /**
     * Looks up the id in the current view on every call and returns null when no view exists.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Passes the tokens to handleErrorTokens inherited from ErrorAwareFragment.
     */
    fun showErrors(errors: MutableList<com.mm.mti.driver.data.model.register.ErrorToken>?) = handleErrorTokens(errors)

    /** The error panel with its Try again, shown when the terms could not be sent. */
    fun showRetryView(show: Boolean) {
        // The loading panel is hidden whether or not the error panel is shown.
        view?.findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
        view?.findViewById<View>(R.id.clError)?.visibility = if (show) View.VISIBLE else View.GONE
    }

}
