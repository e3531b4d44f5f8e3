package com.teldelor.tph;

/**
 * This class is thrown by TPHImpl.startNewBatch(). This exception thrown when you
 * try and start a batch that already exists.
 *
 */
public class BatchAlreadyExistsException extends TPHException {
}
