/*
 * Adapter listing questions, each with a RadioGroup rebuilt on every bind from that question's
 * answers. Each button's id is its answer id. Buttons whose question and answer ids appear in
 * selectedAnswers are pre-checked and recorded in CommitmentFragment.resourceIdCache. A
 * QuestionCheckListener is attached only after the group is rebuilt. The displayed questions and
 * the selected answers can each be swapped through a setter.
 */
package app.adapters;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.driver.ui.CommitmentFragment;
import app.state.AppState;
import app.widget.AnswerRadioButton;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.getDriverInformation.TncDriverAnswerList;
import com.mm.mti.driver.data.model.register.tnclist;

import java.util.List;

public final class QuestionListAdapter extends BaseBindingAdapter {
    public final Context context;
    public List<tnclist> questions;
    public final List<TncDriverAnswerList> initialAnswers;
    public List<TncDriverAnswerList> selectedAnswers;
    public List<tnclist> displayedQuestions;
    /**
     * Both the displayed questions and the selected answers start out as the lists passed in.
     */
    public QuestionListAdapter(FragmentActivity context, List questions, List tncDriverAnswerList) {
        this.context = context;
        this.questions = questions;
        initialAnswers = tncDriverAnswerList;
        displayedQuestions = questions;
        selectedAnswers = initialAnswers;
    }

    @Override
    public final int getLayoutId() {
    // question row layout
    return 2131558508;
    }

    @Override
    public final Object getItem(int position) {
        return displayedQuestions.get(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder vh =  (BindingViewHolder)holder;
        super.bindViewModel(vh, position);
            ((AppCompatTextView)vh.binding.F.findViewById(R.id.txtQues)).setText(displayedQuestions.get(position).getQuestion());
            // Before rebuilding, the listener is detached and the group emptied. This way, adding
            // new and possibly pre-checked buttons to a recycled row does not report changes
            // through the previous question's listener.
            final tnclist dataValue = this.displayedQuestions.get(position);
            ((RadioGroup)vh.binding.F.findViewById(R.id.rd_Group)).setOnCheckedChangeListener(null);
            ((RadioGroup)vh.binding.F.findViewById(R.id.rd_Group)).removeAllViews();
            int qnCount = dataValue.getAnswerList().size();

            for(int i  = 0 ; i < qnCount ; ++i){
                AnswerRadioButton rd = new AnswerRadioButton(this.context, null);
                // Using the answer id as the view id makes the group's checked id equal the answer
                // id, which QuestionCheckListener then stores.
                rd.setId(dataValue.getAnswerList().get(i).getAnswerId());
                rd.setText(dataValue.getAnswerList().get(i).getAnswer());
                // Answers can be clicked only while the form is enabled (AppState.formEnabled).
                rd.setClickable(AppState.formEnabled);

                // pre-check the answer the driver already gave to this question
                if (!this.selectedAnswers.isEmpty()) {
                    int count = this.selectedAnswers.size();

                    // A match needs both the answer id and the question id, so the same answer id
                    // under a different question does not check the button. Example: question 7
                    // has answers 21 and 22, and a selected entry holds question 7, answer 22;
                    // button 22 is checked and the cache maps 7 to 22.
                    for(int j =0; j < count; j++) {
                        if (this.selectedAnswers.get(j).getAnswerId() == dataValue.getAnswerList().get(i).getAnswerId() && this.selectedAnswers.get(j).getQuestionId() == dataValue.getQuestionId()) {
                            rd.setChecked(rd.getId() == this.selectedAnswers.get(j).getAnswerId());
                            CommitmentFragment.resourceIdCache.put(dataValue.getQuestionId(), rd.getId());
                        }
                    }
                }
                ((RadioGroup)vh.binding.F.findViewById(R.id.rd_Group)).addView(rd);
            }
        ((RadioGroup)vh.binding.F.findViewById(R.id.rd_Group)).setOnCheckedChangeListener(new QuestionCheckListener(dataValue));


    }

    public final void setDisplayedQuestions(List<tnclist> questions) {
        // Only swaps the reference; rows change once the adapter is rebound.
        displayedQuestions = questions;
    }

    public final void setAnswer(List<TncDriverAnswerList> answers) {
        // Also only swaps the reference; pre-checks follow the new list on the next bind.
        selectedAnswers = answers;
    }

    @Override
    public final int getItemCount() {
        return displayedQuestions.size();
    }
}
