package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

/**
 * A Message callback that discards its argument and does nothing.
 */
val NoOpMessageCallback: (Message) -> Unit = {}
