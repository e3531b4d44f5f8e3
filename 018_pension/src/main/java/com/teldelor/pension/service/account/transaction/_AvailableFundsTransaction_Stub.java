/*
 * Client-side proxy for a remote AvailableFundsTransaction bean reached over RMI-IIOP. Every
 * remote method runs the same loop: if the target is not colocated, it marshals the arguments into
 * a CORBA request, invokes it and unmarshals the reply, turning user exceptions into Java
 * exceptions by repository id; if the target is colocated, it borrows the servant through
 * preinvoke, calls it directly on ORB-made copies of arguments, result and exceptions, and always
 * pairs the borrow with postinvoke. The static Class fields are lazy caches shared by all methods.
 * Every method finally hands any throwable to $rethrow, so declared checked exceptions leave
 * unchanged.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The Stub superclass supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb, which every method below uses to send requests, reach a local
 * servant and copy values through the ORB.
 */
public class _AvailableFundsTransaction_Stub extends javax.rmi.CORBA.Stub implements AvailableFundsTransaction {
    
    /**
     * Repository ids this proxy reports as its types: the business interface first, then
     * EJBObject, so a narrow to either interface matches this object.
     */
    private static final java.lang.String[] _type_ids = {
            "RMI:com.teldelor.pension.service.account.transaction.AvailableFundsTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    
    /**
     * Returns a clone so that no caller can change the shared static array that all instances
     * report.
     */
    public java.lang.String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }


