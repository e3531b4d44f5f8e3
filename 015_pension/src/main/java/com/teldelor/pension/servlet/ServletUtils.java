package com.teldelor.pension.servlet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

/**
 * Servlet-related utility functions.
 */
public final class ServletUtils {
    /*
     * =================================================================
     * Constructors
     * =================================================================
     */

    /**
     * Private ctor; class is not meant to be instantiated.
     */
    private ServletUtils() {
        super();
    }

    /*
     * =================================================================
     * Servlet-related methods
     * =================================================================
     */

    /**
     * Reads the content of the <code>request</code>'s InputStream as a
     * string, and <i>appends</i> it to the <code>input</code> buffer.
     * 
     * @param request
     *            A <code>HttpServletRequest</code> instance.
     * @param input
     *            String buffer where the request's input stream contents will
     *            be appended.
     */
    public static void readServletInputStream(
        final HttpServletRequest request, final StringBuffer input)
        throws IOException {
        // Synchronous reading.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        final int MAX_BUFFER_SIZE = 32768; // 32k
        byte[] inputBuffer = new byte[MAX_BUFFER_SIZE];
        ServletInputStream inputStream = request.getInputStream();
        int len;
        // read returns -1 only at end of stream, so a zero-length read just loops again. The whole
        // body is held in memory, whatever its size.
        while ((len = inputStream.read(inputBuffer)) >= 0) {
            outStream.write(inputBuffer, 0, len);
        }
        // Bytes are decoded once, after the full body is read, using the platform default charset.
        // A multi-byte character split across two reads therefore still decodes whole.
        input.append(outStream.toString());
    }
}
