/*
 * Builds a vendor shipment package for one fee disclosure batch: an XML manifest that lists each
 * contract's document, plus the PDFs themselves, zipped into the outgoing folder.
 * generateXMLAndZipDocuments drives the flow. It calls the overridable addDocument once per
 * contract, which puts PDF bytes into a shared insertion-ordered map and returns the name used in
 * the manifest entry. The manifest is then serialized, added to the same map and zipped. The
 * default addDocument fetches PDFs from a remote ReportService found by an RMI lookup, plain or
 * over SSL, and cached per instance.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.ais.RMISSLClientSocketFactory;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.service.order.acknowledgement.AcknowledgementException;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.util.FileHelper;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.StringWriter;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BaseFeeDisclosureZipAcknowledgement {

	private Logger logger = Logger
			.getLogger(BaseFeeDisclosureZipAcknowledgement.class);

	private static final String FEE_DISCLOUSER = "feeDisclousre";

	private static final String BATCH_ID = "batchId";

	private static final String SHIPMENT_ID = "shipmentId";

	private static final String BATCH_TYPE = "batchType";

	private static final String DOCUMENT_COUNT = "documentCount";
	private static final String DOCUMENTS = "documents";
	private static final String DOCUMENT = "document";
	private static final String FILE_NAME = "fileName";
	private static final String CONTRACT = "contract";
	private static final String PAGES = "pages";
	private static final String STATUS = "status";
	private static final String STATUS_DATE = "statusDate";
	private static final String XML_EXTENSION = ".xml";
	private static final String ZIP_EXTENSION = ".ZIP";
	/**
	 * Read once at class load. The zip path is built by plain concatenation, so the value must end
	 * with a path separator.
	 */
	private static final String OUTGOING_FOLDER = FeeBatchProcessProperties
			.get("VENDOR_OUTGOING_PATH");

	/**
	 * Number of lookup attempts getReportService makes before giving up.
	 */
	private static final int RETRY_COUNT_MAX = 2;
	private static String ReportServerName = "";
	private static String sslTrustStore = "";
	private static String sslTrustStorePwd = "";

	/**
	 * Shared by all instances and subclasses. SimpleDateFormat keeps internal state, so callers on
	 * several threads at once need outside synchronization.
	 */
	protected static final DateFormat dateFormatter = new SimpleDateFormat(
			"yyyy-MM-dd");

	public static final String RMI_REPORT_SERVER_NAME = "RMIReportServer";
	public static final String BATCH_TYPE_AIMS_FUND = "AIMSFUND";
	private static final String RMI_TYPE = "RMIType";
	private static final String SSL_TRUST_STORE = "SSLTrustStore";
	private static final String SSL_TRUST_STORE_PWD = "SSLTrustStorePassword";
	private static final String SECURED_REPORT_SERVICE_PORT = "SecuredReportServicePort";

	static {
		// The server name and trust store settings are read once here, while the RMI type and
		// secured port are read again on every getReportService call.
		BaseEnvironment environment = new BaseEnvironment();
		ReportServerName = environment.getNamingVariable(
				RMI_REPORT_SERVER_NAME, null);
		sslTrustStore = environment.getNamingVariable(SSL_TRUST_STORE, null);
		sslTrustStorePwd = environment.getNamingVariable(SSL_TRUST_STORE_PWD,
				null);
	}

	private String batchType;
	private boolean testMode;
	/**
	 * Stays null until a lookup succeeds, then is reused for the life of this instance.
	 */
	private ReportService reportService = null;

	/**
	 * Constructor
	 */
	public BaseFeeDisclosureZipAcknowledgement(String batchType, boolean testMode) {
		this.batchType = batchType;
		this.testMode = testMode;
	}

	protected boolean isTestModeRun() {
		return testMode;
	}

	protected String getBatchType() {
		return batchType;
	}

	/**
	 * An empty list still yields a manifest with documentCount 0 and a zip holding only the XML. A
	 * SystemException from addDocument propagates unchanged, and no zip is written. Only an
	 * AcknowledgementException raised in this try is rewrapped as a SystemException.
	 */
	public List<FeeDisclosureShipmentContractVO> generateXMLAndZipDocuments(
			int batchId, int shipmentId,
			List<FeeDisclosureBatchContractVO> contracts) throws SystemException {
		List<FeeDisclosureShipmentContractVO> shipments = new ArrayList<FeeDisclosureShipmentContractVO>();
		try {
			Document document = null;
			try {
				document = createDocument();
			} catch (ParserConfigurationException e) {
				logger.error(e);
				throw new SystemException(
						" Unrecoverable ParserConfigurationException occured while creating the FeeDisclosureAcknowledgement xml file");
			}

			Element feeDisclousre = document.createElement(FEE_DISCLOUSER);
			document.appendChild(feeDisclousre);

			appendTextNode(document, feeDisclousre, BATCH_ID, Integer
					.toString(batchId));
			appendTextNode(document, feeDisclousre, SHIPMENT_ID, Integer
					.toString(shipmentId));
			appendTextNode(document, feeDisclousre, BATCH_TYPE,
					getBatchType());
			// Taken before the loop. It matches the number of document elements because any
			// failing contract throws out of the method.
			int documentsSize = contracts.size();
			appendTextNode(document, feeDisclousre, DOCUMENT_COUNT,
					String.valueOf(documentsSize));

			Element documents = document.createElement(DOCUMENTS);

			// Insertion order keeps the PDFs in contract order with the manifest last. A repeated
			// file name replaces the earlier bytes but still adds a second manifest entry.
			Map<String, byte[]> fileList = new LinkedHashMap<String, byte[]>();

			logger.error("Contracts retrived for zip file : "
					+ contracts.size());

			int counter = 0;
			String pdfFilename;
			for (FeeDisclosureBatchContractVO contract : contracts) {
				FeeDisclosureShipmentContractVO shipmentContractVO = new FeeDisclosureShipmentContractVO();
				shipmentContractVO.setBatchId(batchId);
				shipmentContractVO.setContractId(contract.getContractId());
				shipmentContractVO.setShipmentId(shipmentId);
				shipmentContractVO
						.setContractShipmentStatus("SHP");

				// The counter is pre-incremented, so the first contract gets 1. The base
				// addDocument ignores it.
				pdfFilename = addDocument(shipmentContractVO, batchId,
						fileList, contract, contract.getAsOfDate(), ++counter);
				shipments.add(shipmentContractVO);
				Element shipmentContract = document.createElement(DOCUMENT);
				appendTextNode(document, shipmentContract, FILE_NAME,
						pdfFilename);
				appendTextNode(document, shipmentContract, CONTRACT, String
						.valueOf(contract.getContractId()));
				appendTextNode(document, shipmentContract, PAGES, Integer
						.toString(contract.getPageCount()));
				// Status fields are written as empty placeholders.
				appendTextNode(document, shipmentContract, STATUS, "");
				appendTextNode(document, shipmentContract, STATUS_DATE, "");

				documents.appendChild(shipmentContract);
				logger.error("Contracts xml creation ended  : "
						+ contract.getContractId());
			}

			feeDisclousre.appendChild(documents);

			// Each name gets its own new Date(), and 0 is always passed where the shipment id
			// might go. The manifest and zip names differ at least in their extension.
			String xmlFileName = FileHelper.getXmlFileName(getBatchType(),
					batchId, 0, new Date(), isTestModeRun(), XML_EXTENSION);
			fileList.put(xmlFileName, createXmlFile(document));

			logger
					.error("Contracts xml creation ended for all contracts  ");

			String zipFileName = FileHelper.getXmlFileName(getBatchType(),
					batchId, 0, new Date(), isTestModeRun(), ZIP_EXTENSION);
			FileHelper.createZipFile(fileList, OUTGOING_FOLDER + zipFileName);

			logger.error("Contracts zip creation ended for all contracts  ");
			return shipments;
		} catch (AcknowledgementException e) {
			logger.error(e);
			throw new SystemException("Exception occured while generating xml File"
					+ e);
		}
	}

	/**
	 * Default source: it asks the ReportService for the document that FeeDisclosureDocumentInfo
	 * describes, and that object also supplies the file name. Lookup or retrieval errors are only
	 * logged here. They surface as the "File doesnt exists" SystemException below, the same as a
	 * null result or an empty fragment.
	 */
	protected String addDocument(
			FeeDisclosureShipmentContractVO shipmentContractVO, int batchId,
			Map<String, byte[]> fileList,
			FeeDisclosureBatchContractVO contract, Date asOfDate, int counter)
			throws SystemException {
		logger.error("Contracts  xml creation started   : "
				+ contract.getContractId());
		String pdfFilename = null;
		byte[] pdfContent = null;

		FeeDisclosureDocumentInfo documentInfo = new FeeDisclosureDocumentInfo(String
				.valueOf(contract.getContractId()), String.valueOf(batchId),
				getBatchType(), dateFormatter.format(asOfDate), isTestModeRun());

		pdfFilename = documentInfo.getFileName();

		logger.error("Zip Process Trying to fetch document from ereports   : "
				+ documentInfo.getFileName());

		DocumentFileOutput retrievedPdf = null;
		try {
			retrievedPdf = getReportService().getDocument(
					documentInfo);

		} catch (Exception e) {
			logger.error(e);
			logger.error("Error retrieving pdf from erpeorts .File name is "
					+ documentInfo.getFileName());
		}
		// Both a null output and a null fragment count as missing, so the map never receives a
		// null value.
		if (retrievedPdf != null && retrievedPdf.getReportFragment() != null) {
            logger.error("Zip Process got document from ereports   : "
				+ documentInfo.getFileName());
			pdfContent = retrievedPdf.getReportFragment();
			fileList.put(pdfFilename, pdfContent);

			return pdfFilename;

		} else {
			throw new SystemException("File doesnt exists "
					+ documentInfo.getFileName());
		}
	}

	/**
	 * Uses a default Transformer to write the DOM unchanged into a string. getBytes() then encodes
	 * it in the platform default charset. Any failure is reduced to an AcknowledgementException
	 * carrying only the original message.
	 */
	public byte[] createXmlFile(Document doc) throws AcknowledgementException {
		try {
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();
			StringWriter sw = new StringWriter();
			StreamResult result = new StreamResult(sw);
			DOMSource source = new DOMSource(doc);
			transformer.transform(source, result);

			return sw.toString().getBytes();
		} catch (Exception e) {
			throw new AcknowledgementException(e.getMessage());
		}

	}

	private static Document createDocument()
			throws ParserConfigurationException {
		DocumentBuilder builder = null;
		builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

		return builder.newDocument();
	}

	/**
	 * Text set with setTextContent is escaped by the serializer, so values containing '<' or '&'
	 * are safe to pass.
	 */
	private static void appendTextNode(Document document,
			Element parentElement, String childNodeName, String value) {
		Element childNode = document.createElement(childNodeName);
		childNode.setTextContent(value);
		parentElement.appendChild(childNode);
	}

	/**
	 * Returns the cached service if present. Otherwise it makes up to RETRY_COUNT_MAX lookups and
	 * stops at the first that does not throw. Example: RMIType is "secured" but the trust store is
	 * null. The first pass skips the lookup without throwing and breaks, so reportService is still
	 * null and lastException is null, which leads to the generic failure message. A null port
	 * makes Integer.parseInt throw, which uses both attempts.
	 */
	public ReportService getReportService() throws SystemException {
		int retryCount = 0;

		Throwable lastException = null;
		String RMIType = getRMIType();

		String securedPort = getPortNumber();

		if (reportService != null) {
			return reportService;
		}
		// Used only for non-secured lookups, through the default RMI registry port of the host in
		// ReportServerName.
		String service_url = "rmi://" + ReportServerName + "/ReportService";

		while (retryCount < RETRY_COUNT_MAX) {
			retryCount++;
			try {
				// Any value other than "secured", ignoring case, including null, takes the plain
				// Naming lookup.
				if(Objects.nonNull(RMIType) && "secured".equalsIgnoreCase(RMIType))
				{
					if (Objects.nonNull(sslTrustStore) && Objects.nonNull(sslTrustStorePwd)) 
					{
						// These are JVM-wide system properties, so they affect every other code in
						// the process that reads them.
						System.setProperty("MF.ssltrustStore", sslTrustStore);
						System.setProperty("MF.ssltrustStorePassword", sslTrustStorePwd);
						Registry registry = LocateRegistry.getRegistry(ReportServerName, Integer.parseInt(securedPort),
								new RMISSLClientSocketFactory());
						reportService = (ReportService) registry.lookup("ReportService");
						if (logger.isDebugEnabled()) 
						{
							logger.debug("look up [ ReportService ] via secured connection successfully");
						}
					}
				}
				else
				{
					reportService = (ReportService) Naming
							.lookup(service_url);
				}
			} catch (Throwable t) {
				reportService = null;
				lastException = t;
				// Clearing the field keeps a partly assigned service from being cached. A success
				// falls through to the break.
				continue;
			}
			break;
		}

		// RemoteException and NotBoundException produce the same text. In the last branch, msg
		// only reaches the thrown exception when no Throwable was caught.
		if (reportService == null) {
			if (lastException instanceof RemoteException) {
				throw new SystemException(
						"RemoteException -  Can't lookup ReportService : . "
								+ lastException.toString());
			} else if (lastException instanceof NotBoundException) {
				throw new SystemException(
						"RemoteException -  Can't lookup ReportService : . "
								+ lastException.toString());
			} else {
				String msg = "After " + RETRY_COUNT_MAX + " tries, it still fails to create the remote service";
				if(lastException != null){
					msg = msg + ": " + lastException.getMessage();
				}
				else{
					lastException = new Exception(msg);
				}
				throw new SystemException(
						"RemoteException -  Can't lookup ReportService : . "
								+ lastException.toString());
			}
		}

		return reportService;
	}
	
	/**
	 * Re-read on each call, so a change to the naming variable takes effect on the next lookup
	 * that is not cached.
	 */
	private String getRMIType() {
		return new BaseEnvironment().getNamingVariable(RMI_TYPE, null);
	}
	
	private String getPortNumber() {
		return new BaseEnvironment().getNamingVariable(
				SECURED_REPORT_SERVICE_PORT, null);
	}
}
