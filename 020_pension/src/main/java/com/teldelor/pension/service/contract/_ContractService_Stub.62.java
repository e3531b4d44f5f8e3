package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for ContractService. Each call either marshals the request over IIOP or, when
 * the target shares this ORB, calls the servant object directly.
 */
public class _ContractService_Stub extends Stub implements ContractService
{
    /**
     * Class objects, filled on the first call that needs them and reused afterwards.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$math$BigDecimal;

    public boolean isStatementTriggered(int contractNumber)
        throws RemoteException
    {
        try
        {
            // Retries after a remarshal request or when no local servant is available.
            while (true)
            {
                // This is re-checked on every pass of the loop, so a retried call can switch
                // between the remote and local paths.
                if (!Util.isLocal(this))
                {
                    org.omg.CORBA.portable.InputStream in = null;
                    try
                    {
                        try
                        {
                            // The true flag asks for a reply, which _invoke waits for.
                            org.omg.CORBA.portable.OutputStream out = this._request("isStatementTriggered", true);
                            // An IDL long is 32 bits, so the full Java int range goes over
                            // unchanged.
                            out.write_long(contractNumber);
                            in = this._invoke(out);
                            return in.read_boolean();
                        }
                        catch (ApplicationException ex)
                        {
                            in = ex.getInputStream();
                            // An application exception reply starts with the repository id of the
                            // exception. This method declares none, so any id ends up as
                            // UnexpectedException.
                            String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException ex)
                        {
                            // The ORB has asked for the request to be sent again. The finally
                            // block still releases the reply before the loop restarts.
                            continue;
                        }
                    }
                    catch (org.omg.CORBA.SystemException ex)
                    {
                        // CORBA system exceptions are turned into RemoteException subclasses,
                        // matching the throws clause.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // This runs on every exit, including continue, so no reply stream is left
                        // held between retries.
                        this._releaseReply(in);
                    }
                }
                // A null result means the local servant can't be used for this call. The loop then
                // goes back and checks again which path to take.
                ServantObject so = this._servant_preinvoke("isStatementTriggered", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                {
                    continue;
                }
                try
                {
                    // The int argument is a primitive, so unlike the BigDecimal overload it needs
                    // no copy.
                    return ((ContractService) so.servant).isStatementTriggered(contractNumber);
                }
                catch (Throwable ex)
                {
                    // The exception is copied through the ORB so local callers see by-value
                    // behaviour, as they would for a remote call.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    // This must pair with each non-null preinvoke, including when the servant
                    // throws.
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared)
        {
            // Every Throwable thrown inside the loop comes through here, including
            // RemoteException.
            throw rethrow$(undeclared);
        }
    }

    public boolean isSystematicWithdrawalFeatureON(int contractNumber)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries after a remarshal request or when no local servant is available.
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    // A CORBA_2_3 stream is used because read_value is needed to unmarshal
                    // SystemException.
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            org.omg.CORBA.portable.OutputStream out = this._request("isSystematicWithdrawalFeatureON", true);
                            out.write_long(contractNumber);
                            in = (InputStream) this._invoke(out);
                            return in.read_boolean();
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            // A SystemException is read back only when the id matches this string
                            // exactly. Any other id becomes UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException ex)
                        {
                            continue;
                        }
                    }
                    catch (org.omg.CORBA.SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("isSystematicWithdrawalFeatureON", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                {
                    continue;
                }
                try
                {
                    return ((ContractService) so.servant).isSystematicWithdrawalFeatureON(contractNumber);
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    // The declared SystemException is rethrown as its own type. All other
                    // throwables are wrapped.
                    if (exCopy instanceof SystemException) throw (SystemException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    public boolean isSystematicWithdrawalFeatureONForJTScreen(int contractNumber)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries after a remarshal request or when no local servant is available.
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            org.omg.CORBA.portable.OutputStream out = this._request("isSystematicWithdrawalFeatureONForJTScreen", true);
                            out.write_long(contractNumber);
                            in = (InputStream) this._invoke(out);
                            return in.read_boolean();
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException ex)
                        {
                            continue;
                        }
                    }
                    catch (org.omg.CORBA.SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("isSystematicWithdrawalFeatureONForJTScreen", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                {
                    continue;
                }
                try
                {
                    return ((ContractService) so.servant).isSystematicWithdrawalFeatureONForJTScreen(contractNumber);
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof SystemException) throw (SystemException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    public boolean isSystematicWithdrawalFeatureONForProposal(BigDecimal contractId)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries after a remarshal request or when no local servant is available.
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // write_value needs the CORBA_2_3 stream because BigDecimal is sent as
                            // a serialized value type, not a primitive. A null contractId goes
                            // over as a null value.
                            OutputStream out = (OutputStream) this._request("isSystematicWithdrawalFeatureONForProposal", true);
                            out.write_value(contractId, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            in = (InputStream) this._invoke(out);
                            return in.read_boolean();
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException ex)
                        {
                            continue;
                        }
                    }
                    catch (org.omg.CORBA.SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("isSystematicWithdrawalFeatureONForProposal", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (so == null)
                {
                    continue;
                }
                try
                {
                    // The argument is copied through the ORB so the local servant never shares the
                    // caller's instance, as with a remote call.
                    BigDecimal contractId_copy = (BigDecimal) Util.copyObject(contractId, this._orb());
                    return ((ContractService) so.servant).isSystematicWithdrawalFeatureONForProposal(contractId_copy);
                }
                catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof SystemException) throw (SystemException) exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

}
