/*
 * Wraps the remote order service for the QDIA batch. Each method looks up OrderServiceRemote
 * through ServiceLocator on every call, forwards its arguments and returns the result. Most remote
 * and service failures are logged and rethrown as ServiceLocatorException, which carries only the
 * original exception's toString text, so callers mostly deal with one exception type. The three
 * calls that read from PeopleSoft (insertPSData, getOrderQdiaPsDataByStatus and getSecureXMLId)
 * retry up to three times on PeopleSoftConnectionException, pausing 50 ms between attempts. The
 * class keeps no state and is reached through getInstance.
 */
package com.teldelor.pension.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.PeopleSoftQDIAStatusData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIANotificationXmlData;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class BatchHelper {
	
	private static BatchHelper instance = new BatchHelper();
	private BatchHelper()
	{
		//private Constructor
	}
	
	private static Logger logger = Logger.getLogger(BatchHelper.class);
	
	/**
	 * Returns the single instance built when the class loads. No field changes after that, so the
	 * instance can be shared.
	 */
	public static BatchHelper getInstance(){
		return instance;
	}
	
	/**
	 * Returns the batch id the service assigns to the inserted batch. The starting 0 is never
	 * returned, because the call either succeeds and overwrites it or ends in an exception.
	 */
	public int insertQDIAOrderData(Batch batchData) throws ServiceLocatorException{
		
		OrderServiceRemote service = null;
		int batchId = 0;
		
		try{
			service = ServiceLocator.getOrderService();	
			batchId = service.insertQDIAOrderData(batchData);
			
		}catch(RemoteException e){
			logger.error("BatchHelper:BatchHelper while inserting the record in qdia order batch table"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}catch (OrderServiceException e) {
			logger.error("BatchHelper:BatchHelper while inserting the record in qdia order batch table"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
		return batchId;
	}
	
	/**
	 * Asks the service to insert the batch's PeopleSoft data and returns the service's map of
	 * string keys to integer id lists. After each PeopleSoftConnectionException it sleeps 50 ms
	 * and tries again. The third failure raises SystemException rather than
	 * ServiceLocatorException.
	 */
	public Map<String, List<Integer>> insertPSData(Batch batchData) throws ServiceLocatorException, SystemException{
		
		OrderServiceRemote service = null;
		Map<String, List<Integer>> qdiaContractErrorIdList = new HashMap<String, List<Integer>>();
		
		try{
			service = ServiceLocator.getOrderService();	

			// Trace: attempt 1 fails and retry becomes 1; attempt 2 fails and retry becomes 2;
			// attempt 3 fails, retry becomes 3 and the SystemException is thrown. The loop
			// therefore ends either by break or by that throw, never by its own condition.
			int retry =0 ;
			while(retry<3){
				try {
					qdiaContractErrorIdList =  service.insertPSData(batchData);
					// Leaving the loop at once on success skips the pause and any later attempt.
					break;
				} catch(PeopleSoftConnectionException e1) {
					try {
						// An interrupt during the pause is ignored, and the retry goes ahead.
						Thread.sleep(50);
					} catch (InterruptedException ex) {
					};
					retry++;
					logger.error("Stale Connection, retry = " + retry);
					if(retry ==3){
						logger.error("Fail to get data from Peoplesoft");
						throw new SystemException("Fail to get data from PeopleSoft");
					}
				}
			}
			
		}catch(RemoteException e){
			logger.error("BatchHelper:insertPSData while inserting the record in qdia order batch table"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}catch (OrderServiceException e) {
			logger.error("BatchHelper:insertPSData while inserting the record in qdia order batch table"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
		return qdiaContractErrorIdList;
	}

	/**
	 * Returns the PeopleSoft QDIA status rows for one status code, making up to three attempts.
	 * Each failure logs the counter before and after the increment and pauses 50 ms. After the
	 * third failure a PeopleSoftConnectionException is thrown to the caller.
	 */
	public List<PeopleSoftQDIAStatusData> getOrderQdiaPsDataByStatus(
			String psQdiaStatus) throws
			OrderServiceException, ServiceLocatorException {
		
		OrderServiceRemote service = null;
		
		List<PeopleSoftQDIAStatusData> peopleSoftQDIAStatusData = null;
		try{
			service = ServiceLocator.getOrderService();
			
			int retry =0 ;
			while(retry<3){
				try {
					peopleSoftQDIAStatusData = service.getOrderQdiaPsDataByStatus(psQdiaStatus);
					break;
				} catch(PeopleSoftConnectionException e1) {
					logger.error("Stale Connection, retry = " + retry);
					retry++;
					logger.error("Stale Connection, retry = " + retry);
				}

			    // Reached only after a failed attempt, because a successful call leaves the loop
			    // through break first.
			    try {
			    	Thread.sleep(50);
			    } catch (InterruptedException ex) {}
			    
			    // if retry limit is reached, throw exception
			    if(retry == 3){
			    	throw new PeopleSoftConnectionException();
			    }	
			}			
			
		}catch(ServiceLocatorException e){
			// A ServiceLocatorException from the lookup is logged and replaced by a new one
			// holding its text. OrderServiceException is not caught here and reaches the caller
			// unchanged.
			logger.error("BatchHelper:BatchHelper, unable to retrive the data from PeopleSoft"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}catch (RemoteException e) {
			logger.error("BatchHelper:BatchHelper, unable to retrive the data from PeopleSoft"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
		
		
		return peopleSoftQDIAStatusData;
	}	
	
	/**
	 * Sends the whole contract list to the service in a single call. Only RemoteException is
	 * wrapped; OrderServiceException and SystemException propagate as declared.
	 */
	public void insertQdiaBatchContractData(List<QDIABatchContractData> qdiaBatchContractList) throws OrderServiceException, 
		SystemException, ServiceLocatorException{
		OrderServiceRemote service = null;
		
		try {
			service = ServiceLocator.getOrderService();
			service.insertQdiaBatchContractData(qdiaBatchContractList);
		} catch (RemoteException e) {
			logger.error("BatchHelper:BatchHelper, while updating the qdia batch contract table"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
		
	}
	
	/**
	 * Returns the participant and contract details the service supplies for one contract id. Both
	 * remote and service failures are converted to ServiceLocatorException.
	 */
	public List<QDIANotificationXmlData> getQDIANotificationXmlData(int contractId) throws ServiceLocatorException {
		
		OrderServiceRemote service = null;
		List<QDIANotificationXmlData> qdiaNotificationXmlData = null;
		
		try{
			service = ServiceLocator.getOrderService();	
			qdiaNotificationXmlData = service.getQDIANotificationXmlData(contractId);
			
		}catch(RemoteException e){
			logger.error("BatchHelper:BatchHelper, getQDIANotificationXmlData, while getting the participant and contract details"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}catch (OrderServiceException e) {
			logger.error("BatchHelper:BatchHelper, getQDIANotificationXmlData, while getting the participant and contract details"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
		return qdiaNotificationXmlData;
	}
	

	/**
	 * Records a contract's rejection from a batch, passing the reason codes to the service as
	 * received.
	 */
	public void insertQdiaBatchContractRejectedData(int contractId, int batchId, 
			ArrayList<String> reasonCodeList) throws ServiceLocatorException {
		
		OrderServiceRemote service = null;
		
		try{
			service = ServiceLocator.getOrderService();	
			service.insertQdiaBatchContractRejectedData(contractId, batchId, reasonCodeList);
			
		}catch(RemoteException e){
			logger.error("BatchHelper:BatchHelper, insertQdiaBatchContractRejectedData, while inserting the rejected contract details"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}catch (OrderServiceException e) {
			logger.error("BatchHelper:BatchHelper, insertQdiaBatchContractRejectedData, while inserting the rejected contract details"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
	}
	/**
	 * Retrieves the QDIA batch contract data from the order service.
	 * 
	 * @return
	 * @throws OrderServiceException
	 * @throws SystemException 
	 * @throws ServiceLocatorException 
	 * @throws RemoteException 
	 */
	public List<QDIABatchContractData> getQdiaBatchContractData() throws OrderServiceException, SystemException, ServiceLocatorException, RemoteException {
		
		OrderServiceRemote service = null;
		List<QDIABatchContractData> qdiaBatchContractData = null;
		
		// RemoteException appears in the throws clause, but it is caught here and rethrown as
		// ServiceLocatorException. OrderServiceException passes through to the caller.
		try{
			service = ServiceLocator.getOrderService();	
			qdiaBatchContractData = service.getQdiaBatchContractData();
			
		}catch(RemoteException e){
			logger.error("BatchHelper:BatchHelper, getQdiaBatchContractData, while getting the list of contract details"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
		return qdiaBatchContractData;
	}
	
	public Map<Integer, OrderBatchData> getOrdersBatchByTypeAndStatus(String batchType, String batchStatus) throws ServiceLocatorException {
		
		OrderServiceRemote service = null;
		// This empty map is replaced by whatever the service returns, so callers get the service's
		// map rather than this one.
		Map<Integer,OrderBatchData> orderBatchDataDataMap = new HashMap<Integer,OrderBatchData>();
		
		try{
			service = ServiceLocator.getOrderService();			
			orderBatchDataDataMap = service.getOrdersBatchByTypeAndStatus(batchType, batchStatus); 
		}catch(RemoteException e){
			logger.error("BatchHelper:BatchHelper, getOrdersBatchByTypeAndStatus, Retrieve the contract list by status"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}catch (OrderServiceException e) {
			logger.error("BatchHelper:BatchHelper, getOrdersBatchByTypeAndStatus, Retrieve the contract list by status"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
		return orderBatchDataDataMap;
	}
	
	/**
	 * Boxes the int id to Integer for the remote call. OrderServiceException and RemoteException
	 * are both declared, yet both are caught and rethrown as ServiceLocatorException.
	 */
	public void updateDMEkitOrderStatus(int batchOrderId, String batchStatus) throws RemoteException, ServiceLocatorException, OrderServiceException {
		
		OrderServiceRemote service = null;
		
		try{
			service = ServiceLocator.getOrderService();			
			service.updateDMEkitOrderStatus(new Integer(batchOrderId), batchStatus); 
		}catch (OrderServiceException e) {
			logger.error("BatchHelper:BatchHelper, updateDMEkitOrderStatus, update the QDIA batch status"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}catch (RemoteException e) {
			logger.error("BatchHelper:BatchHelper, updateDMEkitOrderStatus, update the QDIA batch status"+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
	}
	
	/**
	 * Only ServiceLocatorException and RemoteException are translated, and the RemoteException
	 * branch does not log. Any other checked exception from the service reaches the caller through
	 * the broad throws Exception clause.
	 */
	public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData qdiaBatchAndShipmentData) throws Exception {
			OrderServiceRemote service = null;

			try{
				service = ServiceLocator.getOrderService();			
				service.processQdiaXmlGeneratedStatus(qdiaBatchAndShipmentData);
			}catch (ServiceLocatorException e) {
				logger.error("BatchHelper:BatchHelper, processQdiaXmlGeneratedStatus, update the QDIA xml file generation status"
						+ e.toString());
				throw new ServiceLocatorException(e.toString());
			}catch (RemoteException e) {
				throw new ServiceLocatorException(e.toString());
			}
		
	}

	/**
	 * Updates a batch's status codes after the file transfer. RemoteException is wrapped, and
	 * OrderServiceException propagates.
	 */
	public void updateQdiaStatusCodesPostFileTransfer(Integer batchId, String qdiaPsStatus) throws OrderServiceException, 
		SystemException, ServiceLocatorException{
		OrderServiceRemote service = null;
		
		try {
			service = ServiceLocator.getOrderService();
			service.updateQdiaStatusCodesPostFileTransfer(batchId, qdiaPsStatus);
		} catch (RemoteException e) {
			logger.error("BatchHelper:BatchHelper, updateQdiaStatusCodesPostFileTransfer, update the QDIA FTP  status"
					+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
	}	

	/**
	 * Calls the same remote operation, with the same arguments, as
	 * updateQdiaStatusCodesPostFileTransfer. The difference is that this method also converts
	 * OrderServiceException into ServiceLocatorException.
	 */
	public void updateQdiaBatchContractStatus(Integer batchId, String qdiaPsStatus) throws SystemException, ServiceLocatorException, OrderServiceException{
		OrderServiceRemote service = null;
		try {
			service = ServiceLocator.getOrderService();
			service.updateQdiaStatusCodesPostFileTransfer(batchId, qdiaPsStatus);
		} catch(OrderServiceException e){
			logger.error("BatchHelper:BatchHelper, updateQdiaBatchContractStatus, update the QDIA contract  status"
					+ e.toString());
			throw new ServiceLocatorException(e.toString());
		} catch (RemoteException e) {
			logger.error("BatchHelper:BatchHelper, updateQdiaBatchContractStatus, update the QDIA contract  status"
					+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}
	}
	
	/**
	 * Returns the batch contract rows the service reports for completed file transfers. Lookup and
	 * remote failures are logged and rewrapped; OrderServiceException passes through.
	 */
	public List<QDIABatchContractData> getQdiaBatchContractForFTPCompleted() throws OrderServiceException,
	ServiceLocatorException {

	OrderServiceRemote service = null;
	List<QDIABatchContractData> qdiaBatchContractDataList = null;

	try {
		service = ServiceLocator.getOrderService();
		qdiaBatchContractDataList = service
				.getQdiaBatchContractForFTPCompleted();
	} catch (ServiceLocatorException e) {
		logger.error("BatchHelper:BatchHelper, getQdiaBatchContractForFTPCompleted, get the batch contract for ftp completed" + e.toString());
		throw new ServiceLocatorException(e.toString());
	} catch (RemoteException e) {
		logger.error("BatchHelper:BatchHelper, getQdiaBatchContractForFTPCompleted, get the batch contract for ftp completed" + e.toString());
		throw new ServiceLocatorException(e.toString());
	}

	return qdiaBatchContractDataList;
}

	/**
	 * Hands one contract row to the service to store its PeopleSoft status. Lookup and remote
	 * failures are logged and rewrapped.
	 */
	public void updateQdiaBatchContractPsStatus(QDIABatchContractData qdiaBatchContractData)
			throws OrderServiceException, ServiceLocatorException {
		OrderServiceRemote service = null;
		try {
			service = ServiceLocator.getOrderService();
			service.updateQdiaBatchContractPsStatus(qdiaBatchContractData);
		} catch (ServiceLocatorException e) {
			logger.error("BatchHelper:BatchHelper, updateQdiaBatchContractPsStatus, update the qdia batch contract PeopleSoft status"
					+ e.toString());
			throw new ServiceLocatorException(e.toString());
		} catch (RemoteException e) {
			logger.error("BatchHelper:BatchHelper, updateQdiaBatchContractPsStatus, update the qdia batch contract PeopleSoft status"
					+ e.toString());
			throw new ServiceLocatorException(e.toString());
		}

	}	
	
	 /**
	  * Fetches a security id with up to three attempts. Unlike the other retry loops, the counter
	  * is incremented after the try block, so the log shows 0, 1 and 2. A success on the third
	  * attempt breaks with retry still at 2, so only three failures leave retry at 3 and trigger
	  * the PeopleSoftConnectionException.
	  */
	 public String getSecureXMLId() throws OrderServiceException,
    ServiceLocatorException {

	    OrderServiceRemote service = null;

	    String securityId = null;
	    int retry = 0;
	    
	    try {
		    service = ServiceLocator.getOrderService();
		
		    // retry a few times on stale PeopleSoft connections
		    while(retry<3) {
			    try {
				    securityId = service.getSecureXMLId();
				    break;
			    } catch(PeopleSoftConnectionException e) {
				    logger.error("Stale Connection, retry = " + retry);
				    try {
					    Thread.sleep(50);
				    } catch (InterruptedException  e1) {}
			    }
			    // Reached only after a failed attempt, since break skips this increment.
			    retry++;
		    }

		    // if retry limit is reached, throw exception
		    if(retry == 3){
		    	throw new PeopleSoftConnectionException();
		    }	
    } catch(ServiceLocatorException e) {
	    logger.error("BatchHelper:BatchHelper, getSecureXMLID, retrieve XML ID "	+ e.toString());
	    throw new ServiceLocatorException(e.toString());
    } catch (RemoteException e) {
	    logger.error("BatchHelper:BatchHelper, getSecureXMLID, retrieve XML ID "
			    + e.toString());
	    throw new ServiceLocatorException(e.toString());
    }

	 return securityId;
 }
	
	/**
	 * Returns the service's map directly from inside the try block, with processedStatusCodes
	 * passed through unchanged. Lookup and remote failures are logged and rewrapped.
	 */
	public Map<String, List<Integer>> getRejectedContracts(Integer batchId, String processedStatusCodes) throws OrderServiceException, ServiceLocatorException {
				
		OrderServiceRemote service = null;
		
		try {
			service = ServiceLocator.getOrderService();
			return service.getRejectedContracts(batchId, processedStatusCodes);
    } catch(ServiceLocatorException e) {
	    logger.error("BatchHelper:BatchHelper, getRejectedContracts, "	+ e.toString());
	    throw new ServiceLocatorException(e.toString());
    } catch (RemoteException e) {
	    logger.error("BatchHelper:BatchHelper, getRejectedContracts, "	+ e.toString());
	    throw new ServiceLocatorException(e.toString());
	} 		
	
  }
}
