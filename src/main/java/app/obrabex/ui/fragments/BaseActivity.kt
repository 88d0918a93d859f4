/*
 * Gives the app's activities shared helpers on top of Dagger's activity base. The fragment helpers
 * tag each fragment with its class name and commit allowing state loss. The media helpers build a
 * view intent and route it through openWithChooser, which grants read access for local uris before
 * showing the chooser. The injector and the application-backed navigator are the only state.
 */
package app.obrabex.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.ui.common.Navigator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base of the app's activities: fragment transactions in a container, the keyboard and the
 * app-wide navigator.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Set by the activity's injector, so it is a public field here; androidInjector() hands it to
     * the fragments.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Reading the field before injection throws, because it is lateinit.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * The application serves as the Navigator.
     */
    val navigator: Navigator
        get() = application as Navigator

    /**
     * The fragment is tagged with its class name, the TAG the screens look it up by. With
     * cacheFragment the previous one is kept on the back stack, so Back returns to it.
     */
    fun replaceFragment(@IdRes containerId: Int, fragment: Fragment, cacheFragment: Boolean = false) {
        val tag = fragment.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        // The back-stack entry is named with the same class-name tag.
        if (cacheFragment) transaction.addToBackStack(tag)
        // Commits asynchronously and allows state loss, so a replace after state is saved is not
        // rejected but may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Like replaceFragment, but the fragment goes on top and the one under it stays in place.
     */
    fun addFragment(@IdRes containerId: Int, fragment: Fragment, cacheFragment: Boolean = false) {
        val tag = fragment.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction().add(containerId, fragment, tag)
        if (cacheFragment) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Pops the top back-stack entry synchronously, so the screen under it is current on return.
     * With an empty back stack nothing happens.
     */
    fun onBackPressedClearStack() {
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Does nothing when no view has focus.
     */
    fun hideKeyboard() {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun showToast(message: String) {
        // Always uses LENGTH_LONG, with this activity as the context.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Plays the video in an app the user picks; a local uri is lent with read permission.
     */
    fun openVideo(uri: Uri, isRemote: Boolean) {
        openWithChooser(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"), isRemote)
    }

    /**
     * Shows the document in an app the user picks: a remote one by its url, a local one by the
     * type its content provider reports (PDF when it reports none).
     */
    fun openDocument(uri: Uri, isRemote: Boolean) {
        val intent = if (isRemote) {
            // A remote uri gets no explicit type, so the receiving app resolves it from the url.
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, contentResolver.getType(uri) ?: "application/pdf")
        }
        openWithChooser(intent, isRemote)
    }

    private fun openWithChooser(intent: Intent, isRemote: Boolean) {
        // Remote uris need no grant. For a local content uri, the flag lets the chosen app read it
        // without holding a permission of its own.
        if (!isRemote) intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title leaves the chooser with its default heading.
        startActivity(Intent.createChooser(intent, null))
    }
}
