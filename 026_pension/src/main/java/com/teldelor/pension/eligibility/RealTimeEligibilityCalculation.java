package com.teldelor.pension.eligibility;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Eligibility calculation that performs the request immediately, in the
 * calling thread, when the method is called.
 */
public class RealTimeEligibilityCalculation implements EligibilityCalculation {

	private Logger logger = Logger.getLogger(RealTimeEligibilityCalculation.class);

	private DataSource csdbDataSource;
	
	public RealTimeEligibilityCalculation(DataSource csdbDataSource) {
		this.csdbDataSource = csdbDataSource;
	}
	
	public RealTimeEligibilityCalculation() {
	}

	/**
	 * perform eligibility calculation on the server that the method is called.
	 * 
	 * @param contractId
	 * @param employeeId
	 * @param moneyTypeId
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 * @throws SystemException
	 */
	@Override
	public void calculateEligibilityForEmployee(int contractId, int employeeId, String moneyTypeId,
			RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode,
			SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculateEligibilityForEmployee ");
		}
		// A new processor is created for each call.
		EligibilityCalculationProcessor processor = new EligibilityCalculationProcessor();

		try {
			processor.calculateEligibilityAndPEDDate(contractId, employeeId, moneyTypeId, requestCauseTypeCode,
					sourceChannelCode, sourceFunctionCode, userId, userIdType, null);
		} catch (ApplicationException e) {
			logger.error(e);
		} finally {
			// The contract's cached data is cleared in finally, so it happens on success and on
			// either exception.
			EligibilityDataHelper.resetCachedData(contractId);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> calculateEligibilityForEmployee ");
		}

	}

	/**
	 * doesn't do anything; plan level requests are not processed in real time.
	 * 
	 * @param contractId
	 * @param moneyType
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 * @throws SystemException
	 */
	@Override
	public void calculateEligibilityForPlan(int contractId, String moneyType, RequestCauseTypeCode requestCauseTypeCode,
			SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId,
			String userIdType) throws SystemException {
		// no need to implement the plan request real time.
	}

	/**
	 * perform plan entry date calculation on the server that the method is
	 * called.
	 * 
	 * @param contractId
	 * @param employeeId
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 * @throws SystemException
	 */
	@Override
	public void calculatePEDForEmployee(int contractId, int employeeId, RequestCauseTypeCode requestCauseTypeCode,
			SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entry -> calculatePEDForEmployee ");
		}

		// The money type stays null unless one of the override rules below matches.
		String moneyType = null;
		// override requests from the file loaders (STP) or from batch use the EEDEF money type.
		if ((EligibilityRequestConstants.SOURCE_CHANNEL_CODE_PS_FILE_SUBMISSION.equals(sourceChannelCode.getCode())
				|| EligibilityRequestConstants.SOURCE_CHANNEL_CODE_PS_FILE_LOADER.equals(sourceChannelCode.getCode())
				|| EligibilityRequestConstants.SOURCE_CHANNEL_CODE_PS_AUTO_LOADER.equals(sourceChannelCode.getCode()))
				&& "STP".equals(sourceFunctionCode.toString())
				&& EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode.getCode())) {

			moneyType = "EEDEF";

		} else if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode.getCode())
				&& EligibilityRequestConstants.SOURCE_CHANNEL_CODE_PS_BATCH.equals(sourceChannelCode.getCode())) {
			moneyType = "EEDEF";
		}

		EligibilityCalculationProcessor processor = new EligibilityCalculationProcessor();

		try {
			// With no data source, which is the case after the no-argument constructor, the
			// processor overload without one is used. The eligibility calculation never uses the
			// data source.
			if (csdbDataSource != null)
			{
				processor.calculatePlanEntryDate(contractId, employeeId, moneyType, requestCauseTypeCode,
						sourceChannelCode, sourceFunctionCode, userId, userIdType, null, csdbDataSource);
			}
			else
			{
				processor.calculatePlanEntryDate(contractId, employeeId, moneyType, requestCauseTypeCode,
						sourceChannelCode, sourceFunctionCode, userId, userIdType, null);
			}
		} catch (ApplicationException e) {
			// Handled as in calculateEligibilityForEmployee: logged, not rethrown.
			logger.error(e);
		} finally {
			EligibilityDataHelper.resetCachedData(contractId);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exit -> calculatePEDForEmployee ");
		}
	}

	/**
	 * doesn't do anything; plan level plan entry date requests are not
	 * processed in real time.
	 * 
	 * @param contractId
	 * @param moneyType
	 * @param requestCauseTypeCode
	 * @param sourceChannelCode
	 * @param sourceFunctionCode
	 * @param userId
	 * @param userIdType
	 * @throws SystemException
	 */
	@Override
	public void calculatePEDForPlan(int contractId, String moneyType, RequestCauseTypeCode requestCauseTypeCode,
			SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType)
			throws SystemException {
		// no need to implement the plan request real time.
	}

}
