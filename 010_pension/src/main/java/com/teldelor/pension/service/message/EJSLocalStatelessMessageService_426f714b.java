/*
 * Routes each MessageService call from a local client to a MessageServiceBean instance supplied by
 * the EJB container, wrapping every call in the same container protocol. Each method borrows an
 * EJSDeployedSupport s and, only when the container asks for them, packs its arguments into an
 * Object array for the JACC check. It then asks preInvoke for the bean under a fixed method index
 * and calls the bean method of the same name with the arguments unchanged. Nested finally blocks
 * then run postInvoke and hand s back. The index is the same in preInvoke and postInvoke within a
 * method and differs between methods, running 0 to 55. Failures are recorded on s rather than
 * rethrown, except the SystemException of updateContractMessagePreferencesToAllContracts, which is
 * recorded and then rethrown.
 */
package com.teldelor.pension.service.message;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.service.message.report.valueobject.BDMessageCenterSummary;
import com.teldelor.pension.service.message.valueobject.ExternalEscalationResult;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponent;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponentId;
import com.teldelor.pension.service.message.valueobject.MessageContainer;
import com.teldelor.pension.service.message.valueobject.MessageDetail;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmail;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.RecipientMessageContext;
import com.teldelor.pension.service.message.valueobject.RecipientMessageInfo;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class EJSLocalStatelessMessageService_426f714b extends EJSLocalWrapper implements MessageService {
    /**
     * Delegates to the bean's isEmailRequired under method index 0, the first of the 0 to 55
     * range. The index tells the container which method is running in both preInvoke and
     * postInvoke, so the two numbers must stay equal when this method is edited, and no other
     * method may reuse 0.
     */
    @Override
    public boolean isEmailRequired(java.lang.Long profileId, int contractNumber) {
        // s is fetched before the try so that every catch clause and the finally can reach it. It
        // carries per-call state from preInvoke through postInvoke and is handed back exactly
        // once, in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // result keeps false whenever preInvoke or the bean call throws, because the assignment
        // inside the try is then skipped.
        boolean result = false;
        try {
            // Stays null unless the container asks for the arguments, so no array is built on
            // calls where they are not needed.
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // contractNumber is an int, so it is boxed into an Integer to fit the Object
                // array; profileId is already a Long. For profileId 7 and contractNumber 1200 the
                // array is {Long 7, Integer 1200}, in parameter order.
                _jacc_parameters = new Object [] { profileId, new Integer(contractNumber) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 0, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.isEmailRequired(
                profileId, contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            // RemoteException has its own clause ahead of Throwable, but it is handled the same
            // way: it is recorded on s as an unchecked local exception.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Any other failure is recorded on s, including one raised by preInvoke before the
            // bean is reached. No statement in this method rethrows it.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            // The inner try ensures putEJSDeployedSupport still runs when postInvoke itself
            // throws.
            try {
                // postInvoke gets the same index 0 and the same s as preInvoke, so the container
                // closes the call with whatever exception was recorded during it.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                // A failure while finishing the call is recorded on the same s, after anything
                // recorded inside the try.
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // s goes back to the container on every path, success or failure, so the borrowed
                // object is never kept past the call.
                container.putEJSDeployedSupport(s);
            }
        }
        // Yields the bean's answer, or false if the assignment never ran.
        return result;
    }

    /**
     * Forwards profileId and messageCenterComponent to the bean under index 1. The component
     * reference is passed through as given; nothing here copies or inspects it.
     */
    @Override
    public BDMessageCenterSummary getBDMessageCenterSummary(long profileId, MessageCenterComponent messageCenterComponent) {
        // A fresh s is borrowed per call, so concurrent calls through this wrapper do not share
        // call state.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null is what result holds if the bean call does not complete.
        BDMessageCenterSummary result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The primitive long is wrapped in a Long, while the component is placed as-is.
                // profileId 15 gives {Long 15, messageCenterComponent}.
                _jacc_parameters = new Object [] { new Long(profileId), messageCenterComponent };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 1, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getBDMessageCenterSummary(
                profileId, messageCenterComponent);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded, not rethrown: handling continues in the finally below.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Covers errors as well as exceptions, since Throwable is the widest catch.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 1 again, matching the preInvoke call above; a mismatch would close out a
                // different method than the one opened.
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Runs even if postInvoke threw, releasing s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The summary from the bean, or null when it was not produced.
        return result;
    }

    /**
     * Passes the six escalation arguments to the bean under index 2, in declared order. All six
     * are reference types, so none is boxed.
     */
    @Override
    public ExternalEscalationResult escalateExternally(java.lang.Integer messageId, java.lang.Long entityId, java.sql.Timestamp escalatedTs, java.lang.String escalationTag, java.sql.Timestamp messageExpiryTs, java.lang.Integer sequenceNo) {
        // Borrowed per call and released in the innermost finally below.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null unless the bean returns a result.
        ExternalEscalationResult result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array mirrors the parameter list one-for-one. A null argument becomes a null
                // entry, because no argument is unwrapped or checked here.
                _jacc_parameters = new Object [] { messageId, entityId, escalatedTs, escalationTag, messageExpiryTs, sequenceNo };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 2, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.escalateExternally(
                messageId, entityId, escalatedTs, escalationTag, messageExpiryTs, sequenceNo);
        }
        catch (java.rmi.RemoteException ex) {
            // The remote exception is recorded on s like any local failure.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Catches whatever preInvoke or the bean threw that the clause above did not.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Closes the call opened with index 2.
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Always reached, whether or not postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's ExternalEscalationResult, or null if the call failed before assigning it.
        return result;
    }

    /**
     * Looks up through the bean's getMessageById under index 3. messageId is already an Integer
     * and goes into the array unchanged.
     */
    @Override
    public Message getMessageById(java.lang.Integer messageId) {
        // s must exist before preInvoke, because preInvoke fills it for this call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The starting null doubles as the value left over when the bean call fails.
        Message result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single-element array. A null messageId is kept as a null entry rather than
                // rejected here.
                _jacc_parameters = new Object [] { messageId };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 3, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageById(
                messageId);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s; control moves on to the finally.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Catch-all for failures not matched above.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 3, the same number given to preInvoke.
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s after postInvoke, or after its failure.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Message from the bean, or null.
        return result;
    }

    /**
     * Forwards roleType to the bean's getMessageCenterComponentTree under index 4.
     */
    @Override
    public MessageCenterComponent getMessageCenterComponentTree(java.lang.String roleType) {
        // Borrowed here and returned in the finally, the same pairing every method in this class
        // follows.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null until the bean answers.
        MessageCenterComponent result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // roleType is a String, so it enters the array directly without boxing.
                _jacc_parameters = new Object [] { roleType };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 4, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageCenterComponentTree(
                roleType);
        }
        catch (java.rmi.RemoteException ex) {
            // Handled like every other failure: recorded, not propagated by this code.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Covers both checked and unchecked throwables from preInvoke and the bean.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Closes index 4.
                container.postInvoke(this, 4, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // s is returned whatever postInvoke did.
                container.putEJSDeployedSupport(s);
            }
        }
        // The component tree from the bean, or null if not assigned.
        return result;
    }

    /**
     * Delegates getTopUrgentMessages to the bean under index 5. It uses this.container, the same
     * inherited container field that other methods name without the prefix; the prefix changes
     * nothing.
     */
    @Override
    public MessageContainer getTopUrgentMessages(ReportCriteria criteria) {
        // Same container object as elsewhere; only the spelling of the field access differs.
        EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

        // null remains if the bean call never completes.
        MessageContainer result = null;
        try {
            Object[] _jacc_parameters = null;
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                // The criteria object is passed through as the sole entry.
                _jacc_parameters = new Object [] { criteria };
            }
 
            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)this.container.preInvoke( this, 5, s, _jacc_parameters);
 
            // Call to the actual method on the EJB
            result = beanRef.getTopUrgentMessages(
                criteria);
            }
        catch (java.rmi.RemoteException ex) {
            // Remote failures are recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Catch-all, recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 5, paired with the preInvoke above.
                this.container.postInvoke(this, 5, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s on every path.
                this.container.putEJSDeployedSupport(s);
            }
        }
        // The bean's MessageContainer, or null.
        return result;

    }

    /**
     * Forwards to the bean's getUrgentMessages under index 6. It takes the same ReportCriteria
     * type as getTopUrgentMessages but keeps its own index, so the container can tell the two
     * calls apart.
     */
    @Override
    public MessageContainer getUrgentMessages(ReportCriteria criteria) {
        // Uses this.container, identical in effect to the unprefixed field.
        EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

        // Default null for the failure path.
        MessageContainer result = null;
        try {
            Object[] _jacc_parameters = null;
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                // One-entry array holding the criteria reference.
                _jacc_parameters = new Object [] { criteria };
            }
 
            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)this.container.preInvoke( this, 6, s, _jacc_parameters);
 
            // Call to the actual method on the EJB
            result = beanRef.getUrgentMessages(
                criteria);
            }
        catch (java.rmi.RemoteException ex) {
            // Recorded; no rethrow.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded; no rethrow.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Must stay 6 to match preInvoke.
                this.container.postInvoke(this, 6, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s after postInvoke.
                this.container.putEJSDeployedSupport(s);
            }
        }
        // The bean's MessageContainer, or null when unassigned.
        return result;

    }

    /**
     * Delegates getMessageDetails to the bean under index 7. Both int ids are boxed for the JACC
     * array, while the bean receives the primitives directly.
     */
    @Override
    public MessageDetail getMessageDetails(int messageId, int sectionId, java.lang.String roleType) {
        // One s per call, covering preInvoke through release.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null if the bean does not return.
        MessageDetail result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // For messageId 10, sectionId 2 and roleType R, the array is {Integer 10, Integer
                // 2, R}, in parameter order.
                _jacc_parameters = new Object [] { new Integer(messageId), new Integer(sectionId), roleType };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 7, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageDetails(
                messageId, sectionId, roleType);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s as an unchecked local exception.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Closes index 7.
                container.postInvoke(this, 7, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s, including after a failed postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
        // The MessageDetail from the bean, or null.
        return result;
    }

    /**
     * Calls the bean's getMessageEscalationEmail under index 8 with the Integer id as given.
     */
    @Override
    public MessageEscalationEmail getMessageEscalationEmail(java.lang.Integer messageId) {
        // s is shared by preInvoke, the catch clauses and postInvoke within this call only.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null stays if the call fails before assignment.
        MessageEscalationEmail result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Integer goes in directly; a null id stays null.
                _jacc_parameters = new Object [] { messageId };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 8, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageEscalationEmail(
                messageId);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Catches all remaining throwables and records them on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 8, matching preInvoke.
                container.postInvoke(this, 8, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's MessageEscalationEmail, or null.
        return result;
    }

    /**
     * Forwards messageID to the bean's getMessageTemplate under index 9.
     */
    @Override
    public MessageTemplate getMessageTemplate(int messageID) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null is kept if the bean call does not finish.
        MessageTemplate result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The int is boxed: messageID 55 becomes {Integer 55}.
                _jacc_parameters = new Object [] { new Integer(messageID) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 9, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageTemplate(
                messageID);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s; execution continues in the finally.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 9, matching preInvoke.
                container.postInvoke(this, 9, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Always releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The template from the bean, or null.
        return result;
    }

    /**
     * Delegates getRecipientMessageById under index 10. The int, long and String arguments keep
     * their order in both the array and the bean call.
     */
    @Override
    public RecipientMessageInfo getRecipientMessageById(int messageId, long profileId, java.lang.String roleType) {
        // Borrowed here, released in the finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null unless the bean returns.
        RecipientMessageInfo result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The two primitives are boxed and roleType is placed as-is. Values 3, 99 and R
                // give {Integer 3, Long 99, R}.
                _jacc_parameters = new Object [] { new Integer(messageId), new Long(profileId), roleType };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 10, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getRecipientMessageById(
                messageId, profileId, roleType);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 10, the same as preInvoke.
                container.postInvoke(this, 10, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The RecipientMessageInfo from the bean, or null.
        return result;
    }

    /**
     * Delegates createMessage to the bean under index 11. The three list arguments are raw types
     * passed straight through without copying or element checks.
     */
    @Override
    public int createMessage(Message message, List recipients, List messageRecipientContext, String user, java.lang.Integer recPrefSeqNo) {
        // Borrowed for the duration of this call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Starts at 0, which is also the value left in result when the bean call fails.
        int result = 0;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five entries in parameter order. recPrefSeqNo is already an Integer, so nothing
                // needs boxing.
                _jacc_parameters = new Object [] { message, recipients, messageRecipientContext, user, recPrefSeqNo };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 11, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.createMessage(
                message, recipients, messageRecipientContext, user, recPrefSeqNo);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 11, matching preInvoke.
                container.postInvoke(this, 11, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The int from the bean, or 0 if never assigned.
        return result;
    }

    /**
     * Calls the bean's getNextMessageId under index 12. It takes no arguments, so the only
     * call-specific data is the index.
     */
    @Override
    public int getNextMessageId() {
        // Borrowed for this call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // 0 remains in result if the bean call does not complete.
        int result = 0;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters the array is empty but not null. Null here would instead mean
                // the container never asked for arguments.
                _jacc_parameters = new Object [] {  };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 12, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getNextMessageId(
                );
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 12, paired with preInvoke.
                container.postInvoke(this, 12, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's id value, or 0.
        return result;
    }

    /**
     * Forwards to the bean's getTotalMessageCountForUserContracts under index 13. contractNumbers
     * is passed as a single Collection entry, not expanded element by element.
     */
    @Override
    public int[] getTotalMessageCountForUserContracts(String roleType, long profileId, Collection contractNumbers) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The array result starts as null rather than as an empty array.
        int[] result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // profileId is boxed. For roleType R, profileId 4 and collection c the array is
                // {R, Long 4, c}.
                _jacc_parameters = new Object [] { roleType, new Long(profileId), contractNumbers };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 13, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getTotalMessageCountForUserContracts(
                roleType, profileId, contractNumbers);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 13, the same as preInvoke.
                container.postInvoke(this, 13, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's int array, or null when no assignment happened.
        return result;
    }

    /**
     * Delegates the firm variant under index 14. Its parameter shape matches index 13, but the
     * distinct index keeps the two methods apart for the container.
     */
    @Override
    public int[] getTotalMessageCountForUserFirms(String roleType, long profileId, Collection tpaFirmNumbers) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null until the bean supplies an array.
        int[] result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // tpaFirmNumbers is placed as one Collection entry after the boxed Long.
                _jacc_parameters = new Object [] { roleType, new Long(profileId), tpaFirmNumbers };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 14, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getTotalMessageCountForUserFirms(
                roleType, profileId, tpaFirmNumbers);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 14.
                container.postInvoke(this, 14, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's counts array, or null.
        return result;
    }

    /**
     * Calls updateMessageRecipientEscalationEmailSubject on the bean under index 15. All three
     * arguments are references and pass through unchanged.
     */
    @Override
    public Integer updateMessageRecipientEscalationEmailSubject(java.lang.Integer messageId, java.lang.Long entityId, String subjectText) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // An Integer result, so the untouched value is null rather than 0.
        Integer result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three entries, in the same order as the parameters.
                _jacc_parameters = new Object [] { messageId, entityId, subjectText };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 15, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.updateMessageRecipientEscalationEmailSubject(
                messageId, entityId, subjectText);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 15, matching preInvoke.
                container.postInvoke(this, 15, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Integer from the bean, or null.
        return result;
    }

    /**
     * Forwards updateMessageSilRequestNo to the bean under index 16.
     */
    @Override
    public Integer updateMessageSilRequestNo(java.lang.Integer messageId, java.lang.Integer requestNo) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null if the update call does not return.
        Integer result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both Integer arguments go in directly.
                _jacc_parameters = new Object [] { messageId, requestNo };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 16, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.updateMessageSilRequestNo(
                messageId, requestNo);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 16.
                container.postInvoke(this, 16, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's Integer, or null.
        return result;
    }

    /**
     * Delegates the bean method named getRecipeints under index 17 and casts its answer to
     * Collection.
     */
    @Override
    public Collection getRecipeints(int messageID) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null when the bean call fails.
        Collection result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The int messageID is boxed, so 8 becomes {Integer 8}.
                _jacc_parameters = new Object [] { new Integer(messageID) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 17, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (Collection)beanRef.getRecipeints(
                messageID);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 17, the same as preInvoke.
                container.postInvoke(this, 17, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Collection from the bean, or null.
        return result;
    }

    /**
     * Forwards getActiveMessagesForTemplateId under index 18, casting the bean's answer to List.
     */
    @Override
    public List getActiveMessagesForTemplateId(int messageTemplateId) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The template id is boxed into an Integer.
                _jacc_parameters = new Object [] { new Integer(messageTemplateId) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 18, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getActiveMessagesForTemplateId(
                messageTemplateId);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 18.
                container.postInvoke(this, 18, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Delegates getBDMessagePreferences under index 19. It takes the same arguments as
     * getBDMessageCenterSummary at index 1, but returns a List.
     */
    @Override
    public List getBDMessagePreferences(long profileId, MessageCenterComponent messageCenterComponent) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null if unassigned.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same packing as index 1: {Long profileId, component}.
                _jacc_parameters = new Object [] { new Long(profileId), messageCenterComponent };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 19, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getBDMessagePreferences(
                profileId, messageCenterComponent);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 19, paired with preInvoke.
                container.postInvoke(this, 19, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Calls the bean's getEnrollmentIssues under index 20. Like index 12 it has no parameters.
     */
    @Override
    public List getEnrollmentIssues() {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null until the bean returns a list.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array, given only when the container requests arguments.
                _jacc_parameters = new Object [] {  };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 20, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getEnrollmentIssues(
                );
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 20.
                container.postInvoke(this, 20, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Forwards the Event to getEventMessageTemplatesForMessageCreation under index 21.
     */
    @Override
    public List getEventMessageTemplatesForMessageCreation(Event event) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The event reference is the only entry.
                _jacc_parameters = new Object [] { event };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 21, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getEventMessageTemplatesForMessageCreation(
                event);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 21.
                container.postInvoke(this, 21, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Forwards the Event to the status-update counterpart under index 22. It has the same
     * signature as index 21 but a separate index.
     */
    @Override
    public List getEventMessageTemplatesForMessageStatusUpdate(Event event) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Single-entry array holding the event.
                _jacc_parameters = new Object [] { event };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 22, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getEventMessageTemplatesForMessageStatusUpdate(
                event);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 22.
                container.postInvoke(this, 22, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * The two-argument overload of getMessageContractPreferences, at index 23. Overloads share a
     * name, so only their indexes tell them apart to the container.
     */
    @Override
    public List getMessageContractPreferences(long profileId, int contractNo) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // profileId 6 and contractNo 300 give {Long 6, Integer 300}.
                _jacc_parameters = new Object [] { new Long(profileId), new Integer(contractNo) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 23, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getMessageContractPreferences(
                profileId, contractNo);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 23, not 24; each overload closes with its own number.
                container.postInvoke(this, 23, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * The four-argument overload, at index 24. The type string and the Set of template ids follow
     * the two boxed numbers.
     */
    @Override
    public List getMessageContractPreferences(long profileId, int contractNo, java.lang.String type, Set prefMsgTmpIds) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four entries. The Set is passed as a single reference, not copied.
                _jacc_parameters = new Object [] { new Long(profileId), new Integer(contractNo), type, prefMsgTmpIds };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 24, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageContractPreferences(
                profileId, contractNo, type, prefMsgTmpIds);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 24, matching preInvoke.
                container.postInvoke(this, 24, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Passes the cutoff Timestamp to getMessageIdsToEscalateExternally under index 25.
     */
    @Override
    public List getMessageIdsToEscalateExternally(java.sql.Timestamp cutoffStartTs) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Timestamp is an object, so it goes in unboxed and unchanged.
                _jacc_parameters = new Object [] { cutoffStartTs };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 25, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageIdsToEscalateExternally(
                cutoffStartTs);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 25.
                container.postInvoke(this, 25, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's List, or null.
        return result;
    }

    /**
     * The internal counterpart, at index 26, with the same single Timestamp parameter as index 25.
     */
    @Override
    public List getMessageIdsToEscalateInternally(java.sql.Timestamp cutoffStartTs) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Single Timestamp entry.
                _jacc_parameters = new Object [] { cutoffStartTs };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 26, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessageIdsToEscalateInternally(
                cutoffStartTs);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 26.
                container.postInvoke(this, 26, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The bean's List, or null.
        return result;
    }

    /**
     * The one-argument getMessagePreferences overload, at index 27.
     */
    @Override
    public List getMessagePreferences(long profileId) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The only argument, a long, is boxed: 12 becomes {Long 12}.
                _jacc_parameters = new Object [] { new Long(profileId) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 27, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getMessagePreferences(
                profileId);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 27.
                container.postInvoke(this, 27, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * The three-argument overload, at index 28, adding a type string and a Set of template ids.
     */
    @Override
    public List getMessagePreferences(long profileId, java.lang.String type, Set prefMsgTmpIds) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three entries in parameter order, with only profileId boxed.
                _jacc_parameters = new Object [] { new Long(profileId), type, prefMsgTmpIds };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 28, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getMessagePreferences(
                profileId, type, prefMsgTmpIds);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 28, distinct from the one-argument overload's 27.
                container.postInvoke(this, 28, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Passes the MessageTemplate to the bean's getMessageSecurityRules under index 29.
     */
    @Override
    public List getMessageSecurityRules(MessageTemplate template) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The template reference is the sole entry.
                _jacc_parameters = new Object [] { template };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 29, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getMessageSecurityRules(
                template);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 29.
                container.postInvoke(this, 29, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Delegates getMessageTemplateContextForSequenceNumber under index 30 with a template and an
     * Integer sequence.
     */
    @Override
    public List getMessageTemplateContextForSequenceNumber(MessageTemplate template, java.lang.Integer requestedSequence) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two references. A null requestedSequence is passed as null.
                _jacc_parameters = new Object [] { template, requestedSequence };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 30, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getMessageTemplateContextForSequenceNumber(
                template, requestedSequence);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 30.
                container.postInvoke(this, 30, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Delegates getMessageTemplateContextSequenceNumbers under index 31.
     */
    @Override
    public List getMessageTemplateContextSequenceNumbers(MessageTemplate template) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Single template entry.
                _jacc_parameters = new Object [] { template };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 31, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getMessageTemplateContextSequenceNumbers(
                template);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 31.
                container.postInvoke(this, 31, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Forwards the type string to getMessageTemplateSectionRels under index 32.
     */
    @Override
    public List getMessageTemplateSectionRels(java.lang.String type) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The String is placed without conversion.
                _jacc_parameters = new Object [] { type };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 32, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.getMessageTemplateSectionRels(
                type);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 32.
                container.postInvoke(this, 32, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Passes the msgIds list to getSectionDetails under index 33. The list is handed over by
     * reference.
     */
    @Override
    public List getSectionDetails(List msgIds) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The whole list is one entry; its elements are not spread into the array.
                _jacc_parameters = new Object [] { msgIds };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 33, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getSectionDetails(
                msgIds);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 33.
                container.postInvoke(this, 33, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Delegates updateContractMessagePreferences under index 34. Here contractNumber is a long, so
     * it is boxed as a Long, not an Integer.
     */
    @Override
    public List updateContractMessagePreferences(com.teldelor.pension.service.security.Principal principal, long contractNumber, List preferences) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // principal, contract 500 and preferences p give {principal, Long 500, p}.
                _jacc_parameters = new Object [] { principal, new Long(contractNumber), preferences };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 34, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.updateContractMessagePreferences(
                principal, contractNumber, preferences);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 34.
                container.postInvoke(this, 34, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Delegates updateContractMessagePreferencesToAllContracts under index 35. It is the only
     * method here that declares a checked exception, and the only one that lets a failure leave
     * through its own throw.
     */
    @Override
    public List updateContractMessagePreferencesToAllContracts(com.teldelor.pension.service.security.Principal validPrincipal, long firmId, List firmPreferences, List updatedMessageTemplateIds) throws com.teldelor.pension.exception.SystemException {
        // Borrowed per call; released in the finally even when SystemException is rethrown.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // null if the bean throws, including when SystemException propagates out.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // firmId is boxed as a Long. The two lists and the principal go in as references.
                _jacc_parameters = new Object [] { validPrincipal, new Long(firmId), firmPreferences, updatedMessageTemplateIds };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 35, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.updateContractMessagePreferencesToAllContracts(
                validPrincipal, firmId, firmPreferences, updatedMessageTemplateIds);
        }
        catch (com.teldelor.pension.exception.SystemException ex) {
            // Listed first so it is matched before the broader clauses. Marking it as a checked
            // exception tells the container it is an application failure rather than an unexpected
            // one.
            s.setCheckedException(ex);
            // Rethrown after recording, so the caller sees the SystemException. The finally still
            // runs postInvoke and releases s before it leaves.
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Any failure other than SystemException is recorded on s and not rethrown here.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 35, reached on both the normal and the rethrow path.
                container.postInvoke(this, 35, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s, including while SystemException is propagating.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception left the method; the bean's List, or null.
        return result;
    }

    /**
     * Delegates updateMessagesStatusToTargetStatus under index 36. The MessageStatus enum value
     * passes through as an object.
     */
    @Override
    public List updateMessagesStatusToTargetStatus(Event event, MessageTemplate messageTemplate, Message.MessageStatus indicatorStatus) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three references in order: event, template and status.
                _jacc_parameters = new Object [] { event, messageTemplate, indicatorStatus };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 36, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (List)beanRef.updateMessagesStatusToTargetStatus(
                event, messageTemplate, indicatorStatus);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 36.
                container.postInvoke(this, 36, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Delegates updateTpaFirmMessagePreferences under index 37, with the same argument shape as
     * index 34 but keyed by profileId.
     */
    @Override
    public List updateTpaFirmMessagePreferences(com.teldelor.pension.service.security.Principal principal, long profileId, List preferences) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        List result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // profileId is boxed as a Long between the principal and the preferences list.
                _jacc_parameters = new Object [] { principal, new Long(profileId), preferences };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 37, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.updateTpaFirmMessagePreferences(
                principal, profileId, preferences);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 37.
                container.postInvoke(this, 37, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The List from the bean, or null.
        return result;
    }

    /**
     * Passes the template to getMessagePermissionRules under index 38 and casts the answer to Map.
     */
    @Override
    public java.util.Map getMessagePermissionRules(MessageTemplate template) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Map result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Single template entry, the same packing as index 29.
                _jacc_parameters = new Object [] { template };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 38, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (java.util.Map)beanRef.getMessagePermissionRules(
                template);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 38.
                container.postInvoke(this, 38, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Map from the bean, or null.
        return result;
    }

    /**
     * Delegates getRecipientContractPreferences under index 39. Both ids are ints and are boxed
     * for the array only.
     */
    @Override
    public java.util.Map getRecipientContractPreferences(int contractId, int contractNumber, List messageIds) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Map result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Ids 2 and 900 with list m give {Integer 2, Integer 900, m}.
                _jacc_parameters = new Object [] { new Integer(contractId), new Integer(contractNumber), messageIds };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 39, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getRecipientContractPreferences(
                contractId, contractNumber, messageIds);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 39.
                container.postInvoke(this, 39, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Map from the bean, or null.
        return result;
    }

    /**
     * Delegates getRecipientPreferences under index 40 with an event, a list of message ids and a
     * template.
     */
    @Override
    public java.util.Map getRecipientPreferences(Event event, List messageIds, MessageTemplate template) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Map result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three references, placed unchanged.
                _jacc_parameters = new Object [] { event, messageIds, template };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 40, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getRecipientPreferences(
                event, messageIds, template);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 40.
                container.postInvoke(this, 40, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Map from the bean, or null.
        return result;
    }

    /**
     * Delegates getUserMessageCounts under index 41. It takes the same role, profile and list
     * shape as index 13 but returns a Map.
     */
    @Override
    public java.util.Map getUserMessageCounts(java.lang.String roleType, long profileId, List userContracts) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Map result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // roleType first, then the boxed profileId, then the contracts list.
                _jacc_parameters = new Object [] { roleType, new Long(profileId), userContracts };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 41, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getUserMessageCounts(
                roleType, profileId, userContracts);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 41.
                container.postInvoke(this, 41, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Map from the bean, or null.
        return result;
    }

    /**
     * Delegates getAccessibleContractMessageTemplates under index 42. Its six arguments include a
     * boolean flag, which is boxed for the array.
     */
    @Override
    public java.util.Set getAccessibleContractMessageTemplates(java.lang.String roleType, long profileId, int contractId, java.lang.String sortField, List tabs, boolean isFirmSequence) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Set result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six entries: the long, the int and the boolean are wrapped. For instance,
                // isFirmSequence true becomes Boolean true in the last slot.
                _jacc_parameters = new Object [] { roleType, new Long(profileId), new Integer(contractId), sortField, tabs, new Boolean(isFirmSequence) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 42, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getAccessibleContractMessageTemplates(
                roleType, profileId, contractId, sortField, tabs, isFirmSequence);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 42.
                container.postInvoke(this, 42, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Set from the bean, or null.
        return result;
    }

    /**
     * Delegates getAccessibleTpaFirmMessageTemplates under index 43. firmId is the last parameter
     * here, unlike contractId in index 42.
     */
    @Override
    public java.util.Set getAccessibleTpaFirmMessageTemplates(java.lang.String roleType, long profileId, java.lang.String sortField, List tabs, int firmId) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Set result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array keeps firmId last, boxed as an Integer, following the parameter order.
                _jacc_parameters = new Object [] { roleType, new Long(profileId), sortField, tabs, new Integer(firmId) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 43, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = beanRef.getAccessibleTpaFirmMessageTemplates(
                roleType, profileId, sortField, tabs, firmId);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 43.
                container.postInvoke(this, 43, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Set from the bean, or null.
        return result;
    }

    /**
     * Delegates getActiveMessageTemplatesForUser under index 44 and casts the answer to Set.
     */
    @Override
    public java.util.Set getActiveMessageTemplatesForUser(long profileId, int contractNumber) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Set result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // profileId 1 and contractNumber 2 give {Long 1, Integer 2}.
                _jacc_parameters = new Object [] { new Long(profileId), new Integer(contractNumber) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 44, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (java.util.Set)beanRef.getActiveMessageTemplatesForUser(
                profileId, contractNumber);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 44.
                container.postInvoke(this, 44, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Set from the bean, or null.
        return result;
    }

    /**
     * Passes the recipient context and section id to getAllSectionSummaries under index 45.
     */
    @Override
    public java.util.Set getAllSectionSummaries(RecipientMessageContext rcd, MessageCenterComponentId sectionId) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Set result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both are object references and go in as given.
                _jacc_parameters = new Object [] { rcd, sectionId };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 45, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (java.util.Set)beanRef.getAllSectionSummaries(
                rcd, sectionId);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 45.
                container.postInvoke(this, 45, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Set from the bean, or null.
        return result;
    }

    /**
     * Delegates getAllTabSummaries under index 46. It takes the same two objects as index 45 plus
     * the allMessages flag.
     */
    @Override
    public java.util.Set getAllTabSummaries(RecipientMessageContext rcd, MessageCenterComponentId sectionId, boolean allMessages) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Default null.
        java.util.Set result = null;
        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // allMessages is boxed as a Boolean in the third slot.
                _jacc_parameters = new Object [] { rcd, sectionId, new Boolean(allMessages) };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 46, s, _jacc_parameters);

            // Call to the actual method on the EJB
            result = (java.util.Set)beanRef.getAllTabSummaries(
                rcd, sectionId, allMessages);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 46, the last index whose method returns a value.
                container.postInvoke(this, 46, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
        // The Set from the bean, or null.
        return result;
    }

    /**
     * Void delegation to createEmailTrackingInfo under index 47. With no result, a failure leaves
     * no trace beyond what is recorded on s.
     */
    @Override
    public void createEmailTrackingInfo(String emailEventId, int messageId, String emailTo, List recipients) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // messageId is boxed; the two strings and the recipients list go in unchanged.
                _jacc_parameters = new Object [] { emailEventId, new Integer(messageId), emailTo, recipients };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 47, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.createEmailTrackingInfo(
                emailEventId, messageId, emailTo, recipients);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 47.
                container.postInvoke(this, 47, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s before the method ends.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates hideMessages under index 48. The int array is declared with the brackets after the
     * name, which is the same type as int[].
     */
    @Override
    public void hideMessages(long userProfileId, int messageIds[]) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The id array becomes a single entry: profile 5 with ids {1,2} gives {Long 5,
                // int[]{1,2}}.
                _jacc_parameters = new Object [] { new Long(userProfileId), messageIds };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 48, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.hideMessages(
                userProfileId, messageIds);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 48.
                container.postInvoke(this, 48, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes the escalation email object to insertMessageEscalationEmail under index 49.
     */
    @Override
    public void insertMessageEscalationEmail(MessageEscalationEmail escMessage) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The object reference is the sole entry.
                _jacc_parameters = new Object [] { escMessage };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 49, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.insertMessageEscalationEmail(
                escMessage);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 49.
                container.postInvoke(this, 49, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates updateContractMessagePreferencesToContract under index 50. Here profileId is a
     * String, unlike the long used elsewhere, so it enters the array unboxed.
     */
    @Override
    public void updateContractMessagePreferencesToContract(java.lang.String profileId, long contractId, long firmId, int messageTemplateId, List preference) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Five entries: the String, two Longs, an Integer and the list, in parameter
                // order.
                _jacc_parameters = new Object [] { profileId, new Long(contractId), new Long(firmId), new Integer(messageTemplateId), preference };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 50, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.updateContractMessagePreferencesToContract(
                profileId, contractId, firmId, messageTemplateId, preference);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 50.
                container.postInvoke(this, 50, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Calls the bean's parameterless updateExpiringMessages under index 51.
     */
    @Override
    public void updateExpiringMessages() {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array, only when the container asks for one.
                _jacc_parameters = new Object [] {  };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 51, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.updateExpiringMessages(
                );
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 51.
                container.postInvoke(this, 51, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates updateMessageStatus under index 52. The status enum is passed unchanged after the
     * two boxed ids.
     */
    @Override
    public void updateMessageStatus(int messageId, long entityId, Message.MessageStatus status) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // messageId 4 and entityId 8 give {Integer 4, Long 8, status}.
                _jacc_parameters = new Object [] { new Integer(messageId), new Long(entityId), status };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 52, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.updateMessageStatus(
                messageId, entityId, status);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 52.
                container.postInvoke(this, 52, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates updateMessagesRecipientStatus under index 53 with an event and a template.
     */
    @Override
    public void updateMessagesRecipientStatus(Event event, MessageTemplate messageTemplate) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two references, placed as given.
                _jacc_parameters = new Object [] { event, messageTemplate };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 53, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.updateMessagesRecipientStatus(
                event, messageTemplate);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 53.
                container.postInvoke(this, 53, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates updateMessagesStatus under index 54. It has the same arguments as index 53 but is
     * a separate method to the container.
     */
    @Override
    public void updateMessagesStatus(Event event, MessageTemplate messageTemplate) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Event then template, matching the parameter order.
                _jacc_parameters = new Object [] { event, messageTemplate };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 54, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.updateMessagesStatus(
                event, messageTemplate);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 54.
                container.postInvoke(this, 54, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Delegates updateRecipientMessageStatus under index 55, the highest index in this class. A
     * new method added here would take an unused number.
     */
    @Override
    public void updateRecipientMessageStatus(long profileId, int messageId, MessageRecipient.RecipientStatus status) {
        // Borrowed per call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            Object[] _jacc_parameters = null;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The profile and message ids are boxed and the RecipientStatus enum is passed as
                // is.
                _jacc_parameters = new Object [] { new Long(profileId), new Integer(messageId), status };
            }

            // ejbPreInvoke, setting up for the method call on the bean
            MessageServiceBean beanRef = (MessageServiceBean)container.preInvoke( this, 55, s, _jacc_parameters);

            // Call to the actual method on the EJB
            beanRef.updateRecipientMessageStatus(
                profileId, messageId, status);
        }
        catch (java.rmi.RemoteException ex) {
            // Recorded on s.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable _ex) {
            // Recorded on s.
            s.setUncheckedLocalException(_ex);
        }
        finally
        {
            try {
                // Index 55, matching preInvoke.
                container.postInvoke(this, 55, s);
            }
            catch (java.rmi.RemoteException _ignore) {
                s.setUncheckedLocalException(_ignore);
            }
            finally {
                // Releases s; with no return value, the method ends here.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
