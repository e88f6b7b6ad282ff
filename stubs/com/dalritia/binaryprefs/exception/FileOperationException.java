// Stand-in for binaryprefs (not served): the exception its builder and file layout throw.
package com.dalritia.binaryprefs.exception;

public final class FileOperationException extends RuntimeException {

    public FileOperationException(String message) {
        super(message);
    }

    public FileOperationException(Throwable cause) {
        super(cause);
    }
}
