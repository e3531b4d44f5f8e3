package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for FeeServiceRemote over RMI-IIOP. Each method marshals the call when the target is
 * in another ORB and calls the servant directly otherwise; both paths hand the caller copies,
 * never shared objects.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
    /**
     * These fields hold Class objects looked up by name on first use and reused by every later
     * call.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$lang$String;

    @Override
    public List getBaseAssetChargeScale(int ruleSet, Date effectiveDate) throws SystemException, RemoteException {
        // isLocal is true when stub and servant share an ORB, so the call can skip marshalling and
        // go straight to the servant.
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // Passing true asks for a reply, which this call needs in order to return the
                    // list.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getBaseAssetChargeScale", true);
                    // A CORBA long is 32 bits, the same as a Java int. Arguments must be written
                    // in the order the server side reads them.
                    _out.write_long(ruleSet);
                    _out.write_value(effectiveDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (List) _in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The repository id comes first in the reply stream and has to be read before
                    // the exception value that follows it.
                    String _id = _in.read_string();
                    // Only this id maps to the declared SystemException; any other id reaches the
                    // caller as UnexpectedException, which is a RemoteException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again, so the whole call is
                    // repeated, marshalling included, with the same arguments.
                    return getBaseAssetChargeScale(ruleSet, effectiveDate);
                } finally {
                    // Runs on every exit, including after a successful return, so the reply stream
                    // is handed back once the result has been read.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                // ORB-level CORBA failures are turned into RemoteException subclasses, keeping to
                // the RMI throws clause.
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBaseAssetChargeScale", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            // A null servant means the direct call cannot go ahead; calling the method again
            // rechecks isLocal and may take the remote path instead.
            if (_so == null) {
                return getBaseAssetChargeScale(ruleSet, effectiveDate);
            }
            try {
                // The servant gets its own copy of the Date, so changes it makes do not reach the
                // caller, as with a remote call. ruleSet is a primitive and needs no copy.
                Date effectiveDateCopy = (Date) Util.copyObject(effectiveDate, _orb());
                // The result is copied as well, so the caller cannot alter objects the servant
                // still holds.
                return (List) Util.copyObject(((FeeServiceRemote) _so.servant).getBaseAssetChargeScale(ruleSet, effectiveDateCopy), _orb());
            } catch (Throwable ex) {
                // The exception is copied before it escapes, for the same by-value reason.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    // Anything other than the declared SystemException is turned into the
                    // exception form RMI callers expect.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Pairs with _servant_preinvoke; it sits after the null check, so it only runs
                // when preinvoke returned a servant.
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public List getBlockScheduleReportData(Integer blockId, String asOfDatePattern) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getBlockScheduleReportData", true);
                    // Written as a value rather than with write_long, so a null blockId travels as
                    // null.
                    _out.write_value(blockId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
                    _out.write_value(asOfDatePattern, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (List) _in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getBlockScheduleReportData(blockId, asOfDatePattern);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBlockScheduleReportData", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            if (_so == null) {
                return getBlockScheduleReportData(blockId, asOfDatePattern);
            }
            try {
                // Copying both arguments in one call keeps any sharing between them, so the
                // servant sees the same aliasing the caller passed.
                Object[] _args = Util.copyObjects(new Object[]{blockId, asOfDatePattern}, _orb());
                Integer blockIdCopy = (Integer) _args[0];
                String asOfDatePatternCopy = (String) _args[1];
                return (List) Util.copyObject(((FeeServiceRemote) _so.servant).getBlockScheduleReportData(blockIdCopy, asOfDatePatternCopy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public List getClassTypes(Date date) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getClassTypes", true);
                    _out.write_value(date, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (List) _in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getClassTypes(date);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getClassTypes", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            if (_so == null) {
                return getClassTypes(date);
            }
            try {
                Date dateCopy = (Date) Util.copyObject(date, _orb());
                return (List) Util.copyObject(((FeeServiceRemote) _so.servant).getClassTypes(dateCopy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public Map getClassicsFundDisclosureItems(Date startDate, Date endDate) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getClassicsFundDisclosureItems", true);
                    _out.write_value(startDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _out.write_value(endDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return (Map) _in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getClassicsFundDisclosureItems(startDate, endDate);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getClassicsFundDisclosureItems", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
            if (_so == null) {
                return getClassicsFundDisclosureItems(startDate, endDate);
            }
            try {
                // One copy call for both dates means that if the caller passed the same Date
                // twice, the servant also receives a single shared object.
                Object[] _args = Util.copyObjects(new Object[]{startDate, endDate}, _orb());
                Date startDateCopy = (Date) _args[0];
                Date endDateCopy = (Date) _args[1];
                // The returned Map is copied, so neither side can change the other's entries.
                return (Map) Util.copyObject(((FeeServiceRemote) _so.servant).getClassicsFundDisclosureItems(startDateCopy, endDateCopy), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
