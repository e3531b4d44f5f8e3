/*
 * Starts an allocated full-level fee disclosure run. It inserts a new batch record first, so that
 * its generated id can be stamped on each contract entry. It then fetches the eligible contracts
 * with their as-of dates and stores one pending batch-contract row per contract. When no contracts
 * are found, the batch goes straight to Prepared. Any failure marks the batch "ERR" and is
 * rethrown as SystemException.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AllocatedFullLevelDisclosureTrigger {
	
	private static Logger logger = Logger.getLogger(AllocatedFullLevelDisclosureTrigger.class);
	public void generateRequests() throws SystemException{
		
		OrderServiceRemote orderService = null;
		// This stays 0 if the failure happens before the batch insert returns, and the error
		// handler then updates batch 0.
		int batchId = 0;
		try {
			logger.info("Batch for Inforce trigger started at "+Calendar.getInstance().getTime());
			orderService = ServiceLocator.getOrderService();
			batchId = orderService.insertQDIAOrderData(createBatch());
			
			
			Map<Integer, Date> contractIds = orderService.getContractsForFullLevelDisclosureTrigger() ;
			List<FeeDisclosureBatchContractVO> disclosureBatchContracts = new ArrayList<FeeDisclosureBatchContractVO>();
			for (Map.Entry<Integer, Date> entry : contractIds.entrySet()) {
				disclosureBatchContracts.add(createFeeBatchForContract(batchId, entry.getKey(), entry.getValue()));	
			}	
			
			// With no eligible contracts, nothing is inserted and the batch is marked Prepared
			// directly.
			if(disclosureBatchContracts.size()>0){
				orderService.createFeeDisclosureBatchContract(batchId, disclosureBatchContracts);
			} else {
				orderService.updateBatchAndOrShipmentStatusCode(batchId, 0, OrderServiceConstants.FeeDisclosureBatchStatus.Prepared.getCode(), null);
			}
			
			logger.info("Number of contracts processed : "+disclosureBatchContracts.size());
		}catch(Exception e){
			logger.error("Error thrown in AllocatedFullLevelDisclosureTrigger#generateRequests. Details are : "+e.getMessage(), e);
			
			// The status update has its own try, so a failure while marking the batch "ERR" is
			// only logged and the original exception is still the one rethrown. If the service
			// lookup itself failed, orderService is null here, and the resulting exception is
			// absorbed by the inner catch.
			try{
				orderService.updateBatchAndOrShipmentStatusCode(batchId, 0, "ERR", null);
			}catch(Exception exception){
				logger.error("Error thrown in AllocatedFullLevelDisclosureTrigger#generateRequests. Details are : "+e.getMessage(), e);
			}
			
			
			throw new SystemException(e, "Problem occured in processFeePdfRequestGenerator");
		}
	}
	
	/**
	 * The new batch has type AllocatedFullLevelSet, status Initiated, today's date as its run date
	 * and fixed creator values.
	 */
	private Batch createBatch(){
		Batch batch = new Batch();
	
		batch.setBatchTypeCode(OrderServiceConstants.FeeDisclosurePdfTypes.AllocatedFullLevelSet.getType());
		
		batch.setBatchRunDate(new java.sql.Date(Calendar.getInstance().getTimeInMillis()));
		batch.setBatchStatusCode(OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
		batch.setCreatedUserId("9");
		batch.setCreatedUserIdType("IPN");
		return batch;
	}
	

	
	/**
	 * Turns the as-of date into java.sql.Date through its millisecond value. A null date would
	 * throw here and fail the whole run through the outer catch.
	 */
	private FeeDisclosureBatchContractVO createFeeBatchForContract(int batchId, int contractId, Date asOfdate){
		FeeDisclosureBatchContractVO feeDisclosureShipmentContractVO = new FeeDisclosureBatchContractVO();
		feeDisclosureShipmentContractVO.setBatchId(batchId);
		feeDisclosureShipmentContractVO.setContractId(contractId);
		feeDisclosureShipmentContractVO.setAsOfDate(new java.sql.Date(asOfdate.getTime()));
		feeDisclosureShipmentContractVO.setProcessStatus(OrderServiceConstants.FeeDisclosureBatchContractStatus.Pending.getCode());	                  

		return feeDisclosureShipmentContractVO;
	}
		
}
