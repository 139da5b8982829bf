/*
 * Gives fragments a shared reaction to server error lists and an EventBus subscription that lasts
 * from onCreate to onDestroy.
 */
package app.driver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.mm.mti.driver.activity.LoginActivity
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.register.ErrorToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ErrorAwareFragment : Fragment() {

    /**
     * Needs a non-null list with at least one token, because the toast reads index 0 after the
     * loop. Each "1001" token clears the route table and opens LoginActivity before that toast
     * appears.
     */
    fun handleErrorTokens(errorTokens: MutableList<ErrorToken>?) {
        errorTokens!!.iterator().forEach {
            if (it.fieldErrorCode == "1001") {
                var db: AppDatabase? = AppDatabase.getInstance(activity!!.applicationContext)
                db!!.routeDao().clear()
                startActivity(LoginActivity.IntentFactory.createIntent(activity!!.applicationContext,""))
            }
        }
        Toast.makeText(activity!!.applicationContext, errorTokens[0].errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked so that a second register call for the same subscriber does not throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Final, so no subclass can drop the unregister that pairs with onCreate.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /** Drops the views a subclass keeps by id; called as its view goes. */
    open fun clearViewCache() {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: Any) {

    }
}
