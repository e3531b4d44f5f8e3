/*
 * Chooses which EligibilityCalculation implementation handles a request. getService first rejects
 * a null cause, channel, function code or user id type with a SystemException. It then switches on
 * the source channel's numeric value, and for some channels on the cause code, returning a new
 * asynchronous or near-real-time calculation or a real-time one from
 * getRealTimeEligibilityInstance. The factory's optional csdbDataSource is handed to each
 * real-time calculation. Two cached factories, one without and one with a data source, are reached
 * through the two getInstance overloads.
 */
package com.teldelor.pension.eligibility;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This class returns an object of the EligibilityCalculation interface based 
 * on certain parameters.
 */

public class EligibilityCalculationFactory {

	private static final Logger logger = Logger.getLogger(EligibilityCalculationFactory.class);

	/**
	 * Eagerly created factory without a data source; real-time calculations from it use the
	 * no-argument RealTimeEligibilityCalculation constructor.
	 */
	private static EligibilityCalculationFactory factory = new EligibilityCalculationFactory();

	/**
	 * Factory bound to a data source, created lazily by the first getInstance(DataSource) call.
	 */
	private static EligibilityCalculationFactory realTime = null;

	private DataSource csdbDataSource;

	/**
	 * Only the first call's data source is kept: later calls return the cached instance whatever
	 * argument they pass, so getInstance(a) followed by getInstance(b) both use a.
	 */
	public static EligibilityCalculationFactory getInstance(DataSource csdbDataSource) {
		if (realTime == null) {
			realTime = new EligibilityCalculationFactory(csdbDataSource);
		}
		return realTime;
	}

	private EligibilityCalculationFactory() {
	}

	/**
	 * Being public, this constructor lets callers also build an uncached factory with their own
	 * data source.
	 */
	public EligibilityCalculationFactory(DataSource csdbDataSource) {
		this.csdbDataSource = csdbDataSource;
	}

	public static EligibilityCalculationFactory getInstance() {
		if (factory == null) {
			factory = new EligibilityCalculationFactory();
		}
		return factory;

	}

	public EligibilityCalculation getService(RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userIdType) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getService ");

		EligibilityCalculation service = null;

		// userIdType is checked here although getService does not otherwise use it; the checks on
		// cause and channel also keep the switch below from dereferencing null.
		if ((requestCauseTypeCode == null) || (sourceChannelCode == null) || (sourceFunctionCode == null) || (userIdType == null)) {
			throw new SystemException("Exception occured during getService() | Mandatory values are null: RequestCauseTypeCode: " + requestCauseTypeCode + "| SourceChannelCode:" + sourceChannelCode + "| SourceFunctionCode:" + sourceFunctionCode + "| UserIdType:" + userIdType);
		}

		// Choose the calculation mode from the numeric source channel value.
		switch (sourceChannelCode.getValue()) {

			// Channels 1 and 3 and any value without a case always get the asynchronous service,
			// while channels 5 to 8, 11 and 12 always get the real-time one, whatever the cause.
			case 1:
				service = new AsynchronousEligibilityCalculation();
				break;
			case 2:
				// Channels 2, 9 and 10 share this rule: for example, channel 9 with
				// REQUEST_CAUSE_TYPE_OVERRIDE gets a real-time calculation, and with any other
				// cause an asynchronous one.
				if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode.getCode())) {
					service = getRealTimeEligibilityInstance();
				} else {
					service = new AsynchronousEligibilityCalculation();
				}
				break;
			case 3:
				service = new AsynchronousEligibilityCalculation();
				break;
			case 4:
				// Channel 4 is the only channel that yields NearRealTimeEligibilityCalculation,
				// and only for the manual-calculation cause.
				if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_MANUAL_CALC.equals(requestCauseTypeCode.getCode())) {
					service = new NearRealTimeEligibilityCalculation();
				} else if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode.getCode()) || EligibilityRequestConstants.REQUEST_CAUSE_TYPE_EMP_ELIG.equals(requestCauseTypeCode.getCode())) {
					service = getRealTimeEligibilityInstance();
				} else if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_CONTRACT.equals(requestCauseTypeCode.getCode()) || EligibilityRequestConstants.REQUEST_CAUSE_TYPE_PLAN_EFFC_DT.equals(requestCauseTypeCode.getCode()) || EligibilityRequestConstants.REQUEST_CAUSE_TYPE_PED_DATA.equals(requestCauseTypeCode.getCode()) || EligibilityRequestConstants.REQUEST_CAUSE_TYPE_PLAN_ELIG.equals(requestCauseTypeCode.getCode())) {
					service = new AsynchronousEligibilityCalculation();
				}
				// A channel-4 cause matching none of the three branches above leaves service null,
				// and null is returned.
				break;
			case 5:
				service = getRealTimeEligibilityInstance();
				break;
			case 6:
				service = getRealTimeEligibilityInstance();
				break;
			case 7:
				service = getRealTimeEligibilityInstance();
				break;
			case 8:
				service = getRealTimeEligibilityInstance();
				break;
			case 9:
				if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode.getCode())) {
					service = getRealTimeEligibilityInstance();
				} else {
					service = new AsynchronousEligibilityCalculation();
				}
				break;
			case 10:
				if (EligibilityRequestConstants.REQUEST_CAUSE_TYPE_OVERRIDE.equals(requestCauseTypeCode.getCode())) {
					service = getRealTimeEligibilityInstance();
				} else {
					service = new AsynchronousEligibilityCalculation();
				}
				break;
			case 11:
				service = getRealTimeEligibilityInstance();
				break;
			case 12:
				service = getRealTimeEligibilityInstance();
				break;
			// Channel values such as 0 or 13 fall through to here and get the asynchronous
			// service.
			default:
				service = new AsynchronousEligibilityCalculation();
				break;
		}
		if (logger.isDebugEnabled()) logger.debug("exit -> getService ");
		return service;
	}

	/**
	 * Uses the factory's data source when one was supplied; a factory from getInstance() has none
	 * and gets the no-argument constructor.
	 */
	private RealTimeEligibilityCalculation getRealTimeEligibilityInstance() {
		if (csdbDataSource != null) {
			return new RealTimeEligibilityCalculation(csdbDataSource);
		}
		else {
			return new RealTimeEligibilityCalculation();
		}
	}

}
