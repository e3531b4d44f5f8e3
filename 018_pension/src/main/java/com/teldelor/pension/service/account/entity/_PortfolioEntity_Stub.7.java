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
 * Client-side RMI-IIOP stub for PortfolioEntity. Each method takes the remote path through the
 * ORB, or calls the servant in-process when the stub is local, and surfaces exceptions the same
 * way on both paths.
 */
public class _PortfolioEntity_Stub extends Stub implements PortfolioEntity {
    /**
     * These Class fields start null. Each is filled on first use by the ternaries below and reused
     * after that.
     */
    static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static Class class$java$lang$String;
    static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
    static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
    static Class class$com$teldelor$pension$service$account$entity$RebalanceStatus;

    /**
     * Returns the remote flag for the given status. The call repeats until one path finishes,
     * either by a return or by a throw.
     */
    @Override
    public boolean isInterAccountTransferPending(AvailabilityStatus availabilityStatus) throws AccountException, RemoteException {
        try {
            // The loop exists for retries: a remarshal request or a servant that is gone sends
            // control back here to pick a path again.
            while (true) {
                // When this is false, the ORB has found the servant in the same process, so the
                // local path below runs instead.
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        // This operation is not overloaded, so its plain name is the wire
                        // operation name. The true flag means a reply is expected.
                        OutputStream outputStream = (OutputStream)this._request("isInterAccountTransferPending", true);
                        outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        // Blocks until the reply arrives. The result is then read from the reply
                        // stream in the order the server wrote it.
                        inputStream = (InputStream)this._invoke(outputStream);
                        boolean pending = inputStream.read_boolean();
                        return pending;
                    }
                    catch (ApplicationException applicationException) {
                        try {
                            inputStream = (InputStream)applicationException.getInputStream();
                            // A user exception reply starts with its repository id, which picks
                            // the type to read.
                            String exceptionId = inputStream.read_string();
                            // The id uses the IDL form of the name, where a trailing "Exception"
                            // becomes "Ex". It must match the server exactly, or the reply falls
                            // through to UnexpectedException.
                            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            // Any id other than AccountException's is outside the declared throws,
                            // so it is reported as unexpected.
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    }
                    catch (RemarshalException remarshalException) {
                        // send the request again
                        continue;
                    }
                    catch (SystemException systemException) {
                        // CORBA system exceptions are mapped to their RMI counterparts, so callers
                        // only see RemoteException types.
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        // This runs on every exit, including the continue after a remarshal, so
                        // each attempt's reply is released before the next one.
                        this._releaseReply(inputStream);
                    }
                }
                // A null result means the local servant cannot be used right now. The loop then
                // tries again and may take the remote path.
                ServantObject servantObject = this._servant_preinvoke("isInterAccountTransferPending", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (servantObject == null) continue;
                try {
                    // The argument is copied so the servant never shares the caller's object,
                    // which keeps the pass-by-value behaviour of a remote call.
                    AvailabilityStatus availabilityStatus2 = (AvailabilityStatus)Util.copyObject(availabilityStatus, this._orb());
                    // A boolean result is returned as is. Unlike an object result, it needs no
                    // copy.
                    boolean pending = ((PortfolioEntity)servantObject.servant).isInterAccountTransferPending(availabilityStatus2);
                    return pending;
                }
                catch (Throwable throwable) {
                    // The thrown object is copied as well, so the caller does not hold a reference
                    // into the servant's state.
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable2 instanceof AccountException) {
                        throw (AccountException)throwable2;
                    }
                    // Other throwables go to Util.wrapException, so a local failure surfaces the
                    // way a remote one would.
                    throw Util.wrapException(throwable2);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, passes through rethrow$ before it
            // reaches the caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Four-argument overload. It shares its Java name with the five-argument version but not its
     * wire operation name.
     */
    @Override
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] fundDistributionArray, MarketValueAdjustment marketValueAdjustment, AvailabilityStatus availabilityStatus, String text) throws AccountException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        // Overloads get a mangled operation name that encodes every parameter
                        // type. This string must match the server's name for this exact signature.
                        OutputStream outputStream = (OutputStream)this._request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                        // Arguments are written in declaration order. The server reads them back
                        // in that same order, so the writes must not be reordered.
                        outputStream.write_value(this.cast_array(fundDistributionArray), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = _PortfolioEntity_Stub.class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
                        outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        // The String goes out as a value type, matching the CORBA_WStringValue
                        // part of the operation name.
                        outputStream.write_value(text, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _PortfolioEntity_Stub.class$("java.lang.String")));
                        inputStream = (InputStream)this._invoke(outputStream);
                        // The result is read as a value of the declared type. A null
                        // RebalanceStatus is carried as a null value.
                        RebalanceStatus rebalanceStatus = (RebalanceStatus)inputStream.read_value(class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ? class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.RebalanceStatus")));
                        return rebalanceStatus;
                    }
                    catch (ApplicationException applicationException) {
                        try {
                            inputStream = (InputStream)applicationException.getInputStream();
                            String exceptionId = inputStream.read_string();
                            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    }
                    catch (RemarshalException remarshalException) {
                        // send the request again
                        continue;
                    }
                    catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                }
                ServantObject servantObject = this._servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (servantObject == null) continue;
                try {
                    // copyObjects copies all arguments in one call, so references shared between
                    // arguments stay shared between the copies.
                    Object[] objectArray = Util.copyObjects(new Object[]{fundDistributionArray, marketValueAdjustment, availabilityStatus, text}, this._orb());
                    FundDistribution[] fundDistributionArray2 = (FundDistribution[])objectArray[0];
                    MarketValueAdjustment marketValueAdjustment2 = (MarketValueAdjustment)objectArray[1];
                    AvailabilityStatus availabilityStatus2 = (AvailabilityStatus)objectArray[2];
                    String textCopy = (String)objectArray[3];
                    // The servant's result is copied before it is returned, so later changes on
                    // either side do not affect the other.
                    RebalanceStatus rebalanceStatus2 = (RebalanceStatus)Util.copyObject(((PortfolioEntity)servantObject.servant).rebalanceAccountBalance(fundDistributionArray2, marketValueAdjustment2, availabilityStatus2, textCopy), this._orb());
                    return rebalanceStatus2;
                }
                catch (Throwable throwable) {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable2 instanceof AccountException) {
                        throw (AccountException)throwable2;
                    }
                    throw Util.wrapException(throwable2);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Five-argument overload. It adds a second String to the four-argument form and otherwise
     * follows the same flow.
     */
    @Override
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] fundDistributionArray, MarketValueAdjustment marketValueAdjustment, AvailabilityStatus availabilityStatus, String text, String secondText) throws AccountException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        // The extra CORBA_WStringValue at the end of this name is what tells it
                        // apart from the four-argument operation.
                        OutputStream outputStream = (OutputStream)this._request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true);
                        outputStream.write_value(this.cast_array(fundDistributionArray), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = _PortfolioEntity_Stub.class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
                        outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        outputStream.write_value(text, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _PortfolioEntity_Stub.class$("java.lang.String")));
                        // The second String is written last, after text, matching the parameter
                        // order in the mangled name.
                        outputStream.write_value(secondText, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _PortfolioEntity_Stub.class$("java.lang.String")));
                        inputStream = (InputStream)this._invoke(outputStream);
                        RebalanceStatus rebalanceStatus = (RebalanceStatus)inputStream.read_value(class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ? class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.RebalanceStatus")));
                        return rebalanceStatus;
                    }
                    catch (ApplicationException applicationException) {
                        try {
                            inputStream = (InputStream)applicationException.getInputStream();
                            String exceptionId = inputStream.read_string();
                            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    }
                    catch (RemarshalException remarshalException) {
                        // send the request again
                        continue;
                    }
                    catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                }
                ServantObject servantObject = this._servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (servantObject == null) continue;
                try {
                    // All five arguments are copied together, so any aliasing between them is
                    // preserved in the servant's view.
                    Object[] objectArray = Util.copyObjects(new Object[]{fundDistributionArray, marketValueAdjustment, availabilityStatus, text, secondText}, this._orb());
                    FundDistribution[] fundDistributionArray2 = (FundDistribution[])objectArray[0];
                    MarketValueAdjustment marketValueAdjustment2 = (MarketValueAdjustment)objectArray[1];
                    AvailabilityStatus availabilityStatus2 = (AvailabilityStatus)objectArray[2];
                    String textCopy = (String)objectArray[3];
                    String secondTextCopy = (String)objectArray[4];
                    RebalanceStatus rebalanceStatus2 = (RebalanceStatus)Util.copyObject(((PortfolioEntity)servantObject.servant).rebalanceAccountBalance(fundDistributionArray2, marketValueAdjustment2, availabilityStatus2, textCopy, secondTextCopy), this._orb());
                    return rebalanceStatus2;
                }
                catch (Throwable throwable) {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable2 instanceof AccountException) {
                        throw (AccountException)throwable2;
                    }
                    throw Util.wrapException(throwable2);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
