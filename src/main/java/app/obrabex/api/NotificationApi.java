/*
 * Gathers assorted calls: notifications and their unread count, news list and detail, geolocation
 * lookup, amount limits per country, app settings, support categories, content reports, form
 * submission and document upload. The list calls page by size and cursor.
 */
package app.obrabex.api;

import app.obrabex.datainterfaces.models.AlertMessage;
import app.obrabex.datainterfaces.models.AmountLimitsOutput;
import app.obrabex.datainterfaces.models.AppSetttingsOutput;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.Geolocation;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.NewsOutput;
import app.obrabex.datainterfaces.models.NewsPage;
import app.obrabex.datainterfaces.models.NotificationOutput;
import app.obrabex.datainterfaces.models.NotificationUnreadCount;
import app.obrabex.datainterfaces.models.NotificationsPage;
import app.obrabex.datainterfaces.models.ReportInput;
import app.obrabex.datainterfaces.models.SupportCategory;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface NotificationApi {

    /**
     * Takes no argument, so the count is not scoped by anything passed here.
     */
    Deferred<Response<NotificationUnreadCount>> getUnreadCount();

    /**
     * The body type is Response<?>, so callers get no typed result from this call.
     */
    Deferred<Response<?>> submitForm(String language, int type);

    /**
     * Uploads the file at filePath to /media_upload with the given content type.
     */
    Deferred<Response<DocumentOutput>> uploadDocument(String filePath, okhttp3.MediaType contentType);

    /**
     * The lookup is driven by one free-form String input.
     */
    Deferred<Response<Geolocation>> getGeolocation(String input);

    /**
     * Limits are requested per country String.
     */
    Deferred<Response<AmountLimitsOutput>> getAmountLimits(String country);

    Deferred<Response<AppSetttingsOutput>> getAppSettings();

    Deferred<Response<NewsOutput>> getNewsDetail(int id);

    /**
     * getNewsList and getNotifications share the size-and-cursor paging shape used by the other
     * page calls.
     */
    Deferred<Response<NewsPage>> getNewsList(int size, String cursor);

    Deferred<Response<NotificationsPage>> getNotifications(int size, String cursor);

    Deferred<Response<List<SupportCategory>>> getSupportCategories();

    /**
     * Takes no id, so it acts on all news at once and returns an AlertMessage rather than a news
     * item.
     */
    Deferred<Response<AlertMessage>> markAllNewsAsRead();

    /**
     * Marks one notification by id and returns its updated NotificationOutput.
     */
    Deferred<Response<NotificationOutput>> markNotificationAsRead(int id);

    /**
     * Returns only a Message, not the reported content.
     */
    Deferred<Response<Message>> reportContent(ReportInput input);

}
