package com.teldelor.pension.service.account.entity;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI/CORBA stub for PortfolioWithLoansEntity. Each remote getter is either invoked remotely or,
 * when the stub is local, dispatched to the servant.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity {
    /**
     * Class objects used to type the marshalled values and the servant checks; each is filled on
     * first use and then reused.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static Class array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding;
    static Class class$java$math$BigDecimal;
    static Class class$java$util$Date;

    /**
     * Every getter follows the same loop: call remotely unless the stub is local, and retry from
     * the top whenever a retry is signalled.
     */
    public Handle getHandle() throws RemoteException {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
            try {
                // The operation name must match the name the server dispatches on, so "_get_" plus
                // the property name is fixed by the remote interface.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                _in = (InputStream) _invoke(_out);
                // Handle is read as an abstract interface, not as a value, unlike the other return
                // types.
                return (Handle)_in.read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle")) : class$javax$ejb$Handle);
            } catch(ApplicationException _ex) {
                // No application exceptions are declared, so any user exception reply is reported
                // only by its repository id.
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                // A remarshal request restarts the loop, which also re-checks whether the stub has
                // become local.
                continue;
            }
        } catch(SystemException _sysEx) {
            // CORBA system exceptions reach callers as RemoteException subclasses.
            throw Util.mapSystemException(_sysEx);
        } finally {
            // Runs for normal returns and exception replies alike; _in stays null if _invoke threw
            // before a reply arrived.
            _releaseReply(_in);
        }
        } else {
        // The class passed here must be the type the servant is cast to below: EJBObject for the
        // handle.
        ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
        if (_so == null) {
            // A null servant means local dispatch is not possible now, so the loop retries and may
            // take the remote path.
            continue;
        }
        try {
            // The result is copied so a local caller gets pass-by-value behaviour, as over the
            // wire.
            Handle _result = (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
            return _result;
        } catch(Throwable _ex) {
            // Exceptions are copied for the same reason before being wrapped for the caller.
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_ex2);
        } finally {
            // Must pair with every successful _servant_preinvoke, even when the servant call
            // throws.
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public InvestmentHolding[] getInvestmentHoldings() throws RemoteException {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_investmentHoldings", true);
                _in = (InputStream) _invoke(_out);
                // The array is returned as one value and may be null; callers must not assume it
                // is non-empty.
                return (InvestmentHolding[])_in.read_value(array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding == null ? (array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding = class$("[Lcom.teldelor.pension.service.account.entity.InvestmentHolding;")) : array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding);
            } catch(ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                continue;
            }
        } catch(SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
        } finally {
            _releaseReply(_in);
        }
        } else {
        ServantObject _so = _servant_preinvoke("_get_investmentHoldings", class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
        if (_so == null) {
            continue;
        }
        try {
            // Copying also detaches the array and its holdings from the servant's own state.
            InvestmentHolding[] _result = (InvestmentHolding[])Util.copyObject(((PortfolioEntity)_so.servant).getInvestmentHoldings(), _orb());
            return _result;
        } catch(Throwable _ex) {
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_ex2);
        } finally {
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Date getLastPayrollApplicableDate() throws RemoteException {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_lastPayrollApplicableDate", true);
                _in = (InputStream) _invoke(_out);
                return (Date)_in.read_value(class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
            } catch(ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                continue;
            }
        } catch(SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
        } finally {
            _releaseReply(_in);
        }
        } else {
        ServantObject _so = _servant_preinvoke("_get_lastPayrollApplicableDate", class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
        if (_so == null) {
            continue;
        }
        try {
            // Date is mutable, so the copy keeps callers from changing the servant's date.
            Date _result = (Date)Util.copyObject(((PortfolioEntity)_so.servant).getLastPayrollApplicableDate(), _orb());
            return _result;
        } catch(Throwable _ex) {
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_ex2);
        } finally {
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public BigDecimal getPersonalBrokerageAccountBalance() throws RemoteException {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream _in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_personalBrokerageAccountBalance", true);
                _in = (InputStream) _invoke(_out);
                return (BigDecimal)_in.read_value(class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
            } catch(ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                continue;
            }
        } catch(SystemException _sysEx) {
            throw Util.mapSystemException(_sysEx);
        } finally {
            _releaseReply(_in);
        }
        } else {
        ServantObject _so = _servant_preinvoke("_get_personalBrokerageAccountBalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
        if (_so == null) {
            continue;
        }
        try {
            BigDecimal _result = (BigDecimal)Util.copyObject(((PortfolioEntity)_so.servant).getPersonalBrokerageAccountBalance(), _orb());
            return _result;
        } catch(Throwable _ex) {
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_ex2);
        } finally {
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
