package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ContractService over RMI-IIOP. Each method takes the in-process servant path
 * when Util.isLocal reports a colocated object, and the marshalled request path otherwise. Both
 * paths sit inside an endless loop so either one can restart the call.
 */
public class _ContractService_Stub
    extends     Stub
    implements  ContractService {

    /**
     * Class objects used for value marshalling and servant lookup. Each is filled on first use and
     * reused afterwards.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$lang$Integer;
    static Class class$java$util$HashMap;
    /**
     * Returns the server's HashMap read back from the reply.
     */
    public HashMap getLastUpdatedDetails ()
        throws SystemException, RemoteException {

        try {

        while (true) {

        if (!Util.isLocal (this)) {

        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream _out = _request ("getLastUpdatedDetails", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
                // Read as a HashMap because that is the declared return type, not a general Map.
                return (HashMap)_in.read_value ((class$java$util$HashMap == null ? class$java$util$HashMap = class$ ("java.util.HashMap") : class$java$util$HashMap));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                String _id = _in.read_string ();
                if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (SystemException) _in.read_value ((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$ ("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException));
                } else {
                    throw new UnexpectedException (_id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                continue;
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException (_ex);
        } finally {
            _releaseReply (_in);
        }

        } else {
            ServantObject _so = _servant_preinvoke ("getLastUpdatedDetails", (class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService));
            if (_so == null)   continue;
            try {
                return (HashMap) Util.copyObject (((ContractService) _so.servant).getLastUpdatedDetails (), _orb ());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                if (_exCopy instanceof SystemException)   throw (SystemException)_exCopy;
                throw Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
        }
        } catch (Throwable e) { throw rethrow$(e); }
    }

    public Map getLookupCodes ()
        throws SystemException, RemoteException {

        try {

        while (true) {

        if (!Util.isLocal (this)) {

        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream _out = _request ("getLookupCodes", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
                return (Map)_in.read_value ((class$java$util$Map == null ? class$java$util$Map = class$ ("java.util.Map") : class$java$util$Map));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                // The reply carries the exception's repository id first. Only the SystemException
                // id is read back as a typed value; any other id becomes UnexpectedException.
                String _id = _in.read_string ();
                if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (SystemException) _in.read_value ((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$ ("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException));
                } else {
                    throw new UnexpectedException (_id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A RemarshalException asks for the request to be sent again, so the loop restarts
                // and isLocal is checked afresh.
                continue;
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            // Transport-level CORBA failures are mapped to RemoteException subclasses for the RMI
            // caller.
            throw Util.mapSystemException (_ex);
        } finally {
            // _in may still be null here if the request failed before a reply arrived; the reply
            // is released on every exit.
            _releaseReply (_in);
        }

        } else {
            ServantObject _so = _servant_preinvoke ("getLookupCodes", (class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService));
            // A null ServantObject means the local servant cannot serve this call now, so the loop
            // retries and may take the remote path instead.
            if (_so == null)   continue;
            try {
                // The result is copied so the caller gets the same by-value semantics as a remote
                // call and never shares objects with the servant.
                return (Map) Util.copyObject (((ContractService) _so.servant).getLookupCodes (), _orb ());
            } catch (Throwable _ex) {
                // The exception is copied for the same reason. Only SystemException is rethrown as
                // itself; anything else reaches the caller wrapped by Util.wrapException.
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                if (_exCopy instanceof SystemException)   throw (SystemException)_exCopy;
                throw Util.wrapException (_exCopy);
            } finally {
                // Must pair with every non-null _servant_preinvoke, including when the servant
                // throws.
                _servant_postinvoke (_so);
            }
        }
        }
        } catch (Throwable e) { throw rethrow$(e); }
    }

    public Map getLookupData (Integer key)
        throws RemoteException {

        try {

        while (true) {

        if (!Util.isLocal (this)) {

        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("getLookupData", true);
                // The key is written as a value type, so a null key is marshalled as null and not
                // rejected here.
                _out.write_value (key, (class$java$lang$Integer == null ? class$java$lang$Integer = class$ ("java.lang.Integer") : class$java$lang$Integer));
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
                return (Map)_in.read_value ((class$java$util$Map == null ? class$java$util$Map = class$ ("java.util.Map") : class$java$util$Map));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                String _id = _in.read_string ();
                // This method declares no application exception, so every id reported by the
                // server becomes UnexpectedException.
                throw new UnexpectedException (_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                continue;
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException (_ex);
        } finally {
            _releaseReply (_in);
        }

        } else {
            ServantObject _so = _servant_preinvoke ("getLookupData", (class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService));
            if (_so == null)   continue;
            try {
                // The argument is copied before the local call so the servant cannot change the
                // caller's Integer, as it could not across the wire.
                Integer keyCopy = (Integer) Util.copyObject (key, _orb());
                return (Map) Util.copyObject (((ContractService) _so.servant).getLookupData (keyCopy), _orb ());
            } catch (Throwable _ex) {
                // Any servant exception, after copying, is wrapped, since no checked application
                // exception is declared.
                throw Util.wrapException ((Throwable) Util.copyObject (_ex, _orb()));
            } finally {
                _servant_postinvoke (_so);
            }
        }
        }
        } catch (Throwable e) { throw rethrow$(e); }
    }

    public Map getManagedAccountServiceCodes ()
        throws SystemException, RemoteException {

        try {

        while (true) {

        if (!Util.isLocal (this)) {

        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            try {
                org.omg.CORBA.portable.OutputStream _out = _request ("getManagedAccountServiceCodes", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
                return (Map)_in.read_value ((class$java$util$Map == null ? class$java$util$Map = class$ ("java.util.Map") : class$java$util$Map));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
                String _id = _in.read_string ();
                if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (SystemException) _in.read_value ((class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$ ("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException));
                } else {
                    throw new UnexpectedException (_id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                continue;
            }
        } catch (org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException (_ex);
        } finally {
            _releaseReply (_in);
        }

        } else {
            ServantObject _so = _servant_preinvoke ("getManagedAccountServiceCodes", (class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService));
            if (_so == null)   continue;
            try {
                return (Map) Util.copyObject (((ContractService) _so.servant).getManagedAccountServiceCodes (), _orb ());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject (_ex, _orb());
                if (_exCopy instanceof SystemException)   throw (SystemException)_exCopy;
                throw Util.wrapException (_exCopy);
            } finally {
                _servant_postinvoke (_so);
            }
        }
        }
        } catch (Throwable e) { throw rethrow$(e); }
    }

}
