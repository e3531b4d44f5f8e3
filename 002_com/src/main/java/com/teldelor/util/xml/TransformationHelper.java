package com.teldelor.util.xml;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;
import com.teldelor.util.exception.TransformationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Document transformations: XML through an XSLT stylesheet, and concatenation of PDF documents.
 */
public class TransformationHelper
{
	/**
	 * Transforms the XML with the XSLT stylesheet and writes the result to the output stream. The
	 * streams are left open.
	 * 
	 * @throws TransformationException if the stylesheet cannot be compiled or the transformation
	 *             fails
	 */
	public void transform(InputStream xml, InputStream xslt, OutputStream out)
	{
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xslt));
			transformer.transform(new StreamSource(xml), new StreamResult(out));
		}
		catch (TransformerException e)
		{
			throw new TransformationException("Problem occurred while transforming XML with XSLT: "
					+ e.getMessage(), e);
		}
	}

	/**
	 * Writes one PDF holding all pages of the given PDF documents (byte arrays), in list order.
	 * The output stream is left open.
	 * 
	 * @throws TransformationException if a document cannot be read or the result cannot be written
	 */
	public void concatPDF(List<byte[]> pdfs, OutputStream out)
	{
		Document document = null;
		try
		{
			PdfCopy copy = null;
			for (Iterator<byte[]> iter = pdfs.iterator(); iter.hasNext();)
			{
				PdfReader reader = new PdfReader(iter.next());
				reader.consolidateNamedDestinations();
				if (copy == null)
				{
					// The first document gives the page size of the result.
					document = new Document(reader.getPageSizeWithRotation(1));
					copy = new PdfCopy(document, new NonClosingOutputStream(out));
					document.open();
				}
				for (int page = 1; page <= reader.getNumberOfPages(); page++)
				{
					copy.addPage(copy.getImportedPage(reader, page));
				}
				copy.freeReader(reader);
			}
		}
		catch (IOException e)
		{
			throw new TransformationException("Problem occurred while concatenating PDF documents: "
					+ e.getMessage(), e);
		}
		catch (DocumentException e)
		{
			throw new TransformationException("Problem occurred while concatenating PDF documents: "
					+ e.getMessage(), e);
		}
		finally
		{
			if (document != null && document.isOpen())
			{
				document.close();
			}
		}
	}

	/**
	 * Closing the iText document closes its stream; this keeps the caller's stream open.
	 */
	private static final class NonClosingOutputStream extends java.io.FilterOutputStream
	{
		NonClosingOutputStream(OutputStream out)
		{
			super(out);
		}

		public void write(byte[] b, int off, int len) throws IOException
		{
			out.write(b, off, len);
		}

		public void close() throws IOException
		{
			flush();
		}
	}
}
