/*
 * Turns one PortfolioOutput into bindable card state through bind: the description becomes the
 * name, and the image's MIME type decides both the preview link and the media type code.
 */
package app.obrabex.profilesettings.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.PortfolioOutput;

public final class PortfolioCardViewModel extends ViewModel {

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<Integer> mediaType = new ObservableField<>();
    public PortfolioOutput portfolioItem;

    public final void bind(@NonNull PortfolioOutput item) {
        this.portfolioItem = item;
        this.name.set(item.getDescription());
        ObservableField<String> observableField = this.imageUrl;
        DocumentOutput image = item.getImage();
        // The link is kept only for image types; for example a MIME type of image/png yields the
        // image URL, while video/mp4, a null MIME type or no image at all yields null. The check
        // is case-sensitive, so IMAGE/PNG does not match.
        observableField.set(image != null && image.getMimeType() != null
                && kotlin.text.StringsKt.contains(image.getMimeType(), "image", false)
                && item.getImage() != null ? item.getImage().getUrl() : null);
        ObservableField<Integer> observableField2 = this.mediaType;
        // 0: no media, 1: image, 2: video
        int type = 0;
        DocumentOutput image2 = item.getImage();
        String mimeType;
        // Image is tested before video, so a MIME type containing both words counts as an image.
        if (image2 != null && (mimeType = image2.getMimeType()) != null && kotlin.text.StringsKt.contains(mimeType, "image", false)) {
            type = 1;
        } else {
            DocumentOutput image3 = item.getImage();
            if (image3 != null) {
                String str = image3.getMimeType();
                if (str != null && kotlin.text.StringsKt.contains(str, "video", false)) {
                    type = 2;
                }
            }
        }
        observableField2.set(type);
    }

}
