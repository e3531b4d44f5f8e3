/*
 * Acts as the client-side RMI-IIOP proxy for the available-funds transaction EJB home. Each public
 * method either calls the servant directly when the ORB reports it as local, or marshals a named
 * request over IIOP and decodes the reply. Both paths sit in an endless loop that is left only by
 * returning or throwing, and the loop restarts when the local servant cannot be obtained or the
 * ORB asks for remarshalling. Local calls copy arguments, results and thrown exceptions through
 * the ORB, so the caller sees the same value semantics as a remote call. The static Class fields
 * are filled lazily through class$ and shared by all methods.
 */
package com.teldelor.pension.service.account.transaction;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _AvailableFundsTransactionHome_Stub extends Stub implements AvailableFundsTransactionHome {
	
    /**
     * Repository IDs this stub reports to the ORB, most derived interface first, so the ORB can
     * check the remote object's type.
     */
    private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.account.transaction.AvailableFundsTransactionHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

    /**
     * Returns a clone so callers cannot alter the shared static array.
     */
    public String[] _ids() { return _type_ids.clone(); }

    
    /**
     * Each Class field below starts null and is resolved on first use by the inline null checks in
     * the methods; a race between threads only causes a redundant lookup.
     */
    static Class removeExceptionClass;

    static Class ejbHomeClass;

    static Class ejbMetaDataClass;

    static Class homeHandleClass;

    static Class availableFundsTransactionClass;

    static Class createExceptionClass;

    static Class availableFundsTransactionHomeClass;

    /**
     * Loads a class by name for the lazy fields and turns a missing class into
     * NoClassDefFoundError, which is unchecked, so callers need not declare
     * ClassNotFoundException.
     */
    static Class class$(String s)
     {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Creates a new bean through the home. CreateException is the only checked application error
     * rethrown as itself; everything else surfaces as a RemoteException or a wrapped exception.
     */
    public AvailableFundsTransaction create() throws CreateException, RemoteException {
        // Retries until the call completes either on a local servant or over the ORB
        do {
            // Local path: marshalling is skipped when the target servant lives in this ORB's JVM.
            if(Util.isLocal(this)) {
                // _servant_preinvoke checks that the servant implements the expected interface. A
                // null result means the local call cannot be made, so the loop starts over and
                // re-evaluates isLocal.
                ServantObject servantobject = _servant_preinvoke("create", (availableFundsTransactionHomeClass != null ? availableFundsTransactionHomeClass : (availableFundsTransactionHomeClass = class$("com.teldelor.pension.service.account.transaction.AvailableFundsTransactionHome"))));
                if(servantobject == null)
                    continue;
                try {
                    AvailableFundsTransaction availablefundstransaction = ((AvailableFundsTransactionHome)servantobject.servant).create();
                    // The result is copied through the ORB, so the caller gets a separate
                    // instance, as a remote caller would.
                    return (AvailableFundsTransaction)Util.copyObject(availablefundstransaction, _orb());
                } catch(Throwable throwable1) {
                    // The thrown exception is copied too. A CreateException is rethrown as-is, and
                    // anything else goes through Util.wrapException.
                    Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                    if(throwable instanceof CreateException)
                        throw (CreateException)throwable;
                    else
                        throw Util.wrapException(throwable);
                } finally {
                    // Releases the servant obtained by preinvoke on every exit, including when the
                    // call throws.
                    _servant_postinvoke(servantobject);
                }
            }
            // Remote path: inputstream stays null until a reply arrives, so the finally block can
            // release whatever reply was received.
            InputStream inputstream = null;
        try
        {
            try
            {
                // The second argument, true, asks for a reply because the call returns a value.
                OutputStream outputstream = _request("create", true);
                inputstream = (InputStream)_invoke(outputstream);
                // The returned bean reference is read as a CORBA object reference and narrowed to
                // the remote interface class.
                return (AvailableFundsTransaction)inputstream.read_Object((availableFundsTransactionClass != null ? availableFundsTransactionClass : (availableFundsTransactionClass = class$("com.teldelor.pension.service.account.transaction.AvailableFundsTransaction"))));
            }
            catch(ApplicationException applicationexception)
            {
                // An ApplicationException carries the server's exception: its repository ID string
                // comes first, followed by the marshalled exception value. Only the
                // CreateException ID is decoded into its Java type; any other ID yields an
                // UnexpectedException holding that ID string.
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException)inputstream.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException"))));
                else
                    throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // the request has to be sent again
                continue;
            }
        }
        catch(SystemException systemexception)
        {
            // CORBA system exceptions, such as communication failures, are mapped to the matching
            // RemoteException subclass.
            throw Util.mapSystemException(systemexception);
        }
        finally
        {
            // Runs on every exit, including continue, so each attempt's reply stream is released
            // before a retry.
            _releaseReply(inputstream);
        }
        } while(true);
    }

    /**
     * Returns the home's EJB metadata using the same local/remote retry pattern as create. No
     * application exception is declared, so any reported one becomes an UnexpectedException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        do {
            if(Util.isLocal(this)) {
                // The local check is against EJBHome because this operation is inherited from that
                // interface rather than declared on this home.
                ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome"))));
                if(servantobject == null)
                    continue;
                try {
                    EJBMetaData ejbmetadata = ((EJBHome)servantobject.servant).getEJBMetaData();
                    return (EJBMetaData)Util.copyObject(ejbmetadata, _orb());
                } catch(Throwable throwable1) {
                    throw Util.wrapException((Throwable)Util.copyObject(throwable1, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream outputstream = _request("_get_EJBMetaData", true);
                inputstream = (InputStream)_invoke(outputstream);
                // The metadata is read as a value type, so the caller receives a deserialized copy
                // rather than a reference.
                return (EJBMetaData)inputstream.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData"))));
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        } while(true);
    }

    /**
     * Fetches a handle to this home through the same pattern, with no application exceptions
     * declared.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        do {
            if(Util.isLocal(this)) {
                ServantObject servantobject = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome"))));
                if(servantobject == null)
                    continue;
                try {
                    HomeHandle homehandle = ((EJBHome)servantobject.servant).getHomeHandle();
                    return (HomeHandle)Util.copyObject(homehandle, _orb());
                } catch(Throwable throwable1) {
                    throw Util.wrapException((Throwable)Util.copyObject(throwable1, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream outputstream = _request("_get_homeHandle", true);
                inputstream = (InputStream)_invoke(outputstream);
                // HomeHandle is read as an abstract interface, which can arrive either as an
                // object reference or as a value.
                return (HomeHandle)inputstream.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = class$("javax.ejb.HomeHandle"))));
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        } while(true);
    }

    /**
     * Removes a bean identified by its primary key. obj may be any value, and RemoveException is
     * rethrown as itself.
     */
    public void remove(Object obj) throws RemoteException, RemoveException {
        do {
            if(Util.isLocal(this)) {
                ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome"))));
                if(servantobject == null)
                    continue;
                try {
                    // The key is copied before the servant sees it, so the servant cannot change
                    // the caller's object.
                    Object obj1 = Util.copyObject(obj, _orb());
                    ((EJBHome)servantobject.servant).remove(obj1);
                } catch(Throwable throwable1) {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    if(throwable2 instanceof RemoveException)
                        throw (RemoveException)throwable2;
                    else
                        throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(servantobject);
                }
                // Reached only after a successful local call and ends the loop; a void result
                // needs no copying.
                return;
            }
            InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream outputstream = _request("remove__java_lang_Object", true);
                // Util.writeAny wraps the key in a CORBA any, so its runtime type travels with the
                // value.
                Util.writeAny(outputstream, obj);
                // The reply has no body, so its stream is not kept; only an exception reported in
                // it matters.
                _invoke(outputstream);
                return;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The RemoveException ID is the only one turned back into a Java exception; any
                // other ID becomes an UnexpectedException.
                if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException"))));
                else
                    throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
        finally
        {
            // Releases the reply stream on every exit, as in create.
            _releaseReply(inputstream);
        }
        } while(true);
    }

    /**
     * Removes a bean identified by its EJB handle. The flow matches the primary-key overload and
     * differs only in the operation name and in how the argument is marshalled.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        do {
            if(Util.isLocal(this)) {
                ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome"))));
                if(servantobject == null)
                    continue;
                try {
                    // The handle is copied so the servant works on its own instance.
                    Handle handle1 = (Handle)Util.copyObject(handle, _orb());
                    ((EJBHome)servantobject.servant).remove(handle1);
                } catch(Throwable throwable1) {
                    Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                    if(throwable instanceof RemoveException)
                        throw (RemoveException)throwable;
                    else
                        throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantobject);
                }
                return;
            }
            InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream outputstream = _request("remove__javax_ejb_Handle", true);
                // The handle is written as an abstract interface, matching the way getHomeHandle
                // reads its handle.
                Util.writeAbstractObject(outputstream, handle);
                _invoke(outputstream);
                return;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException"))));
                else
                    throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                continue;
            }
        }
        catch(SystemException systemexception)
        {
            // As in the other methods, system exceptions become RemoteExceptions, and the finally
            // block below still releases the reply.
            throw Util.mapSystemException(systemexception);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        } while(true);
    }
}
