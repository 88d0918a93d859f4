package app.obrabex.authentication.vm;

import app.obrabex.datainterfaces.models.Message;

/**
 * Stateless callback that accepts a Message and leaves it unused, so the single INSTANCE can be
 * reused.
 */
public final class MessageNoOpCallback extends q.r.c.k_2 implements q.r.b.l_2 {
    public static final MessageNoOpCallback INSTANCE = new MessageNoOpCallback();

    public MessageNoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        q.r.c.j.e(((Message) value), "it");
        return q.m.a;
    }
}
