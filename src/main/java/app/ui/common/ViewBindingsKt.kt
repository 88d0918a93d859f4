/*
 * Gathers shared UI helpers: relative time and date strings from Joda-Time values, data-binding
 * adapters that load images through Glide or set text, colors and backgrounds, and extensions that
 * show or hide a progress dialog, style the status bar and open or close the soft keyboard. The
 * JvmName makes Java callers see these functions as static methods of ViewBindingsKt. showProgress
 * and hideProgress find the dialog through the shared child fragment tag "showProgress", and the
 * loading listeners send a Boolean to one of the two. The remaining functions build Attachment
 * lists from document and picked-file data, and they fill in empty-string defaults before calling
 * repository and API methods.
 */
@file:JvmName("ViewBindingsKt")

package app.ui.common

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.obrabex.base.utils.ExpandableTextView
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.Service
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.repository.CategoryRepository
import app.obrabex.repository.ConversationApi
import app.obrabex.ui.fragments.ProgressDialogFragment
import app.common.HtmlImageGetter
import app.common.RoundedCornersTransform
import app.widget.LeftClearTouchListener
import app.widget.RightClearTouchListener
import app.widget.Position

import com.app.aydo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.Minutes
import org.joda.time.Seconds
import org.joda.time.Weeks

/**
 * Chooses the coarsest unit whose bound has not been reached, measured from createdAt to now: 45 s
 * gives sec_ago with 45, 90 min gives the hours plural with 1, and 3 days gives the days plural
 * with 3. A createdAt in the future makes the duration negative, so it lands in the first case
 * with a negative count.
 */
fun formatTimeAgo(context: Context, createdAt: DateTime): String {
    val duration = Duration(createdAt, DateTime.now())
    return when {
        duration.toStandardSeconds().isLessThan(Seconds.seconds(60)) -> {
            context.getString(R.string.sec_ago, duration.standardSeconds.toInt())
        }
        duration.toStandardMinutes().isLessThan(Minutes.minutes(60)) -> {
            context.getString(R.string.min_ago, duration.standardMinutes.toInt())
        }
        duration.toStandardHours().isLessThan(Hours.hours(24)) -> {
            context.resources.getQuantityString(
                    R.plurals.numOfHours,
                    duration.standardHours.toInt(),
                    duration.standardHours.toInt()
            )
        }
        else -> {
            // The day count truncates, so 7 days and 20 hours still counts as 7 and falls in the
            // days case.
            val numOfDays = duration.toStandardDays()
            when {
                numOfDays.days <= 7 -> {
                    return context.resources.getQuantityString(
                            R.plurals.numOfDays,
                            duration.standardDays.toInt(),
                            duration.standardDays.toInt()
                    )
                }
                // From 8 to 27 days this case reports whole weeks, from 1 to 3. At 28 days the
                // count reaches 4 and the plain date is used instead.
                duration.toPeriod().toStandardWeeks().isLessThan(Weeks.weeks(4)) ->
                    context.resources.getQuantityString(
                            R.plurals.numOfWeeks,
                            duration.toPeriod().toStandardWeeks().weeks,
                            duration.toPeriod().toStandardWeeks().weeks
                    )
                else ->
                    createdAt.toString("MMM dd, yyyy")
            }
        }
    }
}

/**
 * Compares calendar dates, not elapsed time, so a value from late last night is labelled yesterday
 * even when it is only minutes old.
 */
fun formatRelativeDay(context: Context, createdAt: DateTime): String {
    return when {
        LocalDate.now().compareTo(LocalDate(createdAt)) == 0 -> {
            // The time is shown as "hh:mm aa" and upper-cased with the default locale, for example
            // "03:05 PM".
            context.resources.getString(R.string.today, createdAt.toString("hh:mm aa").toUpperCase())
        }
        LocalDate.now().minusDays(1).compareTo(LocalDate(createdAt)) == 0 -> {
            context.resources.getString(R.string.yesterday, createdAt.toString("hh:mm aa").toUpperCase())
        }
        else -> {
            // For older dates the month and day are added after the time, for example "03:05 PM
            // MAR 05", and the year is left out.
            createdAt.toString("hh:mm aa MMM dd").toUpperCase()
        }
    }
}

