/*
 * Gathers the app's general remote calls behind NotificationApi: notifications, news, documents,
 * content reports, amount limits, app settings, device registration and support categories. Every
 * call except address lookup goes to CommonApi. Address lookup goes to GoogleApi instead. Each
 * method returns an unawaited Deferred Response, so the caller awaits it and checks for success.
 * uploadDocument is the only method that builds its request body itself.
 */
package app.obrabex.repositories.remote.impl

import app.obrabex.api.NotificationApi
import app.obrabex.datainterfaces.models.AlertMessage
import app.obrabex.datainterfaces.models.AmountLimitsOutput
import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.Geolocation
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NewsOutput
import app.obrabex.datainterfaces.models.NewsPage
import app.obrabex.datainterfaces.models.NotificationOutput
import app.obrabex.datainterfaces.models.NotificationUnreadCount
import app.obrabex.datainterfaces.models.NotificationsPage
import app.obrabex.datainterfaces.models.RegisterDeviceInput
import app.obrabex.datainterfaces.models.ReportInput
import app.obrabex.datainterfaces.models.SupportCategory
import app.obrabex.repositories.remote.api.CommonApi
import app.obrabex.repositories.remote.api.GoogleApi
import kotlinx.coroutines.Deferred
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

class RemoteRepository(
    private val api: CommonApi,
    private val googleApi: GoogleApi
) : NotificationApi {

    override fun getNotifications(page: Int, filter: String?): Deferred<Response<NotificationsPage?>> {
        return api.getNotifications(page, filter)
    }

    override fun getUnreadCount(): Deferred<Response<NotificationUnreadCount>> {
        return api.getNotificationsCount()
    }

    override fun markNotificationAsRead(id: Int): Deferred<Response<NotificationOutput?>> {
        return api.markNotificationAsRead(id)
    }

    override fun uploadDocument(
        filePath: String,
        contentType: MediaType?
    ): Deferred<Response<DocumentOutput>> {
        // The path is not checked here. If the file is missing or unreadable, the failure shows up
        // only when the request body is written during the call.
        val file = File(filePath)
        // A null contentType leaves the part without a Content-Type header.
        val requestFile = file.asRequestBody(contentType)
        // The part goes in form field "doc" and keeps the file's own name, so a path ending in
        // /scan.pdf is sent with the filename scan.pdf.
        val part = MultipartBody.Part.createFormData("doc", file.name, requestFile)
        return api.createDocument(part)
    }

    override fun reportContent(body: ReportInput): Deferred<Response<Message?>> {
        return api.reportContent(body)
    }

    override fun getAmountLimits(currency: String): Deferred<Response<AmountLimitsOutput?>> {
        return api.getAmountLimits(currency)
    }

    /**
     * The latLng string is passed through as given, so the caller must supply the format that
     * GoogleApi expects.
     */
    override fun getGeolocation(latLng: String): Deferred<Response<Geolocation>> {
        return googleApi.getAddress(latLng)
    }

    /**
     * The token and the type are wrapped in a RegisterDeviceInput and sent through registerDevice.
     */
    override fun submitForm(fcmToken: String, type: Int): Deferred<Response<AlertMessage>> {
        return api.registerDevice(
            RegisterDeviceInput(
                fcmToken,
                type
            )
        )
    }

    override fun getAppSettings(): Deferred<Response<AppSetttingsOutput>> {
        return api.getAppSettings()
    }

    override fun markAllNewsAsRead(): Deferred<Response<AlertMessage>> {
        return api.markAllNewsAsRead()
    }

    override fun getNewsDetail(id: Int): Deferred<Response<NewsOutput>> {
        return api.getNewsDetail(id)
    }

    override fun getNewsList(page: Int, filter: String?): Deferred<Response<NewsPage>> {
        return api.getNewsList(page, filter)
    }

    override fun getSupportCategories(): Deferred<Response<List<SupportCategory>>> {
        return api.getSupportCategories()
    }
}
