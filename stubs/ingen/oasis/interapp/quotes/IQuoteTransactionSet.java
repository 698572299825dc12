// Stand-in for the host ERP: a quote's rows as the quote editor holds them.
package ingen.oasis.interapp.quotes;

import istad.chs.quotes.CHSC_QUOTE;

public interface IQuoteTransactionSet
{   public CHSC_QUOTE getQuote();

    public IQuoteTransactionSetRow addRowAfter(IQuoteTransactionSetRow row);

    public boolean isOrdered();

    public boolean isOrderPending();
}
