/*
 * Acts as the client-side RMI-IIOP proxy for TaxRateTransaction. Each method either marshals its
 * arguments into a CORBA request and unmarshals the reply, or, when the ORB reports the target as
 * in-process, calls the servant directly with copied arguments and results. Every remote attempt
 * follows one order: _request, write the arguments, _invoke, read the reply, then _releaseReply in
 * finally. Application exceptions are mapped by repository id, RemarshalException restarts the
 * loop, and SystemException goes through Util.mapSystemException. Every local attempt is bracketed
 * by _servant_preinvoke and _servant_postinvoke.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.TaxRate;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke and
 * _orb. These route through the ORB delegate, so the stub must be connected to an ORB before any
 * method here is called.
 */
public class _TaxRateTransaction_Stub
    extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.account.transaction.TaxRateTransaction 
{
    /**
     * Repository ids reported for this reference, most derived first: the application interface,
     * then EJBObject, whose methods this stub also carries. A type check against this reference
     * can match either id.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.TaxRateTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
        };

    /**
     * Returns a copy so a caller can't alter the shared static array that every instance reports.
     */
    public String[] _ids () {
        return _type_ids.clone ();
    }
    /**
     * On the remote path, principal and then parameter are written as valuetypes, in the order the
     * server reads them, and a TaxRate array is read back. On the local path the servant gets
     * copies, so caller and servant never share mutable argument or result objects.
     */
    public TaxRate[] execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String parameter) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        // retried after a remarshal or when no local servant is available
        while (true) {
            // The ORB decides locality, and the answer is asked again on each pass of the loop, so
            // a retry can switch between the remote and local paths.
            if (!Util.isLocal(this)) {
                try {
                    // Declared outside the inner try so the finally can release whichever reply
                    // stream exists, whether normal or exceptional. It stays null if the request
                    // fails before a reply arrives.
                    InputStream _in_stream = null;
                    try {
                        // The second argument true asks for a response, making this a two-way
                        // call.
                        OutputStream _out_stream = (OutputStream) _request ("execute", true);
                        _out_stream.write_value(principal, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class); 
                        _out_stream.write_value(parameter, java.lang.String.class); 
                        // _invoke sends the request and blocks for the reply. A user exception
                        // reply arrives as ApplicationException instead of a return value.
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out_stream);
                        return (TaxRate[]) _in_stream.read_value(com.teldelor.pension.service.account.valueobject.TaxRate[].class); 
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // An exception reply starts with its repository id string, which is read
                        // first to decide how to unmarshal the rest.
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                        String _id = _in_stream.read_string ();
                        // Only this id maps back to AccountException, whose body is then read as a
                        // valuetype. Any other id, such as one for a server exception the
                        // interface doesn't declare, is thrown as UnexpectedException carrying
                        // that id.
                        if (_id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) _in_stream.read_value(com.teldelor.pension.service.account.AccountException.class);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. continue restarts the loop and builds
                        // a fresh request.
                        continue;
                    } finally {
                        // Runs on every exit, including continue, so each attempt's reply stream
                        // is released before the next attempt.
                        _releaseReply (_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, which
                    // the throws clause allows.
                    throw Util.mapSystemException(ex);
                }
            } else {
		        // Returns null when the ORB won't permit a local call for this operation and
		        // interface. Neither branch then returns, and the loop repeats, checking isLocal
		        // again.
		        ServantObject servantObject = _servant_preinvoke("execute", TaxRateTransaction.class);
                if (servantObject != null) {
                    try {
                        // Copying both arguments in one copyObjects call preserves sharing between
                        // them: if both referred to the same object, so do the copies. This keeps
                        // call-by-value semantics for the in-process call.
                        Object[] _copies = Util.copyObjects(new Object[] {principal, parameter}, _orb());
                        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _copies[0];
                        parameter = (java.lang.String) _copies[1];
                        TaxRate[] _result = ((com.teldelor.pension.service.account.transaction.TaxRateTransaction) servantObject.servant).execute(principal, parameter);
                        // The result is copied as well, so the caller can't mutate the servant's
                        // array.
                        return (TaxRate[])  javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    } catch (java.lang.Throwable ex) {
                        // Exceptions are copied before being rethrown, for the same by-value
                        // reason. An AccountException copy is thrown as is; anything else is
                        // handed to Util.wrapException, which produces the client-side exception
                        // that is thrown.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
                            throw (com.teldelor.pension.service.account.AccountException) exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Pairs with _servant_preinvoke and must run after every servant call,
                        // whether it succeeded or failed.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }
    /**
     * Reads the home as an object reference narrowed to EJBHome. No user exceptions are declared,
     * so any application exception id becomes UnexpectedException.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        // retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in_stream = null;
                    try {
                        // The operation name uses the _get_ attribute-getter form that the server
                        // dispatches on.
                        org.omg.CORBA.portable.OutputStream _out_stream = _request ("_get_EJBHome", true);
                        _in_stream = _invoke (_out_stream);
                        return (EJBHome) _in_stream.read_Object(javax.ejb.EJBHome.class);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stream = ex.getInputStream ();
                        String _id = _in_stream.read_string ();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply (_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
		        // The local lookup is keyed on EJBObject because this operation belongs to that
		        // interface, not to TaxRateTransaction.
		        ServantObject servantObject = _servant_preinvoke("_get_EJBHome", EJBObject.class);
                if (servantObject != null) {
                    try {
                        // With no arguments to copy, only the result and any exception are copied.
                        EJBHome _result = ((javax.ejb.EJBObject) servantObject.servant).getEJBHome();
                        return (EJBHome)  javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    } catch (java.lang.Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }
    /**
     * The handle is unmarshalled as an abstract interface, which can arrive either as an object
     * reference or as a value.
     */
    public Handle getHandle() throws java.rmi.RemoteException
    {
        // retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    // Typed as the CORBA_2_3 stream because read_abstract_interface exists only
                    // there.
                    InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request ("_get_handle", true);
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out_stream);
                        return (Handle) _in_stream.read_abstract_interface(javax.ejb.Handle.class);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                        String _id = _in_stream.read_string ();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply (_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
		        ServantObject servantObject = _servant_preinvoke("_get_handle", EJBObject.class);
                if (servantObject != null) {
                    try {
                        Handle _result = ((javax.ejb.EJBObject) servantObject.servant).getHandle();
                        return (Handle)  javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    } catch (java.lang.Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }
    /**
     * The key has no fixed type, so it travels as a CORBA any, and Util.readAny rebuilds the Java
     * object from it.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException
    {
        // retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request ("_get_primaryKey", true);
                        _in_stream = _invoke (_out_stream);
                        return Util.readAny(_in_stream);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stream = ex.getInputStream ();
                        String _id = _in_stream.read_string ();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply (_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
		        ServantObject servantObject = _servant_preinvoke("_get_primaryKey", EJBObject.class);
                if (servantObject != null) {
                    try {
                        Object _result = ((javax.ejb.EJBObject) servantObject.servant).getPrimaryKey();
                        return javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    } catch (java.lang.Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }
    /**
     * The argument is sent with writeRemoteObject, which writes it as an object reference rather
     * than as a copied value.
     */
    public boolean isIdentical(EJBObject object) throws java.rmi.RemoteException
    {
        // retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request ("isIdentical", true);
                        Util.writeRemoteObject(_out_stream, object);                    
                        _in_stream = _invoke (_out_stream);
                        return _in_stream.read_boolean ();
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stream = ex.getInputStream ();
                        String _id = _in_stream.read_string ();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply (_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
		        ServantObject servantObject = _servant_preinvoke("isIdentical", EJBObject.class);
                if (servantObject != null) {
                    try {
                        // The argument is copied before the local call, like arguments elsewhere.
                        // The boolean result needs no copy.
                        EJBObject _objectCopy = (javax.ejb.EJBObject) Util.copyObject(object, _orb());                
                        return ((javax.ejb.EJBObject) servantObject.servant).isIdentical(_objectCopy);
                    } catch (java.lang.Throwable ex) {
                        throw javax.rmi.CORBA.Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }
    /**
     * Has no return value, so on success the reply body is never read. _in_stream is set only on
     * the exception path, which is what the finally releases.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in_stream = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out_stream = _request ("remove", true);
                        // The returned reply stream is ignored; only an exception can carry data
                        // back here.
                        _invoke (_out_stream);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
                        String _id = _in_stream.read_string ();
                        // RemoveException is the only declared application exception here, and its
                        // id is matched the same way AccountException is in execute.
                        if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) _in_stream.read_value(javax.ejb.RemoveException.class);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    } finally {
                        _releaseReply (_in_stream);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
		        ServantObject servantObject = _servant_preinvoke("remove", EJBObject.class);
                if (servantObject != null) {
                    try {
                        ((javax.ejb.EJBObject) servantObject.servant).remove();
                        return;
                    } catch (java.lang.Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // A RemoveException copy is rethrown directly, which keeps its checked
                        // type for the caller. Any other throwable goes through wrapException.
                        if (exCopy instanceof javax.ejb.RemoveException)
                            throw (javax.ejb.RemoveException) exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }
}
