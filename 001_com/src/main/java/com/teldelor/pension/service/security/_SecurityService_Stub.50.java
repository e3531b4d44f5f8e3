package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for SecurityService. Each method either marshals its arguments into a
 * request, or, when the servant lives in the same ORB, calls it directly on copies of the
 * arguments. Either way the caller keeps pass-by-value semantics.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

	/**
	 * Class objects filled in on first use by the ternaries below and reused after that. Null
	 * until the first call that needs them.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject;
	static Class class$com$teldelor$pension$service$employee$valueobject$AddressVO;

    // Type-specific CORBA::Object operations
    public void updateEmpCampaignStatus(CustomerServicePrincipal arg0, int arg1, long arg2, int arg3, String comment)
        throws RemoteException
    {
        try {
            // a RemarshalException or a missing local servant retries the call
            while (true) {
                // A local servant skips marshalling entirely. It is served by the else branch
                // instead.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        // The true flag means a reply is expected, so _invoke blocks until the
                        // server answers.
                        OutputStream out = (OutputStream) _request("updateEmpCampaignStatus", true);
                        String _tmp = "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal";
                        Class classToRegister = class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(_tmp));
                        // Arguments must be written in exactly the order the server-side reader
                        // consumes them. Reordering or dropping a write corrupts every argument
                        // after it.
                        out.write_value(arg0, classToRegister);
                        // A Java int goes out as an IDL long, which is 32 bits.
                        out.write_long(arg1);
                        // A Java long goes out as an IDL long long, which is 64 bits.
                        out.write_longlong(arg2);
                        out.write_long(arg3);
                        classToRegister = class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"));
                        // Strings are sent as value types, so a null comment is encoded as a null
                        // value rather than failing.
                        out.write_value(comment, classToRegister);
                        // The method is void, so the reply carries no result to read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // An application exception reply starts with the exception's repository
                        // id. No checked exception besides RemoteException is declared, so any id
                        // is reported as an UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. The loop builds a fresh
                        // request from the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        // Converts the CORBA system exception into the matching RemoteException
                        // subtype.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // in is null unless the ApplicationException path ran.
                        _releaseReply(in);
                    }
                } else {
                    // Returns null when the servant is no longer local or cannot serve this
                    // interface. The loop then retries, and isLocal may now route the call
                    // remotely.
                    ServantObject so = _servant_preinvoke("updateEmpCampaignStatus", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null)
                        continue;
                    try {
                        // Non-primitive arguments are copied in one call, so references shared
                        // between them stay shared in the copies. The primitives arg1..arg3 need
                        // no copy.
                        Object[] copies = Util.copyObjects(new Object[] { arg0, comment }, _orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                        String commentCopy = (String) copies[1];
                        ((SecurityService) so.servant).updateEmpCampaignStatus(principalCopy, arg1, arg2, arg3, commentCopy);
                        return;
                    } catch (Throwable ex) {
                        // The exception is copied as well, so the caller never holds state owned
                        // by the servant. wrapException turns it into the exception the client
                        // side should see.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Runs only after a non-null preinvoke, because the null case continues
                        // before the try. This keeps every preinvoke paired with exactly one
                        // postinvoke.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern with seven arguments. The long goes out as an IDL long long and the boolean as
     * an IDL boolean.
     */
    public void updateGeneralAndAddressInformation(CustomerServicePrincipal arg0, GeneralInformationValueObject arg1, String arg2, long arg3, AddressVO arg4, boolean arg5, String comment)
        throws RemoteException
    {
        try {
            // a RemarshalException or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("updateGeneralAndAddressInformation", true);
                        String _tmp = "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal";
                        Class classToRegister = class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(_tmp));
                        out.write_value(arg0, classToRegister);
                        _tmp = "com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject";
                        classToRegister = class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject != null ? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$(_tmp));
                        out.write_value(arg1, classToRegister);
                        // A null arg2 is encoded as a null value.
                        out.write_value(arg2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_longlong(arg3);
                        _tmp = "com.teldelor.pension.service.employee.valueobject.AddressVO";
                        classToRegister = class$com$teldelor$pension$service$employee$valueobject$AddressVO != null ? class$com$teldelor$pension$service$employee$valueobject$AddressVO : (class$com$teldelor$pension$service$employee$valueobject$AddressVO = class$(_tmp));
                        out.write_value(arg4, classToRegister);
                        out.write_boolean(arg5);
                        out.write_value(comment, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("updateGeneralAndAddressInformation", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null)
                        continue;
                    try {
                        // arg3 and arg5 are primitives and are left out. The indexes below must
                        // follow this array's order: 0 principal, 1 general info, 2 arg2, 3
                        // address, 4 comment.
                        Object[] copies = Util.copyObjects(new Object[] { arg0, arg1, arg2, arg4, comment }, _orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                        GeneralInformationValueObject generalInfoCopy = (GeneralInformationValueObject) copies[1];
                        String arg2Copy = (String) copies[2];
                        AddressVO addressCopy = (AddressVO) copies[3];
                        String commentCopy = (String) copies[4];
                        ((SecurityService) so.servant).updateGeneralAndAddressInformation(principalCopy, generalInfoCopy, arg2Copy, arg3, addressCopy, arg5, commentCopy);
                        return;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as updateGeneralAndAddressInformation, without the address and comment.
     */
    public void updateParticipantGeneralInfo(CustomerServicePrincipal arg0, GeneralInformationValueObject arg1, String arg2, long arg3, boolean arg4)
        throws RemoteException
    {
        try {
            // a RemarshalException or a missing local servant retries the call
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("updateParticipantGeneralInfo", true);
                        String _tmp = "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal";
                        Class classToRegister = class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$(_tmp));
                        out.write_value(arg0, classToRegister);
                        _tmp = "com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject";
                        classToRegister = class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject != null ? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$(_tmp));
                        out.write_value(arg1, classToRegister);
                        out.write_value(arg2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_longlong(arg3);
                        out.write_boolean(arg4);
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("updateParticipantGeneralInfo", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if (so == null)
                        continue;
                    try {
                        // Only the three object arguments are copied. arg3 and arg4 pass through
                        // unchanged.
                        Object[] copies = Util.copyObjects(new Object[] { arg0, arg1, arg2 }, _orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                        GeneralInformationValueObject generalInfoCopy = (GeneralInformationValueObject) copies[1];
                        String arg2Copy = (String) copies[2];
                        ((SecurityService) so.servant).updateParticipantGeneralInfo(principalCopy, generalInfoCopy, arg2Copy, arg3, arg4);
                        return;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
