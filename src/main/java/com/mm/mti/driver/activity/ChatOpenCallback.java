/*
 * Handles a chat thread delivered for MapActivity. It clears the loading overlay, re-enables the
 * chat button and stores the thread on the activity. It then names the thread after the passenger
 * shown on screen, sets its image from passengerImage and opens the chat screen for the thread's
 * entity id.
 */
package com.mm.mti.driver.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.mm.mti.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sdk.chat.core.session.ChatSDK;

public final class ChatOpenCallback extends Lambda implements Function1 {
    public final MapActivity activity;

    public ChatOpenCallback(MapActivity mapActivity) {
        super(1);
        this.activity = mapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        sdk.chat.core.dao.Thread thread = (sdk.chat.core.dao.Thread) obj;
        ((RelativeLayout) this.activity._$_findCachedViewById(R.id.vpLoading)).setVisibility(8);
        ((MaterialButton) this.activity._$_findCachedViewById(R.id.btn_chat)).setEnabled(true);
        MapActivity mapActivity = this.activity;
        mapActivity.chatThread = thread;
        // The name is read from the tv_passenger_name view when the thread arrives, so it is
        // whatever text that view shows at that moment.
        thread.setName(((TextView) mapActivity._$_findCachedViewById(R.id.tv_passenger_name)).getText().toString());
        thread.setImageUrl(this.activity.passengerImage);
        ChatSDK.ui().startChatActivityForID(this.activity, thread.getEntityID());
        return Unit.INSTANCE;
    }
}
