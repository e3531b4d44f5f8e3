/*
 * Client-side proxy for the remote loan inquiry transaction bean: each method either sends a CORBA
 * request to a remote object or, when the target lives in the same ORB, calls the servant object
 * directly. Every method first asks Util.isLocal which path to take. The remote path writes
 * arguments into a _request stream, sends it with _invoke and reads the reply. It turns
 * application errors into declared exceptions by repository id, resends on RemarshalException,
 * maps CORBA system errors to RemoteException and releases the reply in finally. The local path
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke and copies arguments,
 * results and exceptions through the ORB. All methods share static Class fields that are loaded
 * lazily by loadClass.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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

public class _RetirementEngineLoanInquiryTransaction_Stub extends Stub implements RetirementEngineLoanInquiryTransaction {
    /**
     * Repository ids reported by _ids, the bean's own interface first and EJBObject second; the
     * ORB checks them when the reference is narrowed to either type.
     */
    private static final String[] typeIds = new String[] { "RMI:com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    public String[] _ids() {
        // Returns a clone so a caller cannot change the shared static array that every instance
        // reports.
        return typeIds.clone();
    }

    /**
     * Class caches start null and are filled on first use by the ternary checks at each call site;
     * there is no locking, so a race only repeats the Class.forName lookup.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class retirementEngineLoanDataArrayClass;
    static Class accountExceptionClass;
    static Class retirementEngineLoanInquiryTransactionClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside expressions in methods that do not declare it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Sends the principal, submitter id and loan number to the bean and returns its loan data
     * array, either over IIOP or through a same-ORB servant call.
     */
    public RetirementEngineLoanData[] execute(CustomerServicePrincipal customerServicePrincipal, String a_strSubmitterUserId, String a_loanNumber) throws AccountException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // The second argument asks for a reply, because this call returns a value.
                OutputStream out = (OutputStream) _request("execute", true);
                // Arguments are written by value under their declared classes, in the order
                // principal, submitter id, loan number; the receiving side must read them in that
                // same order.
                out.write_value(customerServicePrincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(a_strSubmitterUserId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                out.write_value(a_loanNumber, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                in = (InputStream) _invoke(out);
                // The reply is read as a value of the JVM array class named by the descriptor
                // string, so the whole array comes back in one read.
                return (RetirementEngineLoanData[]) in.read_value(retirementEngineLoanDataArrayClass != null ? retirementEngineLoanDataArrayClass : (retirementEngineLoanDataArrayClass = loadClass("[Lcom.teldelor.pension.retirementengine.util.RetirementEngineLoanData;")));
            }
            catch (ApplicationException ex) {
                try {
                    in = (InputStream) ex.getInputStream();
                    // An application error reply starts with the repository id of the thrown
                    // exception, which decides how the rest of the stream is read.
                    String _id = in.read_string();
                    // Only the AccountException id is rebuilt as that checked exception; any other
                    // id becomes UnexpectedException carrying the id.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException) in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                    else throw new UnexpectedException(_id);
                }
                catch (SystemException nsys) {
                    throw Util.mapSystemException(nsys);
                }
            }
            catch (RemarshalException re) {
                // RemarshalException means the ORB wants the request sent again, so the method
                // calls itself with the same arguments; this code sets no limit on retries.
                return execute(customerServicePrincipal,a_strSubmitterUserId, a_loanNumber);
            }
            catch (SystemException ex) {
                // CORBA system exceptions are converted to java.rmi.RemoteException subclasses,
                // which the method declares.
                throw Util.mapSystemException(ex);
            }
            finally {
                // Releases the reply stream on every exit; in is still null when _invoke failed
                // before any reply was read.
                _releaseReply(in);
            }
        }
        else {
            // The servant is looked up against the bean interface; a null result means local
            // dispatch is not possible, and the recursive call below then runs isLocal again.
            ServantObject _so = _servant_preinvoke("execute", retirementEngineLoanInquiryTransactionClass != null ? retirementEngineLoanInquiryTransactionClass : (retirementEngineLoanInquiryTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction")));
            // no local servant available: try the call again
            if (_so == null)
                return execute(customerServicePrincipal,a_strSubmitterUserId, a_loanNumber);
            try {
                // All arguments go through a single copyObjects call, so references shared between
                // them stay shared in the copies while the servant gets no alias to caller
                // objects.
                Object[] args = Util.copyObjects(new Object[] { customerServicePrincipal,a_strSubmitterUserId, a_loanNumber }, _orb());
                customerServicePrincipal = (CustomerServicePrincipal) args[0];
                a_strSubmitterUserId = (String) args[1];
                a_loanNumber = (String) args[2];
                RetirementEngineLoanData[] result = ((RetirementEngineLoanInquiryTransaction) _so.servant).execute(customerServicePrincipal,a_strSubmitterUserId, a_loanNumber);
                // The result is copied back too, so the caller never holds the servant's own
                // array.
                return (RetirementEngineLoanData[]) Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                // Exceptions are also copied; a copied AccountException is rethrown as is, and any
                // other throwable is passed to wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof AccountException)
                    throw (AccountException) exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                // Must pair with the successful _servant_preinvoke above, whether the call
                // returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the bean's home, read back as a remote object reference rather than as a value.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                in = _invoke(_request("_get_EJBHome", true));
                // read_Object with the EJBHome class yields a reference typed for that interface.
                return (EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            }
            catch (ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    // This operation declares no application exceptions, so any repository id ends
                    // up as UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch (SystemException nsys) {
                    throw Util.mapSystemException(nsys);
                }
            }
            catch (RemarshalException re) {
                return getEJBHome();
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            // Local dispatch checks against EJBObject because this operation belongs to that
            // interface, not to the bean interface.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // no local servant available: try the call again
            if (_so == null)
                return getEJBHome();
            try {
                EJBHome result = ((EJBObject) _so.servant).getEJBHome();
                // The returned home is copied so the caller does not share the servant's instance.
                return (EJBHome) Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the bean's handle, following the same remote and local paths as getEJBHome.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                in = (InputStream) _invoke(_request("_get_handle", true));
                // Handle is read as an abstract interface, which lets the stream carry either an
                // object reference or a value.
                return (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            }
            catch (ApplicationException ex) {
                try {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (SystemException nsys) {
                    throw Util.mapSystemException(nsys);
                }
            }
            catch (RemarshalException re) {
                return getHandle();
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // no local servant available: try the call again
            if (_so == null)
                return getHandle();
            try {
                Handle result = ((EJBObject) _so.servant).getHandle();
                // The handle is copied before it is returned, as for every local result in this
                // class.
                return (Handle) Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the bean's primary key, whose type this code does not know.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                in = _invoke(_request("_get_primaryKey", true));
                // Util.readAny is used because the key arrives as a CORBA any, so any serializable
                // key type can come back.
                return Util.readAny(in);
            }
            catch (ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (SystemException nsys) {
                    throw Util.mapSystemException(nsys);
                }
            }
            catch (RemarshalException re) {
                return getPrimaryKey();
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // no local servant available: try the call again
            if (_so == null)
                return getPrimaryKey();
            try {
                Object result = ((EJBObject) _so.servant).getPrimaryKey();
                // The copied key is returned without a cast, because the declared return type is
                // Object.
                return Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Asks the bean whether the given EJB object refers to the same bean and returns its answer.
     */
    public boolean isIdentical(EJBObject ejbObject) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                // The argument is written as a remote object reference, not by value, so the
                // server compares object identities.
                Util.writeRemoteObject(out, ejbObject);
                in = _invoke(out);
                // The reply holds a single boolean.
                return in.read_boolean();
            }
            catch (ApplicationException ex) {
                try {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (SystemException nsys) {
                    throw Util.mapSystemException(nsys);
                }
            }
            catch (RemarshalException re) {
                return isIdentical(ejbObject);
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // no local servant available: try the call again
            if (_so == null)
                return isIdentical(ejbObject);
            try {
                // Only the argument needs copying; the boolean result is a primitive and the
                // servant cannot alias it.
                ejbObject = (EJBObject) Util.copyObject(ejbObject, _orb());
                return ((EJBObject) _so.servant).isIdentical(ejbObject);
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the bean; this is the only method here apart from execute that has a declared
     * application exception.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // No reply value is read, so in stays null unless an ApplicationException supplies
                // a stream.
                _invoke(_request("remove", true));
            }
            catch (ApplicationException ex) {
                try {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // The RemoveException id is rebuilt as that checked exception; any other id
                    // becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else throw new UnexpectedException(_id);
                }
                catch (SystemException nsys) {
                    throw Util.mapSystemException(nsys);
                }
            }
            catch (RemarshalException re) {
                // After the resend, control falls out of the catch and the finally block runs,
                // since the method returns nothing.
                remove();
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // no local servant available: try the call again
            if (_so == null) {
                // Retries through the full method, which decides again between the remote and
                // local paths.
                remove();
                // This return is needed so the servant code below does not run with a null
                // ServantObject after the retry.
                return;
            }
            try {
                ((EJBObject) _so.servant).remove();
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // A copied RemoveException is rethrown unchanged so callers can catch the declared
                // type; anything else goes through wrapException.
                if (exCopy instanceof RemoveException)
                    throw (RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
