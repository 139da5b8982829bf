/*
 * Handles a failed attempt to open a chat from MapActivity. It shows the throwable's message in a
 * short toast, hides the vpLoading overlay and re-enables the chat button.
 */
package com.mm.mti.driver.activity;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.mm.mti.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatErrorCallback extends Lambda implements Function1 {
    public final MapActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A duration of 0 is Toast.LENGTH_SHORT. The toast uses the application context rather
        // than the activity.
        Toast.makeText(this.activity.getApplicationContext(), throwable.getMessage(), 0).show();
        ((RelativeLayout) this.activity._$_findCachedViewById(R.id.vpLoading)).setVisibility(8);
        ((MaterialButton) this.activity._$_findCachedViewById(R.id.btn_chat)).setEnabled(true);
        return Unit.INSTANCE;
    }

    public ChatErrorCallback(MapActivity mapActivity) {
        super(1);
        this.activity = mapActivity;
    }
}
