/*
 * Carries calls on the fund-group transaction bean and on its EJBObject methods over CORBA, either
 * by sending a request to a remote object or by calling a servant in the same ORB. Every method
 * runs the same loop. Util.isLocal picks the path. The remote path writes the arguments to a
 * request stream, invokes it and reads the typed reply. The local path borrows the servant through
 * _servant_preinvoke, copies arguments and results with Util.copyObject, and always pairs that
 * borrow with _servant_postinvoke. Declared exceptions are rethrown as themselves, and other
 * failures are mapped or wrapped by Util.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;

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

public class _AllFundGroupsTransaction_Stub extends Stub
    implements AllFundGroupsTransaction
{

    /**
     * Resolves a class by name for the typed stream reads and writes below. A missing class
     * becomes a NoClassDefFoundError, which is unchecked, so no caller has to declare
     * ClassNotFoundException.
     */
    static Class class$(String s)
    {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Has no state of its own; the delegate inherited through Stub must be set before any request
     * can be sent.
     */
    public _AllFundGroupsTransaction_Stub()
    {
    }
	
    /**
     * Clones the static id array so that callers cannot change the ids that every instance shares.
     */
    public String[] _ids()
    {
        return __ids.clone();
    }

    /**
     * Returns the fund groups for the given principal and rethrows an AccountException raised by
     * the bean. Any other failure reaches the caller as a RemoteException.
     */
    public FundGroup[] getAllFundGroups(CustomerServicePrincipal customerserviceprincipal)
        throws RemoteException, AccountException
    {
        // Retries on remarshal, and whenever the local servant is unavailable
        while(true)
        {
            // The check is repeated on every pass, so a retried call may switch between the remote
            // and the local path.
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    // The flag true asks for a reply. The principal is then marshalled as a value
                    // of its declared class, so the receiver gets a copy.
                    OutputStream outputstream = (OutputStream)_request("getAllFundGroups", true);
                    outputstream.write_value(customerserviceprincipal, class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"));
                    inputstream = (InputStream)_invoke(outputstream);
                    // The finally block below still runs after this return, so the reply stream is
                    // released even on success.
                    return (FundGroup[])inputstream.read_value(class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"));
                }
                catch(ApplicationException applicationexception)
                {
                    // An application exception reply starts with the repository id of the thrown
                    // exception. Only the AccountException id is decoded into its type, and any
                    // other id becomes an UnexpectedException that carries the id string.
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)inputstream.read_value(class$("com.teldelor.pension.service.account.AccountException"));
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) {
                    // The ORB asks for the request to be sent again; the loop restarts and builds
                    // a fresh request stream from the start.
                    continue;
                }
                catch(SystemException systemexception) {
                    // Turns the CORBA system exception into a RemoteException subclass, so callers
                    // only see the types the interface declares.
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    // Runs on every exit from the remote try, including continue, so each reply is
                    // handed back before a retry or a return.
                    _releaseReply(inputstream);
                }
            }
            // A null servant means the local object cannot serve this call right now. The loop
            // then asks isLocal again and may fall back to the remote path.
            ServantObject servantobject = _servant_preinvoke("getAllFundGroups", class$("com.teldelor.pension.service.account.transaction.AllFundGroupsTransaction"));
            if(servantobject == null)
                continue;
            FundGroup afundgroup[];
            try
            {
                // Copying the argument keeps by-value semantics, as if the call had been
                // marshalled, so the servant never shares the caller's object.
                customerserviceprincipal = (CustomerServicePrincipal)Util.copyObject(customerserviceprincipal, _orb());
                // The result is copied back through the ORB for the same reason, so the caller
                // gets its own array.
                Object obj = Util.copyObject(((AllFundGroupsTransaction)servantobject.servant).getAllFundGroups(customerserviceprincipal), _orb());
                afundgroup = (FundGroup[])obj;
            }
            catch(Throwable throwable1)
            {
                // The exception is copied before it is inspected. An AccountException is rethrown
                // as it is, and anything else goes to Util.wrapException to become a
                // RemoteException or to be rethrown as an unchecked error.
                Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                if(throwable instanceof AccountException)
                    throw (AccountException)throwable;
                else
                    throw Util.wrapException(throwable);
            }
            finally
            {
            	// Every non-null preinvoke must be matched by a postinvoke. Placing it in finally
            	// releases the servant on both return and throw.
            	_servant_postinvoke(servantobject);
            }
            return afundgroup;
        }
    }

    /**
     * Fetches the home reference; the remote path reads it as a CORBA object reference narrowed to
     * EJBHome. No user exception is declared, so every application exception becomes an
     * UnexpectedException.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    // The leading underscore and get prefix name an attribute read on the remote
                    // object rather than an ordinary method.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBHome", true);
                    inputstream = _invoke(outputstream);
                    return (EJBHome)inputstream.read_Object(class$("javax.ejb.EJBHome"));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            // The servant is requested as an EJBObject because this operation belongs to that
            // interface, not to the fund-group interface.
            ServantObject servantobject = _servant_preinvoke("_get_EJBHome", class$("javax.ejb.EJBObject"));
            if(servantobject == null)
                continue;
            EJBHome ejbhome;
            try
            {
                Object obj = Util.copyObject(((EJBObject)servantobject.servant).getEJBHome(), _orb());
                ejbhome = (EJBHome)obj;
            }
            catch(Throwable throwable1)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
            	_servant_postinvoke(servantobject);
            }
            return ejbhome;
        }
    }

    /**
     * Fetches the bean's handle. The reply is read as an abstract interface, so it may arrive
     * either as a value or as an object reference.
     */
    public Handle getHandle()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    return (Handle)inputstream.read_abstract_interface(class$("javax.ejb.Handle"));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            // Same local path as getEJBHome; the handle returned by the servant is copied before
            // it reaches the caller.
            ServantObject servantobject = _servant_preinvoke("_get_handle", class$("javax.ejb.EJBObject"));
            if(servantobject == null)
                continue;
            Handle handle;
            try
            {
                Object obj = Util.copyObject(((EJBObject)servantobject.servant).getHandle(), _orb());
                handle = (Handle)obj;
            }
            catch(Throwable throwable1)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
            	_servant_postinvoke(servantobject);
            }
            return handle;
        }
    }

    /**
     * Fetches the primary key, whose type is not fixed, so the remote reply is read as a CORBA any
     * via Util.readAny.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_primaryKey", true);
                    inputstream = _invoke(outputstream);
                    return Util.readAny(inputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey", class$("javax.ejb.EJBObject"));
            if(servantobject == null)
                continue;
            Object obj;
            try
            {
                // The key is copied so that the caller cannot change the servant's own key object.
                obj = Util.copyObject(((EJBObject)servantobject.servant).getPrimaryKey(), _orb());
            }
            catch(Throwable throwable1)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
            	_servant_postinvoke(servantobject);
            }
            return obj;
        }
    }

    /**
     * Asks the target whether the given EJBObject refers to the same bean. The argument is written
     * as a remote object reference, and the reply is a single boolean.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                    Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = _invoke(outputstream);
                    return inputstream.read_boolean();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("isIdentical", class$("javax.ejb.EJBObject"));
            if(servantobject == null)
                continue;
            boolean flag;
            try
            {
                // Only the argument needs copying; the boolean result is a primitive and is
                // returned as it is.
                ejbobject = (EJBObject)Util.copyObject(ejbobject, _orb());
                flag = ((EJBObject)servantobject.servant).isIdentical(ejbobject);
            }
            catch(Throwable throwable1)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
            	_servant_postinvoke(servantobject);
            }
            return flag;
        }
    }

    /**
     * Removes the bean. The reply carries no value and is only examined for exceptions, and a
     * RemoveException is rethrown as its own type.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("remove", true);
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // This is the only user exception id recognised here; any other id is reported
                    // as an UnexpectedException.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value(class$("javax.ejb.RemoveException"));
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(inputstream);
                }
            }
            ServantObject servantobject = _servant_preinvoke("remove", class$("javax.ejb.EJBObject"));
            if(servantobject == null)
                continue;
            try
            {
                ((EJBObject)servantobject.servant).remove();
            }
            catch(Throwable throwable1)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
                if(throwable instanceof RemoveException)
                    throw (RemoveException)throwable;
                else
                    throw Util.wrapException(throwable);
            }
            finally
            {
            	_servant_postinvoke(servantobject);
            }
            // Reached only after the servant call and postinvoke both finish without throwing.
            return;
        }
    }

    /**
     * Repository ids this stub answers to, with the fund-group interface listed before EJBObject;
     * _ids hands out a copy.
     */
    private static final String __ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.AllFundGroupsTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

}
