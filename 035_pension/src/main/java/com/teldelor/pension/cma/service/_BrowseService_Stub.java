package com.teldelor.pension.cma.service;

/**
 * Client-side proxy for BrowseService that sends each call over IIOP, or calls the servant
 * directly when it lives in the same ORB.
 */
public class _BrowseService_Stub extends javax.rmi.CORBA.Stub
        implements
        com.teldelor.pension.cma.service.BrowseService {

    /**
     * Repository ids this proxy claims, with the most specific interface first and the EJBObject
     * base after it.
     */
    private static final String _type_ids[] = {
            "RMI:com.teldelor.pension.cma.service.BrowseService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids() {
        // Returns a copy so callers cannot alter the shared array.
        return (String[]) _type_ids.clone();
    }

    /**
     * Fetches the children of the node with the given id, ordered by category. Declares
     * RecoverableException, and reports transport and unexpected failures as RemoteException.
     */
    public com.teldelor.pension.content.valueobject.Content[] findChildrenOrderedByCategory(
            int arg0) throws java.rmi.RemoteException,
            com.teldelor.pension.content.RecoverableException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "findChildrenOrderedByCategory", true);
                    // A Java int travels as an IDL long, which is 32 bits, so the full int range
                    // survives the call.
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(com.teldelor.pension.content.valueobject.Content[].class);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Takes the reply stream from the exception so that the finally block releases
                    // it as well.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        // Only this repository id maps to a declared exception. Its body is read
                        // from the same stream.
                        throw (com.teldelor.pension.content.RecoverableException) _in.read_value(com.teldelor.pension.content.RecoverableException.class);
                    }
                    else {
                        // Any other id is an application error the interface does not declare, so
                        // the caller gets the id inside an UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return findChildrenOrderedByCategory(arg0);
                }
                finally {
                    // Runs on success, on error and before the remarshal retry. _in is still null
                    // if the failure came before any reply was read.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sysEx) {
                // ORB-level failures such as a lost connection reach the caller as
                // java.rmi.RemoteException subclasses.
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        }
        else {
            // co-located servant: call it directly, copying values across the boundary
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "findChildrenOrderedByCategory",
                    com.teldelor.pension.cma.service.BrowseService.class);
            // A null servant means the direct call is not possible right now. Calling the method
            // again repeats the isLocal check.
            if (_so == null) {
                return findChildrenOrderedByCategory(arg0);
            }
            try {
                com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) ((com.teldelor.pension.cma.service.BrowseService) _so.servant)
                        .findChildrenOrderedByCategory(arg0);
                // The result is copied for the same reason, so the call keeps the by-value
                // behaviour of a remote call.
                return (com.teldelor.pension.content.valueobject.Content[]) javax.rmi.CORBA.Util.copyObject(
                        _result, _orb());
            }
            catch (java.lang.Throwable _ex) {
                // The exception is copied before it is examined. The declared RecoverableException
                // is rethrown as is, and anything else is wrapped for the caller.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                        _ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.content.RecoverableException) {
                    throw (com.teldelor.pension.content.RecoverableException) _exCopy;
                }
                else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            }
            finally {
                // Runs on every path after a successful preinvoke, to release what preinvoke
                // reserved.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same contract as the category lookup, but ordered by display name.
     */
    public com.teldelor.pension.content.valueobject.Content[] findChildrenOrderedByDisplayName(
            int arg0) throws java.rmi.RemoteException,
            com.teldelor.pension.content.RecoverableException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "findChildrenOrderedByDisplayName__long", true);
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(com.teldelor.pension.content.valueobject.Content[].class);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (com.teldelor.pension.content.RecoverableException) _in.read_value(com.teldelor.pension.content.RecoverableException.class);
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return findChildrenOrderedByDisplayName(arg0);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        }
        else {
            // co-located servant: call it directly, copying values across the boundary
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "findChildrenOrderedByDisplayName__long",
                    com.teldelor.pension.cma.service.BrowseService.class);
            if (_so == null) {
                return findChildrenOrderedByDisplayName(arg0);
            }
            try {
                com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) ((com.teldelor.pension.cma.service.BrowseService) _so.servant)
                        .findChildrenOrderedByDisplayName(arg0);
                return (com.teldelor.pension.content.valueobject.Content[]) javax.rmi.CORBA.Util.copyObject(
                        _result, _orb());
            }
            catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                        _ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.content.RecoverableException) {
                    throw (com.teldelor.pension.content.RecoverableException) _exCopy;
                }
                else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same as the one-argument form, but the ContentType argument is also passed to the service.
     */
    public com.teldelor.pension.content.valueobject.Content[] findChildrenOrderedByDisplayName(
            int arg0,
            com.teldelor.pension.content.valueobject.ContentType arg1)
            throws java.rmi.RemoteException,
            com.teldelor.pension.content.RecoverableException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "findChildrenOrderedByDisplayName__long__com_teldelor_pension_content_valueobject_ContentType",
                            true);
                    _out.write_long(arg0);
                    // Sent as a value type along with its class, so a null or a subclass instance
                    // survives marshalling.
                    _out.write_value(arg1, com.teldelor.pension.content.valueobject.ContentType.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(com.teldelor.pension.content.valueobject.Content[].class);
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (com.teldelor.pension.content.RecoverableException) _in.read_value(com.teldelor.pension.content.RecoverableException.class);
                    }
                    else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return findChildrenOrderedByDisplayName(arg0, arg1);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        }
        else {
            // co-located servant: call it directly, copying values across the boundary
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "findChildrenOrderedByDisplayName__long__com_teldelor_pension_content_valueobject_ContentType",
                    com.teldelor.pension.cma.service.BrowseService.class);
            if (_so == null) {
                return findChildrenOrderedByDisplayName(arg0, arg1);
            }
            try {
                // The int needs no copy, but the ContentType is copied so the servant never shares
                // the caller's instance. Changes made on either side stay on that side.
                com.teldelor.pension.content.valueobject.ContentType _arg1_copy = (com.teldelor.pension.content.valueobject.ContentType) javax.rmi.CORBA.Util.copyObject(
                        arg1, _orb());
                com.teldelor.pension.content.valueobject.Content[] _result = (com.teldelor.pension.content.valueobject.Content[]) ((com.teldelor.pension.cma.service.BrowseService) _so.servant)
                        .findChildrenOrderedByDisplayName(arg0, _arg1_copy);
                return (com.teldelor.pension.content.valueobject.Content[]) javax.rmi.CORBA.Util.copyObject(
                        _result, _orb());
            }
            catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                        _ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.content.RecoverableException) {
                    throw (com.teldelor.pension.content.RecoverableException) _exCopy;
                }
                else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
