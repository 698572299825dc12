// Stand-in for the host ERP: the order editor.
package ingen.oasis.orders.editor;

import ingen.oasis.orders.bom.BOM;

import javax.swing.JPanel;

public class OrderEditor extends JPanel
{   private final OrderControls controls;

    public OrderEditor(BOM bom)
    {
        controls=new OrderControls(bom);
    }

    public OrderControls getControls()
    {
        return(controls);
    }
}
