// Stand-in for the host ERP: an order's BOM view with the row that has focus.
package ingen.oasis.orders.bom;

import ingen.oasis.interapp.orders.ITransactionSetRow;
import ingen.oasis.orders.data.OrderRow;
import ingen.oasis.orders.data.OrderTransactionSet;

public class BOM
{   private final OrderTransactionSet tset;
    private final ITransactionSetRow tsrFocus;

    public BOM(OrderTransactionSet tset,ITransactionSetRow tsrFocus)
    {
        this.tset=tset;
        this.tsrFocus=tsrFocus;
    }

    public ITransactionSetRow getTransactionSetRowWithFocus()
    {
        return(tsrFocus);
    }

    // Shows the order's rows.
    public void setValues()
    {
        for (OrderRow row : tset.alRows) System.out.println(row);
    }
}
