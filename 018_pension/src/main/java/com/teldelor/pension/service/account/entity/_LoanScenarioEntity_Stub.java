/*
 * Acts as the client-side RMI-IIOP stub for the LoanScenarioEntity remote interface. Each
 * operation either calls a co-located servant directly or sends a CORBA request through the ORB.
 * Each method first asks Util.isLocal; on the local path it obtains the servant with
 * _servant_preinvoke, passes results and thrown exceptions through Util.copyObject so callers keep
 * pass-by-value semantics, and releases the servant in a finally block. On the remote path it
 * writes a request named after the operation, with getters using a _get_ prefix, reads the typed
 * reply, and maps CORBA failures to RMI exceptions. The static Class fields are shared caches that
 * loadClass fills on first use.
 */
package com.teldelor.pension.service.account.entity;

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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _LoanScenarioEntity_Stub extends Stub implements LoanScenarioEntity {
    /**
     * Repository ids this stub reports, most-derived interface first, then EJBObject; they are
     * filled once by the static initializer.
     */
    private static final String[] _type_ids;

    // Lazily resolved classes used for marshalling and servant lookup
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class loanScenarioClass;
    static Class loanScenarioEntityClass;

    /**
     * Returns a clone so callers cannot alter the shared static array.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    @Override
    public EJBHome getEJBHome() throws RemoteException {
        // Local path: the servant runs in this JVM, so the call skips marshalling but still copies
        // values through the ORB.
        if (Util.isLocal(this)) {
            // The expected type is EJBObject because getEJBHome is declared there; preinvoke
            // returns null when the servant cannot be used locally.
            ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObject == null) {
                // With no usable servant, the method calls itself again, which repeats the isLocal
                // check and may fall through to the remote path.
                return this.getEJBHome();
            }
            try {
                // Copying the result keeps the caller from sharing the servant's object, matching
                // what a remote call would give.
                Object object = Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), this._orb());
                return (EJBHome)object;
            }
            catch (Throwable throwable2) {
                // The exception is copied first so the caller never holds the servant's instance,
                // then Util.wrapException converts it to the client-side form.
                throw Util.wrapException((Throwable)Util.copyObject(throwable2, this._orb()));
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
        // Starts as null so the finally block can call _releaseReply even when no reply was
        // received.
        InputStream inputStream = null;
        try {
            // The true flag tells the ORB a reply is expected; _invoke blocks until it arrives.
            inputStream = this._invoke(this._request("_get_EJBHome", true));
            // Class lookup is cached in the static field so each later call skips Class.forName.
            Class class_ = ejbHomeClass == null ? (_LoanScenarioEntity_Stub.ejbHomeClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass;
            // read_Object with the class narrows the returned reference to an EJBHome.
            return (EJBHome)inputStream.read_Object(class_);
        }
        catch (SystemException systemException) {
            // CORBA system exceptions become RemoteException subclasses through
            // Util.mapSystemException.
            throw Util.mapSystemException(systemException);
        }
        catch (ApplicationException applicationException) {
            // An application exception reply starts with the repository id string of the thrown
            // exception.
            inputStream = applicationException.getInputStream();
            String string = inputStream.read_string();
            // getEJBHome declares no application exceptions, so any id becomes an
            // UnexpectedException carrying that id as its message.
            throw new UnexpectedException(string);
        }
        catch (RemarshalException remarshalException) {
            // A RemarshalException means the ORB asks for the request to be sent again, so the
            // method re-enters itself.
            return this.getEJBHome();
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    @Override
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = this._servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObject == null) {
                return this.getHandle();
            }
            try {
                Object object = Util.copyObject(((EJBObject)servantObject.servant).getHandle(), this._orb());
                return (Handle)object;
            }
            catch (Throwable throwable2) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable2, this._orb()));
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
        // The CORBA 2.3 stream type is needed for read_abstract_interface below.
        org.omg.CORBA_2_3.portable.InputStream inputStream = null;
        try {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_handle", true));
            Class class_ = handleClass == null ? (_LoanScenarioEntity_Stub.handleClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.Handle")) : handleClass;
            // A Handle is read as an abstract interface because it may arrive either as a value or
            // as an object reference.
            return (Handle)inputStream.read_abstract_interface(class_);
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
        catch (ApplicationException applicationException) {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
            String string = inputStream.read_string();
            throw new UnexpectedException(string);
        }
        catch (RemarshalException remarshalException) {
            return this.getHandle();
        }
        finally {
            this._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
        }
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = this._servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObject == null) {
                return this.getPrimaryKey();
            }
            try {
                Object object = Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), this._orb());
                return object;
            }
            catch (Throwable throwable2) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable2, this._orb()));
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
        InputStream inputStream = null;
        try {
            inputStream = this._invoke(this._request("_get_primaryKey", true));
            // The primary key is typed only as Object, so it travels as a CORBA any and
            // Util.readAny rebuilds it.
            return Util.readAny(inputStream);
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
        catch (ApplicationException applicationException) {
            inputStream = applicationException.getInputStream();
            String string = inputStream.read_string();
            throw new UnexpectedException(string);
        }
        catch (RemarshalException remarshalException) {
            return this.getPrimaryKey();
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    @Override
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = this._servant_preinvoke("remove", ejbObjectClass == null ? (_LoanScenarioEntity_Stub.ejbObjectClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObject == null) {
                // After a retry with no servant, control reaches the return below, so the local
                // branch never falls into the remote code.
                this.remove();
            } else {
                try {
                    ((EJBObject)servantObject.servant).remove();
                }
                catch (Throwable throwable) {
                    Object object = (Throwable)Util.copyObject((Object)throwable, this._orb());
                    // RemoveException is the declared checked exception and is rethrown unchanged;
                    // anything else is wrapped.
                    if (object instanceof RemoveException) {
                        throw (RemoveException)object;
                    }
                    throw Util.wrapException((Throwable)object);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
            return;
        }
        org.omg.CORBA_2_3.portable.InputStream inputStream = null;
        try {
            // remove returns nothing, so the reply stream is not kept; inputStream is only set on
            // the exception path.
            this._invoke(this._request("remove", true));
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
        catch (ApplicationException applicationException) {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
            String string = inputStream.read_string();
            // Only this repository id is mapped back to RemoveException; read_value deserializes
            // the exception object from the reply.
            if (string.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                throw (RemoveException)inputStream.read_value((_LoanScenarioEntity_Stub.removeExceptionClass == null ? (_LoanScenarioEntity_Stub.removeExceptionClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.RemoveException")) : _LoanScenarioEntity_Stub.removeExceptionClass));
            }
            // Any other application exception id is reported as an UnexpectedException.
            throw new UnexpectedException(string);
        }
        catch (RemarshalException remarshalException) {
            this.remove();
        }
        finally {
            this._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
        }
    }

    @Override
    public boolean isIdentical(EJBObject eJBObject) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = this._servant_preinvoke("isIdentical", ejbObjectClass == null ? (_LoanScenarioEntity_Stub.ejbObjectClass = _LoanScenarioEntity_Stub.loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObject == null) {
                return this.isIdentical(eJBObject);
            }
            try {
                // The argument is copied before the local call so the servant does not share the
                // caller's object.
                Object object = Util.copyObject(eJBObject, this._orb());
                boolean bl = ((EJBObject)servantObject.servant).isIdentical((EJBObject)object);
                return bl;
            }
            catch (Throwable throwable2) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable2, this._orb()));
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
        InputStream inputStream = null;
        try {
            OutputStream outputStream = this._request("isIdentical", true);
            // The argument is marshalled as a remote object reference, so the server compares
            // object identities rather than copied state.
            Util.writeRemoteObject(outputStream, eJBObject);
            inputStream = this._invoke(outputStream);
            // The reply body holds only the boolean result.
            boolean bl = inputStream.read_boolean();
            return bl;
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
        catch (ApplicationException applicationException) {
            inputStream = applicationException.getInputStream();
            String string = inputStream.read_string();
            throw new UnexpectedException(string);
        }
        catch (RemarshalException remarshalException) {
            return this.isIdentical(eJBObject);
        }
        finally {
            this._releaseReply(inputStream);
        }
    }

    @Override
    public LoanScenario getLoanScenario() throws RemoteException {
        if (Util.isLocal(this)) {
            // The expected type is LoanScenarioEntity because getLoanScenario is declared there
            // rather than on EJBObject.
            ServantObject servantObject = this._servant_preinvoke("_get_loanScenario", loanScenarioEntityClass == null ? (loanScenarioEntityClass = _LoanScenarioEntity_Stub.loadClass("com.teldelor.pension.service.account.entity.LoanScenarioEntity")) : loanScenarioEntityClass);
            if (servantObject == null) {
                return this.getLoanScenario();
            }
            try {
                Object object = Util.copyObject(((LoanScenarioEntity)servantObject.servant).getLoanScenario(), this._orb());
                return (LoanScenario)object;
            }
            catch (Throwable throwable2) {
                throw Util.wrapException((Throwable)Util.copyObject(throwable2, this._orb()));
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
        org.omg.CORBA_2_3.portable.InputStream inputStream = null;
        try {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_loanScenario", true));
            Class class_ = loanScenarioClass == null ? (loanScenarioClass = _LoanScenarioEntity_Stub.loadClass("com.teldelor.pension.service.account.entity.LoanScenario")) : loanScenarioClass;
            // read_value deserializes the LoanScenario by value, so the caller gets its own copy.
            return (LoanScenario)inputStream.read_value(class_);
        }
        catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
        }
        catch (ApplicationException applicationException) {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
            String string = inputStream.read_string();
            throw new UnexpectedException(string);
        }
        catch (RemarshalException remarshalException) {
            return this.getLoanScenario();
        }
        finally {
            this._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
        }
    }

    /**
     * Resolves a class by name for the lazy caches; it is called only with names hard-coded in
     * this class.
     */
    static Class loadClass(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // Converting to the unchecked NoClassDefFoundError lets the inline cache expressions
            // run without declaring ClassNotFoundException.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    static {
        // The RMI: prefix marks these as RMI repository ids, and the second entry lets the stub
        // also report itself as an EJBObject.
        _type_ids = new String[] { "RMI:com.teldelor.pension.service.account.entity.LoanScenarioEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    }
}
