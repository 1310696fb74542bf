// Stand-in for me.bakumon.statuslayoutmanager.library.StatusLayoutManager (1.0.x): built from a
// content view and the layouts of its loading, empty and error states.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class StatusLayoutManager {

    private final View contentLayout;
    private final int loadingLayoutResId;
    private final int emptyLayoutResId;
    private final int errorLayoutResId;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        loadingLayoutResId = builder.loadingLayoutResId;
        emptyLayoutResId = builder.emptyLayoutResId;
        errorLayoutResId = builder.errorLayoutResId;
    }

    public static final class Builder {

        private final View contentLayout;
        private int loadingLayoutResId;
        private int emptyLayoutResId;
        private int errorLayoutResId;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int loadingLayoutResId) {
            this.loadingLayoutResId = loadingLayoutResId;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutResId) {
            this.emptyLayoutResId = emptyLayoutResId;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutResId) {
            this.errorLayoutResId = errorLayoutResId;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
