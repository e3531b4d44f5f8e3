/*
 * Updates a participant's automated rebalance settings. executeUpdateAutomatedRebalance finds the
 * participation and portfolio first. For a CAR principal it only fills in the start and next
 * rebalance dates on the passed object, based on the NYSE status and the rebalance indicator, and
 * returns it. Other principals go through profile validation, the system availability check and
 * mayProceed before the portfolio entity applies the update with the current NYSE status. Every
 * path logs the transaction.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This class contains the runtime behavior for accessing the
 * AutomatedRebalanceUpdateTransaction.
 * 
 */
public class AutomatedRebalanceUpdateTransactionBean extends
										BaseStatelessTransactionBean {
	
	/**
	 * Code for a closed exchange and the fallback result of convertAvailabilityStatusToCode. It
	 * decides whether the effective date is the exchange's up time.
	 */
	private static final String NYSE_STATUS_CODE_CLOSED = "C";

	/**
	 * Method executeUpdateAutomatedRebalance.
	 * 
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @param autoRebalanceValueObject
	 * @return the updated automated rebalance
	 */
	public AutoRebalanceValueObject executeUpdateAutomatedRebalance(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, AutoRebalanceValueObject autoRebalanceValueObject) throws EJBException,AccountException{

		try {
			
			// These lookups run before either branch, so the CAR path and the normal path both end
			// in an EJBException if the participation or portfolio cannot be found.
			ParticipationEntity participation = getParticipationEntityByProfileId(
					getInitialContext(), profileId, contractNumber);
			String socialSecurityNumber = participation.getSocialSecurityNumber();
			ParticipationEntityKey key = (ParticipationEntityKey) participation
					.getPrimaryKey();
			PortfolioEntity portfolioEntity = getPortfolioEntity(profileId,
					socialSecurityNumber, contractNumber, participation
							.getParticipantData().getParticipantId());
			// This branch returns before the profile validation, availability and mayProceed
			// checks below. It changes only the passed value object, not the portfolio entity.
			if (principal.isCAR()) {
				Date effectiveDate = null;
				AvailabilityStatus NYSEStatus = getNYSEAvailabilityStatusAsOfNow();
				String NYSEStatusCode = convertAvailabilityStatusToCode(NYSEStatus);
				// When the exchange is closed, the start date is its up time. When it is open now
				// ("O") or opens later today ("E"), the start date is the current time.
				if (NYSE_STATUS_CODE_CLOSED.equals(NYSEStatusCode)){
					effectiveDate = NYSEStatus.getUpTime();
				}
				else{
					effectiveDate = new Date();
				}
				// Indicator "Q" takes the object's next quarterly date and "A" its next annual
				// date. Any other value gets the year-9999 default below, and a null indicator
				// throws NullPointerException here.
				if (autoRebalanceValueObject.getAutoRebalanceIndicator()
						.equals("Q")) {
					autoRebalanceValueObject.setAutoRebalanceStartDate(effectiveDate);
					autoRebalanceValueObject
							.setNextAutoRebalanceDate(autoRebalanceValueObject
									.getNextQuarterRebalanceDate());
					return autoRebalanceValueObject;
				} else if (autoRebalanceValueObject
						.getAutoRebalanceIndicator().equals("A")) {
					autoRebalanceValueObject.setAutoRebalanceStartDate(effectiveDate);
					autoRebalanceValueObject
							.setNextAutoRebalanceDate(autoRebalanceValueObject
									.getNextAnnualRebalanceDate());
					return autoRebalanceValueObject;
				} else {
					// return default date of 12/31/9999
					autoRebalanceValueObject.setNextAutoRebalanceDate(
							new GregorianCalendar(
							9999,
							11,
							31)
							.getTime());
					// GregorianCalendar counts months from zero, so month index 11 is December.
					// The start date gets the same year-9999 value as the next rebalance date.
					autoRebalanceValueObject.setAutoRebalanceStartDate(
							new GregorianCalendar(
							9999,
							11,
							31)
							.getTime());
					return autoRebalanceValueObject;
				}
			}
			

			// Non-CAR path: the principal must match the profile, the online system must be up,
			// and mayProceed must allow the contract, in that order, before anything is updated.
			if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
				String message = "User "
						+ principal
						+ " not allowed to execute investment instruction inquiry transaction for profileId "
						+ profileId + " and contractNumber " + contractNumber;
				generalLog.info(message);
				throw new com.teldelor.pension.service.account.SecurityException(
						message);
			}

			// Check for system availability.
			checkSystemAvailability();
			// Check whether the principal may proceed on this contract.
			if (!mayProceed(principal, contractNumber, profileId, false)) {
				generalLog
						.info("ACCESS DENIED: to InvestmentInstructionInquiryTransactionBean.execute(...) by contract number: ["
								+ contractNumber + "] profile id: [" + profileId
								+ "]");
				throw new AccountActionNotAllowedException("");
			}

			// The exchange status is read fresh here and passed to the portfolio entity, whose
			// result is what the caller receives.
			AvailabilityStatus NewYorkStockExchangeStatus = getNYSEAvailabilityStatusAsOfNow();

			return portfolioEntity.updateAutomatedRebalance(NewYorkStockExchangeStatus,autoRebalanceValueObject );
			
		} catch (FinderException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:"
					+ contractNumber + "]", e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:"
					+ contractNumber + "]", e);
			throw new EJBException(e.toString());
		} finally {
			// Runs on every exit, including the CAR early returns and the wrapped exceptions, and
			// is stamped with the time the call ends.
			logTransaction(AUTOMATED_REBLANCE_UPDATE_TRAN_TYPE_ID, new Date());
		}
	}

	/**
	 * Cloning
	 */
	protected AutoRebalanceValueObject createCloneOfAutoRebalance(AutoRebalanceValueObject autoRebalanceValueObject) {

		try {
			// A CloneNotSupportedException from the value object is logged and becomes an
			// EJBException.
			return (AutoRebalanceValueObject) autoRebalanceValueObject.clone();
		} catch (CloneNotSupportedException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}
	/**
	 * Converts the NYSE availability status to a code: open, extended or closed.
	 */
	protected String convertAvailabilityStatusToCode(
			AvailabilityStatus status) {

		// Available now takes precedence and gives "O". Available later today gives "E". Anything
		// else counts as closed.
		if (status.isAvailable()) {
			return "O";
		}
		if (status.isAvailableLaterToday()) {
			return "E";
		}
		return NYSE_STATUS_CODE_CLOSED;
	}

	/**
	 * @see com.teldelor.pension.service.account.transaction.BaseTransactionBean#checkAccess()
	 */
	protected boolean checkAccess(
			AccessControlInformation accessControlInformation,
			Object accessControlRule) {

		// Access follows the investment instruction update permission held in the access control
		// information.
		return accessControlInformation
				.isInvestmentInstructionUpdateAccessAllowed();
	}
}
