/*
 * Client-side RMI-IIOP proxy for a remote loan-request retrieval bean, forwarding execute and the
 * inherited EJBObject operations either over the ORB or directly to a servant in the same process.
 * Each method runs the same loop: if Util.isLocal says the target is remote, it marshals the
 * arguments into a request, invokes it, and unmarshals the reply or a declared application
 * exception, while a RemarshalException restarts the loop. If the target is local, it gets the
 * servant through _servant_preinvoke and copies arguments, results and exceptions through the ORB,
 * so caller and servant keep pass-by-value semantics. A finally block pairs each obtained servant
 * with _servant_postinvoke.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _LoanRequestTPARetrievalTransaction_Stub extends Stub implements LoanRequestTPARetrievalTransaction
{

    /**
     * Returns a clone so callers cannot overwrite the shared static array of repository ids the
     * ORB uses when checking this object's type.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }

    /**
     * Most-derived interface first, then the EJBObject interface it extends.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Calls execute on the bean; the four arguments travel in declared order, and the receiving
     * side must read them in that same order.
     */
    public LoanRequestData execute(CustomerServicePrincipal customerservice, String contractId, String participantSsn, String loanRequestId)
        throws AccountException, RemoteException
    {
        // Retry until the call completes remotely or a local servant becomes available
        while(true)
        {
            // Checked on every pass, so a retry can switch between the remote and local paths.
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        // The true flag asks for a reply, which the return value needs.
                        OutputStream _out = (OutputStream)_request("execute", true);
                        // Written as value types one after another; reordering or retyping these
                        // writes would make the server misread every argument.
                        _out.write_value(customerservice, CustomerServicePrincipal.class);
                        _out.write_value(contractId, String.class);
                        _out.write_value(participantSsn, String.class);
                        _out.write_value(loanRequestId, String.class);
                        // Sends the request and blocks for the reply; a declared exception comes
                        // back as ApplicationException, and a request that must be resent comes
                        // back as RemarshalException.
                        _in = (InputStream)_invoke(_out);
                        return (LoanRequestData)_in.read_value(LoanRequestData.class);
                    }
                    catch(ApplicationException _exception)
                    {
                        // An exception reply begins with the repository id of the thrown
                        // exception, read next.
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // Only the declared AccountException is rebuilt from the stream; any other
                        // id becomes an UnexpectedException carrying that id as its message.
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)_in.read_value(AccountException.class);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        // Restarts the loop, which rechecks locality and marshals a fresh request;
                        // the finally block still releases the reply first.
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    // Turns the CORBA system exception into the RemoteException subtype that
                    // callers of this interface expect.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Runs on every exit from the remote path, including return, throw and
                    // continue.
                    _releaseReply(_in);
                }
            }
            // A null result means no local servant could be obtained, so the loop starts again and
            // the remote path may now be taken.
            ServantObject so = _servant_preinvoke("execute", LoanRequestTPARetrievalTransaction.class);
            if(so == null)
                continue;
            try
            {
                // All four arguments are copied in one call so that references shared between them
                // stay shared in the copies.
                Object copies[] = Util.copyObjects(new Object[] {
                    customerservice, contractId, participantSsn, loanRequestId
                }, _orb());
                customerservice = (CustomerServicePrincipal)copies[0];
                contractId = (String)copies[1];
                participantSsn = (String)copies[2];
                loanRequestId = (String)copies[3];
                // Direct Java call on the servant, with no marshalling.
                LoanRequestData result = ((LoanRequestTPARetrievalTransaction)so.servant).execute(customerservice, contractId, participantSsn, loanRequestId);
                // The result is copied too, so the caller cannot change objects the servant still
                // holds.
                return (LoanRequestData)Util.copyObject(result, _orb());
            }
            catch(Throwable ex)
            {
                // Exceptions are copied like results; the declared AccountException is rethrown
                // unchanged, and anything else goes through Util.wrapException, which yields the
                // exception thrown here.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof AccountException)
                    throw (AccountException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Must follow every non-null _servant_preinvoke, whether the servant call returns
                // or throws.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the bean's home through the accessor operation _get_EJBHome; it declares no
     * application exceptions, so every exception reply becomes an UnexpectedException.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                        _in = _invoke(_out);
                        // Read as an object reference and narrowed to EJBHome.
                        return (EJBHome)_in.read_Object(EJBHome.class);
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = _exception.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            // The servant is cast to EJBObject because this operation is inherited from that
            // interface, not declared on the bean interface.
            ServantObject so = _servant_preinvoke("_get_EJBHome", EJBObject.class);
            if(so == null)
                continue;
            try
            {
                EJBHome ejbhome = ((EJBObject)so.servant).getEJBHome();
                return (EJBHome)Util.copyObject(ejbhome, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches a serializable handle for the bean through the accessor operation _get_handle.
     */
    public Handle getHandle()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                        _in = (InputStream)_invoke(_out);
                        // Read as an abstract interface, which can arrive either as an object
                        // reference or as a value.
                        return (Handle)_in.read_abstract_interface(Handle.class);
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            ServantObject so = _servant_preinvoke("_get_handle", EJBObject.class);
            if(so == null)
                continue;
            try
            {
                Handle handle = ((EJBObject)so.servant).getHandle();
                return (Handle)Util.copyObject(handle, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the bean's primary key, declared only as Object.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                        _in = _invoke(_out);
                        // Because the declared type is Object, the key travels as a CORBA any,
                        // which carries its own type information.
                        return Util.readAny(_in);
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = _exception.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            ServantObject so = _servant_preinvoke("_get_primaryKey", EJBObject.class);
            if(so == null)
                continue;
            try
            {
                Object primaryKey = ((EJBObject)so.servant).getPrimaryKey();
                return Util.copyObject(primaryKey, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks the bean whether the given EJBObject refers to the same bean.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                        // The argument is sent as a remote object reference, not as a value.
                        Util.writeRemoteObject(_out, ejbobject);
                        _in = _invoke(_out);
                        return _in.read_boolean();
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = _exception.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            ServantObject so = _servant_preinvoke("isIdentical", EJBObject.class);
            if(so == null)
                continue;
            try
            {
                // On the local path the argument is copied before the servant sees it, matching
                // the remote path's pass-by-value behaviour.
                ejbobject = (EJBObject)Util.copyObject(ejbobject, _orb());
                return ((EJBObject)so.servant).isIdentical(ejbobject);
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes the bean; the only declared application exception is RemoveException.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream _in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                        // There is no return value, so the reply is not read and _in stays null
                        // unless an exception reply arrives.
                        _invoke(_out);
                        return;
                    }
                    catch(ApplicationException _exception)
                    {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // A RemoveException is rebuilt from the stream and rethrown; any other
                        // exception id becomes an UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)_in.read_value(RemoveException.class);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _exception)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            ServantObject so = _servant_preinvoke("remove", EJBObject.class);
            if(so == null)
                continue;
            try
            {
                ((EJBObject)so.servant).remove();
                return;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // As on the remote path, only RemoveException keeps its type, and everything else
                // is wrapped.
                if(exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }
}
