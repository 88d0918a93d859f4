package app.obrabex.api;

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

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

/**
 * Profile, skill, badge, verification and favorite calls, each returning the same Deferred<Response<...>>
 * wrapper. Methods that act on the current user take no user id, so the identity must come from
 * whatever the implementation is set up with. Paged calls take their arguments as (page,
 * searchKey, pageSize), and getUserReviews adds reviewType before page. The parameter docs for
 * getUserSkills, getSkills and getFavoriteUsers list pageSize before searchKey, so pass values in
 * the declared order, not the doc order. Ids are plain int, and reviewType is a bare int code with
 * no range defined here. The four connect calls and removeSoicalLinks all return IdBadgesOutput,
 * so a caller can redraw badges from any of their results without calling getIDBadges again. The
 * pin calls and the updateEmail and updatePhone calls are separate methods. This interface does
 * not tie them to one another, so any ordering between them is left to the caller and the server.
 */
public interface ProfileApi {
    /**
     * Gets the current user's profile
     * @return Current user's profile
     */
    Deferred<Response<UserFull>> getCurrentUser();

    /**
     * Gets details about a user's profile
     * @param userId User's profile ID
     * @return Details about the user
     */
    Deferred<Response<UserFull>> getUserProfile(int userId);

    /**
     * Gets reviews left for a user
     * @param userId User's ID
     * @param reviewType Type of reviews to return
     * @param page Number of the page to return
     * @param searchKey Search key to filter reviews by
     * @param pageSize Number of reviews to return
     * @return A page of reviews
     */
    Deferred<Response<ReviewPage>> getUserReviews(int userId, int reviewType, int page, String searchKey, int pageSize);

    /**
     * Edit the current user's profile
     * @param input Data for updating profile
     * @return Updated profile information
     */
    Deferred<Response<SelfUserOutput>> editProfile(EditProfileInput input);

    /**
     * Update user's email address
     * @param changeEmail Information for updating user's email
     * @return The updated email address
     */
    Deferred<Response<SelfUserOutput>> updateEmail(ChangeEmailInput changeEmail);

    /**
     * Update user's phone number
     * @param changePhone Data for updating user's phone number
     * @return The updated phone number
     */
    Deferred<Response<SelfUserOutput>> updatePhone(ChangePhoneInput changePhone);

    /**
     * Generate a pin to update user's email.
     * @param input User's new email
     * @return A message about the generated pin
     */
    Deferred<Response<Message>> generatePinToUpdateEmail(EmailUpdatePinInput input);

    /**
     * Generate a pin to update user's phone.
     * @param input User's new phone
     * @return A message about the generated pin
     */
    Deferred<Response<Message>> generatePinToUpdatePhone(PhoneUpdatePinInput input);

    /**
     * Resend verification email to the current user
     * @return A success message
     */
    Deferred<Response<Message>> resendVerificationEmail();

    /**
     * Connect user's LinkedIn.
     * @param input Information to connect user's LinkedIn profile
     * @return The user's ID Badges
     */
    Deferred<Response<IdBadgesOutput>> connectLinkedIn(SocialInput input);

    /**
     * Connect user's Facebook link.
     * @param input Information to connect to Facebook
     * @return The user's ID Badges
     */
    Deferred<Response<IdBadgesOutput>> connectFacebook(SocialInput input);

    /**
     * Connect user's Instagram.
     * @param input Information to connect to Instagram
     * @return The user's ID Badges
     */
    Deferred<Response<IdBadgesOutput>> connectInstagram(SocialInput input);

    /**
     * Connect user's Twitter account.
     * @param input Information to connect to Twitter
     * @return The user's ID Badges
     */
    Deferred<Response<IdBadgesOutput>> connectTwitter(SocialInput input);

    /**
     * Get user's ID Badges.
     * @return The user's ID Badges
     */
    Deferred<Response<IdBadgesOutput>> getIDBadges();

    /**
     * Removes a user's social media link like Facebook, LinkedIn, Twitter, Instagram etc
     * @param input Information about how to remove social media link
     * @return The user's ID Badges
     */
    Deferred<Response<IdBadgesOutput>> removeSoicalLinks(IdBadgesInput input);

    /**
     * Gets public information about a user's ID Badges
     * @param userId User's profile id
     * @return Public information about the user's ID Badges
     */
    Deferred<Response<IdBadgesPublic>> getPublicIdBadges(int userId);

    /**
     * Delete a skill
     * @param skillId Skill's ID
     * @return A success message
     */
    Deferred<Response<Message>> deleteSkill(int skillId);

    /**
     * Gets a list of skills associated with a user ID
     * @param userId User's ID
     * @param page Number of the page to return
     * @param pageSize Number of skills to return
     * @param searchKey Skill text to filter by
     * @return A list of skills
     */
    Deferred<Response<SkillPage>> getUserSkills(int userId,
                                    int page,
                                    String searchKey,
                                    int pageSize);

    /**
     * Gets the current user's skill list
     * @param page Number of the page to return
     * @param pageSize Number of skills to return
     * @param searchKey Skill text to filter by
     * @return A list of skills
     */
    Deferred<Response<SkillPage>> getSkills(int page,
                                String searchKey,
                                int pageSize);

    /**
     * Create a new skill
     * @param input Input for creating a skill
     * @return Created skill
     */
    Deferred<Response<SkillOutput>> createSkill(SkillInput input);

    /**
     * Gets details about a skill
     * @param skillId Skill ID
     * @return Details about the skill requested
     */
    Deferred<Response<SkillOutput>> getSkill(int skillId);

    /**
     * Edits a skill.
     * @param skillId Skill's ID
     * @param input Skill data for updating
     * @return The updated skill
     */
    Deferred<Response<SkillOutput>> updateSkill(int skillId, SkillInput input);

    /**
     * Asks the server to send the phone verification code again
     * @return A success message
     */
    Deferred<Response<Message>> resendVerificationSms();

    /**
     * Initiate ID verification.
     * @param document ID verification document input
     * @return A success message
     */
    Deferred<Response<Message>> applyForIDVerification(IDVerificationInput document);

    /**
     * Initiate Police verification.
     * @param document Police certification document input
     * @return A success message
     */
    Deferred<Response<Message>> applyForPoliceCertification(PoliceVerificationInput document);

    /**
     * Gets the current user's dashboard.
     * @return The current user's dashboard
     */
    Deferred<Response<DashboardOutput>> getDashboard();

    /**
     * Update user's notification settings
     * @param input Notification settings
     * @return A success message
     */
    Deferred<Response<Message>> updateNotificationSettings(NotificationInput input);

    /**
     * Get user's notification settings
     * @return Notification settings
     */
    Deferred<Response<List<NotificationInput>>> getNotificationSettings();

    /**
     * Gets a list of users marked as favorite by the currently logged in user
     * @param page Number of the page to return
     * @param pageSize Size of the page to return
     * @param searchKey Search key to filter users by
     * @return A list of favorite users
     */
    Deferred<Response<UserPage>> getFavoriteUsers(int page, String searchKey, int pageSize);

    /**
     * Removes a user (identified by id) as your favorite user if this is already marked as your favorite.
     * @param userId User's ID
     * @return A success message
     */
    Deferred<Response<Message>> removeFromFavorite(int userId);

    /**
     * Mark a user (identified by id) as your favorite user
     * @param userId User's ID
     * @return A success message
     */
    Deferred<Response<Message>> markAsFavorite(int userId);

}
