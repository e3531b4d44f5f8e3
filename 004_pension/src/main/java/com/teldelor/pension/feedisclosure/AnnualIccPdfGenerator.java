/*
 * Produces the ICC mailing PDF for one contract by fetching the contract's ICC fund documents from
 * the fund service, rendering a personalised cover letter and joining everything with PdfMerger.
 * The cover letter starts as contract details plus a location-specific text set, placed in a JDOM
 * FEE_INFO tree. That tree is run through the ICC cover-letter XSLT to XSL-FO, then through
 * IccCoverLetterCmaHelper's tag rewrite, then through FOP to PDF bytes. A cover letter with an odd
 * page count is padded with one blank page before merging. The logo URLs and logo path strings are
 * instance state shared by all calls on the single object from getInstance, and reportService is
 * cached statically after its first lookup.
 */
package com.teldelor.pension.feedisclosure;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.feedisclosure.util.IccCoverLetterCmaData;
import com.teldelor.pension.feedisclosure.util.IccCoverLetterCmaHelper;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fund.FundServiceRemote;
import com.teldelor.pension.service.fund.util.exception.IccNotEnabledException;
import com.teldelor.pension.service.fund.valueobject.IccComponent;
import com.teldelor.pension.service.order.feedisclosure.IccCoverLetterCMAConstants;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.pension.util.fop.FopUtils;
import com.teldelor.pension.util.render.pdf.DocSpec;
import com.teldelor.pension.util.render.pdf.PdfMerger;
import com.teldelor.util.exception.TransformationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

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
import org.apache.fop.apps.Fop;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class AnnualIccPdfGenerator extends FeePdfGenerator {
	private static Logger logger = Logger
			.getLogger(AnnualIccPdfGenerator.class);

	private static final String ICC_COVER_LETTER_PATH = "/xslt/ICC_cover_letter_Report.xsl";
	private static final String UTF8 = "utf-8";
	private static final String TOP_LOGO_IMAGE_PATH = "/images/JH_404_LOGO_98X40.jpg";
	private static final String BOTTOM_LOGO_IMAGE_PATH = "/images/JH_blue.jpg";
	private static final String TELDELOR_COMPANY_ID = "TELDELOR_COMPANY_ID";
	private static final String PASSIVE_TRUSTEE_IND = "PASSIVE_TRUSTEE_IND";
	private static final String CONTRACT_NAME_1 = "CONTRACT_NAME_1";
	private static final String CONTRACT_NAME_2 = "CONTRACT_NAME_2";

	/**
	 * Cached ReportService, filled lazily by createPdfByteArray on first use and then shared by
	 * all calls.
	 */
	private static ReportService reportService = null;
	private static AnnualIccPdfGenerator instance;

	/**
	 * Resolved from the classpath when the instance is built; a missing image leaves the URL null.
	 */
	URL urlTopLogo = AnnualIccPdfGenerator.class
			.getResource(TOP_LOGO_IMAGE_PATH);
	URL urlBottomLogo = AnnualIccPdfGenerator.class
			.getResource(BOTTOM_LOGO_IMAGE_PATH);

	/**
	 * Initial capacity of the byte buffers, 50 * 1024 = 51200 bytes; the buffers still grow past
	 * it when a PDF is larger.
	 */
	private static final int OUTPUT_STREAM_SIZE = 50 * 1024;
	/**
	 * Written on each generateFeePdf call and passed to the fund service; stays null if the
	 * matching URL never resolved.
	 */
	private String topLogoImagePath = null;
	private String bottomLogoImagePath = null;

	/**
	 * The empty stylesheet path is not used for the cover letter, because getXsltTransformer here
	 * loads ICC_COVER_LETTER_PATH itself.
	 */
	private AnnualIccPdfGenerator(String xslPath) {
		super(xslPath);
	}

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static AnnualIccPdfGenerator getInstance() {
		if (instance == null) {
			instance = new AnnualIccPdfGenerator("");
		}
		return instance;
	}

	/**
	 * Builds the ICC mailing PDF: cover letter, cover page and the ICC
	 * fund documents.
	 * 
	 * @param batchId
     *            The integer batch id of the particular batch of contracts
	 * @param contractId
     *            The integer contract id for which the PDF has to be generated
	 * @return FeePdfOutput containing the PDF byte array
	 * @throws SystemException , FeePdfGenerationException, ContractNotApplicableExeption
	 */
	@Override
	public FeePdfOutput generateFeePdf(Integer contractId, Integer batchId,
			Integer counter, Date asOfDate, int distributionOverrideInd,
			String projectIdentifier) throws SystemException,
			FeePdfGenerationException, ContractNotApplicableExeption {
		FeePdfOutput output = new FeePdfOutput();
		PdfMerger merger = PdfMerger.createInstance();
		EnumMap<IccComponent, DocSpec<?>> map = null;

		try {

			// The path strings are set only when the URL resolved, so a missing image sends null
			// to getIccComponents.
			if (urlTopLogo != null) {
				topLogoImagePath = urlTopLogo.toExternalForm();
			}
			if (urlBottomLogo != null) {
				bottomLogoImagePath = urlBottomLogo.toExternalForm();
			}
			// Fund PDFs Fetch
			FundServiceRemote fundServiceRemote = ServiceLocator
					.getFundService();
			// For CORE_ICC the returned DocSpec carries PDF bytes; for
			// TARGET_DATE_FUND_INFORMATION it carries a managed-file key, which the merge step
			// below relies on.
			map = fundServiceRemote.getIccComponents(contractId,
					topLogoImagePath, bottomLogoImagePath);
		} catch (SystemException e) {
			// Both branches raise a SystemException that names the contract; only the message text
			// differs when the cause is IccNotEnabledException.
			if (e.getCause() instanceof IccNotEnabledException) {
				throw new SystemException(
						"Problem occured making remote ejb call to getIccComponentscontractId "
								+ contractId + " : " + e);
			}
			throw new SystemException(
					"Problem occured in attachICCDocumentcontractId "
							+ contractId + " : " + e);
		} catch (Exception e) {
			// Any other failure in the fetch is wrapped too, with no contract id in the message.
			throw new SystemException(
					"Problem occured in attachICCDocument" + e);
		}
		try {
			// The letter is padded to an even page count before it is added, so the cover page
			// always follows it in the merged document.
			byte[] iccCoverLetter = getIccMailingCoverLetter(contractId,
					distributionOverrideInd, batchId, counter);
			iccCoverLetter = addExtraPagetoIccMailingCoverLetterIfNeeded(iccCoverLetter);
			
			
			if (iccCoverLetter != null) {
				merger.add(iccCoverLetter);
			}

			byte[] iccHowTo = null;
			// The cover page is a fixed managed file fetched by its key, not built per contract.
			iccHowTo = createPdfByteArray("/icc/ICC_COVER_PAGE.pdf");
			if (iccHowTo != null) {
				merger.add(iccHowTo);
			}

			// The merge order is cover letter, cover page, core ICC document, then the optional
			// target-date document. If CORE_ICC is absent from the map, the resulting exception is
			// caught below and rethrown as SystemException.
			merger.add((byte[]) map.get(IccComponent.CORE_ICC)
					.getSpecification());
			// The target-date entry holds a key rather than bytes, so it is resolved through
			// createPdfByteArray before merging.
			if (map.containsKey(IccComponent.TARGET_DATE_FUND_INFORMATION)) {
				merger.add(createPdfByteArray((String) map.get(
						IccComponent.TARGET_DATE_FUND_INFORMATION)
						.getSpecification()));
			}
			output.setOutputStream(merger.build());
		} catch (Exception e) {
			throw new SystemException(
					"Problem occured while attaching ICCDocument" + e);
		}
		return output;
	}

	/**
	 * Not used for the ICC mailing; always returns null.
	 * 
	 * @param contractId
	 *            The integer contract id for which the PDF has to be generated
	 * @return null
	 * @throws SystemException
	 * @throws ContractNotApplicableExeption
	 */
	@Override
	protected FeeXMLData getXmlData(int contractId, Date reportAsOfDate,
			int distributionOverrideInd, String projectIdentifier)
			throws SystemException, ContractNotApplicableExeption {
		return null;
	}

	private byte[] getIccMailingCoverLetter(int contractId,
			int distributionOverrideInd, int batchId, int counter)
			throws SystemException {
		// One buffer is used twice: first it holds the XSL-FO text from the stylesheet, then,
		// after reset, the rendered PDF that is returned.
		ByteArrayOutputStream out = new ByteArrayOutputStream(
				OUTPUT_STREAM_SIZE);
		try {
			// The map supplies the company id, passive-trustee flag and the two contract-name
			// lines used throughout the letter.
			Map<String, String> contractDetailsMap = getContractDetailsForIccCoverLetter(contractId);
			IccCoverLetterCmaData iccCoverLetterCmaData = IccCoverLetterCMADetails(
					contractId, contractDetailsMap.get(TELDELOR_COMPANY_ID));
			// The passive-trustee argument is true only for the exact value "Y"; null or any other
			// value gives false.
			FeeDisclosureMailingAddress mailingAddress = getFeeDisclosureMailingAddress(
					contractId, StringUtils.equals(
							contractDetailsMap.get(PASSIVE_TRUSTEE_IND), "Y"),
					distributionOverrideInd);
			Namespace ns = Namespace.NO_NAMESPACE;
			Element root = new Element("FEE_INFO", ns);
			root.addContent(getCoverLetter(ns, contractId,
					iccCoverLetterCmaData, mailingAddress,
					contractDetailsMap,  batchId,
					counter));

			// The tree is pretty-printed and encoded as UTF-8 bytes to serve as the stylesheet's
			// input.
			XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
			StringWriter writer = new StringWriter();
			outputter.output(new Document(root), writer);
			writer.flush();
			ByteArrayInputStream xmlIs = new ByteArrayInputStream(writer
					.toString().getBytes(UTF8));

			Transformer transformer = getXsltTransformer();

			transform(xmlIs, transformer, out);

			String foString = out.toString(UTF8);
			// The helper rewrites HTML-style tags in the FO text into FO tags, so FOP can render
			// markup that arrives inside the letter text.
			foString = IccCoverLetterCmaHelper
					.replaceHTMLTagsWithFOTags(foString);

			// Clears the FO bytes so the buffer ends up holding only the PDF; without it the PDF
			// would be appended after the FO text.
			out.reset();

			final Fop fop = FopUtils.getFopFactory().newFop(
					"application/pdf", out);
			// A transformer with no stylesheet copies the FO document unchanged as SAX events into
			// FOP's handler, which writes the PDF into out.
			TransformerFactory myFactory = TransformerFactory.newInstance();
			Transformer myTransformer = myFactory.newTransformer();
			Source src = new StreamSource(new ByteArrayInputStream(
					foString.getBytes(UTF8)));
			Result res = new SAXResult(fop.getDefaultHandler());

			myTransformer.transform(src, res);
		} catch (Exception e) {
			// Any failure in building, transforming or rendering is rethrown as SystemException
			// carrying the original exception's text.
			throw new SystemException("Exception thrown by getIccMailingCoverLetter() " + e);
		}
		return out.toByteArray();
	}

	private Map<String, String> getContractDetailsForIccCoverLetter(
			Integer contractId) throws SystemException {
		Map<String, String> contractDetailsMap = null;
		try {
			FeeServiceRemote service = ServiceLocator.getFeeService();
			contractDetailsMap = service
					.getContractDetailsForIccCoverLetter(contractId);
		} catch (Exception e) {
			logger.error(e);
			// The failure is logged, then converted by ExceptionHandlerUtility.wrap and rethrown,
			// so callers never receive a null map from a failed call.
			throw ExceptionHandlerUtility.wrap(e);
		}

		return contractDetailsMap;
	}

	private byte[] createPdfByteArray(final String cmaKey)
			throws RemoteException, SystemException, ManagedFileException,
			ServiceLocatorException {
		// Looked up once and kept in the static field for later calls.
		if (reportService == null) {
			logger.debug(" lookup reportService using ServiceLocator.");
			reportService = ServiceLocator.getReportService();
		}

		// Fetches the LIVE version of the managed file named by the key and returns its raw bytes.
		return reportService.getManagedFileNew(ManagedFileVersion.LIVE,
				new ManagedFileIdentifierNew(cmaKey)).getByteArray();

	}

	private byte[] addExtraPagetoIccMailingCoverLetterIfNeeded(
			byte[] iccCoverLetter) throws SystemException {
		try {
			PdfReader iccCoverLetterFileReader = new PdfReader(iccCoverLetter);
			int totalPagesInIccCoverLetter = iccCoverLetterFileReader
					.getNumberOfPages();

			// An even count, zero included, returns the input array unchanged. For example, a
			// 2-page letter passes through, while a 3-page letter is rebuilt as 4 pages.
			if (totalPagesInIccCoverLetter % 2 == 0) {
				return iccCoverLetter;
			}

			com.lowagie.text.Document document = new com.lowagie.text.Document();
			ByteArrayOutputStream output = new ByteArrayOutputStream(
					OUTPUT_STREAM_SIZE);

			PdfWriter writer = PdfWriter.getInstance(document, output);
			writer.setViewerPreferences(16777216);
			document.open();
			PdfContentByte pdfContentByte = writer.getDirectContent();
			int pageOfCurrentReaderPDF = 0;
			// Copies pages 1 to n in order. The page size is set from each source page's crop box
			// before newPage, so every copy matches its original's dimensions.
			while (pageOfCurrentReaderPDF < iccCoverLetterFileReader
					.getNumberOfPages()) {
				pageOfCurrentReaderPDF = pageOfCurrentReaderPDF + 1;
				document.setPageSize(iccCoverLetterFileReader
						.getCropBox(pageOfCurrentReaderPDF));

				document.newPage();

				PdfImportedPage page = writer.getImportedPage(
						iccCoverLetterFileReader, pageOfCurrentReaderPDF);
				// Each imported page is drawn whole at the origin of the new page.
				pdfContentByte.addTemplate(page, 0, 0);
			}

			// append a blank page so the cover letter has an even page count
			document.newPage();
			// iText drops a page that has no content, so it is marked as non-empty here; this
			// keeps the blank page in the output when the document is closed.
			writer.setPageEmpty(false);
			document.close();
			output.flush();
			output.close();
			return output.toByteArray();
		} catch (IOException e) {
			// Parse and write failures are both rethrown as SystemException with the cause
			// attached.
			throw new SystemException(e,
					"IOException Occured while calling addExtraPagetoIccMailingCoverLetterIfNeeded." + e.getMessage());
		} catch (DocumentException e) {
			throw new SystemException(e,
					"DocumentException Occured while calling addExtraPagetoIccMailingCoverLetterIfNeeded." + e.getMessage());
		}
	}

	private IccCoverLetterCmaData IccCoverLetterCMADetails(Integer contractId,
			String companyCode) throws SystemException {
		// NY is the default: only company code "019" selects US, so a null or any other code gives
		// NY.
		IccCoverLetterCMAConstants.Location location =IccCoverLetterCMAConstants.Location.NY;
		if (StringUtils.equals("019", companyCode)) {
			location = IccCoverLetterCMAConstants.Location.US;
		}
		return new IccCoverLetterCmaData(
				location);
	}

	private Element getCoverLetter(Namespace ns, int contractId,
			IccCoverLetterCmaData iccCoverLetterCmaData,
			FeeDisclosureMailingAddress mailingAddress,
			Map<String, String> contractDetailsMap, int batchId, int counter) {

		logger.debug("enter -> getCoverLetter()");
		// The batch id and counter are joined as text, not added; for example, batch 12 and
		// counter 3 give "123".
		String projectIdentifier = String.valueOf(batchId).concat(String.valueOf(counter));
		Element coverLetter = new Element("COVER_LETTER", ns);

		Element jhAddress = new Element("JHRPS_ADDRESS", ns);
		jhAddress.setText(iccCoverLetterCmaData.getReportCoverJHRPSAddress());
		coverLetter.addContent(jhAddress);

		Element generatedDate = new Element("GENERATED_DATE", ns);
		// Today's date in the JVM's default locale, with a three-letter month and slashes between
		// the parts.
		generatedDate.setText(new SimpleDateFormat("MMM/dd/yyyy")
				.format(new Date()));
		coverLetter.addContent(generatedDate);
		Element identifier= new Element("IDENTIFIER", ns);
        StringBuilder sb = new StringBuilder();
        // For example, identifier "ABC ", contract 45678 and project identifier "123" give
        // "ABC45678123", because the identifier is trimmed first.
        sb.append(StringUtils.trim(iccCoverLetterCmaData.getReportCoverIdentifier())).append(contractId).append(projectIdentifier);
        identifier.setText(sb.toString());
        coverLetter.addContent(identifier);

		Element planTrusteeWording = new Element("PLAN_TRUSTEE_WORDING", ns);
		planTrusteeWording.setText(iccCoverLetterCmaData
				.getPlanTrusteeWording());
		coverLetter.addContent(planTrusteeWording);

		Element trustee = new Element("TRUSTEE", ns);
		Element firstAndLastName = new Element("TRUSTEE_FIRST_AND_LAST_NAME",
				ns);
		String name=null;
		// When the mailing name equals the contract-name pair, the addressee line is left empty so
		// the contract name is not printed twice.
		if (StringUtils.equals(mailingAddress.getFirstName(), contractDetailsMap
				.get(CONTRACT_NAME_1))
				&& StringUtils.equals(mailingAddress.getLastName(),
						contractDetailsMap.get(CONTRACT_NAME_2))) {
			name = "";
		} else {
			name =(mailingAddress.getFirstName() + " " + mailingAddress
					.getLastName());
		}
		firstAndLastName.setText(name);
		trustee.addContent(firstAndLastName);
		Address addrs = mailingAddress.getAddress();
		Element street1 = new Element("STREET1", ns);
		street1.setText(addrs.getLine1());
		trustee.addContent(street1);
		Element street2 = new Element("STREET2", ns);
		street2.setText(addrs.getLine2());
		trustee.addContent(street2);
		Element city = new Element("CITY", ns);
		city.setText(addrs.getCity());
		trustee.addContent(city);
		Element state = new Element("STATE", ns);
		state.setText(addrs.getStateName());
		trustee.addContent(state);
		Element zipCode = new Element("ZIP_CODE", ns);
		zipCode.setText(addrs.getZipCodeDisplay());
		trustee.addContent(zipCode);

		coverLetter.addContent(trustee);

		Element contractName1 = new Element("CONTRACT_NAME1", ns);
		contractName1.setText(contractDetailsMap.get(CONTRACT_NAME_1));
		coverLetter.addContent(contractName1);

		Element contractName2 = new Element("CONTRACT_NAME2", ns);
		contractName2.setText(contractDetailsMap.get(CONTRACT_NAME_2));
		coverLetter.addContent(contractName2);

		Element salutation = new Element("SALUTATION", ns);
		// The salutation uses the trustee wording when the name is empty. For example, "Dear" with
		// an empty name gives "Dear " plus the wording, and with "Ann Lee" it gives "Dear Ann
		// Lee".
		salutation.setText(new StringBuffer()
				.append(iccCoverLetterCmaData.getReportCoverSalutation())
				.append(" ")
				.append(StringUtils.isEmpty(name) ? iccCoverLetterCmaData
						.getPlanTrusteeWording() : name).toString());
		coverLetter.addContent(salutation);
		Element content1 = new Element("CONTENT1", ns);
		content1.setText(iccCoverLetterCmaData.getReportCoverContent1());
		coverLetter.addContent(content1);

		Element content2 = new Element("CONTENT2", ns);
		content2.setText(iccCoverLetterCmaData.getReportCoverContent2());
		coverLetter.addContent(content2);

		Element content3 = new Element("CONTENT3", ns);
		content3.setText(iccCoverLetterCmaData.getReportCoverContent3());
		coverLetter.addContent(content3);

		Element content4 = new Element("CONTENT4", ns);
		content4.setText(iccCoverLetterCmaData.getReportCoverContent4());
		coverLetter.addContent(content4);

		Element content5 = new Element("CONTENT5", ns);
		content5.setText(iccCoverLetterCmaData.getReportCoverContent5());
		coverLetter.addContent(content5);

		Element content6 = new Element("CONTENT6", ns);
		content6.setText(iccCoverLetterCmaData.getReportCoverContent6());
		coverLetter.addContent(content6);

		Element jhrpsName = new Element("JHRPS_DEPT_NAME", ns);
		jhrpsName.setText(iccCoverLetterCmaData.getReportCoverJHRPSDeptName());
		coverLetter.addContent(jhrpsName);

		logger.debug("exit <- getCoverLetter()");
		return coverLetter;
	}

	@Override
	protected Transformer getXsltTransformer() throws SystemException {
		// Each call reloads the stylesheet from the classpath and compiles a new Transformer; a
		// stylesheet that fails to compile becomes a SystemException that names the path.
		InputStream xsltIs = getClass().getResourceAsStream(ICC_COVER_LETTER_PATH);
		Source xsltSource = new StreamSource(xsltIs);
		TransformerFactory transFact = TransformerFactory.newInstance();
		try {
			return transFact.newTransformer(xsltSource);
		} catch (TransformerConfigurationException e) {
			logger.error("XSLT transforamtion error occured.XSLT path : "
					+ ICC_COVER_LETTER_PATH);
			throw new SystemException(
					"XSLT transforamtion error occured.XSLT path : "
							+ ICC_COVER_LETTER_PATH);
		}
	}

	@Override
	protected void transform(InputStream xml, Transformer xslTransformer,
			OutputStream outputStream) {
		try {
			Source xmlSource = new StreamSource(xml);
			// Writes the stylesheet output straight into the caller's stream; a
			// TransformerException is rethrown as TransformationException with its cause.
			xslTransformer.transform(xmlSource, new StreamResult(outputStream));
		} catch (TransformerException transformerException) {
			throw new TransformationException(
					"Problem Occured while transformation of XML to HTML",
					transformerException);
		}
	}

}
