package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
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
 * Client-side stub for AccountService. Each method first tries a direct call on a servant in this
 * ORB, and otherwise marshals the call over IIOP. Operation names and argument order must match
 * the server side exactly, or requests fail or are decoded wrongly.
 */
public class _AccountService_Stub extends Stub implements AccountService {
    /**
     * These Class fields are filled on first use by class$ and reused afterwards, so each type
     * name is resolved only once.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class array$Ljava$lang$String;
    static Class class$java$util$Date;
    static Class array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanScenario;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule;

    /**
     * Sends the six arguments in declaration order and returns the decoded history array. Any
     * server exception other than AccountException reaches the caller as a RemoteException
     * subtype.
     */
    public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(CustomerServicePrincipal principal, String param1, String param2, String[] params, Date fromDate, Date toDate) throws RemoteException, AccountException {
        try {
            // The loop exists only for retries. A missing local servant or a RemarshalException
            // starts the call again, and every other outcome returns or throws.
            while (true) {
                // Even when local, the arguments are still passed by value through copying, so the
                // call keeps remote semantics.
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("executeViewFundsUnitValueHistoriesTransaction", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // no local servant available: start the call over
                    if (so == null)
                        continue;
                    try {
                        // All arguments are copied in one call so references shared between them
                        // stay shared. If fromDate and toDate are the same object, the servant
                        // also gets one object. Without the copy, the servant could change the
                        // caller's objects.
                        Object args[] = Util.copyObjects(new Object[] { principal, param1, param2, params, fromDate, toDate }, _orb());
                        principal = (CustomerServicePrincipal) args[0];
                        param1 = (String) args[1];
                        param2 = (String) args[2];
                        params = (String[]) args[3];
                        fromDate = (Date) args[4];
                        toDate = (Date) args[5];
                        FundUnitValueHistory fundunitvaluehistories[] = ((AccountService) so.servant).executeViewFundsUnitValueHistoriesTransaction(principal, param1, param2, params, fromDate, toDate);

                        // The result is copied too, so later changes by the servant never show up
                        // in the caller's array, and the caller's changes never reach the servant.
                        return (FundUnitValueHistory[]) Util.copyObject(fundunitvaluehistories, _orb());
                    } catch (Throwable throwable) {
                        // The exception is copied so the caller does not share the servant's
                        // exception object.
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof AccountException)
                            throw (AccountException) copied;
                        // Anything other than AccountException is converted by Util.wrapException,
                        // which keeps the declared throws clause valid.
                        throw Util.wrapException(copied);
                    } finally {
                        // This must pair with every successful _servant_preinvoke, even when the
                        // servant throws.
                        _servant_postinvoke(so);
                    }
                }
                // in stays null if the call fails before a reply arrives. The finally block below
                // passes it to _releaseReply either way.
                InputStream in = null;
                try {
                    try {
                        // The second argument asks for a reply; a one-way request would return no
                        // result or exception. The operation name must match the server's dispatch
                        // name.
                        OutputStream out = (OutputStream) _request("executeViewFundsUnitValueHistoriesTransaction", true);
                        // The write order is the wire format. Swapping two lines, for example the
                        // two dates, would make the server read them swapped without any error.
                        out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(cast_array(params), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                        out.write_value(fromDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_value(toDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream) _invoke(out);
                        // The reply holds only the return value, read as a FundUnitValueHistory
                        // array.
                        FundUnitValueHistory fundunitvaluehistories[] = (FundUnitValueHistory[]) in.read_value(array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory != null ? array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory : (array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory = class$("[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistory;")));
                        return fundunitvaluehistories;
                    } catch (ApplicationException appEx) {
                        in = (InputStream) appEx.getInputStream();
                        // A user exception reply starts with its repository ID string, and the
                        // exception body follows.
                        String s = in.read_string();
                        // Only this repository ID is decoded as AccountException. Any other ID
                        // becomes an UnexpectedException carrying that ID.
                        if (s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to java.rmi RemoteException types,
                    // matching what callers of the remote interface expect.
                    throw Util.mapSystemException(ex);
                } finally {
                    // The reply stream is released on every exit path, including retries through
                    // continue.
                    _releaseReply(in);
                }
            }
        } catch (Throwable thrown) {
            // Every exception from either path passes through rethrow$ before leaving the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Overload taking only a scenario. Because the method is overloaded, its operation name
     * carries the mangled parameter types. Renaming or retyping a parameter changes that name, and
     * it must change on both sides.
     */
    public LoanAmortizationSchedule generateLoanAmortizationSchedule(CustomerServicePrincipal principal, LoanScenario scenario) throws RemoteException, AccountException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // This mangled name must be identical to the one used in _request below.
                    ServantObject so = _servant_preinvoke("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_account_valueobject_LoanScenario", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // no local servant available: start the call over
                    if (so == null)
                        continue;
                    try {
                        Object args[] = Util.copyObjects(new Object[] { principal, scenario }, _orb());
                        principal = (CustomerServicePrincipal) args[0];
                        scenario = (LoanScenario) args[1];
                        LoanAmortizationSchedule loanamortizationschedule = ((AccountService) so.servant).generateLoanAmortizationSchedule(principal, scenario);

                        return (LoanAmortizationSchedule) Util.copyObject(loanamortizationschedule, _orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof AccountException)
                            throw (AccountException) copied;
                        throw Util.wrapException(copied);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                InputStream in = null;
                try {
                    try {
                        // The same mangled name as in the local path. Only principal and scenario
                        // are sent, in that order.
                        OutputStream out = (OutputStream) _request("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_account_valueobject_LoanScenario", true);
                        out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(scenario, class$com$teldelor$pension$service$account$valueobject$LoanScenario != null ? class$com$teldelor$pension$service$account$valueobject$LoanScenario : (class$com$teldelor$pension$service$account$valueobject$LoanScenario = class$("com.teldelor.pension.service.account.valueobject.LoanScenario")));
                        in = (InputStream) _invoke(out);
                        LoanAmortizationSchedule loanamortizationschedule = (LoanAmortizationSchedule) in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule != null ? class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule : (class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule = class$("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));
                        return loanamortizationschedule;
                    } catch (ApplicationException appEx) {
                        in = (InputStream) appEx.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Overload with a date range. It is told apart from the two-argument overload only by its
     * mangled operation name, which lists all four parameter types.
     */
    public LoanAmortizationSchedule generateLoanAmortizationSchedule(CustomerServicePrincipal principal, Date fromDate, Date toDate, LoanScenario scenario) throws RemoteException, AccountException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // Any change to the parameter list must also change this name and the one in
                    // _request below.
                    ServantObject so = _servant_preinvoke("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__java_util_Date__java_util_Date__com_teldelor_pension_service_account_valueobject_LoanScenario", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // no local servant available: start the call over
                    if (so == null)
                        continue;
                    try {
                        // A date passed as both fromDate and toDate stays a single shared copy
                        // after this step.
                        Object args[] = Util.copyObjects(new Object[] { principal, fromDate, toDate, scenario }, _orb());
                        principal = (CustomerServicePrincipal) args[0];
                        fromDate = (Date) args[1];
                        toDate = (Date) args[2];
                        scenario = (LoanScenario) args[3];
                        LoanAmortizationSchedule loanamortizationschedule = ((AccountService) so.servant).generateLoanAmortizationSchedule(principal, fromDate, toDate, scenario);

                        return (LoanAmortizationSchedule) Util.copyObject(loanamortizationschedule, _orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof AccountException)
                            throw (AccountException) copied;
                        throw Util.wrapException(copied);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                InputStream in = null;
                try {
                    try {
                        // The wire order is principal, fromDate, toDate, scenario. The server
                        // reads the values in the same order.
                        OutputStream out = (OutputStream) _request("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__java_util_Date__java_util_Date__com_teldelor_pension_service_account_valueobject_LoanScenario", true);
                        out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(fromDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_value(toDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_value(scenario, class$com$teldelor$pension$service$account$valueobject$LoanScenario != null ? class$com$teldelor$pension$service$account$valueobject$LoanScenario : (class$com$teldelor$pension$service$account$valueobject$LoanScenario = class$("com.teldelor.pension.service.account.valueobject.LoanScenario")));
                        in = (InputStream) _invoke(out);
                        LoanAmortizationSchedule loanamortizationschedule = (LoanAmortizationSchedule) in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule != null ? class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule : (class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule = class$("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));
                        return loanamortizationschedule;
                    } catch (ApplicationException appEx) {
                        in = (InputStream) appEx.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
