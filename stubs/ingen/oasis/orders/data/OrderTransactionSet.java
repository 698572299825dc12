// Stand-in for the host ERP: the transaction set over an order's rows, held in memory.
package ingen.oasis.orders.data;

import ingen.oasis.interapp.orders.ITransactionSet;
import ingen.oasis.interapp.orders.ITransactionSetRow;

import istad.chs.orders.CHSC_PO;

import java.util.ArrayList;

public class OrderTransactionSet implements ITransactionSet
{   public final ArrayList<OrderRow> alRows=new ArrayList<OrderRow>();
    private final CHSC_PO po;

    public OrderTransactionSet(CHSC_PO po)
    {
        this.po=po;
    }

    public CHSC_PO getReferencedPO()
    {
        return(po);
    }

    // Inserts a new row before the given one; a null row adds it first.
    public ITransactionSetRow addRow(ITransactionSetRow row)
    {
        OrderRow rowNew=new OrderRow(this);
        alRows.add(Math.max(alRows.indexOf(row),0),rowNew);
        return(rowNew);
    }
}
