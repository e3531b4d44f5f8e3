package com.teldelor.pension.service.order.domain;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.dao.OrderDao;
import com.teldelor.pension.service.order.exception.OrderAlreadyProcessedException;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import com.teldelor.pension.service.order.valueobject.Employee;
import com.teldelor.pension.service.order.valueobject.Fund;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.PeopleSoftQDIAStatusData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIAShipmentContractData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is the order domain class where all the order related modifications will be done
 * 
 */
public class Order extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 7070813724704487976L;

	private static Logger logger = Logger.getLogger(Order.class);

	/**
	 * Validates if the new shipment status is valid
	 * 
	 * @param currentState
	 *          --- This is the current state
	 * @param newState
	 *          --- This is the state that is being changed
	 * 
	 * @return --- true or false
	 */
	public boolean isShipmentStateChangeValid(String currentState, String newState) {

		// The allowed shipment moves are null to PRP, PRP to SHP and SHP to ACK. Any other pair is
		// refused, including a repeat of the current state such as PRP to PRP.
		boolean isValid = false;

		// A null target state is always refused, whatever the current state.
		if (newState == null)
			return isValid;

		if (currentState == null && StringUtils.equals("PRP", newState)) {
			isValid = true;
		} else if (StringUtils.equals("PRP", currentState) && StringUtils.equals("SHP", newState)) {
			isValid = true;
		} else if (StringUtils.equals("SHP", currentState) && StringUtils.equals("ACK", newState)) {
			isValid = true;
		}

		return isValid;
	}

	/**
	 * Validates if the new batch status is valid
	 * 
	 * @param currentState
	 *          --- This is the current state
	 * @param newState
	 *          --- This is the state that is being changed
	 * 
	 * @return --- true or false
	 */
	public boolean isBatchStateChangeValid(String currentState, String newState) {

		// The allowed batch moves are null to INI, INI to DAT, DAT to PRP and PRP to SHP. So XML
		// generation needs a DAT batch, and the FTP step needs a PRP batch.
		boolean isValid = false;

		if (newState == null)
			return isValid;

		if (currentState == null && StringUtils.equals("INI", newState)) {
			isValid = true;
		} else if (StringUtils.equals("INI", currentState) && StringUtils.equals("DAT", newState)) {
			isValid = true;
		} else if (StringUtils.equals("DAT", currentState) && StringUtils.equals("PRP", newState)) {
			isValid = true;
		} else if (StringUtils.equals("PRP", currentState) && StringUtils.equals("SHP", newState)) {
			isValid = true;
		}

		return isValid;
	}

	/**
	 * This method builds the DMEKitOrder for the given batch. It sets the employees and funds of each contract
	 * of the batch, to be used for XML generation
	 * 
	 * @param batch
	 *          --- this is the batch object consisting of a list of contracts
	 * 
	 * 
	 * @return the DMEKitOrder containing the filled batch
	 * 
	 * @throws OrderServiceException
	 */
	public DMEKitOrder getDMEkitOrder(Batch batch) throws OrderServiceException {

		DMEKitOrder dmeKitOrder = new DMEKitOrder();

		// The shipment id always comes from the constant, not from the batch passed in.
		dmeKitOrder.setShipmentId(OrderServiceConstants.SHIPMENT_ID);

		Batch dmEkitOrderbatch = batch;

		int totalNumberOfEmployees = 0;

		Collection<Contract> dmEkitContracts = new ArrayList<Contract>();

		OrderDao orderDao = new OrderDao();

		Collection<Contract> contracts = orderDao.getContractListByBatchId(dmEkitOrderbatch.getBatchId());

		// Zero fields are cleared on the same Contract objects before funds and employees are
		// attached.
		prepareContractsForXML(contracts);

		// This counts every contract found for the batch, including ones with no employees.
		dmEkitOrderbatch.setTotalContracts(contracts.size());

		Contract contract = null;

		for (Iterator iter = contracts.iterator(); iter.hasNext();) {

			contract = (Contract) iter.next();

			Collection<Fund> funds = new ArrayList<Fund>();

			// Each contract costs two more DAO calls, so a batch of N contracts makes 1 + 2N
			// calls.
			funds = orderDao.getContractFundsByContractId(contract.getContractId());

			Collection<Employee> employees = new ArrayList<Employee>();

			employees = orderDao.getEmployeeListForContractByBatchId(dmEkitOrderbatch.getBatchId(), contract.getContractId());

			// Example: contracts with 2, 0 and 5 employees give a total of 7.
			totalNumberOfEmployees += employees.size();

			contract.setEmployees(employees);

			contract.setFunds(funds);

			dmEkitContracts.add(contract);
		}

		dmEkitOrderbatch.setContracts(contracts);

		dmEkitOrderbatch.setTotalEmployees(totalNumberOfEmployees);

		dmeKitOrder.setBatch(dmEkitOrderbatch);

		return dmeKitOrder;
	}

	/**
	 * Returns the current status of the shipment
	 * 
	 * @param batchId
	 * @param shipmentId
	 * @return the current shipment status
	 */
	public String checkIfShipmentAlreadyExists(Integer batchId, Integer shipmentId) throws OrderServiceException {

		String status = null;

		OrderDao dao = new OrderDao();

		status = dao.getShipmentStatus(batchId, shipmentId);

		return status;
	}

	/**
	 * Returns the current status of the batch
	 * 
	 * @param batchId
	 * @return the current batch status
	 */
	public String checkIfBatchAlreadyExists(Integer batchId) throws OrderServiceException {

		String status = null;

		OrderDao dao = new OrderDao();

		status = dao.getBatchStatus(batchId);

		return status;
	}

	/**
	 * This method commits all the data to the database after XML generation
	 * 
	 * @throws OrderServiceException
	 */
	public void commitDataAfterXMLGeneration(Integer batchId, Integer shipmentId) throws OrderServiceException {

		OrderDao dao = new OrderDao();

		String currentStatusShipment = checkIfShipmentAlreadyExists(batchId, shipmentId);
		String currentStatusBatch = checkIfBatchAlreadyExists(batchId);

		// A rerun on a shipment already at PRP would fail the transition check below anyway. This
		// check runs first so that a shipment that already has employee rows raises
		// OrderAlreadyProcessedException rather than IllegalStateException.
		if (currentStatusShipment != null && StringUtils.equals("PRP", currentStatusShipment)) {
			Integer count = dao.getCountForEmployeeShipmentsForBatchId(batchId, shipmentId, currentStatusShipment);
			if (count.intValue() > 0) {
				logger.error("Invalid operation - the Employee Shipments for this shipment already exist");
				throw new OrderAlreadyProcessedException("Batch already processed for XML generation");
			}
		}

		// Both checks must pass: the shipment must not exist yet (status null) and the batch must
		// be at DAT.
		boolean validShipmentStatus = isShipmentStateChangeValid(currentStatusShipment, "PRP");
		boolean validBatchStatus = isBatchStateChangeValid(currentStatusBatch, "PRP");

		if (validBatchStatus && validShipmentStatus) {
			try {
				// The steps run in this order: the shipment row, then the employee shipments for
				// it, then the batch status. The 100 here and the 110 in the QDIA path are passed
				// as given.
				OrderDao.insertShipment(batchId, shipmentId, "PRP", OrderServiceConstants.DMEKIT_VENDOR);

				dao.insertEmployeeShipment(batchId, shipmentId, "PRP");

				// The shipment id is passed as 0 and the shipment status as null. The shipment was
				// inserted as PRP just above.
				OrderDao.updateBatchAndOrShipmentStatusCode(batchId, 0, "PRP", null);

			} catch (OrderDaoException e) {
				logger.error("Unable to update the db after xml generation for batch id:: " + batchId + " shipmentId :: " + shipmentId);

				// EJBException is unchecked. Thrown inside a container-managed transaction, it
				// rolls back the inserts made above.
				throw new javax.ejb.EJBException();
			}
		} else {
			// This exception is unchecked, so it is not covered by the throws clause.
			throw new IllegalStateException("The new status is invalid for " + " Batch id :: " + batchId + " --> Current Shipment status:: " + currentStatusShipment + " --> Current Batch status:: " + currentStatusBatch);
		}
	}

	/**
	 * This method will change the status of the shipment and batch after the ftp of the generated xml.
	 * 
	 * @param batchId
	 * @param shipmentId
	 * @throws OrderServiceException
	 */
	public void updateAfterFTP(Integer batchId, Integer shipmentId) throws OrderServiceException {

		OrderDao dao = new OrderDao();

		String currentStatusShipment = dao.getShipmentStatus(batchId, shipmentId);
		String currentStatusBatch = dao.getBatchStatus(batchId);

		// Both the shipment and the batch must be at PRP to move to SHP.
		boolean validShipmentStatus = isShipmentStateChangeValid(currentStatusShipment, "SHP");
		boolean validBatchStatus = isBatchStateChangeValid(currentStatusBatch, "SHP");

		if (validBatchStatus && validShipmentStatus) {
			try {
				// Employee shipments move to SHP before the batch and shipment rows.
				dao.updateEmployeeShipmentStatus(batchId, shipmentId, "SHP", Integer.valueOf(0), null);

				OrderDao.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, "SHP", "SHP");
			} catch (OrderDaoException e) {
				logger.error("Unable to update the db after ftp for batch id:: " + batchId + " shipmentId :: " + shipmentId);

				throw new javax.ejb.EJBException();
			}
		} else {
			throw new IllegalStateException("The new status is invalid for " + " Batch id :: " + batchId + " --> Current Shipment status:: " + currentStatusShipment + " --> Current Batch status:: " + currentStatusBatch);
		}
	}

	/**
	 * This method will get the Shipment ids relevant to a particular batch for FTP
	 * 
	 * @param batchId
	 */
	public static Collection<Integer> getShipmentIdsForFTP(Integer batchId) throws OrderServiceException {

		Collection<Integer> listOfShipmentIds = new ArrayList<Integer>();

		// Only shipments at PRP are returned for FTP. After updateAfterFTP moves a shipment to
		// SHP, it drops out of this list.
		listOfShipmentIds = OrderDao.getShipmentIdByBatchIdAndStatusCode(batchId, "PRP");

		return listOfShipmentIds;
	}

	/**
	 * This method prepares a JMS message and sends it
	 * 
	 * @param event
	 * @throws SystemException
	 */
	public static void prepareAndSendJMSMessage(Event event) throws SystemException {

		try {
			// The error is logged and the same exception is rethrown unchanged.
			EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
		} catch (SystemException s) {
			logger.error("Unable to prepare and send a message for Event Id ::" + event.getEventId());
			throw s;
		}
	}

	/**
	 * This method clears the zero valued fields of the contracts so they are not sent in the XML
	 * 
	 * @param contractList
	 */
	public static void prepareContractsForXML(Collection<Contract> contractList) {

		// The Contract objects are changed in place, so the caller sees the cleared fields through
		// its own collection.
		Contract contract;

		Collection<Contract> xmlContractList = new ArrayList<Contract>();

		for (Iterator iter = contractList.iterator(); iter.hasNext();) {
			contract = (Contract) iter.next();

			// The test uses intValue(). For a non-integer numeric type, a fraction below 1, such
			// as 0.5, also counts as zero and is cleared.
			if (contract.getDeferValue1Pct().intValue() == 0) {
				contract.setDeferValue1Pct(null);
			}
			if (contract.getDeferValue2Pct().intValue() == 0) {
				contract.setDeferValue2Pct(null);
			}
			if (contract.getDeferValue3Pct().intValue() == 0) {
				contract.setDeferValue3Pct(null);
			}
			if (contract.getDeferValue4Pct().intValue() == 0) {
				contract.setDeferValue4Pct(null);
			}
			if (contract.getDeferValue5Pct().intValue() == 0) {
				contract.setDeferValue5Pct(null);
			}

			if (contract.getAciDefDeferIncPct().intValue() == 0) {
				contract.setAciDefDeferIncPct(null);
			}

			if (contract.getAciDefDeferLimitPct().intValue() == 0) {
				contract.setAciDefDeferLimitPct(null);
			}

			if (contract.getPlanDeferLimitPct().intValue() == 0) {
				contract.setPlanDeferLimitPct(null);
			}

			if (contract.getAciDefDeferIncAmt().intValue() == 0) {
				contract.setAciDefDeferIncAmt(null);
			}

			if (contract.getAciDefDeferLimitAmt().intValue() == 0) {
				contract.setAciDefDeferLimitAmt(null);
			}

			if (contract.getPlanDeferLimitAmt().intValue() == 0) {
				contract.setPlanDeferLimitAmt(null);
			}

			// With a null or blank ACI service code, the four ACI fields are cleared whatever
			// their values. This runs after the zero checks, so it always wins.
			if (null == contract.getAciServiceCode() || StringUtils.isEmpty(contract.getAciServiceCode().trim())) {
				contract.setAciDefDeferIncAmt(null);
				contract.setAciDefDeferLimitAmt(null);
				contract.setAciDefDeferIncPct(null);
				contract.setAciDefDeferLimitPct(null);
			}

			xmlContractList.add(contract);
		}

		contractList = xmlContractList;
	}

	/**
	 * This method will update the shipment and batch status (if required) after the qdia xml file is generated.
	 * 
	 * @param qdiaBatchAndShipmentData
	 *          a valueObject containing all the necessary values to create a QDIASHIPMENT record,
	 *          and to update QDIA_BATCH records
	 * @throws OrderServiceException
	 */
	public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData qdiaBatchAndShipmentData) throws OrderServiceException {

		OrderDao dao = new OrderDao();

		String currentStatusShipment = checkIfShipmentAlreadyExists(qdiaBatchAndShipmentData.getBatchId(), qdiaBatchAndShipmentData.getShipmentId());
		String currentStatusBatch = checkIfBatchAlreadyExists(qdiaBatchAndShipmentData.getBatchId());

		// This is the same rerun guard as in commitDataAfterXMLGeneration, but it counts QDIA
		// shipment rows.
		if (currentStatusShipment != null && StringUtils.equals("PRP", currentStatusShipment)) {
			Integer count = dao.getCountForQdiaShipmentsForBatchId(qdiaBatchAndShipmentData.getBatchId(), qdiaBatchAndShipmentData.getShipmentId(), currentStatusShipment);
			if (count.intValue() > 0) {
				logger.error("Invalid operation - the QDIA Shipments for this shipment already exist");
				throw new OrderAlreadyProcessedException("Batch already processed for XML generation");
			}
		}

		boolean validShipmentStatus = isShipmentStateChangeValid(currentStatusShipment, "PRP");
		boolean validBatchStatus = isBatchStateChangeValid(currentStatusBatch, "PRP");

		if (validBatchStatus && validShipmentStatus) {
			try {
				// The DME kit order status is set before the shipment row is inserted.
				OrderDao.updateDMEkitOrderStatus(qdiaBatchAndShipmentData.getBatchId(), "PRP");
				OrderDao.insertShipment(qdiaBatchAndShipmentData.getBatchId(), qdiaBatchAndShipmentData.getShipmentId(), "PRP", OrderServiceConstants.QDIA_VENDOR);
				// The status code is set on the value object before the contract rows are inserted
				// from that same object.
				qdiaBatchAndShipmentData.setShipmentStatusCode("PRP");

				List<QDIAShipmentContractData> qdiaBatchAndShipmentDataList = qdiaBatchAndShipmentData.getQdiaShipmentContractData();

				// A null or empty list skips the insert, and the shipment still moves to PRP.
				if (qdiaBatchAndShipmentDataList != null && qdiaBatchAndShipmentDataList.size() > 0) {
					dao.insertQdiaShipmentContractData(qdiaBatchAndShipmentData);
				}

				List<QDIABatchContractData> qdiaBatchContractData = qdiaBatchAndShipmentData.getQdiaBatchContractData();
				if (qdiaBatchContractData != null && qdiaBatchContractData.size() > 0) {

					// One update is made per batch contract item, in list order.
					for (QDIABatchContractData qdiaBatchContractDataItem : qdiaBatchContractData) {
						dao.updateQdiaBatchContractPsStatus(qdiaBatchContractDataItem);
					}
				}

			} catch (OrderDaoException e) {
				logger.error("Unable to update the db after xml generation for batch id:: " + qdiaBatchAndShipmentData.getBatchId() + " shipmentId :: " + qdiaBatchAndShipmentData.getShipmentId());

				throw new javax.ejb.EJBException();
			}
		} else {
			throw new IllegalStateException("The new status is invalid for " + " Batch id :: " + qdiaBatchAndShipmentData.getBatchId() + " --> Current Shipment status:: " + currentStatusShipment + " --> Current Batch status:: " + currentStatusBatch);
		}

	}

	/**
	 * This method will change the status of the shipment and batch after the ftp of the generated qdia xml file.
	 * 
	 * @param batchId
	 * @param shipmentId
	 * @param qdiaPsStatus
	 * @throws OrderServiceException
	 */
	public void processQdiaXmlFtpCompletedStatus(Integer batchId, Integer shipmentId, String qdiaPsStatus) throws OrderServiceException {

		OrderDao dao = new OrderDao();

		String currentStatusShipment = dao.getShipmentStatus(batchId, shipmentId);
		String currentStatusBatch = dao.getBatchStatus(batchId);

		boolean validShipmentStatus = isShipmentStateChangeValid(currentStatusShipment, "SHP");
		boolean validBatchStatus = isBatchStateChangeValid(currentStatusBatch, "SHP");

		if (validBatchStatus && validShipmentStatus) {
			try {
				// The batch and shipment rows move to SHP first. Then the QDIA shipment rows move
				// to SHP, and the batch contracts get qdiaPsStatus with PND, passed as given.
				OrderDao.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, "SHP", "SHP");
				dao.updateQdiaShipmentStatus(batchId, shipmentId, "SHP");
				dao.updateQdiaBatchContractStatus(batchId, qdiaPsStatus, "PND");

			} catch (OrderDaoException e) {
				logger.error("Unable to update the db after ftp for batch id:: " + batchId + " shipmentId :: " + shipmentId);

				throw new javax.ejb.EJBException();
			}
		} else {
			throw new IllegalStateException("The new status is invalid for " + " Batch id :: " + batchId + " --> Current Shipment status:: " + currentStatusShipment + " --> Current Batch status:: " + currentStatusBatch);
		}

	}

	/**
	 * This method will return a list of unprocessed qdia contract ids
	 * 
	 * @param ordersBatchByTypeAndStatus
	 *          the order batch data by batch id
	 * @param peopleSoftQDIAStatusData
	 *          the contract statuses received from PS
	 * @return List of unprocessed contracts
	 * @throws OrderServiceException
	 */
	public List<Integer> getUnprocessedQdiaContractIds(Map<Integer, OrderBatchData> ordersBatchByTypeAndStatus, List<PeopleSoftQDIAStatusData> peopleSoftQDIAStatusData) throws OrderServiceException {

		// Contract ids are the map keys. With duplicate ids, the later entry wins, which does not
		// matter because only presence is checked.
		Map<Integer, PeopleSoftQDIAStatusData> peopleSoftQDIAStatusDataMap = new HashMap<Integer, PeopleSoftQDIAStatusData>();

		List<Integer> qdiaContractErrorIdList = new ArrayList<Integer>();

		List<QDIABatchContractData> qdiaBatchContractData = new ArrayList<QDIABatchContractData>();

		// Used a TreeSet so that we could preserve the keys in ascending order
		Set<Integer> contractSet = new TreeSet<Integer>();

		// Converting the List to a Map for easier lookup
		for (PeopleSoftQDIAStatusData peopleSoftQDIAStatusDataItem : peopleSoftQDIAStatusData) {
			peopleSoftQDIAStatusDataMap.put(peopleSoftQDIAStatusDataItem.getContractId(), peopleSoftQDIAStatusDataItem);
		}

		int batchId = 0;

		OrderBatchData orderBatchData = null;

		// Gets the contract ids from the QDIABatchContractData List.
		// These are the contracts which have been sent and should have been entered in PS

		for (Iterator<Integer> orderBatchDataIter = ordersBatchByTypeAndStatus.keySet().iterator(); orderBatchDataIter.hasNext();) {

			// Every batch in the map is marked ERR, even one whose contracts were all reported
			// back by PS.
			batchId = orderBatchDataIter.next().intValue();

			orderBatchData = ordersBatchByTypeAndStatus.get(batchId);

			qdiaBatchContractData = orderBatchData.getQdiaBatchContractData();

			for (QDIABatchContractData qdiaBatchContractDataItem : qdiaBatchContractData) {
				contractSet.add(qdiaBatchContractDataItem.getContractId());
			}

			try {
				// If one update fails, earlier batches in the loop may already be marked ERR. Only
				// a surrounding transaction undoes them.
				OrderDao.updateDMEkitOrderStatus(batchId, "ERR");
			} catch (OrderDaoException e) {
				logger.error("Unable to update the db for batch id:: " + batchId + " status: " + "ERR");

				throw new javax.ejb.EJBException();
			}

		}

		// If the input contract id is not found in the List, then it is considered to be unprocessed.
		if (contractSet != null && !contractSet.isEmpty()) {

			for (Integer contractId : contractSet) {

				// Example: contracts 9, 3 and 5 were sent and PS reported only 3, so the result is
				// [5, 9]. An empty PS list returns every sent contract.
				if (!peopleSoftQDIAStatusDataMap.containsKey(contractId)) {
					qdiaContractErrorIdList.add(contractId);
				}

			}

		}

		return qdiaContractErrorIdList;

	}

}
