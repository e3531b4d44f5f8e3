package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.participant.transaction.dao.CompletedWithdrawalDetailsDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.CompletedWithdrawalDetailsReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalCalculatedInfoVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalDetailsReportItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalGeneralInfoVO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Report Handler for Completed Withdrawal Details report. This class uses the
 * CompletedWithdrawalDetailsDAO data access object to retrieve detail data for
 * 'Completed Withdrawal Details' report. Also The Data prepared by DAO is
 * enhanced by this handler for 'Forfeited Amount' scenarios.
 */
public class CompletedWithdrawalDetailsReportHandler implements ReportHandler {

	/**
	 * Application id of the running application.
	 */
	private String applicationId = null;

	/**
	 * Constructor
	 */
	public CompletedWithdrawalDetailsReportHandler() {
	}

	/** Logger */
	private static Logger logger = Logger
			.getLogger(CompletedWithdrawalDetailsReportHandler.class);

	/** Transaction Reason Codes */
	private static final String EXCESS_WITHDRAWAL_EA="EA";
	/**
	 * EA, EC and ED mark excess withdrawals and NE a negative election withdrawal. Reason codes
	 * are matched against these ignoring case.
	 */
	private static final String EXCESS_WITHDRAWAL_ED="ED";
	private static final String EXCESS_WITHDRAWAL_EC="EC";	
	private static final String NEGATIVE_ELECTION_WITHDRAWAL="NE";

	
	/**
	 * This method is used to call the CompletedWithdrawalDetailsDAO class. It
	 * sets up the criteria for the DAO.
	 */
	public ReportData getReportData(ReportCriteria criteria)
			throws ReportServiceException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entered into getReportData()...");
		}
		
		CompletedWithdrawalDetailsReportData reportData=null;
		// get the application id for this application
		BaseEnvironment baseEnv = new BaseEnvironment();
		// The id is read again on every call and kept in the field, because it is added to the
		// criteria as the applicationId filter below.
		applicationId = baseEnv.getApplicationId();

		if (logger.isDebugEnabled()) {
			logger.debug("applicationId >>> [" + applicationId + "]");
		}
		// A blank id stops the report before the criteria are read or changed.
		if (StringUtils.isBlank(applicationId)) {
			throw new SystemException(
					"CompletedWithdrawalDetailsReportHandler.getReportData() >> applicationId is Blank....["
							+ applicationId + "]");
		}

		if (criteria != null) {
			String contractNumber = (String) criteria
					.getFilterValue("contractNumber");
			String participantId = (String) criteria
					.getFilterValue("participantId");
			String transactionNumber = (String) criteria
					.getFilterValue("transactionNumber");

			// All three filters are required, and a null for any of them fails with an
			// EJBException. Only null is rejected here, so an empty string passes.
			if (participantId == null || contractNumber == null
					|| transactionNumber == null) {
				String errorText = "Missing Participant Id and/or Contract Number and/or Transaction Reference Number";
				logger.error(errorText);
				throw new EJBException(errorText);
			}
			// This changes the caller's criteria in place, so the applicationId filter stays on it
			// after the call.
			criteria.addFilter("applicationId", applicationId);
			// Application exceptions from the DAO are logged and then rethrown through
			// ExceptionHandlerUtility.wrap.
			try {
				reportData = CompletedWithdrawalDetailsDAO
						.getReportData(criteria);
			} catch (ApplicationException ae) {
				LogUtility.logApplicationException(ae);
				throw ExceptionHandlerUtility.wrap(ae);
			}
			
			// A null result from the DAO is returned without the forfeiture or unvested text.
			if(reportData!=null){
				this.getForfeitedOrUMText(reportData);
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exiting from getReportData()...");
			}

			return reportData;
		} else {
			// A null criteria comes here, and the SystemException is passed through wrap before it
			// is thrown.
			throw ExceptionHandlerUtility
					.wrap(new SystemException(
							"ReportCriteria object is null and cannot be used for processing..."));
		}

	}

	/**
	 * Method to enhance the Report Data loaded by the DAO. If it is an Excess
	 * or NE Withdrawal with Forfeiture amount then this method will set the
	 * Forfeiture message accordingly else set it to Unvested.
	 * 
	 * @param data
	 *            {@link ReportData} The report to populate.
	 */
	private void getForfeitedOrUMText(ReportData data) {

		// The reason code is read before the cast, so an empty or missing detail list simply
		// counts as not excess.
		boolean isExcessOrNEWithdrawal = this.isExcessOrNEWithdrawal(data);

		CompletedWithdrawalDetailsReportData completedWithdrawalDetailsReportData = (CompletedWithdrawalDetailsReportData) data;
		// The data is cast to CompletedWithdrawalDetailsReportData, which is the only type
		// getReportData passes in. If there is no calculated info, nothing is set.
		WithdrawalCalculatedInfoVO withdrawalCalculatedInfoVO = completedWithdrawalDetailsReportData
				.getWithdrawalCalculatedInfoVO();

		if (withdrawalCalculatedInfoVO != null) {
			// Get the text for Forfeiture/Unvested accordingly
			String forfeitedOrUMText2 = completedWithdrawalDetailsReportData
					.getForfeitedOrUMText(isExcessOrNEWithdrawal,
							withdrawalCalculatedInfoVO
									.hasForfeitedOrUnvestedERAmount());
			String forfeitedOrUMTextLine2FRW = completedWithdrawalDetailsReportData
					.getForfeitedOrUMTextLine2ForFRW(isExcessOrNEWithdrawal,
							withdrawalCalculatedInfoVO
									.hasForfeitedOrUnvestedERAmount());
			// Labels are set only when the line 2 text is not blank. Otherwise the calculated info
			// keeps whatever the DAO loaded.
			if (StringUtils.isNotBlank(forfeitedOrUMText2)) {
				withdrawalCalculatedInfoVO.setForfeitedOrUMText2(forfeitedOrUMText2);
				withdrawalCalculatedInfoVO.setForfeitedOrUMText2ForFRW(forfeitedOrUMTextLine2FRW);
				// An excess or NE reason gets the forfeited labels, and any other reason gets the
				// unvested labels. Each label is set in a plain form and a title-case FRW form.
				if (isExcessOrNEWithdrawal) {
				  withdrawalCalculatedInfoVO.setForfeitedOrUMText1("Forfeited employer money");
				  withdrawalCalculatedInfoVO.setForfeitedOrUMText1ForFRW("Forfeited Employer Money");
				} else {
				  withdrawalCalculatedInfoVO.setForfeitedOrUMText1("Unvested money");
				  withdrawalCalculatedInfoVO.setForfeitedOrUMText1ForFRW("Unvested Money");
				}
			}
		}

	}

	/**
	 * Returns true if the Withdrawal is Excess Withdrawal or Negative Election
	 * Withdrawal
	 * 
	 * @param data
	 *            the {@link ReportData} to check for the Withdrawal.
	 * @return true if the Withdrawal is Excess Withdrawal or Negative Election
	 *         Withdrawal. False otherwise.
	 */
	private boolean isExcessOrNEWithdrawal(ReportData data) {
		boolean isExcessOrNEWithdrawal = false;

		// With no details the reason code cannot be read, so the result stays false.
		if (isDetailsAvailable(data)) {
			// The reason code is taken from the first object of the
			// details list.
			ArrayList<WithdrawalDetailsReportItem> dataItemList = (ArrayList<WithdrawalDetailsReportItem>) data
					.getDetails();

			// Only the first detail item decides, and later items are not looked at.
			WithdrawalDetailsReportItem detailReportItem = dataItemList
					.get(0);
			
			// Regardless of what type of withdrawal it is the method should return true
			// in case of Excess or Negative Election reasons.
			WithdrawalGeneralInfoVO generalData = detailReportItem.getWithdrawalGeneralInfoVO();
			// A null reason code matches none of the codes, so the withdrawal counts as neither
			// excess nor NE.
			String reasonCode = generalData.getTransactionReasonCode();
			if(StringUtils.equalsIgnoreCase(reasonCode, EXCESS_WITHDRAWAL_EA ) ||
					StringUtils.equalsIgnoreCase(reasonCode, EXCESS_WITHDRAWAL_EC ) ||
					StringUtils.equalsIgnoreCase(reasonCode, EXCESS_WITHDRAWAL_ED ) ||
					StringUtils.equalsIgnoreCase(reasonCode, NEGATIVE_ELECTION_WITHDRAWAL))
				isExcessOrNEWithdrawal = true;
			
		}

		// Default false
		return isExcessOrNEWithdrawal;
	}

	/**
	 * Checks whether the data object contains any details.
	 * 
	 * @param data
	 *            {@link ReportData} to check for details availability.
	 * @return <code>true</code> if the data contains at least one element.
	 *         <code>false</code> otherwise.
	 */
	private boolean isDetailsAvailable(ReportData data) {
		// Null data, a null details collection and an empty list all count as having no details.
		return null != data && null != data.getDetails()
				&& !data.getDetails().isEmpty() && data.getDetails().size() > 0;
	}

}
