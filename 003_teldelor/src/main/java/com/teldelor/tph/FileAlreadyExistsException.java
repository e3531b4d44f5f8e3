package com.teldelor.tph;

/**
 * This class is used by TPHImpl.addOrderRecord(). This exception is thrown when you
 * try and upload a file that already exists.
 *
 */
public class FileAlreadyExistsException extends TPHException {
}
