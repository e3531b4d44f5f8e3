/*
 * Routes every EligibilityService and EJBObject call on this reference down one of two paths: to a
 * servant in the same ORB, or over IIOP to the remote object. Each interface method asks
 * Util.isLocal first. The local path brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke, and copies object results and thrown exceptions through Util; most methods
 * copy their object arguments as well. The remote path opens a request with _request, writes the
 * arguments in declaration order, calls _invoke, reads any result, and returns the reply stream
 * through _releaseReply in a finally block. User exceptions come back as a portable
 * ApplicationException whose stream starts with a repository id; that id is matched against the
 * ids of the method's declared exceptions, and a CORBA SystemException is mapped by
 * Util.mapSystemException. The lazily filled static Class fields are the only state shared between
 * calls, and rethrow$ lets checked exceptions leave the catch-all blocks unchanged.
 */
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
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Client stub for EligibilityService. Each call goes over the ORB when the target is remote, or
 * straight to the servant when it is in the same ORB, with arguments copied so both paths keep
 * pass-by-value meaning.
 *
 * Client-side RMI-IIOP proxy for EligibilityService. Each call takes one of two paths: it invokes
 * a servant in the same ORB directly, or it marshals a request and sends it to the remote object.
 *
 * Client-side stub for EligibilityService; each method either calls a servant in the same ORB
 * directly or sends an IIOP request, and retries from the start when asked to remarshal.
 *
 * Client stub for EligibilityService. Each method either sends the call through the ORB or calls a
 * co-located servant directly, and loops until one of the two paths returns or throws.
 *
 * Client-side RMI-IIOP stub for EligibilityService. Each method sends a request when the target is
 * remote, or calls the servant in the same ORB directly. It copies values on the local path so
 * both paths behave alike for the caller.
 *
 * Client-side RMI-IIOP stub for EligibilityService. Each method calls the servant directly when it
 * shares the ORB, and otherwise sends a GIOP request. Operation names and argument order must
 * match what the server side reads.
 *
 * Client stub for EligibilityService over RMI-IIOP. Each method tries a remote IIOP call or a
 * direct call on a servant in the same ORB, and keeps retrying until one of them returns or
 * throws.
 *
 * Client-side stub for EligibilityService. Each method either sends the call over IIOP or, when
 * the target lives in the same ORB, calls the servant directly.
 *
 * Client-side RMI-IIOP stub for EligibilityService. Each method tries a same-VM call on the
 * servant first and falls back to a remote request. Argument order and the types written here must
 * match what the server reads.
 *
 * Client-side RMI-IIOP stub for EligibilityService. Each method calls the servant directly when it
 * is in the same ORB, and otherwise marshals a request, so both paths must raise the same checked
 * exceptions.
 *
 * Client stub for EligibilityService. Each method either sends the call to the remote object or,
 * when the target lives in this JVM, calls the servant directly on copied arguments.
 *
 * RMI-IIOP client stub for {@link EligibilityService}. Calls go to a co-located servant when one
 * is available and are otherwise marshalled to the remote object.
 */
public class _EligibilityService_Stub extends Stub implements EligibilityService
{
	/**
	 * Repository ids this reference reports: the service interface first, then EJBObject, which it
	 * extends. The array is static and shared by every instance of the stub, so it must never be
	 * handed out directly.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.eligibility.EligibilityService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns a fresh copy on each call, so a caller that edits the returned array cannot change
	 * the ids that every other stub instance and the ORB rely on for type checks.
	 */
	public String[] _ids()
	{
		return _type_ids.clone();
	}

	// super interface of the remote interface
	// class for this interface
	// classes used by the methods
	/**
	 * These Class caches stay null until first use. Each call site below fills its field on demand
	 * and reuses it afterwards.
	 *
	 * Class objects cached lazily on first use; a null field means the class has not been looked
	 * up yet.
	 *
	 * These Class fields start null and are filled on first use by the ternary at each call site,
	 * then reused.
	 *
	 * Class objects are looked up by name on first use and then kept in these fields. A race between
	 * threads only repeats the lookup.
	 *
	 * Filled by class$ on first use and reused after that.
	 *
	 * These Class fields start null and are filled on first use by the conditional assignments
	 * below. Concurrent first calls may each do the lookup and store the same Class.
	 *
	 * Class objects are looked up on first use and cached in these static fields for every later
	 * call.
	 *
	 * Class objects cached on first use. Each ternary below fills its field only while the field
	 * is null. A race between threads only repeats the lookup.
	 *
	 * Class objects used to marshal values. Each is looked up by name on first use and kept in its
	 * field afterwards.
	 *
	 * Class objects for marshalling, each looked up on first use and then kept in the field.
	 *
	 * Each Class field starts null, is filled on first use by the ternary at the call site, and is
	 * reused after that.
	 *
	 * These Class references are filled on first use by the conditional expressions below and then
	 * reused on later calls.
	 *
	 * These Class objects are looked up by name the first time they are needed and then reused. An
	 * unsynchronized race only repeats the same lookup.
	 *
	 * Each class field starts null, is filled through class$ on the first call that needs it, and
	 * is reused afterwards.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$java$lang$String;
	/**
	 * The three EligibilityRequestConstants nested types are looked up by their binary names, with
	 * a dollar sign before the nested class name, because Class.forName needs that form for a
	 * nested class.
	 */
	static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode;
	static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode;
	static Class class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode;
	/**
	 * Passed as the expected type to _servant_preinvoke for every service operation. The EJBObject
	 * field plays that part for getEJBHome, getHandle, getPrimaryKey, isIdentical and remove,
	 * since those calls belong to that interface.
	 */
	static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
	static Class class$java$util$Collection;
	static Class class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO;
	static Class class$java$util$Date;
	/**
	 * The pension exception types are used to read a declared exception out of a reply stream.
	 * They are distinct from org.omg.CORBA.SystemException and the portable ApplicationException,
	 * which this class imports by simple name; an unqualified SystemException or
	 * ApplicationException below means the CORBA one.
	 */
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

