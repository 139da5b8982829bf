/*
 * Drives the driver app's wallet, payment, credit top-up and cash-out screens under Robolectric,
 * starting each from the home screen or its side menu and checking them against the answers of the
 * Backends rule. Each test seeds server state through the real ApiClient (topUp, a cash-out, a
 * log-out), opens screens with buildActivity(...).setup() on the Intent the previous screen
 * started, then reads RecyclerView rows, toasts and dialog fragments. Network answers arrive
 * asynchronously, so assertions go through backends.await with a takeIf that stays null until the
 * expected state shows. The database singleton is closed and cleared after every test.
 */
package com.mm.mti.driver.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.SettingsBottomSheet
import app.network.Backends
import app.network.api.ApiClient
import app.state.AppState
import com.google.android.material.bottomappbar.BottomAppBar
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.network.requests.CashOutListRequest
import com.mm.mti.driver.network.requests.PaymentHistoryRequest
import com.mm.mti.driver.network.requests.TopUpBalanceRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The wallet and payment screens, reached from the home screen as a driver reaches them, against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
    /**
     * JUnit rule shared by every test; signIn, await and driver all go through it.
     */
    @get:Rule
    val backends = Backends()

    /**
     * The Robolectric application, used for the database, for Intents built by hand and for the
     * stored driver.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every test starts signed in with the same phone number.
     */
    @Before
    fun signIn() {
        backends.signIn(PHONE)
        // The stored driver the home screen starts from.
        storeSignedInDriver(context, PHONE)
    }

    @After
    fun closeDatabase() {
        // Closing and then nulling the singleton keeps one test's database from being reused by
        // the next; the null lets the next getInstance call build a fresh one.
        AppDatabase.getInstance(context)!!.close()
        AppDatabase.instance = null
    }

    @Test
    fun walletShowsTheWalletAmountAndTheMonthsHistoryAndItsButtonsLeadOn() {
        topUp(5000)
        val wallet = open<WalletActivity>(fromSideMenu(R.id.btnWallet))

        // The takeIf gives null until the label contains the amount, so the exact text is asserted
        // only once the answer has been drawn.
        backends.await { wallet.findViewById<TextView>(R.id.tvCurrentWallet).text.toString().takeIf { "5,000" in it } }
        assertEquals("Current wallet : 5,000 MMK", wallet.findViewById<TextView>(R.id.tvCurrentWallet).text.toString())
        // await hands back the first row count above zero, so the assertion checks that exactly
        // one history row came back for the 5000 top-up.
        assertEquals(1, backends.await { rows(wallet).takeIf { it > 0 } })
        assertEquals("+5,000 MMK", rowText(wallet, 0, R.id.tvAmount))

        // Last month holds nothing: the list empties and says so.
        pickDate(wallet, R.id.btn_date, monthsAgo = 1)
        // Waits for the list to empty after the date change; only then does the empty label's
        // visibility mean anything.
        backends.await { rows(wallet).takeIf { it == 0 } }
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.tvEmpty).visibility)

        // The button ids do not match their destinations by name; each assertion pins one id to
        // the screen it starts, so renaming or rewiring a button breaks exactly one line.
        assertEquals(CashOutListActivity::class.java.name, tap(wallet, R.id.btnPaymentHistory).component!!.className)
        assertEquals(TopUpCreditWalletActivity::class.java.name, tap(wallet, R.id.btnOut).component!!.className)
        assertEquals(WalletHistoryActivity::class.java.name, tap(wallet, R.id.btnWalletHistory).component!!.className)
        assertEquals(PaymentHistoryActivity::class.java.name, tap(wallet, R.id.btnTopUpWallet).component!!.className)
        assertEquals(CashOutListActivity::class.java.name, tap(wallet, R.id.btnTopUp).component!!.className)
        assertEquals(CashOutActivity::class.java.name, tap(wallet, R.id.btnCashOut).component!!.className)
        assertEquals(TopUpActivity::class.java.name, tap(wallet, R.id.btnBuyCredit).component!!.className)
    }

    @Test
    fun walletHistoryListsThePickedMonthAndItsButtonGoesToThePaymentTypes() {
        topUp(3000)
        val wallet = open<WalletActivity>(fromSideMenu(R.id.btnWallet))
        val history = open<WalletHistoryActivity>(tap(wallet, R.id.btnWalletHistory))

        // The month's list holds the one top-up made above, shown with the description Top-up.
        assertEquals(1, backends.await { rows(history).takeIf { it > 0 } })
        assertEquals("Top-up", rowText(history, 0, R.id.tvDesc))
        assertEquals(View.GONE, history.findViewById<View>(R.id.tvEmpty).visibility)

        pickDate(history, R.id.btn_date, monthsAgo = 1)
        backends.await { rows(history).takeIf { it == 0 } }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.tvEmpty).visibility)

        // The floating button on the history screen leads to the list of payment types.
        assertEquals(PaymentListActivity::class.java.name, tap(history, R.id.fabTopUp).component!!.className)
    }

    @Test
    fun paymentTypesComeFromTheServerAndOneLeadsToItsPaymentScreen() {
        val main = home()
        main.findViewById<View>(R.id.cardCredit).performClick()
        // Built through the controller rather than open so the controller can be paused and
        // resumed further down.
        val screen = Robolectric.buildActivity(PaymentListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val list = screen.get()

        // The backend answers with two payment types; row 1, the second, is the one opened below.
        assertEquals(2, backends.await { rows(list, R.id.rvPaymentList).takeIf { it > 0 } })
        assertEquals("Bank card", rowText(list, 1, R.id.tvName, R.id.rvPaymentList))

        recycler(list, R.id.rvPaymentList).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component!!.className)
        // The second row carries id 2 and its name as Intent extras to the payment screen.
        assertEquals(2, next.getIntExtra("PAYMENT_ID", 0))
        assertEquals("Bank card", next.getStringExtra("PAYMENT_NAME"))

        // Back on the list, it asks again and its loading view goes with the answer.
        screen.pause().resume()
        // A pause and resume makes the list ask again; waiting for vpLoading to be GONE shows the
        // loading view is hidden once that answer arrives.
        backends.await { list.findViewById<View>(R.id.vpLoading).visibility.takeIf { it == View.GONE } }
    }

    @Test
    fun paymentTopsUpTheWalletWithTheAmountAndRemark() {
        val pay = paymentScreen()
        // paymentScreen opens row 0, so the title names the first payment type.
        assertEquals("Pay with Mobile wallet", pay.findViewById<TextView>(R.id.tvTitle).text.toString())

        pay.findViewById<EditText>(R.id.etAmount).setText("4000")
        pay.findViewById<EditText>(R.id.etRemark).setText("From my phone")
        pay.findViewById<View>(R.id.btnPayNow).performClick()

        assertEquals("Top up successful", backends.await { ShadowToast.getTextOfLatestToast() })
        // Read back from the server for today's date; single() fails if the tap sent zero payments
        // or more than one.
        val payment = paymentsToday().single()
        assertEquals(4000.0, payment.amount, 0.0)
        assertEquals("Mobile wallet", payment.paymentName)
        assertEquals("From my phone", payment.remark)
    }

    @Test
    fun paymentRefusesAnEmptyAmountAndShowsTheServersError() {
        val pay = paymentScreen()
        pay.findViewById<View>(R.id.btnPayNow).performClick()
        // An empty amount is rejected on the screen itself and the field error is set at once,
        // before any network call.
        assertEquals("Invalid amount", pay.findViewById<EditText>(R.id.etAmount).error.toString())
        // Running the main looper first lets any request the tap might have queued go out, so the
        // empty list below shows nothing was sent.
        idle()
        assertTrue(paymentsToday().isEmpty())

        // Below the smallest top-up the server answers with an error list; its first entry shows.
        pay.findViewById<EditText>(R.id.etAmount).setText("500")
        pay.findViewById<View>(R.id.btnPayNow).performClick()
        // The toast shows the first entry of the server's error list.
        assertEquals("The amount is below the smallest top-up.", backends.await { ShadowToast.getTextOfLatestToast() })

        // The driver corrects the amount on the same screen and pays again.
        pay.findViewById<EditText>(R.id.etAmount).setText("4000")
        pay.findViewById<View>(R.id.btnPayNow).performClick()
        // The error toast is still the latest one, so the wait must match the success text;
        // otherwise it would return the old error at once.
        assertEquals("Top up successful", backends.await { ShadowToast.getTextOfLatestToast().takeIf { it == "Top up successful" } })
        assertEquals(4000.0, paymentsToday().single().amount, 0.0)
    }

    @Test
    fun paymentHistoryShowsTheDaysPaymentsAsRowsAndSaysWhenThereAreNone() {
        topUp(2000)
        val wallet = open<WalletActivity>(fromSideMenu(R.id.btnWallet))
        val payments = open<PaymentHistoryActivity>(tap(wallet, R.id.btnTopUpWallet))

        // Dashed edge, the payment, its line, dashed edge.
        assertEquals(4, backends.await { rows(payments).takeIf { it > 0 } })
        // Row 1 is the payment itself, between the dashed edge at row 0 and its line at row 2.
        assertEquals("2,000 MMK", rowText(payments, 1, R.id.tvAmount))
        assertEquals("Success\n\nMobile wallet", rowText(payments, 1, R.id.tvDesc))
        assertEquals("Top-up", rowText(payments, 2, R.id.tvTitle))
        assertEquals(View.GONE, payments.findViewById<View>(R.id.tvEmpty).visibility)

        payments.findViewById<View>(R.id.btn_date).performClick()
        // This screen uses the platform DatePickerDialog, unlike the spinner picker inside an
        // AlertDialog that pickDate handles.
        val picker = ShadowAlertDialog.getLatestAlertDialog() as android.app.DatePickerDialog
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        picker.updateDate(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A day with no payments empties the list and shows the empty label.
        backends.await { rows(payments).takeIf { it == 0 } }
        assertEquals(View.VISIBLE, payments.findViewById<View>(R.id.tvEmpty).visibility)

        // Today again, then with no server: the error empties the list and says why.
        val today = { payments.findViewById<View>(R.id.btn_date).performClick()
            (ShadowAlertDialog.getLatestAlertDialog() as android.app.DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Accepts the picker with whatever date it opens on; the wait for four rows confirms it is
        // back on today's list.
        today()
        backends.await { rows(payments).takeIf { it == 4 } }
        // From here the same date pick fails at the network, and the empty list plus toast below
        // are that failure's result.
        backends.driver.close()
        today()
        assertEquals("Check your internet connection.", backends.await { ShadowToast.getTextOfLatestToast() })
        // Read without waiting, since the toast has already shown the request ended.
        assertEquals(0, rows(payments))
    }

    @Test
    fun creditTopUpsListTodaysAndANewOneBuysCreditFromTheWallet() {
        topUp(6000)
        // Kept as a controller so the list can be paused and resumed after the purchase.
        val screen = Robolectric.buildActivity(TopUpCreditWalletActivity::class.java, fromSideMenu(R.id.btnAddPoint)).setup()
        val list = screen.get()
        // Before any credit is bought, today's credit list is empty even though the wallet has
        // been topped up.
        backends.await { list.findViewById<View>(R.id.tvEmpty).visibility.takeIf { it == View.VISIBLE } }

        val buy = open<TopUpActivity>(tap(list, R.id.fabTopUp))
        buy.findViewById<EditText>(R.id.etAmount).setText("1500")
        buy.findViewById<View>(R.id.btnPayNow).performClick()
        assertEquals("Success", backends.await { ShadowToast.getTextOfLatestToast() })
        // A successful purchase closes the buy screen.
        assertTrue(buy.isFinishing)

        // Back on the list, it asks again for today's top-ups.
        screen.pause().resume()
        assertEquals(1, backends.await { rows(list).takeIf { it > 0 } })
        assertEquals("1,500 MMK", rowText(list, 0, R.id.tvAmount))
        // tvAfter shows the figure the server gives for after this purchase, next to the 1500
        // bought.
        assertEquals("9,500 MMK", rowText(list, 0, R.id.tvAfter))

        // Yesterday had none.
        list.findViewById<View>(R.id.btn_date).performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as android.app.DatePickerDialog
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        picker.updateDate(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backends.await { rows(list).takeIf { it == 0 } }
        // This screen labels its date button with day and month of the picked day.
        assertEquals(SimpleDateFormat("dd MMM", Locale.ENGLISH).format(yesterday.time), list.findViewById<TextView>(R.id.btn_date).text.toString())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun creditTopUpMoreThanTheWalletHoldsShowsTheServersErrorAndStaysForACorrectedAmount() {
        topUp(1000)
        val buy = open<TopUpActivity>(Intent(context, TopUpActivity::class.java))
        // 3000000000 is more than Int.MAX_VALUE (2,147,483,647); the field error is read straight
        // after the tap, without waiting on the server.
        buy.findViewById<EditText>(R.id.etAmount).setText("3000000000")
        tap(buy.findViewById<View>(R.id.btnPayNow))
        assertEquals("Invalid amount", buy.findViewById<EditText>(R.id.etAmount).error.toString())

        buy.findViewById<EditText>(R.id.etAmount).setText("1500")
        buy.findViewById<View>(R.id.btnPayNow).performClick()

        // The server refuses 1500 against a 1000 wallet, and the refusal is shown as a toast.
        assertEquals("Your wallet does not hold that much.", backends.await { ShadowToast.getTextOfLatestToast() })
        // On a refusal the screen stays open so the amount can be corrected.
        assertTrue(!buy.isFinishing)

        buy.findViewById<EditText>(R.id.etAmount).setText("1000")
        buy.findViewById<View>(R.id.btnPayNow).performClick()
        assertEquals("Success", backends.await { ShadowToast.getTextOfLatestToast().takeIf { it == "Success" } })
        assertTrue(buy.isFinishing)
    }

    @Test
    fun cashOutListShowsTheMonthsRequestsAndItsButtonOpensTheTopUpPage() {
        topUp(5000)
        // Seeds one pending cash-out request of 1200 on a screen opened directly, before the list
        // is visited.
        cashOut(open(Intent(context, CashOutActivity::class.java)), "1200")
        val wallet = open<WalletActivity>(fromSideMenu(R.id.btnWallet))
        val list = open<CashOutListActivity>(tap(wallet, R.id.btnPaymentHistory))

        assertEquals(1, backends.await { rows(list).takeIf { it > 0 } })
        assertEquals("1,200 MMK", rowText(list, 0, R.id.tvAmount))
        assertEquals("Pending", rowText(list, 0, R.id.tvStatus))

        val page = tap(list, R.id.fabTopUp)
        assertEquals(EaseWebView::class.java.name, page.component!!.className)
        // The page Intent carries a URL built with the signed-in driver's id from AppState.
        assertEquals("http://localhost:8080/payment?role=driver&id=${AppState.driverId}", page.getStringExtra(EaseWebView.EXTRA_URL))

        // This list's date button uses a day-and-month label, not the default month-and-year one.
        pickDate(list, R.id.btn_date, monthsAgo = 1, label = "dd MMM")
        backends.await { rows(list).takeIf { it == 0 } }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun cashOutSendsTheFormAfterConfirmingAndItsResultClosesTheScreen() {
        topUp(5000)
        val wallet = open<WalletActivity>(fromSideMenu(R.id.btnWallet))
        // The controller is needed so the screen can be recreated twice: once by cashOut between
        // pay and confirm, and once below.
        val controller = Robolectric.buildActivity(CashOutActivity::class.java, tap(wallet, R.id.btnCashOut)).setup()

        // The question outlives a turn of the screen, and so does the result, shown once.
        cashOut(controller.get(), "2000", controller)
        // Recreating after the result arrived checks the result dialog is restored rather than
        // lost or sent again.
        val screen = controller.recreate().get()
        idle()
        val result = dialog<StatusDialog>(screen)
        assertEquals("Your cash-out request is sent.", result.message)
        // single() also fails if the recreations made the form send the request twice.
        val request = ApiClient.getInstance().api.cashOutList(CashOutListRequest(month())).execute().body()!!.data!!.requestList.single()
        assertEquals(listOf("0011223344", "U Tun", "KBZ", "2000"),
            listOf(request.accountNumber, request.accountHolderName, request.paymentType, request.requestedAmount.toString()))
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming a successful result closes the cash-out screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cashOutRefusedByTheServerShowsWhyAndStays() {
        // No top-up here, so the wallet is empty and the server refuses the request.
        val screen = open<CashOutActivity>(Intent(context, CashOutActivity::class.java))
        val result = cashOut(screen, "2000")

        assertEquals("Your wallet does not hold that much.", result.message)
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Dismissing a refusal leaves the screen open for another try.
        assertTrue(!screen.isFinishing)

        // Topped up, the driver asks again: the answer shown is the new one, not the refusal.
        topUp(5000)
        // cashOut takes the first StatusDialog fragment it finds, so this passes only if the
        // dismissed refusal is gone and the new answer replaced it.
        assertEquals("Your cash-out request is sent.", cashOut(screen, "2000").message)
    }

    @Test
    fun cashOutOfAnAmountTooLargeForTheFormSaysTheAmountIsInvalidAndSendsNothing() {
        topUp(5000)
        val screen = open<CashOutActivity>(Intent(context, CashOutActivity::class.java))
        // Only fills and confirms; no result dialog is awaited, because the amount never leaves
        // the screen.
        fillAndConfirmCashOut(screen, "3000000000")

        assertEquals("Invalid amount", screen.findViewById<EditText>(R.id.etAmount).error.toString())
        // The month's request list on the server stays empty.
        assertTrue(ApiClient.getInstance().api.cashOutList(CashOutListRequest(month())).execute().body()!!.data!!.requestList.isEmpty())
    }

    @Test
    fun anEndedSessionSendsTheDriverFromTheWalletToLogin() {
        // The Intent is taken while still signed in; the session is then ended through the API
        // before the wallet opens.
        val intent = fromSideMenu(R.id.btnWallet)
        ApiClient.getInstance().api.logOut(EmptyRequest()).execute()
        val wallet = open<WalletActivity>(intent)

        // The wallet's first request fails for the ended session and the screen starts the login
        // screen.
        assertEquals(LoginActivity::class.java.name, backends.await { shadowOf(wallet).nextStartedActivity }.component!!.className)
        assertTrue(wallet.isFinishing)
        // Local route data is gone after the redirect.
        assertTrue(AppDatabase.getInstance(context)!!.routeDao().all.isEmpty())
    }

    /**
     * Home, the credit card, the payment type list once loaded, then its first row: the payment
     * screen for that type.
     */
    private fun paymentScreen(): PaymentActivity {
        val main = home()
        main.findViewById<View>(R.id.cardCredit).performClick()
        val list = open<PaymentListActivity>(shadowOf(main).nextStartedActivity)
        backends.await { rows(list, R.id.rvPaymentList).takeIf { it > 0 } }
        recycler(list, R.id.rvPaymentList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return open(shadowOf(list).nextStartedActivity)
    }

    /** Fills the cash-out form, confirms, and gives back the result dialog. */
    private fun cashOut(screen: CashOutActivity, amount: String, turned: ActivityController<CashOutActivity>? = null): AppCompatAlertDialog {
        val asked = fillAndConfirmCashOut(screen, amount, turned)
        // Each poll runs the main looper first so posted work runs; the safe cast gives null until
        // a StatusDialog fragment with its dialog exists.
        return backends.await { idle(); asked.supportFragmentManager.fragments.filterIsInstance<StatusDialog>().firstOrNull()?.dialog as AppCompatAlertDialog? }
    }

    /** Fills the cash-out form, presses pay and says yes to the question, turning the screen in between when given it. */
    private fun fillAndConfirmCashOut(screen: CashOutActivity, amount: String, turned: ActivityController<CashOutActivity>? = null): CashOutActivity {
        screen.findViewById<EditText>(R.id.etAmount).setText(amount)
        screen.findViewById<EditText>(R.id.etAccountNumber).setText("0011223344")
        screen.findViewById<EditText>(R.id.etAccountName).setText("U Tun")
        screen.findViewById<EditText>(R.id.etPaymentType).setText("KBZ")
        tap(screen.findViewById<View>(R.id.btnPayNow))
        idle()
        // With a controller, the screen is recreated after the pay tap while the question is up,
        // and the new instance is used from here on because the old one is destroyed.
        val asked = turned?.recreate()?.get() ?: screen
        val confirm = dialog<ConfirmModal>(asked)
        // Checks the question text before confirming.
        assertEquals("Send this cash-out request?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return asked
    }

    /**
     * Text of the dialog's standard message view; fails if the dialog has none.
     */
    private val AppCompatAlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * single() fails on no dialog of type D and on more than one, which catches a dialog
     * duplicated by recreation.
     */
    private inline fun <reified D : DialogFragment> dialog(screen: CashOutActivity): AppCompatAlertDialog =
        screen.supportFragmentManager.fragments.filterIsInstance<D>().single().dialog as AppCompatAlertDialog

    private fun topUp(amount: Long) {
        // Seeds the wallet straight through the API; the response is not checked.
        ApiClient.getInstance().api.topUpBalance(TopUpBalanceRequest(amount, 1, "")).execute()
    }

    /**
     * Today's payments from the server, with the date in the dd/MM/yyyy form the request is built
     * with.
     */
    private fun paymentsToday() = ApiClient.getInstance().api.paymentHistory(
        PaymentHistoryRequest(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)))
        .execute().body()!!.data!!.paymentList

    /**
     * The current month in MM/yyyy form, as used for the cash-out list request.
     */
    private fun month() = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)

    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Opens the side menu of the home screen and taps one of its items: the screen it starts. */
    private fun fromSideMenu(item: Int): Intent {
        val main = home()
        val bar = main.findViewById<BottomAppBar>(R.id.bottom_app_bar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // Running the main looper lets the bottom sheet's fragment be added before it is looked
        // up.
        idle()
        // Tapping the first ImageButton of the bottom bar is what brings up this sheet; single()
        // fails if it did not show, or showed twice.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<SettingsBottomSheet>().single()
        sheet.requireView().findViewById<View>(item).performClick()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Builds and fully sets up the activity of type A for the Intent, ending in the resumed state.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    private fun tap(screen: Activity, id: Int): Intent {
        screen.findViewById<View>(id).performClick()
        // The Intent the tap started; null if nothing was started, which the callers' component!!
        // turns into a failure.
        return shadowOf(screen).nextStartedActivity
    }

    /** Picks the first of a month some months back in the spinner date picker. */
    private fun pickDate(screen: Activity, button: Int, monthsAgo: Int, label: String = "MMM, yyyy") {
        screen.findViewById<View>(button).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Setting day 1 before stepping back keeps the month exact: on 31 March, one month back
        // gives 1 February, where stepping from the 31st would land on the end of February
        // instead.
        val date = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -monthsAgo) }
        findPicker(dialog.window!!.decorView)!!.updateDate(date[Calendar.YEAR], date[Calendar.MONTH], 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The button's label must show the picked month in the given format, proving the pick
        // reached the screen.
        assertEquals(SimpleDateFormat(label, Locale.ENGLISH).format(date.time),
            screen.findViewById<TextView>(button).text.toString())
    }

    /**
     * Depth-first search of the dialog's views for the first DatePicker; null if there is none.
     */
    private fun findPicker(view: View): DatePicker? = when (view) {
        is DatePicker -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }

    private fun recycler(screen: Activity, id: Int = R.id.rvPaymentHistory): RecyclerView =
        screen.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 5000) }

    /**
     * The adapter's item count, which may include non-data rows such as the dashed edges of the
     * payment history.
     */
    private fun rows(screen: Activity, id: Int = R.id.rvPaymentHistory): Int = recycler(screen, id).adapter!!.itemCount

    private fun rowText(screen: Activity, position: Int, view: Int, list: Int = R.id.rvPaymentHistory): String =
        recycler(screen, list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(view).text.toString()

    /**
     * Runs all work queued on the main looper, the step that lets posted dialogs, fragments and
     * callbacks take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        const val PHONE = "+959420000001"
    }
}