    /**
     * Lazily filled Class caches, each null until its first use and then set by classForName; two
     * threads racing on a first use may both look the name up, and both store the same Class.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class fundGroupArrayClass;
    static Class accountExceptionClass;
    static Class availableFundsTransactionClass;

        /**
         * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup fits
         * inside the inline conditional expressions; only the message is kept, not the cause.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }


    /**
     * Two-argument form; the result and an AccountException come back by value over the wire or as
     * ORB copies from a local servant, never as objects the servant still holds.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFunds(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        try {
            // The loop restarts on a RemarshalException or a null servant from preinvoke; isLocal
            // is checked again on each pass, so a retry can switch between the remote and the
            // local path.
            while (true) {
                // Decides per call whether the target lives in this ORB; the remote path uses
                // streams, the local path a direct Java call.
                if (!Util.isLocal(this)) {
                    // Starts as null so the finally block can release the reply even when the
                    // request fails before any reply stream exists.
                    InputStream $in = null;
                    try {
                        try {
                            // The operation name must match the one the server side dispatches on;
                            // this overloaded method carries its parameter types in the name, so
                            // it differs from the three-argument form only by the trailing
                            // __boolean. The true flag asks for a reply.
                            OutputStream $out = (OutputStream) _request("getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue", true);
                            // Arguments are written in parameter order and the server reads them
                            // back in that order; the principal goes as a value of its declared
                            // class.
                            $out.write_value(principal, (customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                            // The contract number is sent as a value rather than a plain string,
                            // matching the WStringValue part of the operation name.
                            $out.write_value(contractNumber, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                            // Sends the request and blocks for the reply; a user exception arrives
                            // as ApplicationException, a request that must be sent again as
                            // RemarshalException.
                            $in = (InputStream) _invoke($out);
                            // The array class is looked up by its JVM descriptor name, since
                            // Class.forName cannot find an array class by its source-style name.
                            return (com.teldelor.pension.service.account.valueobject.FundGroup[]) $in.read_value((fundGroupArrayClass != null ? fundGroupArrayClass : (fundGroupArrayClass = classForName("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
                        } catch (ApplicationException $ex) {
                            // The exception's stream sits at the start of the user exception,
                            // whose first item is its repository id string.
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();

                            // AccountException is the only user exception this method declares;
                            // under the Java-to-IDL mapping a name ending in Exception appears in
                            // the id ending in Ex, as here.
                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (com.teldelor.pension.service.account.AccountException) $in.read_value((accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException"))));
                            } else {
                                // Any other id is unknown to this interface; UnexpectedException
                                // carries the id and, being a RemoteException, fits the throws
                                // clause.
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException ex) {
                            // Sends the whole request again from the start, re-marshaling both
                            // arguments; the finally block releases the unused reply before the
                            // next pass.
                            continue;
                        }
                    } catch (SystemException ex) {
                        // CORBA system exceptions such as communication failures are mapped to
                        // their RemoteException form before leaving.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit from the remote path, including return, throw and
                        // continue, so each reply stream is handed back exactly once.
                        _releaseReply($in);
                    }
                } else {
                    // Asks the ORB for the local servant for this operation, checked against the
                    // business interface class.
                    ServantObject $so = _servant_preinvoke("getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue", (availableFundsTransactionClass != null ? availableFundsTransactionClass : (availableFundsTransactionClass = classForName("com.teldelor.pension.service.account.transaction.AvailableFundsTransaction"))));

                    // A null means the servant cannot be used locally right now; the loop tries
                    // again and tests isLocal anew.
                    if ($so == null) {
                        continue;
                    }
                    try {
                        // Both object arguments are copied through the ORB before the direct call,
                        // so the servant never shares mutable state with the caller, as it would
                        // not across the wire.
                        Object[] _params_copy = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, contractNumber}, _orb());
                        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _params_copy[0];
                        contractNumber = (java.lang.String) _params_copy[1];

                        // A plain Java call on the servant, made with the copied arguments.
                        Object $result = ((com.teldelor.pension.service.account.transaction.AvailableFundsTransaction) $so.servant).getAvailableFunds(principal, contractNumber);
                        // The result is copied back as well, so the caller cannot change arrays
                        // the servant still holds.
                        return (com.teldelor.pension.service.account.valueobject.FundGroup[]) javax.rmi.CORBA.Util.copyObject($result, _orb());
                    } catch (Throwable ex1) {
                        // The throwable is copied too; a copied AccountException is rethrown as
                        // declared, and any other throwable is turned into a RemoteException by
                        // wrapException.
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        if (ex2 instanceof com.teldelor.pension.service.account.AccountException) {
                            throw (com.teldelor.pension.service.account.AccountException) ex2;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        // Pairs the successful preinvoke above; it runs whether the servant call
                        // returns or throws, but not on the null branch, where nothing was
                        // borrowed.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            // The outer catch hands every throwable to $rethrow unchanged, including the declared
            // checked ones; writing throw lets the method end without a return statement.
            throw $rethrow($ex);
        }
    }

    /**
     * Same protocol as the two-argument form, with useContactContract added at the end of the
     * request.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFunds(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber, boolean useContactContract) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // The trailing __boolean in the operation name is what sets this
                            // overload apart from the two-argument one on the server side.
                            OutputStream $out = (OutputStream) _request("getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__boolean", true);
                            $out.write_value(principal, (customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                            $out.write_value(contractNumber, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                            // A primitive, written directly after the two values; the server reads
                            // it last, so the order must not change.
                            $out.write_boolean(useContactContract);

                            $in = (InputStream) _invoke($out);
                            return (com.teldelor.pension.service.account.valueobject.FundGroup[]) $in.read_value((fundGroupArrayClass != null ? fundGroupArrayClass : (fundGroupArrayClass = classForName("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (com.teldelor.pension.service.account.AccountException) $in.read_value((accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException"))));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // Uses the same mangled operation name as the remote path, so a colocated
                    // servant resolves the same overload.
                    ServantObject $so = _servant_preinvoke("getAvailableFunds__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__boolean", (availableFundsTransactionClass != null ? availableFundsTransactionClass : (availableFundsTransactionClass = classForName("com.teldelor.pension.service.account.transaction.AvailableFundsTransaction"))));

                    if ($so == null) {
                        continue;
                    }
                    try {
                        // Only the two object arguments go through copying, because useContactContract is a
                        // primitive.
                        Object[] _params_copy = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, contractNumber}, _orb());
                        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _params_copy[0];
                        contractNumber = (java.lang.String) _params_copy[1];

                        // The boolean goes to the servant as is, next to the copied object
                        // arguments.
                        Object $result = ((com.teldelor.pension.service.account.transaction.AvailableFundsTransaction) $so.servant).getAvailableFunds(principal, contractNumber, useContactContract);
                        // The array result is copied through the ORB before it reaches the caller.
                        return (com.teldelor.pension.service.account.valueobject.FundGroup[]) javax.rmi.CORBA.Util.copyObject($result, _orb());
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        // Only AccountException keeps its type; everything else reaches the caller
                        // in RemoteException form.
                        if (ex2 instanceof com.teldelor.pension.service.account.AccountException) {
                            throw (com.teldelor.pension.service.account.AccountException) ex2;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    /**
     * Not overloaded, so its operation name is the bare method name rather than one carrying
     * parameter types.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFundsForActionPlan(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Same argument order as the other fund lookups: principal, then
                            // contract number.
                            OutputStream $out = (OutputStream) _request("getAvailableFundsForActionPlan", true);
                            $out.write_value(principal, (customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                            $out.write_value(contractNumber, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                            $in = (InputStream) _invoke($out);
                            // The reply holds a single FundGroup array value read with the cached
                            // array class.
                            return (com.teldelor.pension.service.account.valueobject.FundGroup[]) $in.read_value((fundGroupArrayClass != null ? fundGroupArrayClass : (fundGroupArrayClass = classForName("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (com.teldelor.pension.service.account.AccountException) $in.read_value((accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException"))));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // The local servant lookup uses the same plain operation name as the remote
                    // request.
                    ServantObject $so = _servant_preinvoke("getAvailableFundsForActionPlan", (availableFundsTransactionClass != null ? availableFundsTransactionClass : (availableFundsTransactionClass = classForName("com.teldelor.pension.service.account.transaction.AvailableFundsTransaction"))));

                    if ($so == null) {
                        continue;
                    }
                    try {
                        Object[] _params_copy = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, contractNumber}, _orb());
                        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _params_copy[0];
                        contractNumber = (java.lang.String) _params_copy[1];

                        // The copied principal and contract number replace the originals before
                        // the direct call.
                        Object $result = ((com.teldelor.pension.service.account.transaction.AvailableFundsTransaction) $so.servant).getAvailableFundsForActionPlan(principal, contractNumber);
                        return (com.teldelor.pension.service.account.valueobject.FundGroup[]) javax.rmi.CORBA.Util.copyObject($result, _orb());
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        if (ex2 instanceof com.teldelor.pension.service.account.AccountException) {
                            throw (com.teldelor.pension.service.account.AccountException) ex2;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    /**
     * Same two-path protocol as getAvailableFundsForActionPlan, under its own plain operation
     * name.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFundsForEnrollment(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Operation name matches the Java method name because nothing else
                            // shares it.
                            OutputStream $out = (OutputStream) _request("getAvailableFundsForEnrollment", true);
                            $out.write_value(principal, (customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                            $out.write_value(contractNumber, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));

                            $in = (InputStream) _invoke($out);
                            return (com.teldelor.pension.service.account.valueobject.FundGroup[]) $in.read_value((fundGroupArrayClass != null ? fundGroupArrayClass : (fundGroupArrayClass = classForName("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;"))));
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();

                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                // The AccountException value is read with the cached class and
                                // thrown as declared.
                                throw (com.teldelor.pension.service.account.AccountException) $in.read_value((accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException"))));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // Looks up the local servant under the same operation name as the remote path.
                    ServantObject $so = _servant_preinvoke("getAvailableFundsForEnrollment", (availableFundsTransactionClass != null ? availableFundsTransactionClass : (availableFundsTransactionClass = classForName("com.teldelor.pension.service.account.transaction.AvailableFundsTransaction"))));

                    if ($so == null) {
                        continue;
                    }
                    try {
                        Object[] _params_copy = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, contractNumber}, _orb());
                        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _params_copy[0];
                        contractNumber = (java.lang.String) _params_copy[1];

                        // Direct call on the servant with ORB copies of both arguments.
                        Object $result = ((com.teldelor.pension.service.account.transaction.AvailableFundsTransaction) $so.servant).getAvailableFundsForEnrollment(principal, contractNumber);
                        return (com.teldelor.pension.service.account.valueobject.FundGroup[]) javax.rmi.CORBA.Util.copyObject($result, _orb());
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        if (ex2 instanceof com.teldelor.pension.service.account.AccountException) {
                            throw (com.teldelor.pension.service.account.AccountException) ex2;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    /**
     * Returns the bean's home; it is read from the reply as an object reference, not as a value,
     * and declares no user exception, so any application exception id becomes UnexpectedException.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        try {
                            // getEJBHome is a getter, so the IDL mapping treats it as a read-only
                            // attribute whose accessor is named _get_EJBHome.
                            org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);

                            $in = _invoke($out);
                            // read_Object with the EJBHome class gives back a reference typed for
                            // that interface.
                            return (javax.ejb.EJBHome) $in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
                        } catch (ApplicationException $ex) {
                            $in = $ex.getInputStream();
                            String _id = $in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // The servant is checked against EJBObject, the interface that declares this
                    // method, not against the business interface.
                    ServantObject $so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));

                    if ($so == null) {
                        continue;
                    }
                    try {
                        // No arguments to copy; only the returned home is copied below.
                        Object $result = ((javax.ejb.EJBObject) $so.servant).getEJBHome();
                        return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject($result, _orb());
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    /**
     * Returns the bean's Handle; Handle is read as an abstract interface, so the reply may hold it
     * either as an object reference or as a value.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // The attribute accessor name for the handle property, with the
                            // property name starting in lower case.
                            OutputStream $out = (OutputStream) _request("_get_handle", true);
                            $in = (InputStream) _invoke($out);
                            return (javax.ejb.Handle) $in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));

                    if ($so == null) {
                        continue;
                    }
                    try {
                        // Direct call with no arguments; the Handle result is copied before it is
                        // returned.
                        Object $result = ((javax.ejb.EJBObject) $so.servant).getHandle();
                        return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject($result, _orb());
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    /**
     * Returns the primary key, whose declared type is Object, so on the wire it travels as a CORBA
     * any and readAny rebuilds the Java object from it.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        try {
                            // Attribute accessor for the primaryKey property; its lower-case first
                            // letter follows the getter name.
                            org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
                            $in = _invoke($out);
                            return Util.readAny($in);
                        } catch (ApplicationException $ex) {
                            $in = $ex.getInputStream();
                            String _id = $in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));

                    if ($so == null) {
                        continue;
                    }
                    try {
                        Object $result = ((javax.ejb.EJBObject) $so.servant).getPrimaryKey();
                        // No cast needed because the declared return type is Object; the copy
                        // keeps the caller from sharing the servant's key object.
                        return javax.rmi.CORBA.Util.copyObject($result, _orb());
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    /**
     * Asks whether arg0 refers to the same bean; the argument goes as a remote object reference
     * and the answer comes back as a boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                            // writeRemoteObject writes arg0 as an object reference rather than
                            // copying its state into the request.
                            Util.writeRemoteObject($out, arg0);
                            $in = _invoke($out);
                            // A primitive result, read directly with no class lookup.
                            return $in.read_boolean();
                        } catch (ApplicationException $ex) {
                            $in = $ex.getInputStream();
                            String _id = $in.read_string();
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));

                    if ($so == null) {
                        continue;
                    }
                    try {
                        // Only the argument is copied on the local path; the boolean result needs
                        // no copy.
                        arg0 = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(arg0, _orb());

                        return ((javax.ejb.EJBObject) $so.servant).isIdentical(arg0);
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    /**
     * Removes the bean; the only declared user exception is RemoveException, and a void result
     * means the remote reply is never read.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out = (OutputStream) _request("remove", true);
                            // The reply stream is not kept, so $in stays null and the finally
                            // block releases nothing on a normal return.
                            _invoke($out);
                            return;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();

                            // RemoveException's id follows the same Exception-to-Ex naming as
                            // AccountException above.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                // Read with the cached RemoveException class and thrown as the
                                // declared checked exception.
                                throw (javax.ejb.RemoveException) $in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // Checked against EJBObject, since remove is declared there.
                    ServantObject $so = _servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));

                    if ($so == null) {
                        continue;
                    }
                    // No arguments and no result, so the only ORB copy on this path is of a thrown
                    // exception.
                    try {
                        ((javax.ejb.EJBObject) $so.servant).remove();
                        return;
                    } catch (Throwable ex1) {
                        Throwable ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(ex1, _orb());

                        // A copied RemoveException keeps its type; any other throwable is wrapped
                        // into a RemoteException.
                        if (ex2 instanceof javax.ejb.RemoveException) {
                            throw (javax.ejb.RemoveException) ex2;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(ex2);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable $ex) {
            throw $rethrow($ex);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException $rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so no runtime check happens and
        // the throwable leaves with its own type; the RuntimeException return type is never
        // produced and exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
