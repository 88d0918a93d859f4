/*
 * Holds the display state of one withdrawal-method row as observables, so bound views update
 * whenever new values are set. The fields are plain JVM fields, so Java code and layouts read them
 * without getters.
 */
package app.obrabex.profilesettings.vm

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput

/**
 * Row model of one withdrawal method; the adapter fills it on each bind.
 */
class WithdrawalMethodViewModel(@JvmField val context: Context) : ViewModel() {

    @JvmField
    val name = ObservableField<String?>("")

    @JvmField
    val address = ObservableField<String?>("")

    @JvmField
    val isEditable = ObservableBoolean(false)

    @JvmField
    val isDefault = ObservableBoolean(false)

    /**
     * The icon of the method type, a drawable id.
     */
    @JvmField
    val selectedIndex = ObservableInt(0)

    /**
     * Null until the row's item is assigned.
     */
    @JvmField
    var withdrawalMethod: WithdrawalMethodOutput? = null
}
