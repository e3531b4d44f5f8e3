/*
 * Adapts a proposal, which has no contract number, to the IccContractFacade interface so the
 * shared document code can read it like a contract. Proposal data comes from the
 * IccProposalDetails: the Gifl version and fee, the table data, company, product, fund package
 * series and rate type class. Fund DAO and class information lookups are forwarded to a Db2
 * facade. Contract id and contact lookups throw UnsupportedOperationException, so any content that
 * needs them cannot be built for a proposal.
 */
package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fund._404a5.icc.CommonDataContext;
import com.teldelor.pension.service.fund._404a5.icc.ContractFacadeDb2Factory;
import com.teldelor.pension.service.fund._404a5.icc.ContractFacadeFactory;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.IccContractFacade;
import com.teldelor.pension.service.fund._404a5.icc.IccDao;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.ContractRateTypeDao;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

enum IccProposalFacadeFactory implements
        ContractFacadeFactory<IccProposalDetails> {
    INSTANCE;

    public IccContractFacade createFacade(final IccProposalDetails iccProposal) {
        // Null is rejected up front because every method of the returned facade reads from
        // iccProposal.
        if (iccProposal == null) {
            throw new IllegalArgumentException(
                    "IccProposalDetails argument should not be null");
        }

        // use an Db2 facade for the aspects not related directly to the
        // proposal
        final IccContractFacade facade = ContractFacadeDb2Factory
                .INSTANCE.createFacade(0);

        // The anonymous facade captures iccProposal and the Db2 facade. Each call reads the
        // proposal's values at that moment rather than a snapshot taken here.
        return new IccContractFacade() {
            // Both list methods return empty strings instead of looking up any data.
            public String getOldFundList() throws SystemException {
                return "";
            }

            public String getClassicRateTypeList() throws SystemException {
                return "";
            }

            public int getContractId() {
                // Throws on every call, so asking a proposal for a contract id gives an
                // UnsupportedOperationException rather than a SystemException.
                throw new UnsupportedOperationException(
                        "ICC for proposals does not support contract numbers");
            }

            public FundDaoInterface getFundDaoInstance() throws SystemException {
                return facade.getFundDaoInstance();
            }

            public IccContractFacade.GiflInfo getGiflInformation()
                    throws SystemException {
                // A new GiflInfo is created on each call, and its getters read the proposal again
                // on each access.
                return new IccContractFacade.GiflInfo() {
                    public GiflVersion getVersion() {
                        return iccProposal.getGiflVersion();
                    }

                    public BigDecimal getFee() {
                        return iccProposal.getAnnualGiflFeePercentage();
                    }
                };
            }

            public IccContractFacade.IccTableData getIccTableData(
                    Date performanceAsOfDate, Date ytdAsOfDate,
                    Date disclosureAsOfDate, Date reportAsOfDate,
                    final DataContextInterface.BasicContractDetail contract,
                    FundDaoInterface fundDao) throws SystemException {
                IccContractFacade.IccTableData value = IccDao.INSTANCE
                        .getIccTableData(iccProposal, performanceAsOfDate,
                                ytdAsOfDate, disclosureAsOfDate,
                                reportAsOfDate, contract, fundDao);
                // The fund count must equal the number of investment ids in the proposal. For
                // example, five ids with four funds returned throws a SystemException whose
                // message lists the id set.
                if (value.getFundCount() != iccProposal
                        .getInvestmentIdSet().size()) {
                    throw new SystemException(
                            "Number of funds retrieved, " + value.getFundCount() +
                            " does not match number of funds in IccProposalDetails, "
                                    + iccProposal.getInvestmentIdSet());
                }
                return value;
            }

            public CommonDataContext getCommonDataContext()
                    throws SystemException {
                return new CommonDataContext() {
                    public Map<ContractDetail, String> getContractDetails()
                            throws SystemException {
                        // Builds a fresh map with three entries on each call, filled from the
                        // proposal's company code, product id and fund package series.
                        HashMap<ContractDetail, String> details = new HashMap<ContractDetail, String>();
                        details.put(ContractDetail.TELDELOR_COMPANY,
                                iccProposal.getCompany().getDbCode());
                        details.put(ContractDetail.PRODUCT,
                                iccProposal.getProductId());
                        details.put(ContractDetail.FUND_PACKAGE_SERIES,
                                iccProposal.getFundPackageSeries());
                        return details;
                    }

                    public IccContact getContact() throws SystemException {
                        // Contact lookups throw on every call.
                        throw new UnsupportedOperationException(
                                "ICC for proposals does not support contacts");
                    }
                };
            }

            public Map<String, ClassInformation> getAllClassInformation()
                    throws SystemException {
                return facade.getAllClassInformation();
            }

            public ContractClassInfo getContractClassInfo(Date asOfDate)
                    throws ContractNotExistException, SystemException {
                // Class info comes from the rate type class chosen in the proposal, not from a
                // contract, so getRateTypeClass must return a value here.
                return ContractRateTypeDao.INSTANCE.getClassInfo(iccProposal.getRateTypeClass().getClassId(), asOfDate);
            }
        };
    }
}
