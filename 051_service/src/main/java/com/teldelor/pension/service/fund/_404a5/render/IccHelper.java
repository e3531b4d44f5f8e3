/*
 * Builds the chart PDF for one contract and decides whether the contract's stored document record
 * must change. A ModelComparativeChartVO is turned into XML with XStream, run through the XSLT
 * named by the XSLT_FILE property to get XSL-FO text, and given FO markup in place of the escaped
 * HTML tags in its text. FOP then renders it to a PDF, and iText copies that PDF's pages into a
 * new document. determineContractDocumentVO runs the XSLT again and hashes the FO text with MD5 to
 * compare against the stored row. saveDocumentInfo then writes the row and sends the PDF to
 * eReports, reading the last-updated timestamp that record carries.
 */
package com.teldelor.pension.service.fund._404a5.render;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.teldelor.pension.documents.model.IccDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.Base64Encoder;
import com.teldelor.pension.service.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.fund._404a5.icc.model.FileVersionDetails;
import com.teldelor.pension.service.fund._404a5.icc.model.FixedFundInvestmentsVO;
import com.teldelor.pension.service.fund._404a5.icc.model.GIFLVersionInformationVO;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.service.fund._404a5.icc.model.VariableFundInvestmentsVO;
import com.teldelor.pension.service.fund._404a5.planandinvestment.MccVoForIpi;
import com.teldelor.pension.service.fund.dao.ContractDocumentVO;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.util.fop.FopUtils;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.Timer;
import com.teldelor.util.exception.TransformationException;
import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang.StringUtils;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.log4j.Logger;

public class IccHelper {
	private Logger logger = Logger.getLogger(IccHelper.class);

