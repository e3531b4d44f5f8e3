/*
 * Turns every QDIA order batch in status DAT into XML files. For each contract with a positive id
 * it loads notification data and converts missing-column names into rejection reason codes. It
 * marks contracts as FCD (no contract data) or FED (no employees), counts contracts and
 * participants, and writes one XML file per contract. It then writes a batch file with the totals.
 * Any failure sends an email naming the current batch and is rethrown as SystemException.
 */
package com.teldelor.pension.qdia;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIANotificationXmlData;
import com.teldelor.pension.service.order.valueobject.QDIAShipmentContractData;
import com.teldelor.pension.util.BatchEmailUtility;
import com.teldelor.pension.util.BatchHelper;
import com.teldelor.pension.xmlgeneration.XMLProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class QDIACSDBDataGatherer {

	private static final String COMMA_SYMBOL = ",";
	private static final Logger logger = Logger.getLogger(QDIACSDBDataGatherer.class);
	private static final QDIACSDBDataGatherer instance = new QDIACSDBDataGatherer();
	/**
	 * Per-instance field, but the class has only the one eager instance.
	 */
	BatchEmailUtility batchEmailUtility = BatchEmailUtility.getInstance();

	public static QDIACSDBDataGatherer getInstance() {
		return instance;
	}

	private QDIACSDBDataGatherer() {
	}

	/**
	 * processQDIACSDBData
	 * 
	 * @throws SystemException
	 */
	public void processQDIACSDBData() throws SystemException {

		// A single processor is reused for every contract and batch in the run.
		XMLProcessor qdiaXmlProcessor = new XMLProcessor();
		QDIABatchAndShipmentData qdiaBatchAndShipmentData = null;
		// Declared outside the try so the failure email can name the batch being worked on; it is
		// still 0 if the failure comes before the first batch.
		int batchId = 0;
		try {

			BatchHelper batchHelper = BatchHelper.getInstance();
			Map<Integer, OrderBatchData> orderBatchDataDataMap = new HashMap<Integer, OrderBatchData>();
			// Getting all the Orders Batch having status: DAT
			orderBatchDataDataMap = batchHelper.getOrdersBatchByTypeAndStatus(
					"QDIA", "DAT");

			if (orderBatchDataDataMap != null && !orderBatchDataDataMap.isEmpty()) {

				Iterator<Integer> orderBatchDataIter = orderBatchDataDataMap
						.keySet().iterator();

				while (orderBatchDataIter.hasNext()) {
					// Counters restart for each batch and feed only that batch's XML file.
					int numberOfParticipants = 0;
					int numberOfContract = 0;
					OrderBatchData orderBatchData = null;
					List<QDIABatchContractData> getQdiaBatchContractList = null;
					// Fresh per batch; it gathers the shipment entries and the FCD/FED contracts
					// handed to the batch XML.
					qdiaBatchAndShipmentData = new QDIABatchAndShipmentData();
					batchId = orderBatchDataIter.next();

					qdiaBatchAndShipmentData.setBatchId(batchId);
					qdiaBatchAndShipmentData.setShipmentId(OrderServiceConstants.SHIPMENT_ID);

					orderBatchData = orderBatchDataDataMap.get(batchId);
					getQdiaBatchContractList = orderBatchData
							.getQdiaBatchContractData();

					if (getQdiaBatchContractList != null
							&& getQdiaBatchContractList.size() > 0) {

						for (QDIABatchContractData qdiaBatchContractDataItem : getQdiaBatchContractList) {

							// Contracts with id 0 or less are skipped outright: no XML file, no
							// shipment entry and no count.
							if (qdiaBatchContractDataItem.getContractId() > 0) {

								List<QDIANotificationXmlData> qdiaNotificationXmlDataLists = null;
								qdiaNotificationXmlDataLists = batchHelper
										.getQDIANotificationXmlData(qdiaBatchContractDataItem
												.getContractId());

								QDIAShipmentContractData qdiaShipmentContractDataItem = new QDIAShipmentContractData();
								qdiaShipmentContractDataItem
										.setContractId(qdiaBatchContractDataItem
												.getContractId());

								// Only the first element of the returned list is used.
								QDIANotificationXmlData qdiaNotificationXmlDataItem = qdiaNotificationXmlDataLists
										.get(0);

								// For Rejected Contracts
								if (StringUtils.isNotBlank(qdiaNotificationXmlDataItem
										.getMissingContractDataColumns())) {

									// The rejection branch does not stop the contract; it still
									// goes through the status checks and gets its XML file below.
									int contractId = qdiaBatchContractDataItem
											.getContractId();
									// Example: "CITY_NAME, ZIP_CODE" splits into "CITY_NAME" and "
									// ZIP_CODE", which are trimmed and map to codes "06" and "08".
									String[] missingContractDataColumnsArray = qdiaNotificationXmlDataItem
											.getMissingContractDataColumns()
											.split(COMMA_SYMBOL);

									ArrayList<String> reasonCodeList = new ArrayList<String>();

									for (int i = 0; i < missingContractDataColumnsArray.length; i++) {
										// Empty pieces, as in "A,,B", are skipped.
										if (missingContractDataColumnsArray[i] != null
												&& StringUtils.isNotEmpty(missingContractDataColumnsArray[i])) {
											String columnName = missingContractDataColumnsArray[i]
													.trim();
											// Column names that match none of these branches add
											// no code.
											if (columnName
													.equals("TELDELOR_COMPANY_ID")) {
												reasonCodeList.add("01");
											} else if (columnName
													.equals("CONTRACT_NAME")) {
												reasonCodeList.add("02");
											} else if (columnName
													.equals("CLIENT_NAME")) {
												reasonCodeList.add("03");
											} else if (columnName
													.equals("PLAN_NAME")) {
												reasonCodeList.add("04");
											} else if (columnName
													.equals("ADDR_LINE_1")) {
												reasonCodeList.add("05");
											} else if (columnName
													.equals("CITY_NAME")) {
												reasonCodeList.add("06");
											} else if (columnName
													.equals("STATE_CODE")) {
												reasonCodeList.add("07");
											} else if (columnName
													.equals("ZIP_CODE")) {
												reasonCodeList.add("08");
											} else if (columnName
													.equals("MAIN_GROUP_FIELD_OFFICE_NO")) {
												reasonCodeList.add("09");
											} else if (columnName
													.equals("GROUP_FIELD_OFFICE_NO")) {
												reasonCodeList.add("10");
											} else if (columnName
													.equals("PRIMARY_CONTACT_FIRST_NAME")) {
												reasonCodeList.add("11");
											} else if (columnName
													.equals("PRIMARY_CONTACT_LAST_NAME")) {
												reasonCodeList.add("12");
											} else if (columnName
													.equals("PRIMARY_CONTACT_PHONE_NO")) {
												reasonCodeList.add("13");
											} else if (columnName
													.equals("INDIVID_SECUR")) {
												reasonCodeList.add("14");
											} else if (columnName
													.equals("AE_SERVICE_IND")) {
												reasonCodeList.add("15");
											} else if (columnName
													.equals("DEF_DEFER_PCT")) {
												reasonCodeList.add("16");
											} else if (columnName
													.equals("QDIA_IMPOSE_RESTRICTION_IND")) {
												reasonCodeList.add("17");
											} else if (columnName
													.equals("DIO_FUND")) {
												reasonCodeList.add("18");
											} else if (columnName
													.equals("MORE_THAN_ONE_DIO_FUND")) {
												reasonCodeList.add("19");
											}
										}
									}
									// If none of the names was recognised, nothing is inserted,
									// yet the contract is still logged as rejected.
									if (reasonCodeList.size() > 0) {
										batchHelper
												.insertQdiaBatchContractRejectedData(
														contractId, batchId,
														reasonCodeList);
									}
									logger.info("*******************************");
									logger.info("Contract #"
											+ qdiaBatchContractDataItem
													.getContractId()
											+ " is rejected. Because it does not have proper data for these columns "
											+ qdiaNotificationXmlDataItem
													.getMissingContractDataColumns());
									logger.info("*******************************");
								}

								if (qdiaNotificationXmlDataItem != null) {
									// Mark contracts that have no contract data with status FCD
									if (qdiaNotificationXmlDataItem.getQdiaContractData() == null) {
										// Contracts without contract data also fail the employee
										// test below; the FCD check there keeps them from being
										// added a second time as FED.
										qdiaBatchContractDataItem.setProcessStatusCode("FCD");
										qdiaBatchAndShipmentData.addQDIABatchContractData(qdiaBatchContractDataItem);
									}
									
									// A contract counts only with a non-empty employee array and
									// contract data with a positive id. For example, contracts
									// with 3 and 5 employees give numberOfParticipants 8 and
									// numberOfContract 2.
									if ((qdiaNotificationXmlDataItem.getQdiaEmployeeData() != null
											&& qdiaNotificationXmlDataItem.getQdiaEmployeeData().length > 0)
											&& qdiaNotificationXmlDataItem.getQdiaContractData() != null
											&& qdiaNotificationXmlDataItem.getQdiaContractData().getContractId() > 0) {

										qdiaShipmentContractDataItem
												.setEmployeeCount(qdiaNotificationXmlDataItem
														.getQdiaEmployeeData().length);
										
										numberOfParticipants += qdiaNotificationXmlDataItem
												.getQdiaEmployeeData().length;
										
										numberOfContract++;
									} else {
										// Failed contracts still get a shipment entry, with
										// employee count 0.
										qdiaShipmentContractDataItem
												.setEmployeeCount(0);
										if (!"FCD".equals(qdiaBatchContractDataItem.getProcessStatusCode())) {
											qdiaBatchContractDataItem.setProcessStatusCode("FED");
											qdiaBatchAndShipmentData.addQDIABatchContractData(qdiaBatchContractDataItem);
										} 
									}
								}

								// Each processed contract gets a shipment entry, whether it is
								// counted, FCD or FED.
								qdiaBatchAndShipmentData
										.addQDIAShipmentContractData(qdiaShipmentContractDataItem);


								// The notification data is attached only for the per-contract
								// file. After that call it is cleared, so a contract kept in the
								// batch's FCD/FED list reaches the batch XML without it.
								qdiaBatchContractDataItem
										.setQdiaNotificationXmlData(qdiaNotificationXmlDataItem);

								
								qdiaXmlProcessor
										.createOrderQDIAXmlFileForParticipant(qdiaBatchContractDataItem);
								// clearing the notification data of the batch contract
								qdiaBatchContractDataItem.setQdiaNotificationXmlData(null);
							}
						}
					}
					// Written for every batch, including one with no contracts, in which case both
					// counts are 0.
					qdiaXmlProcessor.createOrderQDIAXmlFileForBatch(
							orderBatchData, qdiaBatchAndShipmentData,
							numberOfContract, numberOfParticipants);
				}
			}
		} catch (OrderServiceException e) {
			// The first failure ends the whole run, so batches later in the map's key order are
			// not processed.
			batchEmailUtility
					.sendOrderQDIAExceptionEmailNotice(
							BatchEmailUtility.EMAIL_SUBJECT_CSDB_DATA_GATHERER_FAILED
									+ " " + batchId,
							"Order QDIA Processing encountered a problem while updating the data in CSDB.. "
									+ batchEmailUtility.addException(e));
			logger.error("OrderServiceException thrown by processQDIACSDBData(): "
					+ e.getMessage(), e);
			throw new SystemException(e,
					"Exception in QDIACSDBDataGatherer processQDIACSDBData()"
							+ e.getMessage());
		} catch (Exception e) {
			// Any other exception gets the same email and wrapping, so the caller only ever sees
			// SystemException.
			batchEmailUtility
					.sendOrderQDIAExceptionEmailNotice(
							BatchEmailUtility.EMAIL_SUBJECT_CSDB_DATA_GATHERER_FAILED
									+ " " + batchId,
							"Order QDIA Processing encountered a problem while updating the data in CSDB.. "
									+ batchEmailUtility.addException(e));
			logger.error(
					"Exception thrown by processQDIACSDBData(): "
							+ e.getMessage(), e);
			throw new SystemException(e,
					"Exception in QDIACSDBDataGatherer processQDIACSDBData(): "
							+ e.getMessage());
		}
	}
}
