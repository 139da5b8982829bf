/*
 * Lists lost-and-found reports with a single action button on each row. Each bind passes the
 * LostAndFoundModel to the binding, sets the button from the model's flags and attaches a
 * BookingClickListener that carries the model and this adapter. It has no details button, and its
 * listener interface lacks onViewDetails.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.LostAndFoundModel;

import java.util.List;

import app.booking.status.BookingClickListener;
import ui.Checks;

public final class LostAndFoundAdapter extends BaseBindingAdapter {

    public final LostAndFoundListener listener;
    public List<LostAndFoundModel> items;

    public interface LostAndFoundListener {
        void onFoundClicked(LostAndFoundModel model);
        void onReceivedClicked(LostAndFoundModel model);
    }

    public LostAndFoundAdapter(LostAndFoundListener listener, List<LostAndFoundModel> list) {
        super();
        Checks.checkNotNullParameter(list, "data");

        this.listener = listener;
        this.items = list;
    }

    @Override
    public int getLayoutId() {
        return 2131558759;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Checks.checkNotNullParameter(bindingViewHolder, "holder");
        super.bindViewModel(bindingViewHolder, position);

        ViewDataBinding binding = bindingViewHolder.binding;
        View findViewById = binding.F.findViewById(R.id.btnAction);
        Button btnAction = (Button) findViewById;

        LostAndFoundModel lostAndFoundModel = items.get(position);

        // Found wins when both flags are true. When neither flag is set the button is GONE, but a
        // click listener is still attached below.
        if(lostAndFoundModel.getShowDriverFoundButton()){
            btnAction.setVisibility(View.VISIBLE);
            btnAction.setText("Found");
        }else if(lostAndFoundModel.getShowDriverReceivedButton()){
            btnAction.setVisibility(View.VISIBLE);
            btnAction.setText("Received");
        }else{
            btnAction.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind so a recycled row reports the model it now
        // shows.
        btnAction.setOnClickListener(new BookingClickListener(
                1, lostAndFoundModel, LostAndFoundAdapter.this));
    }
}
