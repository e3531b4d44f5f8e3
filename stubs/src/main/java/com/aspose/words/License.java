/*
 * Stand-in for com.aspose.words.License of the document renderer (no registry serves it). The
 * stand-in has nothing to unlock; it reads and keeps the license it is given, and a missing or
 * empty license is an error, as with a real license check.
 */
package com.aspose.words;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class License {

	private byte[] license;

	public void setLicense(InputStream in) throws IOException {
		if (in == null) {
			throw new IllegalArgumentException("No license given");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		if (out.size() == 0) {
			throw new IllegalArgumentException("The license is empty");
		}
		license = out.toByteArray();
	}
}
