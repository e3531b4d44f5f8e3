/*
 * Renders one contract's plan and investment addendum as a word-processing document.
 * getPIAddendumStream runs a three-stage chain. First, an XSLT stylesheet turns the addendum HTML
 * from the live facade into XSL-FO. Next, Apache FOP renders the FO as RTF. Finally, Aspose.Words
 * loads the RTF, adds a page-numbered footer and saves the result. Each stage writes into an
 * in-memory byte buffer that feeds the next, and every failure reaches the caller as a
 * SystemException.
 */
package com.teldelor.pension.service.fund._404a5.render;

import com.aspose.words.Document;
import com.aspose.words.DocumentBuilder;
import com.aspose.words.License;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.ipiaddendum.AddendumProperties;
import com.teldelor.pension.service.fund._404a5.ipiaddendum.PiAddendumLiveFactory;
import com.teldelor.pension.util.AsposeLicenseFileReader;
import com.teldelor.pension.util.fop.FopUtils;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.Timer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.log4j.Logger;

public class AddendumHelper {

    private static Logger logger = Logger.getLogger(AddendumHelper.class);

	public byte[] getPIAddendumStream(int contractId)throws SystemException {

        String methodName = "getPIAddendumStream";
        
        LogUtility.logEntry(logger,methodName);

        // The XSLT stage parses this text as XML, so it must be well-formed.
        String finalHtml = PiAddendumLiveFactory.INSTANCE.getFacade()
                .getDocumentModel(contractId);
    
        byte[] piAddendumStream = null;
        // 51200 bytes (50 KB) is only the starting capacity; the buffer grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(
					51200);
        Timer fopTimer = new Timer(logger);
        // The timer covers the XSLT and FOP stages only and stops before the conversion step.
        fopTimer.startTimer("getPIAddendumStream Timer Start [" + new Date() + "]");
        try {
            doTrasformation(finalHtml, out);
            String foString = out.toString("UTF-8");
            // A fresh buffer is needed so that the RTF is not appended after the FO bytes still
            // held in the old one.
            out = new ByteArrayOutputStream(
					51200);
            fopTrasform(out, foString);
            fopTimer.stopTimer("getPIAddendumStream Timer Stop [" + new Date() + "]");
            
            piAddendumStream = convertToDoc(out.toByteArray());

        } catch (IOException ioException) {
            // This catches IOExceptions raised directly in this method, for example when decoding
            // the buffer or when closing the output inside convertToDoc.
            throw new SystemException(ioException,
                    "IO Exception while Starting XSLT transformation :"
                            + methodName + " " + ioException.getMessage());
        } catch (Exception e) {
            // Everything else, including SystemExceptions already thrown by the helper methods, is
            // wrapped once more in a new SystemException with the original message.
            throw new SystemException(e, e.getMessage());
        }
        // Exit is logged only on success, because a thrown exception skips this line.
        LogUtility.logExit(logger,methodName);
        return piAddendumStream;
    }
    private void doTrasformation(String finalHtml, ByteArrayOutputStream out)
			throws SystemException {

        // The stylesheet path comes from the addendum properties and is loaded from the classpath.
        // A missing resource gives null here, and the finally block allows for that.
        InputStream inputStreamXSLT = this.getClass().getResourceAsStream(
				AddendumProperties.get("ADDENDUM_XSLT_FILE"));

        try {

            Source htmlSource = new StreamSource(new ByteArrayInputStream(
					finalHtml.getBytes("UTF-8")));
            Source xsltSource = new StreamSource(inputStreamXSLT);
            Result xsltResult = new StreamResult(out);
            TransformerFactory transFact = TransformerFactory.newInstance();

            Transformer trans = transFact.newTransformer(xsltSource);
            trans.transform(htmlSource, xsltResult);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            SystemException systemException = new SystemException(
                    unsupportedEncodingException,
                    "Exception while Setup input for XSL transformation "
                            + unsupportedEncodingException.getMessage());
            throw systemException;
        } catch (TransformerException transformerException) {
            SystemException systemException = new SystemException(
                    transformerException,
                    "Exception while Starting XSLT transformation and FOP processing "
                            + transformerException.getMessage());
            throw systemException;
        } finally {
            if (inputStreamXSLT != null) {
                try {
                    // The stylesheet stream is closed whether the transform succeeds or fails. A
                    // failure to close is only logged, so it cannot replace an earlier exception.
                    inputStreamXSLT.close();
                } catch (IOException ioe) {
                    logger.error(ioe);
                }
            }
        }
    }
    private void fopTrasform(ByteArrayOutputStream out, String foString)
			throws SystemException {

        try {

            Fop fop = FopUtils.getFopFactory().newFop("application/rtf", out);
            TransformerFactory myFactory = TransformerFactory.newInstance();
            // A transformer made without a stylesheet copies its input unchanged. Here it only
            // parses the FO text and feeds it as SAX events to FOP's handler, which writes RTF
            // into out.
            Transformer myTransformer = myFactory.newTransformer();
            Source source = new StreamSource(new ByteArrayInputStream(foString.getBytes("UTF-8")));
            Result result = new SAXResult(fop.getDefaultHandler());
            myTransformer.transform(source, result);
            // Closing a ByteArrayOutputStream has no effect on its contents, so the caller can
            // still read the RTF bytes.
            out.close();

        } catch (FOPException fopException) {
            SystemException systemException = new SystemException(
					fopException, "Exception while generated to FOP "
							+ fopException.getMessage());
            throw systemException;
        } catch (TransformerException transformerException) {
            SystemException systemException = new SystemException(
                    transformerException,
                    "Exception while Starting XSLT transformation and FOP processing "
                            + transformerException.getMessage());
            throw systemException;
        } catch (IOException ioException) {
            SystemException systemException = new SystemException(ioException,
                    "IO Exception while Starting XSLT transformation and FOP processing "
                            + ioException.getMessage());
            throw systemException;
        }
    }

    private static byte[] convertToDoc(byte[] rtf) throws Exception {
        
        
        License license = new License();
        AsposeLicenseFileReader asposeLicenseFileReader = 
        										AsposeLicenseFileReader.getInstance();
        // The license source depends on this path. A value that starts with one specific
        // network-share prefix selects the shared license file. Any other value, including null or
        // empty, selects the copy at the classpath root.
        String filePath = asposeLicenseFileReader.readAsposeLicenseForTestEnvironments();
       
        if(filePath!= null && (!filePath.isEmpty()) && filePath.startsWith("\\\\licensehost.example")){
        	logger.info("Reading the Aspose License file from shared path");
        	// The drive is mapped first because the license file is then opened through a drive
        	// letter rather than through the share path.
        	asposeLicenseFileReader.mapDriveForPSW();
            File licenseFile=new File("Y:\\Aspose.Total.Java.lic");   
    		
    		InputStream licenseFileInputStream = null;
    		try{
    			licenseFileInputStream = new FileInputStream(licenseFile);
    			license.setLicense(licenseFileInputStream);
    		} catch (IOException e) {
    			throw new SystemException(e,"Unable to read the ASPOSE lincense file from the shared path.");
			} catch (Exception e){
				throw new SystemException(e, "Unable to set the ASPOSE lincense.");
			}  finally {
				if (licenseFileInputStream != null) {
					try {
						licenseFileInputStream.close();
					} catch (IOException e) {
						throw new SystemException(e.getMessage());
					}
				}
			}
        }else{
        	logger.info("Reading the Aspose License file from local apps folder");
            InputStream licenseFileAsInputStream = AddendumHelper.class.getResourceAsStream("/Aspose.Total.Java.lic");
            try {
            	license.setLicense(licenseFileAsInputStream);
			} catch (Exception e) {
				throw new SystemException(e, "Unable to set the ASPOSE lincense");
			}
        }

      InputStream rtfStream = new ByteArrayInputStream(rtf);

      // The RTF bytes produced by FOP are parsed into an editable document.
      Document doc = new Document(rtfStream);

      // Create a document builder to modify existing aspose document.
      DocumentBuilder builder = new DocumentBuilder(doc);

      // Primary footer, right-aligned page numbering
      builder.moveToHeaderFooter(3);
      builder.getFont().setSize(9);
      // Together these calls write text such as "Page 2 of 5": the PAGE field gives the current
      // page and NUMPAGES the total.
      builder.write("Page ");
      builder.insertField("PAGE", "");
      builder.write(" of ");
      builder.insertField("NUMPAGES", "");
      builder.getCurrentParagraph().getParagraphFormat().setAlignment(2);

      ByteArrayOutputStream out = null;
      try {
          out = new ByteArrayOutputStream(51200);
          doc.save(out, 30);
      } finally {

              // The buffer is closed even if save fails, and because closing it has no effect,
              // toByteArray still returns the saved bytes.
              if (out != null) {
                      out.close();
              }
      }
      return out.toByteArray();
    }
}
