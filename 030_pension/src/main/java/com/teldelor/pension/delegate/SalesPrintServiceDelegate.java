/*
 * Gives callers a local entry point to the sales print service. Each public method fetches the
 * service object through the inherited getService(), casts it to SalesPrintService, forwards its
 * arguments to the method of the same name and returns that method's result unchanged. Several
 * methods first reject a null argument with a SystemException, so that input never causes a
 * service lookup. A RemoteException from the lookup or the call goes to the inherited
 * logAndCreateSystemException, and the result is thrown. Callers therefore see only
 * SystemException plus the service's own checked exceptions. The protected hooks getHomeClassName
 * and create tie the base class to SalesPrintServiceHome, and callers get the shared object
 * through getInstance rather than the protected constructor.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.salesPrint.SalesPrintService;
import com.teldelor.pension.service.salesPrint.SalesPrintServiceHome;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintData;
import com.teldelor.pension.service.salesPrint.valuobject.DocumentData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

/**
 * Delegate class for SalesPrintService.
 */
public class SalesPrintServiceDelegate extends AbstractServiceDelegate {

	/**
	 * Shared by every delegate; used only for the entry and exit debug lines written around each
	 * forwarded call.
	 */
	private static final Logger logger = Logger.getLogger(SalesPrintServiceDelegate.class);

	/**
	 * Holds the one delegate that getInstance hands out; it is created on the first request and
	 * kept for the life of the class.
	 */
	private static SalesPrintServiceDelegate instance = null;

	/**
	 * Constructor for SalesPrintServiceDelegate.
	 */
	protected SalesPrintServiceDelegate() {
	}

	/*
	 * @see com.teldelor.pension.service.delegate.AbstractServiceDelegate#getHomeClassName()
	 */
	protected String getHomeClassName() {
		// Names the same home interface that create() casts getHome()'s result to, so the two must
		// stay in step.
		return SalesPrintServiceHome.class.getName();
	}

	/*
	 * @see com.teldelor.pension.service.delegate.AbstractServiceDelegate#create()
	 */
	protected EJBObject create() throws SystemException, RemoteException, CreateException {
		// The cast assumes getHome() yields a SalesPrintServiceHome; any other object makes it
		// throw ClassCastException.
		SalesPrintServiceHome home = (SalesPrintServiceHome) getHome();
		// The home's create() returns the SalesPrintService remote object. It is handed back as
		// the EJBObject type the base class declares, and getService() callers below cast it back.
		return home.create();
	}

	/**
	 * Returns an instance of the delegate.
	 * 
	 * @return
	 */
	public static SalesPrintServiceDelegate getInstance() {
		// Builds the delegate lazily on the first call. Later calls return the same object, so
		// every caller shares whatever state the base class keeps on it.
		if (instance == null) {
			instance = new SalesPrintServiceDelegate();
		}
		return instance;
	}

	/**
	 * generateDocument wrapper
	 * 
	 * @param requestData
	 * @param userDetails
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 * @throws RequestProposalDataValidationException
	 */
	public DocumentData generateDocument(final SalesPrintRequestData requestData,
			final FeeDisclosureUserDetails userDetails) throws SystemException,
			UserInputInvalidException, RequestProposalDataValidationException {
		logger.debug("entry -> generateDocument");
		SalesPrintService service = null;
		DocumentData documentInByteData = null;
		// A null requestData is rejected before the service is looked up, so a missing argument
		// surfaces as SystemException rather than as a remote failure.
		if (null == requestData) {
			throw new SystemException("Null value received in the input Parameter --> requestData");
		}
		try {
			service = (SalesPrintService) getService();
			// Only requestData is checked; userDetails is passed on as given, null included, and
			// the service's DocumentData is returned as is.
			documentInByteData = service.generateDocument(requestData, userDetails);
		} catch (RemoteException e) {
			// Remote failures from either getService() or the call end here. The caller receives
			// the SystemException built by the inherited helper, never the RemoteException itself.
			throw logAndCreateSystemException(e);
		}

		logger.debug("exit <- generateDocument");
		return documentInByteData;
	}

	/**
	 * retireveProposalDataAndCreateDocumentRequest wrapper
	 * 
	 * @param requestData
	 * @param reGenerateDocument
	 * @return
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 * @throws RequestProposalDataValidationException
	 */
	public SalesPrintData retireveProposalDataAndCreateDocumentRequest(
			final SalesPrintRequestData requestData, final boolean reGenerateDocument)
			throws SystemException, UserInputInvalidException,
			RequestProposalDataValidationException {
		logger.debug("entry -> retireveProposalDataAndCreateDocumentRequest");

		if (null == requestData) {
			throw new SystemException("Null value received in the input Parameter --> requestData");
		}
		SalesPrintData salesPrintData = null;
		SalesPrintService service = null;
		try {
			service = (SalesPrintService) getService();

			// reGenerateDocument is forwarded unchanged; the service alone decides how the flag
			// alters the returned SalesPrintData.
			salesPrintData = service.retireveProposalDataAndCreateDocumentRequest(requestData,
					reGenerateDocument);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}

		logger.debug("exit <- retireveProposalDataAndCreateDocumentRequest");
		return salesPrintData;
	}

