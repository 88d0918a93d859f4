package app.obrabex.authentication.vm

import app.validation.ValidatedField

/**
 * The field's value when it passes its rules, otherwise null.
 */
fun <T> ValidatedField<T>.validValue(): T? = if (isValid) value else null
