/*
 * A click listener whose int action picks one of two behaviours. Action 0 calls onDismiss on
 * LostAndFoundDialog's static listener, and any other value wipes local chat data. The wipe
 * collects every stored entity of six chat DAO classes into one list. It then deletes them one by
 * one through ChatSDK's database and posts a removal event for each thread and message.
 */
package app.dialog;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.MessageMetaValue;
import sdk.chat.core.dao.ReadReceiptUserLink;
import sdk.chat.core.dao.ThreadMetaValue;
import sdk.chat.core.dao.UserThreadLink;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.session.ChatSDK;

public final class ClearDataClickListener implements View.OnClickListener {
  public final int action;

  public ClearDataClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 dismisses; every other value, not just 1, clears the data.
    switch(this.action) {
      case 0:
        ClearDataClickListener.dismiss(view);
        return;
      default:
        ClearDataClickListener.clearLocalData(view);
    }
  }

  static void dismiss(View view) {
    LostAndFoundDialog.listener.onDismiss();
  }

  // Deletes all locally stored chat entities and announces removed threads and messages
  static void clearLocalData(View view) {
    // Everything is fetched before anything is deleted, so the deletions cannot change which
    // entities are collected. Threads are added first, so their removal events come before any
    // message removal events.
    List entitiesToRemove = (List)(new ArrayList());
    entitiesToRemove.addAll(ChatSDK.db().getDaoCore().fetchEntitiesOfClass(sdk.chat.core.dao.Thread.class));
    entitiesToRemove.addAll(ChatSDK.db().getDaoCore().fetchEntitiesOfClass(Message.class));
    entitiesToRemove.addAll(ChatSDK.db().getDaoCore().fetchEntitiesOfClass(UserThreadLink.class));
    entitiesToRemove.addAll(ChatSDK.db().getDaoCore().fetchEntitiesOfClass(ThreadMetaValue.class));
    entitiesToRemove.addAll(ChatSDK.db().getDaoCore().fetchEntitiesOfClass(MessageMetaValue.class));
    entitiesToRemove.addAll(ChatSDK.db().getDaoCore().fetchEntitiesOfClass(ReadReceiptUserLink.class));

    Iterator iterator = entitiesToRemove.iterator();

    while(iterator.hasNext()) {
      Object object = iterator.next();
      // The event is sent after the delete; link and meta-value entities are removed without any
      // event.
      ChatSDK.db().delete(object);
      if (object instanceof sdk.chat.core.dao.Thread) {
        ChatSDK.events().source().accept(NetworkEvent.threadRemoved((sdk.chat.core.dao.Thread)object));
      }

      if (object instanceof Message) {
        ChatSDK.events().source().accept(NetworkEvent.messageRemoved((Message) object));
      }
    }
  }
}
