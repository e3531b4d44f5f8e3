/*
 * Acts as the client-side proxy for a remote loan-scenario inquiry bean over RMI-IIOP. Each method
 * first asks Util.isLocal whether the target lives in this process. If it does not, the method
 * opens a request with _request, writes the arguments, sends them with _invoke, reads the reply,
 * and releases the reply stream in a finally block. If it does, the method obtains the servant
 * through _servant_preinvoke, calls it with copied arguments and results, and ends with
 * _servant_postinvoke. Declared exceptions arrive as ApplicationException and are matched by
 * repository id, while CORBA SystemExceptions are mapped to RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub gives this proxy the ORB delegate that _request, _invoke, _orb
 * and _servant_preinvoke route through. Besides the business method, it serves the EJBObject
 * operations named in its type ids.
 */
public class _LoanScenarioInquiryTransaction_Stub extends Stub implements LoanScenarioInquiryTransaction {
    /**
     * Repository ids reported by _ids(), business interface first and EJBObject second. They are
     * set once in the static block, and _ids() hands out only clones.
     */
    private static final String[] _type_ids;
    /**
     * Class caches stay null until first use, when the inline ternaries fill them through class$.
     * A concurrent first use only repeats the same Class.forName lookup.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    /**
     * Array class of the execute result, looked up by its JVM descriptor name, so read_value can
     * rebuild a LoanScenarioParticipant[] rather than a single element.
     */
    static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$transaction$LoanScenarioInquiryTransaction;

    /**
     * Sends the principal and two string ids and returns the participant array built by the bean.
     * AccountException reaches the caller as itself, and other failures surface as RemoteException
     * subtypes.
     */
    public LoanScenarioParticipant[] execute(final CustomerServicePrincipal loggedUser, final String ppntId, final String key1Id) throws AccountException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // The true flag requests a response, without which there would be no reply
                    // stream from which to read the returned array.
                    final OutputStream _out = (OutputStream)((ObjectImpl)this)._request("execute", true);
                    // The receiving side must read the three values in exactly this order. Because
                    // ppntId and key1Id are both Strings, swapping them would not fail to
                    // unmarshal but would silently exchange their meaning.
                    _out.write_value(loggedUser, (_LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null) ? (_LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : _LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                    _out.write_value(ppntId, (_LoanScenarioInquiryTransaction_Stub.class$java$lang$String == null) ? (_LoanScenarioInquiryTransaction_Stub.class$java$lang$String = class$("java.lang.String")) : _LoanScenarioInquiryTransaction_Stub.class$java$lang$String);
                    _out.write_value(key1Id, (_LoanScenarioInquiryTransaction_Stub.class$java$lang$String == null) ? (_LoanScenarioInquiryTransaction_Stub.class$java$lang$String = class$("java.lang.String")) : _LoanScenarioInquiryTransaction_Stub.class$java$lang$String);
                    // _invoke blocks until the reply arrives. Holding the stream in _in lets the
                    // finally block release it whatever path is taken.
                    _in = (InputStream)((ObjectImpl)this)._invoke(_out);
                    return (LoanScenarioParticipant[])_in.read_value((_LoanScenarioInquiryTransaction_Stub.array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant == null) ? (_LoanScenarioInquiryTransaction_Stub.array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;")) : _LoanScenarioInquiryTransaction_Stub.array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant);
                }
                catch (ApplicationException _ex) {
                    // A user-exception reply stream begins with the exception's repository id
                    // string, followed by the exception value itself.
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // Only this exact id is unmarshalled as AccountException. A reply carrying any
                    // other id string falls through to UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        throw (AccountException)_in.read_value((_LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$AccountException == null) ? (_LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : _LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$AccountException);
                    }
                    // Any user exception not declared by execute is reported with its raw id, so
                    // the caller still gets a RemoteException subtype.
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex2) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The retry restarts from the isLocal check with the
                    // same arguments.
                    return this.execute(loggedUser, ppntId, key1Id);
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            catch (SystemException _ex3) {
                // mapSystemException returns a RemoteException subtype matching the CORBA system
                // exception, and that result is what gets thrown here.
                throw Util.mapSystemException(_ex3);
            }
        }
        // The expected type passed here is the business interface, so the returned servant can be
        // cast to it. A null result means the servant cannot be used in-process for this call.
        final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("execute", (_LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$transaction$LoanScenarioInquiryTransaction == null) ? (_LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$transaction$LoanScenarioInquiryTransaction = class$("com.teldelor.pension.service.account.transaction.LoanScenarioInquiryTransaction")) : _LoanScenarioInquiryTransaction_Stub.class$com$teldelor$pension$service$account$transaction$LoanScenarioInquiryTransaction);
        if (_so == null) {
            // Calling again re-runs the isLocal test, which may now send the request remotely.
            return this.execute(loggedUser, ppntId, key1Id);
        }
        try {
            // Copying the arguments keeps by-value semantics: the servant cannot change the
            // caller's principal, and the caller cannot change what the servant received.
            final Object[] _args = Util.copyObjects(new Object[] { loggedUser, ppntId, key1Id }, ((ObjectImpl)this)._orb());
            final CustomerServicePrincipal loggedUser_copy = (CustomerServicePrincipal)_args[0];
            final String ppntId_copy = (String)_args[1];
            final String key1Id_copy = (String)_args[2];
            // The returned array is copied as well, so caller and servant never share the result
            // objects.
            return (LoanScenarioParticipant[])Util.copyObject(((LoanScenarioInquiryTransaction)_so.servant).execute(loggedUser_copy, ppntId_copy, key1Id_copy), ((ObjectImpl)this)._orb());
        }
        catch (Throwable _ex4) {
            // The thrown object is copied before inspection. AccountException is rethrown as its
            // declared type, and anything else goes to Util.wrapException, whose result is thrown.
            final Object _exception = Util.copyObject(_ex4, ((ObjectImpl)this)._orb());
            if (_exception instanceof AccountException) {
                throw (AccountException)_exception;
            }
            throw Util.wrapException((Throwable)_exception);
        }
        finally {
            ((ObjectImpl)this)._servant_postinvoke(_so);
        }
    }

