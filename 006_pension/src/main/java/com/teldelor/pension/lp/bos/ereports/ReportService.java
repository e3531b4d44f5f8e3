/*
 * Declares a remote service for report lists and files, contract and FundCheck document lists and
 * files, general documents with their metadata, and managed files. Callers use it across a
 * java.rmi boundary, so every method declares RemoteException, and the arguments and results must
 * be serializable to travel, as the FundCheck request and response classes are. The exceptions
 * differ by group: list lookups may declare RequestValidationException, fetches and saves declare
 * EReportsApplicationException, and the managed file calls report through ManagedFileException.
 */
package com.teldelor.pension.lp.bos.ereports;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.DocumentMetadata;
import com.teldelor.pension.documents.model.DocumentPathInfo;
import com.teldelor.pension.fundcheck.model.FundCheckDocFileRequest;
import com.teldelor.pension.fundcheck.model.FundCheckDocFileResponse;
import com.teldelor.pension.fundcheck.model.FundCheckDocListRequest;
import com.teldelor.pension.fundcheck.model.FundCheckDocListResponse;
import com.teldelor.pension.lp.bos.ereports.common.EReportsApplicationException;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.lp.bos.ereports.common.RequestValidationException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFile;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifier;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileMetadata;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileMetadataType;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.lp.model.ereports.ContractDocFileRequest;
import com.teldelor.pension.lp.model.ereports.ContractDocFileResponse;
import com.teldelor.pension.lp.model.ereports.ContractDocListRequest;
import com.teldelor.pension.lp.model.ereports.ContractDocListResponse;
import com.teldelor.pension.lp.model.ereports.ContractDocumentInfo;
import com.teldelor.pension.lp.model.ereports.ReportFileRequest;
import com.teldelor.pension.lp.model.ereports.ReportFileResponse;
import com.teldelor.pension.lp.model.ereports.ReportListRequest;
import com.teldelor.pension.lp.model.ereports.ReportListResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ReportService extends Remote {
	/**
	 * Only the report list, contract list and contract document list lookups declare
	 * RequestValidationException; the FundCheck list methods below declare only the system
	 * exception.
	 */
	public ReportListResponse getReportList(ReportListRequest request) throws RemoteException, EReportsSystemException, RequestValidationException;
	public String[] getContractList(String userId, boolean proxyUser, String referer) throws RemoteException, EReportsSystemException, RequestValidationException;
	/**
	 * Unlike the list lookups, file fetches declare EReportsApplicationException, so a catch for
	 * it also covers its subclasses FileOperationFailedException and NullConnectionException.
	 */
	public ReportFileResponse getReportFile(ReportFileRequest request) throws RemoteException, EReportsSystemException, EReportsApplicationException;
	public ContractDocListResponse getContractDocList(ContractDocListRequest request) throws RemoteException, EReportsSystemException, RequestValidationException;
	public ContractDocFileResponse getContractDocFile(ContractDocFileRequest request) throws RemoteException, EReportsSystemException, EReportsApplicationException;
	/**
	 * The contract and producer forms share one request type, which holds a contract number and an
	 * array of producer codes; both return an array of FundCheckDocumentInfo inside the response.
	 */
	public FundCheckDocListResponse getContractFundCheckDocList(FundCheckDocListRequest request) throws RemoteException, EReportsSystemException;
	public FundCheckDocListResponse getProducerFundCheckDocList(FundCheckDocListRequest request) throws RemoteException, EReportsSystemException;
	/**
	 * The file request names its documents through a reportKeys array of FundCheckDocumentInfo and
	 * holds readStart and readLength integers next to a contract number and a producer code.
	 */
	public FundCheckDocFileResponse getContractFundCheckDocFile(FundCheckDocFileRequest request) throws RemoteException, EReportsSystemException, EReportsApplicationException;
	public FundCheckDocFileResponse getProducerFundCheckDocFile(FundCheckDocFileRequest request) throws RemoteException, EReportsSystemException, EReportsApplicationException;
	
	public DocumentFileOutput getDocument( DocumentInfo documentInfo )
			throws  RemoteException, EReportsSystemException, EReportsApplicationException;

	/**
	 * Batch form of getDocument, taking a list of DocumentInfo and returning a list of
	 * DocumentFileOutput.
	 */
	public List< DocumentFileOutput> getDocuments( List<DocumentInfo> documentInfos )
			throws  RemoteException, EReportsSystemException, EReportsApplicationException;
	
	public void saveDocument( DocumentFileOutput documentFileOutput )
			throws RemoteException, EReportsSystemException, EReportsApplicationException;

	/**
	 * Identifiers go in as varargs and results come back in a map keyed by ManagedFileIdentifier,
	 * so callers find each file by its identifier rather than by position.
	 */
	public Map< ManagedFileIdentifier, ManagedFile> getManagedFile(
			ManagedFileIdentifier... managedFileIdentifiers) throws ManagedFileException, RemoteException;

	/**
	 * Takes a set of ManagedFileMetadataType values together with the varargs identifiers, and
	 * returns metadata keyed by identifier.
	 */
	public Map<ManagedFileIdentifier, ManagedFileMetadata> getManagedFileMetadata(
			Set<ManagedFileMetadataType> fileMetadataTypes,
			ManagedFileIdentifier... managedFileIdentifiers) throws ManagedFileException, RemoteException;
	
	/**
	 * Overloaded with the single document form below: this one maps DocumentPathInfo keys to sets
	 * of DocumentMetadata, and the other takes one DocumentInfo and returns one set.
	 */
	public Map< DocumentPathInfo,Set<DocumentMetadata>> getDocumentMetadata( Set<DocumentPathInfo> documentInfos )
		throws  EReportsSystemException, EReportsApplicationException,RemoteException;

	public void saveAndUpdateContractDocuments(
			DocumentFileOutput documentFileOutput,
			ContractDocumentInfo contractDocumentInfo)
					throws RemoteException, EReportsSystemException,
					EReportsApplicationException;
	
	public Set<DocumentMetadata> getDocumentMetadata(DocumentInfo documentInfo) throws  EReportsSystemException, EReportsApplicationException,
													RemoteException;
	
	/**
	 * Create, update, launch, delete and getManagedFileNew use ManagedFileIdentifierNew instead of
	 * ManagedFileIdentifier, and declare only ManagedFileException besides RemoteException.
	 */
	public void createManagedFile(ManagedFileIdentifierNew managedFileIdentifier,
							 byte[] contents) throws RemoteException,ManagedFileException;
	
	public void updateManagedFile(ManagedFileIdentifierNew managedFileIdentifier,
							  byte[] contents) throws RemoteException,ManagedFileException;
	
	public void launchManagedFile(ManagedFileIdentifierNew managedFileIdentifier) throws RemoteException, ManagedFileException;
	
	public void deleteManagedFile(ManagedFileIdentifierNew managedFileIdentifier) throws RemoteException, ManagedFileException;

	public ManagedFile getManagedFileNew(ManagedFileVersion managedFileVersion,
							  ManagedFileIdentifierNew managedFileIdentifier) throws RemoteException, ManagedFileException;
	
	/**
	 * Declares only RemoteException, unlike the document fetch, save and delete methods, and
	 * answers with a plain boolean.
	 */
	public boolean isFileExists(DocumentInfo documentInfo) throws RemoteException;

	public void deleteDocument(
			DocumentInfo documentInfo) 
			throws RemoteException, EReportsSystemException, EReportsApplicationException;
	
	/**
	 * Returns the path as a String and declares EReportsSystemException but not
	 * EReportsApplicationException.
	 */
	public String getDocumentPath(DocumentInfo documentInfo) throws RemoteException, EReportsSystemException;
}
