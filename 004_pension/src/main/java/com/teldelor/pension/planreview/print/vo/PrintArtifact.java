package com.teldelor.pension.planreview.print.vo;

import com.teldelor.pension.exception.SystemException;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * A file of the print exchange (a DSTO control file or PDF, a Merrill status
 * file), read whole on creation, with a flag telling whether it was processed
 * (only processed files are archived).
 */
public class PrintArtifact {

	private File artifact;
	private byte[] content;
	private boolean processed = false;

	/**
	 * Reads the file.
	 * 
	 * @param artifact
	 * @throws SystemException
	 *             when the file is missing or cannot be read
	 */
	public PrintArtifact(File artifact) throws SystemException {
		this.artifact = artifact;
		try {
			byte[] bytes = FileUtils.readFileToByteArray(artifact);
			// An empty file has no content.
			this.content = bytes.length == 0 ? null : bytes;
		} catch (IOException exception) {
			throw new SystemException(exception, "Cannot read print artifact " + artifact.getAbsolutePath());
		}
	}

	public File getArtifact() {
		return artifact;
	}

	/**
	 * @return the bytes of the file, null for an empty file
	 */
	public byte[] getContent() {
		return content;
	}

	public String getFileName() {
		return artifact.getName();
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	public String toString() {
		return "PrintArtifact[" + artifact.getAbsolutePath() + ", processed=" + processed + "]";
	}
}
