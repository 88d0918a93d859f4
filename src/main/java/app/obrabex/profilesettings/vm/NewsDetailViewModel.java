/*
 * Exposes one NewsOutput as bindable strings for a detail screen. The caller assigns item and then
 * calls bindItem, which copies title, author, body, image link and a formatted creation date into
 * the observable fields.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.NewsOutput;
import app.obrabex.repository.NewsApi;
import app.base.vm.BaseViewModel;

public final class NewsDetailViewModel extends BaseViewModel {

    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> body;
    public final ObservableField<String> date;
    public final ObservableField<String> imageUrl;

    public final NewsApi newsUsecase;

    public NewsOutput item;

    public NewsDetailViewModel(@NonNull NewsApi newsApi,
                               @NonNull Application application) {
        super(application);
        this.newsUsecase = newsApi;
        this.title = new ObservableField<>("");
        this.subtitle = new ObservableField<>("");
        this.body = new ObservableField<>("");
        this.date = new ObservableField<>("");
        // Unlike the text fields, imageUrl starts null, so a view sees no image until bindItem
        // finds one.
        this.imageUrl = new ObservableField<>();
    }

    /**
     * item must be set first and its creation date must be present, since both are dereferenced
     * without a check.
     */
    public final void bindItem() {
        this.title.set(item.getTitle());
        this.subtitle.set(item.getAuthor());
        // The news text wins; the content is used only when the news text is null.
        this.body.set(item.getNews() != null ? item.getNews() : item.getContent());
        ObservableField<String> observableField = this.imageUrl;
        DocumentOutput image = item.getImage();
        observableField.set(image != null ? image.getUrl() : null);
        this.date.set(item.getCreatedAt().toString("MMM dd, yyyy"));
    }

}