/**
 * Shows the date, e.g. "Mar 05, 2021".
 */
fun formatDate(context: Context, date: DateTime): String = date.toString("MMM dd, yyyy")

/**
 * With requireAll false, generated binding code calls this when any of the attributes is set.
 * Missing booleans arrive as false and missing objects as null.
 */
@BindingAdapter(
    value = ["android:src", "placeholderRes", "errorRes", "android:scaleType",
        "isCircle", "isRoundCorners", "cornerType"],
    requireAll = false
)
fun loadImage(
        imageView: ImageView,
        url: Any?,
        placeholderRes: Drawable?,
        errorRes: Drawable?,
        scaleType: ScaleType?,
        circleCrop: Boolean,
        roundedCorner: Boolean,
        cornerType: RoundedCornersTransform.CornerType?
) {   // static binding
    // The request is sized to the view's current width and height.
    val options = RequestOptions()
            .override(imageView.width, imageView.height)

    val glideRequest = Glide.with(imageView)

    // Each typed branch uses a smart cast, which picks the matching Glide load overload. A null
    // url or the Int 0 means there is no source.
    var builder = when {
        url == null || url == 0 -> null
        url is String -> {
            // Strings without an http or https prefix are treated as local file paths.
            if (url.startsWith("http://") || url.startsWith("https://"))
                glideRequest.load(url)
            else
                glideRequest.load(File(url))
        }
        url is Uri -> glideRequest.load(url)
        url is Drawable -> glideRequest.load(url)
        url is Bitmap -> glideRequest.load(url)
        url is Int -> glideRequest.load(url)
        url is File -> glideRequest.load(url)
        url is Array<*> -> glideRequest.load(url)
        else -> glideRequest.load(url)
    }

    // Without a source the placeholder itself is loaded
    if (placeholderRes != null && builder == null)
        builder = glideRequest.load(placeholderRes)

    // Only these three scale types are mapped to Glide options. A null scale type adds nothing,
    // and any other value throws NotImplementedError.
    when (scaleType) {
        ScaleType.CENTER_CROP -> options.optionalCenterCrop()
        ScaleType.FIT_CENTER -> options.optionalFitCenter()
        ScaleType.CENTER_INSIDE -> options.optionalCenterInside()
        null -> {

        }
        else -> {
            throw NotImplementedError()
        }
    }

    val requestOptions = if (circleCrop) options.circleCrop() else options
    // When rounded corners are requested, a new options object with center crop and a radius of 20
    // replaces the earlier options. The size override, scale type and circle crop then no longer
    // apply. A null corner type falls back to ALL.
    val requestOptions2 = if (roundedCorner) {
        val cornerRadius = 20
        RequestOptions.bitmapTransform(
                MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransform(cornerRadius, 0, cornerType
                                ?: RoundedCornersTransform.CornerType.ALL)
                )
        )
    } else requestOptions

    // The error drawable and the placeholder are added last, so they apply on both option paths.
    val requestOptions3 = requestOptions2.error(errorRes).placeholder(placeholderRes)

    // With no source and no placeholder, the builder is null and the view keeps whatever it
    // already shows.
    builder?.apply(requestOptions3)?.into(imageView)
}

fun Fragment.showProgress(title: String = "", message: String = "") {
    // Showing is skipped when the fragment is not attached or when a dialog with the tag already
    // exists, so repeated calls do not stack dialogs.
    if (isAdded && childFragmentManager.findFragmentByTag("showProgress") == null) {
        val progressDialog = ProgressDialogFragment()
        // The title and message travel in the dialog's arguments under the keys param1 and param2,
        // both empty by default.
        progressDialog.arguments = Bundle().apply {
            putString("param1", title)
            putString("param2", message)
        }
        progressDialog.show(childFragmentManager, "showProgress")
    }
}

/**
 * Dismissing with state loss allows this to run after the state is saved. A show still pending
 * from the same turn is run first, so it is closed too. Any exception is ignored.
 */
