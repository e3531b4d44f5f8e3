/*
 * Chooses the content builder for a document section by grouping the contract's status code. The
 * base switch builder receives an evaluation that asks the data context for the contract's status
 * group, together with cases that each pair one group with a builder. ContractStatusGroup maps
 * codes to groups, with OTHER taking any code that is in neither list.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.SwitchContentBuilder;

import java.util.Collections;
import java.util.Set;

class ContractStatusSwitchContentBuilder
    extends
        SwitchContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface, ContractStatusSwitchContentBuilder.ContractStatusGroup>
{
    enum ContractStatusGroup
    {
        BEFORE_ACTIVE("PS", "PC", "DC", "CA"),
        ACTIVE_UP("AC", "CF", "IA"),
        OTHER;

        /**
         * Wrapped as unmodifiable, so a group's codes cannot change after the enum is initialised.
         * OTHER's set is empty.
         */
        private final Set<String> statuses;

        ContractStatusGroup(String... status)
        {
            this.statuses =
                Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(status));
        }

        /**
         * Groups are checked in declaration order and the first one containing the code wins.
         * OTHER never matches, so it is reached only as the default. For example, "CF" gives
         * ACTIVE_UP, "PS" gives BEFORE_ACTIVE and an unlisted code gives OTHER.
         */
        static ContractStatusGroup getGroup(String status)
        {
            ContractStatusGroup group = OTHER;

            for (ContractStatusGroup candidate : values())
            {
                if (candidate.statuses.contains(status))
                {
                    group = candidate;
                    break;
                }
            }

            return group;
        }
    }

    static class ContractStatusSwitchCase
        extends
            SwitchContentBuilder.SwitchCase<ContentBuilder<DataContextInterface>, DataContextInterface, ContractStatusGroup>
    {
        ContractStatusSwitchCase(
            ContractStatusGroup status,
            ContentBuilder<DataContextInterface> builder)
        {
            super(status, builder);
        }
    }

    /**
     * The group is read from the data context on each evaluation and not cached here, so the same
     * builder can serve contracts in different states.
     */
    ContractStatusSwitchContentBuilder(ContractStatusSwitchCase... cases)
    {
        super(
            new SwitchContentBuilder.SwitchEvaluation<DataContextInterface, ContractStatusGroup>()
            {
                public ContractStatusGroup evaluate(DataContextInterface dao)
                    throws SystemException
                {
                    return dao.getContractStatusGroup();
                }
            },
            cases);
    }
}
