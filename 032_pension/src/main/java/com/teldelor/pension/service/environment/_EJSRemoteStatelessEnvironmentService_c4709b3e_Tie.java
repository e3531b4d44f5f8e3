/*
 * Serves incoming CORBA requests for a remote environment service: the ORB passes `_invoke` an
 * operation name and an argument stream, and `_invoke` picks a private handler by that name. Each
 * handler reads its arguments in a fixed order, calls the matching method on the target object and
 * writes the return value into a reply stream. The target must be supplied through `setTarget`
 * before requests arrive, and the EJBObject operations also cast it to `EJSWrapper`. `orb(ORB)`
 * connects this object to an ORB and `deactivate` disconnects it and clears the delegate. Handlers
 * share lazily cached static Class objects that type their value reads and writes. Failures reach
 * the caller either as the original CORBA system exception or wrapped in `UnknownException`,
 * except `RemoveException` from `remove`, which becomes an exception reply.
 */
package com.teldelor.pension.service.environment;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.FederalTaxVO;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.StateTaxVO;
import com.teldelor.pension.service.security.role.UserRole;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.Remote;
import java.util.ArrayList;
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
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as the servant the ORB dispatches to: `ObjectImpl` supplies the delegate handling, and the
 * `Tie` interface lets the container bind the object to its target, connect it to an ORB and later
 * deactivate it.
 */
public class _EJSRemoteStatelessEnvironmentService_c4709b3e_Tie extends ObjectImpl implements Tie {

	/**
	 * The remote object every service handler forwards to. It stays null until `setTarget`, so a
	 * request that arrives earlier fails with `NullPointerException` inside its handler, and
	 * `_invoke` wraps that in `UnknownException`.
	 */
	private EJSRemoteStatelessEnvironmentService_c4709b3e target = null;

	/**
	 * Copy of the delegate's ORB. It is written only by `_set_delegate` and read only by
	 * `deactivate`, which uses it to tell whether this object is still connected.
	 */
	private ORB orb = null;

