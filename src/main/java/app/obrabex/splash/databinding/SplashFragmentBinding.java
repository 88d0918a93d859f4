/*
 * Exposes the splash_fragment binding under a fragment-facing name. inflate builds it from the
 * layout, and getFragment and setFragment read and write the parent's splashInfo variable, so both
 * names always refer to one value.
 */
package app.obrabex.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.splash.listeners.SplashCallback;

import com.app.aydo.R;

/**
 * The splash_fragment binding as SplashFragment uses it, with the splash callback under the name
 * the fragment gives it.
 */
public abstract class SplashFragmentBinding extends SplashPlayerBinding {
    public SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button playButton, VideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount, playButton, videoPlayer);
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the default binding component, so any adapters that component
        // provides apply here.
        return (SplashFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SplashCallback getFragment() {
        return splashInfo;
    }

    public void setFragment(@Nullable SplashCallback fragment) {
        // Delegates to setSplashInfo, so the parent's setter runs instead of a bare field write.
        setSplashInfo(fragment);
    }
}
