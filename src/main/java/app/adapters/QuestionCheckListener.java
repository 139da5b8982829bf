/*
 * On each answer change, stores the checked button id under this question's id in two static
 * caches. QuestionListAdapter gives each button its answer id, so the stored value is that answer
 * id.
 */
package app.adapters;

import android.widget.RadioGroup;

import app.driver.ui.CommitmentFragment;
import app.driver.ui.RegisterFragment2;

import com.mm.mti.driver.data.model.register.tnclist;

public final class QuestionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final tnclist dataValue;

    public QuestionCheckListener(tnclist datavalue) {
        dataValue = datavalue;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RegisterFragment2.requestCache.put(dataValue.getQuestionId(), checkedId);
        CommitmentFragment.resourceIdCache.put(dataValue.getQuestionId(), checkedId);
    }
}
