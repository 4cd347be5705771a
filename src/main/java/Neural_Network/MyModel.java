package Neural_Network;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

//Vector v holds the RN objects shown in the combo box
class MyModel extends DefaultComboBoxModel{
  Vector v = new Vector();
  public Object getElementAt(int param) {
     // The combo box shows each RN object's toString, while get returns the RN object at the same
     // index.
     return v.elementAt(param).toString();
  }
  //getRN
  public RN get(int k)
  {
    return (RN)v.elementAt(k);
  }

  public int getSize() {
     return v.size();
  }
  public void add(RN s){
    v.add(s);
    }
}
