/*
 * Row state for one category. bind stores the category and copies its name into nameText, and
 * leaves parentText and colorValue unchanged. colorValue is resolved once from the context at
 * construction.
 */
package app.obrabex.home.vm

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.Category
import com.app.aydo.R

/**
 * Row model of one category; the adapter binds a category into it.
 */
class CategoryViewModel(context: Context) : ViewModel() {

    /**
     * Reading it before bind throws UninitializedPropertyAccessException.
     */
    lateinit var item: Category

    @JvmField
    val nameText = ObservableField("")

    /**
     * The image shown on the card; categories carry none, so it stays null.
     */
    @JvmField
    val parentText = ObservableField<String?>()

    @JvmField
    val colorValue = ObservableInt(ContextCompat.getColor(context, R.color.category_color_1))

    fun bind(category: Category) {
        item = category
        nameText.set(category.name)
    }
}
