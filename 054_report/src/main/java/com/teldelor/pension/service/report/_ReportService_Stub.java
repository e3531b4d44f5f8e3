/*
 * Carries ReportService and EJBObject calls from a client to a report bean. Each call is either a
 * direct Java call on a servant in the same process or a CORBA request over IIOP. Every method
 * follows one shape: a labelled retry loop asks Util.isLocal. The local branch brackets the
 * servant call with _servant_preinvoke and _servant_postinvoke and passes arguments, results and
 * exceptions through copyObject. The remote branch marshals a request, invokes it and unmarshals
 * the reply, telling application exceptions apart by the repository id at the head of the reply.
 * The static Class fields are shared by all instances and filled on first use through
 * classForName.
 */
package com.teldelor.pension.service.report;

// RMI-IIOP client stub for ReportService; calls the servant directly when it is co-located.
public class _ReportService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.report.ReportService {
    /**
     * Repository ids the ORB reports for this stub, most derived interface first, so a reference
     * can be narrowed to ReportService or to EJBObject.
     */
    private final static java.lang.String[] _type_ids = { "RMI:com.teldelor.pension.service.report.ReportService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Hands back a copy so a caller that edits the returned array cannot change the ids seen by
     * every other stub instance.
     */
    public java.lang.String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Class objects used for marshalling and for _servant_preinvoke. Each call site fills its
     * field lazily with the pattern "field != null ? field : (field = classForName(...))", so a
     * class is looked up at most once per field after it has been stored.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class reportCriteriaClass;
    static java.lang.Class reportDataClass;
    static java.lang.Class reportServiceExceptionClass;
    static java.lang.Class reportServiceClass;

    /**
     * Lets the lazy field initialisers load a class inside an expression without a checked
     * exception.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // A missing class surfaces as an Error carrying only the original message, not the
            // ClassNotFoundException itself.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    } // classForName

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // The loop exists for two restarts. A RemarshalException means the request must be sent
        // again. A null servant object from the local path sends control back to re-check isLocal.
        label: while (true) {
            // True when the target object lives in this ORB's process, so the call can skip
            // marshalling.
            if (javax.rmi.CORBA.Util.isLocal(this)) {
                // Asks the ORB for a servant that can be called as javax.ejb.EJBObject. It returns
                // null if the servant cannot be used locally, in which case the loop starts over.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (_so != null) {
                    try {
                        final javax.ejb.EJBObject servant = (javax.ejb.EJBObject) _so.servant;
                        // The result is copied so the caller never shares the server's object.
                        // Call-by-value is kept just as if it had crossed the wire.
                        return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(servant.getEJBHome(), _orb());
                    } catch (final java.lang.Throwable ex) {
                        // The exception is copied for the same by-value reason. wrapException then
                        // turns it into the client-side exception a remote caller would see.
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Must run after every preinvoke that returned a servant, whether the call
                        // returned or threw.
                        _servant_postinvoke(_so);
                    }
                }
            } else {
                // Stays null until a reply stream exists, so the finally block only ever has the
                // reply of this attempt to release.
                org.omg.CORBA.portable.InputStream ret = null;
                try {
                    try {
                        // The second argument asks for a response, and _invoke blocks until the
                        // reply or an exception arrives.
                        final org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                        ret = _invoke(out);
                        // The home comes back as an object reference, so it is read with
                        // read_Object against the EJBHome class.
                        return (javax.ejb.EJBHome) ret.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                        // The reply body starts with the repository id of the exception the server
                        // raised.
                        ret = ex.getInputStream();
                        final java.lang.String id = ret.read_string();
                        // getEJBHome declares no application exceptions, so any id read here is
                        // reported as an UnexpectedException carrying that id.
                        throw new java.rmi.UnexpectedException(id);
                    } catch (final org.omg.CORBA.portable.RemarshalException re) {
                        // Retries the whole call from the isLocal check, and the finally block
                        // still releases the failed attempt's reply.
                        continue label;
                    } finally {
                        _releaseReply(ret);
                    }
                } catch (final org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions, such as a communication failure, are mapped to the
                    // matching java.rmi.RemoteException subclass.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
        }
    } // getEJBHome

    /**
     * Same local/remote pattern as getEJBHome. The difference is the reply type: a Handle is read
     * as an abstract interface, which may arrive either as an object reference or as a value.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        label: while (true) {
            if (javax.rmi.CORBA.Util.isLocal(this)) {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (_so != null) {
                    try {
                        final javax.ejb.EJBObject servant = (javax.ejb.EJBObject) _so.servant;
                        return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(servant.getHandle(), _orb());
                    } catch (final java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } else {
                // Declared as a CORBA_2_3 stream because read_abstract_interface exists only on
                // that subtype.
                org.omg.CORBA_2_3.portable.InputStream ret = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                        ret = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        return (javax.ejb.Handle) ret.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                    } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                        ret = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        final java.lang.String id = ret.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (final org.omg.CORBA.portable.RemarshalException re) {
                        continue label;
                    } finally {
                        _releaseReply(ret);
                    }
                } catch (final org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
        }
    } // getHandle

    /**
     * The primary key has no fixed type, so the remote path reads it as a CORBA any.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        label: while (true) {
            if (javax.rmi.CORBA.Util.isLocal(this)) {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (_so != null) {
                    try {
                        final javax.ejb.EJBObject servant = (javax.ejb.EJBObject) _so.servant;
                        // The key is copied so the caller cannot alter the servant's own key
                        // object.
                        return javax.rmi.CORBA.Util.copyObject(servant.getPrimaryKey(), _orb());
                    } catch (final java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } else {
                org.omg.CORBA.portable.InputStream ret = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                        ret = _invoke(out);
                        return javax.rmi.CORBA.Util.readAny(ret);
                    } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                        ret = ex.getInputStream();
                        final java.lang.String id = ret.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (final org.omg.CORBA.portable.RemarshalException re) {
                        continue label;
                    } finally {
                        _releaseReply(ret);
                    }
                } catch (final org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
        }
    } // getPrimaryKey

    /**
     * The one business method. It sends ReportCriteria by value and receives ReportData by value.
     * ReportServiceException is the only declared application exception, and the code keeps it
     * distinct from RemoteException on both paths.
     */
    public com.teldelor.pension.service.report.valueobject.ReportData getReportData(com.teldelor.pension.service.report.valueobject.ReportCriteria criteria) throws java.rmi.RemoteException, com.teldelor.pension.service.report.exception.ReportServiceException {
        label: while (true) {
            if (javax.rmi.CORBA.Util.isLocal(this)) {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReportData", reportServiceClass != null ? reportServiceClass : (reportServiceClass = classForName("com.teldelor.pension.service.report.ReportService")));
                if (_so != null) {
                    try {
                        final com.teldelor.pension.service.report.ReportService servant = (com.teldelor.pension.service.report.ReportService) _so.servant;
                        // The criteria are copied before the servant sees them, so the servant
                        // cannot change the caller's object and later caller edits cannot reach
                        // the servant.
                        final com.teldelor.pension.service.report.valueobject.ReportCriteria _arg0_copy = (com.teldelor.pension.service.report.valueobject.ReportCriteria) javax.rmi.CORBA.Util.copyObject(criteria, _orb());
                        final com.teldelor.pension.service.report.valueobject.ReportData _result = servant.getReportData(_arg0_copy);
                        // The ReportData is copied back for the same reason before it reaches the
                        // caller.
                        return (com.teldelor.pension.service.report.valueobject.ReportData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    } catch (final java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // A ReportServiceException from the servant is rethrown as itself. For
                        // example, a servant that throws it reaches the caller as a
                        // ReportServiceException, while a RuntimeException is passed to
                        // wrapException.
                        if (exCopy instanceof com.teldelor.pension.service.report.exception.ReportServiceException) {
                            throw (com.teldelor.pension.service.report.exception.ReportServiceException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } else {
                org.omg.CORBA_2_3.portable.InputStream ret = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getReportData", true);
                        // The criteria are marshalled as a value type, so the server receives a
                        // copy of the object's state.
                        out.write_value(criteria, reportCriteriaClass != null ? reportCriteriaClass : (reportCriteriaClass = classForName("com.teldelor.pension.service.report.valueobject.ReportCriteria")));
                        ret = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The reply is read as a value of class ReportData.
                        return (com.teldelor.pension.service.report.valueobject.ReportData) ret.read_value(reportDataClass != null ? reportDataClass : (reportDataClass = classForName("com.teldelor.pension.service.report.valueobject.ReportData")));
                    } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                        ret = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        final java.lang.String id = ret.read_string();
                        // Only a reply whose repository id equals this exact string is
                        // unmarshalled and thrown as ReportServiceException. Any other id falls
                        // through to UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/service/report/_exception/ReportServiceEx:1.0")) {
                            throw (com.teldelor.pension.service.report.exception.ReportServiceException) ret.read_value(reportServiceExceptionClass != null ? reportServiceExceptionClass : (reportServiceExceptionClass = classForName("com.teldelor.pension.service.report.exception.ReportServiceException")));
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (final org.omg.CORBA.portable.RemarshalException re) {
                        continue label;
                    } finally {
                        _releaseReply(ret);
                    }
                } catch (final org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
        }
    } // getReportData

    /**
     * Compares the given bean reference with this one on the servant side rather than comparing
     * stubs locally.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
        label: while (true) {
            if (javax.rmi.CORBA.Util.isLocal(this)) {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (_so != null) {
                    try {
                        // The argument is copied before the servant is fetched from the servant
                        // object, matching the by-value rule used for every other argument.
                        final javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(obj, _orb());
                        final javax.ejb.EJBObject servant = (javax.ejb.EJBObject) _so.servant;
                        return servant.isIdentical(_arg0_copy);
                    } catch (final java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } else {
                org.omg.CORBA.portable.InputStream ret = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // The argument travels as a remote object reference. For a reference,
                        // writeRemoteObject marshals the reference rather than the object's state.
                        javax.rmi.CORBA.Util.writeRemoteObject(out, obj);
                        ret = _invoke(out);
                        // The whole result is one boolean in the reply body.
                        return ret.read_boolean();
                    } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                        ret = ex.getInputStream();
                        final java.lang.String id = ret.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (final org.omg.CORBA.portable.RemarshalException re) {
                        continue label;
                    } finally {
                        _releaseReply(ret);
                    }
                } catch (final org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
        }
    } // isIdentical

    /**
     * Removes the bean. A RemoveException from either path reaches the caller as itself, and other
     * failures become remote-style exceptions.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        label: while (true) {
            if (javax.rmi.CORBA.Util.isLocal(this)) {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                if (_so != null) {
                    try {
                        final javax.ejb.EJBObject servant = (javax.ejb.EJBObject) _so.servant;
                        // Nothing is returned, so unlike the other local calls no result copy is
                        // made.
                        servant.remove();
                        return;
                    } catch (final java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // Like ReportServiceException in getReportData, a RemoveException is
                        // passed through after copying instead of being wrapped.
                        if (exCopy instanceof javax.ejb.RemoveException) {
                            throw (javax.ejb.RemoveException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } else {
                org.omg.CORBA_2_3.portable.InputStream ret = null;
                try {
                    try {
                        final org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                        // A void call: a normal reply carries no body to read, so the reply stream
                        // is never kept.
                        _invoke(out);
                        return;
                    } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                        ret = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        final java.lang.String id = ret.read_string();
                        // A matching repository id means the server raised RemoveException, whose
                        // state follows in the reply as a value.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (javax.ejb.RemoveException) ret.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                        // Any other application exception id is reported with that id in an
                        // UnexpectedException.
                        throw new java.rmi.UnexpectedException(id);
                    } catch (final org.omg.CORBA.portable.RemarshalException re) {
                        continue label;
                    } finally {
                        _releaseReply(ret);
                    }
                } catch (final org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
        }
    } // remove

} // class _ReportService_Stub
