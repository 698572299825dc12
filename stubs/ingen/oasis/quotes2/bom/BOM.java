// Stand-in for the host ERP: a quote's BOM view with its selected row.
package ingen.oasis.quotes2.bom;

import ingen.oasis.interapp.quotes.IQuoteTransactionSetRow;
import ingen.oasis.quotes2.data.QUOTE;
import ingen.oasis.quotes2.data.QuoteRow;

public class BOM
{   private final QUOTE quote;
    private final IQuoteTransactionSetRow tsrSelected;

    public BOM(QUOTE quote,IQuoteTransactionSetRow tsrSelected)
    {
        this.quote=quote;
        this.tsrSelected=tsrSelected;
    }

    public IQuoteTransactionSetRow getSelectedTSRow()
    {
        return(tsrSelected);
    }

    // Shows the quote's rows.
    public void setValues()
    {
        for (QuoteRow row : quote.alRows) System.out.println(row);
    }
}
