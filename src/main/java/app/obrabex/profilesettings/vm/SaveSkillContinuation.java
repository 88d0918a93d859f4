/*
 * Suspendable body that saves a skill for its owning AddUpdateSkillViewModel. It marks the owner
 * as loaded and collects the skill and service ids and three attachment lists. It then passes
 * these, with three flags, to the repository's uploadAttachments. create and invoke each build a
 * fresh instance bound to the same owner and a new completion, and invoke runs its body at once
 * with Unit. The body runs straight through and returns Unit once the repository call returns.
 */
package app.obrabex.profilesettings.vm;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.Service;
import app.obrabex.datainterfaces.models.SkillOutput;
import app.obrabex.repository.ConversationRepository;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "app.obrabex.profilesettings.vm.AddUpdateSkillViewModel$saveSkill$1", f = "AddUpdateSkillViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveSkillContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // View model whose fields are read when the body runs, not when this object is built.
    public final AddUpdateSkillViewModel owner;

    public SaveSkillContinuation(AddUpdateSkillViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // Returns a new instance for the given completion; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new SaveSkillContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // The completion must be non-null; the first argument is not used.
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        SaveSkillContinuation saveSkill = new SaveSkillContinuation(this.owner, completion);
        Unit unit = Unit.INSTANCE;
        saveSkill.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Integer serviceId = null;
        // A failed result passed in is rethrown here before any owner state changes.
        kotlin.ResultKt.throwOnFailure(result);
        // Set before the upload call, so it stays true even if that call throws.
        this.owner.loaded = true;
        ConversationRepository conversationRepository = this.owner.getSkillUseCase();
        Integer skillId = null;
        // Ids are boxed and stay null when the owner has no skill or service; a new skill without
        // a service sends null, null.
        SkillOutput skill = this.owner.skill;
        if (skill != null) {
            int id = skill.getId();
            skillId = new Integer(id);
        } else {
            skillId = null;
        }
        Service service = this.owner.service;
        if (service != null) {
            int id = service.getId();
            serviceId = new Integer(id);
        }
        // A null LiveData value becomes an empty list, so the repository never receives null
        // lists; toList below turns each collection into a List.
        Collection itemsImage = this.owner.imageAttachments.getValue();
        if (itemsImage == null) {
            itemsImage = CollectionsKt.emptyList();
        }
        Collection<Attachment> itemsAttachment = this.owner.documentAttachments.getValue();
        if (itemsAttachment == null) {
            itemsAttachment = CollectionsKt.emptyList();
        }
        Collection<Attachment> itemsVideo = this.owner.videoAttachments.getValue();
        if (itemsVideo == null) {
            itemsVideo = CollectionsKt.emptyList();
        }
        // The level flag is inverted into an int (required sends 0, not required sends 1); the
        // isLoaded observable is read here, not the loaded field set above.
        conversationRepository.uploadAttachments(skillId, serviceId, CollectionsKt.toList(itemsImage), CollectionsKt.toList(itemsAttachment), CollectionsKt.toList(itemsVideo), !this.owner.isLevelRequired.get() ? 1 : 0, this.owner.isNameEditable.get(), this.owner.isLoaded.get());
        return Unit.INSTANCE;
    }
}
