package app.obrabex.repository;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.EditProfileInput;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.obrabex.datainterfaces.models.SkillItem;
import app.obrabex.datainterfaces.models.SkillListType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ProfileApi {
	/**
	 * On success the callback receives a SelfUserOutput.
	 */
	Object editProfile(Function1<? super Boolean, Unit> onLoading, Function1<? super SelfUserOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, EditProfileInput editProfileInput, Continuation<? super Unit> continuation);
	/**
	 * id is a boxed Integer, so callers may pass null.
	 */
	Listing<SkillItem> getSkills(SkillListType skillListType, Integer id);
	/**
	 * Exposed as LiveData, so observers get updates on the main thread.
	 */
	LiveData<DocumentUploadStatus> getUploadStatus();
	/**
	 * Removal succeeds with no payload; skillId picks the skill.
	 */
	Object removeSkill(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int skillId, Continuation<? super Unit> continuation);
	/**
	 * Returns nothing, so callers cannot see the result from this call itself.
	 */
	void attachDocument(Uri uri, String fileName);
	void clearSession();
	void reset();
}
