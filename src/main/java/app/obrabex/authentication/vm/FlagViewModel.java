/*
 * Holds two observable values and two observable flags for a view, all cleared at creation, plus a
 * DocumentUploader. Creating the view model calls cancelUpload on the uploader, and clearing it
 * calls retryUpload, so the uploader is acted on at both ends of the view model's life.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.obrabex.repository.DocumentUploader;

import app.base.vm.BaseViewModel;

public final class FlagViewModel extends BaseViewModel {
  public final ObservableField<Object> firstValue;
  public final ObservableBoolean hasError2;
  public final ObservableBoolean isSubmitting;
  /**
   * The constructor does not touch isBusy, so it starts false.
   */
  public boolean isBusy;
  public final ObservableField<Object> secondValue;
  public final DocumentUploader usecase;

  public FlagViewModel(Application application, DocumentUploader documentUploader) {
    super(application);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentUploader, "usecase");
    this.usecase = documentUploader;
    this.isSubmitting = new ObservableBoolean(false);
    this.hasError2 = new ObservableBoolean(false);
    this.firstValue = new ObservableField<>();
    this.secondValue = new ObservableField<>();
    this.firstValue.set(null);
    this.secondValue.set(null);
    this.isSubmitting.set(false);
    this.hasError2.set(false);
    documentUploader.cancelUpload();
  }

  @Override // app.base.vm.BaseViewModel, androidx.lifecycle.ViewModel
  public void onCleared() {
    // The base class teardown runs before retryUpload is called.
    super.onCleared();
    this.usecase.retryUpload();
  }
}
