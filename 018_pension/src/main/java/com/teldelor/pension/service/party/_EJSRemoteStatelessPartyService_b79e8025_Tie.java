/*
 * Exposes a remote party service to IIOP clients by unmarshalling each incoming request, calling
 * the matching method on a target wrapper and marshalling the outcome back. The ORB hands every
 * request to _invoke with the operation name, an argument stream and a reply handler, and _invoke
 * picks a private handler by name. Each handler reads its arguments in the exact order the client
 * wrote them, calls the target, then writes either a normal reply holding the result or an
 * exception reply holding a repository id followed by the exception value. setTarget must be
 * called and a delegate attached before requests arrive, and deactivate disconnects the object
 * again; the Class objects used for marshalling live in static fields that every instance shares.
 */
package com.teldelor.pension.service.party;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;
import com.teldelor.pension.service.party.valueobject.EmailHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailPreferenceValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.PhoneHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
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
 * Servant for one remote object: extending ObjectImpl lets the ORB attach a delegate to it, and
 * implementing Tie lets the container bind it to a target and pass it operation calls.
 */
public class _EJSRemoteStatelessPartyService_b79e8025_Tie extends ObjectImpl implements Tie {
    /**
     * Wrapper that every handler forwards to, stored by setTarget. It stays null until then, so a
     * request that arrives earlier fails with a NullPointerException, which _invoke reports to the
     * client as UnknownException.
     */
    private EJSRemoteStatelessPartyService_b79e8025 target = null;

    /**
     * ORB taken from the delegate in _set_delegate and cleared when the delegate is removed;
     * deactivate checks it to decide whether there is a connection to drop.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, with the business interface first, then the EJB object
     * interface and two container interfaces. The "RMI:" prefix marks them as RMI-style ids, which
     * clients compare against the interface they expect.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.party.PartyService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * Attribute-style getter for the home, answered by the container wrapper rather than the
     * business interface. Util.writeRemoteObject writes a remote reference, so the client gets a
     * stub to the home rather than a copy of it.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        EJBHome result = ((EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Sends the business parameter object by value. The request carries no arguments, so the input
     * stream is never read.
     */
    private OutputStream _get_businessParameterValueObject(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BusinessParameterValueObject result = target.getBusinessParameterValueObject();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The class is loaded on the first call and stored in the static field, and later calls
        // reuse the stored value. If two threads race, both load the same class and store the same
        // result, so nothing is lost.
        out.write_value(result, businessParameterValueObjectClass != null ? businessParameterValueObjectClass : (businessParameterValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject")));
        return (OutputStream) out;
    }

    /**
     * The Map is cast to Serializable because write_value only accepts Serializable. If the target
     * returns a Map that is not serializable, the cast throws ClassCastException and _invoke turns
     * it into UnknownException.
     */
    private OutputStream _get_businessParmMap(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        Map result = target.getBusinessParmMap();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable)result, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
        return (OutputStream) out;
    }

    /**
     * Handle is an abstract interface that can travel as a reference or as a value, so
     * writeAbstractObject writes it and records which form was chosen for the client to read back.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        Handle result = ((EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key is declared as Object, so writeAny writes it with its type information and
     * the client can rebuild it without knowing the type in advance.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Sends the lifestyle record map by value. This handler shares the hashMapClass cache with the
     * risk tolerance getter.
     */
    private OutputStream _get_retirementLifestyleRecords(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        HashMap result = target.getRetirementLifestyleRecords();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result,  hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")));
        return (OutputStream) out;
    }

    /**
     * Same marshalling as the lifestyle records: a HashMap returned by value, using the shared
     * hashMapClass field.
     */
    private OutputStream _get_riskToleranceRecords(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        HashMap result = target.getRiskToleranceRecords();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result,  hashMapClass != null ? hashMapClass : (hashMapClass = loadClass("java.util.HashMap")));
        return (OutputStream) out;
    }

