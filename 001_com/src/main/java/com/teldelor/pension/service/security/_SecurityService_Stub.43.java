package com.teldelor.pension.service.security;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService over RMI-IIOP. Each call goes over the wire when the target is
 * remote. When the servant lives in this JVM it is called directly, with arguments, results and
 * exceptions copied so callers see the same pass-by-value behaviour either way.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.SecurityService {
    /**
     * Class objects resolved on first use and cached. Two threads may both resolve one, but they
     * store the same Class, so the race is harmless.
     */
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$java$util$List;

    /**
     * Loops until it returns or throws. A remarshal request or a vanished local servant restarts
     * the attempt, re-deciding between remote and local.
     */
    public java.util.List searchContactsByRoleAndPermissionForContract(int p0, java.util.List p1) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The operation name must match the server side exactly. The true flag means a
                    // reply is expected.
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleAndPermissionForContract", true);
                    // The Java int goes out as a 32-bit CORBA long.
                    out.write_long(p0);
                    // A list implementation that is not Serializable fails here with
                    // ClassCastException before anything is sent.
                    out.write_value((Serializable) p1, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    java.util.List _result = (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    // The reply carries a user exception identified by its repository id. This
                    // method declares only RemoteException, so every user exception surfaces as
                    // UnexpectedException carrying that id.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    // The ORB asked for the request to be sent again. The finally block releases
                    // this attempt's reply before the loop retries.
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    // CORBA system exceptions become the matching RemoteException subclass.
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    // Runs on every exit, including the retry path, so a reply stream is never
                    // carried into the next attempt.
                    this._releaseReply(in);
                }
            }
            // Null means the servant is no longer usable locally. The loop re-checks isLocal and
            // may fall back to the remote path.
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleAndPermissionForContract", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    // The servant gets its own copy, so changes it makes never reach the caller's
                    // list.
                    java.util.List p1_copy = (java.util.List) Util.copyObject(p1, this._orb());
                    // The result is copied too, so the caller shares no objects with the servant.
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleAndPermissionForContract(p0, p1_copy), this._orb());
                } catch (Throwable ex) {
                    // Exceptions are copied and wrapped so a local call fails the same way a
                    // remote one would.
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                // Must pair with every successful preinvoke, even when the servant throws.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as the contract search above; only the operation name differs.
     */
    public java.util.List searchContactsByRoleAndPermissionForTpaFirm(int p0, java.util.List p1) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleAndPermissionForTpaFirm", true);
                    out.write_long(p0);
                    out.write_value((Serializable) p1, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    java.util.List _result = (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleAndPermissionForTpaFirm", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    java.util.List p1_copy = (java.util.List) Util.copyObject(p1, this._orb());
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleAndPermissionForTpaFirm(p0, p1_copy), this._orb());
                } catch (Throwable ex) {
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as the contract search above; only the operation name differs.
     */
    public java.util.List searchContactsByRoleForContract(int p0, java.util.List p1) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleForContract", true);
                    out.write_long(p0);
                    out.write_value((Serializable) p1, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    java.util.List _result = (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleForContract", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    java.util.List p1_copy = (java.util.List) Util.copyObject(p1, this._orb());
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleForContract(p0, p1_copy), this._orb());
                } catch (Throwable ex) {
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as the contract search above; only the operation name differs.
     */
    public java.util.List searchContactsByRoleForTpaFirm(int p0, java.util.List p1) throws java.rmi.RemoteException 
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("searchContactsByRoleForTpaFirm", true);
                    out.write_long(p0);
                    out.write_value((Serializable) p1, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream) this._invoke(out);
                    java.util.List _result = (java.util.List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    in = (InputStream) _ax.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx) {
                    continue;
                } catch (org.omg.CORBA.SystemException _sys_ex) {
                    throw Util.mapSystemException(_sys_ex);
                } finally {
                    this._releaseReply(in);
                }
            }
            ServantObject _so = this._servant_preinvoke("searchContactsByRoleForTpaFirm", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
            // no local servant available; try again
            if (_so == null) {
                continue;
            }
            try {
                java.util.List _result;
                try {
                    java.util.List p1_copy = (java.util.List) Util.copyObject(p1, this._orb());
                    _result = (java.util.List) Util.copyObject(((SecurityService) _so.servant).searchContactsByRoleForTpaFirm(p0, p1_copy), this._orb());
                } catch (Throwable ex) {
                    Throwable t = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(t);
                }
                return _result;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
}
