package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.entity.FundIdentifiable;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Bean class for InvestmentInstructionInquiryForUpdateTransaction, An
 * implementation of SessionBean.
 * 
 */
public class InvestmentInstructionInquiryForUpdateTransactionBean extends
        BaseInvestmentInstructionTransactionBean {

    /**
     * These zeros have scale 3 and are used only in default instructions. compareTo treats them as
     * equal to 0 or 0.00, but equals does not.
     */
    private final static BigDecimal ZERO = new BigDecimal("0.000");

    /**
     * Converts the non-null instructions into a map keyed by fund id.
     * 
     * @param instructions
     *            the instructions to convert
     * @return a map of fund ids to instructions
     */
    @Override
    protected Map convertInstructionsToMapFormat(FundIdentifiable[] instructions) {

        // Unlike the inquiry bean, instructions with all-zero percentages are kept here.
        Map instructionsMap = new HashMap();

        // A null array gives an empty map and null entries are skipped. If two instructions share
        // a fund id, the later one replaces the earlier.
        int length = instructions == null ? 0 : instructions.length;
        for (int i = 0; i < length; i++) {
            if (instructions[i] != null) {
                instructionsMap.put(instructions[i].getFundId(), instructions[i]);
            }
        }

        return instructionsMap;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.service.account.transaction.BaseInvestmentInstructionTransactionBean
     * #createFundGroupValueObjects
     * (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal,
     * com.teldelor.pension.service.account.entity.FundIdentifiable[],
     * java.lang.String, boolean)
     */
    @Override
    protected FundGroup[] createFundGroupValueObjects(CustomerServicePrincipal principal,
            FundIdentifiable[] instructionsFundDistributions, String contractNumber,
            boolean hasPersonalBrokerageAccountId) throws RemoteException, AccountException {

        Map instructionsMap = convertInstructionsToMapFormat(instructionsFundDistributions);
        // The size must be taken before the loop, because default instructions are added to the
        // map below. Counting them would break the consistency check.
        int instructionsMapSize = instructionsMap.size();
        int numMatchedFunds = 0;

        FundGroup[] groups = populateBaseFundGroups(principal, contractNumber,
                hasPersonalBrokerageAccountId);

        // Create a list of the pruned groups - i.e. only those groups/funds
        // for
        // which instructions exist.
        ArrayList prunedGroups = new ArrayList();

        int length = groups == null ? 0 : groups.length;
        for (int i = 0; i < length; i++) {
            Fund[] funds = groups[i].getFunds();

            ArrayList prunedFunds = new ArrayList();
            int fundLength = funds == null ? 0 : funds.length;
            for (int j = 0; j < fundLength; j++) {
                // Every fund in a base group must be an InvestmentInstructionFund, or this cast
                // throws ClassCastException.
                InvestmentInstructionFund fund = (InvestmentInstructionFund) funds[j];
                FundDistribution instruction = (FundDistribution) instructionsMap
                        .get(fund.getId());

                // Determine if the fund should be included in set of those for
                // which instructions will be requested.
                // - does an instruction exist for the fund?
                // - or should an empty holding be created for the fund? If so,
                // make a default instruction object for the fund.
                if (instruction != null) {
                    prunedFunds.add(fund);
                    // Only real instructions are counted; default holdings created below are not.
                    numMatchedFunds++;
                }
                else if (shouldCreateEmptyHolding(fund, hasPersonalBrokerageAccountId)) {

                    // Create a fundDistribution for the holding so investment
                    // instruction
                    // processing works the same way as for any other fund -
                    // e.g. we'll
                    // receive into the populateInvestmentInstructionFunds
                    // method
                    // a filled in list of funds, some of which will have
                    // previous
                    // instructions and some of which will not.
                    instruction = new FundDistribution();
                    // The default instruction has all four percentages at zero. Putting it in the
                    // map lets populateInvestmentInstructionFunds treat the fund like one with a
                    // stored instruction.
                    instruction.setFundId(fund.getId());
                    instruction.setEmployeeRegularPercent(ZERO);
                    instruction.setEmployeeRolloverPercent(ZERO);
                    instruction.setEmployerRegularPercent(ZERO);
                    instruction.setEmployerRolloverPercent(ZERO);
                    instructionsMap.put(fund.getId(), instruction);
                    prunedFunds.add(fund);
                }
            }
            // Groups left with no funds are dropped. setFunds replaces the funds on the group
            // object returned by populateBaseFundGroups.
            if (prunedFunds.size() > 0) {
                groups[i].setFunds((InvestmentInstructionFund[]) prunedFunds
                        .toArray(new InvestmentInstructionFund[0]));

                // Only add this FundGroup to the list if it has funds with
                // instructions.
                prunedGroups.add(groups[i]);
            }
        }

        // quality of data assurance:
        if (numMatchedFunds < instructionsMapSize) {
            // Instructions whose fund id matched no offered fund are rejected. For example, 5
            // instructions with 4 matched gives "1 investment instructions were found for
            // inapplicable funds".
            throw new RemoteException(
                    "Encountered inconsistent data:  "
                            + (instructionsMapSize - numMatchedFunds)
                            + " investment instructions were found for inapplicable funds.  ");
        }

        // Convert the pruned list to an array.
        FundGroup[] investmentInstructionFundGroups = (FundGroup[]) prunedGroups
                .toArray(new FundGroup[0]);

        // Combine valuation rate information and investment instruction
        // information in a structure of FundGroups.
        return populateInvestmentInstructionFunds(investmentInstructionFundGroups, instructionsMap);

    }
}
