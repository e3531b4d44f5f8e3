/*
 * Builds the minimum contribution and asset text from bean fields and stores it under MINCONTR.
 * Both methods branch on InvestmentPolicyStatementAssistService.getMVEFlag to pick MVE or non-MVE
 * wording. The full version always writes text, with an extra bullet when ASSET-ANNIV-MINF is Y.
 * The RKA version writes text only when that flag is Y and stores DELETE otherwise, so the field
 * is removed.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.MessageParser;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class MinimumContributionsAssets implements TemplateParserConstants {

    private static final Logger logger = Logger.getLogger(MessageParser.class);

    /**
     * Builds the minimum contribution and asset text for MVE and non-MVE
     * contracts and stores it in the value map under MINCONTR.
     */
    public static void getMinimumContributionsAssets(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) {
        logger.debug("entry ->  Minimum Contributions Assets");

        StringBuffer commonStr = new StringBuffer();

        if (InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)) {

            // MVE wording: MESSAGE_44 followed by XPCTANDP formatted with NUMBER_FORMAT.
            commonStr.append(MESSAGE_44);
            commonStr.append(NUMBER_FORMAT.format(mqBean.getIntValue("XPCTANDP")));
            commonStr.append(". ");

            // The anniversary bullet adds MVE-RECYR as a plain integer, then XPCTXFDP and
            // ASSET-ANNIV-MIN as dollar amounts. The flag check is case-sensitive.
            if ("Y".equals(mqBean.getStringValue("ASSET-ANNIV-MINF"))) {
                commonStr.append(LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT_VERDANA);
                commonStr.append(MESSAGE_31);
                commonStr.append(Integer.toString(mqBean.getIntValue("MVE-RECYR")));
                commonStr.append(" ");
                commonStr.append(MESSAGE_32);
                commonStr.append((FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean
                        .getIntValue("XPCTXFDP"))));
                commonStr.append(" ");
                commonStr.append(MESSAGE_33);
                commonStr.append((FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean
                        .getIntValue("ASSET-ANNIV-MIN"))));
                commonStr.append(". ");
            }
        } else {

            // Non-MVE wording: DEPOSIT-TRANS-PERCENT with a "%" sign appended, then
            // DEPOSIT-1STYR-MIN in dollars.
            commonStr.append(MESSAGE_45);
            commonStr.append(Integer.toString(mqBean.getIntValue("DEPOSIT-TRANS-PERCENT")));
            commonStr.append("%");
            commonStr.append(MESSAGE_MINCONTR_6);
            commonStr.append((FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean
                    .getIntValue("DEPOSIT-1STYR-MIN"))));
            commonStr.append(". ");
            // PINPOINT_PRICING_INDICATOR picks MESSAGE_143_1 over MESSAGE_143. Exactly one of the
            // two is always appended.
            if ("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR")))
                commonStr.append(MESSAGE_143_1);
            else
                commonStr.append(MESSAGE_143);

            // Unlike the MVE bullet, this one shows only the ASSET-ANNIV-MIN amount.
            if ("Y".equals(mqBean.getStringValue("ASSET-ANNIV-MINF"))) {
                commonStr.append(LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT_VERDANA);
                commonStr.append(MESSAGE_MINCONTR_7);
                commonStr.append((FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean
                        .getIntValue("ASSET-ANNIV-MIN"))));
                commonStr.append(". ");
            }
        }
        // MESSAGE_144 closes the text in both branches.
        commonStr.append(MESSAGE_144);
        valueMap.put("MINCONTR", commonStr.toString());

        logger.debug("exit ->  Minimum Contributions Assets");
    }

    /**
     * Writes into a HashMap, unlike the method above. When ASSET-ANNIV-MINF is not exactly Y,
     * MINCONTR is set to DELETE.
     */
    public static void getMinimumContributionsAssetsRKA(MessageBean mqBean,
            HashMap<String, Object> valueMap) {

        StringBuffer commonStr = new StringBuffer();

        if ("Y".equals(mqBean.getStringValue("ASSET-ANNIV-MINF"))) {

            commonStr = new StringBuffer();

            // Each branch joins two message parts with the bullet line-break constant. The MVE
            // branch also puts MVE-RECYR before the second part.
            if (InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)) {
                commonStr.append(MESSAGE_31);
                commonStr.append(String.valueOf(mqBean.getIntValue("MVE-RECYR")));
                commonStr.append(" ");
                commonStr.append(MESSAGE_32_1);
                commonStr.append(ENTER_BULLET_JUSTIFIED_AFTER);
                commonStr.append(MESSAGE_32_2);
            } else {
                commonStr.append(MESSAGE_201_1);
                commonStr.append(ENTER_BULLET_JUSTIFIED_AFTER);
                commonStr.append(MESSAGE_201_2);
            }
            valueMap.put("MINCONTR", commonStr.toString());
        } else {
            valueMap.put("MINCONTR", DELETE);
        }
    }
}
