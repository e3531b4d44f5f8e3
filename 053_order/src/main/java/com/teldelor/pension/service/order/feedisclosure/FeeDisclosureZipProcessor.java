/*
 * Runs the fee disclosure acknowledgement batch in two phases. First it takes every file in the
 * pending directory and parses contract and batch details from its name. It stores the file's
 * bytes through a remote ReportService found over RMI, then deletes the file once it is stored.
 * Next it asks the order service EJB for the batches and shipments still awaiting acknowledgement,
 * and picks a handler for each shipment from the batch type of its first contract. The handler
 * builds the XML and zip output, and the resulting statuses are written back through the same EJB.
 * A failure in the first phase is only logged, while a failure in the second ends the run with a
 * SystemException.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.ais.RMISSLClientSocketFactory;
import com.teldelor.pension.delegate.ServiceLocatorException;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.acknowledgement.AcknowledgementException;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no per-run state in its fields, so the one shared instance can run execute any number of
 * times.
 */
public class FeeDisclosureZipProcessor {

    private static Logger logger = Logger.getLogger(FeeDisclosureZipProcessor.class);
    /**
     * Created lazily by getInstance. It stays null while property loading keeps failing, so each
     * later call tries construction again.
     */
    private static FeeDisclosureZipProcessor instance;
    
    /**
     * Separators and markers used to split pending file names in moveFilesToEreports. FDFULL is
     * the name token that is replaced with the CompletePdf type code.
     */
    private static final String DOT_STRING = ".";
    private static final String UNDERSCORE_STRING = "_";
    private static final String BATCH = "Batch";
    private static final String CHARACTER_C = "C";
    private static final String PDF_TYPE_FULL = "FDFULL";
    
    //receiver object and the report server
    private static final String RMI_SERVICE_NAME = "ReportService";
    private static final String RMI_REPORT_SERVER_NAME = "RMIReportServer";
    /**
     * Keys of naming variables read through BaseEnvironment. RMIType selects the secured or plain
     * lookup, the port is used only on the secured path, and the trust store values become JVM
     * system properties.
     */
    private static final String RMI_TYPE = "RMIType";
    private static final String SECURED_REPORT_SERVICE_PORT = "SecuredReportServicePort";
    private static final String SSL_TRUST_STORE = "SSLTrustStore";
    private static final String SSL_TRUST_STORE_PWD = "SSLTrustStorePassword";
    
    
    /**
     * Constructor.
     */
    private FeeDisclosureZipProcessor() throws SystemException {
        // check that the properties were loaded correctly.
        SystemException e = FeeBatchProcessProperties.checkForProblemLoadingProperties();
        // The loading check returns the problem instead of throwing it, so it is rethrown here to
        // stop construction and leave instance unset.
        if (e != null) {
            throw e;
        }
    }

    public static FeeDisclosureZipProcessor getInstance() throws SystemException {
        // The first successful call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new FeeDisclosureZipProcessor();
        }

