/*
 * A client-side RMI-IIOP stub for the LoanRequestPackageTransaction remote interface, combining
 * its two loan operations with the standard EJBObject methods. Each method first asks the ORB
 * whether the target servant runs in the same process. If it does, the method calls the servant
 * directly and copies arguments, results and exceptions so that pass-by-value behaviour is kept.
 * If it does not, the method marshals the arguments into a request, sends it and unmarshals the
 * reply or a user exception. The static Class fields are a lazily filled cache that every method
 * shares for naming the types it writes and reads.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The ORB delegate set on this Stub supplies everything the methods use (isLocal, _request,
 * _invoke, _orb), so an instance must be connected to an ORB before any interface method is
 * called.
 */
public class _LoanRequestPackageTransaction_Stub extends Stub implements LoanRequestPackageTransaction {

    /**
     * Repository ids this stub reports through _ids, the remote interface first and EJBObject
     * second.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    /**
     * These fields start null and are each filled by loadClass on first use inside a ternary.
     * After that, every instance of the stub reuses the cached Class.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class dateClass;
    static Class loanRequestPackageClass;
    static Class accountExceptionClass;
    static Class loanRequestPackageTransactionClass;
    static Class loanAmortizationScheduleClass;
    static Class bigDecimalClass;
    static Class loanRequestPackageChargesClass;

    /**
     * Reports which repository ids this object reference supports, for the ORB's type checks and
     * narrowing.
     */
    public String[] _ids() {
        try {
            // Returns a copy so that a caller who changes the returned array cannot change the
            // shared static list.
            return _LoanRequestPackageTransaction_Stub._type_ids.clone();
        } catch (Throwable throwable) {
            throw _rethrow(throwable);
        }
    }

