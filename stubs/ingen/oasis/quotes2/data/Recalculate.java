// Stand-in for the host ERP: recalculates a quote's total.
package ingen.oasis.quotes2.data;

import java.math.BigDecimal;

public class Recalculate
{   private final QUOTE quote;

    public Recalculate(QUOTE quote)
    {
        this.quote=quote;
    }

    // The host's recalculation options; the stand-in's total is the same for each.
    public void setOptions(int nOptions)
    {
    }

    // Totals quantity x base over the quote's rows; kit header rows carry no price.
    public void scan()
    {
        BigDecimal bdTotal=BigDecimal.ZERO;
        for (QuoteRow row : quote.alRows)
        {
            if (!"K".equals(row.strCode) && row.bdQuantity!=null && row.bdBase!=null) bdTotal=bdTotal.add(row.bdQuantity.multiply(row.bdBase));
        }
        quote.bdTotal=bdTotal;
    }
}
