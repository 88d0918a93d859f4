/*
 * Builds a worker from the app context and WorkManager parameters; DaggerWorkerFactory calls
 * create2 on the creator it matches.
 */
package app.obrabex.repositories.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerCreator {
    ListenableWorker create2(Context appContext, WorkerParameters workerParameters);
}
