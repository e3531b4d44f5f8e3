package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for PortfolioWithLoansEntity. Each call either goes out as an IIOP request or,
 * when the target is co-located, calls the servant directly, copying values so both paths keep
 * pass-by-value behaviour.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub
    implements PortfolioWithLoansEntity
{

    public java.math.BigDecimal getEmployeeBalance()
        throws java.rmi.RemoteException
        {
            try
            {
                // Retries after a remarshal request or when no local servant is available.
                while(true)
                {
                    if(!Util.isLocal(this))
                    {
                        InputStream _inputstream = null;
                        try
                        {
                            try
                            {
                                // The operation name must match what the server dispatches on.
                                // Getters travel as "_get_" plus the attribute name, while methods
                                // with parameters use their plain method name.
                                _inputstream = (InputStream)_invoke(_request("_get_employeeBalance", true));
                                // The Class object is looked up once and cached in the static
                                // field; later calls reuse it.
                                java.math.BigDecimal balance = (java.math.BigDecimal)_inputstream.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                                return balance;
                            }
                            catch(RemarshalException remarshalexception)
                            {
                                // The request must be resent; continue goes back to the isLocal
                                // check and builds a new request.
                                continue;
                            }
                            catch(ApplicationException applicationexception)
                            {
                                // The normal reply stream is replaced by the exception's stream,
                                // whose first item is the repository id string; the finally block
                                // releases this stream instead.
                                _inputstream = (InputStream)applicationexception.getInputStream();
                                String id = _inputstream.read_string();
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            // CORBA system exceptions are mapped to RemoteException subclasses,
                            // matching the declared throws clause.
                            throw Util.mapSystemException(systemexception);
                        }
                        finally
                        {
                            // This runs on every exit, including continue, so each attempt's reply
                            // is released before the next one starts.
                            _releaseReply(_inputstream);
                        }
                    }
                    // The servant is reached through the PortfolioEntity type, so a local servant
                    // must implement PortfolioEntity for the cast to succeed.
                    ServantObject _servantobject = _servant_preinvoke("_get_employeeBalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    // A null servant object means the local path cannot be used this time; the
                    // loop re-checks isLocal and may take the remote path instead.
                    if(_servantobject == null)
                        continue;
                    try
                    {
                        // The returned BigDecimal is copied so the caller never holds the
                        // servant's own instance.
                        java.math.BigDecimal balance = (java.math.BigDecimal)Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getEmployeeBalance(), _orb());
                        return balance;
                    }
                    catch(Throwable throwable)
                    {
                        // The exception is copied for the same reason as results. Nothing is
                        // declared besides RemoteException, so everything goes through
                        // Util.wrapException.
                        Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                        throw Util.wrapException(copied);
                    }
                    finally
                    {
                        // Each non-null preinvoke must be paired with a postinvoke, even when the
                        // servant throws.
                        _servant_postinvoke(_servantobject);
                    }
                }
            }
            catch(Throwable undeclared$)
            {
                // Every throwable leaving the loop, including the mapped and wrapped exceptions
                // above, passes through rethrow$.
                throw rethrow$(undeclared$);
            }
        }

    public java.math.BigDecimal getEmployerBalance()
        throws java.rmi.RemoteException
        {
            try
            {
                // Retries after a remarshal request or when no local servant is available.
                while(true)
                {
                    if(!Util.isLocal(this))
                    {
                        InputStream _inputstream = null;
                        try
                        {
                            try
                            {
                                _inputstream = (InputStream)_invoke(_request("_get_employerBalance", true));
                                java.math.BigDecimal balance = (java.math.BigDecimal)_inputstream.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                                return balance;
                            }
                            catch(RemarshalException remarshalexception)
                            {
                                continue;
                            }
                            catch(ApplicationException applicationexception)
                            {
                                _inputstream = (InputStream)applicationexception.getInputStream();
                                String id = _inputstream.read_string();
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                        finally
                        {
                            _releaseReply(_inputstream);
                        }
                    }
                    ServantObject _servantobject = _servant_preinvoke("_get_employerBalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if(_servantobject == null)
                        continue;
                    try
                    {
                        // The returned BigDecimal is copied so the caller never holds the
                        // servant's own instance.
                        java.math.BigDecimal balance = (java.math.BigDecimal)Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getEmployerBalance(), _orb());
                        return balance;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                        // Only RemoteException is declared, so any servant exception is converted
                        // by Util.wrapException.
                        throw Util.wrapException(copied);
                    }
                    finally
                    {
                        _servant_postinvoke(_servantobject);
                    }
                }
            }
            catch(Throwable undeclared$)
            {
                // Every throwable leaving the loop passes through rethrow$, as in the other calls.
                throw rethrow$(undeclared$);
            }
        }

    public String[] getFundIdsOfCurrentInvestmentInstructions(AvailabilityStatus availabilitystatus)
        throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        try
        {
            // Retries after a remarshal request or when no local servant is available.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream _outputstream = (OutputStream)_request("getFundIdsOfCurrentInvestmentInstructions", true);
                            // The argument is marshalled as a value tagged with its declared class
                            // before the request is sent.
                            _outputstream.write_value(availabilitystatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                            _inputstream = (InputStream)_invoke(_outputstream);
                            String fundIds[] = (String[])_inputstream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                            return fundIds;
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // A remarshal request means the call must be sent again, so the
                            // request, including the marshalled argument, is rebuilt from the
                            // start.
                            continue;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _inputstream = (InputStream)applicationexception.getInputStream();
                            String id = _inputstream.read_string();
                            // Only this repository id maps to a declared exception. The
                            // AccountException value follows the id on the same stream, and every
                            // other id becomes an UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            {
                                throw (com.teldelor.pension.service.account.AccountException)_inputstream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(_inputstream);
                    }
                }
                ServantObject _servantobject = _servant_preinvoke("getFundIdsOfCurrentInvestmentInstructions", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if(_servantobject == null)
                    continue;
                try
                {
                    // The argument is copied before the local call so the servant cannot change
                    // the caller's object, as it could not across a real remote call.
                    AvailabilityStatus statusCopy = (AvailabilityStatus)Util.copyObject(availabilitystatus, _orb());
                    // The result is copied as well, so the caller and the servant never share the
                    // returned array.
                    String fundIds[] = (String[])Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getFundIdsOfCurrentInvestmentInstructions(statusCopy), _orb());
                    return fundIds;
                }
                catch(Throwable throwable)
                {
                    // The thrown object is copied like a result. AccountException is rethrown as
                    // declared, and anything else is turned into its client-side form by
                    // Util.wrapException.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof com.teldelor.pension.service.account.AccountException)
                        throw (com.teldelor.pension.service.account.AccountException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(_servantobject);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // AccountException and RemoteException thrown above also pass through rethrow$ on the
            // way out.
            throw rethrow$(undeclared$);
        }
    }

    public String[] getFundIdsOfInvestmentHoldings()
        throws java.rmi.RemoteException
        {
            try
            {
                // Retries after a remarshal request or when no local servant is available.
                while(true)
                {
                    if(!Util.isLocal(this))
                    {
                        InputStream _inputstream = null;
                        try
                        {
                            try
                            {
                                _inputstream = (InputStream)_invoke(_request("_get_fundIdsOfInvestmentHoldings", true));
                                String fundIds[] = (String[])_inputstream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                                return fundIds;
                            }
                            catch(RemarshalException remarshalexception)
                            {
                                continue;
                            }
                            catch(ApplicationException applicationexception)
                            {
                                _inputstream = (InputStream)applicationexception.getInputStream();
                                String id = _inputstream.read_string();
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                        finally
                        {
                            _releaseReply(_inputstream);
                        }
                    }
                    ServantObject _servantobject = _servant_preinvoke("_get_fundIdsOfInvestmentHoldings", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if(_servantobject == null)
                        continue;
                    try
                    {
                        // The array is copied so the caller cannot modify the servant's array.
                        String fundIds[] = (String[])Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getFundIdsOfInvestmentHoldings(), _orb());
                        return fundIds;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                        // Only RemoteException is declared, so any servant exception is converted
                        // by Util.wrapException.
                        throw Util.wrapException(copied);
                    }
                    finally
                    {
                        _servant_postinvoke(_servantobject);
                    }
                }
            }
            catch(Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

    /**
     * These cached Class objects are null until first used by one of the calls above.
     */
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class array$Ljava$lang$String;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
}
