package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for FeeServiceRemote. Each method sends the call over the ORB when the
 * target is remote. When the target is in the same ORB it calls the servant directly, copying
 * values so that callers still get pass-by-value behaviour.
 */
public class _FeeServiceRemote_Stub extends Stub implements
        FeeServiceRemote {

    /**
     * Class objects for each marshalled type. Each one is filled on its first use by the
     * conditional expressions below, and later calls reuse the stored value.
     */
    @SuppressWarnings("rawtypes")
    static Class class$javax$ejb$EJBObject, class$java$util$Date,
            class$com$teldelor$pension$exception$SystemException,
            class$com$teldelor$pension$service$fee$FeeServiceRemote,
            class$java$lang$Integer,
            class$com$teldelor$pension$service$fee$valueobject$FeeData,
            class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption,
            class$java$lang$String;

    /**
     * Arguments are written in declaration order, Integer then Date. The receiving side reads them
     * in that same order, so reordering the writes breaks the call.
     */
    public FeeData getPlanCharacteristicsDetails(Integer _arg0, Date _arg1)
        throws SystemException,
            ContractNotApplicableExeption,
            RemoteException {
        // A remote target is marshalled over IIOP. A colocated target goes through
        // _servant_preinvoke in the else branch.
        if (!Util.isLocal(this)) {
            InputStream _is = null;
            try {
                try {
                    OutputStream _os = (OutputStream) _request(
                            "getPlanCharacteristicsDetails", true);
                    _os.write_value(
                            _arg0,
                            class$java$lang$Integer != null ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _os.write_value(_arg1, class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date = class$("java.util.Date")));
                    _is = (InputStream) _invoke(_os);
                    FeeData _result = (FeeData) _is.read_value(class$com$teldelor$pension$service$fee$valueobject$FeeData != null ? class$com$teldelor$pension$service$fee$valueobject$FeeData
                            : (class$com$teldelor$pension$service$fee$valueobject$FeeData = class$("com.teldelor.pension.service.fee.valueobject.FeeData")));
                    return _result;
                } catch (ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String _id = _is.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException) _is
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else if (_id
                            .equals("IDL:com/teldelor/pension/service/fee/util/_exception/ContractNotApplicableExeptionEx:1.0"))
                        throw (ContractNotApplicableExeption) _is
                                .read_value(class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption != null ? class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption
                                        : (class$com$teldelor$pension$service$fee$util$exception$ContractNotApplicableExeption = class$("com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // A remarshal request repeats the whole call, including the local-or-remote
                    // check.
                    return getPlanCharacteristicsDetails(_arg0, _arg1);
                } finally {
                    // Runs on every path, including failures where no reply was obtained and _is
                    // is still null.
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                // CORBA system exceptions reach callers as the RemoteException mapping from Util.
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            ServantObject _so = _servant_preinvoke(
                    "getPlanCharacteristicsDetails",
                    class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                            : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            // No servant is available in-process, so the call is retried from the top and takes
            // whichever path Util.isLocal then reports.
            if (_so == null)
                return getPlanCharacteristicsDetails(_arg0, _arg1);
            try {
                // Integer and Date are copied before the servant sees them. The caller's Date is
                // mutable, and the servant must not share that instance.
                Object _copy[] = Util.copyObjects(new Object[] { _arg0, _arg1 },
                        _orb());
                _arg0 = (Integer) _copy[0];
                _arg1 = (Date) _copy[1];
                // The result is copied as well, so the caller never holds the servant's own
                // FeeData instance.
                FeeData _result = (FeeData) Util.copyObject(
                        ((FeeServiceRemote) _so.servant)
                                .getPlanCharacteristicsDetails(_arg0,
                                        _arg1), _orb());
                return _result;
            } catch (Throwable throwable) {
                // Thrown objects are copied before rethrowing, which matches what a remote caller
                // would receive. Declared exceptions keep their type, and anything else goes to
                // Util.wrapException.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                        _orb());
                if (throwable1 instanceof SystemException)
                    throw (SystemException) throwable1;
                if (throwable1 instanceof ContractNotApplicableExeption)
                    throw (ContractNotApplicableExeption) throwable1;
                else
                    throw Util.wrapException(throwable1);
            } finally {
                // Paired with _servant_preinvoke and always called, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public String getPricingChargePCT(int chargeIndex)
            throws SystemException, RemoteException {

        if (!Util.isLocal(this)) {
            InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request(
                            "getPricingChargePCT", true);
                    // An int maps to an IDL long, which is 32 bits, so write_long carries the full
                    // range with no truncation.
                    _os.write_long(chargeIndex);
                    _is = (InputStream) _invoke(_os);
                    String _result = (String) _is.read_value(class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")));

                    return _result;

                } catch (ApplicationException _ae) {
                    _is = (InputStream) _ae.getInputStream();
                    String _id = _is.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException) _is
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getPricingChargePCT(chargeIndex);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getPricingChargePCT",
                    class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                            : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            // No servant is available in-process, so the call restarts from the local-or-remote
            // check.
            if (_so == null)
                return getPricingChargePCT(chargeIndex);
            try {
                // The int argument is passed by value. The String result goes back without
                // copyObject.
                String result = ((FeeServiceRemote) _so.servant)
                        .getPricingChargePCT(chargeIndex);
                return result;

            } catch (Throwable throwable) {
                Throwable throwable1 = throwable;
                throwable1 = (Throwable) Util.copyObject(throwable1, _orb());

                if (throwable1 instanceof SystemException)
                    throw (SystemException) throwable1;
                else
                    throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Inherited from EJBObject. On the wire it is the primaryKey attribute read,
     * "_get_primaryKey", and because the key's type is only Object it is decoded as a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                try {
                    _is = _invoke(_request("_get_primaryKey", true));
                    Object _result = Util.readAny(_is);
                    return _result;
                } catch (ApplicationException _ae) {
                    _is = _ae.getInputStream();
                    String _id = _is.read_string();
                    // getPrimaryKey declares no application exceptions, so every id received here
                    // is unexpected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            // Preinvoke names EJBObject because the method is declared there, not in
            // FeeServiceRemote.
            ServantObject _so = _servant_preinvoke("_get_primaryKey",
                    class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)
                return getPrimaryKey();
            try {
                // The key is copied so the caller cannot change the servant's own key object.
                Object _result = Util.copyObject(((EJBObject) _so.servant)
                        .getPrimaryKey(), _orb());
                return _result;
            } catch (Throwable throwable) {
                Throwable throwable1 = throwable;
                throwable1 = (Throwable) Util.copyObject(throwable1, _orb());

                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(_so);
            }
        }

    }

    @Override
    public String getProcessProgressStatus(String processId, Date asOfDate)
        throws SystemException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream _is = null;
            try
            {
                try
                {
                    // processId is written before asOfDate, and the server reads them in that
                    // order.
                    OutputStream _os = (OutputStream)_request("getProcessProgressStatus", true);
                    _os.write_value(processId,
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _os.write_value(asOfDate,
                                    class$java$util$Date != null ? class$java$util$Date
                                        : (class$java$util$Date = class$("java.util.Date")));
                    _is = (InputStream)_invoke(_os);
                    String _result = (String)_is.read_value(
                                    class$java$lang$String != null ? class$java$lang$String
                                         : (class$java$lang$String = class$("java.lang.String")));

                    return _result;
                }
                catch(ApplicationException _ae)
                {
                    _is = (InputStream)_ae.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    return getProcessProgressStatus(processId, asOfDate);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                // Converts ORB-level failures into the RemoteException that the remote interface
                // declares.
                throw Util.mapSystemException(_sysEx);
            }
        } else
        {
            ServantObject _so = _servant_preinvoke("getProcessProgressStatus", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if(_so == null)
                return getProcessProgressStatus(processId, asOfDate);
            try
            {
                // Both arguments are copied before the call. The Date is mutable, and the servant
                // must not alter the caller's instance.
                Object _copy[] = Util.copyObjects(new Object[] {
                    processId, asOfDate
                }, _orb());
                String _arg0 = (String)_copy[0];
                Date _arg1 = (Date)_copy[1];
                String result = ((FeeServiceRemote)_so.servant).getProcessProgressStatus(_arg0, _arg1);
                return result;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = throwable;
                // The throwable is copied before it is inspected, so the caller receives a
                // separate instance, as it would after a remote call.
                throwable1 = (Throwable)Util.copyObject(throwable1, _orb());

                if(throwable1 instanceof SystemException)
                    throw (SystemException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }
}
