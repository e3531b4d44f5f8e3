/*
 * Converts an XSL-FO document held as a string into RTF bytes by streaming it through a JAXP
 * identity transform into Apache FOP. The enum holds one instance, INSTANCE; transform keeps no
 * state between calls and builds a fresh FOP renderer and output buffer each time. FOP,
 * transformer and I/O failures are wrapped in SystemException.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.fop.FopUtils;
import com.teldelor.pension.util.render.pdf.BinaryDocSpec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.MimeConstants;

/**
 * Enumeration object to generate a Word (RTF) document from an FO document.
 * 
 */
public enum WordFoDocSpecTransformer implements DocSpecTransformer<FoDocSpec, BinaryDocSpec> {
	INSTANCE;

	@Override
	public BinaryDocSpec transform(FoDocSpec from) throws SystemException {
		// The 50 KB is only an initial capacity; the buffer grows as FOP writes RTF into it.
		ByteArrayOutputStream out = new ByteArrayOutputStream(50 * 1024);
		try {
			// FOP writes RTF to out as it consumes the SAX events that the transform feeds to its
			// default handler, so the bytes are complete only after transform returns.
			Fop fop = FopUtils.getFopFactory().newFop(MimeConstants.MIME_RTF, out);
				// Setup JAXP using identity transformer
			TransformerFactory myFactory = TransformerFactory.newInstance();
			Transformer myTransformer = myFactory.newTransformer();
	
			// Setup input and output for XSLT transformation
			// Setup input stream
			Source source = new StreamSource(new ByteArrayInputStream(from.getSpecification().getBytes("UTF-8")));
			// Resulting SAX events (the generated FO)
			// must be piped through to FOP
			Result result = new SAXResult(fop.getDefaultHandler());
			// Start XSLT transformation and FOP processing
			myTransformer.transform(source, result);
			// Closing a ByteArrayOutputStream has no effect; toByteArray reads the buffer either
			// way.
			out.close();
			return new BinaryDocSpec(out.toByteArray());
		} catch (FOPException fopException) {
			SystemException systemException = new SystemException(fopException,
					"Exception while generated to FOP "+fopException.getMessage());
			throw systemException;
		} catch (TransformerException transformerException) {
			SystemException systemException = new SystemException(transformerException,
					"Exception while Starting XSLT transformation and FOP processing "+transformerException.getMessage());
			throw systemException;
		} catch (IOException ioException) {
			SystemException systemException = new SystemException(ioException,
					"IO Exception while Starting XSLT transformation and FOP processing "+ioException.getMessage());
			throw systemException;		
		}
	}

}
