package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.service.order.domain.OrderServiceConstants;

/**
 * Factory class to get the PDF generator. The PDF generator will be
 * corresponding implementation class of abstract FeePdfGenerator class based on
 * the PDF type.
 *  
 */

public class FeePdfGeneratorFactory {

	public static FeePdfGenerator getFeePdfGenerator(OrderServiceConstants.FeeDisclosurePdfTypes feeDisclosurePdfTypes) {

		FeePdfGenerator feePdfGenerator = null;
		// AllocatedFullLevelSet and AnnualInforcePdf share the level set generator. An unmatched
		// type returns null.
		switch (feeDisclosurePdfTypes) {
		case CompletePdf:
			feePdfGenerator = FeeInforcePdfGenerator.getInstance();
			break;

		case SixtyDayNotificationPdf:
			feePdfGenerator = FeeSixtyDayNotificationPdfGenerator
					.getInstance();
			break;

		case AllocatedFullLevelSet:
			feePdfGenerator = FeeLevelSetPdfGenerator.getInstance();
			break;

		case AnnualInforcePdf:
			feePdfGenerator = FeeLevelSetPdfGenerator.getInstance();
			break;
		default:
			break;
		}

		return feePdfGenerator;
	}

}
