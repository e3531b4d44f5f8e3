/*
 * Builds, for each entity, a data context that the ICC document model reads: contract facts, fund
 * as-of dates, GIFL texts, static content, properties and table data. createDataContext returns an
 * anonymous DataContextInterface whose fields are set in declaration order: a property set, the
 * contract facade for the entity, that facade's common data context, and then content chosen by
 * the contract's service company. Most getters compute their value once and cache it in a field,
 * so repeated reads within one context agree, while a new context starts with empty caches. The
 * table-backed answers share a single IccTableData, which is fetched on first use with the as-of
 * dates and the generation date resolved here.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.service.fund.valueobject.Company;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.document.model.DataContextFactory;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * DataContextFactory that extracts the various bits and pieces of information required for ICC out
 * of the service.
 * 
 */
public class IccDataContextFactory<E> implements DataContextFactory<DataContextInterface, E> {

    /**
     * Used only to record the resolved expense-ratio as-of date in getAicExpenseRatioAsOfDate.
     */
    private Logger logger = Logger.getLogger(IccDataContextFactory.class);

    /**
     * Supplies the generation time, which each context fetches once and then reuses for every
     * date-dependent lookup.
     */
    private final EnvironmentContext context;
    /**
     * Each of the three factories is called once for every context built: the property and
     * contract factories directly, and the content factory once the service company is known.
     */
    private final IccPropertyFactory propertyFactory;
    private final IccContentFactory contentFactory;
    private final ContractFacadeFactory<E> contractFactory;

    public IccDataContextFactory(EnvironmentContext context, IccPropertyFactory propertyFactory,
            IccContentFactory contentFactory, ContractFacadeFactory<E> contractFactory) {
        this.context = context;
        this.propertyFactory = propertyFactory;
        this.contentFactory = contentFactory;
        this.contractFactory = contractFactory;
    }

