/*
 * Declares the splash player binding: a play Button, a VideoView, and two bindable variables, the
 * SplashViewModel and the SplashCallback, whose setters subclasses implement.
 */
package app.obrabex.splash.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.splash.listeners.SplashCallback;
import app.obrabex.splash.viewmodel.SplashViewModel;

public abstract class SplashPlayerBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button playButton;

  @NonNull
  public final VideoView videoPlayer;

  @Bindable
  public SplashViewModel viewModel;

  @Bindable
  public SplashCallback splashInfo;

  /**
   * Both views come from the subclass after view mapping; the two variables stay null until their
   * setters run.
   */
  public SplashPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button playButton, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  public abstract void setSplashInfo(@Nullable SplashCallback splashInfo);
}
