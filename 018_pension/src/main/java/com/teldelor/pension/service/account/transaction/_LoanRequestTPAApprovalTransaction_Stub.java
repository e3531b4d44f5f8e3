/*
 * Lets a client call a loan-request TPA approval transaction bean, plus the standard EJBObject
 * operations, through one RMI-IIOP proxy object. Every method runs the same retry loop. If the
 * target lives in another ORB, it marshals the arguments in signature order, sends the request and
 * unmarshals the reply. If the target is colocated, it borrows the servant, copies arguments and
 * results to keep pass-by-value behaviour, and hands the servant back. Application exceptions are
 * matched by repository id and rethrown as the declared checked types, while CORBA system
 * exceptions become RemoteException subclasses. The static Class fields are a lazily filled cache
 * shared by every instance and method.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the request, invoke, reply-release and servant pre/post-invoke
 * hooks used by every method come from the ORB delegate attached to this stub.
 */
public class _LoanRequestTPAApprovalTransaction_Stub extends Stub implements LoanRequestTPAApprovalTransaction {
    /**
     * Repository ids this stub reports: the business interface first, then javax.ejb.EJBObject,
     * because the interface inherits EJBObject's operations.
     */
    private static final String[] _type_ids;
    /**
     * Every Class field below starts null and is set the first time a method needs it, by the
     * ternary around loadClass. The cache is not synchronized, but two threads racing on a field
     * both store the same Class object, so the race costs only a repeated lookup.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class loanRequestDataClass;
    static Class accountExceptionClass;
    static Class loanRequestTPAApprovalTransactionClass;
    static Class bigDecimalClass;
    static Class loanRequestMoneyTypeArrayClass;
    static Class stringClass;
    static Class dateClass;

    /**
     * Hands out a clone so callers cannot overwrite entries of the static array that every stub
     * instance shares.
     */
    public String[] _ids() {
        return _LoanRequestTPAApprovalTransaction_Stub._type_ids.clone();
    }

    /**
     * Every Java array type implements Serializable, so this cast succeeds for any
     * LoanRequestMoneyType[] and for null. It exists only to pick the write_value(Serializable,
     * Class) overload for the array argument.
     */
    private Serializable castArray(final Object obj) {
        return (Serializable) obj;
    }

