/*
 * Declares shared Retrofit endpoints: media upload, the user's profile, paged news and
 * notifications, read marking, device registration, FAQ categories, app settings with amount
 * limits, and content reports. Paged lists take a page number and an optional timestamp, which
 * Retrofit leaves out of the URL when it is null. Each call returns a Deferred Response to be
 * awaited in a coroutine.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.AlertMessage
import app.obrabex.datainterfaces.models.AmountLimitsOutput
import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NewsOutput
import app.obrabex.datainterfaces.models.NewsPage
import app.obrabex.datainterfaces.models.NotificationOutput
import app.obrabex.datainterfaces.models.NotificationUnreadCount
import app.obrabex.datainterfaces.models.NotificationsPage
import app.obrabex.datainterfaces.models.RegisterDeviceInput
import app.obrabex.datainterfaces.models.ReportInput
import app.obrabex.datainterfaces.models.SupportCategory
import app.obrabex.datainterfaces.models.UserFull
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment in the base URL. Retrofit skips a null file part, so the request is then sent
     * without it.
     */
    @POST("/media_upload")
    @Multipart
    fun createDocument(
        @Part file: MultipartBody.Part?
    ): Deferred<Response<DocumentOutput>>

    @GET("users/my_profile")
    fun getUser(): Deferred<Response<UserFull>>

    @GET("news")
    fun getNewsList(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String?
    ): Deferred<Response<NewsPage>>

    @GET("news/{id}")
    fun getNewsDetail(@Path("id") id: Int): Deferred<Response<NewsOutput>>

    /**
     * The page body is nullable, so callers must handle a missing NotificationsPage even on
     * success.
     */
    @GET("notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String?
    ): Deferred<Response<NotificationsPage?>>

    @GET("notifications/unread_count")
    fun getNotificationsCount(): Deferred<Response<NotificationUnreadCount>>

    /**
     * This PUT has no body parameter, so Retrofit sends an empty request body.
     */
    @PUT("news/mark_all_read")
    fun markAllNewsAsRead(): Deferred<Response<AlertMessage>>

    /**
     * The notification id goes only in the path. The returned notification may be absent.
     */
    @PUT("notifications/{notification_id}/mark_read")
    fun markNotificationAsRead(@Path("notification_id") notificationId: Int): Deferred<Response<NotificationOutput?>>

    @POST("register_device")
    fun registerDevice(@Body body: RegisterDeviceInput): Deferred<Response<AlertMessage>>

    @GET("faq_categories")
    fun getSupportCategories(): Deferred<Response<List<SupportCategory>>>

    @GET("app_settings")
    fun getAppSettings(): Deferred<Response<AppSetttingsOutput>>

    /**
     * currency is required and always sent. The limits body may be null.
     */
    @GET("app_settings/amount_limits")
    fun getAmountLimits(
        @Query("currency") currency: String
    ): Deferred<Response<AmountLimitsOutput?>>

    @POST("reports")
    fun reportContent(@Body body: ReportInput): Deferred<Response<Message?>>
}
