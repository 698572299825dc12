// Stand-in for the host ERP: an order's rows as the order editor holds them.
package ingen.oasis.interapp.orders;

import istad.chs.orders.CHSC_PO;

public interface ITransactionSet
{   public CHSC_PO getReferencedPO();

    public ITransactionSetRow addRow(ITransactionSetRow row);
}
