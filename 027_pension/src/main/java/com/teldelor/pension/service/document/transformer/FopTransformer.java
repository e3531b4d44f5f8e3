/*
 * Renders documents in two XML passes. An XSLT stylesheet first turns XML data into XSL-FO, and
 * Apache FOP then renders that FO into the output type named by a MIME string. Subclasses
 * implement the instance transform and call the static transform here; PDFTransformer does this
 * with application/pdf. A new TransformerFactory and FopFactory are created on each call, so no
 * state is shared between calls.
 */
package com.teldelor.pension.service.document.transformer;

import com.teldelor.pension.exception.SystemException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.transform.Result;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.log4j.Logger;

public abstract class FopTransformer extends Transformer {
  
    private static final Logger logger = Logger.getLogger(FopTransformer.class);
    
    /**
     *Default size of internal in memory stream
     */
    private static final int OUTPUT_STREAM_SIZE = 50*1024;
    
    public static byte[] transform(String mimeConstant,byte[] xmlData,File xsltfile) throws SystemException   {
        logger.debug("entry ->  generateDocument");
        /*
         * Converts the XML to XSL-FO using the supplied xsl stylesheet,
         * then renders the FO with FOP into the same stream.
         */
        ByteArrayOutputStream documentOutStream = new ByteArrayOutputStream(OUTPUT_STREAM_SIZE);
        
        try
        {
            javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer(
                    new StreamSource(xsltfile));
            ByteArrayInputStream xmlInputStream = new ByteArrayInputStream(xmlData);
            transformer.transform(new StreamSource(
                    xmlInputStream), new StreamResult(documentOutStream));
            // The FO text is decoded as UTF-8 and encoded again the same way, which assumes the
            // stylesheet writes UTF-8.
            String foString = documentOutStream.toString("utf-8");
            // The buffer must be cleared here because FOP writes its rendered output into the same
            // stream; without the reset the returned bytes would begin with the FO text.
            documentOutStream.reset();
            Fop fop = FopFactory.newInstance().newFop(mimeConstant, documentOutStream);
            StreamSource src = new StreamSource(new ByteArrayInputStream(foString.getBytes("utf-8")));
            Result result = new SAXResult(fop.getDefaultHandler());
    
            // An identity transformer feeds the FO into FOP's SAX handler, and this is what drives
            // the rendering.
            TransformerFactory.newInstance().newTransformer().transform(src, result);       
            
        }
        catch(TransformerConfigurationException e)
        {
            throw new SystemException(e, "Transformation from XSLT to Document gets failed.");   
        }
        catch (UnsupportedEncodingException e)
        {
            throw new SystemException(e, "Transformation from XSLT to Document gets failed.");   
        }
        catch (FOPException e)
        {
            throw new SystemException(e, "Transformation from XSLT to Document gets failed.");   
        }
        catch (TransformerException e)
        {
            // Every failure type is wrapped with the same message, so only the attached cause
            // tells them apart.
            throw new SystemException(e, "Transformation from XSLT to Document gets failed.");   
        }
        logger.debug("exit <-  generateDocument");
        // This is reached only after both passes succeed, and by then the buffer holds only the
        // rendered document.
        return documentOutStream.toByteArray();
    }

    @Override
    public byte[] merge(ArrayList<byte[]> documentsTobeMerged) throws SystemException {
        return null;
    }
}
