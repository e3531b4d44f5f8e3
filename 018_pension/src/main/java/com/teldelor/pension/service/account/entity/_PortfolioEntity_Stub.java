package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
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
 * Client-side stub for PortfolioEntity. Each call goes over IIOP unless the servant is in this
 * ORB, in which case the servant is called directly with copied arguments so pass-by-value still
 * holds.
 */
public class _PortfolioEntity_Stub extends Stub
    implements PortfolioEntity
{

    // Repository ids of the remote interface and its superinterface

    private static final java.lang.String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.entity.PortfolioEntity:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Class objects, resolved lazily on first use and cached
    static java.lang.Class class$javax$ejb$EJBHome;
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
    static java.lang.Class class$com$teldelor$pension$service$account$AccountException;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$RebalanceStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$UpdateStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$ComboStatus;
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding;
    static java.lang.Class class$java$math$BigDecimal;
    static java.lang.Class class$java$util$Date;
    static java.lang.Class array$Ljava$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$ContractEntity;
    static java.lang.Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$FundToFundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus;
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus;

    public java.lang.String[] _ids ()
    {
        // Returns a clone so callers cannot change the shared repository id array that every stub
        // instance reads.
        try {return (java.lang.String[])_type_ids.clone ();} catch (java.lang.Throwable thrown) {throw rethrow$(thrown);}
    } // _ids



    public FundToFundValidateStatus calculateMarketValueAdjustment(FundToFundDistribution distribution, AvailabilityStatus status, java.lang.String value) throws AccountException, RemoteException
    {
        try {
            // The loop resends after a RemarshalException, and falls back to the top when no local
            // servant could be obtained, so Util.isLocal is asked again each pass.
            while (true) {
                if (!Util.isLocal(this)) {
                    // The operation name carries the parameter types so the two
                    // calculateMarketValueAdjustment overloads stay distinct on the wire. It must
                    // match the server side exactly.
                    final String _opName = "calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue";
                    InputStream _is = null;
                    try {
                        try {
                            // The true flag asks for a reply, which the return value needs.
                            OutputStream _os = (OutputStream)_request(_opName, true);
                            // Arguments must be written in the same order the receiving side reads
                            // them: distribution, status, then value.
                            _os.write_value(distribution, (class$com$teldelor$pension$service$account$entity$FundToFundDistribution != null ? class$com$teldelor$pension$service$account$entity$FundToFundDistribution : (class$com$teldelor$pension$service$account$entity$FundToFundDistribution = class$("com.teldelor.pension.service.account.entity.FundToFundDistribution"))));
                            _os.write_value(status, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                            _os.write_value(value, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _is = (InputStream)_invoke(_os);
                            return (FundToFundValidateStatus)_is.read_value((class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus != null ? class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundValidateStatus"))));
                        }
                        catch(ApplicationException _ex) {
                            _is = (InputStream)_ex.getInputStream();
                            // A user exception reply starts with its repository id. Only the
                            // AccountException id is turned back into the declared checked
                            // exception, and any other id becomes an UnexpectedException.
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _ex) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch(SystemException _ex) {
                        // CORBA system exceptions are mapped to RemoteException subtypes so
                        // callers see only the declared exception types.
                        throw Util.mapSystemException(_ex);
                    }
                    finally {
                        // The reply stream is released on every exit path, including when _is is
                        // still null because the request failed before a reply arrived.
                        _releaseReply(_is);
                    }
                }
                // Colocated path. A null result means the servant cannot be called directly right
                // now, and the loop retries from the top.
                ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                if (_so == null)
                    continue;
                try {
                    // The arguments are copied in one call so the servant cannot change the
                    // caller's objects, and references shared between arguments stay shared in the
                    // copies.
                    Object[] _args = Util.copyObjects(new java.lang.Object[] {distribution,status,value}, _orb());
                    FundToFundDistribution _arg0 = (FundToFundDistribution)_args[0];
                    AvailabilityStatus _arg1 = (AvailabilityStatus)_args[1];
                    java.lang.String _arg2 = (java.lang.String)_args[2];
                    // The result is copied too, so the caller never holds the servant's own
                    // instance.
                    return (FundToFundValidateStatus) Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(_arg0,_arg1,_arg2), _orb());
                } catch (Throwable t1) {
                    // Thrown objects are copied like results. Only AccountException passes through
                    // unchanged, and anything else is wrapped by Util.wrapException.
                    Throwable t = (Throwable) Util.copyObject(t1, _orb());
                    if (t instanceof AccountException)
                        throw (AccountException)t;
                    else
                        throw Util.wrapException(t);
                } finally {
                    // Every successful _servant_preinvoke is paired with this call, whether the
                    // servant returns or throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            // Every throwable from either path ends up here, including AccountException and
            // RemoteException.
            throw rethrow$(thrown);
        }
    } // calculateMarketValueAdjustment


    /**
     * Overload taking an array of FundDistribution and returning a MarketValueAdjustment. It
     * follows the same remote and colocated flow as the single-distribution version.
     */
    public MarketValueAdjustment calculateMarketValueAdjustment(FundDistribution[] distributions, AvailabilityStatus status, java.lang.String value) throws AccountException, RemoteException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // "seq1" in the name marks a one-dimensional array, so the array is sent as a
                    // boxed value type rather than as separate elements.
                    final String _opName = "calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue";
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream)_request(_opName, true);
                            // The array is written against its array class, which the receiving
                            // side must read back as FundDistribution[].
                            _os.write_value(cast_array(distributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                            _os.write_value(status, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                            _os.write_value(value, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _is = (InputStream)_invoke(_os);
                            return (MarketValueAdjustment)_is.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
                        }
                        catch(ApplicationException _ex) {
                            _is = (InputStream)_ex.getInputStream();
                            String _id = _is.read_string();
                            // The same repository id check as the other overload: only the
                            // AccountException id is rethrown as declared.
                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _ex) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    }
                    finally {
                        _releaseReply(_is);
                    }
                }
                ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                if (_so == null)
                    continue;
                try {
                    // Copying the whole array keeps the caller's elements out of reach of the
                    // servant.
                    Object[] _args = Util.copyObjects(new java.lang.Object[] {distributions,status,value}, _orb());
                    FundDistribution[] _arg0 = (FundDistribution[])_args[0];
                    AvailabilityStatus _arg1 = (AvailabilityStatus)_args[1];
                    java.lang.String _arg2 = (java.lang.String)_args[2];
                    return (MarketValueAdjustment) Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(_arg0,_arg1,_arg2), _orb());
                } catch (Throwable t1) {
                    // The thrown object is copied before the type check, so a rethrown
                    // AccountException is never the servant's own instance.
                    Throwable t = (Throwable) Util.copyObject(t1, _orb());
                    if (t instanceof AccountException)
                        throw (AccountException)t;
                    else
                        throw Util.wrapException(t);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    } // calculateMarketValueAdjustment

}
