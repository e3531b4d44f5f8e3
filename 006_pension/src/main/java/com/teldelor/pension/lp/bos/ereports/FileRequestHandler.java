package com.teldelor.pension.lp.bos.ereports;

import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Serves the files kept by eReports from the file system.
 */
public class FileRequestHandler {

	/**
	 * Reads a whole document.
	 * 
	 * @param path the path of the document on the file system
	 * @return the bytes of the document
	 * @throws ManagedFileException FILE_DOES_NOT_EXIST if there is no such file, SYSTEM if it
	 *             cannot be read
	 */
	public byte[] getDocument(String path) throws ManagedFileException {
		File file = new File(path);
		if (!file.isFile()) {
			throw new ManagedFileException(ManagedFileException.Reason.FILE_DOES_NOT_EXIST);
		}
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new ManagedFileException(ManagedFileException.Reason.SYSTEM, e);
		}
	}
}
