package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method first tries a remote call, and falls
 * back to calling the servant directly when the stub is co-located with it in the same ORB.
 */
public class _ContractService_Stub extends Stub
    implements ContractService
{

    /**
     * Class objects are looked up lazily on first use and cached in these fields, so later calls
     * skip the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO;

    public void updatePIFData(PlanInfoSubmissionHistoryVO planhistory)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries on a remarshal request or when no local servant is available
            while(true)
            {
                // Util.isLocal is checked again on every pass, so a retry can switch between the
                // remote and the co-located path.
                if(!Util.isLocal(this))
                {
                    try
                    {
                        InputStream in = null;
                        try
                        {
                            // The true argument asks for a reply, so _invoke waits and surfaces
                            // server-side failures as exceptions.
                            OutputStream out = (OutputStream)_request("updatePIFData", true);
                            out.write_value(planhistory, class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO != null ? class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO : (class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO = class$("com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO")));
                            // The reply carries no data for a void method, so the reply stream is
                            // not kept and "in" stays null on success.
                            _invoke(out);
                            return;
                        }
                        catch(ApplicationException appEx)
                        {
                            in = (InputStream)appEx.getInputStream();
                            // An application exception reply starts with the repository id of the
                            // thrown type; the exception value follows it.
                            String className = in.read_string();
                            // Only the declared SystemException is read back into its own type.
                            // Any other id becomes an UnexpectedException naming that id.
                            if(className.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(className);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            // A remarshal request rebuilds and resends the whole call from the top
                            // of the loop, writing the arguments again.
                            continue;
                        }
                        finally
                        {
                            // Runs on every exit from the remote attempt, including the retry, so
                            // the reply stream is always handed back to the ORB.
                            _releaseReply(in);
                        }
                    }
                    catch(org.omg.CORBA.SystemException sysEx)
                    {
                        // CORBA system exceptions, such as communication failures, are turned into
                        // RemoteException subtypes for the caller.
                        throw Util.mapSystemException(sysEx);
                    }
                }
                ServantObject so = _servant_preinvoke("updatePIFData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // No servant was handed out, so the loop tries again and re-checks whether the
                // call must go remote.
                if(so == null)
                    continue;
                try
                {
                    // The argument is copied before the local call. This keeps pass-by-value
                    // semantics, so the servant cannot change the caller's object.
                    PlanInfoSubmissionHistoryVO planhistory2 = (PlanInfoSubmissionHistoryVO)Util.copyObject(planhistory, _orb());
                    ContractService servant = (ContractService)so.servant;
                    servant.updatePIFData(planhistory2);
                    return;
                }
                catch(Throwable t)
                {
                    // The thrown exception is copied as well, so the caller never shares an object
                    // with the servant, just as in a remote call.
                    Throwable t2 = (Throwable)Util.copyObject(t, _orb());
                    if(t2 instanceof SystemException)
                        throw (SystemException)t2;
                    // Anything other than the declared SystemException is wrapped before it is
                    // rethrown.
                    throw Util.wrapException(t2);
                }
                finally
                {
                    // Every _servant_preinvoke that returns a servant is paired with this call,
                    // whether the call returns or throws.
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Every throwable leaving the loop, the declared ones included, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public void updatePassiveTrustee(int trustId, String trustName)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries on a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    try
                    {
                        InputStream in = null;
                        try
                        {
                            OutputStream out = (OutputStream)_request("updatePassiveTrustee", true);
                            // A CORBA long is 32 bits, so it carries a Java int exactly.
                            out.write_long(trustId);
                            out.write_value(trustName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _invoke(out);
                            return;
                        }
                        catch(ApplicationException appEx)
                        {
                            in = (InputStream)appEx.getInputStream();
                            String className = in.read_string();
                            if(className.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(className);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            continue;
                        }
                        finally
                        {
                            _releaseReply(in);
                        }
                    }
                    catch(org.omg.CORBA.SystemException sysEx)
                    {
                        throw Util.mapSystemException(sysEx);
                    }
                }
                ServantObject so = _servant_preinvoke("updatePassiveTrustee", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if(so == null)
                    continue;
                try
                {
                    // The arguments are passed without copying; an int and an immutable String
                    // cannot be altered by the servant.
                    ContractService servant = (ContractService)so.servant;
                    servant.updatePassiveTrustee(trustId, trustName);
                    return;
                }
                catch(Throwable t)
                {
                    Throwable t2 = (Throwable)Util.copyObject(t, _orb());
                    if(t2 instanceof SystemException)
                        throw (SystemException)t2;
                    throw Util.wrapException(t2);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only RemoteException is declared, so no application exception can reach the caller in its
     * own type.
     */
    public void updatePptAciAnniversaryDate(int contractNumber, String anniversaryDate, String oldAnniversaryDate)
        throws RemoteException
    {
        try
        {
            // Retries on a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    try
                    {
                        InputStream in = null;
                        try
                        {
                            OutputStream out = (OutputStream)_request("updatePptAciAnniversaryDate", true);
                            out.write_long(contractNumber);
                            out.write_value(anniversaryDate, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(oldAnniversaryDate, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _invoke(out);
                            return;
                        }
                        catch(ApplicationException appEx)
                        {
                            in = (InputStream)appEx.getInputStream();
                            String className = in.read_string();
                            // With no declared application exception, any exception id in the
                            // reply becomes an UnexpectedException.
                            throw new UnexpectedException(className);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            continue;
                        }
                        finally
                        {
                            _releaseReply(in);
                        }
                    }
                    catch(org.omg.CORBA.SystemException sysEx)
                    {
                        throw Util.mapSystemException(sysEx);
                    }
                }
                ServantObject so = _servant_preinvoke("updatePptAciAnniversaryDate", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if(so == null)
                    continue;
                try
                {
                    ContractService servant = (ContractService)so.servant;
                    servant.updatePptAciAnniversaryDate(contractNumber, anniversaryDate, oldAnniversaryDate);
                    return;
                }
                catch(Throwable t)
                {
                    // In the co-located path, every throwable is copied and then wrapped, since
                    // there is no declared type to let through.
                    throw Util.wrapException((Throwable)Util.copyObject(t, _orb()));
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public String updateSYWInstallmentIndicator(int contractNumber, int subContractNumber, boolean isSaveYourWork)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries on a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    try
                    {
                        InputStream in = null;
                        try
                        {
                            // The reply stream is assigned to "in" just below, so the finally
                            // block releases it after the result has been read.
                            org.omg.CORBA.portable.OutputStream out = _request("updateSYWInstallmentIndicator", true);
                            out.write_long(contractNumber);
                            out.write_long(subContractNumber);
                            out.write_boolean(isSaveYourWork);
                            in = (InputStream)_invoke(out);
                            // The result is read from the reply before return, while the stream is
                            // still open; the finally block runs only afterwards.
                            String $result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            return $result;
                        }
                        catch(ApplicationException appEx)
                        {
                            in = (InputStream)appEx.getInputStream();
                            String className = in.read_string();
                            if(className.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(className);
                        }
                        catch(RemarshalException remarshalex)
                        {
                            continue;
                        }
                        finally
                        {
                            _releaseReply(in);
                        }
                    }
                    catch(org.omg.CORBA.SystemException sysEx)
                    {
                        throw Util.mapSystemException(sysEx);
                    }
                }
                ServantObject so = _servant_preinvoke("updateSYWInstallmentIndicator", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if(so == null)
                    continue;
                try
                {
                    ContractService servant = (ContractService)so.servant;
                    // The String result comes straight from the servant without a copy, which is
                    // enough because String is immutable.
                    String $result = servant.updateSYWInstallmentIndicator(contractNumber, subContractNumber, isSaveYourWork);
                    return $result;
                }
                catch(Throwable t)
                {
                    Throwable t2 = (Throwable)Util.copyObject(t, _orb());
                    if(t2 instanceof SystemException)
                        throw (SystemException)t2;
                    throw Util.wrapException(t2);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}
