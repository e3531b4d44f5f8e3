/*
 * Serves remote RMI-IIOP calls for an eligibility service bean. The ORB hands each incoming
 * request to _invoke, which picks a private handler by the operation name. That handler reads the
 * arguments from the request stream, calls the same-named method on the target wrapper, and writes
 * either the return value or a declared exception into a reply from the ResponseHandler. Argument
 * and result classes are looked up by name on first use and kept in static fields that all
 * handlers share. setTarget must run before calls arrive, and the ORB reference is held only while
 * a delegate is installed, so deactivate can disconnect it.
 */
package com.teldelor.pension.service.eligibility;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.employee.valueobject.Employee;

import java.io.Serializable;
import java.rmi.Remote;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts both as the CORBA object the ORB dispatches to (through ObjectImpl) and as the Tie that
 * links that object to one Java target. thisObject returns this same instance.
 */
public class _EJSRemoteStatelessEligibilityService_d8ded81e_Tie extends ObjectImpl
		implements Tie {
	/**
	 * Receiver of every dispatched call; null until setTarget runs. A call that arrives before
	 * then fails with NullPointerException inside a handler, and _invoke turns that into
	 * UnknownException. The EJB object operations (home, handle, primary key, isIdentical, remove)
	 * cast it to EJSWrapper, so the object stored here must also be an EJSWrapper or those calls
	 * fail with ClassCastException.
	 */
	private EJSRemoteStatelessEligibilityService_d8ded81e target = null;

	/**
	 * Cached from _orb() whenever a non-null delegate is installed, and cleared when the delegate
	 * is removed. deactivate treats a non-null value as the sign that the object is still
	 * connected.
	 */
	private ORB orb = null;

	/**
	 * Repository ids returned by _ids, naming the service interface first and then the EJB and
	 * container interfaces, so clients can tell which remote interfaces this object supports. _ids
	 * hands out a clone, so callers cannot change this shared array.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.eligibility.EligibilityService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * This field and the static Class fields after it are filled lazily, the first time a handler
	 * reads or writes a value of that type, by the pattern field != null ? field : (field =
	 * loadClass(name)). Two threads that find a field null at the same moment each perform the
	 * lookup and store the result. Later calls reuse the stored Class without another
	 * Class.forName.
	 */
	static Class removeExceptionClass;

	/**
	 * Used with read_Object rather than read_value, because isIdentical receives a remote
	 * reference and not a copied value.
	 */
	static Class ejbObjectClass;

	/**
	 * Shared by every String argument in every handler; strings are read and written with
	 * read_value, as value types, not with a wide-string primitive read.
	 */
	static Class stringClass;

	/**
	 * The three code classes are nested types of EligibilityRequestConstants, which is why the
	 * binary names passed to loadClass contain a $ separator.
	 */
	static Class requestCauseTypeCodeClass;

	static Class sourceChannelCodeClass;

	static Class sourceFunctionCodeClass;

	static Class collectionClass;

	/**
	 * Used only by updateEligibilityCalRequest.
	 */
	static Class eligibilityRequestVOClass;

	static Class dateClass;

	/**
	 * Class of the pension exception package's own SystemException, which is written into
	 * exception replies. It is not the CORBA SystemException that _invoke catches and rethrows.
	 */
	static Class systemExceptionClass;

	static Class applicationExceptionClass;

	static Class planEntryRequirementDetailsVOClass;

	static Class hashMapClass;

	static Class employeePlanEntryVOClass;

	static Class listClass;

	static Class planDetailsVOClass;

	/**
	 * Only invokeEligibilityOrPlanEntryCalculation reads an Employee value.
	 */
	static Class employeeClass;

	/**
	 * Each triggerPlanEDOrPEDCalculation call uses this field twice, once for each PlanData it
	 * reads.
	 */
	static Class planDataClass;

	static Class eligibilityAssessmentRequestVOClass;

	static Class ineligibleEmployeeTransactionVOClass;

	/**
	 * Used for the java.sql.Timestamp arguments of the overloaded assessment-request query and the
	 * two status-update overloads.
	 */
	static Class timestampClass;

	/**
	 * Only getLatestEligiblityNotificationDates writes its result with this class. The HashMap
	 * result of getEmployeePlanEntryDetailsByContractId uses hashMapClass instead.
	 */
	static Class mapClass;

	/**
	 * Answers the EJBObject home attribute. It reads no arguments, asks the wrapper for its
	 * EJBHome and writes it with writeRemoteObject, so the client receives an object reference to
	 * the home rather than a serialized copy.
	 */
	private OutputStream _get_EJBHome(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final EJBHome ejbHome = ((EJSWrapper) this.target).getEJBHome();
		final OutputStream _out = handler.createReply();
		Util.writeRemoteObject(_out, ejbHome);
		return _out;
	}

	/**
	 * Returns the wrapper's Handle through writeAbstractObject, which sends it either as an object
	 * reference or as a value, depending on what the Handle instance is. No arguments are read.
	 */
	private OutputStream _get_handle(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final Handle handle = ((EJSWrapper) this.target).getHandle();
		final OutputStream _out = handler.createReply();
		Util.writeAbstractObject(_out, handle);
		return _out;
	}

	/**
	 * Read-only attribute getter, reached under the name
	 * _get_newEligibilityCalculationBatchRequests. It takes no arguments and writes the collection
	 * as a value under the Collection class.
	 */
	private OutputStream _get_newEligibilityCalculationBatchRequests(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final Collection _result = this.target
				.getNewEligibilityCalculationBatchRequests();
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		// The cast throws ClassCastException if the returned collection does not implement
		// Serializable, and _invoke reports that to the client as UnknownException. A null result
		// passes the cast unchanged.
		_out.write_value((Serializable) _result,
				collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")));
		return _out;
	}

	/**
	 * Same shape as the batch getter above, but for the non-batch attribute. Both share
	 * collectionClass, so whichever runs first loads it.
	 */
	private OutputStream _get_newEligibilityCalculationRequests(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final Collection _result = this.target
				.getNewEligibilityCalculationRequests();
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")));
		return _out;
	}

	/**
	 * Writes the primary key as a CORBA any with Util.writeAny, so the key can be of whatever Java
	 * object type the wrapper returns.
	 */
	private OutputStream _get_primaryKey(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final Object primaryKey = ((EJSWrapper) this.target).getPrimaryKey();
		final OutputStream _out = handler.createReply();
		Util.writeAny(_out, primaryKey);
		return _out;
	}

	/**
	 * Returns a copy of _type_ids. The try block routes any Throwable through rethrow, so it
	 * leaves this method as the same object even though the signature declares no checked
	 * exceptions.
	 */
	@Override
	public String[] _ids() {
		try {
			return _EJSRemoteStatelessEligibilityService_d8ded81e_Tie._type_ids
					.clone();
		} catch (final Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Entry point the ORB calls for every request on this object. It selects a handler first by
	 * the length of the operation name, then by exact string equality, and returns the reply
	 * stream that handler filled. A name that matches nothing ends in BAD_OPERATION. A CORBA
	 * SystemException from anywhere below is passed on as is, and every other Throwable, including
	 * unchecked exceptions from the target and loadClass errors, is wrapped in UnknownException.
	 */
	@Override
	public OutputStream _invoke(final String methodName,
			final org.omg.CORBA.portable.InputStream in,
			final ResponseHandler handler) throws SystemException {
		try {
			// Handlers need the CORBA 2.3 stream for read_value(Class) and read_Object(Class). If
			// the ORB supplied any other stream type, this cast would throw ClassCastException,
			// and the outer catch would turn it into UnknownException.
			final InputStream inStream = (InputStream) in;
			// Switching on length narrows each request to a few string comparisons. Example:
			// "getPlanDetails" has 14 characters, lands on case 14 and matches at once.
			// "isIdentical" has 11 characters and is found after one failed comparison with
			// "_get_handle".
			switch (methodName.length()) {
			case 6:
				if (methodName.equals("remove")) {
					return this.remove(inStream, handler);
				}
				// fall through...
			case 11:
				// Every case falls through to the next when its comparisons fail. An unknown
				// six-character name enters at case 6, fails there, then fails each later
				// comparison, because those names have other lengths, and finally reaches the
				// break before BAD_OPERATION. A new operation belongs under the case label equal
				// to its name's length.
				if (methodName.equals("_get_handle")) {
					return this._get_handle(inStream, handler);
				} else if (methodName.equals("isIdentical")) {
					return this.isIdentical(inStream, handler);
				}
				// fall through...
			case 12:
				if (methodName.equals("_get_EJBHome")) {
					return this._get_EJBHome(inStream, handler);
				}

				// fall through...
			case 14:
				// Matching is by exact, case-sensitive equals, so the client must send the name
				// exactly as the remote interface spells it.
				if (methodName.equals("getPlanDetails")) {
					return this.getPlanDetails(inStream, handler);
				}
				// fall through...
			case 15:
				// Names with the _get_ prefix are attribute getters under the Java-to-IDL mapping,
				// so the client's getPrimaryKey() call arrives here as "_get_primaryKey".
				if (methodName.equals("_get_primaryKey")) {
					return this._get_primaryKey(inStream, handler);
				}
				// fall through...
			case 19:
				if (methodName.equals("calculatePEDForPlan")) {
					return this.calculatePEDForPlan(inStream, handler);
				}
				// fall through...
			case 20:
				if (methodName.equals("getEnrollmentDetails")) {
					return this.getEnrollmentDetails(inStream, handler);
				}
				// fall through...
			case 23:
				// Three operations share length 23, so each comparison in this case must name a
				// full operation. Their order does not change the result, because the names all
				// differ.
				if (methodName.equals("calculatePEDForEmployee")) {
					return this.calculatePEDForEmployee(inStream, handler);
				} else if (methodName.equals("getPlanEntryRequirement")) {
					return this.getPlanEntryRequirement(inStream, handler);
				} else if (methodName.equals("updateEligibilityMetInd")) {
					return this.updateEligibilityMetInd(inStream, handler);
				}
				// fall through...
			case 24:
				if (methodName.equals("isTransactionIdAvailable")) {
					return this.isTransactionIdAvailable(inStream, handler);
				}
				// fall through...
			case 27:
				// Four names of length 27 are tested in turn; a request for any of them costs at
				// most four comparisons in this case.
				if (methodName.equals("calculateEligibilityForPlan")) {
					return this.calculateEligibilityForPlan(inStream, handler);
				} else if (methodName.equals("updateEligibilityCalRequest")) {
					return this.updateEligibilityCalRequest(inStream, handler);
				} else if (methodName.equals("getHistoricalPlanEntryDates")) {
					return this.getHistoricalPlanEntryDates(inStream, handler);
				} else if (methodName.equals("getEmployeePlanEntryDetails")) {
					return this.getEmployeePlanEntryDetails(inStream, handler);
				}
				// fall through...
			case 28:
				if (methodName.equals("triggerCSFEDOrPEDCalculation")) {
					return this.triggerCSFEDOrPEDCalculation(inStream, handler);
				} else if (methodName.equals("createContractAENotification")) {
					return this.createContractAENotification(inStream, handler);
				} else if (methodName.equals("createContractECNotification")) {
					return this.createContractECNotification(inStream, handler);
				}
				// fall through...
			case 29:
				if (methodName.equals("calculateEmpPEDForPlanRequest")) {
					return this.calculateEmpPEDForPlanRequest(inStream, handler);
				} else if (methodName.equals("getmoneyTypePastAndFuturePEDs")) {
					return this.getmoneyTypePastAndFuturePEDs(inStream, handler);
				} else if (methodName.equals("triggerPlanEDOrPEDCalculation")) {
					return this.triggerPlanEDOrPEDCalculation(inStream, handler);
				}
				// fall through...
			case 30:
				if (methodName.equals("getPlanEntryRequirementForPlan")) {
					return this.getPlanEntryRequirementForPlan(inStream,
							handler);
				}
				// fall through...
			case 31:
				if (methodName.equals("calculateEligibilityForEmployee")) {
					return this.calculateEligibilityForEmployee(inStream,
							handler);
				}
				// fall through...
			case 34:
				if (methodName.equals("insertEligibilityAssessmentRequest")) {
					return this.insertEligibilityAssessmentRequest(inStream,
							handler);
				} else if (methodName.equals("updateEligibilityAssessmentRequest")) {
					return this.updateEligibilityAssessmentRequest(inStream,
							handler);
				}
				// fall through...
			case 35:
				if (methodName.equals("getMoneyTypesWithEligibilityService")) {
					return this.getMoneyTypesWithEligibilityService(inStream,
							handler);
				} else if (methodName.equals("insertIneligibleEmployeeTransaction")) {
					return this.insertIneligibleEmployeeTransaction(inStream,
							handler);
				}
				// fall through...
			case 36:
				if (methodName.equals("getMoneyTypesFromEligibilitySnapshot")) {
					return this.getMoneyTypesFromEligibilitySnapshot(inStream,
							handler);
				} else if (methodName.equals("updateEligibilityNotificationSummary")) {
					return this.updateEligibilityNotificationSummary(inStream,
							handler);
				} else if (methodName.equals("getLatestEligiblityNotificationDates")) {
					return this.getLatestEligiblityNotificationDates(inStream,
							handler);
				}
				// fall through...
			case 37:
				if (methodName.equals("createOrUpdateEmployeePlanEntryDetail")) {
					return this.createOrUpdateEmployeePlanEntryDetail(inStream,
							handler);
				}
				// fall through...
			case 38:
				if (methodName
						.equals("_get_newEligibilityCalculationRequests")) {
					return this._get_newEligibilityCalculationRequests(inStream,
							handler);
				} else if (methodName.equals("getEligibilityAssessmentRequests__long")) {
					// Overloaded Java methods arrive under mangled names: each parameter type is
					// appended after a double underscore, with int as __long and String as
					// __CORBA_WStringValue. getEligibilityAssessmentRequests(int) therefore comes
					// in as "getEligibilityAssessmentRequests__long", which has 38 characters.
					return this.getEligibilityAssessmentRequests__long(inStream,
							handler);
				}
				// fall through...
			case 39:
				if (methodName.equals("getEmployeePlanEntryDetailsByContractId")) {
					return this.getEmployeePlanEntryDetailsByContractId(
							inStream, handler);
				} else if (methodName.equals("invokeEligibilityOrPlanEntryCalculation")) {
					return this.invokeEligibilityOrPlanEntryCalculation(
							inStream, handler);
				}
				// fall through...
			case 41:
				if (methodName.equals("calculateEmpEligibilityDateForPlanRequest")) {
					return this.calculateEmpEligibilityDateForPlanRequest(
							inStream, handler);
				}
				// fall through...
			case 42:
				if (methodName.equals("getPendingPlanLevelOrEmployeeLevelRequests")) {
					return this.getPendingPlanLevelOrEmployeeLevelRequests(
							inStream, handler);
				}
				// fall through...
			case 43:
				if (methodName
						.equals("_get_newEligibilityCalculationBatchRequests")) {
					return this._get_newEligibilityCalculationBatchRequests(
							inStream, handler);
				} else if (methodName.equals("getEmployeePlanEntryDetailsForAllMoneyTypes")) {
					return this.getEmployeePlanEntryDetailsForAllMoneyTypes(
							inStream, handler);
				}
				// fall through...
			case 49:
				if (methodName.equals("getEligibilityServiceSelectionDateForTheMoneyType")) {
					return this.getEligibilityServiceSelectionDateForTheMoneyType(
							inStream, handler);
				}
				// fall through...
			case 52:
				// The String overload of getEligibilityAssessmentRequests has its own 52-character
				// mangled name. The three overloads are told apart by name alone and fall into
				// three different cases (38, 52 and 98).
				if (methodName
						.equals("getEligibilityAssessmentRequests__CORBA_WStringValue")) {
					return this.getEligibilityAssessmentRequests__CORBA_WStringValue(
							inStream, handler);
				}
				// fall through...
			case 56:
				if (methodName
						.equals("getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType")) {
					return this.getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType(
							inStream, handler);
				}
				// fall through...
			case 86:
				// The two updateEligibilityAssessmentRequestStatus overloads differ in their
				// parameter lists. The mangled suffix records every parameter type, including
				// __java_sql_Timestamp for Timestamp, so each overload has its own distinct name
				// and length.
				if (methodName
						.equals("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__java_sql_Timestamp")) {
					return this.updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__java_sql_Timestamp(
							inStream, handler);
				}
				// fall through...
			case 98:
				if (methodName
						.equals("getEligibilityAssessmentRequests__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp")) {
					return this.getEligibilityAssessmentRequests__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp(
							inStream, handler);
				}
				// fall through...
			case 126:
				if (methodName
						.equals("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue")) {
					return this.updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue(
							inStream, handler);
				}
				// Only the last case needs an explicit break; every earlier case reaches this
				// point through fall-through when its comparisons fail.
				break;
			default:
				break;
			}
			// Reached when the name has an unlisted length, or a listed length but no matching
			// name. BAD_OPERATION is a CORBA SystemException, so the first catch below rethrows it
			// without wrapping.
			throw new BAD_OPERATION();
		} catch (final SystemException ex) {
			// CORBA system exceptions, including BAD_OPERATION from above, go back to the ORB
			// unchanged, so the client sees the standard exception.
			throw ex;
		} catch (final Throwable ex) {
			// Anything else, such as a NullPointerException from the target, an undeclared checked
			// exception, or a NoClassDefFoundError from loadClass, is reported to the client as
			// UnknownException carrying the original Throwable.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate: installing a delegate caches the ORB from _orb(), and
	 * passing null, as deactivate does, drops it. _orb() requires a delegate, which is why it is
	 * called only on the non-null branch.
	 */
	@Override
	public void _set_delegate(final Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			this.orb = this._orb();
		} else {
			this.orb = null;
		}
	}

	/**
	 * Reads eight arguments in exactly the order the client wrote them. First come two 32-bit ints
	 * (CORBA long maps to Java int), then a String, then the three code values, then two more
	 * Strings. Reading them in any other order would decode later values from the wrong part of
	 * the stream.
	 */
	private OutputStream calculateEligibilityForEmployee(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int key = in.read_long();
		final int contractNumber = in.read_long();
		final String userProfileId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final RequestCauseTypeCode requestCauseTypeCode = (RequestCauseTypeCode) in
				.read_value(requestCauseTypeCodeClass != null ? requestCauseTypeCodeClass
						: (requestCauseTypeCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
		final SourceChannelCode sourceChannelCode = (SourceChannelCode) in
				.read_value(sourceChannelCodeClass != null ? sourceChannelCodeClass
						: (sourceChannelCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
		final SourceFunctionCode sourceFunctionCode = (SourceFunctionCode) in
				.read_value(sourceFunctionCodeClass != null ? sourceFunctionCodeClass
						: (sourceFunctionCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
		final String sourceTransactionId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String summaryDetailsIndicator = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		// Nothing is caught here, so any exception from the target leaves through _invoke. A CORBA
		// SystemException passes unchanged; anything else becomes UnknownException rather than a
		// typed exception reply.
		this.target.calculateEligibilityForEmployee(key, contractNumber,
				userProfileId, requestCauseTypeCode, sourceChannelCode,
				sourceFunctionCode, sourceTransactionId,
				summaryDetailsIndicator);

		// Void result: the reply carries no body, only normal completion.
		return handler.createReply();
	}

	/**
	 * Plan-wide variant of the handler above. It reads one int key and no contract number, then
	 * the same String, code and String arguments in the same relative order.
	 */
	private OutputStream calculateEligibilityForPlan(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int key = in.read_long();
		final String userProfileId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final RequestCauseTypeCode requestCauseTypeCode = (RequestCauseTypeCode) in
				.read_value(requestCauseTypeCodeClass != null ? requestCauseTypeCodeClass
						: (requestCauseTypeCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
		final SourceChannelCode sourceChannelCode = (SourceChannelCode) in
				.read_value(sourceChannelCodeClass != null ? sourceChannelCodeClass
						: (sourceChannelCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
		final SourceFunctionCode sourceFunctionCode = (SourceFunctionCode) in
				.read_value(sourceFunctionCodeClass != null ? sourceFunctionCodeClass
						: (sourceFunctionCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
		final String sourceTransactionId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String summaryDetailsIndicator = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		this.target.calculateEligibilityForPlan(key, userProfileId,
				requestCauseTypeCode, sourceChannelCode, sourceFunctionCode,
				sourceTransactionId, summaryDetailsIndicator);

		return handler.createReply();
	}

	/**
	 * Reads the same first eight arguments as calculateEligibilityForEmployee, followed by an
	 * activation Date. Unlike that handler, it turns the pension SystemException and
	 * ApplicationException into typed exception replies.
	 */
	private OutputStream calculateEmpEligibilityDateForPlanRequest(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int key = in.read_long();
		final int contractNumber = in.read_long();
		final String userProfileId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final RequestCauseTypeCode requestCauseTypeCode = (RequestCauseTypeCode) in
				.read_value(requestCauseTypeCodeClass != null ? requestCauseTypeCodeClass
						: (requestCauseTypeCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
		final SourceChannelCode sourceChannelCode = (SourceChannelCode) in
				.read_value(sourceChannelCodeClass != null ? sourceChannelCodeClass
						: (sourceChannelCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
		final SourceFunctionCode sourceFuncitonCode = (SourceFunctionCode) in
				.read_value(sourceFunctionCodeClass != null ? sourceFunctionCodeClass
						: (sourceFunctionCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
		final String sourceTransactionId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String summaryDetailsIndicator = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		// The Date is read last, matching its place as the final parameter of the target method.
		final Date activateDate = (Date) in.read_value(dateClass != null ? dateClass
				: (dateClass = loadClass("java.util.Date")));
		try {
			this.target.calculateEmpEligibilityDateForPlanRequest(key,
					contractNumber, userProfileId, requestCauseTypeCode,
					sourceChannelCode, sourceFuncitonCode, sourceTransactionId,
					summaryDetailsIndicator, activateDate);
		} catch (final com.teldelor.pension.exception.SystemException ex) {
			// Repository id that the client reads first from an exception reply, to decide which
			// exception class to unmarshal. It has to match the id the client expects for this
			// exception type.
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			// The id string must be written before the exception value, because the receiver reads
			// the two in that order.
			_out.write_string(_id);
			_out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			// Returning the exception reply ends the handler, so the normal reply below is never
			// created for a failed call.
			return _out;
		} catch (final ApplicationException ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					ex,
					applicationExceptionClass != null ? applicationExceptionClass
							: (applicationExceptionClass = loadClass("com.teldelor.pension.exception.ApplicationException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Same argument list and exception handling as calculateEmpEligibilityDateForPlanRequest; only
	 * the target method that is called differs.
	 */
	private OutputStream calculateEmpPEDForPlanRequest(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int key = in.read_long();
		final int contractNumber = in.read_long();
		final String userProfileId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final RequestCauseTypeCode requestCauseTypeCode = (RequestCauseTypeCode) in
				.read_value(requestCauseTypeCodeClass != null ? requestCauseTypeCodeClass
						: (requestCauseTypeCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
		final SourceChannelCode sourceChannelCode = (SourceChannelCode) in
				.read_value(sourceChannelCodeClass != null ? sourceChannelCodeClass
						: (sourceChannelCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
		final SourceFunctionCode sourceFuncitonCode = (SourceFunctionCode) in
				.read_value(sourceFunctionCodeClass != null ? sourceFunctionCodeClass
						: (sourceFunctionCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
		final String sourceTransactionId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String summaryDetailsIndicator = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final Date activateDate = (Date) in.read_value(dateClass != null ? dateClass
				: (dateClass = loadClass("java.util.Date")));
		try {
			this.target.calculateEmpPEDForPlanRequest(key, contractNumber,
					userProfileId, requestCauseTypeCode, sourceChannelCode,
					sourceFuncitonCode, sourceTransactionId,
					summaryDetailsIndicator, activateDate);
		} catch (final com.teldelor.pension.exception.SystemException ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		} catch (final ApplicationException ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					ex,
					applicationExceptionClass != null ? applicationExceptionClass
							: (applicationExceptionClass = loadClass("com.teldelor.pension.exception.ApplicationException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Here the code values are read before the Strings: two ints, the three codes, then
	 * userProfileId and sourceTransactionId. In the calculateEligibility handlers, userProfileId
	 * comes before the codes. Each handler's read order follows its own target's parameter list,
	 * so orders must not be copied between handlers.
	 */
	private OutputStream calculatePEDForEmployee(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int key = in.read_long();
		final int contractNumber = in.read_long();
		final RequestCauseTypeCode requestCauseTypeCode = (RequestCauseTypeCode) in
				.read_value(requestCauseTypeCodeClass != null ? requestCauseTypeCodeClass
						: (requestCauseTypeCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
		final SourceChannelCode sourceChannelCode = (SourceChannelCode) in
				.read_value(sourceChannelCodeClass != null ? sourceChannelCodeClass
						: (sourceChannelCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
		final SourceFunctionCode sourceFuncitonCode = (SourceFunctionCode) in
				.read_value(sourceFunctionCodeClass != null ? sourceFunctionCodeClass
						: (sourceFunctionCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
		final String userProfileId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String sourceTransactionId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		this.target.calculatePEDForEmployee(key, contractNumber,
				requestCauseTypeCode, sourceChannelCode, sourceFuncitonCode,
				userProfileId, sourceTransactionId);

		return handler.createReply();
	}

	/**
	 * Reads one int, a String, the three codes, then two more Strings. The first String becomes
	 * the second target argument and the String read after the codes becomes the sixth, matching
	 * the positions in which the client wrote them.
	 */
	private OutputStream calculatePEDForPlan(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int key = in.read_long();
		final String userProfileId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final RequestCauseTypeCode requestCauseTypeCode = (RequestCauseTypeCode) in
				.read_value(requestCauseTypeCodeClass != null ? requestCauseTypeCodeClass
						: (requestCauseTypeCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$RequestCauseTypeCode")));
		final SourceChannelCode sourceChannelCode = (SourceChannelCode) in
				.read_value(sourceChannelCodeClass != null ? sourceChannelCodeClass
						: (sourceChannelCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceChannelCode")));
		final SourceFunctionCode sourceFuncitonCode = (SourceFunctionCode) in
				.read_value(sourceFunctionCodeClass != null ? sourceFunctionCodeClass
						: (sourceFunctionCodeClass = loadClass("com.teldelor.pension.service.eligibility.EligibilityRequestConstants$SourceFunctionCode")));
		// This second String value is read separately from the first and passed on as its own
		// argument.
		final String userProfileId2 = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String sourceTransactionId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		this.target.calculatePEDForPlan(key, userProfileId,
				requestCauseTypeCode, sourceChannelCode, sourceFuncitonCode,
				userProfileId2, sourceTransactionId);

		return handler.createReply();
	}

	/**
	 * Resolves a class by name with Class.forName, which uses this class's own loader. A missing
	 * class is rethrown as NoClassDefFoundError with the original message; _invoke wraps that
	 * Error in UnknownException. Because a failed lookup never reaches the field assignment, the
	 * next call tries the lookup again.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException ex) {
			final NoClassDefFoundError error = new NoClassDefFoundError(
					ex.getMessage());
			throw error;
		}
	}

	/**
	 * Here the contract number arrives as a String value, not as the int the calculation handlers
	 * use, so it is read with read_value. Only the pension SystemException is turned into a typed
	 * reply.
	 */
	private OutputStream createContractAENotification(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final String contractNumber = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String userId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		try {
			this.target.createContractAENotification(contractNumber, userId);
		} catch (final com.teldelor.pension.exception.SystemException ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * A boolean is read after the two Strings, mirroring the order of the target's parameters.
	 * read_boolean consumes the next primitive in the stream, so it must come exactly where the
	 * client wrote it.
	 */
	private OutputStream createContractECNotification(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final String contractNumber = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String userId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final boolean sendSummary = in.read_boolean();
		try {
			this.target.createContractECNotification(contractNumber, userId,
					sendSummary);
		} catch (final com.teldelor.pension.exception.SystemException ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Reads one EmployeePlanEntryVO value, unmarshalled against its concrete class. The cached
	 * employeePlanEntryVOClass is shared with getEmployeePlanEntryDetails and
	 * updateEligibilityMetInd.
	 */
	private OutputStream createOrUpdateEmployeePlanEntryDetail(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final EmployeePlanEntryVO employeePlanEntryVO = (EmployeePlanEntryVO) in
				.read_value(employeePlanEntryVOClass != null ? employeePlanEntryVOClass
						: (employeePlanEntryVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));
		try {
			this.target
					.createOrUpdateEmployeePlanEntryDetail(employeePlanEntryVO);
		} catch (final com.teldelor.pension.exception.SystemException ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Disconnects this object from the ORB and removes its delegate; through _set_delegate, that
	 * also clears orb. A second call finds orb null and does nothing, and so does a call on an
	 * object that was never connected.
	 */
	public void deactivate() {
		if (this.orb != null) {
			this.orb.disconnect(this);
			this._set_delegate(null);
		}
	}

	/**
	 * Overload that takes one String. Its List result is cast to Serializable and written under
	 * the List class, so a list implementation that is not serializable fails the call with
	 * UnknownException.
	 */
	private OutputStream getEligibilityAssessmentRequests__CORBA_WStringValue(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final String userProfileId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		List _result;
		try {
			_result = this.target.getEligibilityAssessmentRequests(userProfileId);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		return _out;
	}

	/**
	 * Overload that takes one int. Unlike the List overloads, it returns a single
	 * EligibilityAssessmentRequestVO, written with that class.
	 */
	private OutputStream getEligibilityAssessmentRequests__long(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int key = in.read_long();
		EligibilityAssessmentRequestVO _result;
		try {
			_result = this.target.getEligibilityAssessmentRequests(key);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(
				_result,
				eligibilityAssessmentRequestVOClass != null ? eligibilityAssessmentRequestVOClass
						: (eligibilityAssessmentRequestVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO")));
		return _out;
	}

	/**
	 * Four-argument overload. It reads an int, two Strings and a Timestamp, in the same order as
	 * the mangled suffix __long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp. Here
	 * sourceChannelCode is a plain String, not the SourceChannelCode type the calculation handlers
	 * read.
	 */
	private OutputStream getEligibilityAssessmentRequests__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int contractId = in.read_long();
		final String sourceChannelCode = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String status = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = loadClass("java.lang.String")));
		final Timestamp lastUpdatedTime = (Timestamp) in
				.read_value(timestampClass != null ? timestampClass
						: (timestampClass = loadClass("java.sql.Timestamp")));
		List _result;
		try {
			_result = this.target.getEligibilityAssessmentRequests(contractId,
					sourceChannelCode, status, lastUpdatedTime);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		return _out;
	}

	/**
	 * Reads an int contract number and a String money type code, and writes the returned Date as a
	 * value under the Date class.
	 */
	private OutputStream getEligibilityServiceSelectionDateForTheMoneyType(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int contractNumber = in.read_long();
		final String moneyTypeCode = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		Date _result;
		try {
			_result = this.target.getEligibilityServiceSelectionDateForTheMoneyType(contractNumber,
					moneyTypeCode);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				dateClass != null ? dateClass
						: (dateClass = loadClass("java.util.Date")));
		return _out;
	}

	/**
	 * Reads two ints and then a String, and returns one EmployeePlanEntryVO written with its own
	 * class.
	 */
	private OutputStream getEmployeePlanEntryDetails(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int key = in.read_long();
		final int contractNumber = in.read_long();
		final String moneyTypeCode = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = loadClass("java.lang.String")));
		EmployeePlanEntryVO _result;
		try {
			_result = this.target.getEmployeePlanEntryDetails(key, contractNumber,
					moneyTypeCode);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(
				_result,
				employeePlanEntryVOClass != null ? employeePlanEntryVOClass
						: (employeePlanEntryVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));
		return _out;
	}

	/**
	 * The result is declared as HashMap, which already implements Serializable, so it is written
	 * with hashMapClass and needs no cast.
	 */
	private OutputStream getEmployeePlanEntryDetailsByContractId(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int contractId = in.read_long();
		final String programId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final Date activateDate = (Date) in.read_value(dateClass != null ? dateClass
				: (dateClass = loadClass("java.util.Date")));
		HashMap _result;
		try {
			_result = this.target.getEmployeePlanEntryDetailsByContractId(
					contractId, programId, activateDate);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				hashMapClass != null ? hashMapClass
						: (hashMapClass = loadClass("java.util.HashMap")));
		return _out;
	}

	/**
	 * Takes two ints and returns a Collection; the same Serializable cast applies as for the other
	 * Collection results.
	 */
	private OutputStream getEmployeePlanEntryDetailsForAllMoneyTypes(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int key = in.read_long();
		final int contractNumber = in.read_long();
		Collection _result;
		try {
			_result = this.target.getEmployeePlanEntryDetailsForAllMoneyTypes(
					key, contractNumber);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")));
		return _out;
	}

	/**
	 * Reads nothing from the stream; the reply carries only the returned Collection.
	 */
	private OutputStream getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		Collection _result;
		try {
			_result = this.target.getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")));
		return _out;
	}

	/**
	 * Here the String comes first and the int second, the reverse of most handlers, following the
	 * target's (ssn, contractNumber) parameter order.
	 */
	private OutputStream getEnrollmentDetails(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final String ssn = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = loadClass("java.lang.String")));
		final int contractNumber = in.read_long();
		List _result;
		try {
			_result = this.target.getEnrollmentDetails(ssn, contractNumber);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		return _out;
	}

	/**
	 * Takes one int and returns a List, cast to Serializable and written under the List class.
	 */
	private OutputStream getHistoricalPlanEntryDates(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int contractNumber = in.read_long();
		List _result;
		try {
			_result = this.target.getHistoricalPlanEntryDates(contractNumber);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		return _out;
	}

	/**
	 * Reads an int and a Date, and returns a Map that is cast to Serializable and written under
	 * the Map interface class.
	 */
	private OutputStream getLatestEligiblityNotificationDates(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int contractNumber = in.read_long();
		final Date planEntryDate = (Date) in.read_value(dateClass != null ? dateClass
				: (dateClass = loadClass("java.util.Date")));
		Map _result;
		try {
			_result = this.target.getLatestEligiblityNotificationDates(contractNumber,
					planEntryDate);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
		return _out;
	}

	/**
	 * Takes one int contract id and writes back the List result; same pattern as
	 * getMoneyTypesWithEligibilityService below.
	 */
	private OutputStream getMoneyTypesFromEligibilitySnapshot(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int contractId = in.read_long();
		List _result;
		try {
			_result = this.target.getMoneyTypesFromEligibilitySnapshot(contractId);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		return _out;
	}

	/**
	 * Takes one int and returns a List; only the target method called differs from the handler
	 * above.
	 */
	private OutputStream getMoneyTypesWithEligibilityService(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int contractId = in.read_long();
		List _result;
		try {
			_result = this.target.getMoneyTypesWithEligibilityService(contractId);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		return _out;
	}

	/**
	 * Reads contractNumber and batchSize as two consecutive ints and passes both on unchanged. Any
	 * limit the batch size sets is applied by the target, not here.
	 */
	private OutputStream getPendingPlanLevelOrEmployeeLevelRequests(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int contractNumber = in.read_long();
		final int batchSize = in.read_long();
		Collection _result;
		try {
			_result = this.target.getPendingPlanLevelOrEmployeeLevelRequests(contractNumber,
					batchSize);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")));
		return _out;
	}

	/**
	 * Takes one int and returns one PlanDetailsVO value.
	 */
	private OutputStream getPlanDetails(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int contractNumber = in.read_long();
		PlanDetailsVO _result;
		try {
			_result = this.target.getPlanDetails(contractNumber);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(
				_result,
				planDetailsVOClass != null ? planDetailsVOClass
						: (planDetailsVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO")));
		return _out;
	}

	/**
	 * Reads an int and a String, and writes a PlanEntryRequirementDetailsVO.
	 */
	private OutputStream getPlanEntryRequirement(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int contractNumber = in.read_long();
		final String moneyTypeCode = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = loadClass("java.lang.String")));
		PlanEntryRequirementDetailsVO _result;
		try {
			_result = this.target.getPlanEntryRequirement(contractNumber, moneyTypeCode);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(
				_result,
				planEntryRequirementDetailsVOClass != null ? planEntryRequirementDetailsVOClass
						: (planEntryRequirementDetailsVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO")));
		return _out;
	}

	/**
	 * Returns a Collection for the whole plan, written with the same cached collectionClass as the
	 * attribute getters.
	 */
	private OutputStream getPlanEntryRequirementForPlan(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int contractNumber = in.read_long();
		Collection _result;
		try {
			_result = this.target.getPlanEntryRequirementForPlan(contractNumber);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")));
		return _out;
	}

	/**
	 * Gives back the object passed to setTarget, or null before setTarget has run.
	 */
	@Override
	public Remote getTarget() {
		return this.target;
	}

	/**
	 * Takes one int and returns a List. The operation name keeps its lower-case "money" exactly as
	 * _invoke compares it, since dispatch uses equals.
	 */
	private OutputStream getmoneyTypePastAndFuturePEDs(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final int contractId = in.read_long();
		List _result;
		try {
			_result = this.target.getmoneyTypePastAndFuturePEDs(contractId);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value((Serializable) _result,
				listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		return _out;
	}

	/**
	 * Void insert: reads one EligibilityAssessmentRequestVO value and replies with an empty body,
	 * unless the pension SystemException is thrown.
	 */
	private OutputStream insertEligibilityAssessmentRequest(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO = (EligibilityAssessmentRequestVO) in
				.read_value(eligibilityAssessmentRequestVOClass != null ? eligibilityAssessmentRequestVOClass
						: (eligibilityAssessmentRequestVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO")));
		try {
			this.target
					.insertEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Void insert of one IneligibleEmployeeTransactionVO value, with the same single-exception
	 * handling as the handler above.
	 */
	private OutputStream insertIneligibleEmployeeTransaction(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final IneligibleEmployeeTransactionVO ineligibleEmployeeTransactionVO = (IneligibleEmployeeTransactionVO) in
				.read_value(ineligibleEmployeeTransactionVOClass != null ? ineligibleEmployeeTransactionVOClass
						: (ineligibleEmployeeTransactionVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO")));
		try {
			this.target
					.insertIneligibleEmployeeTransaction(ineligibleEmployeeTransactionVO);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Reads an Employee value followed by a boolean. The boolean has to come after the value,
	 * because that is the order of the target's parameters and of the client's writes.
	 */
	private OutputStream invokeEligibilityOrPlanEntryCalculation(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final Employee employee = (Employee) in
				.read_value(employeeClass != null ? employeeClass
						: (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));
		final boolean updatedPED = in.read_boolean();
		try {
			this.target.invokeEligibilityOrPlanEntryCalculation(employee,
					updatedPED);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Reads the other object with read_Object, so it arrives as a remote reference typed as
	 * EJBObject rather than as a copy, and lets the wrapper decide identity. The boolean answer is
	 * the whole reply.
	 */
	private OutputStream isIdentical(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final EJBObject object = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass
				: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		final boolean _result = ((EJSWrapper) this.target).isIdentical(object);
		final OutputStream _out = handler.createReply();
		_out.write_boolean(_result);
		return _out;
	}

	/**
	 * The transaction id is a 64-bit Java long, so it is read with read_longlong. read_long would
	 * take only 32 bits and leave the stream misaligned.
	 */
	private OutputStream isTransactionIdAvailable(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final long sourceTransactionId = in.read_longlong();
		boolean _result;
		try {
			_result = this.target.isTransactionIdAvailable(sourceTransactionId);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		final OutputStream _out = handler.createReply();
		_out.write_boolean(_result);
		return _out;
	}

	/**
	 * Returns the ORB from the current delegate. With no delegate installed, _orb() throws
	 * BAD_OPERATION, whereas the cached orb field is simply null.
	 */
	@Override
	public ORB orb() {
		return this._orb();
	}

	/**
	 * Connects this object to the given ORB. The connection installs a delegate, and through
	 * _set_delegate that also fills the orb field. A null ORB throws NullPointerException.
	 */
	@Override
	public void orb(final ORB orb) {
		orb.connect(this);
	}

	/**
	 * Asks the wrapper to remove the bean, reading no arguments. A RemoveException becomes a typed
	 * exception reply with its own repository id.
	 */
	private OutputStream remove(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		try {
			((EJSWrapper) this.target).remove();
		} catch (final RemoveException ex) {
			final String _id = "IDL:javax/ejb/RemoveEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					ex,
					removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Stores the target after casting it to the concrete wrapper type. Any other Remote throws
	 * ClassCastException before the assignment, so the previous target stays in place.
	 */
	@Override
	public void setTarget(final Remote target) {
		this.target = (EJSRemoteStatelessEligibilityService_d8ded81e) target;
	}

	/**
	 * The Tie and the CORBA object are the same instance here, so this object is returned
	 * directly.
	 */
	@Override
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Reads a Collection value of participants. Both declared pension exceptions become typed
	 * replies, with the pension SystemException checked first.
	 */
	private OutputStream triggerCSFEDOrPEDCalculation(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final Collection participants = (Collection) in
				.read_value(collectionClass != null ? collectionClass
						: (collectionClass = loadClass("java.util.Collection")));
		try {
			this.target.triggerCSFEDOrPEDCalculation(participants);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		} catch (final ApplicationException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					applicationExceptionClass != null ? applicationExceptionClass
							: (applicationExceptionClass = loadClass("com.teldelor.pension.exception.ApplicationException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Reads two PlanData values, the new one first and the old one second, and passes them on in
	 * that order. Swapping the reads would hand the target the old data as the new.
	 */
	private OutputStream triggerPlanEDOrPEDCalculation(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final PlanData newplanData = (PlanData) in
				.read_value(planDataClass != null ? planDataClass
						: (planDataClass = loadClass("com.teldelor.pension.service.contract.valueobject.PlanData")));
		final PlanData oldplanData = (PlanData) in
				.read_value(planDataClass != null ? planDataClass
						: (planDataClass = loadClass("com.teldelor.pension.service.contract.valueobject.PlanData")));
		try {
			this.target.triggerPlanEDOrPEDCalculation(newplanData, oldplanData);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Counterpart of insertEligibilityAssessmentRequest for updates: it reads the same VO class,
	 * has the same single-exception handling, and returns an empty reply on success.
	 */
	private OutputStream updateEligibilityAssessmentRequest(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final EligibilityAssessmentRequestVO eligibilityAssessmentRequestVO = (EligibilityAssessmentRequestVO) in
				.read_value(eligibilityAssessmentRequestVOClass != null ? eligibilityAssessmentRequestVOClass
						: (eligibilityAssessmentRequestVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO")));
		try {
			this.target
					.updateEligibilityAssessmentRequest(eligibilityAssessmentRequestVO);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Five-argument status update: an int id, two Strings, a Timestamp and a final String, read in
	 * the order of the mangled suffix.
	 */
	private OutputStream updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int id = in.read_long();
		final String status = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String errorMessage = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final Timestamp lastUpdatedTime = (Timestamp) in
				.read_value(timestampClass != null ? timestampClass
						: (timestampClass = loadClass("java.sql.Timestamp")));
		final String userId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		try {
			this.target.updateEligibilityAssessmentRequestStatus(id, status,
					errorMessage, lastUpdatedTime, userId);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Three-argument status update: an int id, a String status and a Timestamp.
	 */
	private OutputStream updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__java_sql_Timestamp(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final int id = in.read_long();
		final String status = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final Timestamp lastUpdatedTime = (Timestamp) in
				.read_value(timestampClass != null ? timestampClass
						: (timestampClass = loadClass("java.sql.Timestamp")));
		try {
			this.target.updateEligibilityAssessmentRequestStatus(id, status,
					lastUpdatedTime);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Reads an EligibilityRequestVO and a String. With no catch block, any exception from the
	 * target reaches _invoke and comes back as UnknownException, unless it is a CORBA
	 * SystemException.
	 */
	private OutputStream updateEligibilityCalRequest(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final EligibilityRequestVO eligibilityRequestVO = (EligibilityRequestVO) in
				.read_value(eligibilityRequestVOClass != null ? eligibilityRequestVOClass
						: (eligibilityRequestVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO")));
		final String userId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		this.target.updateEligibilityCalRequest(eligibilityRequestVO, userId);

		return handler.createReply();
	}

	/**
	 * Reads one EmployeePlanEntryVO followed by six Strings and hands them to the target in the
	 * same order. All six Strings are read the same way, so only their position tells userId apart
	 * from the producer fields.
	 */
	private OutputStream updateEligibilityMetInd(final InputStream in,
			final ResponseHandler handler) throws Throwable {
		final EmployeePlanEntryVO employeePlanEntryVO = (EmployeePlanEntryVO) in
				.read_value(employeePlanEntryVOClass != null ? employeePlanEntryVOClass
						: (employeePlanEntryVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));
		final String userId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String ineligibleEmployee = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String eligibilityPEDAutomationS = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String producerUser = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String producerId = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		final String producerRIA = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = loadClass("java.lang.String")));
		try {
			this.target.updateEligibilityMetInd(employeePlanEntryVO, userId,
					ineligibleEmployee, eligibilityPEDAutomationS,
					producerUser, producerId, producerRIA);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Reads a List of summary values and then a boolean flag. The List is unmarshalled with the
	 * List class, so its elements have to be of classes this side can load.
	 */
	private OutputStream updateEligibilityNotificationSummary(
			final InputStream in, final ResponseHandler handler)
			throws Throwable {
		final List summaryVOList = (List) in
				.read_value(listClass != null ? listClass
						: (listClass = loadClass("java.util.List")));
		final boolean eligibilityFlag = in.read_boolean();
		try {
			this.target.updateEligibilityNotificationSummary(summaryVOList,
					eligibilityFlag);
		} catch (final com.teldelor.pension.exception.SystemException $ex) {
			final String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(
					$ex,
					systemExceptionClass != null ? systemExceptionClass
							: (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Throws any Throwable without wrapping it and without a checked-exception declaration at the
	 * call site. T is inferred as RuntimeException where rethrow is used, and the cast to T is
	 * unchecked and erased, so no runtime check happens and the original Throwable propagates as
	 * is. The RuntimeException return type only lets callers write throw rethrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			final Throwable t) throws T {
		throw (T) t; // rely on vacuous cast
	}
}
