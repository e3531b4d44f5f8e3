/*
 * Receives remote invocations on one participation entity and forwards them to the entity object
 * held in target. _invoke narrows on the length of the operation name, then calls a private
 * handler. Each handler unmarshals any arguments, calls the entity, and marshals the result.
 * Operations defined by EJBObject reach the entity through a cast to the container's EJSWrapper;
 * the participation getters and updateParticipantData call target directly. The fields for target,
 * orb and cached Class objects follow the same rules as the matching home tie.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Servant for a single entity reference. The ORB calls _invoke, and the results come from target.
 */
public class _EJSRemoteBMPParticipationEntity_f3589d0c_Tie
        extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {

    /**
     * Entity object that each request is forwarded to. It must be set through setTarget before the
     * first request, because the handlers use it without a null check.
     */
    private EJSRemoteBMPParticipationEntity_f3589d0c target = null;
    /**
     * Set only by _set_delegate. A non-null value marks the tie as connected for deactivate.
     */
    private ORB orb = null;

    /**
     * The first entry is the entity's own interface, followed by the EJBObject and container
     * interfaces it also answers to.
     */
    private final static String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.entity.ParticipationEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteBMPParticipationEntity_f3589d0c_Tie() {
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Returns the Java EE component instance that handles remote
     * method invocations for this portable remote object tie
     * instance.
     */
    public Remote getTarget() {

        Remote result = null;

        if (target != null) {
            result = target;
        }
        return result;
    }

    /**
     * Sets the Java EE component instance that handles remote
     * method invocations for this portable remote object tie
     * instance.
     * @param target instance of the Java EE component that handles
     * remote method invocations for this tie instance.
     */
    public void setTarget(java.rmi.Remote target) {
        // Casting here rejects any Remote of a different class with a ClassCastException.
        this.target = (EJSRemoteBMPParticipationEntity_f3589d0c) target;
    }

    /**
     * Returns the ORB associated with this tie.
     * @return ORB this servant is part of.
     */
    public ORB orb() {
        // Returns the ORB held by the delegate; the orb field is not used.
        return _orb();
    }

    /**
     * Connects this tie to the given ORB.
     * @param orb ORB this tie should be associated with.
     */
    public void orb(ORB orb) {
        // Only registers the tie. The field is set later through _set_delegate.
        orb.connect(this);
    }


    public String [] _ids() {
        // A clone prevents callers from changing the static ID list.
        return _type_ids.clone();
    }

    public void deactivate() {

        // Skips the disconnect when no delegate has been set, because orb is then null.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    // Cached class literals used for marshalling
    static Class class$javax$ejb$RemoveException;

    /**
     * The Class cache is filled lazily by the conditional expressions in the handlers, through
     * class$.
     */
    static Class class$javax$ejb$EJBObject;

    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$account$entity$ParticipantData;


    // method dispatch code, switching on the operation name length
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _in,
            org.omg.CORBA.portable.ResponseHandler reply)
            throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in =
                    (org.omg.CORBA_2_3.portable.InputStream)_in;

            // The switch dispatches on name length first to reduce the number of string
            // comparisons. For example, "remove" is 6 characters long and lands in case 6.
            switch (method.length()) {

                case 6: // remove
                    if(method.equals("remove"))
                        return remove(in, reply );
                    break;

                // Both isIdentical and _get_handle are 11 characters long. The equals calls choose
                // between them.
                case 11: // isIdentical
                    if(method.equals("isIdentical"))
                        return isIdentical(in, reply );
                    else if(method.equals("_get_handle"))
                        return _get_handle(in, reply );
                    break;

                case 12: // _get_EJBHome
                    if(method.equals("_get_EJBHome"))
                        return _get_EJBHome(in, reply );
                    break;

                case 15: // _get_primaryKey
                    if(method.equals("_get_primaryKey"))
                        return _get_primaryKey(in, reply );
                    break;

                // _get_portfolioEntity and _get_participantData both have 20 characters, so they
                // share one case.
                case 20: // _get_portfolioEntity
                    if(method.equals("_get_portfolioEntity"))
                        return _get_portfolioEntity(in, reply );
                    else if(method.equals("_get_participantData"))
                        return _get_participantData(in, reply );
                    break;

                case 21: // updateParticipantData
                    if(method.equals("updateParticipantData"))
                        return updateParticipantData(in, reply );
                    break;

                case 23: // _get_loanHoldingsEntity
                    if(method.equals("_get_loanHoldingsEntity"))
                        return _get_loanHoldingsEntity(in, reply );
                    break;

                case 25: // _get_socialSecurityNumber
                    if(method.equals("_get_socialSecurityNumber"))
                        return _get_socialSecurityNumber(in, reply );
                    break;

                case 29: // _get_portfolioWithLoansEntity
                    if(method.equals("_get_portfolioWithLoansEntity"))
                        return _get_portfolioWithLoansEntity(in, reply );
                    break;

            }

            // Unknown names raise BAD_OPERATION. The next catch passes it on unchanged because it
            // is a SystemException.
            throw new BAD_OPERATION();

        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Wraps every non-CORBA failure, including exceptions from updateParticipantData and
            // the getters, which have no catch of their own.
            throw new UnknownException(ex);
        }
    }


    //
    // Methods for each method implemented by the target EJB object.
    //

    // Method _get_EJBHome
    private OutputStream _get_EJBHome(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getEJBHome
        EJBHome _result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // The home is returned as a remote reference, not by value.
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method _get_handle
    private OutputStream _get_handle(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getHandle
        Handle _result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =
                reply.createReply();
        // writeAbstractObject decides whether the Handle is sent as a reference or as a value.
        Util.writeAbstractObject(_out, _result);
        return _out;
    }

    // Method _get_loanHoldingsEntity
    private OutputStream _get_loanHoldingsEntity(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getLoanHoldingsEntity
        LoanHoldingsEntity _result = target.getLoanHoldingsEntity();

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // Related entities are returned as remote references, so the client calls them through
        // stubs.
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method _get_participantData
    private OutputStream _get_participantData(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getParticipantData
        ParticipantData _result = target.getParticipantData();

        // 3. marshal response
        org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

        // Unlike the entity getters, participant data is serialized by value, so its class must be
        // loadable on both ends.
        _out.write_value((java.io.Serializable) _result, class$com$teldelor$pension$service$account$entity$ParticipantData != null ? class$com$teldelor$pension$service$account$entity$ParticipantData : (class$com$teldelor$pension$service$account$entity$ParticipantData = _EJSRemoteBMPParticipationEntity_f3589d0c_Tie.class$("com.teldelor.pension.service.account.entity.ParticipantData")));
        return _out;
    }

    // Method _get_portfolioEntity
    private OutputStream _get_portfolioEntity(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getPortfolioEntity
        PortfolioEntity _result = target.getPortfolioEntity();

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // Sent as a remote reference, the same as the other entity getters.
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method _get_portfolioWithLoansEntity
    private OutputStream _get_portfolioWithLoansEntity(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getPortfolioWithLoansEntity
        PortfolioWithLoansEntity _result = target.getPortfolioWithLoansEntity();

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // Also sent as a remote reference.
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method _get_primaryKey
    private OutputStream _get_primaryKey(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getPrimaryKey
        Object _result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();

        // 3. marshal response
        OutputStream _out =  reply.createReply();
        // The primary key is declared as Object, so it is written as a CORBA any. This mirrors the
        // readAny used by the home tie's remove__java_lang_Object.
        Util.writeAny(_out, _result);
        return _out;
    }

    // Method _get_socialSecurityNumber
    private OutputStream _get_socialSecurityNumber(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke getSocialSecurityNumber
        String _result = target.getSocialSecurityNumber();

        // 3. marshal response
        org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

        // The string is written as a value, so a null result is sent as a null value rather than
        // failing.
        _out.write_value((java.io.Serializable) _result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntity_f3589d0c_Tie.class$("java.lang.String")));
        return _out;
    }

    // Method isIdentical
    private OutputStream isIdentical(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        EJBObject  _eJBObject = (EJBObject) _in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _EJSRemoteBMPParticipationEntity_f3589d0c_Tie.class$("javax.ejb.EJBObject")));

        // 2. invoke isIdentical
        boolean _result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(
                _eJBObject);

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // The comparison result is sent as a plain CORBA boolean.
        _out.write_boolean(_result);
        return _out;
    }

    // Method remove
    private OutputStream remove(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. unmarshal parms - None

        // 2. invoke the instance
        try {

            ((com.ibm.ejs.container.EJSWrapper) target).remove();

        } catch ( javax.ejb.RemoveException ex) {
            // Only a RemoveException produces an exception reply, with the ID string written
            // before the value. Other failures go to _invoke.
            String exID = "IDL:javax/ejb/RemoveEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            // The exception is written by value, using the cached RemoveException class.
            _out.write_value((java.io.Serializable)ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _EJSRemoteBMPParticipationEntity_f3589d0c_Tie.class$("javax.ejb.RemoveException")));
            return _out;
        }

        // 3. create output stream
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // Removal returns nothing, so the reply body is empty.
        return _out;
    }

    // Method updateParticipantData
    private OutputStream updateParticipantData(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        String  _pId = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntity_f3589d0c_Tie.class$("java.lang.String")));
        // _lId is read after _pId, matching the order of the two parameters in
        // updateParticipantData.
        String  _lId = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntity_f3589d0c_Tie.class$("java.lang.String")));

        // 2. invoke the instance
        target.updateParticipantData(
                _pId, _lId);

        // 3. create output stream
        return reply.createReply();
    }

    /**
     * Stores the delegate's ORB in orb, or clears orb when the delegate is cleared. This keeps
     * deactivate from running more than once.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            this.orb = super._orb();
        }
        else {
            this.orb = null;
        }
    }

    static Class class$(String className) {
        try {
            // Resolves a cached Class on first use. A missing class becomes a
            // NoClassDefFoundError, which _invoke reports as UnknownException.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
