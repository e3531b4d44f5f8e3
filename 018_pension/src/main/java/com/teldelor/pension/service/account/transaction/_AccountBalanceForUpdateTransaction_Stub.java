/*
 * A client-side proxy for the account-balance-for-update transaction and the EJBObject methods it
 * inherits, turning each Java call into a CORBA request or a direct call on a co-located servant.
 * Every method runs the same loop: test Util.isLocal. On the remote branch it writes the
 * arguments, invokes, reads the typed reply and releases the reply stream. On the local branch it
 * obtains the servant with _servant_preinvoke and pairs it with _servant_postinvoke. The static
 * Class fields are shared lazy caches filled through loadClass. Declared application exceptions
 * are rebuilt by matching their repository id string, and any other id becomes an
 * UnexpectedException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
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
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for AccountBalanceForUpdateTransaction. Each call goes over the ORB
 * when the target is remote, or straight to the servant (with copied arguments) when local;
 * a remarshal request or a missing local servant retries the call.
 */
public class _AccountBalanceForUpdateTransaction_Stub extends Stub implements AccountBalanceForUpdateTransaction
{
    
    /**
     * Gives the ORB the repository ids of the interfaces this stub stands for, the bean's own
     * interface first and its EJBObject base second.
     */
    public String[] _ids()
    { 
        // Returns a clone so a caller that changes the array cannot alter the shared static list
        // seen by every stub instance.
        return _type_ids.clone();
    }

    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Each cache stays null until its first use and is then filled by the inline ternary pattern.
     * The writes are unsynchronized, so two threads may both call loadClass, but both store the
     * result of the same Class.forName lookup.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountBalanceClass;
    static Class accountExceptionClass;
    /**
     * Used only as the expected servant type in execute; the inherited EJBObject methods look up
     * their servant with ejbObjectClass instead.
     */
    static Class accountBalanceForUpdateTransactionClass;
    
    
    public EJBHome getEJBHome()
        throws RemoteException
    {
        // The loop ends only through return or throw. Each continue re-tests isLocal, so a retry
        // may switch between the remote and local branches.
        while(true)
        {
            if(!Util.isLocal(this))
            {
                // Declared outside the inner try so the finally block can release whichever stream
                // was last assigned, whether a normal reply or an exception reply. It stays null
                // if _request or _invoke failed before any reply existed.
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // The home comes back as an object reference, narrowed to EJBHome by the
                        // class argument.
                        return (EJBHome)in.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        in = applicationexception.getInputStream();
                        // An exception reply starts with the exception's repository id. getEJBHome
                        // declares no application exceptions, so every id ends in
                        // UnexpectedException.
                        String exceptionId = in.read_string();
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // The continue leaves through the finally block, so _releaseReply still
                        // runs before the request is rebuilt from scratch.
                        continue;
                    }
                }
                catch(SystemException systemexception)
                {
                    // ORB-level failures are raised as the RemoteException that
                    // Util.mapSystemException produces, never as raw CORBA exceptions.
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    // Runs on every exit path, including return, throw and continue, so no reply
                    // stream is left held by the ORB.
                    _releaseReply(in);
                }
            }
            // The expected type is EJBObject because getEJBHome is declared there, not on the
            // bean's own interface.
            ServantObject servantobject = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // A null servant means the local call cannot go ahead. The continue comes before the
            // try, so _servant_postinvoke is not called for a servant that was never obtained.
            if(servantobject == null)
                continue;
            try
            {
                // The result is copied through the ORB so the caller gets by-value semantics
                // matching the remote branch, instead of sharing the servant's object.
                return (EJBHome)Util.copyObject(((EJBObject)servantobject.servant).getEJBHome(), _orb());
            }
            catch(Throwable throwable)
            {
                // The throwable is copied for the same reason. Util.wrapException then turns it
                // into the form a remote caller would have received.
                Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(copiedThrowable);
            }
            finally
            {
                // Must follow every successful _servant_preinvoke, on normal return and on
                // exception alike.
                _servant_postinvoke(servantobject);
            }
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                // This branch uses the CORBA_2_3 stream because read_abstract_interface exists
                // only on that version.
                InputStream in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                        in = (InputStream)_invoke(out);
                        // An abstract interface read accepts whichever form the server sent for
                        // the handle, either an object reference or a serialized value.
                        return (Handle)in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        in = (InputStream)applicationexception.getInputStream();
                        String exceptionId = in.read_string();
                        throw new UnexpectedException(exceptionId);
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
                    _releaseReply(in);
                }
            }
            ServantObject servantobject = _servant_preinvoke("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(servantobject == null)
                continue;
            try
            {
                return (Handle)Util.copyObject(((EJBObject)servantobject.servant).getHandle(), _orb());
            }
            catch(Throwable throwable)
            {
                Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(copiedThrowable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // The return type is Object, so the key is read as a CORBA any, which
                        // carries its own type description.
                        return Util.readAny(in);
                    }
                    catch(ApplicationException applicationexception)
                    {
                        in = applicationexception.getInputStream();
                        String exceptionId = in.read_string();
                        throw new UnexpectedException(exceptionId);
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
                    _releaseReply(in);
                }
            }
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(servantobject == null)
                continue;
            try
            {
                // Copies the primary key so the caller cannot change the servant's instance.
                return Util.copyObject(((EJBObject)servantobject.servant).getPrimaryKey(), _orb());
            }
            catch(Throwable throwable)
            {
                Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(copiedThrowable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // The argument is written as a remote object reference rather than as a
                        // serialized value.
                        Util.writeRemoteObject(out, ejbobject);
                        in = _invoke(out);
                        return in.read_boolean();
                    }
                    catch(ApplicationException applicationexception)
                    {
                        in = applicationexception.getInputStream();
                        String exceptionId = in.read_string();
                        throw new UnexpectedException(exceptionId);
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
                    _releaseReply(in);
                }
            }
            ServantObject servantobject = _servant_preinvoke("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(servantobject == null)
                continue;
            try
            {
                // The argument is copied before the servant sees it, matching what marshalling
                // would do on the remote branch.
                EJBObject copiedObject = (EJBObject)Util.copyObject(ejbobject, _orb());
                return ((EJBObject)servantobject.servant).isIdentical(copiedObject);
            }
            catch(Throwable throwable)
            {
                Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(copiedThrowable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                        _invoke(out);
                        // A void operation has no reply body, so success is known as soon as
                        // _invoke returns.
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        in = (InputStream)applicationexception.getInputStream();
                        String exceptionId = in.read_string();
                        // Only this exact id is rebuilt as a RemoveException, decoded as a value
                        // type; every other id becomes UnexpectedException.
                        if(exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(exceptionId);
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
                    _releaseReply(in);
                }
            }
            ServantObject servantobject = _servant_preinvoke("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(servantobject == null)
                continue;
            try
            {
                ((EJBObject)servantobject.servant).remove();
                return;
            }
            catch(Throwable throwable)
            {
                Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
                // RemoveException is declared by remove, so it is thrown unchanged. All other
                // throwables, checked or not, go through wrapException.
                if(copiedThrowable instanceof RemoveException)
                    throw (RemoveException)copiedThrowable;
                else
                    throw Util.wrapException(copiedThrowable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public AccountBalance execute(CustomerServicePrincipal principal, String contractNumber, String portfolioId)
        throws RemoteException, AccountException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    try
                    {
                        // The cast gives access to write_value with an explicit class, which the
                        // base CORBA stream lacks.
                        org.omg.CORBA_2_3.portable.OutputStream out = (OutputStream)_request("execute", true);
                        
                        // The write order (principal, contract number, portfolio id) must match
                        // the order in which the server reads the request.
                        out.write_value(principal, (customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        // The strings are written as value types rather than with write_string, so
                        // a null contract number or portfolio id can be encoded.
                        out.write_value(contractNumber, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        out.write_value(portfolioId, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        
                        in = (InputStream)_invoke(out);
                        // The balance is returned by value, so the caller receives its own
                        // deserialized AccountBalance.
                        return (AccountBalance)in.read_value((accountBalanceClass != null) ? accountBalanceClass : (accountBalanceClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountBalance")));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        in = (InputStream)applicationexception.getInputStream();
                        String exceptionId = in.read_string();
                        // An AccountException from the server arrives as a value after its
                        // repository id and is rethrown as the declared checked type.
                        if(exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)in.read_value((accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(exceptionId);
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
                    _releaseReply(in);
                }
            }
            // execute is declared on the bean's own interface, so the servant is checked against
            // that type instead of EJBObject.
            ServantObject servantobject = _servant_preinvoke("execute", (accountBalanceForUpdateTransactionClass != null) ? accountBalanceForUpdateTransactionClass : (accountBalanceForUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction")));
            if(servantobject == null)
                continue;
            try
            {
                // The three arguments are copied in one call so sharing between them is kept. For
                // example, if contractNumber and portfolioId are the same String instance,
                // copies[1] and copies[2] are also one instance.
                Object copies[] = Util.copyObjects(new Object[] { principal, contractNumber, portfolioId }, _orb());
                CustomerServicePrincipal copiedPrincipal = (CustomerServicePrincipal)copies[0];
                String copiedContractNumber = (String)copies[1];
                String copiedPortfolioId = (String)copies[2];
                // Both directions are copied: the arguments above before the call and the returned
                // balance here after it.
                return (AccountBalance)Util.copyObject(((AccountBalanceForUpdateTransaction)servantobject.servant).execute(copiedPrincipal, copiedContractNumber, copiedPortfolioId), _orb());
            }
            catch(Throwable throwable)
            {
                Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
                // Only AccountException escapes as itself. Anything else, including runtime
                // exceptions from the servant, is passed through wrapException.
                if(copiedThrowable instanceof AccountException)
                    throw (AccountException)copiedThrowable;
                else
                    throw Util.wrapException(copiedThrowable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
    }
 
    /** Resolves a class by name for the cached class fields above. */
    static Class loadClass(String className)
    {
        try
        {
            // The class is resolved through the stub's own defining class loader.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A checked ClassNotFoundException cannot pass through the interface methods that call
            // this, so it becomes an error that keeps the original message.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
