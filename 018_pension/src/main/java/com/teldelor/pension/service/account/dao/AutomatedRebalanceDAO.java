/*
 * Sends an automated rebalance update to the host through a messaging service EJB and turns the
 * host's return code into either stored results or a specific DAOException. The service home is
 * found through JNDI, a service is created per call, and the request and reply texts are each
 * written to an interaction log before the reply is parsed. On success the start date, next
 * rebalance date and timestamp from the reply are kept in instance fields, so callers read them
 * through the getters after updateAutomatedRebalance returns. Because of that state, one instance
 * serves one update at a time.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.message.AutomatedRebalanceUpdateRequestMessage;
import com.teldelor.pension.service.account.message.AutomatedRebalanceUpdateResponseMessage;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceHome;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;

/**
 * Not stateless: the three date and timestamp fields hold the outcome of the last successful
 * update.
 */
public class AutomatedRebalanceDAO {

    /**
     * Logs interactions of this DAO with the messaging service
     */
    private Category interactionLog = Category.getInstance( ServiceLogRecord.class );

    /**
     * Partial log record, used as a template to fill in the data of an interaction.
     */
    private ServiceLogRecord record = new ServiceLogRecord( "AutomatedRebalanceDAO" );

    /**
     * Logger for this class
     */
    private Category generalLog = Category.getInstance( getClass() );

    /** 
     * The start date of Auto Rebalance. 
     */
    private Date autoRebalanceStartDate;

    /** 
     * The next Auto Rebalance date. 
     */
    private Date nextAutoRebalanceDate;
    
    /** 
     * The auto rebalance timestamp. 
     */
    private String autoRebalanceTimeStamp;

	    
	/**
	 * Any return code other than success ends in an exception, so if the method returns normally
	 * the fields hold fresh values from the reply.
	 */
	public void updateAutomatedRebalance( String stockExchangeStatusCode,
			String contractNumber, String socialSecurityNumber,
			String participantId, 
			String autoRebalanceTimeStamp,
			String autoRebalanceIndicator, String profileId) throws DAOException {
		// The home lookup sits outside the try, so its EJBException passes to the caller
		// unwrapped.
		MessagingServiceHome messagingServiceHome = getMessagingServiceHome();
		try {
			AutomatedRebalanceUpdateRequestMessage requestMessage = 
				new AutomatedRebalanceUpdateRequestMessage(
					stockExchangeStatusCode,
					contractNumber,
					socialSecurityNumber,
					participantId,
					autoRebalanceTimeStamp,
					autoRebalanceIndicator
				);

			// The profileId, not the participantId, is what logInteraction records as the
			// principal name.
			logInteraction(profileId, "AutomatedRebalanceUpdateRequestMessage: ", requestMessage.toString());
			generalLog.debug("MQ REQUEST FOR AUTO REBALANCE UPDATE: "
					+ requestMessage.toString());
			MessagingService messagingService = messagingServiceHome.create();
			
			// Send the request and wait for the reply

			String reply = messagingService.sendRequestAndWaitForReply(requestMessage.toString());
			
			// The raw reply is logged before parsing, so a reply that fails to parse is still on
			// record.
			logInteraction(profileId, "AutomatedRebalanceUpdateResponseMessage: ", reply);
			generalLog.debug("MQ REPLY FOR AUTO REBALANCE UPDATE: " + reply);

			AutomatedRebalanceUpdateResponseMessage responseMessage = new AutomatedRebalanceUpdateResponseMessage(
					reply);

			int returnCode = responseMessage.getReturnCode();

			// Only the success case reaches break; every other case ends in a throw, so no case
			// falls through.
			switch (returnCode) {

			case AutomatedRebalanceUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL:
				// Keep the values returned in the response message
				autoRebalanceStartDate = responseMessage
						.getAutoRebalanceStartDate();
				nextAutoRebalanceDate = responseMessage
						.getNextAutoRebalanceDate();
				// The qualifier is needed because the parameter of the same name shadows the
				// field; the error messages below report the parameter, i.e. the timestamp the
				// caller sent.
				this.autoRebalanceTimeStamp = responseMessage
						.getAutoRebalanceTimeStamp();
				break;

			case AutomatedRebalanceUpdateResponseMessage.RETURN_CODE_INVALID_AUTO_RB_INDICATOR:
				generalLog
						.error("Application has sent an invalid auto rebalance indicator code to MQ program."
								+ "Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ", automated rebalance timestamp = "
								+ autoRebalanceTimeStamp
								+ ", automated rebalance indicator = "
								+ autoRebalanceIndicator
								+ ". Return code = " + String.valueOf(returnCode));
				throw new InvalidIndicatorForAutomatedRebalanceUpdateDAOException(
						"Application has sent an invalid auto rebalance indicator code to MQ program. ");

			case AutomatedRebalanceUpdateResponseMessage.RETURN_CODE_PARTICIPANT_GIFL_SELECTED_AUTO_RB_INDICATOR:
				generalLog
						.error("GIFL is selected at the time of submission. Application has sent an invalid auto rebalance indicator code to MQ program."
								+ "Parameters:  contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ", automated rebalance timestamp = "
								+ autoRebalanceTimeStamp
								+ ", automated rebalance indicator = "
								+ autoRebalanceIndicator
								+ ". Return code = " + String.valueOf(returnCode));
				throw new GiflSelectedAutomatedRebalanceDAOException(
						"GIFL is selected at the time of submission. Application has sent an invalid auto rebalance indicator code to MQ program. ");

			case AutomatedRebalanceUpdateResponseMessage.RETURN_CODE_DATABASE_UPDATED_BY_ANOTHER_USER:
				generalLog
						.error("Another user has updated the Automated Rebalance database record for this participant."
								+ "Parameters: contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ", automated rebalance timestamp = "
								+ autoRebalanceTimeStamp
								+ ", automated rebalance indicator = "
								+ autoRebalanceIndicator
								+ ". Return code = " + String.valueOf(returnCode));
				throw new AnotherUserUpdatedAutomatedRebalanceDAOException(
						"Another user has updated the Automated Rebalance database record for this participant. ");

			// Any return code not listed above is treated as a back-end problem.
			default:
				generalLog
						.error("Unable to create automated rebalance record."
								+ "Parameters: contract number = "
								+ contractNumber
								+ ", participant id = "
								+ participantId
								+ ", automated rebalance timestamp = "
								+ autoRebalanceTimeStamp
								+ ", automated rebalance indicator = "
								+ autoRebalanceIndicator
								+ ". Return code = " + String.valueOf(returnCode));
				throw new ApolloBackEndProblemDAOException(
						"Unable to create automated rebalance record. ");
			}

		} catch (CreateException e) {
			// Checked failures from creating the service, the remote call, the messaging layer or
			// parsing all become a plain DAOException carrying only the cause's toString text, so
			// callers cannot tell them apart by type.
			generalLog.error(e);
			throw new DAOException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new DAOException(e.toString());
		} catch (MQException e) {
			generalLog.error(e);
			throw new DAOException(e.toString());
		} catch (InvalidMessageException e) {
			generalLog.error(e);
			throw new DAOException(e.toString());
		}

	}
    /**
     * @return the home of the messaging service
     */
    protected MessagingServiceHome getMessagingServiceHome ()
    {
        // Protected, so a subclass can supply a different home; lookup failures surface as
        // unchecked EJBException.
        MessagingServiceHome
            messagingServiceHome;

        // Look up the MessagingService home
        try {
            Context
                context = new InitialContext ();

            // The JNDI name is the fully qualified name of MessagingServiceHome, and narrow is
            // required to cast a remote reference under RMI-IIOP.
            messagingServiceHome = (MessagingServiceHome)
             PortableRemoteObject.narrow ( context.lookup ( MessagingServiceHome.class.getName()), MessagingServiceHome.class );
        } catch ( ClassCastException e )
        {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        } catch (NamingException e) {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }

        return messagingServiceHome;
    }