fun Fragment.hideProgress() {
    try {
        if (isAdded) {
            childFragmentManager.executePendingTransactions()
            // Every child fragment with the tag is dismissed. A tagged fragment that is not a
            // DialogFragment throws ClassCastException, which the catch swallows.
            childFragmentManager.fragments.filter { it.tag == "showProgress" }.forEach {
                (it as DialogFragment).dismissAllowingStateLoss()
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * A Drawable or an Int resource id is applied. Null and any other type leave the current image
 * unchanged.
 */
@BindingAdapter("drawableSrc")
fun setDrawableSrc(iv: ImageView, src: Any?) {
    src?.run {
        when {
            this is Drawable -> iv.setImageDrawable(this)
            this is Int -> iv.setImageResource(this)
        }
    }
}

fun Fragment.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(
        requireContext(), colorRes
)

/**
 * Scales by the density ratio against the 160 dpi baseline, for example 16 dp on a 480 dpi screen
 * gives 16 × 3 = 48 px.
 */
fun dpToPx(dp: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return px
}

fun FragmentActivity.doLightStatusbar() {
    // Only the night bits of uiMode are compared, so an undefined night mode changes nothing.
    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.grey_bg_on_dark_bg)
                // In night mode the dark grey bar is paired with the light-status-bar flag
                // cleared, which keeps the other visibility flags while giving light icons.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv();
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        Configuration.UI_MODE_NIGHT_NO -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // In day mode the flag is assigned rather than or-ed in, so any other visibility
                // flags are cleared. This gives dark icons on the white bar.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.statusBarColor = getColor(android.R.color.white)
            } else {
                // Before API 23 there is no light-bar flag, so the bar is made translucent
                // instead.
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

}

fun FragmentActivity.doNormalStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

        // The light-status-bar bit is masked off and the other flags are kept, giving light icons
        // on black.
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

/**
 * Each call returns a new lambda that routes true to showProgress and false to hideProgress on
 * this fragment.
 */
fun Fragment.loadingProgressListener(): (Boolean) -> Unit {
    return { show ->
        if (show) showProgress()
        else hideProgress()
    }
}

/**
 * The same callback, for callers that pass the fragment.
 */
@JvmName("loadingProgressListenerOf")
fun loadingProgressListener(fragment: Fragment): (Boolean) -> Unit = fragment.loadingProgressListener()

/**
 * The same callback, for callers that read it as a value.
 */
val Fragment.loadingProgressListener: (Boolean) -> Unit
    get() = loadingProgressListener()

@NonNull
fun getLocalizedStringArray(context: Context, @ArrayRes idRes: Int, locale: Locale): Array<String> {
    // The configuration is copied, so the given context's own configuration is not changed by
    // setLocale.
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    val localizedContext = context.createConfigurationContext(config)
    return localizedContext.resources.getStringArray(idRes)
}

/**
 * The list is changed in place and the same instance is returned. A null list stays null, and an
 * index out of range throws IndexOutOfBoundsException.
 */
fun removeAttachment(attachments: MutableList<Attachment>?, index: Int): MutableList<Attachment>? =
        attachments.apply {
            this?.removeAt(index)
        }

/**
 * Documents without a url are skipped, and a null receiver gives an empty list. Each kept document
 * becomes a SUCCESS attachment that keeps its url, MIME type and id, with no local file URI.
 */
fun List<DocumentOutput>?.toAttachments(): List<Attachment> {
    val docs = ArrayList<Attachment>()
    this?.forEach {
        if (it.url != null) {
            val uri = it.url ?: ""
            val doc = Attachment(
                    null, uri, it.mimeType, DocumentUploadStatus.SUCCESS, it.id
            )
            docs.add(doc)
        }
    }
    return docs
}

/**
 * Types match by substring, so "image" matches "image/png". An attachment that matches two of the
 * given types, such as "image" and "png", is added twice.
 */
fun List<Attachment>?.filterAttachmentsByType(vararg type: String): java.util.ArrayList<Uri> {
    val filteredAttachments = java.util.ArrayList<Uri>()
    this?.forEach { attachment ->
        type.forEach { fileType ->
            if (attachment.fileUri != null && attachment.fileType?.contains(fileType) == true) {
                filteredAttachments.add(attachment.fileUri!!)
            }
        }
    }
    return filteredAttachments

}

/**
 * The input method is toggled from this view's window, so a keyboard that is already shown is
 * hidden.
 */
fun View.openKeyboard() {
    (this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInputFromWindow(windowToken, InputMethodManager.SHOW_FORCED, 0)
}

fun View.closeKeyboard() {
    (this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Nothing happens when the color or the background is null. Backgrounds other than the three
 * handled drawable kinds are left unchanged.
 */
@BindingAdapter("bgColor")
fun setBgColor(view: View, @ColorInt color: Int?) {
    val bgColor = color ?: return
    val bg = view.background ?: return
    when (bg) {
        is GradientDrawable -> {
            bg.setColor(bgColor)
        }
        is ShapeDrawable -> {
            val paint = bg.paint
            paint.color = bgColor
        }
        is ColorDrawable -> {
            bg.color = bgColor
        }
    }

}

/**
 * Switches the text between masked and plain and shows the matching end icon.
 */
fun togglePasswordVisibility(editText: EditText, maskedDrawable: Drawable?, plainDrawable: Drawable?) {
    // A null transformation method means the text is currently plain, so it is masked and the
    // masked icon is used. Otherwise the mask is removed and the plain icon is shown.
    var drawable = maskedDrawable
    if (editText.transformationMethod == null) {
        editText.transformationMethod = PasswordTransformationMethod()
    } else {
        editText.transformationMethod = null
        drawable = plainDrawable
    }
    drawable?.apply {
        // The start drawable is kept, the toggle icon goes at the end, and top and bottom are
        // cleared.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(editText.compoundDrawablesRelative[0], null, this, null)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.attachPreviewToggle(isRightToggle: Boolean) {
    val drawablePreview = ContextCompat.getDrawable(context, R.drawable.ic_preview)
    val notPreview = ContextCompat.getDrawable(context, R.drawable.ic_preview_not)

    // The same preview and not-preview icons go to either listener. The flag chooses only between
    // the right and left listener classes.
    val touchListener = if (isRightToggle) RightClearTouchListener(
            this, drawablePreview, notPreview, this, this
    ) else {
        LeftClearTouchListener(this, drawablePreview, notPreview, this, this)
    }
    setOnTouchListener(touchListener)
    // The field starts masked with the preview icon at its end.
    transformationMethod = PasswordTransformationMethod()

    drawablePreview?.apply {
        setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], null, this, null)
    }
}

/**
 * The failure callback receives only the error's message, and a null query is sent as an empty
 * string. The callbacks are passed on in the order loading, success, failure.
 */
suspend fun CategoryRepository.fetchWithDefaults(
        onSuccess: (List<Category>) -> Unit = {},
        onFailure: (String?) -> Unit = {},
        onLoading: (Boolean) -> Unit = {},
        query: String? = null
) = getCategoryList(onLoading, onSuccess, { onFailure(it.message) }, query.orEmpty())

/**
 * The same adapting as above is applied to the service list. The flag is passed through unchanged,
 * null included.
 */
suspend fun CategoryRepository.fetchPagedWithDefaults(
        onSuccess: (List<Service>) -> Unit = {},
        onFailure: (String?) -> Unit = {},
        onLoading: (Boolean) -> Unit = {},
        searchKeyword: String? = null,
        flag: Int? = null
) = getServiceList(onLoading, onSuccess, { onFailure(it.message) }, searchKeyword.orEmpty(), flag)

@BindingAdapter("expandableText")
fun setExpandableText(textView: ExpandableTextView, text: String?) {
    // Null or empty text leaves the previous text in place.
    if (!TextUtils.isEmpty(text)) {
        textView.setText(text)
    }
}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, htmlText: String?) {
    htmlText?.apply {

        // Only the exact black span markup is rewritten. The theme's text color is masked to its
        // low 24 bits, dropping alpha, so 0xFF333333 becomes "#333333".
        val htmlString = replace(
                "<span style=\"color: black;\">", "<span style=\"color: " +
                "#${Integer.toHexString(ContextCompat.getColor(textView.context, R.color
                        .text_color_normal) and 0x00ffffff)};\">"
        )

        textView.text = HtmlCompat.fromHtml(
                htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY,
                HtmlImageGetter(textView, true, true, null), null
        )
        // The pattern form leaves the links of the HTML's anchors in place; the mask form drops them.
        LinkifyCompat.addLinks(textView, Patterns.WEB_URL, "http://", arrayOf("https://", "rtsp://"), Linkify.sUrlMatchFilter, null)
        // Without this movement method, the linked spans would display but not respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

}

/**
 * A null query is sent as an empty string, and a null uri is passed through as null.
 */
suspend fun ConversationApi.queryWithDefaults(
        uri: Uri? = null, query: String? = null,
        conversationId: Int
) = sendMessage(uri, query.orEmpty(), conversationId)

/**
 * With requireAll true, this runs only when both attributes are bound. An empty or null error
 * message picks the normal drawable, and any other message picks the error drawable for the same
 * position.
 */
@BindingAdapter(value = ["errorMessage", "editTextBgType"], requireAll = true)
fun setEditTextBackground(et: View, errorMessage: String?,
                                    bgType: Position) {
    val background =
            when {
                TextUtils.isEmpty(errorMessage) -> {
                    when (bgType) {
                        Position.ALL -> R.drawable.edit_text_bg
                        Position.TOP -> R.drawable.edit_text_top_bg
                        Position.BOTTOM -> R.drawable.edit_text_bottom_bg
                        Position.CENTER -> R.drawable.edit_text_center_bg
                    }
                }
                else -> {
                    when (bgType) {
                        Position.ALL -> R.drawable.edit_text_error_bg
                        Position.TOP -> R.drawable.edit_text_error_top_bg
                        Position.BOTTOM -> R.drawable.edit_text_error_bottom_bg
                        Position.CENTER -> R.drawable.edit_text_error_center_bg
                    }
                }
            }

    et.setBackgroundResource(background)
}

/**
 * Adds each selected URI not already present, by fileUri, as a LOADING attachment with id -1, to
 * the list (a new one when null) and returns a new list.
 */
fun buildAttachments(
        picked: MutableList<Attachment>?, selectedImages: List<Uri>, contentResolver: ContentResolver): MutableList<Attachment>? {
    val attachments: MutableList<Attachment>? = picked ?: mutableListOf()
    selectedImages.forEach {
        // Each URI is queried first. The guessing path below runs only when the provider returns
        // no cursor.
        val cursor = contentResolver.query(it, null, null, null, null)
        val attachmentType = when {
            cursor != null -> {
                // Reads the MIME type from the "mime_type" column of the first row, when the
                // provider gives both; otherwise the type is empty.
                val column = cursor.getColumnIndex("mime_type")
                val fileType = if (cursor.moveToFirst() && column >= 0) cursor.getString(column) else null
                cursor.close()
                fileType ?: ""
            }
            else -> {
                // Content URIs ask the resolver for their type. Other URIs take the extension from
                // their path, and a non-null path is required.
                var mimeType = if (it.scheme == "content") {
                    contentResolver.getType(it)
                } else {
                    val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(Uri
                            .fromFile(File(it.path!!)).toString())
                    val fileExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                    when {
                        fileExt == null -> {
                            val uriString = it.toString()
                            val index = uriString.indexOf(".")
                            var ext: String? = null
                            if (index >= 0) {
                                ext = uriString.substring(index + 1)
                            }
                            ext?.run {
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: ""
                            } ?: ""
                        }
                        else -> fileExt
                    }
                }
                (mimeType ?: "").toString()
            }
        }
        // The check runs against the growing list, so a URI repeated in selectedImages is added
        // only once.
        if (attachments == null || attachments.find { attachment ->
                    attachment.fileUri == it
                } == null) {
            attachments?.add(Attachment(it, null, attachmentType,
                    DocumentUploadStatus
                            .LOADING, -1))
        }
    }
    // The passed-in list has itself already been extended in place, and the copy is taken only
    // after that.
    return attachments?.toMutableList()
}
