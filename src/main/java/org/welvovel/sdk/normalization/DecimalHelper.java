package org.welvovel.sdk.normalization;

import java.math.BigDecimal;

import org.welvovel.base.helper.Pair;

/**
 * Bounds of a DECIMAL(m,d) column, where the distribution's key is m and its value d. For
 * DECIMAL(4,2) they are -99.99 and 99.99.
 */
public class DecimalHelper {

    public static BigDecimal getMinimumAllowedValue(Pair decimalDistribution) {
        return getMaximumAllowedValue(decimalDistribution).negate();
    }

    /**
     * @return 10^(m-d) - 10^-d
     */
    public static BigDecimal getMaximumAllowedValue(Pair decimalDistribution) {
        int m = (Integer) decimalDistribution.getKey();
        int d = (Integer) decimalDistribution.getValue();

        return BigDecimal.TEN.pow(m - d).subtract(BigDecimal.ONE.movePointLeft(d));
    }
}
