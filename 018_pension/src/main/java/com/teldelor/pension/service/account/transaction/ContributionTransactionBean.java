/*
 * Reads, updates and cancels the ongoing contribution deferrals held for one profile and contract.
 * Every execute method first checks the principal against the profile and then calls mayProceed;
 * validateForUpdate runs both checks for the write paths. Reads go through the contribution
 * entity, and pending cancellations go through DeferralDAO. An update validates amounts and
 * percentages into error codes, then replaces the entity's deferral data, may cancel pending
 * deferrals through executeCancelPendingContribution, and finally re-reads the ongoing deferrals
 * with executeRetrieveOngoingContribution. Callers get back a clone of the Contribution, and the
 * execute methods' try blocks call logTransaction in finally.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.DeferralDAO;
import com.teldelor.pension.service.account.entity.ContributionEntity;
import com.teldelor.pension.service.account.entity.ContributionEntityHome;
import com.teldelor.pension.service.account.entity.ContributionEntityKey;
import com.teldelor.pension.service.account.entity.DeferralData;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Deferral;
import com.teldelor.pension.service.util.ContributionUtils;
import com.teldelor.pension.service.util.TransferObjectUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * Access for this bean rests on the future contribution level flag; see checkAccess.
 */
public class ContributionTransactionBean extends BaseStatelessTransactionBean {

	  private static final long serialVersionUID = 1L;
	  /**
	   * The container hands this in through setSessionContext; in the code here it is only read
	   * back by getSessionContext.
	   */
	  private SessionContext mySessionCtx;
	  
	  /**
	   * Standard ejb implementation Refer
	   * {@link javax.ejb.SessionBean#getSessionContext}.
	   */
	  public SessionContext getSessionContext() {
	    return mySessionCtx;
	  }

	  /**
	   * Standard ejb implementation Refer 
	   * {@link javax.ejb.SessionBean#setSessionContext}.
	   */
	  public void setSessionContext(SessionContext ctx) {
	    mySessionCtx = ctx;
	  }

	  /* (non-Javadoc)
	   * @see javax.ejb.SessionBean#ejbActivate()
	   */
	  public void ejbActivate() {
	  }

	  /* (non-Javadoc)
	   * @see javax.ejb.SessionBean#ejbCreate()
	   */
	  public void ejbCreate() throws CreateException {
	  }

	  /* (non-Javadoc)
	   * @see javax.ejb.SessionBean#ejbPassivate()
	   */
	  public void ejbPassivate() {
	  }

	  /* (non-Javadoc)
	   * @see javax.ejb.SessionBean#ejbRemove()
	   */
	  public void ejbRemove() {
	  }

