/*
 * Forwards calls on a BusinessParameterTransactionHome (create, metadata, home handle and two
 * remove overloads) either to a servant in the same process or to a remote object over CORBA. Each
 * method loops: when Util.isLocal says the target is colocated, it gets the servant with
 * _servant_preinvoke, calls it with copied arguments and results, and releases it with
 * _servant_postinvoke. Otherwise it marshals a request under an operation name, invokes it and
 * unmarshals the reply. A RemarshalException restarts the loop, declared application exceptions
 * are rebuilt from their repository id, and CORBA system exceptions are mapped to RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _BusinessParameterTransactionHome_Stub extends Stub implements BusinessParameterTransactionHome {
    /**
     * Repository ids reported by _ids, most derived first: the home interface, then EJBHome, which
     * it extends.
     */
    private final static String[] _type_ids = new String[]{"RMI:com.teldelor.pension.service.party.transaction.BusinessParameterTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * These static accessors supply the Class objects passed to the input stream's read methods,
     * telling it which type to unmarshal.
     */
    static Class _get_javax_ejb_RemoveException_class() {
        return RemoveException.class;
    }

    static Class _get_javax_ejb_EJBMetaData_class() {
        return EJBMetaData.class;
    }

    static Class _get_javax_ejb_EJBHome_class() {
        return EJBHome.class;
    }

    static Class _get_javax_ejb_HomeHandle_class() {
        return HomeHandle.class;
    }

    /**
     * Returns a clone so a caller that edits the array cannot change the ids shared by every stub
     * instance.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    static Class _get_com_teldelor_pension_service_party_transaction_BusinessParameterTransaction_class() {
        return BusinessParameterTransaction.class;
    }

    static Class _get_javax_ejb_CreateException_class() {
        return CreateException.class;
    }

    public BusinessParameterTransaction create() throws RemoteException, CreateException {
        // Retries on remarshal, or while no local servant is available.
        while (true) {
            BusinessParameterTransaction businessparametertransaction;
            if (Util.isLocal(this)) {
                ServantObject servantobject = _servant_preinvoke("create", BusinessParameterTransactionHome.class);
                if (servantobject == null)
                    continue;
                try {
                    // The servant's result goes through Util.copyObject so the caller gets the
                    // by-value result a remote call would give, not the servant's own instance.
                    businessparametertransaction = (BusinessParameterTransaction) Util.copyObject(((BusinessParameterTransactionHome) servantobject.servant).create(), _orb());
                } catch (Throwable throwable) {
                    try {
                        // The exception is copied like a result; CreateException is rethrown as
                        // declared and anything else goes out through Util.wrapException. The
                        // finally releases the servant before either throw leaves the method.
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof CreateException)
                            throw (CreateException) copied;
                        Throwable cause = copied;
                        throw Util.wrapException(cause);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
                // Success path release; the finally above covers only the catch block, so without
                // this the servant would stay held after a normal return.
                _servant_postinvoke(servantobject);
                return businessparametertransaction;
            }
            InputStream inputstream = null;
            try {
                try {
                    // The true flag asks for a response, which create needs in order to return the
                    // new bean.
                    OutputStream outputstream = _request("create", true);
                    inputstream = (InputStream) _invoke(outputstream);
                    // The new bean comes back as an object reference of the given remote
                    // interface.
                    BusinessParameterTransaction received = (BusinessParameterTransaction) inputstream.read_Object(_get_com_teldelor_pension_service_party_transaction_BusinessParameterTransaction_class());
                    return received;
                } catch (ApplicationException applicationexception) {
                    // On a user exception the reply stream comes from the exception itself, so the
                    // finally below still releases it.
                    inputstream = (InputStream) applicationexception.getInputStream();
                    // The reply starts with the repository id of the thrown exception. Only the
                    // CreateEx id leads to reading a CreateException value; any other id becomes
                    // an UnexpectedException whose message is that id.
                    String s = inputstream.read_string();
                    if (s.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) inputstream.read_value(_get_javax_ejb_CreateException_class());
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    // The ORB asks for the request to be sent again. The continue restarts the
                    // whole loop, including the isLocal test, so the retry may take the local
                    // path.
                    continue;
                }
            } catch (SystemException systemexception) {
                // Callers see CORBA system failures only as the RemoteException that
                // Util.mapSystemException returns.
                throw Util.mapSystemException(systemexception);
            } finally {
                // Runs on return, throw and continue alike, so every attempt releases its reply
                // before the next one starts.
                _releaseReply(inputstream);
            }
        }
    }

    /**
     * Uses the attribute-style operation name "_get_EJBMetaData", and the servant is found through
     * EJBHome, not through the bean's own home interface.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        while (true) {
            EJBMetaData ejbmetadata;
            if (Util.isLocal(this)) {
                // The servant is looked up against EJBHome because getEJBMetaData is declared
                // there.
                ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", _get_javax_ejb_EJBHome_class());
                if (servantobject == null)
                    continue;
                try {
                    ejbmetadata = (EJBMetaData) Util.copyObject(((EJBHome) servantobject.servant).getEJBMetaData(), _orb());
                } catch (Throwable throwable) {
                    try {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        Throwable cause = copied;
                        throw Util.wrapException(cause);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
                _servant_postinvoke(servantobject);
                return ejbmetadata;
            }
            InputStream inputstream = null;
            try {
                try {
                    OutputStream outputstream = _request("_get_EJBMetaData", true);
                    inputstream = (InputStream) _invoke(outputstream);
                    // The metadata is read as a value type, unlike create's result, which is read
                    // as an object reference.
                    EJBMetaData received = (EJBMetaData) inputstream.read_value(_get_javax_ejb_EJBMetaData_class());
                    return received;
                } catch (ApplicationException applicationexception) {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // No application exception is declared here, so every user exception id
                    // becomes an UnexpectedException.
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    continue;
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        }
    }

    /**
     * Same local and remote pattern as getEJBMetaData, under the operation name "_get_homeHandle".
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        while (true) {
            HomeHandle homehandle;
            if (Util.isLocal(this)) {
                ServantObject servantobject = _servant_preinvoke("_get_homeHandle", _get_javax_ejb_EJBHome_class());
                if (servantobject == null)
                    continue;
                try {
                    homehandle = (HomeHandle) Util.copyObject(((EJBHome) servantobject.servant).getHomeHandle(), _orb());
                } catch (Throwable throwable) {
                    try {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        Throwable cause = copied;
                        throw Util.wrapException(cause);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
                _servant_postinvoke(servantobject);
                return homehandle;
            }
            InputStream inputstream = null;
            try {
                try {
                    OutputStream outputstream = _request("_get_homeHandle", true);
                    inputstream = (InputStream) _invoke(outputstream);
                    // HomeHandle is read as an abstract interface, so the stream decides whether
                    // it arrived as an object reference or as a value.
                    HomeHandle received = (HomeHandle) inputstream.read_abstract_interface(_get_javax_ejb_HomeHandle_class());
                    return received;
                } catch (ApplicationException applicationexception) {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    continue;
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            } finally {
                _releaseReply(inputstream);
            }
        }
    }

    /**
     * The operation name carries the parameter type so the receiver can tell this overload from
     * remove(Handle).
     */
    public void remove(Object obj) throws RemoteException, RemoveException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", _get_javax_ejb_EJBHome_class());
                if (servantobject == null)
                    continue;
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object.
                    Object copiedObj = Util.copyObject(obj, _orb());
                    ((EJBHome) servantobject.servant).remove(copiedObj);
                } catch (Throwable throwable) {
                    try {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof RemoveException)
                            throw (RemoveException) copied;
                        Throwable cause = copied;
                        throw Util.wrapException(cause);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
                // After a local success, control falls through to the return below, the same as
                // after the remote branch.
                _servant_postinvoke(servantobject);
            } else {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = _request("remove__java_lang_Object", true);
                        // The parameter is declared as Object, so it is written as a CORBA any,
                        // which carries its own type.
                        Util.writeAny(outputstream, obj);
                        // There is no return value, so the reply is not kept and inputstream stays
                        // null unless an application exception supplies one.
                        _invoke(outputstream);
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // Only the RemoveEx id is rebuilt as a RemoveException; any other id
                        // becomes an UnexpectedException.
                        if (s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException) inputstream.read_value(_get_javax_ejb_RemoveException_class());
                        throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
            // Reached only after a branch completes; both retry paths use continue and skip it.
            return;
        }
    }

    /**
     * Matches remove(Object) except for the operation name and the way the argument is marshalled.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", _get_javax_ejb_EJBHome_class());
                if (servantobject == null)
                    continue;
                try {
                    // The handle is copied before the servant receives it, keeping the caller's
                    // instance apart from the servant's.
                    Handle copiedHandle = (Handle) Util.copyObject(handle, _orb());
                    ((EJBHome) servantobject.servant).remove(copiedHandle);
                } catch (Throwable throwable) {
                    try {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof RemoveException)
                            throw (RemoveException) copied;
                        Throwable cause = copied;
                        throw Util.wrapException(cause);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
                _servant_postinvoke(servantobject);
            } else {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = _request("remove__javax_ejb_Handle", true);
                        // Handle is written as an abstract object, which is how getHomeHandle's
                        // abstract-interface read treats its HomeHandle.
                        Util.writeAbstractObject(outputstream, handle);
                        _invoke(outputstream);
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // Only the RemoveEx id is rebuilt as a RemoveException; any other id
                        // becomes an UnexpectedException carrying that id.
                        if (s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException) inputstream.read_value(_get_javax_ejb_RemoveException_class());
                        throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
            return;
        }
    }
}
