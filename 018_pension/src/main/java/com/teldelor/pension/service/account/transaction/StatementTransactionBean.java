/*
 * Builds an encrypted string holding a participant's contract number and social security number,
 * after two access checks. The constructor reads the triple-DES key and initialization vector from
 * naming variables once per bean instance. execute checks the principal against the profile, asks
 * the inherited mayProceed gate, loads the participation entity, and encrypts the assembled text
 * with those key values. Each call records a statement transaction log entry, whether it succeeds
 * or throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.cryptography.DESedeCipher;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.util.BaseEnvironment;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Statement Transaction session bean. Produces the encrypted statement cookie
 * data for a participant.
 */
public class StatementTransactionBean extends BaseStatelessTransactionBean {
	private static final long serialVersionUID = 1L;
	
	private static final String DI_ENCRYPTION_KEY_PROPERTY = "di.encryptionKey";
	private static final String DI_INITIALIZATION_VECTOR_PROPERTY = "di.initializationVector";

	private String key = null;
	private String initializationVector = null;
	
	public StatementTransactionBean() {
		
		try {
			BaseEnvironment environment = new BaseEnvironment();
			key = environment.getNamingVariable(DI_ENCRYPTION_KEY_PROPERTY, null);
			initializationVector = environment.getNamingVariable(DI_INITIALIZATION_VECTOR_PROPERTY, null);
		} catch (Exception e) {
			// If the lookup fails, the exception goes to ExceptionHandlerUtility.wrap, and any
			// field not yet assigned keeps its null initial value.
			SystemException se = new SystemException(e, getClass().getName(),
					"constructor", "Could not load the Data Impact related properties");
			ExceptionHandlerUtility.wrap(se);
		}

	}

	public String execute(CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws EJBException, AccountException {
		
		try {
			// The SecurityException thrown on a mismatch is unchecked, so the generic catch below
			// logs it and rethrows it as an EJBException.
			if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
				String message = "User " + principal + " not allowed to execute statement transaction for profileId " + 
							profileId +
							" and contractNumber " + contractNumber; 
				generalLog.error(message);
				throw new SecurityException(message);
			}
			if ( ! mayProceed(principal, contractNumber, profileId, false) ) {
				generalLog.error("ACCESS DENIED: to StatementTransactionBean.execute(...) by contract number: ["+contractNumber+"] profile id: [" + profileId +"]");
				throw new AccountActionNotAllowedException("");
			}
			
			ParticipationEntity participationEntity = getParticipationEntityByProfileId(profileId, contractNumber);
			String socialSecurityNumber = participationEntity.getSocialSecurityNumber();
			
			// For contract C1 and number N1, the plaintext is "Contract No:=C1,SSN:=N1".
			StringBuffer cookieData = new StringBuffer();
			cookieData.append("Contract No:=");
			cookieData.append(contractNumber);
			cookieData.append(",SSN:=");
			cookieData.append(socialSecurityNumber);
			
			// Uses the key and vector loaded by the constructor, so encryption depends on that
			// lookup having succeeded.
			return DESedeCipher.encrypt(cookieData.toString(), key, initializationVector);
		} catch (FinderException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:"
					+ contractNumber + "]", e);
			// All three handlers log the same context and pass only the exception's toString into
			// EJBException, so the original cause is not chained.
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:"
					+ contractNumber + "]", e);
			throw new EJBException(e.toString());
		} catch (Exception e) {
			generalLog.error("[profileId:" + profileId + ", contractNumber:"
					+ contractNumber + "]", e);
			throw new EJBException(e.toString());
		} finally {
			// The finally block runs on success and on every thrown path, so denied and failed
			// requests are logged too.
			logTransaction(STATEMENT_TRAN_TYPE_ID,
					new java.util.Date());
		}
    }
	
	/**
	 * Access is allowed when viewing statements is allowed.
	 */
	@Override
	protected boolean checkAccess( AccessControlInformation accessControl, Object status) {
		// Gates this transaction on the view-statements permission alone.
		return (accessControl.isViewStatementsAccessAllowed());
	}

}
