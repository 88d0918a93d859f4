/*
 * Background job whose doWork returns success at once, reading no input and producing no output
 * data. Its nested Factory takes no injected dependencies and only constructs the worker.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.obrabex.repositories.factory.WorkerCreator
import javax.inject.Inject

/**
 * Worker that reports success without doing any work.
 */
class RegisterDeviceWorker constructor(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return Result.success()
    }

    class Factory @Inject constructor() : WorkerCreator {
        /**
         * A new worker instance is built on every call.
         */
        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            return RegisterDeviceWorker(appContext, params)
        }
    }

}
