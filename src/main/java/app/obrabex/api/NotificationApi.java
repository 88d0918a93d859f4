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

import k.a.j0;

import w.a0;

public interface NotificationApi {

    j0<a0<NotificationUnreadCount>> getUnreadCount();

    /**
     * The body type is a0<?>, so callers get no typed result from this call.
     */
    j0<a0<?>> submitForm(String language, int type);

    /**
     * file is s.a0, a different type from the w.a0 used in the return types.
     */
    j0<a0<DocumentOutput>> uploadDocument(String type, s.a0 file);

    j0<a0<Geolocation>> getGeolocation(String input);

    j0<a0<AmountLimitsOutput>> getAmountLimits(String country);

    j0<a0<AppSetttingsOutput>> getAppSettings();

    j0<a0<NewsOutput>> getNewsDetail(int id);

    /**
     * News and notifications both take size and then a String cursor. The cursor may be null, but
     * size cannot.
     */
    j0<a0<NewsPage>> getNewsList(int size, String cursor);

    j0<a0<NotificationsPage>> getNotifications(int size, String cursor);

    j0<a0<List<SupportCategory>>> getSupportCategories();

    j0<a0<AlertMessage>> markAllNewsAsRead();

    j0<a0<NotificationOutput>> markNotificationAsRead(int id);

    j0<a0<Message>> reportContent(ReportInput input);

}
