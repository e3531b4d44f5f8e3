/*
 * Client-side proxy for the service-inquiry-log remote interface that also carries the inherited
 * EJBObject operations over RMI-IIOP. Every method runs the same loop: when Util.isLocal reports
 * that the target is not served in this process, it marshals the arguments into a request stream,
 * invokes it and unmarshals the reply; otherwise it obtains the servant from the ORB and calls it
 * directly, copying arguments, results and exceptions so the caller gets the same by-value
 * behaviour a remote call would give. Both paths restart the loop on a retry signal, either a
 * RemarshalException or a null servant, so a call is reissued until it returns or throws. The
 * static Class fields form a shared lazy cache that loadClass fills the first time a type is
 * needed for marshalling or for servant lookup.
 */
package com.teldelor.pension.service.sil;

import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for SILService. Remote calls go through the ORB; co-located
 * calls invoke the servant directly on copied arguments and results.
 */
public class _SILService_Stub extends Stub implements SILService {
	
    /**
     * Repository IDs this stub reports to the ORB, most specific first: the service interface,
     * then EJBObject, whose operations the stub also implements. The ORB compares these strings
     * against the server's type, so they must keep matching the remote interface's names.
     */
    private static final String[] _type_ids = new String[] {  "RMI:com.teldelor.pension.service.sil.SILService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    
    /**
     * Class objects are cached here, starting as null. Each use site tests for null and otherwise
     * stores the result of loadClass, so the lookup by name is skipped once the field is filled.
     * The fields are static and therefore shared by every instance of this stub.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class serviceInquiryLogClass;
    static Class integerClass;
    static Class silServiceClass;
    static Class commentClass;
    static Class stringClass;
    static Class serviceInquiryLogArrayClass;
    static Class commentArrayClass;

    /**
     * Returns a copy so a caller that writes into the array cannot change the IDs seen by every
     * other stub instance.
     */
    public String[] _ids() { return _type_ids.clone(); }

 
 
 /**
  * Resolves a class by its binary name through Class.forName. A ClassNotFoundException becomes a
  * NoClassDefFoundError, an unchecked Error, so the lookup can sit inline in the marshalling
  * expressions without extra throws clauses. Only the message carries over; the original exception
  * is not attached as the cause.
  */
 static java.lang.Class loadClass(java.lang.String s) {
     try {
     return java.lang.Class.forName(s);
     }
     catch (java.lang.ClassNotFoundException cfe) {
     throw new java.lang.NoClassDefFoundError(cfe.getMessage());
     }
 }

    /**
     * Sends one ServiceInquiryLog by value and returns the Integer from the server-side
     * implementation. No application exceptions are declared, so any failure reaches the caller as
     * a RemoteException or as an unchecked exception.
     */
    public java.lang.Integer createServiceInquiryLog(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog sil) throws java.rmi.RemoteException
    {
        // The loop ends only by return or throw; each continue below reissues the whole call from
        // the locality check.
        while(true) {
            // A false result means the object lives in another process or ORB, so the request goes
            // through the IIOP streams; a true result lets the stub skip marshalling and call the
            // servant directly.
            if(!Util.isLocal(this)) {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained. It stays null when _invoke fails before any reply arrives,
                // and _releaseReply accepts null.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        // The second argument, true, asks for a response, so _invoke will wait for
                        // the reply that carries the Integer.
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createServiceInquiryLog", true);
                        // The argument is written as a value type against the ServiceInquiryLog
                        // class, so the server receives a copy of its state rather than a
                        // reference.
                        _os.write_value(sil, serviceInquiryLogClass != null ? serviceInquiryLogClass : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
                        // _invoke sends the request and blocks. A user exception from the server
                        // arrives as ApplicationException, and a request the ORB wants resent
                        // arrives as RemarshalException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        return (java.lang.Integer) _is.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        // The exception body begins with the repository ID of the thrown
                        // exception. This operation declares no application exceptions, so the ID
                        // is only read and returned as the message of an UnexpectedException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // The ORB asks for the request to be sent again, for example after a
                        // location forward. The finally block releases the reply stream first,
                        // then the loop builds a fresh request.
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    // CORBA system exceptions such as a communication failure are mapped to the
                    // matching java.rmi exception, which keeps the method within its
                    // RemoteException signature.
                    throw Util.mapSystemException(_ex);
                } finally {
                    // Runs on return, throw and continue alike, so the ORB gets its reply buffer
                    // back on every exit from the remote path.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for the co-located servant, checked against the declaring
                // interface. A null answer means the servant cannot be used locally right now, so
                // the loop restarts and Util.isLocal is consulted again, possibly sending the call
                // remotely.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServiceInquiryLog", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    // The argument is copied through the ORB so that changes the servant makes to
                    // it do not show up in the caller's object, as they would not across the wire.
                    com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0Copy = (com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog) Util.copyObject(sil, _orb());
                    java.lang.Integer _result = ((com.teldelor.pension.service.sil.SILService)_so.servant).createServiceInquiryLog(arg0Copy);
                    // The result is copied back for the same reason, keeping caller and servant
                    // from sharing one object.
                    return (Integer) Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    // Whatever the servant throws is copied first and then converted by
                    // Util.wrapException into the form a remote caller would see.
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call. Doing it
                    // in finally covers the return and all throw paths, while a null servant never
                    // reaches this block.
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // createServiceInquiryLog

    /**
     * Same request shape and result type as createServiceInquiryLog, a ServiceInquiryLog value in
     * and an Integer out; only the operation name sent to the server differs. That name must match
     * the server's operation exactly, or the server cannot dispatch the call.
     */
    public java.lang.Integer createServiceInquiryLogWithComments(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog sil) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createServiceInquiryLogWithComments", true);
                        _os.write_value(sil, serviceInquiryLogClass != null ? serviceInquiryLogClass : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        return (java.lang.Integer) _is.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServiceInquiryLogWithComments", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0Copy = (com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog) Util.copyObject(sil, _orb());
                    java.lang.Integer _result = ((com.teldelor.pension.service.sil.SILService)_so.servant).createServiceInquiryLogWithComments(arg0Copy);
                    return (Integer) Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // createServiceInquiryLogWithComments

    /**
     * A third variant with the same argument and result handling, selected on the server only by
     * its operation name string.
     */
    public java.lang.Integer createServiceInquiryLogWithCommentsReuseTx(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog sil) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createServiceInquiryLogWithCommentsReuseTx", true);
                        _os.write_value(sil, serviceInquiryLogClass != null ? serviceInquiryLogClass : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        return (java.lang.Integer) _is.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServiceInquiryLogWithCommentsReuseTx", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0Copy = (com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog) Util.copyObject(sil, _orb());
                    java.lang.Integer _result = ((com.teldelor.pension.service.sil.SILService)_so.servant).createServiceInquiryLogWithCommentsReuseTx(arg0Copy);
                    return (Integer) Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // createServiceInquiryLogWithCommentsReuseTx

    /**
     * Returns the home interface of this bean. The operation is sent under the attribute-style
     * name _get_EJBHome rather than the Java method name, and no arguments are written.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("_get_EJBHome", true);
                        _is = this._invoke(_os);
                        // read_Object with the EJBHome class turns the received object reference
                        // into a usable EJBHome stub rather than a bare CORBA object.
                        return (javax.ejb.EJBHome) _is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                // The local lookup checks against EJBObject, because that is the interface
                // declaring getEJBHome, not the service interface.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) { continue; }
                try {
                    
                    javax.ejb.EJBHome _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                    // With no arguments there is nothing to copy on the way in; only the returned
                    // home is copied before it goes back to the caller.
                    return (EJBHome) Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // getEJBHome

    /**
     * Fetches the bean's Handle, sent as the attribute-style operation _get_handle.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("_get_handle", true);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // Handle is read as an abstract interface, which lets the reply carry
                        // either an object reference or a serialized value; the stream decides
                        // which form it finds.
                        return (javax.ejb.Handle) _is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) { continue; }
                try {
                    
                    javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                    return (Handle) Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // getHandle

    /**
     * Fetches the primary key, sent as _get_primaryKey.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("_get_primaryKey", true);
                        _is = this._invoke(_os);
                        // The declared type is Object, so the reply is a CORBA any and
                        // Util.readAny unwraps the Java object inside it, whatever its concrete
                        // class.
                        return javax.rmi.CORBA.Util.readAny(_is);
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) { continue; }
                try {
                    
                    java.lang.Object _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
                    // No cast is needed because the method returns Object; the copy still keeps
                    // the caller from sharing the key instance with the servant.
                    return Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // getPrimaryKey

    /**
     * Sends a request number and returns the comments the server selects for it, as an array of
     * the nested Comment type.
     */
    public com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment[] getSILCommentsToUploadToApollo(java.lang.Integer silRequestNumber) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getSILCommentsToUploadToApollo", true);
                        // The Integer goes over as a boxed value type, so a null request number is
                        // transmitted as a null value rather than failing here.
                        _os.write_value(silRequestNumber, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // The array type is loaded by its JVM descriptor name: the leading [L and
                        // trailing ; mark an object array, and $ separates the nested Comment
                        // class from its outer class, which is the form Class.forName requires.
                        return (com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment[]) _is.read_value(commentArrayClass != null ? commentArrayClass : (commentArrayClass = loadClass("[Lcom.teldelor.pension.service.sil.valueobject.ServiceInquiryLog$Comment;")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSILCommentsToUploadToApollo", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    // Only the Integer is copied going in; the returned array is copied on the way
                    // out.
                    java.lang.Integer arg0Copy = (java.lang.Integer) Util.copyObject(silRequestNumber, _orb());
                    com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment[] _result = ((com.teldelor.pension.service.sil.SILService)_so.servant).getSILCommentsToUploadToApollo(arg0Copy);
                    return (ServiceInquiryLog.Comment[]) Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // getSILCommentsToUploadToApollo

    /**
     * Sends a status code string and returns the matching ServiceInquiryLog records as an array.
     */
    public com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog[] getSILToUploadToApollo(java.lang.String silStatusCode) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getSILToUploadToApollo", true);
                        _os.write_value(silStatusCode, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_os);
                        // The reply is read against the ServiceInquiryLog array class, loaded by
                        // descriptor name in the same way as the comment array.
                        return (com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog[]) _is.read_value(serviceInquiryLogArrayClass != null ? serviceInquiryLogArrayClass : (serviceInquiryLogArrayClass = loadClass("[Lcom.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSILToUploadToApollo", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    
                    // The string is passed to the servant without copying; a Java String cannot be
                    // changed, so the caller's value is not at risk.
                    com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog[] _result = ((com.teldelor.pension.service.sil.SILService)_so.servant).getSILToUploadToApollo(silStatusCode);
                    // The result array and the records in it are copied before return, so the
                    // caller's array is separate from any array the servant keeps.
                    return (ServiceInquiryLog[]) Util.copyObject(_result, _orb());
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // getSILToUploadToApollo

    /**
     * Adds one comment under a request number. Both arguments are written as value types in
     * parameter order, and nothing is read back on success.
     */
    public void insertServiceInquiryLogComment(java.lang.Integer silRequestNum, com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment silComment) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("insertServiceInquiryLogComment", true);
                        _os.write_value(silRequestNum, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                        _os.write_value(silComment, commentClass != null ? commentClass : (commentClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog$Comment")));
                        // The reply has no body for a void operation, so the returned stream is
                        // not kept; _is stays null unless an application exception supplies one.
                        this._invoke(_os);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg2Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg2Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("insertServiceInquiryLogComment", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    // Both arguments are packed into one array so that Util.copyObjects copies
                    // them together. That keeps any sharing between them intact: if the two
                    // arguments held the same object, their copies would too.
                    java.lang.Object[] _args = new java.lang.Object[2];
                    _args[0] = silRequestNum;
                    _args[1] = silComment;
                    _args = Util.copyObjects(_args, _orb());
                    // The copies are read back out of the array in the same order they were
                    // packed, index 0 for the request number and index 1 for the comment.
                    java.lang.Integer arg0Copy = (java.lang.Integer) _args[0];
                    com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment arg1Copy = (com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog.Comment) _args[1];
                    ((com.teldelor.pension.service.sil.SILService)_so.servant).insertServiceInquiryLogComment(arg0Copy, arg1Copy);
                    return;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // insertServiceInquiryLogComment

    /**
     * Asks the server whether the given EJBObject refers to the same bean as this one.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("isIdentical", true);
                        // The argument is written as a remote object reference, not a value,
                        // because an EJBObject stands for a server-side object.
                        Util.writeRemoteObject(_os, arg0);
                        _is = this._invoke(_os);
                        // The boolean comes straight from the reply stream as a primitive, so
                        // there is no value type or cached Class involved.
                        return _is.read_boolean();
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = _exception.getInputStream();
                        java.lang.String arg1Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg1Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) { continue; }
                try {
                    // Copying a remote reference through the ORB yields a reference usable in this
                    // ORB; the primitive result needs no copy and is returned as is.
                    javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
                    boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(arg0Copy);
                    return _result;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // isIdentical

    /**
     * Removes the bean. It is the only operation here that declares an application exception, so
     * it is the only one that looks at the exception's repository ID.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _os = this._request("remove", true);
                        this._invoke(_os);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exid = _is.read_string();
                        // Only the RemoveException ID leads to unmarshalling a RemoveException
                        // from the stream. Any other ID becomes an UnexpectedException carrying
                        // the ID as its message, as in the other methods.
                        if(_exid.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) _is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        } else {
                            throw new java.rmi.UnexpectedException(_exid);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) { continue; }
                try {
                    
                    ((javax.ejb.EJBObject)_so.servant).remove();
                    return;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    // The copied exception is rethrown as is when it is a RemoveException, which
                    // keeps the declared checked exception visible to the caller; anything else
                    // goes through Util.wrapException.
                    if(exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // remove

    /**
     * Sends an updated ServiceInquiryLog value for the server to apply; nothing is returned.
     */
    public void updateServiceInquiryLog(com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog silValueObject) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateServiceInquiryLog", true);
                        _os.write_value(silValueObject, serviceInquiryLogClass != null ? serviceInquiryLogClass : (serviceInquiryLogClass = loadClass("com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog")));
                        this._invoke(_os);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateServiceInquiryLog", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    // The local path copies the value before the call, so the servant works on its
                    // own instance, matching what the remote path delivers.
                    com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog arg0Copy = (com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog) Util.copyObject(silValueObject, _orb());
                    ((com.teldelor.pension.service.sil.SILService)_so.servant).updateServiceInquiryLog(arg0Copy);
                    return;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // updateServiceInquiryLog

    /**
     * Sends one string parameter to the server-side upload operation; the call returns nothing.
     */
    public void uploadSILToApollo(java.lang.String inputParm) throws java.rmi.RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("uploadSILToApollo", true);
                        // The string is written as a value type, which unlike write_string also
                        // allows a null string to be sent.
                        _os.write_value(inputParm, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                        this._invoke(_os);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String arg0Str = _is.read_string();
                        throw new java.rmi.UnexpectedException(arg0Str);
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("uploadSILToApollo", silServiceClass != null ? silServiceClass : (silServiceClass = loadClass("com.teldelor.pension.service.sil.SILService")));
                if(_so == null) { continue; }
                try {
                    
                    ((com.teldelor.pension.service.sil.SILService)_so.servant).uploadSILToApollo(inputParm);
                    return;
                } catch(java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // end while
    } // uploadSILToApollo


} // class _SILService_Stub