	/**
	 * isRJProposal wrapper
	 * 
	 * @param requestData
	 * @return
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 * @throws RequestProposalDataValidationException
	 */
	public boolean isRJProposal(final SalesPrintRequestData requestData) throws SystemException,
			UserInputInvalidException, RequestProposalDataValidationException {
		logger.debug("entry -> isRJProposal");
		if (null == requestData) {
			throw new SystemException("Null value received in the input Parameter --> requestData");
		}

		SalesPrintService service = null;
		boolean isRJProposal;
		try {
			service = (SalesPrintService) getService();
			// The flag comes straight from the service. The compiler accepts the unassigned
			// declaration because the catch always throws, so the value is set on every path that
			// returns.
			isRJProposal = service.isRJProposal(requestData);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- isRJProposal");
		return isRJProposal;
	}

	/**
	 * getProposalServiceProvider wrapper
	 * 
	 * @param proposalNo
	 * @return
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 * @throws RequestProposalDataValidationException
	 */
	public String getProposalServiceProvider(final BigDecimal proposalNo) throws SystemException,
			UserInputInvalidException, RequestProposalDataValidationException {
		logger.debug("entry -> getProposalServiceProvider");
		// A null proposal number fails fast with SystemException, the same way the requestData
		// checks work in the methods above.
		if (null == proposalNo) {
			throw new SystemException("Null value received in the input Parameter --> proposalNo");
		}

		SalesPrintService service = null;
		String serviceProvider;
		try {
			service = (SalesPrintService) getService();
			serviceProvider = service.getProposalServiceProvider(proposalNo);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- getProposalServiceProvider");
		return serviceProvider;
	}

	/**
	 * getProposalDistributionChannel wrapper
	 * 
	 * @param proposalNo
	 * @return distChannel
	 * @throws SystemException
	 */
	public String getProposalDistributionChannel(BigDecimal proposalNo) throws SystemException {
		logger.debug("entry -> getProposalDistributionChannel");
		if (null == proposalNo) {
			throw new SystemException("Null value received in the input Parameter --> proposalNo");
		}
		SalesPrintService service = null;
		String distChannel;
		try {
			service = (SalesPrintService) getService();
			// This wrapper declares only SystemException, so the service method it calls can raise
			// no other checked exception besides RemoteException, which is converted below.
			distChannel = service.getProposalDistributionChannel(proposalNo);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- getProposalDistributionChannel");
		return distChannel;
	}

	/**
	 * generateAndsaveDocument wrapper
	 * 
	 * @param documentTypeCode
	 * @param salesPrintData
	 * @param userDetails
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 * @throws DataParsingException
	 */
	public void generateAndsaveDocument(final String documentTypeCode,
			final SalesPrintData salesPrintData, final FeeDisclosureUserDetails userDetails)
			throws SystemException, UserInputInvalidException, DataParsingException {
		logger.debug("entry -> generateAndsaveDocument");

		SalesPrintService service = null;
		try {
			service = (SalesPrintService) getService();
			// No argument is checked here: documentTypeCode, salesPrintData and userDetails all
			// reach the service as given. The method returns nothing, so success shows only as the
			// absence of an exception.
			service.generateAndsaveDocument(documentTypeCode, salesPrintData, userDetails);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}

		logger.debug("exit <- generateAndsaveDocument");
	}

	/**
	 * retrieveDocument wrapper
	 * 
	 * @param requestData
	 * @return byte[]
	 * @throws SystemException
	 */
	public byte[] retrieveDocument(final SalesPrintRequestData requestData) throws SystemException {
		logger.debug("entry -> retrieveDoument");
		SalesPrintService service = null;
		byte[] documentData = null;
		if (null == requestData) {
			throw new SystemException("Null value received in the input Parameter --> requestData");
		}
		try {
			service = (SalesPrintService) getService();
			// The service's byte array is returned as is; if the service returns null, the caller
			// gets null.
			documentData = service.retrieveDocument(requestData);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- retrieveDoument");
		return documentData;
	}

	/**
	 * getAllDocumentRequests wrapper
	 * 
	 * @return salesPrintRequestItems
	 * @throws SystemException
	 */
	public ArrayList<SalesPrintRequestItem> getAllDocumentRequests() throws SystemException {

		logger.debug("entry -> getAllDocumentRequests");
		SalesPrintService service = null;
		ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
		try {
			service = (SalesPrintService) getService();
			// The service's list replaces the empty one built above and is returned unchanged; a
			// null from the service reaches the caller as null.
			salesPrintRequestItems = service.getAllDocumentRequests();

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}

		logger.debug("exit <- getAllDocumentRequests");
		return salesPrintRequestItems;

	}

	/**
	 * Wrapper for SalesPrintService's getDocumentRequestByRequestId method
	 * 
	 * @param documentRequestId The ID of the document request to retrieve.
	 * @return A list of SalesPrintRequestItem objects that match the request ID.
	 * @throws SystemException if an error occurs while retrieving the data.
	 */
	public ArrayList<SalesPrintRequestItem> getDocumentRequestByRequestId(
			final Integer documentRequestId) throws SystemException {

		logger.debug("entry -> getDocumentRequestByRequestId");
		SalesPrintService service = null;
		ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
		try {
			service = (SalesPrintService) getService();
			// documentRequestId is not null-checked here; a null id goes to the service as given.
			salesPrintRequestItems = service.getDocumentRequestByRequestId(documentRequestId);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- getDocumentRequestByRequestId");
		return salesPrintRequestItems;
	}

	/**
	 * Wrapper for SalesPrintService's getDocumentRequestAndParametersByRequestId method
	 * 
	 * @param documentRequestId The ID of the document request to retrieve.
	 * @return salesPrintRequest objects that match the request ID.
	 * @throws SystemException if an error occurs while retrieving the data.
	 */
	public SalesPrintRequestData getDocumentRequestAndParametersByRequestId(
			final Integer documentRequestId) throws SystemException {

		logger.debug("entry -> getDocumentRequestByRequestId");
		SalesPrintService service = null;
		SalesPrintRequestData salesPrintRequestData = null;
		try {
			service = (SalesPrintService) getService();
			// Unlike the list lookups, this returns a single SalesPrintRequestData, passed back
			// unchanged with null included.
			salesPrintRequestData = service
					.getDocumentRequestAndParametersByRequestId(documentRequestId);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- getDocumentRequestByRequestId");
		return salesPrintRequestData;
	}

	/**
	 * getDocumentRequestByProfileId wrapper
	 * 
	 * @param profileId
	 * @return salesPrintRequestItems
	 * @throws SystemException
	 */
	public ArrayList<SalesPrintRequestItem> getDocumentRequestByProfileId(final BigDecimal profileId)
			throws SystemException {

		logger.debug("entry -> getDocumentRequestByProfileId");

		SalesPrintService service = null;
		ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
		try {
			service = (SalesPrintService) getService();
			// profileId goes to the service unchecked, unlike the proposalNo wrappers, which
			// reject null themselves.
			salesPrintRequestItems = service.getDocumentRequestByProfileId(profileId);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- getDocumentRequestByProfileId");
		return salesPrintRequestItems;

	}


	protected String getApplicationId() {
		return null;
	}

	/**
	 * Wrapper for SalesPrintService's getDocumentRequestBySearchCriteria method
	 * 
	 * @param salesPrintSearchCriteria
	 * 
	 * @return A list of SalesPrintRequestItem objects that match the search criteria.
	 * @throws SystemException if an error occurs while retrieving the data.
	 */
	public ArrayList<SalesPrintRequestItem> getDocumentRequestBySearchCriteria(
			final SalesPrintRequestItem salesPrintSearchCriteria) throws SystemException {
		logger.debug("entry -> getDocumentRequestBySearchCriteria");
		SalesPrintService service = null;
		ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
		try {
			service = (SalesPrintService) getService();
			// The criteria object has the same type as each result element. It is forwarded
			// without a null check, so the service decides what an unset field means.
			salesPrintRequestItems = service
					.getDocumentRequestBySearchCriteria(salesPrintSearchCriteria);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- getDocumentRequestBySearchCriteria");
		return salesPrintRequestItems;
	}

	/**
	 * Wrapper for SalesPrintService's retrievePSImportBackUpFiles method
	 * 
	 * @param profileId
	 * 
	 * @return A list of SalesPrintRequestItem objects for the given profile ID.
	 * @throws SystemException if an error occurs while retrieving the data.
	 */
	public ArrayList<SalesPrintRequestItem> retrievePSImportBackUpFiles(final BigDecimal profileId)
			throws SystemException {
		logger.debug("entry -> retrievePSImportBackUpFiles");
		SalesPrintService service = null;

		ArrayList<SalesPrintRequestItem> salesPrintRequestItems = new ArrayList<SalesPrintRequestItem>();
		try {
			service = (SalesPrintService) getService();
			// Follows getDocumentRequestByProfileId: the profile id is forwarded unchecked and the
			// service's list is returned unchanged.
			salesPrintRequestItems = service.retrievePSImportBackUpFiles(profileId);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("exit <- retrievePSImportBackUpFiles");
		return salesPrintRequestItems;
	}

}
