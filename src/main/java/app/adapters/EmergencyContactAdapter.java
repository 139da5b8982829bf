/*
 * Adapter for the emergency contact list. Each bind runs the base binding, then sets the name and
 * number texts and attaches two click handlers. The ivDelete image gets a CallClickListener, which
 * passes the phone number to the delegate's onCallClicked. The whole row gets an ItemClickListener
 * of kind 0, which passes the contact to onContactClicked.
 */
package app.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delegates.EmergencyContactDelegate;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.EmergencyContactListModel;

import java.util.ArrayList;
import java.util.List;

public final class EmergencyContactAdapter extends BaseBindingAdapter {

        public List<EmergencyContactListModel> contacts;
        public final EmergencyContactDelegate delegate;

        public EmergencyContactAdapter(Context context, EmergencyContactDelegate mDelegate, ArrayList contacts) {
            this.delegate = mDelegate;
            // The given list is kept as is, and its size drives getItemCount.
            this.contacts = contacts;
        }

        @Override
        public final int getLayoutId() {
            // emergency contact row layout
            return 2131558554;
        }

        @Override
        public final Object getItem(int position) {
            return this.contacts.get(position);
        }

        @Override
        public final int getItemCount() {
            return this.contacts.size();
        }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder vh =  (BindingViewHolder)holder;
        super.bindViewModel(vh, position);
            ((TextView)vh.binding.F.findViewById(R.id.tvName)).setText(contacts.get(position).getName());
            ((TextView)vh.binding.F.findViewById(R.id.tvNumber)).setText(contacts.get(position).getPhoneNo());
            ((ImageView)vh.binding.F.findViewById(R.id.ivDelete)).setOnClickListener(new CallClickListener(this, position));
            // Kind 0 selects the ItemClickListener branch that casts its adapter to this class.
            vh.binding.F.setOnClickListener(new ItemClickListener(this, position, 0));
        }
    }
