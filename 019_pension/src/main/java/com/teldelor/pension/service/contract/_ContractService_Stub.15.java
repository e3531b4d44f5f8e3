package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ContractService_Stub extends Stub implements ContractService {

    /**
     * Each class$ field starts null and is assigned at first use by the null-check ternaries
     * below. After that, class$ is not called again for that type.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$java$text$ParseException;
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO;

    /**
     * Remote calls go out over IIOP. Calls to a servant in the same ORB are made directly on
     * copies of the values.
     */
    public Date getNextPlanEntryDate(int contractNumber, Date asOfDate)
            throws ApplicationException, ParseException, RemoteException {
        try {
            InputStream _is = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                            ._request("getNextPlanEntryDate", true);
                        // The write order must match the order in which the server reads the
                        // arguments. write_long is the 32-bit CORBA long, so the full int range is
                        // carried.
                        _os.write_long(contractNumber);
                        _os.write_value(asOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

                        // The call blocks until a reply stream arrives or a CORBA exception is
                        // raised.
                        _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                        Date __result = (java.util.Date) _is.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

                        return __result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // For a declared exception the reply carries its repository id first,
                        // followed by the exception as a value.
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // The ids are the IDL repository ids the server writes for the declared
                        // exceptions. Any other id, or a mismatch in spelling, ends in
                        // UnexpectedException rather than the typed exception.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (ApplicationException) _is.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        }
                        else if (_id.equals("IDL:java/text/ParseEx:1.0")) {
                            throw (ParseException) _is.read_value(class$java$text$ParseException != null ? class$java$text$ParseException : (class$java$text$ParseException = class$("java.text.ParseException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rm) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated from the top. Each repeat adds a stack frame, and nothing here
                        // limits how many times this happens.
                        return getNextPlanEntryDate(contractNumber,asOfDate);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                catch (org.omg.CORBA.SystemException _se) {
                    // CORBA system exceptions reach the caller as the RemoteException that
                    // Util.mapSystemException produces.
                    throw Util.mapSystemException(_se);
                }
            }
            else {
                // _servant_preinvoke must be paired with _servant_postinvoke in the finally below,
                // even when the servant call throws.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getNextPlanEntryDate", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // A null servant means the local shortcut cannot be used for this call. The method
                // is entered again, and Util.isLocal is checked anew.
                if (_so == null)
                    return getNextPlanEntryDate(contractNumber,asOfDate);
                try {
                    // arguments and result are copied so the local servant cannot share mutable state with the caller
                    Date asOfDateCopy = (Date) Util.copyObject(asOfDate, ((ObjectImpl) this)._orb());
                    return (Date) Util.copyObject(((ContractService) _so.servant).getNextPlanEntryDate(contractNumber,asOfDateCopy), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    // The exception is copied before the type checks. The caller then receives a
                    // copy rather than the servant's own object, as with the arguments and the
                    // result.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof ApplicationException) {
                        throw (ApplicationException) exCopy;
                    }
                    if (exCopy instanceof ParseException) {
                        throw (ParseException) exCopy;
                    }
                    // Only ApplicationException and ParseException are declared. Every other
                    // throwable is handed to Util.wrapException and comes back as whatever it
                    // returns.
                    throw Util.wrapException(exCopy);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method through rethrow$.
            throw rethrow$(thrown);
        }
    }

    public ArrayList getNextPlanEntryDates(int contractNumber, Date asOfDate,int numOfDates)
            throws ApplicationException, ParseException, RemoteException {
        try {
            InputStream _is = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                            ._request("getNextPlanEntryDates", true);
                        _os.write_long(contractNumber);
                        _os.write_value(asOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        // numOfDates goes after asOfDate. Swapping these writes would shift every
                        // argument the server reads.
                        _os.write_long(numOfDates);

                        _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                        // The list comes back as a serialized value, so its elements are whatever
                        // types the server put into it.
                        ArrayList __result = (ArrayList) _is.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));

                        return __result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (ApplicationException) _is.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        }
                        else if (_id.equals("IDL:java/text/ParseEx:1.0")) {
                            throw (ParseException) _is.read_value(class$java$text$ParseException != null ? class$java$text$ParseException : (class$java$text$ParseException = class$("java.text.ParseException")));
                        }
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rm) {
                        return getNextPlanEntryDates(contractNumber,asOfDate,numOfDates);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                catch (org.omg.CORBA.SystemException _se) {
                    throw Util.mapSystemException(_se);
                }
            }
            else {
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getNextPlanEntryDates", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null)
                    return getNextPlanEntryDates(contractNumber,asOfDate,numOfDates);
                try {
                    Date asOfDateCopy = (Date) Util.copyObject(asOfDate, ((ObjectImpl) this)._orb());
                    return (ArrayList) Util.copyObject(((ContractService) _so.servant).getNextPlanEntryDates(contractNumber,asOfDateCopy,numOfDates), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    if (exCopy instanceof ApplicationException) {
                        throw (ApplicationException) exCopy;
                    }
                    if (exCopy instanceof ParseException) {
                        throw (ParseException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * No checked exception is declared besides RemoteException. Any application exception id in
     * the reply therefore becomes an UnexpectedException.
     */
    public ParticipantListVO getParticipantList(int contractNumber,String rppId) throws RemoteException {
        try {
            InputStream _is = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                            ._request("getParticipantList", true);
                        _os.write_long(contractNumber);
                        // rppId is sent as a value, so null is carried as a null value rather than
                        // rejected here.
                        _os.write_value(rppId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                        ParticipantListVO __result = (ParticipantListVO) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO != null ? class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO : (class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO = class$("com.teldelor.pension.service.contract.valueobject.ParticipantListVO")));

                        return __result;
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // Every application exception reply is reported by its id alone. The
                        // exception's body is never read.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rm) {
                        return getParticipantList(contractNumber,rppId);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                catch (org.omg.CORBA.SystemException _se) {
                    throw Util.mapSystemException(_se);
                }
            }
            else {
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getParticipantList", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (_so == null)
                    return getParticipantList(contractNumber,rppId);
                try {
                    return (ParticipantListVO) Util.copyObject(((ContractService) _so.servant).getParticipantList(contractNumber,rppId), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    // With nothing declared, every throwable from the local servant is passed to
                    // Util.wrapException.
                    throw Util.wrapException(exCopy);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

} // class _ContractService_Stub
