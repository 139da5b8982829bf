/*
 * Lists lost-and-found reports with an action button and a details button on each row. Each bind
 * passes the LostAndFoundModel to the binding. The model's two flags then decide which buttons
 * show and what the action button says. Fresh click listeners that carry the model and this
 * adapter are then attached, and listener holds the caller's LostAndFoundActionListener.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.LostAndFoundModel;

import java.util.List;

import app.booking.status.VehicleClickListener;
import app.ui.listeners.MultiClickListener;
import ui.Checks;

public final class LostAndFoundActionsAdapter extends BaseBindingAdapter {

    public final LostAndFoundActionListener listener;
    public List<LostAndFoundModel> items;

    public interface LostAndFoundActionListener {
        void onFoundClicked(LostAndFoundModel model);
        void onReceivedClicked(LostAndFoundModel model);

        void onViewDetails(LostAndFoundModel lostAndFoundModel);
    }

    /**
     * The list is kept by reference and read on every count and bind.
     */
    public LostAndFoundActionsAdapter(LostAndFoundActionListener listener, List<LostAndFoundModel> list) {
        super();
        Checks.checkNotNullParameter(list, "data");

        this.listener = listener;
        this.items = list;
    }

    @Override
    public int getLayoutId() {
        return 2131558758;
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

        View findViewById2 = binding.F.findViewById(R.id.btnDetails);
        Button btnDetails = (Button) findViewById2;

        LostAndFoundModel lostAndFoundModel = items.get(position);

        // Found takes precedence when both flags are set. With Found, details is INVISIBLE, so it
        // keeps its space and the action button does not shift. With Received both buttons show,
        // and with neither flag both are GONE and take no space.
        if(lostAndFoundModel.getShowDriverFoundButton()){
            btnAction.setVisibility(View.VISIBLE);
            btnDetails.setVisibility(View.INVISIBLE);
            btnAction.setText("Found");
        }else if(lostAndFoundModel.getShowDriverReceivedButton()){
            btnAction.setVisibility(View.VISIBLE);
            btnAction.setText("Received");
            btnDetails.setVisibility(View.VISIBLE);
        }else{
            btnAction.setVisibility(View.GONE);
            btnDetails.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind so a recycled row acts on the model it now
        // shows. The leading 1 and 2 are passed as given to the listener constructors.
        btnAction.setOnClickListener(new VehicleClickListener(
                1, lostAndFoundModel, LostAndFoundActionsAdapter.this));

        btnDetails.setOnClickListener(new MultiClickListener(
                2, LostAndFoundActionsAdapter.this, lostAndFoundModel));
    }
}