    /**
     * Resolves a class by name for the lazy Class caches.
     */
    static Class loadClass(String s) {
        Class class1;
        try {
            class1 = Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            // Rethrows as an Error, which carries over the lookup's message and needs no throws
            // clause in the interface methods.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    /**
     * Runs the remote execute operation and returns the LoanRequestPackage it produces. The while
     * loop exists only for retries: the local path goes round again when preinvoke returns null,
     * and the remote path goes round again on RemarshalException. Every other path either returns
     * or throws.
     */
    public LoanRequestPackage execute(CustomerServicePrincipal customerserviceprincipal, String s, String s1, String s2, Date date, Date date1) throws AccountException, RemoteException {
        while (true) {
            // Collocated servant: call it directly with copied arguments
            if(Util.isLocal(this)) {
                // Preinvoke names the operation and the interface class expected of the servant.
                // Every non-null result is matched by _servant_postinvoke in the finally block
                // below.
                ServantObject servantobject = ((Stub) (this))._servant_preinvoke("execute", loanRequestPackageTransactionClass != null ? loanRequestPackageTransactionClass : (loanRequestPackageTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction")));
                // No servant object was handed out, so the loop restarts and checks isLocal again.
                if(servantobject == null) {
                    continue;
                }
                try {
                    // All six arguments are copied in one call so that sharing between them
                    // survives the copy. The result array keeps parameter order: index 0 is the
                    // principal, indexes 1 to 3 are the three strings and indexes 4 to 5 are the
                    // two dates.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        customerserviceprincipal, s, s1, s2, date, date1
                    }, _orb());
                    customerserviceprincipal = (CustomerServicePrincipal) aobj[0];
                    s = (String) aobj[1];
                    s1 = (String) aobj[2];
                    s2 = (String) aobj[3];
                    date = (Date) aobj[4];
                    date1 = (Date) aobj[5];
                    LoanRequestPackage loanrequestpackage1 = ((LoanRequestPackageTransaction) servantobject.servant).execute(customerserviceprincipal, s, s1, s2, date, date1);
                    // The result is copied too, so the servant and the caller never hold the same
                    // LoanRequestPackage instance.
                    Object obj = Util.copyObject(loanrequestpackage1, _orb());
                    return (LoanRequestPackage) obj;
                } catch(Throwable throwable) {
                    // The thrown object is copied like a return value before it is sorted by type.
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                    // AccountException is declared on the interface, so it is rethrown as is.
                    // Anything else goes through Util.wrapException, which turns it into the
                    // exception a remote caller would see.
                    if(throwable1 instanceof AccountException)
                        throw (AccountException) throwable1;
                    else
                        throw Util.wrapException(throwable1);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            // The outer try catches CORBA system exceptions raised anywhere in the marshalling,
            // sending or reading, and the inner try deals with user exceptions and remarshal
            // requests.
            try {
                InputStream inputstream = null;
                try {
                    // The flag true asks for a reply, because execute returns a value or may
                    // throw.
                    OutputStream outputstream = (OutputStream) ((ObjectImpl) this)._request("execute", true);
                    // Arguments are written in parameter order, and the receiving side must read
                    // them in the same order. Each write passes the declared Class so the value
                    // type is marshalled with the right type information.
                    outputstream.write_value(customerserviceprincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputstream.write_value(s1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputstream.write_value(s2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputstream.write_value(date, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                    outputstream.write_value(date1, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                    // Sends the request and blocks until the reply stream arrives. A user
                    // exception thrown by the servant surfaces here as an ApplicationException.
                    inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                    // The returned value is unmarshalled as a LoanRequestPackage value type.
                    LoanRequestPackage loanrequestpackage2 = (LoanRequestPackage) inputstream.read_value(loanRequestPackageClass != null ? loanRequestPackageClass : (loanRequestPackageClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestPackage")));
                    return loanrequestpackage2;
                } catch(ApplicationException applicationexception) {
                    // The reply stream now holds a user exception, and it is kept in inputstream
                    // so that the finally block releases it.
                    inputstream = (InputStream) applicationexception.getInputStream();
                    // The exception body starts with its repository id, so that id is read first
                    // to decide how to decode the rest.
                    String s3 = inputstream.read_string();
                    // For example, a reply whose id equals this AccountException id is decoded and
                    // thrown as that checked exception. A reply with any other id does not match,
                    // and its id becomes the message of the UnexpectedException below.
                    if(s3.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException) inputstream.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                    throw new UnexpectedException(s3);
                } catch(RemarshalException remarshalexception) {
                    // The ORB asked for the request to be sent again
                    continue;
                } finally {
                    // Runs on every exit from the inner try, including the retry, and hands the
                    // reply stream back to the ORB.
                    _releaseReply(inputstream);
                }
            } catch(SystemException systemexception) {
                // Util.mapSystemException converts the CORBA system exception into the matching
                // RemoteException that the interface declares.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Returns the home of this bean. The operation name _get_EJBHome is the IDL accessor for the
     * EJBHome property. No user exception is declared, so any ApplicationException becomes an
     * UnexpectedException.
     */
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if(Util.isLocal(this)) {
                ServantObject servantobject = ((Stub) (this))._servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null) {
                    continue;
                }
                try {
                    // No arguments need copying, because the call takes none; only the returned
                    // home reference is copied.
                    EJBHome ejbhome1 = ((EJBObject) servantobject.servant).getEJBHome();
                    Object obj = Util.copyObject(ejbhome1, _orb());
                    return (EJBHome) obj;
                } catch(Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    // Without arguments, the request is sent straight away, with no output stream
                    // to fill.
                    inputstream = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_EJBHome", true));
                    // The home is a remote object, so it is read as an object reference with
                    // read_Object and not as a value.
                    EJBHome ejbhome2 = (EJBHome) inputstream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    return ejbhome2;
                } catch(ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch(RemarshalException remarshalexception) {
                    continue;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Returns a Handle for this bean through the _get_handle property accessor, following the same
     * local and remote pattern as getEJBHome.
     */
    public Handle getHandle() throws RemoteException {
        while (true) {
            if(Util.isLocal(this)) {
                ServantObject servantobject = ((Stub) (this))._servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null) {
                    continue;
                }
                try {
                    Handle handle1 = ((EJBObject) servantobject.servant).getHandle();
                    Object obj = Util.copyObject(handle1, _orb());
                    return (Handle) obj;
                } catch(Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            try {
                InputStream inputstream = null;
                try {
                    inputstream = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_handle", true));
                    // Handle is read as an abstract interface, so the reply may carry either an
                    // object reference or a value.
                    Handle handle2 = (Handle) inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    return handle2;
                } catch(ApplicationException applicationexception) {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch(RemarshalException remarshalexception) {
                    continue;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Asks for the charges of a loan request, given an amortization schedule, two dates and three
     * BigDecimal amounts. Its structure matches execute: the local path copies the arguments and
     * the result, AccountException is passed through and other failures are wrapped or mapped.
     */
    public LoanRequestPackageCharges getLoanRequestPackageCharges(LoanAmortizationSchedule loanamortizationschedule, Date date, Date date1, BigDecimal bigdecimal, BigDecimal bigdecimal1, BigDecimal bigdecimal2) throws AccountException, RemoteException {
        while (true) {
            if(Util.isLocal(this)) {
                ServantObject servantobject = ((Stub) (this))._servant_preinvoke("getLoanRequestPackageCharges", loanRequestPackageTransactionClass != null ? loanRequestPackageTransactionClass : (loanRequestPackageTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction")));
                if(servantobject == null) {
                    continue;
                }
                try {
                    // The copy keeps parameter order: index 0 is the schedule, indexes 1 to 2 are
                    // the dates and indexes 3 to 5 are the amounts.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        loanamortizationschedule, date, date1, bigdecimal, bigdecimal1, bigdecimal2
                    }, _orb());
                    loanamortizationschedule = (LoanAmortizationSchedule) aobj[0];
                    date = (Date) aobj[1];
                    date1 = (Date) aobj[2];
                    bigdecimal = (BigDecimal) aobj[3];
                    bigdecimal1 = (BigDecimal) aobj[4];
                    bigdecimal2 = (BigDecimal) aobj[5];
                    // The servant receives only the copies, so any changes it makes to the
                    // schedule or the amounts never reach the caller's objects.
                    LoanRequestPackageCharges loanrequestpackagecharges1 = ((LoanRequestPackageTransaction) servantobject.servant).getLoanRequestPackageCharges(loanamortizationschedule, date, date1, bigdecimal, bigdecimal1, bigdecimal2);
                    Object obj = Util.copyObject(loanrequestpackagecharges1, _orb());
                    return (LoanRequestPackageCharges) obj;
                } catch(Throwable throwable) {
                    Throwable throwable2 = (Throwable) Util.copyObject(throwable, _orb());
                    if(throwable2 instanceof AccountException)
                        throw (AccountException) throwable2;
                    else
                        throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            try {
                InputStream inputstream = null;
                try {
                    // The request is named getLoanRequestPackageCharges, which must match the
                    // operation name the server side dispatches on.
                    OutputStream outputstream = (OutputStream) ((ObjectImpl) this)._request("getLoanRequestPackageCharges", true);
                    outputstream.write_value(loanamortizationschedule, loanAmortizationScheduleClass != null ? loanAmortizationScheduleClass : (loanAmortizationScheduleClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));
                    outputstream.write_value(date, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                    outputstream.write_value(date1, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                    outputstream.write_value(bigdecimal, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                    outputstream.write_value(bigdecimal1, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                    outputstream.write_value(bigdecimal2, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
                    inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                    // The charges come back as a value type and are unmarshalled with their
                    // declared Class.
                    LoanRequestPackageCharges loanrequestpackagecharges2 = (LoanRequestPackageCharges) inputstream.read_value(loanRequestPackageChargesClass != null ? loanRequestPackageChargesClass : (loanRequestPackageChargesClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges")));
                    return loanrequestpackagecharges2;
                } catch(ApplicationException applicationexception) {
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // This method decodes AccountException by the same repository id as execute,
                    // and every other id ends in UnexpectedException.
                    if(s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException) inputstream.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                    throw new UnexpectedException(s);
                } catch(RemarshalException remarshalexception) {
                    continue;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Returns the bean's primary key, whose static type is Object.
     */
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if(Util.isLocal(this)) {
                ServantObject servantobject = ((Stub) (this))._servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null) {
                    continue;
                }
                try {
                    Object obj1 = ((EJBObject) servantobject.servant).getPrimaryKey();
                    Object obj = Util.copyObject(obj1, _orb());
                    return obj;
                } catch(Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    inputstream = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_primaryKey", true));
                    // Util.readAny is used because the key's runtime type is not fixed, so the
                    // reply encodes it as a CORBA any.
                    Object obj3 = Util.readAny(inputstream);
                    return obj3;
                } catch(ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch(RemarshalException remarshalexception) {
                    continue;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Asks whether the given EJBObject refers to the same bean as this one.
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
        while (true) {
            if(Util.isLocal(this)) {
                ServantObject servantobject = ((Stub) (this))._servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null) {
                    continue;
                }
                try {
                    // Only the argument is copied, because the boolean result is a primitive and
                    // cannot be shared.
                    EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
                    boolean flag1 = ((EJBObject) servantobject.servant).isIdentical(ejbobject1);
                    return flag1;
                } catch(Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = ((ObjectImpl) this)._request("isIdentical", true);
                    // The argument is written as a remote object reference, so the server compares
                    // references rather than values.
                    Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = ((ObjectImpl) this)._invoke(outputstream);
                    // The reply body is just the single boolean result.
                    boolean flag2 = inputstream.read_boolean();
                    return flag2;
                } catch(ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch(RemarshalException remarshalexception) {
                    continue;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Removes the bean. Beyond RemoteException, this operation's only declared user exception is
     * RemoveException, and the void result means each path returns without reading a value.
     */
    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if(Util.isLocal(this)) {
                ServantObject servantobject = ((Stub) (this))._servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(servantobject == null) {
                    continue;
                }
                try {
                    ((EJBObject) servantobject.servant).remove();
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof RemoveException)
                        throw (RemoveException) throwable1;
                    else
                        throw Util.wrapException(throwable1);
                } finally {
                    _servant_postinvoke(servantobject);
                }
                // Reached only when the local call completed without throwing and postinvoke has
                // run.
                return;
            }
            try {
                InputStream inputstream = null;
                try {
                    ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("remove", true));
                } catch(ApplicationException applicationexception) {
                    // The reply stream is only available when a user exception comes back. On a
                    // normal return, inputstream stays null when the finally block runs.
                    inputstream = (InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // Only the RemoveException id is decoded into its checked type, and any other
                    // id becomes an UnexpectedException.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(s);
                } catch(RemarshalException remarshalexception) {
                    continue;
                } finally {
                    _releaseReply(inputstream);
                }
                // A completed remote call with no exception ends the loop here.
                return;
            } catch(SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the unchecked cast to the type
     * parameter T is erased at run time. The RuntimeException return type lets a caller write
     * throw _rethrow(t) so that the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException _rethrow(Throwable throwable) throws T {
        // The cast is never checked at run time, so the original throwable propagates unchanged.
        throw (T) throwable;
    }
}
