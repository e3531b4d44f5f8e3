package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for AccountService. Each call either marshals a request to a remote object
 * or, when the target lives in the same ORB, calls the servant directly with copied values so
 * either route keeps pass-by-value semantics.
 */
public class _AccountService_Stub extends Stub implements AccountService {
    /**
     * Class objects are looked up on first use and cached here. Access is unsynchronized; a race
     * only repeats the same lookup.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory;

    public ParticipantStatementHistory getParticipantStatementHistory(String firstKey, String secondKey, Date fromDate, Date toDate)
        throws RemoteException
    {
        try
        {
            // Loops until a path returns or throws. A remarshal request or an unavailable local
            // servant restarts the whole call.
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = null;
                        try
                        {
                            // The suffix encodes the parameter types and must match the operation
                            // name the server dispatches on.
                            _output = (OutputStream)_request("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__java_util_Date__java_util_Date", true);
                            // Arguments must be written in the same order the server reads them:
                            // firstKey, secondKey, fromDate, toDate.
                            _output.write_value(firstKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _output.write_value(secondKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _output.write_value(fromDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                            _output.write_value(toDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                            _input = (InputStream)_invoke(_output);
                            ParticipantStatementHistory history = (ParticipantStatementHistory)_input.read_value(class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory == null ? (class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory = class$("com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory")) : class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory);
                            return history;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // This method declares no application exception, so any user exception
                            // is reported as UnexpectedException carrying its repository id.
                            _input = (InputStream)applicationexception.getInputStream();
                            String repositoryId = _input.read_string();
                            throw new UnexpectedException(repositoryId);
                        }
                        catch(RemarshalException remarshal)
                        {
                            // The ORB asked for the request to be sent again; the loop builds a
                            // fresh request.
                            continue;
                        }
                        finally
                        {
                            // Runs on every exit, including the continue, so the reply stream is
                            // released before a retry.
                            _releaseReply(_input);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // Converts the CORBA system exception into the matching RemoteException.
                        throw Util.mapSystemException(systemexception);
                    }
                }
                // A null servant means the local call cannot go ahead; the loop starts over.
                ServantObject servantobject = _servant_preinvoke("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__java_util_Date__java_util_Date", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                if(servantobject == null)
                    continue;
                try
                {
                    // Arguments are copied in one call so the servant cannot change the caller's
                    // objects, and an object passed twice (e.g. the same Date as fromDate and
                    // toDate) stays a single shared copy.
                    Object copies[] = Util.copyObjects(new Object[] {firstKey, secondKey, fromDate, toDate}, _orb());
                    // The result is copied too, so caller and servant never share it.
                    ParticipantStatementHistory history = (ParticipantStatementHistory)Util.copyObject(((AccountService)servantobject.servant).getParticipantStatementHistory((String)copies[0], (String)copies[1], (Date)copies[2], (Date)copies[3]), _orb());
                    return history;
                }
                catch(Throwable thrown)
                {
                    // The exception is copied for the same reason before it is turned into the
                    // client-side exception.
                    Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Must pair with every successful _servant_preinvoke.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        try
                        {
                            // getPrimaryKey maps to a read of the primaryKey attribute. The result
                            // is typed Object, so it comes back as an any.
                            _input = _invoke(_request("_get_primaryKey", true));
                            Object primaryKey = Util.readAny(_input);
                            return primaryKey;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _input = applicationexception.getInputStream();
                            String repositoryId = _input.read_string();
                            throw new UnexpectedException(repositoryId);
                        }
                        catch(RemarshalException remarshal)
                        {
                            continue;
                        }
                        finally
                        {
                            _releaseReply(_input);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                // Dispatched against EJBObject, the interface that declares getPrimaryKey.
                ServantObject servantobject = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                if(servantobject == null)
                    continue;
                try
                {
                    // There are no arguments to copy; only the returned key is copied.
                    Object primaryKey = ((EJBObject)servantobject.servant).getPrimaryKey();
                    Object copy = Util.copyObject(primaryKey, _orb());
                    return copy;
                }
                catch(Throwable thrown)
                {
                    Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }

    public String getProductId(CustomerServicePrincipal principal, String firstKey, String secondKey)
        throws AccountException, RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = null;
                        try
                        {
                            _output = (OutputStream)_request("getProductId", true);
                            _output.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                            _output.write_value(firstKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _output.write_value(secondKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _input = (InputStream)_invoke(_output);
                            String productId = (String)_input.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            return productId;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _input = (InputStream)applicationexception.getInputStream();
                            String repositoryId = _input.read_string();
                            // AccountException is the only declared application exception and is
                            // recognised by its repository id. Any other id becomes
                            // UnexpectedException.
                            if(repositoryId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            {
                                AccountException accountexception = (AccountException)_input.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                                throw accountexception;
                            } else
                            {
                                throw new UnexpectedException(repositoryId);
                            }
                        }
                        catch(RemarshalException remarshal)
                        {
                            continue;
                        }
                        finally
                        {
                            _releaseReply(_input);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                ServantObject servantobject = _servant_preinvoke("getProductId", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                if(servantobject == null)
                    continue;
                try
                {
                    Object copies[] = Util.copyObjects(new Object[] {principal, firstKey, secondKey}, _orb());
                    String productId = ((AccountService)servantobject.servant).getProductId((CustomerServicePrincipal)copies[0], (String)copies[1], (String)copies[2]);
                    return productId;
                }
                catch(Throwable thrown)
                {
                    Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                    // AccountException is rethrown as the declared checked exception; anything
                    // else is wrapped.
                    if(copied instanceof AccountException)
                        throw (AccountException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }
}
