package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.fop.FopUtils;
import com.teldelor.util.exception.TransformationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang.StringUtils;
import org.apache.fop.apps.Fop;
import org.apache.log4j.Logger;

/**
 * This is abstract class of PDF generator which is responsible to generate PDF
 * for any contract and any reportAsofDate based on the basis
 * 
 * 1) XML is generated from getXmlData 2) Methods used to get all fee related
 * data based on contract and reportAsofDate- abstract methods will be defined
 * in child classes 3) XML is transformed into FO using XSLT. 4) FO is
 * converted to PDF using FOP.
 * 
 */

public abstract class FeePdfGenerator {
	private static Logger logger = Logger.getLogger(FeePdfGenerator.class);

	/**
	 * Built on first use from xsltPath and then reused for every PDF produced by this generator
	 * instance.
	 */
	private Transformer transformer = null;

	private String xsltPath = null;

	/**
	 * The initial buffer holds 50 * 1024 = 51200 bytes and grows when a document is larger.
	 */
	private final static int OUTPUT_STREAM_SIZE = 50 * 1024;

	private final static String UTF8 = "utf-8";

	protected FeePdfGenerator(String xsltPath) {
		this.xsltPath = xsltPath;
	}

	/**
	 * Main processing method for PDF generation. First this method
	 * will get all the data from the corresponding implemented generator for
	 * that based on the contract and then xml is formed. After XML is created it
	 * converts the XML to FO using XSLT. After that, the FO is converted to
	 * PDF using FOP. After all these steps, it returns byte array which could be
	 * written as a PDF.
	 * 
	 * @throws FeePdfGenerationException
	 * @throws ContractNotApplicableExeption
	 * 
	 */

	public FeePdfOutput generateFeePdf(Integer contractId, Integer batchId, Integer counter,
			Date asOfDate, int distributionOverrideInd, String projectIdentifier)
			throws SystemException, FeePdfGenerationException, ContractNotApplicableExeption {

		// The steps run in this order: data XML, XSLT to FO, tag replacement, FOP to PDF, then the
		// subclass hook.
		FeePdfOutput output = new FeePdfOutput();

		FeeXMLData feeXMLData = this.getXmlData(contractId, asOfDate,
				distributionOverrideInd, projectIdentifier);
		String xml = feeXMLData.toXml();

		if (logger.isDebugEnabled()) {
			logger.debug("SPH XML:" + xml);
		}
		// Get the In putStream containing XML
		ByteArrayInputStream xmlIs = null;

		try {
			xmlIs = new ByteArrayInputStream(xml.getBytes(UTF8));
		} catch (IOException e) {
			throw new IllegalStateException(
					"Cannot obtain utf-8 byte from XML document");
		}

		Transformer transformer = getXsltTransformer();

		ByteArrayOutputStream out = new ByteArrayOutputStream(
				OUTPUT_STREAM_SIZE);
		
		try {
			transform(xmlIs, transformer, out);
		} catch (Exception e) {
			logger.error("Exception occured while fop transfromation . For contractId "
					+ contractId, e);
			throw new FeePdfGenerationException("Exception occured while XSLT transfromation . For contractId "
					+ contractId);
		}

		try {
			String foString = out.toString(UTF8);
			// HTML tags inside the FO text are replaced with FO equivalents before FOP reads it.
			foString = FeeCmaHelper.replaceHTMLTagsWithFOTags(foString);
			if (logger.isDebugEnabled()) {
				logger.debug("FEE FO:" + foString);
			}

			// The FO text has already been copied into foString, so the same buffer can be emptied
			// and reused for the PDF bytes.
			out.reset();
			Fop fop = FopUtils.getFopFactory().newFop("application/pdf",
					out);
			// An identity transformer streams the FO text into FOP's SAX handler, which renders
			// the PDF into out.
			TransformerFactory myFactory = TransformerFactory.newInstance();
			Transformer myTransformer = myFactory.newTransformer();

			Source src = new StreamSource(new ByteArrayInputStream(foString.getBytes(UTF8)));

			Result res = new SAXResult(fop.getDefaultHandler());

			myTransformer.transform(src, res);


		} catch (Exception e) {
			logger
					.error(
							"Exception occured while fop transfromation . For contractId "
									+ contractId, e);
			throw new FeePdfGenerationException(
					"Exception occured while FOP transfromation . For contractId "
							+ contractId);
		}

		output.setOutputStream(out.toByteArray());
		// The hook runs after the PDF bytes are set, so subclasses can fill supporting data from
		// the same XML data.
		updateSupportingData(output, feeXMLData);
		return output;
	}

	protected void updateSupportingData(FeePdfOutput output,
			FeeXMLData feeXMLData) {
		// default implementation, does nothing
	}

	/**
	 * This is abstract method will be implemented in respective child classes
	 */
	protected abstract FeeXMLData getXmlData(int contractId, Date asOfDate,
			int distributionOverrideInd, String projectIdentifier) throws SystemException,
			ContractNotApplicableExeption;

	private String getXsltPath() throws SystemException {
		return xsltPath;
	}

	protected FeeDisclosureMailingAddress getFeeDisclosureMailingAddress(
			Integer contractId, boolean passiveTruseeContract, int distributionOverrideInd)
			throws SystemException {

		try {
			ContractService service = ServiceLocator.getContractService();
			return service.findFeeDisclosureRecipientAddress(contractId,passiveTruseeContract,  distributionOverrideInd);
		} catch (Exception e) {
			logger.error(e);
			throw ExceptionHandlerUtility.wrap(e);
		}

	}

	protected FeeCmaData getFeeCMAData(Integer contractId, String companyCode)
			throws SystemException {

		// Company code "019" selects US. Every other code, including null, selects NY.
		CMAConstants.Location location = CMAConstants.Location.NY;

		if (StringUtils.equals("019", companyCode)) {
			location = CMAConstants.Location.US;
		}

		// Get the static cma asset for the contract.
		return new FeeCmaData(location);
	}

	protected void transform(InputStream xml, Transformer xslTransformer,
			OutputStream outputStream) {
		try {
			Source xmlSource = new StreamSource(xml);
			xslTransformer.transform(xmlSource, new StreamResult(outputStream));
		} catch (TransformerException transformerException) {
			throw new TransformationException(
					"Problem Occured while transformation of XML to HTML",
					transformerException);
		}
	}

	/**
	 * Includes and imports in the stylesheet are loaded from the classpath under "./xslt/" plus
	 * the referenced name.
	 */
	protected Transformer getXsltTransformer() throws SystemException {

		if (transformer == null) {

			InputStream xsltIs = getClass().getResourceAsStream(
					getXsltPath());

			Source xsltSource = new StreamSource(xsltIs);
			TransformerFactory transFact = TransformerFactory.newInstance();

			transFact.setURIResolver(new URIResolver() {
				public Source resolve(String href, String base)
						throws TransformerException {
					return new StreamSource(getClass()
							.getClassLoader().getResourceAsStream(
									"./xslt/" + href));
				}
			});
			try {
				transformer = transFact.newTransformer(xsltSource);
			} catch (TransformerConfigurationException e) {
				logger
						.error("XSLT transforamtion error occured.XSLT path : "
								+ this.getXsltPath());
				throw new SystemException(
						"XSLT transforamtion error occured.XSLT path : "
								+ this.getXsltPath());
			}
		}

		return transformer;

	}
}
