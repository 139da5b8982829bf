/*
 * Shows the activity_profile layout and, when started with a user-entity-id extra, fetches that
 * user from the ChatSDK database asynchronously. The result is observed on RX.main() and given to
 * a TaggedObserver, with the subscription handed to an AutoDisposer tied to this activity.
 */
package sdk.chat.ui.activities;

import android.os.Bundle;

import io.reactivex.Single;

import app.chat.support.TaggedObserver;

import subscription.AutoDisposer;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.R;
import sdk.guru.common.RX;

import operator.StoreConfig;

public class ProfileActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String entityID = getIntent().getStringExtra("user-entity-id");
        // A missing or empty extra skips the fetch entirely, so no lookup is made with an empty
        // ID.
        if(entityID != null && !entityID.isEmpty()) {
            Single single = ChatSDK.db().fetchUserWithEntityIDAsync(entityID).observeOn(RX.main());
            TaggedObserver observer = new TaggedObserver(6, this);
            StoreConfig config = new StoreConfig<>(single, observer);
            new AutoDisposer<>(config).subscribe(this);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

}
