/*
 * Implements ProfileApi by handing each profile, verification, skill, favorite, review and
 * notification call to the injected UserApi with identical arguments and returning its Deferred
 * response unchanged. The only state is that one delegate, set in the constructor. Most methods
 * share names with the delegate; getCurrentUser and getPublicIdBadges are the exceptions. No call
 * is awaited and no Response body or status is read, so awaiting and error handling belong to the
 * caller.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.api.ProfileApi;
import app.obrabex.datainterfaces.models.ChangeEmailInput;
import app.obrabex.datainterfaces.models.ChangePhoneInput;
import app.obrabex.datainterfaces.models.DashboardOutput;
import app.obrabex.datainterfaces.models.EditProfileInput;
import app.obrabex.datainterfaces.models.EmailUpdatePinInput;
import app.obrabex.datainterfaces.models.IDVerificationInput;
import app.obrabex.datainterfaces.models.IdBadgesInput;
import app.obrabex.datainterfaces.models.IdBadgesOutput;
import app.obrabex.datainterfaces.models.IdBadgesPublic;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.NotificationInput;
import app.obrabex.datainterfaces.models.PhoneUpdatePinInput;
import app.obrabex.datainterfaces.models.PoliceVerificationInput;
import app.obrabex.datainterfaces.models.ReviewPage;
import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.obrabex.datainterfaces.models.SkillInput;
import app.obrabex.datainterfaces.models.SkillOutput;
import app.obrabex.datainterfaces.models.SkillPage;
import app.obrabex.datainterfaces.models.SocialInput;
import app.obrabex.datainterfaces.models.UserFull;
import app.obrabex.datainterfaces.models.UserPage;
import app.obrabex.repositories.remote.api.UserApi;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public final class UserRemote implements ProfileApi {

    /**
     * Final and assigned once; the constructor accepts it without a null check, so a null delegate
     * fails only when the first method runs.
     */
    public final UserApi userApi;


    public UserRemote(UserApi api) {
        this.userApi = api;
    }


    @Override
    public Deferred<Response<Message>> resendVerificationSms() {
        return userApi.resendVerificationSms();
    }

    @Override
    public Deferred<Response<Message>> applyForIDVerification(IDVerificationInput input) {
        return userApi.applyForIDVerification(input);
    }

    @Override
    public Deferred<Response<Message>> applyForPoliceCertification(PoliceVerificationInput input) {
        return userApi.applyForPoliceCertification(input);
    }

    @Override
    public Deferred<Response<UserFull>> getCurrentUser() {
        return userApi.getUserProfile();
    }

    @Override
    public Deferred<Response<IdBadgesPublic>> getPublicIdBadges(int id) {
        return userApi.getIdBadgesForPublic(id);
    }

    @Override
    public Deferred<Response<IdBadgesOutput>> connectFacebook(SocialInput input) {
        return userApi.connectFacebook(input);
    }

    @Override
    public Deferred<Response<IdBadgesOutput>> connectInstagram(SocialInput input) {
        return userApi.connectInstagram(input);
    }

    @Override
    public Deferred<Response<IdBadgesOutput>> connectLinkedIn(SocialInput input) {
        return userApi.connectLinkedIn(input);
    }

    @Override
    public Deferred<Response<IdBadgesOutput>> connectTwitter(SocialInput input) {
        return userApi.connectTwitter(input);
    }

    @Override
    public Deferred<Response<SkillOutput>> createSkill(SkillInput body) {
        return userApi.createSkill(body);
    }

    @Override
    public Deferred<Response<Message>> deleteSkill(int id) {
        return userApi.deleteSkill(id);
    }

    @Override
    public Deferred<Response<SelfUserOutput>> editProfile(EditProfileInput input) {
        return userApi.editProfile(input);
    }

    @Override
    public Deferred<Response<Message>> generatePinToUpdateEmail(EmailUpdatePinInput body) {
        return userApi.generatePinToUpdateEmail(body);
    }

    @Override
    public Deferred<Response<Message>> generatePinToUpdatePhone(PhoneUpdatePinInput body) {
        return userApi.generatePinToUpdatePhone(body);
    }

    @Override
    public Deferred<Response<DashboardOutput>> getDashboard() {
        return userApi.getDashboard();
    }

    @Override
    public Deferred<Response<UserPage>> getFavoriteUsers(int page, String filter, int sortType) {
        // page, filter and sortType keep their positions; since page and sortType are both ints,
        // swapping them would still compile.
        return userApi.getFavoriteUsers(page, filter, sortType);
    }

    @Override
    public Deferred<Response<IdBadgesOutput>> getIDBadges() {
        return userApi.getIDBadges();
    }

    @Override
    public Deferred<Response<List<NotificationInput>>> getNotificationSettings() {
        // Returns the whole settings list at once, while updateNotificationSettings sends a single
        // NotificationInput.
        return userApi.getNotificationSettings();
    }

    @Override
    public Deferred<Response<SkillOutput>> getSkill(int id) {
        return userApi.getSkill(id);
    }

    @Override
    public Deferred<Response<SkillPage>> getSkills(int page, String filter, int sortType) {
        return userApi.getSkills(page, filter, sortType);
    }

    @Override
    public Deferred<Response<UserFull>> getUserProfile(int id) {
        return userApi.getUserProfile(id);
    }

    @Override
    public Deferred<Response<ReviewPage>> getUserReviews(int id, int page, int reviewType, String filter, int sortType) {
        // All five arguments go through in the same order; four are ints, so only their positions
        // tell id, page, reviewType and sortType apart at the call site.
        return userApi.getUserReviews(id, page, reviewType, filter, sortType);
    }

    @Override
    public Deferred<Response<SkillPage>> getUserSkills(int id, int page, String filter, int sortType) {
        return userApi.getUserSkills(id, page, filter, sortType);
    }

    @Override
    public Deferred<Response<Message>> markAsFavorite(int id) {
        return userApi.markAsFavorite(id);
    }

    @Override
    public Deferred<Response<Message>> removeFromFavorite(int id) {
        return userApi.removeFromFavorite(id);
    }

    @Override
    public Deferred<Response<IdBadgesOutput>> removeSoicalLinks(IdBadgesInput input) {
        return userApi.removeSoicalLinks(input);
    }

    @Override
    public Deferred<Response<Message>> resendVerificationEmail() {
        return userApi.resendVerificationEmail();
    }

    @Override
    public Deferred<Response<SelfUserOutput>> updateEmail(ChangeEmailInput body) {
        return userApi.updateEmail(body);
    }

    @Override
    public Deferred<Response<Message>> updateNotificationSettings(NotificationInput body) {
        return userApi.updateNotificationSettings(body);
    }

    @Override
    public Deferred<Response<SelfUserOutput>> updatePhone(ChangePhoneInput body) {
        return userApi.updatePhone(body);
    }

    @Override
    public Deferred<Response<SkillOutput>> updateSkill(int id, SkillInput body) {
        return userApi.updateSkill(id, body);
    }
}
