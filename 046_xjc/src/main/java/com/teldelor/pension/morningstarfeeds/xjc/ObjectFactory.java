package com.teldelor.pension.morningstarfeeds.xjc;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.teldelor.pension.morningstarfeeds.xjc package.
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.teldelor.pension.morningstarfeeds.xjc
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Confirm }
     * 
     */
    public Confirm createConfirm() {
        // A JAXB context built from this package name finds its classes through this registry.
        // Every root type that must be reachable from such a context needs a create method here,
        // and each method returns a fresh, empty instance.
        return new Confirm();
    }

    /**
     * Create an instance of {@link Upload }
     * 
     */
    public Upload createUpload() {
        return new Upload();
    }

    /**
     * Create an instance of {@link Convert }
     * 
     */
    public Convert createConvert() {
        return new Convert();
    }

    /**
     * Create an instance of {@link PlanInfo }
     * 
     */
    public PlanInfo createPlanInfo() {
        return new PlanInfo();
    }

    /**
     * Create an instance of {@link FundUniverse }
     * 
     */
    public FundUniverse createFundUniverse() {
        return new FundUniverse();
    }

    /**
     * Create an instance of {@link FundUniverse.Fund }
     * 
     */
    public FundUniverse.Fund createFundUniverseFund() {
        return new FundUniverse.Fund();
    }

    /**
     * Create an instance of {@link FundUniverse.Fund.Products }
     * 
     */
    public FundUniverse.Fund.Products createFundUniverseFundProducts() {
        // Nested types get a method named after their full nesting path. For example,
        // FundUniverse.Fund.Products becomes createFundUniverseFundProducts.
        return new FundUniverse.Fund.Products();
    }

    /**
     * Create an instance of {@link PlanInfo.Plan }
     * 
     */
    public PlanInfo.Plan createPlanInfoPlan() {
        return new PlanInfo.Plan();
    }

    /**
     * Create an instance of {@link Upload.Plan }
     * 
     */
    public Upload.Plan createUploadPlan() {
        return new Upload.Plan();
    }

    /**
     * Create an instance of {@link Confirm.Plan }
     * 
     */
    public Confirm.Plan createConfirmPlan() {
        return new Confirm.Plan();
    }

    /**
     * Create an instance of {@link Confirm.Plan.Transactions }
     * 
     */
    public Confirm.Plan.Transactions createConfirmPlanTransactions() {
        return new Confirm.Plan.Transactions();
    }

    /**
     * Create an instance of {@link Convert.Plan }
     * 
     */
    public Convert.Plan createConvertPlan() {
        return new Convert.Plan();
    }

    /**
     * Create an instance of {@link FundUniverse.Fund.Products.Product }
     * 
     */
    public FundUniverse.Fund.Products.Product createFundUniverseFundProductsProduct() {
        return new FundUniverse.Fund.Products.Product();
    }

    /**
     * Create an instance of {@link PlanInfo.Plan.Fund }
     * 
     */
    public PlanInfo.Plan.Fund createPlanInfoPlanFund() {
        return new PlanInfo.Plan.Fund();
    }

    /**
     * Create an instance of {@link Upload.Plan.Proposal }
     * 
     */
    public Upload.Plan.Proposal createUploadPlanProposal() {
        return new Upload.Plan.Proposal();
    }

    /**
     * Create an instance of {@link Confirm.Plan.Transactions.Transaction }
     * 
     */
    public Confirm.Plan.Transactions.Transaction createConfirmPlanTransactionsTransaction() {
        // TransactionType has no factory method. As an enum, it is reached through the type field
        // of this class.
        return new Confirm.Plan.Transactions.Transaction();
    }

}
