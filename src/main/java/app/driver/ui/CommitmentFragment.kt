/*
 * Shows the driver's commitment questions with their saved answers, plus a save button whose state
 * follows the driver's status. On view creation it opens the shared Room database, copies the
 * stored driver and session ids into AppState and applies the current form state. Questions come
 * from the static driverInformation when it is set. Otherwise a preload request is sent and its
 * response goes to a CallbackDispatcher along with the list. A DriverStatusEvent re-applies the
 * state through setCommitmentViewsEnabled.
 */
package app.driver.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapters.QuestionListAdapter
import app.booking.DriverDao
import app.callback2.CallbackDispatcher
import app.di.provideViewModelFactory
import app.driver.viewmodel.RegisterViewModel
import app.network.api.DriverStatusEvent
import app.state.AppState
import app.ui.listeners.MultiClickListener
import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import com.mm.mti.driver.data.model.getDriverInformation.TncDriverAnswerList
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.data.model.register.tnclist
import com.mm.mti.driver.network.Application
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommitmentFragment : ErrorAwareFragment() {

    private lateinit var mView: View

    /**
     * The view model is created on first access, with a factory that gets the application context.
     * activity!! throws if the fragment is not attached at that moment.
     */
    val viewModel by viewModels<RegisterViewModel> {
        provideViewModelFactory(this.activity!!.applicationContext)
    }
    @JvmField var tncList: List<tnclist>? = ArrayList()
    @JvmField var answerList: List<TncDriverAnswerList> = ArrayList()
    @JvmField var tncItems: ArrayList<tnclist> = ArrayList()
    lateinit var commitmentListAdpter: QuestionListAdapter
    lateinit var driverDatabase: AppDatabase
    lateinit var driverTncDao: DriverDao
    @JvmField var dataList: List<tnclist> = ArrayList()

    companion object {
        @JvmField
        val resourceIdCache = HashMap<Int, Int>()
        // This value is static, so every instance shares it. Once it is set, new views build their
        // list from it without sending a preload request.
        @JvmField
        var driverInformation: DriverInformation? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_commitment, container, false)
        mView = inflate

        val mRecyclerView = inflate.findViewById<View>(R.id.recycler_commitment) as RecyclerView
        val btnSave = inflate.findViewById<View>(R.id.btn_save) as Button

        val mContext: Context? = activity!!.applicationContext
        // The shared database is created once, falling back to the application context
        if (AppDatabase.instance == null) {
            // The second check inside the lock means two callers that both saw null build only one
            // database. Destructive fallback drops stored data when the schema changes without a
            // migration. Main-thread queries are allowed so the read below can run inside
            // onCreateView.
            synchronized(AppDatabase::class.java) {
                if (AppDatabase.instance == null) {
                    val dbContext = mContext ?: Application.appContext()
                    AppDatabase.instance = Room.databaseBuilder(
                            dbContext.applicationContext, AppDatabase::class.java, "driver-db"
                    ).fallbackToDestructiveMigration()
                            .allowMainThreadQueries().build()
                }
            }
        }
        driverDatabase = AppDatabase.instance!!
        driverTncDao = driverDatabase.routeDao()

        // Every stored row is read but only the first is used. A row with an empty driverId leaves
        // the AppState ids untouched.
        val all = driverTncDao.all
        if (all.size > 0) {
            if (all[0].driverId != "") {
                AppState.driverId = all[0].driverId
                AppState.sessionId = all[0].sessionId
            }
        }

        // This runs before the list is built. While dataList is still empty, as on a first view,
        // it only sets the enabled state of the views.
        setCommitmentViewsEnabled(inflate, AppState.formEnabled);
        val information = driverInformation
        if (information != null) {
            if (information.tncList != null) {
                setEmptyState(false)
                // tncList and dataList point at the same list from driverInformation. Only
                // tncItems holds copies, and each copy carries just the question.
                tncList = information.tncList as MutableList<tnclist>
                dataList = tncList!!
                for (details in information.tncList!!) {
                    val tempDetails = tnclist()
                    tempDetails.question = details.question
                    tncItems.add(tempDetails)
                }

                // The recycler gets an adapter only when there is at least one question. With
                // none, commitmentListAdpter stays unassigned, which is why
                // setCommitmentViewsEnabled checks isInitialized.
                if (tncItems.size > 0) {
                    val adapter: ArrayAdapter<*> = ArrayAdapter(context!!, android.R.layout.simple_spinner_item, tncItems)
                    answerList =
                            information.tncDriverAnswerList as MutableList<TncDriverAnswerList>
                    mRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    commitmentListAdpter = activity?.let {
                        QuestionListAdapter(
                                it,
                                tncList!!,
                                answerList
                        )
                    }!!
                    mRecyclerView.adapter = commitmentListAdpter
                }
            }
        } else {
            // The response is observed with the view's lifecycle, so delivery stops once this view
            // is destroyed.
            viewModel.preloadRegister(EmptyRequest())
            viewModel.registerPreloadResponse.observe(
                viewLifecycleOwner,
                CallbackDispatcher(
                        5, this, mRecyclerView
                )
            )
        }

        // MultiClickListener handles the save click and receives the root view and this fragment.
        btnSave.setOnClickListener(
                MultiClickListener(
                        4, inflate, this
                )
        )
        return inflate
    }


    /**
     * The answers are rebound once the adapter is assigned (a driver without answers too), so they
     * take the new form state; the check keeps the lateinit adapter from being read too early. Any
     * exception here is swallowed, including a null view lookup, so toggling never crashes the
     * screen. The save text is set to black whether or not it is enabled.
     */
    fun setCommitmentViewsEnabled(view: View, enabled: Boolean) {
        try {
            // Kept as the form state, as the other tabs keep theirs: the answers rebound below read it.
            AppState.formEnabled = enabled
            if (dataList.isNotEmpty() && ::commitmentListAdpter.isInitialized) {
                commitmentListAdpter.setDisplayedQuestions(dataList)
                commitmentListAdpter.setAnswer(answerList)
                commitmentListAdpter.notifyDataSetChanged()
            }

            // The recycler and the save button take the same flag for both enabled and clickable,
            // so a locked form ignores taps on either.
            view.findViewById<RecyclerView>(R.id.recycler_commitment).isEnabled = enabled
            view.findViewById<RecyclerView>(R.id.recycler_commitment).isClickable = enabled
            view.findViewById<MaterialButton>(R.id.btn_save).isClickable = enabled
            view.findViewById<MaterialButton>(R.id.btn_save).isEnabled = enabled
            view.findViewById<MaterialButton>(R.id.btn_save).setTextColor(
                    ContextCompat.getColor(
                            activity!!.applicationContext,
                            R.color.black
                    )
            )
        } catch (e: java.lang.Exception) {
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEdit(event: DriverStatusEvent) {
        // Only status 2 makes the form editable; every other status value locks it.
        val isEditable = event.status == 2
        setCommitmentViewsEnabled(mView, isEditable);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val viewCache5 = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache5.clear()
    }

    /**
     * A cached view is returned when present. Otherwise the id is looked up in the current view,
     * and only non-null results are cached, so a missing id is tried again later.
     */
    fun findCachedView(id: Int): View? {
        var cached = viewCache5[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) viewCache5[id] = cached
        }
        return cached
    }

    /**
     * The loading view is always hidden, and the empty view is shown only for an error. A view
     * absent from the layout is skipped.
     */
    fun setEmptyState(hasError: Boolean) {
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        if (hasError) {
            findCachedView(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            findCachedView(R.id.vpEmpty)?.visibility = View.GONE
        }
    }
}
