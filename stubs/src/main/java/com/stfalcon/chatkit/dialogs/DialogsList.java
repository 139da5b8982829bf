// Stand-in for the ChatKit library's conversation list (com.stfalcon.chatkit.dialogs.DialogsList, not served here).
package com.stfalcon.chatkit.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ChatKit's attribute styling is absent here.
 */
public class DialogsList extends RecyclerView {

    public DialogsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
