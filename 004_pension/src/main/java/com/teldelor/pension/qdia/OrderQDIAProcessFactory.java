/*
 * Eagerly built single instance that turns each of the four QDIA step calls from OrderQDIAProcess
 * into a call on the matching worker's own single instance. It keeps no state, and any
 * SystemException from a worker passes straight through to the caller.
 */
package com.teldelor.pension.qdia;

import com.teldelor.pension.exception.SystemException;

public class OrderQDIAProcessFactory {
	private static final OrderQDIAProcessFactory instance = new OrderQDIAProcessFactory();

	private OrderQDIAProcessFactory() {
	}

	public static OrderQDIAProcessFactory getInstance() {
		return instance;
	}

	public void processQDIAPSData() throws SystemException {
		QDIAPSDataGatherer qdiaPSDataGatherer = QDIAPSDataGatherer.getInstance();
		qdiaPSDataGatherer.processQDIAPSData();
	}

	public void processQDIACSDBData() throws SystemException {
		QDIACSDBDataGatherer qdiaCSDBDataGatherer = QDIACSDBDataGatherer.getInstance();
		qdiaCSDBDataGatherer.processQDIACSDBData();
	}
	
	public void processQDIAFTFProcessor() throws SystemException {
		QDIAFTFProcessor qdiaFTFProcessor = QDIAFTFProcessor.getInstance();
		qdiaFTFProcessor.processQDIAFTFProcessor();
	}
	
	public void processQDIAPSNotification() throws SystemException {
		QDIAPSNotification qdiaPSNotification = QDIAPSNotification.getInstance();
		qdiaPSNotification.processQDIAPSNotification();
	}
}
