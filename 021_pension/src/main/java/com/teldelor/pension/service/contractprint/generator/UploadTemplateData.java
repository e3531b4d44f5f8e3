/*
 * Declares the merge field names a contract print template may use, each as a MergeField
 * annotation on a public method whose body is empty or returns null. getKeywordDictonary collects
 * these names by reflection, so only the annotation names matter. Names are read from every public
 * method of the runtime class, so annotated public methods inherited from ContractPrintData are
 * collected too.
 */
package com.teldelor.pension.service.contractprint.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contractprint.annotation.MergeField;
import com.teldelor.pension.service.template.util.ContractContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This class will create contract print template with all merge fields.
 */
public class UploadTemplateData extends ContractPrintData {

    /**
     * Only passes the context on to ContractPrintData; this class adds no fields.
     */
    public UploadTemplateData(ContractContext contractContext) {
        super(contractContext);

    }

    /**
     * Example: "tACS.ContractAssets" appears in the dictionary as "tacs.contractassets".
     */
    @MergeField(name = "tACS.ContractAssets")
    public void getTacsContractAssets() {

    }
	
    @MergeField(name = "tACS.AdjustedAssetCharge")
    public void getTacsAdjustedAssets() {

    }
	
    @MergeField(name = "tCRS.ContractYear")
    public void getTCRSContractYear() {

    }
	
	
    @MergeField(name = "tCRS.ChargeReduction")
    public void getTCRSChargeReduction() {

    }
	
	
    @MergeField(name = "tWCS.ContractYear")
    public void getTWCSContractYear() {

    }
	
	
    @MergeField(name = "tWCS.StdCharge")
    public void getTWCSSTDCharge() {

    }
	
	
    @MergeField(name = "tWCS.RedCharge")
    public void getTWCSREDCharge() {

    }
	
	
    @MergeField(name = "tDCS.ContractYear")
    public void getTDCSContractYear() {

    }
	
	
    @MergeField(name = "tDCS.StdCharge")
    public void getTDCSSTDCharge() {

    }
	
	
    @MergeField(name = "tDCS.RedCharge")
    public void getTDCSREDCharge() {

    }
	
	
    @MergeField(name = "tMVE.ContractYear")
    public void getTMVEContractYear() {

    }
	
	
    @MergeField(name = "tMVE.Charge")
    public void getTMVECharge() {

    }
	
    
    @MergeField(name = "tWCS.Charge")
    public void getTWCSCharge() {

    }
    
    
    @MergeField(name = "tDCS.Charge")
    public void getTDCSCharge() {

    }
	
	
    /**
     * This body returns null because getKeywordDictonary reads only the annotation name, here with
     * its "image:" prefix.
     */
    @MergeField(name = "image:rsignaturevicepres")
    public byte[] getVicePresidentImage() throws SystemException {
       return null;
    }
   
   @MergeField(name = "image:rsignaturepresident")
   public byte[] getPresidentImage() throws SystemException {
       return null;
   }
   
   
   @MergeField(name = "rLIBRReference")
   public void getRLIBRReference() {
       
   }
   
   
   @MergeField(name = "tBCS.ContractAssets")
   public void getBasicAssetChargeScaleContractAssets() {
       
   }

   
   @MergeField(name = "tBCS.BasicAssetCharge1")
   public void getBasicAssetChargeScaleCharg1() {
       
   }
   
   
   @MergeField(name = "tBCS.BasicAssetCharge2")
   public void getBasicAssetChargeScaleCharg2() {
       
   }
   
   
   @MergeField(name = "tPFD.GroupSize")
   public void getPptFeeDollarScaleGroupSize() {
       
   }
   
   
   @MergeField(name = "tPFD.DollarFee")
   public void getPptFeeDollarScaleFees() {
       
   }
   
   
   @MergeField(name = "tPFP.GroupSize")
   public void getPptFeePctScaleGroupSize() {
       
   }
   
   
   @MergeField(name = "tPFP.PercentFee")
   public void getPptFeePctScaleFees() {
       
   }
   
   
   /**
    * This specifies that upload template should have 2 letter state field.
    * Just need to have one field.
    * Otherwise document merge field is not parsing all tags
    * We don't need to repeat as Upload has to deal with only one state.
    */
   @MergeField(name = "STATE:SC")
   public void getStateReference() {
       
   }

   
   /***************************************************************************
    * This function uses reflection to retrieve the lower case names of all merge fields
    * @return
    * @throws ContractDataException 
    * @throws SystemException 
    */ 
   public List<String> getKeywordDictonary() throws SystemException, ContractDataException {
       List<String> keywordDictonary = new ArrayList<String>();
       Method method;

       // getMethods returns public methods, inherited ones included, in no particular order, so
       // callers should not rely on the order of the list.
       Method[] methods = this.getClass().getMethods();

       for (int j = 0; j < methods.length; j++) {
           method = methods[j];
           // Each MergeField found is added with no duplicate check, so the same name on two
           // methods appears twice.
           for (Annotation annotation : method.getAnnotations()) {
               if (annotation instanceof MergeField) {
                   // toLowerCase uses the default locale; for example, "STATE:SC" becomes
                   // "state:sc".
                   keywordDictonary.add(((MergeField) annotation).name().toLowerCase());
               }
           }

       }

       return keywordDictonary;
   }
    
}
