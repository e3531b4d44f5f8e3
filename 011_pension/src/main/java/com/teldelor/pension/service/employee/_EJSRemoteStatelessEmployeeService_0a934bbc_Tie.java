/*
 * Receives remote calls for the employee service over IIOP and turns each recognised operation
 * into a Java call on the target bean wrapper. _invoke matches the operation name to a private
 * handler. The handler reads the arguments from the request stream in declaration order and calls
 * the matching method on target. It then writes either a normal reply holding the result, or an
 * exception reply holding a repository id followed by the exception value. Declared application
 * exceptions travel back that way; anything else that escapes a handler reaches _invoke and
 * becomes a CORBA UnknownException. The servant must get its target through setTarget and be
 * connected to an ORB before requests arrive, and it lazily caches the Class objects used for
 * value marshalling in static fields shared by all instances.
 */
package com.teldelor.pension.service.employee;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryReportData;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;

import java.math.BigDecimal;
import java.rmi.Remote;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Acts as the server-side half of the remote interface. It extends the portable ObjectImpl so the
 * ORB can hold it as a CORBA object, and implements Tie so the RMI-IIOP runtime can pair it with a
 * Java target and route incoming requests through _invoke. The per-instance state is just the
 * target wrapper and the ORB it is connected to; the cached Class objects are static.
 */
public class _EJSRemoteStatelessEmployeeService_0a934bbc_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {
    /**
     * Leaves the servant unattached. setTarget supplies the wrapper and connecting to an ORB
     * supplies the delegate, and both must happen before _invoke can do useful work.
     */
    public _EJSRemoteStatelessEmployeeService_0a934bbc_Tie()
    {
    }

