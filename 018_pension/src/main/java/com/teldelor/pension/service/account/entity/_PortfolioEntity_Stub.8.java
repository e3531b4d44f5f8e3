package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.ejb.EJBObject;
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
 * Client-side IIOP stub for PortfolioEntity. Each method either sends the call over the ORB or,
 * when the target is in the same process, calls the servant directly.
 */
public class _PortfolioEntity_Stub
        extends Stub
        implements PortfolioEntity {
        
    /**
     * Class objects used for marshalling, each filled in on first use by the ternaries below and
     * reused after that.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$AccountException;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus;

    public void remove()
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // The loop exists only so a RemarshalException can resend the request. Every other path
        // returns or throws.
        while (true) {
            // Remote path: marshal, invoke, unmarshal. The else branch calls the co-located
            // servant instead.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The request expects a reply, but remove carries no arguments and no
                        // result.
                        _invoke(_request("remove", true));
                        return;
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        // An application exception reply starts with its repository id, and the
                        // exception value follows. Only the declared exception's id is
                        // unmarshalled, so this string must match exactly what the server writes.
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        } else {
                            // Any id not declared by this method reaches the caller as an
                            // UnexpectedException that carries the id.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                        continue;
                    } finally {
                        // This runs on every exit, including the retry. in is still null if no
                        // reply was received.
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    // ORB system exceptions reach the caller as RemoteException subclasses.
                    throw Util.mapSystemException(e);
                }
            } else {
                // remove is dispatched through EJBObject, not PortfolioEntity. A null result skips
                // the local call, and the loop checks isLocal again.
                ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (so != null) try {
                    ((EJBObject) so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    // The exception is copied so the caller never shares an object with the
                    // servant, matching remote semantics.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) exCopy;
                    } else {
                        // Undeclared throwables are wrapped by Util.wrapException rather than
                        // rethrown as they are.
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    // This pairs with _servant_preinvoke on every path once a servant was
                    // obtained.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public AutoRebalanceValueObject updateAutomatedRebalance(AvailabilityStatus param0,AutoRebalanceValueObject param1)
            throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Arguments are written in parameter order, and the server reads them in
                        // that same order.
                        OutputStream out = (OutputStream)_request("updateAutomatedRebalance", true);
                        (out).write_value(param0,((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        (out).write_value(param1,((class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null) ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject"))));
                        in = (InputStream)_invoke(out);
                        // A null reply value is returned as null.
                        return (AutoRebalanceValueObject) in.read_value((class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null) ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (com.teldelor.pension.service.account.AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("updateAutomatedRebalance", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null) ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (so != null) try {
                    // Arguments are copied in one call before the servant sees them, so the
                    // servant cannot change the caller's objects. This keeps the local path
                    // pass-by-value, like the remote one.
                    Object args[] = Util.copyObjects(new Object[] {param0,param1}, _orb());
                    AvailabilityStatus param0Copy = (AvailabilityStatus) args[0];
                    AutoRebalanceValueObject param1Copy = (AutoRebalanceValueObject) args[1];
                    java.lang.Object result = ((PortfolioEntity) so.servant)
                        .updateAutomatedRebalance(param0Copy,param1Copy);
                    // The result is copied too, so the caller holds no reference into servant
                    // state.
                    return (AutoRebalanceValueObject) Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Only AccountException passes through unchanged. Everything else is wrapped.
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                        throw (com.teldelor.pension.service.account.AccountException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public FundToFundUpdateStatus updateFundToFundTransfers(FundToFundDistribution[] param0,Date param1,AvailabilityStatus param2,String param3)
            throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The order of these four writes is part of the wire contract. Reordering
                        // them breaks calls against an unchanged server.
                        OutputStream out = (OutputStream)_request("updateFundToFundTransfers", true);
                        (out).write_value(cast_array(param0),((array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution != null) ? array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundToFundDistribution;"))));
                        (out).write_value(param1,((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        (out).write_value(param2,((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        (out).write_value(param3,((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream)_invoke(out);
                        return (FundToFundUpdateStatus) in.read_value((class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus != null) ? class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundUpdateStatus")));
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        // This uses the same AccountException id check as
                        // updateAutomatedRebalance, and the id must stay identical in both.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (com.teldelor.pension.service.account.AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("updateFundToFundTransfers", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null) ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (so != null) try {
                    // All four arguments, including the array and the Date, are copied before the
                    // local call, so the servant can modify them without affecting the caller.
                    Object args[] = Util.copyObjects(new Object[] {param0,param1,param2,param3}, _orb());
                    FundToFundDistribution[] param0Copy = (FundToFundDistribution[]) args[0];
                    Date param1Copy = (Date) args[1];
                    AvailabilityStatus param2Copy = (AvailabilityStatus) args[2];
                    String param3Copy = (String) args[3];
                    java.lang.Object result = ((PortfolioEntity) so.servant)
                        .updateFundToFundTransfers(param0Copy,param1Copy,param2Copy,param3Copy);
                    // The returned status is copied before it reaches the caller.
                    return (FundToFundUpdateStatus) Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                        throw (com.teldelor.pension.service.account.AccountException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    // This releases the servant whether the call returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
