package com.teldelor.pension.service.eligibility;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _EligibilityService_Stub extends Stub implements EligibilityService
{
	/**
	 * Repository ids, most-derived interface first, then the EJBObject base. The order and the
	 * exact strings must match what the server advertises.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.eligibility.EligibilityService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	public String[] _ids()
	{
		// A clone is returned so callers cannot alter the shared array.
		return _type_ids.clone();
	}

	/**
	 * These Class caches stay null until first use. Each call site below fills its field on demand
	 * and reuses it afterwards.
	 */
	static Class class$javax$ejb$EJBHome;

	static Class class$javax$ejb$EJBObject;

	static Class class$javax$ejb$RemoveException;

	static Class class$javax$ejb$Handle;

	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode;

	static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode;

	static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode;

	static Class class$com$teldelor$pension$service$eligibility$EligibilityService;

	static Class class$java$util$Collection;

	static Class class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO;

	static Class class$java$util$Date;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$exception$ApplicationException;

	static Class class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO;

	static Class class$java$util$HashMap;

	static Class class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO;

	static Class class$java$util$List;

	static Class class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO;

	static Class class$com$teldelor$pension$service$employee$valueobject$Employee;

	static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

	static Class class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO;

	static Class class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO;

	static Class class$java$sql$Timestamp;

	static Class class$java$util$Map;

	public void calculateEligibilityForEmployee(final int p0,
			final int p1,
			final java.lang.String p2,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode p3,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode p4,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode p5,
			final java.lang.String p6,
			final java.lang.String p7) throws RemoteException
	{
		// retried on remarshal or when no local servant is available
		while (true) {
			// When the servant lives in this ORB, the local branch calls it directly instead of
			// marshalling.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// True means a reply is expected, even though the method returns void.
					OutputStream _out = (OutputStream)_request("calculateEligibilityForEmployee",
							true);
					// Arguments must be written in the declared parameter order, because the
					// receiver reads them back in that same order. Each int goes out as a 32-bit
					// IDL long.
					_out.write_long(p0);
					_out.write_long(p1);
					// Strings go out as value types, so a null argument can be sent.
					_out.write_value(p2, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p3,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
					_out.write_value(p4,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
					_out.write_value(p5,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
					_out.write_value(p6, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p7, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					// This blocks until the reply arrives. There is no result to read.
					_invoke(_out);
					return;
				}
				catch (ApplicationException _ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// An application exception reply begins with the exception's repository id. No
					// application exception is declared, so the id becomes the message of an
					// UnexpectedException.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
				}
				catch (SystemException ex) {
					// CORBA system exceptions are turned into RemoteException subclasses for the
					// caller.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Here `in` is non-null only when an application exception reply was read.
					_releaseReply(in);
				}
			}
			else {
				// This returns null when the servant is no longer local. The loop then re-checks
				// isLocal and may fall back to a remote call.
				ServantObject _so = _servant_preinvoke("calculateEligibilityForEmployee",
						class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService
								: (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
				if (_so == null) {
					continue;
				}
				try {
					// The object arguments are copied in one call, which keeps pass-by-value
					// behaviour and preserves sharing between arguments. The ints p0 and p1 need
					// no copy.
					Object[] args = Util.copyObjects(new java.lang.Object[] {
							p2,
							p3,
							p4,
							p5,
							p6,
							p7
					}, _orb());
					// Positions in args follow the array above, so args[0] holds p2 and args[5]
					// holds p7.
					java.lang.String copy_2 = (java.lang.String)args[0];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode copy_3 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)args[1];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode copy_4 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)args[2];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode copy_5 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)args[3];
					java.lang.String copy_6 = (java.lang.String)args[4];
					java.lang.String copy_7 = (java.lang.String)args[5];
					((EligibilityService)_so.servant).calculateEligibilityForEmployee(p0,
							p1,
							copy_2,
							copy_3,
							copy_4,
							copy_5,
							copy_6,
							copy_7);
					return;
				}
				catch (Throwable ex) {
					// The thrown object is copied too, so the caller never holds the servant's
					// instance.
					Throwable copy_11 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(copy_11);
				}
				finally {
					// This runs on every exit once preinvoke has returned a servant.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * This method has the same structure as calculateEligibilityForEmployee but takes only one
	 * leading int.
	 */
	public void calculateEligibilityForPlan(final int p0,
			final java.lang.String p1,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode p2,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode p3,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode p4,
			final java.lang.String p5,
			final java.lang.String p6) throws RemoteException
	{
		// retried on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// Arguments must be written in the declared parameter order, because the
					// receiver reads them back in that same order.
					OutputStream _out = (OutputStream)_request("calculateEligibilityForPlan", true);
					_out.write_long(p0);
					_out.write_value(p1, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p2,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
					_out.write_value(p3,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
					_out.write_value(p4,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
					_out.write_value(p5, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(p6, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_invoke(_out);
					return;
				}
				catch (ApplicationException _ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// An application exception reply begins with the exception's repository id. No
					// application exception is declared, so the id becomes the message of an
					// UnexpectedException.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
				}
				catch (SystemException ex) {
					// CORBA system exceptions are turned into RemoteException subclasses for the
					// caller.
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
			else {
				// This returns null when the servant is no longer local. The loop then re-checks
				// isLocal and may fall back to a remote call.
				ServantObject _so = _servant_preinvoke("calculateEligibilityForPlan",
						class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService
								: (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
				if (_so == null) {
					continue;
				}
				try {
					// Only p0 is passed without a copy here.
					Object[] args = Util.copyObjects(new java.lang.Object[] {
							p1,
							p2,
							p3,
							p4,
							p5,
							p6
					}, _orb());
					// The indexes are shifted by one compared with the names: copy_2 holds p1 and
					// copy_7 holds p6.
					java.lang.String copy_2 = (java.lang.String)args[0];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode copy_3 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)args[1];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode copy_4 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)args[2];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode copy_5 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)args[3];
					java.lang.String copy_6 = (java.lang.String)args[4];
					java.lang.String copy_7 = (java.lang.String)args[5];
					((EligibilityService)_so.servant).calculateEligibilityForPlan(p0,
							copy_2,
							copy_3,
							copy_4,
							copy_5,
							copy_6,
							copy_7);
					return;
				}
				catch (Throwable ex) {
					// The thrown object is copied too, so the caller never holds the servant's
					// instance.
					Throwable copy_11 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(copy_11);
				}
				finally {
					// This runs on every exit once preinvoke has returned a servant.
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
