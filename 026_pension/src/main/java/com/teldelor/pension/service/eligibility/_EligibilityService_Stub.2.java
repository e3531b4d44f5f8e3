package com.teldelor.pension.service.eligibility;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for EligibilityService. Each call goes over the ORB when the target is remote, or
 * straight to the servant when it is in the same ORB, with arguments copied so both paths keep
 * pass-by-value meaning.
 */
public class _EligibilityService_Stub extends Stub implements EligibilityService
{	
    /**
     * These Class fields start null and are filled on first use by the conditional assignments
     * below. Concurrent first calls may each do the lookup and store the same Class.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    
    /**
     * Two ints and seven objects. Only the objects pass through a marshal or copy step; the ints
     * go across as they are.
     */
    public void calculateEmpEligibilityDateForPlanRequest(int param1, int param2, java.lang.String param3, com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode param4, com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode param5, com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode param6, java.lang.String param7, java.lang.String param8, java.util.Date param9) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ApplicationException {
        try {
            // The loop repeats only after a RemarshalException or when no local servant is
            // available; every other path returns or throws.
            while (true) {
                // This is re-tested on every pass, so a target that stops being local after a null
                // servant is then sent remotely.
                if (!Util.isLocal((Stub)this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The operation name must match the name the server dispatches on, and
                        // true asks for a reply.
                        OutputStream _out = (OutputStream)((ObjectImpl)this)._request("calculateEmpEligibilityDateForPlanRequest", true);
                        // The server reads arguments in this exact order. Both ints go as IDL
                        // long, which is 32 bits wide like a Java int.
                        _out.write_long(param1);
                        _out.write_long(param2);
                        _out.write_value(param3, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(param4, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
                        _out.write_value(param5, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
                        _out.write_value(param6, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
                        _out.write_value(param7, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(param8, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(param9, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        ((ObjectImpl)this)._invoke(_out);
                        return;
                    } catch (ApplicationException ex) {
                        // The reply carries the exception's repository id first and its value
                        // after it, so the id must be read first.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        final String _id = _in.read_string();
                        // These ids must match the ones the server writes. An id that matches
                        // neither ends as an UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (com.teldelor.pension.exception.ApplicationException)_in.read_value((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex2) {
                        // Re-sends the whole request from the top of the loop.
                        continue;
                    } catch (SystemException ex3) {
                        // Converts the CORBA system exception into a RemoteException form for the
                        // caller.
                        throw Util.mapSystemException(ex3);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                // A null result means the servant cannot be used locally right now. The loop then
                // goes back and re-checks isLocal.
                final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("calculateEmpEligibilityDateForPlanRequest", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The copy keeps the servant from changing or holding the caller's objects.
                    // Index i holds param(i+3): for example, _args[0] is param3 and _args[6] is
                    // param9.
                    final Object[] _args = Util.copyObjects(new Object[] { param3, param4, param5, param6, param7, param8, param9 }, ((ObjectImpl)this)._orb());
                    final String arg0 = (String)_args[0];
                    final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode arg2 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)_args[1];
                    final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode arg3 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)_args[2];
                    final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode arg4 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)_args[3];
                    final String arg5 = (String)_args[4];
                    final String arg6 = (String)_args[5];
                    final Date arg7 = (Date)_args[6];
                    ((EligibilityService)_so.servant).calculateEmpEligibilityDateForPlanRequest(param1, param2, arg0, arg2, arg3, arg4, arg5, arg6, arg7);
                    return;
                } catch (Throwable _ex) {
                    // The exception is copied too, so the caller never shares the instance the
                    // servant threw.
                    final Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)_exCopy;
                    }
                    if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException) {
                        throw (com.teldelor.pension.exception.ApplicationException)_exCopy;
                    }
                    // Anything other than the two declared checked exceptions goes through
                    // Util.wrapException.
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path leaves through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
	/**
	 * Same structure as calculateEmpEligibilityDateForPlanRequest. It differs only in the
	 * operation name sent and the servant method called.
	 */
	@Override
	public void calculateEmpPEDForPlanRequest(int param1, int param2,
			String param3,
			EligibilityRequestConstants.RequestCauseTypeCode param4,
			EligibilityRequestConstants.SourceChannelCode param5,
			EligibilityRequestConstants.SourceFunctionCode param6,
			String param7,
			String param8,
			Date param9)
			throws RemoteException,
			com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.exception.ApplicationException
    {
		try {
		// Repeats only on RemarshalException or a null servant.
		while (true) {
            if (!Util.isLocal((Stub)this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // This name must match the server's operation name exactly.
                    OutputStream _out = (OutputStream)((ObjectImpl)this)._request("calculateEmpPEDForPlanRequest", true);
                    // Write order must match the server's read order: two 32-bit longs, then the
                    // seven values in parameter order.
                    _out.write_long(param1);
                    _out.write_long(param2);
                    _out.write_value(param3, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param4, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
                    _out.write_value(param5, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
                    _out.write_value(param6, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
                    _out.write_value(param7, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param8, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param9, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    ((ObjectImpl)this)._invoke(_out);
                    return;
                } catch (ApplicationException ex) {
                    // The repository id comes before the exception value in the reply stream.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final String _id = _in.read_string();
                    // An id that matches neither check becomes an UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                        throw (com.teldelor.pension.exception.ApplicationException)_in.read_value((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex2) {
                    continue;
                } catch (SystemException ex3) {
                    // Maps the CORBA system exception to its RemoteException form.
                    throw Util.mapSystemException(ex3);
                } finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            // A null result sends the loop back to re-check whether the target is local.
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("calculateEmpPEDForPlanRequest", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            if (_so == null) {
                continue;
            }
            try {
                // The copy keeps by-value meaning for the local call. _args[k] corresponds to
                // param(k+3), so param9 is _args[6].
                final Object[] _args = Util.copyObjects(new Object[] { param3, param4, param5, param6, param7, param8, param9 }, ((ObjectImpl)this)._orb());
                final String arg0 = (String)_args[0];
                final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode arg2 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)_args[1];
                final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode arg3 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)_args[2];
                final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode arg4 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)_args[3];
                final String arg5 = (String)_args[4];
                final String arg6 = (String)_args[5];
                final Date arg7 = (Date)_args[6];
                ((EligibilityService)_so.servant).calculateEmpPEDForPlanRequest(param1, param2, arg0, arg2, arg3, arg4, arg5, arg6, arg7);
                return;
            } catch (Throwable _ex) {
                // Copied so the caller does not receive the servant's own exception object.
                final Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)_exCopy;
                }
                if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException) {
                    throw (com.teldelor.pension.exception.ApplicationException)_exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
		} catch (Throwable undeclared$) {
			// All throwables from this method leave through rethrow$.
			throw rethrow$(undeclared$);
		}
    }

}
