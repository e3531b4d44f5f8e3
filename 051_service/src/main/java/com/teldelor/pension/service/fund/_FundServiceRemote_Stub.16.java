package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.EnumMap;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for FundServiceRemote over RMI-IIOP. Each method calls the servant directly when it
 * lives in the same ORB, and otherwise sends a GIOP request.
 */
public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub implements FundServiceRemote
{

    /**
     * Takes only an int and two immutable Strings, so the local path passes the arguments through
     * without copying them. The returned map is still copied.
     */
    public EnumMap getIccComponents(int planId, String effectiveDate, String contractNumber) throws SystemException, RemoteException {
        // The loop exists so that a missing local servant, or a RemarshalException, can start the
        // whole call again. Every other outcome returns or throws.
        while(true)
        {
            if(Util.isLocal(this))
            {
                // The operation name must match the name the server side uses. This method is not
                // overloaded, so its plain name is used.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getIccComponents", ((Class) (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")))));
                // A null servant means the local call cannot be made now. Loop and check locality
                // again instead of failing.
                if(_so == null)
                    continue;
                EnumMap enummap;
                try
                {
                    // Copying the result keeps pass-by-value behaviour, so the caller cannot share
                    // state with the servant's object.
                    enummap = (EnumMap)Util.copyObject(((FundServiceRemote)_so.servant).getIccComponents(planId, effectiveDate, contractNumber), ((ObjectImpl) this)._orb());
                }
                catch(Throwable throwable)
                {
                    // The exception is copied too, for the same reason as the result. Only
                    // SystemException is declared and rethrown as is. Anything else is converted
                    // by wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
                return enummap;
            }
            // Remote path. CORBA system exceptions raised anywhere inside are translated at the
            // bottom of the loop.
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The true flag means a reply is expected. The writes below must follow the
                    // parameter order exactly, or the server reads the wrong fields.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl) this)._request("getIccComponents", true);
                    // A Java int goes out as a 32-bit CORBA long.
                    _os.write_long(planId);
                    // Strings are sent as values, so a null argument can be marshalled.
                    _os.write_value(effectiveDate, ((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))));
                    _os.write_value(contractNumber, ((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
                    // The reply body is the return value. Any failure arrives as
                    // ApplicationException instead.
                    EnumMap enummap1 = (EnumMap)_is.read_value(((Class) (class$java$util$EnumMap != null ? class$java$util$EnumMap : (class$java$util$EnumMap = class$("java.util.EnumMap")))));
                    return enummap1;
                }
                catch(ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                    // The repository id comes first in the stream. It decides how the rest of the
                    // body is read.
                    String _id = _is.read_string();
                    // Only this id is read back as a SystemException. Any other id becomes an
                    // UnexpectedException carrying that id as its message.
                    if(!_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw new UnexpectedException(_id);
                    else
                        throw (SystemException)_is.read_value(((Class) (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")))));
                }
                catch(RemarshalException _rm)
                {
                    // retry the request
                    continue;
                }
                finally
                {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                // Converts the CORBA system exception into the matching RemoteException subtype.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Overloaded. It is told apart from the other getIccFileStream on the wire only by the mangled
     * operation name below.
     */
    public byte[] getIccFileStream(int planId, String effectiveDate, String contractNumber, FeeDisclosureUserDetails userDetails, UserAccess userAccess) throws SystemException, RemoteException {
        while(true)
        {
            if(Util.isLocal(this))
            {
                // The name encodes every parameter type in order. Changing the signature changes
                // this name, and the server side must use the same one.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getIccFileStream__long__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails__com_teldelor_pension_service_fund_valueobject_UserAccess", ((Class) (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")))));
                if(_so == null)
                    continue;
                byte abyte0[];
                try
                {
                    // All arguments are copied in one call so that references shared between them
                    // stay shared in the copies. The copies then replace the originals, so the
                    // servant never sees the caller's objects.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        effectiveDate, contractNumber, userDetails, userAccess
                    }, ((ObjectImpl) this)._orb());
                    effectiveDate = (String)aobj[0];
                    contractNumber = (String)aobj[1];
                    userDetails = (FeeDisclosureUserDetails)aobj[2];
                    userAccess = (UserAccess)aobj[3];
                    abyte0 = (byte[])Util.copyObject(((FundServiceRemote)_so.servant).getIccFileStream(planId, effectiveDate, contractNumber, userDetails, userAccess), ((ObjectImpl) this)._orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
                return abyte0;
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The same mangled name as the local path. A mismatch would dispatch to the
                    // wrong overload or to none.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl) this)._request("getIccFileStream__long__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails__com_teldelor_pension_service_fund_valueobject_UserAccess", true);
                    _os.write_long(planId);
                    _os.write_value(effectiveDate, ((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))));
                    _os.write_value(contractNumber, ((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))));
                    _os.write_value(userDetails, ((Class) (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails : (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")))));
                    _os.write_value(userAccess, ((Class) (class$com$teldelor$pension$service$fund$valueobject$UserAccess != null ? class$com$teldelor$pension$service$fund$valueobject$UserAccess : (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess")))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
                    // The byte array comes back as a value, so a null return is carried through.
                    byte abyte1[] = (byte[])_is.read_value(((Class) (array$B != null ? array$B : (array$B = class$("[B")))));
                    return abyte1;
                }
                catch(ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                    String _id = _is.read_string();
                    if(!_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw new UnexpectedException(_id);
                    else
                        throw (SystemException)_is.read_value(((Class) (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")))));
                }
                catch(RemarshalException _rm)
                {
                    // retry the request
                    continue;
                }
                finally
                {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * The second getIccFileStream overload. It starts from proposal details, not from a plan id
     * and date.
     */
    public byte[] getIccFileStream(IccProposalDetails iccProposalEntity, String reqMailingCode, String reqServiceFeatureCode, FeeDisclosureUserDetails userDetails) throws SystemException, RemoteException {
        while(true)
        {
            if(Util.isLocal(this))
            {
                // The mangled name lists IccProposalDetails first, then two strings, then
                // FeeDisclosureUserDetails. It must stay in step with the write order below.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getIccFileStream__com_teldelor_pension_service_fund_valueobject_IccProposalDetails__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails", ((Class) (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")))));
                if(_so == null)
                    continue;
                byte abyte0[];
                try
                {
                    // The mutable value objects are copied together with the strings, so that
                    // aliasing between them is preserved.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        iccProposalEntity, reqMailingCode, reqServiceFeatureCode, userDetails
                    }, ((ObjectImpl) this)._orb());
                    iccProposalEntity = (IccProposalDetails)aobj[0];
                    reqMailingCode = (String)aobj[1];
                    reqServiceFeatureCode = (String)aobj[2];
                    userDetails = (FeeDisclosureUserDetails)aobj[3];
                    abyte0 = (byte[])Util.copyObject(((FundServiceRemote)_so.servant).getIccFileStream(iccProposalEntity, reqMailingCode, reqServiceFeatureCode, userDetails), ((ObjectImpl) this)._orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
                return abyte0;
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl) this)._request("getIccFileStream__com_teldelor_pension_service_fund_valueobject_IccProposalDetails__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails", true);
                    _os.write_value(iccProposalEntity, ((Class) (class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails != null ? class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails : (class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails = class$("com.teldelor.pension.service.fund.valueobject.IccProposalDetails")))));
                    _os.write_value(reqMailingCode, ((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))));
                    _os.write_value(reqServiceFeatureCode, ((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))));
                    _os.write_value(userDetails, ((Class) (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails : (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
                    byte abyte1[] = (byte[])_is.read_value(((Class) (array$B != null ? array$B : (array$B = class$("[B")))));
                    return abyte1;
                }
                catch(ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                    String _id = _is.read_string();
                    if(!_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw new UnexpectedException(_id);
                    else
                        throw (SystemException)_is.read_value(((Class) (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")))));
                }
                catch(RemarshalException _rm)
                {
                    // retry the request
                    continue;
                }
                finally
                {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Class objects cached for marshalling. Each is filled the first time its ternary finds it
     * null, and it is reused after that.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails;
    static Class class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails;
    static Class array$B;
    static Class class$com$teldelor$pension$service$fund$valueobject$UserAccess;
    static Class class$java$util$EnumMap;
}
