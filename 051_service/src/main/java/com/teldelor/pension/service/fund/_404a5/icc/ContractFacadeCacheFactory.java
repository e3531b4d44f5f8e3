/*
 * Wraps another ContractFacadeFactory so that each facade it creates keeps the results of its
 * delegate facade. It calls the delegate again only when a value is missing or its inputs change.
 * Caching is per facade instance, so two createFacade calls for the same entity share nothing.
 * Most getters load lazily and treat a null from the delegate as not yet loaded, so a null result
 * is requested again on every call. getIccTableData needs getFundDaoInstance to have been called
 * first, because it compares the DAO it is given with the one cached there.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public class ContractFacadeCacheFactory<E> implements ContractFacadeFactory<E> {
    private final ContractFacadeFactory<E> factory;

    public ContractFacadeCacheFactory(ContractFacadeFactory<E> factory) {
        this.factory = factory;
    }

    @Override
    public IccContractFacade createFacade(E entity) {
        // The delegate facade is created once here and captured by the anonymous facade, which
        // forwards to it on each cache miss.
        final IccContractFacade facade = factory.createFacade(entity);
        return new IccContractFacade() {
            private String oldFundList;
            private String classicRateTypeList;
            private Date performanceAsOfDate;
            private Date fundYtdAsOfDate;
            private Date reportAsOfDate;
            private DataContextInterface.BasicContractDetail iccContract;
            private IccTableData iccTable;
            private GiflInfo giflInfo;
            private FundDaoInterface fundDao;
            private CommonDataContext commonDataContext;
            private Map<String, ClassInformation> classInformationMap;
            private Date contractClassAsOfDate;
            private ContractClassInfo contractClassInfo;

            @Override
            public String getOldFundList() throws SystemException {
                // A null field means not loaded yet; if the delegate itself returns null, every
                // call goes back to it.
                if (this.oldFundList == null) {
                    this.oldFundList = facade.getOldFundList();
                }
                return oldFundList;
            }

            @Override
            public String getClassicRateTypeList() throws SystemException {
                if (this.classicRateTypeList == null) {
                    this.classicRateTypeList = facade.getClassicRateTypeList();
                }
                return classicRateTypeList;
            }

            @Override
            public int getContractId() {
                // Not cached; the id is passed straight through from the delegate on each call.
                return facade.getContractId();
            }

            @Override
            public IccTableData getIccTableData(Date performanceAsOfDate, Date ytdAsOfDate, Date disclosureAsOfDate,
                                                Date reportAsOfDate, DataContextInterface.BasicContractDetail contract, FundDaoInterface fundDao) throws SystemException {
                // Identity check against the DAO cached by getFundDaoInstance. If that method has
                // not run yet the field is null, so passing any non-null DAO throws; callers must
                // pass the instance getFundDaoInstance returned.
                if (fundDao != this.fundDao) {
                    throw new IllegalArgumentException("Request is using multiple FundDaoInterface instances");
                }
                // The cache key is the performance, YTD and report dates compared by equals, plus
                // the contract compared by identity. An equal but distinct contract object
                // therefore forces a reload, and the three dates must be non-null because equals
                // is called on them.
                if (iccTable == null || !performanceAsOfDate.equals(this.performanceAsOfDate) ||
                        !ytdAsOfDate.equals(this.fundYtdAsOfDate) || !reportAsOfDate.equals(this.reportAsOfDate)
                        || contract != iccContract) {
                    this.performanceAsOfDate = performanceAsOfDate;
                    this.fundYtdAsOfDate = ytdAsOfDate;
                    this.reportAsOfDate = reportAsOfDate;
                    this.iccContract = contract;
                    // Only the latest table is kept, so alternating between two report dates
                    // reloads on every call.
                    iccTable = facade.getIccTableData(performanceAsOfDate, ytdAsOfDate, disclosureAsOfDate,
                            reportAsOfDate, contract, fundDao);
                }
                return iccTable;
            }

            @Override
            public CommonDataContext getCommonDataContext() throws SystemException {
                if (commonDataContext == null) {
                    final CommonDataContext commonData = facade.getCommonDataContext();
                    // Contract details are fetched once, on the first call, and wrapped read-only
                    // so callers cannot change the shared cached map.
                    final Map<ContractDetail, String> contractDetails = Collections.unmodifiableMap(
                            commonData.getContractDetails());
                    commonDataContext = new CommonDataContext() {
                        @Override
                        public Map<ContractDetail, String> getContractDetails() throws SystemException {
                            return contractDetails;
                        }

                        @Override
                        public IccContact getContact() throws SystemException {
                            // The contact is not cached: every getContact call reaches the
                            // delegate's context again.
                            return commonData.getContact();
                        }
                    };
                }
                return commonDataContext;
            }

            @Override
            public GiflInfo getGiflInformation() throws SystemException {
                if (giflInfo == null) {
                    giflInfo = facade.getGiflInformation();
                }
                return giflInfo;
            }

            @Override
            public FundDaoInterface getFundDaoInstance() throws SystemException {
                if (fundDao == null) {
                    // This cached DAO is also the reference that getIccTableData checks against.
                    fundDao = facade.getFundDaoInstance();
                }
                return fundDao;
            }

            @Override
            public Map<String, ClassInformation> getAllClassInformation() throws SystemException {
                if (classInformationMap == null) {
                    classInformationMap = facade.getAllClassInformation();
                }
                return classInformationMap;
            }

            @Override
            public ContractClassInfo getContractClassInfo(Date asOfDate) throws ContractNotExistException,
                    SystemException {
                // Single-entry cache on the as-of date. Calling with A, A, B, A makes three
                // delegate calls, because B replaces A.
                if (contractClassAsOfDate == null || !asOfDate.equals(contractClassAsOfDate)) {
                    contractClassAsOfDate = asOfDate;
                    contractClassInfo = facade.getContractClassInfo(asOfDate);
                }
                return contractClassInfo;
            }
        };
    }
}
