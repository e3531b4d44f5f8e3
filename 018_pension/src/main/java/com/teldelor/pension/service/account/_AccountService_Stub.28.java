package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import java.math.BigDecimal;
import java.rmi.UnexpectedException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for AccountService over RMI-IIOP. Each call goes out on the wire when the target is
 * remote. When the servant is co-located, it calls the servant directly and copies the arguments
 * and results so callers still get pass-by-value behaviour.
 */
public class _AccountService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.AccountService {

    // Class objects are resolved on first use and cached
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;
    /**
     * Class of LoanRequestMoneyType[], used to write the array parameter of
     * mergeLoanRequestTPAApprovalTransactionVestedMoney as one value.
     */
    static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType;

    /**
     * Sends eight arguments. The three ints go out as primitives; the five object arguments go out
     * as values and are the only ones copied on the local path.
     */
    @Override
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionRepayment(String contractNumber, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal, int loanRequestId, BigDecimal nextPaymentAmount, int transactionHistoryId, int loanRequestOperationId, BigDecimal fees, String messages) throws java.rmi.RemoteException ,com.teldelor.pension.service.account.AccountException{
        // The loop exists only for retries. Every normal exit is a return or a throw. A pass
        // repeats when the ORB asks for a remarshal, or when no local servant could be obtained.
        while (true) {
            // Checked on every pass, so a retry after a failed local dispatch can fall through to
            // the remote path.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The true flag means a reply is expected, so _invoke blocks for the result or
                    // for an exception.
                    OutputStream out = (OutputStream)this._request("mergeLoanRequestTPAApprovalTransactionRepayment",true);
                    // The write order must match the order the server reads the parameters.
                    // Swapping two arguments of the same type, such as the two BigDecimals, would
                    // not fail; it would silently swap their values.
                    out.write_value(contractNumber,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(customerServicePrincipal,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // Java int maps to IDL long (32 bits), so write_long carries the full int
                    // range unchanged.
                    out.write_long(loanRequestId);
                    out.write_value(nextPaymentAmount,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    out.write_long(transactionHistoryId);
                    out.write_long(loanRequestOperationId);
                    out.write_value(fees,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    out.write_value(messages,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    // The class tells the stream which value type to expect. A null reply is
                    // returned as null.
                    LoanRequestData result = (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    return result;
                } catch(ApplicationException e) {
                    try {
                        in = (InputStream)e.getInputStream();
                        String _id = in.read_string();
                        // The reply body starts with the repository id of the thrown exception.
                        // Only AccountException's id is recognised; any other id becomes
                        // UnexpectedException carrying that id, which is a RemoteException.
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            AccountException exc = (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            throw exc;
                        } else throw new UnexpectedException(_id);
                    } catch(SystemException ee) {
                        // A system error while reading the exception body is reported like any
                        // other transport failure.
                        throw javax.rmi.CORBA.Util.mapSystemException(ee);
                    }
                } catch(RemarshalException e) {
                    // The ORB asked for the request to be resent, for example after a forward. The
                    // loop rebuilds the request from the start with the same arguments.
                    continue;
                } catch(SystemException e) {
                    // Turns CORBA system exceptions into the matching RemoteException subtype so
                    // callers only see the declared exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                } finally {
                    // Runs on every exit from the remote path. in is still null if the call failed
                    // before a reply arrived.
                    this._releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionRepayment",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                // A null means local dispatch is not possible right now. The loop checks isLocal
                // again and may go remote.
                if(_so == null) continue;
                try {
                    // Holds only the reference-typed arguments. loanRequestId,
                    // transactionHistoryId and loanRequestOperationId are primitives and are
                    // passed as they are. The array indexes must match the casts that follow.
                    Object _os[] = new Object[5];
                    _os[0] = contractNumber;
                    _os[1] = customerServicePrincipal;
                    _os[2] = nextPaymentAmount;
                    _os[3] = fees;
                    _os[4] = messages;
                    // Copied as one group so that two arguments sharing one object still share one
                    // copy, and the servant cannot change the caller's objects.
                    java.lang.Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(_os,_orb());
                    contractNumber = (String)_arg_copies[0];
                    customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_arg_copies[1];
                    nextPaymentAmount = (BigDecimal)_arg_copies[2];
                    fees = (BigDecimal)_arg_copies[3];
                    messages = (String)_arg_copies[4];
                    // The result is copied too, so the caller does not hold a reference into
                    // servant state.
                    LoanRequestData _result = (LoanRequestData)javax.rmi.CORBA.Util.copyObject(((AccountService)_so.servant).mergeLoanRequestTPAApprovalTransactionRepayment(contractNumber,customerServicePrincipal,loanRequestId,nextPaymentAmount,transactionHistoryId,loanRequestOperationId,fees,messages),_orb());
                    return _result;
                } catch(Throwable ex) {
                    // Any throwable from the servant is copied first so it shares no state with
                    // the servant side.
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    // The declared application exception is rethrown as it is, matching what the
                    // remote path produces from the IDL id.
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    // Everything else is turned into its client-side form, so local and remote
                    // calls fail the same way.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Must pair with the successful _servant_preinvoke on every exit, including
                    // exceptions.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same protocol as the repayment call. Here the only primitive is hasOutstandingLoans, so
     * seven of the eight arguments are copied on the local path.
     */
    @Override
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionVestedMoney(String contractNumber, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal, BigDecimal vestedEEAmount, BigDecimal fees, boolean hasOutstandingLoans, com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType[] loansMoneyTypes, String contractPrimaryKey, String contractIdentifier) throws java.rmi.RemoteException ,com.teldelor.pension.service.account.AccountException{
        while (true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("mergeLoanRequestTPAApprovalTransactionVestedMoney",true);
                    out.write_value(contractNumber,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(customerServicePrincipal,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(vestedEEAmount,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    out.write_value(fees,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    // Written as an IDL boolean. Its place between fees and the money-type array
                    // must match the server's read order.
                    out.write_boolean(hasOutstandingLoans);
                    // The array is sent as a single value of the array class, so its element order
                    // is kept and a null array stays null.
                    out.write_value(cast_array(loansMoneyTypes),array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType : (array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;")));
                    out.write_value(contractPrimaryKey,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(contractIdentifier,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    LoanRequestData result = (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    return result;
                } catch(ApplicationException e) {
                    try {
                        in = (InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            AccountException exc = (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            throw exc;
                        } else throw new UnexpectedException(_id);
                    } catch(SystemException ee) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ee);
                    }
                } catch(RemarshalException e) {
                    continue;
                } catch(SystemException e) {
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionVestedMoney",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if(_so == null) continue;
                try {
                    // Seven slots: every argument except the boolean hasOutstandingLoans. Slot 4
                    // holds the array, and it is copied along with its elements.
                    Object _os[] = new Object[7];
                    _os[0] = contractNumber;
                    _os[1] = customerServicePrincipal;
                    _os[2] = vestedEEAmount;
                    _os[3] = fees;
                    _os[4] = loansMoneyTypes;
                    _os[5] = contractPrimaryKey;
                    _os[6] = contractIdentifier;
                    java.lang.Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(_os,_orb());
                    contractNumber = (String)_arg_copies[0];
                    customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_arg_copies[1];
                    vestedEEAmount = (BigDecimal)_arg_copies[2];
                    fees = (BigDecimal)_arg_copies[3];
                    loansMoneyTypes = (com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType[])_arg_copies[4];
                    contractPrimaryKey = (String)_arg_copies[5];
                    contractIdentifier = (String)_arg_copies[6];
                    LoanRequestData _result = (LoanRequestData)javax.rmi.CORBA.Util.copyObject(((AccountService)_so.servant).mergeLoanRequestTPAApprovalTransactionVestedMoney(contractNumber,customerServicePrincipal,vestedEEAmount,fees,hasOutstandingLoans,loansMoneyTypes,contractPrimaryKey,contractIdentifier),_orb());
                    return _result;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same protocol with six arguments, all object values, so all six are written with write_value
     * and all six are copied locally.
     */
    @Override
    public LoanRequestData mergePersonalDataTransaction(String contractNumber, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal, String firstName, String lastName, String middleName, String nameSuffix) throws java.rmi.RemoteException ,com.teldelor.pension.service.account.AccountException{
        while (true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("mergePersonalDataTransaction",true);
                    out.write_value(contractNumber,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(customerServicePrincipal,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(firstName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(lastName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(middleName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(nameSuffix,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    LoanRequestData result = (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    return result;
                } catch(ApplicationException e) {
                    try {
                        in = (InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            AccountException exc = (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            throw exc;
                        } else throw new UnexpectedException(_id);
                    } catch(SystemException ee) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ee);
                    }
                } catch(RemarshalException e) {
                    continue;
                } catch(SystemException e) {
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("mergePersonalDataTransaction",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if(_so == null) continue;
                try {
                    // Six slots, one for each argument in declaration order. Index 2 to 5 are the
                    // name parts, first, last, middle and suffix, and they must stay in that order
                    // for the casts below.
                    Object _os[] = new Object[6];
                    _os[0] = contractNumber;
                    _os[1] = customerServicePrincipal;
                    _os[2] = firstName;
                    _os[3] = lastName;
                    _os[4] = middleName;
                    _os[5] = nameSuffix;
                    java.lang.Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(_os,_orb());
                    contractNumber = (String)_arg_copies[0];
                    customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_arg_copies[1];
                    firstName = (String)_arg_copies[2];
                    lastName = (String)_arg_copies[3];
                    middleName = (String)_arg_copies[4];
                    nameSuffix = (String)_arg_copies[5];
                    LoanRequestData _result = (LoanRequestData)javax.rmi.CORBA.Util.copyObject(((AccountService)_so.servant).mergePersonalDataTransaction(contractNumber,customerServicePrincipal,firstName,lastName,middleName,nameSuffix),_orb());
                    return _result;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

}
