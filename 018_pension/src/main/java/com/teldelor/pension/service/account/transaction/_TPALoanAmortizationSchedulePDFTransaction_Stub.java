/*
 * Client-side RMI-IIOP stub that forwards calls on the TPALoanAmortizationSchedulePDFTransaction
 * remote interface, and on the standard EJBObject methods, either over IIOP or straight to a
 * servant in the same ORB. Each forwarding method loops and lets Util.isLocal choose the path on
 * every pass. The remote path marshals arguments into a request, invokes it, unmarshals the reply
 * and maps application and system exceptions. The local path gets the servant through
 * _servant_preinvoke, calls it with copied arguments, copies the result back and pairs every
 * preinvoke with _servant_postinvoke. Class objects needed for marshalling are resolved lazily by
 * loadClass and cached in static fields shared by all methods and instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb come from the ObjectImpl machinery and act on the delegate bound to
 * this stub.
 */
public class _TPALoanAmortizationSchedulePDFTransaction_Stub
extends Stub
implements TPALoanAmortizationSchedulePDFTransaction
{
    /**
     * Repository IDs this stub reports through _ids, the bean interface first and EJBObject
     * second; the ORB matches them when it checks or narrows the reference's type.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.TPALoanAmortizationSchedulePDFTransaction:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public _TPALoanAmortizationSchedulePDFTransaction_Stub() {
    }

    /**
     * Returns a clone so a caller that changes the array cannot alter the static list seen by
     * every other stub instance.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Takes a principal and a loan scenario and returns the byte array the bean produces, or the
     * AccountException it raises.
     */
    public byte[] execute(CustomerServicePrincipal customerServicePrincipal, LoanScenarioTPA loanScenarioTPA) throws AccountException, RemoteException {
        // Retry on remarshal, and fall back to the remote path when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The true flag asks for a reply, so _invoke below blocks until the server
                        // answers.
                        OutputStream out = (OutputStream) _request("execute", true);
                        // write_value marshals the argument as a value type by copying its state
                        // rather than passing a reference; the Class is loaded on first use and
                        // then reused from the static cache.
                        out.write_value(customerServicePrincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(loanScenarioTPA, loanScenarioTPAClass != null ? loanScenarioTPAClass : (loanScenarioTPAClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanScenarioTPA")));
                        in = (InputStream) _invoke(out);
                        // The reply body is a single value of type byte[], whose JVM class name is
                        // "[B".
                        return (byte[]) in.read_value(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // A user exception reply starts with the exception's repository ID, which
                        // decides how the rest of the stream is read.
                        String message = in.read_string();
                        // Only the ID mapped to AccountException is recognised; any other ID
                        // becomes an UnexpectedException whose message is that ID.
                        if (message.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(message);
                    } catch (RemarshalException ex) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward; the loop builds a fresh request from
                        // the start.
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are converted into the matching RemoteException
                    // subclasses so callers see only Java RMI exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit from the try, including the continue for a remarshal, so
                    // each reply stream obtained is handed back to the ORB.
                    _releaseReply(in);
                }
            } else {
                // The interface Class is passed as the expected servant type; a null result means
                // no compatible local servant is available right now.
                ServantObject servantObject = _servant_preinvoke("execute", tpaTransactionClass != null ? tpaTransactionClass : (tpaTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.TPALoanAmortizationSchedulePDFTransaction")));
                if (servantObject == null) {
                    // Restarting the loop runs Util.isLocal again, so the next pass may take the
                    // remote path.
                    continue;
                }
                try {
                    // Both arguments are copied in one call so references shared between them stay
                    // shared in the copies, giving the servant the same by-value view it would get
                    // after marshalling.
                    Object[] copies = Util.copyObjects(new Object[]{customerServicePrincipal, loanScenarioTPA}, _orb());
                    CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                    LoanScenarioTPA scenarioCopy = (LoanScenarioTPA) copies[1];
                    // The returned array is copied as well, so caller and servant never hold the
                    // same array object.
                    return (byte[]) Util.copyObject(((TPALoanAmortizationSchedulePDFTransaction) servantObject.servant).execute(principalCopy, scenarioCopy), _orb());
                } catch (Throwable ex) {
                    // The thrown object is copied before it leaves the servant's context; only
                    // AccountException is rethrown unchanged, and anything else goes through
                    // Util.wrapException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException) {
                        throw (AccountException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs with the successful _servant_preinvoke above and runs whether the call
                    // returned or threw.
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * The getter is sent under the operation name _get_EJBHome, the IDL attribute form of the Java
     * property.
     */
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_EJBHome", true));
                        // read_Object with the EJBHome Class yields a stub narrowed to that
                        // interface rather than a plain CORBA reference.
                        return (EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String message = in.read_string();
                        // No application exceptions are declared for this call, so any reported
                        // one becomes UnexpectedException.
                        throw new UnexpectedException(message);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // The home reference from the servant is copied before it is returned,
                    // matching the by-value rule of the remote path.
                    return (EJBHome) Util.copyObject(((EJBObject) servantObject.servant).getEJBHome(), _orb());
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) _invoke(_request("_get_handle", true));
                        // Handle is read as an abstract interface because on the wire it may
                        // arrive either as an object reference or as a value.
                        return (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String message = in.read_string();
                        throw new UnexpectedException(message);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // As in the remote path, the caller receives a copy of the handle rather than
                    // the servant's own object.
                    return (Handle) Util.copyObject(((EJBObject) servantObject.servant).getHandle(), _orb());
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_primaryKey", true));
                        // The declared return type is Object, so the primary key comes back as a
                        // CORBA any and Util.readAny unpacks it.
                        return Util.readAny(in);
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String message = in.read_string();
                        throw new UnexpectedException(message);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // The key is copied so the caller cannot change the object held by the
                    // servant.
                    return Util.copyObject(((EJBObject) servantObject.servant).getPrimaryKey(), _orb());
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    public boolean isIdentical(EJBObject obj) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // The other EJBObject is written as a remote object reference, not by
                        // value, so the server compares references.
                        Util.writeRemoteObject(out, obj);
                        in = _invoke(out);
                        return in.read_boolean();
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String message = in.read_string();
                        throw new UnexpectedException(message);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // Only the argument needs copying here; the boolean result is a primitive and
                    // is returned as is.
                    EJBObject objCopy = (EJBObject) Util.copyObject(obj, _orb());
                    return ((EJBObject) servantObject.servant).isIdentical(objCopy);
                } catch (Throwable ex) {
                    throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // remove returns nothing, so the reply is not read and in stays null on
                        // success.
                        _invoke(_request("remove", true));
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String message = in.read_string();
                        // RemoveException is the only declared application exception and is
                        // unmarshalled and rethrown with its own type.
                        if (message.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(message);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if (servantObject == null) {
                    continue;
                }
                try {
                    ((EJBObject) servantObject.servant).remove();
                    return;
                } catch (Throwable ex) {
                    // Mirrors the remote path: a copied RemoveException is rethrown directly and
                    // every other throwable is wrapped.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Resolves a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, so the static-cache expressions can call it without handling a checked
     * exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled Class caches, null until first use; each is shared by every method and every
     * instance of this stub.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class loanScenarioTPAClass;
    static Class byteArrayClass;
    static Class accountExceptionClass;
    static Class tpaTransactionClass;
}
