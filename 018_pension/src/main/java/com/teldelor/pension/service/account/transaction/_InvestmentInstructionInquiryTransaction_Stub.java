/*
 * Acts as the client-side RMI-IIOP proxy for InvestmentInstructionInquiryTransaction, an EJB
 * remote interface, and turns each method call into either a CORBA request or a direct call on a
 * servant in the same process. Every method first asks Util.isLocal whether the object lives in
 * another ORB. If it does, the method marshals its arguments, invokes, unmarshals the reply and
 * maps failures to RMI exceptions. If it does not, the method borrows the servant through
 * _servant_preinvoke and copies the arguments, result and any exception so callers keep
 * pass-by-value behaviour. The methods share lazily filled static Class fields, all resolved
 * through loadClass.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

public class _InvestmentInstructionInquiryTransaction_Stub extends Stub implements InvestmentInstructionInquiryTransaction {

    /**
     * Repository ids this stub can stand for, the specific interface first and the inherited
     * EJBObject second; the ORB matches them against a reference's type when narrowing.
     */
    private final static String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };


    /**
     * Returns a copy so a caller that changes the array cannot alter the shared static list seen
     * by every stub instance.
     */
    public String[] _ids() { return _type_ids.clone(); }

    // Class objects are resolved lazily on first use
    static Class ejbHomeClass;
    /**
     * Passed to _servant_preinvoke by the five inherited EJBObject operations, while execute
     * passes the specific interface class instead.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    /**
     * Both String parameters of execute share this one field, so the class is loaded at most once
     * per process for both.
     */
    static Class stringClass;
    static Class investmentInstructionsClass;
    static Class accountExceptionClass;
    static Class investmentInstructionInquiryTransactionClass;

    /**
     * Marshals the three arguments as valuetypes, sends the "execute" request and unmarshals an
     * InvestmentInstructions value. Of the server's user exceptions, only AccountException reaches
     * the caller as itself.
     */
    public InvestmentInstructions execute(CustomerServicePrincipal customerServicePrincipal, String bulkLoadEnabledInd, String maxContractNumbers) throws AccountException, java.rmi.RemoteException {
        // Remote path; the else branch handles the co-located case.
        if (!Util.isLocal(this)) {
            com.teldelor.pension.service.account.valueobject.InvestmentInstructions $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply; the operation name must match the one the
                // server-side skeleton dispatches on.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("execute",true);
                // Arguments are written in declaration order and the receiver reads them in that
                // same order, so reordering these three writes would mismatch the parameters.
                $out.write_value(customerServicePrincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                $out.write_value(bulkLoadEnabledInd, stringClass != null ? stringClass : (stringClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("java.lang.String")));
                $out.write_value(maxContractNumbers, stringClass != null ? stringClass : (stringClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // read_value needs the expected class so the ORB can build the right valuetype
                // when the stream carries no local hint.
                $result = (com.teldelor.pension.service.account.valueobject.InvestmentInstructions)$in.read_value(investmentInstructionsClass != null ? investmentInstructionsClass : (investmentInstructionsClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("com.teldelor.pension.service.account.valueobject.InvestmentInstructions")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // A user exception reply begins with the exception's repository id, which is read
                // before its body to decide which Java type to unmarshal.
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                String $_id = $in.read_string();
                // Only this id is unmarshalled into AccountException; any other id, including an
                // unknown one, becomes UnexpectedException carrying the id text.
                if ($_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)$in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("com.teldelor.pension.service.account.AccountException")));
                else
                    throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asks for the request to be sent again, for example after a location
                // forward, so the whole call repeats with the same arguments.
                return execute(customerServicePrincipal, bulkLoadEnabledInd, maxContractNumbers);
            } catch (org.omg.CORBA.SystemException $ex) {
                // Converts CORBA system exceptions such as COMM_FAILURE into the matching
                // java.rmi.RemoteException subclass declared by the interface.
                throw Util.mapSystemException($ex);
            } finally {
                // Runs on success, on user exception and on failure, returning the reply stream to
                // the ORB once the result or exception has been read.
                _releaseReply($in);
            }
        } else {
            // Asks the ORB for the in-process servant; passing the interface class lets the ORB
            // check that the servant implements it.
            ServantObject so = _servant_preinvoke("execute",_InvestmentInstructionInquiryTransaction_Stub.investmentInstructionInquiryTransactionClass != null ? _InvestmentInstructionInquiryTransaction_Stub.investmentInstructionInquiryTransactionClass : (_InvestmentInstructionInquiryTransaction_Stub.investmentInstructionInquiryTransactionClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryTransaction")));
            // A null ServantObject means the servant cannot be used directly, so the call starts
            // over and Util.isLocal is asked again.
            if (so == null)
                return execute(customerServicePrincipal, bulkLoadEnabledInd, maxContractNumbers);
            try {
                // All three arguments go through one copyObjects call so that sharing between them
                // survives. If both strings are the same object, the copies are also one object,
                // as they would be after marshalling.
                Object[] args = Util.copyObjects(new Object[] { customerServicePrincipal, bulkLoadEnabledInd, maxContractNumbers },_orb());
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                java.lang.String _bulkLoadEnabledInd = (java.lang.String)args[1];
                java.lang.String _maxContractNumbers = (java.lang.String)args[2];
                // The result is copied too, so the caller cannot change the servant's own object.
                return (com.teldelor.pension.service.account.valueobject.InvestmentInstructions)Util.copyObject(((InvestmentInstructionInquiryTransaction)so.servant).execute(_customerServicePrincipal, _bulkLoadEnabledInd, _maxContractNumbers),_orb());
            } catch (Throwable ex) {
                // The exception is copied like any returned value. AccountException is rethrown as
                // declared, and anything else is wrapped by Util.wrapException into the
                // client-side exception form.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant borrowed by _servant_preinvoke on every path out of the
                // try.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the home interface through the "_get_EJBHome" attribute getter, reading the reply as
     * an object reference.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            Object $result = null;
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);
                $in = _invoke($out);
                // read_Object with a class builds a stub of that type for the returned reference
                // instead of a plain CORBA object.
                $result = $in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.EJBHome")));
                return (javax.ejb.EJBHome)$result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                // This operation declares no user exceptions, so any user exception id is reported
                // as UnexpectedException.
                String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getEJBHome();
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            // The inherited EJBObject operations check the servant against EJBObject rather than
            // the specific interface.
            ServantObject so = _servant_preinvoke("_get_EJBHome",_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass != null ? _InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass : (_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return getEJBHome();
            try {
                return (javax.ejb.EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(),_orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the object's Handle through the "_get_handle" getter.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            javax.ejb.Handle $result = null;
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // Handle is read as an abstract interface because the sender may transmit it
                // either as an object reference or as a value.
                $result = (javax.ejb.Handle)$in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.Handle")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getHandle();
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_handle",_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass != null ? _InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass : (_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return getHandle();
            try {
                return (javax.ejb.Handle)Util.copyObject(((EJBObject)so.servant).getHandle(),_orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the primary key through the "_get_primaryKey" getter; the key's type is not fixed,
     * so it travels as a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            Object $result = null;
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
                $in = _invoke($out);
                // Util.readAny rebuilds whatever Java object the any holds, so the result has no
                // static type beyond Object.
                $result = Util.readAny($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getPrimaryKey();
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_primaryKey",_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass != null ? _InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass : (_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return getPrimaryKey();
            try {
                return Util.copyObject(((EJBObject)so.servant).getPrimaryKey(),_orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends the other EJBObject to the server and returns the server's answer on whether both name
     * the same bean.
     */
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        if (!Util.isLocal(this)) {
            boolean $result = false;
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
                // The argument is written as a remote object reference rather than a value, so the
                // server compares identities and not copies.
                Util.writeRemoteObject($out, ejbObject);
                $in = _invoke($out);
                $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String $_id = $in.read_string();
                    throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return isIdentical(ejbObject);
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("isIdentical",_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass != null ? _InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass : (_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.EJBObject")));
            if (so == null)
                return isIdentical(ejbObject);
            try {
                // The argument is copied before the local servant sees it, matching what
                // marshalling would deliver.
                javax.ejb.EJBObject _ejbObject = (javax.ejb.EJBObject)Util.copyObject(ejbObject,_orb());
                return ((EJBObject)so.servant).isIdentical(_ejbObject);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks the server to remove the bean. RemoveException is the only user exception passed
     * through as itself.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("remove",true);
                // The operation returns void, so the reply stream is not kept or read on success.
                _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                String $_id = $in.read_string();
                // The repository id for RemoveException selects typed unmarshalling; any other id
                // becomes UnexpectedException.
                if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.RemoveException")));
                else
                    throw new java.rmi.UnexpectedException($_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // After the retried call returns, control leaves the catch and the method ends
                // normally, because nothing follows the try statement.
                remove();
            } catch (org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove",_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass != null ? _InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass : (_InvestmentInstructionInquiryTransaction_Stub.ejbObjectClass = _InvestmentInstructionInquiryTransaction_Stub.loadClass("javax.ejb.EJBObject")));
            // The retry must be followed by an explicit return so that the servant path below does
            // not also run.
            if (so == null) {
                remove();
                return;
            }
            try {
                ((EJBObject)so.servant).remove();
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A copied RemoveException is rethrown as declared, and every other throwable is
                // wrapped for the caller.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Resolves class names through Class.forName with this class's own loader, turning
     * ClassNotFoundException into NoClassDefFoundError. Because that is an Error, the methods
     * above do not need to declare it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