	/**
	 * Sends contractId and profileId as 32-bit IDL longs and the six object arguments as value
	 * types, or hands copies of the objects to a co-located servant. Only RemoteException is
	 * declared, so any user exception from the server reaches the caller as UnexpectedException.
	 */
	public void calculateEligibilityForEmployee(final int contractId,
			final int profileId,
			final java.lang.String moneyTypeId,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode sourceChannel,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode sourceFunction,
			final java.lang.String requestedBy,
			final java.lang.String userName) throws RemoteException
	{
		// retried on remarshal or when no local servant is available
		while (true) {
			// Evaluated again on each pass of the loop, so after a remarshal or a null
			// ServantObject the choice between the local and remote paths is made afresh.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// The flag true asks the ORB for a reply, which is how completion and
					// exceptions come back. The cast to the CORBA 2.3 OutputStream gives access to
					// write_value.
					OutputStream _out = (OutputStream)_request("calculateEligibilityForEmployee",
							true);
					// Wire order is fixed as contractId, profileId, moneyTypeId, requestCause,
					// sourceChannel, sourceFunction, requestedBy, userName. The server decodes in
					// that order, so reordering either side corrupts every later field.
					_out.write_long(contractId);
					_out.write_long(profileId);
					// The Class passed to write_value comes from the lazily filled cache. The
					// first call pays for a Class.forName lookup and later calls reuse the stored
					// Class.
					_out.write_value(moneyTypeId, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(requestCause,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
					_out.write_value(sourceChannel,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
					_out.write_value(sourceFunction,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
					_out.write_value(requestedBy, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					// The reply stream is not kept because the operation returns nothing. On
					// success in stays null, and the finally passes null to _releaseReply.
					_invoke(_out);
					return;
				}
				catch (ApplicationException _ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// A user-exception reply begins with the exception's repository id. This
					// method declares no application exceptions, so whatever id arrives becomes an
					// UnexpectedException with the id as its message.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
				}
				catch (SystemException ex) {
					// A CORBA SystemException, such as a communication failure, becomes the
					// matching RemoteException. The RemarshalException handler above has an empty
					// body, so control reaches the end of the while body and the request is built
					// and sent again from scratch.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Runs on every exit from the try, including return, throw and the remarshal
					// retry, so each attempt's reply stream goes back to the ORB before the next
					// one starts.
					_releaseReply(in);
				}
			}
			else {
				// Returns null when the ORB will not hand out a local servant for this operation.
				// The expected type lets the ORB check that the servant implements
				// EligibilityService.
				ServantObject _so = _servant_preinvoke("calculateEligibilityForEmployee",
						class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService
								: (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
				if (_so == null) {
					continue;
				}
				try {
					// The object arguments are copied in one call, which keeps pass-by-value
					// behaviour and preserves sharing between arguments. The ints contractId and profileId need
					// no copy.
					Object[] args = Util.copyObjects(new java.lang.Object[] {
							moneyTypeId,
							requestCause,
							sourceChannel,
							sourceFunction,
							requestedBy,
							userName
					}, _orb());
					// Positions in args follow the array above, so args[0] holds moneyTypeId and args[5]
					// holds userName.
					java.lang.String copy_2 = (java.lang.String)args[0];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode copy_3 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)args[1];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode copy_4 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)args[2];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode copy_5 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)args[3];
					java.lang.String copy_6 = (java.lang.String)args[4];
					java.lang.String copy_7 = (java.lang.String)args[5];
					((EligibilityService)_so.servant).calculateEligibilityForEmployee(contractId,
							profileId,
							copy_2,
							copy_3,
							copy_4,
							copy_5,
							copy_6,
							copy_7);
					return;
				}
				catch (Throwable ex) {
					// Anything thrown by the argument copy or by the servant is copied first, so
					// the exception the caller receives is not an object the servant still holds.
					Throwable copy_11 = (Throwable)Util.copyObject(ex, _orb());
					// With no declared application exceptions to single out, every throwable goes
					// to Util.wrapException, which produces the exception this method then throws
					// to its caller.
					throw Util.wrapException(copy_11);
				}
				finally {
					// Pairs with the successful _servant_preinvoke above; the null case leaves
					// through continue before this try is entered, so postinvoke runs only for a
					// ServantObject that was actually obtained.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Follows the protocol of calculateEligibilityForEmployee without profileId: one IDL long and
	 * then six value-typed arguments, under the operation name "calculateEligibilityForPlan",
	 * which the server uses to dispatch.
	 */
	public void calculateEligibilityForPlan(final int contractId,
			final java.lang.String moneyTypeId,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode requestCause,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode sourceChannel,
			final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode sourceFunction,
			final java.lang.String requestedBy,
			final java.lang.String userName) throws RemoteException
	{
		// retried on remarshal or when no local servant is available
		while (true) {
			// Re-evaluated on each pass, so a retried call can switch between the remote and local
			// paths.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// The operation name must equal the server's dispatch name exactly; a mismatch
					// surfaces as a CORBA system exception mapped below.
					OutputStream _out = (OutputStream)_request("calculateEligibilityForPlan", true);
					// contractId is the only primitive and goes first as a 32-bit IDL long,
					// followed by the six values in parameter order.
					_out.write_long(contractId);
					_out.write_value(moneyTypeId, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(requestCause,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
					_out.write_value(sourceChannel,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
					_out.write_value(sourceFunction,
							class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
									: (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
					_out.write_value(requestedBy, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(userName, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					// Blocks until the reply arrives. A user exception or a remarshal request
					// surfaces as the exceptions caught below, not as a return value.
					_invoke(_out);
					return;
				}
				catch (ApplicationException _ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// The first field of the user-exception reply is its repository id. With only
					// RemoteException declared, it is reported as UnexpectedException.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException _ex) {
				}
				catch (SystemException ex) {
					// Maps the CORBA system exception to a RemoteException. An empty
					// RemarshalException handler above lets the loop run again instead.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Releases the reply stream of this attempt. It is still null unless an
					// application exception supplied one.
					_releaseReply(in);
				}
			}
			else {
				// Null means no local servant is available for this call, and the loop then checks
				// isLocal again.
				ServantObject _so = _servant_preinvoke("calculateEligibilityForPlan",
						class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService
								: (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
				if (_so == null) {
					continue;
				}
				try {
					// Only contractId is passed without a copy here.
					Object[] args = Util.copyObjects(new java.lang.Object[] {
							moneyTypeId,
							requestCause,
							sourceChannel,
							sourceFunction,
							requestedBy,
							userName
					}, _orb());
					// The indexes are shifted by one compared with the names: copy_2 holds moneyTypeId and
					// copy_7 holds userName.
					java.lang.String copy_2 = (java.lang.String)args[0];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode copy_3 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)args[1];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode copy_4 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)args[2];
					com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode copy_5 = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)args[3];
					java.lang.String copy_6 = (java.lang.String)args[4];
					java.lang.String copy_7 = (java.lang.String)args[5];
					((EligibilityService)_so.servant).calculateEligibilityForPlan(contractId,
							copy_2,
							copy_3,
							copy_4,
							copy_5,
							copy_6,
							copy_7);
					return;
				}
				catch (Throwable ex) {
					// The copy keeps the caller from sharing the exception object with the
					// servant.
					Throwable copy_11 = (Throwable)Util.copyObject(ex, _orb());
					// Every throwable, runtime errors included, is passed through wrapException,
					// because the method declares no application exceptions to rethrow as
					// themselves.
					throw Util.wrapException(copy_11);
				}
				finally {
					// Lets the ORB release whatever _servant_preinvoke reserved for this local
					// call, whether the call returned or threw.
					_servant_postinvoke(_so);
				}
			}
		}
	}
    
    /**
     * Unlike the calculate methods above, this one declares the pension SystemException and
     * ApplicationException. Both are decoded from a remote reply or rethrown from the local
     * servant as themselves. param1 and param2 travel as ints, and param3 to param9 as values,
     * with the effective Date last.
     */
    public void calculateEmpEligibilityDateForPlanRequest(int param1, int param2, java.lang.String param3, com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode param4, com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode param5, com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode param6, java.lang.String param7, java.lang.String param8, java.util.Date param9) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ApplicationException {
        // The catch of Throwable around the whole loop only hands the object to rethrow$, which
        // throws it unchanged. This lets declared checked exceptions leave without being wrapped.
        try {
            while (true) {
                // The cast to Stub only selects the isLocal(Stub) overload; this object already is
                // a Stub.
                if (!Util.isLocal((Stub)this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // Creates the request under the exact operation name the server dispatches
                        // on; the flag true requests a reply.
                        OutputStream _out = (OutputStream)((ObjectImpl)this)._request("calculateEmpEligibilityDateForPlanRequest", true);
                        // The two ints lead as IDL longs, then the seven objects follow in
                        // parameter order. The server reads them in the same sequence.
                        _out.write_long(param1);
                        _out.write_long(param2);
                        _out.write_value(param3, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(param4, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
                        _out.write_value(param5, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
                        _out.write_value(param6, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
                        _out.write_value(param7, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(param8, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The Date is marshalled as a java.util.Date value type and is the last
                        // field of the request body.
                        _out.write_value(param9, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        ((ObjectImpl)this)._invoke(_out);
                        return;
                    } catch (ApplicationException ex) {
                        // The reply stream of the exception is kept in _in so the finally block
                        // can release it after the id and exception value are read.
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // The repository id of the server's exception. Each id is checked against
                        // the IDL names of the two declared pension exceptions in turn.
                        final String _id = _in.read_string();
                        // On a match, read_value rebuilds the SystemException from the rest of the
                        // reply, and it is thrown with its declared type.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            // The same decoding for the pension ApplicationException, the second
                            // declared user exception.
                            throw (com.teldelor.pension.exception.ApplicationException)_in.read_value((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                        }
                        // Any id that matches neither declared exception becomes
                        // UnexpectedException, carrying the id as its message.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex2) {
                        // Restarts the loop, so a remarshal rewrites every argument into a new
                        // request and may even switch to the local path.
                        continue;
                    } catch (SystemException ex3) {
                        // Converts the CORBA system exception into the corresponding
                        // RemoteException that the method declares.
                        throw Util.mapSystemException(ex3);
                    } finally {
                        ((ObjectImpl)this)._releaseReply(_in);
                    }
                }
                // Reached only on the local path. The remote branch returns, throws or continues
                // on every route, so no else is needed before this line.
                final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("calculateEmpEligibilityDateForPlanRequest", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // No servant can be used locally right now; the loop checks isLocal again and may
                // go remote.
                if (_so == null) {
                    continue;
                }
                try {
                    // One copyObjects call copies all seven object arguments, so two parameters
                    // that refer to the same object arrive at the servant as one shared copy, as
                    // they would after unmarshalling.
                    final Object[] _args = Util.copyObjects(new Object[] { param3, param4, param5, param6, param7, param8, param9 }, ((ObjectImpl)this)._orb());
                    final String moneyType = (String)_args[0];
                    final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode requestCauseTypeCode = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)_args[1];
                    final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode sourceChannelCode = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)_args[2];
                    final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)_args[3];
                    final String creatorUserId = (String)_args[4];
                    final String creatorUserName = (String)_args[5];
                    // _args[6] is the copied Date. param1 and param2 go to the servant unchanged
                    // because ints need no copy.
                    final Date effectiveDate = (Date)_args[6];
                    ((EligibilityService)_so.servant).calculateEmpEligibilityDateForPlanRequest(param1, param2, moneyType, requestCauseTypeCode, sourceChannelCode, sourceFunctionCode, creatorUserId, creatorUserName, effectiveDate);
                    return;
                } catch (Throwable _ex) {
                    // The thrown object is copied before it is inspected, so the declared
                    // exceptions rethrown below are copies, not the servant's own instances.
                    final Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                    // The instanceof tests run before wrapException, so the two declared pension
                    // exceptions reach the caller with their own types instead of being wrapped.
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)_exCopy;
                    }
                    if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException) {
                        throw (com.teldelor.pension.exception.ApplicationException)_exCopy;
                    }
                    // Everything else, including runtime exceptions and errors from the servant,
                    // is turned by wrapException into the exception this method throws.
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught object itself, so RemoteException and both declared
            // exceptions reach the caller unchanged. The throw keyword here only tells the
            // compiler that this path does not complete.
            throw rethrow$(undeclared$);
        }
    }
    
	/**
	 * Uses the same wire layout and exception decoding as
	 * calculateEmpEligibilityDateForPlanRequest, with two ints and seven values including a
	 * trailing Date. The server tells the two apart only by the operation name.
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
		// Catches Throwable around the loop only to rethrow it untouched through rethrow$, so
		// checked exceptions declared above pass through without wrapping.
		try {
		while (true) {
            // When this is false the code below the if block runs the co-located call. The remote
            // block never falls through, because it returns, throws or continues.
            if (!Util.isLocal((Stub)this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name string must match the server-side name exactly, or the
                    // request fails with a system exception.
                    OutputStream _out = (OutputStream)((ObjectImpl)this)._request("calculateEmpPEDForPlanRequest", true);
                    _out.write_long(param1);
                    _out.write_long(param2);
                    _out.write_value(param3, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param4, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
                    _out.write_value(param5, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
                    _out.write_value(param6, (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null) ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
                    _out.write_value(param7, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param8, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The Date is written last, after the two String values, matching the
                    // parameter order the server reads.
                    _out.write_value(param9, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    ((ObjectImpl)this)._invoke(_out);
                    return;
                } catch (ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The repository id arrives first in the exception reply and selects which
                    // declared exception, if any, to rebuild.
                    final String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                        // Rebuilds and throws the pension ApplicationException when the id names
                        // it; an unmatched id falls through to UnexpectedException.
                        throw (com.teldelor.pension.exception.ApplicationException)_in.read_value((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex2) {
                    // The ORB asked for the request to be resent; the loop starts over and
                    // rebuilds the request from the original parameters.
                    continue;
                } catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                } finally {
                    ((ObjectImpl)this)._releaseReply(_in);
                }
            }
            // On the local path the servant is fetched with the service interface as the expected
            // type.
            final ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("calculateEmpPEDForPlanRequest", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            if (_so == null) {
                continue;
            }
            try {
                // All seven object parameters are copied together, which keeps any sharing between
                // them; indexes 0 to 6 follow param3 to param9.
                final Object[] _args = Util.copyObjects(new Object[] { param3, param4, param5, param6, param7, param8, param9 }, ((ObjectImpl)this)._orb());
                final String moneyTypeId = (String)_args[0];
                final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode requestCauseTypeCode = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode)_args[1];
                final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode sourceChannelCode = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode)_args[2];
                final com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode = (com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode)_args[3];
                final String creatorUserId = (String)_args[4];
                final String creatorUserName = (String)_args[5];
                // _args[6] holds the copy of param9, the effective date.
                final Date effectiveDate = (Date)_args[6];
                ((EligibilityService)_so.servant).calculateEmpPEDForPlanRequest(param1, param2, moneyTypeId, requestCauseTypeCode, sourceChannelCode, sourceFunctionCode, creatorUserId, creatorUserName, effectiveDate);
                return;
            } catch (Throwable _ex) {
                // Copying the throwable keeps the caller from sharing the exception object with
                // the servant.
                final Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
                // Declared pension exceptions are rethrown with their own types. Only other
                // throwables go to wrapException.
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
			// Passes any throwable on unchanged; rethrow$ never returns normally.
			throw rethrow$(undeclared$);
		}
    }

  /**
   * Stub methods for interface function.
   */
  public void calculatePEDForEmployee(int contractId, int iuID,
      EligibilityRequestConstants.RequestCauseTypeCode causeType,
      EligibilityRequestConstants.SourceChannelCode source,
      EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String txNum,
      String employeeSsn) throws RemoteException {
    // Checks the local case first: isLocal true leads to the servant call, and the remote code
    // sits after the if block. It is reached only when the reference is remote, because the local
    // block returns, throws or continues.
    while (true) {
      if (Util.isLocal(this)) {
        // The service interface class is the type the ORB checks the servant against.
        ServantObject so = _servant_preinvoke("calculatePEDForEmployee",
            class$com$teldelor$pension$service$eligibility$EligibilityService != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityService
                : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityService")));
        if (so == null)
          continue;
        try {
          // The five object arguments are gathered in the order causeType, source,
          // sourceFunctionCode, txNum, employeeSsn. The two ints stay out because primitives need
          // no copy.
          Object[] args = new Object[5];
          args[0] = causeType;
          args[1] = source;
          args[2] = sourceFunctionCode;
          args[3] = txNum;
          args[4] = employeeSsn;
          // Copies all five in one call, which keeps any sharing among them in the copies.
          args = Util.copyObjects(args, _orb());
          // The parameters are overwritten with their copies. After this the local block either
          // returns or throws, so the remote path never sees the copied values.
          causeType = (EligibilityRequestConstants.RequestCauseTypeCode) args[0];
          source = (EligibilityRequestConstants.SourceChannelCode) args[1];
          sourceFunctionCode = (EligibilityRequestConstants.SourceFunctionCode) args[2];
          txNum = (String) args[3];
          employeeSsn = (String) args[4];
          ((com.teldelor.pension.service.eligibility.EligibilityService) so.servant)
              .calculatePEDForEmployee(contractId, iuID, causeType, source, sourceFunctionCode,
                  txNum, employeeSsn);
          return;
        } catch (Throwable ex) {
          // The copy keeps the caller from holding the servant's own exception object.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // No application exceptions are declared, so wrapException converts every throwable,
          // including the servant's runtime exceptions.
          throw Util.wrapException(exCopy);
        } finally {
          // Releases the local dispatch that _servant_preinvoke started, on both normal and
          // exceptional exit.
          _servant_postinvoke(so);
        }
      }
      // Reset to null on each remote attempt, so the finally releases only the stream from this
      // attempt's exception reply.
      InputStream in = null;
      try {
        // Creates the request; the flag true tells the ORB a reply is expected.
        OutputStream out = (OutputStream) _request("calculatePEDForEmployee", true);
        // contractId and then iuID go as IDL longs, followed by the three code values and the two
        // strings, in parameter order.
        out.write_long(contractId);
        out.write_long(iuID);
        out.write_value(causeType,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
        out.write_value(source,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
        out.write_value(sourceFunctionCode,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
        // txNum and employeeSsn are both written against the cached String class as value types.
        out.write_value(txNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(employeeSsn,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        // Sends the request and waits. The reply is not read because the operation returns
        // nothing.
        _invoke(out);
        return;
      } catch (ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = in.read_string();
        // With only RemoteException declared, the server's exception id is reported as
        // UnexpectedException.
        throw new UnexpectedException(_id);
      } catch (RemarshalException ex) {
        // The remarshal request restarts the loop, which re-runs the isLocal check and sends a
        // fresh request.
        continue;
      } catch (SystemException ex) {
        // Maps a CORBA system exception, for example a lost connection, into a RemoteException.
        throw Util.mapSystemException(ex);
      } finally {
        // Runs for every remote attempt; in is non-null only when an application exception
        // supplied a reply stream.
        _releaseReply(in);
      }
    }
  }

  /**
   * Stub methods for interface function.
   */
  public void calculatePEDForPlan(int contractId, String status,
      EligibilityRequestConstants.RequestCauseTypeCode causeType,
      EligibilityRequestConstants.SourceChannelCode source,
      EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, String txNum,
      String planNum) throws RemoteException {
    // Tries the local servant first, and otherwise falls through to a remote request. The wire
    // layout is one IDL long for contractId followed by six values starting with status; unlike
    // calculatePEDForEmployee there is no second int.
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject so = _servant_preinvoke("calculatePEDForPlan",
            class$com$teldelor$pension$service$eligibility$EligibilityService != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityService
                : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityService")));
        if (so == null)
          continue;
        try {
          // Six object arguments in parameter order: status, causeType, source,
          // sourceFunctionCode, txNum, planNum.
          Object[] args = new Object[6];
          args[0] = status;
          args[1] = causeType;
          args[2] = source;
          args[3] = sourceFunctionCode;
          args[4] = txNum;
          args[5] = planNum;
          // A single copyObjects call keeps sharing between the six arguments in the copies.
          args = Util.copyObjects(args, _orb());
          // The parameters are reassigned to their copies. This branch ends in return or throw, so
          // the remote path below never uses them.
          status = (String) args[0];
          causeType = (EligibilityRequestConstants.RequestCauseTypeCode) args[1];
          source = (EligibilityRequestConstants.SourceChannelCode) args[2];
          sourceFunctionCode = (EligibilityRequestConstants.SourceFunctionCode) args[3];
          txNum = (String) args[4];
          planNum = (String) args[5];
          ((com.teldelor.pension.service.eligibility.EligibilityService) so.servant)
              .calculatePEDForPlan(contractId, status, causeType, source, sourceFunctionCode, txNum,
                  planNum);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
      // The remote path runs only after isLocal returned false.
      InputStream in = null;
      try {
        OutputStream out = (OutputStream) _request("calculatePEDForPlan", true);
        // contractId first as a 32-bit long, then status as the first value, matching the server's
        // read order.
        out.write_long(contractId);
        out.write_value(status,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(causeType,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$RequestCauseTypeCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
        out.write_value(source,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceChannelCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
        out.write_value(sourceFunctionCode,
            class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode
                : (class$com$teldelor$pension$service$eligibility$EligibilityRequestConstants$SourceFunctionCode = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
        out.write_value(txNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(planNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        _invoke(out);
        return;
      } catch (ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        String _id = in.read_string();
        // Only RemoteException is declared, so any returned user exception id becomes
        // UnexpectedException.
        throw new UnexpectedException(_id);
      } catch (RemarshalException ex) {
        // A remarshal request sends the whole call again through the loop.
        continue;
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      } finally {
        // Releases the reply stream that an application exception may have supplied; it is null
        // otherwise.
        _releaseReply(in);
      }
    }
  }

  /**
   * Looks up a class by its binary name for the lazily filled Class fields. A missing class is
   * reported as NoClassDefFoundError carrying the lookup's message, an Error that callers need not
   * declare.
   */
  static Class class$(final String className) {
    try {
      // Class.forName with one argument uses the class loader that defined this stub.
      return Class.forName(className);
    } catch (final ClassNotFoundException e) {
      // Converts the checked ClassNotFoundException into an Error, so the conditional expressions
      // at the call sites need no try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Declares the pension SystemException only. Both strings go to a co-located servant without a
   * copy, while the remote path writes them as two String values in the order txNum,
   * contractNumber.
   */
  public void createContractAENotification(String txNum, String contractNumber)
      throws RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      // Local first: when the reference is co-located, the servant is called directly and the
      // remote code below is skipped.
      if (Util.isLocal(this)) {
        // Null means no local servant is available for this call, and the continue below starts
        // the loop over.
        ServantObject so = _servant_preinvoke("createContractAENotification",
            class$com$teldelor$pension$service$eligibility$EligibilityService != null
                ? class$com$teldelor$pension$service$eligibility$EligibilityService
                : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$(
                    "com.teldelor.pension.service.eligibility.EligibilityService")));
        if (so == null)
          continue;
        try {

          ((com.teldelor.pension.service.eligibility.EligibilityService) so.servant)
              .createContractAENotification(txNum, contractNumber);
          return;
        } catch (Throwable ex) {
          // The thrown object is copied so the caller does not receive the servant's own instance.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // The declared pension SystemException is rethrown with its own type. Anything else is
          // converted by wrapException.
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
      // Typed as the CORBA 2.3 stream because read_value is needed to rebuild the declared
      // exception.
      org.omg.CORBA_2_3.portable.InputStream in = null;
      try {
        // The operation name must match the server's dispatch name; the flag true requests a
        // reply.
        OutputStream out = (OutputStream) _request("createContractAENotification", true);
        // txNum is written before contractNumber; the server reads the two values in that order.
        out.write_value(txNum,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(contractNumber,
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        // No result is expected, so the reply stream is not kept and in stays null on success.
        _invoke(out);
        return;
      } catch (ApplicationException ex) {
        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
        // The id decides between rebuilding the declared SystemException and reporting an
        // UnexpectedException.
        String _id = in.read_string();
        if (_id
            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
          throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null
              ? class$com$teldelor$pension$exception$SystemException
              : (class$com$teldelor$pension$exception$SystemException = class$(
                  "com.teldelor.pension.exception.SystemException")));
        else
          throw new UnexpectedException(_id);
      } catch (RemarshalException ex) {
        // Retries the whole remote call, and possibly the local path, from the top of the loop.
        continue;
      } catch (SystemException ex) {
        // A CORBA system exception becomes a RemoteException here.
        throw Util.mapSystemException(ex);
      } finally {
        // Releases the reply stream of this attempt, if an application exception supplied one.
        _releaseReply(in);
      }
    }
  }

	/**
	 * Sends contractNumber and userId as String values and immediateNotification as an IDL
	 * boolean, or passes all three unchanged to a co-located servant. Only the pension
	 * SystemException is declared among application exceptions.
	 */
	public void createContractECNotification(java.lang.String contractNumber,
			java.lang.String userId, boolean immediateNotification)
			throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		// The catch of Throwable around the loop rethrows through rethrow$, so the declared
		// checked exceptions leave unchanged.
		try {
			while (true) {
				// The local test comes first; the remote request is built in the else branch.
				if (Util.isLocal(this)) {
					// This conditional tests for null first, the reverse of most call sites, but
					// it has the same effect: look up once, then reuse the field.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"createContractECNotification",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// When _so is null the if is skipped, the end of the while body is reached and
					// the loop tries again. No explicit continue is needed.
					if (_so != null) {
						try {
							((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant)
									.createContractECNotification(contractNumber, userId, immediateNotification);
							// The arguments are not copied on this path: two strings and a
							// primitive boolean go to the servant as they are.
							return;
						} catch (java.lang.Throwable e) {
							// The thrown object is copied before it reaches the caller, which
							// keeps the two sides from sharing it.
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							// The declared SystemException keeps its type, and everything else is
							// wrapped.
							if (copyException instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) copyException;
							}
							throw Util.wrapException(copyException);

						} finally {
							// Balances the successful _servant_preinvoke whether the call returned
							// or threw.
							_servant_postinvoke(_so);
						}
					}
				} else {
					// Declared outside both tries so the outer finally can release it.
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						// The inner try handles the application-exception and remarshal outcomes.
						// The outer one maps CORBA system exceptions, including any raised while
						// the exception reply is read, and releases the stream.
						try {
							org.omg.CORBA.portable.OutputStream _os = _request(
									"createContractECNotification", true);
							// The cast to the CORBA 2.3 stream exposes write_value for the String
							// arguments.
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _os;
							_out.write_value(
									contractNumber,
									class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
							_out.write_value(
									userId,
									class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
							// The boolean follows the two strings as an IDL boolean. The server
							// must read value, value, boolean in this order.
							_out.write_boolean(immediateNotification);
							// Sends the request and waits. The result stream is ignored because
							// the operation returns nothing.
							_invoke(_out);

							return;
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							// The exception reply stream is stored in _is so the outer finally
							// releases it.
							_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
									.getInputStream();
							java.lang.String _id = _is.read_string();

							// Only the pension SystemException id is recognised; any other id
							// becomes UnexpectedException.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) _is
										.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
												: class$com$teldelor$pension$exception$SystemException);
							} else
								throw new java.rmi.UnexpectedException(_id);

						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							// A remarshal request goes back to the top of the loop and sends the
							// request again.
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						// Maps a CORBA system exception from sending or from decoding the
						// exception reply into a RemoteException.
						throw Util.mapSystemException(ex);

					} finally {
						// Runs for every remote attempt, including retries, and _is is null unless
						// an exception reply was read.
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			// Lets checked and unchecked throwables leave as they are; rethrow$ itself never
			// returns.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends one EmployeePlanEntryVO as a value, or passes a copy of it to a co-located servant.
	 * Nothing is returned, and the pension SystemException is the only declared application
	 * exception.
	 */
	public void createOrUpdateEmployeePlanEntryDetail(
			com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO employeePlanEntry)
			throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		// Everything thrown inside the loop passes through rethrow$ unchanged.
		try {
			while (true) {
				if (Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"createOrUpdateEmployeePlanEntryDetail",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// A null ServantObject skips this block, and the loop runs again.
					if (_so != null) {
						try {

							// With a single argument, copyObject is enough; there is no other
							// argument to keep sharing with.
							com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO copy_arg0 = (com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO) Util
									.copyObject(employeePlanEntry, _orb());

							((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant)
									.createOrUpdateEmployeePlanEntryDetail(copy_arg0);
							// Returns after the servant call; the finally still runs
							// _servant_postinvoke.
							return;
						} catch (java.lang.Throwable e) {
							// The copy means the caller never holds the servant's exception
							// instance.
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							// A declared SystemException is rethrown as itself, and any other
							// throwable goes through wrapException.
							if (copyException instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) copyException;
							}
							throw Util.wrapException(copyException);

						} finally {
							// Ends the local dispatch started by _servant_preinvoke.
							_servant_postinvoke(_so);
						}
					}
				} else {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream _os = _request(
									"createOrUpdateEmployeePlanEntryDetail", true);
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _os;
							// The value object is marshalled against its own class, so the server
							// reads an EmployeePlanEntryVO value.
							_out.write_value(
									employeePlanEntry,
									class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO == null ? (class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO = class$("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO"))
											: class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO);
							// The reply carries no result; only exceptions come back through it.
							_invoke(_out);

							return;
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
									.getInputStream();
							// The exception id is read before any exception value, as the reply
							// layout requires.
							java.lang.String _id = _is.read_string();

							// Only the SystemException id is decoded into an object; any other id
							// is reported as UnexpectedException.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) _is
										.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
												: class$com$teldelor$pension$exception$SystemException);
							} else
								throw new java.rmi.UnexpectedException(_id);

						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							// Starts the loop over so the request is rebuilt and resent.
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						// Converts a CORBA system exception into a RemoteException.
						throw Util.mapSystemException(ex);

					} finally {
						// Releases the exception reply stream when one was read, and null
						// otherwise.
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			// Rethrows any throwable unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the home of this EJB object. The operation name _get_EJBHome is the attribute-read
	 * form, and the servant is checked against EJBObject because getEJBHome belongs to that
	 * interface.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		try {
			while (true) {
				// Co-located case: the servant's own getEJBHome is called and its result is
				// copied.
				if (Util.isLocal(this)) {
					// The expected type is EJBObject, not the service interface, because this
					// method comes from EJBObject.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_EJBHome", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
									: class$javax$ejb$EJBObject);
					if (_so != null) {
						try {

							// The home returned by the servant goes through copyObject before it
							// reaches the caller.
							return (javax.ejb.EJBHome) Util.copyObject(
									((javax.ejb.EJBObject) _so.servant).getEJBHome(),
									_orb());
						} catch (java.lang.Throwable e) {
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							// getEJBHome declares only RemoteException, so every throwable is
							// wrapped.
							throw Util.wrapException(copyException);

						} finally {
							_servant_postinvoke(_so);
						}
					}
				} else {
					// A plain CORBA InputStream is enough here, since the result is read with
					// read_Object, not read_value.
					org.omg.CORBA.portable.InputStream _is = null;

					try {
						try {
							org.omg.CORBA.portable.OutputStream _os = _request(
									"_get_EJBHome", true);
							// The reply is stored in _is so the finally releases it after the home
							// reference has been read.
							_is = _invoke(_os);

							// read_Object with the EJBHome class returns an instance of that
							// class, a stub for the home interface, not a copied value.
							return (javax.ejb.EJBHome) _is.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
									: class$javax$ejb$EJBHome);
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							// On a user exception the reply stream is replaced by the exception
							// stream, which the finally then releases.
							_is = _aex.getInputStream();
							java.lang.String _id = _is.read_string();

							// No application exceptions are declared, so any id becomes
							// UnexpectedException.
							throw new java.rmi.UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							// A remarshal request restarts the loop and sends the request again.
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						// Maps a CORBA system exception into a RemoteException.
						throw Util.mapSystemException(ex);

					} finally {
						// Returns the reply stream to the ORB after the result or the exception
						// has been read.
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			// rethrow$ lets RemoteException and runtime failures pass through unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Fetches one EligibilityAssessmentRequestVO by its int id. This overload's operation name
	 * carries the suffix __long, the parameter-type form that overloaded Java methods take in the
	 * IDL mapping.
	 */
	public com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO getEligibilityAssessmentRequests(
			int eligibilityAssessmentRequestId) throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				// When true, the servant is called directly and its result is copied. Otherwise
				// the id is sent as one IDL long.
				if (Util.isLocal(this)) {
					// The local operation name matches the remote one, suffix included.
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"getEligibilityAssessmentRequests__long",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// A null ServantObject falls out of this if, and the loop runs again.
					if (_so != null) {
						try {
							// The servant's result is copied before it is returned, so caller and
							// servant never share the value object.
							return (com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO) Util
									.copyObject(
											((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant)
													.getEligibilityAssessmentRequests(eligibilityAssessmentRequestId),
											_orb());
						} catch (java.lang.Throwable e) {
							// The throwable is copied so its instance is not shared with the
							// servant.
							java.lang.Throwable copyException = (java.lang.Throwable) Util
									.copyObject(e, _orb());
							// The declared SystemException keeps its type; other throwables are
							// wrapped.
							if (copyException instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) copyException;
							}
							throw Util.wrapException(copyException);

						} finally {
							_servant_postinvoke(_so);
						}
					}
				} else {
					// Typed as the CORBA 2.3 stream because the result and exceptions are read
					// with read_value.
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						try {
							// The operation name must keep the __long suffix so the server picks
							// this overload and not the others.
							org.omg.CORBA.portable.OutputStream _os = _request(
									"getEligibilityAssessmentRequests__long", true);
							// The id is the only argument and goes as a 32-bit IDL long.
							_os.write_long(eligibilityAssessmentRequestId);
							// The reply is kept in _is, so the finally releases it only after
							// read_value has finished.
							_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

							// The result is read as an EligibilityAssessmentRequestVO value, the
							// type the server writes.
							return (com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO) _is
									.read_value(class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO == null ? (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO"))
											: class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO);
						} catch (org.omg.CORBA.portable.ApplicationException _aex) {
							// An exception reply replaces _is and is released by the outer
							// finally.
							_is = (org.omg.CORBA_2_3.portable.InputStream) _aex
									.getInputStream();
							// The repository id of the server's exception comes first in the
							// reply.
							java.lang.String _id = _is.read_string();

							// Only the pension SystemException is rebuilt from the stream; other
							// ids become UnexpectedException.
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) _is
										.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
												: class$com$teldelor$pension$exception$SystemException);
							} else
								throw new java.rmi.UnexpectedException(_id);

						} catch (org.omg.CORBA.portable.RemarshalException _rm) {
							// Loops back and resends the request, rewriting the id.
							continue;

						}
					} catch (org.omg.CORBA.SystemException ex) {
						// Maps a CORBA system exception into a RemoteException.
						throw Util.mapSystemException(ex);

					} finally {
						// Runs after every remote attempt, whatever its outcome.
						_releaseReply(_is);

					}
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			// Passes checked and unchecked throwables on unchanged.
			throw rethrow$(undeclared$);
		}
	}

/**
 * Lists assessment requests for a profile, filtered by moneyType, isActiveOnly and
 * beginTransactionDate. This overload's operation name encodes each parameter type (long, String
 * as CORBA_WStringValue, and java.sql.Timestamp) to tell it apart from the other
 * getEligibilityAssessmentRequests methods.
 */
public List getEligibilityAssessmentRequests(int profileId, String moneyType, String isActiveOnly, java.sql.Timestamp beginTransactionDate) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    // Any throwable from the loop is rethrown unchanged by rethrow$.
    try {
        while (true) {
            if (!Util.isLocal(this)) {
                // Remote call through the ORB; a remarshal request retries the call
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Changing this name, even by one suffix, would route the call to another
                    // overload or to no operation at all.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEligibilityAssessmentRequests__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", true);
                    // The write order must match the order the server reads. profileId goes as a 32-bit
                    // IDL long, and the strings and timestamp go as value types.
                    _out.write_long(profileId);
                    // moneyType and isActiveOnly are both written as String values in that order.
                    _out.write_value(moneyType, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(isActiveOnly, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The timestamp is written as a java.sql.Timestamp value, so the server
                    // receives that subclass and not a plain Date.
                    _out.write_value(beginTransactionDate, (class$java$sql$Timestamp != null) ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
                    // The reply stream is kept so the finally releases it after the result has
                    // been read.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The list arrives as a single java.util.List value; its element types are
                    // whatever the server put into it.
                    return (List) _in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                } catch (ApplicationException _ex) {
                    // The inner try maps a CORBA system exception raised while the exception id or
                    // value is read.
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Rebuilds the declared SystemException from the reply when the id names
                        // it.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        // Every other id becomes UnexpectedException with the id as its message.
                        throw new UnexpectedException(_id);
                    } catch (SystemException _sysEx) {
                        // A failure while decoding the exception reply becomes a RemoteException,
                        // like any other system exception.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    // Starts over and rewrites all four arguments into a new request.
                    continue;
                } catch (SystemException _ex) {
                    // Maps a CORBA system exception from sending or from reading the result.
                    throw Util.mapSystemException(_ex);
                } finally {
                    // Releases the reply or exception stream of this attempt.
                    _releaseReply(_in);
                }
            } else {
                // Co-located servant: called directly with copied arguments
                ServantObject _so = _servant_preinvoke("getEligibilityAssessmentRequests__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // No local servant right now, so the loop tries again.
                if (_so == null) continue;
                try {
                    // profileId is an int and goes to the servant unchanged.
                    int arg0 = profileId;
                    // The three object arguments are copied in one call, which keeps any sharing
                    // among them.
                    Object[] _args = Util.copyObjects(new Object[] {
                        moneyType, isActiveOnly, beginTransactionDate
                    }, _orb());
                    // Index 0 is moneyType, 1 is isActiveOnly and 2 is beginTransactionDate.
                    String arg1 = (String) _args[0];
                    String arg2 = (String) _args[1];
                    java.sql.Timestamp arg3 = (java.sql.Timestamp) _args[2];
                    // The servant's list is copied before it is returned, so the caller cannot
                    // change the servant's own list.
                    return (List) Util.copyObject(((EligibilityService) _so.servant).getEligibilityAssessmentRequests(arg0, arg1, arg2, arg3), _orb());
                } catch (Throwable ex) {
                    // The thrown object is copied so the servant's instance never reaches the
                    // caller.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // The declared SystemException is rethrown as itself; other throwables go
                    // through wrapException.
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Ends the local dispatch on both normal and exceptional exit.
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable _ex) { throw rethrow$(_ex); }

}

/**
 * Lists assessment requests by status code. The name suffix __CORBA_WStringValue marks the single
 * String parameter and keeps this overload apart from the others.
 */
public List getEligibilityAssessmentRequests(String requestStatusCode) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    // Rethrows any throwable unchanged through rethrow$.
    try {
        while (true) {
            if (!Util.isLocal(this)) {
                // Remote call through the ORB; a remarshal request retries the call
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The suffixed operation name must match the server's name for this overload.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEligibilityAssessmentRequests__CORBA_WStringValue", true);
                    // The status code is the only argument and is written as a String value.
                    _out.write_value(requestStatusCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The reply stream is kept so the finally can release it after the list is
                    // read.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The result is read as a java.util.List value.
                    return (List) _in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                } catch (ApplicationException _ex) {
                    try {
                        // The exception reply stream replaces _in and is released in the finally.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // Only the pension SystemException id is decoded; any other id is reported
                        // as UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(_id);
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    // Resends the request on the next loop pass.
                    continue;
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Co-located servant: called directly
                ServantObject _so = _servant_preinvoke("getEligibilityAssessmentRequests__CORBA_WStringValue", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // No local servant available, so the loop runs again.
                if (_so == null) continue;
                try {
                    // requestStatusCode goes to the servant without a copy. Only the returned list
                    // is copied.
                    return (List) Util.copyObject(((EligibilityService) _so.servant).getEligibilityAssessmentRequests(requestStatusCode), _orb());
                } catch (Throwable ex) {
                    // Copies the throwable so the caller does not share it with the servant.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the local dispatch after the call has returned or thrown.
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable _ex) { throw rethrow$(_ex); }

}

/**
 * Returns a Date for a contract and money type. contractId travels as an IDL long and moneyType as
 * a String value, and the result comes back as a java.util.Date value.
 */
public java.util.Date getEligibilityServiceSelectionDateForTheMoneyType(int contractId, String moneyType) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    try {
        while (true) {
            if (!Util.isLocal(this)) {
                // Remote call through the ORB; a remarshal request retries the call
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name is unsuffixed, unlike the overloaded
                    // getEligibilityAssessmentRequests methods.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEligibilityServiceSelectionDateForTheMoneyType", true);
                    // contractId first as a 32-bit long, then moneyType, matching the server's
                    // read order.
                    _out.write_long(contractId);
                    _out.write_value(moneyType, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply is decoded as a java.util.Date value before the finally releases
                    // the stream.
                    return (java.util.Date) _in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                } catch (ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(_id);
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Co-located servant: called directly
                ServantObject _so = _servant_preinvoke("getEligibilityServiceSelectionDateForTheMoneyType", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // A null ServantObject sends control back to the top of the loop.
                if (_so == null) continue;
                try {
                    // The int needs no copy.
                    int arg0 = contractId;
                    // moneyType is handed to the servant as the same String object, without a
                    // copy.
                    String arg1 = moneyType;
                    // The Date returned by the servant is copied, so the caller's changes cannot
                    // reach the servant's instance.
                    return (java.util.Date) Util.copyObject(((EligibilityService) _so.servant).getEligibilityServiceSelectionDateForTheMoneyType(arg0, arg1), _orb());
                } catch (Throwable ex) {
                    // The thrown object is copied first, then the declared SystemException is
                    // rethrown as itself.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable _ex) { throw rethrow$(_ex); }

}

    /**
     * Looks up one EmployeePlanEntryVO by contractId, employeeId and dataSourceId, sent as two IDL
     * longs followed by one String value.
     */
    public EmployeePlanEntryVO getEmployeePlanEntryDetails(final int contractId, final int employeeId, final java.lang.String dataSourceId) throws RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                // No else follows this block. The remote part ends in return, throw or continue,
                // so reaching the code after it means the reference is local.
                if (!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try
                        {
                            // The cast to ObjectImpl is redundant but harmless: this class
                            // inherits _request from ObjectImpl.
                            final OutputStream _output = (OutputStream) ((ObjectImpl) this)._request("getEmployeePlanEntryDetails", true);
                            // Both ints are written first, contractId then employeeId.
                            _output.write_long(contractId);
                            _output.write_long(employeeId);
                            // dataSourceId follows as a String value.
                            _output.write_value(dataSourceId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The reply stream is kept in _input so the finally releases it after
                            // the value object is read.
                            _input = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_output);
                            // Decodes the result as an EmployeePlanEntryVO value.
                            return (EmployeePlanEntryVO) _input.read_value(class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO : (class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO = class$("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));
                        }
                        catch (ApplicationException _exception)
                        {
                            // On a user exception, _input becomes the exception stream, which the
                            // outer finally releases.
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // The pension SystemException is the only declared application
                            // exception to match.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                throw (com.teldelor.pension.exception.SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                            }
                            // Any other id is reported as UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _exception) {
                        // Maps CORBA system exceptions from the call or from decoding the reply.
                        throw Util.mapSystemException(_exception);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_input);
                    }
                }
                // Local call: invoke the servant directly and copy the result
                final ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getEmployeePlanEntryDetails", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // When _so is null the if is skipped, and the while loop starts over.
                if (_so != null) {
                    try {
                        // The arguments go to the servant as they are: two ints and one String.
                        // The returned value object is copied.
                        return (EmployeePlanEntryVO) Util.copyObject(((EligibilityService) _so.servant).getEmployeePlanEntryDetails(contractId, employeeId, dataSourceId), ((ObjectImpl) this)._orb());
                    } catch (Throwable _ex) {
                        // The thrown object is copied before it is rethrown or wrapped.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        }
                        // Any throwable other than the declared SystemException goes through
                        // wrapException.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a HashMap for a contract, built from contractId as an IDL long and m_profileId and
     * effectiveDate as values. The declared result type is the concrete HashMap, so the server
     * must send that class.
     */
    public HashMap getEmployeePlanEntryDetailsByContractId(final int contractId, final java.lang.String m_profileId, final java.util.Date effectiveDate) throws RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if (!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try
                        {
                            // The operation name must match the server side exactly.
                            final OutputStream _output = (OutputStream) ((ObjectImpl) this)._request("getEmployeePlanEntryDetailsByContractId", true);
                            _output.write_long(contractId);
                            // m_profileId is written as a String value after the int.
                            _output.write_value(m_profileId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // effectiveDate is the last field, written as a java.util.Date value.
                            _output.write_value(effectiveDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            // Keeps the reply stream so the finally releases it after the map is
                            // read.
                            _input = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_output);
                            // read_value is given the HashMap class, so the reply is decoded as
                            // that concrete map.
                            return (HashMap) _input.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        }
                        catch (ApplicationException _exception)
                        {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // Only the declared pension SystemException is rebuilt; any other id
                            // becomes UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                throw (com.teldelor.pension.exception.SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_input);
                    }
                }
                // Local call: copy the arguments, invoke the servant directly and copy the result
                final ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getEmployeePlanEntryDetailsByContractId", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (_so != null) {
                    try {
                        // m_profileId and effectiveDate are copied in one call; contractId is an
                        // int and needs no copy.
                        final Object[] _in = Util.copyObjects(new java.lang.Object[] {m_profileId, effectiveDate}, ((ObjectImpl) this)._orb());
                        // The copies are passed in the same order they were placed into the array.
                        HashMap _array = ((EligibilityService) _so.servant).getEmployeePlanEntryDetailsByContractId(contractId, (java.lang.String) _in[0], (java.util.Date) _in[1]);
                        // The map is copied before it is returned, so the servant's map is never
                        // exposed to the caller.
                        return (( HashMap) Util.copyObject(_array, ((ObjectImpl) this)._orb()));
                    } catch (Throwable _ex) {
                        // The thrown object is copied, then the declared SystemException is
                        // rethrown with its own type.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a Collection of entries for one employee across money types. Only two IDL longs are
     * sent, contractId then employeeId.
     */
    public Collection getEmployeePlanEntryDetailsForAllMoneyTypes(final int contractId, final int employeeId) throws RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while(true) {
                if (!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try
                        {
                            // A plain CORBA OutputStream is enough, since only write_long is used
                            // on the way out.
                            final org.omg.CORBA.portable.OutputStream _output = ((ObjectImpl) this)._request("getEmployeePlanEntryDetailsForAllMoneyTypes", true);
                            // contractId and employeeId are written in parameter order.
                            _output.write_long(contractId);
                            _output.write_long(employeeId);
                            // The reply is cast to the CORBA 2.3 stream so read_value can decode
                            // the collection.
                            _input = (org.omg.CORBA_2_3.portable.InputStream) ((ObjectImpl) this)._invoke(_output);
                            // The result is read as a java.util.Collection value.
                            return (Collection) _input.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException _exception)
                        {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // Rebuilds the declared SystemException when the id matches; otherwise
                            // an UnexpectedException follows.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                throw (com.teldelor.pension.exception.SystemException) _input.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _exception) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_input);
                    }
                }
                // Local call: invoke the servant directly and copy the result
                final ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getEmployeePlanEntryDetailsForAllMoneyTypes", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (_so != null) {
                    try {
                        // The servant receives the two ints directly.
                        Collection _array = ((EligibilityService) _so.servant).getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, employeeId);
                        // The collection is copied before it is returned, so the caller never
                        // holds the servant's collection.
                        return (((java.util.Collection) Util.copyObject(_array, ((ObjectImpl) this)._orb())));
                    } catch (Throwable _ex) {
                        // The copied throwable is rethrown as SystemException when it is one, and
                        // wrapped otherwise.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Fetches a Collection with no arguments. There is no loop: a missing local servant or a
	 * remarshal request is retried by calling this method again, which repeats the isLocal check
	 * from the start.
	 */
	public Collection getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType() throws RemoteException, com.teldelor.pension.exception.SystemException {
		// The local path comes first. The remote code follows after this block returns.
		if(Util.isLocal(this)) {
			// The service interface is the expected servant type.
			ServantObject servantobject = _servant_preinvoke("getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
			// Only a non-null ServantObject allows a direct call; the null case is retried below.
			if(servantobject != null) {
				Collection current_call_collection;
				try {
					// The servant's collection is copied before it reaches the caller.
					current_call_collection = (Collection)Util.copyObject(((EligibilityService)servantobject.servant).getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType(), _orb());
					return current_call_collection;
				}
				catch(Throwable throwable) {
					// The thrown object is copied before it is inspected.
					Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
					// The declared SystemException keeps its type, and other throwables go through
					// wrapException.
					if(throwable1 instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)throwable1;
					throw Util.wrapException(throwable1);
				}
				finally {
					// Ends the local dispatch whether the call returned or threw.
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
		}
		// This outer try exists to map CORBA system exceptions, including those raised while an
		// exception reply is decoded.
		try {
			// Set only from the _invoke result or an exception reply, so the finally releases
			// whichever stream exists, or null.
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				// The request carries no arguments, only the operation name.
				org.omg.CORBA.portable.OutputStream outputstream = _request("getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType", true);
				// The reply stream is kept so it can be released after the collection is read.
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				// Decodes the result as a java.util.Collection value.
				Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
				return collection;
			}
			catch(ApplicationException applicationexception) {
				// On a user exception, the exception stream replaces the reply stream.
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				String s = inputstream.read_string();
				// Only the pension SystemException id is rebuilt; other ids become
				// UnexpectedException.
				if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				// Carries the unrecognised repository id as its message.
				throw new UnexpectedException(s);
			}
			catch(RemarshalException remarshalexception) {
				// The retry runs as a nested call, and its result is returned once this frame's
				// finally has released the stream.
				Collection collection2 = getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
				return collection2;
			}
			finally {
				// Releases this attempt's stream before the method returns or throws.
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			// Converts a CORBA system exception into a RemoteException.
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Returns enrollment details for a String and an int. The String s is written before the int
	 * i, the reverse of the int-first order of most methods here, so the server must read a value,
	 * then a long.
	 */
	public List getEnrollmentDetails(String s, int i) throws RemoteException, com.teldelor.pension.exception.SystemException {
		// The local case comes first; a null servant or a remarshal request is retried by calling
		// the method again.
		if(Util.isLocal(this)) {
			ServantObject servantobject = _servant_preinvoke("getEnrollmentDetails", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
			if(servantobject != null) {
				List current_call_list;
				try {
					// s goes to the servant uncopied and i is an int. Only the returned list is
					// copied.
					current_call_list = (List)Util.copyObject(((EligibilityService)servantobject.servant).getEnrollmentDetails(s, i), _orb());
					return current_call_list;
				}
				catch(Throwable throwable) {
					// The thrown object is copied so the caller never holds the servant's
					// instance.
					Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
					if(throwable1 instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)throwable1;
					throw Util.wrapException(throwable1);
				}
				finally {
					// Ends the local dispatch after either outcome.
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getEnrollmentDetails(s, i);
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				// The cast to the CORBA 2.3 stream makes write_value available for s.
				OutputStream outputstream = (OutputStream)_request("getEnrollmentDetails", true);
				// s is written first as a String value.
				outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// i follows as a 32-bit IDL long.
				outputstream.write_long(i);
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				// The result is read as a java.util.List value before the stream is released.
				List list = (List)inputstream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
				return list;
			}
			catch(ApplicationException applicationexception) {
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				String s1 = inputstream.read_string();
				// Only the declared SystemException id is decoded into an object.
				if(s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				throw new UnexpectedException(s1);
			}
			catch(RemarshalException remarshalexception) {
				// Retries by calling the method again with the same arguments.
				List list2 = getEnrollmentDetails(s, i);
				return list2;
			}
			finally {
				// Releases the reply or exception stream of this attempt.
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Returns the EJB handle, using the attribute-read operation _get_handle and EJBObject as the
	 * expected servant type, because getHandle belongs to that interface.
	 */
	public Handle getHandle() throws RemoteException {
		if(Util.isLocal(this)) {
			// The servant is checked against EJBObject, not the service interface.
			ServantObject servantobject = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if(servantobject != null) {
				Handle current_call_handle;
				try {
					// The handle returned by the servant is copied before it is returned.
					current_call_handle = (Handle)Util.copyObject(((EJBObject)servantobject.servant).getHandle(), _orb());
					return current_call_handle;
				}
				catch(Throwable throwable) {
					// The caught variable is reassigned to its copy, so only the copy is wrapped.
					throwable = (Throwable)Util.copyObject(throwable, _orb());
					// getHandle declares only RemoteException, so every throwable goes through
					// wrapException.
					throw Util.wrapException(throwable);
				}
				finally {
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getHandle();
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				// No arguments are written; the operation name alone identifies the request.
				org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
				// The reply stream is kept so the handle can be read and the stream then released.
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				// read_abstract_interface decodes the Handle as an IDL abstract interface, which
				// can arrive either as an object reference or as a value.
				Handle handle1 = (Handle)inputstream.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				return handle1;
			}
			catch(ApplicationException applicationexception) {
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				// No application exceptions are declared, so the id is reported as
				// UnexpectedException.
				String s = inputstream.read_string();
				throw new UnexpectedException(s);
			}
			catch(RemarshalException remarshalexception) {
				// A remarshal request is answered by a nested call, whose handle is returned.
				Handle handle3 = getHandle();
				return handle3;
			}
			finally {
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Returns a List for one int key, sent as a single IDL long. The local case goes first, and
	 * retries happen by calling the method again.
	 */
	public List getHistoricalPlanEntryDates(int i) throws RemoteException, com.teldelor.pension.exception.SystemException {
		if(Util.isLocal(this)) {
			// A null result leads to a nested call that starts the whole method over.
			ServantObject servantobject = _servant_preinvoke("getHistoricalPlanEntryDates", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
			if(servantobject != null) {
				List current_call_list;
				try {
					// The int goes to the servant unchanged, and the returned list is copied.
					current_call_list = (List)Util.copyObject(((EligibilityService)servantobject.servant).getHistoricalPlanEntryDates(i), _orb());
					return current_call_list;
				}
				catch(Throwable throwable) {
					Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
					if(throwable1 instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)throwable1;
					throw Util.wrapException(throwable1);
				}
				finally {
					_servant_postinvoke(servantobject);
				}
			}
			// no servant available yet: try the call again
			return getHistoricalPlanEntryDates(i);
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				// The operation name must match the server's name for this method.
				org.omg.CORBA.portable.OutputStream outputstream = _request("getHistoricalPlanEntryDates", true);
				// The only argument is the int, written as a 32-bit IDL long.
				outputstream.write_long(i);
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
				// Decodes the list before the finally releases the reply stream.
				List list = (List)inputstream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
				return list;
			}
			catch(ApplicationException applicationexception) {
				inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
				String s = inputstream.read_string();
				// Rebuilds the declared SystemException when its id arrives; any other id becomes
				// UnexpectedException.
				if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				throw new UnexpectedException(s);
			}
			catch(RemarshalException remarshalexception) {
				// Retries through a nested call and returns its list.
				List list2 = getHistoricalPlanEntryDates(i);
				return list2;
			}
			finally {
				_releaseReply(inputstream);
			}
		}
		catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Returns a Map of the latest notification dates for one notification type id and a Date,
	 * using a do-while loop in place of while. The annotation silences unchecked warnings for the
	 * raw Map.
	 */
	@SuppressWarnings({ "unchecked" })
	public Map getLatestEligiblityNotificationDates(int eligiblityNotificationTypeId, java.util.Date currentDate) throws RemoteException, com.teldelor.pension.exception.SystemException {
		// Rethrows any throwable from the loop unchanged through rethrow$.
		try {
		// The condition at the bottom is true, so the loop ends only through return or throw.
		do
		{
			// The if has no braces: the try statement that follows is its entire body, and the
			// else further down pairs with it.
			if (!Util.isLocal(this))
				try {
					// Declared inside the try, so each attempt starts with a null stream.
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						// Cast to the CORBA 2.3 stream for write_value.
						OutputStream _os =
								(OutputStream) _request("getLatestEligiblityNotificationDates", true);
						// The type id goes first as a 32-bit IDL long.
						_os.write_long(eligiblityNotificationTypeId);
						// currentDate follows as a java.util.Date value.
						_os.write_value(currentDate, class$java$util$Date == null ?
								(class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
						// The reply stream is kept in _is until the map has been read.
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						// Decodes the map value, which is then cast to Map for the return.
						Object _result = _is.read_value(class$java$util$Map == null ?
								(class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
						return (Map)_result;
					} catch (ApplicationException _ax) {
						// On a user exception, _is becomes the exception stream, which the finally
						// releases.
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						// Only the pension SystemException id is decoded; any other id becomes
						// UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException == null ?
									(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
						} else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// The empty statement lets a remarshal fall out of the if. The end of the
						// do body is reached and the true condition sends the request again.
						;
					} finally {
						// Releases this attempt's stream on every exit from the inner try.
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					// Maps CORBA system exceptions from the call or from reading the reply.
					throw Util.mapSystemException(ex);
				}
			else
				{
				// Local path: the servant is requested with the service interface as its expected
				// type.
				ServantObject _so = _servant_preinvoke("getLatestEligiblityNotificationDates", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				// In a do-while, continue jumps to the true condition, so the loop simply
				// restarts.
				if (_so == null)
					continue;
				try {
					// Only the Date needs copying; the int goes to the servant as it is.
					java.util.Date _copy_1 = (java.util.Date)Util.copyObject(currentDate, _orb());
					// Calls the servant with the copied Date.
					Map _result = (Map)((EligibilityService)_so.servant).getLatestEligiblityNotificationDates(eligiblityNotificationTypeId, _copy_1);
					// The map is copied before it is returned, so the caller does not share the
					// servant's map.
					return (Map)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					// The thrown object is copied before it is rethrown or wrapped.
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					// Declared SystemException is rethrown as itself; everything else goes through
					// wrapException.
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
				finally {
					// Ends the local dispatch regardless of the outcome.
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			// rethrow$ throws the object unchanged and never returns.
			throw rethrow$(undeclared$);
		}
		
	}

	/**
	 * Returns the money types recorded in a contract's eligibility snapshot. contractId is the
	 * only argument, sent as one IDL long, and the list comes back as a value.
	 */
	@SuppressWarnings({ "unchecked" })
	public List getMoneyTypesFromEligibilitySnapshot(int contractId) throws RemoteException, com.teldelor.pension.exception.SystemException {
		// Any throwable from the loop passes through rethrow$ unchanged.
		try {
		do
		{
			// No braces: the try below is the if's whole body, and the else further down is the
			// local path.
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						// A plain OutputStream suffices because only an int is written.
						org.omg.CORBA.portable.OutputStream _os =
								_request("getMoneyTypesFromEligibilitySnapshot", true);
						// The single argument goes as a 32-bit long.
						_os.write_long(contractId);
						// The reply is cast to the CORBA 2.3 stream so read_value can decode the
						// list.
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						// The result is read as a java.util.List value.
						Object _result = _is.read_value(class$java$util$List == null ?
								(class$java$util$List = class$("java.util.List")) : class$java$util$List);
						return (List)_result;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						// The declared SystemException is rebuilt from the reply; any other id
						// becomes UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException == null ?
									(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
						} else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Empty statement: a remarshal leaves the if, reaches the end of the do
						// body, and the loop resends.
						;
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else
				{
				// The co-located servant is requested against the service interface.
				ServantObject _so = _servant_preinvoke("getMoneyTypesFromEligibilitySnapshot", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				// A null servant restarts the loop through its true condition.
				if (_so == null)
					continue;
				try {
					// The int needs no copy.
					List _result = (List)((EligibilityService)_so.servant).getMoneyTypesFromEligibilitySnapshot(contractId);
					// The returned list is copied for the caller.
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					// The thrown object is copied before it is rethrown or wrapped.
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
				finally {
					// Ends the local dispatch started by _servant_preinvoke.
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			// Rethrows whatever was caught, unchanged.
			throw rethrow$(undeclared$);
		}
		
	}
	
	/**
	 * Returns the money types that have an eligibility service for a contract, using the same
	 * pattern as getMoneyTypesFromEligibilitySnapshot under a different operation name.
	 */
	@SuppressWarnings({ "unchecked" })
	public List getMoneyTypesWithEligibilityService(int contractId) throws RemoteException, com.teldelor.pension.exception.SystemException {
		try {
		do
		{
			// The try below is the whole body of this brace-less if, and the else pairs with it.
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						// The operation name string is the only thing that separates this request
						// from the snapshot variant above.
						org.omg.CORBA.portable.OutputStream _os =
								_request("getMoneyTypesWithEligibilityService", true);
						// contractId is written as a 32-bit IDL long.
						_os.write_long(contractId);
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						// Decodes the List value from the reply.
						Object _result = _is.read_value(class$java$util$List == null ?
								(class$java$util$List = class$("java.util.List")) : class$java$util$List);
						return (List)_result;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						// Only the pension SystemException id is rebuilt into an exception object.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException == null ?
									(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
						} else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A remarshal falls through to the loop condition and the request is
						// resent.
						;
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else
				{
				// Local path: the servant is requested with the service interface as its type.
				ServantObject _so = _servant_preinvoke("getMoneyTypesWithEligibilityService", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				if (_so == null)
					continue;
				try {
					// The servant receives contractId directly.
					List _result = (List)((EligibilityService)_so.servant).getMoneyTypesWithEligibilityService(contractId);
					// The list is copied before it is returned to the caller.
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			// Passes any throwable on unchanged.
			throw rethrow$(undeclared$);
		}
		
	}
	
	/**
	 * Returns a Collection with no arguments under the attribute-read operation
	 * _get_newEligibilityCalculationBatchRequests. Only RemoteException is declared, so any
	 * application exception from the server becomes UnexpectedException.
	 */
	@SuppressWarnings("unchecked")
	public Collection getNewEligibilityCalculationBatchRequests() throws RemoteException {
		// The catch of Throwable rethrows through rethrow$ unchanged.
		try {
		do
		{
			// The try below is the entire body of this if; the else is the co-located path.
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						// Creates and invokes the request in one expression, because there are no
						// arguments to write.
						_is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_newEligibilityCalculationBatchRequests", true));
						// Decodes the result as a java.util.Collection value.
						Object _result = _is.read_value(class$java$util$Collection == null ?
								(class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
						return (Collection)_result;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						// With no declared application exceptions, the id becomes the message of
						// an UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// The empty statement lets the loop run again after a remarshal request.
						;
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else
				{
				// The servant is requested under the same _get_ operation name that the remote
				// path uses.
				ServantObject _so = this._servant_preinvoke("_get_newEligibilityCalculationBatchRequests", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				// A null servant sends control back to the loop condition.
				if (_so == null)
					continue;
				try {
					Collection _result = (Collection)((EligibilityService)_so.servant).getNewEligibilityCalculationBatchRequests();
					// The collection is copied, so the caller never holds the servant's own
					// collection.
					return (Collection)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
					// Only RemoteException is declared, so every copied throwable is wrapped.
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			// Rethrows the caught throwable unchanged.
			throw rethrow$(undeclared$);
		}
		
	}	

    /**
     * Returns a Collection with no arguments under the attribute-read operation
     * _get_newEligibilityCalculationRequests. There is no rethrow$ wrapper: every exception
     * leaving here is a RemoteException or unchecked.
     */
    public Collection getNewEligibilityCalculationRequests()
        throws RemoteException
    {
        // Loops until a return or throw ends the call.
        while (true) {
            // When true, the request goes to the remote object, and the local code after this
            // block is skipped.
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The inner try covers the request and its application and remarshal outcomes;
                    // the outer one maps CORBA system exceptions.
                    try
                    {
                        // No arguments are written; the request carries only the operation name.
                        org.omg.CORBA.portable.OutputStream outputstream = this._request("_get_newEligibilityCalculationRequests", true);
                        // The reply stream is kept until the collection has been decoded.
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(outputstream);
                        // Decodes the result as a java.util.Collection value.
                        return (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String s = inputstream.read_string();
                        // No application exceptions are declared, so the id becomes
                        // UnexpectedException.
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException ex) {
                        // The remarshal request restarts the while loop.
                        continue;
                    }
                    finally
                    {
                        // Releases this attempt's stream after a return, a throw or a retry.
                        this._releaseReply(inputstream);
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    // Maps a CORBA system exception into a RemoteException.
                    throw Util.mapSystemException(systemexception);
                }
            }
            // Reached only when isLocal was false, since the remote block never falls through.
            ServantObject servantobject = this._servant_preinvoke("_get_newEligibilityCalculationRequests", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            // A null servant sends the loop back to the isLocal check.
            if(servantobject == null)
                continue;
            try
            {
                // The collection from the servant is copied before it is returned.
                return (Collection)Util.copyObject(((EligibilityService)servantobject.servant).getNewEligibilityCalculationRequests(), this._orb());
            }
            catch(Throwable throwable)
            {
                // Copies the throwable and wraps it in one step, because no application exceptions
                // need their own type.
                throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
            }
            finally
            {
                // Ends the local dispatch after either outcome.
                this._servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns a batch of pending requests. batchSize and efSubProductId are sent as two IDL longs,
     * and the pension SystemException is rethrown as itself. There is no rethrow$ wrapper, because
     * every exception thrown here is either declared or unchecked.
     */
    public Collection getPendingPlanLevelOrEmployeeLevelRequests(int batchSize, int efSubProductId)
        throws RemoteException, com.teldelor.pension.exception.SystemException
    {
        while (true) {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The operation name must match the server's dispatch name.
                        org.omg.CORBA.portable.OutputStream outputstream = this._request("getPendingPlanLevelOrEmployeeLevelRequests", true);
                        // batchSize goes first as a 32-bit long.
                        outputstream.write_long(batchSize);
                        // efSubProductId follows, also as a 32-bit long.
                        outputstream.write_long(efSubProductId);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(outputstream);
                        // Decodes the result as a java.util.Collection value.
                        return (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String s = inputstream.read_string();
                        // The pension SystemException is rebuilt from the reply when its id
                        // matches; other ids become UnexpectedException.
                        if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException ex) {
                        // Restarts the loop to resend the request.
                        continue;
                    }
                    finally
                    {
                        this._releaseReply(inputstream);
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            // Local path: the servant is requested with the service interface as its type.
            ServantObject servantobject = this._servant_preinvoke("getPendingPlanLevelOrEmployeeLevelRequests", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            if(servantobject == null)
                continue;
            try
            {
                // Both ints go to the servant directly, and the returned collection is copied.
                return (Collection)Util.copyObject(((EligibilityService)servantobject.servant).getPendingPlanLevelOrEmployeeLevelRequests(batchSize, efSubProductId), this._orb());
            }
            catch(Throwable throwable)
            {
                // The thrown object is copied before it is inspected.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                // A declared SystemException keeps its type; anything else is wrapped.
                if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                this._servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns a PlanDetailsVO for an int contract number, sent as one IDL long.
     */
    public PlanDetailsVO getPlanDetails(int contractNumber)
        throws RemoteException, com.teldelor.pension.exception.SystemException
    {
        while (true) {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The operation name must match the server side.
                        org.omg.CORBA.portable.OutputStream outputstream = this._request("getPlanDetails", true);
                        // The only argument goes as a 32-bit long.
                        outputstream.write_long(contractNumber);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(outputstream);
                        // Decodes the result as a PlanDetailsVO value.
                        return (PlanDetailsVO)inputstream.read_value(class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO : (class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO = class$("com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO")));
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String s = inputstream.read_string();
                        // Rebuilds the declared SystemException, or falls through to
                        // UnexpectedException for any other id.
                        if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException ex) {
                        continue;
                    }
                    finally
                    {
                        this._releaseReply(inputstream);
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            // The local servant is requested only after isLocal returned true.
            ServantObject servantobject = this._servant_preinvoke("getPlanDetails", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            if(servantobject == null)
                continue;
            try
            {
                // The value object from the servant is copied before it is returned.
                return (PlanDetailsVO)Util.copyObject(((EligibilityService)servantobject.servant).getPlanDetails(contractNumber), this._orb());
            }
            catch(Throwable throwable)
            {
                // The throwable is copied, then rethrown as SystemException or wrapped.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                this._servant_postinvoke(servantobject);
            }
        }
    }

	
	
    /**
     * Returns a PlanEntryRequirementDetailsVO for an int sequence and a String code. The int is
     * sent as an IDL long, the code as a String value, and the result comes back as a value.
     */
    public com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO getPlanEntryRequirement(int planEntrySequence, java.lang.String providedPlanEntrySecurityCode) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
                // Remote path when false; the else below calls the co-located servant.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream  in = null;
                    try {
                        // The cast to the CORBA 2.3 stream makes write_value available for the
                        // String argument.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPlanEntryRequirement",true);
                        // planEntrySequence goes first as a 32-bit long.
                        out.write_long(planEntrySequence);
                        // The code follows as a String value.
                        out.write_value(providedPlanEntrySecurityCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);

                        // Decodes the reply as a PlanEntryRequirementDetailsVO value.
                        return (com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO)in.read_value((class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO : (class$com$teldelor$pension$service$eligibility$valueobject$PlanEntryRequirementDetailsVO = class$("com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO"))));

                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        // The inner try maps a system exception raised while the exception reply
                        // is decoded.
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            java.lang.String id = in.read_string();
                            // Only the pension SystemException id is rebuilt; other ids become
                            // UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            // A failure during decoding becomes a RemoteException.
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // the request has to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        // Maps a CORBA system exception from sending the request or reading the
                        // result.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply or exception stream of this attempt.
                        _releaseReply(in);
                    }
                } else {
                    // The servant is requested with the service interface as the expected type.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPlanEntryRequirement", (class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))));
                    if (so == null) {
                        // no local servant available, so retry the call
                        continue;
                    }
                    try {
                        // Casting the servant once lets the call below read plainly.
                        com.teldelor.pension.service.eligibility.EligibilityService target = (com.teldelor.pension.service.eligibility.EligibilityService)so.servant;
                        // providedPlanEntrySecurityCode goes to the servant uncopied; only the
                        // result is copied.
                        return (com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO)javax.rmi.CORBA.Util.copyObject(target.getPlanEntryRequirement(planEntrySequence, providedPlanEntrySecurityCode), _orb());
                    } catch(java.lang.Throwable ex) {
                        // The caught variable is replaced by its copy before it is inspected.
                        ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // The declared SystemException keeps its type; anything else is wrapped.
                        if(ex instanceof com.teldelor.pension.exception.SystemException) 
                        	throw (com.teldelor.pension.exception.SystemException)ex;

                        throw javax.rmi.CORBA.Util.wrapException(ex);
                    } finally {
                        // Ends the local dispatch after return or throw.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            // Passes the throwable on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }


    //
    // the method to call the remote method as this is the stub
    //	
    public java.util.Collection getPlanEntryRequirementForPlan(int planEntrySequence)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        // Returns a Collection for one int sequence. Any throwable from the loop is rethrown
        // unchanged.
        try {
            while (true) {
                // Remote path when false; otherwise the else block calls the local servant.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream  in = null;
                    try {
                        // A plain OutputStream suffices because only an int is written.
                        org.omg.CORBA.portable.OutputStream out = _request("getPlanEntryRequirementForPlan",true);
                        // The sequence is the only argument, sent as a 32-bit long.
                        out.write_long(planEntrySequence);
		
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		
                        // Decodes the result as a java.util.Collection value.
                        return (java.util.Collection)in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            java.lang.String id = in.read_string();
                            // Only the pension SystemException is rebuilt from the reply; other
                            // ids become UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // the request has to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local path: the servant is requested with the service interface as its type.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPlanEntryRequirementForPlan", (class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))));
                    if (so == null) {
                        // no local servant available, so retry the call
                        continue;
                    }
                    try {
                        com.teldelor.pension.service.eligibility.EligibilityService target = (com.teldelor.pension.service.eligibility.EligibilityService)so.servant;
                        // The int goes to the servant directly, and the returned collection is
                        // copied.
                        return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(target.getPlanEntryRequirementForPlan(planEntrySequence), _orb());
                    } catch(java.lang.Throwable ex) {
                        // The thrown object is replaced by its copy before it is rethrown or
                        // wrapped.
                        ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if(ex instanceof com.teldelor.pension.exception.SystemException) 
                        	throw (com.teldelor.pension.exception.SystemException)ex;

                        throw javax.rmi.CORBA.Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            // rethrow$ throws the object unchanged.
            throw rethrow$(undeclared$);
        }
    }

    //
    // return the primary key of this object
    //
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        // Returns the bean's primary key through the attribute-read operation _get_primaryKey. The
        // key's type is not fixed, so it is read as a CORBA any.
        try {
            while (true) {
                // Remote path when false; the else calls the servant through the EJBObject
                // interface.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    // A plain InputStream is enough because Util.readAny reads from it directly.
                    org.omg.CORBA.portable.InputStream  in = null;
                    try {
                        // The request carries no arguments.
                        org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey",true);
		
                        in = _invoke(out);
		
                        // Util.readAny reads an any from the reply and returns the Java object
                        // inside it, whatever its class.
                        return javax.rmi.CORBA.Util.readAny(in);
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = ex.getInputStream();
                            java.lang.String id = in.read_string();
                            // getPrimaryKey declares no application exceptions, so any id becomes
                            // UnexpectedException.
                            throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException ex) {
                        // the request has to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // The servant is requested with EJBObject as its type, because getPrimaryKey
                    // belongs to that interface.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                    if (so == null) {
                        // no local servant available, so retry the call
                        continue;
                    }
                    try {
                        javax.ejb.EJBObject target = (javax.ejb.EJBObject)so.servant;
                        // The key from the servant is copied before it is returned.
                        return javax.rmi.CORBA.Util.copyObject(target.getPrimaryKey(), _orb());
                    } catch(java.lang.Throwable ex) {
                        // The thrown object is copied and then wrapped, since only RemoteException
                        // is declared.
                        ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared$) {
            // Rethrows the caught object unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a List for one int planId, sent as an IDL long, and rethrows the pension
     * SystemException as itself on both paths.
     */
    public java.util.List getmoneyTypePastAndFuturePEDs(int planId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        try {
            while (true) {
		        // Remote path when false; the else calls the co-located servant.
		        if (!javax.rmi.CORBA.Util.isLocal(this)) {
		            org.omg.CORBA_2_3.portable.InputStream  in = null;
		            try {
		                // The operation name must match the server's name for this method.
		                org.omg.CORBA.portable.OutputStream out = _request("getmoneyTypePastAndFuturePEDs",true);
		                // planId is the only argument.
		                out.write_long(planId);
		
		                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		
		                // Decodes the result as a java.util.List value.
		                return (java.util.List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
		            } catch(org.omg.CORBA.portable.ApplicationException ex) {
		                try {
		                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
		                    java.lang.String id = in.read_string();
		                    // The SystemException id is rebuilt into its exception; other ids
		                    // become UnexpectedException.
		                    if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
		                        throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		                    else
		                        throw new java.rmi.UnexpectedException(id);
		                } catch(org.omg.CORBA.SystemException sysEx) {
		                    throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
		                }
		            } catch(org.omg.CORBA.portable.RemarshalException ex) {
		                // the request has to be sent again
		                continue;
		            } catch(org.omg.CORBA.SystemException ex) {
		                throw javax.rmi.CORBA.Util.mapSystemException(ex);
		            } finally {
		                _releaseReply(in);
		            }
		        } else {
		            // The local servant is requested with the service interface as its type.
		            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getmoneyTypePastAndFuturePEDs", (class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))));
		            // A null servant restarts the loop.
		            if (so == null)
		                continue;
		            try {
		                com.teldelor.pension.service.eligibility.EligibilityService target = (com.teldelor.pension.service.eligibility.EligibilityService)so.servant;
		                // The returned list is copied for the caller.
		                return (java.util.List)javax.rmi.CORBA.Util.copyObject(target.getmoneyTypePastAndFuturePEDs(planId), _orb());
		            } catch(java.lang.Throwable ex) {
		                // The copy replaces the caught exception before it is inspected.
		                ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
		                if(ex instanceof com.teldelor.pension.exception.SystemException) 
		                    throw (com.teldelor.pension.exception.SystemException)ex;
		                throw javax.rmi.CORBA.Util.wrapException(ex);
		            } finally {
		                _servant_postinvoke(so);
		            }
		        }
            }
        } catch(java.lang.Throwable undeclared$) {
            // Passes every throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Stores one EligibilityAssessmentRequestVO. There is no loop: a missing local servant or a
   * remarshal request is handled by calling this method again, so every retry repeats the isLocal
   * check.
   */
  public void insertEligibilityAssessmentRequest(com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
      throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    // The local path comes first. The remote code below runs only when this test is false, because
    // this block returns or throws.
    if (Util.isLocal(this)) {
      // The servant is requested with the service interface as the expected type.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("insertEligibilityAssessmentRequest", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
      // A null servant starts the whole call over through a nested call, and return then ends this
      // frame.
      if (_so == null) {
        insertEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
        return;
      }
      try {
        // The single value object is copied so the servant cannot change the caller's instance.
        com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO arg0_copy = (com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO)Util.copyObject(eligibilityAssessmentRequestVO, _orb());
        ((EligibilityService)_so.servant).insertEligibilityAssessmentRequest(arg0_copy);
        return;
      } catch (Throwable ex1) {
        // The thrown object is copied before it is rethrown or wrapped.
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        // The declared SystemException keeps its type; other throwables go through wrapException.
        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
          throw (com.teldelor.pension.exception.SystemException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }

    // Stays null unless an application exception supplies a reply stream for the finally to
    // release.
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
      // The operation name must match the server's dispatch name.
      OutputStream _os = (OutputStream) _request("insertEligibilityAssessmentRequest", true);
      // The value object is written against its own class.
      _os.write_value(eligibilityAssessmentRequestVO, class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO : (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO")));
      // Sends the request and waits. Nothing is read back on success.
      _invoke(_os);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
      String _id = _is.read_string();
      // The SystemException id is rebuilt into that exception; any other id becomes
      // UnexpectedException.
      if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
      else throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      // Retries through a nested call. After it returns, this frame's finally releases its stream
      // and the method returns.
      insertEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
      return;
    } catch (org.omg.CORBA.SystemException ex) {
      // Converts a CORBA system exception into a RemoteException.
      throw Util.mapSystemException(ex);
    } finally {
      // Releases the exception stream if one was read.
      _releaseReply(_is);
    }

  }

  /**
   * Stores one IneligibleEmployeeTransactionVO, using the same local-first, retry-by-recursion
   * pattern as insertEligibilityAssessmentRequest.
   */
  public void insertIneligibleEmployeeTransaction(com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO ineligibleEmployeeTransactionVO)
      throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    if (Util.isLocal(this)) {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("insertIneligibleEmployeeTransaction", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
      if (_so == null) {
        // Without a local servant the method calls itself, and that call decides the path again.
        insertIneligibleEmployeeTransaction(ineligibleEmployeeTransactionVO);
        return;
      }
      try {
        // The value object is copied before the servant sees it.
        com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO arg0_copy = (com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO)Util.copyObject(ineligibleEmployeeTransactionVO, _orb());
        ((EligibilityService)_so.servant).insertIneligibleEmployeeTransaction(arg0_copy);
        return;
      } catch (Throwable ex1) {
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
          throw (com.teldelor.pension.exception.SystemException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }

    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
      OutputStream _os = (OutputStream) _request("insertIneligibleEmployeeTransaction", true);
      // Written as an IneligibleEmployeeTransactionVO value, using the only call site for that
      // Class field.
      _os.write_value(ineligibleEmployeeTransactionVO, class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO : (class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO = class$("com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO")));
      _invoke(_os);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
      String _id = _is.read_string();
      // Only the SystemException id is decoded; others become UnexpectedException.
      if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
      else throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      // A remarshal is handled by calling the method again with the same argument.
      insertIneligibleEmployeeTransaction(ineligibleEmployeeTransactionVO);
      return;
    } catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    } finally {
      _releaseReply(_is);
    }

  }

  /**
   * Starts a calculation for one Employee value, with a flag for a money type change. The Employee
   * is sent as a value followed by an IDL boolean, or a copy of it is handed to a co-located
   * servant.
   */
  public void invokeEligibilityOrPlanEntryCalculation(com.teldelor.pension.service.employee.valueobject.Employee employee, boolean moneyTypeChanged)
      throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    if (Util.isLocal(this)) {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("invokeEligibilityOrPlanEntryCalculation", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
      // A null servant leads to a nested call that starts the method over.
      if (_so == null) {
        invokeEligibilityOrPlanEntryCalculation(employee, moneyTypeChanged);
        return;
      }
      try {
        // The Employee is copied so the servant cannot change the caller's object.
        com.teldelor.pension.service.employee.valueobject.Employee arg0_copy = (com.teldelor.pension.service.employee.valueobject.Employee)Util.copyObject(employee, _orb());
        // The boolean is a primitive, so it is passed by value without a copy call.
        boolean arg1_copy = moneyTypeChanged;
        ((EligibilityService)_so.servant).invokeEligibilityOrPlanEntryCalculation(arg0_copy, arg1_copy);
        return;
      } catch (Throwable ex1) {
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
          throw (com.teldelor.pension.exception.SystemException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }

    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
      OutputStream _os = (OutputStream) _request("invokeEligibilityOrPlanEntryCalculation", true);
      // The Employee value is written first.
      _os.write_value(employee, class$com$teldelor$pension$service$employee$valueobject$Employee != null ? class$com$teldelor$pension$service$employee$valueobject$Employee : (class$com$teldelor$pension$service$employee$valueobject$Employee = class$("com.teldelor.pension.service.employee.valueobject.Employee")));
      // The flag follows as an IDL boolean; the server must read value, then boolean.
      _os.write_boolean(moneyTypeChanged);
      _invoke(_os);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
      String _id = _is.read_string();
      if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
      else throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      // Retries through a nested call, then returns once this frame's finally has run.
      invokeEligibilityOrPlanEntryCalculation(employee, moneyTypeChanged);
      return;
    } catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    } finally {
      _releaseReply(_is);
    }

  }

  /**
   * Asks whether the given EJBObject refers to the same bean as this one. Remotely the argument
   * travels as an object reference and the answer comes back as an IDL boolean; locally the
   * servant's isIdentical answers.
   */
  public boolean isIdentical(javax.ejb.EJBObject arg0)
      throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      // A null servant is answered by a nested call, whose result is returned.
      if (_so == null) {
        return isIdentical(arg0);
      }
      try {
        // The argument passes through copyObject like other parameters here, so the servant
        // compares against what copyObject returns.
        javax.ejb.EJBObject arg0_copy = (javax.ejb.EJBObject)Util.copyObject(arg0, _orb());
        // The servant is called through the EJBObject interface, which declares isIdentical.
        return ((EJBObject)_so.servant).isIdentical(arg0_copy);
      } catch (Throwable ex1) {
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        // Only RemoteException is declared, so every copied throwable is wrapped.
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }

    org.omg.CORBA.portable.InputStream _is = null;
    try {
      // A plain CORBA OutputStream is enough, since the argument is written as a reference, not a
      // value.
      org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
      // Util.writeRemoteObject writes the EJBObject as a CORBA object reference, so the server
      // compares references and not copies.
      Util.writeRemoteObject(_os, arg0);
      // The reply stream is kept until the boolean has been read.
      _is = _invoke(_os);
      // The result is a single IDL boolean.
      return _is.read_boolean();
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = _aex.getInputStream();
      String _id = _is.read_string();
      // No application exceptions are declared, so any id becomes UnexpectedException.
      throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      // Retries through a nested call and returns its answer.
      return isIdentical(arg0);
    } catch (org.omg.CORBA.SystemException ex) {
      // Maps a CORBA system exception into a RemoteException.
      throw Util.mapSystemException(ex);
    } finally {
      // Releases the reply or exception stream.
      _releaseReply(_is);
    }

  }

	/**
	 * Reports whether a long transaction id is available. The id travels as a 64-bit IDL long
	 * long, and the answer comes back as an IDL boolean.
	 */
	public boolean isTransactionIdAvailable(long transactionId)
			throws RemoteException, com.teldelor.pension.exception.SystemException {
		// Catches every throwable only to rethrow it unchanged through rethrow$.
		try {
			while (true) {
				// Local first: the remote code after this block runs only when isLocal is false,
				// because this block returns, throws or continues.
				if (Util.isLocal(this)) {
					// The servant is requested with the service interface as its expected type.
					ServantObject so = _servant_preinvoke(
							"isTransactionIdAvailable",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// no local servant yet: try again
					if (so == null)
						continue;
					// The outer try exists only for its finally, so _servant_postinvoke runs after
					// the inner catch has copied and converted the exception.
					try {
						try {
							// The long goes to the servant unchanged, and the boolean result needs
							// no copy.
							return ((EligibilityService) so.servant)
									.isTransactionIdAvailable(transactionId);
						} catch (Throwable thrown) {
							Throwable copied = thrown;
							// The caught object is replaced by its copy before its type is tested.
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							// The declared pension SystemException keeps its type.
							if ((copied instanceof com.teldelor.pension.exception.SystemException))
								throw ((com.teldelor.pension.exception.SystemException) copied);
							// Every other throwable goes through wrapException.
							throw Util.wrapException(copied);
						}
					} finally {
						// Ends the local dispatch after any outcome.
						_servant_postinvoke(so);
					}
				}
				// Set only from the reply or an exception stream, so the finally never releases a
				// stream from an earlier pass.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The inner try covers sending, decoding and the remarshal case. The outer one
					// maps CORBA system exceptions.
					try {
						// The operation name must match the server's dispatch name.
						org.omg.CORBA.portable.OutputStream out = _request(
								"isTransactionIdAvailable", true);
						// write_longlong keeps all 64 bits of the transaction id; write_long would
						// carry only 32.
						out.write_longlong(transactionId);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The answer is a single IDL boolean.
						return in.read_boolean();
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String str = in.read_string();
						// Only the pension SystemException id is rebuilt from the reply.
						if (str
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw ((com.teldelor.pension.exception.SystemException) in
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						// Any other id becomes UnexpectedException with the id as its message.
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
					} finally {
						// Runs on success and on exception. The reply stream stays null if _invoke
						// itself failed.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Maps a CORBA system exception into a RemoteException. A remarshal leaves the
					// empty catch above, reaches the end of the loop body and sends the request
					// again.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows the caught throwable unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Removes the EJB object. The call goes to the servant through the EJBObject interface or as
	 * an argument-free remote request, and a RemoveException from either side reaches the caller
	 * as itself.
	 */
	public void remove() throws RemoteException, RemoveException {
		// The catch of Throwable rethrows through rethrow$, so RemoteException and RemoveException
		// leave unchanged.
		try {
			// Declared outside the loop. It is set only on the application-exception branch, which
			// ends in a throw, so no stale stream is carried into a retry.
			org.omg.CORBA_2_3.portable.InputStream in = null;
			// Assigned on each local attempt; the finally below releases only an object obtained
			// in that attempt.
			ServantObject so;
			while (true) {
				// Local first: the remote code below the if runs only when isLocal is false.
				if (Util.isLocal(this)) {
					// The servant is requested with EJBObject as its expected type, since remove
					// belongs to that interface.
					so = _servant_preinvoke("remove",
							class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
					// no local servant yet: try again
					if (so == null)
						continue;
					try {
						try {
							((EJBObject) so.servant).remove();
							// Returns after the servant's remove, and postinvoke still runs in the
							// finally.
							return;
						} catch (Throwable thrown) {
							Throwable copied = thrown;
							// The thrown object is copied before it is inspected.
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							// RemoveException is the one application exception remove declares, so
							// it keeps its type.
							if ((copied instanceof RemoveException))
								throw ((RemoveException) copied);
							// Anything else goes through wrapException.
							throw Util.wrapException(copied);
						}
					} finally {
						// Ends the local dispatch whether remove returned or threw.
						_servant_postinvoke(so);
					}
				}
				// The outer try maps CORBA system exceptions; the inner one handles application
				// and remarshal outcomes.
				try {
					try {
						// No arguments and no result, so the request is created and invoked in one
						// line and the reply is not kept.
						_invoke( _request( "remove" , true ) );
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						// The repository id is the first field of the exception reply.
						String str = in.read_string();
						// This id is the IDL name for javax.ejb.RemoveException, which is rebuilt
						// from the rest of the stream.
						if (str
								.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw ((RemoveException) in
									.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
											: class$javax$ejb$RemoveException));
						// Any other id becomes UnexpectedException.
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
					} finally {
						// Releases the exception stream when one was read; after a success in is
						// still null.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Maps a CORBA system exception; a remarshal falls out of the empty catch
					// above and the loop runs again.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows the caught throwable unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Starts calculations for a Collection and declares both pension exceptions, which reach the
	 * caller as themselves from either path. Remotely the collection is sent as one value.
	 */
	public void triggerCSFEDOrPEDCalculation(Collection collection)
			throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ApplicationException,
			RemoteException {
		// Catches any throwable only to rethrow it unchanged through rethrow$.
		try {
			while (true) {
				// Local first: this block returns, throws or continues, so the remote code below
				// needs no else.
				if (Util.isLocal(this)) {
					// The servant is requested with the service interface as the expected type.
					ServantObject so = _servant_preinvoke(
							"triggerCSFEDOrPEDCalculation",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// no local servant yet: try again
					if (so == null)
						continue;
					// The outer try exists for its finally, which runs after the exception
					// conversion in the inner catch.
					try {
						try {
							// The collection is copied, so the servant works on its own instance.
							Collection copiedCollection = (Collection) Util.copyObject(
									collection, _orb());
							((EligibilityService) so.servant)
									.triggerCSFEDOrPEDCalculation(copiedCollection);
							// Returns after the servant's call; the finally still ends the
							// dispatch.
							return;
						} catch (Throwable thrown) {
							Throwable copied = thrown;
							// The thrown object is replaced by its copy.
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							// The pension SystemException keeps its type.
							if ((copied instanceof com.teldelor.pension.exception.SystemException))
								throw ((com.teldelor.pension.exception.SystemException) copied);
							// The pension ApplicationException also keeps its type; it is tested
							// after SystemException.
							if ((copied instanceof com.teldelor.pension.exception.ApplicationException))
								throw ((com.teldelor.pension.exception.ApplicationException) copied);
							// Any undeclared throwable is converted by wrapException.
							throw Util.wrapException(copied);
						}
					} finally {
						// Ends the local dispatch after any outcome.
						_servant_postinvoke(so);
					}
				}
				// Fresh on each remote attempt, so the finally releases only this attempt's
				// exception stream.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// The operation name must match the server's dispatch name.
						OutputStream out = (OutputStream) _request(
								"triggerCSFEDOrPEDCalculation", true);
						// write_value takes a Serializable, so the collection is cast. A
						// collection class that is not Serializable fails here with
						// ClassCastException, which is not a CORBA exception and leaves through
						// the outer catch unchanged.
						out.write_value((Serializable) collection,
								class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection"))
										: class$java$util$Collection);
						// No result is read; only an exception reply would carry data.
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// The id selects among the two declared pension exceptions.
						String str = in.read_string();
						// The SystemException id is rebuilt into that exception from the stream.
						if (str
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw ((com.teldelor.pension.exception.SystemException) in
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						// The ApplicationException id is rebuilt the same way.
						if (str
								.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
							throw ((com.teldelor.pension.exception.ApplicationException) in
									.read_value(class$com$teldelor$pension$exception$ApplicationException == null ? (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))
											: class$com$teldelor$pension$exception$ApplicationException));
						// Any other id becomes UnexpectedException.
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
					} finally {
						// Releases the exception stream if one was read; in is null after a
						// success.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Maps a CORBA system exception. A remarshal leaves the empty catch above, and
					// the loop resends.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows the caught throwable unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Starts calculations from two PlanData values. They are sent as two values of the same class,
	 * or both are copied in one call and passed to a co-located servant.
	 */
	public void triggerPlanEDOrPEDCalculation(PlanData firstPlanData,
			PlanData secondPlanData) throws RemoteException, com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				// Local first; the remote request below is reached only when isLocal is false.
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke(
							"triggerPlanEDOrPEDCalculation",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// no local servant yet: try again
					if (so == null)
						continue;
					try {
						try {
							// Copying both PlanData objects in one call keeps sharing intact: if
							// both arguments are the same object, the servant receives one copy
							// twice.
							Object copies = Util.copyObjects(new Object[] {
									firstPlanData, secondPlanData }, _orb());
							// The result is held as Object and cast to Object[] here; index 0 is
							// firstPlanData.
							PlanData copiedFirstPlanData = (PlanData) ((Object[]) copies)[0];
							// Index 1 is secondPlanData.
							PlanData copiedSecondPlanData = (PlanData) ((Object[]) copies)[1];
							((EligibilityService) so.servant)
									.triggerPlanEDOrPEDCalculation(copiedFirstPlanData,
											copiedSecondPlanData);
							// Returns after the servant's call; the finally ends the dispatch.
							return;
						} catch (Throwable thrown) {
							Throwable copied = thrown;
							// The caught object is replaced by its copy.
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							// The pension SystemException keeps its type; other throwables are
							// wrapped.
							if ((copied instanceof com.teldelor.pension.exception.SystemException))
								throw ((com.teldelor.pension.exception.SystemException) copied);
							// Converts any other throwable with wrapException.
							throw Util.wrapException(copied);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// The operation name must match the server's dispatch name.
						OutputStream out = (OutputStream) _request(
								"triggerPlanEDOrPEDCalculation", true);
						// firstPlanData is written first as a PlanData value.
						out.write_value(
								firstPlanData,
								class$com$teldelor$pension$service$contract$valueobject$PlanData == null ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData"))
										: class$com$teldelor$pension$service$contract$valueobject$PlanData);
						// secondPlanData follows against the same Class. The server reads the two
						// in this order.
						out.write_value(
								secondPlanData,
								class$com$teldelor$pension$service$contract$valueobject$PlanData == null ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData"))
										: class$com$teldelor$pension$service$contract$valueobject$PlanData);
						// Nothing is read back on success.
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String str = in.read_string();
						// Only the SystemException id is rebuilt; others become
						// UnexpectedException.
						if (str
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw ((com.teldelor.pension.exception.SystemException) in
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						// Carries the unrecognised repository id as its message.
						throw new UnexpectedException(str);
					} catch (RemarshalException ex) {
					} finally {
						// Releases the exception stream if one was read.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// Maps a CORBA system exception; a remarshal falls through the empty catch
					// above, and the loop runs again.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows the caught throwable unchanged.
			throw rethrow$(thrown);
		}
	}
    
    
    /**
     * Updates one EligibilityAssessmentRequestVO. There is no loop: the remote path is tried
     * first, and a remarshal request or a missing local servant is handled by calling the method
     * again.
     */
    public void updateEligibilityAssessmentRequest(EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException     
    {
        // Remote first here, unlike the insert methods above, which test for the local case first.
        if( !Util.isLocal(this))
        {    
            // Stays null unless an application exception supplies a reply stream.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
        // The outer try pairs system-exception mapping with releasing _in in its finally.
        try
        {
        // The inner try handles application exceptions and remarshal requests.
        try
        {
        // The operation name must match the server's dispatch name.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateEligibilityAssessmentRequest", true);
        // The value object is written against its own class.
        _out.write_value(eligibilityAssessmentRequestVO, class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO :
            (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO"))); 
        // Sends the request and waits; no result is read.
        _invoke(_out);
        return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
    	    // The exception stream replaces _in so the outer finally can release it.
    	    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            // Only the pension SystemException id is rebuilt from the stream.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException  :
                     (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            else
                throw new java.rmi.UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {            
            // Retries through a nested call. When it returns, control leaves this catch, the
            // finally releases this attempt's stream, and the method ends.
            updateEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
        }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // Maps a CORBA system exception into a RemoteException.
            throw Util.mapSystemException(ex);
        }
        finally
        {
    	    // Runs for every remote exit, including after a nested retry.
    	    _releaseReply(_in);
        }
        }
        else
        {
            // This is a local call
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateEligibilityAssessmentRequest", 
        class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService :
        (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
        // Without a local servant the method calls itself, so the path is chosen again.
        if (_so == null){
            // A nested call that repeats the whole method, local check included.
            updateEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
            return;
        }
        try
        {
        	// The value object is copied, so the servant cannot change the caller's instance.
        	EligibilityAssessmentRequestVO arg0CopyObj = (EligibilityAssessmentRequestVO)javax.rmi.CORBA.Util.copyObject(eligibilityAssessmentRequestVO, _orb());
            ((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant).updateEligibilityAssessmentRequest(arg0CopyObj);
        }
        catch (Throwable ex)    
        {
            // The thrown object is copied before its type is tested.
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            // The declared SystemException keeps its type.
            if (exCopy instanceof com.teldelor.pension.exception.SystemException) 
            {
                throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            // Any other throwable goes through wrapException.
            throw Util.wrapException(exCopy);
        }
        finally
        {
            // Ends the local dispatch after return or throw.
            _servant_postinvoke(_so);
        }
        }
    }
    
    
    /**
     * Updates an assessment request's status with a reason, a timestamp and a user. This
     * overload's operation name spells out all five parameter types so it cannot be confused with
     * the three-argument overload below.
     */
    public void updateEligibilityAssessmentRequestStatus(int eligibilityAssessmentRequestId
                                                       , java.lang.String status
                                                       , java.lang.String reasonCode
                                                       , java.sql.Timestamp updateTimestamp
                                                       , java.lang.String userId
                                                        )
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException     
    {
        // Remote first; the local call is in the else branch.
        if( !Util.isLocal(this))
        {    
            org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
        try
        {
        // The suffixes long, CORBA_WStringValue and java_sql_Timestamp follow the parameter order,
        // and the server picks this overload by the full name.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue", true);
        // The id goes first as a 32-bit IDL long.
        _out.write_long(eligibilityAssessmentRequestId); 
        // status and reasonCode follow as String values in that order.
        _out.write_value(status, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        _out.write_value(reasonCode, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        // The timestamp is written as a java.sql.Timestamp value between the two groups of
        // strings.
        _out.write_value(updateTimestamp, class$java$sql$Timestamp != null ? class$java$sql$Timestamp  :
            (class$java$sql$Timestamp = class$("java.sql.Timestamp"))); 
        _out.write_value(userId, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        // Nothing is read back on success.
        _invoke(_out);
        return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
    	    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            // Only the pension SystemException id is decoded; others become UnexpectedException.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException  :
                     (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            else
                throw new java.rmi.UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {            
            // Retries through a nested call with the original arguments, then this frame releases
            // its stream and returns.
            updateEligibilityAssessmentRequestStatus(eligibilityAssessmentRequestId, status, reasonCode, updateTimestamp, userId);
        }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // Maps a CORBA system exception.
            throw Util.mapSystemException(ex);
        }
        finally
        {
    	    _releaseReply(_in);
        }
        }
        else
        {
            // This is a local call
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue", 
        class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService :
        (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
        // A null servant is answered by a nested call that starts the method over.
        if (_so == null){
            updateEligibilityAssessmentRequestStatus(eligibilityAssessmentRequestId, status, reasonCode, updateTimestamp, userId);
            return;
        }
        try
        {
            // All four object arguments go through one copyObjects call, which keeps any sharing
            // between them in the copies; the int needs no copy. Indexes 0 to 3 map to status to
            // userId.
            Object[] argsCopyObj = javax.rmi.CORBA.Util.copyObjects(new Object[]{status, reasonCode, updateTimestamp, userId}, _orb());
            java.lang.String arg1CopyObj = (java.lang.String)argsCopyObj[0];
            java.lang.String arg2CopyObj = (java.lang.String)argsCopyObj[1];
            java.sql.Timestamp arg3CopyObj = (java.sql.Timestamp)argsCopyObj[2];
            java.lang.String arg4CopyObj = (java.lang.String)argsCopyObj[3];
            
            ((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant).updateEligibilityAssessmentRequestStatus(eligibilityAssessmentRequestId, arg1CopyObj, arg2CopyObj, arg3CopyObj, arg4CopyObj);
        }
        catch (Throwable ex)    
        {
            // The thrown object is copied before its type is tested.
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException) 
            {
                throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            throw Util.wrapException(exCopy);
        }
        finally
        {
            // Ends the local dispatch after any outcome.
            _servant_postinvoke(_so);
        }
        }
    }
    
    
    /**
     * The three-argument overload, which updates the status code and transaction end date of one
     * request. Its operation name lists long, String and Timestamp, the suffixes that keep it
     * apart from the five-argument overload above.
     */
    public void updateEligibilityAssessmentRequestStatus(int eligibilityAssessmentRequestId
                                                       , java.lang.String statusCode
                                                       , java.sql.Timestamp transactionEndDate
                                                        )
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException     
    {
        if( !Util.isLocal(this))
        {    
            org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
        try
        {
        // The server dispatches on this exact suffixed name.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__java_sql_Timestamp", true);
        _out.write_long(eligibilityAssessmentRequestId); 
        // statusCode follows the id as a String value.
        _out.write_value(statusCode, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        // transactionEndDate is written last as a java.sql.Timestamp value.
        _out.write_value(transactionEndDate, class$java$sql$Timestamp != null ? class$java$sql$Timestamp  :
            (class$java$sql$Timestamp = class$("java.sql.Timestamp"))); 
        _invoke(_out);
        return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
    	    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException  :
                     (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            else
                throw new java.rmi.UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {            
            // A remarshal is retried by calling the same overload again.
            updateEligibilityAssessmentRequestStatus(eligibilityAssessmentRequestId, statusCode, transactionEndDate);
        }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
    	    _releaseReply(_in);
        }
        }
        else
        {
            // This is a local call
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__java_sql_Timestamp", 
        class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService :
        (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
        // Without a local servant the method calls itself, and that call re-checks isLocal.
        if (_so == null){
            updateEligibilityAssessmentRequestStatus(eligibilityAssessmentRequestId, statusCode, transactionEndDate);
            return;
        }
        try
        {
            // Index 0 is statusCode and index 1 is transactionEndDate. Copying both in one call keeps any sharing
            // between them.
            Object[] argsCopyObj = javax.rmi.CORBA.Util.copyObjects(new Object[]{statusCode, transactionEndDate}, _orb());
            java.lang.String arg1CopyObj = (java.lang.String)argsCopyObj[0];
            java.sql.Timestamp arg2CopyObj = (java.sql.Timestamp)argsCopyObj[1];
            
            ((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant).updateEligibilityAssessmentRequestStatus(eligibilityAssessmentRequestId, arg1CopyObj, arg2CopyObj);
        }
        catch (Throwable ex)    
        {
            // The copied throwable is rethrown as SystemException when it is one, and wrapped
            // otherwise.
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException) 
            {
                throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            throw Util.wrapException(exCopy);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
    }

    /**
     * Updates one EligibilityRequestVO with a note. Only RemoteException is declared, so every
     * application exception from the server becomes UnexpectedException.
     */
    public void updateEligibilityCalRequest(EligibilityRequestVO vo, String note) throws RemoteException {
        // Loops until a return or throw ends the call.
        for (;;) {
            // Local first: the remote code below runs only when this test is false.
            if (Util.isLocal(this)) {
                // The servant is requested with the service interface as the expected type.
                ServantObject object = _servant_preinvoke("updateEligibilityCalRequest", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // A null servant restarts the loop.
                if (object == null) {
                    continue;
                }
                try {
                    // vo and note are copied together, which keeps any sharing between them.
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[] {vo, note}, this._orb());
                    // Index 0 is the value object and index 1 the note.
                    EligibilityRequestVO voCopy = (EligibilityRequestVO) args[0];
                    String noteCopy = (String) args[1];
                    ((EligibilityService) object.servant).updateEligibilityCalRequest(voCopy, noteCopy);
                } catch (Throwable exception) {
                    // The thrown object is copied before it is wrapped.
                    Throwable copiedException = (Throwable) Util.copyObject(exception, this._orb());
                    // With no application exceptions declared, every throwable is wrapped.
                    throw Util.wrapException(copiedException);
                } finally {
                    // Ends the local dispatch; it runs before the return below.
                    _servant_postinvoke(object);
                }
                // Reached only after the servant call completed normally, because the catch above
                // always throws.
                return;
            }
            // Fresh for each remote attempt; it stays null unless an application exception
            // supplies a stream.
            InputStream replyIn = null;
            try {
                // The operation name must match the server's dispatch name.
                OutputStream request = (OutputStream) _request("updateEligibilityCalRequest", true);
                // The value object is written first.
                request.write_value(vo, class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO : (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO")));
                // The note follows as a String value.
                request.write_value(note, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // Nothing is read back on success.
                _invoke(request);
                return;
            } catch (ApplicationException applicationException) {
                // The inner try maps a system exception raised while the exception id is read.
                try {
                    replyIn = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String exceptionId = replyIn.read_string();
                    // The id is reported as the message of an UnexpectedException.
                    throw new UnexpectedException(exceptionId);
                } catch (SystemException systemException) {
                    // A decoding failure becomes a RemoteException.
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // retry loop
            } catch (SystemException systemException) {
                // Maps a CORBA system exception from sending the request.
                throw Util.mapSystemException(systemException);
            } finally {
                // Releases this attempt's stream before a retry or exit.
                _releaseReply(replyIn);
            }
        }
    }

    /**
     * Updates an eligibility indicator for an EmployeePlanEntryVO and one money type, together
     * with reason, user and comment strings. The seven object arguments are sent as values in
     * declaration order or copied together for a co-located servant.
     */
    public void updateEligibilityMetInd(EmployeePlanEntryVO vo, String moneyType, String eligibilityIndicator, String eligibilityReasonCode, String userId, String userName, String comment) throws RemoteException, com.teldelor.pension.exception.SystemException {
        for (;;) {
            if (Util.isLocal(this)) {
                ServantObject object = _servant_preinvoke("updateEligibilityMetInd", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (object == null) {
                    continue;
                }
                try {
                    // All seven object arguments are copied in one call, which keeps any sharing
                    // among them.
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[] {vo, moneyType, eligibilityIndicator, eligibilityReasonCode, userId, userName, comment}, this._orb());
                    // Index 0 is vo; indexes 1 to 6 follow the strings from moneyType to comment.
                    EmployeePlanEntryVO voCopy = (EmployeePlanEntryVO) args[0];
                    String arg1Copy = (String) args[1];
                    String arg2Copy = (String) args[2];
                    String arg3Copy = (String) args[3];
                    String arg4Copy = (String) args[4];
                    String arg5Copy = (String) args[5];
                    // args[6] is the copy of comment.
                    String arg6Copy = (String) args[6];
                    ((EligibilityService) object.servant).updateEligibilityMetInd(voCopy, arg1Copy, arg2Copy, arg3Copy, arg4Copy, arg5Copy, arg6Copy);
                } catch (Throwable exception) {
                    // The thrown object is copied before its type is tested.
                    Throwable copiedException = (Throwable) Util.copyObject(exception, this._orb());
                    // The declared pension SystemException keeps its type.
                    if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) copiedException;
                    }
                    throw Util.wrapException(copiedException);
                } finally {
                    _servant_postinvoke(object);
                }
                // Reached only after the servant returned normally, since the catch above always
                // throws.
                return;
            }
            // Fresh on each remote attempt.
            org.omg.CORBA_2_3.portable.InputStream replyIn = null;
            try {
                // The operation name must match the server's dispatch name.
                OutputStream request = (OutputStream) _request("updateEligibilityMetInd", true);
                // Written in declared order: vo, then moneyType to comment as String values. The receiving
                // side reads them in the same order.
                request.write_value(vo, class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO : (class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO = class$("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));
                request.write_value(moneyType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(eligibilityIndicator, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(eligibilityReasonCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(userId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(comment, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _invoke(request);
                return;
            } catch (ApplicationException applicationException) {
                try {
                    replyIn = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String exceptionId = replyIn.read_string();
                    // Only the pension SystemException id is rebuilt from the reply.
                    if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) replyIn.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(exceptionId);
                } catch (SystemException systemException) {
                    // A system exception raised while decoding is mapped to a RemoteException.
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // retry loop
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                // Releases this attempt's stream before the loop retries or the method exits.
                _releaseReply(replyIn);
            }
        }
    }

    /**
     * Updates a notification summary from a List and a boolean flag. The list is sent as a value
     * followed by an IDL boolean, or a copy of the list is handed to a co-located servant.
     */
    public void updateEligibilityNotificationSummary(List list, boolean flag) throws RemoteException, com.teldelor.pension.exception.SystemException {
        for (;;) {
            if (Util.isLocal(this)) {
                ServantObject object = _servant_preinvoke("updateEligibilityNotificationSummary", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (object == null) {
                    continue;
                }
                try {
                    // Only the list needs copying; the boolean is a primitive.
                    List listCopy = (List) Util.copyObject(list, this._orb());
                    ((EligibilityService) object.servant).updateEligibilityNotificationSummary(listCopy, flag);
                } catch (Throwable exception) {
                    // The thrown object is copied before its type is tested.
                    Throwable copiedException = (Throwable) Util.copyObject(exception, this._orb());
                    if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) copiedException;
                    }
                    throw Util.wrapException(copiedException);
                } finally {
                    _servant_postinvoke(object);
                }
                // Reached only after the servant call completed normally.
                return;
            }
            org.omg.CORBA_2_3.portable.InputStream replyIn = null;
            try {
                OutputStream request = (OutputStream) _request("updateEligibilityNotificationSummary", true);
                // write_value takes a Serializable, so the list is cast. A List class that is not
                // Serializable fails here with ClassCastException, which leaves the method
                // uncaught.
                request.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                // The flag follows the list as an IDL boolean.
                request.write_boolean(flag);
                _invoke(request);
                return;
            } catch (ApplicationException applicationException) {
                try {
                    replyIn = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String exceptionId = replyIn.read_string();
                    // Only the pension SystemException id is decoded; other ids become
                    // UnexpectedException.
                    if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) replyIn.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // retry loop
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                // Releases this attempt's stream; a remarshal then reaches the end of the loop
                // body and the request is resent.
                _releaseReply(replyIn);
            }
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as is. At the call sites T is inferred as RuntimeException, which keeps the
        // compiler from asking for throws clauses.
        throw (T) thrown;
    }

}
