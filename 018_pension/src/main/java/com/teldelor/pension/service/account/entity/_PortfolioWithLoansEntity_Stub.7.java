package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Client-side RMI-IIOP stub. Each method either marshals the call over IIOP or, when the target is
 * local to this ORB, calls the servant directly with copied arguments.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity
{
    /**
     * Sends nullFlagCheck as a value type and returns the boolean from the reply. Failures surface
     * only as AccountException or RemoteException.
     */
    public boolean isInterAccountTransferPending(AvailabilityStatus nullFlagCheck)
        throws AccountException, RemoteException
    {
        try
        {
            if (!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // This name is not mangled because the method has no overload. The true
                        // flag asks for a reply, which the boolean result needs.
                        OutputStream $out = (OutputStream) _request("isInterAccountTransferPending", true);
                        $out.write_value(nullFlagCheck, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ?
                            class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        in = (InputStream) _invoke($out);
                        // The reply body holds only the boolean, so no value type is read on
                        // success.
                        boolean $result = in.read_boolean();
                        return $result;
                    }
                    catch (ApplicationException $ex)
                    {
                        in = (InputStream) $ex.getInputStream();
                        String id = in.read_string();

                        // Only the repository ID for AccountException is recognised, since Java
                        // exception names ending in Exception map to an IDL name ending in Ex. Any
                        // other ID becomes an UnexpectedException carrying that ID.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null ?
                                class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch (RemarshalException $ex)
                    {
                        // RemarshalException means the ORB wants the request sent again, so the
                        // whole call is repeated from the top, including the local or remote test.
                        // No retry limit is applied here.
                        return isInterAccountTransferPending(nullFlagCheck);
                    }
                }
                catch (SystemException $ex)
                {
                    // CORBA system exceptions are mapped to the matching RemoteException subtype,
                    // so callers only see the declared exceptions.
                    throw Util.mapSystemException($ex);
                }
                finally
                {
                    // in is still null if the failure came before a reply stream existed. The
                    // reply is released on every exit, including after a remarshal retry returns.
                    _releaseReply(in);
                }
            }
            else
            {
                ServantObject $so = _servant_preinvoke("isInterAccountTransferPending", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ?
                    class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));

                // A null servant means the object cannot be served in-process for this call.
                // Calling again re-runs Util.isLocal and may take the remote path.
                if ($so == null)
                    return isInterAccountTransferPending(nullFlagCheck);

                try
                {
                    // Copying keeps pass-by-value semantics on the in-process path, so the servant
                    // cannot change the caller's object.
                    nullFlagCheck = (AvailabilityStatus) Util.copyObject(nullFlagCheck, _orb());
                    boolean $result = ((PortfolioEntity) $so.servant).isInterAccountTransferPending(nullFlagCheck);
                    return $result;
                }
                catch (Throwable $ex)
                {
                    // The exception is copied before it is rethrown for the same reason. Only
                    // AccountException passes through as itself; anything else is wrapped by
                    // Util.wrapException.
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                }
                finally
                {
                    // This runs on every exit after _servant_preinvoke returned a servant,
                    // including exceptions, so the servant is always handed back.
                    _servant_postinvoke($so);
                }
            }
        }
        catch (Throwable t)
        {
            // Every Throwable leaving either path, including exceptions already mapped above, goes
            // through rethrow$, and whatever it returns is thrown.
            throw rethrow$(t);
        }
    }

    /**
     * Four-argument overload: contractNumber travels as a String value, which IDL sees as a
     * WStringValue.
     */
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] newAmounts, MarketValueAdjustment fundMarketValueAdj, AvailabilityStatus slaSyncStatus, String contractNumber)
        throws AccountException, RemoteException
    {
        try
        {
            if (!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // The operation name carries the mangled parameter types because
                        // rebalanceAccountBalance is overloaded. It must match the receiving side
                        // exactly, and it differs from the five-argument overload only by its last
                        // __CORBA_WStringValue.
                        OutputStream $out = (OutputStream) _request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                        // Arguments are written in declaration order and read back on the other
                        // side in the same order, so reordering these writes would misassign every
                        // value.
                        $out.write_value(cast_array(newAmounts), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ?
                            array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        $out.write_value(fundMarketValueAdj, (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ?
                            class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
                        $out.write_value(slaSyncStatus, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ?
                            class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        $out.write_value(contractNumber, (class$java$lang$String != null ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke($out);
                        // read_value returns Object, so the reply is cast to RebalanceStatus. The
                        // class passed in names the expected type of the value.
                        RebalanceStatus $result = (RebalanceStatus)
                            in.read_value((class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ?
                                class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = class$("com.teldelor.pension.service.account.entity.RebalanceStatus"))));
                        return $result;
                    }
                    catch (ApplicationException $ex)
                    {
                        in = (InputStream) $ex.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null ?
                                class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch (RemarshalException $ex)
                    {
                        return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber);
                    }
                }
                catch (SystemException $ex)
                {
                    throw Util.mapSystemException($ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            else
            {
                ServantObject $so = _servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ?
                    class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));

                if ($so == null)
                    return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber);

                try
                {
                    // Copying all arguments in one call preserves sharing between them: if two
                    // arguments refer to the same object, the servant sees one copy, not two.
                    Object $copy[] = Util.copyObjects(new Object[] { newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber }, _orb());
                    newAmounts = (FundDistribution[]) $copy[0];
                    fundMarketValueAdj = (MarketValueAdjustment) $copy[1];
                    slaSyncStatus = (AvailabilityStatus) $copy[2];
                    contractNumber = (String) $copy[3];
                    // The result is copied as well, so the caller and the servant never share the
                    // returned RebalanceStatus.
                    RebalanceStatus $result = (RebalanceStatus)
                        Util.copyObject(((PortfolioEntity) $so.servant).rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber), _orb());
                    return $result;
                }
                catch (Throwable $ex)
                {
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Five-argument overload: it has the same leading parameters as the four-argument form, then
     * two String values in place of contractNumber.
     */
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] newAmounts, MarketValueAdjustment fundMarketValueAdj, AvailabilityStatus slaSyncStatus, String dbCurrentBalance, String enteredCurrentBalance)
        throws AccountException, RemoteException
    {
        try
        {
            if (!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // This is the four-argument mangled name plus a second
                        // __CORBA_WStringValue for the extra String, so changing any parameter
                        // type changes this name.
                        OutputStream $out = (OutputStream) _request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true);
                        $out.write_value(cast_array(newAmounts), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ?
                            array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        $out.write_value(fundMarketValueAdj, (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ?
                            class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
                        $out.write_value(slaSyncStatus, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ?
                            class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        $out.write_value(dbCurrentBalance, (class$java$lang$String != null ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_value(enteredCurrentBalance, (class$java$lang$String != null ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke($out);
                        RebalanceStatus $result = (RebalanceStatus)
                            in.read_value((class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ?
                                class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = class$("com.teldelor.pension.service.account.entity.RebalanceStatus"))));
                        return $result;
                    }
                    catch (ApplicationException $ex)
                    {
                        in = (InputStream) $ex.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null ?
                                class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch (RemarshalException $ex)
                    {
                        return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance);
                    }
                }
                catch (SystemException $ex)
                {
                    throw Util.mapSystemException($ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            else
            {
                ServantObject $so = _servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ?
                    class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));

                if ($so == null)
                    return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance);

                try
                {
                    Object $copy[] = Util.copyObjects(new Object[] { newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance }, _orb());
                    newAmounts = (FundDistribution[]) $copy[0];
                    fundMarketValueAdj = (MarketValueAdjustment) $copy[1];
                    slaSyncStatus = (AvailabilityStatus) $copy[2];
                    dbCurrentBalance = (String) $copy[3];
                    enteredCurrentBalance = (String) $copy[4];
                    RebalanceStatus $result = (RebalanceStatus)
                        Util.copyObject(((PortfolioEntity) $so.servant).rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance), _orb());
                    return $result;
                }
                catch (Throwable $ex)
                {
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * These Class objects are filled in lazily. Each stays null until the first use site finds it
     * null and stores the looked-up class.
     */
    static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static Class class$java$lang$String;
    static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
    static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
    static Class class$com$teldelor$pension$service$account$entity$RebalanceStatus;
}
