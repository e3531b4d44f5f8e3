/*
 * Asks the back end, through the shared messaging service, whether an inter-account transfer is
 * already pending for a contract and participant. Only a reply with return code 0 and a flag of
 * exactly "Y" or "N" yields a boolean result. Every other reply is logged and raised as
 * ApolloBackEndProblemDAOException, while messaging and parsing failures become DAOException.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.message.InterAccountTransferPendingRequestMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferPendingResponseMessage;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceLookup;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Category;

/**
 * This class serves as a DAO to access if an inter-account transfer is pending.
 */
public class InterAccountTransferPendingDAO {
	
	/**
	 * Only this return code lets the method read the pending flag; any other value ends in an
	 * exception.
	 */
	private static final long RETURN_CODE_OK = 0;
	/**
	 * The flag is compared case-sensitively against these two values, so anything else, including
	 * null, is treated as invalid.
	 */
	private final static String PENDING_TRUE = "Y";
	private final static String PENDING_FALSE = "N";
	private Category generalLog = Category.getInstance(this.getClass());
	
	/**
	 * Constructor of InterAccountTransferPendingDAO.
	 */
	public InterAccountTransferPendingDAO() {
	}
	
	/**
	 * @param contractNumber
	 * @param socialSecurityNumber
	 * @param participantId
	 * @param stockExchangeStatusCode
	 * @return true if an inter account transfer is pending, false if not
	 * @throws DAOException
	 */
	public boolean isInterAccountTransferPending(String contractNumber, String socialSecurityNumber,
                String participantId, String stockExchangeStatusCode) throws DAOException 
    {
		
		// Stays false unless the reply carries the "Y" flag; every path that is not true either
		// assigns false or throws.
		boolean returnValue = false;
		try {
			InterAccountTransferPendingRequestMessage requestMessage = 
				new InterAccountTransferPendingRequestMessage(contractNumber,  socialSecurityNumber,
                        participantId, stockExchangeStatusCode);
			// The messaging service comes from the lookup singleton here instead of a JNDI lookup
			// made by this class.
			MessagingService messagingService = MessagingServiceLookup.getInstance().getMessagingService();
			// Blocks until the reply arrives; remote, bean creation and messaging failures are
			// handled by the catch clauses below.
			String reply = messagingService.sendRequestAndWaitForReply(requestMessage.toString());
			InterAccountTransferPendingResponseMessage responseMessage = new InterAccountTransferPendingResponseMessage(reply);
			
			/*
			 * If the return code is not 0, it indicates an error from Apollo.
			 */
			long returnCode = responseMessage.getReturnCode();
			if (returnCode == RETURN_CODE_OK) {
				// The constant comes first in equals, so a null flag fails both comparisons and
				// reaches the invalid-value branch instead of throwing NullPointerException.
				if (PENDING_TRUE.equals(responseMessage.getPendingTransaction())) {
					returnValue = true;
				} else if (PENDING_FALSE.equals(responseMessage.getPendingTransaction())) {
					returnValue = false;
				} else {
					/*
					 * We should never get here unless Apollo returns with unwanted values
					 * for the inter account transfer pending flag.
					 */
		 			this.generalLog.error("Invalid Inter Account Transfer pending indicator retrieved from Apollo. " 
							 + " Parameters:  contract number = " + contractNumber
							 + ", participant id = " + participantId
							 + ". Indicator value = " + responseMessage.getPendingTransaction());
					// The log and the exception message both include the unexpected flag value;
					// the social security number is passed in the request but not logged.
					throw new ApolloBackEndProblemDAOException(
							"Invalid Inter Account Transfer pending indicator value:" + responseMessage.getPendingTransaction());
				}
			} else {
			 	this.generalLog.error("Unable to retrieve Inter Account Transfer pending indicator from Apollo. " 
						 + "Parameters:  contract number = " + contractNumber
						 + ", participant id = " + participantId
						 + ". Return code = " + String.valueOf(returnCode));
				// A nonzero return code is logged with the contract number, participant id and
				// code before the exception is thrown.
				throw new ApolloBackEndProblemDAOException(
						"Unable to retrieve Inter Account Transfer pending indicator");
			}
			
		} catch (CreateException ignoreException) {
			// Each checked failure is logged and rethrown as DAOException carrying only the
			// cause's toString() text.
			this.generalLog.error(ignoreException);
			throw new DAOException(ignoreException.toString());
		} catch (RemoteException ignoreException) {
			this.generalLog.error(ignoreException);
			throw new DAOException(ignoreException.toString());
		} catch (MQException ignoreException) {
			this.generalLog.error(ignoreException);
			throw new DAOException(ignoreException.toString());
		} catch (InvalidMessageException ignoreException) {
			this.generalLog.error(ignoreException);
			throw new DAOException(ignoreException.toString());
		}
		// Reached only when the return code is 0 and the flag is "Y" or "N".
		return returnValue;
	}

	
}