    /**
     * Called by the ORB once per incoming request with the operation name, the request body
     * positioned at the first argument, and a handler for building the reply. It returns the
     * stream holding the reply, either a normal one or a user exception reply, for the ORB to
     * send. A name that matches no case ends in BAD_OPERATION. Anything a handler throws other
     * than a CORBA system exception is wrapped, so the caller gets a CORBA-level error rather than
     * a raw Java one.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler reply)
            throws org.omg.CORBA.SystemException
    {
        // Both handler exceptions and the BAD_OPERATION thrown below pass through the catch
        // clauses; BAD_OPERATION is itself a CORBA SystemException, so it leaves unchanged.
        try
        {
            // The handlers need the CORBA_2_3 stream because only that type offers read_value with
            // a Class argument, which they use for every value argument. If the ORB supplied
            // another stream type, the cast would throw ClassCastException, which is reported as
            // UnknownException.
            InputStream in = (InputStream)_is;
            // dispatch on the operation name; a hash match is confirmed with equals
            switch(method.hashCode())
            {
            case -2073633888:
                if (method.equals("isUserDummyParticipant"))
                    return isUserDummyParticipant(in, reply);
                break;
            // Overloaded Java methods cannot share one IDL operation name, so each overload is
            // exposed under the method name followed by its parameter types. Here
            // extendEmployeeEventShutDown(Integer, Long) becomes the name tested below, with boxed
            // types written as their full Java names joined by underscores. The three-argument
            // overload arrives under a longer name and is dispatched at its own case.
            case -1998507502:
                if (method.equals("extendEmployeeEventShutDown__java_lang_Integer__java_lang_Long"))
                    return extendEmployeeEventShutDown__java_lang_Integer__java_lang_Long(in, reply);
                break;
            case -1997527294:
                if (method.equals("getParticipantIdMoneyType"))
                    return getParticipantIdMoneyType(in, reply);
                break;
            case -1988277242:
                if (method.equals("getEmployeeNotificationMailByActivityType"))
                    return getEmployeeNotificationMailByActivityType(in, reply);
                break;
            case -1840179383:
                if (method.equals("getEmployeeByProfileId"))
                    return getEmployeeByProfileId(in, reply);
                break;
            case -1833190108:
                if (method.equals("createOrUpdateEmployeePlanEntryDetail"))
                    return createOrUpdateEmployeePlanEntryDetail(in, reply);
                break;
            // In mangled names an IDL long stands for a Java int, and a String parameter appears
            // as CORBA_WStringValue. This name therefore describes
            // updateProcessProgressStatusForContractAddressChanges(int, String, String, String,
            // String), and its handler reads one read_long and four string values.
            case -1803007827:
                if (method.equals("updateProcessProgressStatusForContractAddressChanges__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue"))
                    return updateProcessProgressStatusForContractAddressChanges__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(in, reply);
                break;
            case -1793191417:
                if (method.equals("getEmployeesForEligibleIndicatorUpdate"))
                    return getEmployeesForEligibleIndicatorUpdate(in, reply);
                break;
            case -1783284777:
                if (method.equals("processACIRequest"))
                    return processACIRequest(in, reply);
                break;
            case -1738000401:
                if (method.equals("getEmployeeChangeHistoryCount"))
                    return getEmployeeChangeHistoryCount(in, reply);
                break;
            case -1726761308:
                if (method.equals("getEmployeeByIdentifier"))
                    return getEmployeeByIdentifier(in, reply);
                break;
            case -1719835723:
                if (method.equals("getLastProcessedItemForContractAddressChanges"))
                    return getLastProcessedItemForContractAddressChanges(in, reply);
                break;
            case -1655240614:
                if (method.equals("createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail"))
                    return createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(in, reply);
                break;
            case -1597895723:
                if (method.equals("getEmployeeChangeHistoryCurrentAndPrevious"))
                    return getEmployeeChangeHistoryCurrentAndPrevious(in, reply);
                break;
            // Names starting with _get_ are attribute reads. The getter getEJBHome is exposed as
            // the attribute EJBHome, so the request arrives as _get_EJBHome; because the name
            // after get starts with two capitals, it keeps its case.
            case -1550521068:
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;
            case -1542461745:
                if (method.equals("getEmployeeLastUpdatedInfo"))
                    return getEmployeeLastUpdatedInfo(in, reply);
                break;
            // A nested class parameter appears with the dollar sign replaced by a double
            // underscore, so EmployeeFunctionShutdownVO$TriggerType shows up in this name as
            // EmployeeFunctionShutdownVO__TriggerType.
            case -1481065616:
                if (method.equals("extendEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType"))
                    return extendEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType(in, reply);
                break;
            case -1421272810:
                if (method.equals("validate"))
                    return validate(in, reply);
                break;
            case -1390464695:
                if (method.equals("updateEmployeeVestingInfo"))
                    return updateEmployeeVestingInfo(in, reply);
                break;
            // There are two updateEmployee overloads. This name ends with three CORBA_WStringValue
            // parts, meaning three String parameters after the Employee. The other ends in
            // long_long, a Java long, and is matched at its own case further down.
            case -1318206775:
                if (method.equals("updateEmployee__com_teldelor_pension_service_employee_valueobject_Employee__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue"))
                    return updateEmployee__com_teldelor_pension_service_employee_valueobject_Employee__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(in, reply);
                break;
            case -1305238785:
                if (method.equals("updateEmployerProvidedEmailAddress"))
                    return updateEmployerProvidedEmailAddress(in, reply);
                break;
            case -1195311410:
                if (method.equals("getAllPartTimeEmployeePlanEntryList"))
                    return getAllPartTimeEmployeePlanEntryList(in, reply);
                break;
            case -1180591832:
                if (method.equals("getParticipantContractVO"))
                    return getParticipantContractVO(in, reply);
                break;
            case -1115657710:
                if (method.equals("updateEmployeeId"))
                    return updateEmployeeId(in, reply);
                break;
            case -1074563908:
                if (method.equals("insertChangeHistoryDetail"))
                    return insertChangeHistoryDetail(in, reply);
                break;
            case -1035032831:
                if (method.equals("updateProcessProgressStatusForContractAddressChanges__com_teldelor_pension_service_par_valueobject_ContractAddressChangeVO__CORBA_WStringValue"))
                    return updateProcessProgressStatusForContractAddressChanges__com_teldelor_pension_service_par_valueobject_ContractAddressChangeVO__CORBA_WStringValue(in, reply);
                break;
            // _get_primaryKey, _get_handle, _get_EJBHome, isIdentical and remove come from
            // javax.ejb.EJBObject rather than from the employee service, and their handlers call
            // the target through its EJSWrapper type.
            case -1011244123:
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                break;
            case -991514490:
                if (method.equals("updatePlanEligibleIndicator"))
                    return updatePlanEligibleIndicator(in, reply);
                break;
            case -984227581:
                if (method.equals("autoEnrollEmployee"))
                    return autoEnrollEmployee(in, reply);
                break;
            case -982888283:
                if (method.equals("getPlanYTDHours"))
                    return getPlanYTDHours(in, reply);
                break;
            case -954735883:
                if (method.equals("determineEligibilityForReturnedMail"))
                    return determineEligibilityForReturnedMail(in, reply);
                break;
            case -942952970:
                if (method.equals("getGatewayTradeRestriction"))
                    return getGatewayTradeRestriction(in, reply);
                break;
            case -934610812:
                if (method.equals("remove"))
                    return remove(in, reply);
                break;
            case -851731890:
                if (method.equals("createEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType"))
                    return createEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType(in, reply);
                break;
            case -725984049:
                if (method.equals("insertChangeHistoryEvent"))
                    return insertChangeHistoryEvent(in, reply);
                break;
            case -631778099:
                if (method.equals("optBackInEmployee"))
                    return optBackInEmployee(in, reply);
                break;
            // getAddressByProfileId is overloaded, so both forms carry suffixes. long_long is a
            // Java long and long a Java int, so this one is (long, int, Timestamp), while the form
            // ending in __long_long__long is (long, int).
            case -597659564:
                if (method.equals("getAddressByProfileId__long_long__long__java_sql_Timestamp"))
                    return getAddressByProfileId__long_long__long__java_sql_Timestamp(in, reply);
                break;
            case -553225091:
                if (method.equals("getPptMailingAddressChangeHistory"))
                    return getPptMailingAddressChangeHistory(in, reply);
                break;
            case -547919132:
                if (method.equals("getEligibleContractsForAddressChanges"))
                    return getEligibleContractsForAddressChanges(in, reply);
                break;
            case -533608192:
                if (method.equals("getEmployeeChangeHistory"))
                    return getEmployeeChangeHistory(in, reply);
                break;
            case -394237924:
                if (method.equals("removeFutureDatedPEDForEmployees"))
                    return removeFutureDatedPEDForEmployees(in, reply);
                break;
            case -318301554:
                if (method.equals("getEmployeeAndVestingByProfileId"))
                    return getEmployeeAndVestingByProfileId(in, reply);
                break;
            // Here the get prefix is dropped and the next letter lowered, so
            // getTradeRestrictionTableAvailableStatus becomes the attribute
            // tradeRestrictionTableAvailableStatus, unlike EJBHome above, which keeps its
            // capitals.
            case -306047235:
                if (method.equals("_get_tradeRestrictionTableAvailableStatus"))
                    return _get_tradeRestrictionTableAvailableStatus(in, reply);
                break;
            case -126366853:
                if (method.equals("getParticipantIds"))
                    return getParticipantIds(in, reply);
                break;
            case -54947634:
                if (method.equals("getLastProcessedEmpNotificationMailTimestamp"))
                    return getLastProcessedEmpNotificationMailTimestamp(in, reply);
                break;
            case 61156764:
                if (method.equals("getEmployeeVestingInfo"))
                    return getEmployeeVestingInfo(in, reply);
                break;
            case 149478471:
                if (method.equals("getLatestEmployeeChangeHistCreateDate"))
                    return getLatestEmployeeChangeHistCreateDate(in, reply);
                break;
            case 187097966:
                if (method.equals("getEmployeePlanEntryDetailsForAllMoneyTypes"))
                    return getEmployeePlanEntryDetailsForAllMoneyTypes(in, reply);
                break;
            case 339812824:
                if (method.equals("validateAndUpdateEmployee"))
                    return validateAndUpdateEmployee(in, reply);
                break;
            case 368984265:
                if (method.equals("getProfileIdByParticipantId"))
                    return getProfileIdByParticipantId(in, reply);
                break;
            case 392323514:
                if (method.equals("createEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType__boolean"))
                    return createEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType__boolean(in, reply);
                break;
            case 618805288:
                if (method.equals("getParticipantDataForEmployeeNotificationActivities"))
                    return getParticipantDataForEmployeeNotificationActivities(in, reply);
                break;
            // isFunctionAvailableForParticipant has three overloads, told apart only by these
            // suffixes: (Integer, Long), then adding a FunctionCode, then adding a TriggerType as
            // well.
            case 644074825:
                if (method.equals("isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long"))
                    return isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long(in, reply);
                break;
            case 665685178:
                if (method.equals("updateAddressByParticipantIdentifier"))
                    return updateAddressByParticipantIdentifier(in, reply);
                break;
            case 697835740:
                if (method.equals("getShutdownEndTime"))
                    return getShutdownEndTime(in, reply);
                break;
            case 769108992:
                if (method.equals("getNewDeferralEffectiveDate"))
                    return getNewDeferralEffectiveDate(in, reply);
                break;
            case 944692203:
                if (method.equals("updateEmployeeNotificationProcessedTs"))
                    return updateEmployeeNotificationProcessedTs(in, reply);
                break;
            case 1100403533:
                if (method.equals("getVestedBalanceTotal"))
                    return getVestedBalanceTotal(in, reply);
                break;
            case 1105301883:
                if (method.equals("getEmployeeCensusChangeHistory"))
                    return getEmployeeCensusChangeHistory(in, reply);
                break;
            case 1143535605:
                if (method.equals("insertProcessProgressStatusForContractAddressChanges"))
                    return insertProcessProgressStatusForContractAddressChanges(in, reply);
                break;
            case 1264756395:
                if (method.equals("isIdentical"))
                    return isIdentical(in, reply);
                break;
            case 1308418402:
                if (method.equals("getEmploymentStatusWithGreatestEffectiveDate"))
                    return getEmploymentStatusWithGreatestEffectiveDate(in, reply);
                break;
            case 1320958875:
                if (method.equals("hasDeferralMoney"))
                    return hasDeferralMoney(in, reply);
                break;
            case 1357793805:
                if (method.equals("getBeneficiaryReportData"))
                    return getBeneficiaryReportData(in, reply);
                break;
            case 1360881619:
                if (method.equals("getEmployeeByParticipantId"))
                    return getEmployeeByParticipantId(in, reply);
                break;
            case 1441396217:
                if (method.equals("saveBeneficiaryDesignationData"))
                    return saveBeneficiaryDesignationData(in, reply);
                break;
            case 1500163719:
                if (method.equals("getAddressByParticipantIdentifier"))
                    return getAddressByParticipantIdentifier(in, reply);
                break;
            case 1536861794:
                if (method.equals("checkDIO"))
                    return checkDIO(in, reply);
                break;
            case 1548202494:
                if (method.equals("isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__FunctionCode"))
                    return isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__FunctionCode(in, reply);
                break;
            case 1578546834:
                if (method.equals("getBeneficiaryDesignationData"))
                    return getBeneficiaryDesignationData(in, reply);
                break;
            case 1583458214:
                if (method.equals("_get_employeeStatusList"))
                    return _get_employeeStatusList(in, reply);
                break;
            case 1704546850:
                if (method.equals("updateAddressByProfileId"))
                    return updateAddressByProfileId(in, reply);
                break;
            case 1780447027:
                if (method.equals("insertEmployeeNotificationMailData"))
                    return insertEmployeeNotificationMailData(in, reply);
                break;
            case 1832847364:
                if (method.equals("isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__FunctionCode__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType"))
                    return isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__FunctionCode__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType(in, reply);
                break;
            case 1884948921:
                if (method.equals("updateEmployee__com_teldelor_pension_service_employee_valueobject_Employee__CORBA_WStringValue__CORBA_WStringValue__long_long"))
                    return updateEmployee__com_teldelor_pension_service_employee_valueobject_Employee__CORBA_WStringValue__CORBA_WStringValue__long_long(in, reply);
                break;
            case 1944413392:
                if (method.equals("_get_handle"))
                    return _get_handle(in, reply);
                break;
            case 1959464572:
                if (method.equals("getEmpNotificationMailDataList"))
                    return getEmpNotificationMailDataList(in, reply);
                break;
            case 2009445238:
                if (method.equals("determineFunctionShutdownEndDateByBusinessDays"))
                    return determineFunctionShutdownEndDateByBusinessDays(in, reply);
                break;
            case 2046527357:
                if (method.equals("getEmployeePlanEntryDetails"))
                    return getEmployeePlanEntryDetails(in, reply);
                break;
            case 2050787163:
                if (method.equals("updateLastSecurityActivityEmpNotificationMailTs"))
                    return updateLastSecurityActivityEmpNotificationMailTs(in, reply);
                break;
            case 2090166796:
                if (method.equals("getAddressByProfileId__long_long__long"))
                    return getAddressByProfileId__long_long__long(in, reply);
                break;
            // Unmatched hashes fall here. Like a hash hit whose equals test fails, they leave the
            // switch and reach the throw below.
            default:
                break;
            }
            // Reached for any operation name no case accepted, for example a misspelled name or an
            // overload suffix that does not match; BAD_OPERATION tells the caller this object does
            // not support the operation.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            // CORBA system exceptions already carry the ORB's completion status and minor code, so
            // they are passed on unchanged. This includes the BAD_OPERATION above and any raised
            // while unmarshalling arguments.
            throw ex;
        }
        catch(Throwable ex)
        {
            // Everything else is wrapped in UnknownException, which the ORB reports to the caller
            // as a CORBA UNKNOWN system exception. That covers a RuntimeException from the target,
            // a ClassCastException from a result cast, and the NoClassDefFoundError from
            // loadClass.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Unmarshals a long, an int, a String and a boolean in that order and passes them to
     * target.autoEnrollEmployee. The method returns nothing, so a successful call yields an empty
     * reply. EmployeeValidationException and ContractLevelProblemInApollo are the two declared
     * failures sent back as user exceptions; any other exception continues to _invoke.
     */
    private OutputStream autoEnrollEmployee(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // read_longlong takes an 8-byte value and yields a Java long, while read_long takes a
        // 4-byte value and yields an int. The CDR stream carries no per-field tags, so swapping
        // them would misalign every later argument.
        long _arg0 = in.read_longlong();
        int _arg1 = in.read_long();
        // The ternary loads java.lang.String by name on first use and stores it in the static
        // stringClass, so later calls reuse the cached Class. Strings travel as value types here,
        // so a null String sent by the client arrives as null.
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // The boolean is read after the String because the client stub writes arguments in
        // declaration order, and this order is fixed by the remote interface signature.
        boolean _arg3 = in.read_boolean();

        try
        {
            // Only the two exception types caught below become user exception replies here; a
            // RuntimeException from the target is not caught and surfaces through _invoke as
            // UnknownException.
            target.autoEnrollEmployee(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.service.employee.EmployeeValidationException _ex)
        {
            // The repository id is the IDL form of the Java exception class: the package path with
            // slashes, and the class name with its Exception suffix shortened to Ex, so
            // EmployeeValidationException becomes EmployeeValidationEx. The caller's stub compares
            // this id to decide which Java exception to rebuild.
            String _id = "IDL:com/teldelor/pension/service/employee/EmployeeValidationEx:1.0";

            // createExceptionReply starts a reply marked as a user exception; the cast gives
            // access to write_value, which the base output stream type lacks.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            // After the id, the exception itself is written as a value of the
            // EmployeeValidationException class, so its fields reach the caller.
            out.write_value(_ex, employeeValidationExceptionClass != null ? employeeValidationExceptionClass : (employeeValidationExceptionClass = loadClass("com.teldelor.pension.service.employee.EmployeeValidationException")));

            // Returning the exception stream ends the handler before the normal reply below is
            // created, so a request gets exactly one reply.
            return out;
        }
        catch(com.teldelor.pension.service.employee.ContractLevelProblemInApollo _ex)
        {
            // ContractLevelProblemInApollo does not end in Exception, so the mapping appends Ex
            // instead of replacing a suffix, giving ContractLevelProblemInApolloEx.
            String _id = "IDL:com/teldelor/pension/service/employee/ContractLevelProblemInApolloEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, contractLevelProblemInApolloClass != null ? contractLevelProblemInApolloClass : (contractLevelProblemInApolloClass = loadClass("com.teldelor.pension.service.employee.ContractLevelProblemInApollo")));

            return out;
        }

        // A void operation still needs a reply, so the caller learns the call completed; its body
        // is empty.
        return reply.createReply();

    }

    /**
     * Reads a Long, an Integer, a Date and a boolean, calls target.checkDIO and writes the boolean
     * result directly. No exception is caught here, so any failure in the target reaches _invoke
     * and is reported as UnknownException.
     */
    private OutputStream checkDIO(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // Boxed parameters are read with read_value rather than read_longlong or read_long,
        // because the wrapper type can be null and a value encoding can represent that.
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Date _arg2 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
        boolean _arg3 = in.read_boolean();

        // The call is made before createReply. If it throws, no reply stream has been started and
        // _invoke's handling takes over.
        boolean __result = target.checkDIO(_arg0, _arg1, _arg2, _arg3);

        OutputStream out = reply.createReply();
        // A boolean result is a primitive, so it is written with write_boolean and needs no class
        // lookup.
        out.write_boolean(__result);

        return out;
    }

    /**
     * Handles the three-argument createEmployeeEventShutDown overload, taking an Integer, a Long
     * and a TriggerType. The com.teldelor.pension.exception.SystemException it may throw is an
     * application exception, distinct from org.omg.CORBA.SystemException, and is returned as a
     * user exception with the id below.
     */
    private OutputStream createEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        // The nested TriggerType class is loaded by its binary name, with a dollar sign between
        // the outer and inner class; Class.forName would not find it under a dotted name.
        EmployeeFunctionShutdownVO.TriggerType _arg2 = (EmployeeFunctionShutdownVO.TriggerType)in.read_value(triggerTypeClass != null ? triggerTypeClass : (triggerTypeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$TriggerType")));

        try
        {
            target.createEmployeeEventShutDown(_arg0, _arg1, _arg2);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            // The id's package segment reads _exception because exception is a reserved word in
            // IDL, and such clashes are escaped with a leading underscore; the class name
            // SystemException is shortened to SystemEx.
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            // The application SystemException is written as a value using systemExceptionClass,
            // which every handler reporting this exception shares once it has been loaded.
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Handles the four-argument overload: the same three values as the previous handler followed
     * by a boolean, all passed to the four-argument createEmployeeEventShutDown. The mangled name
     * is what tells the two handlers apart, since the stream itself does not say how many
     * arguments follow.
     */
    private OutputStream createEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType__boolean(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        EmployeeFunctionShutdownVO.TriggerType _arg2 = (EmployeeFunctionShutdownVO.TriggerType)in.read_value(triggerTypeClass != null ? triggerTypeClass : (triggerTypeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$TriggerType")));
        boolean _arg3 = in.read_boolean();

        try
        {
            target.createEmployeeEventShutDown(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads one EmployeePlanEntryVO and passes it to target.createOrUpdateEmployeePlanEntryDetail.
     * No application exception is caught, so any exception from the target leaves through _invoke
     * as UnknownException; on success an empty reply is sent.
     */
    private OutputStream createOrUpdateEmployeePlanEntryDetail(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        EmployeePlanEntryVO _arg0 = (EmployeePlanEntryVO)in.read_value(employeePlanEntryVOClass != null ? employeePlanEntryVOClass : (employeePlanEntryVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));

        target.createOrUpdateEmployeePlanEntryDetail(_arg0);

        return reply.createReply();
    }

    /**
     * Reads an EmployeePlanEntryVO followed by four Strings and forwards all five in the same
     * order. The Strings are bound by position, so the order of the read calls must match the
     * parameter order of the target method.
     */
    private OutputStream createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        EmployeePlanEntryVO _arg0 = (EmployeePlanEntryVO)in.read_value(employeePlanEntryVOClass != null ? employeePlanEntryVOClass : (employeePlanEntryVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg4 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(_arg0, _arg1, _arg2, _arg3, _arg4);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads a BigDecimal, an Integer, a String and a Date, calls
     * target.determineEligibilityForReturnedMail and returns its boolean. The application
     * SystemException becomes a user exception reply, in which case the false default below is
     * never sent.
     */
    private OutputStream determineEligibilityForReturnedMail(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        BigDecimal _arg0 = (BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Date _arg3 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));


        boolean __result = false;
        try
        {
            __result = target.determineEligibilityForReturnedMail(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        // Creating the normal reply only after the call succeeds leaves the exception path above
        // free to start its own exception reply instead.
        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Reads a Date and an int and returns the Timestamp that
     * target.determineFunctionShutdownEndDateByBusinessDays computes from them. The int is
     * primitive, so it is always present and cannot be null.
     */
    private OutputStream determineFunctionShutdownEndDateByBusinessDays(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Date _arg0 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
        int _arg1 = in.read_long();



        Timestamp __result = null;
        try
        {
            __result = target.determineFunctionShutdownEndDateByBusinessDays(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        // Object results are written as values, which needs the CORBA_2_3 stream; createReply
        // returns the base type, hence the cast.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // A null Timestamp is marshalled as a null value and arrives at the caller as null.
        out.write_value(__result, timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));

        return out;

    }

    /**
     * Handles the two-argument extendEmployeeEventShutDown(Integer, Long). The result is void, so
     * success yields an empty reply and the application SystemException a user exception reply.
     */
    private OutputStream extendEmployeeEventShutDown__java_lang_Integer__java_lang_Long(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));

        try
        {
            target.extendEmployeeEventShutDown(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Same as the two-argument form plus a TriggerType, which is read third to match the parameter
     * order of the three-argument overload.
     */
    private OutputStream extendEmployeeEventShutDown__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        EmployeeFunctionShutdownVO.TriggerType _arg2 = (EmployeeFunctionShutdownVO.TriggerType)in.read_value(triggerTypeClass != null ? triggerTypeClass : (triggerTypeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$TriggerType")));

        try
        {
            target.extendEmployeeEventShutDown(_arg0, _arg1, _arg2);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads an int and a String and returns the AddressVO from
     * target.getAddressByParticipantIdentifier. There is no try block, so an exception from the
     * target is not sent as a user exception; it reaches _invoke and becomes UnknownException.
     */
    private OutputStream getAddressByParticipantIdentifier(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        com.teldelor.pension.service.employee.valueobject.AddressVO __result = null;
        __result = target.getAddressByParticipantIdentifier(_arg0, _arg1);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The AddressVO is marshalled by value together with its expected class, so the caller
        // receives its own copy of the object rather than a reference to it.
        out.write_value(__result, addressVOClass != null ? addressVOClass : (addressVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.AddressVO")));

        return out;

    }

    /**
     * The suffix spells the Java parameter types in IDL terms: long_long is a Java long and long a
     * Java int. This is therefore getAddressByProfileId(long, int), read with read_longlong and
     * then read_long.
     */
    private OutputStream getAddressByProfileId__long_long__long(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        long _arg0 = in.read_longlong();
        int _arg1 = in.read_long();


        com.teldelor.pension.service.employee.valueobject.AddressVO __result = null;
        __result = target.getAddressByProfileId(_arg0, _arg1);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, addressVOClass != null ? addressVOClass : (addressVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.AddressVO")));

        return out;

    }

    /**
     * The three-argument overload: the same long and int followed by a Timestamp, forwarded to
     * getAddressByProfileId(long, int, Timestamp).
     */
    private OutputStream getAddressByProfileId__long_long__long__java_sql_Timestamp(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        long _arg0 = in.read_longlong();
        int _arg1 = in.read_long();
        // Unlike the long and int before it, the Timestamp is a value type and may arrive as null.
        Timestamp _arg2 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));


        com.teldelor.pension.service.employee.valueobject.AddressVO __result = null;
        __result = target.getAddressByProfileId(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, addressVOClass != null ? addressVOClass : (addressVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.AddressVO")));

        return out;

    }

    /**
     * Reads an int and a BigDecimal and returns the Map produced by
     * target.getAllPartTimeEmployeePlanEntryList; the application SystemException is returned as a
     * user exception.
     */
    private OutputStream getAllPartTimeEmployeePlanEntryList(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        BigDecimal _arg1 = (BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));


        Map __result = null;
        try
        {
            __result = target.getAllPartTimeEmployeePlanEntryList(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // write_value takes a Serializable, and Map as an interface is not one, so the result is
        // cast. If the target returns a Map that is not Serializable, the cast throws
        // ClassCastException after the reply stream was created, and _invoke reports it as
        // UnknownException.
        out.write_value((java.io.Serializable)__result, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));

        return out;

    }

    /**
     * Reads two Strings and returns the BeneficiaryDesignationData that
     * target.getBeneficiaryDesignationData finds for them.
     */
    private OutputStream getBeneficiaryDesignationData(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        String _arg0 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        BeneficiaryDesignationData __result = null;
        try
        {
            __result = target.getBeneficiaryDesignationData(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, beneficiaryDesignationDataClass != null ? beneficiaryDesignationDataClass : (beneficiaryDesignationDataClass = loadClass("com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData")));

        return out;

    }

    /**
     * Reads a List and an Integer. The List is unmarshalled as a value of the List type, so the
     * list and its elements arrive as copies. Returns the BeneficiaryReportData built by the
     * target.
     */
    private OutputStream getBeneficiaryReportData(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        List _arg0 = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));


        BeneficiaryReportData __result = null;
        try
        {
            __result = target.getBeneficiaryReportData(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, beneficiaryReportDataClass != null ? beneficiaryReportDataClass : (beneficiaryReportDataClass = loadClass("com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryReportData")));

        return out;

    }

    /**
     * Reads one int and five Strings and returns the List from
     * target.getEligibleContractsForAddressChanges. The five Strings carry no names on the wire,
     * so they bind to the target parameters by position only.
     */
    private OutputStream getEligibleContractsForAddressChanges(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg4 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg5 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        List __result = null;
        try
        {
            __result = target.getEligibleContractsForAddressChanges(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The cast to Serializable is needed because write_value takes one; a null List passes the
        // cast and is written as a null value.
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Takes no arguments, so nothing is read from the request stream. It returns the List from
     * target.getEmpNotificationMailDataList, or a user exception reply for the application
     * SystemException.
     */
    private OutputStream getEmpNotificationMailDataList(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {


        List __result = null;
        try
        {
            __result = target.getEmpNotificationMailDataList();
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads a Long, an Integer and a Date and returns the Employee from
     * target.getEmployeeAndVestingByProfileId. Like the other handlers without a try block, it
     * lets every exception reach _invoke.
     */
    private OutputStream getEmployeeAndVestingByProfileId(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Date _arg2 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));


        com.teldelor.pension.service.employee.valueobject.Employee __result = null;
        __result = target.getEmployeeAndVestingByProfileId(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));

        return out;

    }

    /**
     * Reads a String, an Integer and a boolean and returns the EmployeeDetailVO from
     * target.getEmployeeByIdentifier; no exception is mapped to a user exception here.
     */
    private OutputStream getEmployeeByIdentifier(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        String _arg0 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        boolean _arg2 = in.read_boolean();


        com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO __result = null;
        __result = target.getEmployeeByIdentifier(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeDetailVOClass != null ? employeeDetailVOClass : (employeeDetailVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO")));

        return out;

    }

    /**
     * Reads one BigDecimal and returns the matching Employee from
     * target.getEmployeeByParticipantId, with the application SystemException mapped to a user
     * exception. getEmployeeByProfileId below takes a Long, an Integer and a Date instead and has
     * no user exception path.
     */
    private OutputStream getEmployeeByParticipantId(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        BigDecimal _arg0 = (BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));


        com.teldelor.pension.service.employee.valueobject.Employee __result = null;
        try
        {
            __result = target.getEmployeeByParticipantId(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));

        return out;

    }

    /**
     * Reads a Long, an Integer and a Date, in the same layout as getEmployeeAndVestingByProfileId,
     * and returns the Employee from target.getEmployeeByProfileId.
     */
    private OutputStream getEmployeeByProfileId(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Date _arg2 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));


        com.teldelor.pension.service.employee.valueobject.Employee __result = null;
        __result = target.getEmployeeByProfileId(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));

        return out;

    }

    /**
     * Reads two Timestamps and then an int, which comes last because it is the third parameter,
     * and returns the List from target.getEmployeeCensusChangeHistory with no user exception path.
     */
    private OutputStream getEmployeeCensusChangeHistory(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Timestamp _arg0 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
        Timestamp _arg1 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
        int _arg2 = in.read_long();


        List __result = null;
        __result = target.getEmployeeCensusChangeHistory(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads a Long, an Integer and a second Long and returns the List from
     * target.getEmployeeChangeHistory; any exception reaches _invoke.
     */
    private OutputStream getEmployeeChangeHistory(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg2 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));


        List __result = null;
        __result = target.getEmployeeChangeHistory(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads an int, a BigDecimal and two Strings and returns the int count from
     * target.getEmployeeChangeHistoryCount.
     */
    private OutputStream getEmployeeChangeHistoryCount(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        BigDecimal _arg1 = (BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        int __result = 0;
        try
        {
            __result = target.getEmployeeChangeHistoryCount(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        // An int result goes out through write_long, the 32-bit CORBA type, mirroring how int
        // arguments are read with read_long.
        out.write_long(__result);

        return out;

    }

    /**
     * Reads a Long and an Integer and returns the List from
     * target.getEmployeeChangeHistoryCurrentAndPrevious without any user exception mapping.
     */
    private OutputStream getEmployeeChangeHistoryCurrentAndPrevious(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));


        List __result = null;
        __result = target.getEmployeeChangeHistoryCurrentAndPrevious(_arg0, _arg1);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads a Long and an Integer and returns an EmployeeDetailVO from
     * target.getEmployeeLastUpdatedInfo, reporting the application SystemException as a user
     * exception.
     */
    private OutputStream getEmployeeLastUpdatedInfo(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));


        com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO __result = null;
        try
        {
            __result = target.getEmployeeLastUpdatedInfo(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeDetailVOClass != null ? employeeDetailVOClass : (employeeDetailVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO")));

        return out;

    }

    /**
     * Reads a Long, an Integer and a String and returns the EmployeeNotificationMail from
     * target.getEmployeeNotificationMailByActivityType.
     */
    private OutputStream getEmployeeNotificationMailByActivityType(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail __result = null;
        try
        {
            __result = target.getEmployeeNotificationMailByActivityType(_arg0, _arg1, _arg2);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeNotificationMailClass != null ? employeeNotificationMailClass : (employeeNotificationMailClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail")));

        return out;

    }

    /**
     * Reads two ints and a String and returns the EmployeePlanEntryVO from
     * target.getEmployeePlanEntryDetails; there is no user exception path.
     */
    private OutputStream getEmployeePlanEntryDetails(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // Both ints are primitives read with read_long before the String value, in parameter
        // order.
        int _arg0 = in.read_long();
        int _arg1 = in.read_long();
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO __result = null;
        __result = target.getEmployeePlanEntryDetails(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeePlanEntryVOClass != null ? employeePlanEntryVOClass : (employeePlanEntryVOClass = loadClass("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));

        return out;

    }

    /**
     * Reads two ints and returns a Collection from
     * target.getEmployeePlanEntryDetailsForAllMoneyTypes. The result is cast to Serializable and
     * written as a value of the Collection type.
     */
    private OutputStream getEmployeePlanEntryDetailsForAllMoneyTypes(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        int _arg1 = in.read_long();


        Collection __result = null;
        __result = target.getEmployeePlanEntryDetailsForAllMoneyTypes(_arg0, _arg1);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

        return out;

    }

    /**
     * Reads seven arguments and returns the EmployeeVestingInfo from
     * target.getEmployeeVestingInfo: a Long, an Integer, a Date, a VestingType and three booleans.
     * The three booleans carry no names on the wire, so their meaning rests on being read and
     * passed in exactly this order.
     */
    private OutputStream getEmployeeVestingInfo(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Date _arg2 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
        // VestingType is nested in EmployeeVestingInfo, hence the dollar sign in the binary class
        // name used for loading.
        EmployeeVestingInfo.VestingType _arg3 = (EmployeeVestingInfo.VestingType)in.read_value(vestingTypeClass != null ? vestingTypeClass : (vestingTypeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo$VestingType")));
        boolean _arg4 = in.read_boolean();
        boolean _arg5 = in.read_boolean();
        boolean _arg6 = in.read_boolean();


        com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo __result = null;
        __result = target.getEmployeeVestingInfo(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeVestingInfoClass != null ? employeeVestingInfoClass : (employeeVestingInfoClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo")));

        return out;

    }

    /**
     * Reads one int and returns the List from target.getEmployeesForEligibleIndicatorUpdate, with
     * the application SystemException mapped to a user exception.
     */
    private OutputStream getEmployeesForEligibleIndicatorUpdate(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();


        List __result = null;
        try
        {
            __result = target.getEmployeesForEligibleIndicatorUpdate(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads two ints and returns the String from
     * target.getEmploymentStatusWithGreatestEffectiveDate.
     */
    private OutputStream getEmploymentStatusWithGreatestEffectiveDate(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        int _arg1 = in.read_long();


        String __result = null;
        try
        {
            __result = target.getEmploymentStatusWithGreatestEffectiveDate(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // A String result is written as a value with the String class, the counterpart of how
        // String arguments are read, so a null result reaches the caller as null.
        out.write_value(__result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        return out;

    }

    /**
     * Reads a Long, an Integer and a Date and returns the TradeRestriction from
     * target.getGatewayTradeRestriction. There is no try block, so every exception goes to
     * _invoke.
     */
    private OutputStream getGatewayTradeRestriction(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Date _arg2 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));


        com.teldelor.pension.service.employee.valueobject.TradeRestriction __result = null;
        __result = target.getGatewayTradeRestriction(_arg0, _arg1, _arg2);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, tradeRestrictionClass != null ? tradeRestrictionClass : (tradeRestrictionClass = loadClass("com.teldelor.pension.service.employee.valueobject.TradeRestriction")));

        return out;

    }

    /**
     * Takes no arguments and returns the String from
     * target.getLastProcessedEmpNotificationMailTimestamp; the result is typed String and is
     * written as a String value.
     */
    private OutputStream getLastProcessedEmpNotificationMailTimestamp(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {


        String __result = null;
        try
        {
            __result = target.getLastProcessedEmpNotificationMailTimestamp();
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        return out;

    }

    /**
     * Reads a Date and a String and returns the ContractAddressChangeVO from
     * target.getLastProcessedItemForContractAddressChanges.
     */
    private OutputStream getLastProcessedItemForContractAddressChanges(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Date _arg0 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO __result = null;
        try
        {
            __result = target.getLastProcessedItemForContractAddressChanges(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, contractAddressChangeVOClass != null ? contractAddressChangeVOClass : (contractAddressChangeVOClass = loadClass("com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO")));

        return out;

    }

    /**
     * Reads an int, a Long and two Strings and returns the Date from
     * target.getLatestEmployeeChangeHistCreateDate.
     */
    private OutputStream getLatestEmployeeChangeHistCreateDate(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        Date __result = null;
        try
        {
            __result = target.getLatestEmployeeChangeHistCreateDate(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

        return out;

    }

    /**
     * Reads one DeferralEffectiveDateRequestVO and returns the DeferralEffectiveDateResultVO that
     * target.getNewDeferralEffectiveDate produces for it.
     */
    private OutputStream getNewDeferralEffectiveDate(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateRequestVO _arg0 = (com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateRequestVO)in.read_value(deferralEffectiveDateRequestVOClass != null ? deferralEffectiveDateRequestVOClass : (deferralEffectiveDateRequestVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateRequestVO")));


        com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateResultVO __result = null;
        try
        {
            __result = target.getNewDeferralEffectiveDate(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, deferralEffectiveDateResultVOClass != null ? deferralEffectiveDateResultVOClass : (deferralEffectiveDateResultVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateResultVO")));

        return out;

    }

    /**
     * Reads an int and a BigDecimal and returns the ParticipantContractVO from
     * target.getParticipantContractVO.
     */
    private OutputStream getParticipantContractVO(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        BigDecimal _arg1 = (BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));


        com.teldelor.pension.service.employee.valueobject.ParticipantContractVO __result = null;
        try
        {
            __result = target.getParticipantContractVO(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, participantContractVOClass != null ? participantContractVOClass : (participantContractVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.ParticipantContractVO")));

        return out;

    }

    /**
     * Reads two Timestamps and returns the List from
     * target.getParticipantDataForEmployeeNotificationActivities.
     */
    private OutputStream getParticipantDataForEmployeeNotificationActivities(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Timestamp _arg0 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
        Timestamp _arg1 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));


        List __result = null;
        try
        {
            __result = target.getParticipantDataForEmployeeNotificationActivities(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads one String and returns the List from target.getParticipantIds.
     */
    private OutputStream getParticipantIds(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        String _arg0 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        List __result = null;
        try
        {
            __result = target.getParticipantIds(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads a primitive long with read_longlong and returns the List from
     * target.getParticipantIdMoneyType.
     */
    private OutputStream getParticipantIdMoneyType(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        long _arg0 = in.read_longlong();


        List __result = null;
        try
        {
            __result = target.getParticipantIdMoneyType(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));

        return out;

    }

    /**
     * Reads an int and a BigDecimal, the same layout as getAllPartTimeEmployeePlanEntryList, and
     * returns the Map from target.getPlanYTDHours.
     */
    private OutputStream getPlanYTDHours(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        BigDecimal _arg1 = (BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));


        Map __result = null;
        try
        {
            __result = target.getPlanYTDHours(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));

        return out;

    }

    /**
     * Reads an int and two Timestamps and returns the ParticipantMailingAddressChangeDetailsVO
     * from target.getPptMailingAddressChangeHistory.
     */
    private OutputStream getPptMailingAddressChangeHistory(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        Timestamp _arg1 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
        Timestamp _arg2 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));


        com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO __result = null;
        try
        {
            __result = target.getPptMailingAddressChangeHistory(_arg0, _arg1, _arg2);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, participantMailingAddressChangeDetailsVOClass != null ? participantMailingAddressChangeDetailsVOClass : (participantMailingAddressChangeDetailsVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO")));

        return out;

    }

    /**
     * Reads a boxed Long and then a primitive int: the first is a value that may be null, the
     * second a fixed four bytes. Returns the String from target.getProfileIdByParticipantId,
     * without any user exception path.
     */
    private OutputStream getProfileIdByParticipantId(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        int _arg1 = in.read_long();


        String __result = null;
        __result = target.getProfileIdByParticipantId(_arg0, _arg1);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        return out;

    }

    /**
     * Reads an Integer, a Long, a FunctionCode and a TriggerType and returns the Timestamp from
     * target.getShutdownEndTime; both of the last two types are nested in
     * EmployeeFunctionShutdownVO.
     */
    private OutputStream getShutdownEndTime(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        EmployeeFunctionShutdownVO.FunctionCode _arg2 = (EmployeeFunctionShutdownVO.FunctionCode)in.read_value(functionCodeClass != null ? functionCodeClass : (functionCodeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$FunctionCode")));
        EmployeeFunctionShutdownVO.TriggerType _arg3 = (EmployeeFunctionShutdownVO.TriggerType)in.read_value(triggerTypeClass != null ? triggerTypeClass : (triggerTypeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$TriggerType")));


        Timestamp __result = null;
        try
        {
            __result = target.getShutdownEndTime(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));

        return out;

    }

    /**
     * Reads an Integer and a Long and returns the BigDecimal from target.getVestedBalanceTotal.
     */
    private OutputStream getVestedBalanceTotal(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));


        BigDecimal __result = null;
        try
        {
            __result = target.getVestedBalanceTotal(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));

        return out;

    }

    /**
     * Reads a Long, an Integer and a Long and returns the boolean from target.hasDeferralMoney.
     * With no try block, any exception from the target reaches _invoke.
     */
    private OutputStream hasDeferralMoney(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg2 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));


        boolean __result = false;
        __result = target.hasDeferralMoney(_arg0, _arg1, _arg2);

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Reads one EmployeeChangeHistoryVO and returns the boolean from
     * target.insertChangeHistoryDetail.
     */
    private OutputStream insertChangeHistoryDetail(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO _arg0 = (com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO)in.read_value(employeeChangeHistoryVOClass != null ? employeeChangeHistoryVOClass : (employeeChangeHistoryVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO")));


        boolean __result = false;
        try
        {
            __result = target.insertChangeHistoryDetail(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Same shape as insertChangeHistoryDetail above: the same value type and cached class,
     * differing only in calling target.insertChangeHistoryEvent.
     */
    private OutputStream insertChangeHistoryEvent(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO _arg0 = (com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO)in.read_value(employeeChangeHistoryVOClass != null ? employeeChangeHistoryVOClass : (employeeChangeHistoryVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO")));


        boolean __result = false;
        try
        {
            __result = target.insertChangeHistoryEvent(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Reads a List and a Timestamp and returns the int from
     * target.insertEmployeeNotificationMailData, written with write_long.
     */
    private OutputStream insertEmployeeNotificationMailData(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        List _arg0 = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
        Timestamp _arg1 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));


        int __result = 0;
        try
        {
            __result = target.insertEmployeeNotificationMailData(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_long(__result);

        return out;

    }

    /**
     * Reads four Strings and forwards them in order to
     * target.insertProcessProgressStatusForContractAddressChanges; success gives an empty reply.
     */
    private OutputStream insertProcessProgressStatusForContractAddressChanges(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        String _arg0 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.insertProcessProgressStatusForContractAddressChanges(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * The first of the three isFunctionAvailableForParticipant overloads, taking only an Integer
     * and a Long. The later overloads read this same prefix and add a FunctionCode, then a
     * TriggerType.
     */
    private OutputStream isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));


        boolean __result = false;
        try
        {
            __result = target.isFunctionAvailableForParticipant(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * The three-argument overload adds a FunctionCode, read as a value of the nested
     * EmployeeFunctionShutdownVO$FunctionCode class.
     */
    private OutputStream isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__FunctionCode(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        EmployeeFunctionShutdownVO.FunctionCode _arg2 = (EmployeeFunctionShutdownVO.FunctionCode)in.read_value(functionCodeClass != null ? functionCodeClass : (functionCodeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$FunctionCode")));


        boolean __result = false;
        try
        {
            __result = target.isFunctionAvailableForParticipant(_arg0, _arg1, _arg2);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * The four-argument overload reads the FunctionCode and then the TriggerType, the same order
     * getShutdownEndTime uses.
     */
    private OutputStream isFunctionAvailableForParticipant__java_lang_Integer__java_lang_Long__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__FunctionCode__com_teldelor_pension_service_employee_valueobject_EmployeeFunctionShutdownVO__TriggerType(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        EmployeeFunctionShutdownVO.FunctionCode _arg2 = (EmployeeFunctionShutdownVO.FunctionCode)in.read_value(functionCodeClass != null ? functionCodeClass : (functionCodeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$FunctionCode")));
        EmployeeFunctionShutdownVO.TriggerType _arg3 = (EmployeeFunctionShutdownVO.TriggerType)in.read_value(triggerTypeClass != null ? triggerTypeClass : (triggerTypeClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO$TriggerType")));


        boolean __result = false;
        try
        {
            __result = target.isFunctionAvailableForParticipant(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Answers whether another EJB reference names the same bean as this one.
     */
    private OutputStream isIdentical(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The argument is an object reference, not a value, so it is read with read_Object and
        // narrowed to EJBObject.
        EJBObject _obj0 = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

        boolean __result = false;
        // The comparison is done by the wrapper; this handler only moves the reference in and the
        // boolean out.
        __result = ((EJSWrapper)target).isIdentical(_obj0);

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Reads an Integer and a Long and returns the boolean from target.isUserDummyParticipant,
     * mapping the application SystemException to a user exception.
     */
    private OutputStream isUserDummyParticipant(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Integer _arg0 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        Long _arg1 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));


        boolean __result = false;
        try
        {
            __result = target.isUserDummyParticipant(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Reads an int, a Date and a String and calls target.optBackInEmployee. Like
     * autoEnrollEmployee, it maps EmployeeValidationException and ContractLevelProblemInApollo to
     * user exceptions and has no result.
     */
    private OutputStream optBackInEmployee(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        Date _arg1 = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.optBackInEmployee(_arg0, _arg1, _arg2);
        }
        catch(com.teldelor.pension.service.employee.EmployeeValidationException _ex)
        {
            String _id = "IDL:com/teldelor/pension/service/employee/EmployeeValidationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, employeeValidationExceptionClass != null ? employeeValidationExceptionClass : (employeeValidationExceptionClass = loadClass("com.teldelor.pension.service.employee.EmployeeValidationException")));

            return out;
        }
        catch(com.teldelor.pension.service.employee.ContractLevelProblemInApollo _ex)
        {
            String _id = "IDL:com/teldelor/pension/service/employee/ContractLevelProblemInApolloEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, contractLevelProblemInApolloClass != null ? contractLevelProblemInApolloClass : (contractLevelProblemInApolloClass = loadClass("com.teldelor.pension.service.employee.ContractLevelProblemInApollo")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads ten arguments for target.processACIRequest: two Strings, a long, an int, a Long, a
     * Boolean, a Long, two Strings and a boolean. The mix of primitive and boxed types matters on
     * the wire, since each primitive is read raw and each boxed one as a nullable value.
     */
    private OutputStream processACIRequest(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        String _arg0 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // The third and fourth parameters are a Java long and int, hence read_longlong followed by
        // read_long.
        long _arg2 = in.read_longlong();
        int _arg3 = in.read_long();
        Long _arg4 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        // A boxed Boolean is read as a value with the Boolean class and may be null, unlike the
        // primitive boolean read last with read_boolean.
        Boolean _arg5 = (Boolean)in.read_value(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
        Long _arg6 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        String _arg7 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg8 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        boolean _arg9 = in.read_boolean();

        try
        {
            target.processACIRequest(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Handles the EJBObject remove call by asking the container wrapper to remove the bean; a
     * RemoveException goes back to the caller as a user exception.
     */
    private OutputStream remove(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {

        // Nothing is read from the stream, since remove takes no arguments.
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch(javax.ejb.RemoveException _ex)
        {
            // RemoveException follows the same naming rule as the service's exceptions, shortened
            // to RemoveEx under the javax/ejb path.
            String _id = "IDL:javax/ejb/RemoveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads an int and three Strings and calls target.removeFutureDatedPEDForEmployees. With no
     * try block, every exception from it reaches _invoke.
     */
    private OutputStream removeFutureDatedPEDForEmployees(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        target.removeFutureDatedPEDForEmployees(_arg0, _arg1, _arg2, _arg3);

        return reply.createReply();

    }

    /**
     * Reads one BeneficiaryDesignationData, the same value type getBeneficiaryDesignationData
     * returns, and passes it to target.saveBeneficiaryDesignationData.
     */
    private OutputStream saveBeneficiaryDesignationData(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        BeneficiaryDesignationData _arg0 = (BeneficiaryDesignationData)in.read_value(beneficiaryDesignationDataClass != null ? beneficiaryDesignationDataClass : (beneficiaryDesignationDataClass = loadClass("com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData")));

        try
        {
            target.saveBeneficiaryDesignationData(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads an int, a String, an AddressVO and a String and returns the int from
     * target.updateAddressByParticipantIdentifier. Its first two arguments match those of
     * getAddressByParticipantIdentifier, followed by the address and a trailing String.
     */
    private OutputStream updateAddressByParticipantIdentifier(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        com.teldelor.pension.service.employee.valueobject.AddressVO _arg2 = (com.teldelor.pension.service.employee.valueobject.AddressVO)in.read_value(addressVOClass != null ? addressVOClass : (addressVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.AddressVO")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        int __result = 0;
        __result = target.updateAddressByParticipantIdentifier(_arg0, _arg1, _arg2, _arg3);

        OutputStream out = reply.createReply();
        out.write_long(__result);

        return out;

    }

    /**
     * The profile-id counterpart: a long and an int, then an AddressVO and a String, returning an
     * int from target.updateAddressByProfileId with no user exception path.
     */
    private OutputStream updateAddressByProfileId(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        long _arg0 = in.read_longlong();
        int _arg1 = in.read_long();
        com.teldelor.pension.service.employee.valueobject.AddressVO _arg2 = (com.teldelor.pension.service.employee.valueobject.AddressVO)in.read_value(addressVOClass != null ? addressVOClass : (addressVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.AddressVO")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        int __result = 0;
        __result = target.updateAddressByProfileId(_arg0, _arg1, _arg2, _arg3);

        OutputStream out = reply.createReply();
        out.write_long(__result);

        return out;

    }

    /**
     * Reads a Long, an Integer, a String, a primitive long and two Strings and calls
     * target.updateEmployeeId; no exception is mapped to a user exception.
     */
    private OutputStream updateEmployeeId(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // A primitive long sits among boxed and String values and is read raw with read_longlong.
        long _arg3 = in.read_longlong();
        String _arg4 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg5 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        target.updateEmployeeId(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);

        return reply.createReply();

    }

    /**
     * Reads two ints and a Timestamp and calls target.updateEmployeeNotificationProcessedTs.
     */
    private OutputStream updateEmployeeNotificationProcessedTs(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        int _arg1 = in.read_long();
        Timestamp _arg2 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));

        try
        {
            target.updateEmployeeNotificationProcessedTs(_arg0, _arg1, _arg2);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads one EmployeeVestingInfo, the type getEmployeeVestingInfo returns, and passes it to
     * target.updateEmployeeVestingInfo; there is no user exception path.
     */
    private OutputStream updateEmployeeVestingInfo(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        EmployeeVestingInfo _arg0 = (EmployeeVestingInfo)in.read_value(employeeVestingInfoClass != null ? employeeVestingInfoClass : (employeeVestingInfoClass = loadClass("com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo")));

        target.updateEmployeeVestingInfo(_arg0);

        return reply.createReply();

    }

    /**
     * Handles updateEmployee(Employee, String, String, String) and returns the Employee the target
     * gives back. The other updateEmployee overload differs only in its last parameter, a long.
     */
    private OutputStream updateEmployee__com_teldelor_pension_service_employee_valueobject_Employee__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.employee.valueobject.Employee _arg0 = (com.teldelor.pension.service.employee.valueobject.Employee)in.read_value(employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        com.teldelor.pension.service.employee.valueobject.Employee __result = null;
        __result = target.updateEmployee(_arg0, _arg1, _arg2, _arg3);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));

        return out;

    }

    private OutputStream updateEmployee__com_teldelor_pension_service_employee_valueobject_Employee__CORBA_WStringValue__CORBA_WStringValue__long_long(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.employee.valueobject.Employee _arg0 = (com.teldelor.pension.service.employee.valueobject.Employee)in.read_value(employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // This read_longlong is the one difference from the String-based overload, which reads a
        // third String at this position.
        long _arg3 = in.read_longlong();


        com.teldelor.pension.service.employee.valueobject.Employee __result = null;
        __result = target.updateEmployee(_arg0, _arg1, _arg2, _arg3);

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));

        return out;

    }

    /**
     * Reads a Long, an Integer and five Strings and calls
     * target.updateEmployerProvidedEmailAddress; the five Strings bind to the parameters purely by
     * position.
     */
    private OutputStream updateEmployerProvidedEmailAddress(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Long _arg0 = (Long)in.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Integer _arg1 = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg4 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg5 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg6 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.updateEmployerProvidedEmailAddress(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads one Timestamp and calls target.updateLastSecurityActivityEmpNotificationMailTs.
     */
    private OutputStream updateLastSecurityActivityEmpNotificationMailTs(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Timestamp _arg0 = (Timestamp)in.read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));

        try
        {
            target.updateLastSecurityActivityEmpNotificationMailTs(_arg0);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads an int, a BigDecimal and three Strings and returns the boolean from
     * target.updatePlanEligibleIndicator.
     */
    private OutputStream updatePlanEligibleIndicator(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        BigDecimal _arg1 = (BigDecimal)in.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg4 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));



        boolean __result = false;
        try
        {
            __result = target.updatePlanEligibleIndicator(_arg0, _arg1, _arg2, _arg3, _arg4);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * One of the two updateProcessProgressStatusForContractAddressChanges overloads; this one
     * takes a ContractAddressChangeVO and a String. Its mangled name carries the full package path
     * of the value object's class.
     */
    private OutputStream updateProcessProgressStatusForContractAddressChanges__com_teldelor_pension_service_par_valueobject_ContractAddressChangeVO__CORBA_WStringValue(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO _arg0 = (com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO)in.read_value(contractAddressChangeVOClass != null ? contractAddressChangeVOClass : (contractAddressChangeVOClass = loadClass("com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.updateProcessProgressStatusForContractAddressChanges(_arg0, _arg1);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * The other overload takes an int and four Strings; the int is read with read_long, matching
     * the long in its mangled name.
     */
    private OutputStream updateProcessProgressStatusForContractAddressChanges__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        int _arg0 = in.read_long();
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg3 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String _arg4 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.updateProcessProgressStatusForContractAddressChanges(_arg0, _arg1, _arg2, _arg3, _arg4);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();

    }

    /**
     * Reads an Employee and three booleans and returns the EmployeeValidationErrors from
     * target.validate; the application SystemException becomes a user exception.
     */
    private OutputStream validate(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.employee.valueobject.Employee _arg0 = (com.teldelor.pension.service.employee.valueobject.Employee)in.read_value(employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));
        // The three booleans are passed to validate in the order read; each takes a single octet
        // on the wire.
        boolean _arg1 = in.read_boolean();
        boolean _arg2 = in.read_boolean();
        boolean _arg3 = in.read_boolean();


        EmployeeValidationErrors __result = null;
        try
        {
            __result = target.validate(_arg0, _arg1, _arg2, _arg3);
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeValidationErrorsClass != null ? employeeValidationErrorsClass : (employeeValidationErrorsClass = loadClass("com.teldelor.pension.service.employee.util.EmployeeValidationErrors")));

        return out;

    }

    /**
     * Reads eight arguments and returns the updated Employee from
     * target.validateAndUpdateEmployee: an Employee, a String, two booleans, a long, two more
     * booleans and a String. It is the only handler here that maps both
     * EmployeeValidationException and the application SystemException, each under its own id.
     */
    private OutputStream validateAndUpdateEmployee(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.employee.valueobject.Employee _arg0 = (com.teldelor.pension.service.employee.valueobject.Employee)in.read_value(employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));
        String _arg1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        boolean _arg2 = in.read_boolean();
        boolean _arg3 = in.read_boolean();
        // The long sits between the two pairs of booleans, so the four booleans cannot be read in
        // one run.
        long _arg4 = in.read_longlong();
        boolean _arg5 = in.read_boolean();
        boolean _arg6 = in.read_boolean();
        String _arg7 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));


        com.teldelor.pension.service.employee.valueobject.Employee __result = null;
        try
        {
            __result = target.validateAndUpdateEmployee(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
        }
        catch(com.teldelor.pension.service.employee.EmployeeValidationException _ex)
        {
            // A validation failure is reported under the EmployeeValidationEx id, so the caller
            // can tell it apart from the application SystemException caught next.
            String _id = "IDL:com/teldelor/pension/service/employee/EmployeeValidationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, employeeValidationExceptionClass != null ? employeeValidationExceptionClass : (employeeValidationExceptionClass = loadClass("com.teldelor.pension.service.employee.EmployeeValidationException")));

            return out;
        }
        catch(com.teldelor.pension.exception.SystemException _ex)
        {
            // Either catch returns its own exception reply, so no normal reply follows in these
            // cases.
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(_ex, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(__result, employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.employee.valueobject.Employee")));

        return out;

    }

    /**
     * Returns the bean's home object as a remote reference. It is written with
     * Util.writeRemoteObject, so the caller gets a reference it can invoke rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        javax.ejb.EJBHome __result = null;

        // The home comes from the wrapper rather than the employee service methods, because
        // getEJBHome belongs to EJBObject.
        __result = ((EJSWrapper)target).getEJBHome();

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, __result);

        return out;

    }

    /**
     * Reads nothing and returns the Map from target.getEmployeeStatusList, the getter behind the
     * employeeStatusList attribute.
     */
    private OutputStream _get_employeeStatusList(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Map __result = null;

        __result = target.getEmployeeStatusList();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable)__result, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));

        return (OutputStream)out;

    }

    /**
     * Returns the bean's Handle. Util.writeAbstractObject sends it as an object reference if it is
     * a remote object and as a value otherwise.
     */
    private OutputStream _get_handle(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        javax.ejb.Handle __result = null;

        __result = ((EJSWrapper)target).getHandle();

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, __result);

        return out;

    }

    /**
     * Returns the primary key through the wrapper and writes it with Util.writeAny, which wraps an
     * arbitrary Java object in a CORBA any so its type travels with it.
     */
    private OutputStream _get_primaryKey(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        java.lang.Object __result = null;

        __result = ((EJSWrapper)target).getPrimaryKey();

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        Util.writeAny(out, __result);

        return out;

    }

    /**
     * Reads nothing and writes the boolean from target.getTradeRestrictionTableAvailableStatus.
     */
    private OutputStream _get_tradeRestrictionTableAvailableStatus(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        boolean __result = false;

        __result = target.getTradeRestrictionTableAvailableStatus();

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_boolean(__result);

        return out;

    }

    /**
     * Loads a class by name for the ternary caches, which store the result in a static field the
     * first time a handler needs it. The defining class loader of this class is used, so the named
     * classes must be visible to it.
     */
    static Class loadClass(String className) 
    {
        try 
        {
            // Class.forName also initialises the class, so a static initialiser in a loaded value
            // type runs on the first request that needs it.
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnf) 
        {
            // A missing class becomes NoClassDefFoundError carrying only the message, not the
            // ClassNotFoundException as a cause. As an Error, it is caught by _invoke's Throwable
            // clause and turned into UnknownException.
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }


    /**
     * Receives the Java object that requests are dispatched to. The cast narrows it to the
     * employee service wrapper type, so passing any other Remote throws ClassCastException. It
     * must be called before the first request, since every handler uses target.
     */
    public void setTarget(Remote target)  {
      this.target = (EJSRemoteStatelessEmployeeService_0a934bbc)target;
    }

    /**
     * Returns this servant as its CORBA object, because the Tie and the object are the same
     * instance.
     */
    public org.omg.CORBA.Object thisObject() {
      return this;
    }

    /**
     * Detaches the servant: disconnect removes it from the ORB, and clearing the delegate through
     * the override below also resets orb to null. A second deactivate therefore finds orb null and
     * does nothing.
     */
    public void deactivate() {
      if (orb != null) {
        orb.disconnect(this);
        _set_delegate(null);
      }
    }

    /**
     * Obtains the ORB from ObjectImpl through the delegate, so it works only after the servant has
     * been connected.
     */
    public ORB orb() {
      return _orb();
    }

    /**
     * Connects the servant to the given ORB. When the ORB installs a delegate through
     * _set_delegate, the override below records the ORB in the field that deactivate checks.
     */
    public void orb(ORB orb) {
      orb.connect(this);
    }

    /**
     * Returns the wrapper set by setTarget, or null before that.
     */
    public Remote getTarget() {
      return target;
    }

    /**
     * Keeps the orb field in step with the delegate: a non-null delegate records its ORB, and a
     * null one clears the field.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
      super._set_delegate(delegate);
      if (delegate != null) 
        orb = _orb();
      else
        orb = null;
    }


    /**
     * Lists the repository ids this object supports; a copy is returned so callers cannot alter
     * the shared static array.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }


    /**
     * The wrapper every handler calls into; it is null until setTarget runs.
     */
    private EJSRemoteStatelessEmployeeService_0a934bbc target = null;
    /**
     * The ORB this servant is connected to; _set_delegate maintains it and deactivate tests it.
     */
    private ORB orb = null;

    /**
     * The interfaces the ORB reports this object as implementing, starting with the employee
     * service, then javax.ejb.EJBObject and two container interfaces.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.employee.EmployeeService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    /**
     * Static caches of Class objects. loadClass fills each one the first time a handler needs that
     * type, and the value is reused afterwards by all instances.
     */
    static Class removeExceptionClass; 
    static Class ejbObjectClass; 
    static Class addressVOClass; 
    static Class timestampClass; 
    static Class stringClass; 
    static Class mapClass; 
    static Class employeeClass; 
    static Class longClass; 
    static Class integerClass; 
    static Class dateClass; 
    static Class employeeDetailVOClass; 
    static Class listClass; 
    static Class employeeValidationExceptionClass; 
    static Class contractLevelProblemInApolloClass; 
    /**
     * Holds the application com.teldelor.pension.exception.SystemException class, not the CORBA
     * class of the same simple name.
     */
    static Class systemExceptionClass; 
    static Class employeeValidationErrorsClass; 
    static Class booleanClass; 
    static Class tradeRestrictionClass; 
    static Class vestingTypeClass; 
    static Class employeeVestingInfoClass; 
    static Class employeePlanEntryVOClass; 
    static Class collectionClass; 
    static Class bigDecimalClass; 
    static Class employeeChangeHistoryVOClass; 
    static Class participantContractVOClass; 
    static Class beneficiaryDesignationDataClass; 
    static Class beneficiaryReportDataClass; 
    /**
     * The two nested EmployeeFunctionShutdownVO types are cached in separate fields, this one and
     * the next.
     */
    static Class triggerTypeClass; 
    static Class functionCodeClass; 
    static Class employeeNotificationMailClass; 
    static Class participantMailingAddressChangeDetailsVOClass; 
    static Class contractAddressChangeVOClass; 
    static Class deferralEffectiveDateRequestVOClass; 
    static Class deferralEffectiveDateResultVOClass; 

}
