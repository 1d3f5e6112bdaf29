package com.amplifyframework.storage.operation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import java.util.UUID;

/**
 * {@link StorageOperation} that uploads raw bytes from a {@link java.io.InputStream} into storage.
 * @param <R> upload request type
 */
public abstract class StorageUploadInputStreamOperation<R>
    extends StorageUploadOperation<R, StorageUploadInputStreamResult> {

    /**
     * Constructs a {@link StorageUploadInputStreamOperation}.
     *
     * @param request request data
     */
    public StorageUploadInputStreamOperation(@Nullable final R request) {
        // Each operation built this way gets a fresh random UUID as its id. All three callbacks
        // start as null; the success callback can be set later through setOnSuccess.
        this(request, UUID.randomUUID().toString(), null, null, null);
    }

    /**
     * Constructs a {@link StorageUploadInputStreamOperation}.
     *
     * @param request        request data
     * @param operationId    operationId
     * @param onProgress     callback for progress events
     * @param onSuccess      callback for success events
     * @param onError        callback for failure events
     */
    public StorageUploadInputStreamOperation(@Nullable final R request,
                                             @NonNull final String operationId,
                                             @Nullable final Consumer<StorageTransferProgress> onProgress,
                                             @Nullable final Consumer<StorageUploadInputStreamResult> onSuccess,
                                             @Nullable final Consumer<StorageException> onError) {
        // Only operationId is @NonNull. The request and every callback may be null.
        super(request, operationId, onProgress, onSuccess, onError);
    }

    /**
     * Adds no behaviour of its own and only delegates to the parent.
     */
    @Override
    public void setOnSuccess(@Nullable final Consumer<StorageUploadInputStreamResult> onSuccess) {
        super.setOnSuccess(onSuccess);
    }
}
