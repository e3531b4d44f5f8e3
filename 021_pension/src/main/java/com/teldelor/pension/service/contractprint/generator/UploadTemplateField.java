package com.teldelor.pension.service.contractprint.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contractprint.annotation.MergeField;

/**
 * This interface provides meta data type support for all merge fields supported by
 * PDF Template.
 */
public interface UploadTemplateField {
    /**
     * These declarations mirror the fields on UploadTemplateData. getKeywordDictonary never sees
     * annotations declared here, because Java does not inherit method annotations from interfaces.
     * A new field must also be annotated on UploadTemplateData.
     */
    @MergeField(name = "tACS.ContractAssets")
    public void getTacsContractAssets();

    @MergeField(name = "tACS.AdjustedAssetCharge")
    public void getTacsAdjustedAssets();

    @MergeField(name = "tCRS.ContractYear")
    public void getTCRSContractYear();

    @MergeField(name = "tCRS.ChargeReduction")
    public void getTCRSChargeReduction();

    @MergeField(name = "tWCS.ContractYear")
    public void getTWCSContractYear();

    @MergeField(name = "tWCS.StdCharge")
    public void getTWCSSTDCharge();

    @MergeField(name = "tWCS.RedCharge")
    public void getTWCSREDCharge();

    @MergeField(name = "tDCS.ContractYear")
    public void getTDCSContractYear();

    @MergeField(name = "tDCS.StdCharge")
    public void getTDCSSTDCharge();

    @MergeField(name = "tDCS.RedCharge")
    public void getTDCSREDCharge();

    @MergeField(name = "tMVE.ContractYear")
    public void getTMVEContractYear();

    @MergeField(name = "tMVE.Charge")
    public void getTMVECharge();

    /**
     * The image fields are the only ones returning data, a byte array. The rest are void markers
     * whose names alone carry meaning.
     */
    @MergeField(name = "image:rsignaturevicepres")
    public byte[] getVicePresidentImage() throws SystemException;

    @MergeField(name = "image:rsignaturepresident")
    public byte[] getPresidentImage() throws SystemException;

    @MergeField(name = "rLIBRReference")
    public void getRLIBRReference() ;

   /**
    * This specifies that upload template should have 2 letter state field.
    * Just need to have one field.
    * Otherwise document merge field is not parsing all tags
    * We don't need to repeat as Upload has to deal with only one state.
    */
   @MergeField(name = "STATE:SC")
   public void getStateReference();

    @MergeField(name = "tBCS.ContractAssets")
    public void getBasicAssetChargeScaleContractAssets();

    @MergeField(name = "tBCS.BasicAssetCharge1")
    public void getBasicAssetChargeScaleCharg1();
    
    @MergeField(name = "tBCS.BasicAssetCharge2")
    public void getBasicAssetChargeScaleCharg2();
    
    @MergeField(name = "tPFD.GroupSize")
    public void getPptFeeDollarScaleGroupSize();
    
    @MergeField(name = "tPFD.DollarFee")
    public void getPptFeeDollarScaleFees();
    
    @MergeField(name = "tPFP.GroupSize")
    public void getPptFeePctScaleGroupSize();
    
    @MergeField(name="tPFP.PercentFee")
    public void getPptFeePctScaleFees();

    @MergeField(name = "tWCS.Charge")
    public void getTWCSCharge();
    
    @MergeField(name = "tDCS.Charge")
    public void getTDCSCharge();
}
