/*
 * Answers the plan and contract questions asked by the disqualification rules and the
 * missing-information checks. Contract details and contact come through the contract facade; the
 * other answers come from delegates, a DAO and the fund data context. Nothing is cached here, so
 * each call performs its lookup again.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.util.ArrayUtility;

import java.util.Collections;
import java.util.Set;

class AccessDataContext {
    private static final Set<String> CONTRACT_STATUS_BEFORE_ACTIVE = Collections
            .unmodifiableSet(ArrayUtility.toUnsortedSet(new String[] {"PS", "DC", "PC", "CA"}));

    private final EnvironmentContext envContext;

    private final AccessFundDataContext context;

    private final IccContractFacade contract;

    public AccessDataContext(EnvironmentContext environmentContext, IccContractFacade contract) {
        this.envContext = environmentContext;
        this.context = new AccessFundDataContext();
        this.contract = contract;
    }

    public boolean isYearEnd404a5Available() throws SystemException {
        return this.context.isYearEnd404a5Available();
    }

    public boolean isDefinedBenefit() throws SystemException {
        String productCode = contract.getCommonDataContext().getContractDetails()
                .get(ContractDetail.PRODUCT);

        // Compares against two literal product codes; a missing product code gives false.
        return "DB06".equals(productCode)
                || "DBNY06".equals(productCode);
    }

    public String getContractStatusCode() throws SystemException {
        return contract.getCommonDataContext().getContractDetails()
                .get(ContractDetail.CONTRACT_STATUS_CODE);
    }

    public boolean isMta() throws SystemException {
        // True when the DAO check on the contract id, passed as a decimal string, returns false.
        return !FundDAO.checkClientGFOCodeAndMTAValue(Integer.toString(contract.getContractId()));
    }

    public boolean isGovernmentPlan() throws SystemException, ContractDoesNotExistException {
        return ContractServiceDelegate.getInstance().isGovernmentPlan(contract.getContractId());
    }

    public boolean isIccContactAvailable() throws SystemException {
        return contract.getCommonDataContext().getContact().isContactValid();
    }

    boolean isFundLineup() throws SystemException {
        boolean isfundLineUp;
        // Fund selection is looked up only for statuses in CONTRACT_STATUS_BEFORE_ACTIVE. Any
        // other status counts as having a lineup.
        if (CONTRACT_STATUS_BEFORE_ACTIVE.contains(contract.getCommonDataContext()
                .getContractDetails().get(ContractDetail.CONTRACT_STATUS_CODE))) {
            isfundLineUp = ContractServiceDelegate.getInstance().isFundSelectionAvailableForContract(
                    contract.getContractId());
        } else {
            isfundLineUp = true;
        }
        return isfundLineUp;
    }

    boolean isPinPointPriced() throws SystemException {

        // The fee delegate is chosen by the current application's code.
        return FeeServiceDelegate.getInstance(envContext.getApplication().getCode())
                .isPinpoinContract(contract.getContractId());
    }
}
