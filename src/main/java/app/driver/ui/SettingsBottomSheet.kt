/*
 * Builds the driver's settings bottom sheet. onCreateView inflates the layout and reads driver
 * rows from the in-memory database. If the first row has a driver id, it copies that row's id and
 * session into `AppState` and fills the photo, auto-accept switch and name. It then wires each
 * menu entry to one of several listener classes, which pick their action from an index. Credit
 * figures appear only when `creditIncome` was set before the view was built. On every resume the
 * notification badge is recomputed from preferences, and it is skipped safely when the view does
 * not exist yet.
 */
package app.driver.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.booking.DriverDao
import prefs.AppPreferences
import app.state.AppState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.vos.CreditIncomeVO

/**
 * The sheet's look comes from `getTheme`, which `onCreateDialog` uses to build the
 * `BottomSheetDialog`.
 */
class SettingsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var rootView: View
    /**
     * This is assigned in every `onCreateView` from the in-memory database's `routeDao`.
     */
    @JvmField
    var profileDao: DriverDao? = null
    private val viewCache = mutableMapOf<Any, Any>()
    /**
     * This is read only during `onCreateView`, so the caller must set it before the sheet is
     * shown; if it is still null, the point and credit views keep their layout defaults.
     */
    @JvmField
    var creditIncome: CreditIncomeVO? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        val btnProfile = rootView.findViewById<TextView>(R.id.btnProfile)
        val btnWallet = rootView.findViewById<TextView>(R.id.btnWallet)
        val btnHistory = rootView.findViewById<TextView>(R.id.btnHistory)
        val btnSupport = rootView.findViewById<TextView>(R.id.btnSupport)
        val btnAddPoint = rootView.findViewById<TextView>(R.id.btnAddPoint)
        val btnFaq = rootView.findViewById<TextView>(R.id.btnFaq)
        val btnPrivacy = rootView.findViewById<TextView>(R.id.btnPrivacy)
        val autoAccept = rootView.findViewById<SwitchMaterial>(R.id.btnAutoAcceptTrip)
        // The version label is a fixed string, not read from the package info.
        rootView.findViewById<TextView>(R.id.tvVersion).setText("3.0")

        val db: AppDatabase?
        db = AppDatabase.getInMemoryDatabase(this.requireActivity().applicationContext)
        profileDao = db!!.routeDao()

        //load ui information
        val profileList = profileDao!!.getAll()
        // Only the first row is used, and a row with an empty `driverId` is treated like no
        // profile, so `AppState` is left untouched.
        if (profileList.isNotEmpty() && profileList[0].driverId != "") {
            AppState.driverId = profileList[0].driverId
            AppState.sessionId = profileList[0].sessionId

            // Any exception while filling photo, switch or name is swallowed, leaving the
            // remaining views at their layout defaults.
            try { //profile photo
                if (!profileList[0].profilePhoto.isBlank()) {
                    Glide.with(this.requireActivity().applicationContext)
                        .load(profileList[0].profilePhoto)
                        .placeholder(R.drawable.ic_person)
                        .apply(RequestOptions.circleCropTransform())
                        .into(rootView.findViewById<ImageView>(R.id.ivProfile))
                }
                //Switch tripEnable------
                autoAccept.setChecked(profileList[0].online)

                //driver name
                if (!profileList[0].name.isBlank()) {
                    rootView.findViewById<TextView>(R.id.textView)
                        .setText(profileList[0].name)
                }

            } catch (e: Exception) {
            }
        }

        // The same listener class appears with different integers, and the integer selects the
        // action, so `HistoryMenuClickListener` 0, 1 and 2 do different things.
        btnProfile.setOnClickListener(HistoryMenuClickListener(this, 0))

        // The listener gets the same `profileList`, which may be empty when no profile row exists.
        autoAccept.setOnCheckedChangeListener(AutoAcceptCheckedListener(profileList, this))

        btnWallet.setOnClickListener(WalletMenuClickListener(this, 1))
        btnHistory.setOnClickListener(HistoryMenuClickListener(this, 1))
        btnFaq.setOnClickListener(SupportMenuClickListener(this, 2))
        btnSupport.setOnClickListener(SideMenuClickListener(this, 1))
        btnAddPoint.setOnClickListener(WalletMenuClickListener(this, 2))
        btnPrivacy.setOnClickListener(HistoryMenuClickListener(this, 2))
        rootView.findViewById<TextView>(R.id.btnChangeLanguage).setOnClickListener(SupportMenuClickListener(this,3));
        rootView.findViewById<TextView>(R.id.btnLogout).setOnClickListener(SideMenuClickListener(this,2))
        rootView.findViewById<TextView>(R.id.btnHelpCenter).setOnClickListener(SupportMenuClickListener(this,0))
        rootView.findViewById<TextView>(R.id.btnLostAndFound).setOnClickListener(SideMenuClickListener(this,0))
        rootView.findViewById<TextView>(R.id.btnEmergency).setOnClickListener(WalletMenuClickListener(this,0))
        rootView.findViewById<TextView>(R.id.btnSetting).setOnClickListener(EmptyClickListener())
        rootView.findViewById<TextView>(R.id.btnNotification).setOnClickListener(SupportMenuClickListener(this,1))
        if(creditIncome!=null) {
            // For example, with `walletAmountText` "500" this yields the add_point string, then "
            // : 500".
            val addPointText = getString(R.string.add_point)+" : "+creditIncome!!.walletAmountText
            val minRemainingCredit = (creditIncome!!.minRemainingCreditText)
            val incomeText = (creditIncome!!.incomeText)
            rootView.findViewById<TextView>(R.id.tvPoints).setText(addPointText)
            rootView.findViewById<TextView>(R.id.tvCreditPoints).setText(minRemainingCredit)
            rootView.findViewById<TextView>(R.id.tvCreditAmount).setText(incomeText)
        }

        return rootView;
    }

    override fun getTheme(): Int {
        return R.style.MMBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), getTheme())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()

    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        updateNotificationBadge()
    }

    fun updateNotificationBadge() {
        // `rootView` is unset if `onResume` runs before `onCreateView`; the count is then computed
        // but no view is touched.
        val notifications = if(::rootView.isInitialized) {
            rootView.findViewById<TextView>(R.id.notificationBadge2)
        } else {
            null
        }
        val savedNotifications = AppPreferences.preferences.getStringSet("NOTIFICATION_LIST", emptySet())?.toMutableList() ?: ArrayList()
        // The count is the saved set size minus `notificationList()` size. For example, 105 and 3
        // give 102, shown as "99+"; 5 and 2 show "3"; zero or a negative result hides the badge.
        var notificationCount = savedNotifications.size - AppPreferences.notificationList().size
        if(notifications != null) {
            // The badge is made visible first, so the `else` branch below must hide it again when
            // there is nothing to show.
            notifications.visibility = View.VISIBLE
        }
        when {
            notificationCount > 99 -> {
                notifications?.text = "99+"
            }
            notificationCount in 1..99 -> {
                notifications?.text = notificationCount.toString()
            }
            else -> {
                notifications?.visibility = View.GONE
            }
        }
    }
}
