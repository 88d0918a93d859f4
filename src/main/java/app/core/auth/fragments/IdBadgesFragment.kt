/*
 * Shows the badge state of IDBadgesViewModel and starts or removes social connections from its
 * switches. onCreateView finds each view. onViewCreated then wires the clicks, observes the
 * loading and message LiveData, registers one property callback on the view model's state fields,
 * draws the current state and starts a reload. Views are drawn only by showState, which reads the
 * view model, so clicks never set a switch's final state themselves. Upload, learn-more and back
 * actions go to the host through listener, set in onAttach.
 */
package app.core.auth.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.account.ui.LinkedInFragment2
import app.callbacks.DocumentPickerView
import app.obrabex.authentication.vm.BooleanLiveDataSetter
import app.obrabex.authentication.vm.IDBadgesViewModel
import app.obrabex.authentication.vm.LoadIdBadgesInfoAction
import app.obrabex.authentication.vm.MessageLiveDataSetter
import app.obrabex.datainterfaces.models.IdBadgesInput
import app.obrabex.ui.fragments.BaseActivity
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.hideProgress
import app.ui.common.showProgress
import com.app.aydo.R
import com.facebook.login.LoginManager
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ID badges: the phone, Emirates ID and police check badges, and the social accounts that can be
 * connected or removed. The Emirates ID, police check, Instagram and learn-more screens are opened
 * by the host, which calls reset() when an upload has finished.
 */
class IdBadgesFragment : BaseFragment() {

    /**
     * Must be injected before viewModel is first read, because reading an unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: IDBadgesViewModel by lazy {
        // Scoped to this fragment, not its view, so the same instance and its fields survive the
        // view being destroyed and recreated.
        ViewModelProvider(this, viewModelFactory).get(IDBadgesViewModel::class.java)
    }

    /**
     * Null when the host is not a DocumentPickerView, and then every listener call does nothing.
     */
    private var listener: DocumentPickerView? = null

    private lateinit var cbPhone: CompoundButton
    private lateinit var bEmiratesId: View
    private lateinit var ivEmiratesIdVerified: View
    private lateinit var tvEmiratesIdSubmitted: View
    private lateinit var bPoliceCheck: View
    private lateinit var ivPoliceCheckVerified: View
    private lateinit var tvPoliceCheckSubmitted: View
    private lateinit var swFacebook: CompoundButton
    private lateinit var swTwitter: CompoundButton
    private lateinit var swLinkedin: CompoundButton
    private lateinit var swInstagram: CompoundButton

    // The connect flows set the view model's fields from outside this screen (Facebook and
    // Twitter callbacks, the host's Instagram and LinkedIn coroutines), so the views follow them.
    private val stateChanged = object : Observable.OnPropertyChangedCallback() {
        // Any change on any registered field redraws all of them, and propertyId is ignored.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showState()
    }

    private val stateFields: List<Observable>
        get() = with(viewModel) {
            // Builds a new list on every read, but of the same field objects, so removal in
            // onDestroyView finds the callbacks added in onViewCreated.
            listOf(
                phoneConnected, facebookConnected, twitterConnected, googleConnected,
                instagramConnected, facebookVisibility, instagramVisibility, twitterVisibility, googleVisibility
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.id_badges_fragment, container, false)
        // requireViewById throws IllegalArgumentException when an id is missing, so the layout
        // must contain all eleven views.
        cbPhone = ViewCompat.requireViewById(view, R.id.cbPhone)
        bEmiratesId = ViewCompat.requireViewById(view, R.id.bEmiratesId)
        ivEmiratesIdVerified = ViewCompat.requireViewById(view, R.id.ivEmiratesIdVerified)
        tvEmiratesIdSubmitted = ViewCompat.requireViewById(view, R.id.tvEmiratesIdSubmitted)
        bPoliceCheck = ViewCompat.requireViewById(view, R.id.bPoliceCheck)
        ivPoliceCheckVerified = ViewCompat.requireViewById(view, R.id.ivPoliceCheckVerified)
        tvPoliceCheckSubmitted = ViewCompat.requireViewById(view, R.id.tvPoliceCheckSubmitted)
        swFacebook = ViewCompat.requireViewById(view, R.id.swFacebook)
        swTwitter = ViewCompat.requireViewById(view, R.id.swTwitter)
        swLinkedin = ViewCompat.requireViewById(view, R.id.swLinkedin)
        swInstagram = ViewCompat.requireViewById(view, R.id.swInstagram)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The upload buttons stay disabled until the badges have loaded, since they pass on the
        // loaded documents.
        bEmiratesId.setOnClickListener {
            listener?.showDocumentPair(viewModel.idBadges.emiratesIdImage, viewModel.idBadges.emiratesIdImageBack)
        }
        bPoliceCheck.setOnClickListener { listener?.showDocument(viewModel.idBadges.policeCertificate) }
        // bLearnMore and ivBack are looked up with findViewById, so a layout without them just
        // gets no listener.
        view.findViewById<View>(R.id.bLearnMore)?.setOnClickListener { listener?.clearDocument() }
        // tag is this fragment's tag, and it is null if the fragment was added without one.
        view.findViewById<View>(R.id.ivBack)?.setOnClickListener { listener?.onText(tag) }
        swFacebook.setOnClickListener {
            onSocialClicked(swFacebook, viewModel.facebookConnected, IdBadgesInput(disconnectFacebook = true)) {
                LoginManager.getInstance().logInWithReadPermissions(this, viewModel.facebookPermissions)
            }
        }
        swTwitter.setOnClickListener {
            onSocialClicked(swTwitter, viewModel.twitterConnected, IdBadgesInput(disconnectTwitter = true)) {
                viewModel.twitterClient.authorize(requireActivity(), viewModel.twitterCallback)
            }
        }
        swLinkedin.setOnClickListener {
            // The LinkedIn switch follows googleConnected, here and in showState.
            // LinkedInFragment2 is added under this fragment's id, and the host must be a
            // BaseActivity or the cast throws.
            onSocialClicked(swLinkedin, viewModel.googleConnected, IdBadgesInput(disconnectLinkedin = true)) {
                (requireActivity() as BaseActivity).addFragment(id, LinkedInFragment2(), true)
            }
        }
        swInstagram.setOnClickListener {
            onSocialClicked(swInstagram, viewModel.instagramConnected, IdBadgesInput(disconnectInstagram = true)) {
                listener?.showRetry()
            }
        }
        // true shows the progress; false and null both hide it.
        viewModel.loading3.observe(viewLifecycleOwner, Observer {
            if (it == true) showProgress() else hideProgress()
        })
        // A null message is ignored; otherwise its code and text go to the network state dialog.
        viewModel.message.observe(viewLifecycleOwner, Observer { message ->
            message?.let { showNetworkStateDialog(it.code, it.message) }
        })
        // The view model outlives the view, so these callbacks are paired with the removal in
        // onDestroyView. Without that removal, showState would keep running on views of a
        // destroyed layout.
        stateFields.forEach { it.addOnPropertyChangedCallback(stateChanged) }
        // Callbacks fire only on later changes, so the current values are drawn once here.
        showState()
        // The reload starts after the callbacks are in place, so fields it changes reach the
        // views.
        reset()
    }

