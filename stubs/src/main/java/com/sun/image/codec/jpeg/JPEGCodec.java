/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec, the JDK's old JPEG codec that current JDKs no
 * longer ship. It hands the work on to the JDK's javax.imageio JPEG writer.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

	private JPEGCodec() {
	}

	public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
		return new JPEGImageEncoder(dest);
	}
}
