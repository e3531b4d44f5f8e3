/*
 * Receives remote invocations for the participation entity's home interface over IIOP and forwards
 * each one to the home object stored in target. The ORB calls _invoke with an operation name, and
 * _invoke selects one private handler by that name. Each handler reads its arguments from the
 * request stream in a fixed order, calls the matching method on target, and writes either a normal
 * reply or an exception reply. The Class fields used for marshalling are filled on first use
 * through class$. setTarget must run before any request arrives. The orb field changes only
 * through _set_delegate, and deactivate relies on it.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Acts as the CORBA servant for the home. The ORB sees the type IDs from _ids and calls _invoke,
 * while the actual work is done by the object held in target.
 */
public class _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie
        extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {

    /**
     * Home object that receives every forwarded call. It stays null until setTarget runs, and the
     * handlers dereference it without a check, so a request before setTarget fails inside _invoke.
     */
    private EJSRemoteBMPParticipationEntityHome_f3589d0c target = null;
    /**
     * Copy of the ORB taken from the current delegate. Only _set_delegate writes it. deactivate
     * uses it to tell whether the tie is still connected.
     */
    private ORB orb = null;

    /**
     * Repository IDs this servant claims to support, with the home interface first. _ids returns a
     * copy of this array.
     */
    private final static String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.entity.ParticipationEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie() {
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
        // Any Remote that is not this home class causes a ClassCastException here, so a tie can
        // serve only this home type.
        this.target = (EJSRemoteBMPParticipationEntityHome_f3589d0c) target;
    }

    /**
     * Returns the ORB associated with this tie.
     * @return ORB this servant is part of.
     */
    public ORB orb() {
        // Reads the ORB through the delegate inherited from ObjectImpl, not from the orb field.
        return _orb();
    }

    /**
     * Connects this tie to the given ORB.
     * @param orb ORB this tie should be associated with.
     */
    public void orb(ORB orb) {
        // Registers this tie with the given ORB. The orb field is not assigned here; it is set
        // only when _set_delegate runs.
        orb.connect(this);
    }


    public String [] _ids() {
        // Returns a clone so that callers cannot change the shared static array.
        return _type_ids.clone();
    }

    public void deactivate() {

        // Does nothing while no delegate is set, because orb is non-null only between a non-null
        // _set_delegate and the next null one.
        if (orb != null) {
            orb.disconnect(this);
            // Passing null goes through the override below and resets orb to null, so a second
            // deactivate call returns without doing anything.
            _set_delegate(null);
        }
    }

    // Cached class literals used for marshalling
    static Class class$javax$ejb$Handle;

    /**
     * Each of these cached Class fields starts as null. The first marshal call that needs one
     * looks it up through class$ and stores it, and later calls reuse the stored value.
     */
    static Class class$javax$ejb$RemoveException;

    static Class class$javax$ejb$EJBMetaData;

    static Class class$javax$ejb$CreateException;

    static Class class$com$teldelor$pension$service$account$entity$ParticipationEntityKey;

    static Class class$javax$ejb$FinderException;

    static Class class$java$lang$String;


    // method dispatch code, switching on the operation name length
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _in,
            org.omg.CORBA.portable.ResponseHandler reply)
            throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in =
                    (org.omg.CORBA_2_3.portable.InputStream)_in;

            // The switch first narrows on name length, then equals picks the exact operation. For
            // example, "create" has 6 characters and goes to case 6, where equals confirms the
            // name before dispatching.
            switch (method.length()) {

                case 6: // create
                    if(method.equals("create"))
                        return create(in, reply );
                    break;

                case 15: // _get_homeHandle
                    if(method.equals("_get_homeHandle"))
                        return _get_homeHandle(in, reply );
                    break;

                // Two operations are 16 characters long: findByPrimaryKey and _get_EJBMetaData,
                // the name used for reading the EJBMetaData attribute. The equals chain tells them
                // apart.
                case 16: // findByPrimaryKey
                    if(method.equals("findByPrimaryKey"))
                        return findByPrimaryKey(in, reply );
                    else if(method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, reply );
                    break;

                case 19: // findByParticipantId
                    if(method.equals("findByParticipantId"))
                        return findByParticipantId(in, reply );
                    break;

                // The two remove overloads have mangled names that are both 24 characters long.
                // The parameter type in the suffix decides which handler unmarshals the argument.
                case 24: // remove__java_lang_Object
                    if(method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, reply );
                    else if(method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, reply );
                    break;

                case 36: // findByParticipantIdAndContractNumber
                    if(method.equals("findByParticipantIdAndContractNumber"))
                        return findByParticipantIdAndContractNumber(in, reply );
                    break;

                case 43: // findByContractNumberAndSocialSecurityNumber
                    if(method.equals("findByContractNumberAndSocialSecurityNumber"))
                        return findByContractNumberAndSocialSecurityNumber(in, reply );
                    break;

            }

            // Reached by any name that fits no case, or that fits a length but matches none of its
            // names. BAD_OPERATION is a SystemException, so the next catch rethrows it unchanged.
            throw new BAD_OPERATION();

        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Any other failure is wrapped so it reaches the client as a CORBA system exception.
            // This covers a RemoteException from target, a cast failure, or a NoClassDefFoundError
            // from class$.
            throw new UnknownException(ex);
        }
    }


    //
    // Methods for each method implemented by the target EJB Home.
    //

    // Method create
    private OutputStream create(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms

        // 2. invoke the instance
        ParticipationEntity _result;
        try {
            // create takes no arguments, so the handler reads nothing from the request stream
            // before calling target.
            _result = target.create();

        } catch ( javax.ejb.CreateException ex) {
            // An exception reply writes the repository ID string first and the exception value
            // second. The client reads them in that same order.
            String exID = "IDL:javax/ejb/CreateEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            // Serializes the CreateException by value, using the cached Class as the expected
            // type.
            _out.write_value((java.io.Serializable)ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.CreateException")));
            return _out;
        }

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // Writes the new entity as a remote reference, so the client receives a stub rather than a
        // copy of the entity.
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method findByParticipantId
    private OutputStream findByParticipantId(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        String  _participantId = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("java.lang.String")));

        // 2. invoke the instance
        ParticipationEntity _result;
        try {
            // A FinderException from the lookup is caught below and sent as a user exception. Any
            // other exception from the lookup propagates to _invoke.
            _result = target.findByParticipantId(
                    _participantId);

        } catch ( javax.ejb.FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            _out.write_value((java.io.Serializable)ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.FinderException")));
            return _out;
        }

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method findByParticipantIdAndContractNumber
    private OutputStream findByParticipantIdAndContractNumber(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        String  _participantId = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("java.lang.String")));
        // The contract number is read second because the client writes the arguments in
        // declaration order. Swapping these two reads would swap the values passed to the finder.
        String  _contractNumber = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("java.lang.String")));

        // 2. invoke the instance
        ParticipationEntity _result;
        try {
            _result = target.findByParticipantIdAndContractNumber(
                    _participantId, _contractNumber);

        } catch ( javax.ejb.FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            _out.write_value((java.io.Serializable)ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.FinderException")));
            return _out;
        }

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method findByContractNumberAndSocialSecurityNumber
    private OutputStream findByContractNumberAndSocialSecurityNumber(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        String  _contractNumber = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("java.lang.String")));
        // Again, the reads follow the parameter order: the contract number first, then the social
        // security number.
        String  _socialSecurityNumber = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("java.lang.String")));

        // 2. invoke the instance
        ParticipationEntity _result;
        try {
            _result = target.findByContractNumberAndSocialSecurityNumber(
                    _contractNumber, _socialSecurityNumber);

        } catch ( javax.ejb.FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            _out.write_value((java.io.Serializable)ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.FinderException")));
            return _out;
        }

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method findByPrimaryKey
    private OutputStream findByPrimaryKey(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        ParticipationEntityKey  _primaryKey = (ParticipationEntityKey) _in.read_value(class$com$teldelor$pension$service$account$entity$ParticipationEntityKey != null ? class$com$teldelor$pension$service$account$entity$ParticipationEntityKey : (class$com$teldelor$pension$service$account$entity$ParticipationEntityKey = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("com.teldelor.pension.service.account.entity.ParticipationEntityKey")));

        // 2. invoke the instance
        ParticipationEntity _result;
        try {
            // The key was read by value as a ParticipationEntityKey, so the class must be loadable
            // here. Otherwise class$ throws, and _invoke turns the error into an UnknownException.
            _result = target.findByPrimaryKey(
                    _primaryKey);

        } catch ( javax.ejb.FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            _out.write_value((java.io.Serializable)ex, class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.FinderException")));
            return _out;
        }

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        Util.writeRemoteObject(_out, _result);
        return _out;
    }

    // Method _get_EJBMetaData
    private OutputStream _get_EJBMetaData(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. parms - None

        // 2. invoke getEJBMetaData
        EJBMetaData _result = target.getEJBMetaData();

        // 3. marshal response
        org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

        // The metadata is sent by value and has no exception path of its own. Any failure
        // propagates to _invoke.
        _out.write_value((java.io.Serializable) _result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.EJBMetaData")));
        return _out;
    }

    // Method _get_homeHandle
    private OutputStream _get_homeHandle(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {

        // 1. parms - None

        // 2. invoke getHomeHandle
        HomeHandle _result = target.getHomeHandle();

        // 3. marshal response
        org.omg.CORBA.portable.OutputStream _out =
                reply.createReply();
        // A HomeHandle is an abstract interface type, so writeAbstractObject chooses between
        // writing it as a reference and writing it as a value.
        Util.writeAbstractObject(_out, _result);
        return _out;
    }

    // Method remove__java_lang_Object
    private OutputStream remove__java_lang_Object(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        Object _primaryKey =  Util.readAny(_in);

        // 2. invoke the instance
        try {

            // The key arrived as a CORBA any through readAny, because this overload's parameter
            // type is Object and the key class is not fixed.
            target.remove(
                    _primaryKey);

        } catch ( javax.ejb.RemoveException ex) {
            String exID = "IDL:javax/ejb/RemoveEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            _out.write_value((java.io.Serializable)ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.RemoveException")));
            return _out;
        }

        // 3. create output stream
        org.omg.CORBA.portable.OutputStream _out =  reply.createReply();
        // remove returns void, so the normal reply carries no body.
        return _out;
    }

    // Method remove__javax_ejb_Handle
    private OutputStream remove__javax_ejb_Handle(
            org.omg.CORBA_2_3.portable.InputStream _in,
            ResponseHandler reply)
            throws Throwable {


        // 1. unmarshal parms
        Handle  _handle = (Handle) _in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.Handle")));

        // 2. invoke the instance
        try {

            // The handle was read with read_abstract_interface, which matches how the client
            // writes a Handle argument.
            target.remove(
                    _handle);

        } catch ( javax.ejb.RemoveException ex) {
            String exID = "IDL:javax/ejb/RemoveEx:1.0"; // explicitly specified exception ID
            org.omg.CORBA_2_3.portable.OutputStream _out =
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            _out.write_string(exID);

            _out.write_value((java.io.Serializable)ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _EJSRemoteBMPParticipationEntityHome_f3589d0c_Tie.class$("javax.ejb.RemoveException")));
            return _out;
        }

        // 3. create output stream
        return reply.createReply();
    }

    /**
     * Keeps the orb field in step with the delegate: it holds the delegate's ORB while one is set
     * and null after the delegate is cleared.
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
            // Loads the class by name. A missing class becomes a NoClassDefFoundError, which
            // _invoke catches as a Throwable and reports as UnknownException.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
