/*
 * Matches newly inserted deferral records against existing ones to find which existing records can
 * be sent as cancellations. For each inserted record, it takes the first existing record with the
 * same money type whose trimmed status is pending approval.
 */
package com.teldelor.pension.service.util;

import com.teldelor.pension.service.account.entity.DeferralData;
import com.teldelor.pension.service.account.valueobject.Deferral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ArrayUtils;

public class  ContributionUtils {
    // Prevent instantiation
    private ContributionUtils () { }

    /**
     * Filter and return list of DeferralData objects that can be submitted as cancellation instructions.
     * @param existingDeferralData
     * @param insertedDeferralData
     * @return List<DeferralData>
     */
    public static List<DeferralData> getCancellableDeferralData(DeferralData[] existingDeferralData, DeferralData[] insertedDeferralData) {
        // If either array is null or empty, the result is null rather than an empty list, so
        // callers must check for null.
        if (ArrayUtils.isEmpty(existingDeferralData) || ArrayUtils.isEmpty(insertedDeferralData)) {
            return null;
        }

        List<DeferralData> cancellableDeferralData = new ArrayList<>();

        for (DeferralData insertedDeferralDatum : insertedDeferralData) {
            // Only the first match per inserted record is taken, so if two inserted records share
            // a money type, the same existing record is added twice.
            DeferralData cancellableDeferralDatum = Arrays.stream(existingDeferralData)
                    .filter(dd -> ObjectUtils.equals(insertedDeferralDatum.getMoneyType(), dd.getMoneyType()))
                    .filter(dd -> Deferral.Status.PENDING_APPROVAL.equals(StringUtils.trimToNull(dd.getProcessedStatusCode())))
                    .findFirst()
                    .orElse(null);

            if (cancellableDeferralDatum != null)
                cancellableDeferralData.add(cancellableDeferralDatum);
        }

        return cancellableDeferralData;
    }
}