    /**
     * Resolves a class by name with the caller's loader and turns the checked
     * ClassNotFoundException into NoClassDefFoundError. Because that is an Error, the
     * cache-filling ternaries need no try/catch, and a missing class aborts the call instead of
     * leaving a null cache entry.
     */
    static Class loadClass(final String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Sends only the login principal and gets back a LoanRequestData. It may throw
     * AccountException from the bean, or RemoteException for transport or unexpected failures.
     */
    public LoanRequestData commit(final CustomerServicePrincipal loginCsp) throws AccountException, RemoteException {
        // The loop ends only by return or throw. The continue statements restart it when the ORB
        // asks for a resend or when no local servant can be borrowed.
        while (true) {
            // Util.isLocal is asked again on every pass, so a retry can switch between the remote
            // path and the colocated path.
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        // The second argument true marks the request as expecting a response, so
                        // _invoke waits for the reply stream.
                        final OutputStream _os = (OutputStream) this._request("commit", true);
                        // Written as a value type with its Class so the receiving side can rebuild
                        // a CustomerServicePrincipal. The Class comes from the lazy cache and is
                        // loaded on first use.
                        _os.write_value(loginCsp, (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass : (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        // Blocks until the reply arrives. A user exception in the reply surfaces
                        // as ApplicationException and a transport failure as SystemException, so
                        // only a normal reply reaches the read on the next line.
                        _is = (InputStream) this._invoke(_os);
                        return (LoanRequestData) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    } catch (ApplicationException ax) {
                        // The exception's stream starts with the repository id string, followed by
                        // the marshalled exception value, and the reads below follow that order.
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        // Only the AccountException repository id is recognised. Any other id,
                        // which the interface does not declare, becomes an UnexpectedException
                        // whose message is that id.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        // The ORB raises RemarshalException when the request must be sent again,
                        // so the loop rebuilds the whole request. The finally block releases the
                        // current reply before the next pass.
                        continue;
                    }
                } catch (SystemException sx) {
                    // Util.mapSystemException converts the CORBA system exception into the
                    // matching RemoteException subclass, so callers only ever see java.rmi types.
                    throw Util.mapSystemException(sx);
                } finally {
                    // Runs on every exit from the remote path, including return, throw and
                    // continue, so a reply stream is never held across a retry.
                    this._releaseReply(_is);
                }
            }
            // Colocated path. The servant is requested with the business interface as the expected
            // type. A null result means it cannot be used locally right now, and the loop tries
            // again.
            final ServantObject _so = this._servant_preinvoke("commit", (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
            if (_so == null) {
                continue;
            }
            try {
                // The argument is copied through the ORB so the servant sees its own instance, as
                // it would after a remote call, and changes it makes never reach the caller's
                // object.
                final CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) Util.copyObject(loginCsp, this._orb());
                // The result is copied as well, so the caller gets an instance the servant no
                // longer holds.
                return (LoanRequestData) Util.copyObject(((LoanRequestTPAApprovalTransaction) _so.servant).commit(customerServicePrincipal), this._orb());
            } catch (Throwable ex) {
                // The thrown object is copied before being tested. A declared AccountException is
                // rethrown as is, and anything else goes through Util.wrapException to get the
                // client-side form a remote call would have produced.
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof AccountException) {
                    throw (AccountException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with the successful _servant_preinvoke above and runs whether the servant
                // returned or threw, so the borrowed servant is always handed back.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBObject operation. It goes on the wire as "_get_EJBHome" because a getter without
     * parameters is sent under attribute-accessor naming.
     */
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        // No arguments, so the request is invoked straight away without an output
                        // stream variable.
                        _is = this._invoke(this._request("_get_EJBHome", true));
                        // Read as an object reference, with EJBHome as the expected type, rather
                        // than as a value.
                        return (EJBHome) _is.read_Object((_LoanRequestTPAApprovalTransaction_Stub.ejbHomeClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.ejbHomeClass : (_LoanRequestTPAApprovalTransaction_Stub.ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    } catch (ApplicationException ax) {
                        _is = ax.getInputStream();
                        final String _id = _is.read_string();
                        // getEJBHome declares no application exceptions, so every repository id
                        // lands here as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            // EJBObject is the expected servant type for the inherited operations, while the
            // business methods use the business interface.
            final ServantObject _so = this._servant_preinvoke("_get_EJBHome", (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass : (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (_so == null) {
                continue;
            }
            try {
                // There are no arguments to copy, only the returned home reference.
                final EJBHome _result = ((EJBObject) _so.servant).getEJBHome();
                return (EJBHome) Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * The handle is the serializable token a client can store and use later to reach this same
     * bean.
     */
    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        _is = (InputStream) this._invoke(this._request("_get_handle", true));
                        // Handle is a non-remote interface, so it arrives as an abstract
                        // interface, which can carry either a value or an object reference.
                        return (Handle) _is.read_abstract_interface((_LoanRequestTPAApprovalTransaction_Stub.handleClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.handleClass : (_LoanRequestTPAApprovalTransaction_Stub.handleClass = loadClass("javax.ejb.Handle")));
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        // Like getEJBHome, any application exception here is unexpected.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("_get_handle", (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass : (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (_so == null) {
                continue;
            }
            try {
                // The handle comes from the colocated servant and is then copied, which keeps the
                // caller's instance apart from the servant's.
                final Handle _result = ((EJBObject) _so.servant).getHandle();
                return (Handle) Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * The declared return type is Object, so the primary key travels as a CORBA any and can be any
     * marshallable type.
     */
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        _is = this._invoke(this._request("_get_primaryKey", true));
                        // Util.readAny unmarshals the any and returns its Java value.
                        return Util.readAny(_is);
                    } catch (ApplicationException ax) {
                        _is = ax.getInputStream();
                        final String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("_get_primaryKey", (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass : (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (_so == null) {
                continue;
            }
            try {
                // The key is copied before return so the caller cannot change the instance the
                // servant holds.
                final Object _result = ((EJBObject) _so.servant).getPrimaryKey();
                return Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Asks the target whether the given EJBObject refers to the same bean.
     */
    public boolean isIdentical(final EJBObject ejbObject) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream _os = this._request("isIdentical", true);
                        // The argument is written as a remote object reference, not a value,
                        // because EJBObject is a remote interface.
                        Util.writeRemoteObject(_os, ejbObject);
                        _is = this._invoke(_os);
                        // The reply body is one boolean.
                        return _is.read_boolean();
                    } catch (ApplicationException ax) {
                        _is = ax.getInputStream();
                        final String _id = _is.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("isIdentical", (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass : (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (_so == null) {
                continue;
            }
            try {
                // The argument is copied on the local path too, so the servant compares against
                // the same kind of reference it would get remotely.
                final EJBObject ejbObjectcopy = (EJBObject) Util.copyObject(ejbObject, this._orb());
                final boolean _result = ((EJBObject) _so.servant).isIdentical(ejbObjectcopy);
                // A primitive result needs no copy and is returned directly.
                return _result;
            } catch (Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, this._orb()));
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Eight parameters: one boolean and seven object references. The marshal order below must
     * match the order in which the receiving side reads them.
     */
    public LoanRequestData mergeApprovalInfo(final CustomerServicePrincipal loginCsp, final boolean loanApproved, final BigDecimal loanAmount, final String reason, final Date firstPaymentDate, final String loanToParticipantFlag, final String loanDeliveryMethod, final String taxReportingMethod) throws AccountException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        final OutputStream _os = (OutputStream) this._request("mergeApprovalInfo", true);
                        _os.write_value(loginCsp, (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass : (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        // The primitive goes on the wire as an IDL boolean and needs no Class.
                        _os.write_boolean(loanApproved);
                        // A null loanAmount is still written as a value slot, so the positions of
                        // the later arguments do not shift.
                        _os.write_value(loanAmount, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        _os.write_value(reason, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _os.write_value(firstPaymentDate, (_LoanRequestTPAApprovalTransaction_Stub.dateClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.dateClass : (_LoanRequestTPAApprovalTransaction_Stub.dateClass = loadClass("java.util.Date")));
                        // The same cached String Class serves all four string parameters. Only the
                        // first use triggers loadClass.
                        _os.write_value(loanToParticipantFlag, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _os.write_value(loanDeliveryMethod, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _os.write_value(taxReportingMethod, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _is = (InputStream) this._invoke(_os);
                        // Reads the LoanRequestData the bean returns after merging the approval
                        // details.
                        return (LoanRequestData) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        // Same repository-id dispatch as commit: AccountException is rebuilt from
                        // the stream, and any other id becomes UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("mergeApprovalInfo", (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
            if (_so == null) {
                continue;
            }
            try {
                // The seven reference arguments are copied in one call, and the primitive
                // loanApproved is left out. Example of the index shift: _copies[4] is
                // loanToParticipantFlag, the sixth parameter, because loanApproved has no slot.
                final Object[] _copies = Util.copyObjects(new Object[]{loginCsp, loanAmount, reason, firstPaymentDate, loanToParticipantFlag, loanDeliveryMethod, taxReportingMethod}, this._orb());
                // The casts below rely on the array order above. Inserting a parameter means
                // changing both the array and every index after it.
                final CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) _copies[0];
                final BigDecimal bigDecimal = (BigDecimal) _copies[1];
                final String string = (String) _copies[2];
                final Date date = (Date) _copies[3];
                final String string2 = (String) _copies[4];
                final String string3 = (String) _copies[5];
                final String string4 = (String) _copies[6];
                // loanApproved is passed unchanged in its original place, between the principal
                // and the amount, and the result is copied back to the caller.
                return (LoanRequestData) Util.copyObject(((LoanRequestTPAApprovalTransaction) _so.servant).mergeApprovalInfo(customerServicePrincipal, loanApproved, bigDecimal, string, date, string2, string3, string4), this._orb());
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // A copied AccountException is rethrown as the declared type, and everything else
                // is wrapped the same way as in commit.
                if (exCopy instanceof AccountException) {
                    throw (AccountException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Seven parameters: three BigDecimals, one int and two strings around the principal.
     */
    public LoanRequestData mergeLoanInfoAndCalculateMaxLoanAvailable(final CustomerServicePrincipal loginCsp, final BigDecimal vestedBalance, final int numberOfOutstandingLoans, final BigDecimal outstandingLoanBalance, final BigDecimal interestRate, final String loanRequestDetails, final String returnResponseFlag) throws AccountException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        final OutputStream _os = (OutputStream) this._request("mergeLoanInfoAndCalculateMaxLoanAvailable", true);
                        _os.write_value(loginCsp, (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass : (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        _os.write_value(vestedBalance, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        // A Java int is written as an IDL long, which is 32 bits, so the full int
                        // range survives the trip.
                        _os.write_long(numberOfOutstandingLoans);
                        _os.write_value(outstandingLoanBalance, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        _os.write_value(interestRate, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        _os.write_value(loanRequestDetails, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _os.write_value(returnResponseFlag, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _is = (InputStream) this._invoke(_os);
                        // The returned LoanRequestData is read with the cached value Class.
                        return (LoanRequestData) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        // AccountException is again the only recognised application exception.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("mergeLoanInfoAndCalculateMaxLoanAvailable", (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
            if (_so == null) {
                continue;
            }
            try {
                // Six references are copied, and numberOfOutstandingLoans is skipped because it is
                // an int. As a result _copies[2] is outstandingLoanBalance, not the third
                // parameter of the signature.
                final Object[] _copies = Util.copyObjects(new Object[]{loginCsp, vestedBalance, outstandingLoanBalance, interestRate, loanRequestDetails, returnResponseFlag}, this._orb());
                final CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) _copies[0];
                // bigDecimal is vestedBalance, bigDecimal2 is outstandingLoanBalance and
                // bigDecimal3 is interestRate, following the array order.
                final BigDecimal bigDecimal = (BigDecimal) _copies[1];
                final BigDecimal bigDecimal2 = (BigDecimal) _copies[2];
                final BigDecimal bigDecimal3 = (BigDecimal) _copies[3];
                final String string = (String) _copies[4];
                final String string2 = (String) _copies[5];
                // The int is put back at its signature position, third, when the servant is
                // called.
                return (LoanRequestData) Util.copyObject(((LoanRequestTPAApprovalTransaction) _so.servant).mergeLoanInfoAndCalculateMaxLoanAvailable(customerServicePrincipal, bigDecimal, numberOfOutstandingLoans, bigDecimal2, bigDecimal3, string, string2), this._orb());
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof AccountException) {
                    throw (AccountException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Three int parameters (numberOfPayments, gracePeriodMonths and amortizationPeriodMonths) are
     * mixed with two amounts and a date string.
     */
    public LoanRequestData mergeRepaymentInfo(final CustomerServicePrincipal loginCsp, final int numberOfPayments, final BigDecimal paymentAmount, final int gracePeriodMonths, final int amortizationPeriodMonths, final BigDecimal paymentTotalAmount, final String dateNextPaymentDue) throws AccountException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        final OutputStream _os = (OutputStream) this._request("mergeRepaymentInfo", true);
                        _os.write_value(loginCsp, (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass : (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        // Each int goes on the wire as a 32-bit IDL long at its exact signature
                        // position.
                        _os.write_long(numberOfPayments);
                        _os.write_value(paymentAmount, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        _os.write_long(gracePeriodMonths);
                        _os.write_long(amortizationPeriodMonths);
                        _os.write_value(paymentTotalAmount, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        // The next-payment date travels as a String, not as a Date value.
                        _os.write_value(dateNextPaymentDue, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _is = (InputStream) this._invoke(_os);
                        return (LoanRequestData) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        // Any repository id other than AccountException's ends up here.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("mergeRepaymentInfo", (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
            if (_so == null) {
                continue;
            }
            try {
                // Only four references are copied, because the three ints need no copy. Mapping:
                // [0] is the principal, [1] is paymentAmount, [2] is paymentTotalAmount and [3] is
                // dateNextPaymentDue.
                final Object[] _copies = Util.copyObjects(new Object[]{loginCsp, paymentAmount, paymentTotalAmount, dateNextPaymentDue}, this._orb());
                final CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) _copies[0];
                final BigDecimal bigDecimal = (BigDecimal) _copies[1];
                final BigDecimal bigDecimal2 = (BigDecimal) _copies[2];
                final String string = (String) _copies[3];
                // The int arguments are passed in their original positions between the copied
                // references.
                return (LoanRequestData) Util.copyObject(((LoanRequestTPAApprovalTransaction) _so.servant).mergeRepaymentInfo(customerServicePrincipal, numberOfPayments, bigDecimal, gracePeriodMonths, amortizationPeriodMonths, bigDecimal2, string), this._orb());
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof AccountException) {
                    throw (AccountException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Carries a boolean and a LoanRequestMoneyType array along with the balances and two date
     * strings.
     */
    public LoanRequestData mergeVestedMoneyAndCalculateAccountBalance(final CustomerServicePrincipal loginCsp, final BigDecimal totalAccountBalance, final BigDecimal vestedAccountBalance, final boolean proRataIndicator, final LoanRequestMoneyType[] requestMoneyTypes, final String investmentDate, final String lastAllocationRequestDate) throws AccountException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        final OutputStream _os = (OutputStream) this._request("mergeVestedMoneyAndCalculateAccountBalance", true);
                        _os.write_value(loginCsp, (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass : (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        _os.write_value(totalAccountBalance, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        _os.write_value(vestedAccountBalance, (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass : (_LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = loadClass("java.math.BigDecimal")));
                        // The pro-rata flag is written as an IDL boolean between the two balances
                        // and the array.
                        _os.write_boolean(proRataIndicator);
                        // The array is marshalled as one value. Its Class is loaded by the JVM
                        // binary array name, "[L...;", because Class.forName resolves array
                        // classes only in that form.
                        _os.write_value(this.castArray(requestMoneyTypes), (_LoanRequestTPAApprovalTransaction_Stub.loanRequestMoneyTypeArrayClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestMoneyTypeArrayClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestMoneyTypeArrayClass = loadClass("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;")));
                        _os.write_value(investmentDate, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _os.write_value(lastAllocationRequestDate, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _is = (InputStream) this._invoke(_os);
                        return (LoanRequestData) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            // AccountException is rebuilt from the exception stream, and other ids
                            // are unexpected.
                            throw (AccountException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("mergeVestedMoneyAndCalculateAccountBalance", (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
            if (_so == null) {
                continue;
            }
            try {
                // The array is copied with the other references, so changes the servant makes to
                // it or its elements do not reach the caller's array.
                final Object[] _copies = Util.copyObjects(new Object[]{loginCsp, totalAccountBalance, vestedAccountBalance, requestMoneyTypes, investmentDate, lastAllocationRequestDate}, this._orb());
                final CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) _copies[0];
                final BigDecimal bigDecimal = (BigDecimal) _copies[1];
                final BigDecimal bigDecimal2 = (BigDecimal) _copies[2];
                // Index 3 holds the array because proRataIndicator, a boolean, has no slot in
                // _copies.
                final LoanRequestMoneyType[] array = (LoanRequestMoneyType[]) _copies[3];
                final String string = (String) _copies[4];
                final String string2 = (String) _copies[5];
                // proRataIndicator is passed back in fourth place, which matches the signature.
                return (LoanRequestData) Util.copyObject(((LoanRequestTPAApprovalTransaction) _so.servant).mergeVestedMoneyAndCalculateAccountBalance(customerServicePrincipal, bigDecimal, bigDecimal2, proRataIndicator, array, string, string2), this._orb());
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof AccountException) {
                    throw (AccountException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBObject remove. It declares RemoveException besides RemoteException, and there is no
     * return value.
     */
    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        // The reply carries no body, so the stream _invoke returns is not kept,
                        // and _is stays null on success.
                        this._invoke(this._request("remove", true));
                        return;
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        // Here the recognised application exception is RemoveException, not
                        // AccountException.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.removeExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.removeExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            // The expected servant type is EJBObject, because remove comes from that interface.
            final ServantObject _so = this._servant_preinvoke("remove", (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass : (_LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (_so == null) {
                continue;
            }
            // Nothing to copy in or out. Only a thrown exception is copied, below.
            try {
                ((EJBObject) _so.servant).remove();
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // A RemoveException keeps its declared type, and other throwables are wrapped.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
            // With no value to return, the loop has to be left explicitly once the colocated call
            // completes normally.
            break;
        }
    }

    /**
     * Takes only the principal and returns the LoanRequestData the bean supplies for it.
     */
    public LoanRequestData retrieveSavedData(final CustomerServicePrincipal loginCsp) throws AccountException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        final OutputStream _os = (OutputStream) this._request("retrieveSavedData", true);
                        _os.write_value(loginCsp, (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass : (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        _is = (InputStream) this._invoke(_os);
                        // A LoanRequestData value is read back.
                        return (LoanRequestData) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        // AccountException is the only application exception handled by type.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("retrieveSavedData", (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
            if (_so == null) {
                continue;
            }
            try {
                // The single argument is copied with copyObject instead of copyObjects.
                final CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) Util.copyObject(loginCsp, this._orb());
                // The returned data is copied before it reaches the caller.
                return (LoanRequestData) Util.copyObject(((LoanRequestTPAApprovalTransaction) _so.servant).retrieveSavedData(customerServicePrincipal), this._orb());
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof AccountException) {
                    throw (AccountException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Two arguments, the principal and a participantDetails string, written in that order.
     */
    public LoanRequestData save(final CustomerServicePrincipal loginCsp, final String participantDetails) throws AccountException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _is = null;
                try {
                    try {
                        final OutputStream _os = (OutputStream) this._request("save", true);
                        _os.write_value(loginCsp, (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass : (_LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        // participantDetails is written as a String value, so null is allowed on
                        // the wire.
                        _os.write_value(participantDetails, (_LoanRequestTPAApprovalTransaction_Stub.stringClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.stringClass : (_LoanRequestTPAApprovalTransaction_Stub.stringClass = loadClass("java.lang.String")));
                        _is = (InputStream) this._invoke(_os);
                        // The save result comes back as LoanRequestData.
                        return (LoanRequestData) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                    } catch (ApplicationException ax) {
                        _is = (InputStream) ax.getInputStream();
                        final String _id = _is.read_string();
                        // AccountException is recognised by its repository id, and other ids
                        // become UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) _is.read_value((_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass : (_LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException rx) {
                        continue;
                    }
                } catch (SystemException sx) {
                    throw Util.mapSystemException(sx);
                } finally {
                    this._releaseReply(_is);
                }
            }
            final ServantObject _so = this._servant_preinvoke("save", (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass != null) ? _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass : (_LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction")));
            if (_so == null) {
                continue;
            }
            try {
                // Both references are copied together. [0] is the principal and [1] is
                // participantDetails.
                final Object[] _copies = Util.copyObjects(new Object[]{loginCsp, participantDetails}, this._orb());
                final CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) _copies[0];
                final String string = (String) _copies[1];
                // The servant's result is copied back to the caller.
                return (LoanRequestData) Util.copyObject(((LoanRequestTPAApprovalTransaction) _so.servant).save(customerServicePrincipal, string), this._orb());
            } catch (Throwable ex) {
                final Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof AccountException) {
                    throw (AccountException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // The borrowed servant is handed back on success and on failure alike.
                this._servant_postinvoke(_so);
            }
        }
    }

    static {
        // The order matters: _ids returns the business interface id first, then the inherited
        // EJBObject id.
        _type_ids = new String[]{"RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
        // Each cache field is reset to null here and filled by the first method that needs that
        // class.
        _LoanRequestTPAApprovalTransaction_Stub.ejbHomeClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.ejbObjectClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.removeExceptionClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.handleClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.customerServicePrincipalClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.loanRequestDataClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.accountExceptionClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.loanRequestTPAApprovalTransactionClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.bigDecimalClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.loanRequestMoneyTypeArrayClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.stringClass = null;
        _LoanRequestTPAApprovalTransaction_Stub.dateClass = null;
    }
}
