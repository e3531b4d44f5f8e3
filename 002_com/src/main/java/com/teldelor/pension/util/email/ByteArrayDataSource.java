package com.teldelor.pension.util.email;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * A data source over bytes held in memory, used to attach generated content
 * (a PDF, a CSV, a zip) to an email message or to a web service request.
 * 
 */
public class ByteArrayDataSource implements DataSource {

	private final byte[] data;

	private final String contentType;

	private final String name;

	/**
	 * @param data
	 *            the content; the array is kept, not copied. Null is taken as
	 *            no content.
	 * @param contentType
	 *            MIME type of the content, for example
	 *            <code>application/pdf</code>.
	 * @param name
	 *            the name of the content, used as the attachment file name.
	 */
	public ByteArrayDataSource(byte[] data, String contentType, String name) {
		this.data = data == null ? new byte[0] : data;
		this.contentType = contentType;
		this.name = name;
	}

	/**
	 * Each call returns a new stream positioned at the first byte.
	 */
	public InputStream getInputStream() throws IOException {
		return new ByteArrayInputStream(data);
	}

	/**
	 * The content is fixed when the source is made, so writing is not
	 * supported.
	 */
	public OutputStream getOutputStream() throws IOException {
		throw new IOException("ByteArrayDataSource " + name + " is read-only");
	}

	public String getContentType() {
		return contentType;
	}

	public String getName() {
		return name;
	}

}
