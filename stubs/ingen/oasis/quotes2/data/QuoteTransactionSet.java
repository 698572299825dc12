// Stand-in for the host ERP: the transaction set over a quote's rows.
package ingen.oasis.quotes2.data;

import ingen.oasis.interapp.quotes.IQuoteTransactionSet;
import ingen.oasis.interapp.quotes.IQuoteTransactionSetRow;

import istad.chs.quotes.CHSC_QUOTE;

public class QuoteTransactionSet implements IQuoteTransactionSet
{   private final QUOTE quote;

    public QuoteTransactionSet(QUOTE quote)
    {
        this.quote=quote;
    }

    public CHSC_QUOTE getQuote()
    {
        return(quote);
    }

    // Adds a new row right after the given one; a null row adds it first.
    public IQuoteTransactionSetRow addRowAfter(IQuoteTransactionSetRow row)
    {
        QuoteRow rowNew=new QuoteRow(this);
        quote.alRows.add(quote.alRows.indexOf(row)+1,rowNew);
        return(rowNew);
    }

    public boolean isOrdered()
    {
        return(quote.bOrdered);
    }

    public boolean isOrderPending()
    {
        return(quote.bOrderPending);
    }
}
