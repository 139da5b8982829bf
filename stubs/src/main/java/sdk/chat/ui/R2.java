// Stand-in for the chat UI library's ButterKnife R2 (not served here): the view ids its bound
// views name, as constants.
package sdk.chat.ui;

public final class R2 {
    public static final class id {
        public static final int photoView = R.id.photoView;
        public static final int progressBar = R.id.progressBar;
        public static final int fab = R.id.fab;
        public static final int popupView = R.id.popupView;
    }
}
