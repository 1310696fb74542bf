// Stand-in for the GiftedCat PictureLibrary viewer's ProgressPieIndicator (a transferee fork). The stand-in viewer
// loads each image whole through the image loader, with no progress to show, so this draws nothing.
package com.giftedcat.picture.lib.photoview.style.progress;

import com.giftedcat.picture.lib.photoview.style.IProgressIndicator;

public class ProgressPieIndicator implements IProgressIndicator {
}
