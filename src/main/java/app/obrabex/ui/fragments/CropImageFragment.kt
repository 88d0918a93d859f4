package app.obrabex.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.callbacks.Callbacks
import app.ui.callbacks.TextListener
import app.obrabex.ui.databinding.CropImageFragmentBinding
import app.base.vm.ImageCacheViewModel
import app.base.vm.CropImageCoroutine
import com.app.aydo.R
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.launch

/**
 * This fragment shows the cropping layout to crop the image passed in its arguments.
 */
internal class CropImageFragment : BaseFragment(),
    Callbacks,
    CropImageView.OnCropImageCompleteListener {
    /**
     * Called when the asynchronous crop has finished.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // When b is null, the bitmap is saved in vm.scope; otherwise the crop is reported as
        // failed.
        if (result.error == null) {
            val croppedBitmap = result.bitmap
            vm.scope.launch {
                // ready is cleared on both success and failure, so the state that onDone set
                // always ends.
                CropImageCoroutine(vm, croppedBitmap, { path ->
                    listener?.onTextChanged(path)
                    vm.ready.set(false)
                }) {
                    vm.ready.set(false)
                    showToast(getString(R.string.unable_to_crop_image))
                }.saveBitmap()
            }
        } else {
            vm.ready.set(false)
            showToast(getString(R.string.unable_to_crop_image_try_different_image))
        }
    }

    /**
     * Starts cropping the image asynchronously.
     */
    override fun onDone() {
        // Set before the async crop starts; every path in onCropImageComplete resets it to false.
        vm.ready.set(true)
        binding.cropView.getCroppedImageAsync()
    }

    override fun onRotate() {
        binding.cropView.rotateImage(90)
    }

    override fun onCancel() {
        // Cancelling reports this fragment's tag with no path; the tag may be null.
        listener?.onText(tag)
    }

    /**
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            CropImageFragmentBinding.inflate(inflater, container, false)
        binding.systemHandler = this
        // vm is already set here because onCreate runs before onCreateView.
        binding.cropItem = vm
        return binding.root
    }

    /**
     * Holds the crop progress state of this fragment.
     */
    private lateinit var vm: ImageCacheViewModel

    /**
     * @param view View
     * @param savedInstanceState Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set the handler
        binding.cropView.setOnCropImageCompleteListener(this)

        //get the arguments
        arguments?.run {
            // With no "path" argument, the host gets the same onText(tag) call as a cancel.
            getParcelable<Uri>("path")?.let {
                //setting uri
                binding.cropView.setImageUriAsync(it)
            } ?: let {
                listener?.onText(tag)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener stops a crop that is still running from calling into a destroyed
        // view.
        binding.cropView.setOnCropImageCompleteListener(null)
    }

    private lateinit var binding: CropImageFragmentBinding

    /**
     * This variable holds the listener instance
     */
    private var listener: TextListener? = null

    /**
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TextListener) {
            listener = context
        }
    }

    /**
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the default factory and is scoped to this fragment.
        vm = ViewModelProvider(this).get(ImageCacheViewModel::class.java)
    }

    override fun onPostDestroy() {}
}