    /**
     * The first argument is recorded as the principal name; updateAutomatedRebalance passes the
     * profileId here.
     */
    private void logInteraction( String participantId, String methodName, String data )
    {
        ServiceLogRecord
            record;

        try
        {
            // Works on a clone so the shared template in the record field keeps only its
            // constructor value and no data leaks between interactions.
            record = (ServiceLogRecord) this.record.clone();

            record.setMethodName( methodName );
            record.setData( data );
            record.setDate( new Date () );
            record.setPrincipalName( participantId );

            // Written at error level, so interaction records appear under any log4j threshold
            // below FATAL.
            interactionLog.error( record );
        } catch ( CloneNotSupportedException e )
        {
            generalLog.error( e );
            throw new EJBException( e.toString() );
        }
    }

    /**
     * @return Returns the autoRebalanceStartDate.
     */
    public Date getAutoRebalanceStartDate() {
        return autoRebalanceStartDate;
    }

    /**
     * @return Returns the nextAutoRebalanceDate.
     */
    public Date getNextAutoRebalanceDate() {
        return nextAutoRebalanceDate;
    }

    /**
     * @return Returns the autoRebalanceTimeStamp.
     */
    public String getAutoRebalanceTimeStamp() {
        return autoRebalanceTimeStamp;
    }

    /**
     * @param autoRebalanceStartDate The autoRebalanceStartDate to set.
     */
    public void setAutoRebalanceStartDate(Date autoRebalanceStartDate) {
        // A value set here is overwritten by the next successful update.
        this.autoRebalanceStartDate = autoRebalanceStartDate;
    }

    /**
     * @param nextAutoRebalanceDate The nextAutoRebalanceDate to set.
     */
    public void setNextAutoRebalanceDate(Date nextAutoRebalanceDate) {
        this.nextAutoRebalanceDate = nextAutoRebalanceDate;
    }

    /**
     * @param autoRebalanceTimeStamp The autoRebalanceTimeStamp to set.
     */
    public void setAutoRebalanceTimeStamp(String autoRebalanceTimeStamp) {
        this.autoRebalanceTimeStamp = autoRebalanceTimeStamp;
    }
}