	/**
	 * Works in two passes sharing one variable: the first buffer receives the FO text from
	 * transFormXML, then the variable is pointed at a fresh buffer that FOP fills with PDF bytes.
	 * Only the PDF buffer is returned. The 50 KB capacity is only a starting size; the buffers
	 * grow as needed.
	 */
	public ByteArrayOutputStream generateCorePdf(
			ModelComparativeChartVO mccVo, String logIdentifier)
			throws SystemException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				50 * 1024);
		// Generate XML from ModelComparativeChartVO and perform the XSL transformation 
		transFormXML(mccVo, byteArrayOutputStream);
		
		// The FO bytes are decoded as UTF-8 so the tag replacements can work on a String, then
		// encoded back to UTF-8 for the parser.
		try {
			// Setup input for XSL transformation
			String foString = byteArrayOutputStream.toString("UTF-8");
			
			// performance logging FOP
			Timer fopLogger = new Timer(logger);
			fopLogger.startTimer("IccHelper.FOP Start Time [" + new Date() + "][" + logIdentifier + "]");
			
			// replacing HTML tags with FO tags
			foString = replaceHTMLTagsWithFOTags(foString);

			// Setup output
			byteArrayOutputStream = new ByteArrayOutputStream(50 * 1024);

			// Setup JAXP using identity transformer
			Fop fop = FopUtils.getFopFactory().newFop(
					"application/pdf", byteArrayOutputStream);
			// newTransformer() with no stylesheet is an identity transform: it parses the FO text
			// and passes its SAX events unchanged to FOP's handler, which builds the PDF as the
			// events arrive.
			final TransformerFactory myFactory = TransformerFactory
					.newInstance();
			final Transformer myTransformer = myFactory.newTransformer();

			Source source = new StreamSource(new ByteArrayInputStream(foString
					.getBytes("UTF-8")));

			Result result = new SAXResult(fop.getDefaultHandler());

			// Start XSLT transformation and FOP processing
			myTransformer.transform(source, result);
			fopLogger.stopTimer("IccHelper.FOP Stop Time[" + new Date() + "][" + logIdentifier + "]");
			// By now the variable holds the FOP output, not the FO text, so callers get PDF bytes.
			return byteArrayOutputStream;
		} catch (UnsupportedEncodingException uee) {

			final SystemException systemException = new SystemException(uee,
					"Exception while Setup input for XSL transformation "
							+ uee.getMessage());

			throw systemException;

		} catch (FOPException fopexception) {

			final SystemException systemException = new SystemException(
					fopexception,
					"Exception while generated to FOP "
							+ fopexception.getMessage());
			throw systemException;

		} catch (TransformerException te) {
			final SystemException systemException = new SystemException(te,
					"Exception while Starting XSLT transformation and FOP processing "
							+ te.getMessage());

			throw systemException;

		}

	}

	/**
	 * Chains generateCorePdf and mergePDF and returns the final bytes. isLive is only handed on to
	 * mergePDF.
	 */
	public byte[] generatePDF(ModelComparativeChartVO modelComparativeChartVO,
			boolean isLive, String logIdentifier)
			throws SystemException {
		final String methodName = "generatePDF";
		LogUtility.logEntry(logger, methodName);
		ByteArrayOutputStream byteArrayOutputStream = null;
		byte[] streamPDF = null;

		Timer generationLogger = new Timer(logger);
		generationLogger.startTimer("IccHelper.generatePDF[" + new Date() + "][" + logIdentifier + "]");
		
		try {
			byteArrayOutputStream = generateCorePdf(modelComparativeChartVO, logIdentifier);
			
			Timer mergeLogger = new Timer(logger);
			mergeLogger.startTimer("IccHelper.Merge Start Time[" + new Date() + "][" + logIdentifier + "]");
			byteArrayOutputStream = mergePDF(modelComparativeChartVO,
					byteArrayOutputStream, isLive);
			mergeLogger.stopTimer("IccHelper.Merge Stop Time[" + new Date() + "][" + logIdentifier + "]");
			
			// toByteArray copies the buffer before it is closed; closing a ByteArrayOutputStream
			// does not discard its contents in any case.
			streamPDF = byteArrayOutputStream.toByteArray();
			byteArrayOutputStream.close();
		} catch (UnsupportedEncodingException ue) {
			final SystemException systemException = new SystemException(ue,
					"Exception while Setup input for XSL transformation "
							+ ue.getMessage());

			throw systemException;
		} catch (IOException ioe) {

			final SystemException systemException = new SystemException(ioe,
					"Exception while Starting XSLT transformation and FOP processing "
							+ ioe.getMessage());

			throw systemException;
		} 
		// The exit log and timer stop run only on success; any thrown SystemException skips them.
		LogUtility.logExit(logger, methodName);
		generationLogger.stopTimer("IccHelper.generatePDF[" + new Date() + "][" + logIdentifier + "]");

		return streamPDF;

	}

	/**
	 * Runs the XSLT again rather than reusing FOP input, so the hash covers the FO text before
	 * HTML tags are replaced. If the hash equals the stored one (ignoring case), the stored record
	 * comes back marked not new, with its file name and timestamp unchanged. Otherwise it gets the
	 * new hash, a changed flag, a fresh timestamp and a new file name. If no row exists, a new
	 * record is built.
	 */
	public ContractDocumentVO determineContractDocumentVO(int contractId,
			ModelComparativeChartVO modelComparativeChartVO)
			throws SystemException {
		final String methodName = "determineContractDocumentVO";
		LogUtility.logEntry(logger, methodName);
		
		Timer generationLogger = new Timer(logger);
		generationLogger.startTimer("IccHelper.determineContractDocumentVO[" + new Date() + "][" + contractId + "]");

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
				50 * 1024);
		transFormXML(modelComparativeChartVO, byteArrayOutputStream);

		String foString = null;
		try {
			final String encodeString ="UTF-8";
			foString = byteArrayOutputStream.toString(encodeString);
		} catch (UnsupportedEncodingException unsupportedEncodingException) {
			throw new SystemException(
					"UnsupportedEncodingException while transforming the FO String"
							+ unsupportedEncodingException.getMessage());
		}

		// strip the external graphics so they do not affect the hash value
		final String fopLogoString = "<fo:external-graphic";
		final String fopLogoSeperateString = "/>";
		// substringBetween takes the text between the first "<fo:external-graphic" and the next
		// "/>", and replace removes every copy of it. For src="a.png" and src="b.png" graphics,
		// the first pass removes ' src="a.png"', leaving "<fo:external-graphic/>". If no graphic
		// is present, substringBetween gives null and StringUtils.replace returns the text
		// unchanged.
		String externalGraphic = StringUtils.substringBetween(foString, fopLogoString,
				fopLogoSeperateString);
		String tempFoString = StringUtils.replace(foString, externalGraphic, "");
		// The trailing space makes this search skip the graphic emptied above, which now reads
		// "<fo:external-graphic/>", and find the next one. In the example it removes
		// 'src="b.png"', leaving "<fo:external-graphic />". Only two distinct graphic attribute
		// texts are stripped in total.
		String blueLine = "<fo:external-graphic ";
		externalGraphic = StringUtils.substringBetween(tempFoString, blueLine,
				fopLogoSeperateString);
		tempFoString = StringUtils.replace(tempFoString, externalGraphic, "");
		
		final String hashValue;
		Timer md5Logger = new Timer(logger);
		md5Logger.startTimer("IccHelper.MD5[" + new Date() + "][" + contractId + "]");
		// Appending the version details means a new cover page or TDF sheet version changes the
		// hash even when the FO text is the same.
		hashValue = getMD5DigestString(tempFoString + getFileVersionDetails(modelComparativeChartVO));

		// Looks up the existing record by contract id and the ICC document type; null means no
		// record has been stored for this contract.
		ContractDocumentVO contractDocumentVO = FundDAO.getContractDocumentVO(contractId,ContractDocumentVO.DocumentType.convertFromType(ContractDocumentVO.DocumentType.ICC_DOCUMENT_TYPE));
		if (contractDocumentVO != null) {
			contractDocumentVO.setNew(false);
			final String hashvalueTemp = contractDocumentVO.getMd5HashValue();
			if (!StringUtils.equalsIgnoreCase(hashValue,hashvalueTemp)) {
				contractDocumentVO.setMd5HashValue(hashValue);
				contractDocumentVO.setHashValueChanged(true);
				contractDocumentVO.setlastUpdatedTimestamp(new Timestamp(
						System.currentTimeMillis()));
				// The file name is built from the contract id and the current time formatted as
				// yyyy-MM-dd_HH-mm-ss, the same pattern saveDocumentInfo uses.
				final DateFormat dateFormat = new SimpleDateFormat(
						"yyyy-MM-dd_HH-mm-ss");
				String fileName = null;
				final Date reportAsOfDate = new Date(System.currentTimeMillis());
				final IccDocumentInfo documentInfo = new IccDocumentInfo(
						String.valueOf(contractId), dateFormat
								.format(reportAsOfDate));
				fileName = documentInfo.getFileName();
				contractDocumentVO.setFileName(fileName);
			}
		} else {
			contractDocumentVO = getContractDocumentVO(contractId, hashValue);
		}
		return contractDocumentVO;
	}

	/**
	 * Accepts a list of one or two entries and concatenates their toString values in list order. A
	 * null list, or one with more than two entries, throws UnsupportedOperationException.
	 */
	private String getFileVersionDetails(
			ModelComparativeChartVO modelComparativeChartVO) {
		final List<FileVersionDetails> fileVersionDetails = modelComparativeChartVO
				.getFileVersionDetails();
		if (fileVersionDetails == null || fileVersionDetails.size() > 2) {
			throw new UnsupportedOperationException(
					"Cover page & TDF sheet size is null or More than 2 documents available to Merge");
		} else {
			StringBuffer tempString = new StringBuffer();
			tempString.append(fileVersionDetails.get(0).toString());
			if (modelComparativeChartVO.getFileVersionDetails().size() > 1) {
				tempString.append(fileVersionDetails.get(1).toString());
			}
			return tempString.toString();
		}
	}

	/**
	 * Builds a new record from a single clock reading, so the file name, last-updated time and
	 * created time all agree. saveDocumentInfo later formats that same last-updated time when it
	 * rebuilds the IccDocumentInfo.
	 */
	private ContractDocumentVO getContractDocumentVO(int contractId,
			String hashValue) {
		final ContractDocumentVO contractDocumentVO = new ContractDocumentVO();
		contractDocumentVO.setNew(true);
		contractDocumentVO.setContractId(contractId);
		contractDocumentVO.setDocumentType(ContractDocumentVO.DocumentType
				.convertFromType(ContractDocumentVO.DocumentType.ICC_DOCUMENT_TYPE));
		contractDocumentVO.setMd5HashValue(hashValue);
		final DateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd_HH-mm-ss");
		String fileName = null;
		final Date reportAsOfDate = new Date(System.currentTimeMillis());
		final IccDocumentInfo documentInfo = new IccDocumentInfo(String
				.valueOf(contractId), dateFormat.format(reportAsOfDate));
		fileName = documentInfo.getFileName();
		contractDocumentVO.setFileName(fileName);
		contractDocumentVO.setlastUpdatedTimestamp(new Timestamp(reportAsOfDate
				.getTime()));
		contractDocumentVO.setCreatedTimeStamp(new Timestamp(reportAsOfDate
				.getTime()));

		return contractDocumentVO;
	}

	/**
	 * The database write comes before the eReports save. Its boolean result is not read here, so
	 * the save to eReports runs whatever row count comes back. The record must carry a
	 * last-updated timestamp, since it is dereferenced without a null check.
	 */
	public void saveDocumentInfo(ContractDocumentVO contractDocumentVO,
			byte[] pdf) throws SystemException {
		final DateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd_HH-mm-ss");
		final Date reportAsOfDate = new Date(contractDocumentVO
				.getlastUpdatedTimestamp().getTime());
		final IccDocumentInfo documentInfo = new IccDocumentInfo(String
				.valueOf(contractDocumentVO.getContractId()), dateFormat
				.format(reportAsOfDate));
		insertOrUpdateDocumentChanges(contractDocumentVO, reportAsOfDate);
		Timer eReportsLogger = new Timer(logger);
		eReportsLogger.startTimer("IccHelper.eReports Start Time[" + new Date() + "][" + contractDocumentVO.getContractId() + "]");
		EReportsServiceDelegate.getInstance().saveDocument(documentInfo, pdf);
		eReportsLogger.stopTimer("IccHelper.eReports Stop Timer[" + new Date() + "][" + contractDocumentVO.getContractId() + "]");
	}

	/*
	 * This Method replace all the HTML tags with the corresponding tags which can be handled by the FOP libraries.
	 * 
	 * @param String , foString
	 * 
	 * @return String
	 */
	private static String replaceHTMLTagsWithFOTags(String foString) {

		// Each step below runs over the whole string, one tag pair per pass; the escaped
		// "&lt;x&gt;" forms are matched because the tags reach this method as escaped text inside
		// the FO.
		String replaceHTMLTagsWithFOTags = foString;
		
		// replace the '&amp;#' with '&#' so that font decoding can be done correctly in FOP
		replaceHTMLTagsWithFOTags = replaceHTMLTagsWithFOTags.replaceAll("&amp;#", "&#");

		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;b&gt;", "&lt;/b&gt;",
				"<fo:inline font-family = \"Frutiger67BoldCn\" font-size=\"8.5pt\" >", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;i&gt;", "&lt;/i&gt;",
				"<fo:inline font-style=\"italic\">", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;em&gt;", "&lt;/em&gt;",
				"<fo:inline font-style=\"italic\">", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;small&gt;", "&lt;/small&gt;",
				"<fo:inline font-size=\"7pt\" >", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;p&gt;", "&lt;/p&gt;",
				"<fo:block margin-top=\"0.15cm\">", "</fo:block>");
		// &#160; is the no-break space, so a t element becomes a block starting with four fixed
		// spaces.
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;t&gt;", "&lt;/t&gt;",
				"<fo:block>&#160;&#160;&#160;&#160;", "</fo:block>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;sup&gt;", "&lt;/sup&gt;",
				"<fo:inline vertical-align=\"super\" font-size=\"5pt\" >", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;strong&gt;", "&lt;/strong&gt;",
				"<fo:inline font-family = \"Frutiger57Cn\" font-size=\"8.5pt\" >", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&lt;u&gt;", "&lt;/u&gt;",
				"<fo:inline text-decoration=\"underline\">", "</fo:inline>");
		
		// Here begin and end markers are the same string. In replaceWord the next marker is then
		// found at the same index as the end marker, so the consecutive-tag check does not fire:
		// "a&amp;quot;b&amp;quot;c" becomes a"b"c. A lone marker with no partner is simply
		// removed.
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(
				replaceHTMLTagsWithFOTags, "&amp;quot;", "&amp;quot;",
				"\"", "\"");

		// All the HTML tags are handled, still there are extra '<br/>' tags found in ICC XML data
		// all these tags should be replace with FO correponding tags.
		replaceHTMLTagsWithFOTags = IccConstants.PATTERN_CONSECUTIVE_BR_TAGS.matcher(replaceHTMLTagsWithFOTags).replaceAll("<fo:block padding-after=\"6pt\">".concat("</fo:block>"));
		replaceHTMLTagsWithFOTags = IccConstants.PATTERN_LINE_BREAK.matcher(replaceHTMLTagsWithFOTags).replaceAll("<fo:block>".concat("</fo:block>"));

		return replaceHTMLTagsWithFOTags;

	}

	/*
	 * This Method replace all the HTML tags specified in the XML data. The HTML tags may in nested format. It iteratively replace the HTML tags with the corresponding FO tags using
	 * the 'replaceWord' method until no begin tag is left.
	 * 
	 * @param String
	 *            , String, String, String , String
	 * 
	 * @return String
	 */

	private static String findAndReplaceHTMLTagsWithFOTags(String foString,
			String initialHTMLTag,
			String initialHTMLTagEnd,
			String initialFOBeginTag,
			String initialFOEndTag) {
		// Each replaceWord call removes one begin tag, either by converting the pair or by
		// dropping the tag text, and the inserted FO tags never contain the escaped tag. The
		// begin-tag count therefore falls on every pass and the loop ends. Nested example:
		// "&lt;b&gt;x&lt;b&gt;y&lt;/b&gt;&lt;/b&gt;" first loses its outer begin tag. Then the
		// inner pair is converted, and the last "&lt;/b&gt;" is left as text.
		boolean isFindAndReplaceDone = false;
		int findFlag = 0;
		// The loop body always runs at least once, so this initial value is never returned.
		String newfoString = "";
		// code to check no more initialHTMLTag found in the String
		while (!isFindAndReplaceDone) {
			newfoString = replaceWord(foString, initialHTMLTag,
					initialHTMLTagEnd, initialFOBeginTag, initialFOEndTag);
			findFlag = newfoString.indexOf(initialHTMLTag);
			foString = newfoString;
			if (findFlag == -1) {
				isFindAndReplaceDone = true;
			} else {
				isFindAndReplaceDone = false;
			}
		}
		return newfoString;
	}

	/*
	 * This Method replace the 'original' with 'replacement' string. Using the two string utility methods present in Java sources 'substring' and 'indexof'
	 * 
	 * @param String , String, String, String, String
	 * 
	 * @return String
	 */

	private static String replaceWord(String original, String find,
			String findEnd, String replacement, String replacementEnd) {
		// Handles only the first begin tag in the text, and the caller repeats until none is left.
		// Tags are matched as escaped text, such as "&lt;b&gt;", because the markup arrives as
		// escaped character data in the FO. For example, "x&lt;b&gt;y&lt;/b&gt;z" becomes "x", the
		// FO begin tag, "y", the FO end tag, then "z".
		final int findHTMLbeginTagIndex = original.indexOf(find);
		// Return string immediately if no match found
		if (findHTMLbeginTagIndex < 0) {
			// With no begin tag the text comes back unchanged, which is what ends the caller's
			// loop.
			return original;
		}

		// strings before the HTML tag
		final String partBefore = original.substring(0, findHTMLbeginTagIndex);
		// strings after the HTML tag
		final String partAfter = original.substring(findHTMLbeginTagIndex
				+ find.length());

		// check for the consecutive HTML tags
		final int consecutiveBeginTag = partAfter.indexOf(find);

		// finding the tag with in the range of string
		final int findHTMLEndTagIndex = partAfter.indexOf(findEnd);
		// Return string immediately if no findHTMLEndTagIndex found
		if (findHTMLEndTagIndex < 0) {
			// A begin tag with no end tag after it is dropped and the rest of the text is kept as
			// is.
			return partBefore + partAfter;
		}
		// Return string immediately if consecutive HTML tags found
		if (consecutiveBeginTag < findHTMLEndTagIndex && consecutiveBeginTag != -1) {
			// When another begin tag comes before the first end tag, only the outer begin tag is
			// dropped, so the inner pair gets converted on the next call.
			return partBefore + partAfter;
		}

		// string which is in between the HTML tag e.g. <b> </b>
		final String partDuring = partAfter.substring(0, findHTMLEndTagIndex);
		// strings after the HTML tag
		final String partAfterNew = partAfter.substring(findHTMLEndTagIndex
				+ findEnd.length());

		// Replace with 'replacment' string
		return partBefore + replacement + partDuring + replacementEnd
				+ partAfterNew;
	}

	/**
	 * A fresh XStream is configured on each call. Both chart classes share the root alias, so the
	 * XSLT sees a model_comparative_chart root whichever of the two the chart object is.
	 */
	private XStream getXStreamICCAlias() {
		final XStream xStream = new XStream();
		xStream.alias("model_comparative_chart", ModelComparativeChartVO.class);
		xStream.alias("model_comparative_chart",
				MccVoForIpi.class);
		xStream.alias("variableFundInvestment",
				VariableFundInvestmentsVO.class);
		xStream.alias("FixedFundInvestment",
				FixedFundInvestmentsVO.class);
		xStream
				.alias("annuityOption",
						GIFLVersionInformationVO.class);
		return xStream;
	}

	/**
	 * TransformationException is thrown here without a throws clause, so it is unchecked;
	 * transFormXML catches it and turns it into SystemException. The input streams are not closed
	 * here; the caller owns them. On failure the timer is not stopped.
	 */
	private void transform(InputStream xmlInputStream,
			InputStream xsltInputStream, OutputStream outputStream) {
		final String methodName = "transform";
		LogUtility.logEntry(logger, methodName);
		
		Timer generationLogger = new Timer(logger);
		generationLogger.startTimer("transform[" + new Date() + "]"); 

		try {
			final Source xmlSource = new StreamSource(xmlInputStream);
			final Source xsltSource = new StreamSource(xsltInputStream);

			// The factory pattern supports different XSLT processors
			final TransformerFactory transformerFactory = TransformerFactory.newInstance();

			final Transformer trans = transformerFactory.newTransformer(xsltSource);

			trans.transform(xmlSource, new StreamResult(outputStream));
			LogUtility.logExit(logger, methodName);

		} catch (TransformerConfigurationException transformerConfigurationException) {
			throw new TransformationException(
					"Problem Occured while transformation of XML to HTML"
							+ transformerConfigurationException.getMessage(),
					transformerConfigurationException);
		} catch (TransformerException transformerException) {
			throw new TransformationException(
					"Problem Occured while transformation of XML to HTML"
							+ transformerException.getMessage(),
					transformerException);
		}
		
		generationLogger.stopTimer("transform[" + new Date() + "]");

	}

	/**
	 * Writes the FO output into the caller's buffer rather than returning it, so callers must read
	 * the buffer after this returns. The stylesheet is read from the classpath on every call.
	 */
	private void transFormXML(ModelComparativeChartVO modelComparativeChartVO,
			ByteArrayOutputStream byteArrayOutputStream) throws SystemException {
		final String methodName = "IccHelper.transFormXML";
		String strXML = null;
		ByteArrayInputStream inputStreamXML = null;

		Timer generationLogger = new Timer(logger);
		generationLogger.startTimer("IccHelper.transFormXML");
		final XStream xStream = getXStreamICCAlias();
		InputStream inputStreamXSLT = getClass().getResourceAsStream(
				IccReportProperties.get("XSLT_FILE"));
		try {

			strXML = xStream.toXML(modelComparativeChartVO);
			// UnsupportedEncodingException is an IOException, so a failure to encode UTF-8 ends up
			// in the IllegalStateException branch below.
			inputStreamXML = new ByteArrayInputStream(strXML.getBytes("UTF-8"));

			// Transform the XML to FO
			transform(inputStreamXML, inputStreamXSLT, byteArrayOutputStream);
		} catch (IOException ioException) {
			throw new IllegalStateException(
					"Cannot obtain utf-8 byte from XML document"
							+ ioException.getMessage(), ioException);
		} catch (TransformationException transformationException) {
			throw new SystemException(
					transformationException,
					"Problem Occured while transformation of XML to HTML"
							+ transformationException.getMessage());
		} finally {
			// The XSLT stream is closed here whether or not the transform succeeded; a close
			// failure is only logged, so it cannot hide the first exception.
			if (inputStreamXSLT != null) {
				try {
					inputStreamXSLT.close();
				} catch (IOException ioe) {
					logger.error(ioe);
				}
			}

		}

		generationLogger.stopTimer("IccHelper.transFormXML");

	}

	/**
	 * This method copies the pages of the generated core PDF into a new PDF
	 * document.
	 * 
	 * @param byteArrayOutputStream
	 *            ByteArrayOutputStream containing Generated Core PDF
	 * @param isLive
	 *            not used
	 * @return ByteArrayOutputStream containing the resulting pdf document.
	 * @throws SystemException
	 *             If any exception occur
	 */
	private ByteArrayOutputStream mergePDF(
			ModelComparativeChartVO modelComparativeChartVO,
			ByteArrayOutputStream byteArrayOutputStream,
			final Boolean isLive /* Not Used */) throws SystemException {
		final String methodName = "mergePDF";
		LogUtility.logEntry(logger, methodName);

		ByteArrayOutputStream stream;
		Timer generationLogger = new Timer(logger);
		generationLogger.startTimer("IccHelper.mergePDF");

		// The Document is created outside the try so the finally block can close it if an
		// exception leaves it open.
		Document document = new Document();
		try {
			// The reader list holds only the generated PDF, so the loop below copies exactly that
			// one file's pages.
			List<PdfReader> readers = new ArrayList<PdfReader>();
			// the generated core PDF
			PdfReader generatedFileReader = new PdfReader(byteArrayOutputStream.toByteArray());
			readers.add(generatedFileReader);
			

			ByteArrayOutputStream output = new ByteArrayOutputStream(50 * 1024);
			PdfWriter writer = PdfWriter.getInstance(document, output);

			writer.setViewerPreferences(16777216);
			// open the document
			document.open();

			// write to the document
			PdfContentByte pdfContentByte = writer.getDirectContent();
			PdfImportedPage pdfImportedPage;

			// PdfReader pages are numbered from 1, so the counter is raised before use: for a
			// 3-page PDF the loop copies pages 1, 2 and 3, then stops when the counter equals 3.
			// It is reset after each reader.
			int pageOfCurrentReaderPDF = 0;
			for (final Iterator<PdfReader> iterPDFs = readers.iterator(); iterPDFs
					.hasNext();) {
				final PdfReader pdfReader = iterPDFs.next();

				// Create a new page in the target for each source page.
				while (pageOfCurrentReaderPDF < pdfReader.getNumberOfPages()) {
					pageOfCurrentReaderPDF++;
					// The size must be set before newPage, since it applies to the page that
					// newPage opens; each target page thus matches its source page's crop box.
					document
							.setPageSize(pdfReader.getCropBox(pageOfCurrentReaderPDF));
					document.newPage();
					// The imported page is drawn as a template at the origin, so the content keeps
					// its source layout.
					pdfImportedPage = writer.getImportedPage(pdfReader,
							pageOfCurrentReaderPDF);
					// Copy the pages from the source to the target.
					pdfContentByte.addTemplate(pdfImportedPage, 0, 0);
				}
				pageOfCurrentReaderPDF = 0;
			}
			output.flush();
			// Closing the document completes the PDF in the output buffer, which stays readable
			// after close and is returned.
			document.close();
			output.close();

			LogUtility.logExit(logger, methodName);
			generationLogger.stopTimer("IccHelper.mergePDF");
			stream = output;
		} catch (IOException ioe1) {

			throw new SystemException(
					ioe1,
					"IOException Occured while merging the TDF and coverpage to generated pdf."
							+ ioe1.getMessage());
		} catch (final DocumentException de) {
			throw new SystemException(
					de,
					"DocumentException Occured while merging the TDF and coverpage to generated pdf."
							+ de.getMessage());
		} finally {

			// After a normal run the document is already closed and isOpen is false, so this only
			// closes it after an exception.
			if (document.isOpen()) {
				document.close();

			}

			try {
				// Closes the caller's core-PDF buffer; the returned stream is the separate output
				// buffer.
				if (byteArrayOutputStream != null) {
					byteArrayOutputStream.close();
				}

			} catch (IOException ioe) {
				throw new SystemException(
						ioe,
						"DocumentException Occured while merging the TDF and coverpage to generated pdf."
								+ ioe.getMessage());
			}

		}

		return stream;
	}

	/**
	 * getBytes() uses the JVM's default charset, so non-ASCII text hashes according to that
	 * setting. The 16-byte digest is passed to Base64Encoder.encode16Bytes for its string form.
	 */
	private String getMD5DigestString(String input) throws SystemException {
		MessageDigest messageDigest = null;

		try {
			messageDigest = java.security.MessageDigest
					.getInstance("MD5");
		} catch (NoSuchAlgorithmException noSuchAlgorithmException) {
			throw new SystemException("Invalid algorithm"
					+ noSuchAlgorithmException.getMessage());
		}

		messageDigest.update(input.getBytes());
		return Base64Encoder.encode16Bytes(messageDigest.digest());
	}

	/**
	 * New records are inserted; existing ones are updated using the given date and the record's
	 * own last-updated timestamp. saveDocumentInfo derives the date from that same timestamp, so
	 * both carry one instant. Returns true only when exactly one row was affected.
	 */
	public boolean insertOrUpdateDocumentChanges(
			ContractDocumentVO contractDocumentVO, Date reportAsOfDate)
			throws SystemException {
		// The -1 is always overwritten by one of the two DAO calls before it is tested.
		int updateCount = -1;
		if (contractDocumentVO.isNew()) {
			updateCount = FundDAO.insertContractDocumentVO(contractDocumentVO);

		} else {
			updateCount = FundDAO.updateContractDocumentVO(contractDocumentVO,
					reportAsOfDate, contractDocumentVO
							.getlastUpdatedTimestamp());

		}
		if (updateCount == 1) {
			return true;
		} else {
			return false;
		}
	}

}
