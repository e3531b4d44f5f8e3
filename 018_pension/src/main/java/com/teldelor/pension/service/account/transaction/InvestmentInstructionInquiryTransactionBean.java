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
 * Bean class for InvestmentInstructionInquiryTransaction, An implementation of SessionBean.
 * 
 */
public class InvestmentInstructionInquiryTransactionBean extends
        BaseInvestmentInstructionTransactionBean {

    /**
     * Convert the FundDistribution objects into a Hash Map.
     * 
     * @param instructions
     *            an array of FundIdentifiable objects, these are treated as FundDistributions for
     *            this usage.
     * @return a map of fundIds to the FundIdentifiable objects (e.g. FundDistributions).
     */
    @Override
    protected Map convertInstructionsToMapFormat(FundIdentifiable[] instructions) {

        // compareTo ignores scale, so this 0.00 also matches zeros stored as 0.000.
        BigDecimal zero = new BigDecimal("0.00");
        Map instructionsMap = new HashMap();

        int length = instructions == null ? 0 : instructions.length;
        // An instruction is kept only if its employee or employer regular percent is above zero;
        // rollover percentages are not considered. For example, regular 0.00 and 0.00 with
        // rollover 100.00 is skipped, while employer regular 25.00 is kept. A null regular percent
        // throws NullPointerException.
        for (int i = 0; i < length; i++) {
            // Skip funds with no employee or employer regular percentage
            if (instructions[i] != null
                    && (((FundDistribution) (instructions[i])).getEmployeeRegularPercent()
                            .compareTo(zero) > 0 || ((FundDistribution) (instructions[i]))
                            .getEmployerRegularPercent().compareTo(zero) > 0))
                instructionsMap.put(instructions[i].getFundId(), instructions[i]);
        }

        return instructionsMap;
    }

    /**
     * Builds the fund groups, keeping only the funds for which instructions exist.
     */
    @Override
    protected FundGroup[] createFundGroupValueObjects(CustomerServicePrincipal principal,
            FundIdentifiable[] instructionsFundDistributions, String contractNumber,
            boolean hasPersonalBrokerageAccountId) throws RemoteException, AccountException {

        Map instructionsMap = convertInstructionsToMapFormat(instructionsFundDistributions);
        // No default holdings are created here, so funds without a kept instruction are left out.
        int numMatchedFunds = 0;

        FundGroup[] groups = populateBaseFundGroups(principal, contractNumber,
                hasPersonalBrokerageAccountId);

        // Create a list of the pruned groups - i.e. only those groups/funds for
        // which instructions exist.
        ArrayList prunedGroups = new ArrayList();

        int length = groups == null ? 0 : groups.length;
        for (int i = 0; i < length; i++) {
            Fund[] funds = groups[i].getFunds();

            ArrayList prunedFunds = new ArrayList();
            int fundLength = funds == null ? 0 : funds.length;
            for (int j = 0; j < fundLength; j++) {
                InvestmentInstructionFund fund = (InvestmentInstructionFund) funds[j];
                FundDistribution instruction = (FundDistribution) instructionsMap
                        .get(fund.getId());

                if (instruction != null) {
                    prunedFunds.add(fund);
                    numMatchedFunds++;
                }
            }
            // Groups left with no funds are dropped from the result.
            if (prunedFunds.size() > 0) {
                groups[i].setFunds((InvestmentInstructionFund[]) prunedFunds
                        .toArray(new InvestmentInstructionFund[0]));

                // Only add this FundGroup to the list if it has funds with
                // instructions.
                prunedGroups.add(groups[i]);
            }
        }

        // quality of data assurance:
        if (numMatchedFunds < instructionsMap.size()) {
            // Instructions filtered out by the percentage rule never reach the map, so they cannot
            // trigger this error. Only kept instructions whose fund matched no offered fund are
            // counted.
            throw new RemoteException(
                    "Encountered inconsistent data:  "
                            + (instructionsMap.size() - numMatchedFunds)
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
