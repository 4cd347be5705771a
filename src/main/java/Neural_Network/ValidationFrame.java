/*
 * A small settings window whose Run button copies the typed and chosen values into static
 * DataStore fields and then starts BatchModeBio on a new thread. The first combo box chooses the
 * validation method, and its listener enables the two sample-count fields only while bootstrapping
 * is selected. The Run handler reads these fields only in that case, and passes the counts to the
 * DataStore constructor as the strings typed. The normalization choice is stored as the item's
 * text.
 */
package Neural_Network;

import java.awt.event.ActionEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Validation window opened by the learn buttons of the NN and KNN windows: the number of runs,
 * leave-one-out or bootstrapping (with its training and test sample counts) and the
 * normalization, all stored in DataStore before BatchModeBio runs.
 */
public class ValidationFrame extends javax.swing.JFrame {

    public ValidationFrame() {
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox();
        jButton1 = new javax.swing.JButton();

        // With no layout manager, each component is placed by its own setBounds call, and the
        // window's size comes from setSize at the end rather than from pack.
        getContentPane().setLayout(null);
        setTitle("Validation");

        jLabel1.setText("Runs");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(30, 20, 120, 16);

        jTextField1.setHorizontalAlignment(JTextField.CENTER);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(30, 40, 50, 20);

        jLabel2.setText("Validation Method");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(180, 20, 150, 16);

        // The items are the names BatchModeBio compares DataStore.ValidationMethod with.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[] { "leave-one-out", "bootstrapping" }));
        jComboBox1.setBorder(new BevelBorder(BevelBorder.RAISED));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(180, 40, 150, 25);

        jLabel3.setText("Training samples");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(180, 80, 110, 16);

        jTextField2.setHorizontalAlignment(JTextField.CENTER);
        // Starts disabled because the first item, leave-one-out, is selected at start, and the
        // listener runs only when the selection changes.
        jTextField2.setEnabled(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(180, 100, 50, 20);

        jLabel4.setText("Test samples");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(300, 80, 90, 16);

        jTextField3.setHorizontalAlignment(JTextField.CENTER);
        jTextField3.setEnabled(false);
        getContentPane().add(jTextField3);
        jTextField3.setBounds(300, 100, 50, 20);

        jLabel5.setText("Normalization");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(30, 140, 120, 16);

        // The two methods are the names BatchModeBio, KNN and TestNetwork compare
        // DataStore.normalizationMethod with; "none" matches neither.
        jComboBox2.setModel(new DefaultComboBoxModel(new String[] { "none", "Normalize rows", "Normalize columns" }));
        jComboBox2.setBorder(new BevelBorder(BevelBorder.RAISED));
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(30, 160, 170, 25);

        jButton1.setText("Run");
        jButton1.setBorder(new BevelBorder(BevelBorder.RAISED));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(170, 210, 70, 26);

        setSize(420, 290);
    }

    /**
     * The sample counts are read only for bootstrapping.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        // Every item is a String, so the cast holds; the test must match the item text as
        // jButton1ActionPerformed tests it.
        boolean bootstrapping = ((String)jComboBox1.getSelectedItem()).equalsIgnoreCase("bootstrapping");
        jTextField2.setEnabled(bootstrapping);
        jTextField3.setEnabled(bootstrapping);
    }

    /**
     * Stores the choices in DataStore and runs BatchModeBio off the event thread, so the windows
     * stay responsive while it trains; BatchModeBio appends "Done." to the main window at the end.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // An empty or non-numeric entry throws here, before any DataStore field is written.
            DataStore.Runs = Integer.parseInt(jTextField1.getText());
            DataStore.ValidationMethod = (String)jComboBox1.getSelectedItem();
            // For leave-one-out, the sample-count fields are never read, so whatever they hold is
            // ignored.
            if(DataStore.ValidationMethod.equalsIgnoreCase("bootstrapping"))
                new DataStore(new Object[] { jTextField2.getText(), jTextField3.getText() });
            DataStore.normalizationMethod = (String)jComboBox2.getSelectedItem();
            // BatchModeBio does its work in its constructor, so the instance itself is discarded.
            new Thread(new Runnable() {
                public void run() {
                    new BatchModeBio();
                }
            }).start();
        } catch (NumberFormatException e) {
            // The same message goes to the main window's log and to a dialog on top of this
            // window.
            InitialFrame.jTextArea1.append("Please type the number of runs and samples\n");
            InitialFrame.jOptionPane1.showMessageDialog(this, "Please type the number of runs and samples");
        }
    }

    /**
     * This only fills in the runs field. Nothing is stored in DataStore until Run is pressed.
     */
    public void setTextField(String runs) {
        jTextField1.setText(runs);
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JButton jButton1;
}
