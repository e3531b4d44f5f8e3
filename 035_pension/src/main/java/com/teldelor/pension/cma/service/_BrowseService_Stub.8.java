package com.teldelor.pension.cma.service;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for BrowseService. Every method has the same shape: a remote path that
 * marshals a request through the ORB, and a co-located path that calls the servant directly. Both
 * paths give the caller copies of results and RemoteException-style failures.
 */
public class _BrowseService_Stub extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.cma.service.BrowseService {

    /**
     * These Class objects are filled in on first use and then reused from the static fields.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$com$teldelor$pension$cma$service$BrowseService;

    /**
     * This field is shared by the three methods that return Content[].
     */
    static java.lang.Class array$Lcom$teldelor$pension$content$valueobject$Content;
    static java.lang.Class array$Lcom$teldelor$pension$content$view$ContentGroup;

    /* Method to get the launchlist (Content objects) ordered 
     * by display name
     * 
     */
    public com.teldelor.pension.content.valueobject.Content[] getLaunchListOrderedByDisplayName() 
        throws java.rmi.RemoteException {
        try {
            // The loop exists only for retries. A RemarshalException or an unavailable local
            // servant sends control back here; every other path returns or throws.
            while (true) {
                // Util.isLocal is true when the target lives in the same process. In that case the
                // call goes straight to the servant instead of through the ORB.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          InputStream _in = null;
          SystemException sysexTemp = null;
          try {
            // The operation name is the IDL attribute-read form, "_get_" plus the property name,
            // and the server dispatches on it. Renaming the Java getter does not change this
            // string, and it must match the server. The true flag means a reply is expected.
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_launchListOrderedByDisplayName",
                true);

            _in = (InputStream) _invoke(_out);
            // The expected array class is passed to read_value so the reply is unmarshaled as
            // Content[]. The class is looked up once and kept in the static field.
            return (
                (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$valueobject$Content == null
                        ? array$Lcom$teldelor$pension$content$valueobject$Content =
                            class$(
                                "[Lcom.teldelor.pension.content.valueobject.Content;")
                        : array$Lcom$teldelor$pension$content$valueobject$Content));
          } catch (ApplicationException ex) {
            // These getters declare no checked application exceptions. Any user exception in the
            // reply is reported only by its repository id, read as the first string of the stream,
            // inside an UnexpectedException.
            _in = (InputStream) ex.getInputStream();
            String _ex_id = _in.read_string();
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            // The ORB asks for the request to be sent again, as happens after a location forward.
            // Continuing the loop builds a fresh request, and the finally block still hands back
            // the old reply first.
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            sysexTemp = ex;
            // ORB system exceptions become the matching java.rmi.RemoteException subclass; for
            // example, OBJECT_NOT_EXIST becomes NoSuchObjectException.
            throw Util.mapSystemException(sysexTemp);
          } finally {
            // This runs on every exit of the remote branch, including the continue after a
            // remarshal, so a reply stream goes back to the ORB before any retry. _in is still
            // null when _request or _invoke failed before a reply arrived.
            _releaseReply(_in);
          }

                } else {
                    // The interface class tells preinvoke which type the servant must implement
                    // for this operation.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_launchListOrderedByDisplayName", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        // A null ServantObject means the servant cannot be used in-process right
                        // now. The loop starts over and checks isLocal again, which may send the
                        // call down the remote path.
                        continue;
                    }
                    try {
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        com.teldelor.pension.content.valueobject.Content[] result = (
                            (com.teldelor.pension.content.valueobject.Content[])
                                _servant.getLaunchListOrderedByDisplayName());
                        // The servant's array is copied through the ORB before it is returned.
                        // This gives co-located callers pass-by-value results, as a remote call
                        // would, so changes a caller makes to the returned Content objects do not
                        // reach the servant's state.
                        return ((com.teldelor.pension.content.valueobject.Content[])
                            Util.copyObject(
                                result,
                                _orb()));
                        
                    } catch (java.lang.Throwable ex) {
                        // Exceptions from the local servant are copied the same way and then
                        // wrapped. Callers therefore see remote-style exceptions whether or not
                        // the bean is co-located.
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        // This runs on every exit after a non-null _servant_preinvoke, including
                        // the return and the throw. Each preinvoke must be paired with exactly one
                        // postinvoke.
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            // Every Throwable that leaves the loop, including the RemoteExceptions built above,
            // passes through rethrow$ before leaving the method.
            throw rethrow$(ex);
        }

        }

    
    /**
     * This method uses the same request flow as getLaunchListOrderedByDisplayName; only the
     * operation name and the servant method differ.
     */
    public com.teldelor.pension.content.valueobject.Content[] getLaunchListOrderedByDisplayNameAndCategory() throws java.rmi.RemoteException{
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          InputStream _in = null;
          SystemException sysexTemp = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_launchListOrderedByDisplayNameAndCategory",
                true);

