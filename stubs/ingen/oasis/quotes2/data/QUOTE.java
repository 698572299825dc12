// Stand-in for the host ERP: a quote with its rows (in memory) and the total that Recalculate leaves.
package ingen.oasis.quotes2.data;

import istad.chs.quotes.CHSC_QUOTE;

import java.math.BigDecimal;
import java.util.ArrayList;

public class QUOTE extends CHSC_QUOTE
{   public final ArrayList<QuoteRow> alRows=new ArrayList<QuoteRow>();
    public final boolean bOrdered;
    public final boolean bOrderPending;
    public BigDecimal bdTotal=BigDecimal.ZERO;

    public QUOTE(int nDBID,int nQuoteID,boolean bOrdered,boolean bOrderPending)
    {
        super(nDBID,nQuoteID);
        this.bOrdered=bOrdered;
        this.bOrderPending=bOrderPending;
    }
}
