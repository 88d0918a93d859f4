/*
 * Shared single-instance callback that takes a Message, checks only that it is not null, and
 * returns Unit without using it further.
 */
package app.obrabex.authentication.vm;

import app.obrabex.datainterfaces.models.Message;

public final class MessageNoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MessageNoOpCallback INSTANCE = new MessageNoOpCallback();

    public MessageNoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((Message) value), "it");
        return kotlin.Unit.INSTANCE;
    }
}
