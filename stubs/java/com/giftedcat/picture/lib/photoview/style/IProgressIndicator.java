// Stand-in for the GiftedCat PictureLibrary viewer's progress indicator type (a transferee fork).
package com.giftedcat.picture.lib.photoview.style;

public interface IProgressIndicator {
}
