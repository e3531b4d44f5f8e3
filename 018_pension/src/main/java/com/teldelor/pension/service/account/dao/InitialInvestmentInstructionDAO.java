/*
 * Reads a participant's enrollment investment instructions for one contract from the database and
 * folds them into one record per investment option. The query returns rows ordered by option id,
 * and the method walks them once, starting a new record whenever the id changes. It fills each
 * record's regular or transfer percentage from each row's money source category.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.service.account.entity.InitialInvestmentInstructionData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This is a DAO class that implements
 * <ul>
 * <li>Read initial investment instruction.</li>
 * </ul>
 * This class extends from BaseDatabaseDAO
 */
public class InitialInvestmentInstructionDAO extends BaseDatabaseDAO {

    /**
     * Source code passed as the third query parameter, so only rows with this instruction source
     * are read.
     */
    private static final String ENROLLMENT_INVESTMENT_INSTRUCT_SRC_CODE = "IE";
    private static final String INITIAL_INSTRUCTIONS_QUERY = 
            " SELECT  RTRIM(MONEY_SOURCE_CATEGORY_CODE) AS MONEYSOURCECATEGORYCODE, " + 
            " RTRIM(MONEY_TYPE_CATEGORY_CODE) AS MONEYTYPECATEGORYCODE, " + 
            " RTRIM(INVESTMENT_OPTION_ID) AS FUNDID, " + 
            " EFFECTIVE_DATE AS EFFECTIVEDATE, " + 
            " RTRIM(INVESTMENT_INSTRUCT_SRC_CODE) AS SOURCECODE, " + 
            " ALLOCATION_PCT AS ALLOCATIONPERCENTAGE " + 
            " FROM EZK100. PARTICIPANT_INVEST_INSTRUCTION " + 
            " WHERE PROFILE_ID = ? AND CONTRACT_ID = ? " + 
            " AND INVESTMENT_INSTRUCT_SRC_CODE = ? " + 
            " ORDER BY INVESTMENT_OPTION_ID " + 
            " FOR READ ONLY ";
    /**
     * Default constructor.
     */
    public InitialInvestmentInstructionDAO() {
    	super();
    }
    public InitialInvestmentInstructionData[] getInitialInvestmentInstructionData(
            String profileId,
            String contractNumber)
            throws DAOException 
    {
        // The property names are listed in the same order as the query's column aliases, and each
        // row becomes a DatabaseInvestmentInstruction bean.
        SelectBeanArrayQueryHandler sqh = new SelectBeanArrayQueryHandler("jdbc/customerService",
                INITIAL_INSTRUCTIONS_QUERY,
                DatabaseInvestmentInstruction.class,
                new String[] { "moneySourceCategoryCode",
                    "moneyTypeCategoryCode", "investmentOptionId",  "effectiveDate", 
                    	"investmentInstructionSourceCode", "allocationPct"});
        // Profile and contract values are converted by the base class helpers before they are
        // bound to the first two placeholders.
        DatabaseInvestmentInstruction[] databaseInstructions = 
            (DatabaseInvestmentInstruction[]) sqh.select(new Object[] {
                        getProfileId(profileId), getContractId(contractNumber),
                        ENROLLMENT_INVESTMENT_INSTRUCT_SRC_CODE});

        String tempFundId = "";
        DatabaseInvestmentInstruction instruction;
        InitialInvestmentInstructionData instructionData = null;
        ArrayList instructions = new ArrayList();
        // A null result from the handler is treated as no rows, and the method then returns an
        // empty array.
        int length = databaseInstructions == null ? 0 : databaseInstructions.length;
        for (int i = 0; i < length; i++) {
            instruction = databaseInstructions[i];
            // Rows for one option are adjacent because of the ORDER BY, so comparing with the
            // previous id is enough to find where each group starts.
            if (!instruction.getInvestmentOptionId().equals(tempFundId)) {
                tempFundId = instruction.getInvestmentOptionId();

                // The finished record for the previous option is stored only when the next option
                // begins; the last one is added after the loop.
                if (instructionData != null) {
                    instructions.add(instructionData);
                }

                // Money type, source code and effective date come from the first row of each
                // group, and both percentages start at 0.00 so a category with no row stays zero.
                instructionData = new InitialInvestmentInstructionData(
                        instruction.getMoneyTypeCategoryCode(),
                        instruction.getInvestmentOptionId(),
                        instruction.getInvestmentInstructionSourceCode(),
                        instruction.getEffectiveDate(), 
                        new BigDecimal("0.00"), new BigDecimal("0.00"));
                
            }

            // Set moneySourceCategory percentage from regular or transfer fund.
            if (instruction.getMoneySourceCategoryCode().equals("RG")) {
                // Rows (F1, RG, 60), (F1, other, 40), (F2, RG, 100) give F1 with regular 60 and
                // transfer 40, and F2 with regular 100 and transfer 0.00. A second row with the
                // same category for one option overwrites the first.
                instructionData.setRegularAllocationPct(instruction.getAllocationPct() );
            } else {             	
                instructionData.setTransferAllocationPct(instruction.getAllocationPct() );                                
            }
        }

        if (instructionData != null) {
            instructions.add(instructionData);
        }

        // The records come out in option id order, as the query returned them.
        return (InitialInvestmentInstructionData[]) instructions.toArray(new InitialInvestmentInstructionData[0]);
    }

	
}
