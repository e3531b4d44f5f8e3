/*
 * Renders an XSL-FO document, given as a string, into PDF bytes with Apache FOP. The text is
 * encoded as UTF-8 and fed through an identity JAXP transformer into FOP's SAX handler, which
 * writes the PDF into an in-memory buffer. Each checked failure is rewrapped as a SystemException
 * carrying the cause's message. The single constant holds no state, so one transformer serves
 * every call.
 */
package com.teldelor.pension.service.fund._404a5.render;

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
import org.apache.log4j.Logger;

public enum PdfFoDocSpecTransformer implements DocSpecTransformer<FoDocSpec, BinaryDocSpec> {
    INSTANCE;

    private static final Logger LOGGER = Logger.getLogger(PdfFoDocSpecTransformer.class); //NOPMD

    @Override
    public BinaryDocSpec transform(FoDocSpec from) throws SystemException {
        // 50 KB is only the starting capacity; the buffer grows as FOP writes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(50 * 1024);
        try {
            // Encoding explicitly as UTF-8 keeps the bytes independent of the platform default
            // charset.
            Source source = new StreamSource((new ByteArrayInputStream(
                    from.getSpecification().getBytes("UTF-8"))));
            Fop fop = FopUtils.getFopFactory().newFop(MimeConstants.MIME_PDF, out);
            Result result = new SAXResult(fop.getDefaultHandler());
            TransformerFactory myFactory = TransformerFactory.newInstance();
            // With no stylesheet the transformer is an identity copy, so the input must already be
            // XSL-FO; its parse events pass straight into FOP.
            Transformer transformer = myFactory.newTransformer();
            // FOP writes the PDF into out as the SAX events arrive.
            transformer.transform(source, result);   
        } catch (FOPException fopException) {
            throw new SystemException(fopException, "Exception while generated to FOP "
                + fopException.getMessage());
        } catch (TransformerException transformerException) {
            throw new SystemException(transformerException,
                "Exception while Starting XSLT transformation and FOP processing "
                    + transformerException.getMessage());
        } catch (IOException ioException) {
            throw new SystemException(ioException,
                "IO Exception while Starting XSLT transformation and FOP processing "
                    + ioException.getMessage());

        } finally {
            try {
                // Closing a ByteArrayOutputStream does not discard its contents, so toByteArray
                // below still returns the rendered bytes.
                out.close();
            } catch (IOException ioe) {
                LOGGER.error(ioe.getMessage(), ioe);
            }
        }

        // Reached only when rendering succeeded, since every caught exception is rethrown.
        return new BinaryDocSpec(out.toByteArray());
    }
    
}
