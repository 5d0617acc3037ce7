package garvidor.companyapp.training.Component;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Formats prices for display: thousands grouping and Persian digits.
 */
public class Number_Formater_Aln {

    /**
     * "450000" becomes "450,000". A value that is not a number is returned unchanged.
     */
    public String GetMoneyFormat(String price) {
        if (price == null) return "";
        try {
            return new DecimalFormat("#,###.##").format(new BigDecimal(price.trim()));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * Replaces the Latin digits 0-9 with the Persian ones.
     */
    public String replaceEngToArb(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }
}
