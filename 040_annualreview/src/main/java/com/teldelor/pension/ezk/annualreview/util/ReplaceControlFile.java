package com.teldelor.pension.ezk.annualreview.util;

import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class ReplaceControlFile {


	/**
	 * Replaces the contents of a file as indicated by the parameters.
	 * 
	 * @param text - The full content of the file to write.
	 * @param filename - The fully qualified name of the file.
	 * @return a file containing the new content.
	 * @throws AnnualReviewException if an argument is null or the file cannot be created or written
	 */
	public File replaceControlFile(String text, String filename) throws AnnualReviewException {
		if (text == null)
			throw new AnnualReviewException("Control file text is null.");

		if (filename == null)
			throw new AnnualReviewException("Control File name is null.");

		java.io.File result = new java.io.File(filename);
		// A failed create raises an error here. If the file already exists, it is reused.
		if (!result.exists()) {
			try {
				result.createNewFile();
			} catch (IOException e1) {
				throw new AnnualReviewException(
						"Unable to create control file: " + filename);
			}
		}

		try {
			// FileOutputStream truncates the existing content, so the file afterwards holds only
			// the given text. That text is encoded in the platform default charset.
			OutputStreamWriter writer = new OutputStreamWriter(
					new FileOutputStream(result));

			BufferedWriter bufferedWriter = new BufferedWriter(writer);

			bufferedWriter.write(text);
			bufferedWriter.flush();
			bufferedWriter.close();

			return result;

		} catch (IOException e) {
			throw new AnnualReviewException(
					"Could not write to control file: " + filename
							+ ". Exception:" + e);
		}
	}

}