        return instance;
    }

    public void execute() throws SystemException {
    	Map<Integer, List<Integer>> batchIds = null;
    	int batchId = 0;
    	
    	
        // Call move document service to move files from pending to eReports
    	try {
			moveFilesToEreports();
		} catch (ServiceLocatorException e) {
			// The report service is looked up before any file is read, so a lookup failure leaves
			// every file in the pending directory.
			logger.error("Can't lookup ReportService", e);
		} catch (Exception e) {
			// Other failures are likewise only logged, so acknowledgement still runs. Files
			// already stored and deleted stay moved.
			logger.error("Error while moving files from pending to eReports archive directory", e);
		}

    	try {			
			String mode = FeeBatchProcessProperties.get("RUN_MODE");
			boolean isTestRunMode = false;
			BaseFeeDisclosureZipAcknowledgement feeDisclosureZipAcknowledgement = null;
			
			// Only the exact value TEST enables test mode. Null, lowercase test or any other value
			// runs normally, because StringUtils.equals is case-sensitive and null-safe.
			if (StringUtils.equals("TEST",mode)) {
				isTestRunMode = true;
			}
			
	    	// get the distinct batch Ids that are to be processed.
            batchIds = getBatchIdsToAcknowledge();
            
            // Iterate through each batch
            for (Map.Entry<Integer, List<Integer>> entry : batchIds.entrySet()) {
            	// Each key is a batch id and its value lists that batch's shipment ids. Each batch
            	// and shipment pair is fetched, handled and updated as one unit.
            	batchId = entry.getKey();
            	List<Integer> shipmentIds = entry.getValue();
            	
            	for(int shipmentId: shipmentIds){
            		// get contracts for each batchId
            		List<FeeDisclosureBatchContractVO> contracts = getContracts(batchId, shipmentId);
            		// The batch type of the first contract selects the handler for the whole
            		// shipment, so getContracts must return at least one contract.
            		String batchType = contracts.get(0).getBatchTypeCode();
            		
            		// A new handler is built for each shipment and carries that shipment's batch
            		// type and the test flag.
            		feeDisclosureZipAcknowledgement = getFeeDisclosureZipProcessHandler(batchType, isTestRunMode);
	    	        // process each zip file
    	    		List<FeeDisclosureShipmentContractVO> shipments = feeDisclosureZipAcknowledgement.generateXMLAndZipDocuments(batchId, shipmentId, contracts); 
    	    		
    	    		// Update shipment contract and shipment status for the processed batchId and shipmentId
    	    		updateShipContractAndShipmentStatus(shipments ,batchId, shipmentId);		
            		
            	}
            }            
        } 
        catch (AcknowledgementException e) {
        	
            // The catch sits outside both loops, so one failing shipment stops all remaining
            // batches and shipments. The cause is kept inside the SystemException.
            throw new SystemException(e, "Exception thrown in FeeDisclosureZipProcessor # execute()  ");
        }
    }
    
    /**
     * Factory method for creating handler for processing zipFiles.
     * 
     * @param batchType, isTestMode
     * @return an acknowledgement instance.
     */
    private BaseFeeDisclosureZipAcknowledgement getFeeDisclosureZipProcessHandler(final String batchType, boolean isTestMode) 
    																				throws SystemException {
    	// Only the AIMS sixty-day PDF type gets the AIMS subclass. Every other value, including
    	// null, falls through to the base handler.
    	if(StringUtils.equals(OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf.getType(), batchType)){
    		return new AimsFeeDisclosureZipAcknowledgement(batchType, isTestMode);
    	}else{
    		return new BaseFeeDisclosureZipAcknowledgement(batchType, isTestMode);
    	}
    }

    /**
     * Gets the List of Documents that are at Pending-Directory as well as creates eReports documents based on the file names.
     * Later pushes the eReports documents to corresponding archive directory.
     * 
     */
    private void moveFilesToEreports() throws ServiceLocatorException {

    	logger.debug("enter -> moveFilesToEreports");
        // listFiles returns null when the path is not a readable directory, and then the step is
        // skipped without a report service lookup. An empty directory still triggers the lookup.
        File source = new File(FeeBatchProcessProperties.get("PENDING_PATH"));
        File[] pdfFiles = source.listFiles();
        
        if (pdfFiles != null) {
        	// Looked up once and shared by all files. A lookup failure throws
        	// ServiceLocatorException before any file is touched.
        	ReportService reportService = getReportService();
        	String mode = null;
        	String batchId = null;
        	String batchType = null;
        	String contractId = null;
        	String reportDate = null;
        	String fileName = null;
        	String[] fileNameArray = null;
        	
        	for(File file : pdfFiles)
        	{
        		try {
        			// Extract the values from File name.
        			// Mode,BatchID,BatchType,ContractName and ReportDate are extracted from File name
					fileName = file.getName();
					if(fileName != null) {
						// Names are split on underscores and read by position, and index 1 is
						// unused. For example, PROD_X_Batch12_FDFULL_C345_R9.pdf gives mode PROD,
						// batchId 12, type FDFULL mapped to the CompletePdf code, contractId 345
						// and reportDate R9. A name with fewer than six parts throws
						// ArrayIndexOutOfBoundsException, which the outer catch logs, and the file
						// stays in pending.
						fileNameArray = fileName.split(UNDERSCORE_STRING);
						mode = fileNameArray[0];
						// substringAfter returns an empty string when the marker is missing, so a
						// token without Batch, or later without C, yields an empty id rather than
						// an error.
						batchId = StringUtils.substringAfter(fileNameArray[2], BATCH);
						batchType = fileNameArray[3];
						if(StringUtils.equals(PDF_TYPE_FULL,batchType)){
							batchType = OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType();
						}
						contractId = StringUtils.substringAfter(fileNameArray[4], CHARACTER_C);
						// substringBefore keeps the whole token when it has no dot.
						reportDate = StringUtils.substringBefore(fileNameArray[5], DOT_STRING);
					}				
					
					boolean isTestRunMode = false;
					
					// Here test mode comes from the file's own name, not from the RUN_MODE
					// property that execute reads.
					if (StringUtils.equals("TEST",mode)) {
						isTestRunMode = true;
					}
					FeeDisclosureDocumentInfo documentInfo = new FeeDisclosureDocumentInfo(contractId, batchId, batchType, reportDate, isTestRunMode);
					// If the file cannot be opened, it is skipped and left in the pending
					// directory.
					FileInputStream inputStream = null;
					try {
						inputStream = new FileInputStream(file);
					} catch (FileNotFoundException e) {
						logger.error("Error in retrieving the Input Stream for file : " + file.getName() + "\n" + e.getMessage());
						continue;
					}
					
					try {
						//Saving the File into the archive documents
						saveFileToArchive(reportService, documentInfo, convertFileToByteStream(inputStream));
						// This point is reached only after a successful save. A failed save jumps
						// to the catches, so the file is neither deleted nor lost.
						if (inputStream != null) {
							inputStream.close();
						}
						// Deleting the file from the pending folder after it is archived.
						file.delete();
					} 
					catch (FileNotFoundException e) {
						logger.error("Error in Deleting the file : " + file.getName() + " from pending directory ", e);	
					} 
					catch (Exception e) {
						// Covers failures of the remote save and read errors wrapped as
						// IllegalStateException. In either case the file stays in pending.
						logger.error("Error in moving the file : " + file.getName() + " to archive folder ", e);
					}					
				} catch (Exception e) {
					// Catches name-parsing failures and logs the file name so the bad file can be
					// found. The loop then goes on with the remaining files.
					String message = "Error in retrieving mode (or) batch_id (or) batch_type (or) contract_id (or) date ";
					
					if (file.getName() != null) {
						message = message + " fromfile Name : " + file.getName();
					}
					
					logger.error(message, e);
				}        		        		        		
        	}
        }
        
        logger.debug("exit <- moveFilesToEreports");
    }
    
    /*
     * This method will create a byte output stream and 
     * writes the inputStream into the byteOutputStream
     * and convert it into buffered byte stream
     */
    private byte[] convertFileToByteStream(FileInputStream fis)
            throws FileNotFoundException {
        // Reads in 1024-byte chunks until read returns -1. The caller owns the stream and closes
        // it.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            for (int readNum; (readNum = fis.read(buf)) != -1;) {
                baos.write(buf, 0, readNum);
            }
        } catch (Exception ex) {
            logger.error("Error in converting file to byte stream", ex);
            // A read error becomes an unchecked IllegalStateException, which moveFilesToEreports
            // catches separately for each file.
            throw new IllegalStateException("Error in converting file to byte stream", ex);
        }
        return baos.toByteArray();
    }
    
    /*
     * Saves the file content with its documentInfo to the eReports archive
     */
    private void saveFileToArchive(ReportService reportService,
            FeeDisclosureDocumentInfo documentInfo, byte[] output)
            throws Exception {

        DocumentFileOutput outFileInfo = new DocumentFileOutput();

        outFileInfo.setDocument(documentInfo);
        outFileInfo.setLength(output.length);
        outFileInfo.setReportFragment(output);
        // Exceptions from the remote save propagate unchanged to the handler for that file.
        reportService.saveDocument(outFileInfo);

    }
    
    /**
     * Updates the shipment contract and shipment status for the processed batch and shipment.
     */
	private void updateShipContractAndShipmentStatus(List<FeeDisclosureShipmentContractVO> shipmentVos,int batchId, int shipmentId) 
																					throws AcknowledgementException{
		try {
			// Each call obtains a new order service bean. Both failure types become an
			// AcknowledgementException with the cause's message appended, and the stack trace
			// appears only in the log.
			getOrderService().updateShipContractAndShipmentStatus(shipmentVos ,batchId, shipmentId);
		}catch(RemoteException e) {
			String message = "Problem updating database during processing of FeeDisclosure acknowledgement file ";
			logger.error(message, e);
			throw new AcknowledgementException(message + e.getMessage());
		}catch(SystemException e) {
			String message = "Problem updating database during processing of FeeDisclosure acknowledgement file ";
			logger.error(message, e);
			throw new AcknowledgementException(message + e.getMessage());
		}
	 }
    
    /**
     * Gets the batch ids, each with its shipment ids, that are not yet acknowledged.
     */
    private Map<Integer, List<Integer>> getBatchIdsToAcknowledge() throws AcknowledgementException{
        Map<Integer, List<Integer>> batchIds = null;

        try {
            // The map is returned as received, and execute iterates its entries directly.
            batchIds = getOrderService().getBatchAndShipmentsToBeAcknowledged();
        } 
        catch (RemoteException e) {
            String message = "Problem occured while getting batch ids";
            logger.error(message, e);
            throw new AcknowledgementException(message + e.getMessage());
        }catch(SystemException e) {
            String message = "Problem occured while getting batch ids";
            logger.error(message, e);
            throw new AcknowledgementException(message + e.getMessage());
        }
        return batchIds;
    }
    
    /**
     * Gets the contracts of the given batchId and shipmentId that are to be acknowledged.
     */
    private List<FeeDisclosureBatchContractVO> getContracts(int batchId, int shipmentId) throws AcknowledgementException{

    	List<FeeDisclosureBatchContractVO> contracts = null;
        try {
        	contracts = getOrderService().getFeeDisclosureContractsForAcknowledgement(batchId, shipmentId);
        } 
        catch (RemoteException e) {
            String message = "Problem occured while getting contracts";
            logger.error(message, e);
            throw new AcknowledgementException(message + e.getMessage());
        } 
        catch(SystemException e) {
            String message = "Problem occured while getting contracts";
            logger.error(message, e);
            throw new AcknowledgementException(message + e.getMessage());
        }
        
        return contracts;
    }

    private OrderServiceRemote getOrderService() throws SystemException {
        try {

            EJBHome home = null;
            // Builds a new InitialContext and home on every call, with nothing cached between
            // calls.
            Context context = new InitialContext();

            // The home is bound in JNDI under the fully qualified name of the OrderServiceHome
            // interface.
            Object objref = context.lookup(OrderServiceHome.class.getName());
            if (objref == null) {
                throw new NamingException("Home not found "
                        + OrderServiceHome.class.getName());
            }
            // narrow performs the RMI-IIOP cast to the home interface class loaded by name.
            home = (EJBHome) PortableRemoteObject.narrow(objref, Class
                    .forName(OrderServiceHome.class.getName()));

            OrderServiceHome orderHome = (OrderServiceHome) home;
            return orderHome.create();

        } catch (Exception e) {
            // Any failure in lookup, narrowing or create becomes a SystemException carrying only
            // the message text, without the original exception as its cause.
            throw new SystemException("In " + getClass().getName()
                    + "getOrderService CreateException occurred."
                    + e.getMessage());
        }
    }
    
    /*
     * returns an instance of the remote BOS reportService
     */
    private ReportService getReportService() throws ServiceLocatorException {

        // Lookup the remote service
        int retryCount = 0;
        // Records the failure from the most recent attempt, which is used to build the final error
        // message.
        Throwable lastException = null;
        ReportService reportService = null;
        // Both values are read once before the loop, so both attempts use the same mode and port.
        String RMIType = getRMIType();
        String securedPort = getPortNumber();
        
        // There are at most two attempts. A Throwable from an attempt is recorded and the loop
        // retries, while a normal return breaks out.
        while (retryCount < 2) {
            retryCount++;
            try {
                String rmiServer = new BaseEnvironment().getNamingVariable(RMI_REPORT_SERVER_NAME, null);
                String reportServiceURL = "rmi://" + rmiServer + "/"+ getServiceName();
                
                String sslTrustStore = new BaseEnvironment().getNamingVariable(SSL_TRUST_STORE, null);
                String sslTrustStorePwd = new BaseEnvironment().getNamingVariable(SSL_TRUST_STORE_PWD, null);
                
                if (Objects.nonNull(RMIType) && "secured".equalsIgnoreCase(RMIType)) {
                	// These are JVM-wide system properties, set before the SSL socket factory is
                	// built. System.setProperty rejects a null value with NullPointerException,
                	// which counts as a failed attempt.
                	System.setProperty("MF.ssltrustStore", sslTrustStore);
                	System.setProperty("MF.ssltrustStorePassword", sslTrustStorePwd);	 
                	Registry registry;
                    // A non-numeric port makes parseInt throw NumberFormatException, which is
                    // caught and retried like any other failure.
                    registry = LocateRegistry.getRegistry(rmiServer, Integer.parseInt(securedPort), new RMISSLClientSocketFactory());
                    reportService = (ReportService) registry.lookup(getServiceName());
                    if(logger.isDebugEnabled()) {
                    	logger.debug("look up [" + getServiceName() + "] via secured connection successfully");
                    }
                } else {
                	reportService = (ReportService) Naming.lookup(reportServiceURL);
                }

            } catch (Throwable t) {
                reportService = null;
                lastException = t;
                continue;
            }
            // The lookup completed without an exception, so stop retrying.
            break;
        }

        // A null result with no recorded exception happens when a lookup returns null without
        // throwing. In that case the generic two-tries message is used.
        if (reportService == null) {
            if (lastException instanceof RemoteException) {
                 // RemoteException and NotBoundException get the same message prefix. Other
                 // failures fall through to the generic throw below.
                 throw new ServiceLocatorException("RemoteException -  Can't lookup ReportService : . " + 
                         lastException.getMessage());
            }
            else
            if (lastException instanceof NotBoundException) {
                 throw new ServiceLocatorException("RemoteException -  Can't lookup ReportService : . " + 
                         lastException.getMessage());
            }
            
            String msg = "After 2 tries, it still fails to create the remote service";
            if (lastException == null) {
                lastException = new Exception(msg);
            }
            // remote service has not been initialized
            throw new ServiceLocatorException(
                    "RemoteException -  Can't lookup ReportService : " + lastException.getMessage());
        }

        return reportService;
    }
    
    /**
     * Protected so a subclass can change the bound name. It is used both in the plain RMI URL and
     * in the secured registry lookup.
     */
    protected String getServiceName() {
        return RMI_SERVICE_NAME;
    }
    
    /*
     * Returns the RMI Type i.e. Secured/Non-Secured
     */
    private String getRMIType() {
        return new BaseEnvironment().getNamingVariable(RMI_TYPE, null);
    }
    
    /*
     * Returns the RMI Secure Port Number
     */
    private String getPortNumber() {
        // Used only on the secured path, where it is parsed as an integer.
        return new BaseEnvironment().getNamingVariable(SECURED_REPORT_SERVICE_PORT, null);
    }
}
