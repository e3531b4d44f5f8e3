/*
 * Models the ContractReview XML as JAXB classes: one root holding a single Document, whose
 * twenty-one section classes nest further classes down to row types declared elsewhere in this
 * package. Every class binds its fields directly and declares an anonymous type whose propOrder
 * fixes the element order on output, so a Marshaller writes children in that order and leaves out
 * any null field, and an Unmarshaller fills the same fields back from elements named in the
 * annotations. Callers build the tree top-down through setters and add repeated elements through
 * list getters, which create their list on first call.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The plan review document as the composition service reads it. Each section of the Document holds
 * the data of the value object of the same name (xml.vo), field by field under the same names, so
 * that ObjectMappingDAO copies a PlanReviewDocument into it; the element names follow the sections.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"document"})
@XmlRootElement(name = "ContractReview")
public class ContractReview {

    // The only child of the root. Only ContractReview carries @XmlRootElement, so a Marshaller can
    // write it directly, while a section marshalled on its own would need wrapping in a
    // JAXBElement; left null, the root is written as an empty ContractReview element.
    @XmlElement(name = "Document")
    protected ContractReview.Document document;

    // Returns the stored Document or null; unlike the list getters further in, the object getters
    // in this file never create a default, so a caller must set each level first, for example
    // setDocument(new ContractReview.Document()) before getDocument().setCoverPageVO(...).
    public ContractReview.Document getDocument() {
        return document;
    }

    // Keeps the caller's Document itself, not a copy, so changes made to it after this call still
    // show up when the root is marshalled.
    public void setDocument(ContractReview.Document value) {
        this.document = value;
    }

    // Groups the twenty-one sections. propOrder lists Java field names, not element names, and
    // JAXB rejects the class when it builds its context if an entry names no field or a bound
    // field is left out, so adding, removing or renaming a field means editing propOrder too. The
    // order here is the order of section elements in the output; the nested classes below are
    // declared in a different, mostly alphabetical order, which has no effect.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"generationVO", "contentControlVO", "retirementReadinessVO", "participationRateVO", "planActivityVO", "contributionSummaryDetailVO", "retirementIncomeGoalVO", "enrollmentSummaryVO", "participantInteractionsVO", "ContractAssetTablesVO", "contributionSummaryTablesVO", "withdrawalSummaryVO", "loanSummaryVO", "contractLevelFeesVO", "investmentVO", "version", "executiveSummaryVO", "coverPageVO", "planSponsorContactsSummaryVO", "servicesAndFeaturesVO", "investmentAllocationBenchmarksVO"})
    public static class Document {

        // Written first; all its values are text except IncludeIReportIndicator, so the dates and
        // ids inside it reach the XML exactly as the caller formatted them.
        @XmlElement(name = "Generation")
        protected ContractReview.Document.Generation generationVO;
        // Every section field may stay null, and JAXB then leaves that element out, so a document
        // can carry any subset of the sections; a reader cannot tell a section that was never set
        // from one deliberately left out.
        @XmlElement(name = "ContentControl")
        protected ContractReview.Document.ContentControl contentControlVO;
        // Holds nothing but a RetirementReadinessTrends value, a type declared elsewhere in this
        // package.
        @XmlElement(name = "RetirementReadiness")
        protected ContractReview.Document.RetirementReadiness retirementReadinessVO;
        @XmlElement(name = "ParticipationRate")
        protected ContractReview.Document.ParticipationRate participationRateVO;
        // Its eight children are all GoalSettingIndicatorEnumeration values, a type declared
        // elsewhere in this package.
        @XmlElement(name = "PlanActivity")
        protected ContractReview.Document.PlanActivity planActivityVO;
        @XmlElement(name = "ContributionSummaryDetail")
        protected ContractReview.Document.ContributionSummaryDetail contributionSummaryDetailVO;
        @XmlElement(name = "RetirementIncomeGoal")
        protected ContractReview.Document.RetirementIncomeGoal retirementIncomeGoalVO;
        @XmlElement(name = "EnrollmentSummary")
        protected ContractReview.Document.EnrollmentSummary enrollmentSummaryVO;
        @XmlElement(name = "ParticipantInteractions")
        protected ContractReview.Document.ParticipantInteractions participantInteractionsVO;
        // The only field in this class that starts with a capital letter; propOrder names it with
        // that capital, so renaming the field means renaming that propOrder entry as well, while
        // the getter and setter names can stay as they are.
        @XmlElement(name = "ContractAssetTables")
        protected ContractReview.Document.ContractAssetTables ContractAssetTablesVO;
        @XmlElement(name = "ContributionSummaryTables")
        protected ContractReview.Document.ContributionSummaryTables contributionSummaryTablesVO;
        @XmlElement(name = "WithdrawalSummary")
        protected ContractReview.Document.WithdrawalSummary withdrawalSummaryVO;
        @XmlElement(name = "LoanSummary")
        protected ContractReview.Document.LoanSummary loanSummaryVO;
        @XmlElement(name = "ContractLevelFees")
        protected ContractReview.Document.ContractLevelFees contractLevelFeesVO;
        // Field investmentVO is written as Investments: throughout this file the annotation's
        // name, not the field name, is what appears in the XML, and the VO suffix on fields never
        // reaches the output unless the annotation itself spells it.
        @XmlElement(name = "Investments")
        protected ContractReview.Document.Investments investmentVO;
        // Sixteenth in propOrder, after Investments and before ExecutiveSummary, so the Version
        // element lands in the middle of the output rather than at its start.
        @XmlElement(name = "Version")
        protected ContractReview.Document.Version version;
        @XmlElement(name = "ExecutiveSummary")
        protected ContractReview.Document.ExecutiveSummary executiveSummaryVO;
        // CoverPage is eighteenth in propOrder, behind ExecutiveSummary; only
        // PlanSponsorContactsSummary, ServicesAndFeatures and InvestmentAllocationBenchmarks
        // follow it.
        @XmlElement(name = "CoverPage")
        protected ContractReview.Document.CoverPage coverPageVO;
        @XmlElement(name = "PlanSponsorContactsSummary")
        protected ContractReview.Document.PlanSponsorContactsSummary planSponsorContactsSummaryVO;
        @XmlElement(name = "ServicesAndFeatures")
        protected ContractReview.Document.ServicesAndFeatures servicesAndFeaturesVO;
        @XmlElement(name = "InvestmentAllocationBenchmarks")
        protected ContractReview.Document.InvestmentAllocationBenchmarks investmentAllocationBenchmarksVO;

        // Like every getter in this file, returns the field as it is; because JAXB reads and
        // writes the fields directly, any logic added to these accessors would not run while
        // marshalling or unmarshalling.
        public ContractReview.Document.Generation getGenerationVO() {
            return generationVO;
        }

        // Replaces the section outright; passing null removes the Generation element from the next
        // marshal.
        public void setGenerationVO(ContractReview.Document.Generation value) {
            this.generationVO = value;
        }

        public ContractReview.Document.ContentControl getContentControlVO() {
            return contentControlVO;
        }

        public void setContentControlVO(ContractReview.Document.ContentControl value) {
            this.contentControlVO = value;
        }

        public ContractReview.Document.RetirementReadiness getRetirementReadinessVO() {
            return retirementReadinessVO;
        }

        public void setRetirementReadinessVO(ContractReview.Document.RetirementReadiness value) {
            this.retirementReadinessVO = value;
        }

        public ContractReview.Document.ParticipationRate getParticipationRateVO() {
            return participationRateVO;
        }

        public void setParticipationRateVO(ContractReview.Document.ParticipationRate value) {
            this.participationRateVO = value;
        }

        public ContractReview.Document.PlanActivity getPlanActivityVO() {
            return planActivityVO;
        }

        public void setPlanActivityVO(ContractReview.Document.PlanActivity value) {
            this.planActivityVO = value;
        }

        public ContractReview.Document.ContributionSummaryDetail getContributionSummaryDetailVO() {
            return contributionSummaryDetailVO;
        }

        public void setContributionSummaryDetailVO(ContractReview.Document.ContributionSummaryDetail value) {
            this.contributionSummaryDetailVO = value;
        }

        public ContractReview.Document.RetirementIncomeGoal getRetirementIncomeGoalVO() {
            return retirementIncomeGoalVO;
        }

        public void setRetirementIncomeGoalVO(ContractReview.Document.RetirementIncomeGoal value) {
            this.retirementIncomeGoalVO = value;
        }

        public ContractReview.Document.EnrollmentSummary getEnrollmentSummaryVO() {
            return enrollmentSummaryVO;
        }

        public void setEnrollmentSummaryVO(ContractReview.Document.EnrollmentSummary value) {
            this.enrollmentSummaryVO = value;
        }

        public ContractReview.Document.ParticipantInteractions getParticipantInteractionsVO() {
            return participantInteractionsVO;
        }

        public void setParticipantInteractionsVO(ContractReview.Document.ParticipantInteractions value) {
            this.participantInteractionsVO = value;
        }

        // The accessors use the usual getContractAssetTablesVO form even though the field starts
        // with a capital; JAXB ignores accessors here, so only the field name matters to the
        // binding.
        public ContractReview.Document.ContractAssetTables getContractAssetTablesVO() {
            return ContractAssetTablesVO;
        }

        public void setContractAssetTablesVO(ContractReview.Document.ContractAssetTables value) {
            this.ContractAssetTablesVO = value;
        }

        public ContractReview.Document.ContributionSummaryTables getContributionSummaryTablesVO() {
            return contributionSummaryTablesVO;
        }

        public void setContributionSummaryTablesVO(ContractReview.Document.ContributionSummaryTables value) {
            this.contributionSummaryTablesVO = value;
        }

        public ContractReview.Document.WithdrawalSummary getWithdrawalSummaryVO() {
            return withdrawalSummaryVO;
        }

        public void setWithdrawalSummaryVO(ContractReview.Document.WithdrawalSummary value) {
            this.withdrawalSummaryVO = value;
        }

        public ContractReview.Document.LoanSummary getLoanSummaryVO() {
            return loanSummaryVO;
        }

        public void setLoanSummaryVO(ContractReview.Document.LoanSummary value) {
            this.loanSummaryVO = value;
        }

        public ContractReview.Document.ContractLevelFees getContractLevelFeesVO() {
            return contractLevelFeesVO;
        }

        public void setContractLevelFeesVO(ContractReview.Document.ContractLevelFees value) {
            this.contractLevelFeesVO = value;
        }

        public ContractReview.Document.Investments getInvestmentVO() {
            return investmentVO;
        }

        public void setInvestmentVO(ContractReview.Document.Investments value) {
            this.investmentVO = value;
        }

        // Named without the VO suffix the other section accessors carry, matching its field name,
        // version.
        public ContractReview.Document.Version getVersion() {
            return version;
        }

        public void setVersion(ContractReview.Document.Version value) {
            this.version = value;
        }

        public ContractReview.Document.ExecutiveSummary getExecutiveSummaryVO() {
            return executiveSummaryVO;
        }

        public void setExecutiveSummaryVO(ContractReview.Document.ExecutiveSummary value) {
            this.executiveSummaryVO = value;
        }

        // Returns the live CoverPage, so anything set through the result, such as the team block,
        // goes into the same tree that is marshalled.
        public ContractReview.Document.CoverPage getCoverPageVO() {
            return coverPageVO;
        }

        public void setCoverPageVO(ContractReview.Document.CoverPage value) {
            this.coverPageVO = value;
        }

        public ContractReview.Document.PlanSponsorContactsSummary getPlanSponsorContactsSummaryVO() {
            return planSponsorContactsSummaryVO;
        }

        public void setPlanSponsorContactsSummaryVO(ContractReview.Document.PlanSponsorContactsSummary value) {
            this.planSponsorContactsSummaryVO = value;
        }

        public ContractReview.Document.ServicesAndFeatures getServicesAndFeaturesVO() {
            return servicesAndFeaturesVO;
        }

        public void setServicesAndFeaturesVO(ContractReview.Document.ServicesAndFeatures value) {
            this.servicesAndFeaturesVO = value;
        }

        public ContractReview.Document.InvestmentAllocationBenchmarks getInvestmentAllocationBenchmarksVO() {
            return investmentAllocationBenchmarksVO;
        }

        public void setInvestmentAllocationBenchmarksVO(ContractReview.Document.InvestmentAllocationBenchmarks value) {
            this.investmentAllocationBenchmarksVO = value;
        }

        // Fifteen contract-level values in propOrder. Eight are YesNo indicators; a null indicator
        // is left out rather than written with a default, so an unset indicator and an absent one
        // look the same to a reader. The class relies on its implicit no-argument constructor,
        // which JAXB needs to create instances when unmarshalling; adding a constructor with
        // parameters without also declaring a no-argument one would break that.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"contractId", "contractLongName", "location", "hasDefinedBenefitContract", "hasLoanRecordKeepingIndicator", "hasGuaranteedIncomeForLife", "industryCode", "industryName", "hasFSWIndicator", "hasCofiduciaryIndicator", "hasIPSMIndicator", "hasSystematicWithdrawalsSummaryData", "hardshipWithdrawalsIndicator", "totalNumberOfParticipants", "totalPlanAssets"})
        public static class ContentControl {

            // Contract identifiers take three forms in this file: text here and in Generation, an
            // int in CoverPage, and an int contractId in the lifestyle and non asset allocation
            // breakdowns; nothing converts between them.
            @XmlElement(name = "ContractId")
            protected String contractId;
            @XmlElement(name = "ContractLongName")
            protected String contractLongName;
            // Typed as NYUSA, a type declared elsewhere in this package, and written as Location.
            @XmlElement(name = "Location")
            protected NYUSA location;
            @XmlElement(name = "HasDefinedBenefitContract")
            protected YesNo hasDefinedBenefitContract;
            @XmlElement(name = "HasLoanRecordKeepingIndicator")
            protected YesNo hasLoanRecordKeepingIndicator;
            @XmlElement(name = "HasGuaranteedIncomeForLife")
            protected YesNo hasGuaranteedIncomeForLife;
            // A BigInteger, so a code of any size is accepted and written as a plain integer;
            // IndustryName beside it is separate text and nothing links the two.
            @XmlElement(name = "IndustryCode")
            protected BigInteger industryCode;
            @XmlElement(name = "IndustryName")
            protected String industryName;
            @XmlElement(name = "HasFSWIndicator")
            protected YesNo hasFSWIndicator;
            @XmlElement(name = "HasCofiduciaryIndicator")
            protected YesNo hasCofiduciaryIndicator;
            @XmlElement(name = "HasIPSMIndicator")
            protected YesNo hasIPSMIndicator;
            @XmlElement(name = "HasSystematicWithdrawalsSummaryData")
            protected YesNo hasSystematicWithdrawalsSummaryData;
            @XmlElement(name = "HardshipWithdrawalsIndicator")
            protected YesNo hardshipWithdrawalsIndicator;
            // The count is a BigInteger and never has a fraction, while TotalPlanAssets beside it
            // keeps the scale its BigDecimal carries, since JAXB writes a BigDecimal in plain
            // notation: 1500000.00 is written as 1500000.00, not as 1.5E+6.
            @XmlElement(name = "TotalNumberOfParticipants")
            protected BigInteger totalNumberOfParticipants;
            @XmlElement(name = "TotalPlanAssets")
            protected BigDecimal totalPlanAssets;

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String value) {
                this.contractId = value;
            }

            public String getContractLongName() {
                return contractLongName;
            }

            public void setContractLongName(String value) {
                this.contractLongName = value;
            }

            public NYUSA getLocation() {
                return location;
            }

            public void setLocation(NYUSA value) {
                this.location = value;
            }

            public YesNo getHasDefinedBenefitContract() {
                return hasDefinedBenefitContract;
            }

            public void setHasDefinedBenefitContract(YesNo value) {
                this.hasDefinedBenefitContract = value;
            }

            public YesNo getHasLoanRecordKeepingIndicator() {
                return hasLoanRecordKeepingIndicator;
            }

            public void setHasLoanRecordKeepingIndicator(YesNo value) {
                this.hasLoanRecordKeepingIndicator = value;
            }

            public YesNo getHasGuaranteedIncomeForLife() {
                return hasGuaranteedIncomeForLife;
            }

            public void setHasGuaranteedIncomeForLife(YesNo value) {
                this.hasGuaranteedIncomeForLife = value;
            }

            public BigInteger getIndustryCode() {
                return industryCode;
            }

            public void setIndustryCode(BigInteger value) {
                this.industryCode = value;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String value) {
                this.industryName = value;
            }

            public YesNo getHasFSWIndicator() {
                return hasFSWIndicator;
            }

            public void setHasFSWIndicator(YesNo value) {
                this.hasFSWIndicator = value;
            }

            public YesNo getHasCofiduciaryIndicator() {
                return hasCofiduciaryIndicator;
            }

            public void setHasCofiduciaryIndicator(YesNo value) {
                this.hasCofiduciaryIndicator = value;
            }

            public YesNo getHasIPSMIndicator() {
                return hasIPSMIndicator;
            }

            public void setHasIPSMIndicator(YesNo value) {
                this.hasIPSMIndicator = value;
            }

            public YesNo getHasSystematicWithdrawalsSummaryData() {
                return hasSystematicWithdrawalsSummaryData;
            }

            public void setHasSystematicWithdrawalsSummaryData(YesNo value) {
                this.hasSystematicWithdrawalsSummaryData = value;
            }

            public YesNo getHardshipWithdrawalsIndicator() {
                return hardshipWithdrawalsIndicator;
            }

            public void setHardshipWithdrawalsIndicator(YesNo value) {
                this.hardshipWithdrawalsIndicator = value;
            }

            public BigInteger getTotalNumberOfParticipants() {
                return totalNumberOfParticipants;
            }

            public void setTotalNumberOfParticipants(BigInteger value) {
                this.totalNumberOfParticipants = value;
            }

            public BigDecimal getTotalPlanAssets() {
                return totalPlanAssets;
            }

            public void setTotalPlanAssets(BigDecimal value) {
                this.totalPlanAssets = value;
            }
        }

        // Wraps one repeated element: each ContractAssetMetrics in the list becomes a
        // TotalContractAssetsEntryVOList child of ContractAssetTables, in list order, so three
        // entries give three siblings and an empty list gives an empty ContractAssetTables
        // element. The element name keeps the VO because the annotation spells it that way.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"totalContractAssetsEntryVOList"})
        public static class ContractAssetTables {

            @XmlElement(name = "TotalContractAssetsEntryVOList")
            protected List<ContractAssetMetrics> totalContractAssetsEntryVOList;

            /**
             * The live list: what the caller adds to it is sent.
             */
            public List<ContractAssetMetrics> getTotalContractAssetsEntryVOList() {
                // Created on first call; until then the field is null, and because JAXB reads the
                // field rather than this getter, a list never asked for and an empty one both
                // marshal as no entries.
                if (totalContractAssetsEntryVOList == null) {
                    // A plain ArrayList: duplicates are kept, nothing sorts or checks the entries,
                    // and insertion order is the output order.
                    totalContractAssetsEntryVOList = new ArrayList<ContractAssetMetrics>();
                }
                return this.totalContractAssetsEntryVOList;
            }

            // Keeps the caller's list itself rather than a copy; passing null makes the next
            // getter call start a new empty list.
            public void setTotalContractAssetsEntryVOList(List<ContractAssetMetrics> value) {
                this.totalContractAssetsEntryVOList = value;
            }
        }

        // The fee section: the as-of date as text, then Summary, Callout, InvestmentServices,
        // PlanServices, Totals and PriceReductions. The nested classes are declared Callout first
        // and Totals last, so the output order must be read from propOrder, not from the source
        // layout. Five FeeDetailsType lists sit below this class, one under InvestmentServices and
        // four under PlanServices. All nested classes are static, which JAXB needs because it
        // creates them without an enclosing instance.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"feesAsOfDate", "summaryVO", "calloutVO", "investmentServicesVO", "planServicesVO", "totalsVO", "priceReductionsVO"})
        public static class ContractLevelFees {

            // Plain text, so the date is written in whatever format the caller used; unlike
            // CoverPage.asOfDate, JAXB applies no date conversion here.
            @XmlElement(name = "FeesAsOfDate")
            protected String feesAsOfDate;
            @XmlElement(name = "Summary")
            protected ContractReview.Document.ContractLevelFees.Summary summaryVO;
            @XmlElement(name = "Callout")
            protected ContractReview.Document.ContractLevelFees.Callout calloutVO;
            @XmlElement(name = "InvestmentServices")
            protected ContractReview.Document.ContractLevelFees.InvestmentServices investmentServicesVO;
            @XmlElement(name = "PlanServices")
            protected ContractReview.Document.ContractLevelFees.PlanServices planServicesVO;
            @XmlElement(name = "Totals")
            protected ContractReview.Document.ContractLevelFees.Totals totalsVO;
            @XmlElement(name = "PriceReductions")
            protected ContractReview.Document.ContractLevelFees.PriceReductions priceReductionsVO;

            public String getFeesAsOfDate() {
                return feesAsOfDate;
            }

            public void setFeesAsOfDate(String value) {
                this.feesAsOfDate = value;
            }

            public ContractReview.Document.ContractLevelFees.Summary getSummaryVO() {
                return summaryVO;
            }

            public void setSummaryVO(ContractReview.Document.ContractLevelFees.Summary value) {
                this.summaryVO = value;
            }

            public ContractReview.Document.ContractLevelFees.Callout getCalloutVO() {
                return calloutVO;
            }

            public void setCalloutVO(ContractReview.Document.ContractLevelFees.Callout value) {
                this.calloutVO = value;
            }

            public ContractReview.Document.ContractLevelFees.InvestmentServices getInvestmentServicesVO() {
                return investmentServicesVO;
            }

            public void setInvestmentServicesVO(ContractReview.Document.ContractLevelFees.InvestmentServices value) {
                this.investmentServicesVO = value;
            }

            public ContractReview.Document.ContractLevelFees.PlanServices getPlanServicesVO() {
                return planServicesVO;
            }

            public void setPlanServicesVO(ContractReview.Document.ContractLevelFees.PlanServices value) {
                this.planServicesVO = value;
            }

            public ContractReview.Document.ContractLevelFees.Totals getTotalsVO() {
                return totalsVO;
            }

            public void setTotalsVO(ContractReview.Document.ContractLevelFees.Totals value) {
                this.totalsVO = value;
            }

            public ContractReview.Document.ContractLevelFees.PriceReductions getPriceReductionsVO() {
                return priceReductionsVO;
            }

            public void setPriceReductionsVO(ContractReview.Document.ContractLevelFees.PriceReductions value) {
                this.priceReductionsVO = value;
            }

            // Two BigDecimal percentages around a text type. The percentages are written as set,
            // with no scaling, so a caller passing 0.25 gets 0.25 and one passing 25 gets 25;
            // nothing in this class chooses between the two conventions or checks a range.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"creditToParticipantsPercent", "creditToParticipantsType", "credtToFundPlanServicesPercent"})
            public static class Callout {

                @XmlElement(name = "CreditToParticipantsPercent")
                protected BigDecimal creditToParticipantsPercent;
                @XmlElement(name = "CreditToParticipantsType")
                protected String creditToParticipantsType;
                @XmlElement(name = "CredtToFundPlanServicesPercent")
                protected BigDecimal credtToFundPlanServicesPercent;

                // Returns the BigDecimal as stored, scale included, so 0.250 and 0.25 come back,
                // and are written, differently.
                public BigDecimal getCreditToParticipantsPercent() {
                    return creditToParticipantsPercent;
                }

                public void setCreditToParticipantsPercent(BigDecimal value) {
                    this.creditToParticipantsPercent = value;
                }

                public String getCreditToParticipantsType() {
                    return creditToParticipantsType;
                }

                public void setCreditToParticipantsType(String value) {
                    this.creditToParticipantsType = value;
                }

                public BigDecimal getCredtToFundPlanServicesPercent() {
                    return credtToFundPlanServicesPercent;
                }

                public void setCredtToFundPlanServicesPercent(BigDecimal value) {
                    this.credtToFundPlanServicesPercent = value;
                }
            }

            // Holds only EmbeddedCosts, a class distinct from PlanServices.EmbeddedCosts: this one
            // wraps InvestmentCosts and the other EmbeddedServices, though both also carry an
            // ExcessRevenue amount. Java code must name the right one by its full nested path,
            // while in the XML the parent element, InvestmentServices or PlanServices, tells them
            // apart.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"embeddedCostsVO"})
            public static class InvestmentServices {

                @XmlElement(name = "EmbeddedCosts")
                protected ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts embeddedCostsVO;

                public ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts getEmbeddedCostsVO() {
                    return embeddedCostsVO;
                }

                public void setEmbeddedCostsVO(ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts value) {
                    this.embeddedCostsVO = value;
                }

                // Written as EmbeddedCosts with the InvestmentCosts wrapper first and
                // ExcessRevenue second; ExcessRevenue is a single amount beside the wrapper, not
                // an entry in its list, and is not computed from the entries.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"investmentCostsVO", "excessRevenue"})
                public static class EmbeddedCosts {

                    @XmlElement(name = "InvestmentCosts")
                    protected ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts.InvestmentCosts investmentCostsVO;
                    @XmlElement(name = "ExcessRevenue")
                    protected BigDecimal excessRevenue;

                    public ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts.InvestmentCosts getInvestmentCostsVO() {
                        return investmentCostsVO;
                    }

                    public void setInvestmentCostsVO(ContractReview.Document.ContractLevelFees.InvestmentServices.EmbeddedCosts.InvestmentCosts value) {
                        this.investmentCostsVO = value;
                    }

                    public BigDecimal getExcessRevenue() {
                        return excessRevenue;
                    }

                    public void setExcessRevenue(BigDecimal value) {
                        this.excessRevenue = value;
                    }

                    // The list wrapper: its only content is one InvestmentCostsList element per
                    // FeeDetailsType, so a cost row's full path is
                    // ContractReview/Document/ContractLevelFees/InvestmentServices/EmbeddedCosts/InvestmentCosts/InvestmentCostsList.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"investmentCostsList"})
                    public static class InvestmentCosts {

                        @XmlElement(name = "InvestmentCostsList")
                        protected List<FeeDetailsType> investmentCostsList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<FeeDetailsType> getInvestmentCostsList() {
                            // Lazily created like the other list getters; a call made only to read
                            // still installs an empty list, which marshals the same as null. On
                            // unmarshalling JAXB fills this same field, so rows read from XML come
                            // back through the getter in document order.
                            if (investmentCostsList == null) {
                                investmentCostsList = new ArrayList<FeeDetailsType>();
                            }
                            return this.investmentCostsList;
                        }

                        // Replacing the list drops every row added through the getter before this
                        // call.
                        public void setInvestmentCostsList(List<FeeDetailsType> value) {
                            this.investmentCostsList = value;
                        }
                    }
                }
            }

            // Three charge groups written EmbeddedCosts, AssetBasedCharges, DollarBasedCharges,
            // though the classes are declared in another order. Four of the fee section's five
            // FeeDetailsType lists live below here, so one row type serves every plan service
            // charge; the group a row sits in, not the row itself, says what kind of charge it is.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"embeddedCostsVO", "assetBasedChargesVO", "dollarBasedChargesVO"})
            public static class PlanServices {

                // This is PlanServices.EmbeddedCosts, declared last in this class; the
                // InvestmentServices class of the same simple name cannot be assigned here.
                @XmlElement(name = "EmbeddedCosts")
                protected ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts embeddedCostsVO;
                @XmlElement(name = "AssetBasedCharges")
                protected ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges assetBasedChargesVO;
                @XmlElement(name = "DollarBasedCharges")
                protected ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges dollarBasedChargesVO;

                public ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts getEmbeddedCostsVO() {
                    return embeddedCostsVO;
                }

                public void setEmbeddedCostsVO(ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts value) {
                    this.embeddedCostsVO = value;
                }

                public ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges getAssetBasedChargesVO() {
                    return assetBasedChargesVO;
                }

                public void setAssetBasedChargesVO(ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges value) {
                    this.assetBasedChargesVO = value;
                }

                public ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges getDollarBasedChargesVO() {
                    return dollarBasedChargesVO;
                }

                public void setDollarBasedChargesVO(ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges value) {
                    this.dollarBasedChargesVO = value;
                }

                // Adds one level, ContractLevelCharges, between this element and its rows, so a
                // row is written at
                // PlanServices/AssetBasedCharges/ContractLevelCharges/ContractLevelChargesList; an
                // AssetBasedCharges set without ContractLevelCharges writes an empty
                // AssetBasedCharges element.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"contractLevelChargesVO"})
                public static class AssetBasedCharges {

                    @XmlElement(name = "ContractLevelCharges")
                    protected ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges.ContractLevelCharges contractLevelChargesVO;

                    public ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges.ContractLevelCharges getContractLevelChargesVO() {
                        return contractLevelChargesVO;
                    }

                    public void setContractLevelChargesVO(ContractReview.Document.ContractLevelFees.PlanServices.AssetBasedCharges.ContractLevelCharges value) {
                        this.contractLevelChargesVO = value;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"contractLevelChargesList"})
                    public static class ContractLevelCharges {

                        @XmlElement(name = "ContractLevelChargesList")
                        protected List<FeeDetailsType> contractLevelChargesList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<FeeDetailsType> getContractLevelChargesList() {
                            // Created on first use; adding two FeeDetailsType rows gives two
                            // ContractLevelChargesList siblings, in the order added.
                            if (contractLevelChargesList == null) {
                                contractLevelChargesList = new ArrayList<FeeDetailsType>();
                            }
                            return this.contractLevelChargesList;
                        }

                        public void setContractLevelChargesList(List<FeeDetailsType> value) {
                            this.contractLevelChargesList = value;
                        }
                    }
                }

                // Two sibling lists of FeeDetailsType, each behind its own wrapper class, the
                // record-keeping wrapper written before ThirdPartyServices. The two lists are
                // separate objects, so a row added to one never appears in the other unless the
                // caller adds it there too, in which case it is written twice.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"johnHancockRecordKeepingServicesVO", "thirdPartyServicesVO"})
                public static class DollarBasedCharges {

                    // The element name drops only the field's VO suffix, and the wrapper's list
                    // element repeats the wrapper's name with List appended, the naming every list
                    // wrapper in the fee section follows.
                    @XmlElement(name = "JohnHancockRecordKeepingServices")
                    protected ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.JohnHancockRecordKeepingServices johnHancockRecordKeepingServicesVO;
                    @XmlElement(name = "ThirdPartyServices")
                    protected ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.ThirdPartyServices thirdPartyServicesVO;

                    public ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.JohnHancockRecordKeepingServices getJohnHancockRecordKeepingServicesVO() {
                        return johnHancockRecordKeepingServicesVO;
                    }

                    public void setJohnHancockRecordKeepingServicesVO(ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.JohnHancockRecordKeepingServices value) {
                        this.johnHancockRecordKeepingServicesVO = value;
                    }

                    public ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.ThirdPartyServices getThirdPartyServicesVO() {
                        return thirdPartyServicesVO;
                    }

                    public void setThirdPartyServicesVO(ContractReview.Document.ContractLevelFees.PlanServices.DollarBasedCharges.ThirdPartyServices value) {
                        this.thirdPartyServicesVO = value;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"johnHancockRecordKeepingServicesList"})
                    public static class JohnHancockRecordKeepingServices {

                        @XmlElement(name = "JohnHancockRecordKeepingServicesList")
                        protected List<FeeDetailsType> johnHancockRecordKeepingServicesList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<FeeDetailsType> getJohnHancockRecordKeepingServicesList() {
                            // Created on first use; rows added here are written inside the first
                            // of the two dollar-based wrappers.
                            if (johnHancockRecordKeepingServicesList == null) {
                                johnHancockRecordKeepingServicesList = new ArrayList<FeeDetailsType>();
                            }
                            return this.johnHancockRecordKeepingServicesList;
                        }

                        public void setJohnHancockRecordKeepingServicesList(List<FeeDetailsType> value) {
                            this.johnHancockRecordKeepingServicesList = value;
                        }
                    }

                    // Same shape as the wrapper above: nothing but one ThirdPartyServicesList
                    // element per FeeDetailsType.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"thirdPartyServicesList"})
                    public static class ThirdPartyServices {

                        @XmlElement(name = "ThirdPartyServicesList")
                        protected List<FeeDetailsType> thirdPartyServicesList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<FeeDetailsType> getThirdPartyServicesList() {
                            // Lazily created; with no rows, ThirdPartyServices is still written,
                            // as an empty element, as long as its object was set on
                            // DollarBasedCharges.
                            if (thirdPartyServicesList == null) {
                                thirdPartyServicesList = new ArrayList<FeeDetailsType>();
                            }
                            return this.thirdPartyServicesList;
                        }

                        public void setThirdPartyServicesList(List<FeeDetailsType> value) {
                            this.thirdPartyServicesList = value;
                        }
                    }
                }

                // Shares its simple name and element name with InvestmentServices.EmbeddedCosts
                // but not its shape: here the wrapper is EmbeddedServices, so code that walks both
                // must switch on the parent, InvestmentServices or PlanServices.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"embeddedServicesVO", "excessRevenue"})
                public static class EmbeddedCosts {

                    @XmlElement(name = "EmbeddedServices")
                    protected ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts.EmbeddedServices embeddedServicesVO;
                    // Each EmbeddedCosts class has its own ExcessRevenue; the two amounts are
                    // unrelated fields and nothing here sums, compares or copies them.
                    @XmlElement(name = "ExcessRevenue")
                    protected BigDecimal excessRevenue;

                    public ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts.EmbeddedServices getEmbeddedServicesVO() {
                        return embeddedServicesVO;
                    }

                    public void setEmbeddedServicesVO(ContractReview.Document.ContractLevelFees.PlanServices.EmbeddedCosts.EmbeddedServices value) {
                        this.embeddedServicesVO = value;
                    }

                    public BigDecimal getExcessRevenue() {
                        return excessRevenue;
                    }

                    public void setExcessRevenue(BigDecimal value) {
                        this.excessRevenue = value;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"embeddedServicesList"})
                    public static class EmbeddedServices {

                        @XmlElement(name = "EmbeddedServicesList")
                        protected List<FeeDetailsType> embeddedServicesList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<FeeDetailsType> getEmbeddedServicesList() {
                            // Created on first call; a row added here is written at
                            // PlanServices/EmbeddedCosts/EmbeddedServices/EmbeddedServicesList.
                            if (embeddedServicesList == null) {
                                embeddedServicesList = new ArrayList<FeeDetailsType>();
                            }
                            return this.embeddedServicesList;
                        }

                        public void setEmbeddedServicesList(List<FeeDetailsType> value) {
                            this.embeddedServicesList = value;
                        }
                    }
                }
            }

            // Two reduction groups written DynamicPlanReview then DiscretionaryReductions, the
            // reverse of their declaration order. Both share one shape, a single asset-based
            // PriceReductionRecord and a wrapped list of dollar-based ones, but are separate
            // classes, so an object of one cannot be set where the other is expected.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"dynamicPlanReviewVO", "discretionaryReductionsVO"})
            public static class PriceReductions {

                @XmlElement(name = "DynamicPlanReview")
                protected ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview dynamicPlanReviewVO;
                @XmlElement(name = "DiscretionaryReductions")
                protected ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions discretionaryReductionsVO;

                public ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview getDynamicPlanReviewVO() {
                    return dynamicPlanReviewVO;
                }

                public void setDynamicPlanReviewVO(ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview value) {
                    this.dynamicPlanReviewVO = value;
                }

                public ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions getDiscretionaryReductionsVO() {
                    return discretionaryReductionsVO;
                }

                public void setDiscretionaryReductionsVO(ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions value) {
                    this.discretionaryReductionsVO = value;
                }

                // One asset-based reduction as a single record and any number of dollar-based ones
                // under the DollarBasedReduction wrapper: one asset-based and three dollar-based
                // discretionary reductions yield one AssetBasedReduction and three
                // DollarBasedReductionList elements.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"assetBasedReductionVO", "dollarBasedReductionVO"})
                public static class DiscretionaryReductions {

                    // PriceReductionRecord is both this single element and the item type of the
                    // dollar-based lists in both groups, so a change to that type changes all four
                    // places at once.
                    @XmlElement(name = "AssetBasedReduction")
                    protected PriceReductionRecord assetBasedReductionVO;
                    @XmlElement(name = "DollarBasedReduction")
                    protected ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions.DollarBasedReduction dollarBasedReductionVO;

                    public PriceReductionRecord getAssetBasedReductionVO() {
                        return assetBasedReductionVO;
                    }

                    public void setAssetBasedReductionVO(PriceReductionRecord value) {
                        this.assetBasedReductionVO = value;
                    }

                    public ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions.DollarBasedReduction getDollarBasedReductionVO() {
                        return dollarBasedReductionVO;
                    }

                    public void setDollarBasedReductionVO(ContractReview.Document.ContractLevelFees.PriceReductions.DiscretionaryReductions.DollarBasedReduction value) {
                        this.dollarBasedReductionVO = value;
                    }

                    // Distinct from the DollarBasedReduction nested under DynamicPlanReview even
                    // though the two are identical; being anonymous types they never clash in the
                    // XML, but Java code must name the one it means by its full nested path.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dollarBasedReductionList"})
                    public static class DollarBasedReduction {

                        @XmlElement(name = "DollarBasedReductionList")
                        protected List<PriceReductionRecord> dollarBasedReductionList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<PriceReductionRecord> getDollarBasedReductionList() {
                            // Lazily created; rows come out as repeated DollarBasedReductionList
                            // elements inside DiscretionaryReductions/DollarBasedReduction, in
                            // insertion order.
                            if (dollarBasedReductionList == null) {
                                dollarBasedReductionList = new ArrayList<PriceReductionRecord>();
                            }
                            return this.dollarBasedReductionList;
                        }

                        public void setDollarBasedReductionList(List<PriceReductionRecord> value) {
                            this.dollarBasedReductionList = value;
                        }
                    }
                }

                // Same fields, element names and propOrder as DiscretionaryReductions, so the XML
                // of the two groups differs only in the enclosing element name.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"assetBasedReductionVO", "dollarBasedReductionVO"})
                public static class DynamicPlanReview {

                    @XmlElement(name = "AssetBasedReduction")
                    protected PriceReductionRecord assetBasedReductionVO;
                    @XmlElement(name = "DollarBasedReduction")
                    protected ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview.DollarBasedReduction dollarBasedReductionVO;

                    public PriceReductionRecord getAssetBasedReductionVO() {
                        return assetBasedReductionVO;
                    }

                    public void setAssetBasedReductionVO(PriceReductionRecord value) {
                        this.assetBasedReductionVO = value;
                    }

                    public ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview.DollarBasedReduction getDollarBasedReductionVO() {
                        return dollarBasedReductionVO;
                    }

                    public void setDollarBasedReductionVO(ContractReview.Document.ContractLevelFees.PriceReductions.DynamicPlanReview.DollarBasedReduction value) {
                        this.dollarBasedReductionVO = value;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"dollarBasedReductionList"})
                    public static class DollarBasedReduction {

                        @XmlElement(name = "DollarBasedReductionList")
                        protected List<PriceReductionRecord> dollarBasedReductionList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<PriceReductionRecord> getDollarBasedReductionList() {
                            // Lazily created; this list is separate from the discretionary list of
                            // the same name, so adding here leaves that one untouched.
                            if (dollarBasedReductionList == null) {
                                dollarBasedReductionList = new ArrayList<PriceReductionRecord>();
                            }
                            return this.dollarBasedReductionList;
                        }

                        public void setDollarBasedReductionList(List<PriceReductionRecord> value) {
                            this.dollarBasedReductionList = value;
                        }
                    }
                }
            }

            // Four BigDecimal costs and two YesNo indicators in propOrder: the underlying fund net
            // cost, the services cost, the other services total, the two indicators, then the
            // total services cost. No value here is computed from the others, and an indicator's
            // value neither requires nor creates any cost.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"underlyingFundNetCost", "johnHancockServicesCost", "otherServicesTotalCost", "thirdPartyServicesIndicator", "marketValueEqualizerIndicator", "totalServicesCost"})
            public static class Summary {

                @XmlElement(name = "UnderlyingFundNetCost")
                protected BigDecimal underlyingFundNetCost;
                @XmlElement(name = "JohnHancockServicesCost")
                protected BigDecimal johnHancockServicesCost;
                @XmlElement(name = "OtherServicesTotalCost")
                protected BigDecimal otherServicesTotalCost;
                @XmlElement(name = "ThirdPartyServicesIndicator")
                protected YesNo thirdPartyServicesIndicator;
                @XmlElement(name = "MarketValueEqualizerIndicator")
                protected YesNo marketValueEqualizerIndicator;
                // Stored independently: setting the three costs above to 0.45, 0.30 and 0.05 with
                // this left null writes no TotalServicesCost at all rather than 0.80.
                @XmlElement(name = "TotalServicesCost")
                protected BigDecimal totalServicesCost;

                public BigDecimal getUnderlyingFundNetCost() {
                    return underlyingFundNetCost;
                }

                public void setUnderlyingFundNetCost(BigDecimal value) {
                    this.underlyingFundNetCost = value;
                }

                public BigDecimal getJohnHancockServicesCost() {
                    return johnHancockServicesCost;
                }

                public void setJohnHancockServicesCost(BigDecimal value) {
                    this.johnHancockServicesCost = value;
                }

                public BigDecimal getOtherServicesTotalCost() {
                    return otherServicesTotalCost;
                }

                public void setOtherServicesTotalCost(BigDecimal value) {
                    this.otherServicesTotalCost = value;
                }

                public YesNo getThirdPartyServicesIndicator() {
                    return thirdPartyServicesIndicator;
                }

                public void setThirdPartyServicesIndicator(YesNo value) {
                    this.thirdPartyServicesIndicator = value;
                }

                public YesNo getMarketValueEqualizerIndicator() {
                    return marketValueEqualizerIndicator;
                }

                public void setMarketValueEqualizerIndicator(YesNo value) {
                    this.marketValueEqualizerIndicator = value;
                }

                public BigDecimal getTotalServicesCost() {
                    return totalServicesCost;
                }

                public void setTotalServicesCost(BigDecimal value) {
                    this.totalServicesCost = value;
                }
            }

            // Three BigDecimal totals in propOrder; as in Summary, none is derived from another
            // here, so GrandTotal is written exactly as set even if it differs from
            // TotalAverageExpenseRatio plus TotalAverageContractLevel.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"totalAverageExpenseRatio", "totalAverageContractLevel", "grandTotal"})
            public static class Totals {

                @XmlElement(name = "TotalAverageExpenseRatio")
                protected BigDecimal totalAverageExpenseRatio;
                @XmlElement(name = "TotalAverageContractLevel")
                protected BigDecimal totalAverageContractLevel;
                @XmlElement(name = "GrandTotal")
                protected BigDecimal grandTotal;

                public BigDecimal getTotalAverageExpenseRatio() {
                    return totalAverageExpenseRatio;
                }

                public void setTotalAverageExpenseRatio(BigDecimal value) {
                    this.totalAverageExpenseRatio = value;
                }

                public BigDecimal getTotalAverageContractLevel() {
                    return totalAverageContractLevel;
                }

                public void setTotalAverageContractLevel(BigDecimal value) {
                    this.totalAverageContractLevel = value;
                }

                public BigDecimal getGrandTotal() {
                    return grandTotal;
                }

                public void setGrandTotal(BigDecimal value) {
                    this.grandTotal = value;
                }
            }
        }

        // Two parts, the histogram first, then the age-range list wrapper; the histogram holds
        // single values while the wrapper holds rows, so five age ranges give one histogram
        // element and five rows.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"averageDeferralForActiveParticipantsHistogramVO", "averageDeferralRatesByAgeRangeListVO"})
        public static class ContributionSummaryDetail {

            @XmlElement(name = "AverageDeferralForActiveParticipantsHistogram")
            protected ContractReview.Document.ContributionSummaryDetail.AverageDeferralForActiveParticipantsHistogram averageDeferralForActiveParticipantsHistogramVO;
            @XmlElement(name = "AverageDeferralRatesByAgeRangeList")
            protected ContractReview.Document.ContributionSummaryDetail.AverageDeferralRatesByAgeRangeList averageDeferralRatesByAgeRangeListVO;

            public ContractReview.Document.ContributionSummaryDetail.AverageDeferralForActiveParticipantsHistogram getAverageDeferralForActiveParticipantsHistogramVO() {
                return averageDeferralForActiveParticipantsHistogramVO;
            }

            public void setAverageDeferralForActiveParticipantsHistogramVO(ContractReview.Document.ContributionSummaryDetail.AverageDeferralForActiveParticipantsHistogram value) {
                this.averageDeferralForActiveParticipantsHistogramVO = value;
            }

            public ContractReview.Document.ContributionSummaryDetail.AverageDeferralRatesByAgeRangeList getAverageDeferralRatesByAgeRangeListVO() {
                return averageDeferralRatesByAgeRangeListVO;
            }

            public void setAverageDeferralRatesByAgeRangeListVO(ContractReview.Document.ContributionSummaryDetail.AverageDeferralRatesByAgeRangeList value) {
                this.averageDeferralRatesByAgeRangeListVO = value;
            }

            // One percentage and two counts of different types: CensusParticipantCount is a
            // BigInteger and never has a fraction, while TotalParticipantCount is a BigDecimal
            // written with the scale it carries, so 250.0 stays 250.0.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"averageDeferralPercentageJH", "censusParticipantCount", "totalParticipantCount"})
            public static class AverageDeferralForActiveParticipantsHistogram {

                @XmlElement(name = "AverageDeferralPercentageJH")
                protected BigDecimal averageDeferralPercentageJH;
                @XmlElement(name = "CensusParticipantCount")
                protected BigInteger censusParticipantCount;
                @XmlElement(name = "TotalParticipantCount")
                protected BigDecimal totalParticipantCount;

                public BigDecimal getAverageDeferralPercentageJH() {
                    return averageDeferralPercentageJH;
                }

                public void setAverageDeferralPercentageJH(BigDecimal value) {
                    this.averageDeferralPercentageJH = value;
                }

                public BigInteger getCensusParticipantCount() {
                    return censusParticipantCount;
                }

                public void setCensusParticipantCount(BigInteger value) {
                    this.censusParticipantCount = value;
                }

                public BigDecimal getTotalParticipantCount() {
                    return totalParticipantCount;
                }

                public void setTotalParticipantCount(BigDecimal value) {
                    this.totalParticipantCount = value;
                }
            }

            // The class, its field and the repeated element all use the name
            // AverageDeferralRatesByAgeRangeList, so the output nests elements of that name inside
            // an element of the same name, one inner element per AverageDeferralRateTableRowType.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"averageDeferralRatesByAgeRangeList"})
            public static class AverageDeferralRatesByAgeRangeList {

                @XmlElement(name = "AverageDeferralRatesByAgeRangeList")
                protected List<AverageDeferralRateTableRowType> averageDeferralRatesByAgeRangeList;

                /**
                 * The live list: what the caller adds to it is sent.
                 */
                public List<AverageDeferralRateTableRowType> getAverageDeferralRatesByAgeRangeList() {
                    // Lazily created; two rows give two inner elements inside the outer one, in
                    // the order added.
                    if (averageDeferralRatesByAgeRangeList == null) {
                        averageDeferralRatesByAgeRangeList = new ArrayList<AverageDeferralRateTableRowType>();
                    }
                    return this.averageDeferralRatesByAgeRangeList;
                }

                public void setAverageDeferralRatesByAgeRangeList(List<AverageDeferralRateTableRowType> value) {
                    this.averageDeferralRatesByAgeRangeList = value;
                }
            }
        }

        // Three parts in propOrder: the by-year table, the age-band chart data, then the
        // contributions against roll-in pie data; the classes are declared chart data first, which
        // does not affect the output.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"contributionsByYearTableVO", "averageContributionsChartDataVO", "contributionsVSRollinChartDataVO"})
        public static class ContributionSummaryTables {

            @XmlElement(name = "ContributionsByYearTable")
            protected ContractReview.Document.ContributionSummaryTables.ContributionsByYearTable contributionsByYearTableVO;
            @XmlElement(name = "AverageContributionsChartData")
            protected ContractReview.Document.ContributionSummaryTables.AverageContributionsChartData averageContributionsChartDataVO;
            @XmlElement(name = "ContributionsVSRollinChartData")
            protected ContractReview.Document.ContributionSummaryTables.ContributionsVSRollinChartData contributionsVSRollinChartDataVO;

            public ContractReview.Document.ContributionSummaryTables.ContributionsByYearTable getContributionsByYearTableVO() {
                return contributionsByYearTableVO;
            }

            public void setContributionsByYearTableVO(ContractReview.Document.ContributionSummaryTables.ContributionsByYearTable value) {
                this.contributionsByYearTableVO = value;
            }

            public ContractReview.Document.ContributionSummaryTables.AverageContributionsChartData getAverageContributionsChartDataVO() {
                return averageContributionsChartDataVO;
            }

            public void setAverageContributionsChartDataVO(ContractReview.Document.ContributionSummaryTables.AverageContributionsChartData value) {
                this.averageContributionsChartDataVO = value;
            }

            public ContractReview.Document.ContributionSummaryTables.ContributionsVSRollinChartData getContributionsVSRollinChartDataVO() {
                return contributionsVSRollinChartDataVO;
            }

            public void setContributionsVSRollinChartDataVO(ContractReview.Document.ContributionSummaryTables.ContributionsVSRollinChartData value) {
                this.contributionsVSRollinChartDataVO = value;
            }

            // Six AverageContributionsChartDataType slots, one per age band from under 30 to 60
            // plus and one for everyone; each is its own element, so a missing band is omitted
            // rather than written as zero.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"under30Contributions", "contribution30S", "contribution40S", "contribution50S", "contribution60Plus", "allContributions"})
            public static class AverageContributionsChartData {

                @XmlElement(name = "Under30Contributions")
                protected AverageContributionsChartDataType under30Contributions;
                // The 30s to 50s elements end in a capital S, as in Contribution30S; element
                // matching is case-sensitive, so a reader expecting Contribution30s finds nothing.
                @XmlElement(name = "Contribution30S")
                protected AverageContributionsChartDataType contribution30S;
                @XmlElement(name = "Contribution40S")
                protected AverageContributionsChartDataType contribution40S;
                @XmlElement(name = "Contribution50S")
                protected AverageContributionsChartDataType contribution50S;
                @XmlElement(name = "Contribution60Plus")
                protected AverageContributionsChartDataType contribution60Plus;
                // A separate slot rather than a sum: nothing here adds the five bands into
                // AllContributions.
                @XmlElement(name = "AllContributions")
                protected AverageContributionsChartDataType allContributions;

                public AverageContributionsChartDataType getUnder30Contributions() {
                    return under30Contributions;
                }

                public void setUnder30Contributions(AverageContributionsChartDataType value) {
                    this.under30Contributions = value;
                }

                public AverageContributionsChartDataType getContribution30S() {
                    return contribution30S;
                }

                public void setContribution30S(AverageContributionsChartDataType value) {
                    this.contribution30S = value;
                }

                public AverageContributionsChartDataType getContribution40S() {
                    return contribution40S;
                }

                public void setContribution40S(AverageContributionsChartDataType value) {
                    this.contribution40S = value;
                }

                public AverageContributionsChartDataType getContribution50S() {
                    return contribution50S;
                }

                public void setContribution50S(AverageContributionsChartDataType value) {
                    this.contribution50S = value;
                }

                public AverageContributionsChartDataType getContribution60Plus() {
                    return contribution60Plus;
                }

                public void setContribution60Plus(AverageContributionsChartDataType value) {
                    this.contribution60Plus = value;
                }

                public AverageContributionsChartDataType getAllContributions() {
                    return allContributions;
                }

                public void setAllContributions(AverageContributionsChartDataType value) {
                    this.allContributions = value;
                }
            }

            // Five YesNo column switches followed by the year rows; the switches are written first
            // and are not checked against the rows in any way here.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"employeePostTaxIndicator", "employerContributionIndicator", "employerContributionMatchIndicator", "employerContributionProfitSharingIndicator", "employerContributionOtherIndicator", "contributionYearLine"})
            public static class ContributionsByYearTable {

                @XmlElement(name = "EmployeePostTaxIndicator")
                protected YesNo employeePostTaxIndicator;
                @XmlElement(name = "EmployerContributionIndicator")
                protected YesNo employerContributionIndicator;
                @XmlElement(name = "EmployerContributionMatchIndicator")
                protected YesNo employerContributionMatchIndicator;
                @XmlElement(name = "EmployerContributionProfitSharingIndicator")
                protected YesNo employerContributionProfitSharingIndicator;
                @XmlElement(name = "EmployerContributionOtherIndicator")
                protected YesNo employerContributionOtherIndicator;
                // Unlike most lists in this file, these rows sit directly in the table element
                // with no extra wrapper class, so each ContributionsRowType becomes a
                // ContributionYearLine child of ContributionsByYearTable, after the five switches.
                @XmlElement(name = "ContributionYearLine")
                protected List<ContributionsRowType> contributionYearLine;

                public YesNo getEmployeePostTaxIndicator() {
                    return employeePostTaxIndicator;
                }

                public void setEmployeePostTaxIndicator(YesNo value) {
                    this.employeePostTaxIndicator = value;
                }

                public YesNo getEmployerContributionIndicator() {
                    return employerContributionIndicator;
                }

                public void setEmployerContributionIndicator(YesNo value) {
                    this.employerContributionIndicator = value;
                }

                public YesNo getEmployerContributionMatchIndicator() {
                    return employerContributionMatchIndicator;
                }

                public void setEmployerContributionMatchIndicator(YesNo value) {
                    this.employerContributionMatchIndicator = value;
                }

                public YesNo getEmployerContributionProfitSharingIndicator() {
                    return employerContributionProfitSharingIndicator;
                }

                public void setEmployerContributionProfitSharingIndicator(YesNo value) {
                    this.employerContributionProfitSharingIndicator = value;
                }

                public YesNo getEmployerContributionOtherIndicator() {
                    return employerContributionOtherIndicator;
                }

                public void setEmployerContributionOtherIndicator(YesNo value) {
                    this.employerContributionOtherIndicator = value;
                }

                /**
                 * The live list: what the caller adds to it is sent.
                 */
                public List<ContributionsRowType> getContributionYearLine() {
                    // Lazily created; nothing sorts the rows, so the order they are added in is
                    // the year order the reader sees.
                    if (contributionYearLine == null) {
                        contributionYearLine = new ArrayList<ContributionsRowType>();
                    }
                    return this.contributionYearLine;
                }

                public void setContributionYearLine(List<ContributionsRowType> value) {
                    this.contributionYearLine = value;
                }
            }

            // Two PieChartDataType slices written PayrollAndPlanChartData then RollInChartData;
            // nothing here checks that together they form a whole.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"payrollAndPlanChartDataVO", "rollInChartDataVO"})
            public static class ContributionsVSRollinChartData {

                @XmlElement(name = "PayrollAndPlanChartData")
                protected PieChartDataType payrollAndPlanChartDataVO;
                @XmlElement(name = "RollInChartData")
                protected PieChartDataType rollInChartDataVO;

                public PieChartDataType getPayrollAndPlanChartDataVO() {
                    return payrollAndPlanChartDataVO;
                }

                public void setPayrollAndPlanChartDataVO(PieChartDataType value) {
                    this.payrollAndPlanChartDataVO = value;
                }

                public PieChartDataType getRollInChartDataVO() {
                    return rollInChartDataVO;
                }

                public void setRollInChartDataVO(PieChartDataType value) {
                    this.rollInChartDataVO = value;
                }
            }
        }

        // Eleven children in propOrder, from the logo and cover image switches through names,
        // contract number and two dates to the team block. It differs from other sections in two
        // ways: ContractNumber is a primitive int, and the dates are java.util.Date values that
        // JAXB converts itself instead of strings the caller formats.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"useMessagePointLogo", "logoImageId", "useMessagePointCover", "coverImageId", "customCompanyName", "presentedByName", "contractName", "contractNumber", "asOfDate", "generationDate", "yourTeamVO"})
        public static class CoverPage {

            // Each YesNo switch is followed by an image id, the logo pair first, then the cover
            // pair; nothing here requires an id when a switch is set or clears one when it is not.
            @XmlElement(name = "UseMessagePointLogo")
            protected YesNo useMessagePointLogo;
            @XmlElement(name = "LogoImageId")
            protected String logoImageId;
            @XmlElement(name = "UseMessagePointCover")
            protected YesNo useMessagePointCover;
            @XmlElement(name = "CoverImageId")
            protected String coverImageId;
            // Three text values in a row, CustomCompanyName, PresentedByName and ContractName,
            // come before the numeric ContractNumber; none is trimmed or checked.
            @XmlElement(name = "CustomCompanyName")
            protected String customCompanyName;
            @XmlElement(name = "PresentedByName")
            protected String presentedByName;
            @XmlElement(name = "ContractName")
            protected String contractName;
            // A primitive int, so a cover page whose number was never set still writes
            // ContractNumber as 0, while Generation's ContractNumber is a String and is simply
            // left out when null.
            @XmlElement(name = "ContractNumber")
            protected int contractNumber;
            // JAXB writes a java.util.Date as an xs:dateTime, so AsOfDate carries a time of day
            // and a zone offset as well as the date.
            @XmlElement(name = "AsOfDate")
            protected Date asOfDate;
            // Converted the same way as AsOfDate; the two dates are independent and nothing checks
            // their order.
            @XmlElement(name = "GenerationDate")
            protected Date generationDate;
            // Optional like everything else; left null, no YourTeam element is written and the
            // cover page ends with GenerationDate.
            @XmlElement(name = "YourTeam")
            protected ContractReview.Document.CoverPage.YourTeam yourTeamVO;

            public YesNo getUseMessagePointLogo() {
                return useMessagePointLogo;
            }

            public void setUseMessagePointLogo(YesNo value) {
                this.useMessagePointLogo = value;
            }

            public String getLogoImageId() {
                return logoImageId;
            }

            public void setLogoImageId(String value) {
                this.logoImageId = value;
            }

            public YesNo getUseMessagePointCover() {
                return useMessagePointCover;
            }

            public void setUseMessagePointCover(YesNo value) {
                this.useMessagePointCover = value;
            }

            public String getCoverImageId() {
                return coverImageId;
            }

            public void setCoverImageId(String value) {
                this.coverImageId = value;
            }

            public String getCustomCompanyName() {
                return customCompanyName;
            }

            public void setCustomCompanyName(String value) {
                this.customCompanyName = value;
            }

            public String getPresentedByName() {
                return presentedByName;
            }

            public void setPresentedByName(String value) {
                this.presentedByName = value;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String value) {
                this.contractName = value;
            }

            // Returns 0 rather than null when unset, so callers cannot tell a missing number from
            // a real contract number of 0.
            public int getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(int value) {
                this.contractNumber = value;
            }

            public Date getAsOfDate() {
                return asOfDate;
            }

            public void setAsOfDate(Date value) {
                this.asOfDate = value;
            }

            public Date getGenerationDate() {
                return generationDate;
            }

            public void setGenerationDate(Date value) {
                this.generationDate = value;
            }

            public ContractReview.Document.CoverPage.YourTeam getYourTeamVO() {
                return yourTeamVO;
            }

            public void setYourTeamVO(ContractReview.Document.CoverPage.YourTeam value) {
                this.yourTeamVO = value;
            }

            // Three slots in propOrder: the representatives wrapper, then two single contact
            // elements, ThirdParty and the one after it. Representatives can repeat inside their
            // wrapper; the other two contacts appear at most once each.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"financialRepresentativeList", "thirdPartyVO", "jHContractVo"})
            public static class YourTeam {

                @XmlElement(name = "FinancialRepresentativeList")
                protected ContractReview.Document.CoverPage.YourTeam.FinancialRepresentativeList financialRepresentativeList;
                @XmlElement(name = "ThirdParty")
                protected ThirdPartyAdminContact thirdPartyVO;
                @XmlElement(name = "JHContract")
                protected JHContact jHContractVo;

                public ContractReview.Document.CoverPage.YourTeam.FinancialRepresentativeList getFinancialRepresentativeList() {
                    return financialRepresentativeList;
                }

                public void setFinancialRepresentativeList(ContractReview.Document.CoverPage.YourTeam.FinancialRepresentativeList value) {
                    this.financialRepresentativeList = value;
                }

                public ThirdPartyAdminContact getThirdPartyVO() {
                    return thirdPartyVO;
                }

                public void setThirdPartyVO(ThirdPartyAdminContact value) {
                    this.thirdPartyVO = value;
                }

                public JHContact getjHContractVo() {
                    return jHContractVo;
                }

                public void setjHContractVo(JHContact value) {
                    this.jHContractVo = value;
                }

                // A class named List that wraps the real list: the output is a
                // FinancialRepresentativeList element holding one FinancialRepresentativesList
                // element per contact, the inner name differing only by the s after
                // Representative.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"financialRepresentativesList"})
                public static class FinancialRepresentativeList {

                    @XmlElement(name = "FinancialRepresentativesList")
                    protected List<FinancialRepresentativeContact> financialRepresentativesList;

                    /**
                     * The live list: what the caller adds to it is sent.
                     */
                    public List<FinancialRepresentativeContact> getFinancialRepresentativesList() {
                        // Lazily created; contacts are written in the order added, so the first
                        // representative added is the first one listed.
                        if (financialRepresentativesList == null) {
                            financialRepresentativesList = new ArrayList<FinancialRepresentativeContact>();
                        }
                        return this.financialRepresentativesList;
                    }

                    public void setFinancialRepresentativesList(List<FinancialRepresentativeContact> value) {
                        this.financialRepresentativesList = value;
                    }
                }
            }
        }

        // Three children in propOrder: channel usage chart, quick stats and deferral percentage
        // chart. The nested classes are declared in another order, the deferral chart first, which
        // has no effect on the output.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"enrollmentChannelUsageChartVO", "quickStatsVO", "deferralPercentageEnrollmentChartVO"})
        public static class EnrollmentSummary {

            @XmlElement(name = "EnrollmentChannelUsageChart")
            protected ContractReview.Document.EnrollmentSummary.EnrollmentChannelUsageChart enrollmentChannelUsageChartVO;
            @XmlElement(name = "QuickStats")
            protected ContractReview.Document.EnrollmentSummary.QuickStats quickStatsVO;
            @XmlElement(name = "DeferralPercentageEnrollmentChart")
            protected ContractReview.Document.EnrollmentSummary.DeferralPercentageEnrollmentChart deferralPercentageEnrollmentChartVO;

            public ContractReview.Document.EnrollmentSummary.EnrollmentChannelUsageChart getEnrollmentChannelUsageChartVO() {
                return enrollmentChannelUsageChartVO;
            }

            public void setEnrollmentChannelUsageChartVO(ContractReview.Document.EnrollmentSummary.EnrollmentChannelUsageChart value) {
                this.enrollmentChannelUsageChartVO = value;
            }

            public ContractReview.Document.EnrollmentSummary.QuickStats getQuickStatsVO() {
                return quickStatsVO;
            }

            public void setQuickStatsVO(ContractReview.Document.EnrollmentSummary.QuickStats value) {
                this.quickStatsVO = value;
            }

            public ContractReview.Document.EnrollmentSummary.DeferralPercentageEnrollmentChart getDeferralPercentageEnrollmentChartVO() {
                return deferralPercentageEnrollmentChartVO;
            }

            public void setDeferralPercentageEnrollmentChartVO(ContractReview.Document.EnrollmentSummary.DeferralPercentageEnrollmentChart value) {
                this.deferralPercentageEnrollmentChartVO = value;
            }

            // Percentages and participant counts for the electronic and paper channels, all
            // BigDecimal, ordered both percentages first, then both counts. Nothing here derives
            // the percentages from the counts: with counts of 30 and 10, both percentages stay
            // null unless a caller sets them, for instance to 75 and 25.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"electronicDeferralPercentage", "paperDeferralPercentage", "electronicDeferralPaticipantCount", "paperDeferralParticipantCount"})
            public static class DeferralPercentageEnrollmentChart {

                @XmlElement(name = "ElectronicDeferralPercentage")
                protected BigDecimal electronicDeferralPercentage;
                @XmlElement(name = "PaperDeferralPercentage")
                protected BigDecimal paperDeferralPercentage;
                @XmlElement(name = "ElectronicDeferralPaticipantCount")
                protected BigDecimal electronicDeferralPaticipantCount;
                @XmlElement(name = "PaperDeferralParticipantCount")
                protected BigDecimal paperDeferralParticipantCount;

                public BigDecimal getElectronicDeferralPercentage() {
                    return electronicDeferralPercentage;
                }

                public void setElectronicDeferralPercentage(BigDecimal value) {
                    this.electronicDeferralPercentage = value;
                }

                public BigDecimal getPaperDeferralPercentage() {
                    return paperDeferralPercentage;
                }

                public void setPaperDeferralPercentage(BigDecimal value) {
                    this.paperDeferralPercentage = value;
                }

                public BigDecimal getElectronicDeferralPaticipantCount() {
                    return electronicDeferralPaticipantCount;
                }

                public void setElectronicDeferralPaticipantCount(BigDecimal value) {
                    this.electronicDeferralPaticipantCount = value;
                }

                public BigDecimal getPaperDeferralParticipantCount() {
                    return paperDeferralParticipantCount;
                }

                public void setPaperDeferralParticipantCount(BigDecimal value) {
                    this.paperDeferralParticipantCount = value;
                }
            }

            // The same electronic and paper split for enrollments, but ordered percentage then
            // count for each channel in turn, unlike the deferral chart, which writes both
            // percentages before both counts.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"electronicEnrollmentPercentage", "electronicEnrollmentCount", "paperEnrollmentPercentage", "paperEnrollmentCount"})
            public static class EnrollmentChannelUsageChart {

                @XmlElement(name = "ElectronicEnrollmentPercentage")
                protected BigDecimal electronicEnrollmentPercentage;
                @XmlElement(name = "ElectronicEnrollmentCount")
                protected BigDecimal electronicEnrollmentCount;
                @XmlElement(name = "PaperEnrollmentPercentage")
                protected BigDecimal paperEnrollmentPercentage;
                @XmlElement(name = "PaperEnrollmentCount")
                protected BigDecimal paperEnrollmentCount;

                public BigDecimal getElectronicEnrollmentPercentage() {
                    return electronicEnrollmentPercentage;
                }

                public void setElectronicEnrollmentPercentage(BigDecimal value) {
                    this.electronicEnrollmentPercentage = value;
                }

                public BigDecimal getElectronicEnrollmentCount() {
                    return electronicEnrollmentCount;
                }

                public void setElectronicEnrollmentCount(BigDecimal value) {
                    this.electronicEnrollmentCount = value;
                }

                public BigDecimal getPaperEnrollmentPercentage() {
                    return paperEnrollmentPercentage;
                }

                public void setPaperEnrollmentPercentage(BigDecimal value) {
                    this.paperEnrollmentPercentage = value;
                }

                public BigDecimal getPaperEnrollmentCount() {
                    return paperEnrollmentCount;
                }

                public void setPaperEnrollmentCount(BigDecimal value) {
                    this.paperEnrollmentCount = value;
                }
            }

            // Six BigDecimal statistics, three totals then three percentages. It is one of four
            // nested classes named QuickStats in this file, each with different fields and each
            // written as a QuickStats element under its own section, so Java code must use the
            // full nested name.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"totalParticipantsEnrolled", "totalDefaultedParticipants", "totalParticipantsWithUnknownDateOfBirth", "pecentageElectronicEnrollments", "percentageAutoEnrolled", "percentageOptedOut"})
            public static class QuickStats {

                // Counts here are BigDecimal, so a caller's 120 and 120.0 are written differently
                // even though compareTo finds them equal.
                @XmlElement(name = "TotalParticipantsEnrolled")
                protected BigDecimal totalParticipantsEnrolled;
                @XmlElement(name = "TotalDefaultedParticipants")
                protected BigDecimal totalDefaultedParticipants;
                @XmlElement(name = "TotalParticipantsWithUnknownDateOfBirth")
                protected BigDecimal totalParticipantsWithUnknownDateOfBirth;
                @XmlElement(name = "PecentageElectronicEnrollments")
                protected BigDecimal pecentageElectronicEnrollments;
                @XmlElement(name = "PercentageAutoEnrolled")
                protected BigDecimal percentageAutoEnrolled;
                @XmlElement(name = "PercentageOptedOut")
                protected BigDecimal percentageOptedOut;

                public BigDecimal getTotalParticipantsEnrolled() {
                    return totalParticipantsEnrolled;
                }

                public void setTotalParticipantsEnrolled(BigDecimal value) {
                    this.totalParticipantsEnrolled = value;
                }

                public BigDecimal getTotalDefaultedParticipants() {
                    return totalDefaultedParticipants;
                }

                public void setTotalDefaultedParticipants(BigDecimal value) {
                    this.totalDefaultedParticipants = value;
                }

                public BigDecimal getTotalParticipantsWithUnknownDateOfBirth() {
                    return totalParticipantsWithUnknownDateOfBirth;
                }

                public void setTotalParticipantsWithUnknownDateOfBirth(BigDecimal value) {
                    this.totalParticipantsWithUnknownDateOfBirth = value;
                }

                public BigDecimal getPecentageElectronicEnrollments() {
                    return pecentageElectronicEnrollments;
                }

                public void setPecentageElectronicEnrollments(BigDecimal value) {
                    this.pecentageElectronicEnrollments = value;
                }

                public BigDecimal getPercentageAutoEnrolled() {
                    return percentageAutoEnrolled;
                }

                public void setPercentageAutoEnrolled(BigDecimal value) {
                    this.percentageAutoEnrolled = value;
                }

                public BigDecimal getPercentageOptedOut() {
                    return percentageOptedOut;
                }

                public void setPercentageOptedOut(BigDecimal value) {
                    this.percentageOptedOut = value;
                }
            }
        }

        // Holds only PlanSnapShot, which carries a callout block and two SnapShotMetrics values,
        // YourPlan and PercentageChange.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"planSnapShot"})
        public static class ExecutiveSummary {

            @XmlElement(name = "PlanSnapShot")
            protected ContractReview.Document.ExecutiveSummary.PlanSnapShot planSnapShot;

            public ContractReview.Document.ExecutiveSummary.PlanSnapShot getPlanSnapShot() {
                return planSnapShot;
            }

            public void setPlanSnapShot(ContractReview.Document.ExecutiveSummary.PlanSnapShot value) {
                this.planSnapShot = value;
            }

            // CallOut first, then YourPlan and PercentageChange, both SnapShotMetrics; since one
            // type serves both, only the element name tells a plan value from a change.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"callOut", "yourPlan", "percentageChange"})
            public static class PlanSnapShot {

                @XmlElement(name = "CallOut")
                protected ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut callOut;
                @XmlElement(name = "YourPlan")
                protected SnapShotMetrics yourPlan;
                // Not derived from YourPlan here: a caller that sets YourPlan alone gets no
                // PercentageChange element.
                @XmlElement(name = "PercentageChange")
                protected SnapShotMetrics percentageChange;

                public ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut getCallOut() {
                    return callOut;
                }

                public void setCallOut(ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut value) {
                    this.callOut = value;
                }

                public SnapShotMetrics getYourPlan() {
                    return yourPlan;
                }

                public void setYourPlan(SnapShotMetrics value) {
                    this.yourPlan = value;
                }

                public SnapShotMetrics getPercentageChange() {
                    return percentageChange;
                }

                public void setPercentageChange(SnapShotMetrics value) {
                    this.percentageChange = value;
                }

                // Mixes a FiduciaryStandardsWarrantyStatusTypes value, the nested service block
                // and three strings; the two indicators here are free text, unlike the YesNo
                // indicators of ContentControl, so the values written are whatever the caller
                // passes.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"fiduciaryStandardsWarrantyStatusType", "cofiduciaryServiceSelected", "iPSMInd", "definedBenefitInd", "annualInvestmentPolicyReportDate"})
                public static class CallOut {

                    @XmlElement(name = "FiduciaryStandardsWarrantyStatusType")
                    protected FiduciaryStandardsWarrantyStatusTypes fiduciaryStandardsWarrantyStatusType;
                    @XmlElement(name = "CofiduciaryServiceSelected")
                    protected ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut.CofiduciaryServiceSelected cofiduciaryServiceSelected;
                    // The field begins with a lower-case i, so propOrder spells it iPSMInd and the
                    // accessors are getiPSMInd and setiPSMInd, while the annotation writes the
                    // element as IPSMInd.
                    @XmlElement(name = "IPSMInd")
                    protected String iPSMInd;
                    @XmlElement(name = "DefinedBenefitInd")
                    protected String definedBenefitInd;
                    // Text rather than a Date, so it is written exactly as set, without the
                    // xs:dateTime conversion the CoverPage dates get.
                    @XmlElement(name = "AnnualInvestmentPolicyReportDate")
                    protected String annualInvestmentPolicyReportDate;

                    public FiduciaryStandardsWarrantyStatusTypes getFiduciaryStandardsWarrantyStatusType() {
                        return fiduciaryStandardsWarrantyStatusType;
                    }

                    public void setFiduciaryStandardsWarrantyStatusType(FiduciaryStandardsWarrantyStatusTypes value) {
                        this.fiduciaryStandardsWarrantyStatusType = value;
                    }

                    public ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut.CofiduciaryServiceSelected getCofiduciaryServiceSelected() {
                        return cofiduciaryServiceSelected;
                    }

                    public void setCofiduciaryServiceSelected(ContractReview.Document.ExecutiveSummary.PlanSnapShot.CallOut.CofiduciaryServiceSelected value) {
                        this.cofiduciaryServiceSelected = value;
                    }

                    public String getiPSMInd() {
                        return iPSMInd;
                    }

                    public void setiPSMInd(String value) {
                        this.iPSMInd = value;
                    }

                    public String getDefinedBenefitInd() {
                        return definedBenefitInd;
                    }

                    public void setDefinedBenefitInd(String value) {
                        this.definedBenefitInd = value;
                    }

                    public String getAnnualInvestmentPolicyReportDate() {
                        return annualInvestmentPolicyReportDate;
                    }

                    public void setAnnualInvestmentPolicyReportDate(String value) {
                        this.annualInvestmentPolicyReportDate = value;
                    }

                    // Three text codes, service, provider and profile, written in that order; none
                    // is checked against a set of allowed values here.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"serviceCode", "serviceProviderCode", "profile"})
                    public static class CofiduciaryServiceSelected {

                        @XmlElement(name = "ServiceCode")
                        protected String serviceCode;
                        @XmlElement(name = "ServiceProviderCode")
                        protected String serviceProviderCode;
                        @XmlElement(name = "Profile")
                        protected String profile;

                        public String getServiceCode() {
                            return serviceCode;
                        }

                        public void setServiceCode(String value) {
                            this.serviceCode = value;
                        }

                        public String getServiceProviderCode() {
                            return serviceProviderCode;
                        }

                        public void setServiceProviderCode(String value) {
                            this.serviceProviderCode = value;
                        }

                        public String getProfile() {
                            return profile;
                        }

                        public void setProfile(String value) {
                            this.profile = value;
                        }
                    }
                }
            }
        }

        // Seven values in propOrder, all text except IncludeIReportIndicator. ContractNumber is a
        // String here, unlike CoverPage's int, and both dates are strings, so their format is
        // whatever the caller supplies and no conversion takes place.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"rpsDocumentTrackingId", "contractNumber", "brokerId", "periodEndingDate", "documentPublicationDate", "iReportSelectedInd", "includeIReportIndicator"})
        public static class Generation {

            @XmlElement(name = "RpsDocumentTrackingId")
            protected String rpsDocumentTrackingId;
            @XmlElement(name = "ContractNumber")
            protected String contractNumber;
            @XmlElement(name = "BrokerId")
            protected String brokerId;
            @XmlElement(name = "PeriodEndingDate")
            protected String periodEndingDate;
            @XmlElement(name = "DocumentPublicationDate")
            protected String documentPublicationDate;
            // A text value, while the field after it is a YesNo; they are separate elements and
            // nothing here keeps the two consistent.
            @XmlElement(name = "IReportSelectedInd")
            protected String iReportSelectedInd;
            @XmlElement(name = "IncludeIReportIndicator")
            protected YesNo includeIReportIndicator;

            public String getRpsDocumentTrackingId() {
                return rpsDocumentTrackingId;
            }

            public void setRpsDocumentTrackingId(String value) {
                this.rpsDocumentTrackingId = value;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String value) {
                this.contractNumber = value;
            }

            public String getBrokerId() {
                return brokerId;
            }

            public void setBrokerId(String value) {
                this.brokerId = value;
            }

            public String getPeriodEndingDate() {
                return periodEndingDate;
            }

            public void setPeriodEndingDate(String value) {
                this.periodEndingDate = value;
            }

            public String getDocumentPublicationDate() {
                return documentPublicationDate;
            }

            public void setDocumentPublicationDate(String value) {
                this.documentPublicationDate = value;
            }

            // With the field named iReportSelectedInd, the accessors keep the lower-case i after
            // get and set, and propOrder spells it the same way.
            public String getiReportSelectedInd() {
                return iReportSelectedInd;
            }

            public void setiReportSelectedInd(String value) {
                this.iReportSelectedInd = value;
            }

            public YesNo getIncludeIReportIndicator() {
                return includeIReportIndicator;
            }

            public void setIncludeIReportIndicator(YesNo value) {
                this.includeIReportIndicator = value;
            }
        }

        // Two text indicators, seven BigDecimal asset figures and two AllocationOfAssets blocks,
        // written in propOrder. The last two element names, AllocationsVOLessThanFiftys and
        // AllocationsVOgreaterThanOREqualFiftys, keep the VO and mixed case of their fields
        // because the annotations spell them so.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"GIFLind", "PBAind", "selectedAssets", "totalAssets", "assetTargetDateOrLifestyleAssetAllocationOptions", "assetEquity", "assetBond", "assetCapitalPreservationOrGuaranteedAccounts", "assetOther", "allocationsVOLessThanFiftys", "allocationsVOgreaterThanOREqualFiftys"})
        public static class InvestmentAllocationBenchmarks {

            // The field names GIFLind and PBAind start with capitals, and propOrder repeats them
            // exactly; JAXB matches propOrder entries to field names case-sensitively.
            @XmlElement(name = "GIFLind")
            protected String GIFLind;
            @XmlElement(name = "PBAind")
            protected String PBAind;
            // SelectedAssets and TotalAssets are stored separately and no ratio is computed, so
            // 2,000,000 selected of 5,000,000 total reaches the XML as those two numbers, not as
            // 40 percent.
            @XmlElement(name = "SelectedAssets")
            protected BigDecimal selectedAssets;
            @XmlElement(name = "TotalAssets")
            protected BigDecimal totalAssets;
            // The five asset figures from here through AssetOther are independent; nothing checks
            // that they add up to TotalAssets.
            @XmlElement(name = "AssetTargetDateOrLifestyleAssetAllocationOptions")
            protected BigDecimal assetTargetDateOrLifestyleAssetAllocationOptions;
            @XmlElement(name = "AssetEquity")
            protected BigDecimal assetEquity;
            @XmlElement(name = "AssetBond")
            protected BigDecimal assetBond;
            @XmlElement(name = "AssetCapitalPreservationOrGuaranteedAccounts")
            protected BigDecimal assetCapitalPreservationOrGuaranteedAccounts;
            @XmlElement(name = "AssetOther")
            protected BigDecimal assetOther;
            @XmlElement(name = "AllocationsVOLessThanFiftys")
            protected AllocationOfAssets allocationsVOLessThanFiftys;
            @XmlElement(name = "AllocationsVOgreaterThanOREqualFiftys")
            protected AllocationOfAssets allocationsVOgreaterThanOREqualFiftys;

            public String getGIFLind() {
                return GIFLind;
            }

            public void setGIFLind(String value) {
                this.GIFLind = value;
            }

            public String getPBAind() {
                return PBAind;
            }

            public void setPBAind(String value) {
                this.PBAind = value;
            }

            public BigDecimal getSelectedAssets() {
                return selectedAssets;
            }

            public void setSelectedAssets(BigDecimal value) {
                this.selectedAssets = value;
            }

            public BigDecimal getTotalAssets() {
                return totalAssets;
            }

            public void setTotalAssets(BigDecimal value) {
                this.totalAssets = value;
            }

            public BigDecimal getAssetTargetDateOrLifestyleAssetAllocationOptions() {
                return assetTargetDateOrLifestyleAssetAllocationOptions;
            }

            public void setAssetTargetDateOrLifestyleAssetAllocationOptions(BigDecimal value) {
                this.assetTargetDateOrLifestyleAssetAllocationOptions = value;
            }

            public BigDecimal getAssetEquity() {
                return assetEquity;
            }

            public void setAssetEquity(BigDecimal value) {
                this.assetEquity = value;
            }

            public BigDecimal getAssetBond() {
                return assetBond;
            }

            public void setAssetBond(BigDecimal value) {
                this.assetBond = value;
            }

            public BigDecimal getAssetCapitalPreservationOrGuaranteedAccounts() {
                return assetCapitalPreservationOrGuaranteedAccounts;
            }

            public void setAssetCapitalPreservationOrGuaranteedAccounts(BigDecimal value) {
                this.assetCapitalPreservationOrGuaranteedAccounts = value;
            }

            public BigDecimal getAssetOther() {
                return assetOther;
            }

            public void setAssetOther(BigDecimal value) {
                this.assetOther = value;
            }

            public AllocationOfAssets getAllocationsVOLessThanFiftys() {
                return allocationsVOLessThanFiftys;
            }

            public void setAllocationsVOLessThanFiftys(AllocationOfAssets value) {
                this.allocationsVOLessThanFiftys = value;
            }

            public AllocationOfAssets getAllocationsVOgreaterThanOREqualFiftys() {
                return allocationsVOgreaterThanOREqualFiftys;
            }

            public void setAllocationsVOgreaterThanOREqualFiftys(AllocationOfAssets value) {
                this.allocationsVOgreaterThanOREqualFiftys = value;
            }
        }

        // Six parts in propOrder: asset class and style counts, histogram data, investing style by
        // age, the overview, options by assets and options with zero assets. The nested classes
        // are declared HistogramData first, so only propOrder fixes what a reader receives first.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"investmentOptionsAssetClassAndStyleVO", "histogramDataVO", "investingStyleByAgeVO", "investmentOverviewVO", "investmentOptionsByAssetsVO", "investmentOptionsWithZeroAssetsListVO"})
        public static class Investments {

            @XmlElement(name = "InvestmentOptionsAssetClassAndStyle")
            protected ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle investmentOptionsAssetClassAndStyleVO;
            @XmlElement(name = "HistogramData")
            protected ContractReview.Document.Investments.HistogramData histogramDataVO;
            @XmlElement(name = "InvestingStyleByAge")
            protected ContractReview.Document.Investments.InvestingStyleByAge investingStyleByAgeVO;
            @XmlElement(name = "InvestmentOverview")
            protected ContractReview.Document.Investments.InvestmentOverview investmentOverviewVO;
            @XmlElement(name = "InvestmentOptionsByAssets")
            protected ContractReview.Document.Investments.InvestmentOptionsByAssets investmentOptionsByAssetsVO;
            @XmlElement(name = "InvestmentOptionsWithZeroAssetsList")
            protected ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList investmentOptionsWithZeroAssetsListVO;

            public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle getInvestmentOptionsAssetClassAndStyleVO() {
                return investmentOptionsAssetClassAndStyleVO;
            }

            public void setInvestmentOptionsAssetClassAndStyleVO(ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle value) {
                this.investmentOptionsAssetClassAndStyleVO = value;
            }

            public ContractReview.Document.Investments.HistogramData getHistogramDataVO() {
                return histogramDataVO;
            }

            public void setHistogramDataVO(ContractReview.Document.Investments.HistogramData value) {
                this.histogramDataVO = value;
            }

            public ContractReview.Document.Investments.InvestingStyleByAge getInvestingStyleByAgeVO() {
                return investingStyleByAgeVO;
            }

            public void setInvestingStyleByAgeVO(ContractReview.Document.Investments.InvestingStyleByAge value) {
                this.investingStyleByAgeVO = value;
            }

            public ContractReview.Document.Investments.InvestmentOverview getInvestmentOverviewVO() {
                return investmentOverviewVO;
            }

            public void setInvestmentOverviewVO(ContractReview.Document.Investments.InvestmentOverview value) {
                this.investmentOverviewVO = value;
            }

            public ContractReview.Document.Investments.InvestmentOptionsByAssets getInvestmentOptionsByAssetsVO() {
                return investmentOptionsByAssetsVO;
            }

            public void setInvestmentOptionsByAssetsVO(ContractReview.Document.Investments.InvestmentOptionsByAssets value) {
                this.investmentOptionsByAssetsVO = value;
            }

            public ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList getInvestmentOptionsWithZeroAssetsListVO() {
                return investmentOptionsWithZeroAssetsListVO;
            }

            public void setInvestmentOptionsWithZeroAssetsListVO(ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList value) {
                this.investmentOptionsWithZeroAssetsListVO = value;
            }

            // Six HistogramParticipantPercentages, five age bands and all ages. The fields start
            // with capitals, Under30Percent, Percent30s and so on, and propOrder spells them the
            // same way, so renaming them to a lower-case form means changing propOrder as well.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"Under30Percent", "Percent30s", "Percent40s", "Percent50s", "Percent60Plus", "PercentAllAges"})
            public static class HistogramData {

                @XmlElement(name = "Under30Percent")
                protected HistogramParticipantPercentages Under30Percent;
                // Here the 30s to 50s end in a lower-case s, while NonAssetAllocationBreakdown and
                // OverallPlanBreakdown write Percent30S; readers must follow each section's own
                // case.
                @XmlElement(name = "Percent30s")
                protected HistogramParticipantPercentages Percent30s;
                @XmlElement(name = "Percent40s")
                protected HistogramParticipantPercentages Percent40s;
                @XmlElement(name = "Percent50s")
                protected HistogramParticipantPercentages Percent50s;
                @XmlElement(name = "Percent60Plus")
                protected HistogramParticipantPercentages Percent60Plus;
                @XmlElement(name = "PercentAllAges")
                protected HistogramParticipantPercentages PercentAllAges;

                public HistogramParticipantPercentages getUnder30Percent() {
                    return Under30Percent;
                }

                public void setUnder30Percent(HistogramParticipantPercentages value) {
                    this.Under30Percent = value;
                }

                public HistogramParticipantPercentages getPercent30s() {
                    return Percent30s;
                }

                public void setPercent30s(HistogramParticipantPercentages value) {
                    this.Percent30s = value;
                }

                public HistogramParticipantPercentages getPercent40s() {
                    return Percent40s;
                }

                public void setPercent40s(HistogramParticipantPercentages value) {
                    this.Percent40s = value;
                }

                public HistogramParticipantPercentages getPercent50s() {
                    return Percent50s;
                }

                public void setPercent50s(HistogramParticipantPercentages value) {
                    this.Percent50s = value;
                }

                public HistogramParticipantPercentages getPercent60Plus() {
                    return Percent60Plus;
                }

                public void setPercent60Plus(HistogramParticipantPercentages value) {
                    this.Percent60Plus = value;
                }

                public HistogramParticipantPercentages getPercentAllAges() {
                    return PercentAllAges;
                }

                public void setPercentAllAges(HistogramParticipantPercentages value) {
                    this.PercentAllAges = value;
                }
            }

            // Four breakdowns written OverallPlanBreakdown, LifestyleBreakdown,
            // TargetDateBreakdown, NonAssetAllocationBreakdown. The last one's field is
            // nonAssetAllocationBreakDownVO with a capital D, and propOrder must use that
            // spelling, while the class and element use a lower-case d.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"overallPlanBreakdownVO", "lifestyleBreakdownVO", "targetDateBreakdownVO", "nonAssetAllocationBreakDownVO"})
            public static class InvestingStyleByAge {

                @XmlElement(name = "OverallPlanBreakdown")
                protected ContractReview.Document.Investments.InvestingStyleByAge.OverallPlanBreakdown overallPlanBreakdownVO;
                @XmlElement(name = "LifestyleBreakdown")
                protected ContractReview.Document.Investments.InvestingStyleByAge.LifestyleBreakdown lifestyleBreakdownVO;
                @XmlElement(name = "TargetDateBreakdown")
                protected ContractReview.Document.Investments.InvestingStyleByAge.TargetDateBreakdown targetDateBreakdownVO;
                @XmlElement(name = "NonAssetAllocationBreakdown")
                protected ContractReview.Document.Investments.InvestingStyleByAge.NonAssetAllocationBreakdown nonAssetAllocationBreakDownVO;

                public ContractReview.Document.Investments.InvestingStyleByAge.OverallPlanBreakdown getOverallPlanBreakdownVO() {
                    return overallPlanBreakdownVO;
                }

                public void setOverallPlanBreakdownVO(ContractReview.Document.Investments.InvestingStyleByAge.OverallPlanBreakdown value) {
                    this.overallPlanBreakdownVO = value;
                }

                public ContractReview.Document.Investments.InvestingStyleByAge.LifestyleBreakdown getLifestyleBreakdownVO() {
                    return lifestyleBreakdownVO;
                }

                public void setLifestyleBreakdownVO(ContractReview.Document.Investments.InvestingStyleByAge.LifestyleBreakdown value) {
                    this.lifestyleBreakdownVO = value;
                }

                public ContractReview.Document.Investments.InvestingStyleByAge.TargetDateBreakdown getTargetDateBreakdownVO() {
                    return targetDateBreakdownVO;
                }

                public void setTargetDateBreakdownVO(ContractReview.Document.Investments.InvestingStyleByAge.TargetDateBreakdown value) {
                    this.targetDateBreakdownVO = value;
                }

                public ContractReview.Document.Investments.InvestingStyleByAge.NonAssetAllocationBreakdown getNonAssetAllocationBreakDownVO() {
                    return nonAssetAllocationBreakDownVO;
                }

                public void setNonAssetAllocationBreakDownVO(ContractReview.Document.Investments.InvestingStyleByAge.NonAssetAllocationBreakdown value) {
                    this.nonAssetAllocationBreakDownVO = value;
                }

                // Five identifying values, six BigDecimal age-band values and six
                // LifestyleBreakdownPercentages, seventeen elements in all. Its contractId is an
                // int and its monthEndDate a Date, so a breakdown whose id was never set still
                // writes ContractId 0, and the month end is written as a full xs:dateTime.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"contractId", "monthEndDate", "categoryTypeCode", "categorySubTypeCode", "dataTypeCode", "ageUnder30", "ageOf30Value", "ageOf40Value", "ageOf50Value", "ageOf60Value", "ageOfAllValue", "Under30Percent", "Percent30s", "Percent40s", "Percent50s", "Percent60Plus", "PercentAllAges"})
                public static class LifestyleBreakdown {

                    @XmlElement(name = "ContractId")
                    protected int contractId;
                    @XmlElement(name = "MonthEndDate")
                    protected Date monthEndDate;
                    @XmlElement(name = "CategoryTypeCode")
                    protected String categoryTypeCode;
                    @XmlElement(name = "CategorySubTypeCode")
                    protected String categorySubTypeCode;
                    @XmlElement(name = "DataTypeCode")
                    protected String dataTypeCode;
                    // The raw values and the percentage objects below cover the same six bands but
                    // are separate fields; filling one set leaves the other null and omitted, and
                    // nothing derives percentages from values.
                    @XmlElement(name = "AgeUnder30")
                    protected BigDecimal ageUnder30;
                    @XmlElement(name = "AgeOf30Value")
                    protected BigDecimal ageOf30Value;
                    @XmlElement(name = "AgeOf40Value")
                    protected BigDecimal ageOf40Value;
                    @XmlElement(name = "AgeOf50Value")
                    protected BigDecimal ageOf50Value;
                    @XmlElement(name = "AgeOf60Value")
                    protected BigDecimal ageOf60Value;
                    @XmlElement(name = "AgeOfAllValue")
                    protected BigDecimal ageOfAllValue;
                    // These percentage fields start with capitals, Under30Percent, where
                    // NonAssetAllocationBreakdown uses under30Percent; each class's propOrder
                    // follows its own fields, so copying propOrder between the two would make JAXB
                    // reject the class.
                    @XmlElement(name = "Under30Percent")
                    protected LifestyleBreakdownPercentages Under30Percent;
                    @XmlElement(name = "Percent30s")
                    protected LifestyleBreakdownPercentages Percent30s;
                    @XmlElement(name = "Percent40s")
                    protected LifestyleBreakdownPercentages Percent40s;
                    @XmlElement(name = "Percent50s")
                    protected LifestyleBreakdownPercentages Percent50s;
                    @XmlElement(name = "Percent60Plus")
                    protected LifestyleBreakdownPercentages Percent60Plus;
                    @XmlElement(name = "PercentAllAges")
                    protected LifestyleBreakdownPercentages PercentAllAges;

                    public int getContractId() {
                        return contractId;
                    }

                    public void setContractId(int value) {
                        this.contractId = value;
                    }

                    public Date getMonthEndDate() {
                        return monthEndDate;
                    }

                    public void setMonthEndDate(Date value) {
                        this.monthEndDate = value;
                    }

                    public String getCategoryTypeCode() {
                        return categoryTypeCode;
                    }

                    public void setCategoryTypeCode(String value) {
                        this.categoryTypeCode = value;
                    }

                    public String getCategorySubTypeCode() {
                        return categorySubTypeCode;
                    }

                    public void setCategorySubTypeCode(String value) {
                        this.categorySubTypeCode = value;
                    }

                    public String getDataTypeCode() {
                        return dataTypeCode;
                    }

                    public void setDataTypeCode(String value) {
                        this.dataTypeCode = value;
                    }

                    public BigDecimal getAgeUnder30() {
                        return ageUnder30;
                    }

                    public void setAgeUnder30(BigDecimal value) {
                        this.ageUnder30 = value;
                    }

                    public BigDecimal getAgeOf30Value() {
                        return ageOf30Value;
                    }

                    public void setAgeOf30Value(BigDecimal value) {
                        this.ageOf30Value = value;
                    }

                    public BigDecimal getAgeOf40Value() {
                        return ageOf40Value;
                    }

                    public void setAgeOf40Value(BigDecimal value) {
                        this.ageOf40Value = value;
                    }

                    public BigDecimal getAgeOf50Value() {
                        return ageOf50Value;
                    }

                    public void setAgeOf50Value(BigDecimal value) {
                        this.ageOf50Value = value;
                    }

                    public BigDecimal getAgeOf60Value() {
                        return ageOf60Value;
                    }

                    public void setAgeOf60Value(BigDecimal value) {
                        this.ageOf60Value = value;
                    }

                    public BigDecimal getAgeOfAllValue() {
                        return ageOfAllValue;
                    }

                    public void setAgeOfAllValue(BigDecimal value) {
                        this.ageOfAllValue = value;
                    }

                    public LifestyleBreakdownPercentages getUnder30Percent() {
                        return Under30Percent;
                    }

                    public void setUnder30Percent(LifestyleBreakdownPercentages value) {
                        this.Under30Percent = value;
                    }

                    public LifestyleBreakdownPercentages getPercent30s() {
                        return Percent30s;
                    }

                    public void setPercent30s(LifestyleBreakdownPercentages value) {
                        this.Percent30s = value;
                    }

                    public LifestyleBreakdownPercentages getPercent40s() {
                        return Percent40s;
                    }

                    public void setPercent40s(LifestyleBreakdownPercentages value) {
                        this.Percent40s = value;
                    }

                    public LifestyleBreakdownPercentages getPercent50s() {
                        return Percent50s;
                    }

                    public void setPercent50s(LifestyleBreakdownPercentages value) {
                        this.Percent50s = value;
                    }

                    public LifestyleBreakdownPercentages getPercent60Plus() {
                        return Percent60Plus;
                    }

                    public void setPercent60Plus(LifestyleBreakdownPercentages value) {
                        this.Percent60Plus = value;
                    }

                    public LifestyleBreakdownPercentages getPercentAllAges() {
                        return PercentAllAges;
                    }

                    public void setPercentAllAges(LifestyleBreakdownPercentages value) {
                        this.PercentAllAges = value;
                    }
                }

                // Same seventeen elements as LifestyleBreakdown, but the percentages are
                // NonAssetAllocationBreakdownPercentages, their fields start lower-case, and the
                // 30s to 50s elements end in a capital S, Percent30S, not Percent30s.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"contractId", "monthEndDate", "categoryTypeCode", "categorySubTypeCode", "dataTypeCode", "ageUnder30", "ageOf30Value", "ageOf40Value", "ageOf50Value", "ageOf60Value", "ageOfAllValue", "under30Percent", "percent30S", "percent40S", "percent50S", "percent60Plus", "percentAllAges"})
                public static class NonAssetAllocationBreakdown {

                    // A primitive int, as in LifestyleBreakdown, so the default 0 is written
                    // whenever the caller skips it.
                    @XmlElement(name = "ContractId")
                    protected int contractId;
                    // Converted by JAXB to xs:dateTime like the other java.util.Date fields,
                    // unlike the String dates in Generation.
                    @XmlElement(name = "MonthEndDate")
                    protected Date monthEndDate;
                    @XmlElement(name = "CategoryTypeCode")
                    protected String categoryTypeCode;
                    @XmlElement(name = "CategorySubTypeCode")
                    protected String categorySubTypeCode;
                    @XmlElement(name = "DataTypeCode")
                    protected String dataTypeCode;
                    @XmlElement(name = "AgeUnder30")
                    protected BigDecimal ageUnder30;
                    @XmlElement(name = "AgeOf30Value")
                    protected BigDecimal ageOf30Value;
                    @XmlElement(name = "AgeOf40Value")
                    protected BigDecimal ageOf40Value;
                    @XmlElement(name = "AgeOf50Value")
                    protected BigDecimal ageOf50Value;
                    @XmlElement(name = "AgeOf60Value")
                    protected BigDecimal ageOf60Value;
                    @XmlElement(name = "AgeOfAllValue")
                    protected BigDecimal ageOfAllValue;
                    @XmlElement(name = "Under30Percent")
                    protected NonAssetAllocationBreakdownPercentages under30Percent;
                    @XmlElement(name = "Percent30S")
                    protected NonAssetAllocationBreakdownPercentages percent30S;
                    @XmlElement(name = "Percent40S")
                    protected NonAssetAllocationBreakdownPercentages percent40S;
                    @XmlElement(name = "Percent50S")
                    protected NonAssetAllocationBreakdownPercentages percent50S;
                    @XmlElement(name = "Percent60Plus")
                    protected NonAssetAllocationBreakdownPercentages percent60Plus;
                    @XmlElement(name = "PercentAllAges")
                    protected NonAssetAllocationBreakdownPercentages percentAllAges;

                    public int getContractId() {
                        return contractId;
                    }

                    public void setContractId(int value) {
                        this.contractId = value;
                    }

                    public Date getMonthEndDate() {
                        return monthEndDate;
                    }

                    public void setMonthEndDate(Date value) {
                        this.monthEndDate = value;
                    }

                    public String getCategoryTypeCode() {
                        return categoryTypeCode;
                    }

                    public void setCategoryTypeCode(String value) {
                        this.categoryTypeCode = value;
                    }

                    public String getCategorySubTypeCode() {
                        return categorySubTypeCode;
                    }

                    public void setCategorySubTypeCode(String value) {
                        this.categorySubTypeCode = value;
                    }

                    public String getDataTypeCode() {
                        return dataTypeCode;
                    }

                    public void setDataTypeCode(String value) {
                        this.dataTypeCode = value;
                    }

                    public BigDecimal getAgeUnder30() {
                        return ageUnder30;
                    }

                    public void setAgeUnder30(BigDecimal value) {
                        this.ageUnder30 = value;
                    }

                    public BigDecimal getAgeOf30Value() {
                        return ageOf30Value;
                    }

                    public void setAgeOf30Value(BigDecimal value) {
                        this.ageOf30Value = value;
                    }

                    public BigDecimal getAgeOf40Value() {
                        return ageOf40Value;
                    }

                    public void setAgeOf40Value(BigDecimal value) {
                        this.ageOf40Value = value;
                    }

                    public BigDecimal getAgeOf50Value() {
                        return ageOf50Value;
                    }

                    public void setAgeOf50Value(BigDecimal value) {
                        this.ageOf50Value = value;
                    }

                    public BigDecimal getAgeOf60Value() {
                        return ageOf60Value;
                    }

                    public void setAgeOf60Value(BigDecimal value) {
                        this.ageOf60Value = value;
                    }

                    public BigDecimal getAgeOfAllValue() {
                        return ageOfAllValue;
                    }

                    public void setAgeOfAllValue(BigDecimal value) {
                        this.ageOfAllValue = value;
                    }

                    public NonAssetAllocationBreakdownPercentages getUnder30Percent() {
                        return under30Percent;
                    }

                    public void setUnder30Percent(NonAssetAllocationBreakdownPercentages value) {
                        this.under30Percent = value;
                    }

                    public NonAssetAllocationBreakdownPercentages getPercent30S() {
                        return percent30S;
                    }

                    public void setPercent30S(NonAssetAllocationBreakdownPercentages value) {
                        this.percent30S = value;
                    }

                    public NonAssetAllocationBreakdownPercentages getPercent40S() {
                        return percent40S;
                    }

                    public void setPercent40S(NonAssetAllocationBreakdownPercentages value) {
                        this.percent40S = value;
                    }

                    public NonAssetAllocationBreakdownPercentages getPercent50S() {
                        return percent50S;
                    }

                    public void setPercent50S(NonAssetAllocationBreakdownPercentages value) {
                        this.percent50S = value;
                    }

                    public NonAssetAllocationBreakdownPercentages getPercent60Plus() {
                        return percent60Plus;
                    }

                    public void setPercent60Plus(NonAssetAllocationBreakdownPercentages value) {
                        this.percent60Plus = value;
                    }

                    public NonAssetAllocationBreakdownPercentages getPercentAllAges() {
                        return percentAllAges;
                    }

                    public void setPercentAllAges(NonAssetAllocationBreakdownPercentages value) {
                        this.percentAllAges = value;
                    }
                }

                // Like the two breakdowns beside it but without ContractId and MonthEndDate, so
                // fifteen elements starting at CategoryTypeCode; its percentages are
                // OverallBreakdownPercentages.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"categoryTypeCode", "categorySubTypeCode", "dataTypeCode", "ageUnder30", "ageOf30Value", "ageOf40Value", "ageOf50Value", "ageOf60Value", "ageOfAllValue", "under30Percent", "percent30S", "percent40S", "percent50S", "percent60Plus", "percentAllAges"})
                public static class OverallPlanBreakdown {

                    @XmlElement(name = "CategoryTypeCode")
                    protected String categoryTypeCode;
                    @XmlElement(name = "CategorySubTypeCode")
                    protected String categorySubTypeCode;
                    @XmlElement(name = "DataTypeCode")
                    protected String dataTypeCode;
                    // No int or Date fields in this class, so every element of it is omitted when
                    // its field is null; nothing defaults to 0.
                    @XmlElement(name = "AgeUnder30")
                    protected BigDecimal ageUnder30;
                    @XmlElement(name = "AgeOf30Value")
                    protected BigDecimal ageOf30Value;
                    @XmlElement(name = "AgeOf40Value")
                    protected BigDecimal ageOf40Value;
                    @XmlElement(name = "AgeOf50Value")
                    protected BigDecimal ageOf50Value;
                    @XmlElement(name = "AgeOf60Value")
                    protected BigDecimal ageOf60Value;
                    @XmlElement(name = "AgeOfAllValue")
                    protected BigDecimal ageOfAllValue;
                    @XmlElement(name = "Under30Percent")
                    protected OverallBreakdownPercentages under30Percent;
                    @XmlElement(name = "Percent30S")
                    protected OverallBreakdownPercentages percent30S;
                    @XmlElement(name = "Percent40S")
                    protected OverallBreakdownPercentages percent40S;
                    @XmlElement(name = "Percent50S")
                    protected OverallBreakdownPercentages percent50S;
                    @XmlElement(name = "Percent60Plus")
                    protected OverallBreakdownPercentages percent60Plus;
                    @XmlElement(name = "PercentAllAges")
                    protected OverallBreakdownPercentages percentAllAges;

                    public String getCategoryTypeCode() {
                        return categoryTypeCode;
                    }

                    public void setCategoryTypeCode(String value) {
                        this.categoryTypeCode = value;
                    }

                    public String getCategorySubTypeCode() {
                        return categorySubTypeCode;
                    }

                    public void setCategorySubTypeCode(String value) {
                        this.categorySubTypeCode = value;
                    }

                    public String getDataTypeCode() {
                        return dataTypeCode;
                    }

                    public void setDataTypeCode(String value) {
                        this.dataTypeCode = value;
                    }

                    public BigDecimal getAgeUnder30() {
                        return ageUnder30;
                    }

                    public void setAgeUnder30(BigDecimal value) {
                        this.ageUnder30 = value;
                    }

                    public BigDecimal getAgeOf30Value() {
                        return ageOf30Value;
                    }

                    public void setAgeOf30Value(BigDecimal value) {
                        this.ageOf30Value = value;
                    }

                    public BigDecimal getAgeOf40Value() {
                        return ageOf40Value;
                    }

                    public void setAgeOf40Value(BigDecimal value) {
                        this.ageOf40Value = value;
                    }

                    public BigDecimal getAgeOf50Value() {
                        return ageOf50Value;
                    }

                    public void setAgeOf50Value(BigDecimal value) {
                        this.ageOf50Value = value;
                    }

                    public BigDecimal getAgeOf60Value() {
                        return ageOf60Value;
                    }

                    public void setAgeOf60Value(BigDecimal value) {
                        this.ageOf60Value = value;
                    }

                    public BigDecimal getAgeOfAllValue() {
                        return ageOfAllValue;
                    }

                    public void setAgeOfAllValue(BigDecimal value) {
                        this.ageOfAllValue = value;
                    }

                    public OverallBreakdownPercentages getUnder30Percent() {
                        return under30Percent;
                    }

                    public void setUnder30Percent(OverallBreakdownPercentages value) {
                        this.under30Percent = value;
                    }

                    public OverallBreakdownPercentages getPercent30S() {
                        return percent30S;
                    }

                    public void setPercent30S(OverallBreakdownPercentages value) {
                        this.percent30S = value;
                    }

                    public OverallBreakdownPercentages getPercent40S() {
                        return percent40S;
                    }

                    public void setPercent40S(OverallBreakdownPercentages value) {
                        this.percent40S = value;
                    }

                    public OverallBreakdownPercentages getPercent50S() {
                        return percent50S;
                    }

                    public void setPercent50S(OverallBreakdownPercentages value) {
                        this.percent50S = value;
                    }

                    public OverallBreakdownPercentages getPercent60Plus() {
                        return percent60Plus;
                    }

                    public void setPercent60Plus(OverallBreakdownPercentages value) {
                        this.percent60Plus = value;
                    }

                    public OverallBreakdownPercentages getPercentAllAges() {
                        return percentAllAges;
                    }

                    public void setPercentAllAges(OverallBreakdownPercentages value) {
                        this.percentAllAges = value;
                    }
                }

                // Two YesNo legend switches followed by six TargetDatesList values, one per age
                // band and one for all ages; it has no codes or raw values, unlike the other three
                // breakdowns.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"showInRetirementLegend", "showAndInRetirementLegend", "under30Percent", "percent30s", "percent40s", "percent50s", "percent60Plus", "percentAllAges"})
                public static class TargetDateBreakdown {

                    @XmlElement(name = "ShowInRetirementLegend")
                    protected YesNo showInRetirementLegend;
                    // Independent of ShowInRetirementLegend: the two switches are separate
                    // elements, and setting one does not change the other.
                    @XmlElement(name = "ShowAndInRetirementLegend")
                    protected YesNo showAndInRetirementLegend;
                    @XmlElement(name = "Under30Percent")
                    protected TargetDatesList under30Percent;
                    @XmlElement(name = "Percent30s")
                    protected TargetDatesList percent30s;
                    @XmlElement(name = "Percent40s")
                    protected TargetDatesList percent40s;
                    @XmlElement(name = "Percent50s")
                    protected TargetDatesList percent50s;
                    @XmlElement(name = "Percent60Plus")
                    protected TargetDatesList percent60Plus;
                    @XmlElement(name = "PercentAllAges")
                    protected TargetDatesList percentAllAges;

                    public YesNo getShowInRetirementLegend() {
                        return showInRetirementLegend;
                    }

                    public void setShowInRetirementLegend(YesNo value) {
                        this.showInRetirementLegend = value;
                    }

                    public YesNo getShowAndInRetirementLegend() {
                        return showAndInRetirementLegend;
                    }

                    public void setShowAndInRetirementLegend(YesNo value) {
                        this.showAndInRetirementLegend = value;
                    }

                    public TargetDatesList getUnder30Percent() {
                        return under30Percent;
                    }

                    public void setUnder30Percent(TargetDatesList value) {
                        this.under30Percent = value;
                    }

                    public TargetDatesList getPercent30s() {
                        return percent30s;
                    }

                    public void setPercent30s(TargetDatesList value) {
                        this.percent30s = value;
                    }

                    public TargetDatesList getPercent40s() {
                        return percent40s;
                    }

                    public void setPercent40s(TargetDatesList value) {
                        this.percent40s = value;
                    }

                    public TargetDatesList getPercent50s() {
                        return percent50s;
                    }

                    public void setPercent50s(TargetDatesList value) {
                        this.percent50s = value;
                    }

                    public TargetDatesList getPercent60Plus() {
                        return percent60Plus;
                    }

                    public void setPercent60Plus(TargetDatesList value) {
                        this.percent60Plus = value;
                    }

                    public TargetDatesList getPercentAllAges() {
                        return percentAllAges;
                    }

                    public void setPercentAllAges(TargetDatesList value) {
                        this.percentAllAges = value;
                    }
                }
            }

            // A total fund count, four groups of StyleBox slots and a warranty qualification,
            // written in that order. The group classes are declared EquityFundCounts,
            // FixedIncomeFundCounts, GuaranteedAccountsFundCounts, HybridIndexSectorFundCounts,
            // but propOrder writes the hybrid group second.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"totalFundCount", "equityFundCounts", "hybridIndexSectorFundCounts", "fixedIncomeFundCounts", "guaranteedAccountsFundCounts", "fiduciaryStandardsWarrantyQualification"})
            public static class InvestmentOptionsAssetClassAndStyle {

                // Stored independently of the 37 StyleBox slots below, 13 equity, 7 hybrid, 14
                // fixed income and 3 guaranteed; filling the slots leaves this null and its
                // element omitted.
                @XmlElement(name = "TotalFundCount")
                protected BigInteger totalFundCount;
                @XmlElement(name = "EquityFundCounts")
                protected ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.EquityFundCounts equityFundCounts;
                @XmlElement(name = "HybridIndexSectorFundCounts")
                protected ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.HybridIndexSectorFundCounts hybridIndexSectorFundCounts;
                @XmlElement(name = "FixedIncomeFundCounts")
                protected ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.FixedIncomeFundCounts fixedIncomeFundCounts;
                @XmlElement(name = "GuaranteedAccountsFundCounts")
                protected ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.GuaranteedAccountsFundCounts guaranteedAccountsFundCounts;
                // The same FiduciaryStandardsWarrantyStatusTypes type as the executive summary
                // callout's status, but a separate field; the two are not linked, so they can hold
                // different values.
                @XmlElement(name = "FiduciaryStandardsWarrantyQualification")
                protected FiduciaryStandardsWarrantyStatusTypes fiduciaryStandardsWarrantyQualification;

                public BigInteger getTotalFundCount() {
                    return totalFundCount;
                }

                public void setTotalFundCount(BigInteger value) {
                    this.totalFundCount = value;
                }

                public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.EquityFundCounts getEquityFundCounts() {
                    return equityFundCounts;
                }

                public void setEquityFundCounts(ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.EquityFundCounts value) {
                    this.equityFundCounts = value;
                }

                public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.HybridIndexSectorFundCounts getHybridIndexSectorFundCounts() {
                    return hybridIndexSectorFundCounts;
                }

                public void setHybridIndexSectorFundCounts(ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.HybridIndexSectorFundCounts value) {
                    this.hybridIndexSectorFundCounts = value;
                }

                public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.FixedIncomeFundCounts getFixedIncomeFundCounts() {
                    return fixedIncomeFundCounts;
                }

                public void setFixedIncomeFundCounts(ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.FixedIncomeFundCounts value) {
                    this.fixedIncomeFundCounts = value;
                }

                public ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.GuaranteedAccountsFundCounts getGuaranteedAccountsFundCounts() {
                    return guaranteedAccountsFundCounts;
                }

                public void setGuaranteedAccountsFundCounts(ContractReview.Document.Investments.InvestmentOptionsAssetClassAndStyle.GuaranteedAccountsFundCounts value) {
                    this.guaranteedAccountsFundCounts = value;
                }

                public FiduciaryStandardsWarrantyStatusTypes getFiduciaryStandardsWarrantyQualification() {
                    return fiduciaryStandardsWarrantyQualification;
                }

                public void setFiduciaryStandardsWarrantyQualification(FiduciaryStandardsWarrantyStatusTypes value) {
                    this.fiduciaryStandardsWarrantyQualification = value;
                }

                // Thirteen StyleBox slots: large, mid and small cap, each by value, blend and
                // growth, then a single multi-cap blend and three international slots, written row
                // by row in that order.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"largeCapValue", "largeCapBlend", "largeCapGrowth", "midCapValue", "midCapBlend", "midCapGrowth", "smallCapValue", "smallCapBlend", "smallCapGrowth", "multiCapBlend", "internationalGlobalValue", "internationalGlobalBlend", "internationalGlobalGrowth"})
                public static class EquityFundCounts {

                    @XmlElement(name = "LargeCapValue")
                    protected StyleBox largeCapValue;
                    @XmlElement(name = "LargeCapBlend")
                    protected StyleBox largeCapBlend;
                    @XmlElement(name = "LargeCapGrowth")
                    protected StyleBox largeCapGrowth;
                    @XmlElement(name = "MidCapValue")
                    protected StyleBox midCapValue;
                    @XmlElement(name = "MidCapBlend")
                    protected StyleBox midCapBlend;
                    @XmlElement(name = "MidCapGrowth")
                    protected StyleBox midCapGrowth;
                    @XmlElement(name = "SmallCapValue")
                    protected StyleBox smallCapValue;
                    @XmlElement(name = "SmallCapBlend")
                    protected StyleBox smallCapBlend;
                    @XmlElement(name = "SmallCapGrowth")
                    protected StyleBox smallCapGrowth;
                    @XmlElement(name = "MultiCapBlend")
                    protected StyleBox multiCapBlend;
                    @XmlElement(name = "InternationalGlobalValue")
                    protected StyleBox internationalGlobalValue;
                    @XmlElement(name = "InternationalGlobalBlend")
                    protected StyleBox internationalGlobalBlend;
                    @XmlElement(name = "InternationalGlobalGrowth")
                    protected StyleBox internationalGlobalGrowth;

                    public StyleBox getLargeCapValue() {
                        return largeCapValue;
                    }

                    public void setLargeCapValue(StyleBox value) {
                        this.largeCapValue = value;
                    }

                    public StyleBox getLargeCapBlend() {
                        return largeCapBlend;
                    }

                    public void setLargeCapBlend(StyleBox value) {
                        this.largeCapBlend = value;
                    }

                    public StyleBox getLargeCapGrowth() {
                        return largeCapGrowth;
                    }

                    public void setLargeCapGrowth(StyleBox value) {
                        this.largeCapGrowth = value;
                    }

                    public StyleBox getMidCapValue() {
                        return midCapValue;
                    }

                    public void setMidCapValue(StyleBox value) {
                        this.midCapValue = value;
                    }

                    public StyleBox getMidCapBlend() {
                        return midCapBlend;
                    }

                    public void setMidCapBlend(StyleBox value) {
                        this.midCapBlend = value;
                    }

                    public StyleBox getMidCapGrowth() {
                        return midCapGrowth;
                    }

                    public void setMidCapGrowth(StyleBox value) {
                        this.midCapGrowth = value;
                    }

                    public StyleBox getSmallCapValue() {
                        return smallCapValue;
                    }

                    public void setSmallCapValue(StyleBox value) {
                        this.smallCapValue = value;
                    }

                    public StyleBox getSmallCapBlend() {
                        return smallCapBlend;
                    }

                    public void setSmallCapBlend(StyleBox value) {
                        this.smallCapBlend = value;
                    }

                    public StyleBox getSmallCapGrowth() {
                        return smallCapGrowth;
                    }

                    public void setSmallCapGrowth(StyleBox value) {
                        this.smallCapGrowth = value;
                    }

                    public StyleBox getMultiCapBlend() {
                        return multiCapBlend;
                    }

                    public void setMultiCapBlend(StyleBox value) {
                        this.multiCapBlend = value;
                    }

                    public StyleBox getInternationalGlobalValue() {
                        return internationalGlobalValue;
                    }

                    public void setInternationalGlobalValue(StyleBox value) {
                        this.internationalGlobalValue = value;
                    }

                    public StyleBox getInternationalGlobalBlend() {
                        return internationalGlobalBlend;
                    }

                    public void setInternationalGlobalBlend(StyleBox value) {
                        this.internationalGlobalBlend = value;
                    }

                    public StyleBox getInternationalGlobalGrowth() {
                        return internationalGlobalGrowth;
                    }

                    public void setInternationalGlobalGrowth(StyleBox value) {
                        this.internationalGlobalGrowth = value;
                    }
                }

                // Fourteen StyleBox slots: high, medium and low quality and global, each by short,
                // intermediate and long term, then high-yield bond and global bond, written
                // quality row by quality row.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"highQualityShortTerm", "highQualityIntermediateTerm", "highQualityLongTerm", "mediumQualityShortTerm", "mediumQualityIntermediateTerm", "mediumQualityLongTerm", "lowQualityShortTerm", "lowQualityIntermediateTerm", "lowQualityLongTerm", "globalShortTerm", "globalIntermediateTerm", "globalLongTerm", "highYieldBond", "globalBond"})
                public static class FixedIncomeFundCounts {

                    @XmlElement(name = "HighQualityShortTerm")
                    protected StyleBox highQualityShortTerm;
                    @XmlElement(name = "HighQualityIntermediateTerm")
                    protected StyleBox highQualityIntermediateTerm;
                    @XmlElement(name = "HighQualityLongTerm")
                    protected StyleBox highQualityLongTerm;
                    @XmlElement(name = "MediumQualityShortTerm")
                    protected StyleBox mediumQualityShortTerm;
                    @XmlElement(name = "MediumQualityIntermediateTerm")
                    protected StyleBox mediumQualityIntermediateTerm;
                    @XmlElement(name = "MediumQualityLongTerm")
                    protected StyleBox mediumQualityLongTerm;
                    @XmlElement(name = "LowQualityShortTerm")
                    protected StyleBox lowQualityShortTerm;
                    @XmlElement(name = "LowQualityIntermediateTerm")
                    protected StyleBox lowQualityIntermediateTerm;
                    @XmlElement(name = "LowQualityLongTerm")
                    protected StyleBox lowQualityLongTerm;
                    @XmlElement(name = "GlobalShortTerm")
                    protected StyleBox globalShortTerm;
                    @XmlElement(name = "GlobalIntermediateTerm")
                    protected StyleBox globalIntermediateTerm;
                    @XmlElement(name = "GlobalLongTerm")
                    protected StyleBox globalLongTerm;
                    @XmlElement(name = "HighYieldBond")
                    protected StyleBox highYieldBond;
                    @XmlElement(name = "GlobalBond")
                    protected StyleBox globalBond;

                    public StyleBox getHighQualityShortTerm() {
                        return highQualityShortTerm;
                    }

                    public void setHighQualityShortTerm(StyleBox value) {
                        this.highQualityShortTerm = value;
                    }

                    public StyleBox getHighQualityIntermediateTerm() {
                        return highQualityIntermediateTerm;
                    }

                    public void setHighQualityIntermediateTerm(StyleBox value) {
                        this.highQualityIntermediateTerm = value;
                    }

                    public StyleBox getHighQualityLongTerm() {
                        return highQualityLongTerm;
                    }

                    public void setHighQualityLongTerm(StyleBox value) {
                        this.highQualityLongTerm = value;
                    }

                    public StyleBox getMediumQualityShortTerm() {
                        return mediumQualityShortTerm;
                    }

                    public void setMediumQualityShortTerm(StyleBox value) {
                        this.mediumQualityShortTerm = value;
                    }

                    public StyleBox getMediumQualityIntermediateTerm() {
                        return mediumQualityIntermediateTerm;
                    }

                    public void setMediumQualityIntermediateTerm(StyleBox value) {
                        this.mediumQualityIntermediateTerm = value;
                    }

                    public StyleBox getMediumQualityLongTerm() {
                        return mediumQualityLongTerm;
                    }

                    public void setMediumQualityLongTerm(StyleBox value) {
                        this.mediumQualityLongTerm = value;
                    }

                    public StyleBox getLowQualityShortTerm() {
                        return lowQualityShortTerm;
                    }

                    public void setLowQualityShortTerm(StyleBox value) {
                        this.lowQualityShortTerm = value;
                    }

                    public StyleBox getLowQualityIntermediateTerm() {
                        return lowQualityIntermediateTerm;
                    }

                    public void setLowQualityIntermediateTerm(StyleBox value) {
                        this.lowQualityIntermediateTerm = value;
                    }

                    public StyleBox getLowQualityLongTerm() {
                        return lowQualityLongTerm;
                    }

                    public void setLowQualityLongTerm(StyleBox value) {
                        this.lowQualityLongTerm = value;
                    }

                    public StyleBox getGlobalShortTerm() {
                        return globalShortTerm;
                    }

                    public void setGlobalShortTerm(StyleBox value) {
                        this.globalShortTerm = value;
                    }

                    public StyleBox getGlobalIntermediateTerm() {
                        return globalIntermediateTerm;
                    }

                    public void setGlobalIntermediateTerm(StyleBox value) {
                        this.globalIntermediateTerm = value;
                    }

                    public StyleBox getGlobalLongTerm() {
                        return globalLongTerm;
                    }

                    public void setGlobalLongTerm(StyleBox value) {
                        this.globalLongTerm = value;
                    }

                    public StyleBox getHighYieldBond() {
                        return highYieldBond;
                    }

                    public void setHighYieldBond(StyleBox value) {
                        this.highYieldBond = value;
                    }

                    public StyleBox getGlobalBond() {
                        return globalBond;
                    }

                    public void setGlobalBond(StyleBox value) {
                        this.globalBond = value;
                    }
                }

                // Three StyleBox slots for three, five and ten years, written in that order.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"threeYear", "fiveYear", "tenYear"})
                public static class GuaranteedAccountsFundCounts {

                    @XmlElement(name = "ThreeYear")
                    protected StyleBox threeYear;
                    @XmlElement(name = "FiveYear")
                    protected StyleBox fiveYear;
                    @XmlElement(name = "TenYear")
                    protected StyleBox tenYear;

                    public StyleBox getThreeYear() {
                        return threeYear;
                    }

                    public void setThreeYear(StyleBox value) {
                        this.threeYear = value;
                    }

                    public StyleBox getFiveYear() {
                        return fiveYear;
                    }

                    public void setFiveYear(StyleBox value) {
                        this.fiveYear = value;
                    }

                    public StyleBox getTenYear() {
                        return tenYear;
                    }

                    public void setTenYear(StyleBox value) {
                        this.tenYear = value;
                    }
                }

                // Seven StyleBox slots, one per category, in propOrder; unlike the equity and
                // fixed-income groups there is no grid here, just a flat run of categories.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"balanced", "index", "sector", "specialty", "lifecycleAndLifestyle", "targetDate", "targetRisk"})
                public static class HybridIndexSectorFundCounts {

                    @XmlElement(name = "Balanced")
                    protected StyleBox balanced;
                    @XmlElement(name = "Index")
                    protected StyleBox index;
                    @XmlElement(name = "Sector")
                    protected StyleBox sector;
                    @XmlElement(name = "Specialty")
                    protected StyleBox specialty;
                    @XmlElement(name = "LifecycleAndLifestyle")
                    protected StyleBox lifecycleAndLifestyle;
                    @XmlElement(name = "TargetDate")
                    protected StyleBox targetDate;
                    @XmlElement(name = "TargetRisk")
                    protected StyleBox targetRisk;

                    public StyleBox getBalanced() {
                        return balanced;
                    }

                    public void setBalanced(StyleBox value) {
                        this.balanced = value;
                    }

                    public StyleBox getIndex() {
                        return index;
                    }

                    public void setIndex(StyleBox value) {
                        this.index = value;
                    }

                    public StyleBox getSector() {
                        return sector;
                    }

                    public void setSector(StyleBox value) {
                        this.sector = value;
                    }

                    public StyleBox getSpecialty() {
                        return specialty;
                    }

                    public void setSpecialty(StyleBox value) {
                        this.specialty = value;
                    }

                    public StyleBox getLifecycleAndLifestyle() {
                        return lifecycleAndLifestyle;
                    }

                    public void setLifecycleAndLifestyle(StyleBox value) {
                        this.lifecycleAndLifestyle = value;
                    }

                    public StyleBox getTargetDate() {
                        return targetDate;
                    }

                    public void setTargetDate(StyleBox value) {
                        this.targetDate = value;
                    }

                    public StyleBox getTargetRisk() {
                        return targetRisk;
                    }

                    public void setTargetRisk(StyleBox value) {
                        this.targetRisk = value;
                    }
                }
            }

            // A wrapped table of InvestmentOptionsByAssetsTableRow rows followed by seven total
            // rows of the same type. The totals are set separately and not summed from the table
            // here, so adding rows changes none of them.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"investmentOptionsByAssetTableVO", "totalTargetDatePortfolios", "totalLifestylePortfolios", "totalAssetAllocationOptions", "totalNonAssetAllocationOptions", "totalGuaranteedIncomeFeatureAssets", "totalPBA", "totalAllInvestmentOptions"})
            public static class InvestmentOptionsByAssets {

                @XmlElement(name = "InvestmentOptionsByAssetTable")
                protected ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable investmentOptionsByAssetTableVO;
                // Each total is one InvestmentOptionsByAssetsTableRow element, the type a table
                // row uses, so code reading the XML tells totals from rows only by element name.
                @XmlElement(name = "TotalTargetDatePortfolios")
                protected InvestmentOptionsByAssetsTableRow totalTargetDatePortfolios;
                @XmlElement(name = "TotalLifestylePortfolios")
                protected InvestmentOptionsByAssetsTableRow totalLifestylePortfolios;
                @XmlElement(name = "TotalAssetAllocationOptions")
                protected InvestmentOptionsByAssetsTableRow totalAssetAllocationOptions;
                @XmlElement(name = "TotalNonAssetAllocationOptions")
                protected InvestmentOptionsByAssetsTableRow totalNonAssetAllocationOptions;
                @XmlElement(name = "TotalGuaranteedIncomeFeatureAssets")
                protected InvestmentOptionsByAssetsTableRow totalGuaranteedIncomeFeatureAssets;
                @XmlElement(name = "TotalPBA")
                protected InvestmentOptionsByAssetsTableRow totalPBA;
                @XmlElement(name = "TotalAllInvestmentOptions")
                protected InvestmentOptionsByAssetsTableRow totalAllInvestmentOptions;

                public ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable getInvestmentOptionsByAssetTableVO() {
                    return investmentOptionsByAssetTableVO;
                }

                public void setInvestmentOptionsByAssetTableVO(ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable value) {
                    this.investmentOptionsByAssetTableVO = value;
                }

                public InvestmentOptionsByAssetsTableRow getTotalTargetDatePortfolios() {
                    return totalTargetDatePortfolios;
                }

                public void setTotalTargetDatePortfolios(InvestmentOptionsByAssetsTableRow value) {
                    this.totalTargetDatePortfolios = value;
                }

                public InvestmentOptionsByAssetsTableRow getTotalLifestylePortfolios() {
                    return totalLifestylePortfolios;
                }

                public void setTotalLifestylePortfolios(InvestmentOptionsByAssetsTableRow value) {
                    this.totalLifestylePortfolios = value;
                }

                public InvestmentOptionsByAssetsTableRow getTotalAssetAllocationOptions() {
                    return totalAssetAllocationOptions;
                }

                public void setTotalAssetAllocationOptions(InvestmentOptionsByAssetsTableRow value) {
                    this.totalAssetAllocationOptions = value;
                }

                public InvestmentOptionsByAssetsTableRow getTotalNonAssetAllocationOptions() {
                    return totalNonAssetAllocationOptions;
                }

                public void setTotalNonAssetAllocationOptions(InvestmentOptionsByAssetsTableRow value) {
                    this.totalNonAssetAllocationOptions = value;
                }

                public InvestmentOptionsByAssetsTableRow getTotalGuaranteedIncomeFeatureAssets() {
                    return totalGuaranteedIncomeFeatureAssets;
                }

                public void setTotalGuaranteedIncomeFeatureAssets(InvestmentOptionsByAssetsTableRow value) {
                    this.totalGuaranteedIncomeFeatureAssets = value;
                }

                public InvestmentOptionsByAssetsTableRow getTotalPBA() {
                    return totalPBA;
                }

                public void setTotalPBA(InvestmentOptionsByAssetsTableRow value) {
                    this.totalPBA = value;
                }

                public InvestmentOptionsByAssetsTableRow getTotalAllInvestmentOptions() {
                    return totalAllInvestmentOptions;
                }

                public void setTotalAllInvestmentOptions(InvestmentOptionsByAssetsTableRow value) {
                    this.totalAllInvestmentOptions = value;
                }

                // Two wrapper levels sit between the table and its rows:
                // InvestmentOptionsByAssetTable holds one InvestmentOptionsByAssetTableRow, which
                // holds the repeated InvestmentOptionsByAssetTableRowList elements.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"investmentOptionsByAssetTableRowVO"})
                public static class InvestmentOptionsByAssetTable {

                    // A single object, not a row: it holds the whole list, and only its child
                    // element repeats.
                    @XmlElement(name = "InvestmentOptionsByAssetTableRow")
                    protected ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable.InvestmentOptionsByAssetTableRow investmentOptionsByAssetTableRowVO;

                    public ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable.InvestmentOptionsByAssetTableRow getInvestmentOptionsByAssetTableRowVO() {
                        return investmentOptionsByAssetTableRowVO;
                    }

                    public void setInvestmentOptionsByAssetTableRowVO(ContractReview.Document.Investments.InvestmentOptionsByAssets.InvestmentOptionsByAssetTable.InvestmentOptionsByAssetTableRow value) {
                        this.investmentOptionsByAssetTableRowVO = value;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"investmentOptionsByAssetTableRowList"})
                    public static class InvestmentOptionsByAssetTableRow {

                        @XmlElement(name = "InvestmentOptionsByAssetTableRowList")
                        protected List<InvestmentOptionsByAssetsTableRow> investmentOptionsByAssetTableRowList;

                        /**
                         * The live list: what the caller adds to it is sent.
                         */
                        public List<InvestmentOptionsByAssetsTableRow> getInvestmentOptionsByAssetTableRowList() {
                            // Lazily created; three rows added here give three
                            // InvestmentOptionsByAssetTableRowList elements in the order added,
                            // and they are the only rows the table carries.
                            if (investmentOptionsByAssetTableRowList == null) {
                                investmentOptionsByAssetTableRowList = new ArrayList<InvestmentOptionsByAssetsTableRow>();
                            }
                            return this.investmentOptionsByAssetTableRowList;
                        }

                        public void setInvestmentOptionsByAssetTableRowList(List<InvestmentOptionsByAssetsTableRow> value) {
                            this.investmentOptionsByAssetTableRowList = value;
                        }
                    }
                }
            }

            // Uses the same row type as the options-by-assets table but its own wrappers and
            // element names; the same row object added to both lists is written twice, once under
            // each.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"investmentOptionsWithZeroAssetsTableRowVO"})
            public static class InvestmentOptionsWithZeroAssetsList {

                @XmlElement(name = "InvestmentOptionsWithZeroAssetsTableRow")
                protected ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList.InvestmentOptionsWithZeroAssetsTableRow investmentOptionsWithZeroAssetsTableRowVO;

                public ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList.InvestmentOptionsWithZeroAssetsTableRow getInvestmentOptionsWithZeroAssetsTableRowVO() {
                    return investmentOptionsWithZeroAssetsTableRowVO;
                }

                public void setInvestmentOptionsWithZeroAssetsTableRowVO(ContractReview.Document.Investments.InvestmentOptionsWithZeroAssetsList.InvestmentOptionsWithZeroAssetsTableRow value) {
                    this.investmentOptionsWithZeroAssetsTableRowVO = value;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"investmentOptionsWithZeroAssetTableRowList"})
                public static class InvestmentOptionsWithZeroAssetsTableRow {

                    @XmlElement(name = "InvestmentOptionsWithZeroAssetTableRowList")
                    protected List<InvestmentOptionsByAssetsTableRow> investmentOptionsWithZeroAssetTableRowList;

                    /**
                     * The live list: what the caller adds to it is sent.
                     */
                    public List<InvestmentOptionsByAssetsTableRow> getInvestmentOptionsWithZeroAssetTableRowList() {
                        // Lazily created; the repeated element is
                        // InvestmentOptionsWithZeroAssetTableRowList, singular Asset, inside a
                        // wrapper named with Assets.
                        if (investmentOptionsWithZeroAssetTableRowList == null) {
                            investmentOptionsWithZeroAssetTableRowList = new ArrayList<InvestmentOptionsByAssetsTableRow>();
                        }
                        return this.investmentOptionsWithZeroAssetTableRowList;
                    }

                    public void setInvestmentOptionsWithZeroAssetTableRowList(List<InvestmentOptionsByAssetsTableRow> value) {
                        this.investmentOptionsWithZeroAssetTableRowList = value;
                    }
                }
            }

            // Written as OverviewGrid then PlanAssetsBreakDown; these element names keep the
            // capital D of BreakDown, unlike the Breakdown used in InvestingStyleByAge.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"overviewGrid", "planAssetsBreakDown"})
            public static class InvestmentOverview {

                @XmlElement(name = "OverviewGrid")
                protected ContractReview.Document.Investments.InvestmentOverview.OverviewGrid overviewGrid;
                @XmlElement(name = "PlanAssetsBreakDown")
                protected ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown planAssetsBreakDown;

                public ContractReview.Document.Investments.InvestmentOverview.OverviewGrid getOverviewGrid() {
                    return overviewGrid;
                }

                public void setOverviewGrid(ContractReview.Document.Investments.InvestmentOverview.OverviewGrid value) {
                    this.overviewGrid = value;
                }

                public ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown getPlanAssetsBreakDown() {
                    return planAssetsBreakDown;
                }

                public void setPlanAssetsBreakDown(ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown value) {
                    this.planAssetsBreakDown = value;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {})
                public static class OverviewGrid {
                }

                // Two charts, overall first, then by asset class, both built from
                // InvestmentBreakdown values; nothing here checks that the two charts account for
                // the same total.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"overallBreakDownChartVO", "assetClassBreakDownChartVO"})
                public static class PlanAssetsBreakDown {

                    @XmlElement(name = "OverallBreakDownChart")
                    protected ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.OverallBreakDownChart overallBreakDownChartVO;
                    @XmlElement(name = "AssetClassBreakDownChart")
                    protected ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.AssetClassBreakDownChart assetClassBreakDownChartVO;

                    public ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.OverallBreakDownChart getOverallBreakDownChartVO() {
                        return overallBreakDownChartVO;
                    }

                    public void setOverallBreakDownChartVO(ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.OverallBreakDownChart value) {
                        this.overallBreakDownChartVO = value;
                    }

                    public ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.AssetClassBreakDownChart getAssetClassBreakDownChartVO() {
                        return assetClassBreakDownChartVO;
                    }

                    public void setAssetClassBreakDownChartVO(ContractReview.Document.Investments.InvestmentOverview.PlanAssetsBreakDown.AssetClassBreakDownChart value) {
                        this.assetClassBreakDownChartVO = value;
                    }

                    // Ten InvestmentBreakdown slices by asset class, written from LargeCap to
                    // GuaranteedAccountsVariable. The small-cap field is SmallCapVO with a capital
                    // S, and propOrder must spell it so.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"largeCapVO", "midCapVO", "SmallCapVO", "multiCapVO", "internationalGlobalVO", "balancedVO", "assetAllocationVO", "fixedIncomeVO", "otherVO", "guaranteedAccountsVariableVO"})
                    public static class AssetClassBreakDownChart {

                        @XmlElement(name = "LargeCap")
                        protected InvestmentBreakdown largeCapVO;
                        @XmlElement(name = "MidCap")
                        protected InvestmentBreakdown midCapVO;
                        @XmlElement(name = "SmallCap")
                        protected InvestmentBreakdown SmallCapVO;
                        @XmlElement(name = "MultiCap")
                        protected InvestmentBreakdown multiCapVO;
                        @XmlElement(name = "InternationalGlobal")
                        protected InvestmentBreakdown internationalGlobalVO;
                        @XmlElement(name = "Balanced")
                        protected InvestmentBreakdown balancedVO;
                        @XmlElement(name = "AssetAllocation")
                        protected InvestmentBreakdown assetAllocationVO;
                        @XmlElement(name = "FixedIncome")
                        protected InvestmentBreakdown fixedIncomeVO;
                        @XmlElement(name = "Other")
                        protected InvestmentBreakdown otherVO;
                        @XmlElement(name = "GuaranteedAccountsVariable")
                        protected InvestmentBreakdown guaranteedAccountsVariableVO;

                        public InvestmentBreakdown getLargeCapVO() {
                            return largeCapVO;
                        }

                        public void setLargeCapVO(InvestmentBreakdown value) {
                            this.largeCapVO = value;
                        }

                        public InvestmentBreakdown getMidCapVO() {
                            return midCapVO;
                        }

                        public void setMidCapVO(InvestmentBreakdown value) {
                            this.midCapVO = value;
                        }

                        public InvestmentBreakdown getSmallCapVO() {
                            return SmallCapVO;
                        }

                        public void setSmallCapVO(InvestmentBreakdown value) {
                            this.SmallCapVO = value;
                        }

                        public InvestmentBreakdown getMultiCapVO() {
                            return multiCapVO;
                        }

                        public void setMultiCapVO(InvestmentBreakdown value) {
                            this.multiCapVO = value;
                        }

                        public InvestmentBreakdown getInternationalGlobalVO() {
                            return internationalGlobalVO;
                        }

                        public void setInternationalGlobalVO(InvestmentBreakdown value) {
                            this.internationalGlobalVO = value;
                        }

                        public InvestmentBreakdown getBalancedVO() {
                            return balancedVO;
                        }

                        public void setBalancedVO(InvestmentBreakdown value) {
                            this.balancedVO = value;
                        }

                        public InvestmentBreakdown getAssetAllocationVO() {
                            return assetAllocationVO;
                        }

                        public void setAssetAllocationVO(InvestmentBreakdown value) {
                            this.assetAllocationVO = value;
                        }

                        public InvestmentBreakdown getFixedIncomeVO() {
                            return fixedIncomeVO;
                        }

                        public void setFixedIncomeVO(InvestmentBreakdown value) {
                            this.fixedIncomeVO = value;
                        }

                        public InvestmentBreakdown getOtherVO() {
                            return otherVO;
                        }

                        public void setOtherVO(InvestmentBreakdown value) {
                            this.otherVO = value;
                        }

                        public InvestmentBreakdown getGuaranteedAccountsVariableVO() {
                            return guaranteedAccountsVariableVO;
                        }

                        public void setGuaranteedAccountsVariableVO(InvestmentBreakdown value) {
                            this.guaranteedAccountsVariableVO = value;
                        }
                    }

                    // Five InvestmentBreakdown slices: target date, lifestyle, non asset
                    // allocation, then GiflVariable and PbaVariable; a null slice is omitted, not
                    // written as zero.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"targetDatePortfolios", "lifestylePortfolios", "nonAssetAllocation", "giflVariable", "pbaVariable"})
                    public static class OverallBreakDownChart {

                        @XmlElement(name = "TargetDatePortfolios")
                        protected InvestmentBreakdown targetDatePortfolios;
                        @XmlElement(name = "LifestylePortfolios")
                        protected InvestmentBreakdown lifestylePortfolios;
                        @XmlElement(name = "NonAssetAllocation")
                        protected InvestmentBreakdown nonAssetAllocation;
                        @XmlElement(name = "GiflVariable")
                        protected InvestmentBreakdown giflVariable;
                        @XmlElement(name = "PbaVariable")
                        protected InvestmentBreakdown pbaVariable;

                        public InvestmentBreakdown getTargetDatePortfolios() {
                            return targetDatePortfolios;
                        }

                        public void setTargetDatePortfolios(InvestmentBreakdown value) {
                            this.targetDatePortfolios = value;
                        }

                        public InvestmentBreakdown getLifestylePortfolios() {
                            return lifestylePortfolios;
                        }

                        public void setLifestylePortfolios(InvestmentBreakdown value) {
                            this.lifestylePortfolios = value;
                        }

                        public InvestmentBreakdown getNonAssetAllocation() {
                            return nonAssetAllocation;
                        }

                        public void setNonAssetAllocation(InvestmentBreakdown value) {
                            this.nonAssetAllocation = value;
                        }

                        public InvestmentBreakdown getGiflVariable() {
                            return giflVariable;
                        }

                        public void setGiflVariable(InvestmentBreakdown value) {
                            this.giflVariable = value;
                        }

                        public InvestmentBreakdown getPbaVariable() {
                            return pbaVariable;
                        }

                        public void setPbaVariable(InvestmentBreakdown value) {
                            this.pbaVariable = value;
                        }
                    }
                }
            }
        }

        // Three parts in propOrder: the age-band table, the outstanding balances chart and quick
        // stats. The chart's field is outStandingLoanBalancesVO but its element is
        // OutstandingLoanBalancesChart, so the XML name comes from the annotation, not from the
        // field.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"loanSummaryTableVO", "outStandingLoanBalancesVO", "quickStatsVO"})
        public static class LoanSummary {

            @XmlElement(name = "LoanSummaryTable")
            protected ContractReview.Document.LoanSummary.LoanSummaryTable loanSummaryTableVO;
            @XmlElement(name = "OutstandingLoanBalancesChart")
            protected ContractReview.Document.LoanSummary.OutstandingLoanBalancesChart outStandingLoanBalancesVO;
            @XmlElement(name = "QuickStats")
            protected ContractReview.Document.LoanSummary.QuickStats quickStatsVO;

            public ContractReview.Document.LoanSummary.LoanSummaryTable getLoanSummaryTableVO() {
                return loanSummaryTableVO;
            }

            public void setLoanSummaryTableVO(ContractReview.Document.LoanSummary.LoanSummaryTable value) {
                this.loanSummaryTableVO = value;
            }

            public ContractReview.Document.LoanSummary.OutstandingLoanBalancesChart getOutStandingLoanBalancesVO() {
                return outStandingLoanBalancesVO;
            }

            public void setOutStandingLoanBalancesVO(ContractReview.Document.LoanSummary.OutstandingLoanBalancesChart value) {
                this.outStandingLoanBalancesVO = value;
            }

            public ContractReview.Document.LoanSummary.QuickStats getQuickStatsVO() {
                return quickStatsVO;
            }

            public void setQuickStatsVO(ContractReview.Document.LoanSummary.QuickStats value) {
                this.quickStatsVO = value;
            }

            // Six SummaryDataType rows, five age bands then all participants; the 30s to 50s
            // elements end in a capital S, as in Loans30S.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"loansUnder30", "loans30S", "loans40S", "loans50S", "loans60Plus", "loansAllParticipants"})
            public static class LoanSummaryTable {

                @XmlElement(name = "LoansUnder30")
                protected SummaryDataType loansUnder30;
                @XmlElement(name = "Loans30S")
                protected SummaryDataType loans30S;
                @XmlElement(name = "Loans40S")
                protected SummaryDataType loans40S;
                @XmlElement(name = "Loans50S")
                protected SummaryDataType loans50S;
                @XmlElement(name = "Loans60Plus")
                protected SummaryDataType loans60Plus;
                // A separate row set by the caller; it is not summed from the five age-band rows
                // here.
                @XmlElement(name = "LoansAllParticipants")
                protected SummaryDataType loansAllParticipants;

                public SummaryDataType getLoansUnder30() {
                    return loansUnder30;
                }

                public void setLoansUnder30(SummaryDataType value) {
                    this.loansUnder30 = value;
                }

                public SummaryDataType getLoans30S() {
                    return loans30S;
                }

                public void setLoans30S(SummaryDataType value) {
                    this.loans30S = value;
                }

                public SummaryDataType getLoans40S() {
                    return loans40S;
                }

                public void setLoans40S(SummaryDataType value) {
                    this.loans40S = value;
                }

                public SummaryDataType getLoans50S() {
                    return loans50S;
                }

                public void setLoans50S(SummaryDataType value) {
                    this.loans50S = value;
                }

                public SummaryDataType getLoans60Plus() {
                    return loans60Plus;
                }

                public void setLoans60Plus(SummaryDataType value) {
                    this.loans60Plus = value;
                }

                public SummaryDataType getLoansAllParticipants() {
                    return loansAllParticipants;
                }

                public void setLoansAllParticipants(SummaryDataType value) {
                    this.loansAllParticipants = value;
                }
            }

            // Two BigDecimal amounts and two PieChartDataType slices; the slices are not derived
            // from the amounts, so an outstanding balance of 200 against total assets of 1000
            // still needs both slices set by the caller.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"outStandingLoanBalanceAmout", "totalAssetsAmout", "outStandingLoanBalances", "totalNonLoanAssets"})
            public static class OutstandingLoanBalancesChart {

                @XmlElement(name = "OutStandingLoanBalanceAmout")
                protected BigDecimal outStandingLoanBalanceAmout;
                @XmlElement(name = "TotalAssetsAmout")
                protected BigDecimal totalAssetsAmout;
                @XmlElement(name = "OutStandingLoanBalances")
                protected PieChartDataType outStandingLoanBalances;
                @XmlElement(name = "TotalNonLoanAssets")
                protected PieChartDataType totalNonLoanAssets;

                public BigDecimal getOutStandingLoanBalanceAmout() {
                    return outStandingLoanBalanceAmout;
                }

                public void setOutStandingLoanBalanceAmout(BigDecimal value) {
                    this.outStandingLoanBalanceAmout = value;
                }

                public BigDecimal getTotalAssetsAmout() {
                    return totalAssetsAmout;
                }

                public void setTotalAssetsAmout(BigDecimal value) {
                    this.totalAssetsAmout = value;
                }

                public PieChartDataType getOutStandingLoanBalances() {
                    return outStandingLoanBalances;
                }

                public void setOutStandingLoanBalances(PieChartDataType value) {
                    this.outStandingLoanBalances = value;
                }

                public PieChartDataType getTotalNonLoanAssets() {
                    return totalNonLoanAssets;
                }

                public void setTotalNonLoanAssets(PieChartDataType value) {
                    this.totalNonLoanAssets = value;
                }
            }

            // Three percentages of loan requests by who started them, participant, sponsor or TPA,
            // and form; stored as given, with nothing making them sum to 100.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"percentageParticipantInitiatedOnlineLoanRequests", "percentageSponsorOrTPAInitiatedOnlineLoanRequests", "percentageFormInitiatedOnlineLoanRequests"})
            public static class QuickStats {

                @XmlElement(name = "PercentageParticipantInitiatedOnlineLoanRequests")
                protected BigDecimal percentageParticipantInitiatedOnlineLoanRequests;
                @XmlElement(name = "PercentageSponsorOrTPAInitiatedOnlineLoanRequests")
                protected BigDecimal percentageSponsorOrTPAInitiatedOnlineLoanRequests;
                @XmlElement(name = "PercentageFormInitiatedOnlineLoanRequests")
                protected BigDecimal percentageFormInitiatedOnlineLoanRequests;

                public BigDecimal getPercentageParticipantInitiatedOnlineLoanRequests() {
                    return percentageParticipantInitiatedOnlineLoanRequests;
                }

                public void setPercentageParticipantInitiatedOnlineLoanRequests(BigDecimal value) {
                    this.percentageParticipantInitiatedOnlineLoanRequests = value;
                }

                public BigDecimal getPercentageSponsorOrTPAInitiatedOnlineLoanRequests() {
                    return percentageSponsorOrTPAInitiatedOnlineLoanRequests;
                }

                public void setPercentageSponsorOrTPAInitiatedOnlineLoanRequests(BigDecimal value) {
                    this.percentageSponsorOrTPAInitiatedOnlineLoanRequests = value;
                }

                public BigDecimal getPercentageFormInitiatedOnlineLoanRequests() {
                    return percentageFormInitiatedOnlineLoanRequests;
                }

                public void setPercentageFormInitiatedOnlineLoanRequests(BigDecimal value) {
                    this.percentageFormInitiatedOnlineLoanRequests = value;
                }
            }
        }

        // Quick stats then channel usage; ChannelUsage carries both per-channel statistics and
        // per-age usage in one element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"quickStatsVO", "channelUsageVO"})
        public static class ParticipantInteractions {

            @XmlElement(name = "QuickStats")
            protected ContractReview.Document.ParticipantInteractions.QuickStats quickStatsVO;
            @XmlElement(name = "ChannelUsage")
            protected ContractReview.Document.ParticipantInteractions.ChannelUsage channelUsageVO;

            public ContractReview.Document.ParticipantInteractions.QuickStats getQuickStatsVO() {
                return quickStatsVO;
            }

            public void setQuickStatsVO(ContractReview.Document.ParticipantInteractions.QuickStats value) {
                this.quickStatsVO = value;
            }

            public ContractReview.Document.ParticipantInteractions.ChannelUsage getChannelUsageVO() {
                return channelUsageVO;
            }

            public void setChannelUsageVO(ContractReview.Document.ParticipantInteractions.ChannelUsage value) {
                this.channelUsageVO = value;
            }

            // Three ChannelUsageStats, web, Ivr and call, then five ParticipantUsageByAge bands
            // from under 30 to 60 plus; there is no all-ages band here, unlike most age-band
            // groups in this file.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"webChannelUsageStatsVO", "ivrChannelUsageStatsVO", "callChannelUsageStatsVO", "ageUnder30s", "age30s", "age40s", "age50s", "age60Plus"})
            public static class ChannelUsage {

                @XmlElement(name = "WebChannelUsageStats")
                protected ChannelUsageStats webChannelUsageStatsVO;
                @XmlElement(name = "IvrChannelUsageStats")
                protected ChannelUsageStats ivrChannelUsageStatsVO;
                @XmlElement(name = "CallChannelUsageStats")
                protected ChannelUsageStats callChannelUsageStatsVO;
                @XmlElement(name = "AgeUnder30s")
                protected ParticipantUsageByAge ageUnder30s;
                @XmlElement(name = "Age30s")
                protected ParticipantUsageByAge age30s;
                @XmlElement(name = "Age40s")
                protected ParticipantUsageByAge age40s;
                @XmlElement(name = "Age50s")
                protected ParticipantUsageByAge age50s;
                @XmlElement(name = "Age60Plus")
                protected ParticipantUsageByAge age60Plus;

                public ChannelUsageStats getWebChannelUsageStatsVO() {
                    return webChannelUsageStatsVO;
                }

                public void setWebChannelUsageStatsVO(ChannelUsageStats value) {
                    this.webChannelUsageStatsVO = value;
                }

                public ChannelUsageStats getIvrChannelUsageStatsVO() {
                    return ivrChannelUsageStatsVO;
                }

                public void setIvrChannelUsageStatsVO(ChannelUsageStats value) {
                    this.ivrChannelUsageStatsVO = value;
                }

                public ChannelUsageStats getCallChannelUsageStatsVO() {
                    return callChannelUsageStatsVO;
                }

                public void setCallChannelUsageStatsVO(ChannelUsageStats value) {
                    this.callChannelUsageStatsVO = value;
                }

                public ParticipantUsageByAge getAgeUnder30s() {
                    return ageUnder30s;
                }

                public void setAgeUnder30s(ParticipantUsageByAge value) {
                    this.ageUnder30s = value;
                }

                public ParticipantUsageByAge getAge30s() {
                    return age30s;
                }

                public void setAge30s(ParticipantUsageByAge value) {
                    this.age30s = value;
                }

                public ParticipantUsageByAge getAge40s() {
                    return age40s;
                }

                public void setAge40s(ParticipantUsageByAge value) {
                    this.age40s = value;
                }

                public ParticipantUsageByAge getAge50s() {
                    return age50s;
                }

                public void setAge50s(ParticipantUsageByAge value) {
                    this.age50s = value;
                }

                public ParticipantUsageByAge getAge60Plus() {
                    return age60Plus;
                }

                public void setAge60Plus(ParticipantUsageByAge value) {
                    this.age60Plus = value;
                }
            }

            // Three percentages, registered online, e-statements and paper statements, stored as
            // given and not checked against each other.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"percentageOfParticipantsRegisteredOnline", "percentageOfParticipantsOptingForEStatements", "percentageOfParticipantsOptingForPaperStatements"})
            public static class QuickStats {

                @XmlElement(name = "PercentageOfParticipantsRegisteredOnline")
                protected BigDecimal percentageOfParticipantsRegisteredOnline;
                @XmlElement(name = "PercentageOfParticipantsOptingForEStatements")
                protected BigDecimal percentageOfParticipantsOptingForEStatements;
                @XmlElement(name = "PercentageOfParticipantsOptingForPaperStatements")
                protected BigDecimal percentageOfParticipantsOptingForPaperStatements;

                public BigDecimal getPercentageOfParticipantsRegisteredOnline() {
                    return percentageOfParticipantsRegisteredOnline;
                }

                public void setPercentageOfParticipantsRegisteredOnline(BigDecimal value) {
                    this.percentageOfParticipantsRegisteredOnline = value;
                }

                public BigDecimal getPercentageOfParticipantsOptingForEStatements() {
                    return percentageOfParticipantsOptingForEStatements;
                }

                public void setPercentageOfParticipantsOptingForEStatements(BigDecimal value) {
                    this.percentageOfParticipantsOptingForEStatements = value;
                }

                public BigDecimal getPercentageOfParticipantsOptingForPaperStatements() {
                    return percentageOfParticipantsOptingForPaperStatements;
                }

                public void setPercentageOfParticipantsOptingForPaperStatements(BigDecimal value) {
                    this.percentageOfParticipantsOptingForPaperStatements = value;
                }
            }
        }

        // Five parts in propOrder: rate histogram, participant counts, asset percentages by
        // status, balance distributions by age and the average balances table. The histogram's
        // field is participationRateHistogramVO while its class and element are
        // ParticpationRateHistogram, so Java code and the XML use different spellings for it.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"participationRateHistogramVO", "participantCountListVO", "percentAssetsByParticipantStatusVO", "averageParticipantBalanceDistributions", "averageBalancesTable"})
        public static class ParticipationRate {

            @XmlElement(name = "ParticpationRateHistogram")
            protected ContractReview.Document.ParticipationRate.ParticpationRateHistogram participationRateHistogramVO;
            @XmlElement(name = "ParticipantCountList")
            protected ContractReview.Document.ParticipationRate.ParticipantCountList participantCountListVO;
            @XmlElement(name = "PercentAssetsByParticipantStatus")
            protected ContractReview.Document.ParticipationRate.PercentAssetsByParticipantStatus percentAssetsByParticipantStatusVO;
            @XmlElement(name = "AverageParticipantBalanceDistributions")
            protected ContractReview.Document.ParticipationRate.AverageParticipantBalanceDistributions averageParticipantBalanceDistributions;
            @XmlElement(name = "AverageBalancesTable")
            protected ContractReview.Document.ParticipationRate.AverageBalancesTable averageBalancesTable;

            public ContractReview.Document.ParticipationRate.ParticpationRateHistogram getParticipationRateHistogramVO() {
                return participationRateHistogramVO;
            }

            public void setParticipationRateHistogramVO(ContractReview.Document.ParticipationRate.ParticpationRateHistogram value) {
                this.participationRateHistogramVO = value;
            }

            public ContractReview.Document.ParticipationRate.ParticipantCountList getParticipantCountListVO() {
                return participantCountListVO;
            }

            public void setParticipantCountListVO(ContractReview.Document.ParticipationRate.ParticipantCountList value) {
                this.participantCountListVO = value;
            }

            public ContractReview.Document.ParticipationRate.PercentAssetsByParticipantStatus getPercentAssetsByParticipantStatusVO() {
                return percentAssetsByParticipantStatusVO;
            }

            public void setPercentAssetsByParticipantStatusVO(ContractReview.Document.ParticipationRate.PercentAssetsByParticipantStatus value) {
                this.percentAssetsByParticipantStatusVO = value;
            }

            public ContractReview.Document.ParticipationRate.AverageParticipantBalanceDistributions getAverageParticipantBalanceDistributions() {
                return averageParticipantBalanceDistributions;
            }

            public void setAverageParticipantBalanceDistributions(ContractReview.Document.ParticipationRate.AverageParticipantBalanceDistributions value) {
                this.averageParticipantBalanceDistributions = value;
            }

            public ContractReview.Document.ParticipationRate.AverageBalancesTable getAverageBalancesTable() {
                return averageBalancesTable;
            }

            public void setAverageBalancesTable(ContractReview.Document.ParticipationRate.AverageBalancesTable value) {
                this.averageBalancesTable = value;
            }

            // Rows sit directly under this element as repeated AverageBalanceLine children, one
            // per AverageParticipantBalances, with no inner wrapper.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"averageBalanceLine"})
            public static class AverageBalancesTable {

                @XmlElement(name = "AverageBalanceLine")
                protected List<AverageParticipantBalances> averageBalanceLine;

                /**
                 * The live list: what the caller adds to it is sent.
                 */
                public List<AverageParticipantBalances> getAverageBalanceLine() {
                    // Lazily created; rows are written in the order added.
                    if (averageBalanceLine == null) {
                        averageBalanceLine = new ArrayList<AverageParticipantBalances>();
                    }
                    return this.averageBalanceLine;
                }

                public void setAverageBalanceLine(List<AverageParticipantBalances> value) {
                    this.averageBalanceLine = value;
                }
            }

            // Six AgeDistributionRecord values, five bands and all ages, each under its own fixed
            // element name, unlike the open-ended AverageBalancesTable rows.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"averageParticipantBalanceUnder30", "averageParticipantBalance30s", "averageParticipantBalance40s", "averageParticipantBalance50s", "averageParticipantBalance60Plus", "averageParticipantBalanceAllAges"})
            public static class AverageParticipantBalanceDistributions {

                @XmlElement(name = "AverageParticipantBalanceUnder30")
                protected AgeDistributionRecord averageParticipantBalanceUnder30;
                @XmlElement(name = "AverageParticipantBalance30s")
                protected AgeDistributionRecord averageParticipantBalance30s;
                @XmlElement(name = "AverageParticipantBalance40s")
                protected AgeDistributionRecord averageParticipantBalance40s;
                @XmlElement(name = "AverageParticipantBalance50s")
                protected AgeDistributionRecord averageParticipantBalance50s;
                @XmlElement(name = "AverageParticipantBalance60Plus")
                protected AgeDistributionRecord averageParticipantBalance60Plus;
                @XmlElement(name = "AverageParticipantBalanceAllAges")
                protected AgeDistributionRecord averageParticipantBalanceAllAges;

                public AgeDistributionRecord getAverageParticipantBalanceUnder30() {
                    return averageParticipantBalanceUnder30;
                }

                public void setAverageParticipantBalanceUnder30(AgeDistributionRecord value) {
                    this.averageParticipantBalanceUnder30 = value;
                }

                public AgeDistributionRecord getAverageParticipantBalance30s() {
                    return averageParticipantBalance30s;
                }

                public void setAverageParticipantBalance30s(AgeDistributionRecord value) {
                    this.averageParticipantBalance30s = value;
                }

                public AgeDistributionRecord getAverageParticipantBalance40s() {
                    return averageParticipantBalance40s;
                }

                public void setAverageParticipantBalance40s(AgeDistributionRecord value) {
                    this.averageParticipantBalance40s = value;
                }

                public AgeDistributionRecord getAverageParticipantBalance50s() {
                    return averageParticipantBalance50s;
                }

                public void setAverageParticipantBalance50s(AgeDistributionRecord value) {
                    this.averageParticipantBalance50s = value;
                }

                public AgeDistributionRecord getAverageParticipantBalance60Plus() {
                    return averageParticipantBalance60Plus;
                }

                public void setAverageParticipantBalance60Plus(AgeDistributionRecord value) {
                    this.averageParticipantBalance60Plus = value;
                }

                public AgeDistributionRecord getAverageParticipantBalanceAllAges() {
                    return averageParticipantBalanceAllAges;
                }

                public void setAverageParticipantBalanceAllAges(AgeDistributionRecord value) {
                    this.averageParticipantBalanceAllAges = value;
                }
            }

            // Repeated ParticipantCounts elements, one per ParticipantPropertiesTableRecord,
            // directly under ParticipantCountList.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"participantCounts"})
            public static class ParticipantCountList {

                @XmlElement(name = "ParticipantCounts")
                protected List<ParticipantPropertiesTableRecord> participantCounts;

                /**
                 * The live list: what the caller adds to it is sent.
                 */
                public List<ParticipantPropertiesTableRecord> getParticipantCounts() {
                    // Lazily created; an empty list leaves ParticipantCountList present but empty
                    // when its object is set.
                    if (participantCounts == null) {
                        participantCounts = new ArrayList<ParticipantPropertiesTableRecord>();
                    }
                    return this.participantCounts;
                }

                public void setParticipantCounts(List<ParticipantPropertiesTableRecord> value) {
                    this.participantCounts = value;
                }
            }

            // Holds a single BigDecimal rate, written with no scaling, so 0.82 and 82 both reach
            // the XML as given.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"yourPlanParticipationRate"})
            public static class ParticpationRateHistogram {

                @XmlElement(name = "YourPlanParticipationRate")
                protected BigDecimal yourPlanParticipationRate;

                public BigDecimal getYourPlanParticipationRate() {
                    return yourPlanParticipationRate;
                }

                public void setYourPlanParticipationRate(BigDecimal value) {
                    this.yourPlanParticipationRate = value;
                }
            }

            // Four PieChartDataType slices by participant status; nothing here checks that they
            // cover all assets.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"activeWithBalanceContributing", "activeWithBalanceNonContributing", "inactiveWithBalance", "inactiveNonVestedBalance"})
            public static class PercentAssetsByParticipantStatus {

                @XmlElement(name = "ActiveWithBalanceContributing")
                protected PieChartDataType activeWithBalanceContributing;
                @XmlElement(name = "ActiveWithBalanceNonContributing")
                protected PieChartDataType activeWithBalanceNonContributing;
                @XmlElement(name = "InactiveWithBalance")
                protected PieChartDataType inactiveWithBalance;
                @XmlElement(name = "InactiveNonVestedBalance")
                protected PieChartDataType inactiveNonVestedBalance;

                public PieChartDataType getActiveWithBalanceContributing() {
                    return activeWithBalanceContributing;
                }

                public void setActiveWithBalanceContributing(PieChartDataType value) {
                    this.activeWithBalanceContributing = value;
                }

                public PieChartDataType getActiveWithBalanceNonContributing() {
                    return activeWithBalanceNonContributing;
                }

                public void setActiveWithBalanceNonContributing(PieChartDataType value) {
                    this.activeWithBalanceNonContributing = value;
                }

                public PieChartDataType getInactiveWithBalance() {
                    return inactiveWithBalance;
                }

                public void setInactiveWithBalance(PieChartDataType value) {
                    this.inactiveWithBalance = value;
                }

                public PieChartDataType getInactiveNonVestedBalance() {
                    return inactiveNonVestedBalance;
                }

                public void setInactiveNonVestedBalance(PieChartDataType value) {
                    this.inactiveNonVestedBalance = value;
                }
            }
        }

        // Eight GoalSettingIndicatorEnumeration values, from contract assets to loan defaults,
        // written in propOrder; each is independent and omitted when null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"contractAssetsIndicator", "employeeContributionsIndicator", "employerContributionsIndicator", "rollinContributionsIndicator", "overallWithDrawalsAmountIndicator", "hardshipWithDrawalsCountIndicator", "loanRequestsCountIndicator", "loanDefaultsCountIndicator"})
        public static class PlanActivity {

            @XmlElement(name = "ContractAssetsIndicator")
            protected GoalSettingIndicatorEnumeration contractAssetsIndicator;
            @XmlElement(name = "EmployeeContributionsIndicator")
            protected GoalSettingIndicatorEnumeration employeeContributionsIndicator;
            @XmlElement(name = "EmployerContributionsIndicator")
            protected GoalSettingIndicatorEnumeration employerContributionsIndicator;
            @XmlElement(name = "RollinContributionsIndicator")
            protected GoalSettingIndicatorEnumeration rollinContributionsIndicator;
            @XmlElement(name = "OverallWithDrawalsAmountIndicator")
            protected GoalSettingIndicatorEnumeration overallWithDrawalsAmountIndicator;
            @XmlElement(name = "HardshipWithDrawalsCountIndicator")
            protected GoalSettingIndicatorEnumeration hardshipWithDrawalsCountIndicator;
            @XmlElement(name = "LoanRequestsCountIndicator")
            protected GoalSettingIndicatorEnumeration loanRequestsCountIndicator;
            @XmlElement(name = "LoanDefaultsCountIndicator")
            protected GoalSettingIndicatorEnumeration loanDefaultsCountIndicator;

            public GoalSettingIndicatorEnumeration getContractAssetsIndicator() {
                return contractAssetsIndicator;
            }

            public void setContractAssetsIndicator(GoalSettingIndicatorEnumeration value) {
                this.contractAssetsIndicator = value;
            }

            public GoalSettingIndicatorEnumeration getEmployeeContributionsIndicator() {
                return employeeContributionsIndicator;
            }

            public void setEmployeeContributionsIndicator(GoalSettingIndicatorEnumeration value) {
                this.employeeContributionsIndicator = value;
            }

            public GoalSettingIndicatorEnumeration getEmployerContributionsIndicator() {
                return employerContributionsIndicator;
            }

            public void setEmployerContributionsIndicator(GoalSettingIndicatorEnumeration value) {
                this.employerContributionsIndicator = value;
            }

            public GoalSettingIndicatorEnumeration getRollinContributionsIndicator() {
                return rollinContributionsIndicator;
            }

            public void setRollinContributionsIndicator(GoalSettingIndicatorEnumeration value) {
                this.rollinContributionsIndicator = value;
            }

            public GoalSettingIndicatorEnumeration getOverallWithDrawalsAmountIndicator() {
                return overallWithDrawalsAmountIndicator;
            }

            public void setOverallWithDrawalsAmountIndicator(GoalSettingIndicatorEnumeration value) {
                this.overallWithDrawalsAmountIndicator = value;
            }

            public GoalSettingIndicatorEnumeration getHardshipWithDrawalsCountIndicator() {
                return hardshipWithDrawalsCountIndicator;
            }

            public void setHardshipWithDrawalsCountIndicator(GoalSettingIndicatorEnumeration value) {
                this.hardshipWithDrawalsCountIndicator = value;
            }

            public GoalSettingIndicatorEnumeration getLoanRequestsCountIndicator() {
                return loanRequestsCountIndicator;
            }

            public void setLoanRequestsCountIndicator(GoalSettingIndicatorEnumeration value) {
                this.loanRequestsCountIndicator = value;
            }

            public GoalSettingIndicatorEnumeration getLoanDefaultsCountIndicator() {
                return loanDefaultsCountIndicator;
            }

            public void setLoanDefaultsCountIndicator(GoalSettingIndicatorEnumeration value) {
                this.loanDefaultsCountIndicator = value;
            }
        }

        // Two wrapper levels over the contacts: this element holds one PlanSponsorContactList,
        // which holds repeated PlanSponsorContactListList elements, one per ContactDataType.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"planSponsorContactList"})
        public static class PlanSponsorContactsSummary {

            @XmlElement(name = "PlanSponsorContactList")
            protected ContractReview.Document.PlanSponsorContactsSummary.PlanSponsorContactList planSponsorContactList;

            public ContractReview.Document.PlanSponsorContactsSummary.PlanSponsorContactList getPlanSponsorContactList() {
                return planSponsorContactList;
            }

            public void setPlanSponsorContactList(ContractReview.Document.PlanSponsorContactsSummary.PlanSponsorContactList value) {
                this.planSponsorContactList = value;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"planSponsorContactListList"})
            public static class PlanSponsorContactList {

                @XmlElement(name = "PlanSponsorContactListList")
                protected List<ContactDataType> planSponsorContactListList;

                /**
                 * The live list: what the caller adds to it is sent.
                 */
                public List<ContactDataType> getPlanSponsorContactListList() {
                    // Lazily created; two contacts give two PlanSponsorContactListList elements in
                    // the order added.
                    if (planSponsorContactListList == null) {
                        planSponsorContactListList = new ArrayList<ContactDataType>();
                    }
                    return this.planSponsorContactListList;
                }

                public void setPlanSponsorContactListList(List<ContactDataType> value) {
                    this.planSponsorContactListList = value;
                }
            }
        }

        // Two BigDecimal percentages, the profile breakdown list and goal-setting percentages by
        // age, in that order; the percentages are not derived from the breakdown rows here.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"percentageParticipantsWhoHaveSetGoal", "percentageParticipantsWhoAreOnTrackToMeetGoals", "retirementProfileBreakdownList", "personalGoalSetByAge"})
        public static class RetirementIncomeGoal {

            @XmlElement(name = "PercentageParticipantsWhoHaveSetGoal")
            protected BigDecimal percentageParticipantsWhoHaveSetGoal;
            @XmlElement(name = "PercentageParticipantsWhoAreOnTrackToMeetGoals")
            protected BigDecimal percentageParticipantsWhoAreOnTrackToMeetGoals;
            @XmlElement(name = "RetirementProfileBreakdownList")
            protected ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList retirementProfileBreakdownList;
            @XmlElement(name = "PersonalGoalSetByAge")
            protected ContractReview.Document.RetirementIncomeGoal.PersonalGoalSetByAge personalGoalSetByAge;

            public BigDecimal getPercentageParticipantsWhoHaveSetGoal() {
                return percentageParticipantsWhoHaveSetGoal;
            }

            public void setPercentageParticipantsWhoHaveSetGoal(BigDecimal value) {
                this.percentageParticipantsWhoHaveSetGoal = value;
            }

            public BigDecimal getPercentageParticipantsWhoAreOnTrackToMeetGoals() {
                return percentageParticipantsWhoAreOnTrackToMeetGoals;
            }

            public void setPercentageParticipantsWhoAreOnTrackToMeetGoals(BigDecimal value) {
                this.percentageParticipantsWhoAreOnTrackToMeetGoals = value;
            }

            public ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList getRetirementProfileBreakdownList() {
                return retirementProfileBreakdownList;
            }

            public void setRetirementProfileBreakdownList(ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList value) {
                this.retirementProfileBreakdownList = value;
            }

            public ContractReview.Document.RetirementIncomeGoal.PersonalGoalSetByAge getPersonalGoalSetByAge() {
                return personalGoalSetByAge;
            }

            public void setPersonalGoalSetByAge(ContractReview.Document.RetirementIncomeGoal.PersonalGoalSetByAge value) {
                this.personalGoalSetByAge = value;
            }

            // Five BigDecimal percentages from under 30 through the 60s, with no all-ages value;
            // the last band is Percent60S, not the Percent60Plus used elsewhere.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"under30Percent", "percent30S", "percent40S", "percent50S", "percent60S"})
            public static class PersonalGoalSetByAge {

                @XmlElement(name = "Under30Percent")
                protected BigDecimal under30Percent;
                @XmlElement(name = "Percent30S")
                protected BigDecimal percent30S;
                @XmlElement(name = "Percent40S")
                protected BigDecimal percent40S;
                @XmlElement(name = "Percent50S")
                protected BigDecimal percent50S;
                @XmlElement(name = "Percent60S")
                protected BigDecimal percent60S;

                public BigDecimal getUnder30Percent() {
                    return under30Percent;
                }

                public void setUnder30Percent(BigDecimal value) {
                    this.under30Percent = value;
                }

                public BigDecimal getPercent30S() {
                    return percent30S;
                }

                public void setPercent30S(BigDecimal value) {
                    this.percent30S = value;
                }

                public BigDecimal getPercent40S() {
                    return percent40S;
                }

                public void setPercent40S(BigDecimal value) {
                    this.percent40S = value;
                }

                public BigDecimal getPercent50S() {
                    return percent50S;
                }

                public void setPercent50S(BigDecimal value) {
                    this.percent50S = value;
                }

                public BigDecimal getPercent60S() {
                    return percent60S;
                }

                public void setPercent60S(BigDecimal value) {
                    this.percent60S = value;
                }
            }

            // A wrapped list of RetirementProfileBreakdown rows followed by one totals row of the
            // same type; the totals row is set by the caller, not computed from the rows.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"retirementProfile", "retirementProfileTotals"})
            public static class RetirementProfileBreakdownList {

                @XmlElement(name = "RetirementProfile")
                protected ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList.RetirementProfile retirementProfile;
                @XmlElement(name = "RetirementProfileTotals")
                protected RetirementProfileBreakdown retirementProfileTotals;

                public ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList.RetirementProfile getRetirementProfile() {
                    return retirementProfile;
                }

                public void setRetirementProfile(ContractReview.Document.RetirementIncomeGoal.RetirementProfileBreakdownList.RetirementProfile value) {
                    this.retirementProfile = value;
                }

                public RetirementProfileBreakdown getRetirementProfileTotals() {
                    return retirementProfileTotals;
                }

                public void setRetirementProfileTotals(RetirementProfileBreakdown value) {
                    this.retirementProfileTotals = value;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"retirementProfileList"})
                public static class RetirementProfile {

                    @XmlElement(name = "RetirementProfileList")
                    protected List<RetirementProfileBreakdown> retirementProfileList;

                    /**
                     * The live list: what the caller adds to it is sent.
                     */
                    public List<RetirementProfileBreakdown> getRetirementProfileList() {
                        // Lazily created; rows appear as RetirementProfileList elements inside
                        // RetirementProfile, which is written before RetirementProfileTotals.
                        if (retirementProfileList == null) {
                            retirementProfileList = new ArrayList<RetirementProfileBreakdown>();
                        }
                        return this.retirementProfileList;
                    }

                    public void setRetirementProfileList(List<RetirementProfileBreakdown> value) {
                        this.retirementProfileList = value;
                    }
                }
            }
        }

        // A thin wrapper whose only child is RetirementReadinessTrends; setting the section
        // without that child writes an empty RetirementReadiness element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"retirementReadinessTrends"})
        public static class RetirementReadiness {

            @XmlElement(name = "RetirementReadinessTrends")
            protected RetirementReadinessTrends retirementReadinessTrends;

            public RetirementReadinessTrends getRetirementReadinessTrends() {
                return retirementReadinessTrends;
            }

            public void setRetirementReadinessTrends(RetirementReadinessTrends value) {
                this.retirementReadinessTrends = value;
            }
        }

        // Two ServicesAndFeaturesList values, selected then not selected; nothing here keeps one
        // feature from appearing in both.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"featuresSelected", "featuresNotSelected"})
        public static class ServicesAndFeatures {

            @XmlElement(name = "FeaturesSelected")
            protected ServicesAndFeaturesList featuresSelected;
            @XmlElement(name = "FeaturesNotSelected")
            protected ServicesAndFeaturesList featuresNotSelected;

            public ServicesAndFeaturesList getFeaturesSelected() {
                return featuresSelected;
            }

            public void setFeaturesSelected(ServicesAndFeaturesList value) {
                this.featuresSelected = value;
            }

            public ServicesAndFeaturesList getFeaturesNotSelected() {
                return featuresNotSelected;
            }

            public void setFeaturesNotSelected(ServicesAndFeaturesList value) {
                this.featuresNotSelected = value;
            }
        }

        // Three version strings, document, schema and content release, written in that order; none
        // is filled in automatically.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"contractReviewDocumentVersion", "schemaVersion", "contentReleaseVersion"})
        public static class Version {

            @XmlElement(name = "ContractReviewDocumentVersion")
            protected String contractReviewDocumentVersion;
            @XmlElement(name = "SchemaVersion")
            protected String schemaVersion;
            @XmlElement(name = "ContentReleaseVersion")
            protected String contentReleaseVersion;

            public String getContractReviewDocumentVersion() {
                return contractReviewDocumentVersion;
            }

            public void setContractReviewDocumentVersion(String value) {
                this.contractReviewDocumentVersion = value;
            }

            public String getSchemaVersion() {
                return schemaVersion;
            }

            public void setSchemaVersion(String value) {
                this.schemaVersion = value;
            }

            public String getContentReleaseVersion() {
                return contentReleaseVersion;
            }

            public void setContentReleaseVersion(String value) {
                this.contentReleaseVersion = value;
            }
        }

        // Chart, table and quick stats, in that order. The quick stats field is
        // withdrawlSummaryQuickStatsVO but its element is plain QuickStats, the name the other
        // sections' quick stats use too.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"withdrawalChartVO", "withdrawalsTableVO", "withdrawlSummaryQuickStatsVO"})
        public static class WithdrawalSummary {

            @XmlElement(name = "WithdrawalChart")
            protected ContractReview.Document.WithdrawalSummary.WithdrawalChart withdrawalChartVO;
            @XmlElement(name = "WithdrawalsTable")
            protected ContractReview.Document.WithdrawalSummary.WithdrawalsTable withdrawalsTableVO;
            @XmlElement(name = "QuickStats")
            protected ContractReview.Document.WithdrawalSummary.QuickStats withdrawlSummaryQuickStatsVO;

            public ContractReview.Document.WithdrawalSummary.WithdrawalChart getWithdrawalChartVO() {
                return withdrawalChartVO;
            }

            public void setWithdrawalChartVO(ContractReview.Document.WithdrawalSummary.WithdrawalChart value) {
                this.withdrawalChartVO = value;
            }

            public ContractReview.Document.WithdrawalSummary.WithdrawalsTable getWithdrawalsTableVO() {
                return withdrawalsTableVO;
            }

            public void setWithdrawalsTableVO(ContractReview.Document.WithdrawalSummary.WithdrawalsTable value) {
                this.withdrawalsTableVO = value;
            }

            public ContractReview.Document.WithdrawalSummary.QuickStats getWithdrawlSummaryQuickStatsVO() {
                return withdrawlSummaryQuickStatsVO;
            }

            public void setWithdrawlSummaryQuickStatsVO(ContractReview.Document.WithdrawalSummary.QuickStats value) {
                this.withdrawlSummaryQuickStatsVO = value;
            }

            // Two percentages, online and by form, stored as given, with nothing making them sum
            // to 100.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"percentageWithdrawalsProcessedOnline", "percentageWithdrawalsProcessedByForm"})
            public static class QuickStats {

                @XmlElement(name = "PercentageWithdrawalsProcessedOnline")
                protected BigDecimal percentageWithdrawalsProcessedOnline;
                @XmlElement(name = "PercentageWithdrawalsProcessedByForm")
                protected BigDecimal percentageWithdrawalsProcessedByForm;

                public BigDecimal getPercentageWithdrawalsProcessedOnline() {
                    return percentageWithdrawalsProcessedOnline;
                }

                public void setPercentageWithdrawalsProcessedOnline(BigDecimal value) {
                    this.percentageWithdrawalsProcessedOnline = value;
                }

                public BigDecimal getPercentageWithdrawalsProcessedByForm() {
                    return percentageWithdrawalsProcessedByForm;
                }

                public void setPercentageWithdrawalsProcessedByForm(BigDecimal value) {
                    this.percentageWithdrawalsProcessedByForm = value;
                }
            }

            // Rows sit directly under WithdrawalChart as repeated WithdrawalChartLine elements,
            // one per WithdrawalChartData.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"withdrawalChartLine"})
            public static class WithdrawalChart {

                @XmlElement(name = "WithdrawalChartLine")
                protected List<WithdrawalChartData> withdrawalChartLine;

                /**
                 * The live list: what the caller adds to it is sent.
                 */
                public List<WithdrawalChartData> getWithdrawalChartLine() {
                    // Lazily created; the chart's lines are written in list order.
                    if (withdrawalChartLine == null) {
                        withdrawalChartLine = new ArrayList<WithdrawalChartData>();
                    }
                    return this.withdrawalChartLine;
                }

                public void setWithdrawalChartLine(List<WithdrawalChartData> value) {
                    this.withdrawalChartLine = value;
                }
            }

            // Six WithdrawalDataType rows, one per withdrawal kind, then the nested
            // SystematicWithdrawals block of four more; the block's field ends in TableVO, but its
            // element is SystematicWithdrawals.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"termWithdrawalDataTypeVO", "hardWithdrawalDataTypeVO", "retireWithdrawalDataTypeVO", "excessWithdrawalDataTypeVO", "otherWithdrawalDataTypeVO", "definedWithdrawalDataTypeVO", "systematicWithdrawalsTableVO"})
            public static class WithdrawalsTable {

                @XmlElement(name = "TermWithdrawalDataType")
                protected WithdrawalDataType termWithdrawalDataTypeVO;
                @XmlElement(name = "HardWithdrawalDataType")
                protected WithdrawalDataType hardWithdrawalDataTypeVO;
                @XmlElement(name = "RetireWithdrawalDataType")
                protected WithdrawalDataType retireWithdrawalDataTypeVO;
                @XmlElement(name = "ExcessWithdrawalDataType")
                protected WithdrawalDataType excessWithdrawalDataTypeVO;
                @XmlElement(name = "OtherWithdrawalDataType")
                protected WithdrawalDataType otherWithdrawalDataTypeVO;
                @XmlElement(name = "DefinedWithdrawalDataType")
                protected WithdrawalDataType definedWithdrawalDataTypeVO;
                @XmlElement(name = "SystematicWithdrawals")
                protected ContractReview.Document.WithdrawalSummary.WithdrawalsTable.SystematicWithdrawals systematicWithdrawalsTableVO;

                public WithdrawalDataType getTermWithdrawalDataTypeVO() {
                    return termWithdrawalDataTypeVO;
                }

                public void setTermWithdrawalDataTypeVO(WithdrawalDataType value) {
                    this.termWithdrawalDataTypeVO = value;
                }

                public WithdrawalDataType getHardWithdrawalDataTypeVO() {
                    return hardWithdrawalDataTypeVO;
                }

                public void setHardWithdrawalDataTypeVO(WithdrawalDataType value) {
                    this.hardWithdrawalDataTypeVO = value;
                }

                public WithdrawalDataType getRetireWithdrawalDataTypeVO() {
                    return retireWithdrawalDataTypeVO;
                }

                public void setRetireWithdrawalDataTypeVO(WithdrawalDataType value) {
                    this.retireWithdrawalDataTypeVO = value;
                }

                public WithdrawalDataType getExcessWithdrawalDataTypeVO() {
                    return excessWithdrawalDataTypeVO;
                }

                public void setExcessWithdrawalDataTypeVO(WithdrawalDataType value) {
                    this.excessWithdrawalDataTypeVO = value;
                }

                public WithdrawalDataType getOtherWithdrawalDataTypeVO() {
                    return otherWithdrawalDataTypeVO;
                }

                public void setOtherWithdrawalDataTypeVO(WithdrawalDataType value) {
                    this.otherWithdrawalDataTypeVO = value;
                }

                public WithdrawalDataType getDefinedWithdrawalDataTypeVO() {
                    return definedWithdrawalDataTypeVO;
                }

                public void setDefinedWithdrawalDataTypeVO(WithdrawalDataType value) {
                    this.definedWithdrawalDataTypeVO = value;
                }

                public ContractReview.Document.WithdrawalSummary.WithdrawalsTable.SystematicWithdrawals getSystematicWithdrawalsTableVO() {
                    return systematicWithdrawalsTableVO;
                }

                public void setSystematicWithdrawalsTableVO(ContractReview.Document.WithdrawalSummary.WithdrawalsTable.SystematicWithdrawals value) {
                    this.systematicWithdrawalsTableVO = value;
                }

                // Four WithdrawalDataType rows whose field and element names start with the
                // prefixes Te, Re, Pd and Md; readers must match these names exactly.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"teSystematicWithdrawalDataTypeVO", "reSystematicWithdrawalDataTypeVO", "pdSystematicWithdrawalDataTypeVO", "mdSystematicWithdrawalDataTypeVO"})
                public static class SystematicWithdrawals {

                    @XmlElement(name = "TeSystematicWithdrawalDataType")
                    protected WithdrawalDataType teSystematicWithdrawalDataTypeVO;
                    @XmlElement(name = "ReSystematicWithdrawalDataType")
                    protected WithdrawalDataType reSystematicWithdrawalDataTypeVO;
                    @XmlElement(name = "PdSystematicWithdrawalDataType")
                    protected WithdrawalDataType pdSystematicWithdrawalDataTypeVO;
                    @XmlElement(name = "MdSystematicWithdrawalDataType")
                    protected WithdrawalDataType mdSystematicWithdrawalDataTypeVO;

                    public WithdrawalDataType getTeSystematicWithdrawalDataTypeVO() {
                        return teSystematicWithdrawalDataTypeVO;
                    }

                    public void setTeSystematicWithdrawalDataTypeVO(WithdrawalDataType value) {
                        this.teSystematicWithdrawalDataTypeVO = value;
                    }

                    public WithdrawalDataType getReSystematicWithdrawalDataTypeVO() {
                        return reSystematicWithdrawalDataTypeVO;
                    }

                    public void setReSystematicWithdrawalDataTypeVO(WithdrawalDataType value) {
                        this.reSystematicWithdrawalDataTypeVO = value;
                    }

                    public WithdrawalDataType getPdSystematicWithdrawalDataTypeVO() {
                        return pdSystematicWithdrawalDataTypeVO;
                    }

                    public void setPdSystematicWithdrawalDataTypeVO(WithdrawalDataType value) {
                        this.pdSystematicWithdrawalDataTypeVO = value;
                    }

                    public WithdrawalDataType getMdSystematicWithdrawalDataTypeVO() {
                        return mdSystematicWithdrawalDataTypeVO;
                    }

                    public void setMdSystematicWithdrawalDataTypeVO(WithdrawalDataType value) {
                        this.mdSystematicWithdrawalDataTypeVO = value;
                    }
                }
            }
        }
    }
}
