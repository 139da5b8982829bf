/*
 * Gathers fragment operations here and replays them on a new BackStackRecord only when a commit
 * method is called. f is replace under a short name, and h is commit. Every add-type op also
 * stamps the fragment with this manager. Each of the four commit variants builds a record first,
 * copying the ops, back-stack flag and name, reordering flag, transition, the four animations and
 * any commit runnables, and then commits that record in the matching way.
 */
package androidx.fragment.app;

/**
 * The fragment manager's transaction (BackStackRecord) under its compiled name: f replaces, h
 * commits. The ops gather here and go to a transaction of the manager when committed.
 */
public final class a_2 extends FragmentTransaction {
    public final FragmentManager manager;

    public a_2(FragmentManager manager) {
        super(manager.getFragmentFactory(),
                manager.getHost() != null ? manager.getHost().getContext().getClassLoader() : null);
        this.manager = manager;
    }

    @Override
    void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        super.doAddOp(containerViewId, fragment, tag, opcmd);
        // Mirrors BackStackRecord's own doAddOp, so a fragment added here carries this manager
        // just as it would on a record.
        fragment.mFragmentManager = manager;
    }

    public FragmentTransaction f(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    public int h() {
        return commit();
    }

    private BackStackRecord record() {
        // The record gets its own list holding the same op objects, so ops added to this
        // transaction later do not reach a record that was already committed.
        BackStackRecord record = new BackStackRecord(manager);
        record.mOps.addAll(mOps);
        record.mAddToBackStack = mAddToBackStack;
        record.mName = mName;
        record.mReorderingAllowed = mReorderingAllowed;
        record.mTransition = mTransition;
        record.mEnterAnim = mEnterAnim;
        record.mExitAnim = mExitAnim;
        record.mPopEnterAnim = mPopEnterAnim;
        record.mPopExitAnim = mPopExitAnim;
        // mCommitRunnables is non-null only after runOnCommit on this transaction, which already
        // forbade the back stack, so replaying the runnables cannot clash with the copied flag.
        if (mCommitRunnables != null) {
            for (Runnable runnable : mCommitRunnables) {
                record.runOnCommit(runnable);
            }
        }
        return record;
    }

    @Override
    public int commit() {
        // Returns the record's commit result: the back-stack index when the record was added to
        // the back stack, and a negative number otherwise.
        return record().commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return record().commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        // Runs the record's ops synchronously instead of scheduling them.
        record().commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        record().commitNowAllowingStateLoss();
    }
}
