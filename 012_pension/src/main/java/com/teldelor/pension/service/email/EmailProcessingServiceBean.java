/*
 * Sends email over SMTP and, when a send fails, stores the message in the database so a later
 * batch run can send it again. ejbCreate reads the SMTP host from the naming environment into a
 * static field, and both send methods pass that field to a new EmailSender, so ejbCreate must run
 * before any send. sendAndReceiveConfirmation sends one message and saves it on failure.
 * sendOutstandingMessages reads the stored messages, sends each one and deletes it on success, and
 * on the first failure records an error status for the message in progress and stops. Failures to
 * write the success or failure event log are only reported to log4j and never change the outcome
 * of a send.
 */
package com.teldelor.pension.service.email;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.email.dao.EmailProcessingDAO;
import com.teldelor.pension.service.email.log.EmailSendFailedEventLog;
import com.teldelor.pension.service.email.log.EmailSendSuccessEventLog;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EmailProcessingServiceBean extends BaseEnterpriseBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger(EmailProcessingServiceBean.class);

    private static final String PROPERTY_SMTP_SERVER = "mail.smtp.host";

    /**
     * Static, so each ejbCreate overwrites it for every instance of the class; it stays null until
     * the first ejbCreate has run.
     */
    private static String MAIL_SERVER;

    private SessionContext sessionContext;

    /**
     * Status and error codes written by sendOutstandingMessages through updateEmailStatus:
     * SENDER_ERROR marks a failed send and DAO_ERROR marks a failed database step.
     */
    private static final String MESSAGE_TO_BE_SENT = "00";
    private static final String SENDER_ERROR = "01";
    private static final String DAO_ERROR = "02";

    /**
     * Sends an email and returns a confirmation. If the email send fails, the message is
     * saved in the DB for later processing.
     * @param messageVO The message to be sent
     */
    public EmailProcessingConfirmation sendAndReceiveConfirmation( EmailMessageVO messageVO )
            throws RemoteException, EmailProcessingException
    {
            // messageVO must be non-null, since it is dereferenced here before any error handling.
            logger.debug("sendAndReceiveConfirmation: Sending " + messageVO.getSubject());
            try {
                // No user name or password is passed, only the host read in ejbCreate.
                EmailSender emailSender = new EmailSender(
                        "smtp", MAIL_SERVER, null, null);
                
                emailSender.sendMultipartMessage(messageVO);
                
                // Taken after sendMultipartMessage returns, so the confirmation time marks a
                // completed send.
                Timestamp ts = new Timestamp( System.currentTimeMillis() );
                
                // A logging failure is caught here so a message that was already sent still
                // returns a confirmation.
                try
                {
                    logEmailSendSuccess(messageVO, "sendAndReceiveConfirmation");
                }
                catch( SystemException se )
                {
                    logger.error( "Cannot log MRL event: " + 
                                  "Message <<" + messageVO.getSubject() + ">> was sent successfully to " + 
                                  StringUtils.join(messageVO.getToAddress(), ", ") );
                }
                
                return new EmailProcessingConfirmation(messageVO.getSubject(), ts);

            } catch (EmailSenderException ese) { 
                // Send failure path: the failure is logged, then the message is saved for
                // sendOutstandingMessages; only a failed save reaches the caller as an exception.
                try
                {               
                    logEmailSendFailed( messageVO, "sendAndReceiveConfirmation" );
                }
                catch( SystemException se )
                {
                    logger.error( "Cannot log MRL event: Could not send message from " + messageVO.getFromAddress() + " to " +
                                  StringUtils.join(messageVO.getToAddress(), ", ") + ". Storing for later processing. Reason: ", ese );
                }
           
                try {
                    //Save email if send failed
                    EmailProcessingDAO.saveEmailMessage(messageVO);
                }
                catch ( DAOException de ) {
                    logger.error(de);
                    throw new EmailProcessingException(de.getMessage()); 
                }
                // A null result tells the caller the message was not sent but has been stored.
                return null;
            }
    }

    /**
     * Re-sends all messages that were stored in the DB because of previous send failure.
     */
    public void sendOutstandingMessages() throws RemoteException, EmailProcessingException {

        // Declared outside the try so the catch blocks can update the message that was being
        // processed when the exception arose.
        ArrayList<EmailMessageVO> messages = null;
        String status = null;
        String errorCode = null;
        int errorCount = 0;
        long messageId = 0;
        EmailMessageVO messageVO = null;

        try {
            EmailSender emailSender = new EmailSender(
                    "smtp", MAIL_SERVER, null, null);

            messages = EmailProcessingDAO.selectEmailsToBeProcessed();

            // Messages are handled in list order; a failure ends the loop, so earlier messages are
            // already deleted and later ones stay stored until the next run.
            for (int i = 0; i < messages.size(); i++) {

                messageVO = messages.get(i);
                messageId = messageVO.getMessageId();
                errorCount = messageVO.getErrorCount();
                logger.debug("sendOutstandingMessages: Re-sending [" + i + "]" + messageVO.getSubject());

                emailSender.sendMultipartMessage(messages.get(i));
                
                try
                {
                    logEmailSendSuccess(messageVO, "sendOutstandingMessages");
                }
                catch( SystemException se )
                {
                    logger.error( "Cannot log MRL event: " + 
                                  "Message <<" + messageVO.getSubject() + ">> was sent successfully to " + 
                                  StringUtils.join(messageVO.getToAddress(), ", ") );
                }
                
                // The stored copy is deleted only after its send has succeeded; a DAOException
                // here goes to the DAO catch below and is recorded against this same message.
                EmailProcessingDAO.deleteMessage(messageId);
            }

        } catch (EmailSenderException eae) {

            status = MESSAGE_TO_BE_SENT;
            errorCode = SENDER_ERROR;
            // The stored count is increased by one, so a message read with an error count of 2 is
            // written back with 3.
            errorCount++;

            try {

                // messageVO is still null when the exception arises before the first message is
                // taken, and then there is no row to update.
                if (messageVO != null)
                    EmailProcessingDAO.updateEmailStatus(messageId, status, errorCode, errorCount);

            } catch (DAOException de) {
                // If the status update fails, its DAO error is thrown in place of the send error.
                throw new EmailProcessingException(de.getMessage());

            }
            throw new EmailProcessingException(eae.getMessage());

        } catch (DAOException de) {
            // Reached when selectEmailsToBeProcessed or deleteMessage fails; if the select fails,
            // messageId is still 0 and the count written is 1.
            status = MESSAGE_TO_BE_SENT;
            errorCode = DAO_ERROR;
            errorCount++;

            try {

                EmailProcessingDAO.updateEmailStatus(messageId, status, errorCode, errorCount);

            } catch (DAOException dae) {
                throw new EmailProcessingException(dae.getMessage());

            }
            throw new EmailProcessingException(de.getMessage());
        } 
    }


    /**
     * Returns the EJB home for a JNDI name, first from Cache keyed by the EJBHome class name and
     * the JNDI name, otherwise by a JNDI lookup narrowed to homeClass and then cached with -1.
     * Lookup and cast failures are logged and rethrown as EJBException.
     */
    protected EJBHome getHome(Class homeClass, String name) {
        EJBHome home = (EJBHome) Cache.getFromCache(EJBHome.class.getName(), name);
        if (home == null) {
            try {
                Context context = new InitialContext();
                Object object = context.lookup(name);
                home = (EJBHome) PortableRemoteObject.narrow(object, homeClass);
                Cache.cacheObject(EJBHome.class.getName(), name, home, -1);
            } catch (java.lang.ClassCastException cce) {
                generalLog.error(cce);
                throw new EJBException(cce.toString());
            } catch (NamingException ne) {
                generalLog.error(ne);
                throw new EJBException(ne.toString());
            }
        }
        return home;
    }


    public EmailProcessingServiceBean() {
        super();
    }

    public void setSessionContext(SessionContext sessionContext) throws EJBException, RemoteException {
        this.sessionContext = sessionContext;
    }

    public SessionContext getSessionContext() throws EJBException, RemoteException {
        return sessionContext;
    }

    public void ejbRemove() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * Reads the SMTP host into the shared static MAIL_SERVER, with null as the default; any
     * failure becomes a CreateException that carries only a fixed message, not the cause.
     */
    public void ejbCreate() throws CreateException {
        try {
            final BaseEnvironment environment = new BaseEnvironment();
            MAIL_SERVER = environment.getNamingVariable(PROPERTY_SMTP_SERVER, null);   
        } catch (Exception cause) {
            throw new CreateException(
               "BaseEnvironemnt instantiation failed in EmailProcessingServiceBean.");
        }
    }
    
    /**
     * Writes a send-failure event under the fixed user "batchmailer" with the message attached
     * under MESSAGE_VO. A LogEventException is wrapped in a SystemException that gives the subject
     * and the from and to addresses, which both callers catch.
     */
    private void logEmailSendFailed( EmailMessageVO messageVO, String methodName ) throws SystemException
    {
        // Log the event
        EventLog eventLog = EventLogFactory.getInstance().createEventLog( EmailSendFailedEventLog.class.getName() );

        eventLog.setClassName( getClass().getName() );
        eventLog.setMethodName(methodName);
        eventLog.setUserName( "batchmailer" );
        eventLog.setPrincipalUserName( "batchmailer" );
        eventLog.addLogInfo( "MESSAGE_VO", messageVO );

        try
        {
            eventLog.log();
        }
        catch (LogEventException lee)
        {
            SystemException se = new SystemException(lee, getClass().getName(), methodName,
                    "Problem occured during logging an Email send failure. Message subject was: " +
                    messageVO.getSubject() + 
                    ";  From address was: " + messageVO.getFromAddress() +
                    ";  To address was: " + StringUtils.join(messageVO.getToAddress(), ", ") );

            throw se;
        }        
    }
    
    /**
     * Same steps as logEmailSendFailed, but for a send-success event, so a change to one usually
     * belongs in both.
     */
    private void logEmailSendSuccess( EmailMessageVO messageVO, String methodName ) throws SystemException
    {
        // Log the event
        EventLog eventLog = EventLogFactory.getInstance().createEventLog( EmailSendSuccessEventLog.class.getName() );

        eventLog.setClassName( getClass().getName() );
        eventLog.setMethodName(methodName);
        eventLog.setUserName( "batchmailer" );
        eventLog.setPrincipalUserName( "batchmailer" );
        eventLog.addLogInfo( "MESSAGE_VO", messageVO );

        try
        {
            eventLog.log();
        }
        catch (LogEventException lee)
        {
            SystemException se = new SystemException(lee, getClass().getName(), methodName,
                    "Problem occured during logging an Email send success. Message subject was: " +
                    messageVO.getSubject() + 
                    ";  From address was: " + messageVO.getFromAddress() +
                    ";  To address was: " + StringUtils.join(messageVO.getToAddress(), ", ") );

            throw se;
        }
    }

}
