package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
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
 * Client-side RMI-IIOP stub for ContractService. Each method sends the call over IIOP while the
 * target is remote, or calls the servant in the same ORB directly. In the local case, arguments
 * and results are copied so callers still get pass-by-value behaviour.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class lookups are cached in these fields on first use and reused by every method. A null
     * field only means it has not been looked up yet.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$report$valueobject$ReportCriteria;

    public String getSystematicProductFeatureDescription(int arg0) throws SystemException, RemoteException {
        // This loop repeats only when the ORB asks for a remarshal. Any return or throw leaves it.
        // If the stub becomes local between attempts, control falls through to the servant path
        // below.
        while (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Passing true marks the request as expecting a reply. Without it, _invoke
                    // would not return a stream to read the result from.
                    org.omg.CORBA.portable.OutputStream out = this._request("getSystematicProductFeatureDescription", true);
                    // A CORBA long is 32 bits, the same width as a Java int, so every int value
                    // fits.
                    out.write_long(arg0);
                    in = (InputStream) this._invoke(out);
                    Class cls = _ContractService_Stub.class$java$lang$String != null ? _ContractService_Stub.class$java$lang$String : (_ContractService_Stub.class$java$lang$String = class$("java.lang.String"));
                    return (String) in.read_value(cls);
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    // The repository id must be read before the exception body. It tells which
                    // type follows on the stream.
                    String id = in.read_string();
                    // This id must match the one the server writes for SystemException. If it does
                    // not, the checked exception reaches the caller as an UnexpectedException
                    // instead.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value(_ContractService_Stub.class$com$teldelor$pension$exception$SystemException != null ? _ContractService_Stub.class$com$teldelor$pension$exception$SystemException : (_ContractService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }

                    // Any application exception this interface does not declare is reported with
                    // its raw repository id.
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    // retry the request
                } finally {
                    // This runs after a normal return as well. The in stream is still null if the
                    // failure happened before a reply arrived.
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // This is the CORBA system exception, not the application SystemException caught
                // above. It is turned into a RemoteException subtype for the caller.
                throw Util.mapSystemException(ex);
            }
        }

        // Returns null when the servant cannot be used locally for this call.
        ServantObject so = this._servant_preinvoke("getSystematicProductFeatureDescription", _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService != null ? _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService : (_ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        if (so == null) {
            // The call starts over, so it goes back through the isLocal check and may take the
            // remote path.
            return this.getSystematicProductFeatureDescription(arg0);
        } else {
            String value;
            try {
                // Neither the int argument nor the String result is copied, because a primitive
                // and an immutable String cannot be changed through a shared reference.
                String result = ((ContractService) so.servant).getSystematicProductFeatureDescription(arg0);
                value = result;
            } catch (Throwable thrown) {
                Throwable ex = thrown;
                // The exception is copied so the caller never holds the servant's own instance,
                // just as if it had crossed the wire.
                ex = (Throwable) Util.copyObject(ex, this._orb());
                if (ex instanceof SystemException) {
                    throw (SystemException) ex;
                }

                // Undeclared exceptions are converted to the client-side form a remote call would
                // have produced.
                throw Util.wrapException(ex);
            } finally {
                // Always paired with _servant_preinvoke, even when the servant throws.
                this._servant_postinvoke(so);
            }

            return value;
        }
    }

    public List getSystematicWithdrawalData(Integer arg0, Integer arg1) throws SystemException, RemoteException {
        while (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("getSystematicWithdrawalData", true);
                    // The static type given to write_value decides how the value is encoded. It
                    // must match the parameter type the server reads.
                    Class cls = _ContractService_Stub.class$java$lang$Integer != null ? _ContractService_Stub.class$java$lang$Integer : (_ContractService_Stub.class$java$lang$Integer = class$("java.lang.Integer"));
                    out.write_value(arg0, cls);
                    cls = _ContractService_Stub.class$java$lang$Integer != null ? _ContractService_Stub.class$java$lang$Integer : (_ContractService_Stub.class$java$lang$Integer = class$("java.lang.Integer"));
                    out.write_value(arg1, cls);
                    in = (InputStream) this._invoke(out);
                    cls = _ContractService_Stub.class$java$util$List != null ? _ContractService_Stub.class$java$util$List : (_ContractService_Stub.class$java$util$List = class$("java.util.List"));
                    return (List) in.read_value(cls);
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value(_ContractService_Stub.class$com$teldelor$pension$exception$SystemException != null ? _ContractService_Stub.class$com$teldelor$pension$exception$SystemException : (_ContractService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    // retry the request
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        ServantObject so = this._servant_preinvoke("getSystematicWithdrawalData", _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService != null ? _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService : (_ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        if (so == null) {
            return this.getSystematicWithdrawalData(arg0, arg1);
        } else {
            List value;
            try {
                // Copying both arguments in one call keeps any sharing between them. For example,
                // if the same Integer is passed twice, both copies are still one object.
                Object[] tmpArgs = Util.copyObjects(new Object[]{arg0, arg1}, this._orb());
                Integer arg0_copy = (Integer) tmpArgs[0];
                Integer arg1_copy = (Integer) tmpArgs[1];
                // The result is copied so that changes the caller makes to the list cannot reach
                // state held by the servant.
                Object copy = Util.copyObject(((ContractService) so.servant).getSystematicWithdrawalData(arg0_copy, arg1_copy), this._orb());
                List list = (List) copy;
                value = list;
            } catch (Throwable thrown) {
                Throwable ex = thrown;
                ex = (Throwable) Util.copyObject(ex, this._orb());
                if (ex instanceof SystemException) {
                    throw (SystemException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                this._servant_postinvoke(so);
            }

            return value;
        }
    }

    public List getSystematicWithdrawalDataItem(Integer arg0, String arg1) throws SystemException, RemoteException {
        while (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("getSystematicWithdrawalDataItem", true);
                    Class cls = _ContractService_Stub.class$java$lang$Integer != null ? _ContractService_Stub.class$java$lang$Integer : (_ContractService_Stub.class$java$lang$Integer = class$("java.lang.Integer"));
                    out.write_value(arg0, cls);
                    // The second argument is written as a String value, which is the type the
                    // server expects for this method.
                    cls = _ContractService_Stub.class$java$lang$String != null ? _ContractService_Stub.class$java$lang$String : (_ContractService_Stub.class$java$lang$String = class$("java.lang.String"));
                    out.write_value(arg1, cls);
                    in = (InputStream) this._invoke(out);
                    cls = _ContractService_Stub.class$java$util$List != null ? _ContractService_Stub.class$java$util$List : (_ContractService_Stub.class$java$util$List = class$("java.util.List"));
                    return (List) in.read_value(cls);
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value(_ContractService_Stub.class$com$teldelor$pension$exception$SystemException != null ? _ContractService_Stub.class$com$teldelor$pension$exception$SystemException : (_ContractService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    // retry the request
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        ServantObject so = this._servant_preinvoke("getSystematicWithdrawalDataItem", _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService != null ? _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService : (_ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        if (so == null) {
            return this.getSystematicWithdrawalDataItem(arg0, arg1);
        } else {
            List value;
            try {
                Object[] tmpArgs = Util.copyObjects(new Object[]{arg0, arg1}, this._orb());
                Integer arg0_copy = (Integer) tmpArgs[0];
                String arg1_copy = (String) tmpArgs[1];
                Object copy = Util.copyObject(((ContractService) so.servant).getSystematicWithdrawalDataItem(arg0_copy, arg1_copy), this._orb());
                List list = (List) copy;
                value = list;
            } catch (Throwable thrown) {
                Throwable ex = thrown;
                ex = (Throwable) Util.copyObject(ex, this._orb());
                if (ex instanceof SystemException) {
                    throw (SystemException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                this._servant_postinvoke(so);
            }

            return value;
        }
    }

    public List getTPAFirmContract(ReportCriteria arg0) throws SystemException, RemoteException {
        while (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("getTPAFirmContract", true);
                    Class cls = _ContractService_Stub.class$com$teldelor$pension$service$report$valueobject$ReportCriteria != null ? _ContractService_Stub.class$com$teldelor$pension$service$report$valueobject$ReportCriteria : (_ContractService_Stub.class$com$teldelor$pension$service$report$valueobject$ReportCriteria = class$("com.teldelor.pension.service.report.valueobject.ReportCriteria"));
                    out.write_value(arg0, cls);
                    in = (InputStream) this._invoke(out);
                    cls = _ContractService_Stub.class$java$util$List != null ? _ContractService_Stub.class$java$util$List : (_ContractService_Stub.class$java$util$List = class$("java.util.List"));
                    return (List) in.read_value(cls);
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value(_ContractService_Stub.class$com$teldelor$pension$exception$SystemException != null ? _ContractService_Stub.class$com$teldelor$pension$exception$SystemException : (_ContractService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    // retry the request
                } finally {
                    this._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        ServantObject so = this._servant_preinvoke("getTPAFirmContract", _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService != null ? _ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService : (_ContractService_Stub.class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
        if (so == null) {
            return this.getTPAFirmContract(arg0);
        } else {
            List value;
            try {
                // ReportCriteria is mutable, so the servant gets a copy and cannot alter the
                // caller's criteria.
                Object copy = Util.copyObject(arg0, this._orb());
                ReportCriteria arg0_copy = (ReportCriteria) copy;
                copy = Util.copyObject(((ContractService) so.servant).getTPAFirmContract(arg0_copy), this._orb());
                List list = (List) copy;
                value = list;
            } catch (Throwable thrown) {
                Throwable ex = thrown;
                ex = (Throwable) Util.copyObject(ex, this._orb());
                if (ex instanceof SystemException) {
                    throw (SystemException) ex;
                }

                throw Util.wrapException(ex);
            } finally {
                this._servant_postinvoke(so);
            }

            return value;
        }
    }

}
