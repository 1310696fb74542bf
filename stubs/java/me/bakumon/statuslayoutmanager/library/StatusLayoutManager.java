// Stand-in for me.bakumon.statuslayoutmanager.library.StatusLayoutManager (1.0.x): built from a
// content view and the layouts of its loading, empty and error states; no screen shows a state yet.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class StatusLayoutManager {

    public static final class Builder {

        public Builder(View contentLayout) {
        }

        public Builder setLoadingLayout(int loadingLayoutResId) {
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutResId) {
            return this;
        }

        public Builder setErrorLayout(int errorLayoutResId) {
            return this;
        }

        /**
         * Unlike the library's, this manager keeps nothing and shows no state.
         */
        public StatusLayoutManager build() {
            return new StatusLayoutManager();
        }
    }
}