    /**
     * Fetches the home through the _get_EJBHome operation. read_Object with the EJBHome class
     * returns a reference usable as that type.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                try {
                    _in = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_EJBHome", true));
                    return (EJBHome)_in.read_Object((_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBHome == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBHome);
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    final String _id = _in.read_string();
                    // getEJBHome declares no user exceptions, so any exception id in the reply is
                    // unexpected.
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex2) {
                    return this.getEJBHome();
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        }
        else {
            // The local path expects EJBObject as the servant type, because this operation belongs
            // to that interface rather than to the business interface.
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject);
            if (_so == null) {
                return this.getEJBHome();
            }
            try {
                return (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable _ex3) {
                final Object _exception = Util.copyObject(_ex3, ((ObjectImpl)this)._orb());
                throw Util.wrapException((Throwable)_exception);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a handle to this bean. read_abstract_interface accepts either an object reference or
     * a value on the wire, since Handle is read as an abstract interface.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_handle", true));
                    // The CORBA_2_3 input stream type is required here because
                    // read_abstract_interface is not on the base stream.
                    return (Handle)_in.read_abstract_interface((_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$Handle == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$Handle = class$("javax.ejb.Handle")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$Handle);
                }
                catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex2) {
                    return this.getHandle();
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        }
        else {
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("_get_handle", (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject);
            if (_so == null) {
                return this.getHandle();
            }
            try {
                return (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable _ex3) {
                final Object _exception = Util.copyObject(_ex3, ((ObjectImpl)this)._orb());
                throw Util.wrapException((Throwable)_exception);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the bean's primary key as whatever object the reply carries. Util.readAny decodes
     * that any-typed reply into a Java object.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                try {
                    _in = ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("_get_primaryKey", true));
                    return Util.readAny(_in);
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex2) {
                    return this.getPrimaryKey();
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        }
        else {
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("_get_primaryKey", (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject);
            if (_so == null) {
                return this.getPrimaryKey();
            }
            try {
                // The key is copied, so the caller cannot change the servant's own key object.
                return Util.copyObject(((EJBObject)_so.servant).getPrimaryKey(), ((ObjectImpl)this)._orb());
            }
            catch (Throwable _ex3) {
                final Object _exception = Util.copyObject(_ex3, ((ObjectImpl)this)._orb());
                throw Util.wrapException((Throwable)_exception);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Asks the bean whether the given EJBObject refers to the same bean. The argument is sent as a
     * remote reference rather than by value.
     */
    public boolean isIdentical(final EJBObject ejbObject) throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                try {
                    final org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isIdentical", true);
                    // writeRemoteObject writes the argument's object reference so the far side can
                    // compare identities.
                    Util.writeRemoteObject(_out, ejbObject);
                    _in = ((ObjectImpl)this)._invoke(_out);
                    return _in.read_boolean();
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex2) {
                    return this.isIdentical(ejbObject);
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        }
        else {
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("isIdentical", (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject);
            if (_so == null) {
                return this.isIdentical(ejbObject);
            }
            try {
                // Locally, the argument is copied through the ORB before the servant compares it,
                // as on every other local path.
                final EJBObject ejbObject_copy = (EJBObject)Util.copyObject(ejbObject, ((ObjectImpl)this)._orb());
                return ((EJBObject)_so.servant).isIdentical(ejbObject_copy);
            }
            catch (Throwable _ex3) {
                final Object _exception = Util.copyObject(_ex3, ((ObjectImpl)this)._orb());
                throw Util.wrapException((Throwable)_exception);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the bean. No reply body is read on success, and RemoveException is the only user
     * exception recognised.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("remove", true));
                }
                catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // The RemoveException repository id is matched exactly. Any other id becomes
                    // UnexpectedException below.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)_in.read_value((_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$RemoveException == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$RemoveException);
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex2) {
                    // The retried call's outcome becomes this call's outcome. On success control
                    // leaves through finally, with _in still null.
                    this.remove();
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        }
        else {
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("remove", (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject == null) ? (_LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : _LoanScenarioInquiryTransaction_Stub.class$javax$ejb$EJBObject);
            if (_so == null) {
                // A null servant sends the call back through remove(), which checks isLocal again.
                this.remove();
            }
            else {
                try {
                    ((EJBObject)_so.servant).remove();
                }
                catch (Throwable _ex3) {
                    final Object _exception = Util.copyObject(_ex3, ((ObjectImpl)this)._orb());
                    // A copied RemoveException keeps its declared type. Any other Throwable is
                    // wrapped and thrown as the result of Util.wrapException.
                    if (_exception instanceof RemoveException) {
                        throw (RemoveException)_exception;
                    }
                    throw Util.wrapException((Throwable)_exception);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returning a clone keeps callers from altering the shared static id array.
     */
    public String[] _ids() {
        return _LoanScenarioInquiryTransaction_Stub._type_ids.clone();
    }

    /**
     * Resolves a class by its fully qualified name for the caches above. ClassNotFoundException
     * becomes the unchecked NoClassDefFoundError, so the lookup can sit inside the ternary
     * expressions without a checked-exception clause.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Order matters to _ids(): the business interface id comes first, followed by the
        // EJBObject id.
        _type_ids = new String[] { "RMI:com.teldelor.pension.service.account.transaction.LoanScenarioInquiryTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    }
}
