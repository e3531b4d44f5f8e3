package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import org.apache.commons.lang.StringUtils;

/**
 * Lays out each non-empty child as one item of an FO bulleted list. The bullet is written as
 * given (it may be a character reference such as "&#x2022;"), and the item text starts the given
 * number of points after the start of the bullet.
 */
public class BulletList implements Formatter {
        private final String bullet;
        private final int pointDistance;

        BulletList(String bullet, int pointDistance) {
                this.bullet = bullet;
                this.pointDistance = pointDistance;
        }

        @Override
        public String format(String... components) {
                StringBuilder items = new StringBuilder();
                for (String component : components) {
                        // Children that rendered nothing get no bullet.
                        if (StringUtils.isEmpty(component)) {
                                continue;
                        }
                        items.append("<fo:list-item><fo:list-item-label end-indent=\"label-end()\"><fo:block>").append(bullet)
                                        .append("</fo:block></fo:list-item-label><fo:list-item-body start-indent=\"body-start()\"><fo:block>")
                                        .append(component).append("</fo:block></fo:list-item-body></fo:list-item>");
                }
                // Like the other formatters, an all-empty subtree leaves no list behind.
                if (items.length() == 0) {
                        return "";
                }
                return new StringBuilder("<fo:list-block provisional-distance-between-starts=\"").append(pointDistance).append("pt\">")
                                .append(items).append("</fo:list-block>").toString();
        }
}
