/*
 * Decides which 404a5 facilities a user may use for one contract, and returns the answer as a
 * read-only Access404a5. getContractAccess maps the requested facilities to FacilityType groups.
 * It then runs the static list of DisqualificationEvaluation rules in order against a per-call
 * AccessDataContext; each rule removes the groups it disqualifies from a shared EnumSet and
 * records any failure in a shared EnumMap. Groups that survive are expanded back into per-facility
 * Qualification entries, with the generated disclosures also checked for missing information.
 * Recorded failures are expanded into per-facility exceptions. The static sets and rules are built
 * once and shared by every call.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.util.ArrayUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class AccessControl {
    /**
     * Rules in the order they run. When an earlier rule removes a group, later rules that cover
     * only removed groups never call their data lookups.
     */
    private static final List<DisqualificationEvaluation> FACILITY_TYPE_VALIDATIONS;

    /**
     * Shared qualification with an empty missing-information set, used for each granted facility
     * that needs no further checks.
     */
    private static final Access404a5.Qualification UNCONDITIONAL_QUALIFICATION;

    /**
     * Contract status codes a rule accepts; a status outside the relevant set disqualifies that
     * rule's groups. These sets are assigned after the rule list in the static block. That works
     * because the conditions read them only when evaluated, after class initialisation has
     * finished.
     */
    private static final Set<String> FRW_CONTRACT_STATUS;

    private static final Set<String> GENERATED_CONTRACT_STATUS;

    private static final Set<String> FUND_CHANGE_NOTICE_CONTRACT_STATUS;

    private static final Set<String> FEES_TOOL_CONTRACT_STATUS;

    private static final Set<String> IPI_TOOL_CONTRACT_STATUS;

    /**
     * Passed into each AccessDataContext, where its application code selects the fee delegate for
     * the pin point pricing check.
     */
    private final EnvironmentContext context;

    /**
     * Builds a contract facade for the requested contract id on every getContractAccess call.
     */
    private final ContractFacadeFactory<Integer> contractFacadeFactory;

    static {
        // Each rule pairs a condition with the groups it disqualifies. The condition is only asked
        // while at least one of those groups is still granted.
        ArrayList<DisqualificationEvaluation> tempEval = new ArrayList<DisqualificationEvaluation>();

        // Disqualify defined benefit plans from all features
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            // Runs first and covers every group, so a defined benefit plan empties the set and the
            // loop in getContractAccess stops before any other lookup.
            public boolean isDisqualified(AccessDataContext context, UserAccess user) throws Exception {
                return context.isDefinedBenefit();
            }
        }, FacilityType.values()));

        // Disqualify FRW from generated content and fund change notice for
        // contract status outside the FRW set
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user) throws Exception {
                // Only FRW users are affected. For example, FRW with status "PS" loses both
                // groups, while an internal user with "PS" passes this rule.
                return (user == UserAccess.FRW)
                        && !FRW_CONTRACT_STATUS.contains(context.getContractStatusCode());
            }
        }, FacilityType.GENERATED_CONTRACT_DISCLOSURES,
                FacilityType.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE));

        // Disqualify batch notice process and apps from fund change notice
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user) throws Exception {
                return (user == UserAccess.EZK)
                        || (user == UserAccess.EXTERNAL_APPLICATION)
                        || (user == UserAccess.NOTICE_BATCH_PROGRAM);
            }
        }, FacilityType.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE));

        // Disqualify non-internal users from tools
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user) throws Exception {
                // Every user other than INTERNAL_USER, including FRW, loses both tools.
                return user != UserAccess.INTERNAL_USER;
            }
        }, FacilityType.PARTICIPANT_STATEMENT_FEES_TOOL,
                FacilityType.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL));

        // Disqualify MTA, government plans, non-qualifying contract status or
        // missing fund lineup from generated content
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user) throws Exception {
                // The operands are evaluated left to right with short-circuit. The status and fund
                // lineup lookups only run when the plan is neither MTA nor governmental.
                return context.isMta()
                        || context.isGovernmentPlan()
                        || !GENERATED_CONTRACT_STATUS.contains(context.getContractStatusCode())
                        || !context.isFundLineup();
            }
        }, FacilityType.GENERATED_CONTRACT_DISCLOSURES));

        // Disqualify MTA, government plans, non-qualifying contract status or
        // missing fund lineup from fund change notice
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user) throws Exception {
                // Same test as the generated disclosures rule, except that this status set also
                // accepts "DI".
                return context.isMta()
                        || context.isGovernmentPlan()
                        || !FUND_CHANGE_NOTICE_CONTRACT_STATUS.contains(context
                                .getContractStatusCode())
                        || !context.isFundLineup();
            }
        }, FacilityType.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE));

        // Disqualify non-qualifying contract status from statement fees tool
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user)
                    throws Exception {
                // No plan-type checks here. For example, status "DI" qualifies the fees tool but
                // fails the generated disclosures rule.
                return !FEES_TOOL_CONTRACT_STATUS.contains(context.getContractStatusCode());
            }
        }, FacilityType.PARTICIPANT_STATEMENT_FEES_TOOL));

        // Disqualify MTA, government plans, non-qualifying contract status,
        // pin point pricing or missing fund lineup from important plan
        // information tool
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user)
                    throws Exception {
                // Adds the pin point pricing check, the only rule that reaches the fee service.
                return context.isMta()
                        || context.isGovernmentPlan()
                        || !IPI_TOOL_CONTRACT_STATUS.contains(context.getContractStatusCode())
                        || context.isPinPointPriced() || !context.isFundLineup();
            }
        }, FacilityType.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL));

        // Disqualify MTA, government plans or non-qualifying contract status
        // from 404a5 notice info
        tempEval.add(new DisqualificationEvaluation(new DisqualificationCondition() {
            public boolean isDisqualified(AccessDataContext context, UserAccess user)
                    throws Exception {
                // Unlike the generated disclosures rule, a missing fund lineup does not disqualify
                // notice info.
                return context.isMta()
                        || context.isGovernmentPlan()
                        || !GENERATED_CONTRACT_STATUS.contains(context.getContractStatusCode());
            }
        }, FacilityType._404a5_NOTICE_INFO));

        tempEval.trimToSize();

        // Read-only, so the shared rules cannot change between calls.
        FACILITY_TYPE_VALIDATIONS = Collections.unmodifiableList(tempEval);
        UNCONDITIONAL_QUALIFICATION = new QualificationImpl(EnumSet
                .noneOf(Access404a5.MissingInformation.class));

        FRW_CONTRACT_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
                new String[] {"AC", "CF", "IA"}));

        GENERATED_CONTRACT_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
                new String[] {"PS", "DC", "PC", "CA", "AC", "CF", "IA"}));

        FUND_CHANGE_NOTICE_CONTRACT_STATUS = Collections.unmodifiableSet(ArrayUtility
                .toUnsortedSet(new String[] {"PS", "DC", "PC", "CA", "AC", "CF", "DI", "IA"}));

        FEES_TOOL_CONTRACT_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
                new String[] {"AC", "CF", "IA", "DI"}));

        IPI_TOOL_CONTRACT_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
                new String[] {"PS", "DC", "PC", "CA", "AC", "CF", "IA"}));
    }

    /**
     * Groups Access404a5 facilities that are granted or refused together.
     * GENERATED_CONTRACT_DISCLOSURES holds three facilities; every other group holds one.
     */
    private enum FacilityType {
        GENERATED_CONTRACT_DISCLOSURES(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE,
                Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART,
                Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE), PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE(
                Access404a5.Facility.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE), PARTICIPANT_STATEMENT_FEES_TOOL(
                Access404a5.Facility.PARTICIPANT_STATEMENT_FEES_TOOL), IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL(
                Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL), _404a5_NOTICE_INFO(
                Access404a5.Facility._404a5_NOTICE_INFO);

        private final Set<Access404a5.Facility> elements;

        /**
         * Copies the varargs into an EnumSet wrapped read-only, so duplicates collapse and the set
         * cannot change after construction.
         */
        FacilityType(Access404a5.Facility... elements) {
            EnumSet<Access404a5.Facility> workSet = EnumSet.noneOf(Access404a5.Facility.class);

            for (Access404a5.Facility element : elements) {
                workSet.add(element);
            }

            this.elements = Collections.unmodifiableSet(workSet);
        }

        /**
         * Selects every group that shares at least one facility with the request. For example, a
         * request for only INVESTMENT_COMPARATIVE_CHART selects GENERATED_CONTRACT_DISCLOSURES. An
         * empty request selects nothing, so every facility is refused. The returned set is mutable
         * and owned by the caller.
         */
        private static EnumSet<FacilityType> createFacilityTypeSetInstance(
                Set<Access404a5.Facility> request) {
            EnumSet<FacilityType> instance = EnumSet.noneOf(FacilityType.class);
            for (FacilityType type : values()) {
                if (CollectionUtils.containsAny(type.elements, request)) {
                    instance.add(type);
                }
            }

            return instance;
        }
    }

    /**
     * One rule: a condition, plus the groups removed when it holds or when it fails.
     */
    private static class DisqualificationEvaluation {
        private final DisqualificationCondition condition;

        private final Set<FacilityType> unqualifiedSet;

        private DisqualificationEvaluation(DisqualificationCondition condition,
                FacilityType... unqualifiedFacilityTypes) {
            this.condition = condition;
            this.unqualifiedSet = Collections.unmodifiableSet(ArrayUtility
                    .toUnsortedSet(unqualifiedFacilityTypes));
        }

        /**
         * Changes typeAccess and exceptions in place; both belong to the single getContractAccess
         * call that passes them.
         */
        private void evaluate(AccessDataContext context, UserAccess user,
                Set<FacilityType> typeAccess, Map<FacilityType, Exception> exceptions) {
            // A ContractDoesNotExistException refuses every group without recording an exception,
            // so those facilities end up with neither access nor an exception.
            try {
                // If none of this rule's groups remain, the condition is never called, and so its
                // lookups cannot throw.
                if (CollectionUtils.containsAny(typeAccess, this.unqualifiedSet)
                        && condition.isDisqualified(context, user)) {
                    typeAccess.removeAll(this.unqualifiedSet);
                }
            } catch (ContractDoesNotExistException cdnee) {
                // chances are the same if one facility type returns
                // contract does not exist. So no need to evaluate the rest
                typeAccess.clear();
            } catch (Exception e) {
                // Any other failure refuses all of this rule's groups and records the exception
                // for each of them, including groups that were not requested. Only the first
                // exception per group is kept, so later failures never overwrite it.
                typeAccess.removeAll(this.unqualifiedSet);
                for (FacilityType type : this.unqualifiedSet) {
                    if (!exceptions.containsKey(type)) {
                        exceptions.put(type, e);
                    }
                }
            }
        }
    }

    /**
     * Package-private, so instances are created from within this package.
     */
    AccessControl(EnvironmentContext context, ContractFacadeFactory<Integer> contractFacadeFactory) {
        this.context = context;
        this.contractFacadeFactory = contractFacadeFactory;
    }

    public Access404a5 getContractAccess(Set<Access404a5.Facility> request, int contractId,
            UserAccess user) {
        // The data context, group set and exception map are all created per call, so concurrent
        // calls share only the immutable static state.
        AccessDataContext dataContext = new AccessDataContext(this.context,
                this.contractFacadeFactory.createFacade(new Integer(contractId)));
        final EnumSet<FacilityType> typeAccess = FacilityType.createFacilityTypeSetInstance(request);
        final EnumMap<FacilityType, Exception> typeExceptions = new EnumMap<FacilityType, Exception>(
                FacilityType.class);

        // Stops early once every group has been refused.
        for (DisqualificationEvaluation evaluation : FACILITY_TYPE_VALIDATIONS) {
            if (typeAccess.isEmpty())
                break;
            evaluation.evaluate(dataContext, user, typeAccess, typeExceptions);
        }

        final EnumMap<Access404a5.Facility, Access404a5.Qualification> access = new EnumMap<Access404a5.Facility, Access404a5.Qualification>(
                Access404a5.Facility.class);
        // The two missing-information checks run once, and their resulting set is shared by the
        // chart and notice qualifications.
        if (typeAccess.contains(FacilityType.GENERATED_CONTRACT_DISCLOSURES)) {
            EnumSet<Access404a5.MissingInformation> missingInfoSet = EnumSet
                    .noneOf(Access404a5.MissingInformation.class);
            // Both checks run before any put, so if either throws, the group gets no access
            // entries at all, only the recorded exception.
            try {
                if (!dataContext.isIccContactAvailable()) {
                    missingInfoSet.add(Access404a5.MissingInformation.ICC_CONTACT);
                }

                if (!dataContext.isYearEnd404a5Available()) {
                    missingInfoSet.add(Access404a5.MissingInformation.PREVIOUS_YEAR_END_FUND_DATA);
                }

                if (request.contains(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART)) {
                    access.put(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART,
                            new QualificationImpl(missingInfoSet));
                }

                if (request.contains(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE)) {
                    access.put(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE,
                            new QualificationImpl(missingInfoSet));
                }

                if (request
                        .contains(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE)) {
                    // The addendum template is granted without the missing-information flags.
                    access.put(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE,
                            UNCONDITIONAL_QUALIFICATION);
                }
            } catch (Exception e) {
                // Refuses the whole group and records this failure as its exception, unless one is
                // already present.
                typeAccess.remove(FacilityType.GENERATED_CONTRACT_DISCLOSURES);
                if (!typeExceptions.containsKey(FacilityType.GENERATED_CONTRACT_DISCLOSURES)) {
                    typeExceptions.put(FacilityType.GENERATED_CONTRACT_DISCLOSURES, e);
                }
            }
        }

        final EnumMap<Access404a5.Facility, Exception> exceptions = new EnumMap<Access404a5.Facility, Exception>(
                Access404a5.Facility.class);
        // A group failure is reported only on the facilities of that group that were requested.
        if (typeExceptions.containsKey(FacilityType.GENERATED_CONTRACT_DISCLOSURES)) {
            Exception generatedDisclosureException = typeExceptions
                    .get(FacilityType.GENERATED_CONTRACT_DISCLOSURES);
            if (request.contains(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART)) {
                exceptions.put(Access404a5.Facility.INVESTMENT_COMPARATIVE_CHART,
                        generatedDisclosureException);
            }

            if (request.contains(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE)) {
                exceptions.put(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE,
                        generatedDisclosureException);
            }

            if (request.contains(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE)) {
                exceptions.put(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE,
                        generatedDisclosureException);
            }
        }

        // For a single-facility group, a surviving group becomes an UNCONDITIONAL_QUALIFICATION
        // entry, limited by the request check to requested facilities.
        if (typeAccess.contains(FacilityType.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE)) {
            if (request.contains(Access404a5.Facility.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE)) {
                access.put(Access404a5.Facility.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE,
                        UNCONDITIONAL_QUALIFICATION);
            }
        }

        // Copied without a request check, so an exception recorded by a rule shared with other
        // groups appears here even when this facility was not requested.
        if (typeExceptions.containsKey(FacilityType.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE)) {
            exceptions.put(Access404a5.Facility.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE,
                    typeExceptions.get(FacilityType.PARTICIPANT_FUND_CHANGE_NOTICE_TEMPLATE));
        }

        if (typeAccess.contains(FacilityType.PARTICIPANT_STATEMENT_FEES_TOOL)) {
            if (request.contains(Access404a5.Facility.PARTICIPANT_STATEMENT_FEES_TOOL)) {
                access.put(Access404a5.Facility.PARTICIPANT_STATEMENT_FEES_TOOL,
                        UNCONDITIONAL_QUALIFICATION);
            }
        }

        if (typeExceptions.containsKey(FacilityType.PARTICIPANT_STATEMENT_FEES_TOOL)) {
            exceptions.put(Access404a5.Facility.PARTICIPANT_STATEMENT_FEES_TOOL,
                    typeExceptions.get(FacilityType.PARTICIPANT_STATEMENT_FEES_TOOL));
        }

        if (typeAccess.contains(FacilityType.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL)) {
            if (request.contains(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL)) {
                access.put(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL,
                        UNCONDITIONAL_QUALIFICATION);
            }
        }

        if (typeExceptions.containsKey(FacilityType.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL)) {
            exceptions.put(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL,
                    typeExceptions.get(FacilityType.IMPORTANT_PLAN_INFORMATION_HYPOTHETICAL_TOOL));
        }

        if (typeAccess.contains(FacilityType._404a5_NOTICE_INFO)) {
            if (request.contains(Access404a5.Facility._404a5_NOTICE_INFO)) {
                access.put(Access404a5.Facility._404a5_NOTICE_INFO,
                        UNCONDITIONAL_QUALIFICATION);
            }
        }

        if (typeExceptions.containsKey(FacilityType._404a5_NOTICE_INFO)) {
            exceptions.put(Access404a5.Facility._404a5_NOTICE_INFO,
                    typeExceptions.get(FacilityType._404a5_NOTICE_INFO));
        }

        // Applied after qualification. EZK, external applications and the notice batch program
        // never receive the addendum template, even when every rule passed, and no exception is
        // added for it.
        switch (user) {
        case EZK:
        case EXTERNAL_APPLICATION:
            access.remove(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE);
            break;
        case NOTICE_BATCH_PROGRAM:
            access.remove(Access404a5.Facility.IMPORTANT_PLAN_INFORMATION_ADDENDUM_TEMPLATE);
            break;
        default:
            break;
        }

        // The maps are passed over as they are; the result exposes them only through read-only
        // views.
        return new Access404a5Impl(access, exceptions);
    }

    /**
     * Qualification exposing a read-only view of the missing information; an empty set means fully
     * qualified.
     */
    private static class QualificationImpl implements Access404a5.Qualification {
        private static final long serialVersionUID = 1L;

        private final Set<Access404a5.MissingInformation> missingInfo;

        private QualificationImpl(EnumSet<Access404a5.MissingInformation> missingInfo) {
            this.missingInfo = Collections.unmodifiableSet(missingInfo);
        }

        public Set<Access404a5.MissingInformation> getTemporarilyMissingInformation() {
            return this.missingInfo;
        }
    }

    /**
     * Read-only result. Facilities absent from the qualifications map are refused, and getAccess
     * returns null for them.
     */
    private static class Access404a5Impl implements Access404a5 {
        private static final long serialVersionUID = 1L;

        private final Map<Facility, Qualification> qualifications;

        private final Map<Facility, Exception> exceptions;

        private Access404a5Impl(EnumMap<Facility, Qualification> qualifications,
                EnumMap<Facility, Exception> exceptions) {
            this.qualifications = Collections.unmodifiableMap(qualifications);
            this.exceptions = Collections.unmodifiableMap(exceptions);
        }

        public Qualification getAccess(Facility facility) {
            return this.qualifications.get(facility);
        }

        /**
         * A read-only key view in Facility enum order, because the backing map is an EnumMap.
         */
        public Set<Facility> getAccessibleFacilities() {
            return this.qualifications.keySet();
        }

        public Exception getException(Facility facility) {
            return this.exceptions.get(facility);
        }

    }

    /**
     * Throwing signals that the rule could not be decided; DisqualificationEvaluation treats that
     * as disqualification.
     */
    private interface DisqualificationCondition {
        boolean isDisqualified(AccessDataContext context, UserAccess user) throws Exception;
    }
}