    /**
     * Building the context already does some work, because the field initializers create the
     * property set and the facade, read the common data context, and resolve the basic contract
     * detail (detail map, class info and generation time) to pick the content. Everything else is
     * loaded by the first getter that asks for it.
     */
    @Override
    public DataContextInterface createDataContext(final E entity) throws SystemException {
        return new DataContextInterface() {

            private final IccProperty property = propertyFactory.createIccProperty();
            private Set<String> oldFundSet;
            private Set<String> classicRateTypeSet;
            // Must come before commonDataContext and content, because both use the facade while
            // the context is being constructed.
            private final IccContractFacade contract = contractFactory.createFacade(entity);
            private CommonDataContext commonDataContext = contract.getCommonDataContext();
            // Calls getBasicContractDetail during construction, and that call needs contract,
            // commonDataContext and the outer context. If this field were moved above contract or
            // commonDataContext, the call would meet nulls.
            private final IccContent content =
                    contentFactory.createIccContent(getBasicContractDetail().getServiceCompany());
            private Date varInvPerfAsOfDate;
            private Date fundYtdAsOfDate;
            private Date aicAsOfDate;
            // The values that building content stores in generationDate and contractDetails
            // survive only because these fields have no initializer. An explicit "= null" here
            // would run after content's initializer and wipe both caches.
            private Date generationDate;
            private IccContractFacade.IccTableData tableData;
            private CommonDataContext.IccContact iccContact;
            private DataContextInterface.BasicContractDetail contractDetails;

            @Override
            public int getContractId() {
                return contract.getContractId();
            }

            @Override
            public boolean isGiflSelected() throws SystemException {
                // A NONE version means no GIFL. With NONE, the GIFL description getters below
                // throw IllegalStateException, so only ask for them when this returns true.
                return contract.getGiflInformation().getVersion() != GiflVersion.NONE;
            }

            @Override
            public boolean isGuaranteedInterestAccountSelected() throws SystemException {
                // True as soon as the table data holds at least one guaranteed-account row. The
                // first call of this or any sibling flag triggers the table fetch.
                return getIccTableData().getGuaranteedAccountPerformanceData().size() > 0;
            }

            @Override
            public boolean isPersonalBrokerageAccountSelected() throws SystemException {
                return getIccTableData().isPersonalBrokerageAccountIncluded();
            }

            @Override
            public boolean isStableValueFundSelected() throws SystemException {
                return getIccTableData().isStableValueFundIncluded();
            }

            @Override
            public boolean isMoneyMarketFundSelected() throws SystemException {
                return getIccTableData().isMoneyMarketFundIncluded();
            }

            @Override
            public Date getVariableInvestmentPerformanceAsOfDate() throws SystemException {
                // Computed once. The latest as-of dates of the market index, fund and market-index
                // since-inception performance data sets are read from the fund DAO's data currency
                // map, and PerformanceAsOfDate turns the three into the single date that is used.
                if (varInvPerfAsOfDate == null) {
                    Map<FundDaoInterface.FundDataSet, FundDaoInterface.DataCurrency> currentAsOfDates = contract.getFundDaoInstance()
                                                                              .getDataCurrency();
                    List<Date> varAsOfDates =
                            Arrays.asList(
                                    currentAsOfDates.get(
                                            FundDaoInterface.FundDataSet.MARKET_INDEX_PERFORMANCE)
                                            .getLatestAsOfDate(),
                                    currentAsOfDates.get(FundDaoInterface.FundDataSet.FUND_PERFORMANCE)
                                            .getLatestAsOfDate(),
                                    currentAsOfDates
                                            .get(FundDaoInterface.FundDataSet.MARKET_INDEX_SINCE_INCEPTION_PERFORMANCE)
                                            .getLatestAsOfDate());
                    varInvPerfAsOfDate =
                            new PerformanceAsOfDate(varAsOfDates).getPerformanceAsOfDate();
                }
                return varInvPerfAsOfDate;
            }

            @Override
            public Date getFundYtdAsOfDate() throws SystemException {
                // Computed once, from the latest as-of date of the fund YTD data set.
                if (fundYtdAsOfDate == null) {
                    fundYtdAsOfDate = contract.getFundDaoInstance()
                                              .getDataCurrency()
                                              .get(FundDaoInterface.FundDataSet.FUND_YTD)
                                              .getLatestAsOfDate();
                }
                return fundYtdAsOfDate;
            }

            // StringUtils.split treats adjacent commas as a single separator, so "A,,B" yields A
            // and B. The resulting Set holds each entry once, so "A,B,A" gives A and B.
            private Set<String> toSetFrom(String stringList) throws SystemException {
                return ArrayUtility.toUnsortedSet(StringUtils.split(stringList, ','));
            }

            @Override
            public Set<String> getOldFundSet() throws SystemException {
                // This getter and getClassicRateTypeSet each parse their comma-separated contract
                // list on the first call and return the same Set on later calls.
                if (oldFundSet == null) {
                    oldFundSet = toSetFrom(contract.getOldFundList());
                }
                return oldFundSet;
            }

            @Override
            public Set<String> getClassicRateTypeSet() throws SystemException {
                if (classicRateTypeSet == null) {
                    classicRateTypeSet = toSetFrom(contract.getClassicRateTypeList());
                }
                return classicRateTypeSet;
            }

            @Override
            public String getStaticContent(int cmaId) throws SystemException {
                return content.getInvestmentComparativeChartContent(cmaId);
            }

            @Override
            public String getNotApplicableText() throws SystemException {
                // A fixed text that depends on neither the contract nor the content.
                return "N/A";
            }

            @Override
            public String getJavaProperty(PropertyKey key) throws SystemException {
                return property.get(key);
            }

            @Override
            public BigDecimal getGiflRiderFee() throws SystemException {
                return contract.getGiflInformation().getFee();
            }

            // Maps the contract's GIFL version to one of three content ids: VERSION1 uses cma1,
            // VERSION2 uses cma2 and SELECT uses cma3. Any other version, NONE included, raises
            // IllegalStateException, and the version is read fresh from the facade on each call.
            private String getGiflDescription(int cma1, int cma2, int cma3)
                    throws SystemException {
                GiflVersion version = contract.getGiflInformation().getVersion();
                String value;
                if (version == GiflVersion.VERSION1) {
                    value = getStaticContent(cma1);
                } else if (version == GiflVersion.VERSION2) {
                    value = getStaticContent(cma2);
                } else if (version == GiflVersion.SELECT) {
                    value = getStaticContent(cma3);
                } else {
                    throw new IllegalStateException("GIFL version " + version
                            + "for contract " + entity.toString());
                }
                return value;
            }

            // Only this description depends on the version: SELECT contracts get their own id,
            // while VERSION1 and VERSION2 share one. The other three descriptions pass the same id
            // for every version.
            @Override
            public String getGiflRestrictionsFeesDescription() throws SystemException {
                return getGiflDescription(79613, 79613, 81160);
            }

            @Override
            public String getGiflPricingDescription() throws SystemException {
                return getGiflDescription(79612, 79612, 79612);
            }

            @Override
            public String getGiflObjectivesGoalsDescription() throws SystemException {
                return getGiflDescription(79610, 79610, 79610);
            }

            @Override
            public String getGiflGeneralDescription() throws SystemException {
                return getGiflDescription(79605, 79605, 79605);
            }

            @Override
            public Date getGenerationDate() throws SystemException {
                // Read once from the environment and kept. As a result, class info, table data and
                // the basic contract detail within one context all use the same instant, even if
                // the configured or system time moves on.
                if (generationDate == null) {
                    generationDate = context.getCurrentTime();
                }
                return generationDate;
            }

            @Override
            public Footnote getFundFootnote(String symbol) throws SystemException {
                return content.getFundFootnote(symbol);
            }

            @Override
            public Date getContentFileVersion(String filePath) throws SystemException {
                return content.getContentFileVersion(filePath);
            }

            // The list keeps the order of the content text and is backed by the split array, so it
            // cannot grow or shrink. For example, "a,b" gives [a, b].
            @Override
            public List<String> getDocumentFootnoteSymbols() throws SystemException {
                // the content is a comma-separated list of footnote symbols
                return Arrays.asList(StringUtils.split(getStaticContent(80084), ','));
            }

            // Fetched once, after resolving the variable-performance, YTD and disclosure as-of
            // dates, the generation date and the basic contract detail. The selection flags,
            // performance lists, fees and the life-cycle flag all read from this one result.
            private IccContractFacade.IccTableData getIccTableData() throws SystemException {
                if (tableData == null) {
                    tableData =
                            contract.getIccTableData(getVariableInvestmentPerformanceAsOfDate(),
                                    getFundYtdAsOfDate(), getDisclosureAsOfDate(),
                                    getGenerationDate(), getBasicContractDetail(),
                                    contract.getFundDaoInstance());
                }
                return tableData;
            }

            @Override
            public List<VariableInvestmentPerformanceData> getContractVariableInvestmentPerformanceData(
                    InvestmentType type) throws SystemException {
                return getIccTableData().getVariableInvestmentPerformanceData(type);
            }

            @Override
            public CommonDataContext.IccContact getIccContact()
                    throws SystemException {
                // The contact is taken from the common data context once and shared by the name
                // and phone builders.
                if (iccContact == null) {
                    iccContact = commonDataContext.getContact();
                }
                return iccContact;
            }

            @Override
            public BasicContractDetail getBasicContractDetail() throws SystemException {
                // Built once. The detail map is read from the common data context and the class id
                // is resolved at the generation date; both are then captured by an anonymous
                // BasicContractDetail that looks up map values on each call.
                if (contractDetails == null) {
                    final Map<ContractDetail, String> map =
                            commonDataContext.getContractDetails();
                    final String classId;
                    // Here a missing contract surfaces as SystemException, while
                    // getContractClassInfo below turns the same exception into
                    // IllegalStateException.
                    try {
                        ContractClassInfo contractClassInfo =
                                contract.getContractClassInfo(getGenerationDate());
                        // A null class info gives a null class id rather than an error.
                        classId = contractClassInfo == null ? null : contractClassInfo.getClassId();
                    } catch (ContractNotExistException cnee) {
                        throw new SystemException(cnee, cnee.getMessage());
                    }

                    contractDetails = new BasicContractDetail() {
                        @Override
                        public String getClassId() {
                            return classId;
                        }

                        @Override
                        public String getFundPackageSeries() {
                            return map.get(ContractDetail.FUND_PACKAGE_SERIES);
                        }

                        @Override
                        public String[] getLegalName() {
                            // Each call returns a new array with two elements. An element is null
                            // when the map has no entry for its key, as Map.get returns for absent
                            // keys.
                            return new String[] {
                            map.get(ContractDetail.LEGAL_NAME_1),
                            map.get(ContractDetail.LEGAL_NAME_2) };
                        }

                        @Override
                        public String[] getLongName() {
                            return new String[] {
                            map.get(ContractDetail.LONG_NAME_1),
                            map.get(ContractDetail.LONG_NAME_2) };
                        }

                        @Override
                        public String getProductId() {
                            return map.get(ContractDetail.PRODUCT);
                        }

                        @Override
                        public Company getServiceCompany() {
                            // Converted from the stored database code on every call. This company
                            // also chose the content set when the context was built.
                            return Company.convertFromDbCode(map.get(ContractDetail.TELDELOR_COMPANY));
                        }
                    };
                }
                return contractDetails;
            }

            @Override
            public List<GuaranteedAccountPerformanceData> getContractGuaranteedAccountPerformanceData()
                    throws SystemException {
                return getIccTableData().getGuaranteedAccountPerformanceData();
            }

            @Override
            public List<FeesData> getContractFeesData(InvestmentType type)
                    throws SystemException {
                return getIccTableData().getFeesData(type);
            }

            @Override
            public Date getAicExpenseRatioAsOfDate() throws SystemException {
                // Computed once, as the earlier of the expense-ratio and fund-history as-of dates.
                // When the two are equal, the fund-history date is kept, which is the same
                // instant.
                if (aicAsOfDate == null) {
                    Map<FundDaoInterface.FundDataSet, FundDaoInterface.DataCurrency> allCurrentAsOfDate =
                            contract.getFundDaoInstance().getDataCurrency();
                    Date aic = allCurrentAsOfDate.get(
                            FundDaoInterface.FundDataSet.EXPENSE_RATIO_AIC).getLatestAsOfDate();
                    Date fundHistory = allCurrentAsOfDate.get(
                            FundDaoInterface.FundDataSet.FUND_HISTORY).getLatestAsOfDate();
                    aicAsOfDate = aic.before(fundHistory) ? aic : fundHistory;
                    logger.info("[Contract :" + entity.toString()
                            + "] IccDataContextFactory.getAicExpenseRatioAsOfDate()."
                            + "Fixed Investment Performance AsOfDate -->" + aicAsOfDate);
                }
                return aicAsOfDate;
            }

            private Date getDisclosureAsOfDate() throws SystemException {
                // Not cached, unlike the other as-of dates. It is read only while the table data
                // is first fetched, and that result is cached.
                return contract.getFundDaoInstance().getDataCurrency()
                        .get(FundDaoInterface.FundDataSet.SEVEN_DAY_DISCLOSURE).getLatestAsOfDate();
            }

            @Override
            public GiflVersion getGiflVersion() throws SystemException {
                return contract.getGiflInformation().getVersion();
            }

            @Override
            public boolean isLifeCycleIncluded() throws SystemException {
                return getIccTableData().isLifeCycleIncluded();
            }

            @Override
            public Map<String, ClassInformation> getAllClassInformation() throws SystemException {
                return contract.getAllClassInformation();
            }

            @Override
            public ContractClassInfo getContractClassInfo() throws SystemException {
                try {
                    // Resolved at the cached generation date, so it matches the class id exposed
                    // by getBasicContractDetail.
                    return contract.getContractClassInfo(getGenerationDate());
                } catch (ContractNotExistException cnee) {
                    throw new IllegalStateException(cnee);
                }
            }
        };
    }
}
