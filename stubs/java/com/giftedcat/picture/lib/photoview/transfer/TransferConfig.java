// Stand-in for the GiftedCat PictureLibrary viewer's TransferConfig (a transferee fork): the images a Transferee
// shows, the one it opens on, and how it loads them.
package com.giftedcat.picture.lib.photoview.transfer;

import androidx.recyclerview.widget.RecyclerView;

import com.giftedcat.picture.lib.photoview.loader.ImageLoader;
import com.giftedcat.picture.lib.photoview.style.IIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.IProgressIndicator;

import java.util.List;

public class TransferConfig {

    List<String> sourceImageList;
    int nowThumbnailIndex;
    int max = Integer.MAX_VALUE;
    IIndexIndicator indexIndicator;
    ImageLoader imageLoader;
    Transferee.OnTransfereeLongClickListener longClickListener;

    public static Builder build() {
        return new Builder();
    }

    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    public void setSourceImageList(List<String> sourceImageList) {
        this.sourceImageList = sourceImageList;
    }

    /** Shows at most this many of the source images. */
    public void setMax(int max) {
        this.max = max;
    }

    public void setLongClickListener(Transferee.OnTransfereeLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public static class Builder {

        private final TransferConfig config = new TransferConfig();

        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return this;
        }

        /** Images load whole here, with no progress to show. */
        public Builder setProgressIndicator(IProgressIndicator progressIndicator) {
            return this;
        }

        public Builder setIndexIndicator(IIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        /** The viewer loads an image only when its page is shown anyway. */
        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            return this;
        }

        /** The viewer opens without the zoom-from-thumbnail animation, so it needs no list views. */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            return config;
        }
    }
}
