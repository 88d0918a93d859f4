package app.obrabex.repository;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.IdBadgesPublic;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.ReviewOutput;
import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.obrabex.datainterfaces.models.SkillItem;
import app.obrabex.datainterfaces.models.SkillOutput;
import app.obrabex.datainterfaces.models.UserFull;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ProfileRepository {
    void clear();

    LiveData<DocumentUploadStatus> observeDocumentStatus();

    PagedList<PortfolioOutput> pagePortfolios(List<PortfolioOutput> portfolios);

    PagedList<ReviewOutput> pageReviews(List<ReviewOutput> reviews);

    /**
     * Unlike the other two paging methods, the element type changes: SkillOutput items go in,
     * SkillItem items come out.
     */
    PagedList<SkillItem> pageSkills(List<SkillOutput> skills);

    /**
     * Success carries no value here (Function0); the Object result may be the suspension marker
     * rather than a value.
     */
    Object updateProfile(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, int id, boolean flag, Continuation<? super Unit> continuation);

    ObservableBoolean getLoadingState();

    SelfUserOutput getSelfUser();

    Object fetchIdBadges(Function1<? super Boolean, Unit> onLoading, Function1<? super IdBadgesPublic, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    Object fetchUserProfile(Function1<? super Boolean, Unit> onLoading, Function1<? super UserFull, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    void refresh();
}