    /**
     * The state records come back as a TreeMap and are written with the TreeMap class, so the
     * client receives a sorted map rather than a plain Map.
     */
    private OutputStream _get_stateRecords(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        TreeMap result = target.getStateRecords();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result,  treeMapClass != null ? treeMapClass : (treeMapClass = loadClass("java.util.TreeMap")));
        return (OutputStream) out;
    }

    /**
     * Returns a copy so that a caller cannot change the static array that all instances share.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Entry point for every request. It selects a handler by operation name, and each handler
     * returns the reply stream it filled. Names that are not recognised end in BAD_OPERATION, and
     * every non-CORBA Throwable raised during dispatch becomes UnknownException.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws SystemException {
        try {
            // The cast to the CORBA 2.3 stream is required because handlers call read_value with a
            // class argument. If the ORB supplies another stream type, the resulting
            // ClassCastException is caught below and sent back as UnknownException.
            InputStream in = (InputStream) _in;

            // dispatch on the operation name length first, then on the exact name
            switch (method.length()) {
                // "remove" is the only six-character name, so one equals test decides this case.
                case 6:
                    if ( method.equals("remove")) {
                        return remove(in, reply);
                    }
                    break;
                // Worked example: "getClient" has 9 characters, so it reaches this case and costs
                // a single string comparison, while names of other lengths never compare against
                // it.
                case 9:
                    if ( method.equals("getClient")) {
                        return getClient(in, reply);
                    }
                    break;
                // Three names are 11 characters long. They are tested one after another, and
                // because each is distinct the order of the tests does not change which handler
                // runs.
                case 11:
                    if ( method.equals("_get_handle")) {
                        return _get_handle(in, reply);
                    }
                    if ( method.equals("isIdentical")) {
                        return isIdentical(in, reply);
                    }
                    if ( method.equals("getEmployee")) {
                        return getEmployee(in, reply);
                    }
                    break;
                // "_get_EJBHome" is 12 characters. Attribute getters arrive with the _get_ prefix
                // and are matched like any other operation name.
                case 12:
                    if ( method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in, reply);
                    }
                    break;
                // The get and set risk profile names are both 14 characters, so both land here and
                // equals tells them apart.
                case 14:
                    if ( method.equals("getRiskProfile")) {
                        return getRiskProfile(in, reply);
                    }
                    if ( method.equals("setRiskProfile")) {
                        return setRiskProfile(in, reply);
                    }
                    break;
                // The primary key getter and the quiz check are both 15 characters long and share
                // this case.
                case 15:
                    if ( method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in, reply);
                    }
                    if ( method.equals("isRiskQuizTaken")) {
                        return isRiskQuizTaken(in, reply);
                    }
                    break;
                // Both 16-character names are tested here, and a miss on both falls through to
                // BAD_OPERATION.
                case 16:
                    if ( method.equals("getRiskTolerance")) {
                        return getRiskTolerance(in, reply);
                    }
                    if ( method.equals("getRetirementAge")) {
                        return getRetirementAge(in, reply);
                    }
                    break;
                // Three 17-character names share this case: the goal getter, the state records
                // attribute and the goal setter.
                case 17:
                    if ( method.equals("getRetirementGoal")) {
                        return getRetirementGoal(in, reply);
                    }
                    if ( method.equals("_get_stateRecords")) {
                        return _get_stateRecords(in, reply);
                    }
                    if ( method.equals("setRetirementGoal")) {
                        return setRetirementGoal(in, reply);
                    }
                    break;
                // Get and set for the employee contract have equal length, so both are compared
                // here.
                case 19:
                    if ( method.equals("getEmployeeContract")) {
                        return getEmployeeContract(in, reply);
                    }
                    if ( method.equals("setEmployeeContract")) {
                        return setEmployeeContract(in, reply);
                    }
                    break;
                // A user check and an attribute getter happen to be 20 characters each.
                case 20:
                    if ( method.equals("verifyRegisteredUser")) {
                        return verifyRegisteredUser(in, reply);
                    }
                    if ( method.equals("_get_businessParmMap")) {
                        return _get_businessParmMap(in, reply);
                    }
                    break;
                case 21:
                    if ( method.equals("getGeneralInformation")) {
                        return getGeneralInformation(in, reply);
                    }
                    break;
                // Two 22-character names: the retirement goal existence check and the short email
                // history query.
                case 22:
                    if ( method.equals("isRetirementGoalExists")) {
                        return isRetirementGoalExists(in, reply);
                    }
                    if ( method.equals("getEmailMessageHistory")) {
                        return getEmailMessageHistory(in, reply);
                    }
                    break;
                case 23:
                    if ( method.equals("insertEmployeeParameter")) {
                        return insertEmployeeParameter(in, reply);
                    }
                    break;
                // Four names share length 25, so a call to the last of them runs four comparisons
                // before its handler is reached.
                case 25:
                    if ( method.equals("_get_riskToleranceRecords")) {
                        return _get_riskToleranceRecords(in, reply);
                    }
                    if ( method.equals("getEmployeeParameterValue")) {
                        return getEmployeeParameterValue(in, reply);
                    }
                    if ( method.equals("setEmployeeParameterValue")) {
                        return setEmployeeParameterValue(in, reply);
                    }
                    if ( method.equals("updateEnrolledLastVisitTS")) {
                        return updateEnrolledLastVisitTS(in, reply);
                    }
                    break;
                // Email address update and the extension check both have 26 characters.
                case 26:
                    if ( method.equals("updateEmployeeEmailAddress")) {
                        return updateEmployeeEmailAddress(in, reply);
                    }
                    if ( method.equals("extensionAlreadyExistORNot")) {
                        return extensionAlreadyExistORNot(in, reply);
                    }
                    break;
                case 28:
                    if ( method.equals("updateNonEnrolledLastVisitTS")) {
                        return updateNonEnrolledLastVisitTS(in, reply);
                    }
                    break;
                // The email update and the email preference query share length 29.
                case 29:
                    if ( method.equals("performUpdateEmailInformation")) {
                        return performUpdateEmailInformation(in, reply);
                    }
                    if ( method.equals("selectEmployeeEmailPreference")) {
                        return selectEmployeeEmailPreference(in, reply);
                    }
                    break;
                case 30:
                    if ( method.equals("getEmailMessageCompleteHistory")) {
                        return getEmailMessageCompleteHistory(in, reply);
                    }
                    break;
                // The general-and-address setter and the lifestyle records attribute share length
                // 31.
                case 31:
                    if ( method.equals("setGeneralAndAddressInformation")) {
                        return setGeneralAndAddressInformation(in, reply);
                    }
                    if ( method.equals("_get_retirementLifestyleRecords")) {
                        return _get_retirementLifestyleRecords(in, reply);
                    }
                    break;
                case 32:
                    if ( method.equals("selectBothEmployeeEmailAddresses")) {
                        return selectBothEmployeeEmailAddresses(in, reply);
                    }
                    break;
                // The business parameter attribute and the confirmed contract lookup are both 33
                // characters long.
                case 33:
                    if ( method.equals("_get_businessParameterValueObject")) {
                        return _get_businessParameterValueObject(in, reply);
                    }
                    if ( method.equals("getConfirmedEmployeeContractBySSN")) {
                        return getConfirmedEmployeeContractBySSN(in, reply);
                    }
                    break;
                // Four 34-character operations are tested here in turn.
                case 34:
                    if ( method.equals("getGeneralInformationForEnrollment")) {
                        return getGeneralInformationForEnrollment(in, reply);
                    }
                    if ( method.equals("setEmployeeEmailAddressValueObject")) {
                        return setEmployeeEmailAddressValueObject(in, reply);
                    }
                    if ( method.equals("setParticipantDefaultInvestmentInd")) {
                        return setParticipantDefaultInvestmentInd(in, reply);
                    }
                    if ( method.equals("insertChangeHistoryDetailsForEmail")) {
                        return insertChangeHistoryDetailsForEmail(in, reply);
                    }
                    break;
                // Two 35-character lookups: the contract by SSN and contract, and the rate of
                // return history.
                case 35:
                    if ( method.equals("getEmployeeContractBySSNAndContract")) {
                        return getEmployeeContractBySSNAndContract(in, reply);
                    }
                    if ( method.equals("getParticipantRORHistoryValueObject")) {
                        return getParticipantRORHistoryValueObject(in, reply);
                    }
                    break;
                case 36:
                    if ( method.equals("updateEmailInformationAndPreferences")) {
                        return updateEmailInformationAndPreferences(in, reply);
                    }
                    break;
                case 37:
                    if ( method.equals("insertOrDeleteEmployeeEmailPreference")) {
                        return insertOrDeleteEmployeeEmailPreference(in, reply);
                    }
                    break;
                // Overloaded Java methods cannot share a name on the wire, so each overload's name
                // carries its parameter types. The one-argument lookup is 52 characters and its
                // two-argument partner, which adds __CORBA_WStringValue for the String, is 72, so
                // the two overloads land in different cases.
                case 52:
                    if ( method.equals("getCurrentEmployeeEmailAddress__java_math_BigDecimal")) {
                        return getCurrentEmployeeEmailAddress__java_math_BigDecimal(in, reply);
                    }
                    break;
                case 53:
                    if ( method.equals("insertChangeHistoryDetailsForMobileandAlternateMobile")) {
                        return insertChangeHistoryDetailsForMobileandAlternateMobile(in, reply);
                    }
                    break;
                case 72:
                    if ( method.equals("getCurrentEmployeeEmailAddress__java_math_BigDecimal__CORBA_WStringValue")) {
                        return getCurrentEmployeeEmailAddress__java_math_BigDecimal__CORBA_WStringValue(in, reply);
                    }
                    break;
                // Both create overloads spell out a parameter type of the same length, which makes
                // both names 86 characters, so equals is what separates the address version from
                // the message version.
                case 86:
                    if ( method.equals("create__com_teldelor_pension_service_party_valueobject_EmployeeEmailAddressValueObject")) {
                        return create__com_teldelor_pension_service_party_valueobject_EmployeeEmailAddressValueObject(in, reply);
                    }
                    if ( method.equals("create__com_teldelor_pension_service_party_valueobject_EmployeeEmailMessageValueObject")) {
                        return create__com_teldelor_pension_service_party_valueobject_EmployeeEmailMessageValueObject(in, reply);
                    }
                    break;
                // The two setGeneralInformation overloads differ only by the trailing String
                // parameter, which gives them lengths 174 and 194.
                case 174:
                    if ( method.equals("setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject")) {
                        return setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject(in, reply);
                    }
                    break;
                case 194:
                    if ( method.equals("setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue")) {
                        return setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue(in, reply);
                    }
                    break;
                // Lengths with no case fall through to the BAD_OPERATION below.
                default:
                    break;
            }

            // Reached when no name matched, whether or not the length did. BAD_OPERATION is itself
            // a CORBA SystemException, so the first catch passes it on unchanged.
            throw new BAD_OPERATION();

        } catch (SystemException ex) {
            // CORBA system exceptions, including BAD_OPERATION from above, go back to the ORB as
            // they are so the client sees their original type and completion status.
            throw ex;
        } catch (Throwable ex) {
            // Every other Throwable is wrapped in UnknownException: runtime exceptions from the
            // target, class cast failures while reading arguments, NoClassDefFoundError from
            // loadClass, and checked exceptions that the handlers do not turn into exception
            // replies.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the orb field in step with the delegate. A non-null delegate means the object is
     * connected, and null means it has been detached.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if ( delegate != null ) {
            // _orb() obtains the ORB through the delegate, so it is only called when the delegate
            // is non-null.
            orb = _orb();
        }
        else {
            orb = null;
        }
    }

    /**
     * Casts an array result to Serializable so it can be written as a value.
     */
    private Serializable cast_array(Object obj) {
        // Every Java array is Serializable, so this cast succeeds for any array result, and a null
        // result passes through as null. It lets the array-returning handlers call write_value,
        // which only accepts Serializable.
        return (Serializable) obj;
    }
    /**
     * Class cache fields. Each starts as null, is filled on first use by the conditional
     * expression in the handlers, and is then shared by all instances and threads.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class retirementGoalValueObjectClass;
    static Class generalInformationValueObjectClass;
    static Class addressVOClass;
    static Class hashMapClass;
    static Class bigDecimalClass;
    static Class finderExceptionClass;
    static Class treeMapClass;
    static Class clientValueObjectClass;
    static Class integerClass;
    static Class employeeContractValueObjectClass;
    static Class employeeContractFullValueObjectClass;
    static Class riskProfileValueObjectClass;
    static Class participantRORHistoryValueObjectClass;
    static Class businessParameterValueObjectClass;
    static Class employeeEmailAddressValueObjectClass;
    static Class systemExceptionClass;
    /**
     * Array class caches are loaded through the JVM binary name form "[L...;", which Class.forName
     * requires for array types.
     */
    static Class employeeEmailAddressValueObjectArrayClass;
    static Class employeeEmailMessageValueObjectClass;
    static Class employeeEmailMessageValueObjectArrayClass;
    static Class employeeEmailPreferenceValueObjectClass;
    static Class mapClass;
    static Class employeeContractClass;
    static Class employeeClass;
    static Class phoneHistoryValueObjectClass;
    static Class emailHistoryValueObjectClass;

    /**
     * Loads a class by name using this class's own loader. A missing class becomes
     * NoClassDefFoundError, an Error rather than a checked exception, which _invoke reports as
     * UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates from an email address value object. There is no exception-reply branch here, so
     * anything the target throws leaves through _invoke, and on success the reply has no body.
     */
    private OutputStream create__com_teldelor_pension_service_party_valueobject_EmployeeEmailAddressValueObject(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        EmployeeEmailAddressValueObject param1 = (EmployeeEmailAddressValueObject) in.read_value(employeeEmailAddressValueObjectClass != null ? employeeEmailAddressValueObjectClass : (employeeEmailAddressValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject")));
        target.create(param1);
        return reply.createReply();
    }

    /**
     * Creates from an email message value object. The application's own SystemException is caught
     * and sent as a typed exception reply instead of a generic failure. It is fully qualified
     * because the imported SystemException is the CORBA one.
     */
    private OutputStream create__com_teldelor_pension_service_party_valueobject_EmployeeEmailMessageValueObject(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        OutputStream out;
        EmployeeEmailMessageValueObject param1 = (EmployeeEmailMessageValueObject) in.read_value(employeeEmailMessageValueObjectClass != null ? employeeEmailMessageValueObjectClass : (employeeEmailMessageValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject")));
        try {
            target.create(param1);
        }
        catch ( com.teldelor.pension.exception.SystemException ex ) {
            // The exception reply starts with this repository id string, and the client reads it
            // first to choose which exception class to unmarshal from the value that follows.
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            // createExceptionReply marks the reply as a user exception, unlike createReply, so the
            // client takes the exception path instead of reading a result.
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            out = out1;
            return out;
        }
        // The target method returns nothing, so the normal reply has no body.
        out = reply.createReply();
        return out;
    }

    /**
     * Drops the connection only when an ORB is known. Clearing the delegate afterwards also sets
     * orb to null through _set_delegate, so a second call does nothing.
     */
    public void deactivate() {
        if ( orb != null ) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Takes a BigDecimal and returns an int. The application SystemException becomes a typed
     * exception reply, and the int result is written only after the call succeeds.
     */
    private OutputStream extensionAlreadyExistORNot(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        OutputStream out;
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        int result;
        try {
            result = target.extensionAlreadyExistORNot(param1);
        }
        catch ( com.teldelor.pension.exception.SystemException ex ) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            out = out1;
            return out;
        }
        out = reply.createReply();
        // IDL long is 32 bits, so write_long carries a Java int exactly.
        out.write_long(result);
        return out;
    }

    /**
     * The String argument is read as a value rather than a plain string, so a null string from the
     * client arrives here as null.
     */
    private OutputStream getClient(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String param1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        ClientValueObject result = target.getClient(param1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, clientValueObjectClass != null ? clientValueObjectClass : (clientValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.ClientValueObject")));
        return (OutputStream) out;
    }

    /**
     * Argument order on the wire is the String first, then a 32-bit int read by read_long. Reading
     * them in any other order would misparse the stream.
     */
    private OutputStream getConfirmedEmployeeContractBySSN(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String param1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        int param2 = in.read_long();
        // The result is an entity class, sent back by value using its own class.
        EmployeeContract result = target.getConfirmedEmployeeContractBySSN(param1,param2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result,  employeeContractClass != null ? employeeContractClass : (employeeContractClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContract")));
        return (OutputStream) out;
    }

    /**
     * Overload of the current email address lookup that takes only a BigDecimal.
     */
    private OutputStream getCurrentEmployeeEmailAddress__java_math_BigDecimal(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        EmployeeEmailAddressValueObject result = target.getCurrentEmployeeEmailAddress(param1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, employeeEmailAddressValueObjectClass != null ? employeeEmailAddressValueObjectClass : (employeeEmailAddressValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject")));
        return (OutputStream) out;
    }

    /**
     * Overload that adds a String argument read after the BigDecimal, matching the client's write
     * order.
     */
    private OutputStream getCurrentEmployeeEmailAddress__java_math_BigDecimal__CORBA_WStringValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        EmployeeEmailAddressValueObject result = target.getCurrentEmployeeEmailAddress(param1,param2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, employeeEmailAddressValueObjectClass != null ? employeeEmailAddressValueObjectClass : (employeeEmailAddressValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject")));
        return (OutputStream) out;
    }

    /**
     * The Integer is read as a boxed value, so unlike an int it can arrive as null. The array
     * result goes through cast_array and is written with the array class, not the element class.
     */
    private OutputStream getEmailMessageCompleteHistory(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        Integer param2 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        EmployeeEmailMessageValueObject[] result = target.getEmailMessageCompleteHistory(param1,param2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), employeeEmailMessageValueObjectArrayClass != null ? employeeEmailMessageValueObjectArrayClass : (employeeEmailMessageValueObjectArrayClass = loadClass("[Lcom.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;")));
        return (OutputStream) out;
    }

    /**
     * Same arguments and array marshalling as the complete-history handler, but it calls the
     * shorter history query on the target.
     */
    private OutputStream getEmailMessageHistory(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        Integer param2 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        EmployeeEmailMessageValueObject[] result = target.getEmailMessageHistory(param1,param2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), employeeEmailMessageValueObjectArrayClass != null ? employeeEmailMessageValueObjectArrayClass : (employeeEmailMessageValueObjectArrayClass = loadClass("[Lcom.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;")));
        return (OutputStream) out;
    }

    /**
     * Looks up by a BigDecimal and returns the Employee entity by value.
     */
    private OutputStream getEmployee(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        Employee result = target.getEmployee(param1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result,  employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.party.entity.Employee")));
        return (OutputStream) out;
    }

    /**
     * Reads a principal, a BigDecimal and a boxed Integer in that order, then returns a contract
     * value object.
     */
    private OutputStream getEmployeeContract(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        BigDecimal param2 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        Integer param3 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        EmployeeContractValueObject result = target.getEmployeeContract(param1,param2,param3);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
        return (OutputStream) out;
    }

    /**
     * Like the contract lookup, but its second argument is a String rather than a BigDecimal, and
     * it returns the full contract value object.
     */
    private OutputStream getEmployeeContractBySSNAndContract(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Integer param3 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        EmployeeContractFullValueObject result = target.getEmployeeContractBySSNAndContract(param1,param2,param3);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, employeeContractFullValueObjectClass != null ? employeeContractFullValueObjectClass : (employeeContractFullValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject")));
        return (OutputStream) out;
    }

    /**
     * FinderException from the target becomes a typed exception reply. Any other checked exception
     * would reach _invoke and be reported as UnknownException.
     */
    private OutputStream getEmployeeParameterValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        OutputStream out;
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        BigDecimal param2 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String result;
        try {
            result = target.getEmployeeParameterValue(param1,param2,param3);
        }
        catch ( FinderException ex ) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex,  finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            out = out1;
            return out;
        }
        // This out1 is a new variable, because the one in the catch block is scoped to that block.
        // The String result is written as a value, so null can be returned.
        org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out1.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        out = out1;
        return out;
    }

    /**
     * Reads a principal and two Strings and returns general information by value.
     */
    private OutputStream getGeneralInformation(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        GeneralInformationValueObject result = target.getGeneralInformation(param1,param2,param3);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, generalInformationValueObjectClass != null ? generalInformationValueObjectClass : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
        return (OutputStream) out;
    }

    /**
     * Same argument shape and result type as getGeneralInformation, but it calls the enrollment
     * variant on the target.
     */
    private OutputStream getGeneralInformationForEnrollment(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        GeneralInformationValueObject result = target.getGeneralInformationForEnrollment(param1,param2,param3);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, generalInformationValueObjectClass != null ? generalInformationValueObjectClass : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
        return (OutputStream) out;
    }

    /**
     * Reads a principal, a BigDecimal and a boxed Integer, then returns the rate of return history
     * object by value.
     */
    private OutputStream getParticipantRORHistoryValueObject(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        BigDecimal param2 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        Integer param3 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        ParticipantRORHistoryValueObject result = target.getParticipantRORHistoryValueObject(param1,param2,param3);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, participantRORHistoryValueObjectClass != null ? participantRORHistoryValueObjectClass : (participantRORHistoryValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject")));
        return (OutputStream) out;
    }

    /**
     * The short result is written as a 16-bit IDL short, so values outside the short range cannot
     * be returned through this operation.
     */
    private OutputStream getRetirementAge(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String param1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        short result = target.getRetirementAge(param1);
        OutputStream out = reply.createReply();
        out.write_short(result);
        return out;
    }

    /**
     * Four arguments are read in order, a principal followed by three Strings, before the goal
     * object is returned.
     */
    private OutputStream getRetirementGoal(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        RetirementGoalValueObject result = target.getRetirementGoal(param1,param2,param3,param4);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, retirementGoalValueObjectClass != null ? retirementGoalValueObjectClass : (retirementGoalValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject")));
        return (OutputStream) out;
    }

    /**
     * Takes a single String and returns the risk profile value object.
     */
    private OutputStream getRiskProfile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String param1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        RiskProfileValueObject result = target.getRiskProfile(param1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, riskProfileValueObjectClass != null ? riskProfileValueObjectClass : (riskProfileValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.RiskProfileValueObject")));
        return (OutputStream) out;
    }

    /**
     * Both the argument and the result are Strings marshalled as values, so either can be null.
     */
    private OutputStream getRiskTolerance(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String param1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String result = target.getRiskTolerance(param1);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return (OutputStream) out;
    }

    /**
     * Returns the bound wrapper, which is null until setTarget has been called.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Records an email change history entry, mapping the application SystemException to a typed
     * exception reply and sending an empty reply on success.
     */
    private OutputStream insertChangeHistoryDetailsForEmail(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        OutputStream out;
        EmailHistoryValueObject param1 = (EmailHistoryValueObject) in.read_value(emailHistoryValueObjectClass != null ? emailHistoryValueObjectClass : (emailHistoryValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmailHistoryValueObject")));
        try {
            target.insertChangeHistoryDetailsForEmail(param1);
        }
        catch ( com.teldelor.pension.exception.SystemException ex ) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            out = out1;
            return out;
        }
        out = reply.createReply();
        return out;
    }

    /**
     * Same pattern as the email history insert, but it takes a phone history value object.
     */
    private OutputStream insertChangeHistoryDetailsForMobileandAlternateMobile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        OutputStream out;
        PhoneHistoryValueObject param1 = (PhoneHistoryValueObject) in.read_value(phoneHistoryValueObjectClass != null ? phoneHistoryValueObjectClass : (phoneHistoryValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.PhoneHistoryValueObject")));
        try {
            target.insertChangeHistoryDetailsForMobileandAlternateMobile(param1);
        }
        catch ( com.teldelor.pension.exception.SystemException ex ) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            out = out1;
            return out;
        }
        out = reply.createReply();
        return out;
    }

    /**
     * Five arguments with no result: a principal, a BigDecimal, then three Strings read in
     * sequence.
     */
    private OutputStream insertEmployeeParameter(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        BigDecimal param2 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param5 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        target.insertEmployeeParameter(param1,param2,param3,param4,param5);
        return reply.createReply();
    }

    /**
     * Mixes value reads and a primitive read in the client's order: a value object, a boxed
     * Integer, a raw boolean, then another value object.
     */
    private OutputStream insertOrDeleteEmployeeEmailPreference(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        EmployeeEmailPreferenceValueObject param1 = (EmployeeEmailPreferenceValueObject) in.read_value(employeeEmailPreferenceValueObjectClass != null ? employeeEmailPreferenceValueObjectClass : (employeeEmailPreferenceValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailPreferenceValueObject")));
        Integer param2 = (Integer) in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        boolean param3 = in.read_boolean();
        EmployeeContractValueObject param4 = (EmployeeContractValueObject) in.read_value(employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
        target.insertOrDeleteEmployeeEmailPreference(param1,param2,param3,param4);
        return reply.createReply();
    }

    /**
     * read_Object with the EJBObject class produces a stub for the other object, and the container
     * wrapper decides whether both refer to the same bean.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        EJBObject param1 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper)target).isIdentical(param1);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Reads a principal and two Strings and returns the existence check as an IDL boolean.
     */
    private OutputStream isRetirementGoalExists(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        boolean result = target.isRetirementGoalExists(param1,param2,param3);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * A single String argument and a boolean result.
     */
    private OutputStream isRiskQuizTaken(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String param1 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        boolean result = target.isRiskQuizTaken(param1);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Delegates to _orb(), which needs an attached delegate; ObjectImpl throws BAD_OPERATION when
     * there is none.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this object with the given ORB. The parameter hides the field, so the field is not
     * assigned here and is only filled when a delegate arrives through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Six arguments read in order, with raw booleans in the second and last positions, and a void
     * result.
     */
    private OutputStream performUpdateEmailInformation(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        boolean param2 = in.read_boolean();
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        EmployeeContractValueObject param5 = (EmployeeContractValueObject) in.read_value(employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
        boolean param6 = in.read_boolean();
        target.performUpdateEmailInformation(param1,param2,param3,param4,param5,param6);
        return reply.createReply();
    }

    /**
     * remove goes through the container wrapper, and RemoveException is mapped to a typed
     * exception reply with its own repository id.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        OutputStream out;
        try {
            ((EJSWrapper)target).remove();
        }
        catch ( RemoveException ex ) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            out = out1;
            return out;
        }
        out = reply.createReply();
        return out;
    }

    /**
     * Maps the application SystemException like the other email handlers. On success the array
     * result is written through cast_array using the array class.
     */
    private OutputStream selectBothEmployeeEmailAddresses(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        OutputStream out;
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        EmployeeEmailAddressValueObject[] result;
        try {
            result = target.selectBothEmployeeEmailAddresses(param1,param2);
        }
        catch ( com.teldelor.pension.exception.SystemException ex ) {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string(id);
            out1.write_value(ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            out = out1;
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out1.write_value(cast_array(result), employeeEmailAddressValueObjectArrayClass != null ? employeeEmailAddressValueObjectArrayClass : (employeeEmailAddressValueObjectArrayClass = loadClass("[Lcom.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;")));
        out = out1;
        return out;
    }

    /**
     * Reads a BigDecimal and a String and returns the preference as a String value, which may be
     * null.
     */
    private OutputStream selectEmployeeEmailPreference(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String result = target.selectEmployeeEmailPreference(param1,param2);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return (OutputStream) out;
    }

    /**
     * Reads a principal and a contract value object, passes both to the target and returns an
     * empty reply.
     */
    private OutputStream setEmployeeContract(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        EmployeeContractValueObject param2 = (EmployeeContractValueObject) in.read_value(employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
        target.setEmployeeContract(param1,param2);
        return reply.createReply();
    }

    /**
     * Passes one email address value object to the target with no result.
     */
    private OutputStream setEmployeeEmailAddressValueObject(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        EmployeeEmailAddressValueObject param1 = (EmployeeEmailAddressValueObject) in.read_value(employeeEmailAddressValueObjectClass != null ? employeeEmailAddressValueObjectClass : (employeeEmailAddressValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject")));
        target.setEmployeeEmailAddressValueObject(param1);
        return reply.createReply();
    }

    /**
     * The same five-argument shape as insertEmployeeParameter, but it calls the setter on the
     * target.
     */
    private OutputStream setEmployeeParameterValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        BigDecimal param2 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param5 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        target.setEmployeeParameterValue(param1,param2,param3,param4,param5);
        return reply.createReply();
    }

    /**
     * Six arguments of mixed kinds. The fourth is a 64-bit long, read between the String and the
     * address object.
     */
    private OutputStream setGeneralAndAddressInformation(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        GeneralInformationValueObject param2 = (GeneralInformationValueObject) in.read_value(generalInformationValueObjectClass != null ? generalInformationValueObjectClass : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // read_longlong reads 64 bits to match a Java long; read_long would read only 32 bits and
        // misalign every later argument.
        long param4 = in.read_longlong();
        AddressVO param5 = (AddressVO) in.read_value(addressVOClass != null ? addressVOClass : (addressVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.AddressVO")));
        String param6 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        target.setGeneralAndAddressInformation(param1,param2,param3,param4,param5,param6);
        return reply.createReply();
    }

    /**
     * Two-argument overload of setGeneralInformation. Its wire name spells out both parameter
     * types so it can be told apart from the three-argument form.
     */
    private OutputStream setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        GeneralInformationValueObject param2 = (GeneralInformationValueObject) in.read_value(generalInformationValueObjectClass != null ? generalInformationValueObjectClass : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
        target.setGeneralInformation(param1,param2);
        return reply.createReply();
    }

    /**
     * Three-argument overload, which reads an extra String after the two value objects.
     */
    private OutputStream setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        GeneralInformationValueObject param2 = (GeneralInformationValueObject) in.read_value(generalInformationValueObjectClass != null ? generalInformationValueObjectClass : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        target.setGeneralInformation(param1,param2,param3);
        return reply.createReply();
    }

    /**
     * Three Strings followed by a raw boolean, after the principal.
     */
    private OutputStream setParticipantDefaultInvestmentInd(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        boolean param5 = in.read_boolean();
        target.setParticipantDefaultInvestmentInd(param1,param2,param3,param4,param5);
        return reply.createReply();
    }

    /**
     * Reads a principal and a goal object and stores them through the target, with no result.
     */
    private OutputStream setRetirementGoal(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        RetirementGoalValueObject param2 = (RetirementGoalValueObject) in.read_value(retirementGoalValueObjectClass != null ? retirementGoalValueObjectClass : (retirementGoalValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject")));
        target.setRetirementGoal(param1,param2);
        return reply.createReply();
    }

    /**
     * The last argument is a 16-bit short read with read_short, after three String values.
     */
    private OutputStream setRiskProfile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String param2 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        short param5 = in.read_short();
        target.setRiskProfile(param1,param2,param3,param4,param5);
        return reply.createReply();
    }

    /**
     * The container supplies the target as a Remote. The cast throws ClassCastException at bind
     * time if it is a different wrapper type.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessPartyService_b79e8025) target;
    }

    /**
     * Returns this object as its own CORBA reference, since the servant and the object reference
     * are the same instance here.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Two raw booleans come first on the wire, then two Strings, a contract object and a
     * preference object.
     */
    private OutputStream updateEmailInformationAndPreferences(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        boolean param1 = in.read_boolean();
        boolean param2 = in.read_boolean();
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        EmployeeContractValueObject param5 = (EmployeeContractValueObject) in.read_value(employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
        EmployeeEmailPreferenceValueObject param6 = (EmployeeEmailPreferenceValueObject) in.read_value(employeeEmailPreferenceValueObjectClass != null ? employeeEmailPreferenceValueObjectClass : (employeeEmailPreferenceValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeEmailPreferenceValueObject")));
        target.updateEmailInformationAndPreferences(param1,param2,param3,param4,param5,param6);
        return reply.createReply();
    }

    /**
     * The argument order is a BigDecimal, a boolean, two Strings and a boolean, and the reply is
     * empty.
     */
    private OutputStream updateEmployeeEmailAddress(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        boolean param2 = in.read_boolean();
        String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        boolean param5 = in.read_boolean();
        target.updateEmployeeEmailAddress(param1,param2,param3,param4,param5);
        return reply.createReply();
    }

    /**
     * Updates the last visit time for an enrolled participant from a principal and a contract
     * object.
     */
    private OutputStream updateEnrolledLastVisitTS(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        EmployeeContractValueObject param2 = (EmployeeContractValueObject) in.read_value(employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
        target.updateEnrolledLastVisitTS(param1,param2);
        return reply.createReply();
    }

    /**
     * Same arguments as the enrolled variant, but it calls the non-enrolled update.
     */
    private OutputStream updateNonEnrolledLastVisitTS(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        CustomerServicePrincipal param1 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        EmployeeContractValueObject param2 = (EmployeeContractValueObject) in.read_value(employeeContractValueObjectClass != null ? employeeContractValueObjectClass : (employeeContractValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject")));
        target.updateNonEnrolledLastVisitTS(param1,param2);
        return reply.createReply();
    }

    /**
     * Reads a BigDecimal and a 32-bit int, then returns the check as a boolean.
     */
    private OutputStream verifyRegisteredUser(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        BigDecimal param1 = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        int param2 = in.read_long();
        boolean result = target.verifyRegisteredUser(param1,param2);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }
}
