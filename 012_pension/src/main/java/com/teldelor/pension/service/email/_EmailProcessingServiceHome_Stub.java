/*
 * Carries each home operation for the email-processing bean either as an IIOP request or as a
 * direct call on a servant in the same ORB. Every method follows one pattern: Util.isLocal picks
 * the branch. The remote branch names the operation, writes the arguments, invokes, reads the
 * reply, and maps declared user exceptions by repository id and system exceptions through
 * Util.mapSystemException. The local branch wraps the servant call in _servant_preinvoke and
 * _servant_postinvoke, and passes arguments, results and exceptions through Util.copyObject. The
 * static Class fields are a cache shared by all methods.
 */
package com.teldelor.pension.service.email;

import java.rmi.UnexpectedException;

import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for {@link EmailProcessingServiceHome}.
 */
public
class _EmailProcessingServiceHome_Stub
	extends javax.rmi.CORBA.Stub
	implements com.teldelor.pension.service.email.EmailProcessingServiceHome {

    /**
     * Repository ids this stub reports, most derived first: the home interface, then the inherited
     * EJBHome.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.email.EmailProcessingServiceHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns a clone, so callers cannot alter the shared static array.
     */
    public String[] _ids() { 
        return _type_ids.clone();
    }

    /**
     * Loads a class for the Class cache below, turning ClassNotFoundException into
     * NoClassDefFoundError because the calling methods do not declare the checked exception.
     */
    static Class class$(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
	/**
	 * Each field starts null and is set on first use by the pattern x != null ? x : (x =
	 * class$(name)), so each class is normally looked up once; a race between threads only repeats
	 * the lookup.
	 */
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$HomeHandle;
	static Class class$com$teldelor$pension$service$email$EmailProcessingService;
	static Class class$javax$ejb$CreateException;
	static Class class$com$teldelor$pension$service$email$EmailProcessingServiceHome;

    /**
     * Asks the home to create a bean instance and returns the remote reference to it.
     */
    public com.teldelor.pension.service.email.EmailProcessingService create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {

        // The local branch is chosen only when the stub's delegate reports a servant in this ORB,
        // which avoids marshalling.
        if (!Util.isLocal(this)) {

            // Declared outside the try so the finally block can release whichever reply stream was
            // obtained, including the one taken from an ApplicationException; it stays null when
            // no reply was read.
            InputStream inputStream = null;

            try {
                // The second argument true marks a two-way request, so a reply is awaited.
                OutputStream message = this._request("create", true);
                inputStream = (InputStream) this._invoke(message);
                // The reply holds an object reference, read and narrowed against the
                // EmailProcessingService interface class.
                return (com.teldelor.pension.service.email.EmailProcessingService) 
                            inputStream.
                                read_Object(class$com$teldelor$pension$service$email$EmailProcessingService != null ? class$com$teldelor$pension$service$email$EmailProcessingService : (class$com$teldelor$pension$service$email$EmailProcessingService = class$("com.teldelor.pension.service.email.EmailProcessingService")));
            } catch (ApplicationException aex) {
                // A user exception reply begins with its repository id string, which is read
                // before the exception body.
                inputStream = (InputStream) aex.getInputStream();
                String id = inputStream.read_string();
                // CreateException is the only declared user exception, and its value follows the
                // id; any other id becomes UnexpectedException carrying that id.
                if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException)
                        inputStream.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException rex) {
                // The ORB signals that the request must be sent again, for example after a
                // forward, so the method calls itself and builds a fresh request.
                return create();
            } catch (SystemException ex) {
                // The CORBA system exception is converted into the matching RemoteException and
                // thrown.
                throw Util.mapSystemException(ex);
            } finally {
                // Hands the reply stream back to the ORB on every exit path.
                this._releaseReply(inputStream);
            }
        } else {
            // Local path: the ORB returns the servant for the operation, checked against the home
            // interface class.
            ServantObject servantObj = _servant_preinvoke("create", (class$com$teldelor$pension$service$email$EmailProcessingServiceHome != null ? class$com$teldelor$pension$service$email$EmailProcessingServiceHome : (class$com$teldelor$pension$service$email$EmailProcessingServiceHome = class$("com.teldelor.pension.service.email.EmailProcessingServiceHome"))));
            // A null result means the servant cannot be called directly right now; calling create
            // again rechecks Util.isLocal and may take the remote path.
            if (servantObj == null)
                return create();
            try {

                // The result is copied through the ORB so the caller sees the same by-value
                // behaviour as a remote call.
                return (com.teldelor.pension.service.email.EmailProcessingService) Util.copyObject(((com.teldelor.pension.service.email.EmailProcessingServiceHome) servantObj.servant).create(), _orb());

            } catch (Throwable ex) {
                // The exception is copied as well. A CreateException is rethrown as declared, and
                // anything else is turned into its client-side form by Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Ends the local invocation that _servant_preinvoke began, whether the call
                // returned or threw.
                _servant_postinvoke(servantObj);
            }
        }
    }

    /**
     * Fetches the bean's metadata; no user exceptions are declared, so any ApplicationException
     * becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {

        if (!Util.isLocal(this)) {

            InputStream inputStream = null;

            try {
                OutputStream message = this._request("_get_EJBMetaData", true);
                inputStream = (InputStream) this._invoke(message);
                // EJBMetaData travels as a serializable value, so it is read with read_value
                // rather than as a reference.
                return (javax.ejb.EJBMetaData) inputStream.read_value((class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))));
            } catch (ApplicationException aex) {
                inputStream = (InputStream) aex.getInputStream();
                String id = inputStream.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException rex) {
                return getEJBMetaData();
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        } else {
            // The servant check uses EJBHome because this operation belongs to that inherited
            // interface.
            ServantObject servantObj = _servant_preinvoke("_get_EJBMetaData", (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            if (servantObj == null)
                return getEJBMetaData();
            try {

                return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) servantObj.servant).getEJBMetaData(), _orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
    }

    /**
     * Fetches a handle that can later be used to reach this home again.
     */
    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {

        if (!Util.isLocal(this)) {

            InputStream inputStream = null;

            try {
                OutputStream message = this._request("_get_homeHandle", true);
                inputStream = (InputStream) this._invoke(message);
                // HomeHandle is an abstract interface, so the reply may carry either a reference
                // or a value and read_abstract_interface accepts both.
                return (javax.ejb.HomeHandle) inputStream.read_abstract_interface((class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle"))));
            } catch (ApplicationException aex) {
                inputStream = (InputStream) aex.getInputStream();
                String id = inputStream.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException rex) {
                return getHomeHandle();
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        } else {
            ServantObject servantObj = _servant_preinvoke("_get_homeHandle", (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            if (servantObj == null)
                return getHomeHandle();
            try {

                return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) servantObj.servant).getHomeHandle(), _orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
    }

    /**
     * Removes the bean identified by a primary key; the operation name carries the parameter type
     * to tell the two remove overloads apart.
     */
    public void remove(Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {

        if (!Util.isLocal(this)) {

            InputStream inputStream = null;

            try {
                OutputStream message = this._request("remove__java_lang_Object", true);
                // The key's type is not fixed by the signature, so it is written as a CORBA any.
                Util.writeAny(message, primaryKey);
                this._invoke(message);
            } catch (ApplicationException aex) {
                inputStream = (InputStream) aex.getInputStream();
                String id = inputStream.read_string();
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)
                        inputStream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException rex) {
                // The method is void, so after the retry control falls through to the finally
                // block.
                remove(primaryKey);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        } else {
            ServantObject servantObj = _servant_preinvoke("remove__java_lang_Object", (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            // The method is void, so it retries and then returns instead of falling into the try
            // block.
            if (servantObj == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so changes made by the servant do
                // not reach the caller's object.
                Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());

                ((javax.ejb.EJBHome) servantObj.servant).remove(primaryKeyCopy);

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
    }

    /**
     * Removes the bean that the given handle refers to.
     */
    public void remove(Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {

        if (!Util.isLocal(this)) {

            InputStream inputStream = null;

            try {
                OutputStream message = this._request("remove__javax_ejb_Handle", true);
                // Handle is written as an abstract object because it may be sent as a reference or
                // as a value.
                Util.writeAbstractObject(message, handle);
                this._invoke(message);
            } catch (ApplicationException aex) {
                inputStream = (InputStream) aex.getInputStream();
                String id = inputStream.read_string();
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)
                        inputStream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(id);
            } catch (RemarshalException rex) {
                remove(handle);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(inputStream);
            }
        } else {
            ServantObject servantObj = _servant_preinvoke("remove__javax_ejb_Handle", (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
            if (servantObj == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied so the servant works on its own instance, as it would after
                // a remote call.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle, _orb());

                ((javax.ejb.EJBHome) servantObj.servant).remove(handleCopy);

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // RemoveException is the only declared exception and passes through unchanged; any
                // other throwable is converted by Util.wrapException.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(servantObj);
            }
        }
    }
}
