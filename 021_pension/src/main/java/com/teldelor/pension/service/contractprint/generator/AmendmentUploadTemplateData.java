/*
 * Exposes the full set of merge-field names that an uploaded amendment template may use. The
 * overridden UploadTemplateField methods have empty bodies or return null, and they matter only
 * for their MergeField annotations. getKeywordDictonary collects those names by reflection,
 * together with the names on annotated public getters inherited from the amendment and contract
 * print data. It is built only from a ContractContext, so no amendment request is present and the
 * inherited date fields use the current date.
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

public class AmendmentUploadTemplateData extends AmendmentPrintData implements
		UploadTemplateField {
	public AmendmentUploadTemplateData(ContractContext contractContext) {
		super(contractContext);
	}

	/**
	 * The empty body is intended: the method exists so that this table-column name, like the
	 * others below, appears in the keyword dictionary.
	 */
	@Override
	@MergeField(name = "tACS.ContractAssets")
	public void getTacsContractAssets() {
	}

	@Override
	@MergeField(name = "tACS.AdjustedAssetCharge")
	public void getTacsAdjustedAssets() {
	}

	@Override
	@MergeField(name = "tCRS.ContractYear")
	public void getTCRSContractYear() {
	}

	@Override
	@MergeField(name = "tCRS.ChargeReduction")
	public void getTCRSChargeReduction() {
	}

	@Override
	@MergeField(name = "tWCS.ContractYear")
	public void getTWCSContractYear() {
	}

	@Override
	@MergeField(name = "tWCS.StdCharge")
	public void getTWCSSTDCharge() {
	}

	@Override
	@MergeField(name = "tWCS.RedCharge")
	public void getTWCSREDCharge() {
	}

	@Override
	@MergeField(name = "tDCS.ContractYear")
	public void getTDCSContractYear() {
	}

	@Override
	@MergeField(name = "tDCS.StdCharge")
	public void getTDCSSTDCharge() {
	}

	@Override
	@MergeField(name = "tDCS.RedCharge")
	public void getTDCSREDCharge() {
	}

	@Override
	@MergeField(name = "tMVE.ContractYear")
	public void getTMVEContractYear() {
	}

	@Override
	@MergeField(name = "tMVE.Charge")
	public void getTMVECharge() {
	}

	@Override
	@MergeField(name = "tWCS.Charge")
	public void getTWCSCharge() {
	}

	@Override
	@MergeField(name = "tDCS.Charge")
	public void getTDCSCharge() {
	}

	/**
	 * Returns null instead of image bytes; only the field name matters here, and the same holds
	 * for the president image.
	 */
	@Override
	@MergeField(name = "image:rsignaturevicepres")
	public byte[] getVicePresidentImage() throws SystemException {
		return null;
	}

	@Override
	@MergeField(name = "image:rsignaturepresident")
	public byte[] getPresidentImage() throws SystemException {
		return null;
	}

	@Override
	@MergeField(name = "rLIBRReference")
	public void getRLIBRReference() {
	}

	/**
	 * The name is colon-prefixed like the image fields and is added as is, apart from lowercasing.
	 */
	@Override
	@MergeField(name = "STATE:SC")
	public void getStateReference() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.service.contractprint.generator.UploadTemplateField
	 * #getBasicAssetChargeScaleContractAssets()
	 */
	@Override
	@MergeField(name = "tBCS.ContractAssets")
	public void getBasicAssetChargeScaleContractAssets() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.service.contractprint.generator.UploadTemplateField
	 * #getBasicAssetChargeScaleCharg1()
	 */
	@Override
	@MergeField(name = "tBCS.BasicAssetCharge1")
	public void getBasicAssetChargeScaleCharg1() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.service.contractprint.generator.UploadTemplateField
	 * #getBasicAssetChargeScaleCharg2()
	 */
	@Override
	@MergeField(name = "tBCS.BasicAssetCharge2")
	public void getBasicAssetChargeScaleCharg2() {

	}

	@Override
	@MergeField(name = "tPFD.GroupSize")
	public void getPptFeeDollarScaleGroupSize() {

	}

	@Override
	@MergeField(name = "tPFD.DollarFee")
	public void getPptFeeDollarScaleFees() {

	}

	@Override
	@MergeField(name = "tPFP.GroupSize")
	public void getPptFeePctScaleGroupSize() {

	}

	@Override
	@MergeField(name = "tPFP.PercentFee")
	public void getPptFeePctScaleFees() {

	}

	public List<String> getKeywordDictonary() throws SystemException,
			ContractDataException {
		List<String> keywordDictonary = new ArrayList<String>();
		// getMethods returns only public methods, inherited ones included, in no fixed order, so
		// annotated private or protected methods are never found. An overridden method appears
		// once, with the annotations declared on the override.
		Method[] methods = this.getClass().getMethods();
		for (Method method : methods) {
			for (Annotation annotation : method.getAnnotations()) {
				if (annotation instanceof MergeField) {
					// Names are lowercased, so callers must compare keywords in lower case. The
					// list is not deduplicated, so a name placed on two methods appears twice.
					keywordDictonary.add(((MergeField) annotation).name()
							.toLowerCase());
				}
			}
		}
		return keywordDictonary;
	}
}
