/*
 * Contract for binding, registering, starting, stopping and unregistering a notification channel
 * with an Android Context, which reports cancel, error or success through Listener.
 */
package app.obrabex.repository;

import android.content.Context;

import app.obrabex.datainterfaces.entity.Message;

public interface NotificationChannelManager {
	void bind(Context context, Listener listener);
	void register(Context context, Listener listener);
	void start(Context context);
	void stop(Context context);
	void unregister();

	public static interface Listener {
		void onCancel();
		void onError(Message message);
		void onSuccess();
	}
}
