package com.teldelor.pension.service.account.entity;

import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This is the client-side proxy for PortfolioWithLoansEntity. Each method loops until it finishes.
 * It either marshals the call over IIOP or calls an in-process servant directly on copied
 * arguments.
 */
public class _PortfolioWithLoansEntity_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity 
{
    /**
     * These Class references are filled in on first use and then reused. The fields stay null
     * until the method that needs them runs.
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

    /**
     * remove ends the bean's life. A RemoveException from the server comes back with its own type.
     */
    @Override
	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            this._invoke (this._request ("remove", true));
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream ();
                            String id = in.read_string ();
                            // Under the Java-to-IDL mapping, the trailing "Exception" in a name
                            // becomes "Ex" in the repository id. This id must match the server
                            // exactly, or the error arrives as UnexpectedException.
                            if (id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (javax.ejb.RemoveException) in.read_value (class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else throw new UnexpectedException (id);
                        }
                    } catch (RemarshalException ex) {
                        // The request must be sent again, so the loop goes back and re-checks
                        // whether the object is local.
                        continue;
                    } catch (SystemException ex) {
                        throw Util.mapSystemException (ex);
                    } finally {
                        // This runs on every exit, including a retry, so each attempt's reply
                        // stream is released before the next attempt starts.
                        this._releaseReply (in);
                    }
                } else {
                    // remove is declared on EJBObject, so the servant is asked for that type. The
                    // business methods ask for PortfolioEntity.
                    ServantObject so = _servant_preinvoke ("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    try {
                        ((EJBObject) so.servant).remove ();
                        return;
                    } catch (Throwable ex) {
                        // Only RemoveException passes through as itself; every other throwable is
                        // wrapped after copying.
                        Throwable exCopy = (Throwable) Util.copyObject (ex, this._orb ());
                    	if (!(exCopy instanceof javax.ejb.RemoveException))
                            throw Util.wrapException (exCopy); 
                    	throw (javax.ejb.RemoveException)exCopy; 
                    } finally {
                        // This pairs with the successful _servant_preinvoke above and runs whether
                        // the servant call returns or throws.
                        _servant_postinvoke (so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends fund-to-fund transfers with a date, availability status and string. It returns the
     * update status or throws AccountException. Any other failure reaches the caller as a
     * RemoteException subtype.
     */
    @Override
	public com.teldelor.pension.service.account.entity.FundToFundUpdateStatus updateFundToFundTransfers(com.teldelor.pension.service.account.entity.FundToFundDistribution[] p1, java.util.Date p2, com.teldelor.pension.service.account.entity.AvailabilityStatus p3, String p4) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException{
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // true means a reply is expected, so _invoke waits for the result
                            // stream.
                            OutputStream out = (OutputStream) this._request ("updateFundToFundTransfers", true);
                            // The server reads parameters in this order. Adding, removing or
                            // reordering a write here breaks the call unless the server side
                            // changes the same way.
                            out.write_value (cast_array(p1), array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundToFundDistribution;")));
                            out.write_value (p2, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            out.write_value (p3, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                            out.write_value (p4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) this._invoke (out);
                            return (com.teldelor.pension.service.account.entity.FundToFundUpdateStatus) in.read_value (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus != null ? class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundUpdateStatus")));
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream ();
                            // The reply carries the exception's repository id first. Only the
                            // AccountException id gets a typed read; any other id becomes
                            // UnexpectedException.
                            String id = in.read_string ();
                            if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (com.teldelor.pension.service.account.AccountException) in.read_value (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            else throw new UnexpectedException (id);
                        }
                    } catch (RemarshalException ex) {
                        // RemarshalException means the request has to be built and sent again, so
                        // the loop repeats, and the arguments are marshalled again.
                        continue;
                    } catch (SystemException ex) {
                        throw Util.mapSystemException (ex);
                    } finally {
                        this._releaseReply (in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke ("updateFundToFundTransfers", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    // Util.isLocal is checked again on the next pass, so a retry may take the
                    // remote path instead.
                    if (so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    try {
                        Object[] _arguments = new Object[4];
                        _arguments[0] = p1;
                        _arguments[1] = p2;
                        _arguments[2] = p3;
                        _arguments[3] = p4;
                        // Copying all arguments in one call keeps local calls pass-by-value, so
                        // the servant never shares objects with the caller. References shared
                        // between arguments stay shared in the copies.
                        _arguments = (Object[]) Util.copyObjects(_arguments, _orb());
                        p1 = (com.teldelor.pension.service.account.entity.FundToFundDistribution[]) _arguments[0];
                        p2 = (java.util.Date) _arguments[1];
                        p3 = (com.teldelor.pension.service.account.entity.AvailabilityStatus) _arguments[2];
                        p4 = (String) _arguments[3];
                        com.teldelor.pension.service.account.entity.FundToFundUpdateStatus ret = ((com.teldelor.pension.service.account.entity.PortfolioEntity)
                            so.servant).updateFundToFundTransfers (p1, p2, p3, p4);
                        // The result is copied too, so the caller cannot change the servant's
                        // state through it.
                        return (com.teldelor.pension.service.account.entity.FundToFundUpdateStatus) Util.copyObject(ret,
                            this._orb ());
                    } catch (Throwable ex) {
                        // The thrown object is copied before it is examined. Only AccountException
                        // keeps its type; anything else is wrapped by Util.wrapException before it
                        // is thrown.
                        Throwable exCopy = (Throwable) Util.copyObject (ex, this._orb ());
                    	if (!(exCopy instanceof com.teldelor.pension.service.account.AccountException))
                            throw Util.wrapException (exCopy); 
                    	throw (com.teldelor.pension.service.account.AccountException)exCopy; 
                    } finally {
                        _servant_postinvoke (so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends an availability status and rebalance settings. It returns the AutoRebalanceValueObject
     * that the servant produced, copied for local calls.
     */
    @Override
	public com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject updateAutomatedRebalance(com.teldelor.pension.service.account.entity.AvailabilityStatus p1, com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject p2) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException{
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) this._request ("updateAutomatedRebalance", true);
                            out.write_value (p1, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                            out.write_value (p2, class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
                            in = (InputStream) this._invoke (out);
                            return (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) in.read_value (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream ();
                            String id = in.read_string ();
                            if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (com.teldelor.pension.service.account.AccountException) in.read_value (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            else throw new UnexpectedException (id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (SystemException ex) {
                        throw Util.mapSystemException (ex);
                    } finally {
                        this._releaseReply (in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke ("updateAutomatedRebalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if (so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    try {
                        Object[] _arguments = new Object[2];
                        _arguments[0] = p1;
                        _arguments[1] = p2;
                        _arguments = (Object[]) Util.copyObjects(_arguments, _orb());
                        p1 = (com.teldelor.pension.service.account.entity.AvailabilityStatus) _arguments[0];
                        p2 = (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) _arguments[1];
                        com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject ret = ((com.teldelor.pension.service.account.entity.PortfolioEntity)
                            so.servant).updateAutomatedRebalance (p1, p2);
                        return (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) Util.copyObject(ret,
                            this._orb ());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject (ex, this._orb ());
                    	if (!(exCopy instanceof com.teldelor.pension.service.account.AccountException))
                            throw Util.wrapException (exCopy); 
                    	throw (com.teldelor.pension.service.account.AccountException)exCopy; 
                    } finally {
                        _servant_postinvoke (so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
