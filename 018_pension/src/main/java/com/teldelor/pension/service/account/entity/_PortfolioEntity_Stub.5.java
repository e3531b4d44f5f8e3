package com.teldelor.pension.service.account.entity;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for PortfolioEntity over RMI-IIOP. Each getter either marshals a request to a remote
 * object or calls a servant in the same ORB directly, and both paths must give the caller the same
 * by-value result.
 */
public class _PortfolioEntity_Stub extends Stub
        implements com.teldelor.pension.service.account.entity.PortfolioEntity {

    /**
     * Operation names follow the IDL attribute mapping, so getHandle travels as "_get_handle".
     * They must match what the server side dispatches on, or calls fail.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                // A colocated servant skips marshalling entirely, so the local branch has to copy
                // values itself.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        // The true flag asks for a reply. Without it _invoke would return no
                        // stream to read the handle from.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_handle", true));
                        // Handle is read as an abstract interface because the reply may carry
                        // either an object reference or a value.
                        return (javax.ejb.Handle) _is.read_abstract_interface(class$javax$ejb$Handle != null
                                ? class$javax$ejb$Handle
                                : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // This method declares only RemoteException, so any application exception
                        // is reported by its repository id inside UnexpectedException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // The ORB asks for the request to be sent again, for example after a
                        // location forward, so the loop restarts.
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions become the matching RemoteException subclass for
                        // RMI callers.
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        // Runs on every exit, including the retry. _is is still null if _invoke
                        // threw before any reply arrived.
                        this._releaseReply(_is);
                    }
                } else {
                    // The expected type is EJBObject, not PortfolioEntity, because getHandle is
                    // declared there.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // A null servant means it cannot be used locally right now. The loop then
                    // re-checks isLocal and may go remote.
                    if (_so == null)
                        continue;
                    try {
                        javax.ejb.Handle _arg_result = ((javax.ejb.EJBObject) _so.servant)
                                .getHandle();

                        // The result is copied so the caller and servant never share state, which
                        // keeps remote-call semantics.
                        return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied for the same reason. wrapException then turns it
                        // into what this method may throw.
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        // Must pair with every successful _servant_preinvoke, including when the
                        // servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable escaping the loop, declared or not, is handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns an array read as a value type. The local path copies it, so changing elements never
     * reaches the servant.
     */
    public InvestmentHolding[] getInvestmentHoldings() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_investmentHoldings", true));
                        return (InvestmentHolding[]) _is
                                .read_value(array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding != null
                                        ? array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding
                                        : (array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding = class$("[Lcom.teldelor.pension.service.account.entity.InvestmentHolding;")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_investmentHoldings",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
                                    ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
                                    : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if (_so == null)
                        continue;
                    try {
                        InvestmentHolding[] _arg_result = ((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant)
                                .getInvestmentHoldings();

                        // Without this copy, a caller that wrote into the array would alter the
                        // servant's holdings.
                        return (InvestmentHolding[]) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * java.util.Date is mutable. For example, a caller's setTime on the result must not move the
     * servant's date, which is why the local path copies it.
     */
    public java.util.Date getLastPayrollApplicableDate() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_lastPayrollApplicableDate", true));
                        return (java.util.Date) _is
                                .read_value(class$java$util$Date != null ? class$java$util$Date
                                        : (class$java$util$Date = class$("java.util.Date")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_lastPayrollApplicableDate",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
                                    ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
                                    : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if (_so == null)
                        continue;
                    try {
                        java.util.Date _arg_result = ((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant)
                                .getLastPayrollApplicableDate();

                        return (java.util.Date) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.math.BigDecimal getPersonalBrokerageAccountBalance() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_personalBrokerageAccountBalance", true));
                        // BigDecimal travels as a value type, so the remote reply is already a
                        // separate instance.
                        return (java.math.BigDecimal) _is
                                .read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
                                        : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_personalBrokerageAccountBalance",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
                                    ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
                                    : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if (_so == null)
                        continue;
                    try {
                        java.math.BigDecimal _arg_result = ((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant)
                                .getPersonalBrokerageAccountBalance();

                        return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * These Class objects are cached per type. Each stays null until its first use sets it through
     * class$.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static Class array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding;
    static Class class$java$math$BigDecimal;
    static Class class$java$util$Date;
}
