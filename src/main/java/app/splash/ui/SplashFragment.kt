/*
 * Plays a bundled opening video while the stored session is checked, then routes to onboarding,
 * auth or home through the hosting activity's SplashNavigationListener. checkLogin runs from
 * onActivityCreated and from onSplashDone and publishes a SplashInfo to the view model's live
 * data, which the video's completion listener observes. onCreateView must inflate the binding
 * before onActivityCreated touches the video player. logout reports AUTH to the listener on
 * success or on a 401 or 403 error.
 */
package app.splash.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.splash.databinding.SplashFragmentBinding
import app.obrabex.splash.listeners.SplashCallback
import app.obrabex.splash.listeners.SplashNavigationListener
import app.obrabex.splash.model.SplashInfo
import app.obrabex.splash.viewmodel.SplashViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.Navigator
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment responsible for showing the Splash Screen
 * It will be shown until it's ready to decide where do we need to navigate to
 */
class SplashFragment : BaseFragment(), SplashCallback {
  private lateinit var binding: SplashFragmentBinding
  /**
   * First access happens in onCreateView, so viewModelFactory must already be injected by then.
   */
  val viewModel by lazy {
    val factory =
      ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    factory
  }
  private var callback: SplashNavigationListener? = null


  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    binding = SplashFragmentBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    binding.fragment = this
    return binding.root
  }

  override fun onPostDestroy() {}

  /**
   * Checks the stored session and publishes the resulting splash info
   */
  fun checkLogin() {
    viewModel.scope.launch {
      viewModel.isReady.set(false)
      viewModel.splashUseCase.validateSession({ isVisible ->
        viewModel.setLoading(isVisible)
      }, {
        // Not logged in gives 4; logged in and verified gives 100; logged in but unverified stays
        // -1.
        var goToState = if (!viewModel.splashUseCase.isLoggedIn()) 4 else -1
        if (viewModel.splashUseCase.isLoggedIn() && viewModel.splashUseCase.isVerified()) {
          goToState = 100
        }

        // Because goToState is 100 exactly when logged in and verified, this is true only for a
        // logged-in, unverified session.
        val needsToVerify = goToState != 100 && viewModel.splashUseCase.isLoggedIn() && !viewModel.splashUseCase.isVerified()

        viewModel.splashInfoLiveData.value =
          SplashInfo(needsToVerify, viewModel.splashUseCase.isVerified(),
            !viewModel.splashUseCase.isLoggedIn(), goToState)


      }) { error ->
        if (error.code == 403 || error.code == 401) {
          //we sign out because session is expired
          viewModel.splashInfoLiveData.value =
            SplashInfo(false, viewModel.splashUseCase.isVerified(),
              !viewModel.splashUseCase.isVerified(), -1)
        } else {
          // No SplashInfo is published on this path, so the completion observer has nothing to
          // route on.
          viewModel.isReady.set(true)
          TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
      }
    }
  }

  /**
   * Logs out and navigates to authentication once done
   */
  fun logout() {
    val onLoading = loadingProgressListener()
    viewModel.scope.launch {
      viewModel.isReady.set(false)
      viewModel.splashUseCase.logout({ isVisible ->
        onLoading(isVisible)
      }, {
        callback?.onSplashResult(Navigator.Destination.AUTH, null)
      }) { error ->
        if (error.code == 403 || error.code == 401) {
          //we sign out because session is expired
          callback?.onSplashResult(Navigator.Destination.AUTH, null)
        } else {
          // Other errors show a dialog tagged "logout"; onTextCopied then retries.
          showNetworkStateDialog(error.code, error.message, "logout")
        }
      }
    }
  }

  /**
   * Any tag triggers logout, not only "logout".
   */
  override fun onTextCopied(endpointTag: String) {
    super.onTextCopied(endpointTag)
    logout()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val path = "android.resource://${activity?.packageName}/${R.raw.opening_sequence}"

    binding.videoPlayer.setVideoURI(Uri.parse(path))

    binding.videoPlayer.setOnPreparedListener {
      binding.videoPlayer.start()
    }

    binding.videoPlayer.setOnCompletionListener {
      // The observer is registered only after playback ends. LiveData delivers its latest value on
      // registration, so a result published during playback is routed immediately. Each later
      // value is routed again.
      viewModel.splashInfoLiveData.observe(viewLifecycleOwner) { splashInfo ->
        when {
          splashInfo.showOnBoarding -> {
            callback?.onSplashResult(Navigator.Destination.ONBOARDING,
              splashInfo.goToDestination)
          }

          splashInfo.showAuth -> {
            callback?.onSplashResult(Navigator.Destination.AUTH,
              splashInfo.goToDestination)
          }

          splashInfo.showHome -> {
            callback?.onSplashResult(Navigator.Destination.HOME,
              null)
          }

          else -> {
            logout()
          }
        }
      }
    }

    // Started right after the video is set up, so the session check overlaps playback.
    checkLogin()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host must implement SplashNavigationListener, or attaching fails with a
    // RuntimeException.
    if (context is SplashNavigationListener) {
      callback = context
    } else {
      throw java.lang.RuntimeException("SplashCallback not implemented")
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Reruns the session check, publishing a fresh SplashInfo to the observer.
   */
  override fun onSplashDone() {
    checkLogin()
  }
}
