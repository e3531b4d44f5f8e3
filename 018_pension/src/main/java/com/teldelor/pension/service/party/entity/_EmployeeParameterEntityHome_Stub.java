/*
 * Client-side proxy for the EmployeeParameterEntityHome remote interface that sends each home call
 * either straight to a servant in the same ORB or over IIOP. Every method runs the same loop. When
 * Util.isLocal reports a local target, arguments, results and exceptions are copied through
 * Util.copyObject so both sides keep call-by-value semantics. Otherwise the operation name and
 * arguments are written to a request, the reply is read back, and declared user exceptions are
 * decoded by their repository id. A RemarshalException or a null servant restarts the loop, and
 * the static Class fields are lazily filled lookups shared by all methods.
 */
package com.teldelor.pension.service.party.entity;

import javax.rmi.CORBA.Util;

public class _EmployeeParameterEntityHome_Stub extends javax.rmi.CORBA.Stub
      implements com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome {
    /**
     * Repository ids this reference reports through _ids: this interface's own id first, then the
     * EJBHome id it inherits.
     */
    private static final String[] _type_ids = {
          "RMI:com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome:0000000000000000",
          "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() {
        // Returns a copy so no caller can change the shared static array that every instance
        // reports.
        return _type_ids.clone();
    }

    /**
     * Creates the entity through the home and returns its remote reference. Only CreateException
     * passes through as itself; any other server exception arrives as java.rmi.UnexpectedException
     * on the remote path, or as the RemoteException from Util.wrapException on the local one.
     */
    public com.teldelor.pension.service.party.entity.EmployeeParameterEntity create(
            com.teldelor.pension.service.party.entity.EmployeeParameter parameter) throws java.rmi.RemoteException, javax.ejb.CreateException {
        org.omg.CORBA.portable.OutputStream _out;
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        // Loops only to retry: each return or throw leaves it, and continue restarts the call from
        // the locality check.
        while (true) {

            if (Util.isLocal(this)) {
                // The operation name and expected interface let the ORB decide whether the servant
                // can be called directly; the Class is loaded once and then reused from the static
                // field.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",
                        (employeeParameterEntityHomeClass == null) ? (employeeParameterEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome")) : employeeParameterEntityHomeClass);
                // A null ServantObject means the direct call cannot be made now, so the loop
                // starts over and checks locality again.
                if (_so == null) continue;
                try {

                    // The argument is copied before the servant sees it, so changes the bean makes
                    // cannot leak back into the caller's object, as marshalling would also ensure.
                    parameter = (com.teldelor.pension.service.party.entity.EmployeeParameter) Util.copyObject(parameter, _orb());
                    com.teldelor.pension.service.party.entity.EmployeeParameterEntity _result = ((com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome) _so.servant).create(parameter);
                    // The result is copied too, so the caller never shares an object with the
                    // servant.
                    return (com.teldelor.pension.service.party.entity.EmployeeParameterEntity) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // Exceptions are copied as well; a CreateException is rethrown as declared,
                    // and anything else becomes the RemoteException returned by
                    // Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    // Releases the servant whether the call returned or threw; it pairs with every
                    // non-null _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
            }

            try {
                // true asks for a reply, since the caller waits for the created reference or an
                // exception.
                _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("create", true);
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _out;
                // EmployeeParameter is sent as a value type, by copy, with its Class naming the
                // expected type.
                out.write_value(parameter , (employeeParameterClass == null) ? (employeeParameterClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeParameter")) : employeeParameterClass);
                // _invoke sends the request and waits for the reply; a user exception comes back
                // as ApplicationException and a needed resend as RemarshalException.
                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                org.omg.CORBA_2_3.portable.InputStream in = _in;
                // Reads the returned object reference as the EmployeeParameterEntity type so the
                // cast holds.
                return (com.teldelor.pension.service.party.entity.EmployeeParameterEntity) in.read_Object((employeeParameterEntityClass == null) ? (employeeParameterEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeParameterEntity")) : employeeParameterEntityClass);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                try {
                    // Keeping the exception's stream in _in lets the finally block release it like
                    // a normal reply.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // The reply body starts with the exception's repository id, which decides how
                    // the rest is read. The CreateException id is followed by its value; an
                    // unknown id is not read further and is reported as UnexpectedException
                    // carrying that id.
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value((createExceptionClass == null) ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // Failures while decoding the exception body are mapped to RemoteException
                    // like any other system failure.
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // The ORB asks for the request to be sent again, so the whole call, including the
                // locality check, is repeated.
                continue;
            } catch (org.omg.CORBA.SystemException _ex) {
                // CORBA system exceptions are converted to the matching java.rmi exception by
                // Util.mapSystemException.
                throw Util.mapSystemException(_ex);
            } finally {
                // Runs on every exit; _in is still null if no reply arrived, otherwise the reply
                // stream is handed back to the ORB.
                _releaseReply(_in);
            }
        }
    }

    /**
     * Looks up the entity by key and returns its remote reference, following the same
     * local-or-remote path as create with the key in place of the parameter object.
     */
    public com.teldelor.pension.service.party.entity.EmployeeParameterEntity findByPrimaryKey(com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey key) throws javax.ejb.ObjectNotFoundException, java.rmi.RemoteException, javax.ejb.FinderException {
        org.omg.CORBA.portable.OutputStream _out;
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        while (true) {

            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey",
                        (employeeParameterEntityHomeClass == null) ? (employeeParameterEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome")) : employeeParameterEntityHomeClass);
                if (_so == null) continue;
                try {

                    // The key is copied so the servant cannot alter the caller's key object.
                    key = (com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey) Util.copyObject(key, _orb());
                    com.teldelor.pension.service.party.entity.EmployeeParameterEntity _result = ((com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome) _so.servant).findByPrimaryKey(key);
                    return (com.teldelor.pension.service.party.entity.EmployeeParameterEntity) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    // Both declared finder exceptions pass through unchanged;
                    // ObjectNotFoundException, the narrower subclass of FinderException, is
                    // checked before its parent.
                    if (_exCopy instanceof javax.ejb.ObjectNotFoundException) throw (javax.ejb.ObjectNotFoundException) _exCopy;
                    if (_exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

            try {
                _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("findByPrimaryKey", true);
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _out;
                // The key is marshalled as an EmployeeParameterEntityKey value.
                out.write_value(key , (employeeParameterEntityKeyClass == null) ? (employeeParameterEntityKeyClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey")) : employeeParameterEntityKeyClass);
                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                org.omg.CORBA_2_3.portable.InputStream in = _in;
                return (com.teldelor.pension.service.party.entity.EmployeeParameterEntity) in.read_Object((employeeParameterEntityClass == null) ? (employeeParameterEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeParameterEntity")) : employeeParameterEntityClass);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // Each declared finder exception has its own id. For example, a reply id of
                    // IDL:javax/ejb/ObjectNotFoundEx:1.0 reads an ObjectNotFoundException value
                    // and throws it, while any id not listed ends as UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/ObjectNotFoundEx:1.0"))
                        throw (javax.ejb.ObjectNotFoundException) _in.read_value((objectNotFoundExceptionClass == null) ? (objectNotFoundExceptionClass = loadClass("javax.ejb.ObjectNotFoundException")) : objectNotFoundExceptionClass);
                    else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value((finderExceptionClass == null) ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Fetches the bean's metadata. No application exceptions are declared, so every server-side
     * failure surfaces as a RemoteException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        org.omg.CORBA.portable.OutputStream _out;
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        while (true) {

            if (Util.isLocal(this)) {
                // Getters inherited from EJBHome travel under attribute-style names such as
                // _get_EJBMetaData and are checked against EJBHome rather than this home
                // interface.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
                        (ejbHomeClass == null) ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if (_so == null) continue;
                try {

                    // There is no argument to copy, so only the result and any exception are
                    // copied.
                    javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
                    return (javax.ejb.EJBMetaData) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

            try {
                _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("_get_EJBMetaData", true);
                // With no arguments, the request is sent without a body.
                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                org.omg.CORBA_2_3.portable.InputStream in = _in;
                // The metadata returns as a value type.
                return (javax.ejb.EJBMetaData) in.read_value((ejbMetaDataClass == null) ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // No user exception is declared, so any id from the server ends as
                    // UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Returns a handle for this home, following the same pattern as getEJBMetaData under the
     * operation name _get_homeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        org.omg.CORBA.portable.OutputStream _out;
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        while (true) {

            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",
                        (ejbHomeClass == null) ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if (_so == null) continue;
                try {

                    javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
                    return (javax.ejb.HomeHandle) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

            try {
                _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("_get_homeHandle", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                org.omg.CORBA_2_3.portable.InputStream in = _in;
                // HomeHandle is read as an abstract interface, since the reply may carry either a
                // value or an object reference for it.
                return (javax.ejb.HomeHandle) in.read_abstract_interface((homeHandleClass == null) ? (homeHandleClass = loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Removes the entity identified by the given object; RemoveException passes through as
     * declared, and other failures become RemoteException.
     */
    public void remove(Object object) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        org.omg.CORBA.portable.OutputStream _out;
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        while (true) {

            if (Util.isLocal(this)) {
                // Overloaded remove methods have their parameter type appended to the operation
                // name, so the server can tell this one from remove(Handle).
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
                        (ejbHomeClass == null) ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if (_so == null) continue;
                try {

                    // The argument is copied so the servant works on its own instance.
                    object = Util.copyObject(object, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(object);
                    return;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

            try {
                _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("remove__java_lang_Object", true);
                // The static type is Object, so it is written as a CORBA any that carries its own
                // type information.
                Util.writeAny(_out, object);
                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                // A void call returns once the reply arrives; the reply has no body to read, and
                // the finally block releases it.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value((removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Removes the entity named by an EJB handle, with the same flow as remove(Object) but a
     * different operation name.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        org.omg.CORBA.portable.OutputStream _out;
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        while (true) {

            if (Util.isLocal(this)) {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
                        (ejbHomeClass == null) ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
                if (_so == null) continue;
                try {

                    // The handle is copied so the servant cannot change the caller's handle.
                    handle = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                    ((javax.ejb.EJBHome) _so.servant).remove(handle);
                    return;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

            try {
                _out = ((org.omg.CORBA.portable.ObjectImpl) this)._request("remove__javax_ejb_Handle", true);
                // The Handle is written as an abstract interface, so it may travel as either a
                // value or an object reference.
                Util.writeAbstractObject(_out, handle);
                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // RemoveException is the only id decoded; any other id ends as
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value((removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Lazily filled Class caches shared by all instances. Each is set the first time a method's
     * inline check finds it null and is reused after that.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class employeeParameterClass;
    static java.lang.Class employeeParameterEntityClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class employeeParameterEntityHomeClass;
    static java.lang.Class employeeParameterEntityKeyClass;
    static java.lang.Class objectNotFoundExceptionClass;
    static java.lang.Class finderExceptionClass;

    /**
     * Wraps Class.forName so the inline lookups need not handle the checked
     * ClassNotFoundException. A missing class becomes NoClassDefFoundError, an Error that no catch
     * clause in the calling methods intercepts, so it leaves the call.
     */
    private static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
