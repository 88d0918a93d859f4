/*
 * Declares Retrofit endpoints for account and user data: resending verification messages, phone
 * and email changes, skills, profile edits, ID badges and social links, favorites, notification
 * settings and the dashboard. The phone, email and profile updates return SelfUserOutput. The
 * social connect and remove calls return IdBadgesOutput. Most other writes return only a Message.
 * Paths that take a userId address a given user; the rest carry no user id.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.ChangeEmailInput
import app.obrabex.datainterfaces.models.ChangePhoneInput
import app.obrabex.datainterfaces.models.DashboardOutput
import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.EmailUpdatePinInput
import app.obrabex.datainterfaces.models.IDVerificationInput
import app.obrabex.datainterfaces.models.IdBadgesInput
import app.obrabex.datainterfaces.models.IdBadgesOutput
import app.obrabex.datainterfaces.models.IdBadgesPublic
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationInput
import app.obrabex.datainterfaces.models.PhoneUpdatePinInput
import app.obrabex.datainterfaces.models.PoliceVerificationInput
import app.obrabex.datainterfaces.models.ReviewPage
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.SkillInput
import app.obrabex.datainterfaces.models.SkillOutput
import app.obrabex.datainterfaces.models.SkillPage
import app.obrabex.datainterfaces.models.SocialInput
import app.obrabex.datainterfaces.models.UserFull
import app.obrabex.datainterfaces.models.UserPage
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * Both resend calls are plain GETs with no body or parameters, and each returns only a
     * Message.
     */
    @GET("resend_verification_sms")
    fun resendVerificationSms(): Deferred<Response<Message>>

    @GET("resend_verification_email")
    fun resendVerificationEmail(): Deferred<Response<Message>>

    /**
     * Requests a PIN for a phone change and returns only a Message. updatePhone is the separate
     * PUT that carries ChangePhoneInput and returns SelfUserOutput.
     */
    @POST("verifications/phone_update")
    fun generatePinToUpdatePhone(@Body body: PhoneUpdatePinInput): Deferred<Response<Message>>

    @PUT("users/update_phone")
    fun updatePhone(@Body body: ChangePhoneInput): Deferred<Response<SelfUserOutput>>

    /**
     * Has the same two-call shape as the phone change, under email paths and with email input
     * types.
     */
    @POST("verifications/email_update")
    fun generatePinToUpdateEmail(@Body body: EmailUpdatePinInput): Deferred<Response<Message>>

    @PUT("users/update_email")
    fun updateEmail(@Body body: ChangeEmailInput): Deferred<Response<SelfUserOutput>>

    @POST("skills")
    fun createSkill(@Body body: SkillInput): Deferred<Response<SkillOutput>>

    /**
     * Lists skills under the skills path. getUserSkills takes the same page, timestamp and limit
     * for a given userId.
     */
    @GET("skills")
    fun getSkills(@Query("page") page: Int, @Query("timestamp") timestamp: String, @Query("limit") limit: Int): Deferred<Response<SkillPage>>

    @GET("skills/{id}")
    fun getSkill(@Path("id") id: Int): Deferred<Response<SkillOutput>>

    @PUT("skills/{id}")
    fun updateSkill(@Path("id") id: Int, @Body body: SkillInput): Deferred<Response<SkillOutput>>

    @DELETE("skills/{id}")
    fun deleteSkill(@Path("id") id: Int): Deferred<Response<Message>>

    @PUT("users/edit_profile")
    fun editProfile(@Body body: EditProfileInput): Deferred<Response<SelfUserOutput>>

    @GET("profile_verifications/id_badges")
    fun getIDBadges(): Deferred<Response<IdBadgesOutput>>


    /**
     * Each connect call PUTs a SocialInput to its own provider path. It returns the full
     * IdBadgesOutput rather than a Message.
     */
    @PUT("profile_verifications/connect_facebook")
    fun connectFacebook(@Body input: SocialInput): Deferred<Response<IdBadgesOutput>>


    @PUT("profile_verifications/connect_twitter")
    fun connectTwitter(@Body input: SocialInput): Deferred<Response<IdBadgesOutput>>


    @PUT("profile_verifications/connect_instagram")
    fun connectInstagram(@Body input: SocialInput): Deferred<Response<IdBadgesOutput>>

    @PUT("profile_verifications/connect_linkedin")
    fun connectLinkedIn(@Body input: SocialInput): Deferred<Response<IdBadgesOutput>>

    /**
     * Takes IdBadgesInput rather than SocialInput and also returns IdBadgesOutput.
     */
    @PUT("profile_verifications/remove_social_accounts")
    fun removeSoicalLinks(@Body input: IdBadgesInput): Deferred<Response<IdBadgesOutput>>

    /**
     * The ID and police applications return only a Message, not badges.
     */
    @PUT("profile_verifications/id_verification")
    fun applyForIDVerification(@Body input: IDVerificationInput): Deferred<Response<Message>>

    @PUT("profile_verifications/police_certification")
    fun applyForPoliceCertification(@Body input: PoliceVerificationInput): Deferred<Response<Message>>

    /**
     * Badges for a given user come back as IdBadgesPublic, a different type from the
     * IdBadgesOutput returned by getIDBadges.
     */
    @GET("users/{user_id}/id_badges")
    fun getIdBadgesForPublic(@Path("user_id") userId: Int): Deferred<Response<IdBadgesPublic>>


    /**
     * Two overloads share this name. With no argument it reads users/my_profile; with a userId it
     * reads users/{userId}/profile. Kotlin picks the overload by argument count.
     */
    @GET("users/my_profile")
    fun getUserProfile(): Deferred<Response<UserFull>>

    @GET("users/{userId}/profile")
    fun getUserProfile(@Path("userId") userId: Int): Deferred<Response<UserFull>>

    @GET("users/{userId}/skills")
    fun getUserSkills(@Path("userId") userId: Int, @Query("page") page: Int, @Query("timestamp") timestamp: String, @Query("limit") limit: Int): Deferred<Response<SkillPage>>

    /**
     * reviewType is sent as a plain Int query; its allowed values are not defined here.
     */
    @GET("users/{userId}/reviews")
    fun getUserReviews(@Path("userId") userId: Int, @Query("reviewType") reviewType: Int, @Query("page") page: Int, @Query("timestamp") timestamp: String, @Query("limit") limit: Int): Deferred<Response<ReviewPage>>

    @GET("users/favorites")
    fun getFavoriteUsers(@Query("page") page: Int, @Query("timestamp") timestamp: String, @Query("limit") limit: Int): Deferred<Response<UserPage>>

    /**
     * Marking uses PUT on mark_favorite, but removal uses DELETE on a separate remove_favorite
     * sub-path.
     */
    @PUT("users/{id}/mark_favorite")
    fun markAsFavorite(@Path("id") id: Int): Deferred<Response<Message>>

    @DELETE("users/{id}/remove_favorite")
    fun removeFromFavorite(@Path("id") id: Int): Deferred<Response<Message>>

    /**
     * Settings come back as a list of NotificationInput, while the update sends a single
     * NotificationInput per call.
     */
    @GET("notification_settings")
    fun getNotificationSettings(): Deferred<Response<List<NotificationInput>>>

    @PUT("notification_settings/update_settings")
    fun updateNotificationSettings(@Body body: NotificationInput): Deferred<Response<Message>>

    @GET("users/dashboard")
    fun getDashboard(): Deferred<Response<DashboardOutput>>


}