	/**
	 * Repository IDs that this object reports through `_ids`, most specific interface first. The
	 * ORB and clients use them to check which remote interfaces a reference supports.
	 */
	private static final String _type_ids[] = {
		"RMI:com.teldelor.pension.service.environment.EnvironmentService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

	/**
	 * Leaves `target` and `orb` null; `setTarget` and `orb(ORB)` are needed before the object can
	 * answer any call.
	 */
	public _EJSRemoteStatelessEnvironmentService_c4709b3e_Tie() {
	}

	/**
	 * Keeps the `orb` field in step with the delegate: a real delegate yields its ORB, and null
	 * clears the field.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			// `_orb()` reads from the delegate stored by the super call just above, so the super
			// call has to come first. Calling `_orb()` before it would use the old delegate, or
			// fail if there was none.
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * Disconnects from the ORB and drops the delegate. When `orb` is null (never connected, or
	 * already deactivated) nothing happens, so a repeated call is a no-op.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			// Going through `_set_delegate` also resets the `orb` field to null, which is what
			// turns a second `deactivate` into a no-op.
			_set_delegate(null);
		}
	}

	/**
	 * Answers from the current delegate, not from the cached field. `ObjectImpl` throws
	 * `BAD_OPERATION` when no delegate has been set.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Registers this object with the given ORB. The `orb` field is not written here; it changes
	 * only if a delegate is then set through `_set_delegate`.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	/**
	 * The cast fixes the accepted type. Any `Remote` that is not an
	 * `EJSRemoteStatelessEnvironmentService_c4709b3e` throws `ClassCastException` here, while null
	 * passes the cast and clears the target.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatelessEnvironmentService_c4709b3e) target;
	}

	/**
	 * Returns the reference last stored by `setTarget`, or null before the first call.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * The object itself is the CORBA object, since this class extends `ObjectImpl`.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Returns a copy, so a caller that edits the array cannot change the IDs that later callers
	 * see in the shared static array.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	// Dispatches an incoming operation name to its handler, keyed by the name's hash code.
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
		try {
			// The cast is needed because the handlers call `read_value` with a Class argument,
			// which only the CORBA 2.3 stream offers. A stream of another kind throws
			// `ClassCastException`, which is reported as `UnknownException`.
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			// After a hash match each case still compares the full string, because distinct names
			// can share a hash code. For example, "remove" hashes to -934610812 and only an exact
			// match reaches the remove handler; any other name with that hash breaks out and ends
			// in `BAD_OPERATION`.
			switch (method.hashCode()) {
				case -2059508926:
					if(method.equals("getFundLaunchSeasons"))
					{
						return getFundLaunchSeasons(in,reply);
					}
					break;
				case -2048188865:
					if(method.equals("getEffectiveDate"))
					{
						return getEffectiveDate(in,reply);
					}
					break;
				case -1801941134:
					if(method.equals("processPropagationEventRecovery"))
					{
						return processPropagationEventRecovery(in,reply);
					}
					break;
				case -1700667023:
					if(method.equals("getCurrentFederalTax"))
					{
						return getCurrentFederalTax(in,reply);
					}
					break;
				case -1655661347:
					if(method.equals("getContractDates"))
					{
						return getContractDates(in,reply);
					}
					break;
				case -1652123769:
					if(method.equals("getBanksByAbaRoutingNumber"))
					{
						return getBanksByAbaRoutingNumber(in,reply);
					}
					break;
				// Names that begin with `_get_` are property reads. Their handlers call the
				// matching `getX` method on the target, or `isX` for booleans, as
				// `_get_lateBatchEZK` does with `isLateBatchEZK`.
				case -1614124364:
					if(method.equals("_get_TPATransactionFeeTypes"))
					{
						return _get_TPATransactionFeeTypes(in,reply);
					}
					break;
				case -1566241083:
					if(method.equals("_get_USAStatesCollectionWithMilitaryOrderByDescription"))
					{
						return _get_USAStatesCollectionWithMilitaryOrderByDescription(in,reply);
					}
					break;
				// `_get_EJBHome`, `_get_handle`, `_get_primaryKey`, `isIdentical` and `remove` are
				// the EJBObject operations. Their handlers go through `EJSWrapper` rather than the
				// service methods, so the target must be of that type as well.
				case -1550521068:
					if(method.equals("_get_EJBHome"))
					{
						return _get_EJBHome(in,reply);
					}
					break;
				// Overloaded Java methods arrive with their parameter types appended to the name.
				// This gives the two `updateReplicationControl` variants, and likewise the two
				// `getNthApolloBusinessDate` variants, separate cases and handlers.
				case -1544603443:
					if(method.equals("updateReplicationControl__java_math_BigDecimal__java_math_BigDecimal__com_teldelor_pension_service_environment_valueobject_ReplicationProcessType"))
					{
						return updateReplicationControl__java_math_BigDecimal__java_math_BigDecimal__com_teldelor_pension_service_environment_valueobject_ReplicationProcessType(in,reply);
					}
					break;
				case -1506363534:
					if(method.equals("_get_shortlistFamilyNames"))
					{
						return _get_shortlistFamilyNames(in,reply);
					}
					break;
				case -1214577425:
					if(method.equals("resolveCountryNameAndCode"))
					{
						return resolveCountryNameAndCode(in,reply);
					}
					break;
				case -1186637891:
					if(method.equals("getCurrentStateTax"))
					{
						return getCurrentStateTax(in,reply);
					}
					break;
				case -1156466499:
					if(method.equals("processPropagationEvent"))
					{
						return processPropagationEvent(in,reply);
					}
					break;
				case -1135925857:
					if(method.equals("_get_asOfDate"))
					{
						return _get_asOfDate(in,reply);
					}
					break;
				case -1124949388:
					if(method.equals("insertBusinessParam"))
					{
						return insertBusinessParam(in,reply);
					}
					break;
				case -1084330773:
					if(method.equals("_get_USAGeographicalStatesOnly"))
					{
						return _get_USAGeographicalStatesOnly(in,reply);
					}
					break;
				case -1069083180:
					if(method.equals("_get_irsDistributionCodesForLoansLookup"))
					{
						return _get_irsDistributionCodesForLoansLookup(in,reply);
					}
					break;
				case -1023801192:
					if(method.equals("_get_planLoanTypes"))
					{
						return _get_planLoanTypes(in,reply);
					}
					break;
				case -1011244123:
					if(method.equals("_get_primaryKey"))
					{
						return _get_primaryKey(in,reply);
					}
					break;
				case -981292328:
					if(method.equals("getReplicationTable"))
					{
						return getReplicationTable(in,reply);
					}
					break;
				case -947581120:
					if(method.equals("_get_GIFLVersionNames"))
					{
						return _get_GIFLVersionNames(in,reply);
					}
					break;
				case -934610812:
					if(method.equals("remove"))
					{
						return remove(in,reply);
					}
					break;
				case -907767114:
					if(method.equals("getWithdrawalTypeDesc"))
					{
						return getWithdrawalTypeDesc(in,reply);
					}
					break;
				case -870633169:
					if(method.equals("_get_irsDistributionCodesForWithdrawalsLookup"))
					{
						return _get_irsDistributionCodesForWithdrawalsLookup(in,reply);
					}
					break;
				case -765242545:
					if(method.equals("getReplicationEvents"))
					{
						return getReplicationEvents(in,reply);
					}
					break;
				case -674413033:
					if(method.equals("_get_beneficiaryType"))
					{
						return _get_beneficiaryType(in,reply);
					}
					break;
				case -658343571:
					if(method.equals("updateBusinessParamValue"))
					{
						return updateBusinessParamValue(in,reply);
					}
					break;
				case -654652064:
					if(method.equals("_get_hardshipReasons"))
					{
						return _get_hardshipReasons(in,reply);
					}
					break;
				case -650373908:
					if(method.equals("getUsaIssueStatesCollection"))
					{
						return getUsaIssueStatesCollection(in,reply);
					}
					break;
				case -614476387:
					if(method.equals("_get_USAStates"))
					{
						return _get_USAStates(in,reply);
					}
					break;
				case -508275449:
					if(method.equals("getWSJPrimeRate"))
					{
						return getWSJPrimeRate(in,reply);
					}
					break;
				case -502137609:
					if(method.equals("getBusinessParam"))
					{
						return getBusinessParam(in,reply);
					}
					break;
				case -347717351:
					if(method.equals("_get_planEntryFrequencies"))
					{
						return _get_planEntryFrequencies(in,reply);
					}
					break;
				case -301508690:
					if(method.equals("_get_USAStatesCollectionWithMilitary"))
					{
						return _get_USAStatesCollectionWithMilitary(in,reply);
					}
					break;
				case -238493929:
					if(method.equals("updatePropagationEvent"))
					{
						return updatePropagationEvent(in,reply);
					}
					break;
				case -198631334:
					if(method.equals("_get_USAStatesCollectionWithoutMilitary"))
					{
						return _get_USAStatesCollectionWithoutMilitary(in,reply);
					}
					break;
				case -187435893:
					if(method.equals("_get_GIFLVersions"))
					{
						return _get_GIFLVersions(in,reply);
					}
					break;
				case -117273273:
					if(method.equals("retrieveContractDiDuration"))
					{
						return retrieveContractDiDuration(in,reply);
					}
					break;
				case -91125595:
					if(method.equals("_get_apolloBusinessDate"))
					{
						return _get_apolloBusinessDate(in,reply);
					}
					break;
				case -2285891:
					if(method.equals("processReplicationEvent"))
					{
						return processReplicationEvent(in,reply);
					}
					break;
				case 8338471:
					if(method.equals("_get_orderedWithdrawalRequestStatus"))
					{
						return _get_orderedWithdrawalRequestStatus(in,reply);
					}
					break;
				case 28568303:
					if(method.equals("getNthApolloBusinessDate__java_lang_Integer__java_util_Date"))
					{
						return getNthApolloBusinessDate__java_lang_Integer__java_util_Date(in,reply);
					}
					break;
				case 58786314:
					if(method.equals("_get_userRoles"))
					{
						return _get_userRoles(in,reply);
					}
					break;
				case 80361959:
					if(method.equals("getReplicationControl"))
					{
						return getReplicationControl(in,reply);
					}
					break;
				case 82687198:
					if(method.equals("isUsZipCodeValidForState"))
					{
						return isUsZipCodeValidForState(in,reply);
					}
					break;
				case 224298097:
					if(method.equals("_get_USAStatesCollectionWithoutMilitaryOrderByDescription"))
					{
						return _get_USAStatesCollectionWithoutMilitaryOrderByDescription(in,reply);
					}
					break;
				case 311474370:
					if(method.equals("deleteBusinessParam"))
					{
						return deleteBusinessParam(in,reply);
					}
					break;
				case 479682717:
					if(method.equals("getPayeeTypeDesc"))
					{
						return getPayeeTypeDesc(in,reply);
					}
					break;
				case 519775010:
					if(method.equals("_get_macpacDescriptions"))
					{
						return _get_macpacDescriptions(in,reply);
					}
					break;
				case 558194044:
					if(method.equals("_get_zipCodeRanges"))
					{
						return _get_zipCodeRanges(in,reply);
					}
					break;
				case 659461056:
					if(method.equals("_get_optionsForUnvestedAmounts"))
					{
						return _get_optionsForUnvestedAmounts(in,reply);
					}
					break;
				case 701352632:
					if(method.equals("_get_relationshipToParticipant"))
					{
						return _get_relationshipToParticipant(in,reply);
					}
					break;
				case 738949070:
					if(method.equals("_get_vestingServiceCreditMethods"))
					{
						return _get_vestingServiceCreditMethods(in,reply);
					}
					break;
				case 788346628:
					if(method.equals("_get_withdrawalRequestStatus"))
					{
						return _get_withdrawalRequestStatus(in,reply);
					}
					break;
				case 810341563:
					if(method.equals("readSeverityCodesFromDB"))
					{
						return readSeverityCodesFromDB(in,reply);
					}
					break;
				case 908354432:
					if(method.equals("readApplCatalogFromDB"))
					{
						return readApplCatalogFromDB(in,reply);
					}
					break;
				case 915686679:
					if(method.equals("updateReplicationEvent"))
					{
						return updateReplicationEvent(in,reply);
					}
					break;
				case 1001879610:
					if(method.equals("getLookupData"))
					{
						return getLookupData(in,reply);
					}
					break;
				case 1074977763:
					if(method.equals("getLifecycleFamilyName"))
					{
						return getLifecycleFamilyName(in,reply);
					}
					break;
				case 1077719726:
					if(method.equals("getProcessControlData"))
					{
						return getProcessControlData(in,reply);
					}
					break;
				case 1084048140:
					if(method.equals("_get_countries"))
					{
						return _get_countries(in,reply);
					}
					break;
				case 1236414592:
					if(method.equals("_get_paymentToTypes"))
					{
						return _get_paymentToTypes(in,reply);
					}
					break;
				case 1248597286:
					if(method.equals("getBankAccountTypeDesc"))
					{
						return getBankAccountTypeDesc(in,reply);
					}
					break;
				case 1264756395:
					if(method.equals("isIdentical"))
					{
						return isIdentical(in,reply);
					}
					break;
				case 1283395538:
					if(method.equals("_get_requestTypes"))
					{
						return _get_requestTypes(in,reply);
					}
					break;
				case 1405091940:
					if(method.equals("getPendingPropagationEventRecovery"))
					{
						return getPendingPropagationEventRecovery(in,reply);
					}
					break;
				case 1466782796:
					if(method.equals("_get_loanOptionTypes"))
					{
						return _get_loanOptionTypes(in,reply);
					}
					break;
				case 1739740695:
					if(method.equals("_get_businessParamMap"))
					{
						return _get_businessParamMap(in,reply);
					}
					break;
				case 1740952703:
					if(method.equals("_get_onlineWithdrawalReasons"))
					{
						return _get_onlineWithdrawalReasons(in,reply);
					}
					break;
				case 1844909346:
					if(method.equals("_get_lifecycleFamilyNames"))
					{
						return _get_lifecycleFamilyNames(in,reply);
					}
					break;
				case 1926338292:
					if(method.equals("updateReplicationControl__com_teldelor_pension_service_environment_valueobject_ReplicationEvent"))
					{
						return updateReplicationControl__com_teldelor_pension_service_environment_valueobject_ReplicationEvent(in,reply);
					}
					break;
				case 1944413392:
					if(method.equals("_get_handle"))
					{
						return _get_handle(in,reply);
					}
					break;
				case 2005273444:
					if(method.equals("_get_withdrawalAmountTypes"))
					{
						return _get_withdrawalAmountTypes(in,reply);
					}
					break;
				case 2012164599:
					if(method.equals("_get_countriesForLookup"))
					{
						return _get_countriesForLookup(in,reply);
					}
					break;
				case 2015985194:
					if(method.equals("_get_lateBatchEZK"))
					{
						return _get_lateBatchEZK(in,reply);
					}
					break;
				case 2015995560:
					if(method.equals("_get_lateBatchPSW"))
					{
						return _get_lateBatchPSW(in,reply);
					}
					break;
				case 2063894785:
					if(method.equals("getNthApolloBusinessDate__java_lang_Integer"))
					{
						return getNthApolloBusinessDate__java_lang_Integer(in,reply);
					}
					break;
				case 2075180196:
					if(method.equals("_get_productFeatures"))
					{
						return _get_productFeatures(in,reply);
					}
					break;
				case 2109864271:
					if(method.equals("getPropagationEvents"))
					{
						return getPropagationEvents(in,reply);
					}
					break;
				case 2141917998:
					if(method.equals("updateReplicationControlLastCommandProcessedId"))
					{
						return updateReplicationControlLastCommandProcessedId(in,reply);
					}
					break;
				default:
					break;
			}
			// Reached only when no case returned, meaning the name is unknown to this object.
			// `BAD_OPERATION` is a `SystemException`, so the first catch below rethrows it
			// unchanged.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	/**
	 * Takes no arguments from the stream. The home is written with `Util.writeRemoteObject`, so
	 * the client receives a remote reference to it rather than a serialized copy.
	 */
	private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		EJBHome result = ((EJSWrapper) target).getEJBHome();
		OutputStream out = reply.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * A `Handle` may travel either as an object reference or as a serializable value, so
	 * `writeAbstractObject` is used; it chooses the encoding from the runtime object.
	 */
	private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Handle result = ((EJSWrapper) target).getHandle();
		OutputStream out = reply.createReply();
		Util.writeAbstractObject(out, result);
		return out;
	}