            _in = (InputStream) _invoke(_out);
            return (
                (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$valueobject$Content == null
                        ? array$Lcom$teldelor$pension$content$valueobject$Content =
                            class$(
                                "[Lcom.teldelor.pension.content.valueobject.Content;")
                        : array$Lcom$teldelor$pension$content$valueobject$Content));
          } catch (ApplicationException ex) {
            _in = (InputStream) ex.getInputStream();
            String _ex_id = _in.read_string();
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            _releaseReply(_in);
          }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_launchListOrderedByDisplayNameAndCategory", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        com.teldelor.pension.content.valueobject.Content[] result = (
                            (com.teldelor.pension.content.valueobject.Content[])
                                _servant.getLaunchListOrderedByDisplayNameAndCategory());
                        return ((com.teldelor.pension.content.valueobject.Content[])
                            Util.copyObject(
                                result,
                                _orb()));
                        
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            throw rethrow$(ex);
        }

        }

        /**
         * This method uses the same request flow as getLaunchListOrderedByDisplayName; only the
         * operation name and the servant method differ.
         */
        public com.teldelor.pension.content.valueobject.Content[] getLaunchListOrderedByKey() throws java.rmi.RemoteException{
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          InputStream _in = null;
          SystemException sysexTemp = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_launchListOrderedByKey",
                true);

            _in = (InputStream) _invoke(_out);
            return (
                (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$valueobject$Content == null
                        ? array$Lcom$teldelor$pension$content$valueobject$Content =
                            class$(
                                "[Lcom.teldelor.pension.content.valueobject.Content;")
                        : array$Lcom$teldelor$pension$content$valueobject$Content));
          } catch (ApplicationException ex) {
            _in = (InputStream) ex.getInputStream();
            String _ex_id = _in.read_string();
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            _releaseReply(_in);
          }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_launchListOrderedByKey", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        com.teldelor.pension.content.valueobject.Content[] result = (
                            (com.teldelor.pension.content.valueobject.Content[])
                                _servant.getLaunchListOrderedByKey());
                        return ((com.teldelor.pension.content.valueobject.Content[])
                            Util.copyObject(
                                result,
                                _orb()));
                        
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            throw rethrow$(ex);
        }

        }

        /**
         * This method uses the same flow, but the reply is unmarshaled as ContentGroup[] with its
         * own cached class.
         */
        public com.teldelor.pension.content.view.ContentGroup[] getMainContentGroups() throws java.rmi.RemoteException{
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          InputStream _in = null;
          SystemException sysexTemp = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_mainContentGroups",
                true);

            _in = (InputStream) _invoke(_out);
            return (
                (com.teldelor.pension.content.view.ContentGroup[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$view$ContentGroup == null
                        ? array$Lcom$teldelor$pension$content$view$ContentGroup =
                            class$(
                                "[Lcom.teldelor.pension.content.view.ContentGroup;")
                        : array$Lcom$teldelor$pension$content$view$ContentGroup));
          } catch (ApplicationException ex) {
            _in = (InputStream) ex.getInputStream();
            String _ex_id = _in.read_string();
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            _releaseReply(_in);
          }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_mainContentGroups", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        continue;
                    }
                    try {
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        com.teldelor.pension.content.view.ContentGroup[] result = (
                            (com.teldelor.pension.content.view.ContentGroup[])
                                _servant.getMainContentGroups());
                        return ((com.teldelor.pension.content.view.ContentGroup[])
                            Util.copyObject(
                                result,
                                _orb()));

                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            throw rethrow$(ex);
        }

        }


    /**
     * getPrimaryKey comes from EJBObject. The remote reply is read as a CORBA any, and the local
     * path asks preinvoke for an EJBObject servant rather than a BrowseService.
     */
    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          org.omg.CORBA.portable.InputStream _in = null;
          SystemException sysexTemp = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_primaryKey",
                true);

            _in = _invoke(_out);
            return ((java.lang.Object)
                Util.readAny(_in));
          } catch (ApplicationException ex) {
            _in = ex.getInputStream();
            String _ex_id = _in.read_string();
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            _releaseReply(_in);
          }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_primaryKey", 
                        (class$javax$ejb$EJBObject == null
                            ? class$javax$ejb$EJBObject =
                                class$("javax.ejb.EJBObject")
                            : class$javax$ejb$EJBObject));
                    // No local servant available: retry
                    if (_so == null) {
                        continue;
                    }
                    try {
                        javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
                        java.lang.Object result = (
                            (java.lang.Object)
                                _servant.getPrimaryKey());
                        return (java.lang.Object)
                            Util.copyObject(
                                result,
                                _orb());
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            throw rethrow$(ex);
        }

        }

}
