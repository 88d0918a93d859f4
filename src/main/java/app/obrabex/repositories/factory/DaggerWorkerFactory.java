/*
 * A WorkManager WorkerFactory that builds workers through a map from worker class to a provider of
 * WorkerCreator. createWorker finds the entry matching the requested class name, gets a creator
 * from that entry's provider, and asks it to build the worker. It returns null when nothing
 * matches, which lets WorkManager fall back to its default construction.
 */
package app.obrabex.repositories.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerWorkerFactory extends WorkerFactory {
    public final Map<Class<? extends ListenableWorker>, Provider<WorkerCreator>> workerFactories;

    public DaggerWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<WorkerCreator>> workerFactories) {
        super();

        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        try {
            // The scan stops at the first key that is the named class or a subclass of it. With
            // several matches, the map's iteration order decides which one wins. Class.forName
            // runs again for every entry checked.
            Iterator iterator = this.workerFactories.entrySet().iterator();

            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }

                next = iterator.next();
            } while (!Class.forName(workerClassName).isAssignableFrom((Class) ((Map.Entry) next).getKey()));

            Map.Entry foundEntry = (Map.Entry) next;
            Provider provider;
            if (foundEntry != null) {
                provider = (Provider) foundEntry.getValue();
            } else {
                provider = null;
            }

            if (provider != null) {
                WorkerCreator creator = (WorkerCreator) provider.get();
                if (creator != null) {
                    return creator.create2(appContext, workerParameters);
                }
            }

            return null;
        } catch (Throwable thrown) {
            // A ClassNotFoundException for an unknown name, or any failure from a creator, is
            // rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
