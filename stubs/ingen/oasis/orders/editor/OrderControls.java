// Stand-in for the host ERP: the order editor's controls.
package ingen.oasis.orders.editor;

import ingen.oasis.orders.bom.BOM;

public class OrderControls
{   private final BOM bom;

    OrderControls(BOM bom)
    {
        this.bom=bom;
    }

    public BOM getBOM()
    {
        return(bom);
    }
}