	  /**
	   * Keeps only deferral records whose processed status is PENDING_APPROVAL, APPROVED or
	   * DECLINED, and converts each one to a Deferral. Returns null in three cases: no entity, no
	   * deferral data, or a FinderException, which is logged and not thrown. A principal that
	   * doesn't match the profile raises SecurityException, a failed mayProceed raises
	   * AccountActionNotAllowedException, and a RemoteException becomes an EJBException.
	   */
	  public Deferral[] executeRetrieveOngoingContribution(
	      final CustomerServicePrincipal principal, String profileId, String contractNumber)
	      throws AccountException {

	    Deferral[] ongoingDeferrals = null;
	    try {
	      // The read always passes false for the home page flag, whatever the caller came from.
	      if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
	        String message = "User "
	            + principal
	            + " not allowed to execute retrieveOngoingContribution transaction for profileId "
	            + profileId + " and contractNumber " + contractNumber;
	        generalLog.error(message);
	        throw new SecurityException(message);
	      }

	      if (!mayProceed(principal, contractNumber, profileId, false)) {
	        generalLog.error("ACCESS DENIED: to "
	            + "ContributionTransaction.executeRetrieveOngoingContribution(...) by contract number: ["
	            + contractNumber + "] profile id: [" + profileId + "]");
	        throw new AccountActionNotAllowedException("");
	      }

	      try {

	        ContributionEntity contributionEntity = getContributionEntity(
	            contractNumber, profileId);
	        if (contributionEntity == null || ArrayUtils.isEmpty(contributionEntity.getDeferralData())) {
	          return null;
	        }
	        
	        // Example: records with statuses PENDING_APPROVAL, APPROVED and any other code give a
	        // two-element array, in the original record order.
	        ongoingDeferrals = Arrays.stream(contributionEntity.getDeferralData())
	        		.filter(dd-> Deferral.Status.PENDING_APPROVAL.equals(dd.getProcessedStatusCode()) 
	        				|| Deferral.Status.APPROVED.equals(dd.getProcessedStatusCode())
	        				|| Deferral.Status.DECLINED.equals(dd.getProcessedStatusCode()))
	        		.map(dd->TransferObjectUtils.toDeferral(dd))
	        		.toArray(Deferral[]::new);
	        
	      } catch (FinderException e) {
	        // The exception is swallowed here, so ongoingDeferrals stays null and the method
	        // returns null after the finally block.
	        generalLog.error("[profileId:" + profileId + ", contractNumber:"
	            + contractNumber + "]", e);
	      }
	    } catch (RemoteException e) {
	      generalLog.error("[profileId:" + profileId + ", contractNumber:"
	          + contractNumber + "]", e);

	      throw new EJBException(e.toString());
	    } finally {
	      // Runs on every exit from the outer try, including the early null return and the
	      // security exceptions.
	      logTransaction(
	    		  520,
	          new Date());
	    }
	    return ongoingDeferrals;
	  }
	  

	  /**
	   * Uses the same two checks as the read, but passes the contribution's own home page flag, so
	   * contribution must be non-null here. A principal/profile mismatch throws an unchecked
	   * SecurityException, while a failed mayProceed throws the declared
	   * AccountActionNotAllowedException.
	   */
	  private void validateForUpdate(final CustomerServicePrincipal principal,
	      final String profileId, String contractNumber,
	      Contribution contribution)  throws AccountActionNotAllowedException{

	    boolean isAuthorizedToUpdateDeferrals = validatePrincipalAgainstProfileId(
	        principal, profileId, contribution
	            .isContributionSubmittedFromCARHomePage());
	    if (!isAuthorizedToUpdateDeferrals) {
	      String message = "User "
	          + principal
	          + " not allowed to execute updateOngoingContribution transaction for profileId "
	          + profileId + " and contractNumber " + contractNumber;
	      generalLog.error(message);
	      throw new SecurityException(message);
	    }

	    if (!mayProceed(principal, contractNumber, profileId, contribution
	        .isContributionSubmittedFromCARHomePage())) {
	      generalLog
	          .error("ACCESS DENIED: to ContributionTransaction.executeUpdateOngoingContribution(...) by contract number: ["
	              + contractNumber
	              + "] profile id: ["
	              + profileId
	              + "]");
	      throw new AccountActionNotAllowedException("");
	    }
	  }
	  
	  /**
	   * The order matters: authorisation, then input validation, then the entitlement check, and
	   * only then the write. A caller that isn't entitled gets a clone and nothing is stored.
	   * CreateException and RemoteException are logged and rethrown as EJBException.
	   */
	  public Contribution executeUpdateOngoingContribution(
	      final CustomerServicePrincipal principal, String profileId,
	      String contractNumber, Contribution contribution)
	      throws AccountException {
	    try {
	    	
			validateForUpdate(principal, profileId, contractNumber,
					contribution);
	      
	      contribution.setErrorCodes(getErrorCodes(principal, profileId,
	          contribution));
	      // On validation errors the same instance is returned, not a clone, with its error codes
	      // set and nothing written.
	      if (!ArrayUtils.isEmpty(contribution.getErrorCodes())) {
	        return contribution;
	      }

	      if (!AccessControlInformation.isPartyEntitledToUpdateDataStore(
	          principal, profileId, contribution
	              .isContributionSubmittedFromCARHomePage())) {
	        // If the user is not entitled to update the data store
	        // create a clone of the deferral that was passed in and return it.
	        // this prevents any updates from being made to the data store.
	    	  return createCloneOfContribution(contribution);
	      	}

	      ContributionEntity contributionEntity = null;
	      try {

	        // A FinderException means no entity exists for this contract and profile yet, so one
	        // is created under the same key.
	        contributionEntity = getContributionEntity(contractNumber, profileId);
	      } catch (FinderException e) {
	        // No Contribution exists - create a new Contribution data
	        // object.
	    	  contributionEntity = createContributionEntity(contractNumber, profileId);
	      }

	      // The old data must be captured before setDeferralData overwrites it, because the
	      // cancellable set comes from comparing old records with new ones.
	      DeferralData[] existingDeferralData = contributionEntity.getDeferralData();
	      // If the incoming deferral array is empty, the stored data is left as it was.
	      if (!ArrayUtils.isEmpty(contribution.getDeferral())) {
	    	  contributionEntity.setDeferralData(Stream.of(contribution.getDeferral())
	    			  .map(d->TransferObjectUtils.toDeferralData(d))
	    			  .toArray(DeferralData[]::new));
	      }	      
	      
	      if (contribution.isPayrollFeedbackServiceEnabled()) {
	        List<DeferralData> cancellableDeferralData = ContributionUtils
	            .getCancellableDeferralData(existingDeferralData,
	                contributionEntity.getDeferralData());
	        if (CollectionUtils.isNotEmpty(cancellableDeferralData)) {
	          // The two flags are copied so that the nested cancel runs its entitlement and
	          // validation checks under the same home page setting.
	          Contribution cancellableContribution = new Contribution();
	          cancellableContribution
	              .setPayrollFeedbackServiceEnabled(contribution
	                  .isPayrollFeedbackServiceEnabled());
	          cancellableContribution
	              .setContributionSubmittedFromCARHomePage(contribution
	                  .isContributionSubmittedFromCARHomePage());
	          List<Deferral> intermediateDeferral = updateProcessedFields(contribution,
	        		  cancellableDeferralData);
	          cancellableContribution.setDeferral(intermediateDeferral.toArray(new Deferral[0]));
	          // The nested call repeats the authorisation checks and logs its own transaction, and
	          // its return value is discarded.
	          executeCancelPendingContribution(principal, profileId,
	              contractNumber, cancellableContribution);

	        }
	      }
	      // Re-reading after the writes makes the returned deferrals match the store, including
	      // any cancellations; the result may be null.
	      contribution.setDeferral(executeRetrieveOngoingContribution(principal, profileId, contractNumber));
	      return createCloneOfContribution(contribution);
	    } catch (CreateException e) {
	      generalLog.error("[profileId:" + profileId + ", contractNumber:"
	          + contractNumber + "]", e);

	      throw new EJBException(e.toString());
	    } catch (RemoteException e) {
	      generalLog.error("[profileId:" + profileId + ", contractNumber:"
	          + contractNumber + "]", e);

	      throw new EJBException(e.toString());
	    } finally {
	      // This runs on every exit from the try, including the early return with error codes.
	      logTransaction(
	    		  521,
	          new Date());
	    }
	  }
	  
	  /**
	   * Converts each cancellable record to a Deferral and stamps the processed source code and
	   * user type id taken from the contribution's getDeferralProcessedStatus(), so that status
	   * must be non-null whenever the list has entries. Two records give two Deferrals carrying
	   * the same stamped values.
	   */
	  private List<Deferral> updateProcessedFields(Contribution contribution,
			List<DeferralData> cancellableDeferralData) {
		
		List<Deferral> intermediateDeferral = 
				cancellableDeferralData.stream()
					.map(dd->TransferObjectUtils.toDeferral(dd))                
	                .collect(Collectors.toList());
		  for (Deferral def : intermediateDeferral) {
			  def.setProcessedSourceCode(contribution
		                .getDeferralProcessedStatus().getProcessedSourceCode());
			  def.setProcessedUserTypeId(contribution
		                .getDeferralProcessedStatus().getProcessedUserTypeId());
		  }
		  return intermediateDeferral;
	  }

	  /**
	   * The entitlement check comes before validation and outside the try, so a caller who isn't
	   * entitled gets a clone with no checks, no cancellation and no logTransaction call.
	   */
	  public Contribution executeCancelPendingContribution(
	      final CustomerServicePrincipal principal, String profileId,
	      String contractNumber, Contribution contribution)
	      throws AccountException {
	    // If the user is not entitled to update the data store just return
	    // without logging an error message.
	    if (!AccessControlInformation.isPartyEntitledToUpdateDataStore(
	        principal, profileId, contribution
	            .isContributionSubmittedFromCARHomePage())) {
	      // create a clone of the deferral that was passed in and return it.
	      // this prevents any updates from being made to the data store.
	      return createCloneOfContribution(contribution);
	    }
	    
	    try {
	      validateForUpdate(principal, profileId, contractNumber, contribution);

	      // An IllegalStateException here is not caught by the multi-catch below; it propagates
	      // after the finally block logs.
	      if (contribution == null || ArrayUtils.isEmpty(contribution.getDeferral())) {
	        throw new IllegalStateException("Deferral data is required!");
	      }
	      	
	      DeferralDAO deferralDao = new DeferralDAO();
	      // Example: for deferrals [PENDING_APPROVAL, APPROVED, null], cancelDeferral is called
	      // once, and the null entry and the non-pending one are skipped. A single DAO instance
	      // serves the whole loop.
	      for (Deferral deferral : contribution.getDeferral()) {
	        boolean isCancellable = deferral != null && Deferral.Status.PENDING_APPROVAL.equals(deferral.getProcessedStatusCode());
	        if (isCancellable) {
	          deferralDao.cancelDeferral(principal, profileId, contractNumber, deferral);
	          
	        }
	      }
	    } catch (SystemException | DAOException exception) {	
	      String message = new StringBuilder("Error cancelling Pending Deferral! ")
	          .append("Profile ID [")
	          .append(profileId)
	          .append("]. ")
	          .append("Contract Number [")
	          .append(contractNumber)
	          .append("]. ")
	          .append("Contribution [")
	          .append(contribution)
	          .append("]. ")
	          .append("Cause [")
	          .append(exception.getMessage())
	          .append("]. ")
	          .toString();
	      generalLog.error(message, exception);
	      // The message built above goes only to the log; the EJBException wraps the original
	      // exception.
	      throw new EJBException(exception);
	    }
	    finally {	    	
	      logTransaction(
	          521,
	          new Date());
	    }
	    // This is reached only after the loop succeeds and the 521 log has run, and the retrieval
	    // then logs 520 on its own.
	    contribution.setDeferral(executeRetrieveOngoingContribution(principal, profileId, contractNumber));
	    return createCloneOfContribution(contribution);
	  }

	  /* (non-Javadoc)
	   * @see com.teldelor.pension.service.account.transaction.BaseStatelessTransactionBean#checkAccess(com.teldelor.pension.service.account.valueobject.AccessControlInformation, java.lang.Object)
	   */
	  protected boolean checkAccess(AccessControlInformation accessControl,
	      Object object) {
	    // The object argument is not consulted; only the modify future contribution level flag
	    // decides.
	    return accessControl.isModifyFutureContributionLevelAccessAllowed();
	  }
	  
	  protected Contribution createCloneOfContribution(Contribution contribution) {
		    try {
		      // A CloneNotSupportedException is logged and turned into an EJBException, so callers
		      // only ever see a clone or a failure.
		      return (Contribution) contribution.clone();
		    } catch (CloneNotSupportedException e) {
		      generalLog.error(e);
		      throw new EJBException(e.toString());
		    }
		  }
	  
	 
	  /**
	   * Returns null when there are no deferrals or no errors; otherwise it returns the codes in
	   * the order they were found. For each deferral the missing/both check runs first, and the
	   * negative checks run only if that check added nothing. Example: a deferral with amount -5
	   * and no percentage, followed by one with neither, gives [4, 8].
	   */
	  private int[] getErrorCodes(CustomerServicePrincipal principal, String profileId,
		      Contribution contribution) {
		    if (ArrayUtils.isEmpty(contribution.getDeferral())) {
		      return null;
		    }
		    List<Integer> errorCodes = new ArrayList<>();
		    for (Deferral deferral : contribution.getDeferral()) {
		      // When this returns false, exactly one of amount and percentage is set, so at most
		      // one of the two negative checks below can add a code.
		      boolean errorCodesAdded = updateErrorCodesIfBothAmountAndPercentIsNullOrProvided(deferral, errorCodes);
		      if (!errorCodesAdded) {
		    	updateErrorCodesIfDeferralAmountIsLessThanZero(deferral, errorCodes);
			    updateErrorCodesIfDeferralPercentIsLessThanZero(deferral, errorCodes);
		      }
		      
			}
		    return CollectionUtils.isEmpty(errorCodes) ? null : errorCodes.stream().mapToInt(e->e).toArray();
		  }

		private boolean updateErrorCodesIfBothAmountAndPercentIsNullOrProvided(Deferral deferral, List<Integer> errorCodes) {
			// Returns true only when it added code 8 or code 7.
			boolean errorCodesAdded = false;
			if (deferral.getDeferralAmount() == null && deferral.getDeferralPercentage() == null) {
				// amount and percentage both missing
				errorCodes.add(8);
				errorCodesAdded = true;
		    } else if (deferral.getDeferralAmount() != null && deferral.getDeferralPercentage() != null) {
		    	// amount and percentage both provided
		    	errorCodes.add(7);
		    	errorCodesAdded = true;
		    }
			return errorCodesAdded;
		}
		

		private void updateErrorCodesIfDeferralAmountIsLessThanZero(Deferral deferral, List<Integer> errorCodes) {
			
			// Zero is accepted, because 0 is not less than 0.0; only strictly negative values add
			// code 4.
			if (deferral.getDeferralAmount() != null && deferral.getDeferralAmount().doubleValue() < 0.0) {
				errorCodes.add(4);
		    }
		}
		
		private void updateErrorCodesIfDeferralPercentIsLessThanZero(Deferral deferral, List<Integer> errorCodes) {
			
			// As with amount, only a strictly negative percentage adds code 23, and zero passes.
			if (deferral.getDeferralPercentage() != null && deferral.getDeferralPercentage().doubleValue() < 0.0) {
				errorCodes.add(23);
		    }
		}
	  
		/**
		 * Creates the entity under a key of contract number and profile id. CreateException
		 * reaches the caller, which wraps it, while a failed home cast or a RemoteException is
		 * logged and turned into an EJBException here.
		 */
		protected ContributionEntity createContributionEntity(
				String contractNumber, String profileId) throws CreateException {
			try {
				ContributionEntityHome home = (ContributionEntityHome) getHome(ContributionEntityHome.class);
				ContributionEntityKey key = new ContributionEntityKey(
						contractNumber, profileId);
				return home.create(key);
			} catch (ClassCastException e) {
				generalLog.error(e);
				throw new EJBException(e.toString());
			} catch (RemoteException e) {
				generalLog.error(e);
				throw new EJBException(e.toString());
			}
		}
		
		/**
		 * Get deferral declined data
		 * 
		 * @param profileId - Profile ID
		 * @param contractNumber - Contract number
		 * @param recordLimit - Maximum number of records
		 * @return List of declined deferrals
		 * @throws AccountException if the data cannot be retrieved
		 */
		public List<String> getAccountManagementDeferralDeclinedData(String profileId, String contractNumber, int recordLimit) throws AccountException {
			
			// Unlike the execute methods, this performs no principal or mayProceed checks and
			// calls no logTransaction. Any exception is logged, passed through
			// ExceptionHandlerUtility.wrap and thrown.
			try {
	            DeferralDAO deferralDAO = new DeferralDAO();
	            
	            return deferralDAO.getAccountManagementDeferralDeclinedData(profileId,contractNumber,recordLimit);                          

	        } catch (Exception exception) {            
	            	generalLog.error(exception);
	               throw ExceptionHandlerUtility.wrap(exception);
	        }

				
		}
		
}
