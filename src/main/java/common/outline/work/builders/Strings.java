/*
 * Small static steps used while building WorkManager input data and work requests for uploads.
 */
package common.outline.work.builders;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;

import app.obrabex.datainterfaces.models.Attachment;

/**
 * Builder steps shared by the document upload chains.
 */
public final class Strings {

    /**
     * Puts where the attachment is under key: its picked file's URI, else its server URL.
     */
    public static Data.Builder putAttachment(Attachment attachment, Data.Builder builder, String key) {
        // The local URI wins when both are set; if both the URI and the URL are null, the key is
        // stored with a null value rather than left out.
        return builder.putString(key, attachment.getUri() != null ? attachment.getUri().toString() : attachment.getUrl());
    }

    /**
     * Sets on the request constraints that require the given network type.
     */
    public static <B extends WorkRequest.Builder<B, ?>> B setConstraints(Constraints.Builder constraints,
                                                                      NetworkType networkType, B request) {
        // The passed Constraints.Builder is changed in place, so a builder reused for another
        // request keeps this network type.
        return request.setConstraints(constraints.setRequiredNetworkType(networkType).build());
    }
}
