package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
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
 * This is the RMI-IIOP client stub for AccountService. Each method either marshals the call over
 * IIOP, or, when the servant is co-located, calls it directly on copied arguments and copies the
 * result back.
 */
public class _AccountService_Stub extends Stub implements AccountService {
    /**
     * These cached Class fields start out null and are filled on first use by the
     * null-check-and-assign expressions at each call site.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;
    static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage;

    public LoanRequestData getLoanRequestTPA(CustomerServicePrincipal principal, String text1, String text2, String text3) throws RemoteException, AccountException {
        try {
            // The loop runs again in two cases. One is after a RemarshalException. The other is
            // when _servant_preinvoke returns null, and then the next pass re-checks Util.isLocal
            // and may take the remote path.
            while(true) {
                InputStream in;
                if (!Util.isLocal(this)) {
                    in = null;
                    try {
                        try {
                            // The second argument asks for a reply, which is needed because the
                            // method returns a value.
                            OutputStream out = (OutputStream)this._request("getLoanRequestTPA", true);
                            // The arguments must be written in the same order and with the same
                            // types that the server reads them. Reordering them corrupts the call
                            // without any compile error.
                            out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            out.write_value(text1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)this._invoke(out);
                            LoanRequestData data = (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                            LoanRequestData result = data;
                            return result;
                        } catch (ApplicationException appException) {
                            try {
                                in = (InputStream)appException.getInputStream();
                                // The exception's repository id comes first on the stream, and the
                                // exception value follows it.
                                String exceptionId = in.read_string();
                                // The IDL name ends in "Ex" because the Java-to-IDL mapping
                                // replaces a trailing "Exception" in a class name with "Ex". This
                                // string must match the repository id the server writes, or a real
                                // AccountException arrives as UnexpectedException.
                                if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                    throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                                }

                                // Any repository id other than AccountEx is reported with the id
                                // as the message, and the stream is not read any further.
                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException systemException) {
                                // A CORBA failure while reading the exception itself is mapped to
                                // a RemoteException, the same as one raised during the call.
                                throw Util.mapSystemException(systemException);
                            }
                        } catch (RemarshalException remarshal) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        // The reply stream goes back to the ORB on every exit from the remote
                        // path. The variable stays null when the failure happened before _invoke
                        // or before the exception stream was read.
                        this._releaseReply(in);
                    }
                }

                // This returns null when the servant cannot be used in-process. The local path is
                // then skipped and the loop tries again.
                ServantObject servantObject = this._servant_preinvoke("getLoanRequestTPA", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if (servantObject != null) {
                    try {
                        // The arguments are copied in one call so that references shared between
                        // them stay shared in the copies. This keeps the by-value semantics of a
                        // remote call, so the servant cannot change the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[]{principal, text1, text2, text3}, this._orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                        String text1Copy = (String)copies[1];
                        String text2Copy = (String)copies[2];
                        String text3Copy = (String)copies[3];
                        LoanRequestData servantResult = ((AccountService)servantObject.servant).getLoanRequestTPA(principalCopy, text1Copy, text2Copy, text3Copy);

                        // The result is copied before it is returned so the caller never holds the
                        // servant's own object.
                        LoanRequestData result = (LoanRequestData)Util.copyObject(servantResult, this._orb());
                        return result;
                    } catch (Throwable thrown) {
                        // The thrown exception is copied just like a return value. An
                        // AccountException is rethrown as declared, and anything else is turned
                        // into its client-side form by Util.wrapException.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof AccountException) {
                            throw (AccountException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        // Every _servant_preinvoke that returned a servant must be paired with
                        // this call, including when the servant throws.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This method follows the same protocol as getLoanRequestTPA, with the two Date arguments
     * written after the three strings.
     */
    public LoanRequestPackage getLoanRequestTPAPackage(CustomerServicePrincipal principal, String text1, String text2, String text3, Date date1, Date date2) throws RemoteException, AccountException {
        try {
            while(true) {
                InputStream in;
                if (!Util.isLocal(this)) {
                    in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("getLoanRequestTPAPackage", true);
                            out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            out.write_value(text1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The dates go in fourth and fifth place after the strings, matching
                            // the order of the method parameters.
                            out.write_value(date1, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            out.write_value(date2, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (InputStream)this._invoke(out);
                            LoanRequestPackage loanRequestPackage = (LoanRequestPackage)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage : (class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage = class$("com.teldelor.pension.service.account.valueobject.LoanRequestPackage")));
                            LoanRequestPackage result = loanRequestPackage;
                            return result;
                        } catch (ApplicationException appException) {
                            try {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                    throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException systemException) {
                                throw Util.mapSystemException(systemException);
                            }
                        } catch (RemarshalException remarshal) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        this._releaseReply(in);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("getLoanRequestTPAPackage", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if (servantObject != null) {
                    try {
                        // The six arguments are copied together, so the two dates share one copy
                        // if they are the same object.
                        Object[] copies = Util.copyObjects(new Object[]{principal, text1, text2, text3, date1, date2}, this._orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                        String text1Copy = (String)copies[1];
                        String text2Copy = (String)copies[2];
                        String text3Copy = (String)copies[3];
                        Date date1Copy = (Date)copies[4];
                        Date date2Copy = (Date)copies[5];
                        LoanRequestPackage servantResult = ((AccountService)servantObject.servant).getLoanRequestTPAPackage(principalCopy, text1Copy, text2Copy, text3Copy, date1Copy, date2Copy);

                        LoanRequestPackage result = (LoanRequestPackage)Util.copyObject(servantResult, this._orb());
                        return result;
                    } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof AccountException) {
                            throw (AccountException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public LoanRequestData[] getLoanRequestsForTPA(CustomerServicePrincipal principal) throws RemoteException, AccountException {
        try {
            while(true) {
                InputStream in;
                if (!Util.isLocal(this)) {
                    in = null;
                    try {
                        try {
                            // This operation name follows the Java-to-IDL rule for overloaded
                            // methods, with the parameter type appended after a double underscore.
                            // It must match the name the server dispatches on for this overload.
                            OutputStream out = (OutputStream)this._request("getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal", true);
                            out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            in = (InputStream)this._invoke(out);
                            // The array class is named in its binary form so the whole
                            // LoanRequestData[] is read as a single value.
                            LoanRequestData[] datas = (LoanRequestData[])in.read_value(array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData : (array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestData;")));
                            LoanRequestData[] result = datas;
                            return result;
                        } catch (ApplicationException appException) {
                            try {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                    throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException systemException) {
                                throw Util.mapSystemException(systemException);
                            }
                        } catch (RemarshalException remarshal) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        this._releaseReply(in);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if (servantObject != null) {
                    try {
                        // With only one argument, copyObject is used here instead of copyObjects,
                        // so there is no cross-argument sharing to preserve.
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)Util.copyObject(principal, this._orb());
                        LoanRequestData[] servantResult = ((AccountService)servantObject.servant).getLoanRequestsForTPA(principalCopy);

                        LoanRequestData[] result = (LoanRequestData[])Util.copyObject(servantResult, this._orb());
                        return result;
                    } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof AccountException) {
                            throw (AccountException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
