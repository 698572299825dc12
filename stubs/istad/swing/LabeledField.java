// Stand-in for the host ERP: a text field with a caption.
package istad.swing;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LabeledField extends JPanel
{   private final JLabel lblCaption=new JLabel();
    private final JTextField tfValue=new JTextField();

    public LabeledField()
    {
        super(new FlowLayout(FlowLayout.LEFT));
        add(lblCaption);
        add(tfValue);
    }

    public void setCaption(String strCaption)
    {
        lblCaption.setText(strCaption);
    }

    public void setColumns(int nColumns)
    {
        tfValue.setColumns(nColumns);
    }

    public void addActionListener(ActionListener al)
    {
        tfValue.addActionListener(al);
    }

    public String getValue()
    {
        return(tfValue.getText());
    }

    public void setValue(String strValue)
    {
        tfValue.setText(strValue);
    }
}