    override fun onDestroyView() {
        stateFields.forEach { it.removeOnPropertyChangedCallback(stateChanged) }
        super.onDestroyView()
    }

    /**
     * Loads the badges again, so an upload or a connection made meanwhile shows.
     */
    fun reset() {
        // Enables both upload buttons, whose clicks pass on the documents held in idBadges.
        val onDone = {
            bEmiratesId.isEnabled = true
            bPoliceCheck.isEnabled = true
        }
        // viewModel.scope belongs to the view model, not the view, so the load keeps running if
        // the view goes away first.
        viewModel.scope.launch {
            // The action is built and invoked at once inside the coroutine, with the view model,
            // its two setters and onDone.
            LoadIdBadgesInfoAction(viewModel, BooleanLiveDataSetter(viewModel), onDone, MessageLiveDataSetter(viewModel))()
        }
    }

    /**
     * A connected account is removed; an unconnected one starts its connect flow. The switch keeps
     * showing the current state until the view model's field changes.
     */
    private fun onSocialClicked(
        switch: CompoundButton,
        connected: ObservableBoolean,
        removal: IdBadgesInput,
        connect: () -> Unit
    ) {
        // Undoes the toggle the click just made. For example, tapping an off Facebook switch sets
        // it back off and starts login, and the switch turns on only when facebookConnected
        // becomes true.
        switch.isChecked = connected.get()
        if (connected.get()) {
            // The removal input names only this account's disconnect flag, and the empty lambda
            // adds nothing afterwards. Any field change comes back through stateChanged.
            viewModel.removeSocialMedia(BooleanLiveDataSetter(viewModel), {}, MessageLiveDataSetter(viewModel), removal)
        } else {
            connect()
        }
    }

    private fun showState() {
        // Every widget is overwritten from the view model, so the order in which fields changed
        // does not matter.
        cbPhone.isChecked = viewModel.phoneConnected.get()
        swFacebook.isChecked = viewModel.facebookConnected.get()
        swTwitter.isChecked = viewModel.twitterConnected.get()
        swLinkedin.isChecked = viewModel.googleConnected.get()
        swInstagram.isChecked = viewModel.instagramConnected.get()
        // facebookVisibility and instagramVisibility carry the verified state of the Emirates ID
        // and the police check (status 2).
        ivEmiratesIdVerified.visibility = viewModel.facebookVisibility.get()
        ivPoliceCheckVerified.visibility = viewModel.instagramVisibility.get()
        // twitterVisibility and googleVisibility tell whether the Emirates ID image and the police
        // certificate have been sent.
        tvEmiratesIdSubmitted.visibility = if (viewModel.twitterVisibility.get()) View.VISIBLE else View.GONE
        tvPoliceCheckSubmitted.visibility = if (viewModel.googleVisibility.get()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login started from this fragment returns here; the view model's callback
        // manager hands it to the callback registered with LoginManager.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves listener null, and no code here clears it once set.
        if (context is DocumentPickerView)
            listener = context
    }

    companion object {
        /**
         * The simple class name, the tag the host adds this fragment under.
         */
        val TAG: String = IdBadgesFragment::class.java.simpleName
    }
}
