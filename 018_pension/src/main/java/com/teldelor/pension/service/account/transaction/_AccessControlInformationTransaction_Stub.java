/*
 * Client-side proxy that turns calls on AccessControlInformationTransaction, including the
 * EJBObject operations it inherits, into CORBA requests. Each method first asks Util.isLocal
 * whether the target lives in this process; if not, it writes the arguments to a request stream,
 * invokes it, reads the reply and maps user and system exceptions back to Java exceptions. If the
 * target is local, it fetches the servant through _servant_preinvoke, passes arguments, results
 * and thrown exceptions through Util.copyObject to keep remote-call semantics, and always pairs
 * that with _servant_postinvoke. The static Class fields are resolved by class$ on first use and
 * then reused.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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
import org.omg.CORBA_2_3.portable.OutputStream;

public class _AccessControlInformationTransaction_Stub extends Stub
implements AccessControlInformationTransaction
{
    /**
     * Repository ids reported by _ids, the business interface first and then EJBObject, which it
     * extends; the ORB uses them to check which types the target supports.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.AccessControlInformationTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Holds no state of its own; every call goes through the delegate inherited from ObjectImpl.
     */
    public _AccessControlInformationTransaction_Stub()
    {
    }

    public String[] _ids()
    {
        // Returns a clone so a caller cannot alter the static array shared by every instance.
        return _type_ids.clone();
    }

    /**
     * Sends the principal and the two strings as value types and returns the
     * AccessControlInformation read back; a server-side AccountException is rebuilt and rethrown,
     * and any other user exception becomes UnexpectedException.
     */
    public AccessControlInformation execute(CustomerServicePrincipal customerservice, String s, String s1)
        throws RemoteException, AccountException
    {
        // Remote path, taken when the target is not served in this process.
        if(!Util.isLocal(this)) {
            // Starts as null so the finally block can release the reply even when the request
            // fails before any reply exists.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            OutputStream out;
            AccessControlInformation r;
            try {
                // The true flag asks for a response; without it there would be no reply stream to
                // read the result from.
                out = (OutputStream)_request("execute", true);
                // Arguments are written in parameter order and read back by the server in that
                // order, so reordering these writes would mismatch them.
                out.write_value(customerservice, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _AccessControlInformationTransaction_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                out.write_value(s, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _AccessControlInformationTransaction_Stub.class$("java.lang.String"))));
                out.write_value(s1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _AccessControlInformationTransaction_Stub.class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The result is read as a value type of the declared return class.
                r = (AccessControlInformation)in.read_value((class$com$teldelor$pension$service$account$valueobject$AccessControlInformation != null ? class$com$teldelor$pension$service$account$valueobject$AccessControlInformation : (class$com$teldelor$pension$service$account$valueobject$AccessControlInformation = _AccessControlInformationTransaction_Stub.class$("com.teldelor.pension.service.account.valueobject.AccessControlInformation"))));
                return r;
            }
            catch(ApplicationException _ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                // A user-exception reply starts with the exception's repository id, which must be
                // read before the exception value itself.
                String id = in.read_string();
                // Only this id maps to the declared AccountException; a reply with any other id
                // falls through to UnexpectedException.
                if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (AccountException)in.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccessControlInformationTransaction_Stub.class$("com.teldelor.pension.service.account.AccountException"))));
                throw new UnexpectedException(id);
            }
            catch(RemarshalException _exception) {
                // The ORB asks for the request to be sent again, for example after a location
                // forward; the method restarts from the isLocal check with the same arguments.
                return execute(customerservice, s, s1);
            }
            catch(SystemException ex) {
                // Turns a CORBA system exception into the RemoteException form this method
                // declares.
                throw Util.mapSystemException(ex);
            }
            finally {
                // Runs on every outcome so the ORB can free the reply stream; with a null stream
                // there is nothing to release.
                _releaseReply(in);
            }
        }
        // Local path: asks the ORB for the servant, giving the interface that the servant must
        // implement.
        ServantObject _so = _servant_preinvoke("execute", (class$com$teldelor$pension$service$account$transaction$AccessControlInformationTransaction != null ? class$com$teldelor$pension$service$account$transaction$AccessControlInformationTransaction : (class$com$teldelor$pension$service$account$transaction$AccessControlInformationTransaction = _AccessControlInformationTransaction_Stub.class$("com.teldelor.pension.service.account.transaction.AccessControlInformationTransaction"))));
        // Null means the servant cannot be used in-process right now, so the call starts over and
        // may take the remote path.
        if(_so == null)
            return execute(customerservice, s, s1);
        try {
            // All three arguments are copied in one call so that objects shared between them stay
            // shared in the copies.
            Object args[] = Util.copyObjects(new Object[] {
                customerservice, s, s1
            }, _orb());
            CustomerServicePrincipal customerservice_copy = (CustomerServicePrincipal)args[0];
            String s_copy = (String)args[1];
            String s1_copy = (String)args[2];
            // The servant's result is copied too before it is handed back to the caller.
            return (AccessControlInformation)Util.copyObject(((AccessControlInformationTransaction)_so.servant).execute(customerservice_copy, s_copy, s1_copy), _orb());
        }
        catch(Throwable throwable) {
            // The thrown value is copied and then matched against the declared AccountException;
            // anything else, checked or unchecked, is wrapped by Util.wrapException.
            Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable_copy instanceof AccountException)
                throw (AccountException)throwable_copy;
            else
                throw Util.wrapException(throwable_copy);
        }
        finally {
            // Must follow every successful _servant_preinvoke, including when the servant throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * The home is read as a CORBA object reference of type EJBHome; no user exceptions are
     * declared, so every application exception id becomes UnexpectedException.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // The operation name is the IDL attribute accessor, not the Java method name.
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                in = _invoke(out);
                return (EJBHome)in.read_Object((class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _AccessControlInformationTransaction_Stub.class$("javax.ejb.EJBHome"))));
            }
            catch(ApplicationException _ex) {
                in = _ex.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException _exception) {
                return getEJBHome();
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        // The servant is typed as EJBObject here because the operation belongs to that interface.
        ServantObject _so = _servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _AccessControlInformationTransaction_Stub.class$("javax.ejb.EJBObject"))));
        if(_so == null)
            return getEJBHome();
        try {
            return (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb());
        }
        catch(Throwable throwable) {
            Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable_copy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the handle read as an abstract interface, which may arrive either as an object
     * reference or as a value.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // Like getEJBHome, this uses the IDL accessor name for the handle attribute.
                org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                return (Handle)in.read_abstract_interface((class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = _AccessControlInformationTransaction_Stub.class$("javax.ejb.Handle"))));
            }
            catch(ApplicationException _ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException _exception) {
                return getHandle();
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        ServantObject _so = _servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _AccessControlInformationTransaction_Stub.class$("javax.ejb.EJBObject"))));
        if(_so == null)
            return getHandle();
        try {
            return (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
        }
        catch(Throwable throwable) {
            Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable_copy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The key's type is not known to the stub, so it travels as a CORBA any and is decoded by
     * Util.readAny.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                in = _invoke(out);
                return Util.readAny(in);
            }
            catch(ApplicationException _ex) {
                in = _ex.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException _exception) {
                return getPrimaryKey();
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        ServantObject _so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _AccessControlInformationTransaction_Stub.class$("javax.ejb.EJBObject"))));
        if(_so == null)
            return getPrimaryKey();
        try {
            // The key is copied so the caller cannot change the servant's own key object.
            return Util.copyObject(((EJBObject)_so.servant).getPrimaryKey(), _orb());
        }
        catch(Throwable throwable) {
            Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable_copy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Compares this bean with another through the target; the answer is a plain boolean.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                // The argument is written as a remote reference rather than by value.
                Util.writeRemoteObject(out, ejbobject);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch(ApplicationException _ex) {
                in = _ex.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException _exception) {
                return isIdentical(ejbobject);
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        ServantObject _so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _AccessControlInformationTransaction_Stub.class$("javax.ejb.EJBObject"))));
        if(_so == null)
            return isIdentical(ejbobject);
        try {
            // Only the argument is copied; the boolean result needs no copy.
            EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
            return ((EJBObject)_so.servant).isIdentical(ejbobject1);
        }
        catch(Throwable throwable) {
            Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable_copy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Removes the bean through the target; only RemoveException is passed through as a declared
     * exception.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                // There is no result to read; the call succeeds if _invoke returns without
                // throwing.
                _invoke(out);
            }
            catch(ApplicationException _ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
                // This id maps to the declared RemoveException; any other id becomes
                // UnexpectedException.
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)in.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _AccessControlInformationTransaction_Stub.class$("javax.ejb.RemoveException"))));
                throw new UnexpectedException(id);
            }
            catch(RemarshalException _exception) {
                // After a successful retry control falls through to the return below.
                remove();
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = _AccessControlInformationTransaction_Stub.class$("javax.ejb.EJBObject"))));
        // Restarts the call, which may now go remote, and returns once it finishes.
        if(_so == null) {
            remove();
            return;
        }
        // With no arguments or result, only a thrown exception needs copying on this path.
        try {
            ((EJBObject)_so.servant).remove();
        }
        catch(Throwable throwable) {
            Throwable throwable_copy = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable_copy instanceof RemoveException)
                throw (RemoveException)throwable_copy;
            else
                throw Util.wrapException(throwable_copy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    // Resolves a class by name for the lazily cached class fields below.
    static Class class$(String s)
    {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            // A missing class becomes an Error, so the lazy lookups that call this need no
            // checked-exception handling.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Each of these fields is null until first needed and then holds the resolved Class; threads
     * racing on first use each call class$ and get the same Class.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$valueobject$AccessControlInformation;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$transaction$AccessControlInformationTransaction;
}