	/**
	 * The primary key has no fixed type, so it is written as a CORBA any, which carries its type
	 * code alongside the value.
	 */
	private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Object result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = reply.createReply();
		Util.writeAny(out, result);
		return out;
	}

	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		// Reads the other object as a reference narrowed to `EJBObject`, resolving and caching
		// that Class on first use; the comparison itself is left to the wrapper.
		EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper) target).isIdentical(other);
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * A successful remove answers with an empty normal reply. Any exception other than
	 * `RemoveException` escapes to `_invoke` and is handled there.
	 */
	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		try {
			((EJSWrapper) target).remove();
			return reply.createReply();
		} catch (RemoveException ex) {
			// `RemoveException` is the only application exception this class marshals itself. The
			// exception reply carries this repository ID string first, which the client reads to
			// choose the exception class, and then the exception as a value.
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}
	}

	/**
	 * Class cache shared by all instances and filled lazily. Each handler reads a field, and while
	 * it is still null resolves the class by name and stores it, so later calls skip the lookup.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class dateClass;
	static Class contractDatesVOClass;
	static Class mapClass;
	static Class collectionClass;
	static Class stringClass;
	static Class deCodeVOClass;
	static Class bigDecimalClass;
	static Class federalTaxVOClass;
	static Class stateTaxVOClass;
	static Class arrayListClass;
	static Class listClass;
	static Class replicationProcessTypeClass;
	static Class replicationControlClass;
	static Class integerClass;
	static Class replicationTableClass;
	static Class replicationEventClass;
	static Class replicationResultClass;
	static Class propagationProcessControlClass;
	static Class propagationEventRecoveryClass;
	static Class processControlVOClass;
	static Class hashMapClass;
	static Class userRoleClass;

	/**
	 * Turns a missing class into `NoClassDefFoundError`, an unchecked Error, so the lazy-cache
	 * expressions can be written inline. `_invoke` then reports the error as `UnknownException`.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The reply stream is positional with no field names, so arguments must be read in exactly the
	 * order the client wrote them: role, `contractId`, `startDate`. `contractId` uses `read_long`
	 * because an IDL long is 32 bits and matches a Java int, and the int result goes back the same
	 * way.
	 */
	private OutputStream retrieveContractDiDuration(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		UserRole role = (UserRole) in.read_value(userRoleClass != null ? userRoleClass : (userRoleClass = classForName("com.teldelor.pension.service.security.role.UserRole")));
		int contractId = in.read_long();
		Date startDate = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		int result = target.retrieveContractDiDuration(role, contractId, startDate);
		OutputStream out = reply.createReply();
		out.write_long(result);
		return out;
	}

	/**
	 * The contract number is a 32-bit IDL long. The `ContractDatesVO` result goes out as a value
	 * type under its own cached Class, and a null return is encoded as a null value.
	 */
	private OutputStream getContractDates(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		int contractNumber = in.read_long();
		ContractDatesVO result = target.getContractDates(contractNumber);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, contractDatesVOClass != null ? contractDatesVOClass : (contractDatesVOClass = classForName("com.teldelor.pension.service.environment.valueobject.ContractDatesVO")));
		// The cast only restores the declared return type; the same stream object that
		// `createReply` produced is returned.
		return (OutputStream) out;
	}

	/**
	 * Reads key, `asOfDate` and value in that order, with key and value sharing the cached String
	 * class. Void methods answer through `createReply` with an empty body, which the client takes
	 * as success.
	 */
	private OutputStream insertBusinessParam(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String key = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		Date asOfDate = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		String value = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		target.insertBusinessParam(key, asOfDate, value);
		return reply.createReply();
	}

	/**
	 * Both arguments are Strings, so their order is the only thing that separates them on the
	 * wire. Swapping the two reads would silently pass the value as the id.
	 */
	private OutputStream updateBusinessParamValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String id = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String value = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		target.updateBusinessParamValue(id, value);
		return reply.createReply();
	}

	/**
	 * A single String id is read and the reply has no body; any failure in the target surfaces
	 * through `_invoke`.
	 */
	private OutputStream deleteBusinessParam(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String id = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		target.deleteBusinessParam(id);
		return reply.createReply();
	}

	/**
	 * Strings are read and written as value types rather than with `read_string` or
	 * `write_string`, so the same encoding as other objects applies and null can be carried.
	 */
	private OutputStream getBusinessParam(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String id = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String result = target.getBusinessParam(id);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) out;
	}

	/**
	 * The result is declared as `ArrayList`, which is already `Serializable`, so unlike the
	 * Collection and Map handlers no cast is needed before `write_value`.
	 */
	private OutputStream readApplCatalogFromDB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String applCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		ArrayList result = target.readApplCatalogFromDB(applCode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
		return (OutputStream) out;
	}

	/**
	 * Takes no arguments and leaves the input stream unread. The `HashMap` is written under its
	 * concrete class, just as `ArrayList` is above.
	 */
	private OutputStream readSeverityCodesFromDB(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		HashMap result = target.readSeverityCodesFromDB();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));
		return (OutputStream) out;
	}

	/**
	 * The single flag is read with `read_boolean` and passed straight through. `Collection` is an
	 * interface that is not `Serializable`, so the result is cast; a target returning a
	 * non-serializable collection fails here with `ClassCastException`, which `_invoke` turns into
	 * `UnknownException`.
	 */
	private OutputStream getUsaIssueStatesCollection(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		boolean orderByDescription = in.read_boolean();
		Collection result = target.getUsaIssueStatesCollection(orderByDescription);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * One String code in, a `DeCodeVO` value out; any resolving is done by the target.
	 */
	private OutputStream resolveCountryNameAndCode(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String defriRegCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		DeCodeVO result = target.resolveCountryNameAndCode(defriRegCode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, deCodeVOClass != null ? deCodeVOClass : (deCodeVOClass = classForName("com.teldelor.pension.service.environment.valueobject.DeCodeVO")));
		return (OutputStream) out;
	}

	/**
	 * Property read mapped to `getTPATransactionFeeTypes`; no arguments are read from the stream.
	 */
	private OutputStream _get_TPATransactionFeeTypes(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getTPATransactionFeeTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * `Map` is an interface too, so the same `Serializable` cast applies. The Map class is passed
	 * as the declared type, while the map's runtime class is what gets marshalled.
	 */
	private OutputStream _get_USAGeographicalStatesOnly(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getUSAGeographicalStatesOnly();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getUSAStates`, written as a Map value; nothing is cached between calls, so
	 * every request reaches the target.
	 */
	private OutputStream _get_USAStates(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getUSAStates();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * The four USA state collection handlers differ only in which target method they call. This
	 * class adds no ordering or filtering of its own.
	 */
	private OutputStream _get_USAStatesCollectionWithMilitary(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getUSAStatesCollectionWithMilitary();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * The description ordering comes entirely from the target method chosen here.
	 */
	private OutputStream _get_USAStatesCollectionWithMilitaryOrderByDescription(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getUSAStatesCollectionWithMilitaryOrderByDescription();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * Same shape as the handler above; only the target method differs.
	 */
	private OutputStream _get_USAStatesCollectionWithoutMilitary(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getUSAStatesCollectionWithoutMilitary();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * The last of the four state collection variants; the result is cast and written as a
	 * Collection value.
	 */
	private OutputStream _get_USAStatesCollectionWithoutMilitaryOrderByDescription(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getUSAStatesCollectionWithoutMilitaryOrderByDescription();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * `planNumber` arrives as a 32-bit IDL long. The Date result is written as a value, so a null
	 * date can reach the client.
	 */
	private OutputStream getEffectiveDate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		int planNumber = in.read_long();
		Date result = target.getEffectiveDate(planNumber);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		return (OutputStream) out;
	}

	/**
	 * Property read with no arguments; every call goes to `getApolloBusinessDate` on the target,
	 * because nothing is stored here.
	 */
	private OutputStream _get_apolloBusinessDate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Date result = target.getApolloBusinessDate();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getAsOfDate`, encoded like the other Date results.
	 */
	private OutputStream _get_asOfDate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Date result = target.getAsOfDate();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		return (OutputStream) out;
	}

	/**
	 * `Integer` is read as a value, so unlike an int read with `read_long` the argument may be
	 * null when it is handed to the target.
	 */
	private OutputStream getNthApolloBusinessDate__java_lang_Integer(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Integer nthDate = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Date result = target.getNthApolloBusinessDate(nthDate);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		return (OutputStream) out;
	}

	/**
	 * The overload with an extra `asOfDate`, read after `nthDate`. The name suffix selected this
	 * handler, and Java overload resolution on the argument types picks
	 * `getNthApolloBusinessDate(Integer, Date)` on the target.
	 */
	private OutputStream getNthApolloBusinessDate__java_lang_Integer__java_util_Date(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Integer nthDate = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Date asOfDate = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		Date result = target.getNthApolloBusinessDate(nthDate, asOfDate);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		return (OutputStream) out;
	}

	/**
	 * Boolean properties map to `isX` on the target. The primitive result needs only
	 * `write_boolean` on the plain `OutputStream`, with no value-type cast.
	 */
	private OutputStream _get_lateBatchEZK(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		boolean result = target.isLateBatchEZK();
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * Same pattern as the handler above, reading `isLateBatchPSW`.
	 */
	private OutputStream _get_lateBatchPSW(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		boolean result = target.isLateBatchPSW();
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * Reads `numberOfDays` as an int and then `includeOldEvents` as a boolean, matching the target
	 * method's parameter order.
	 */
	private OutputStream getPendingPropagationEventRecovery(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		int numberOfDays = in.read_long();
		boolean includeOldEvents = in.read_boolean();
		PropagationProcessControl result = target.getPendingPropagationEventRecovery(numberOfDays, includeOldEvents);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, propagationProcessControlClass != null ? propagationProcessControlClass : (propagationProcessControlClass = classForName("com.teldelor.pension.service.environment.valueobject.PropagationProcessControl")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getVestingServiceCreditMethods`, cast to `Serializable` for the Collection
	 * write.
	 */
	private OutputStream _get_vestingServiceCreditMethods(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getVestingServiceCreditMethods();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getProductFeatures`, written as a Map value.
	 */
	private OutputStream _get_productFeatures(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getProductFeatures();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * `zipCode` is read before `state`; since both are Strings, order alone tells them apart. The
	 * boolean answer is written with no value-type cast.
	 */
	private OutputStream isUsZipCodeValidForState(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String zipCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String state = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		boolean result = target.isUsZipCodeValidForState(zipCode, state);
		OutputStream out = reply.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * Here the boolean comes first and the amount second, while `getCurrentStateTax` reads its
	 * String before its boolean; each handler follows its own method's parameter order.
	 */
	private OutputStream getCurrentFederalTax(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		boolean isPlanAFundingPlan = in.read_boolean();
		BigDecimal participantContactAmount = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
		FederalTaxVO result = target.getCurrentFederalTax(isPlanAFundingPlan, participantContactAmount);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, federalTaxVOClass != null ? federalTaxVOClass : (federalTaxVOClass = classForName("com.teldelor.pension.service.environment.valueobject.FederalTaxVO")));
		return (OutputStream) out;
	}

	/**
	 * `stateCode` is read as a value and so may be null when passed to the target; the flag
	 * follows it on the wire.
	 */
	private OutputStream getCurrentStateTax(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String stateCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		boolean isPlanAFundingPlan = in.read_boolean();
		StateTaxVO result = target.getCurrentStateTax(stateCode, isPlanAFundingPlan);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stateTaxVOClass != null ? stateTaxVOClass : (stateTaxVOClass = classForName("com.teldelor.pension.service.environment.valueobject.StateTaxVO")));
		return (OutputStream) out;
	}

	/**
	 * The code read from the stream is passed unchanged to `getWithdrawalTypeDesc`; no mapping of
	 * its own happens here.
	 */
	private OutputStream getWithdrawalTypeDesc(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String payeeTypeCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String result = target.getWithdrawalTypeDesc(payeeTypeCode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) out;
	}

	/**
	 * One String code in, a String description out, both encoded as values.
	 */
	private OutputStream getPayeeTypeDesc(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String payeeTypeCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String result = target.getPayeeTypeDesc(payeeTypeCode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) out;
	}

	/**
	 * Same shape as the two description handlers above, calling `getBankAccountTypeDesc`.
	 */
	private OutputStream getBankAccountTypeDesc(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String bankAccountCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String result = target.getBankAccountTypeDesc(bankAccountCode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) out;
	}

	/**
	 * Reads `routingNumber` and then `productId`. The `List` result is cast to `Serializable` like
	 * the other interface-typed results.
	 */
	private OutputStream getBanksByAbaRoutingNumber(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String routingNumber = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String productId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		List result = target.getBanksByAbaRoutingNumber(routingNumber, productId);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
		return (OutputStream) out;
	}

	/**
	 * One `productId` String in, a Map out, cast to `Serializable` before the write.
	 */
	private OutputStream getFundLaunchSeasons(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String productId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		Map result = target.getFundLaunchSeasons(productId);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	private OutputStream getLookupData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		// The argument is read as an `ArrayList` value. If a client sent another List class, this
		// cast would throw and the call would end in `UnknownException`.
		ArrayList lookupNames = (ArrayList) in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
		Map result = target.getLookupData(lookupNames);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getLoanOptionTypes`, with the usual Collection cast.
	 */
	private OutputStream _get_loanOptionTypes(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getLoanOptionTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getRelationshipToParticipant`, written as a Map value.
	 */
	private OutputStream _get_relationshipToParticipant(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getRelationshipToParticipant();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	private OutputStream _get_beneficiaryType(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getBeneficiaryType();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getBusinessParamMap`; the business parameter handlers above change data
	 * through separate target calls and do not touch this reply.
	 */
	private OutputStream _get_businessParamMap(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getBusinessParamMap();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getCountries` as a Map, while `_get_countriesForLookup` below returns a
	 * Collection from a different target method.
	 */
	private OutputStream _get_countries(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getCountries();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getMacpacDescriptions`, written as a Map value.
	 */
	private OutputStream _get_macpacDescriptions(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getMacpacDescriptions();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getGIFLVersionNames`; `_get_GIFLVersions` below is a separate target call
	 * with the same encoding.
	 */
	private OutputStream _get_GIFLVersionNames(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getGIFLVersionNames();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getIrsDistributionCodesForWithdrawalsLookup`; the loans variant below
	 * differs only in the target method.
	 */
	private OutputStream _get_irsDistributionCodesForWithdrawalsLookup(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getIrsDistributionCodesForWithdrawalsLookup();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_GIFLVersions(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getGIFLVersions();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	private OutputStream _get_irsDistributionCodesForLoansLookup(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getIrsDistributionCodesForLoansLookup();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getCountriesForLookup`, cast and written as a Collection.
	 */
	private OutputStream _get_countriesForLookup(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getCountriesForLookup();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_hardshipReasons(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getHardshipReasons();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_onlineWithdrawalReasons(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getOnlineWithdrawalReasons();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_optionsForUnvestedAmounts(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getOptionsForUnvestedAmounts();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getOrderedWithdrawalRequestStatus` as a Collection, while
	 * `_get_withdrawalRequestStatus` below returns a Map.
	 */
	private OutputStream _get_orderedWithdrawalRequestStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getOrderedWithdrawalRequestStatus();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_paymentToTypes(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getPaymentToTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_planEntryFrequencies(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getPlanEntryFrequencies();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_planLoanTypes(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getPlanLoanTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	private OutputStream _get_requestTypes(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getRequestTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * Declared as `ArrayList`, so it is written under that concrete class without a `Serializable`
	 * cast.
	 */
	private OutputStream _get_shortlistFamilyNames(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ArrayList result = target.getShortlistFamilyNames();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
		return (OutputStream) out;
	}

	private OutputStream _get_withdrawalAmountTypes(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Collection result = target.getWithdrawalAmountTypes();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getWithdrawalRequestStatus`, written as a Map value.
	 */
	private OutputStream _get_withdrawalRequestStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getWithdrawalRequestStatus();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	private OutputStream _get_zipCodeRanges(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getZipCodeRanges();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * A Date comes in and a `BigDecimal` goes out, both as value types, so either may be null on
	 * the wire.
	 */
	private OutputStream getWSJPrimeRate(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Date queryDate = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		BigDecimal result = target.getWSJPrimeRate(queryDate);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
		return (OutputStream) out;
	}

	/**
	 * Property read of `getUserRoles`, written as a Map value.
	 */
	private OutputStream _get_userRoles(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getUserRoles();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Looks up one family name by code; the whole set comes from `_get_lifecycleFamilyNames`
	 * below.
	 */
	private OutputStream getLifecycleFamilyName(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String familyCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String result = target.getLifecycleFamilyName(familyCode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		return (OutputStream) out;
	}

	private OutputStream _get_lifecycleFamilyNames(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		Map result = target.getLifecycleFamilyNames();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * One process name String in, a `ProcessControlVO` value out, each with its own cached Class.
	 */
	private OutputStream getProcessControlData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String processName = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		ProcessControlVO result = target.getProcessControlData(processName);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, processControlVOClass != null ? processControlVOClass : (processControlVOClass = classForName("com.teldelor.pension.service.environment.valueobject.ProcessControlVO")));
		return (OutputStream) out;
	}

	/**
	 * Reads four arguments in order: control, `rowid`, `numOfRecords`, `windowMode`.
	 * `getReplicationEvents` reads the same first three but has no trailing `windowMode`.
	 */
	private OutputStream getPropagationEvents(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationControl replicationControl = (ReplicationControl) in.read_value(replicationControlClass != null ? replicationControlClass : (replicationControlClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationControl")));
		Integer rowid = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer numOfRecords = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		String windowMode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		List result = target.getPropagationEvents(replicationControl, rowid, numOfRecords, windowMode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
		return (OutputStream) out;
	}

	/**
	 * Reads the event and then `updtUserId`; the reply has no body.
	 */
	private OutputStream updatePropagationEvent(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationEvent replEvent = (ReplicationEvent) in.read_value(replicationEventClass != null ? replicationEventClass : (replicationEventClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationEvent")));
		String updtUserId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		target.updatePropagationEvent(replEvent, updtUserId);
		return reply.createReply();
	}

	/**
	 * `ReplicationProcessType` is read as a value type, so both sides need compatible serializable
	 * definitions of it.
	 */
	private OutputStream getReplicationControl(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationProcessType processType = (ReplicationProcessType) in.read_value(replicationProcessTypeClass != null ? replicationProcessTypeClass : (replicationProcessTypeClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationProcessType")));
		ReplicationControl result = target.getReplicationControl(processType);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, replicationControlClass != null ? replicationControlClass : (replicationControlClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationControl")));
		return (OutputStream) out;
	}

	/**
	 * Reads the same three arguments as the three-argument `updateReplicationControl` handler
	 * below but calls a different target method; the operation name alone decides which one runs.
	 */
	private OutputStream updateReplicationControlLastCommandProcessedId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		BigDecimal lastEventExtractedId = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
		BigDecimal repMessageId = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
		ReplicationProcessType type = (ReplicationProcessType) in.read_value(replicationProcessTypeClass != null ? replicationProcessTypeClass : (replicationProcessTypeClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationProcessType")));
		target.updateReplicationControlLastCommandProcessedId(lastEventExtractedId, repMessageId, type);
		return reply.createReply();
	}

	/**
	 * The three-argument overload of `updateReplicationControl`, chosen by its long name; the
	 * `ReplicationEvent` overload follows.
	 */
	private OutputStream updateReplicationControl__java_math_BigDecimal__java_math_BigDecimal__com_teldelor_pension_service_environment_valueobject_ReplicationProcessType(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		BigDecimal lastEventExtractedId = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
		BigDecimal repMessageId = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
		ReplicationProcessType type = (ReplicationProcessType) in.read_value(replicationProcessTypeClass != null ? replicationProcessTypeClass : (replicationProcessTypeClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationProcessType")));
		target.updateReplicationControl(lastEventExtractedId, repMessageId, type);
		return reply.createReply();
	}

	/**
	 * The one-argument overload; Java picks `updateReplicationControl(ReplicationEvent)` on the
	 * target from the argument's static type.
	 */
	private OutputStream updateReplicationControl__com_teldelor_pension_service_environment_valueobject_ReplicationEvent(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationEvent replicationEvent = (ReplicationEvent) in.read_value(replicationEventClass != null ? replicationEventClass : (replicationEventClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationEvent")));
		target.updateReplicationControl(replicationEvent);
		return reply.createReply();
	}

	/**
	 * Reads control, `rowid` and `numOfRecords` in that order; `rowid` and `numOfRecords` are
	 * Integer values and may be null.
	 */
	private OutputStream getReplicationEvents(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationControl replicationControl = (ReplicationControl) in.read_value(replicationControlClass != null ? replicationControlClass : (replicationControlClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationControl")));
		Integer rowid = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer numOfRecords = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		List result = target.getReplicationEvents(replicationControl, rowid, numOfRecords);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, listClass != null ? listClass : (listClass = classForName("java.util.List")));
		return (OutputStream) out;
	}

	/**
	 * A single `ReplicationEvent` value is read and the reply has no body.
	 */
	private OutputStream updateReplicationEvent(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationEvent replicationEvent = (ReplicationEvent) in.read_value(replicationEventClass != null ? replicationEventClass : (replicationEventClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationEvent")));
		target.updateReplicationEvent(replicationEvent);
		return reply.createReply();
	}

	/**
	 * Reads five arguments: table, event, `rowid`, `numOfRecords`, `updtUserId`. The first four
	 * match `processReplicationEvent`, and the user id comes last; the `ReplicationResult` goes
	 * back as a value.
	 */
	private OutputStream processPropagationEvent(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationTable replicationTable = (ReplicationTable) in.read_value(replicationTableClass != null ? replicationTableClass : (replicationTableClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationTable")));
		ReplicationEvent replicationEvent = (ReplicationEvent) in.read_value(replicationEventClass != null ? replicationEventClass : (replicationEventClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationEvent")));
		Integer rowid = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer numOfRecords = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		String updtUserId = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		ReplicationResult result = target.processPropagationEvent(replicationTable, replicationEvent, rowid, numOfRecords, updtUserId);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, replicationResultClass != null ? replicationResultClass : (replicationResultClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationResult")));
		return (OutputStream) out;
	}

	/**
	 * The int day count sits between two value-typed arguments. Reading it out of order would
	 * misalign every later read, because the stream carries no field names.
	 */
	private OutputStream processPropagationEventRecovery(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		PropagationEventRecovery recovery = (PropagationEventRecovery) in.read_value(propagationEventRecoveryClass != null ? propagationEventRecoveryClass : (propagationEventRecoveryClass = classForName("com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery")));
		int numberOfDays = in.read_long();
		PropagationProcessControl control = (PropagationProcessControl) in.read_value(propagationProcessControlClass != null ? propagationProcessControlClass : (propagationProcessControlClass = classForName("com.teldelor.pension.service.environment.valueobject.PropagationProcessControl")));
		Map result = target.processPropagationEventRecovery(recovery, numberOfDays, control);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value((Serializable) result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
		return (OutputStream) out;
	}

	/**
	 * Reads the same first four arguments as `processPropagationEvent`, with no user id.
	 */
	private OutputStream processReplicationEvent(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		ReplicationTable replicationTable = (ReplicationTable) in.read_value(replicationTableClass != null ? replicationTableClass : (replicationTableClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationTable")));
		ReplicationEvent replicationEvent = (ReplicationEvent) in.read_value(replicationEventClass != null ? replicationEventClass : (replicationEventClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationEvent")));
		Integer rowid = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		Integer numOfRecords = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		ReplicationResult result = target.processReplicationEvent(replicationTable, replicationEvent, rowid, numOfRecords);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, replicationResultClass != null ? replicationResultClass : (replicationResultClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationResult")));
		return (OutputStream) out;
	}

	/**
	 * Reads `replicationCode` and then `replicationTableCode`; both are Strings, so only their
	 * order tells them apart.
	 */
	private OutputStream getReplicationTable(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
		String replicationCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String replicationTableCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		ReplicationTable result = target.getReplicationTable(replicationCode, replicationTableCode);
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		out.write_value(result, replicationTableClass != null ? replicationTableClass : (replicationTableClass = classForName("com.teldelor.pension.service.environment.valueobject.ReplicationTable")));
		return (OutputStream) out;
	}

}
