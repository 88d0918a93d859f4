/*
 * Kotlin one-argument callback that unboxes a Boolean, ignores it and returns Unit; the shared
 * INSTANCE spares allocating one per use.
 */
package app.obrabex.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoredBooleanCallback extends Lambda implements Function1 {

	public static final IgnoredBooleanCallback INSTANCE = new IgnoredBooleanCallback();

	@Override
	public Object invoke(Object obj) {
		((Boolean) obj).booleanValue();
		return Unit.INSTANCE;
	}

	public IgnoredBooleanCallback() {
		super(1);
	}
}
